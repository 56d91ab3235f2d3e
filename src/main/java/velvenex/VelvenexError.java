/*
 * User exception with a single message field, whose toString formats it through an Any by way of
 * VelvenexErrorHelper.insert.
 */
package velvenex;

final public class VelvenexError extends org.omg.CORBA.UserException {
    public String message;

    public VelvenexError() {
    }

    public VelvenexError(String _message) {
        this.message = _message;
    }

    public String toString() {
        org.omg.CORBA.Any _any = org.omg.CORBA.ORB.init().create_any();
        VelvenexErrorHelper.insert(_any, this);
        return _any.toString();
    }
}
