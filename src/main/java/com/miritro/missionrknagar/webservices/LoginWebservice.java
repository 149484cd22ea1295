/*
 * Logs a user in over SOAP on a background thread, using the mobile number and password stored in
 * MISSIONRKApplication. The decrypted reply is stored in PublicValues.mLoginWebValues. When it is
 * not the rejection text, it is split on '~' and its ward, user id and user name are written back
 * into MISSIONRKApplication for later calls such as the ward status and issue calls. onPostExecute
 * passes the reply, or Constants.EXCEPTION on failure, to the TaskListener.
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

public class LoginWebservice extends AsyncTask<String, String, String>
{
	String mTag = LoginWebservice.class.getSimpleName();
	Context context;
	String sLoginTask_Response=null;	
	private TaskListener mListener;

	public LoginWebservice(TaskListener callback)
	{
		this.mListener=callback;
	}

	protected String doInBackground(String... params)
	{
		try
		{
			SoapObject soapObject = new SoapObject(PublicValues.PRODUCTION_NAMESPACE, "Login");
					
			// With no stored mobile number, neither credential is added and the request goes out
			// with an empty body.
			if(MISSIONRKApplication.getUserMobileNumber()!=null)
			{
			soapObject.addProperty("UserName",
					CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getUserMobileNumber())));
			soapObject.addProperty("Password",
					CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getPassword())));
			}
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.setOutputSoapObject(soapObject);
			soapEnvelope.dotNet=true;

			HttpTransportSE httpSe = new HttpTransportSE("https://ws.civicportal.example/service.asmx");

			try
			{
				Log.v("Checking", "Checking----->");
				httpSe.call(PublicValues.PRODUCTION_NAMESPACE + "Login", soapEnvelope);
				Object response = soapEnvelope.getResponse();
				// Decrypt runs before any state is changed, so a reply that fails to decrypt
				// leaves the stored user untouched.
				sLoginTask_Response=CryptographyUtils.Decrypt(response.toString());
				Log.e("LoginValues", sLoginTask_Response);
				PublicValues.mLoginWebValues = sLoginTask_Response;
				if(sLoginTask_Response!=null)
				{
					// The rejection text still counts as SUCCESS for the network flag and reaches
					// the listener as the result, so callers must compare against it themselves.
					if(!sLoginTask_Response.equals("Mobile Number or Password Incorrect"))
					{
						// response format: userId~userName~wardNo
						String[] mLoginValues = sLoginTask_Response.split("~");
						Log.e(mTag, sLoginTask_Response+"");
						// The ward is set first, so a short reply such as "u1~n1" throws before
						// anything is stored.
						MISSIONRKApplication.setWardNo(mLoginValues[2]);
						MISSIONRKApplication.setUserId(mLoginValues[0]);
						MISSIONRKApplication.setUserName(mLoginValues[1]);
					}
				}
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception e)
			{
				// Any exception in the call or the parsing, including a short reply, ends here
				// with a null result and a FAIL flag.
				e.printStackTrace();
				sLoginTask_Response = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			Log.v("Yes!!!!!!!", "!!!!!!!!!");
		}
		// The decrypted reply, either the '~' record or the rejection text, or null if the call,
		// Decrypt or parsing failed.
		return sLoginTask_Response;
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
		// A null result is delivered as Constants.EXCEPTION, so a network failure and a rejected
		// password reach the listener as different strings.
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
