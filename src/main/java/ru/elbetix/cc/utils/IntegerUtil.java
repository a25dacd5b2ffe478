/*
 * Formats seconds as zero-padded hours:minutes:seconds without wrapping hours; 3725 gives
 * 01:02:05.
 */
package ru.elbetix.cc.utils;

public class IntegerUtil {

    public static String toTime(int seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
