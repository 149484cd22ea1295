package com.miritro.missionrknagar;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * Process-wide holder for session values. Every field is static, so values are shared by all
 * screens and live only as long as the process; nothing here is saved to storage.
 */
public class MISSIONRKApplication extends  Application {
	/**
	 * Fields are plain statics with no synchronization, so a write on one thread is not guaranteed
	 * to be seen by a read on another.
	 */
	private static String mUserId,mPassword,mUserName,mMasterIssue,mChildIssue,mWebIssueId,mChildIssueWebId,mIMEINo ;
	private static String mMasterId,mAdapterCheckValues,mCategoryValues,mIssuesValues,mUserMobileNumber,mOtpVerify,mMessageFeedback;
	private static String mFeedbackValues,mWardNo;
	private static MISSIONRKApplication mApplication;
	/**
	 * Before any setter runs these read 0.0, which cannot be told apart from a real zero
	 * coordinate.
	 */
	private static double mCurrentLat,mCurrentLong;
	/**
	 * Booleans start false and stay false until their setter is called.
	 */
	private static boolean mNavi = false,mGetChildIssue = false, mNavigationMenu = false,isFragmentNav = false;

	protected static Handler mApplicationHandler;
	private static Context mAppContext = null;

	public MISSIONRKApplication(){
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line has run.
		mApplication = this;
		// A Handler built with no Looper binds to the calling thread's looper. onCreate runs on
		// the main thread, so posted work runs there.
		mApplicationHandler = new Handler();
		// getAppContext returns null until this call. Keeping the application context rather than
		// an activity avoids holding a screen alive.
		setAppContext(getApplicationContext());
		initialize();
	}
	public static MISSIONRKApplication getInstance(){
		return mApplication;
	}

	public static Handler getHandler (){
		return mApplicationHandler;
	}

	private void initialize(){
	}
	

	public static Context getAppContext() {
		return mAppContext;
	}

	/**
	 * This is an instance method that writes a static field. The last caller wins for the whole
	 * process.
	 */
	public void setAppContext(Context appContext) {
		this.mAppContext = appContext;
	}

	/**
	 * @return the password
	 */
	public static String getPassword() {
		return mPassword;
	}

	/**
	 * @param password the password to set
	 */
	public static void setPassword(String password) {
		MISSIONRKApplication.mPassword = password;
	}
	public static String getUserName() {
		return mUserName;
	}

	/**
	 * @param userName the userName to set
	 */
	public static void setUserName(String userName) {
		MISSIONRKApplication.mUserName = userName;
	}

	/**
	 * @return the wardNo
	 */
	
	public static String getWardNo() {
		return mWardNo;
	}

	/**
	 * @param wardNo the wardNo to set
	 */
	public static void setWardNo(String wardNo) {
		MISSIONRKApplication.mWardNo = wardNo;
	}

	/**
	 * Not named getUserId, which Context already has.
	 * @return the userId
	 */
	public static String getLoggedInUserId() {
		return mUserId;
	}

	/**
	 * @param userId the userId to set
	 */
	public static void setUserId(String userId) {
		MISSIONRKApplication.mUserId = userId;
	}

	/**
	 * @return the masterIssue
	 */
	public static String getMasterIssue() {
		return mMasterIssue;
	}

	/**
	 * @param masterIssueTxt the masterIssue to set
	 */
	public static void setMasterIssue(String masterIssueTxt) {
		MISSIONRKApplication.mMasterIssue = masterIssueTxt;
	}

	/**
	 * @return the childIssue
	 */
	public static String getChildIssue() {
		return mChildIssue;
	}

	/**
	 * @param childIssueTxt the childIssue to set
	 */
	public static void setChildIssue(String childIssueTxt) {
		MISSIONRKApplication.mChildIssue = childIssueTxt;
	}

	/**
	 * @return the currentLat
	 */
	public static double getCurrentLat() {
		return mCurrentLat;
	}

	/**
	 * @param currentLat the currentLat to set
	 */
	public static void setCurrentLat(double currentLat) {
		MISSIONRKApplication.mCurrentLat = currentLat;
	}

	/**
	 * @return the currentLong
	 */
	public static double getCurrentLong() {
		return mCurrentLong;
	}

	/**
	 * @param currentLong the currentLong to set
	 */
	public static void setCurrentLong(double currentLong) {
		MISSIONRKApplication.mCurrentLong = currentLong;
	}

	/**
	 * @return the masterId
	 */
	public static String getMasterId() {
		return mMasterId;
	}

	/**
	 * @param masterId the masterId to set
	 */
	public static void setMasterId(String masterId) {
		MISSIONRKApplication.mMasterId = masterId;
	}

	/**
	 * @return the navi
	 */
	public static boolean isNavi() {
		return mNavi;
	}

	/**
	 * @param navi the navi to set
	 */
	public static void setNavi(boolean navi) {
		MISSIONRKApplication.mNavi = navi;
	}

	/**
	 * @return the adapterCheckValues
	 */
	public static String getAdapterCheckValues() {
		return mAdapterCheckValues;
	}

	/**
	 * @param adapterCheckValues the adapterCheckValues to set
	 */
	public static void setAdapterCheckValues(String adapterCheckValues) {
		MISSIONRKApplication.mAdapterCheckValues = adapterCheckValues;
	}

	/**
	 * @return the categoryValues
	 */
	public static String getCategoryValues() {
		return mCategoryValues;
	}

	/**
	 * @param categoryValues the categoryValues to set
	 */
	public static void setCategoryValues(String categoryValues) {
		MISSIONRKApplication.mCategoryValues = categoryValues;
	}

	/**
	 * @return the issuesValues
	 */
	public static String getIssuesValues() {
		return mIssuesValues;
	}

	/**
	 * @param issuesValues the issuesValues to set
	 */
	public static void setIssuesValues(String issuesValues) {
		MISSIONRKApplication.mIssuesValues = issuesValues;
	}

	/**
	 * @return the webIssueId
	 */
	public static String getWebIssueId() {
		return mWebIssueId;
	}

	/**
	 * @param webIssueId the webIssueId to set
	 */
	public static void setWebIssueId(String webIssueId) {
		MISSIONRKApplication.mWebIssueId = webIssueId;
	}

	/**
	 * @return the userMobileNumber
	 */
	public static String getUserMobileNumber() {
		return mUserMobileNumber;
	}

	/**
	 * @param userMobileNumber the userMobileNumber to set
	 */
	public static void setUserMobileNumber(String userMobileNumber) {
		MISSIONRKApplication.mUserMobileNumber = userMobileNumber;
	}

	/**
	 * @return the getChildIssue
	 */
	public static boolean isGetChildIssue() {
		return mGetChildIssue;
	}

	/**
	 * @param getChildIssue the getChildIssue to set
	 */
	public static void setGetChildIssue(boolean getChildIssue) {
		MISSIONRKApplication.mGetChildIssue = getChildIssue;
	}

	/**
	 * @return the navigationMenu
	 */
	public static boolean isNavigationMenu() {
		return mNavigationMenu;
	}

	/**
	 * @param navigationMenu the navigationMenu to set
	 */
	public static void setNavigationMenu(boolean navigationMenu) {
		MISSIONRKApplication.mNavigationMenu = navigationMenu;
	}

	/**
	 * @return the iMEINo
	 */
	public static String getIMEINo() {
		return mIMEINo;
	}

	/**
	 * @param iMEINo the iMEINo to set
	 */
	public static void setIMEINo(String iMEINo) {
		MISSIONRKApplication.mIMEINo = iMEINo;
	}

	/**
	 * @return the childIssueWebId
	 */
	public static String getChildIssueWebId() {
		return mChildIssueWebId;
	}

	/**
	 * @param childIssueWebId the childIssueWebId to set
	 */
	public static void setChildIssueWebId(String childIssueWebId) {
		MISSIONRKApplication.mChildIssueWebId = childIssueWebId;
	}

	/**
	 * @return the isFragmentNav
	 */
	public static boolean isFragmentNav() {
		return isFragmentNav;
	}

	/**
	 * @param isFragmentNav the isFragmentNav to set
	 */
	public static void setFragmentNav(boolean isFragmentNav) {
		// The parameter shadows the static field of the same name, so the class prefix is required
		// to assign the field.
		MISSIONRKApplication.isFragmentNav = isFragmentNav;
	}

	/**
	 * @return the otpVerify
	 */
	public static String getOtpVerify() {
		return mOtpVerify;
	}

	/**
	 * @param otpVerify the otpVerify to set
	 */
	public static void setOtpVerify(String otpVerify) {
		MISSIONRKApplication.mOtpVerify = otpVerify;
	}

	/**
	 * @return the messageFeedback
	 */
	public static String getMessageFeedback() {
		return mMessageFeedback;
	}

	/**
	 * @param messageFeedback the messageFeedback to set
	 */
	public static void setMessageFeedback(String messageFeedback) {
		MISSIONRKApplication.mMessageFeedback = messageFeedback;
	}

	/**
	 * @return the feedbackValues
	 */
	public static String getFeedbackValues() {
		return mFeedbackValues;
	}

	/**
	 * @param feedbackSentValues the feedbackValues to set
	 */
	public static void setFeedbackValues(String feedbackSentValues) {
		MISSIONRKApplication.mFeedbackValues = feedbackSentValues;
	}
	
	
}
