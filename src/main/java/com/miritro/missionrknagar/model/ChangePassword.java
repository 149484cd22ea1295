package com.miritro.missionrknagar.model;

import java.io.Serializable;

/**
 * Both values are static, so every instance shares them. The latest constructor or setter call
 * wins.
 */
public class ChangePassword implements Serializable{

    private static final long serialVersionUID = -2680649985017119873L;
    private static String mOldPassword;
    private static String mNewPasswordConfirm;

    public ChangePassword(String name, String newpassword_confirm)
    {
        // The first argument, called name, is stored as the old password.
        mOldPassword = name;
        setNewPasswordConfirm(newpassword_confirm);
    }

    public static String getOldPassword() {
        return mOldPassword;
    }

    public static void setOldPassword(String name) {
        mOldPassword = name;
    }

    public static String getNewPasswordConfirm() {
        return mNewPasswordConfirm;
    }

    public static void setNewPasswordConfirm(String name) {
        mNewPasswordConfirm = name;
    }
}
