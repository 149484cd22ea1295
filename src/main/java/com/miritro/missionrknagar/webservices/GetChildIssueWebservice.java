/*
 * Sends a photo together with issue details to the Get_Child_Issues SOAP operation. The photo
 * passed to the constructor is turned into a string by Configuration.toByteCode and sent
 * unencrypted. The user id, ward number, master issue id, issue and sub-issue codes, current
 * latitude and longitude, and IMEI number are each encrypted. All of these values are read from
 * MISSIONRKApplication only when doInBackground runs, so they must be set before execute is
 * called. The decrypted reply goes to PublicValues.mIssuesValues and the status to the shared
 * Constants.NETWORKCOMMONFLAG. onPostExecute gives the listener the reply, or Constants.EXCEPTION
 * when it is null.
 */
package com.miritro.missionrknagar.webservices;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.utils.Configuration;
import com.miritro.missionrknagar.utils.CryptographyUtils;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.transport.HttpTransportSE;

public class GetChildIssueWebservice extends AsyncTask<String, String, String> {
    String mTag = GetIssuesWebService.class.getSimpleName();
    String sChildIssueTask_Response = null;
    Context context;
    private TaskListener mListener;
    /**
     * Held until doInBackground encodes it; it is encoded even when no user is logged in.
     */
    private Bitmap mPhoto;

    public GetChildIssueWebservice(TaskListener listener,Bitmap photo) {
        this.mListener = listener;
        this.mPhoto=photo;
    }

    @Override
    protected String doInBackground(final String... params) {
        try {

            SoapObject request = new SoapObject(PublicValues.PRODUCTION_NAMESPACE,
                    "Get_Child_Issues");

            // Encoding happens before the user check, so an exception from toByteCode skips the
            // whole request and ends in the outer catch with a null result.
            String encodedString = Configuration.toByteCode(mPhoto);
            if (MISSIONRKApplication.getLoggedInUserId() != null) {
                request.addProperty("UserId", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
                request.addProperty("Ward_No", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWardNo())));
                request.addProperty("Master_Issue_Id", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWebIssueId())));
                // Chooses the Issues value from the child issue code. When getChildIssue() is
                // exactly "32", the literal "8" is encrypted and sent. For any other code, such as
                // "12", the value from getMasterIssue() is sent instead. A null child issue makes
                // equals throw, which ends the task through the outer catch with a null result.
                if(MISSIONRKApplication.getChildIssue().equals("32"))
                {
                    request.addProperty("Issues", CryptographyUtils.Encrypt("8"));
                }
                else {
                    request.addProperty("Issues", CryptographyUtils.Encrypt(MISSIONRKApplication.getMasterIssue()));
                }
                Log.e("Issues-------->",MISSIONRKApplication.getMasterIssue());
                Log.e("Sub Issues-------->",MISSIONRKApplication.getChildIssue());
                request.addProperty("Sub_Issues", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getChildIssue())));
                // Image is the only property that does not go through Encrypt; it carries the
                // string produced by toByteCode as is.
                request.addProperty("Image", encodedString);
                request.addProperty("lat", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getCurrentLat())));
                request.addProperty("lng", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getCurrentLong())));
                request.addProperty("IMEI_No", CryptographyUtils.Encrypt(MISSIONRKApplication.getIMEINo()));
            }
            Log.e(mTag, request + "");
            org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(
                    SoapEnvelope.VER11);

            envelope.setOutputSoapObject(request);
            envelope.dotNet = true;
            HttpTransportSE httpSe = new HttpTransportSE("https://ws.webservice-host.example/service.asmx");
            try {

                httpSe.call(PublicValues.PRODUCTION_NAMESPACE +"Get_Child_Issues", envelope);
                final Object result = envelope.getResponse();
                sChildIssueTask_Response= CryptographyUtils.Decrypt(result.toString());
                PublicValues.mIssuesValues=sChildIssueTask_Response;
                Log.e("Public Values----------------->>>>",PublicValues.mIssuesValues);
                Constants.NETWORKCOMMONFLAG = "SUCCESS";
            }catch (Exception e) {
                e.printStackTrace();
                sChildIssueTask_Response = null;
                Constants.NETWORKCOMMONFLAG = "FAIL";

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return sChildIssueTask_Response;
    }



    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mListener.onTaskStarted();

    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        if(result==null)
        {
            result=Constants.EXCEPTION;
            mListener.onTaskFinished(result);
        }
        else
        {
            mListener.onTaskFinished(result);
        }

    }
}
