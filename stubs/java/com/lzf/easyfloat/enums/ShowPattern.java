/*
 * Stands in for com.github.princekin-f:EasyFloat (ShowPattern), which Maven Central does not serve
 * here. CURRENT_ACTIVITY (the default) puts the window in the given activity's window and needs no
 * permission; ALL_TIME puts it above every app and needs the overlay permission.
 */
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY,
    ALL_TIME
}
