/*
 * Fetches the ward list over SOAP on a background thread and hands the decrypted text to a
 * TaskListener. onPreExecute signals the start, and doInBackground makes the call and stores the
 * reply in PublicValues.mWardNoWebserviceValues. It also sets Constants.NETWORKCOMMONFLAG, and
 * onPostExecute replaces a null result with Constants.EXCEPTION.
 */
package com.miritro.missionrknagar.webservices;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.utils.CryptographyUtils;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetWardNoWebservice extends AsyncTask<String, String, String>
{
	String mTag = GetWardNoWebservice.class.getSimpleName();
	Context context;
	String sWardListTask_Response=null;	
	private TaskListener mListener;

	public GetWardNoWebservice(TaskListener callback)
	{
		this.mListener=callback;
	}

	protected String doInBackground(String... params)
	{
		try
		{
			// The request has no properties, so it needs no logged-in user or ward from
			// MISSIONRKApplication.
			SoapObject soapObject = new SoapObject(PublicValues.PRODUCTION_NAMESPACE, "Ward_List_New");
					
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.setOutputSoapObject(soapObject);
			soapEnvelope.dotNet=true;
			HttpTransportSE httpSe = new HttpTransportSE("https://ws.civicportal.example/service.asmx");
			try
			{
				httpSe.call(PublicValues.PRODUCTION_NAMESPACE + "Ward_List_New", soapEnvelope);
				Object response = soapEnvelope.getResponse();
				// A reply that cannot be decrypted throws into the catch below, giving a null
				// result and a FAIL flag.
				sWardListTask_Response=CryptographyUtils.Decrypt(response.toString());
				Log.e("LoginValues", sWardListTask_Response);
				PublicValues.mWardNoWebserviceValues = sWardListTask_Response;
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception e)
			{
				e.printStackTrace();
				sWardListTask_Response = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}

		} catch (Exception e)
		{
			e.printStackTrace();
			Log.v("Yes!!!!!!!", "!!!!!!!!!");
		}
		return sWardListTask_Response;
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
		// The listener never sees null here, only the decrypted reply or Constants.EXCEPTION.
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
