/*
 * Declares no fields of its own. The data sits in the nested DataBeanX, which pairs an int
 * current_page with a list of entries carrying title, description, create_time, image, link and
 * label Strings.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class InfomationBean {
    public static class DataBeanX {
        public List<DataBean> data;
        public int current_page;

        public List<DataBean> getData() {
            return data;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public static class DataBean {
            public String title;
            public String description;
            public String create_time;
            public String image;
            public String link;
            public String label;

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public String getLabel() {
                return label;
            }

        }
    }

    /**
     * This empty DataBean shares its simple name with DataBeanX.DataBean, so any import or
     * reference must name the intended one; this one holds nothing.
     */
    public static class DataBean {
    }
}
