/*
 * Marks one issue as complete over SOAP on a background thread and passes the decrypted reply to a
 * TaskListener. doInBackground sends the encrypted logged-in user id and web issue id read from
 * MISSIONRKApplication, stores the reply in PublicValues.mIssueCompleteWebserviceValues and sets
 * Constants.NETWORKCOMMONFLAG. onPostExecute then reports either the reply or Constants.EXCEPTION.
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

public class IssueCompleteWebService extends AsyncTask<String, String, String>
{
	String mTag = LoginWebservice.class.getSimpleName();
	Context context;
	String sIssueCompleteTask_Response=null;	
	private TaskListener mListener;

	public IssueCompleteWebService(TaskListener callback)
	{
		this.mListener=callback;
	}

	protected String doInBackground(String... params)
	{
		try
		{
			SoapObject soapObject = new SoapObject(PublicValues.PRODUCTION_NAMESPACE, "Issues_Complete");
					
			// Neither id is checked for null here; both are read from MISSIONRKApplication when
			// the task runs, so the issue id must be set before execute.
			soapObject.addProperty("UserId",
					CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
			soapObject.addProperty("Issues_Id",
					CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWebIssueId())));
					
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.setOutputSoapObject(soapObject);
			soapEnvelope.dotNet=true;

			HttpTransportSE httpSe = new HttpTransportSE("https://ws.civicportal.example/service.asmx");

			try
			{
				httpSe.call(PublicValues.PRODUCTION_NAMESPACE + "Issues_Complete", soapEnvelope);
				Object response = soapEnvelope.getResponse();
				// A reply that is empty or fails to decrypt throws into the catch below, so
				// PublicValues keeps its older value and the flag becomes FAIL.
				sIssueCompleteTask_Response=CryptographyUtils.Decrypt(response.toString());
				PublicValues.mIssueCompleteWebserviceValues = sIssueCompleteTask_Response;
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception e)
			{
				e.printStackTrace();
				sIssueCompleteTask_Response = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}
		} catch (Exception e)
		{
			// Exceptions while building the request land here and leave the network flag as it
			// was, with a null result.
			e.printStackTrace();
			Log.v("Yes!!!!!!!", "!!!!!!!!!");
		}
		return sIssueCompleteTask_Response;
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
		// A null result goes to the listener as Constants.EXCEPTION.
		if(result==null)
		{
			mListener
			.onTaskFinished(Constants.EXCEPTION);
		}
		else
		{
			mListener
			.onTaskFinished(result);
		}
	}
	
	
}
