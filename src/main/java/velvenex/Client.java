package velvenex;

import org.omg.CORBA.ORB;

/**
 * Example client. With "names" it prints the account manager names; with a card number, name,
 * password, operation and the operation's arguments it logs in, does that one operation, prints
 * its result or the error's message, and logs out.
 */
public class Client {
    public static void main(String[] args) {
        ORB orb = Server.init(args);
        SessionMgrIF manager = SessionMgrIFHelper.bind(orb, Server.MANAGER_NAME);
        if (args[0].equals("names")) {
            System.out.println(manager.getAccountMgrNames());
        } else {
            try {
                SessionIF session = manager.login(new CardInfo(Integer.parseInt(args[0]), args[1], args[2]), "example-client");
                try {
                    System.out.println(call(session, args));
                } finally {
                    manager.logout(session);
                }
            } catch (VelvenexError e) {
                System.out.println(e.message);
            }
        }
        orb.destroy();
    }

    private static Object call(SessionIF session, String[] args) throws VelvenexError {
        switch (args[3]) {
            case "balance": return session.getBalance();
            case "info": return session.getAccountInfo();
            case "history": return session.getAccountHistory();
            case "deposit": return session.deposit(Float.parseFloat(args[4]));
            case "withdraw": return session.withdraw(Float.parseFloat(args[4]));
            case "transfer": return session.transferTo(args[4], Float.parseFloat(args[5]));
            case "pay": return session.payBill(args[4], Float.parseFloat(args[5]));
            default: throw new IllegalArgumentException("unknown operation " + args[3]);
        }
    }
}
