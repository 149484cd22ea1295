/*
 * Calls the Comp_Issues_Feedback_YN SOAP operation with the encrypted user id and issue id, and
 * decrypts its reply. Both ids are first logged in plain form, and the raw encrypted reply is
 * logged before decryption. The decrypted value is saved in
 * PublicValues.mFeedbackYNWebserviceValues, and the outcome goes into the shared
 * Constants.NETWORKCOMMONFLAG. onPreExecute and onPostExecute bracket the work with TaskListener
 * callbacks, and a null reply reaches the listener as Constants.EXCEPTION.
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
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetComp_Issues_Feedback_YN_Webservice extends AsyncTask<String, String, String> {

    String mTag = LoginWebservice.class.getSimpleName();
    Context context;
    String sFeedbackYNTask_Response=null;

    /**
     * Required: onPreExecute and onPostExecute call it without a null check, so a null listener
     * throws on the UI thread.
     */
    private TaskListener mListener;
    public GetComp_Issues_Feedback_YN_Webservice(TaskListener bListener)
    {
        this. mListener= bListener;
    }


    @Override
    protected String doInBackground(String... params)
    {
        try {

            SoapObject request = new SoapObject(PublicValues.PRODUCTION_NAMESPACE,
                    "Comp_Issues_Feedback_YN");

            // Both ids are added without a null check; String.valueOf turns a missing id into the
            // text "null", which is then encrypted and sent.
            request.addProperty("UserId", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
            request.addProperty("IssuesId", CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWebIssueId())));
            Log.e("User ID",MISSIONRKApplication.getLoggedInUserId());
            Log.e("Issues  ID",MISSIONRKApplication.getWebIssueId());
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                    SoapEnvelope.VER11);

            envelope.setOutputSoapObject(request);
            envelope.dotNet = true;
            HttpTransportSE httpSe = new HttpTransportSE("https://ws.webservice-host.example/service.asmx");
            try {

                httpSe.call(PublicValues.PRODUCTION_NAMESPACE +"Comp_Issues_Feedback_YN", envelope);
                final Object result = envelope.getResponse();
                Log.e("On YN Values--->>>",result.toString());
                // Decryption sits in the inner try, so a reply that cannot be decrypted is
                // reported as FAIL with a null result.
                sFeedbackYNTask_Response= CryptographyUtils.Decrypt(result.toString());
                PublicValues.mFeedbackYNWebserviceValues=sFeedbackYNTask_Response;
                Constants.NETWORKCOMMONFLAG = "SUCCESS";
            }catch (Exception e) {
                e.printStackTrace();
                sFeedbackYNTask_Response = null;
                Constants.NETWORKCOMMONFLAG = "FAIL";

            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("Yes!!!!!!!", "!!!!!!!!!");
        }
        return sFeedbackYNTask_Response;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mListener.onTaskStarted();


    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // The listener gets Constants.EXCEPTION instead of null when the call did not produce a
        // reply.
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
