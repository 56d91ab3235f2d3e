/*
 * Client-side proxy for a remote banking session object, built on the VisiBroker CORBA runtime.
 * Each operation opens a request by name, writes its arguments in order, sends it with _invoke and
 * decodes the reply. A reply that carries a user-exception id becomes a VelvenexError or a
 * MARSHAL. A TRANSIENT failure sends the whole request again, with no limit on attempts.
 */
package velvenex;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_SessionIF extends ObjectImpl implements SessionIF {
  protected SessionIF _wrapper = null;
  /**
   * Repository id of the remote interface; _ids hands back this static array itself, so every
   * instance shares it.
   */
  private static String __ids[] = {
    "IDL:velvenex/SessionIF:1.0"
  };

  public String[] _ids() {
    return __ids;
  }

  public SessionIF _this() {
    return this;
  }

  public float withdraw(float amount) throws velvenex.VelvenexError {
    // The loop ends only by a return or a thrown exception, and a TRANSIENT caught below starts a
    // fresh request on the next pass.
    for (;;) {
      // Passing true asks for a reply, which is needed to read the float result.
      OutputStream _output = _request(
        "withdraw",
        true
      );
      _output.write_float(amount);
      // _invoke sets this holder to the id of a user exception raised by the server; null means an
      // ordinary reply.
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
            // The exception body is read from the same reply stream and thrown as the declared
            // VelvenexError.
            throw velvenex.VelvenexErrorHelper.read(_input);
          }
          else {
            // VelvenexError is the only declared user exception, so any other id is reported as a
            // marshalling failure.
            throw new MARSHAL(
              "Unexpected User Exception: " +
                _id.value
            );
          }
        }
        else {
          // The float is returned as the server sent it, with no check made here.
          return _input.read_float();
        }
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

  public float deposit(float amount) throws velvenex.VelvenexError {
    for (;;) {
      OutputStream _output = _request(
        "deposit",
        true
      );
      _output.write_float(amount);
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
          return _input.read_float();
        }
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

  public float transferTo(String account, float amount) throws velvenex.VelvenexError {
    for (;;) {
      OutputStream _output = _request(
        "transferTo",
        true
      );
      // The account string goes before the amount, in the order the server reads them; swapping
      // these writes would make the server misread the request.
      _output.write_string(account);
      _output.write_float(amount);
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
          return _input.read_float();
        }
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

  public String getAccountHistory() {
    for (;;) {
      OutputStream _output = _request(
        "getAccountHistory",
        true
      );
      try {
        // No id holder is passed because this operation declares no user exception, so the reply
        // is read directly as a string.
        return _invoke(_output, null).read_string();
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

  public AccountInfo getAccountInfo() {
    for (;;) {
      OutputStream _output = _request(
        "getAccountInfo",
        true
      );
      try {
        // The AccountInfo struct is decoded by its helper straight from the reply stream.
        return AccountInfoHelper.read(_invoke(_output, null));
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

  public float payBill(String biller, float amount) throws velvenex.VelvenexError {
    for (;;) {
      OutputStream _output = _request(
        "payBill",
        true
      );
      _output.write_string(biller);
      // The amount follows the biller name, in the same order as the transferTo arguments.
      _output.write_float(amount);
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
          return _input.read_float();
        }
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

  public float getBalance() {
    for (;;) {
      OutputStream _output = _request(
        "getBalance",
        true
      );
      try {
        // Unlike the money-moving operations, this request writes no arguments and reads a single
        // float back.
        return _invoke(_output, null).read_float();
      }
      catch (TRANSIENT _ex) {
      }
    }
  }

}
