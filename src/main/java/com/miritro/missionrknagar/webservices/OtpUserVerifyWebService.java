/*
 * Calls the SOAP operation User_Verify in the background to check a one-time code for the
 * registered mobile number, then reports the decrypted reply to a TaskListener. onPreExecute tells
 * the listener the task has started. doInBackground encrypts the mobile number and OTP, makes the
 * call, decrypts the reply, stores it in PublicValues and sets Constants.NETWORKCOMMONFLAG to
 * SUCCESS or FAIL. onPostExecute passes the reply on, or Constants.EXCEPTION when no reply was
 * obtained.
 */
package com.miritro.missionrknagar.webservices;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.model.Registration;
import com.miritro.missionrknagar.utils.CryptographyUtils;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class OtpUserVerifyWebService extends AsyncTask<String, String, String> {
	String mTag = ProfileWebservice.class.getSimpleName();
	String mOtpVerify_StatusResponse = null;
	private TaskListener mListener;
	Context context;

	public OtpUserVerifyWebService(TaskListener aListener) {
		mListener = aListener;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			SoapObject Request = new SoapObject(
					PublicValues.PRODUCTION_NAMESPACE, "User_Verify");

			// Both values come from static state, so Registration and the application's stored OTP
			// must be filled before execute(). The execute() params are ignored.
			Request.addProperty("Mobile_No", CryptographyUtils.Encrypt(Registration.getMobile()));

			Request.addProperty("OTP", CryptographyUtils.Encrypt(MISSIONRKApplication.getOtpVerify()));
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(Request);
			// Setting dotNet to true makes ksoap2 serialize the request in the form that .NET ASMX
			// services expect.
			envelope.dotNet = true;
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					"https://ws.mission-portal.example/service.asmx");
			try {
				// The SOAP action is the namespace followed by the operation name, and it must
				// match the server's method.
				androidHttpTransport.call(
						PublicValues.PRODUCTION_NAMESPACE + "User_Verify",
						envelope);
				Object obj = envelope.getResponse();
				mOtpVerify_StatusResponse = CryptographyUtils.Decrypt(obj.toString());
				PublicValues.mOtpUserVerifyWebserviceValues = mOtpVerify_StatusResponse;
				Log.e("Otp User ----------->", PublicValues.mOtpUserVerifyWebserviceValues);
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception exception) {
				exception.printStackTrace();
				// A failed call leaves the result null, which onPostExecute replaces with
				// Constants.EXCEPTION.
				mOtpVerify_StatusResponse = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}

		} catch (Exception ex) {
			// If building the request throws, for example in Encrypt, the call is skipped, the
			// result stays null and NETWORKCOMMONFLAG is left unchanged.
			ex.printStackTrace();
			Log.v("Yes!!!!!!!", "!!!!!!!!!");
		}

		return mOtpVerify_StatusResponse;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// The listener always receives a non-null string here, either the decrypted reply or
		// Constants.EXCEPTION.
		if (result == null) {
			result = Constants.EXCEPTION;
			mListener.onTaskFinished(result);
		} else {
			mListener.onTaskFinished(result);
		}
	}

}
