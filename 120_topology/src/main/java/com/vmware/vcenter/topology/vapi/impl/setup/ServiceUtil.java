/*
 * Locates services through the lookup service and builds SSO credentials from key stores loaded
 * with the VKS provider. The lookup service address comes from the AF client on localhost. A
 * lookup then flows from getLookupVmomiClient through getFilteredEndPoints, getAllEndpoints and
 * getServiceInfos. getSamlTokenForSolution chains the SSO and STS endpoint lookup, the store's
 * certificates and private key, and an STS built with issuer certificates read through an SSO
 * admin client. There is no mutable shared state, only static loggers and constants.
 * getServiceInfos shuts down the client it is given, so each lookup needs a freshly created
 * client.
 */
package com.vmware.vcenter.topology.vapi.impl.setup;

import com.vmware.af.VmAfClient;
import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Attribute;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.lookup.client.constants.EndpointTypes;
import com.vmware.vim.lookup.client.constants.ServiceTypes;
import com.vmware.vim.lookup.client.tool.util.Version;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.ConnectionConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.HolderOfKeyConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.TokenSpec.DelegationSpec;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.net.URI;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStore.Entry;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.KeyStore.ProtectionParameter;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceUtil {

    /**
     * General logger for debug, info and error messages.
     */
    private static final Log _log = LogFactory.getLog(ServiceUtil.class);

    /**
     * Logger under a fixed category name; in this class it only records how long the endpoint
     * filtering and private key loading steps took.
     */
    private static final Log _eventlog = LogFactory.getLog("SyncProvider.AuditLog");

    private static final String HTTPS = "https";
    private static final String LOOKUPSERVICE_ENDPOINT = "/lookupservice/sdk";
    /**
     * KeyStore type name passed to KeyStore.getInstance; loading fails unless an installed
     * security provider registers this type.
     */
    private static final String VECS_STORE = "VKS";

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Elapsed milliseconds since startTime, for example a start of 1000 with now() at 1250 gives
     * 250.
     */
    public static long timeTakenForOp(long startTime) {
        return now() - startTime;
    }

    /**
     * Returns VMOMI Client for the lookup service location reported by the local VMware AF client
     *
     * @return - LS VMOMI Client
     * @throws Exception in case of error
     */
    public static Client getLookupVmomiClient() throws Exception {
        VmAfClient vmAfClient = new VmAfClient("localhost");
        // The location string returned by the AF client must be a valid URI, otherwise the URI
        // constructor throws URISyntaxException.
        URI lsUri = new URI(vmAfClient.getLSLocation());

        //Construct HTTPClientConfiguration
        KeyStore trustedStore = loadKeyStore("TRUSTED_ROOTS");
        // The TRUSTED_ROOTS store becomes the trust store, so the HTTPS connection to the lookup
        // service is verified against those certificates; the caller owns the returned client and
        // must shut it down.
        HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
        config.getHttpConfiguration().setTrustStore(trustedStore);
        //Build VMOMI client
        return LookupUtil.createVmomiClient(lsUri, config, true, Version.Version2_0);
    }


    /**
     * Get Service Info from the Lookup Service. The given client is shut down afterwards.
     */
    public static Info[] getServiceInfos(Client vmomi, Filter filter) throws Exception {
        Info[] svcInfos = null;

        // The client is shut down in the finally block, so it is released even when list throws;
        // after this call it cannot be reused for a second query.
        try {
            ServiceRegistration lsClient = (ServiceRegistration) LookupUtil.createStub(vmomi, ServiceRegistration.class,
                    "ServiceRegistration");
            svcInfos = lsClient.list(filter);
        } finally {
            if (vmomi != null) {
                vmomi.shutdown();
            }
        }
        // A null result from list is returned to the caller as null.
        if (svcInfos != null) {
            _log.debug("Completed listing from lookup service " + svcInfos.length);
        }
        return svcInfos;
    }

    private static Endpoint[] getAllEndpoints(Client vmomi, Filter filter) throws Exception {
        Info[] services = getServiceInfos(vmomi, filter);
        // Only the first registration returned is used; any further registrations matching the
        // filter are ignored.
        if (services.length == 0) {
            throw new Exception("No valid service end points found.");
        }
        Info svcInfo = services[0];
        Endpoint[] endpoints = svcInfo.getServiceEndpoints();
        if (endpoints == null) {
            throw new Exception("No valid service end points found.");
        }
        return endpoints;
    }

    /**
     * Common to return array of end points with filtered criteria for matching protocol and type.
     * Unused trailing slots of the returned array are null.
     */
    public static Endpoint[] getFilteredEndPoints(Client vmomi, Filter filter, String endpointTypes[],
                                                  String protocol) throws Exception {
        // Matches are packed from index 0 in their original order into an array as long as the
        // full endpoint list, for example 4 endpoints with the 2nd and 4th matching give [e2, e4,
        // null, null].
        long startTime = now();
        Endpoint filteredEndpoints[];
        Endpoint allEndpoints[];
        int i = 0, returnObjCounter = 0;
        allEndpoints = getAllEndpoints(vmomi, filter);
        filteredEndpoints = new Endpoint[allEndpoints.length];
        boolean isProtocolMatch = false, areEndpointTypesMatch = false;
        for (Endpoint endpoint : allEndpoints) {
            // Both flags are reset for each endpoint so a match on one endpoint never carries over
            // to the next.
            isProtocolMatch = false;
            areEndpointTypesMatch = false;
            if (endpoint == null) {
                continue;
            } else if (StringUtils.isNotBlank(protocol)) {
                if (endpoint.getEndpointType() != null && endpoint.getEndpointType().getProtocol() != null
                        && endpoint.getEndpointType().getProtocol().equals(protocol)) {
                    isProtocolMatch = true;
                }
            } else {
                //Protocol to match was not specified. Hence making it true.
                isProtocolMatch = true;
            }
            // A type match needs a non-empty endpointTypes array and a non-null type on the
            // endpoint; with a null or empty array no endpoint is ever kept, so the type list is
            // effectively required.
            if (ArrayUtils.isNotEmpty(endpointTypes) && endpoint.getEndpointType() != null
                    && endpoint.getEndpointType().getType() != null) {
                boolean isCurrentTypeMatch;
                // The scan stops at the first listed type that equals the endpoint's type, logging
                // each comparison made before that.
                for (i = 0; i < endpointTypes.length; i++) {
                    isCurrentTypeMatch = endpoint.getEndpointType().getType().equals(endpointTypes[i]);
                    _log.debug(isCurrentTypeMatch ?
                            "Type match for: " + endpointTypes[i] :
                            "Type mismatch for: " + endpointTypes[i]);
                    if (isCurrentTypeMatch) {
                        areEndpointTypesMatch = true;
                        break;
                    }
                }
            }
            //Add only if both are match.
            if (isProtocolMatch && areEndpointTypesMatch) {
                filteredEndpoints[returnObjCounter] = endpoint;
                returnObjCounter++;
            }
        }
        // An empty result is not an error here; callers receive an array whose slots are all null
        // and must check for that themselves.
        if (returnObjCounter == 0) {
            _log.debug("No endpoints found for provided filter criteria.");
        }
        _eventlog.debug("getting sso endpoints took " +timeTakenForOp(startTime));

        return filteredEndpoints;
    }

    /**
     * Looks up the inventory service endpoint and switches it to its local URL.
     *
     * @throws Exception if no endpoint is found
     */
    public static Endpoint getISEndpoint() throws Exception {
        Endpoint ISEndPoint;
        Client vmomi = null;

        try {
            vmomi = getLookupVmomiClient();
            // The listing is limited to the IS service type, then narrowed to the inventory
            // endpoint type over the "http" protocol.
            Filter filter = LookupUtil.typeFilter(ServiceTypes.IS);
            Endpoint ISEndPoints[];
            ISEndPoints =
                    getFilteredEndPoints(vmomi, filter, new String[] {
                            "com.vmware.cis.inventory" }, "http");
            // Only the first match is used; a null first slot means nothing matched, because
            // matches are packed from index 0.
            ISEndPoint = ISEndPoints[0];
            if (ISEndPoint == null) {
                throw new Exception("Could not get IS endpoint.");
            }

        } finally {
            if (vmomi != null) {
                vmomi.shutdown();
            }
        }

        // Runs after the client is shut down because it only rewrites the endpoint object in
        // memory.
        applyLocalUrl(ISEndPoint);

        return ISEndPoint;
    }

    /**
     * Find localurl attribute and use it as URL and adjust the ep name as necessary.
     *
     * @see com.vmware.vim.lookup.client.constants.EndpointTypes
     */
    public static void applyLocalUrl(Endpoint ep) {
        Attribute[] data = ep.getEndpointAttributes();
        if (data != null) {
            // Every attribute is scanned, so if several carry the localurl key the last one
            // decides the URL; URI.create throws IllegalArgumentException on a malformed value.
            for (Attribute datum : data) {
                if ("cis.common.ep.localurl".equals(datum.getKey())) {
                    ep.setUrl(URI.create(datum.getValue()));
                    // adjust ep type https -> http
                    EndpointType type = ep.getEndpointType();
                    if ("vapi.json.https".equals(type.getProtocol())) {
                        type.setType("vapi.json.http");
                    }
                }
            }
        }
    }

    /**
     * Get admin client for the provided SSO URI
     *
     * @return - SSO Admin client
     * @throws Exception
     */
    public static AdminClient getSsoAdmin(URI ssoUri, ClientConfiguration clientConfiguration) throws Exception {
        //Admin client
        VmomiClientConfiguration.Builder adminClientConfigBuilder =
                new VmomiClientConfiguration.Builder(ssoUri, VmomiClientConfiguration.Version.Version2);
        // TLS trust comes from the TRUSTED_ROOTS store, with no thumbprint verifier supplied.
        adminClientConfigBuilder.setSslConfiguration(
                new VmomiClientConfiguration.SslConfiguration(
                        (ThumbprintVerifier) null,
                        loadKeyStore("TRUSTED_ROOTS"),
                        null));
        VmomiClientConfiguration adminClientConfig = adminClientConfigBuilder.createConfig();
        AdminClientFactory adminClientFactory = VmomiClientFactory.createAdminClientFactory(adminClientConfig);

        AdminClient adminClient;
        // A null clientConfiguration selects the factory's no-argument createAdminClient; the
        // caller must dispose the returned client, as getSecurityTokenService does.
        if(clientConfiguration != null){
         adminClient = adminClientFactory.createAdminClient(clientConfiguration);
        }
        else {
            adminClient = adminClientFactory.createAdminClient();
        }

        return adminClient;
    }

    /**
     * Fetches all certs from the provided store
     *
     * @param storeName - TRUSTED_ROOTS store is used to fetch trusted certs
     * @return - Array of Trusted Certificates
     * @throws Exception
     */
    public static X509Certificate[] getCertsFromStore(String storeName) throws Exception {
        _log.debug("Getting certs from store: " + storeName);

        List<X509Certificate> certs = new ArrayList<X509Certificate>();
        KeyStore trustStore = loadKeyStore(storeName);
        X509Certificate cert;
        ProtectionParameter pass;
        // TRUSTED_ROOTS entries are read with no protection parameter, while other stores are read
        // with an empty password so that private key entries can be opened.
        if (storeName.equals("TRUSTED_ROOTS")) {
            pass = null;
        } else {
            pass = new KeyStore.PasswordProtection("".toCharArray());
        }

        Enumeration<String> aliases = trustStore.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            Entry entry = trustStore.getEntry(alias, pass);
            // Trusted certificate entries yield their certificate and private key entries yield
            // the first certificate of their chain; any other entry type aborts the whole call.
            if (entry instanceof KeyStore.TrustedCertificateEntry) {
                cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
            } else if (entry instanceof KeyStore.PrivateKeyEntry) {
                cert = (X509Certificate) ((KeyStore.PrivateKeyEntry) entry).getCertificate();
            } else {
                throw new Exception("Entry is neither TrustedCertificate not PrivateKey. It is: " + entry.getClass());
            }
            // An ArrayList always accepts the element, so the debug line runs for every entry and
            // duplicates are kept.
            if (certs.add(cert)) {
                _log.debug("Retrieved certificate " + alias + " from store " + storeName);
            }
        }
        // Certificates come out in the order of the store's alias enumeration.
        return certs.toArray(new X509Certificate[certs.size()]);
    }

    /**
     * Loads the key store for the provided store-name after wrapping it inside VecsLoadStoreParameter
     *
     * @param storeName - Store whose load store is required
     * @return - loaded key store
     * @throws Exception
     */
    public static KeyStore loadKeyStore(String storeName) throws Exception {
        // Each call creates and loads a new KeyStore with no caching, so every helper here rereads
        // the store; failures are logged and rethrown unchanged.
        try {
            KeyStore keyStore = KeyStore.getInstance(VECS_STORE);
            keyStore.load(new VecsLoadStoreParameter(storeName));
            return keyStore;
        } catch (Exception e) {
            _log.error("Error loading the keystore from VECS", e);
            throw e;
        }
    }


    /**
     * Get security token service with SAML cert and private key
     *
     * @param sso      - SSO end point
     * @param sts      - STS end point
     * @param hokCreds - Solution user Pvt key and Solution user certs
     * @return - Security token Service
     * @throws Exception
     */
    public static SecurityTokenService getSecurityTokenService(Endpoint sso, Endpoint sts,
                                                               HolderOfKeyConfig hokCreds) throws Exception {

        // TRUSTED_ROOTS certificates are used to trust the TLS connection to the STS URL,
        // separately from the issuer certificates passed to the STS configuration below.
        X509Certificate[] trustedStsCerts = getCertsFromStore("TRUSTED_ROOTS");
        ConnectionConfig stsConnConfig = new ConnectionConfig(sts.getUrl().toURL(), trustedStsCerts, null);

        // Admin client
        Set<X509Certificate> trustedCerts;
        AdminClient adminClient = null;
        // The admin client is needed only to read the issuer certificates and is disposed in the
        // finally block even if that read throws.
        try {
            adminClient = getSsoAdmin(sso.getUrl(), null);
            //Get Issuer certs for STS config
            trustedCerts = adminClient.getServerConfigurator().getIssuersCertificates();
        } finally {
            if (adminClient != null) {
                adminClient.dispose();
            }
        }

        // A new single-thread executor is created on every call and handed to the STS
        // configuration.
        SecurityTokenServiceConfig stsConfig =
                new SecurityTokenServiceConfig(stsConnConfig,
                        trustedCerts.toArray(new X509Certificate[trustedCerts.size()]),
                        Executors.newSingleThreadExecutor(), hokCreds);
        return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
    }

    /**
     * Get Private Key stored in the given store under the store's own name as alias.
     *
     * @throws Exception
     */
    public static PrivateKey getPrivateKey(String store) throws Exception {
        long startTime = now();
        // The private key entry must be stored under an alias equal to the store name and opened
        // with an empty password; an entry of another type makes the cast throw
        // ClassCastException.
        KeyStore _store = loadKeyStore(store);
        ProtectionParameter pass = new KeyStore.PasswordProtection("".toCharArray());
        PrivateKeyEntry pk = (PrivateKeyEntry) _store.getEntry(store, pass);
        _eventlog.debug("Getting private key took " +timeTakenForOp(startTime));

        return pk.getPrivateKey();
    }

    public static Key getKeyFromVecs(String keystoreName, String keyAlias) throws Exception {

        Key pkey = null;
        KeyStore ks = loadKeyStore(keystoreName);
        // KeyStore.getKey returns null when the alias is absent, and a key that is not a
        // PrivateKey makes the cast throw ClassCastException.
        pkey = (PrivateKey) ks.getKey(keyAlias, null);
        return pkey;
    }


    /**
     * Prepares a request context carrying the sign info for the given key and token
     */
    public static RequestContextImpl prepareSignInfo(PrivateKey pk, SamlToken samlToken) {

        // The returned context carries the private key and SAML token, so calls made with it are
        // signed with that key and token.
        RequestContextImpl reqCtx = new RequestContextImpl();
        SignInfo signInfo = new SignInfoImpl(pk, samlToken);
        reqCtx.setSignInfo(signInfo);
        return reqCtx;
    }


    /**
     * Get SAML Token for Solution User
     *
     * @param store - Contains Solution User Certificate and the Private Key
     * @return -Get SAML Token
     * @throws Exception
     */
    public static SamlToken getSamlTokenForSolution(String store) throws Exception {
        //Solution user token
        Endpoint eps[] = getSsoAndStsEndPoint();
        // eps[0] is the SSO admin endpoint and eps[1] the STS endpoint; certs[0], the first
        // certificate the store enumerates, is paired with the private key as the holder-of-key
        // credential.
        X509Certificate certs[] = getCertsFromStore(store);

        HolderOfKeyConfig hokConfig =
                new HolderOfKeyConfig(getPrivateKey(store), certs[0], null);
        SecurityTokenService tokenService = getSecurityTokenService(eps[0], eps[1], hokConfig);
        // 300 is passed as the token lifetime, and the delegation spec is built with the flag set
        // to true and no named delegate.
        TokenSpec.Builder builder = new TokenSpec.Builder(300);
        DelegationSpec delegationSpec = new TokenSpec.DelegationSpec(true, null);
        builder.delegationSpec(delegationSpec);

        //Get solution user's SAML token
        TokenSpec tokenSpec = builder.createTokenSpec();
        // The token is obtained by authenticating to the STS with the holder-of-key certificate
        // and private key.
        return tokenService.acquireTokenByCertificate(tokenSpec);
    }

    /**
     * Returns the SSO admin and STS endpoints, in that order; either may be null if not found.
     *
     * @throws Exception
     */
    public static Endpoint[] getSsoAndStsEndPoint() throws Exception {
        Client vmomi = null;
        try {
            vmomi = getLookupVmomiClient();
            Filter filter = LookupUtil.typeFilter(ServiceTypes.SSO);
            Endpoint ISEndPoints[];
            // Both SSO admin and STS endpoint types are requested in one lookup, and a null
            // protocol accepts any protocol.
            ISEndPoints = getFilteredEndPoints(vmomi, filter, new String[] {
                    EndpointTypes.SSO_ADMIN.getType(), EndpointTypes.SSO_STS.getType() }, null);
            Endpoint ssoEndpoint = null, stsEndpoint = null;
            for (int i = 0; i < ISEndPoints.length; i++) {
                if (ISEndPoints[i] == null) {
                    continue;
                }
                // Every kept endpoint has a non-null type because filtering required one; when
                // several endpoints share a type, the last one found wins.
                if (ISEndPoints[i].getEndpointType().getType().equals(EndpointTypes.SSO_ADMIN.getType())) {
                    ssoEndpoint = ISEndPoints[i];
                    _log.info("Found SSO Endpoint.");
                }
                if (ISEndPoints[i].getEndpointType().getType().equals(EndpointTypes.SSO_STS.getType())) {
                    stsEndpoint = ISEndPoints[i];
                    _log.info("Found STS Endpoint.");
                }
            }

            // The order is fixed (SSO admin first, STS second), and getSamlTokenForSolution
            // indexes the array by that order.
            return new Endpoint[] { ssoEndpoint, stsEndpoint };
        } finally {
            // The client is shut down in the finally block on every path, including when the
            // lookup throws.
            if (vmomi != null) {
                vmomi.shutdown();
            }
        }
    }

}
