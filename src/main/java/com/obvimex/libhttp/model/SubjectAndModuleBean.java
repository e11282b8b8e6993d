/*
 * Lists subjects, each with a name, an id and its own list of ModulesBean entries that hold the
 * same name and id pair. The tree is two levels deep and read only through getters, and a
 * subject's modules list is null if never assigned.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class SubjectAndModuleBean {
    public List<SubjectsBean> subjects;

    public List<SubjectsBean> getSubjects() {
        return subjects;
    }

    public static class SubjectsBean {
        public String name;
        public String id;
        public List<SubjectAndModuleBean.SubjectsBean.ModulesBean> modules;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public List<SubjectAndModuleBean.SubjectsBean.ModulesBean> getModules() {
            return modules;
        }

        public static class ModulesBean {
            public String name;
            public String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

        }
    }
}
