package velvenex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.omg.CORBA.ORB;

/**
 * Starts the bank server: the accounts of the file named by the first argument, or of the shipped
 * accounts.txt, served by a session manager that clients bind to by MANAGER_NAME.
 */
public class Server {
    public static final String MANAGER_NAME = "BankManager";

    public static void main(String[] args) throws IOException {
        ORB orb = start(args);
        System.out.println("velvenex server ready as " + MANAGER_NAME);
        orb.run();
    }

    /**
     * Selects the stubs/ ORB classes before any ORB use, then initialises the ORB.
     */
    static ORB init(String[] args) {
        System.setProperty("org.omg.CORBA.ORBClass", "com.visigenic.vbroker.orb.ORB");
        System.setProperty("org.omg.CORBA.ORBSingletonClass", "com.visigenic.vbroker.orb.ORBSingleton");
        return ORB.init(args, null);
    }

    static ORB start(String[] args) throws IOException {
        ORB orb = init(args);
        try (BufferedReader in = args.length > 0 ? Files.newBufferedReader(Path.of(args[0]))
                : new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("accounts.txt"), StandardCharsets.UTF_8))) {
            orb.connect(new SessionMgr(MANAGER_NAME, Account.load(in)));
        }
        return orb;
    }
}
