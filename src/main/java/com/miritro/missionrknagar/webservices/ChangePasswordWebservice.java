/*
 * Sends the logged-in user's id, the old password and the confirmed new password to the
 * Change_Password SOAP operation on a background thread, each value encrypted, and then decrypts
 * the reply. onPreExecute tells the listener the task has started. doInBackground makes the
 * network call, stores the decrypted reply in PublicValues.mPasswordWebserviceValues and writes
 * SUCCESS or FAIL into the shared Constants.NETWORKCOMMONFLAG. onPostExecute hands the listener
 * the reply, or Constants.EXCEPTION when the reply is null. Both passwords are read from static
 * getters on ChangePassword while doInBackground runs, so they must be set before the task is
 * executed.
 */
package com.miritro.missionrknagar.webservices;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.model.ChangePassword;
import com.miritro.missionrknagar.utils.CryptographyUtils;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ChangePasswordWebservice extends AsyncTask<String, String, String>
{
    String mTag = ProfileWebservice.class.getSimpleName();
    /**
     * Stays null unless both the call and the decryption succeed; onPostExecute turns a null here
     * into Constants.EXCEPTION.
     */
    String mPassword_StatusResponse=null;
    Context context;
    private TaskListener mListener;

    public ChangePasswordWebservice(TaskListener listener)
    {
        this.mListener=listener;
    }

    @Override
    protected String doInBackground(String... params)
    {
        try {

            SoapObject request = new SoapObject(PublicValues.PRODUCTION_NAMESPACE,
                    "Change_Password");
            request.addProperty("User_Id", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
            request.addProperty("Old_Password",CryptographyUtils.Encrypt(String.valueOf(ChangePassword.getOldPassword())));
            request.addProperty("New_Password", CryptographyUtils.Encrypt(String.valueOf(ChangePassword.getNewPasswordConfirm())));

            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);

            envelope.setOutputSoapObject(request);
            // With dotNet set, ksoap2 serializes the envelope in the form .NET ASMX services
            // expect, which matches the .asmx endpoint below.
            envelope.dotNet = true;
            HttpTransportSE httpSe = new HttpTransportSE("https://ws.webservice-host.example/service.asmx");
            try {

                httpSe.call(PublicValues.PRODUCTION_NAMESPACE +"Change_Password", envelope);
                final Object result = envelope.getResponse();
                mPassword_StatusResponse= CryptographyUtils.Decrypt(result.toString());
                PublicValues.mPasswordWebserviceValues=mPassword_StatusResponse;
                Constants.NETWORKCOMMONFLAG = "SUCCESS";
            }catch (Exception e) {
                e.printStackTrace();
                mPassword_StatusResponse = null;
                Constants.NETWORKCOMMONFLAG = "FAIL";

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("Yes!!!!!!!", "!!!!!!!!!");
        }
        return mPassword_StatusResponse;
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
