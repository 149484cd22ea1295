/*
 * Registers a new user through the SOAP operation Get_Register in the background and returns the
 * decrypted server reply to a TaskListener. The request fields are read from the static
 * Registration model and the application's IMEI, and each one is encrypted separately. On success
 * the reply is stored in PublicValues.mRegistrationWebValues and Constants.NETWORKCOMMONFLAG is
 * set to SUCCESS. On a failed call it is set to FAIL. onPostExecute converts a missing reply into
 * Constants.EXCEPTION before calling the listener.
 */
package com.miritro.missionrknagar.webservices;

import android.content.Context;
import android.os.AsyncTask;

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

public class SignUpWebservice extends AsyncTask<String, String, String> {
String sSignUpTask_Response = null;
	
	String mTag = SignUpWebservice.class.getSimpleName();

	// Context
	Context context;

	// Task listener
	private TaskListener mListener;

	public SignUpWebservice(TaskListener aListener) {
		mListener = aListener;
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			SoapObject Request = new SoapObject(PublicValues.PRODUCTION_NAMESPACE,"Get_Register");
			// Properties are added only when a name is set. If the name is null, the call is still
			// made with an empty Get_Register request.
			if(Registration.getName() != null){
				// Each value is wrapped in String.valueOf before encryption, so a null ward,
				// mobile or password becomes the text "null". Gender and IMEI are passed to
				// Encrypt unchanged.
				Request.addProperty("Name", CryptographyUtils.Encrypt(String.valueOf(Registration.getName())));
				Request.addProperty("Ward_No", CryptographyUtils.Encrypt(String.valueOf(Registration.getWard())));
				Request.addProperty("Mobile_No", CryptographyUtils.Encrypt(String.valueOf(Registration.getMobile())));
				Request.addProperty("Password", CryptographyUtils.Encrypt(String.valueOf(Registration.getPassword())));
				Request.addProperty("IMEI_No", CryptographyUtils.Encrypt(MISSIONRKApplication.getIMEINo()));
				Request.addProperty("Gender", CryptographyUtils.Encrypt(Registration.getGender()));
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.setOutputSoapObject(Request);
			envelope.dotNet = true;
			HttpTransportSE androidHttpTransport = new HttpTransportSE("https://ws.mission-portal.example/service.asmx");
			try
			{
				// The action string is the namespace plus Get_Register, matching the operation
				// name given to the SoapObject.
				androidHttpTransport.call(PublicValues.PRODUCTION_NAMESPACE + "Get_Register", envelope);
				Object obj = envelope.getResponse();
				sSignUpTask_Response=CryptographyUtils.Decrypt(obj.toString());
				PublicValues.mRegistrationWebValues = sSignUpTask_Response;

				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
				// A failed call resets the response to null and marks the shared flag FAIL, so
				// callers can check either one.
				sSignUpTask_Response = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}
			
			
		} catch (Exception ex) {
			// If building the request throws, the call never runs, NETWORKCOMMONFLAG keeps its
			// previous value and null is returned.
			ex.printStackTrace();
		}
		return sSignUpTask_Response;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// A null result is replaced by Constants.EXCEPTION, so the listener always gets a string.
		if (result == null) {
			result = Constants.EXCEPTION;
			mListener.onTaskFinished(result);
		} else {
			mListener.onTaskFinished(result);
		}
	}

}
