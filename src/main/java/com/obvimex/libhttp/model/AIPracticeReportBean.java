/*
 * Nested holder of public fields with plain getters: a module with its subject, an assessment text
 * with author, and a list of named results, each with its own module entries.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class AIPracticeReportBean {
    /**
     * Three distinct types share the name module here: ModuleBeanX at this level, ModuleBean
     * inside it, and ModuleBeanXX inside ResultBean, so check which one a getter returns.
     */
    public ModuleBeanX module;
    public AssessBean assess;
    public List<ResultBean> result;

    public ModuleBeanX getModule() {
        return module;
    }

    public AssessBean getAssess() {
        return assess;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        public String name;
        public List<ResultBean.ModuleBeanXX> module;

        public String getName() {
            return name;
        }

        public List<ResultBean.ModuleBeanXX> getModule() {
            return module;
        }

        public static class ModuleBeanXX {
            public String name;
            /**
             * Number and rate are kept as text, so a caller must parse them before doing
             * arithmetic.
             */
            public String number;
            public String rate;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getRate() {
                return rate;
            }

        }
    }

    public static class ModuleBeanX {
        public SubjectBean subject;
        public ModuleBean module;

        public SubjectBean getSubject() {
            return subject;
        }

        public ModuleBean getModule() {
            return module;
        }

        /**
         * SubjectBean and ModuleBean have the same two string fields but are separate types, so
         * one cannot be passed where the other is expected.
         */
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

    /**
     * Separate from the AssessBean in AIPracticeResultBean, even though both carry content and
     * author.
     */
    public static class AssessBean {
        public String content;
        public String author;

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

    }
}
