package com.miritro.missionrknagar.model;

/**
 * One group of the navigation drawer: its title and icon.
 */
public class NavDrawerItem {
    private final String mTitle;
    private final int mIcon;

    public NavDrawerItem(String title, int icon) {
        mTitle = title;
        mIcon = icon;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getIcon() {
        return mIcon;
    }
}
