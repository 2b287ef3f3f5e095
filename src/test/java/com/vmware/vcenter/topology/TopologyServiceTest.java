package com.vmware.vcenter.topology;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.provider.VecsProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.security.SamlTokenAuthnHandler;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.topology.service.Main;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionException;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vmware.provider.VecsLoadStoreParameter;

/** The topology service started by its Main and called by stubs over HTTP, on the directory stand-in's nodes. */
class TopologyServiceTest {

    private static Nodes nodes;
    private static ReplicationStatus replication;

    /** The service started as its Main starts it, on a free port of 127.0.0.1, reached over HTTP. */
    @BeforeAll
    static void node() throws Exception {
        System.setProperty("standin.dir", Files.createTempDirectory("topology-node").toString());
        // Registered once per JVM; the "VKS" key store below is obtained through this provider.
        if (Security.getProvider("VECS") == null) {
            Security.addProvider(new VecsProvider());
        }
        int port;
        // Binding port 0 finds a free port; it is released before Main binds it, since Main takes
        // the port from the property.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("topology.port", Integer.toString(port));
        // The test requires start to return null.
        assertNull(new Main.Main_TopologySvc().start(new String[] {"topology-spring.xml"}));
        // Waits at most 100 × 100 ms = 10 s for the replication cache to fill; if it stays empty
        // the tests fail later rather than here.
        for (int i = 0; i < 100 && com.vmware.vcenter.topology.impl.ReplCache.getReplCacheMap().isEmpty(); i++) {
            Thread.sleep(100);
        }
        KeyStore ks = KeyStore.getInstance("VKS");
        // The "machine" entry supplies the key and certificate for the holder-of-key token
        // request.
        ks.load(new VecsLoadStoreParameter("machine"));
        SecurityTokenServiceConfig.HolderOfKeyConfig hok = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                (PrivateKey) ks.getKey("machine", null), (X509Certificate) ks.getCertificate("machine"), null);
        String token = DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(null, null, null, hok))
                .acquireTokenByCertificate(new TokenSpec.Builder(300).createTokenSpec()).toXml();
        Map<String, Object> props = new LinkedHashMap<>();
        // The caller presents the token XML under the SAML holder-of-key scheme.
        props.put(ExecutionContext.SecurityContext.AUTHENTICATION_SCHEME_ID, SamlTokenAuthnHandler.SAML_HOK_SCHEME_ID);
        props.put(SamlTokenAuthnHandler.SAML_TOKEN_KEY, token);
        ExecutionContext.SecurityContext caller = new ExecutionContext.SecurityContext() {
            public Object getProperty(String key) {
                return props.get(key);
            }

            public Map<String, Object> getAllProperties() {
                // Callers of getAllProperties get a read-only view.
                return Collections.unmodifiableMap(props);
            }
        };
        StubFactory f = new StubFactory(new ProtocolFactory()
                .getHttpConnection("http://127.0.0.1:" + port + "/topology", null, null).getApiProvider());
        nodes = f.createStub(Nodes.class, new StubConfiguration(caller));
        replication = f.createStub(ReplicationStatus.class, new StubConfiguration(caller));
    }

    @Test
    void nodesOfTheDirectory() throws Exception {
        // toMap throws if two summaries name the same node.
        Map<String, NodesTypes.ApplianceType> types = nodes.list().invoke().get().stream()
                .collect(Collectors.toMap(NodesTypes.Summary::getNode, NodesTypes.Summary::getType));
        assertEquals(NodesTypes.ApplianceType.VCSA_EMBEDDED, types.get("node1.example.local"));
        assertEquals(NodesTypes.ApplianceType.PSC_EXTERNAL, types.get("node2.example.local"));
        assertEquals(NodesTypes.ApplianceType.VCSA_EXTERNAL, types.get("vc3.example.local"));
        NodesTypes.Info info = nodes.get("node2.example.local").invoke().get();
        assertEquals(List.of("node1.example.local"), info.getReplicationPartners());
        assertEquals("example.local", info.getDomain());
    }

    @Test
    void replicationBetweenTheDomainControllers() throws Exception {
        List<ReplicationStatusTypes.Summary> status = replication.list(null);
        // Exactly two replication entries, each reachable with zero change lag.
        assertEquals(2, status.size());
        for (ReplicationStatusTypes.Summary s : status) {
            assertTrue(s.getPartnerAvailable() && s.getStatusAvailable(), s.toString());
            assertEquals(0L, s.getChangeLag());
        }
    }

    @Test
    void unknownNodeIsNotFound() {
        // join wraps the service's declared error in CompletionException, so NotFound is its
        // cause.
        CompletionException e = assertThrows(CompletionException.class, () -> nodes.get("nowhere.example.local").invoke().join());
        assertTrue(e.getCause() instanceof NotFound, e.toString());
    }
}
