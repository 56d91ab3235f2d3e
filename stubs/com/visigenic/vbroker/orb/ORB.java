package com.visigenic.vbroker.orb;

import com.inprise.vbroker.CORBA.portable.Skeleton;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.stream.Stream;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * Stand-in for the VisiBroker ORB and its Smart Agent, on the GlassFish ORB. No agent daemon runs
 * here: connecting a Skeleton that has a name publishes its reference as a file in the agent
 * directory, where bind finds it. The host given to bind is not used.
 */
public class ORB extends com.sun.corba.ee.impl.orb.ORBImpl {
    /**
     * The system property that names the agent directory.
     */
    public static final String AGENT_DIR = "velvenex.agent.dir";

    private static Path directory(String id) {
        String agent = System.getProperty(AGENT_DIR, System.getProperty("java.io.tmpdir") + "/velvenex-agent");
        return Path.of(agent, URLEncoder.encode(id, StandardCharsets.UTF_8));
    }

    /**
     * The file that publishes obj, or null where obj has no name.
     */
    private static Path published(org.omg.CORBA.Object obj) {
        if (!(obj instanceof Skeleton skeleton) || skeleton._object_name() == null)
            return null;
        return directory(skeleton._ids()[0]).resolve(URLEncoder.encode(skeleton._object_name(), StandardCharsets.UTF_8));
    }

    public synchronized void connect(org.omg.CORBA.Object obj) {
        super.connect(obj);
        Path file = published(obj);
        if (file != null) {
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, object_to_string(obj));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            file.toFile().deleteOnExit();
        }
    }

    public synchronized void disconnect(org.omg.CORBA.Object obj) {
        Path file = published(obj);
        if (file != null)
            file.toFile().delete();
        super.disconnect(obj);
    }

    /**
     * The published object of this repository id and name, or any one of that id where name is
     * null.
     */
    public org.omg.CORBA.Object bind(String id, String name, String host, BindOptions options) {
        Path directory = directory(id);
        try (Stream<Path> files = name == null ? Files.list(directory)
                : Stream.of(directory.resolve(URLEncoder.encode(name, StandardCharsets.UTF_8)))) {
            Optional<Path> file = files.filter(Files::exists).findFirst();
            if (file.isPresent())
                return string_to_object(Files.readString(file.get()));
        } catch (IOException e) {
            // no directory for this id: nothing is published
        }
        throw new OBJECT_NOT_EXIST("nothing published as " + id + " named " + name);
    }
}
