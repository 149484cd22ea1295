/*
 * Builds a report form from the category and sub-issue already stored in MISSIONRKApplication, and
 * reads the phone's location as soon as the view is created. A photo comes from the camera or the
 * gallery through onActivityResult and is kept in mPhoto. Submit checks the photo, then the
 * location, then the network, before send stores the feedback and runs GetIssuesWebService with
 * this fragment as its TaskListener. onTaskStarted shows a progress dialog, and onTaskFinished
 * dismisses it and turns the result string into a toast, popping back to the previous screen only
 * on success.
 */
package com.miritro.missionrknagar.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tutorialsee.lib.TastyToast;
import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.R;
import com.miritro.missionrknagar.constant.AppString;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.utils.AppDialogUtils;
import com.miritro.missionrknagar.utils.ConnectionUtils;
import com.miritro.missionrknagar.utils.RegionalConversion;
import com.miritro.missionrknagar.view.activity.LoginActivity;
import com.miritro.missionrknagar.views.ButtonFlat;
import com.miritro.missionrknagar.views.RaisedButton;
import com.miritro.missionrknagar.webservices.GetIssuesWebService;

/**
 * Reports the chosen category and sub-issue with a photo, the phone's location and the user's
 * feedback, then returns to the screen it came from.
 */
public class ReportFragment extends Fragment implements TaskListener {

    /**
     * The two request codes are how onActivityResult tells a camera result from a gallery result,
     * so they must stay different.
     */
    static final int REQUEST_CAMERA = 1, REQUEST_GALLERY = 2;
    /**
     * onRequestPermissionsResult does not check this code, so it treats any permission result it
     * receives as the answer to this location request.
     */
    static int REQUEST_CODE_LOCATION_PERMISSIONS = 102;
    ImageView mPhotoView;
    EditText mFeedback;
    /**
     * Stays null until a pick succeeds, and submit refuses to send while it is null.
     */
    Bitmap mPhoto;
    /**
     * Created in onTaskStarted; onTaskFinished does nothing at all while it is still null.
     */
    private Dialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_report, container, false);
        TextView category = (TextView) rootView.findViewById(R.id.report_category);
        // Shows the regional "category" label, a colon separator, then the chosen category value.
        category.setText(RegionalConversion.getRegionalConversion(AppString.mCategory) + "  :  " + MISSIONRKApplication.getCategoryValues());
        category.setTypeface(LoginActivity.sTypeface);
        TextView issue = (TextView) rootView.findViewById(R.id.report_issue);
        issue.setText(MISSIONRKApplication.getIssuesValues());
        issue.setTypeface(LoginActivity.sTypeface);
        mPhotoView = (ImageView) rootView.findViewById(R.id.report_photo);
        mFeedback = (EditText) rootView.findViewById(R.id.report_feedback);
        mFeedback.setHint(AppString.mFeedBack);
        mFeedback.setTypeface(LoginActivity.sTypeface);
        ButtonFlat addPhoto = (ButtonFlat) rootView.findViewById(R.id.report_add_photo);
        addPhoto.setText(AppString.mAddPhoto);
        addPhoto.setTypeface(LoginActivity.sTypeface);
        addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
            }
        });
        RaisedButton submit = (RaisedButton) rootView.findViewById(R.id.report_submit);
        submit.setText(AppString.mSubmit);
        submit.setTypeface(LoginActivity.sTypeface);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and the first one that fails shows its toast and
                // sends nothing. A latitude and longitude both exactly 0 mean no fix, because
                // detectLocation resets them to 0. A fix at latitude 0 and longitude 80 still
                // passes.
                if (mPhoto == null) {
                    TastyToast.makeText(getActivity(), AppString.mChoosePhotoToast, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                } else if (MISSIONRKApplication.getCurrentLat() == 0 && MISSIONRKApplication.getCurrentLong() == 0) {
                    TastyToast.makeText(getActivity(), AppString.mNoLocationToast, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                } else if (!ConnectionUtils.isNetworkAvailable(getActivity())) {
                    TastyToast.makeText(getActivity(), AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                } else {
                    send(mPhoto);
                }
            }
        });
        // Runs every time the view is created, and it resets the shared coordinates first, so a
        // fix left over from an earlier report is not reused.
        detectLocation();
        return rootView;
    }

    /** Sends the report; the child issue screen sends its own request instead. */
    protected void send(Bitmap photo) {
        // The task is given only the listener and the photo, so the feedback is put into
        // MISSIONRKApplication before the task runs.
        MISSIONRKApplication.setMessageFeedback(mFeedback.getText().toString());
        new GetIssuesWebService(this, photo).execute();
    }

    private void choosePhoto() {
        // Item positions match the which values checked below: 0 takes a photo, 1 picks from the
        // gallery, and 2 cancels.
        String[] items = {AppString.mTakePhoto, AppString.mChoosefromLibrary, AppString.mPhotoCancel};
        new AlertDialog.Builder(getActivity()).setTitle(AppString.mAddPhoto).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    // Started from the fragment rather than the activity, so the result comes back
                    // to this fragment's onActivityResult with its request code.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } else if (which == 1) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
                } else {
                    dialog.dismiss();
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or one with no data, leaves mPhoto and the preview as they were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_CAMERA) {
                // Without an output URI, the camera returns only a small thumbnail bitmap in the
                // "data" extra.
                mPhoto = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == REQUEST_GALLERY) {
                // decodeStream returns null for content it cannot decode. mPhoto then becomes
                // null, and submit asks for a photo again.
                mPhoto = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(data.getData()));
            }
            // Any other request code leaves mPhoto unchanged, but it is still shown in the
            // preview.
            mPhotoView.setImageBitmap(mPhoto);
        } catch (Exception e) {
            // Covers a result with no extras or a URI that cannot be opened. Whatever mPhoto held
            // before is kept.
            e.printStackTrace();
            TastyToast.makeText(getActivity(), AppString.mGalleryToast, TastyToast.LENGTH_LONG, TastyToast.ERROR);
        }
    }

    /**
     * Takes the phone's last known position into MISSIONRKApplication, after asking for the
     * location permission where it must be granted at runtime. Without a fix both stay 0.
     */
    private void detectLocation() {
        // Resetting first means a pending permission request, or no provider fix, leaves (0, 0),
        // which submit reads as no location.
        MISSIONRKApplication.setCurrentLat(0);
        MISSIONRKApplication.setCurrentLong(0);
        // On API 23 and later without the permission, this asks for it and stops. A grant brings
        // control back here through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSIONS);
            return;
        }
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried before the network provider, and the first non-null last known location
        // wins. For example, with no GPS fix but a network fix, the network position is stored.
        // With neither, both values stay 0.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null) {
                MISSIONRKApplication.setCurrentLat(location.getLatitude());
                MISSIONRKApplication.setCurrentLong(location.getLongitude());
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked because just one permission was asked for. An empty
        // array, as from a cancelled request, shows the permission toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            detectLocation();
        } else {
            TastyToast.makeText(getActivity(), AppString.mPermissionToast, TastyToast.LENGTH_LONG, TastyToast.ERROR);
        }
    }

    @Override
    public void onTaskStarted() {
        // A new dialog is made for every task start, and onTaskFinished dismisses only the latest
        // one.
        mProgressDialog = AppDialogUtils.createProgressDialog(getActivity());
        mProgressDialog.show();
    }

    @Override
    public void onTaskFinished(final String result) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // The result is handled on the UI thread because it shows toasts and changes the
            // fragment back stack.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // "FAIL" shows nothing. The exception result shows the common network message
                    // and sets Constants.NETWORKCOMMONFLAG to "SUCCESS". In both cases the form
                    // stays open, so the user can submit again.
                    if (result.equals(Constants.EXCEPTION) || result.equals("FAIL")) {
                        if (!result.equals("FAIL")) {
                            TastyToast.makeText(getActivity(), AppString.mCommonNetworkErrorMsg, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                            Constants.NETWORKCOMMONFLAG = "SUCCESS";
                        }
                    } else if (result.equals("Yes")) {
                        TastyToast.makeText(getActivity(), AppString.mIssueUpdated, TastyToast.LENGTH_LONG, TastyToast.SUCCESS);
                        // Returns to whichever screen added this fragment to the back stack. Any
                        // other result shows the try-again toast and keeps the form.
                        getActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        TastyToast.makeText(getActivity(), AppString.mToastTryagain, TastyToast.LENGTH_LONG, TastyToast.ERROR);
                    }
                }
            });
        }
    }
}
