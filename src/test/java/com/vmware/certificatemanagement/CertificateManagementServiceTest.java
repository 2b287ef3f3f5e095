package com.vmware.certificatemanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.certificate.VMCAAdapter2;
import com.vmware.certificatemanagement.impl.rootfetch.utility.CertUtil;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.certificatemanagement.service.Main;
import com.vmware.certificatemanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.provider.VecsProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.security.SamlTokenAuthnHandler;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.certificate_management.vcenter.Tls;
import com.vmware.vcenter.certificate_management.vcenter.TlsCsr;
import com.vmware.vcenter.certificate_management.vcenter.TlsCsrTypes;
import com.vmware.vcenter.certificate_management.vcenter.TlsTypes;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChains;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsTypes;
import com.vmware.vcenter.certificate_management.vcenter.VmcaRoot;
import com.vmware.vcenter.certificate_management.vcenter.VmcaRootTypes;
import com.fennerix.discovery.example.ManagementServerStandIn;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vmware.provider.VecsLoadStoreParameter;

import standin.directory.CertificateAuthority;
import standin.directory.CertificateStores;
import standin.directory.LocalNode;
import standin.lookup.LookupServiceStandIn;
import standin.sidecar.Sidecar;

/** The certificate management service started by its Main and called by stubs over HTTP with a token. */
class CertificateManagementServiceTest {

    private static ApiProvider endpoint;
    private static ExecutionContext.SecurityContext caller;
    private static LookupServiceStandIn lookup;

    /** The service started as its Main starts it, on a free port of 127.0.0.1, reached over HTTP. */
    @BeforeAll
    static void node() throws Exception {
        Path dir = Files.createTempDirectory("cm-node");
        System.setProperty("standin.dir", dir.toString());
        if (Security.getProvider("VECS") == null) {
            Security.addProvider(new VecsProvider());
        }
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("certificatemanagement.port", Integer.toString(port));
        // the privilege check finds the authorization (inventory) service through the node's lookup service
        lookup = LookupServiceStandIn.start(0);
        LocalNode.setSetting("ls.location", "http://127.0.0.1:" + lookup.getPort() + "/lookupservice/sdk");
        assertNull(new Main.Main_CertificateManagement().start(new String[] {"certificatemanagement-spring.xml"}));
        endpoint = new ProtocolFactory().getHttpConnection("http://127.0.0.1:" + port + "/certificatemanagement", null, null)
                .getApiProvider();
        caller = tokenContext(ServiceUtil.getSamlTokenForSolution("machine").toXml());
    }

    @AfterAll
    static void stop() {
        lookup.stop();
    }

    private static ExecutionContext.SecurityContext tokenContext(String token) {
        Map<String, Object> props = new LinkedHashMap<>();
        props.put(ExecutionContext.SecurityContext.AUTHENTICATION_SCHEME_ID, SamlTokenAuthnHandler.SAML_HOK_SCHEME_ID);
        props.put(SamlTokenAuthnHandler.SAML_TOKEN_KEY, token);
        return new ExecutionContext.SecurityContext() {
            public Object getProperty(String key) {
                return props.get(key);
            }

            public Map<String, Object> getAllProperties() {
                return Collections.unmodifiableMap(props);
            }
        };
    }

    private static <T extends com.vmware.vapi.bindings.Service> T stub(Class<T> type, ExecutionContext.SecurityContext ctx) {
        return new StubFactory(endpoint).createStub(type, new StubConfiguration(ctx));
    }

    @Test
    void tlsGetGivesTheMachineCertificateOfTheStore() throws Exception {
        TlsTypes.Info info = stub(Tls.class, caller).get();
        KeyStore ks = KeyStore.getInstance("VKS");
        ks.load(new VecsLoadStoreParameter("MACHINE_SSL_CERT"));
        X509Certificate machine = (X509Certificate) ks.getCertificate("__MACHINE_CERT");
        assertEquals(machine.getSerialNumber().toString(16), info.getSerialNumber());
        assertTrue(info.getSubjectAlternativeName().contains("localhost"));
        assertFalse(info.getIsCA());
    }

    @Test
    void tlsGetReadsTheValidityUnderANonEnglishLocale() throws Exception {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            TlsTypes.Info info = stub(Tls.class, caller).get();
            KeyStore ks = KeyStore.getInstance("VKS");
            ks.load(new VecsLoadStoreParameter("MACHINE_SSL_CERT"));
            X509Certificate machine = (X509Certificate) ks.getCertificate("__MACHINE_CERT");
            assertEquals(machine.getNotAfter(), info.getValidTo().getTime());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    void csrCreateGivesARequestForTheSubject() {
        TlsCsrTypes.Spec spec = new TlsCsrTypes.Spec();
        spec.setCommonName("node.example.local");
        spec.setOrganization("Example");
        spec.setOrganizationUnit("IT");
        spec.setLocality("Town");
        spec.setStateOrProvince("State");
        spec.setCountry("US");
        spec.setEmailAddress("admin@example.local");
        String csr = stub(TlsCsr.class, caller).create(spec).getCsr();
        assertTrue(csr.startsWith("-----BEGIN CERTIFICATE REQUEST-----"), csr);
    }

    @Test
    void trustedRootChainsCreateListGetDelete() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        String key = VMCAAdapter2.GetPrivateKey(2048);
        String ca = VMCAAdapter2.createSelfSignedCertificate("Other CA", null, "US", null, null, "Other", null, null,
                null, null, "", 0x60, key, now - 60, now + 86400);
        TrustedRootChains chains = stub(TrustedRootChains.class, caller);
        X509CertChain chain = new X509CertChain();
        chain.setCertChain(List.of(ca));
        TrustedRootChainsTypes.CreateSpec spec = new TrustedRootChainsTypes.CreateSpec();
        spec.setCertChain(chain);
        String id = chains.create(spec);
        assertTrue(chains.list().stream().anyMatch(s -> s.getChain().equals(id)));
        assertEquals(ca.trim(), chains.get(id).getCertChain().getCertChain().get(0).trim());
        // the caller is an administrator (authz.properties): its root carries no flag that lets non-administrators
        // delete it, and the root fetch of the create put it in the node's trusted roots
        try (LdapHandler ldap = new LdapHandler()) {
            assertFalse(ldap.certHasManagePrivilegeFlag(LdapHandler.getTrustedCertDNFormat(), id));
        }
        String thumbprint = CertUtil.getCertThumbprintPem(ca);
        assertTrue(trustedRoots().contains(thumbprint), trustedRoots().toString());
        chains.delete(id);
        assertFalse(chains.list().stream().anyMatch(s -> s.getChain().equals(id)));
        assertThrows(com.vmware.vapi.std.errors.NotFound.class, () -> chains.get(id));
        assertFalse(trustedRoots().contains(thumbprint), trustedRoots().toString());
    }

    private static List<String> trustedRoots() throws Exception {
        KeyStore ks = KeyStore.getInstance("VKS");
        ks.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
        return Collections.list(ks.aliases());
    }

    @Test
    void tlsSetTakesAnOwnCertificateAndANewCaRootSignsTheRenewedOne() throws Exception {
        // the management server (whose extensions' certificates the root create renews) behind the node's sidecar
        ManagementServerStandIn server = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 0, true);
        Sidecar sidecar = new Sidecar(1080);
        sidecar.route("/sdk", "https://localhost:" + server.getPort());
        sidecar.start();
        try {
            // an own CA and a leaf of it with its key
            Date from = new Date(System.currentTimeMillis() - 60_000), to = new Date(System.currentTimeMillis() + 86_400_000);
            KeyPair caKeys = CertificateAuthority.newKeyPair(2048), leafKeys = CertificateAuthority.newKeyPair(2048);
            CertificateAuthority.Subject caName = new CertificateAuthority.Subject();
            caName.cn = "Own CA";
            X509Certificate ca = CertificateAuthority.selfSigned(caKeys, caName, KeyUsage.keyCertSign, from, to, true);
            X509Certificate leaf = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(ca,
                    BigInteger.valueOf(from.getTime()), from, to, new X500Principal("CN=node1.example.local"), leafKeys.getPublic())
                    .build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
            StringBuilder key = new StringBuilder();
            CertificateStores.pem(key, "PRIVATE KEY", leafKeys.getPrivate().getEncoded());
            TlsTypes.Spec spec = new TlsTypes.Spec();
            spec.setCert(CertificateAuthority.toPem(leaf));
            spec.setKey(key.toString().toCharArray());
            spec.setRootCert(CertificateAuthority.toPem(ca));
            Tls tls = stub(Tls.class, caller);
            tls.set(spec);
            assertEquals(leaf.getSerialNumber().toString(16), tls.get().getSerialNumber());

            // a new CA root: the root list shows it, and it signs the renewed machine certificate
            TrustedRootChains chains = stub(TrustedRootChains.class, caller);
            List<String> before = chains.list().stream().map(TrustedRootChainsTypes.Summary::getChain).toList();
            stub(VmcaRoot.class, caller).create(new VmcaRootTypes.CreateSpec());
            String added = chains.list().stream().map(TrustedRootChainsTypes.Summary::getChain)
                    .filter(id -> !before.contains(id)).findFirst().orElseThrow();
            X509Certificate newRoot = CertificateAuthority.certificate(chains.get(added).getCertChain().getCertChain().get(0));
            tls.renew(30L);
            KeyStore ks = KeyStore.getInstance("VKS");
            ks.load(new VecsLoadStoreParameter("MACHINE_SSL_CERT"));
            X509Certificate renewed = (X509Certificate) ks.getCertificate("__MACHINE_CERT");
            renewed.verify(newRoot.getPublicKey());
            assertEquals(renewed.getSerialNumber().toString(16), tls.get().getSerialNumber());
            assertEquals(30, Math.round((renewed.getNotAfter().getTime() - renewed.getNotBefore().getTime()) / 86_400_000.0));
        } finally {
            sidecar.stop();
            server.stop();
        }
    }

    @Test
    void tlsSetWithAnEmptyRootFindsTheRootInTheTrustedRoots() throws Exception {
        Date from = new Date(System.currentTimeMillis() - 60_000), to = new Date(System.currentTimeMillis() + 86_400_000);
        KeyPair caKeys = CertificateAuthority.newKeyPair(2048), leafKeys = CertificateAuthority.newKeyPair(2048);
        CertificateAuthority.Subject caName = new CertificateAuthority.Subject();
        caName.cn = "Trusted CA";
        X509Certificate ca = CertificateAuthority.selfSigned(caKeys, caName, KeyUsage.keyCertSign, from, to, true);
        X509Certificate leaf = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(ca,
                BigInteger.valueOf(from.getTime() + 1), from, to, new X500Principal("CN=localhost"), leafKeys.getPublic())
                .addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, "localhost")))
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
        X509CertChain chain = new X509CertChain();
        chain.setCertChain(List.of(CertificateAuthority.toPem(ca)));
        TrustedRootChainsTypes.CreateSpec root = new TrustedRootChainsTypes.CreateSpec();
        root.setCertChain(chain);
        stub(TrustedRootChains.class, caller).create(root);
        StringBuilder key = new StringBuilder();
        CertificateStores.pem(key, "PRIVATE KEY", leafKeys.getPrivate().getEncoded());
        TlsTypes.Spec spec = new TlsTypes.Spec();
        spec.setCert(CertificateAuthority.toPem(leaf));
        spec.setKey(key.toString().toCharArray());
        spec.setRootCert("");
        Tls tls = stub(Tls.class, caller);
        tls.set(spec);
        assertEquals(leaf.getSerialNumber().toString(16), tls.get().getSerialNumber());
    }

    @Test
    void malformedChainIsRefused() {
        X509CertChain chain = new X509CertChain();
        chain.setCertChain(List.of("-----BEGIN CERTIFICATE-----\nnot base64\n-----END CERTIFICATE-----"));
        TrustedRootChainsTypes.CreateSpec spec = new TrustedRootChainsTypes.CreateSpec();
        spec.setCertChain(chain);
        com.vmware.vapi.std.errors.Error e = assertThrows(com.vmware.vapi.std.errors.Error.class,
                () -> stub(TrustedRootChains.class, caller).create(spec));
        assertTrue(e.toString().contains("decode the certificate"), e.toString());
    }

    @Test
    void callsWithoutAValidTokenAreUnauthenticated() {
        String forged = ((String) caller.getProperty(SamlTokenAuthnHandler.SAML_TOKEN_KEY))
                .replace("Solution=\"true\"", "Solution=\"false\"");
        assertThrows(Unauthenticated.class, () -> stub(Tls.class, tokenContext(forged)).get());
    }
}
