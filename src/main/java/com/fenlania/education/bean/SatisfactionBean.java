/*
 * Pairs a score, held as a string, with a select flag. Both have setters, so a list of scores can
 * be built and marked in code.
 */
package com.fenlania.education.bean;

/**
 * One score of the satisfaction scale.
 */
public class SatisfactionBean {
    private String num;
    private boolean select;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
