package com.quatelio.FILSeason1;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
