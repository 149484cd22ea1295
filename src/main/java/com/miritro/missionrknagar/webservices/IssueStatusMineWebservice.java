/*
 * Fetches the status of the logged-in user's own issues over SOAP on a background thread.
 * doInBackground sends the encrypted user id and ward number from MISSIONRKApplication, decrypts
 * the reply and stores it in PublicValues.mIssueStatusMineWebValues. It also sets
 * Constants.NETWORKCOMMONFLAG, and onPostExecute hands the listener the text or
 * Constants.EXCEPTION.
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

public class IssueStatusMineWebservice extends AsyncTask<String, String, String>
{
	String mTag = IssueStatusMineWebservice.class.getSimpleName();
	Context context;
	String sIssueStatusMineResponse=null;	
	private TaskListener mListener;

	public IssueStatusMineWebservice(TaskListener callback)
	{
		this.mListener=callback;
	}

	protected String doInBackground(String... params)
	{
		try
		{
			SoapObject soapObject = new SoapObject(PublicValues.PRODUCTION_NAMESPACE, "Issues_Status");
					
			// Unlike the ward status call, both properties are always added here, so the request
			// is sent whatever the stored user and ward values are.
			soapObject.addProperty("UserId",
					CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
			soapObject.addProperty("Ward_No",
					CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWardNo())));
					
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.setOutputSoapObject(soapObject);
			soapEnvelope.dotNet=true;

			HttpTransportSE httpSe = new HttpTransportSE("https://ws.civicportal.example/service.asmx");

			try
			{
				httpSe.call(PublicValues.PRODUCTION_NAMESPACE + "Issues_Status", soapEnvelope);
				Object response = soapEnvelope.getResponse();
				// If getResponse returns null, toString throws before anything is stored, and the
				// catch below sets FAIL and a null result.
				sIssueStatusMineResponse=CryptographyUtils.Decrypt(response.toString());
				Log.e(mTag, sIssueStatusMineResponse+"");
				PublicValues.mIssueStatusMineWebValues = sIssueStatusMineResponse;
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception e)
			{
				e.printStackTrace();
				sIssueStatusMineResponse = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}
		} catch (Exception e)
		{
			// A failure while building the request is only printed, leaving the network flag
			// unchanged and the result null.
			e.printStackTrace();
		}
		return sIssueStatusMineResponse;
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
		// A null result is mapped to Constants.EXCEPTION so the listener gets a String either way.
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
