/*
 * Moves SessionIF object references through CORBA streams and Any values, and turns generic CORBA
 * objects into SessionIF. write sends the reference with write_Object, and read takes it back with
 * read_Object and narrows it without a remote check. narrow and bind are the entry points for
 * client code, and bind works only with a com.visigenic.vbroker.orb.ORB.
 */
package velvenex;

import org.omg.CORBA.BAD_PARAM;

public abstract class SessionIFHelper {
    /**
     * Interface TypeCode, created on the first type() call and then reused.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, SessionIF that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static SessionIF extract(org.omg.CORBA.Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:velvenex/SessionIF:1.0";
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null)
            _type = _orb().create_interface_tc(id(), "SessionIF");
        return _type;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, SessionIF that) {
        out.write_Object(that);
    }

    public static SessionIF read(org.omg.CORBA.portable.InputStream in) {
        // Passing true skips the remote _is_a query, so the reference is taken to be a SessionIF.
        return narrow(in.read_Object(),
                true);
    }

    public static SessionIF narrow(org.omg.CORBA.Object p) {
        return narrow(p, false);
    }

    /**
     * Null input returns null, and an object that already implements SessionIF comes back as is.
     * Otherwise, when useNarrow is true or p._is_a(id()) agrees, a new _st_SessionIF is given p's
     * delegate, both on itself and on the object its _this() returns, and that object is returned.
     * In any other case the result is null.
     */
    private static SessionIF narrow(org.omg.CORBA.Object p,
                                    boolean useNarrow) {
        if (p == null)
            return null;
        if (p instanceof SessionIF)
            return (SessionIF) p;
        if (useNarrow || p._is_a(id())) {
            _st_SessionIF result = new _st_SessionIF();
            result._set_delegate(((org.omg.CORBA.portable.ObjectImpl) p)._get_delegate());
            ((org.omg.CORBA.portable.ObjectImpl) result._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) p)._get_delegate());
            return result._this();
        }
        return null;
    }

    public static SessionIF bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }

    public static SessionIF bind(org.omg.CORBA.ORB orb, String server) {
        return bind(orb, server, null, null);
    }

    public static SessionIF bind(org.omg.CORBA.ORB orb, String server, String host, org.omg.CORBA.BindOptions options) {
        // Any other ORB class throws BAD_PARAM, and the shorter overloads pass null for the
        // arguments they leave out.
        if (orb instanceof com.visigenic.vbroker.orb.ORB)
            return narrow(((com.visigenic.vbroker.orb.ORB) orb).bind(id(), server, host, options), true);
        throw new BAD_PARAM();
    }
}
