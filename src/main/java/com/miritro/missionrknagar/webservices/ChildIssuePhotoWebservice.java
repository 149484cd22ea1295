/*
 * Calls the Child_Issues_Photo SOAP operation with three encrypted ids from MISSIONRKApplication:
 * the logged-in user id, the master issue id and the child issue id. The call runs in
 * doInBackground. Unlike the password and status tasks, this task does not decrypt the reply; it
 * stores it as returned in PublicValues.mChildIssuePhotoWebserviceValues. The shared
 * Constants.NETWORKCOMMONFLAG records SUCCESS or FAIL. onPreExecute calls onTaskStarted on the
 * TaskListener first, and onPostExecute later passes it the reply, or Constants.EXCEPTION when the
 * reply is null.
 */
package com.miritro.missionrknagar.webservices;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.utils.CryptographyUtils;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.transport.HttpTransportSE;

public class ChildIssuePhotoWebservice extends AsyncTask<String, String, String> {

    String mTag = ChildIssuePhotoWebservice.class.getSimpleName();
    String sChild_Issues_PhotoResponse=null;
    Context context;
    private TaskListener mListener;

    public ChildIssuePhotoWebservice(TaskListener listener)
    {
        this.mListener=listener;
    }

    @Override
    protected String doInBackground(String... params)
    {
        try {

            SoapObject request = new SoapObject(PublicValues.PRODUCTION_NAMESPACE,
                    "Child_Issues_Photo");
            // Without a logged-in user id none of the three properties is added, but the empty
            // Child_Issues_Photo request is still sent.
            if(MISSIONRKApplication.getLoggedInUserId()!=null)
            {
                request.addProperty("UserId", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
                request.addProperty("MasterIssuesId", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWebIssueId())));
                request.addProperty("ChildIssuesId", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getChildIssueWebId())));
            }
            // The request is logged after encryption, so only the encrypted forms of the ids
            // appear in the log.
            Log.i(mTag, request.toString()+"");
            org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(
                    SoapEnvelope.VER11);

            envelope.setOutputSoapObject(request);
            envelope.dotNet = true;
            HttpTransportSE httpSe = new HttpTransportSE("https://ws.webservice-host.example/service.asmx");
            try {
                Log.v("Checking", "Checking----->");
                httpSe.call(PublicValues.PRODUCTION_NAMESPACE +"Child_Issues_Photo", envelope);
                final Object result = envelope.getResponse();
                // The raw toString of the response is kept. If getResponse returns null, this line
                // throws and execution falls into the catch below with the flag set to FAIL.
                sChild_Issues_PhotoResponse=result.toString();
                PublicValues.mChildIssuePhotoWebserviceValues=sChild_Issues_PhotoResponse;

                Log.d(mTag, sChild_Issues_PhotoResponse+"");
                Constants.NETWORKCOMMONFLAG = "SUCCESS";
            }catch (Exception e) {
                e.printStackTrace();
                sChild_Issues_PhotoResponse = null;
                Constants.NETWORKCOMMONFLAG = "FAIL";

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return sChild_Issues_PhotoResponse;
    }




    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mListener.onTaskStarted();
    }


    @Override
    protected void onPostExecute(String result)
    {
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
