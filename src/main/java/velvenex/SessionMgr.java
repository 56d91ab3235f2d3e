/*
 * Checks a card against the shared account map and, on a match, makes a Session servant for that
 * account, connects it to the ORB and records it in a list; logout finds the recorded servant
 * equivalent to the reference it gets, drops it from the list and disconnects it. Each Session
 * gets the same map that its calls lock on, while the session list has its own lock.
 */
package velvenex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The session manager servant: login gives a card a session for its account, logout takes it
 * back.
 */
public class SessionMgr extends _SessionMgrIFImplBase {
    private final Map<String, Account> accounts;
    private final List<Session> sessions = new ArrayList<>();

    public SessionMgr(String name, Map<String, Account> accounts) {
        super(name);
        this.accounts = accounts;
    }

    public SessionIF login(CardInfo card_info, String platform) throws VelvenexError {
        // Accounts are keyed by the number's text, so card 1002 looks up "1002".
        Account account = accounts.get(String.valueOf(card_info.number));
        // An unknown number, a wrong name and a wrong password all give the same error.
        if (account == null || !account.holder.equals(card_info.name) || !account.password.equals(card_info.passwd))
            throw new VelvenexError("card not accepted");
        Session session = new Session(account, accounts);
        _orb().connect(session);
        // Both login and logout touch the list only while holding its monitor.
        synchronized (sessions) {
            sessions.add(session);
        }
        System.out.println("login " + card_info.number + " from " + platform);
        return session;
    }

    /**
     * The session arrives as a reference, so its servant is the logged-in one that is equivalent
     * to it.
     */
    public void logout(SessionIF session) throws VelvenexError {
        Session found = null;
        synchronized (sessions) {
            for (Iterator<Session> i = sessions.iterator(); i.hasNext(); ) {
                Session next = i.next();
                // A remote reference is a different object from the servant, so equivalence is
                // used in place of equals.
                if (next._is_equivalent(session)) {
                    found = next;
                    i.remove();
                    break;
                }
            }
        }
        // A second logout of the same session reaches this point, because the first removed it.
        if (found == null)
            throw new VelvenexError("session not logged in");
        // This runs outside the list lock; after it, calls on the old reference fail with a system
        // exception.
        _orb().disconnect(found);
        System.out.println("logout " + found.getAccountInfo().number);
    }

    public String getAccountMgrNames() {
        // distinct keeps each manager's first appearance, in the map's iteration order.
        return accounts.values().stream().map(account -> account.manager).distinct().collect(Collectors.joining(", "));
    }
}
