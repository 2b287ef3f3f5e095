package com.vmware.vcenter.trustmanagement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fennerix.discovery.example.ManagementServerStandIn;
import com.nimbusds.jwt.SignedJWT;
import com.vmware.af.VmAfClient;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.provider.VecsProvider;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.protocol.ProtocolFactory;
import com.vmware.vapi.security.SamlTokenAuthnHandler;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.certificate_management.vcenter.SigningCertificate;
import com.vmware.vcenter.certificate_management.vcenter.SigningCertificateTypes;
import com.vmware.vcenter.identity.ForeignSecurityPrincipals;
import com.vmware.vcenter.identity.ForeignSecurityPrincipalsTypes;
import com.vmware.vcenter.identity.Providers;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.identity.VcIdentity;
import com.vmware.vcenter.identity.VcIdentityTypes;
import com.vmware.vcenter.identity.provider.KeySet;
import com.vmware.vcenter.trust.VcTrusts;
import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.service.Main;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.broker.Broker;
import standin.lookup.LookupServiceStandIn;
import standin.sidecar.Sidecar;

/** The trust management service started by its Main and called by stubs over HTTP. */
public class TrustManagementServiceTest {

    private static StubFactory stubs;
    private static StubConfiguration caller;
    private static LookupServiceStandIn signInAdmin;
    private static Sidecar sidecar;

    /** The service started as its Main starts it, on a free port of 127.0.0.1, reached over HTTP. */
    @BeforeAll
    static void start() throws Exception {
        System.setProperty("standin.dir", Files.createTempDirectory("trustmanagement-node").toString());
        if (Security.getProvider("VECS") == null) {
            Security.addProvider(new VecsProvider());
        }
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("trustmanagement.port", Integer.toString(port));
        assertNull(new Main.Main_TrustManagement().start(new String[] {"trustmanagement-spring.xml"}));
        stubs = new StubFactory(new ProtocolFactory()
                .getHttpConnection("http://127.0.0.1:" + port + "/trustmanagement", null, null).getApiProvider());
        caller = new StubConfiguration(tokenContext());
        // the sign-in administration server, which the service reaches through the node's sidecar on port 1080, and the
        // lookup service on the port of the node setting ls.location
        signInAdmin = LookupServiceStandIn.start(7080);
        sidecar = new Sidecar(1080);
        sidecar.route("/sso-adminserver", "http://127.0.0.1:" + signInAdmin.getPort());
        sidecar.start();
    }

    @AfterAll
    static void stop() {
        sidecar.stop();
        signInAdmin.stop();
    }

    /** A holder-of-key token of the machine account, as the sign-in stand-in issues it. */
    public static ExecutionContext.SecurityContext tokenContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("VKS");
        ks.load(new VecsLoadStoreParameter("machine"));
        SecurityTokenServiceConfig.HolderOfKeyConfig hok = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                (PrivateKey) ks.getKey("machine", null), (X509Certificate) ks.getCertificate("machine"), null);
        String token = DefaultSecurityTokenServiceFactory.getSecurityTokenService(new SecurityTokenServiceConfig(null, null, null, hok))
                .acquireTokenByCertificate(new TokenSpec.Builder(300).createTokenSpec()).toXml();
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

    private static ProvidersTypes.CreateSpec oauth2Provider(String name) {
        ProvidersTypes.Oauth2CreateSpec oauth2 = new ProvidersTypes.Oauth2CreateSpec.Builder(
                URI.create("https://idp.partner.test/authorize"), URI.create("https://idp.partner.test/token"),
                URI.create("https://idp.partner.test/keys"), "vcenter-client", "client-secret",
                Map.of("perms", Map.of("Administrators", List.of("Administrators"))), "https://idp.partner.test",
                ProvidersTypes.Oauth2AuthenticationMethod.CLIENT_SECRET_BASIC).build();
        return new ProvidersTypes.CreateSpec.Builder(ProvidersTypes.ConfigType.Oauth2)
                .setOauth2(oauth2).setName(name).setIsDefault(true).build();
    }

    @Test
    void identityProvidersAndTheirKeySet() {
        Providers providers = stubs.createStub(Providers.class, caller);
        String id = providers.create(oauth2Provider("Partner IdP"));
        assertEquals("Partner IdP", providers.get(id).getName());
        assertTrue(providers.list().stream().anyMatch(s -> id.equals(s.getProvider())));

        providers.update(id, new ProvidersTypes.UpdateSpec.Builder(ProvidersTypes.ConfigType.Oauth2)
                .setOauth2(new ProvidersTypes.Oauth2UpdateSpec.Builder().setClientSecret("new-secret").build())
                .setName("Renamed IdP").build());
        assertEquals("Renamed IdP", providers.get(id).getName());

        StructValue keyset = (StructValue) stubs.createStub(KeySet.class, caller).get(id).getKeyset()._getDataValue();
        assertTrue(keyset.getList("keys").isEmpty());

        providers.delete(id);
        assertThrows(NotFound.class, () -> providers.get(id));
        assertThrows(NotFound.class, () -> stubs.createStub(KeySet.class, caller).get(id));
    }

    @Test
    void justInTimeUserCreatedAgainWithAnEmptyDomain() throws Exception {
        Providers providers = stubs.createStub(Providers.class, caller);
        String idp = providers.create(oauth2Provider("JIT IdP"));
        ForeignSecurityPrincipals users = stubs.createStub(ForeignSecurityPrincipals.class, caller);
        users.create("jane", new ForeignSecurityPrincipalsTypes.CreateSpec.Builder("Jane", "", List.of(), List.of("Readers"), idp)
                .build()).invoke().get();
        users.create("jane", new ForeignSecurityPrincipalsTypes.CreateSpec.Builder("Jane", "", List.of(), List.of("Writers"), idp)
                .build()).invoke().get();
        assertEquals(List.of("Writers"), users.get("jane").invoke().get().getGroupNames());
        providers.delete(idp);
    }

    @Test
    void providerWithoutItsConfigurationIsInvalid() {
        Providers providers = stubs.createStub(Providers.class, caller);
        assertThrows(InvalidArgument.class, () -> providers.create(
                new ProvidersTypes.CreateSpec.Builder(ProvidersTypes.ConfigType.Oauth2).setName("no config").build()));
    }

    @Test
    void trustsOfAnotherDomain() throws Exception {
        KeyStore roots = KeyStore.getInstance("VKS");
        roots.load(new VecsLoadStoreParameter("TRUSTED_ROOTS"));
        X509Certificate root = (X509Certificate) roots.getCertificate(roots.aliases().nextElement());
        String pem = "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(root.getEncoded())
                + "\n-----END CERTIFICATE-----\n";
        VcTrusts trusts = stubs.createStub(VcTrusts.class, caller);
        trusts.create(new VcTrustsTypes.CreateSpec.Builder("partner.test", List.of("partner.test", "corp.partner.test"),
                List.of(new X509CertChain.Builder(List.of(pem)).build())).setLabel("Partner").build());
        List<String> domains = trusts.list().stream().map(VcTrustsTypes.Summary::getDomain).collect(Collectors.toList());
        assertTrue(domains.contains("partner.test"), domains.toString());
        VcTrustsTypes.Info info = trusts.get("partner.test");
        assertEquals(List.of("partner.test", "corp.partner.test"), info.getUpnSuffixes());
        assertEquals(1, info.getSigningCertChains().size());

        // one UPN suffix less: the dropped one is unregistered at the sign-in administration server
        trusts.update("partner.test", new VcTrustsTypes.UpdateSpec.Builder().setUpnSuffixes(List.of("partner.test")).build());
        assertEquals(List.of("partner.test"), trusts.get("partner.test").getUpnSuffixes());
        assertEquals("Partner", trusts.get("partner.test").getLabel());
        // the delete removes the trust's just-in-time users there too
        trusts.delete("partner.test");
        assertThrows(NotFound.class, () -> trusts.get("partner.test"));

        String notACertificate = "-----BEGIN CERTIFICATE-----\n" + Base64.getEncoder().encodeToString("not a certificate".getBytes())
                + "\n-----END CERTIFICATE-----\n";
        com.vmware.vapi.std.errors.Error e = assertThrows(com.vmware.vapi.std.errors.Error.class, () -> trusts.create(
                new VcTrustsTypes.CreateSpec.Builder("broken.test", List.of("broken.test"),
                        List.of(new X509CertChain.Builder(List.of(notACertificate)).build())).setLabel("Broken").build()));
        assertEquals(com.vmware.vapi.std.errors.Error.class, e.getClass(), e.toString());
        assertThrows(NotFound.class, () -> trusts.get("broken.test"));
    }

    @Test
    void serviceIdentityAndSigningCertificate() throws Exception {
        VcIdentityTypes.Info identity = stubs.createStub(VcIdentity.class, caller).get().invoke().get();
        assertEquals(new VmAfClient("localhost").getDomainID(), identity.getDomain());
        assertFalse(identity.getSigningCertChains().isEmpty());

        SigningCertificateTypes.Info signing = stubs.createStub(SigningCertificate.class, caller).get();
        assertNotNull(signing.getActiveCertChain());
        assertEquals(signing.getActiveCertChain().getCertChain(), signing.getSigningCertChains().get(0).getCertChain());
    }

    @Test
    void userGroupPushClientAndSigningCertificateRefreshBySwitch() throws Exception {
        Broker broker = new Broker(0).start();
        sidecar.route("/hvc", "http://127.0.0.1:" + broker.port());
        sidecar.remote("node1.example.local:443", "http://127.0.0.1:" + broker.port());
        // the appliance's front end on port 443, which the version check dials; the service's Java trust store trusts it
        ManagementServerStandIn appliance = ManagementServerStandIn.start(ManagementServerStandIn.loadInventory(null), 443, true);
        System.setProperty("mgmt.sdk.url", "https://127.0.0.1:443/sdk");
        SSLSocketFactory javaDefault = HttpsURLConnection.getDefaultSSLSocketFactory();
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("appliance", appliance.getCertificate());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        try {
            ProvidersTypes.Oauth2ClientCreateSpec spec = new ProvidersTypes.Oauth2ClientCreateSpec();
            spec.setCapabilities(Set.of(ProvidersTypes.Capability.USERGROUP_PUSH));
            ProvidersTypes.Oauth2ClientInfo push = stubs.createStub(Providers.class, caller).createClient(spec);
            assertEquals(List.of(URI.create("https://node1.example.local:443")), push.getHosts());
            assertNotNull(SignedJWT.parse(push.getOauth2BearerToken().getBearerJwtToken()).getJWTClaimsSet().getJWTID());
            assertTrue(broker.client("customer", push.getOauth2ClientSecret().getClientId())
                    .contains("\"" + push.getOauth2ClientSecret().getClientSecret() + "\""));

            SigningCertificate signing = stubs.createStub(SigningCertificate.class, caller);
            com.vmware.vapi.std.errors.Error off = assertThrows(com.vmware.vapi.std.errors.Error.class, () -> signing.refresh(false));
            assertTrue(off.getMessages().get(0).getDefaultMessage().contains("AUTH_STS_CERT_REFRESH is not enabled"));
            Path switches = Files.createTempFile("switches", ".properties");
            Files.writeString(switches, "AUTH_STS_CERT_REFRESH=true\n");
            System.setProperty("featurestate.file", switches.toString());
            FeatureState.init();
            List<String> before = signing.get().getActiveCertChain().getCertChain();
            X509CertChain refreshed = signing.refresh(false);
            assertFalse(refreshed.getCertChain().equals(before));
            assertEquals(refreshed.getCertChain(), signing.get().getActiveCertChain().getCertChain());
        } finally {
            System.clearProperty("featurestate.file");
            FeatureState.init();
            System.clearProperty("mgmt.sdk.url");
            HttpsURLConnection.setDefaultSSLSocketFactory(javaDefault);
            appliance.stop();
            broker.stop();
        }
    }
}
