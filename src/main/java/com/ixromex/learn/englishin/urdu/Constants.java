/*
 * Shared static settings; both list screens load the JSON asset named here.
 */
package com.ixromex.learn.englishin.urdu;

public class Constants {

    public static int surahCount=114;
    public static int parahCount=30;
    public static String JSON_FILE_NAME="mehndi_design.json";
    public static int TOTAL_PAGES=548;
}
