package com.cl.kof.uucun;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
