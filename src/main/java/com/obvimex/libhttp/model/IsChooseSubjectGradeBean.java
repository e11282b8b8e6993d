/*
 * Pairs an int status with a ModuleBeanX that holds a SubjectBean and a ModuleBean, each a name
 * and an id String.
 */
package com.obvimex.libhttp.model;

public class IsChooseSubjectGradeBean {
    public int status;
    /**
     * The outer field named module is a ModuleBeanX, and inside it another field named module is a
     * ModuleBean, so getModule().getModule() reaches the inner name and id.
     */
    public IsChooseSubjectGradeBean.ModuleBeanX module;

    public int getStatus() {
        return status;
    }

    public IsChooseSubjectGradeBean.ModuleBeanX getModule() {
        return module;
    }

    /**
     * SubjectBean and ModuleBean have identical fields but are separate types and can't be
     * assigned to each other.
     */
    public static class ModuleBeanX {
        public SubjectBean subject;
        public ModuleBean module;

        public SubjectBean getSubject() {
            return subject;
        }

        public ModuleBean getModule() {
            return module;
        }

        public static class SubjectBean {
            public String name;
            public String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

        }

        public static class ModuleBean {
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
