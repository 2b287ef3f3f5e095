package com.vmware.vcenter.trustmanagement.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.provider.VecsProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vcenter.identity.FederationType;
import com.vmware.vcenter.identity.Providers;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.trustmanagement.TrustManagementServiceTest;
import com.vmware.vcenter.trustmanagement.service.Main;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.io.File;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.broker.Broker;
import standin.sidecar.Sidecar;

/**
 * BrokerUpdate run as its own program against the trust management service, which reaches the federation
 * broker stand-in through the sidecar stand-in on port 1080 (where BrokerUpdate and the service expect it).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BrokerUpdateTest {

    /**
     * The broker client's id; the identity provider below uses the same client id and secret.
     */
    private static final String LOGIN_CLIENT = "vcenter-login";
    /**
     * A redirect already registered, which the update must keep.
     */
    private static final String OLD_REDIRECT = "https://old.example.local/ui/login/oauth2/authcode";

    private static Path node;
    private static Broker broker;
    private static Sidecar sidecar;

    @BeforeAll
    static void start() throws Exception {
        node = Files.createTempDirectory("brokerupdate-node");
        System.setProperty("standin.dir", node.toString());
        // Switches of the service in this JVM; BrokerUpdate gets its own file per run.
        Path switches = node.resolve("service-switches.properties");
        Files.writeString(switches, "VCSA_WS1_INTEGRATION=true\nVCSA_CONTAINERS=true\nVC_FIPS_SIDECAR=true\n");
        System.setProperty("featurestate.file", switches.toString());
        // Loads the switches before the service starts, so it starts with them on.
        FeatureState.init();
        if (Security.getProvider("VECS") == null) {
            Security.addProvider(new VecsProvider());
        }
        broker = new Broker(0).start();
        // The broker's client record before any update: one redirect URI.
        broker.addClient("customer", "{\"clientId\":\"" + LOGIN_CLIENT + "\",\"secret\":\"login-secret\",\"rememberAs\":\""
                + LOGIN_CLIENT + "\",\"authGrantTypes\":\"authorization_code refresh_token\",\"scope\":\"openid\","
                + "\"accessTokenTTL\":480,\"refreshTokenTTL\":1440,\"redirectUri\":\"" + OLD_REDIRECT + "\"}");
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("trustmanagement.port", Integer.toString(port));
        assertNull(new Main.Main_TrustManagement().start(new String[] {"trustmanagement-spring.xml"}));
        // The sidecar starts after the service: it forwards /trustmanagement to the service and
        // node1.example.local:443 to the broker.
        sidecar = new Sidecar(1080);
        sidecar.route("/trustmanagement", "http://127.0.0.1:" + port);
        sidecar.remote("node1.example.local:443", "http://127.0.0.1:" + broker.port());
        sidecar.start();

        // The default identity provider: federated through the broker of the node (its discovery document).
        Providers providers = new StubFactory(new ProtocolFactory()
                .getHttpConnection("http://127.0.0.1:" + port + "/trustmanagement", null, null).getApiProvider())
                .createStub(Providers.class, new StubConfiguration(TrustManagementServiceTest.tokenContext()));
        // The provider id "customer" must match the broker tenant in the discovery URL and in the
        // stored client.
        providers.create(new ProvidersTypes.CreateSpec.Builder(ProvidersTypes.ConfigType.Oidc)
                .setOidc(new ProvidersTypes.OidcCreateSpec.Builder(
                        URI.create("https://node1.example.local:443/acs/t/customer/.well-known/openid-configuration"),
                        LOGIN_CLIENT, "login-secret", Map.of("perms", Map.of("Administrators", List.of("Administrators"))))
                        .build())
                .setProvider("customer").setName("Broker").setIsDefault(true)
                .setFederationType(FederationType.INDIRECT_FEDERATION).build());
        assertEquals(FederationType.INDIRECT_FEDERATION, providers.get("customer").getFederationType());
    }

    @AfterAll
    static void stop() {
        sidecar.stop();
        broker.stop();
    }

    /** BrokerUpdate's main in a process of its own, with the given switches; its exit code. */
    private static int runBrokerUpdate(String switches) throws Exception {
        // A new switch file per run, so the runs do not share switches with each other or with the
        // service.
        Path file = Files.createTempFile(node, "switches", ".properties");
        Files.writeString(file, switches);
        Path security = Paths.get(BrokerUpdateTest.class.getResource("/standin/directory/java.security").toURI());
        // The child uses the same java binary and the same node directory, so it sees the same
        // stores as the service.
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "--add-exports=java.base/sun.security.x509=ALL-UNNAMED", "-Djava.security.properties=" + security,
                "-Dstandin.dir=" + node, "-Dfeaturestate.file=" + file, "-cp", classPath(),
                BrokerUpdate.class.getName()));
        // Output and errors go to one log per run, named after its switch file, which logs()
        // collects.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
                .redirectOutput(node.resolve("brokerupdate-" + file.getFileName() + ".log").toFile()).start();
        // Fails the test if the process has not ended within 3 minutes.
        assertTrue(p.waitFor(3, TimeUnit.MINUTES), "BrokerUpdate did not end");
        return p.exitValue();
    }

    /** The class path of this test: the class loaders' folders and jars, then java.class.path. */
    private static String classPath() throws Exception {
        List<String> entries = new ArrayList<>();
        // Walks the loader chain to collect URL class loader entries, then adds java.class.path
        // for loaders that are not URL class loaders.
        for (ClassLoader l = BrokerUpdateTest.class.getClassLoader(); l != null; l = l.getParent()) {
            if (l instanceof URLClassLoader) {
                for (URL u : ((URLClassLoader) l).getURLs()) {
                    entries.add(Paths.get(u.toURI()).toString());
                }
            }
        }
        entries.add(System.getProperty("java.class.path"));
        return String.join(File.pathSeparator, entries);
    }

    @Test
    @Order(1)
    void switchOffDoesNothing() throws Exception {
        String before = broker.client("customer", LOGIN_CLIENT);
        // An empty switch file leaves every switch off: exit 0 and an unchanged record.
        assertEquals(0, runBrokerUpdate(""));
        assertEquals(before, broker.client("customer", LOGIN_CLIENT));
    }

    @Test
    @Order(2)
    void switchOnAddsTheLoginRedirects() throws Exception {
        // The logs are read only if the assertion fails.
        assertEquals(0, runBrokerUpdate("VCSA_WS1_INTEGRATION=true\n"), () -> logs());
        // The redirect URIs are stored together in one string, so each is checked with contains.
        String redirects = new ObjectMapper().readTree(broker.client("customer", LOGIN_CLIENT)).path("redirectUri").asText();
        assertTrue(redirects.contains(OLD_REDIRECT), redirects);
        assertTrue(redirects.contains("https://localhost:443/ui/login/oauth2/authcode"), redirects);
        assertTrue(redirects.contains("https://localhost/ui/login/oauth2/authcode"), redirects);
        String logouts = new ObjectMapper().readTree(broker.client("customer", LOGIN_CLIENT)).path("postLogoutRedirectUri").asText();
        assertTrue(logouts.contains("https://localhost/ui/login?logout"), logouts);
    }

    private static String logs() {
        StringBuilder sb = new StringBuilder();
        for (File f : node.toFile().listFiles((d, n) -> n.startsWith("brokerupdate-"))) {
            try {
                sb.append(Files.readString(f.toPath()));
            } catch (Exception e) {
                sb.append(e);
            }
        }
        return sb.toString();
    }
}
