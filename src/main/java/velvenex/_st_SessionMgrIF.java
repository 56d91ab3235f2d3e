/*
 * Client-side proxy for the remote session manager: login sends a card struct and a platform
 * string and receives a session reference. That reference is the object used for later session
 * calls and is passed back to logout. Errors and retries are handled the same way as in the
 * session proxy, with a TRANSIENT failure leading to a fresh request with no limit.
 */
package velvenex;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_SessionMgrIF extends ObjectImpl implements SessionMgrIF {
  protected SessionMgrIF _wrapper = null;
  /**
   * Repository id naming the manager interface, returned by _ids for type checks.
   */
  private static String __ids[] = {
    "IDL:velvenex/SessionMgrIF:1.0"
  };

  public String[] _ids() {
    return __ids;
  }

  public SessionMgrIF _this() {
    return this;
  }

  public SessionIF login(CardInfo card, String platform) throws velvenex.VelvenexError {
    // The same card and platform are sent again on each retry until a reply or a non-TRANSIENT
    // failure arrives.
    for (;;) {
      OutputStream _output = _request(
        "login",
        true
      );
      // The card struct is written before the platform, matching the operation's parameter order.
      CardInfoHelper.write(_output, card);
      _output.write_string(platform);
      StringHolder _id = new StringHolder();
      try {
        InputStream _input = _invoke(
          _output, _id
        );
        if (_id.value != null) {
          if (_id.value.equals(
                velvenex.VelvenexErrorHelper.id()
              )
            ) {
            // A VelvenexError from the server, such as a rejected login, is read from the reply
            // and rethrown to the caller.
            throw velvenex.VelvenexErrorHelper.read(_input);
          }
          else {
            throw new MARSHAL(
              "Unexpected User Exception: " +
                _id.value
            );
          }
        }
        else {
          // The reply holds an object reference, which SessionIFHelper turns into a SessionIF
          // proxy for the session calls.
          return SessionIFHelper.read(_input);
        }
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

  public void logout(SessionIF session) throws velvenex.VelvenexError {
    for (;;) {
      OutputStream _output = _request(
        "logout",
        true
      );
      // The session reference is marshalled so the server can tell which session to close.
      SessionIFHelper.write(_output, session);
      StringHolder _id = new StringHolder();
      try {
        InputStream _input = _invoke(
          _output, _id
        );
        if (_id.value != null) {
          if (_id.value.equals(
                velvenex.VelvenexErrorHelper.id()
              )
            ) {
            throw velvenex.VelvenexErrorHelper.read(_input);
          }
          else {
            throw new MARSHAL(
              "Unexpected User Exception: " +
                _id.value
            );
          }
        }
        else {
          // A void operation reads nothing from the reply, so reaching here means the logout
          // succeeded.
          return;
        }
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

  public String getAccountMgrNames() {
    for (;;) {
      OutputStream _output = _request(
        "getAccountMgrNames",
        true
      );
      try {
        // No id holder is passed, since this operation declares no user exception.
        return _invoke(_output, null).read_string();
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

}
