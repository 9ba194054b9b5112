/*
 * A three-level region tree. Each DataBean is a province with a name, a code and its cities; each
 * ChildrenBeanX is a city with its areas; each ChildrenBean is an area. Every level returns its
 * bare name from toString, which is the text the option wheels render. Only the two lower levels
 * have setters, so only their entries can be changed or built in code.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * Provinces, their cities and the cities' areas.
 */
public class AllCityListBean {

    public static class DataBean {
        private String name;
        private String code;
        private List<ChildrenBeanX> children;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        /**
         * What an option wheel shows.
         */
        @Override
        public String toString() {
            // If name is null, toString returns null.
            return name;
        }

        /**
         * Unlike the province level, a city has setters for every field.
         */
        public static class ChildrenBeanX {
            private String name;
            private String code;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * Stores the list it is given, not a copy.
             */
            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * What an option wheel shows.
             */
            @Override
            public String toString() {
                return name;
            }

            /**
             * The leaf level: an area has only a name and a code, with no children.
             */
            public static class ChildrenBean {
                private String name;
                private String code;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                /**
                 * What an option wheel shows.
                 */
                @Override
                public String toString() {
                    return name;
                }
            }
        }
    }
}
