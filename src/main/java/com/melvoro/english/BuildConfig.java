package com.melvoro.english;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
