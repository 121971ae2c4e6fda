package com.torsavex.gushitiaozhan;

public final class BuildConfig {
	/** Constant that represents the current build config. */
    public static final boolean DEBUG = false;
}
