/*
 * Keeps registration details (name, password, ward, mobile and gender) in static fields that are
 * read through static getters. Since the fields are static, each constructor call overwrites the
 * values every caller sees, so only the most recently built Registration's data is available.
 */
package com.miritro.missionrknagar.model;

import java.io.Serializable;

public class Registration implements Serializable {

    private static final long serialVersionUID = -4505459267131522800L;
    private static String mName;
    private static String mMobile;
    private static String mPassword;
    private static String mWard;
    private static String mGender;

    /**
     * Arguments go name, password, ward, mobile, gender, with mobile after ward.
     */
    public Registration(String name,String password,String ward,String mobile,String gender) {
        mName = name;
        mPassword = password;
        mWard = ward;
        mMobile = mobile;
        mGender = gender;
    }

    public static String getName() {
        return mName;
    }

    public static String getPassword() {
        return mPassword;
    }

    public static String getWard() {
        return mWard;
    }

    public static String getMobile() {
        return mMobile;
    }

    public static String getGender() {
        return mGender;
    }
}
