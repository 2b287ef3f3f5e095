package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.ClusterStatus;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcf.secure.config.VcfSslConfiguration;
import com.vmware.vcf.secure.https.vapi.VapiHttpConfiguration;

import java.security.KeyStore;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import standin.network.NetworkManagerStandIn;

/**
 * The network manager client reads a cluster's status and version from the network manager
 * stand-in (data file standin/network.json, cluster at 127.0.0.1), through the connection factory
 * as the services open it: every operation's stub over the API runtime's REST client, on port 443
 * of the cluster address, trusting the stand-in's certificate.
 */
class NetworkManagerClusterReadTest {

    private static NetworkManagerStandIn standIn;
    private static NsxtConnectionFactory connections;

    @BeforeAll
    static void startStandIn() throws Exception {
        // These credentials must match the RemoteEndpoint used in the tests.
        standIn = new NetworkManagerStandIn(NetworkManagerStandIn.readData(null), "admin", "secret-1");
        // Port 443, because the connection factory always dials 443 of the cluster address.
        standIn.start(443);
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("network-manager", standIn.certificate());
        VcfSslConfiguration ssl = new VcfSslConfiguration() {
            @Override
            public String[] getSslCipherSuites() {
                return null;
            }

            @Override
            public KeyStore getKeyStore() {
                return trust;
            }
        };
        VapiHttpConfiguration http = new VapiHttpConfiguration(ssl);
        // Fields normally injected by Spring are set by reflection; both timeouts are 30000.
        ReflectionTestUtils.setField(http, "vapiSocketTimeout", 30000);
        ReflectionTestUtils.setField(http, "vapiConnectionTimeout", 30000);
        ReflectionTestUtils.setField(http, "useCachedKeyStore", true);
        connections = new NsxtConnectionFactory();
        ReflectionTestUtils.setField(connections, "vapiHttpConfiguration", http);
        ReflectionTestUtils.setField(connections, "nsxBaseVersionForPolicy", "4.1.0.0.0-0");
    }

    @AfterAll
    static void stopStandIn() {
        standIn.stop();
    }

    @Test
    void readsClusterStatusAndVersion() {
        // The connection is closed by try-with-resources even when an assertion fails.
        try (NsxtManagerConnection connection = connections.openManagerConnection(
                new RemoteEndpoint("127.0.0.1", "admin", "secret-1"))) {
            NsxtAuditOperations audit = connection.getNsxtAuditOperations();
            ClusterStatus status = audit.getNsxtClusterStatus();
            // Expected values come from standin/network.json.
            assertEquals("3f1c0a52-6d2e-4b1f-9a47-2c8e5b7d9e10", status.getClusterId());
            assertEquals("STABLE", status.getMgmtClusterStatus().getStatus());
            assertEquals("STABLE", status.getControlClusterStatus().getStatus());
            assertEquals(3, status.getMgmtClusterStatus().getOnlineNodes().size());
            assertEquals("9.0.0.0.24733065", audit.getNsxtClusterVersion().getProductVersion());
        }
    }

    @Test
    void unknownClusterIsNotFound() {
        NotFound notFound = assertThrows(NotFound.class, () -> connections.openManagerConnection(
                new RemoteEndpoint("localhost", "admin", "secret-1")));
        assertEquals("No network manager cluster answers at localhost.",
                notFound.getMessages().get(0).getDefaultMessage());
    }
}
