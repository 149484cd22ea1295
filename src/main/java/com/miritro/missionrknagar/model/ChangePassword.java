/*
 * Keeps an old password and a confirmed new password in static fields, so all instances and the
 * static getters share one pair. Constructing another ChangePassword, or calling either setter,
 * replaces the values for every reader.
 */
package com.miritro.missionrknagar.model;

import java.io.Serializable;

public class ChangePassword implements Serializable{

    private static final long serialVersionUID = -2680649985017119873L;
    private static String mOldPassword;
    private static String mNewPasswordConfirm;

    public ChangePassword(String oldPassword, String newPasswordConfirm)
    {
        mOldPassword = oldPassword;
        setNewPasswordConfirm(newPasswordConfirm);
    }

    public static String getOldPassword() {
        return mOldPassword;
    }

    public static void setOldPassword(String oldPassword) {
        mOldPassword = oldPassword;
    }

    public static String getNewPasswordConfirm() {
        return mNewPasswordConfirm;
    }

    public static void setNewPasswordConfirm(String newPasswordConfirm) {
        mNewPasswordConfirm = newPasswordConfirm;
    }
}
