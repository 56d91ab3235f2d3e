package velvenex;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One account of the data file. Its balance and history live in memory while the server runs.
 */
final class Account {
    final String manager;
    final int number;
    final String holder;
    final String password;
    float balance;
    final StringBuilder history = new StringBuilder();

    private Account(String manager, int number, String holder, String password, float balance) {
        this.manager = manager;
        this.number = number;
        this.holder = holder;
        this.password = password;
        this.balance = balance;
    }

    /**
     * Reads one account a line: account manager name, account number, holder name, password and
     * opening balance, separated by commas. The accounts are keyed by their number's text, in file
     * order.
     */
    static Map<String, Account> load(BufferedReader in) throws IOException {
        Map<String, Account> accounts = new LinkedHashMap<>();
        for (String line; (line = in.readLine()) != null; ) {
            String[] field = line.split(",");
            accounts.put(field[1], new Account(field[0], Integer.parseInt(field[1]), field[2], field[3],
                    Float.parseFloat(field[4])));
        }
        return accounts;
    }

    /**
     * Adds amount to the balance, a negative one takes it off, and writes the history line.
     */
    float post(String what, float amount, String party) {
        balance += amount;
        history.append(String.format(Locale.ROOT, "%s %.2f%s, balance %.2f\n", what, Math.abs(amount), party, balance));
        return balance;
    }
}
