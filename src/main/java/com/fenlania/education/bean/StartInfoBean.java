package com.fenlania.education.bean;

/**
 * What the start screen may show.
 */
public class StartInfoBean {

    public static class DataBean {
        private String startPic;

        public String getStartPic() {
            return startPic;
        }
    }
}
