package com.vmware.vcenter.trustmanagement.vapi.impl.setup;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vapi.authz.ResourceIdentifier;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.cis.authn.SamlAuthenticationData;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vcenter.trustmanagement.util.VimClient;
import com.vmware.vim.binding.impl.vim.event.EventExImpl;
import com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientConfiguration;
import com.vmware.vim.sso.admin.client.vmomi.VmomiClientFactory;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.net.URI;
import java.net.URL;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers for the trust management service: SSO admin and STS clients reached through the
 * local sidecar, VECS keystore access, privilege checks and audit events.
 */
public class ServiceUtil {

    private static final Log _log = LogFactory.getLog(ServiceUtil.class);
    private static final Log _eventlog = LogFactory.getLog("SyncProvider.AuditLog");

    private static final String VECS_STORE = "VKS";

    private static final int TOKEN_LIFETIME = 1200;

    private static final String RESOURCE_ID_BASE = "com.vmware.vcenter.trust_management";

    private static final String TIMESTAMP_FORMAT = "MM/dd/yyyy HH:mm:ss z";
    /**
     * The embedded SSO server endpoints are accessed through the local sidecar over HTTP.
     */
    private static final String SSO_ADMIN_SIDECAR_URI = "http://localhost:1080/sso-adminserver/system-sdk";
    private static final String STS_SIDECAR_URI = "http://localhost:1080/sts/system-STSService";

    public static long now() {
        return System.currentTimeMillis();
    }

    // timeTakenForOp returns the time in ms taken to execute a op given its start time
    public static long timeTakenForOp(long startTime) {
        return now() - startTime;
    }

    /**
     * Get an instance of the embedded SSO client.
     * 
     * @param clientConfiguration
     *            Authentication and client configuration data.
     * @return An instance of ssoclient
     * @throws Exception
     */
    public static AdminClient getSsoAdmin(ClientConfiguration clientConfiguration)
            throws Exception {

        // Create the SDK configuration object
        VmomiClientConfiguration.Builder adminClientConfigBuilder =
                new VmomiClientConfiguration.Builder(new URI(SSO_ADMIN_SIDECAR_URI),
                        VmomiClientConfiguration.Version.Version2_5);

        VmomiClientConfiguration adminClientConfig = adminClientConfigBuilder.createConfig();

        AdminClientFactory adminClientFactory =
                VmomiClientFactory.createAdminClientFactory(adminClientConfig);
        AdminClient adminClient;

        if (clientConfiguration != null) {
            adminClient = adminClientFactory.createAdminClient(clientConfiguration);
        } else {
            adminClient = adminClientFactory.createAdminClient();
        }
        return adminClient;
    }

    /**
     * Get the certificates from the specified VECS store.
     * 
     * @return the certificates in the store
     * @throws Exception
     */
    public static X509Certificate[] getCertsFromStore(String storeName) throws Exception {
        _log.debug("Getting certs from store: " + storeName);
        List<X509Certificate> certs = new ArrayList<X509Certificate>();
        KeyStore trustStore = loadKeyStore(storeName);

        KeyStore.ProtectionParameter pass;
        // The TRUSTED_ROOTS store is read with no protection parameter, and every other store with
        // an empty password. A store needing a real password fails in getEntry.
        if (storeName.equals("TRUSTED_ROOTS")) {
            pass = null;
        } else {
            pass = new KeyStore.PasswordProtection("".toCharArray());
        }

        for (Enumeration<String> aliases = trustStore.aliases(); aliases.hasMoreElements();) {
            String alias = aliases.nextElement();
            KeyStore.Entry entry = trustStore.getEntry(alias, pass);
            X509Certificate cert = null;
            if (entry instanceof KeyStore.TrustedCertificateEntry) {
                cert =
                        (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry)
                                .getTrustedCertificate();
            } else if (entry instanceof KeyStore.PrivateKeyEntry) {
                cert = (X509Certificate) ((KeyStore.PrivateKeyEntry) entry).getCertificate();
            } else {
                // Any entry type other than a trusted certificate or a private key aborts the
                // whole read, so one such alias makes the method return nothing.
                throw new Exception("Entry is neither TrustedCertificate not PrivateKey. It is: "
                        + entry.getClass());
            }
            // certs is a List, so add always returns true and this debug line is logged for every
            // alias.
            if (certs.add(cert)) {
                _log.debug("Retrieved certificate " + alias + " from store " + storeName);
            }
        }

        return certs.toArray(new X509Certificate[certs.size()]);
    }

    /**
     * Load vcspecific security store VKS from the specified store.
     * 
     * @throws Exception
     */
    public static KeyStore loadKeyStore(String storeName) throws Exception {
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
     * Get the security token service from STS server.
     * 
     * @param hokConfig
     * @return stsToken
     * @throws Exception
     */
    public static SecurityTokenService getSecurityTokenService(
            SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig) throws Exception {
        SecurityTokenServiceConfig.ConnectionConfig stsConnConfig =
                new SecurityTokenServiceConfig.ConnectionConfig(new URL(STS_SIDECAR_URI), null,
                        null);

        SecurityTokenServiceConfig stsConfig =
                new SecurityTokenServiceConfig(stsConnConfig, null,
                        Executors.newSingleThreadExecutor(), hokConfig);

        return DefaultSecurityTokenServiceFactory.getSecurityTokenService(stsConfig);
    }

    /**
     * Get the private key from VECS.
     * 
     * @param storeName
     *            Name of the store.
     * @return private key for the store.
     * @throws Exception
     */
    public static PrivateKey getPrivateKey(String storeName) throws Exception {
        long startTime = now();
        KeyStore store = loadKeyStore(storeName);
        KeyStore.ProtectionParameter pass = new KeyStore.PasswordProtection("".toCharArray());
        // The private key entry is looked up under an alias equal to the store name, so the store
        // must hold an entry named like the store. A missing entry yields null and a
        // NullPointerException at pk.getPrivateKey().
        KeyStore.PrivateKeyEntry pk = (KeyStore.PrivateKeyEntry) store.getEntry(storeName, pass);
        _eventlog.debug("Getting private key took " + timeTakenForOp(startTime));
        return pk.getPrivateKey();
    }

    /**
     * Return AdminClient authorized with HOK Token using the MACHINE certificates.
     * 
     * @return authenticated SsoAdmin instance
     * @throws Exception
     */
    public static AdminClient getAuthenticatedSsoAdminClient() throws Exception {
        // The machine store is loaded twice, once for the token and once for the private key given
        // to the admin client. Both calls must resolve to the same key for the holder-of-key
        // signature to match.
        SamlToken _token = getHokToken("machine");

        ClientConfiguration.AuthenticationData authData =
                new ClientConfiguration.AuthenticationData(_token, getPrivateKey("machine"));
        ClientConfiguration clientConfiguration = new ClientConfiguration(authData);
        return getSsoAdmin(clientConfiguration);

    }

    /**
     * Acquires a holder-of-key SAML token for the key and first certificate of the given store. It
     * makes a new STS connection on every call and does no caching.
     */
    public static SamlToken getHokToken(String storeName) throws Exception {
        X509Certificate[] certs = getCertsFromStore(storeName);

        SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig =
                new SecurityTokenServiceConfig.HolderOfKeyConfig(getPrivateKey(storeName), certs[0], null);
        SecurityTokenService tokenService = getSecurityTokenService(hokConfig);

        // TOKEN_LIFETIME is 1200, which TokenSpec.Builder takes in seconds, giving a 20-minute
        // token.
        TokenSpec.Builder builder = new TokenSpec.Builder(TOKEN_LIFETIME);

        // The token is requested as delegable, with no named delegate.
        builder.delegationSpec(new TokenSpec.DelegationSpec(true, null));

        TokenSpec tokenSpec = builder.createTokenSpec();

        return tokenService.acquireTokenByCertificate(tokenSpec);

    }

    /**
     * Retrieve the names of the user groups to which the user belongs.
     * 
     * @param authnResult
     *            Authentication result.
     * @return Names of the user groups to which the user belongs.
     */
    static Set<String> retrieveUserGroups(AuthenticationHandler.AuthenticationResult authnResult) {
        List<PrincipalId> groupIds = authnResult.getGroups();
        Set<String> groupNames = new HashSet<String>();
        // A group with a domain becomes "DOMAIN\name", and one without a domain keeps its bare
        // name. The result is a Set, so a duplicate PrincipalId collapses into one name.
        for (PrincipalId groupId : groupIds) {
            String groupName;
            if (groupId.getDomain() != null) {
                groupName = groupId.getDomain() + '\\' + groupId.getName();
            } else {
                groupName = groupId.getName();
            }
            groupNames.add(groupName);
        }
        return groupNames;
    }

    /**
     * Retrieve the user name in the Authentication Result, prefixed with its domain if present.
     * 
     * @param authnResult
     *            Authentication result.
     * @return The user name in the Authentication Result.
     */
    static String retrieveUserName(AuthenticationHandler.AuthenticationResult authnResult) {
        PrincipalId userId = authnResult.getUser();
        if (userId.getDomain() != null) {
            return userId.getDomain() + '\\' + userId.getName();
        }
        return userId.getName();
    }

    /**
     * Check if the authenticated user has "Trust.Administer" for accessing the specified API.
     * 
     * @param asyncContext
     *            AsyncContext object, which includes the security context.
     * @param apv
     *            AuthzPermissionValidator object that validates user privileges.
     * @param apiName
     *            The name of the API.
     * @return true if the authenticated user has "Trust.Administer" for accessing the specified
     *         API, and false otherwise.
     * @throws Exception
     */
    public static boolean hasAdministerPrivilege(AsyncContext asyncContext,
            AuthzPermissionValidator apv, String apiName) throws Exception {
        final String ADMINISTER_PRIV = "Trust.Administer";
        Set<String> privs = new HashSet<String>();
        InvocationContext invoContext = asyncContext.getInvocationContext();
        ExecutionContext exeContext = invoContext.getExecutionContext();
        ExecutionContext.SecurityContext secContext = exeContext.retrieveSecurityContext();
        // The authentication result is stored in the security context under "authn_data_id". If it
        // is absent, authnResult is null and retrieveUserGroups throws a NullPointerException.
        AuthenticationHandler.AuthenticationResult authnResult =
                (AuthenticationHandler.AuthenticationResult) secContext
                        .getProperty("authn_data_id");
        Set<String> groups = retrieveUserGroups(authnResult);
        String userName = retrieveUserName(authnResult);
        _log.debug(String.format("user: %s\ngroups: %s", userName, groups.toString()));
        ResourceIdentifier resId =
                new ResourceIdentifier(RESOURCE_ID_BASE + "." + apiName, null, true);
        Map<ResourceIdentifier, Set<String>> privMap =
                new HashMap<ResourceIdentifier, Set<String>>();
        privs.add(ADMINISTER_PRIV);
        privMap.put(resId, privs);
        return apv.validate(userName, groups, privMap);
    }

    /**
     * Create a KeyAnyValue instance.
     * 
     * @param key
     *            The key of the key-value pair.
     * @param value
     *            The value of the key-value pair.
     * @return A KeyAnyValue instance.
     */
    public static KeyAnyValue createKeyAnyValue(String key, Object value) {
        KeyAnyValue keyValue = new KeyAnyValueImpl();
        keyValue.setKey(key);
        keyValue.setValue(value);
        return keyValue;
    }

    /**
     * Create and post the audit event corresponding to a change in the certificate or trust chain.
     * 
     * @param asyncContext
     *            AsyncContext object, which includes the security context and the user SAML token.
     * @param eventTypeId
     *            The eventTypeId that has been created corresponding to the type of operation that
     *            is being performed.
     * @param eventDescription
     *            Brief decscription of the event.
     */
    public static void postAuditEvent(AsyncContext asyncContext, String eventTypeId,
            String eventDescription) {
        // Audit posting never throws. Parse failures and post failures are only logged as
        // warnings, so the calling operation proceeds either way.
        String user = null;

        /* Get user information from the security context for posting audit event */
        try {
            ExecutionContext.SecurityContext secContext =
                    asyncContext.getInvocationContext().getExecutionContext()
                            .retrieveSecurityContext();
            SamlAuthenticationData authData = SecurityContextFactory
                    .parseSamlSecurityContext(secContext);
            SamlToken samlToken = authData.getSamlToken();
            // Requests made with a solution-user token produce no audit event, so only human users
            // are audited.
            if (samlToken.isSolution()) {
                return;
            }
            user =
                    samlToken.getSubject().getDomain() + "\\" + samlToken.getSubject().getName();

        } catch (Exception ex) {
            _log.warn("Failed to parse vapi AsyncContext data to post audit event", ex);
            return;
        }

        try (VimClient vimClient = new VimClient()) {
            // One Calendar value feeds both createdTime and the formatted "timestamp" argument, so
            // the two always agree.
            Calendar currentTime = Calendar.getInstance();
            EventEx event = new EventExImpl();
            event.setUserName(user);
            event.setCreatedTime(currentTime);
            event.setEventTypeId(eventTypeId);
            event.setSeverity("info");
            event.setArguments(new KeyAnyValue[] {
                    createKeyAnyValue("userName", user),
                    createKeyAnyValue("timestamp",
                            new SimpleDateFormat(TIMESTAMP_FORMAT).format(currentTime.getTime())),
                    createKeyAnyValue("description", eventDescription) });
            vimClient.postEvent(event);
        } catch (Exception ex) {
            _log.warn("Failed to post audit event", ex);
        }
    }
}
