package app.task;

import java.io.IOException;

/**
 * Walks the option groups of an action and reports the ones it picks to a callback.
 */
public interface Dispatcher {

    void dispatch(ActionSpec action, Callback2 callback) throws IOException;

    interface Callback2 {
        /** The group's options, in the chosen order, offered together. */
        void onGroup(ActionSpec action, int groupIndex, int[] optionIndices);

        /** One option of the group. */
        void onOption(ActionSpec action, int groupIndex, int optionIndex);
    }
}
