/*
 * Converts AccountInfo to and from CORBA streams and Any values, and describes it with a struct
 * TypeCode. write sends name as a string and then number as a long, and read takes them back in
 * that same order. insert and extract both route through write and read, so the three must agree
 * on field order.
 */
package velvenex;

public abstract class AccountInfoHelper {
    /**
     * Built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, AccountInfo that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static AccountInfo extract(org.omg.CORBA.Any a) {
        // An Any holding any other TypeCode is rejected before a single byte is read.
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:velvenex/AccountInfo:1.0";
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
            // Member order here mirrors the stream order used by read and write.
            _members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members[1] = new org.omg.CORBA.StructMember("number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "AccountInfo", _members);
        }
        return _type;
    }

    public static AccountInfo read(org.omg.CORBA.portable.InputStream _in) {
        velvenex.AccountInfo that = new velvenex.AccountInfo();
        that.name = _in.read_string();
        that.number = _in.read_long();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, AccountInfo that) {
        _out.write_string(that.name);
        _out.write_long(that.number);
    }
}
