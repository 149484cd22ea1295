/*
 * Keeps a ward issue's name, master issue, child issues and mobile number in static fields, read
 * through static getters. Each constructor call replaces all four values for every reader, so only
 * the latest instance's data is visible.
 */
package com.miritro.missionrknagar.model;

import java.io.Serializable;

public class WardIssuesStatus implements Serializable {

    private static final long serialVersionUID = -8808022315049767332L;
    private static String mName;
    private static String mMobile;
    private static String mMasterIssue;
    private static String mChildIssues;

    /**
     * Arguments come in the order name, master issue, child issues, mobile.
     */
    public WardIssuesStatus(String name, String masterissues, String childIssues,String mobile
                           ) {
        mName = name;
        mMasterIssue = masterissues;
        mChildIssues = childIssues;
        mMobile = mobile;
    }

    public static String getName() {
        return mName;
    }

    public static String getMasterIssue() {
        return mMasterIssue;
    }

    public static String getChildIssues() {
        return mChildIssues;
    }

    public static String getMobile() {
        return mMobile;
    }
}
