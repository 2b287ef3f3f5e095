package com.vmware.devsetup.registration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.server.SshServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import devsetup.stub.DevSshServer;

/** Runs ServerRegistration's main in its own JVM (it reads VMWARE_CFG_DIR from the environment) against the local SSH stand-in. */
class ServerRegistrationTest {

    @TempDir
    static Path dir;

    private static SshServer server;

    @BeforeAll
    static void startServer() throws Exception {
        Files.createDirectories(dir.resolve("tmp"));
        server = DevSshServer.start(0, "secret", dir.resolve("home"));
        // the tool checks the server's host key against ~/.ssh/known_hosts of the user.home it runs with
        Path knownHosts = Files.createDirectories(dir.resolve("user/.ssh")).resolve("known_hosts");
        Files.writeString(knownHosts, "[127.0.0.1]:" + server.getPort() + " "
                + PublicKeyEntry.toString(server.getKeyPairProvider().loadKeys(null).iterator().next().getPublic()) + "\n");
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.stop(true);
    }

    private static String[] run(Map<String, String> env, String password) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.io.tmpdir=" + dir.resolve("tmp"),
                "-Duser.home=" + dir.resolve("user"),
                "-cp", System.getProperty("java.class.path"),
                ServerRegistration.class.getName(),
                "-vcip", "127.0.0.1", "-p", String.valueOf(server.getPort()), "-pw", password));
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.environment().remove("VSPHERE_SDK_HOME");
        pb.environment().putAll(env);
        pb.redirectErrorStream(true);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        return new String[] {String.valueOf(p.exitValue()), out};
    }

    @Test
    void registersAndUnpacksConfigIntoCfgDir() throws Exception {
        Path cfg = Files.createDirectories(dir.resolve("cfg"));
        Files.writeString(cfg.resolve("stale.txt"), "old");
        Path tomcat = Files.createDirectories(dir.resolve("h5/server/conf"));
        Files.writeString(tomcat.resolve("server.xml"),
                "<Connector port=\"${http.port}\" compression=\"on\"/>\n"
                + "<Connector port=\"${https.port}\" compression=\"on\" certificateKeystoreFile=\"/old/store.jks\"/>\n");

        String[] result = run(Map.of("VMWARE_CFG_DIR", cfg.toString(), "H5_CLIENT", dir.resolve("h5").toString()),
                "secret");

        assertEquals("0", result[0], result[1]);
        assertFalse(Files.exists(cfg.resolve("stale.txt")));
        Path webclientProps;
        try (Stream<Path> files = Files.walk(cfg)) {
            webclientProps = files.filter(f -> f.endsWith("webclient.properties")).findFirst().orElseThrow();
        }
        assertEquals(cfg, webclientProps.getParent().getParent());
        Properties props = new Properties();
        try (InputStream in = Files.newInputStream(webclientProps)) {
            props.load(in);
        }
        Path store = cfg.resolve("store.jks");
        assertEquals(store.toString(), props.getProperty("keystore.jks.path"));
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = Files.newInputStream(store)) {
            ks.load(in, props.getProperty("keystore.jks.password").toCharArray());
        }
        assertEquals(1, ks.size());
        assertTrue(ks.isKeyEntry(ks.aliases().nextElement()));
        assertEquals("<Connector port=\"${http.port}\" compression=\"on\"/>\n"
                + "<Connector port=\"${https.port}\" compression=\"off\" certificateKeystoreFile=\"" + store + "\"/>\n",
                Files.readString(tomcat.resolve("server.xml")));
    }

    @Test
    void wrongPasswordEndsInToolsErrorAndLeavesCfgDir() throws Exception {
        Path cfg = Files.createDirectories(dir.resolve("cfg-untouched"));
        Files.writeString(cfg.resolve("keep.txt"), "keep");

        String[] result = run(Map.of("VMWARE_CFG_DIR", cfg.toString()), "wrong");

        assertNotEquals("0", result[0]);
        assertTrue(result[1].contains("IllegalStateException: Error communicating with"), result[1]);
        assertTrue(result[1].contains("Auth fail"), result[1]);
        assertTrue(Files.exists(cfg.resolve("keep.txt")));
    }
}
