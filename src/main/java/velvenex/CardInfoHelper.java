/*
 * Marshals CardInfo as number (long), name (string) and passwd (string), in that order, and builds
 * the matching struct TypeCode. read, write and the member array in type() must list the fields in
 * the same order. insert and extract both pass through write and read, and extract refuses an Any
 * of another type with BAD_TYPECODE.
 */
package velvenex;

public abstract class CardInfoHelper {
    /**
     * Created on the first type() call and cached.
     */
    private static org.omg.CORBA.TypeCode _type = null;

    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }

    public static void insert(org.omg.CORBA.Any a, CardInfo that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static CardInfo extract(org.omg.CORBA.Any a) {
        if (!a.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id() {
        return "IDL:velvenex/CardInfo:1.0";
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
            _members[0] = new org.omg.CORBA.StructMember("number", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            _members[1] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members[2] = new org.omg.CORBA.StructMember("passwd", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _type = _orb().create_struct_tc(id(), "CardInfo", _members);
        }
        return _type;
    }

    public static CardInfo read(org.omg.CORBA.portable.InputStream _in) {
        velvenex.CardInfo that = new velvenex.CardInfo();
        // Reads exactly in the order write emits, so swapping any two reads would misassign fields
        // or break decoding.
        that.number = _in.read_long();
        that.name = _in.read_string();
        that.passwd = _in.read_string();
        return that;
    }

    /**
     * that must be non-null, because its fields are dereferenced directly.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _out, CardInfo that) {
        _out.write_long(that.number);
        _out.write_string(that.name);
        _out.write_string(that.passwd);
    }
}
