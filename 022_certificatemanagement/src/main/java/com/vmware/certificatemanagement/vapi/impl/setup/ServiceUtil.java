package com.vmware.certificatemanagement.vapi.impl.setup;

import com.vmware.certificatemanagement.impl.utils.Helper;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.certificatemanagement.impl.utils.sso.LookupServiceUtil;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.vapi.authz.ResourceIdentifier;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.version.internal.version8;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.URL;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helpers of the certificate management service's API setup: key store access, tokens of the
 * node's solution users, the token service certificates, privilege checks of callers and the
 * extension certificates of the management server.
 */
public class ServiceUtil {

    private static final Log _log = LogFactory.getLog(ServiceUtil.class);

    private static final String RESOURCE_ID_BASE = "com.vmware.vcenter.certificate_management";
    private static final String ADMINISTER_PRIV = "CertificateManagement.Administer";
    /** The token service and management server are reached through the local sidecar over HTTP. */
    private static final String STS_SIDECAR_URI = "http://localhost:1080/sts/system-STSService";
    private static final String VIM_SIDECAR_URI = "http://localhost:1080/sdk";
    private static final String HTTP_PORT_PROPERTY = "certificatemanagement.http.port";
    private static final int DEFAULT_HTTP_PORT = 80;
    private static final long TOKEN_LIFETIME = 300;

    /** The node's HTTP port (system property certificatemanagement.http.port, 80 by default). */
    public static int getHttpPort() {
        // Integer.getInteger also falls back to 80 when the property is set but is not a valid
        // integer.
        return Integer.getInteger(HTTP_PORT_PROPERTY, DEFAULT_HTTP_PORT);
    }

    public static X509Certificate[] getCertsFromStore(String storeName) throws Exception {
        return VecsUtil.getCertsFromStore(storeName);
    }

    public static PrivateKey getPrivateKey(String storeName) throws Exception {
        return VecsUtil.getPrivateKey(storeName);
    }

    public static ServiceRegistration.Endpoint getISEndpoint() throws Exception {
        return LookupServiceUtil.getISEndpoint();
    }

    public static SecurityTokenService getSecurityTokenService(SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig)
            throws Exception {
        SecurityTokenServiceConfig.ConnectionConfig connConfig =
                new SecurityTokenServiceConfig.ConnectionConfig(new URL(STS_SIDECAR_URI), null, null);
        SecurityTokenServiceConfig stsConfig = new SecurityTokenServiceConfig(connConfig, null,
                Executors.newSingleThreadExecutor(), hokConfig);
        return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
    }

    /** A delegable holder-of-key token for the solution user of the given store. */
    public static SamlToken getSamlTokenForSolution(String store) throws Exception {
        // certs[0] is taken as the solution user's certificate, so the store must hold at least
        // one certificate. An empty store fails with an index error.
        X509Certificate[] certs = getCertsFromStore(store);
        SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
                new SecurityTokenServiceConfig.HolderOfKeyConfig(getPrivateKey(store), certs[0], null);
        TokenSpec.Builder builder = new TokenSpec.Builder(TOKEN_LIFETIME);
        // The token is requested as delegable.
        builder.delegationSpec(new TokenSpec.DelegationSpec(true, null));
        return getSecurityTokenService(hokConfig).acquireTokenByCertificate(builder.createTokenSpec());
    }

    /**
     * The certificates the token service signs with: every certificate of the trusted signing chains
     * of the local tenant in the directory.
     */
    public static X509Certificate[] getStsCertificates() throws Exception {
        String domainName = new com.vmware.af.VmAfClient("localhost").getDomainName();
        // Example: domain name example.com with domain DN dc=example,dc=com gives the base
        // cn=TrustedCertificateChains,cn=example.com,cn=Tenants,cn=IdentityManager,cn=Services,dc=example,dc=com.
        String chainsDn = String.format("cn=TrustedCertificateChains,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                domainName, Helper.getDomainDN());
        List<X509Certificate> certs = new ArrayList<>();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        try (LdapHandler ldapHandler = new LdapHandler()) {
            // One level only: each direct child of the base is one chain, and deeper entries are
            // not read.
            for (LdapEntry e : LdapUtil.getChildEntries(ldapHandler.getLdapConnection(), chainsDn,
                    com.vmware.identity.interop.ldap.LdapScope.SCOPE_ONE_LEVEL)) {
                LdapValue[] values = e.getAttributeValues("userCertificate");
                // A chain without certificates adds nothing, so the result may be empty.
                if (values != null) {
                    for (LdapValue v : values) {
                        // A value that does not parse as a certificate fails the whole call.
                        certs.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(v.getValue())));
                    }
                }
            }
        }
        return certs.toArray(new X509Certificate[0]);
    }

    static Set<String> retrieveUserGroups(AuthenticationHandler.AuthenticationResult authnResult) {
        Set<String> groupNames = new HashSet<String>();
        for (PrincipalId groupId : authnResult.getGroups()) {
            // A group with a domain becomes domain\name, for example example.com\Admins. A group
            // without one keeps the bare name.
            groupNames.add(groupId.getDomain() != null ? groupId.getDomain() + '\\' + groupId.getName() : groupId.getName());
        }
        return groupNames;
    }

    static String retrieveUserName(AuthenticationHandler.AuthenticationResult authnResult) {
        PrincipalId userId = authnResult.getUser();
        return userId.getDomain() != null ? userId.getDomain() + '\\' + userId.getName() : userId.getName();
    }

    /**
     * Whether the authenticated caller holds the administer privilege of certificate management for
     * the given API.
     */
    public static boolean hasAdministerPrivilege(AsyncContext<?> asyncContext, AuthzPermissionValidator apv,
            String apiName) throws Exception {
        ExecutionContext.SecurityContext secContext =
                asyncContext.getInvocationContext().getExecutionContext().retrieveSecurityContext();
        AuthenticationHandler.AuthenticationResult authnResult =
                (AuthenticationHandler.AuthenticationResult) secContext.getProperty("authn_data_id");
        Set<String> groups = retrieveUserGroups(authnResult);
        String userName = retrieveUserName(authnResult);
        // Example: apiName "tls" gives the resource com.vmware.vcenter.certificate_management.tls.
        ResourceIdentifier resId = new ResourceIdentifier(RESOURCE_ID_BASE + "." + apiName, null, true);
        Map<ResourceIdentifier, Set<String>> privMap = new HashMap<ResourceIdentifier, Set<String>>();
        Set<String> privs = new HashSet<String>();
        privs.add(ADMINISTER_PRIV);
        privMap.put(resId, privs);
        // Only the administer privilege on that one resource is asked for.
        return apv.validate(userName, groups, privMap);
    }

    /**
     * Sets the certificate of a management server extension to the new certificate of a solution
     * user, in a session of that solution user.
     */
    public static void updateExtensionCertInVC(String[] keyCertPair, KeyStore trustStore, KeyStore keyStore,
            SamlToken token, Key pk, String extensionKey) throws Exception {
        Client client = Client.Factory.createClient(new URI(VIM_SIDECAR_URI), version8.class);
        try {
            ServiceInstance si = client.createStub(ServiceInstance.class,
                    new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
            ServiceInstanceContent sic = si.retrieveContent();
            SessionManager sessionMgr = client.createStub(SessionManager.class, sic.getSessionManager());
            RequestContextImpl reqCtx = new RequestContextImpl();
            // Requests are signed with the solution's key and token. pk must be a PrivateKey
            // matching the token's holder-of-key certificate.
            reqCtx.setSignInfo(new SignInfoImpl((PrivateKey) pk, token));
            ((Stub) sessionMgr)._setRequestContext(reqCtx);
            // The extension manager stub is made on the same client after this login, so it acts
            // in the solution user's session.
            sessionMgr.loginByToken("en_US");
            ExtensionManager extMgr = client.createStub(ExtensionManager.class, sic.getExtensionManager());
            // Only keyCertPair[0] is sent, so the array must have at least one element.
            extMgr.setCertificate(extensionKey, keyCertPair[0]);
            _log.info("Updated the certificate of extension " + extensionKey);
        } finally {
            // The client is shut down also when login or the update fails.
            client.shutdown();
        }
    }
}
