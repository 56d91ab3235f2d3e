package com.inprise.vbroker.CORBA.portable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Stand-in for the VisiBroker ORB's object base, handing calls on to the standard ObjectImpl of
 * the GlassFish ORB.
 */
public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl {
    /**
     * Sends the request and returns the reply. A user exception sets id to its repository id and
     * returns its stream, positioned at that id. A request to be sent again becomes TRANSIENT.
     */
    public InputStream _invoke(OutputStream output, StringHolder id) {
        try {
            return _invoke(output);
        } catch (ApplicationException e) {
            id.value = e.getId();
            return e.getInputStream();
        } catch (RemarshalException e) {
            throw new TRANSIENT(e.toString());
        }
    }
}
