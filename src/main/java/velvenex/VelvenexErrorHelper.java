/*
 * Converts VelvenexError between streams, Any values and its exception TypeCode. The skeletons'
 * _execute methods call write to put a raised error into a reply. read expects that same layout
 * and checks the id before it reads anything else.
 */
package velvenex;

import org.omg.CORBA.BAD_TYPECODE;

/**
 * Marshals VelvenexError with its repository id in front of the message string.
 */
public abstract class VelvenexErrorHelper {
    /**
     * Exception TypeCode with one string member, built on first use.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, VelvenexError that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VelvenexError extract(org.omg.CORBA.Any a) {
        // Whole TypeCodes are compared, so an Any carrying a different exception is rejected.
        if (!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:velvenex/VelvenexError:1.0";
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
            _members[0] = new org.omg.CORBA.StructMember("message", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _type = _orb().create_exception_tc(id(), "VelvenexError", _members);
        }
        return _type;
    }

    public static VelvenexError read(org.omg.CORBA.portable.InputStream _in) {
        // The leading string must equal id(); otherwise MARSHAL is thrown and no message is read.
        String _id = _in.read_string();
        if (!_id.equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismached repository id");
        velvenex.VelvenexError that = new velvenex.VelvenexError();
        that.message = _in.read_string();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, VelvenexError that) {
        _out.write_string(id());
        _out.write_string(that.message);
    }
}
