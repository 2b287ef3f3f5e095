// Stand-in for the node's directory and sign-in configuration: the settings and the local folder that the
// directory, certificate store and certificate authority stand-ins keep their data in.
package standin.directory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * The local node as the directory and sign-in stand-ins see it. Its folder is the system property
 * {@code standin.dir}, else the environment variable {@code STANDIN_DIR}, else
 * {@code <java.io.tmpdir>/standin-node}. On first use the folder gets {@code node.properties} (domain
 * name, node name, machine account ...) and {@code directory.ldif} from the seed resources in
 * {@code standin/directory/}; later changes stay in the folder.
 */
public final class LocalNode {

    private static final String SEED = "standin/directory/";

    private LocalNode() {
    }

    public static Path dir() {
        String d = System.getProperty("standin.dir");
        if (d == null || d.isEmpty()) {
            d = System.getenv("STANDIN_DIR");
        }
        if (d == null || d.isEmpty()) {
            d = Paths.get(System.getProperty("java.io.tmpdir"), "standin-node").toString();
        }
        Path p = Paths.get(d);
        try {
            Files.createDirectories(p);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot create the stand-in folder " + p, e);
        }
        return p;
    }

    /** A file of the folder, copied from the seed resource of that name when it is not there yet. */
    public static synchronized Path file(String name) {
        Path p = dir().resolve(name);
        if (!Files.exists(p)) {
            try (InputStream in = LocalNode.class.getClassLoader().getResourceAsStream(SEED + name)) {
                if (in != null) {
                    Files.copy(in, p);
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot seed " + p, e);
            }
        }
        return p;
    }

    /** The node settings ({@code node.properties}). */
    public static synchronized Properties settings() {
        Properties props = new Properties();
        Path p = file("node.properties");
        if (Files.exists(p)) {
            try (InputStream in = Files.newInputStream(p)) {
                props.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + p, e);
            }
        }
        return props;
    }

    public static String setting(String key, String def) {
        return settings().getProperty(key, def);
    }

    public static synchronized void setSetting(String key, String value) {
        Properties props = settings();
        props.setProperty(key, value);
        try (OutputStream out = Files.newOutputStream(dir().resolve("node.properties"))) {
            props.store(out, "node settings");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write node.properties", e);
        }
    }

    /** The domain name as a directory name: example.local -> dc=example,dc=local. */
    public static String domainDn(String domainName) {
        StringBuilder sb = new StringBuilder();
        for (String part : domainName.split("\\.")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append("dc=").append(part);
        }
        return sb.toString();
    }
}
