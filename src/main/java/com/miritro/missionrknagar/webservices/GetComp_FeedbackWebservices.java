/*
 * Sends a feedback message to the Comp_Issues_Feedback SOAP operation, together with the encrypted
 * user id and issue id; the message is the encrypted text from
 * MISSIONRKApplication.getMessageFeedback(). The message is read only inside doInBackground, so
 * the caller must store it in MISSIONRKApplication before executing the task. The reply is stored
 * undecrypted in PublicValues.mFeedbackWebserviceValues. The outcome goes into
 * Constants.NETWORKCOMMONFLAG, which the other webservice tasks also overwrite. onPostExecute
 * delivers the reply, or Constants.EXCEPTION when it is null, through the TaskListener.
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

public class GetComp_FeedbackWebservices extends AsyncTask <String, String, String> {

    /**
     * The tag is built from GetComp_IssuesPhotoWebservices, so this task's log lines carry that
     * class's name.
     */
    String mTag = GetComp_IssuesPhotoWebservices.class.getSimpleName();
    String sComp_FeedBackResponse=null;
    Context context;
    private TaskListener mListener;

    public GetComp_FeedbackWebservices(TaskListener listener)
    {
        this.mListener=listener;
    }

    @Override
    protected String doInBackground(String... params)
    {
        try {

            SoapObject request = new SoapObject(PublicValues.PRODUCTION_NAMESPACE,
                    "Comp_Issues_Feedback");
            // Without a logged-in user the request carries no properties, yet it is still sent.
            if(MISSIONRKApplication.getLoggedInUserId()!=null)
            {
                request.addProperty("UserId", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
                request.addProperty("IssuesId", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWebIssueId())));
                request.addProperty("Message", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getMessageFeedback())));
            }
            // The message is logged in plain text, before the encrypted request is logged.
            Log.i(mTag, MISSIONRKApplication.getMessageFeedback()+"");
            Log.i(mTag, request.toString()+"");
            org.ksoap2.serialization.SoapSerializationEnvelope envelope = new org.ksoap2.serialization.SoapSerializationEnvelope(
                    SoapEnvelope.VER11);

            envelope.setOutputSoapObject(request);
            envelope.dotNet = true;
            HttpTransportSE httpSe = new HttpTransportSE("https://ws.webservice-host.example/service.asmx");
            try {
                Log.v("Checking", "Checking----->");
                httpSe.call(PublicValues.PRODUCTION_NAMESPACE +"Comp_Issues_Feedback", envelope);
                final Object result = envelope.getResponse();
                // The reply is kept as returned; unlike the status and password replies, it is not
                // decrypted.
                sComp_FeedBackResponse=result.toString();
                PublicValues.mFeedbackWebserviceValues=sComp_FeedBackResponse;

                Log.d(mTag, sComp_FeedBackResponse+"");
                Constants.NETWORKCOMMONFLAG = "SUCCESS";
            }catch (Exception e) {
                e.printStackTrace();
                sComp_FeedBackResponse = null;
                Constants.NETWORKCOMMONFLAG = "FAIL";

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return sComp_FeedBackResponse;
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
