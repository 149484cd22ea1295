/*
 * Web service endpoints and namespaces for a test host, a base host and a live host reachable over
 * HTTP or HTTPS, next to mutable strings that hold '~'-separated values.
 */
package com.miritro.missionrknagar.constant;

public class PublicValues {

    /**
     * Same text as PRODUCTION_CRYPTOGRAPHY_NAMESPACE but not final, so it can be pointed elsewhere
     * at runtime.
     */
    public static String PRODUCTION_NAMESPACE = "http://service-test.example/";
    public static final String PRODUCTION_CRYPTOGRAPHY_NAMESPACE = "http://service-test.example/";
    public static String mRegistrationWebValues = "", mLoginWebValues = "", mIssuesValues = "", mWardValues = "", mIssueStatusWebValues = "",mChildIssuesStatusWebValues = "";
    /**
     * mWardNoWebserviceValues ends in a '~'; String.split("~") drops trailing empty strings, so it
     * yields seven wards: 38, 39, 40, 41, 42, 43 and 47.
     */
    public static String mIssuePhotoWebValues = "", mIssueStatusMineWebValues = "", mIssuePhotoWebServiceValues = "",mGetChildIssuesStatusWebValues="", mWardNoWebserviceValues = "38~39~40~41~42~43~47~";
    public static String mIssueCompleteWebserviceValues = "", mChildIssuePhotoWebserviceValues = "", mProfileWebserviceValues = "";
    public static String mPasswordWebserviceValues = "", mOtpUserVerifyWebserviceValues = "";
    /**
     * Both gender lists split on '~' into two entries in the same order, so index 0 is male and
     * index 1 female in either language.
     */
    public static String mGenderValues_English = "Male~Female", mGenderValues_Tamil = "ஆண்~பெண்", mFeedbackWebserviceValues = "",mFeedbackYNWebserviceValues="";
    public static final String PRODUCTION_SOAP_ADDRESS = "http://service-test.example/service.asmx";
    public static final String BASE_SOAP_ADDRESS = "http://service-base.example/service.asmx";

    public static final String PRODUCTION_CRYPTOGRAPHY_SOAP_ADDRESS = "http://service-test.example/service.asmx";
    //HTTPS
    public static final String PRODUCTION_CRYPTOGRAPHY_SOAP_ADDRESS_HTTPS_LIVE = "https://service-live.example/service.asmx";
    /**
     * Pairs with the HTTPS live address declared just above.
     */
    public static final String PRODUCTION_CRYPTOGRAPHY_NAMESPACE_HTTPS_LIVE = "https://service-live.example/";

    public static final String PRODUCTION_CRYPTOGRAPHY_SOAP_ADDRESS_LIVE = "http://service-live.example/service.asmx";//LIVE Without HTTPS
    public static final String PRODUCTION_CRYPTOGRAPHY_NAMESPACE_LIVE = "http://service-live.example/";//LIVE Without HTTPS

    public static final String BASE_NAMESPACE = "http://service-base.example/";
}
