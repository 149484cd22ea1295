/*
 * Stand-in for ksoap2-android's SoapSerializationEnvelope, which no reachable registry serves: only the
 * members this app calls.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Requests are always written in the .NET (ASP.NET asmx) form that this flag asks for. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The text of the operation's result element from the last call. */
    public Object getResponse() {
        return bodyIn;
    }
}
