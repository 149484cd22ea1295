/*
 * Fetches the logged-in user's profile through the SOAP operation Profile on a background thread
 * and passes the decrypted reply to a TaskListener. The listener is notified in onPreExecute.
 * doInBackground encrypts the user id, makes the call, decrypts the reply, stores it in
 * PublicValues.mProfileWebserviceValues and sets Constants.NETWORKCOMMONFLAG. onPostExecute
 * delivers the reply, or Constants.EXCEPTION when the result is null.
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

public class ProfileWebservice extends AsyncTask<String, String, String> {
	String mTag = ProfileWebservice.class.getSimpleName();
	String mProfile_StatusResponse = null;
	private TaskListener mListener;
	Context context;

	public ProfileWebservice(TaskListener aListener) {
		mListener = aListener;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			SoapObject Request = new SoapObject(
					PublicValues.PRODUCTION_NAMESPACE, "Profile");

			// The numeric user id is turned into text with String.valueOf before it is encrypted.
			// Arguments passed to execute() are not used.
			Request.addProperty("User_Id", CryptographyUtils.Encrypt(String
					.valueOf(MISSIONRKApplication.getLoggedInUserId())));

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapEnvelope.VER11);
			envelope.setOutputSoapObject(Request);
			// Setting dotNet to true matches the encoding expected by an ASMX service.
			envelope.dotNet = true;
			HttpTransportSE androidHttpTransport = new HttpTransportSE(
					"https://ws.mission-portal.example/service.asmx");
			try {
				androidHttpTransport.call(
						PublicValues.PRODUCTION_NAMESPACE + "Profile",
						envelope);
				Object obj = envelope.getResponse();
				// The response comes back encrypted and is decrypted with the same
				// CryptographyUtils used for the request.
				mProfile_StatusResponse = CryptographyUtils.Decrypt(obj.toString());
				PublicValues.mProfileWebserviceValues = mProfile_StatusResponse;
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception exception) {
				exception.printStackTrace();
				// On a transport or parse failure the result is reset to null and the shared flag
				// becomes FAIL.
				mProfile_StatusResponse = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			Log.v("Yes!!!!!!!", "!!!!!!!!!");
		}

		return mProfile_StatusResponse;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// A null result is mapped to Constants.EXCEPTION, so the listener never receives null.
		if (result == null) {
			result = Constants.EXCEPTION;
			mListener.onTaskFinished(result);
		} else {
			mListener.onTaskFinished(result);
		}
	}

}
