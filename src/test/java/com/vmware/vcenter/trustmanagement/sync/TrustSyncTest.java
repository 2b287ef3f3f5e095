package com.vmware.vcenter.trustmanagement.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.af.VmAfClient;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.provider.VecsProvider;
import com.vmware.sync.Constants;
import com.vmware.sync.ProxyProviderWithCachedData;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.trust.VcTrusts;
import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.TrustManagementServiceTest;
import com.vmware.vcenter.trustmanagement.service.Main;
import com.vmware.vapi.bindings.StubFactory;

import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** With the HybridVC_SyncaaS switch on, the trust service publishes its trusts at its sync endpoint. */
class TrustSyncTest {

    @AfterAll
    static void switchesOff() {
        // Later test classes in the JVM must not pick up this test's switch file.
        System.clearProperty("featurestate.file");
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    void trustsAreReportedToTheSyncEndpoint() throws Exception {
        Path node = Files.createTempDirectory("trustsync-node");
        // A node directory of its own; the switch file is written inside it.
        System.setProperty("standin.dir", node.toString());
        Path switches = node.resolve("switches.properties");
        Files.writeString(switches, "HybridVC_SyncaaS=true\n");
        // Pointed at before the service starts, so the service starts with HybridVC_SyncaaS on.
        System.setProperty("featurestate.file", switches.toString());
        if (Security.getProvider("VECS") == null) {
            Security.addProvider(new VecsProvider());
        }
        int port = freePort();
        // Two free ports, one for the API and one for the sync endpoint.
        int syncPort = freePort();
        System.setProperty("trustmanagement.port", Integer.toString(port));
        System.setProperty("trustmanagement.sync.port", Integer.toString(syncPort));
        assertNull(new Main.Main_TrustManagement().start(new String[] {"trustmanagement-spring.xml"}));

        KeyStore roots = KeyStore.getInstance("VKS");
        roots.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
        X509Certificate root = (X509Certificate) roots.getCertificate(roots.aliases().nextElement());
        String pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(root.getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        VcTrusts trusts = new StubFactory(new ProtocolFactory().getHttpConnection("http://127.0.0.1:" + port
                + "/trustmanagement", null, null).getApiProvider())
                .createStub(VcTrusts.class, new StubConfiguration(TrustManagementServiceTest.tokenContext()));
        trusts.create(new VcTrustsTypes.CreateSpec.Builder("partner.test", List.of("partner.test"),
                List.of(new X509CertChain.Builder(List.of(pem)).build())).setLabel("Partner").build());

        try (ProxyProviderWithCachedData peer = new ProxyProviderWithCachedData("node1",
                URI.create("http://127.0.0.1:" + syncPort), Constants.VCTRUST_ENVOY_SERVICE_TYPE, null, "machine")) {
            Map<String, Integer> items = peer.enumerateItems();
            // Each trust is an item "vctrust-" plus its domain, whose value is the hash code of
            // the trust's Info.
            assertEquals(trusts.get("partner.test").hashCode(), items.get("vctrust-partner.test"), items.toString());
            // The service's own identity is an item too, keyed "vcidentity-" plus the node's
            // domain id.
            assertTrue(items.containsKey("vcidentity-" + new VmAfClient("localhost").getDomainID()), items.toString());

            trusts.update("partner.test", new VcTrustsTypes.UpdateSpec.Builder().setLabel("Renamed").build());
            // After a label change the item's hash must follow, with no restart of the service.
            assertEquals(trusts.get("partner.test").hashCode(), peer.enumerateItems().get("vctrust-partner.test"));
        }
    }
}
