package com.inprise.vbroker.CORBA.portable;

import com.sun.corba.ee.impl.encoding.CDROutputObject;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Stand-in for the VisiBroker ORB's servant base. The servant is its own object: ORB.connect
 * serves it, and each request goes by its operation name through _methods to _execute.
 */
public abstract class Skeleton extends ObjectImpl implements InvokeHandler {
    private final String _name;

    public Skeleton() {
        this(null);
    }

    public Skeleton(String name) {
        _name = name;
    }

    /**
     * The object name given at construction, or null.
     */
    public String _object_name() {
        return _name;
    }

    public abstract MethodPointer[] _methods();

    /**
     * Returns true when it wrote a user exception in place of the result.
     */
    public abstract boolean _execute(MethodPointer method, InputStream input, OutputStream output);

    /**
     * _execute tells only after writing whether it wrote an exception, so it writes into a
     * buffer that then fills the reply. A GIOP 1.2 reply body starts 8-aligned, like the buffer.
     */
    public OutputStream _invoke(String operation, InputStream input, ResponseHandler handler) {
        for (MethodPointer method : _methods()) {
            if (method.name.equals(operation)) {
                CDROutputObject buffer = (CDROutputObject) _orb().create_output_stream();
                boolean exception = _execute(method, input, buffer);
                OutputStream reply = exception ? handler.createExceptionReply() : handler.createReply();
                byte[] bytes = buffer.toByteArray();
                reply.write_octet_array(bytes, 0, bytes.length);
                return reply;
            }
        }
        throw new BAD_OPERATION(operation);
    }
}
