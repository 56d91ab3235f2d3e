package velvenex;

/**
 * Remote session for one login. Only deposit, withdraw, transferTo and payBill can fail with
 * VelvenexError.
 */
public interface SessionIF extends com.inprise.vbroker.CORBA.Object {
    public float getBalance();

    public AccountInfo getAccountInfo();

    public String getAccountHistory();

    public float deposit(float amount) throws VelvenexError;

    public float withdraw(float amount) throws VelvenexError;

    public float transferTo(String account, float amount) throws VelvenexError;

    public float payBill(String payee, float amount) throws VelvenexError;
}
