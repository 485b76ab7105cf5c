package com.selmetra.lib_core;

public final class R {
    private R() {
    }
}
