/*
 * Shows the dashboard of complaint categories and sends the user either into reporting an issue or
 * into lists of issues fetched from web services. Tapping a category tile stores a master issue
 * name and a category label in MISSIONRKApplication, then opens a choice dialog. Picking an option
 * stores the sub-issue id and text and replaces the frame with ReportFragment. The status and
 * Others tiles start web services that report back through onTaskStarted and onTaskFinished on
 * this fragment, and isOthersSubmit tells the shared callback which request it answers. Status
 * results are parsed from PublicValues into the static parallel lists before IssueStatusFragment
 * is shown.
 */
package com.miritro.missionrknagar.view.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tutorialsee.lib.TastyToast;
import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.adapter.DonationAdapter;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.constant.WebServiceIdMaster;
import com.miritro.missionrknagar.dialog.LovelyChoiceDialog;
import com.miritro.missionrknagar.dialog.LovelySaveStateHandler;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.model.DonationOption;
import com.miritro.missionrknagar.utils.AppDialogUtils;
import com.miritro.missionrknagar.utils.ConnectionUtils;
import com.miritro.missionrknagar.utils.RegionalConversion;
import com.miritro.missionrknagar.view.activity.LoginActivity;
import com.miritro.missionrknagar.webservices.GetWardStatusWebService;
import com.miritro.missionrknagar.webservices.IssueStatusMineWebservice;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every tile and as the TaskListener for both web services, so all
 * results arrive in onTaskFinished.
 */
public class MainFragment_Dashboard extends Fragment implements View.OnClickListener, TaskListener {

	TextView mFooterTextview;
	TextView mRoadTextview, mToiletTextview, mSewageTextview, mCleanlinessTextview, mElectricityTextview,
			mStreetlightTextview, mPestsTextview, mTreesTextview, mWaterTextview,mIssues,mOthersSubmitted,mStatus;
	private Dialog mProgressDialog;
	private LovelySaveStateHandler saveStateHandler;
	/**
	 * Localized label of the last tapped category; it is set in onClick and passed as the dialog
	 * title and the stored category value.
	 */
	String mCategoryValues;
	/**
	 * The option arrays are built when the fragment is created, so each label is converted once
	 * per instance. The order of entries matters: an entry's index is the position passed to
	 * WebServiceIdMaster.getTamilIssueId and used to read the chosen text back.
	 */
	final String[] mRoaditems = new String[] { RegionalConversion.getRegionalConversion(AppString.mRoad_Noroad_SubMenu),
			RegionalConversion.getRegionalConversion(AppString.mRoad_Demagedroad_Submenu),
			RegionalConversion.getRegionalConversion(AppString.mRoadPothole_Submenu) };
	final String[] mToiletitems = new String[] { RegionalConversion.getRegionalConversion(AppString.mToilet_NoToilet_Submenu),
			RegionalConversion.getRegionalConversion(AppString.mToilet_NotCleaning_submenu),
			RegionalConversion.getRegionalConversion(AppString.mToilet_NoWater_submenu) };
	final String[] mSewageitems = new String[] { RegionalConversion.getRegionalConversion(AppString.mSewage_House_BlockedSewage_Submenu),
			RegionalConversion.getRegionalConversion(AppString.mSewage_Main_BlockedSewage_submenu),
			RegionalConversion.getRegionalConversion(AppString.mSewage_Overflow_submenu),
			RegionalConversion.getRegionalConversion(AppString.mSewage_repair_in_sewageline_submenu),
			RegionalConversion.getRegionalConversion(AppString.mSewage_defect_in_submenu) };
	final String[] mCleanlinessitems = new String[] { RegionalConversion.getRegionalConversion(AppString.mCleaniless_ACCUMULATED_WASTE_Submenu),
			RegionalConversion.getRegionalConversion(AppString.mCleaniless_WASTE_NOT_PICKEDUP_submenu),
			RegionalConversion.getRegionalConversion(AppString.mCleaniless_NO_GARBAGE_BIN_submenu),
			RegionalConversion.getRegionalConversion(AppString.mPESTS_MOSQUITO_Submenu) };
	final String[] mElectricityitems = new String[] { RegionalConversion.getRegionalConversion(AppString.mELECTRICITY_ELECTRICITY_CUT_Submenu),
			RegionalConversion.getRegionalConversion(AppString.mELECTRICITY_POWER_LINE_DAMAGED_submenu),
			RegionalConversion.getRegionalConversion(AppString.mELECTRICITY_LOW_VOLTAGE_submenu) };
	final String[] mStreetlightitems = new String[] { RegionalConversion.getRegionalConversion(AppString.mStreetLight_BROKEN_LIGHT_Submenu),
			RegionalConversion.getRegionalConversion(AppString.mStreetLight_NO_LIGHT_FACILITY_submenu),
			RegionalConversion.getRegionalConversion(AppString.mStreetLight_DIM_LIGHT_submenu),
			RegionalConversion.getRegionalConversion(AppString.mStreetLight_DAMAGED_EB_DEVICES_submenu) };
	final String[] mWateritems = new String[] { RegionalConversion.getRegionalConversion(AppString.mWATER_No_Water_Deffective_WATER_Submenu),
			RegionalConversion.getRegionalConversion(AppString.mWATER_WATER_Leakage_submenu),
			RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Replacement_Of_Defective_Water_Meter_submenu),
			RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Leakage_Defects_Tube_WellPump_submenu),
			RegionalConversion.getRegionalConversion(AppString.mWATER_Water_Leakage_RepairHandPump_submenu) };
	final String[] mPesteitems = new String[] { RegionalConversion.getRegionalConversion(AppString.mPESTS_MOSQUITO_Submenu) };
	final String[] mTreesitems = new String[] { RegionalConversion.getRegionalConversion(AppString.mTREES_FALLEN_TREE_Submenu),
			RegionalConversion.getRegionalConversion(AppString.mTREES_BROKEN_BRANCH_submenu),
			RegionalConversion.getRegionalConversion(AppString.mTREES_FALLING_TREE_submenu) };
	final String[] mStromWateritems = new String[] { RegionalConversion.getRegionalConversion(AppString.mSTROM_SEWAGE_LET_INTO_STROMWATER),
			RegionalConversion.getRegionalConversion(AppString.mSTROM_LINE_DAMAGED) };

	/**
	 * These parallel lists hold one entry per parsed status record at the same index. They are
	 * static, so they outlive this fragment instance. onCreateView empties them and onTaskFinished
	 * refills them.
	 */
	public static ArrayList<String> main_datelist = new ArrayList<String>();
	public static ArrayList<String> main_categorylist = new ArrayList<String>();
	public static ArrayList<String> main_sub_comlist = new ArrayList<String>();
	public static ArrayList<String> main_mName = new ArrayList<String>();
	public static ArrayList<String> main_mMobile = new ArrayList<String>();
	public static ArrayList<String> main_mId = new ArrayList<String>();
	public static ArrayList<String> main_mStatus = new ArrayList<String>();

	public static ArrayList<String> sub_datelist = new ArrayList<String>();
	public static ArrayList<String> sub_comlist = new ArrayList<String>();
	public static ArrayList<String> sub_comsublist = new ArrayList<String>();
	public static ArrayList<String> sub_mName = new ArrayList<String>();
	public static ArrayList<String> sub_mMobile = new ArrayList<String>();
	public static ArrayList<String> sub_mId = new ArrayList<String>();
	public static ArrayList<String> sub_mStatus = new ArrayList<String>();


	/**
	 * Emptied together with the status lists; nothing in this fragment fills it.
	 */
	public static ArrayList<String> mSubCategoryarrayListlength = new ArrayList<String>();
	/**
	 * Set just before a web service starts. It is true for the Others request and false for the
	 * status request, and is read when the result comes back.
	 */
	boolean isOthersSubmit=false;

	@Override
	public void onStart() {
		// Clears the application's fragment-navigation flag each time the dashboard becomes
		// visible, before the base class starts.
		MISSIONRKApplication.setFragmentNav(false);
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView=null;
		// Any exception during setup is printed and swallowed. The method then returns whatever
		// rootView holds, which is null if inflation itself failed.
		try
		{
			rootView = inflater.inflate(R.layout.activity_main_menu, container, false);
			getActivity().setTitle("VISION AMMA");
			mRoadTextview = (TextView)rootView.findViewById(R.id.activity_road_ripple);
			mToiletTextview = (TextView)rootView.findViewById(R.id.activity_toilet_ripple);
			mSewageTextview = (TextView)rootView.findViewById(R.id.activity_Sewage_ripple);
			mCleanlinessTextview = (TextView)rootView.findViewById(R.id.activity_Cleanliness_ripple);
			mElectricityTextview = (TextView)rootView.findViewById(R.id.activity_Electricity_ripple);
			mStreetlightTextview = (TextView)rootView.findViewById(R.id.activity_streetlight_ripple);
			mWaterTextview = (TextView)rootView.findViewById(R.id.activity_Water_ripple);
			mPestsTextview = (TextView)rootView.findViewById(R.id.activity_Pests_ripple);
			mTreesTextview = (TextView)rootView.findViewById(R.id.activity_tree_ripple);
			mIssues=(TextView)rootView.findViewById(R.id.IssuesText);
			mOthersSubmitted=(TextView)rootView.findViewById(R.id.Issues_OthersText);
			mStatus=(TextView)rootView.findViewById(R.id.Issues_StatusText);

			// Each tile gets its localized label, the shared LoginActivity typeface and this
			// fragment as its click listener.
			mIssues.setText(RegionalConversion.getRegionalConversion(AppString.mDashboard_BasicAmenities));
			mIssues.setTypeface(LoginActivity.sTypeface);
			mIssues.setOnClickListener(this);
			mOthersSubmitted.setText(RegionalConversion.getRegionalConversion(AppString.mOtherSubmitted));
			mOthersSubmitted.setTypeface(LoginActivity.sTypeface);
			mOthersSubmitted.setOnClickListener(this);
			mStatus.setText(RegionalConversion.getRegionalConversion(AppString.mStatus));
			mStatus.setTypeface(LoginActivity.sTypeface);
			mStatus.setOnClickListener(this);

			mRoadTextview.setText(RegionalConversion.getRegionalConversion(AppString.mRoad));
			mRoadTextview.setTypeface(LoginActivity.sTypeface);
			mRoadTextview.setOnClickListener(this);

			mToiletTextview.setText(RegionalConversion.getRegionalConversion(AppString.mToilet));
			mToiletTextview.setTypeface(LoginActivity.sTypeface);
			mToiletTextview.setOnClickListener(this);

			mSewageTextview.setText(RegionalConversion.getRegionalConversion(AppString.mSewage));
			mSewageTextview.setTypeface(LoginActivity.sTypeface);
			mSewageTextview.setOnClickListener(this);

			mCleanlinessTextview.setText(RegionalConversion.getRegionalConversion(AppString.mCleanliness));
			mCleanlinessTextview.setTypeface(LoginActivity.sTypeface);
			mCleanlinessTextview.setOnClickListener(this);

			mElectricityTextview.setText(RegionalConversion.getRegionalConversion(AppString.mElectricity));
			mElectricityTextview.setTypeface(LoginActivity.sTypeface);
			mElectricityTextview.setOnClickListener(this);

			mStreetlightTextview.setText(RegionalConversion.getRegionalConversion(AppString.mStreetlight));
			mStreetlightTextview.setTypeface(LoginActivity.sTypeface);
			mStreetlightTextview.setOnClickListener(this);

			mWaterTextview.setText(RegionalConversion.getRegionalConversion(AppString.mDrinkingWater));
			mWaterTextview.setTypeface(LoginActivity.sTypeface);
			mWaterTextview.setOnClickListener(this);

			// The view with the Pests id carries the Trees label and, in onClick, opens the trees
			// options. The view with the tree id carries the storm water drain label and opens the
			// storm water options.
			mPestsTextview.setText(RegionalConversion.getRegionalConversion(AppString.mTrees));
			mPestsTextview.setTypeface(LoginActivity.sTypeface);
			mPestsTextview.setOnClickListener(this);

			mTreesTextview.setText(RegionalConversion.getRegionalConversion(AppString.mStormWaterDrain));
			mTreesTextview.setTypeface(LoginActivity.sTypeface);
			mTreesTextview.setOnClickListener(this);

			mFooterTextview = (TextView) rootView.findViewById(R.id.footer_textview);
			mFooterTextview.setText(getResources().getString(com.miritro.visionamma.R.string.footer_string));
			mFooterTextview.setTypeface(LoginActivity.sTypeface);

			// The lists are emptied whenever the view is rebuilt, including when the dashboard
			// comes back from the back stack. Old results are therefore not shown again until a
			// new request refills them.
			main_datelist.clear();
			main_categorylist.clear();
			main_sub_comlist.clear();
			main_mName.clear();
			main_mMobile.clear();
			main_mId.clear();
			main_mStatus.clear();

			sub_datelist.clear();
			sub_comlist.clear();
			sub_comsublist.clear();
			sub_mName.clear();
			sub_mMobile.clear();
			sub_mId.clear();
			sub_mStatus.clear();

			mSubCategoryarrayListlength.clear();

			// onSaveInstanceState uses this handler, so it depends on onCreateView having reached
			// this point.
			saveStateHandler = new LovelySaveStateHandler();

		}catch (Exception e){
			e.printStackTrace();
		}
		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		saveStateHandler.saveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v) {
		// Each category tile stores an English master issue name, a localized label and a category
		// id string. The ids run "1" to "7", "9" and "10"; no tile uses "8".
		switch (v.getId()) {
            case R.id.activity_road_ripple:
                MISSIONRKApplication.setMasterIssue("ROAD");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mRoad);
                showMessage_CustomAlertDialog(mRoaditems,mCategoryValues,"1");
                break;
            case R.id.activity_toilet_ripple:
                MISSIONRKApplication.setMasterIssue("PUBLIC TOILET");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mToilet);
                showMessage_CustomAlertDialog(mToiletitems,mCategoryValues,"2");
                break;
            case R.id.activity_Sewage_ripple:
                MISSIONRKApplication.setMasterIssue("SEWAGE");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mSewage);
                showMessage_CustomAlertDialog(mSewageitems,mCategoryValues,"3");
                break;
            case R.id.activity_Cleanliness_ripple:
                MISSIONRKApplication.setMasterIssue("SANITATION");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mCleanliness);
                showMessage_CustomAlertDialog(mCleanlinessitems,mCategoryValues,"4");
                break;
            case R.id.activity_Electricity_ripple:
                MISSIONRKApplication.setMasterIssue("ELECTRICITY");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mElectricity);
                showMessage_CustomAlertDialog(mElectricityitems,mCategoryValues,"5");
                break;
            case R.id.activity_streetlight_ripple:
                MISSIONRKApplication.setMasterIssue("STREET LIGHT");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mStreetlight);
                showMessage_CustomAlertDialog(mStreetlightitems,mCategoryValues,"6");
                break;
            case R.id.activity_Water_ripple:
                MISSIONRKApplication.setMasterIssue("DRINKING WATER");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mWater);
                showMessage_CustomAlertDialog(mWateritems,mCategoryValues,"7");
                break;
            case R.id.activity_Pests_ripple:
                MISSIONRKApplication.setMasterIssue("TREES");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mTrees);
                showMessage_CustomAlertDialog(mTreesitems,mCategoryValues,"9");
                break;
            case R.id.activity_tree_ripple:
                MISSIONRKApplication.setMasterIssue("STORM WATER DRAINAGE");
                mCategoryValues = RegionalConversion.getRegionalConversion(AppString.mStromWaterDrainage);
                showMessage_CustomAlertDialog(mStromWateritems,mCategoryValues,"10");
                break;
            // The status request starts only when a network is available. Without one, the tap
            // does nothing and shows no message.
            case R.id.Issues_StatusText:
                if (ConnectionUtils.isNetworkAvailable(getActivity())) {
                    isOthersSubmit=false;
                    new IssueStatusMineWebservice(this).execute();
                }
                break;
			// The Others request sets isOthersSubmit to true first, so onTaskFinished routes its
			// result to the Others branch.
			case R.id.Issues_OthersText:
				if (ConnectionUtils.isNetworkAvailable(getActivity())) {
					isOthersSubmit=true;
					new GetWardStatusWebService(this).execute();
				}
				break;

        }
	}


	/**
	 * Builds the option list for one category and shows it in a LovelyChoiceDialog titled with the
	 * category label. The category label is stored in MISSIONRKApplication before the dialog
	 * opens, so ReportFragment can read it whichever option is picked.
	 */
	private void showMessage_CustomAlertDialog(final String[] Issues,final String mCategory,
			final String mCategory_Id) {
		try{
			// The adapter is built from the same array that the listener later indexes, so a list
			// position and Issues[position] refer to the same option.
			ArrayAdapter<DonationOption> adapter = new DonationAdapter(getActivity(),loadDonationOptions(Issues));
			MISSIONRKApplication.setCategoryValues(mCategory);
			new LovelyChoiceDialog(getActivity())
					.setTopColorRes(R.color.colorPrimary)
					.setTopTitle(RegionalConversion.getRegionalConversion(AppString.mCategory)+"  :  "+mCategory)
					.setTopTitleColor(getResources().getColor(R.color.white))
					.setItems(
							adapter,
							new LovelyChoiceDialog.OnItemSelectedListener<DonationOption>() {
								@Override
								public void onItemSelected(int position, DonationOption item) {
								    // position is the zero-based row that was tapped. For example,
								    // the third road option calls getTamilIssueId("1", "2").
								    String mSubIssuesId = WebServiceIdMaster.getTamilIssueId(mCategory_Id,String.valueOf(position));
									MISSIONRKApplication.setChildIssue(mSubIssuesId);
									// The stored text is the array entry itself, not the
									// DonationOption, which was converted once more in
									// loadDonationOptions.
									MISSIONRKApplication.setIssuesValues(Issues[position]);
									// Only after the sub-issue id and text are stored does the
									// report screen open.
									setFragment(new ReportFragment());
								}
							}).show();
		}catch (Resources.NotFoundException e){
			e.printStackTrace();
		}
	}

	/**
	 * Wraps each entry in a DonationOption after another pass through RegionalConversion, keeping
	 * the array order. An empty array gives an empty list.
	 */
	private List<DonationOption> loadDonationOptions(String[] strings) {
		List<DonationOption> items = new ArrayList<>();
		for (int i=0;i<strings.length;i++)
		{
			items.add(new DonationOption(RegionalConversion.getRegionalConversion(strings[i])));
		}
		return items;
	}

	/**
	 * Replaces whatever is in R.id.frame and adds the transaction to the back stack under the
	 * fragment's class name, so Back returns to this dashboard. The animations apply to the enter
	 * and the pop-exit only.
	 */
	private void setFragment(Fragment fragment) {
		getActivity().getSupportFragmentManager().beginTransaction()
			    .setCustomAnimations(R.anim.right_to_left_in, 0, 0, R.anim.right_to_left_out)
			    .replace(R.id.frame, fragment)
			    .show(fragment)
			    .addToBackStack(fragment.getClass().getName())
			    .commit();
	}

	@Override
	public void onTaskStarted() {
		// A new progress dialog is created for every request; onTaskFinished dismisses whichever
		// one was created last.
		mProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
		mProgressDialog.show();
	}

	@Override
	public void onTaskFinished(final String result) {
		final String[] webserviceResponse;
		try
		{
			// If no progress dialog exists, meaning onTaskStarted has not run, the whole result is
			// ignored.
			if(mProgressDialog!=null){
				mProgressDialog.dismiss();
				// Constants.EXCEPTION shows the common network error toast and sets
				// NETWORKCOMMONFLAG back to "SUCCESS". "FAIL" ends here without any message.
				if(result.equals(Constants.EXCEPTION)||result.equals("FAIL")){
					getActivity().runOnUiThread(new Runnable() {
						public void run() {
							if(!result.equals("FAIL")){
								TastyToast.makeText(getActivity(),AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
								Constants.NETWORKCOMMONFLAG="SUCCESS";
							}
						}
					});
				}else{
					// Both web services report to this listener, and isOthersSubmit is what tells
					// an Others result from a status result. Each request sets it, so a failed
					// Others request is not taken for the next status result.
					if(!isOthersSubmit){
						// A value of "No" means there are no records, and only a warning toast is
						// shown.
						if(!PublicValues.mIssueStatusMineWebValues.equals("No")){
							// Every main_ list is reset for each response, so the lists stay
							// index-aligned across repeated status requests.
							main_datelist.clear();
							main_categorylist.clear();
							main_sub_comlist.clear();
							main_mName.clear();
							main_mMobile.clear();
							main_mId.clear();
							main_mStatus.clear();

							// Only these four sub lists are emptied here; the other sub_ lists
							// keep their contents until onCreateView clears them.
							sub_datelist.clear();
							sub_comlist.clear();
							sub_comsublist.clear();
							mSubCategoryarrayListlength.clear();

							// records are separated by '#', fields by '~'
							webserviceResponse = PublicValues.mIssueStatusMineWebValues.split("#");
							for(int i = 0; i< webserviceResponse.length; i++){
								String main_dateArr,main_status,main_mobile,main_name,main_id,main_arr, main_comArr, main_sub_comArr;
								Log.i("Main A------",webserviceResponse[i]);
								main_arr = webserviceResponse[i];
								// Field order in a record is id, date, name, mobile, category,
								// sub-category, status. For example, "12~d~n~m~3~1~s" adds "12" to
								// main_mId and "3" to main_categorylist. A record with fewer than
								// seven fields throws. The outer catch then stops parsing, leaves
								// the lists partly filled and opens no screen.
								String[] main_array = main_arr.split("~");
								main_dateArr = main_array[1];
								main_comArr = main_array[4];
								main_sub_comArr = main_array[5];
								main_id=main_array[0];
								main_name=main_array[2];
								main_mobile=main_array[3];
								main_status=main_array[6];

								main_mId.add(main_id);
								main_datelist.add(main_dateArr);
								main_mName.add(main_name);
								main_mMobile.add(main_mobile);
								// category 8 is listed under category 4
								if(main_comArr.equals("8")){
									main_categorylist.add("4");
								}else{
									main_categorylist.add(main_comArr);
								}
								main_sub_comlist.add(main_sub_comArr);
								main_mStatus.add(main_status);
							}
							// The screen opens only after every record has been added, so it sees
							// complete, index-aligned lists.
							setFragment(new IssueStatusFragment());
						}else{
							TastyToast.makeText(getActivity(), AppString.mNoIssueUpdateToast, TastyToast.LENGTH_LONG, TastyToast.WARNING);
						}
					}else if(isOthersSubmit){
						// When the application's navi flag is set, the flag and isOthersSubmit are
						// reset and a no-update warning for neighbours is shown instead of the
						// Others screen.
						if(MISSIONRKApplication.isNavi()){
							isOthersSubmit=false;
							MISSIONRKApplication.setNavi(false);
							TastyToast.makeText(getActivity(), AppString.mNoIssueUpdateToast_Neighbours, TastyToast.LENGTH_LONG, TastyToast.WARNING);
						}else {
							// isOthersSubmit is reset after navigation so the next result is
							// treated as a status result unless another Others request sets it
							// again.
							setFragment(new OthersSubmittedFragment());
							isOthersSubmit = false;
						}
					}
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

	}


}
