/*
 * Server-side base for SessionIF, where a subclass supplies the seven operations and requests
 * arrive as MethodPointers. _methods maps each operation name to interface id 0 and a method id.
 * The instance _execute checks the interface id and hands the method id to the static _execute.
 * That method reads the arguments from the request stream, calls the operation, and writes either
 * the result or a VelvenexError to the reply stream.
 */
package velvenex;

public abstract class _SessionIFImplBase extends
        com.inprise.vbroker.CORBA.portable.Skeleton implements velvenex.SessionIF {
    protected SessionIF _wrapper = null;

    public _SessionIFImplBase() {
        super();
    }

    protected _SessionIFImplBase(String name) {
        super(name);
    }

    /**
     * The servant itself is returned, and the instance _execute passes it as _self.
     */
    public velvenex.SessionIF _this() {
        return this;
    }

    /**
     * A CORBA SystemException from super.toString is replaced by a fixed text, so printing a
     * servant never throws that exception type.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException e) {
            return "Unbound instance of velvenex.SessionIF";
        }
    }

    /**
     * Method ids match the third MethodPointer argument in _methods, and the two must stay in step
     * or calls reach the wrong operation. Returns true only when a VelvenexError was written as the
     * reply.
     */
    static public boolean _execute(
            velvenex.SessionIF _self,
            int _methodId,
            org.omg.CORBA.portable.InputStream _is,
            org.omg.CORBA.portable.OutputStream _os) {
        switch (_methodId) {
            case 0: {
                // getBalance
                float _result = _self.getBalance();
                // Operations without arguments read nothing from _is, and only the result goes to
                // the reply.
                _os.write_float(_result);
                break;
            }

            case 1: {
                // getAccountInfo
                velvenex.AccountInfo _result = _self.getAccountInfo();
                // A null result fails here with a NullPointerException, because the helper
                // dereferences its fields.
                velvenex.AccountInfoHelper.write(_os, _result);
                break;
            }

            case 2: {
                // getAccountHistory
                String _result = _self.getAccountHistory();
                _os.write_string(_result);
                break;
            }

            // A VelvenexError becomes the reply and true is returned. Any other exception propagates
            // out of this method.
            case 3: {
                // deposit
                try {
                    // On success only the float result is written, and false is returned after the
                    // switch.
                    float _result = _self.deposit(_is.read_float());
                    _os.write_float(_result);
                } catch (velvenex.VelvenexError _ex) {
                    velvenex.VelvenexErrorHelper.write(_os, _ex);
                    return true;
                }

                break;
            }

            case 4: {
                // withdraw
                try {
                    // Example: a withdraw call arrives as method id 4. The amount float is read
                    // and passed to withdraw, and the float it returns is written. If withdraw
                    // throws VelvenexError, the error is written instead and true is returned.
                    float _result = _self.withdraw(_is.read_float());
                    _os.write_float(_result);
                } catch (velvenex.VelvenexError _ex) {
                    velvenex.VelvenexErrorHelper.write(_os, _ex);
                    return true;
                }

                break;
            }

            case 5: {
                // transferTo
                try {
                    // Java evaluates arguments left to right, so the account string is read before
                    // the amount float, in the order of transferTo's parameters.
                    float _result = _self.transferTo(_is.read_string(), _is.read_float());
                    _os.write_float(_result);
                } catch (velvenex.VelvenexError _ex) {
                    velvenex.VelvenexErrorHelper.write(_os, _ex);
                    return true;
                }

                break;
            }

            case 6: {
                // payBill
                try {
                    // Same layout as transferTo: the payee string first, then the amount.
                    float _result = _self.payBill(_is.read_string(), _is.read_float());
                    _os.write_float(_result);
                } catch (velvenex.VelvenexError _ex) {
                    velvenex.VelvenexErrorHelper.write(_os, _ex);
                    return true;
                }

                break;
            }

            default:
                // Method ids outside 0 to 6 have no operation and are reported as MARSHAL.
                throw new org.omg.CORBA.MARSHAL();
        }
        return false;
    }

    /**
     * The single repository id returned by _ids, equal to SessionIFHelper.id().
     */
    static private String[] __ids = {"IDL:velvenex/SessionIF:1.0"};

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _mptr,
                            org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Every operation in _methods is registered under interface id 0, so any other value
        // throws MARSHAL.
        switch (_mptr.interface_id) {
            case 0:
                return _execute(_this(), _mptr.method_id, _is, _os);
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    public String[] _ids() {
        return __ids;
    }

    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // A new array is built on each call. Entry order is also method id order, so index 3 is
        // deposit with id 3.
        return new org.omg.CORBA.portable.MethodPointer[]{
                new org.omg.CORBA.portable.MethodPointer("getBalance",
                        0, 0),
                new org.omg.CORBA.portable.MethodPointer("getAccountInfo",
                        0, 1),
                new org.omg.CORBA.portable.MethodPointer("getAccountHistory",
                        0, 2),
                new org.omg.CORBA.portable.MethodPointer("deposit",
                        0, 3),
                new org.omg.CORBA.portable.MethodPointer("withdraw",
                        0, 4),
                new org.omg.CORBA.portable.MethodPointer("transferTo",
                        0, 5),
                new org.omg.CORBA.portable.MethodPointer("payBill",
                        0, 6)};
    }

    public abstract float getBalance();

    public abstract velvenex.AccountInfo getAccountInfo();

    public abstract String getAccountHistory();

    public abstract float deposit(float amount) throws velvenex.VelvenexError;

    public abstract float withdraw(float amount) throws velvenex.VelvenexError;

    public abstract float transferTo(String account, float amount) throws velvenex.VelvenexError;

    public abstract float payBill(String payee, float amount) throws velvenex.VelvenexError;
}
