/*
 * Groups an action's options into typed arrays. Each option only wraps one Format and hands it out
 * through FormatWrapper.
 */
package app.task;

import format.Format;
import format.FormatWrapper;

/**
 * An action made of option groups; restriction, when set, limits which options may be used.
 */
public class ActionSpec {

    public final Group[] groups;
    public final Object restriction;

    public ActionSpec(Group[] groups, Object restriction) {
        // The arrays are stored as passed, not copied, so later changes made by the caller show
        // through here.
        this.groups = groups;
        this.restriction = restriction;
    }

    public static class Group {
        public final int type;
        public final Option[] options;

        public Group(int type, Option[] options) {
            this.type = type;
            this.options = options;
        }
    }

    public static class Option implements FormatWrapper {
        public final Format format;

        public Option(Format format) {
            this.format = format;
        }

        /**
         * Returns the Format given to the constructor unchanged, which may be null since nothing
         * checks it.
         */
        @Override
        public Format getFormat() {
            return format;
        }
    }
}
