package com.miritro.visionamma;

public final class Manifest {
  public static final class permission {
    /**
     * The permission string uses the com.miritro.missionrknagar prefix, not this class's package.
     */
    public static final String MAPS_RECEIVE="com.miritro.missionrknagar.permission.MAPS_RECEIVE";
  }
}
