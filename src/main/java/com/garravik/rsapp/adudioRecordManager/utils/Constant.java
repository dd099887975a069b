/*
 * Relative path fragments; RECORD_PATH joins them into "wxr/record/".
 */
package com.garravik.rsapp.adudioRecordManager.utils;

public class Constant {
    public static class FilePath {
        public static final String RECORD_DIR = "record/";
        public static final String ROOT_PATH = "wxr/";
        public static final String RECORD_PATH = ROOT_PATH + RECORD_DIR;
    }
}
