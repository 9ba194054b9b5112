package com.fenlania.education.bean;

/**
 * What the start screen may show; the screen reads none of it.
 */
public class StartInfoBean {

    public static class DataBean {
    }
}
