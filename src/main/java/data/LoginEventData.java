package data;

import java.util.List;

/**
 * Event data posted after a sign-in or purchase: the chosen subject and module ids and whether
 * the user still has to pick them.
 */
public class LoginEventData {
    public List<Integer> subjectIds;
    public List<Integer> moduleIds;
    public boolean needSelect;

    public LoginEventData(List<Integer> subjectIds, List<Integer> moduleIds, boolean needSelect) {
        this.subjectIds = subjectIds;
        this.moduleIds = moduleIds;
        this.needSelect = needSelect;
    }

    public List<Integer> getSubjectIds() {
        return subjectIds;
    }

    public List<Integer> getModuleIds() {
        return moduleIds;
    }

    public boolean isNeedSelect() {
        return needSelect;
    }
}
