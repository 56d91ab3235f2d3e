/*
 * Streamable wrapper around a SessionMgrIF reference, with all stream work and the TypeCode taken
 * from SessionMgrIFHelper.
 */
package velvenex;

final public class SessionMgrIFHolder
        implements org.omg.CORBA.portable.Streamable {
    public SessionMgrIF value;

    public SessionMgrIFHolder() {
    }

    public SessionMgrIFHolder(SessionMgrIF _arg) {
        this.value = _arg;
    }

    public org.omg.CORBA.TypeCode _type() {
        return SessionMgrIFHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        // value becomes null when the stream carries a null reference.
        this.value = SessionMgrIFHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        SessionMgrIFHelper.write(out, this.value);
    }
}
