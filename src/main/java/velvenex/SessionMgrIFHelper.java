/*
 * Carries SessionMgrIF references in streams and Any values and narrows generic CORBA objects to
 * SessionMgrIF. References travel as plain object references. read narrows them with useNarrow
 * true, while narrow(p) first asks the object through _is_a. bind asks a
 * com.visigenic.vbroker.orb.ORB to locate an object by id, server and host, and type() yields an
 * interface TypeCode keyed by id().
 */
package velvenex;

import org.omg.CORBA.BAD_PARAM;

public abstract class SessionMgrIFHelper {
    /**
     * Cached interface TypeCode, null until type() is first called.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, SessionMgrIF that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static SessionMgrIF extract(org.omg.CORBA.Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:velvenex/SessionMgrIF:1.0";
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "SessionMgrIF");
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, SessionMgrIF that) {
        out.write_Object(that);
    }

    public static SessionMgrIF read(org.omg.CORBA.portable.InputStream in) {
        return narrow(in.read_Object(),
                true);
    }

    public static SessionMgrIF narrow(org.omg.CORBA.Object p) {
        return narrow(p, false);
    }

    private static SessionMgrIF narrow(org.omg.CORBA.Object p,
                                       boolean useNarrow) {
        if (p == null)
            return null;
        // A local object that already implements SessionMgrIF is returned directly, with no new
        // wrapper.
        if (p instanceof SessionMgrIF)
            return (SessionMgrIF) p;
        // Example: narrow(p) with useNarrow false, where p._is_a(id()) answers false, returns
        // null. read passes true and gets a new _st_SessionMgrIF on the same delegate without that
        // query.
        if (useNarrow || p._is_a(id())) {
            _st_SessionMgrIF result = new _st_SessionMgrIF();
            result._set_delegate(((org.omg.CORBA.portable.ObjectImpl) p)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) result._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) p)._get_delegate());
            return result._this();
        }
        return null;
    }

    public static SessionMgrIF bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static SessionMgrIF bind(org.omg.CORBA.ORB orb, String server) {
        return bind(orb, server, null, null);
    }

    public static SessionMgrIF bind(org.omg.CORBA.ORB orb, String server, String host, org.omg.CORBA.BindOptions options) {
        // Other ORB classes get BAD_PARAM, and the short overloads fill the missing server, host
        // and options with null.
        if (orb instanceof com.visigenic.vbroker.orb.ORB)
            return narrow(((com.visigenic.vbroker.orb.ORB) orb).bind(id(), server, host, options), true);
        throw new BAD_PARAM();
    }
}
