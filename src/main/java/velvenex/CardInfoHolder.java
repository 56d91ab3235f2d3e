/*
 * Holds a CardInfo behind the Streamable interface, with reading, writing and the TypeCode all
 * taken from CardInfoHelper.
 */
package velvenex;

final public class CardInfoHolder implements org.omg.CORBA.portable.Streamable {
    public CardInfo value;

    public CardInfoHolder() {
    }

    public CardInfoHolder(CardInfo _arg) {
        this.value = _arg;
    }

    public org.omg.CORBA.TypeCode _type() {
        return CardInfoHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        // Replaces value with a freshly decoded CardInfo rather than filling the existing one.
        this.value = CardInfoHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        CardInfoHelper.write(out, this.value);
    }
}
