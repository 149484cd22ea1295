package com.miritro.visionamma;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
