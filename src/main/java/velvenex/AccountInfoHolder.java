/*
 * Wraps an AccountInfo behind the Streamable interface, taking its reading, writing and TypeCode
 * from AccountInfoHelper.
 */
package velvenex;

final public class AccountInfoHolder implements org.omg.CORBA.portable.Streamable {
    public AccountInfo value;

    public AccountInfoHolder() {
    }

    public AccountInfoHolder(AccountInfo _arg) {
        this.value = _arg;
    }

    public org.omg.CORBA.TypeCode _type() {
        return AccountInfoHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        this.value = AccountInfoHelper.read(_in);
    }

    /**
     * value must be non-null, because the helper dereferences its fields.
     */
    public void _write(org.omg.CORBA.portable.OutputStream out) {
        AccountInfoHelper.write(out, this.value);
    }
}
