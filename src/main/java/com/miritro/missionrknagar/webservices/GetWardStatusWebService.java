/*
 * Loads the issue status list for the user's ward over SOAP and splits the decrypted reply into
 * six static, index-aligned lists that other code reads. doInBackground sends the encrypted ward
 * and user id. It stores the raw reply in PublicValues.mWardValues, then rebuilds the lists. A
 * reply of "No" leaves the lists empty and calls MISSIONRKApplication.setNavi(true). The listener
 * gets the reply text, or Constants.EXCEPTION when any step failed.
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

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class GetWardStatusWebService extends AsyncTask<String, String, String>
{
	String mTag = GetWardStatusWebService.class.getSimpleName();
	Context context;
	String sWardStatusTask_Response=null;	
	private TaskListener mListener;
	/**
	 * These lists are static, so every instance and every caller shares them, and each successful
	 * reply replaces their contents; index i in each list belongs to the same record.
	 */
	public static ArrayList<String> mDate = new ArrayList<String>();
	public static ArrayList<String> mName = new ArrayList<String>();
	public static ArrayList<String> mMobile = new ArrayList<String>();
	public static ArrayList<String> mMasterIssues = new ArrayList<String>();
	public static ArrayList<String> mChildIssues = new ArrayList<String>();
	public static ArrayList<String> mStatus = new ArrayList<String>();
	
	public GetWardStatusWebService(TaskListener callback)
	{
		this.mListener=callback;
	}

	protected String doInBackground(String... params)
	{
		try
		{
			SoapObject soapObject = new SoapObject(PublicValues.PRODUCTION_NAMESPACE, "Ward_Issues_Status");
					
			// With no ward set, neither property is added, and the request still goes out with an
			// empty body.
			if(MISSIONRKApplication.getWardNo()!=null)
			{
				soapObject.addProperty("Ward_No",
						CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getWardNo())));
				soapObject.addProperty("User_Id",
						CryptographyUtils.Encrypt(String.valueOf(MISSIONRKApplication.getLoggedInUserId())));
			}
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.setOutputSoapObject(soapObject);
			soapEnvelope.dotNet=true;
			HttpTransportSE httpSe = new HttpTransportSE("https://ws.civicportal.example/service.asmx");
			try
			{
				
				httpSe.call(PublicValues.PRODUCTION_NAMESPACE + "Ward_Issues_Status", soapEnvelope);
				Object response = soapEnvelope.getResponse();
				sWardStatusTask_Response=CryptographyUtils.Decrypt(response.toString());
				Log.e(mTag, sWardStatusTask_Response.toString()+"");
				PublicValues.mWardValues = sWardStatusTask_Response;
				// The lists are cleared only after the reply decrypts, so a failed call leaves the
				// previous contents in place.
				mDate.clear();
				mName.clear();
				mMobile.clear();
				mMasterIssues.clear();
				mChildIssues.clear();
				mStatus.clear();
				// records are separated by '#', fields within a record by '~'
				if(!sWardStatusTask_Response.equals("No"))
				{
					// For example, "d1~n1~m1~8~c1~s1#d2~n2" gives two records: the first adds one
					// entry to each list with master issue "4", and the second has two fields and
					// is skipped. An empty reply splits into one empty record, which is also
					// skipped.
					String[] mWardStatusRecords = sWardStatusTask_Response.split("#");
					Log.e("Length Values", String.valueOf(mWardStatusRecords.length));
					for (int i = 0; i < mWardStatusRecords.length; i++)
					{
						String mWardStatusValues = mWardStatusRecords[i];
						Log.e("Split ", mWardStatusValues);
						// Each record needs at least six '~' fields. A shorter one is skipped,
						// so the lists stay index-aligned.
						String[] mWardStatus = mWardStatusValues.split("~");
						if(mWardStatus.length < 6)
						{
							continue;
						}
						// Fields past the sixth are ignored.
						mDate.add(mWardStatus[0]);
						mName.add(mWardStatus[1]);
						mMobile.add(mWardStatus[2]);
						// master issue 8 is shown as 4
						if(mWardStatus[3].equals("8"))
						{
							mMasterIssues.add("4");
						}
						else{
							mMasterIssues.add(mWardStatus[3]);
						}
						mChildIssues.add(mWardStatus[4]);
						mStatus.add(mWardStatus[5]);
					}
				}
				else
				{
					// For the "No" reply the lists stay empty and the navi flag is set, while the
					// network flag below still becomes SUCCESS.
					MISSIONRKApplication.setNavi(true);
				}
				Constants.NETWORKCOMMONFLAG = "SUCCESS";
			} catch (Exception e)
			{
				e.printStackTrace();
				sWardStatusTask_Response = null;
				Constants.NETWORKCOMMONFLAG = "FAIL";
			}

		} catch (Exception e)
		{
			e.printStackTrace();
			Log.v("Yes!!!!!!!", "!!!!!!!!!");
		}
		// Holds the decrypted reply, including "No", or null if the call, Decrypt or parsing failed.
		return sWardStatusTask_Response;
	}

	protected void onPreExecute()
	{
		super.onPreExecute();
		mListener.onTaskStarted();
	}

	protected void onPostExecute(String result)
	{
		super.onPostExecute(result);
		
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
