/*
 * Holds the permission name string the app uses for map data.
 */
package com.miritro.missionrknagar;

public final class Manifest {
	  public static final class permission {
	    public static final String MAPS_RECEIVE="com.miritro.missionrknagar.permission.MAPS_RECEIVE";
	  }
	}
