/*
 * The grade and region choices sent by the server: a flat list of grades and a tree of provinces
 * with their cities. Each entry has a check flag with a setter, so a screen can move the user's
 * choice in place. Nothing here keeps only one entry checked, so whoever sets a flag must clear
 * the others.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * The grades and the provinces with their cities, each checked where it is the user's.
 */
public class CheckGradeBean {

    public static class DataBean {
        private List<GradeListBean> gradeList;
        private List<AreaListBean> areaList;

        public List<GradeListBean> getGradeList() {
            return gradeList;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public static class GradeListBean {
            private String code;
            private String name;
            /**
             * False unless it is set or sent as true.
             */
            private boolean check;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        public static class AreaListBean {
            private String code;
            private String name;
            private boolean check;
            /**
             * Each city has its own check flag, independent of its province's flag.
             */
            private List<ChildrenBean> children;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * A city holds a code, a name and a check flag, and has no further level below it.
             */
            public static class ChildrenBean {
                private String code;
                private String name;
                private boolean check;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
