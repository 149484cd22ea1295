/*
 * Sends a new issue report over SOAP on a background thread and passes the decrypted reply to a
 * TaskListener. The photo is taken in the constructor, and every other field is read from
 * MISSIONRKApplication when doInBackground runs: user, ward, master and child issue, location,
 * IMEI and feedback text. On success the reply is stored in PublicValues.mIssuesValues, the stored
 * feedback is cleared and Constants.NETWORKCOMMONFLAG becomes SUCCESS. On failure the flag becomes
 * FAIL and the listener gets Constants.EXCEPTION.
 */
package com.miritro.missionrknagar.webservices;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.miritro.missionrknagar.MISSIONRKApplication;
import com.miritro.missionrknagar.constant.Constants;
import com.miritro.missionrknagar.constant.PublicValues;
import com.miritro.missionrknagar.constant.WebServiceIdMaster;
import com.miritro.missionrknagar.interfaces.TaskListener;
import com.miritro.missionrknagar.utils.Configuration;
import com.miritro.missionrknagar.utils.CryptographyUtils;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Submits an issue with its photo, location, device number and feedback text. The photo Bitmap
 * becomes the Image field.
 */
public class GetIssuesWebService extends AsyncTask<String, String, String>
{
	String mTag = GetIssuesWebService.class.getSimpleName();
	Context context;
	String sIssuesTask_Response=null;	
	private TaskListener mListener;
	/**
	 * The photo is held until doInBackground encodes it, so the Bitmap must stay usable until the
	 * task runs.
	 */
	private Bitmap mPhoto;

	public GetIssuesWebService(TaskListener callback, Bitmap photo)
	{
		this.mListener=callback;
		this.mPhoto=photo;
	}

	protected String doInBackground(String... params)
	{
		try
		{
			SoapObject soapObject = new SoapObject(PublicValues.PRODUCTION_NAMESPACE, "Get_Issues_With_Feedback");
			// The photo is encoded before the user check, so an exception here skips the call and
			// returns null without touching the network flag.
			String encodedString = Configuration.toByteCode(mPhoto);
					
			// With no logged-in user, no properties are added, and the request still goes out with
			// an empty body.
			if(MISSIONRKApplication.getLoggedInUserId()!=null)
			{
				soapObject.addProperty("UserId",
						CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
				soapObject.addProperty("Ward_No",
						CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWardNo())));
				// sub-issue 32 is always sent under issue category 8
				if(MISSIONRKApplication.getChildIssue().equals("32"))
				{
					soapObject.addProperty("Issues",
							CryptographyUtils.Encrypt("8"));
				}
				else
				{
					soapObject.addProperty("Issues",
					CryptographyUtils.Encrypt(String.valueOf(WebServiceIdMaster.getCategoryId(MISSIONRKApplication.getMasterIssue())))); 
				}
				soapObject.addProperty("Sub_Issues",
						CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getChildIssue())));
				// Image is the only field sent without Encrypt, as the encoded photo text.
				soapObject.addProperty("Image", encodedString);
				soapObject.addProperty("lat",
						CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getCurrentLat())));
				soapObject.addProperty("lng",
						CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getCurrentLong())));
				soapObject.addProperty("IMEI_No",
						CryptographyUtils.Encrypt(MISSIONRKApplication.getIMEINo()));
				soapObject.addProperty("Feedback",
						CryptographyUtils.Encrypt(MISSIONRKApplication.getMessageFeedback()));
			}
			Log.e(mTag, soapObject.toString()+"");
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.setOutputSoapObject(soapObject);
			soapEnvelope.dotNet=true;
			HttpTransportSE httpSe = new HttpTransportSE("https://ws.civicportal.example/service.asmx");
			try
			{
				
				httpSe.call(PublicValues.PRODUCTION_NAMESPACE + "Get_Issues_With_Feedback", soapEnvelope);
				Object response = soapEnvelope.getResponse();
				// Decrypt runs on the reply before anything is stored, so a reply that fails to
				// decrypt leaves PublicValues.mIssuesValues unchanged and yields FAIL.
				sIssuesTask_Response=CryptographyUtils.Decrypt(response.toString());
				PublicValues.mIssuesValues = sIssuesTask_Response;
				Log.e("---------------------->", sIssuesTask_Response);
				// The feedback is cleared only after a successful reply, so after a failure the
				// text is still there for a retry.
				MISSIONRKApplication.setMessageFeedback(null);
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception e)
			{
				e.printStackTrace();
				sIssuesTask_Response = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}

		} catch (Exception e)
		{
			e.printStackTrace();
			Log.v("Yes!!!!!!!", "!!!!!!!!!");
		}
		return sIssuesTask_Response;
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
		// Whether it comes from a failed call or a failed request build, a null result is passed
		// on as Constants.EXCEPTION.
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
