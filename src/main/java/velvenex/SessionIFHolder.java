/*
 * Carries a SessionIF reference through the Streamable interface, reading and writing it as an
 * object reference through SessionIFHelper.
 */
package velvenex;

final public class SessionIFHolder
        implements org.omg.CORBA.portable.Streamable {
    public SessionIF value;

    public SessionIFHolder() {
    }

    public SessionIFHolder(SessionIF _arg) {
        this.value = _arg;
    }

    public org.omg.CORBA.TypeCode _type() {
        return SessionIFHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        // The incoming reference is narrowed by SessionIFHelper.read, so value ends up as a
        // SessionIF or as null.
        this.value = SessionIFHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        SessionIFHelper.write(out, this.value);
    }
}
