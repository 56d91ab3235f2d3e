package velvenex;

import java.util.Locale;
import java.util.Map;

/**
 * The session servant of one login, for the card's account. Every call that reads or moves money
 * holds the lock of the accounts, so that calls from several clients keep the balances right.
 */
public class Session extends _SessionIFImplBase {
    private final Account account;
    private final Map<String, Account> accounts;

    Session(Account account, Map<String, Account> accounts) {
        this.account = account;
        this.accounts = accounts;
    }

    public float getBalance() {
        synchronized (accounts) {
            return account.balance;
        }
    }

    public AccountInfo getAccountInfo() {
        return new AccountInfo(account.holder, account.number);
    }

    public String getAccountHistory() {
        synchronized (accounts) {
            return account.history.toString();
        }
    }

    /**
     * Refuses an amount that is not above zero, or, where it is drawn, one above the balance.
     */
    private void check(float amount, boolean drawn) throws VelvenexError {
        if (!(amount > 0))
            throw new VelvenexError("amount must be above zero: " + amount);
        if (drawn && amount > account.balance)
            throw new VelvenexError(String.format(Locale.ROOT, "amount %.2f is above the balance %.2f", amount, account.balance));
    }

    public float deposit(float amount) throws VelvenexError {
        synchronized (accounts) {
            check(amount, false);
            return account.post("deposit", amount, "");
        }
    }

    public float withdraw(float amount) throws VelvenexError {
        synchronized (accounts) {
            check(amount, true);
            return account.post("withdrawal", -amount, "");
        }
    }

    public float transferTo(String number, float amount) throws VelvenexError {
        synchronized (accounts) {
            check(amount, true);
            Account to = accounts.get(number);
            if (to == null)
                throw new VelvenexError("no account " + number);
            to.post("transfer", amount, " from " + account.number);
            return account.post("transfer", -amount, " to " + number);
        }
    }

    public float payBill(String payee, float amount) throws VelvenexError {
        synchronized (accounts) {
            check(amount, true);
            return account.post("bill payment", -amount, " to " + payee);
        }
    }
}
