/*
 * Asks a SOAP service for one issue's photo on a background thread and hands the reply to a
 * TaskListener. onPreExecute calls onTaskStarted, doInBackground sends the encrypted logged-in
 * user id and web issue id from MISSIONRKApplication, and onPostExecute delivers the result.
 * Unlike the other calls here, the reply is kept as raw text without Decrypt and is copied into
 * PublicValues.mIssuePhotoWebServiceValues.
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

public class GetIssuePhotoWebService extends AsyncTask<String, String, String>
{
	String mTag = GetIssuePhotoWebService.class.getSimpleName();
	Context context;
	String sIssuePhotoTask_Response=null;	
	private TaskListener mListener;

	public GetIssuePhotoWebService(TaskListener callback)
	{
		this.mListener=callback;
	}

	protected String doInBackground(String... params)
	{
		try
		{
			// Both ids are read from MISSIONRKApplication at run time, so the web issue id must be
			// set there before execute is called.
			SoapObject soapObject = new SoapObject(PublicValues.PRODUCTION_NAMESPACE, "Issues_Photo");
			
			soapObject.addProperty("UserId",
					CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
			soapObject.addProperty("IssuesId",
					CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWebIssueId())));
					
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.setOutputSoapObject(soapObject);
			// dotNet makes ksoap2 write the request in the form a .NET asmx service expects.
			soapEnvelope.dotNet=true;

			HttpTransportSE httpSe = new HttpTransportSE("https://ws.civicportal.example/service.asmx");

			try
			{
				Log.v("Checking", "Checking----->");
				httpSe.call(PublicValues.PRODUCTION_NAMESPACE + "Issues_Photo", soapEnvelope);
				// If the body holds no result, getResponse gives null and toString throws, which
				// the catch below turns into a null result and a FAIL flag.
				Object response = soapEnvelope.getResponse();
				sIssuePhotoTask_Response=response.toString();
				PublicValues.mIssuePhotoWebServiceValues = sIssuePhotoTask_Response;
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception e)
			{
				e.printStackTrace();
				sIssuePhotoTask_Response = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.v("Yes!!!!!!!", "!!!!!!!!!");
		}
		return sIssuePhotoTask_Response;
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
		// A null result reaches the listener as Constants.EXCEPTION instead of null.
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
