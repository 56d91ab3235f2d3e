package velvenex;

/**
 * Carries a VelvenexError in a Streamable. _write needs value set, because the helper reads its
 * message.
 */
final public class VelvenexErrorHolder implements org.omg.CORBA.portable.Streamable {
    public VelvenexError value;

    public VelvenexErrorHolder() {
    }

    public VelvenexErrorHolder(VelvenexError _arg) {
        this.value = _arg;
    }

    public org.omg.CORBA.TypeCode _type() {
        return VelvenexErrorHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        this.value = VelvenexErrorHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VelvenexErrorHelper.write(out, this.value);
    }
}
