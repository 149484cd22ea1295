/*
 * Mutable holder for a single row title.
 */
package com.miritro.missionrknagar.model;

public class RowItem {
    private String mTitle;

    public RowItem(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
