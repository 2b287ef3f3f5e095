// Stand-in for the node's directory and sign-in configuration: the settings and the local folder that the
// directory, certificate store and certificate authority stand-ins keep their data in.
package standin.directory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The local node as the directory and sign-in stand-ins see it. Its folder is the system property
 * {@code standin.dir}, else the environment variable {@code STANDIN_DIR}, else
 * {@code <java.io.tmpdir>/standin-node}. On first use the folder gets {@code node.properties} (domain
 * name, node name, machine account ...) and {@code directory.ldif} from the seed resources in
 * {@code standin/directory/}; later changes stay in the folder. A {@code node.properties} that lacks
 * keys of the seed (written by hand before the first use) gets them added. The processes of one node
 * change the folder under its lock ({@link #locked}).
 */
public final class LocalNode {

    private static final String SEED = "standin/directory/";
    private static final ReentrantLock LOCK = new ReentrantLock();
    private static FileChannel lockChannel;
    private static Properties seedSettings;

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

    /**
     * Runs the work holding the folder's lock (the file {@code .lock} of the folder), which the node's other
     * processes take for their changes too; the lock is held once per process and may be taken again
     * inside the work.
     */
    public static <T> T locked(Callable<T> work) {
        LOCK.lock();
        try {
            if (LOCK.getHoldCount() == 1) {
                lockChannel = FileChannel.open(dir().resolve(".lock"), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                lockChannel.lock();
            }
            return work.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        } finally {
            if (LOCK.getHoldCount() == 1 && lockChannel != null) {
                try {
                    lockChannel.close();
                } catch (IOException e) {
                    // closing releases the lock; nothing is left to undo
                }
                lockChannel = null;
            }
            LOCK.unlock();
        }
    }

    /** Writes a file of the folder whole: other processes see the old or the new content. */
    public static void write(Path p, String content) throws IOException {
        Path tmp = Files.createTempFile(p.getParent(), p.getFileName().toString(), ".tmp");
        Files.writeString(tmp, content, StandardCharsets.UTF_8);
        Files.move(tmp, p, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** A file of the folder, copied from the seed resource of that name when it is not there yet. */
    public static Path file(String name) {
        Path p = dir().resolve(name);
        if (!Files.exists(p)) {
            locked(() -> {
                if (!Files.exists(p)) {
                    try (InputStream in = LocalNode.class.getClassLoader().getResourceAsStream(SEED + name)) {
                        if (in != null) {
                            write(p, new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        }
                    } catch (IOException e) {
                        throw new IllegalStateException("Cannot seed " + p, e);
                    }
                }
                return null;
            });
        }
        return p;
    }

    /** The node settings ({@code node.properties}); keys of the seed that the file lacks are added to it. */
    public static Properties settings() {
        Properties props = read(file("node.properties"));
        Properties seed = seedSettings();
        if (!props.keySet().containsAll(seed.keySet())) {
            props = locked(() -> {
                Path p = dir().resolve("node.properties");
                Properties now = read(p);
                StringBuilder add = new StringBuilder(Files.exists(p) ? Files.readString(p, StandardCharsets.UTF_8) : "");
                if (add.length() > 0 && add.charAt(add.length() - 1) != '\n') {
                    add.append('\n');
                }
                for (String k : seed.stringPropertyNames()) {
                    if (!now.containsKey(k)) {
                        add.append(k).append('=').append(seed.getProperty(k)).append('\n');
                        now.setProperty(k, seed.getProperty(k));
                    }
                }
                write(p, add.toString());
                return now;
            });
        }
        return props;
    }

    private static synchronized Properties seedSettings() {
        if (seedSettings == null) {
            seedSettings = new Properties();
            try (InputStream in = LocalNode.class.getClassLoader().getResourceAsStream(SEED + "node.properties")) {
                if (in != null) {
                    seedSettings.load(in);
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the seed node settings", e);
            }
        }
        return seedSettings;
    }

    private static Properties read(Path p) {
        Properties props = new Properties();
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

    public static void setSetting(String key, String value) {
        locked(() -> {
            Properties props = settings();
            props.setProperty(key, value);
            java.io.StringWriter w = new java.io.StringWriter();
            props.store(w, "node settings");
            write(dir().resolve("node.properties"), w.toString());
            return null;
        });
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
