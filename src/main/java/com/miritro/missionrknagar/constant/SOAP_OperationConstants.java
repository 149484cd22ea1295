/*
 * Groups public static final String constants whose values are operation names. There are no
 * methods and no instance fields, so callers simply read the fields by class name.
 */
package com.miritro.missionrknagar.constant;

/**
 * Each field is a compile-time String constant, so Java inlines its value into the classes that
 * use it. A changed value only takes effect in those callers after they are recompiled.
 */
public class SOAP_OperationConstants {

    /**
     * Field names do not map to values one to one: this field carries "Ward_List_New" while the
     * next carries "Ward_List", so choose a constant by its value.
     */
    public final static String OPERATION_NAME_WARDLIST = "Ward_List_New";
    public final static String OPERATION_NAME_GET_WARDLIST = "Ward_List";
    public final static String OPERATION_NAME_LOGIN = "Login";
    public final static String OPERATION_NAME_GET_REGISTER = "Get_Register";
    public final static String OPERATION_NAME_OTP_USER_VERIFY = "User_Verify";
    public final static String OPERATION_NAME_PROFILE = "Profile";
    public final static String OPERATION_NAME_CHANGEPASSWORD = "Change_Password";
    public static final String OPERATION_NAME_GET_CHILD_ISSUES = "Get_Child_Issues";
    public static final String OPERATION_NAME_GET_ISSUES = "Get_Issues";
    public final static String OPERATION_NAME_CHILD_ISSUES_STATUS = "Child_Issues_Status";
    public final static String OPERATION_NAME_CHILD_ISSUES_PHOTO = "Child_Issues_Photo";
    public final static String OPERATION_NAME_COMP_ISSUES_PHOTO = "Comp_Issues_Photo";
    public static final String OPERATION_NAME_GET_ISSUECOMPLETE = "Issues_Complete";
    public static final String OPERATION_NAME_ISSUE_STATUS_MINE = "Issues_Status";
    public static final String OPERATION_NAME_ISSUE_STATUS_TEST = "Issues_Status_Test";
    public final static String OPERATION_NAME_WARD_ISSUES_STATUS = "Ward_Issues_Status";
    public final static String OPERATION_NAME_ISSUES_PHOTO = "Issues_Photo";
    public final static String OPERATION_NAME_COMP_FEEDBACK = "Comp_Issues_Feedback";
    public final static String OPERATION_NAME_COMP_FEEDBACK_YN = "Comp_Issues_Feedback_YN";
    public static final String OPERATION_NAME_GET_ISSUES_WITH_FEEDBACK = "Get_Issues_With_Feedback";
}
