/*
 * Server-side base for SessionMgrIF, whose subclass implements login, logout and
 * getAccountMgrNames. The instance _execute accepts only interface id 0 from a MethodPointer and
 * forwards the method id to the static _execute. That method decodes the arguments, calls the
 * servant, and encodes either the result or a VelvenexError into the reply.
 */
package velvenex;

public abstract class _SessionMgrIFImplBase extends
        com.inprise.vbroker.CORBA.portable.Skeleton implements
        velvenex.SessionMgrIF {
    protected SessionMgrIF _wrapper = null;

    public _SessionMgrIFImplBase() {
        super();
    }

    protected _SessionMgrIFImplBase(String name) {
        super(name);
    }

    /**
     * The servant itself serves as _self for dispatch.
     */
    public velvenex.SessionMgrIF _this() {
        return this;
    }

    /**
     * Falls back to a fixed text when super.toString throws a CORBA SystemException.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException e) {
            return "Unbound instance of velvenex.SessionMgrIF";
        }
    }

    /**
     * Ids 0 to 2 follow the order in _methods. Returns true only when a VelvenexError was marshalled
     * as the reply.
     */
    static public boolean _execute(
            velvenex.SessionMgrIF _self,
            int _methodId,
            org.omg.CORBA.portable.InputStream _is,
            org.omg.CORBA.portable.OutputStream _os) {
        switch (_methodId) {
            case 0: {
                // login
                try {
                    // Example of login decoding: the request carries a CardInfo as a long number,
                    // a string name and a string passwd, then the platform string. These two reads
                    // must stay in this order.
                    velvenex.CardInfo card_info = velvenex.CardInfoHelper.read(_is);
                    String platform = _is.read_string();
                    velvenex.SessionIF _result = _self.login(card_info, platform);
                    // The returned session is sent back as an object reference through
                    // write_Object.
                    velvenex.SessionIFHelper.write(_os, _result);
                } catch (velvenex.VelvenexError _ex) {
                    velvenex.VelvenexErrorHelper.write(_os, _ex);
                    return true;
                }

                break;
            }

            case 1: {
                // logout
                try {
                    // The reference is narrowed without a remote _is_a check, and a null reference
                    // arrives as null.
                    velvenex.SessionIF session = velvenex.SessionIFHelper.read(_is);
                    // logout returns nothing, so on success the reply stays empty and only an
                    // error fills it.
                    _self.logout(session);
                } catch (velvenex.VelvenexError _ex) {
                    velvenex.VelvenexErrorHelper.write(_os, _ex);
                    return true;
                }

                break;
            }

            case 2: {
                // getAccountMgrNames
                String _result = _self.getAccountMgrNames();
                _os.write_string(_result);
                break;
            }

            default:
                // Ids above 2 or below 0 throw MARSHAL.
                throw new org.omg.CORBA.MARSHAL();
        }
        return false;
    }

    static private String[] __ids = {"IDL:velvenex/SessionMgrIF:1.0"};

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _mptr,
                            org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.OutputStream _os) {
        // Every entry in _methods uses interface id 0, so other values throw MARSHAL.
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
        // Array order gives method ids 0, 1 and 2, which must match the switch cases in the static
        // _execute.
        return new org.omg.CORBA.portable.MethodPointer[]{
                new org.omg.CORBA.portable.MethodPointer("login",
                        0, 0),
                new org.omg.CORBA.portable.MethodPointer("logout",
                        0, 1),
                new org.omg.CORBA.portable.MethodPointer("getAccountMgrNames",
                        0, 2)};
    }

    public abstract velvenex.SessionIF login(velvenex.CardInfo card_info,
                                          String platform) throws velvenex.VelvenexError;

    public abstract void logout(velvenex.SessionIF session) throws velvenex.VelvenexError;

    public abstract String getAccountMgrNames();
}
