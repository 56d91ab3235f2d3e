/*
 * Starts one server for all tests, with the shipped accounts and a temporary agent directory, and
 * binds a manager proxy through a second ORB. Balances carry over between tests, so a test either
 * reads a balance before changing it or uses an account that no other test changes.
 */
package velvenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the server as its main class does, with the shipped accounts and a temporary agent
 * directory, and calls it through the proxies over IIOP from a client ORB.
 */
class ServerTest {
    @TempDir
    static Path agent;
    static SessionMgrIF manager;

    @BeforeAll
    static void start() throws Exception {
        // This must be set before start, since connect publishes the manager's reference under
        // this directory and bind looks there.
        System.setProperty(com.visigenic.vbroker.orb.ORB.AGENT_DIR, agent.toString());
        // With no arguments the server reads the accounts.txt resource.
        Server.start(new String[0]);
        manager = SessionMgrIFHelper.bind(Server.init(new String[0]), Server.MANAGER_NAME);
    }

    static SessionIF login(int number, String name, String password) throws VelvenexError {
        return manager.login(new CardInfo(number, name, password), "test");
    }

    @Test
    void accountManagerNames() {
        assertEquals("North Branch, South Branch", manager.getAccountMgrNames());
    }

    @Test
    void loginOpensTheCardsAccount() throws VelvenexError {
        SessionIF session = login(1002, "Bob Stone", "bob456");
        AccountInfo info = session.getAccountInfo();
        assertEquals("Bob Stone", info.name);
        assertEquals(1002, info.number);
        // 250 is account 1002's opening balance, and no test moves money on 1002.
        assertEquals(250f, session.getBalance());
        // A wrong password is refused even while a session for the same card is open.
        assertThrows(VelvenexError.class, () -> login(1002, "Bob Stone", "wrong"));
    }

    @Test
    void logoutEndsTheSession() throws VelvenexError {
        SessionIF session = login(1002, "Bob Stone", "bob456");
        manager.logout(session);
        assertThrows(org.omg.CORBA.SystemException.class, session::getBalance);
        assertThrows(VelvenexError.class, () -> manager.logout(session));
    }

    @Test
    void depositWithdrawAndPayBill() throws VelvenexError {
        SessionIF session = login(1001, "Ann Lee", "ann123");
        // Account 1001 also gains and loses money in the transfer and history tests, which may run
        // first.
        float balance = session.getBalance();
        // The steps are +20, then -15 for a net +5, then -5, which ends at the starting balance.
        assertEquals(balance + 20f, session.deposit(20f));
        assertEquals(balance + 5f, session.withdraw(15f));
        assertEquals(balance, session.payBill("Power Co", 5f));
        assertEquals(balance, session.getBalance());
    }

    @Test
    void transferMovesMoneyBetweenAccounts() throws VelvenexError {
        SessionIF from = login(1001, "Ann Lee", "ann123");
        SessionIF to = login(2001, "Cara Diaz", "cara789");
        float fromBalance = from.getBalance();
        float toBalance = to.getBalance();
        // transferTo returns the sender's new balance.
        assertEquals(fromBalance - 40f, from.transferTo("2001", 40f));
        assertEquals(toBalance + 40f, to.getBalance());
    }

    @Test
    void historyListsEachMoveOldestFirst() throws VelvenexError {
        SessionIF session = login(2002, "Dev Patel", "dev000");
        // Only this test uses 2002, so its history starts empty: 75.50 + 10 = 85.50, minus 5.50 =
        // 80.00, minus 30 = 50.00.
        assertEquals("", session.getAccountHistory());
        session.deposit(10f);
        session.payBill("Water Co", 5.5f);
        session.transferTo("1001", 30f);
        assertEquals("deposit 10.00, balance 85.50\n"
                + "bill payment 5.50 to Water Co, balance 80.00\n"
                + "transfer 30.00 to 1001, balance 50.00\n", session.getAccountHistory());
        // Ann's resulting balance depends on which tests ran before, so only the text up to it is
        // checked.
        assertTrue(login(1001, "Ann Lee", "ann123").getAccountHistory().contains("transfer 30.00 from 2002, balance "));
    }

    @Test
    void refusedMovesSayWhyAndChangeNothing() throws VelvenexError {
        SessionIF session = login(1002, "Bob Stone", "bob456");
        // 0 fails the above-zero check, and 250.01 is above the balance of 250. The transfer of 1
        // passes the check and then fails the lookup.
        assertTrue(assertThrows(VelvenexError.class, () -> session.deposit(0f)).message.contains("above zero"));
        assertTrue(assertThrows(VelvenexError.class, () -> session.withdraw(250.01f)).message.contains("above the balance"));
        assertTrue(assertThrows(VelvenexError.class, () -> session.transferTo("9999", 1f)).message.contains("no account 9999"));
        assertEquals(250f, session.getBalance());
        // Each refusal throws before post runs, so no history line is written.
        assertEquals("", session.getAccountHistory());
    }

    @Test
    void cardsAndErrorsPrintTheirFields() {
        String card = new CardInfo(1001, "Ann Lee", "ann123").toString();
        assertTrue(card.contains("1001") && card.contains("Ann Lee") && card.contains("ann123"), card);
        assertTrue(new VelvenexError("no account 9999").toString().contains("no account 9999"));
    }
}
