/*
 * Holds string constants used as event tags, each constant's value matching its own name.
 */
package com.fenlania.education.event;

public class EVETAG {
    public static final String BUY_BOOK_SUCCESS="BUY_BOOK_SUCCESS";
    public static final String REFRESH_ADDRESS="REFRESH_ADDRESS";
    public static final String PAY_SUCCESS="PAY_SUCCESS";
    public static final String REFRESH_TWO="REFRESH_TWO";
}
