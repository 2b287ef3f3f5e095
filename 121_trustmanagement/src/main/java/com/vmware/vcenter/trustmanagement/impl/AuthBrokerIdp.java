package com.vmware.vcenter.trustmanagement.impl;

import com.vmware.identity.idm.VmHostData;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.identity.AuthBrokerIdpTypes;
import com.vmware.vcenter.identity.FederationType;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.trustmanagement.authbroker.AuthType;
import com.vmware.vcenter.trustmanagement.authbroker.BrokerAccess;
import com.vmware.vcenter.trustmanagement.authbroker.BrokerClient;
import com.vmware.vcenter.trustmanagement.authbroker.BrokerException;
import com.vmware.vcenter.trustmanagement.authbroker.DirectoryConfig;
import com.vmware.vcenter.trustmanagement.authbroker.IdentityProviderConfig;
import com.vmware.vcenter.trustmanagement.authbroker.Ruleset;
import com.vmware.vcenter.trustmanagement.authbroker.SyncClientConfig;
import com.vmware.vcenter.trustmanagement.providers.KeyStoreProviderImpl;
import com.vmware.vcenter.trustmanagement.util.CommunicationUtil;
import com.vmware.vcenter.trustmanagement.vapi.util.VapiClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minidev.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Process business logic to manage an auth broker identity provider
 */
public class AuthBrokerIdp {
    private static final Log log = LogFactory.getLog(AuthBrokerIdp.class);

    private static final String REDIRECT_URI_PATH = "/ui/login/oauth2/authcode";
    private static final String LOGOUT_REDIRECT_URI_PATH = "/ui/login";
    private static final String LOGOUT_REDIRECT_URI_QUERY = "logout";

    private static final String BROKER_USER_IDM_ENDPOINT_PATH = "/usergroup/t/%s/scim/v2/Users";
    private static final String BROKER_GROUP_IDM_ENDPOINT_PATH = "/usergroup/t/%s/scim/v2/Groups";
    private static final String BROKER_DISCOVERY_ENDPOINT_PATH = "/acs/t/%s/.well-known/openid-configuration";

    // User claims sent to identity provider + what to map them to in SSO
    private static final String UPN_CLAIM = "acct";
    private static final String GROUPS_CLAIM = "group_names";
    private static final String IDP_SAML_AUTHN_CONTEXT =  "urn:oasis:names:tc:SAML:2.0:ac:classes:PasswordProtectedTransport";

    // Settings key constants
    public static final String WS1B_SETTINGS_NAMESPACE = "ws1";
    public static final String SYNC_CLIENT_ID_KEY = "%s_%s_syncClientId"; // Values: IDP ID, tenant

    // User Group Push Token constants
    private static final String USERGROUP_SETTINGS_NAMESPACE = "usr_grp_push_token_data_%s"; // Values: tenant
    private static final String USERGROUP_TOKEN_IAT_KEY = "%s_iat_slot_1"; // Values: sync client ID
    private static final String USERGROUP_TOKEN_EXP_KEY = "%s_exp_slot_1"; // Values: sync client ID
    private static final String USERGROUP_TOKEN_JTI_KEY = "%s_jti_slot_1"; // Values: sync client ID
    private static final String USERGROUP_TOKEN_INACTIVE_JTI_KEY = "%s_jti_slot_2"; // Values: sync client ID

    private final BrokerAccess brokerAccess;
    private final VcIdentityProviders vcIdentityProviders;
    private final CasIdmClient casIdmClient;
    private final Map<ProvidersTypes.TenantType, Object> rulesetUpdateLocks;
    private final Map<ProvidersTypes.TenantType, Object> tenantCreateLocks;
    private final ConcurrentHashMap<String, ReadWriteLock> idpLocks = new ConcurrentHashMap<>();

    /**
     * Since some lambda expressions (contract-specific ones for instance) can throw checked
     * exceptions and throwing unchecked exceptions (or wrapping these checked exceptions
     * in unchecked ones) is not acceptable, we use our own definition of the functional interface
     * Callable.
     */
    @FunctionalInterface
    private interface RollbackOperation extends Callable<Void> {
        @Override
        default Void call() throws Exception {
            execute();
            return null;
        }

        void execute() throws Exception;
    }

    private static class IdpSyncClientSettingsInfo {
        private final String idpId;
        private final ProvidersTypes.TenantType tenantType;
        private final String syncClientId;

        private IdpSyncClientSettingsInfo(String idpId, ProvidersTypes.TenantType tenantType, String syncClientId) {
            this.idpId = idpId;
            this.tenantType = tenantType;
            this.syncClientId = syncClientId;
        }

        public String getIdpId() {
            return idpId;
        }

        public ProvidersTypes.TenantType getTenantType() {
            return tenantType;
        }

        public String getSyncClientId() {
            return syncClientId;
        }
    }

    public AuthBrokerIdp(BrokerAccess brokerAccess, CasIdmClient casIdmClient) {
        this.brokerAccess = brokerAccess;
        this.casIdmClient = casIdmClient;
        this.vcIdentityProviders = new VcIdentityProviders();

        this.rulesetUpdateLocks = new HashMap<>(ProvidersTypes.TenantType.values().length);
        this.tenantCreateLocks = new HashMap<>(ProvidersTypes.TenantType.values().length);
        for (ProvidersTypes.TenantType tenantType : ProvidersTypes.TenantType.values()) {
            this.rulesetUpdateLocks.put(tenantType, new Object());
            this.tenantCreateLocks.put(tenantType, new Object());
        }
    }

    /**
     * Create identity provider in WS1 based on the supplied create spec.
     * When the create call succeeds, make corresponding changes to register the broker as an identity provider with VC.
     * If any of these operations fail, the changes made so far are rolled back to the best of our ability.
     *
     * @param spec create specification
     * @return information about the created identity provider
     * @throws Exception if the identity provider could not be created
     */
    public AuthBrokerIdpTypes.Info create(AuthBrokerIdpTypes.CreateSpec spec) throws Exception {
        // Unknown tenant types are refused before any lock is taken. tenantCreateLocks has an
        // entry for every enum value, but an unknown tenant cannot be mapped to broker calls.
        if (spec.getTenantType().isUnknown()) {
            throw new IllegalArgumentException(String.format("Unknown tenant type %s", spec.getTenantType()));
        }

        // Only allowing one IDP per tenant
        synchronized (tenantCreateLocks.get(spec.getTenantType())) {
            AuthBrokerIdpTypes.ListResult idpList = list();
            List<AuthBrokerIdpTypes.Summary> idpSummaries = idpList.getSummaryList();
            for (AuthBrokerIdpTypes.Summary idp : idpSummaries) {
                if (spec.getTenantType().equals(idp.getTenantType())) {
                    throw new AlreadyExistsException(
                            String.format("Identity provider with ID %s and name %s already exists for tenant %s",
                                    idp.getIdp(), idp.getName(), spec.getTenantType()));
                }
            }

            // Undo steps are pushed onto the front of this list, so doBasicRollback runs them
            // newest first, undoing the broker objects in reverse order of creation. A rollback
            // that throws is logged and the remaining ones still run.
            LinkedList<RollbackOperation> rollbacks = new LinkedList<>();
            try {
                return createWithRollback(spec, rollbacks);
            } catch (Exception e) {
                if (!rollbacks.isEmpty()) {
                    log.error(String.format("Rolling back %d operations after error creating IDP: %s", rollbacks.size(),
                            e.getLocalizedMessage()));
                    // Only the unlocked steps are undone here: directory, sync client and broker
                    // IDP. The steps done under the IDP write lock are already undone inside
                    // createWithRollback before the exception reaches this point.
                    doBasicRollback(rollbacks);
                }
                throw e;
            }
        }
    }

    private AuthBrokerIdpTypes.Info createWithRollback(AuthBrokerIdpTypes.CreateSpec spec,
                                                       LinkedList<RollbackOperation> rollbacks) throws Exception {
        String tenant = toNormString(spec.getTenantType());
        log.info(String.format("Creating Auth broker identity provider with name %s for tenant %s", spec.getName(),
                tenant));

        // Create directory
        ProvidersTypes.Oauth2ClientInfo configureIdpClientInfo =
                getOauth2Client(ProvidersTypes.Capability.CONFIGURE_IDP, spec.getTenantType());
        String accessToken = configureIdpClientInfo.getOauth2BearerToken().getBearerJwtToken();

        // Get the USERGROUP_PUSH client; its client ID is used for the sync client
        ProvidersTypes.Oauth2ClientInfo userGroupClientInfo =
                brokerAccess.getClientCredentials(tenant, ProvidersTypes.Capability.USERGROUP_PUSH);
        String userGroupClientId = userGroupClientInfo.getOauth2ClientSecret().getClientId();
        // Only the first host returned for the client is used. An empty host list fails here,
        // before anything exists on the broker, so there is nothing to roll back.
        URI brokerHost = configureIdpClientInfo.getHosts().get(0);
        BrokerClient brokerClient = new BrokerClient(brokerHost.getHost(), brokerHost.getPort(), tenant);

        // Normalize the domains to be consistent
        Set<String> domains;
        if (spec.getDomains() == null) {
            domains = new HashSet<>();
        } else {
            domains = spec.getDomains().stream()
                    .map(AuthBrokerIdp::toNormString)
                    .filter(s -> !s.isEmpty())
                    .collect(Collectors.toSet());
        }
        // The default domain is always added to the directory domains, even when spec domains is
        // null. For example, domains {" A.com ", ""} with default "B.com" becomes {"a.com",
        // "b.com"}. The set must be mutable, which is why HashSet and Collectors.toSet are used.
        String normalizedDefaultDomain = toNormString(spec.getDefaultDomain());
        domains.add(normalizedDefaultDomain);
        String directoryName = spec.getName() + " directory";

        DirectoryConfig directory = new DirectoryConfig.Builder()
                .name(directoryName)
                .domains(domains)
                .build();

        String directoryId = brokerClient.createUserGroupDirectory(accessToken, directory);
        if (directoryId == null) {
            throw new BrokerException(String.format("Failed to create usergroup directory for identity provider %s", spec.getName()));
        }

        // Each rollback is pushed only after its create call returns an ID, so a failed create
        // never queues a delete for an object that does not exist.
        rollbacks.push(() -> brokerClient.deleteUserGroupDirectory(accessToken, directoryId));

        // Create sync client
        SyncClientConfig syncConfig = new SyncClientConfig.Builder(userGroupClientId)
                .directoryIds(directoryId)
                .defaultDomain(normalizedDefaultDomain)
                .build();

        String syncClientId = brokerClient.createUserGroupSyncClientConfig(accessToken, syncConfig);
        if (syncClientId == null) {
            throw new BrokerException(String.format("Failed to create usergroup sync config for identity provider %s", spec.getName()));
        }

        rollbacks.push(() -> brokerClient.deleteUserGroupSyncClientConfig(accessToken, syncClientId));

        // Create IDP
        AuthType authType = new AuthType.Builder()
                .authTypeName("auth type for " + spec.getName())
                .samlAuthNContext(IDP_SAML_AUTHN_CONTEXT)
                .build();

        IdentityProviderConfig idpConfig = new IdentityProviderConfig.Builder()
                .idpName(spec.getName())
                .clientId(spec.getClientId())
                .clientSecret(spec.getClientSecret())
                .configurationUrl(spec.getDiscoveryEndpoint().toString())
                .directorySet(directoryId)
                .authTypeList(authType)
                .build();

        String idpId = brokerClient.createIdentityProvider(accessToken, idpConfig);
        // No null check is made on idpId, unlike the directory and sync client IDs. The delete
        // rollback captures whatever value was returned.
        rollbacks.push(() -> brokerClient.deleteIdentityProvider(accessToken, idpId));

        log.info(String.format("Successfully created an identity provider with ID %s and name %s on the Auth broker",
                idpId, spec.getName()));

        // Lock the IDP lock so that no update or delete call can mess with creating
        // this IDP before it is fully created
        Lock writeLock = getLockForIdp(idpId).writeLock();
        // These rollbacks are kept separate so they run while the write lock is still held, before
        // the outer list undoes the broker IDP. Another thread therefore never sees the settings
        // entry pointing at a half-removed IDP.
        LinkedList<RollbackOperation> lockedRollbacks = new LinkedList<>();
        writeLock.lock();
        try {
            addIdpToFedAccessRuleset(spec.getTenantType(), brokerClient, accessToken, idpConfig);
            lockedRollbacks.push(() -> removeIdpFromFedAccessRuleset(spec.getTenantType(), brokerClient,
                    accessToken, idpConfig));
            // Save data so that the IDP can be found later
            Map<String, String> newSettings = new HashMap<>();
            // The key has the form <idpId>_<tenant>_syncClientId, lower-cased. For example, IDP
            // "Ab1" on CUSTOMER gives "ab1_customer_syncclientid". list and
            // getIdpSyncClientSettingsInfo find IDPs only through this key.
            String settingsKey = generateIdpSettingsKey(SYNC_CLIENT_ID_KEY, idpId, tenant);
            // The stored value is the USERGROUP_PUSH client's ID, the same ID the sync client was
            // built with. update, delete and get read it back as the sync client ID.
            newSettings.put(settingsKey, userGroupClientId);
            storeSettings(brokerHost, WS1B_SETTINGS_NAMESPACE, newSettings);
            // Storing a null value is how an entry is removed from the settings namespace. The
            // same convention is used in delete and deleteUsergroupTokenInfo.
            lockedRollbacks.push(() -> storeSettings(brokerHost, WS1B_SETTINGS_NAMESPACE,
                    Collections.singletonMap(settingsKey, null)));

            // Create a client for logging in on the broker using OAuth2
            ProvidersTypes.Oauth2ClientSecret loginClientCreds = createOauth2LoginClient(brokerHost, spec.getTenantType());
            log.info(String.format("Successfully created a Login OAuth App on the Auth broker with client ID: %s", loginClientCreds.getClientId()));

            // Register the broker as an identity provider in VC using the login client
            log.info(String.format("Creating the VC Identity Provider using client ID: %s", loginClientCreds.getClientId()));
            String providerId = createVCIdentityProvider(brokerHost, spec.getTenantType(), spec.getName(), loginClientCreds, domains);
            log.info(String.format("Created VC identity provider with ID %s", providerId));

            // This rollback is pushed after the VC provider is created, so it only matters if
            // getIdentityProviderInfo below throws.
            lockedRollbacks.push(() -> vcIdentityProviders.delete(providerId));

            // getIdentityProviderInfo can return null if the IDP is not found. In that case create
            // returns null without rolling anything back.
            return getIdentityProviderInfo(brokerHost, accessToken, spec.getTenantType(), idpId, userGroupClientId);
        } catch (Exception e) {
            if (!lockedRollbacks.isEmpty()) {
                log.error(String.format("Rolling back %d operations after error creating IDP in locked section: %s",
                        lockedRollbacks.size(), e.getLocalizedMessage()));
                doBasicRollback(lockedRollbacks);
            }
            throw e;
        } finally {
            // The lock is released after the locked rollbacks have run, both on success and on
            // failure.
            writeLock.unlock();
        }
    }

    // Create a client for logging in on the broker using OAuth2, with redirect URIs for the
    // broker host and every host registered in the default tenant.
    private ProvidersTypes.Oauth2ClientSecret createOauth2LoginClient(URI brokerHost,
                                                                      ProvidersTypes.TenantType tenantType) throws Exception {

        List<URI> redirectUris = new ArrayList<>();
        List<URI> logoutUris = new ArrayList<>();
        try {
            log.info(String.format("Adding broker hostname to the list of redirect URIs for indirect federation: %s", brokerHost));
            redirectUris.add(generateUri(brokerHost, REDIRECT_URI_PATH));

            logoutUris.add(generateUri(brokerHost, LOGOUT_REDIRECT_URI_PATH, LOGOUT_REDIRECT_URI_QUERY));

            // Add the hostnames of the computers registered in the default tenant
            Collection<VmHostData> computers = casIdmClient.getComputers(
                    casIdmClient.getDefaultTenant(), false);
            for (VmHostData computer : computers) {
                String vmHostname = computer.getHostName();
                log.info(String.format("Adding the following hostname to the list of redirect URIs for indirect federation: %s", vmHostname));
                // The URI built from a bare hostname is fixed to https with no port. The broker
                // URI keeps its own scheme and port.
                redirectUris.add(generateUri(vmHostname, REDIRECT_URI_PATH));
                logoutUris.add(generateUri(vmHostname, LOGOUT_REDIRECT_URI_PATH, LOGOUT_REDIRECT_URI_QUERY));
            }
        } catch (URISyntaxException urise) {
            throw new BrokerException(String.format("Failed to create redirect URIs for broker " +
                    "OAuth2 Login Client on host %s", brokerHost), urise);
        }

        ProvidersTypes.Oauth2ClientCreateSpec loginClientSpec =
                new ProvidersTypes.Oauth2ClientCreateSpec.Builder(Collections.singleton(ProvidersTypes.Capability.OAUTH2_LOGIN))
                        .setRedirectUris(redirectUris)
                        .setPostLogoutRedirectUris(logoutUris)
                        .setTenantType(tenantType)
                        .build();

        ProvidersTypes.Oauth2ClientInfo loginClientInfo = brokerAccess.createClient(loginClientSpec);
        return loginClientInfo.getOauth2ClientSecret();
    }

    // Register the broker as an OIDC identity provider in VC using the selected
    // OAuth App client that is used for OAuth2 login on WS1B.
    // Throws BrokerException if IDP configuration URIs cannot be properly generated
    // Other exceptions are thrown by the VcIdentityProviders object to indicate an inability
    // to access VC authentication APIs
    private String createVCIdentityProvider(URI brokerHost, ProvidersTypes.TenantType tenantType, String idpName,
                                            ProvidersTypes.Oauth2ClientSecret loginClientCreds,
                                            Set<String> trustedDomains)
            throws InvalidArgumentException, AlreadyExistsException, BrokerException {
        String tenant = toNormString(tenantType);
        // The identity provider is the default one if it is for the customer tenant.
        boolean isDefault = ProvidersTypes.TenantType.CUSTOMER.equals(tenantType);

        List<URI> idmEndpoints;
        URI discoveryEndpoint;
        try {
            // Specify both the USERS and GROUPS endpoints
            idmEndpoints = Arrays.asList(generateUri(brokerHost, String.format(BROKER_USER_IDM_ENDPOINT_PATH, tenant)),
                    generateUri(brokerHost, String.format(BROKER_GROUP_IDM_ENDPOINT_PATH, tenant)));
            discoveryEndpoint =
                    generateUri(brokerHost, String.format(BROKER_DISCOVERY_ENDPOINT_PATH, tenant));
        } catch (URISyntaxException urise) {
            throw new BrokerException(String.format("Failed to create IDP endpoint URIs for broker host %s and tenant %s", brokerHost, tenant), urise);
        }

        // Configure client for auth code exchange
        Map<String, List<String>> authQueryParams = new HashMap<>();
        List<String> responseTypes = new ArrayList<>();
        responseTypes.add("code");
        authQueryParams.put("response_type", responseTypes);

        // An empty claim map is passed, so no extra claims are requested beyond the upn and groups
        // claims set below.
        Map<String,Map<String,List<String>>> claimMap = Collections.emptyMap();
        ProvidersTypes.OidcCreateSpec oidcSpec = new ProvidersTypes.OidcCreateSpec.Builder(discoveryEndpoint,
                loginClientCreds.getClientId(), loginClientCreds.getClientSecret(), claimMap)
                .build();

        // The VC provider is registered under the tenant name as its provider ID. delete and
        // update later address it by tenant, not by broker IDP ID.
        ProvidersTypes.CreateSpec providerSpec = new ProvidersTypes.CreateSpec.Builder(ProvidersTypes.ConfigType.Oidc)
                .setProvider(tenant)
                .setName(idpName)
                .setIsDefault(isDefault)
                .setFederationType(FederationType.INDIRECT_FEDERATION)
                .setDomainNames(trustedDomains)
                .setIdmProtocol(ProvidersTypes.IdmProtocol.SCIM2_0)
                .setIdmEndpoints(idmEndpoints)
                .setUpnClaim(UPN_CLAIM)
                .setGroupsClaim(GROUPS_CLAIM)
                .setAuthQueryParams(authQueryParams)
                .setOidc(oidcSpec)
                .build();

        // Throws if VC rejects the spec. The caller's locked rollbacks then undo the settings
        // entry and the ruleset change.
        return vcIdentityProviders.create(providerSpec);
    }

    /**
     * Attempt to update the identity provider in WS1 with the specified changes. When the call succeeds,
     * make corresponding changes to update the identity provider configuration in VC.
     * The specified IDP must be associated with the tenant that is associated with the client
     * that has permission to update IDPs. This method acquires the write lock for the IDP so that
     * the lock is held while the IDP configuration is being updated.
     *
     * @param idpId WS1B identity provider identifier
     * @param spec update specification
     * @return updated identity provider information
     * @throws NotFoundException if no such auth broker identity provider exists
     * @throws BrokerException if an error occurs while making auth broker calls
     */
    public AuthBrokerIdpTypes.Info update(String idpId, AuthBrokerIdpTypes.UpdateSpec spec) throws Exception {
        // The write lock is taken before the settings lookup so that no concurrent create, update
        // or delete can change the entry while it is being read.
        ReadWriteLock rwLock = getLockForIdp(idpId);
        rwLock.writeLock().lock();
        try {
            // Get the sync client ID and tenant type of this IDP so that we have the data we need
            // to determine which tenant to perform API calls for.
            // If the IDP does not exist in the settings store, its lock is dropped from memory.
            IdpSyncClientSettingsInfo syncClientSettingsInfo;
            try {
                syncClientSettingsInfo = getIdpSyncClientSettingsInfo(idpId);
            } catch (NotFoundException nfe) {
                // A lock for an unknown ID is dropped so that the map does not grow with lookups
                // of IDs that do not exist. Passing rwLock ensures another thread's newer lock is
                // left alone.
                removeLockForIdp(idpId, rwLock);
                throw nfe;
            }

            LinkedList<RollbackOperation> rollbacks = new LinkedList<>();
            try {
                return updateWithRollback(idpId, spec, syncClientSettingsInfo, rollbacks);
            } catch (Exception e) {
                if (!rollbacks.isEmpty()) {
                    log.error(String.format("Rolling back %d operations after error updating IDP" +
                                    " %s: %s", rollbacks.size(), idpId, e.getLocalizedMessage()));
                    doBasicRollback(rollbacks);
                }
                throw e;
            }
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    private AuthBrokerIdpTypes.Info updateWithRollback(String idpId, AuthBrokerIdpTypes.UpdateSpec spec,
                                                       IdpSyncClientSettingsInfo syncClientSettingsInfo,
                                                       LinkedList<RollbackOperation> rollbacks) throws Exception {
        String tenant = toNormString(syncClientSettingsInfo.getTenantType());

        // Create BrokerClient
        ProvidersTypes.Oauth2ClientInfo clientInfo =
                getOauth2Client(ProvidersTypes.Capability.CONFIGURE_IDP, syncClientSettingsInfo.getTenantType());
        // Tenant and sync client come from the settings store, not the caller, so the spec cannot
        // move the IDP to another tenant.
        URI host = clientInfo.getHosts().get(0);
        String accessToken = clientInfo.getOauth2BearerToken().getBearerJwtToken();
        BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);

        // Make sure that the specified IDP is on the specified tenant
        IdentityProviderConfig idpConfig = brokerClient.getIdentityProvider(accessToken, idpId);
        if (idpConfig == null) {
            throw new NotFoundException(String.format("Auth broker identity provider with ID %s could not be found", idpId));
        }

        log.info(String.format("Updating Auth broker identity provider with ID %s and name %s for tenant %s",
                idpConfig.getIdpId(), idpConfig.getIdpName(), tenant));

        // Update domains if needed
        Set<String> updatedDomains = null;
        // Domain changes run first. Their rollbacks sit deepest in the list, so they are undone
        // last.
        if (spec.getDefaultDomain() != null || spec.getDomains() != null) {
            updatedDomains = updateDomains(brokerClient, accessToken, idpConfig,
                    syncClientSettingsInfo.getSyncClientId(), spec.getDefaultDomain(), spec.getDomains(), rollbacks);
        }

        // Prepare to update the parts of the IDP configuration if requested
        boolean updateAuthBrokerIdp = false;
        // The builder is seeded with the current config, so fields left null in the spec keep
        // their broker values.
        IdentityProviderConfig.Builder idpBuilder = new IdentityProviderConfig.Builder(idpConfig.toJSONObject());

        if (spec.getName() != null) {
            idpBuilder.idpName(spec.getName());
            updateAuthBrokerIdp = true;
        }

        if (spec.getClientId() != null) {
            idpBuilder.clientId(spec.getClientId());
            updateAuthBrokerIdp = true;
        }

        if (spec.getClientSecret() != null) {
            idpBuilder.clientSecret(spec.getClientSecret());
            updateAuthBrokerIdp = true;
        }

        if (spec.getDiscoveryEndpoint() != null) {
            idpBuilder.configurationUrl(spec.getDiscoveryEndpoint().toString());
            updateAuthBrokerIdp = true;
        }

        // Send the IDP update to the broker only if something changed
        if (updateAuthBrokerIdp) {
            String returnedId = brokerClient.updateIdentityProvider(accessToken, idpBuilder.build());
            if (returnedId == null) {
                throw new BrokerException(String.format("Failed to update identity provider with ID %s", idpId));
            }

            // The rollback restores the unmodified config fetched above, which includes the
            // original client secret.
            rollbacks.push(() -> brokerClient.updateIdentityProvider(accessToken, idpConfig));
        }

        // Update VC identity provider if required
        if ((updatedDomains != null && !updatedDomains.isEmpty()) || spec.getName() != null) {
            updateVCIdentityProvider(tenant, updatedDomains, spec.getName(), rollbacks);
        }

        return getIdentityProviderInfo(host, accessToken, syncClientSettingsInfo.getTenantType(),
                idpId, syncClientSettingsInfo.getSyncClientId());
    }

    private Set<String> updateDomains(BrokerClient brokerClient, String accessToken, IdentityProviderConfig existingIdpConfig,
                                      String syncClientId, String defaultDomain,
                                      Set<String> domains, LinkedList<RollbackOperation> rollbacks)
            throws Exception {
        if (defaultDomain == null && domains == null) {
            return null;
        }

        Set<String> updatedDomains = null;
        if (domains != null) {
            // Domains are normalized the same way as in create. A set that becomes empty after
            // trimming is rejected, because the default domain alone would then silently replace
            // every domain.
            domains = domains.stream()
                    .map(AuthBrokerIdp::toNormString)
                    .filter(s -> !s.isEmpty())
                    .collect(Collectors.toSet());
            if (domains.isEmpty()) {
                throw new IllegalArgumentException("Specified set of domains is empty");
            }
        }

        if (defaultDomain != null) {
            defaultDomain = toNormString(defaultDomain);
            if (defaultDomain.isEmpty()) {
                throw new IllegalArgumentException("Specified default domain is empty");
            }
        }

        SyncClientConfig syncConfig = brokerClient.getUserGroupSyncClientConfig(accessToken, syncClientId);
        if (syncConfig == null) {
            throw new BrokerException(String.format("Could not find sync client config %s",
                    syncClientId));
        }

        // Only directories shared by the sync client and the IDP are updated. A copy is made so
        // that retainAll does not modify the sync config's own set.
        Set<String> syncDirectoryIds = new HashSet<>(syncConfig.getDirectoryIds());
        syncDirectoryIds.retainAll(existingIdpConfig.getDirectorySet());
        if (syncDirectoryIds.isEmpty()) {
            throw new BrokerException(String.format("There are no directories to update for IDP ID %s and sync client ID %s",
                    existingIdpConfig.getIdpId(), syncClientId));
        }

        // Update directories
        String newDefaultDomain = (defaultDomain != null) ? defaultDomain : syncConfig.getDefaultDomain();
        for (String directoryId : syncDirectoryIds) {
            DirectoryConfig directory = brokerClient.getUserGroupDirectory(accessToken, directoryId);
            if (directory == null) {
                throw new BrokerException(String.format("Could not find usergroup directory %s",
                        directoryId));
            }

            Set<String> existingDomains = directory.getDomains().stream()
                    .map(AuthBrokerIdp::toNormString)
                    .collect(Collectors.toSet());
            // A fresh copy is made for each directory because the default domain is added in
            // place. When domains is given, the same set is reused across directories.
            Set<String> newDomains = (domains != null) ? domains : new HashSet<>(existingDomains);
            // Always add in the default domain since it has to be in the domains set
            newDomains.add(newDefaultDomain);

            if (!newDomains.equals(existingDomains)) {
                log.info(String.format("Updating domains in broker directory %s from %s to %s",
                        directoryId, existingDomains, newDomains));
                DirectoryConfig newDirectoryConfig = new DirectoryConfig.Builder()
                        .id(directory.getId())
                        .name(directory.getName())
                        .domains(newDomains)
                        .build();

                // Reassigning the loop variable only affects the null check below. The rollback
                // captures the original directory object.
                directoryId = brokerClient.updateUserGroupDirectory(accessToken, newDirectoryConfig);
                if (directoryId == null) {
                    throw new BrokerException(String.format("Failed to update usergroup directory for identity provider ID %s",
                            existingIdpConfig.getIdpId()));
                }

                rollbacks.push(() -> brokerClient.updateUserGroupDirectory(accessToken, directory));
                // Only the set from the last changed directory is returned. It is null if no
                // directory changed.
                updatedDomains = newDomains;
            }
        }

        // Update sync client domains if needed
        if (!syncConfig.getDefaultDomain().equalsIgnoreCase(newDefaultDomain)) {
            log.info(String.format("Updating default domain in broker sync client config %s from %s to %s",
                    syncConfig.getClientId(), syncConfig.getDefaultDomain(), newDefaultDomain));
            SyncClientConfig newSyncConfig = new SyncClientConfig.Builder(syncConfig.getClientId())
                    .directoryIds(syncConfig.getDirectoryIds())
                    .defaultDomain(newDefaultDomain)
                    .build();

            String newSyncClientId = brokerClient.updateUserGroupSyncClientConfig(accessToken, newSyncConfig);
            // The update counts as successful only if the broker returns the same client ID, so a
            // null return is also treated as a failure.
            if (!syncClientId.equals(newSyncClientId)) {
                throw new BrokerException(String.format("Failed to update usergroup sync config for identity provider ID %s",
                        existingIdpConfig.getIdpId()));
            }

            rollbacks.push(() -> brokerClient.updateUserGroupSyncClientConfig(accessToken, syncConfig));
        }

        return updatedDomains;
    }

    private void updateVCIdentityProvider(String providerId, Set<String> updatedDomains,
                                          String updatedName, LinkedList<RollbackOperation> rollbacks)
            throws Exception {
        try {
            ProvidersTypes.Info oldVcIdpInfo = vcIdentityProviders.get(providerId);

            // Two specs are built side by side, each with only the changed fields, so the rollback
            // restores exactly what this update overwrote.
            ProvidersTypes.UpdateSpec.Builder rollbackSpecBuilder = new ProvidersTypes.UpdateSpec.Builder(ProvidersTypes.ConfigType.Oidc)
                    .setOidc(new ProvidersTypes.OidcUpdateSpec());
            ProvidersTypes.UpdateSpec.Builder updateSpecBuilder = new ProvidersTypes.UpdateSpec.Builder(ProvidersTypes.ConfigType.Oidc)
                    .setOidc(new ProvidersTypes.OidcUpdateSpec());

            if (updatedDomains != null && !updatedDomains.isEmpty()) {
                log.info(String.format("Updating domains in VC Identity Provider '%s' from %s to %s",
                        providerId, oldVcIdpInfo.getDomainNames(), updatedDomains));

                rollbackSpecBuilder.setDomainNames(oldVcIdpInfo.getDomainNames());
                updateSpecBuilder.setDomainNames(updatedDomains);
            }

            if (updatedName != null) {
                log.info(String.format("Updating name of VC Identity Provider '%s' from %s to %s",
                        providerId, oldVcIdpInfo.getName(), updatedName));

                rollbackSpecBuilder.setName(oldVcIdpInfo.getName());
                updateSpecBuilder.setName(updatedName);
            }

            final ProvidersTypes.UpdateSpec rollbackSpec = rollbackSpecBuilder.build();
            vcIdentityProviders.update(providerId, updateSpecBuilder.build());
            // The rollback is pushed only after the VC update succeeds.
            rollbacks.push(() -> vcIdentityProviders.update(providerId, rollbackSpec));
        } catch (NotFoundException nfe) {
            throw new BrokerException(String.format("Failed to update identity provider because " +
                    "its configuration data '%s' could not be found", providerId), nfe);
        }
    }

    /**
     * Attempt to delete the identity provider in WS1 and remove this identity provider from the list
     * of allowable VC login identity providers. When the call succeeds,
     * make corresponding changes to remove all references to the identity provider in VC.
     * The specified IDP must be associated with the tenant that is associated with the client
     * that has permission to delete IDPs (the configureIDP client). This method acquires the write
     * lock for the IDP so that the lock is held while the IDP is being deleted.
     *
     * @param idpId WS1B identity provider identifier
     * @throws NotFoundException if no such auth broker identity provider exists
     * @throws BrokerException if an error occurs while making auth broker calls
     */
    public void delete(String idpId) throws Exception {
        ReadWriteLock rwLock = getLockForIdp(idpId);
        rwLock.writeLock().lock();
        try {
            // Get the sync client ID and tenant type of this IDP so that we have the data we need
            // to determine which tenant to perform API calls for.
            // If the IDP does not exist in the settings store, its lock is dropped from memory.
            IdpSyncClientSettingsInfo syncClientSettingsInfo;
            try {
                syncClientSettingsInfo = getIdpSyncClientSettingsInfo(idpId);
            } catch (NotFoundException nfe) {
                removeLockForIdp(idpId, rwLock);
                throw nfe;
            }

            LinkedList<RollbackOperation> rollbacks = new LinkedList<>();
            try {
                deleteWithRollback(idpId, syncClientSettingsInfo, rollbacks);

                // Only remove lock from memory if the WS1 IDP deletion call succeeded
                removeLockForIdp(idpId, rwLock);
            } catch (Exception e) {
                if (!rollbacks.isEmpty()) {
                    log.error(String.format("Rolling back %d operations after error deleting IDP %s: %s",
                            rollbacks.size(), idpId, e.getLocalizedMessage()));
                    doBasicRollback(rollbacks);
                }
                throw e;
            }
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    private void deleteWithRollback(String idpId, IdpSyncClientSettingsInfo syncClientSettingsInfo,
                                    LinkedList<RollbackOperation> rollbacks) throws Exception {
        String tenant = toNormString(syncClientSettingsInfo.getTenantType());

        // Create BrokerClient
        ProvidersTypes.Oauth2ClientInfo clientInfo =
                getOauth2Client(ProvidersTypes.Capability.CONFIGURE_IDP, syncClientSettingsInfo.getTenantType());
        URI host = clientInfo.getHosts().get(0);
        String accessToken = clientInfo.getOauth2BearerToken().getBearerJwtToken();
        BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);

        // Make sure that the specified IDP is on the specified tenant
        IdentityProviderConfig idpConfig = brokerClient.getIdentityProvider(accessToken, idpId);
        if (idpConfig == null) {
            throw new NotFoundException(String.format("Auth broker identity provider with ID %s could not be found", idpId));
        }

        log.info(String.format("Deleting Auth broker identity provider with ID %s and name %s for tenant %s",
                idpId, idpConfig.getIdpName(), tenant));

        // Delete Sync Configs and Directories before deleting IDP
        SyncClientConfig syncConfig = brokerClient.getUserGroupSyncClientConfig(accessToken, syncClientSettingsInfo.getSyncClientId());
        // A sync client that is already gone is skipped, so a repeated delete after a partial
        // failure can proceed.
        if (syncConfig != null) {
            brokerClient.deleteUserGroupSyncClientConfig(accessToken, syncConfig.getClientId());
            // Recreating the sync client from the fetched config is how this step is undone. The
            // recreated client may get a different ID.
            rollbacks.push(() -> brokerClient.createUserGroupSyncClientConfig(accessToken, syncConfig));
        }

        for (String directoryId: idpConfig.getDirectorySet()) {
            DirectoryConfig directory = brokerClient.getUserGroupDirectory(accessToken, directoryId);
            if (directory != null) {
                brokerClient.deleteUserGroupDirectory(accessToken, directoryId);
                rollbacks.push(() -> brokerClient.createUserGroupDirectory(accessToken, directory));
            }
        }

        Map<String, String> syncClientIdSetting = new HashMap<>();
        String settingsKey = generateIdpSettingsKey(SYNC_CLIENT_ID_KEY, idpId, tenant);
        syncClientIdSetting.put(settingsKey, null);
        // The settings entry is removed before the ruleset change. If a later step fails, its
        // rollback restores the original sync client ID.
        storeSettings(host, WS1B_SETTINGS_NAMESPACE, syncClientIdSetting);
        rollbacks.push(() -> storeSettings(host, WS1B_SETTINGS_NAMESPACE, Collections.singletonMap(settingsKey,
                syncClientSettingsInfo.getSyncClientId())));

        // Remove IDP from federation ruleset
        removeIdpFromFedAccessRuleset(syncClientSettingsInfo.getTenantType(), brokerClient,
                accessToken, idpConfig);
        // This is the last reversible step. After deleteIdentityProvider succeeds, the rollback
        // list is cleared, so later failures leave the IDP deleted.
        rollbacks.push(() -> addIdpToFedAccessRuleset(syncClientSettingsInfo.getTenantType(),
                brokerClient, accessToken, idpConfig));

        // Deleting the IDP is no longer something we can roll back.
        brokerClient.deleteIdentityProvider(accessToken, idpId);

        // Nothing done from here on is rolled back
        rollbacks.clear();

        // Clear the User Group Push Token info for this sync client
        deleteUsergroupTokenInfo(host, tenant, syncClientSettingsInfo.getSyncClientId());

        try {
            // The VC provider is deleted by tenant name, matching the provider ID used at
            // creation. A provider that is already missing is tolerated.
            vcIdentityProviders.delete(tenant);
        } catch (NotFoundException nfe) {
            log.info(String.format("VC identity provider '%s' could not be found for removal: " +
                    "%s", tenant, nfe.getLocalizedMessage()));
        }
    }

    // Clear the User Group Push Token info in a best-effort manner.
    // Possible errors are handled within this method.
    private void deleteUsergroupTokenInfo(URI host, String tenant, String syncClientId) {
        String ugNamespace = generateUsergroupNamespaceName(tenant);
        String jtiKey = generateUsergroupKey(USERGROUP_TOKEN_JTI_KEY, syncClientId);
        String jtiInactiveKey = generateUsergroupKey(USERGROUP_TOKEN_INACTIVE_JTI_KEY, syncClientId);

        String failureMsg = String.format("Could not remove User Group Push Token info for host" +
                " %s, tenant %s: ", host, tenant);

        Map<String, String> ugSettings;
        try {
            // Every failure in this method is logged and the method returns, so cleanup never
            // fails an IDP delete that has already happened.
            ugSettings = retrieveSettings(host, ugNamespace);
        } catch (BrokerException | NotFoundException e) {
            log.warn(failureMsg + "Settings data could not be retrieved", e);
            return;
        }

        // Revoke the active and the inactive User Group Push Token of this sync client
        if (ugSettings.get(jtiKey) != null) {
            try {
                brokerAccess.revokeToken(tenant, ugSettings.get(jtiKey));
            } catch (BrokerException be) {
                log.warn(String.format("Failed to revoke primary User Group Push Token %s with " +
                        "JTI %s on host %s, tenant %s", jtiKey, ugSettings.get(jtiKey), host,
                        tenant), be);
            }
        }

        if (ugSettings.get(jtiInactiveKey) != null) {
            try {
                brokerAccess.revokeToken(tenant, ugSettings.get(jtiInactiveKey));
            } catch (BrokerException be) {
                log.warn(String.format("Failed to revoke inactive User Group Push Token %s with " +
                        "JTI %s on host %s, tenant %s", jtiInactiveKey,
                        ugSettings.get(jtiInactiveKey), host, tenant), be);
            }
        }

        // Remove all settings of this sync client
        Map<String, String> updatedSettings = new HashMap<>();
        // All keys prefixed with "<syncClientId>_" are cleared, covering the iat, exp and both jti
        // slots. The sync client ID is put into the regex unquoted.
        Pattern syncClientIdPattern = Pattern.compile(String.format("^%s_.+", syncClientId));
        for (String settingsKey : ugSettings.keySet()) {
            Matcher matcher = syncClientIdPattern.matcher(settingsKey);
            if (matcher.find()) {
                log.info(String.format("Removing User Group Push Token data '%s'", settingsKey));
                updatedSettings.put(settingsKey, null);
            }
        }

        // Nothing is written when there are no matching keys.
        if (!updatedSettings.isEmpty()) {
            try {
                storeSettings(host, ugNamespace, updatedSettings);
            } catch (BrokerException be) {
                log.warn(failureMsg + "Settings data could not be updated", be);
            }
        }
    }

    /**
     * Lists all auth broker identity providers that are configured for any tenant.
     * If an identity provider in the settings store cannot be found among the remaining auth
     * broker identity providers, the settings store data for this identity provider
     * is not removed.
     *
     * @return list of identity provider summaries
     */
    public AuthBrokerIdpTypes.ListResult list() throws BrokerException {
        // Only the broker host from findBrokerHost is read. A missing namespace means no IDP was
        // ever registered, so an empty list is returned.
        URI brokerHost = brokerAccess.findBrokerHost();
        List<AuthBrokerIdpTypes.Summary> identityProviders = new ArrayList<>();

        Map<String, String> settings;
        try {
            settings = retrieveSettings(brokerHost, WS1B_SETTINGS_NAMESPACE);
        } catch (NotFoundException nfe) {
            log.info(String.format("Settings data not found in namespace %s on host %s", WS1B_SETTINGS_NAMESPACE, brokerHost));
            return new AuthBrokerIdpTypes.ListResult.Builder(identityProviders).build();
        }

        // Settings keys have the form <idpId>_<tenant>_syncClientId.
        // The first capture group is the IDP ID, the second one the tenant.
        Pattern idpIdPattern = Pattern.compile(generateIdpSettingsKey(SYNC_CLIENT_ID_KEY, "(.+?)", "(.+?)"));
        for (String settingKey : settings.keySet()) {
            Matcher matcher = idpIdPattern.matcher(settingKey);
            if (matcher.find()) {
                String idpId = matcher.group(1);
                if (idpId == null || idpId.isEmpty()) {
                    log.warn(String.format("Failed to match IDP ID group in string %s for pattern %s", settingKey, idpIdPattern));
                    continue;
                }
                String tenant = matcher.group(2);
                if (tenant == null || tenant.isEmpty()) {
                    log.warn(String.format("Failed to match tenant group in string %s for pattern %s", settingKey, idpIdPattern));
                    continue;
                }

                // valueOf on an unknown tenant string throws out of list. An unknown enum value is
                // rejected with a BrokerException.
                ProvidersTypes.TenantType tenantType = getTenantFromString(tenant);
                // A VIEW_IDP client is created for every settings entry, including tenants that
                // repeat.
                ProvidersTypes.Oauth2ClientInfo clientInfo = getOauth2Client(ProvidersTypes.Capability.VIEW_IDP, tenantType);
                String accessToken = clientInfo.getOauth2BearerToken().getBearerJwtToken();

                // Hold the read lock of the IDP while reading its configuration
                Lock readLock = getLockForIdp(idpId).readLock();
                readLock.lock();
                AuthBrokerIdpTypes.Summary authBrokerIdpSummary;
                try {
                    authBrokerIdpSummary = getIdentityProviderSummary(brokerHost, accessToken,
                            tenantType, idpId);
                } finally {
                    readLock.unlock();
                }

                // A stale settings entry is skipped, not removed, as the method's Javadoc states.
                if (authBrokerIdpSummary == null) {
                    log.warn(String.format("Could not find identity provider with ID %s in the auth broker on host %s", idpId, brokerHost));
                    continue;
                }
                identityProviders.add(authBrokerIdpSummary);
            }
        }

        return new AuthBrokerIdpTypes.ListResult.Builder(identityProviders).build();
    }

    // Gets the summary of an identity provider that exists on this auth broker host.
    // <link>host</link> and <link>accessToken</link> are needed to instantiate
    // BrokerClient. <link>tenantType</link> is needed in the IdentityProviderConfig
    // constructor but does not need to be saved by the caller.
    private AuthBrokerIdpTypes.Summary getIdentityProviderSummary(
            URI host, String accessToken, ProvidersTypes.TenantType tenantType, String idpId)
            throws BrokerException {
        String tenant = toNormString(tenantType);
        BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);
        IdentityProviderConfig idpConfig = brokerClient.getIdentityProvider(accessToken, idpId);
        if (idpConfig == null) {
            log.info(String.format("No identity provider associated with ID %s on host %s, tenant %s",
                    idpId, host, tenant));
            return null;
        }

        return new AuthBrokerIdpTypes.Summary.Builder(idpId, idpConfig.getIdpName(), tenantType).build();
    }

    /**
     * Gets the details of an identity provider that exists on this auth broker host.
     *
     * @param idpId Auth broker identity provider ID
     * @return information for the desired auth broker identity provider
     * @throws BrokerException if an error occurs while making external calls
     * @throws NotFoundException if no such auth broker identity provider exists or cannot be accessed
     */
    public AuthBrokerIdpTypes.Info get(String idpId) throws BrokerException, NotFoundException {
        // get takes only the read lock, yet it may remove the lock from the map. Another reader
        // can briefly be left holding a lock that is no longer in the map.
        ReadWriteLock rwLock = getLockForIdp(idpId);
        rwLock.readLock().lock();

        try {
            // Get the sync client ID and tenant type of this IDP so that we have the data we need
            // to determine which tenant to perform API calls for.
            // If the IDP does not exist in the settings store, its lock is dropped from memory.
            IdpSyncClientSettingsInfo syncClientSettingsInfo;
            try {
                syncClientSettingsInfo = getIdpSyncClientSettingsInfo(idpId);
            } catch (NotFoundException nfe) {
                removeLockForIdp(idpId, rwLock);
                throw nfe;
            }

            ProvidersTypes.Oauth2ClientInfo clientInfo =
                    getOauth2Client(ProvidersTypes.Capability.VIEW_IDP, syncClientSettingsInfo.getTenantType());
            URI host = clientInfo.getHosts().get(0);
            String accessToken = clientInfo.getOauth2BearerToken().getBearerJwtToken();

            AuthBrokerIdpTypes.Info authBrokerIdpInfo = getIdentityProviderInfo(host, accessToken,
                    syncClientSettingsInfo.getTenantType(), idpId, syncClientSettingsInfo.getSyncClientId());
            // getIdentityProviderInfo returns null only when the broker has no such IDP.
            if (authBrokerIdpInfo == null) {
                throw new NotFoundException(String.format("Could not find identity provider with ID %s in the auth broker on host %s", idpId, host));
            }

            return authBrokerIdpInfo;
        } finally {
            rwLock.readLock().unlock();
        }
    }

    // Gets the information of an identity provider that exists on this auth broker host
    // as well as its associated sync config. <link>host</link> and <link>accessToken</link> are
    // needed to instantiate BrokerClient. <link>tenantType</link> is needed in the
    // IdentityProviderConfig constructor but does not need to be saved by the caller.
    private AuthBrokerIdpTypes.Info getIdentityProviderInfo(
            URI host, String accessToken, ProvidersTypes.TenantType tenantType, String idpId,
            String syncClientId) throws BrokerException {
        String tenant = toNormString(tenantType);
        BrokerClient brokerClient = new BrokerClient(host.getHost(), host.getPort(), tenant);
        IdentityProviderConfig idpConfig = brokerClient.getIdentityProvider(accessToken, idpId);
        if (idpConfig == null) {
            log.info(String.format("No identity provider associated with ID %s on host %s, tenant %s",
                    idpId, host, tenant));
            return null;
        }

        Set<String> directoryIds = new HashSet<>(idpConfig.getDirectorySet());
        URI discoveryEndpoint;
        try {
            discoveryEndpoint = new URI(idpConfig.getConfigurationUrl());
        } catch (URISyntaxException urise) {
            throw new BrokerException(String.format("Invalid discovery URL %s for IDP ID %s on host %s, tenant %s",
                    idpConfig.getConfigurationUrl(), idpId, host, tenant), urise);
        }

        SyncClientConfig syncConfig = brokerClient.getUserGroupSyncClientConfig(accessToken, syncClientId);
        if (syncConfig == null) {
            throw new BrokerException(String.format("Could not find sync client configuration for client ID %s, IDP ID %s, host %s, tenant %s",
                    syncClientId, idpId, host, tenant));
        }

        // Domains are collected only from directories shared by the IDP and its sync client, the
        // same rule updateDomains uses.
        directoryIds.retainAll(syncConfig.getDirectoryIds());
        Set<String> idpDomains = new HashSet<>();
        for (String id: directoryIds) {
            DirectoryConfig directory = brokerClient.getUserGroupDirectory(accessToken, id);
            if (directory == null) {
                throw new BrokerException(String.format("Directory ID %s could not be found for IDP ID %s on host %s, tenant %s",
                        id, idpId, host, tenant));
            }
            idpDomains.addAll(directory.getDomains());
        }

        AuthBrokerIdpTypes.Info.Builder idpBuilder = new AuthBrokerIdpTypes.Info.Builder(idpConfig.getIdpId(), idpConfig.getIdpName(), tenantType,
                idpConfig.getClientId(), discoveryEndpoint, syncConfig.getDefaultDomain(), idpDomains);
        // Get usergroup tokens
        String usergroupNamespace = generateUsergroupNamespaceName(tenant);
        try {
            // Token metadata is optional. A missing namespace leaves it unset, and so does a
            // missing iat or exp.
            Map<String, String> settings = retrieveSettings(host, usergroupNamespace);
            String iat = settings.get(generateUsergroupKey(USERGROUP_TOKEN_IAT_KEY, syncClientId));
            String exp = settings.get(generateUsergroupKey(USERGROUP_TOKEN_EXP_KEY, syncClientId));

            if (iat != null && exp != null) {
                AuthBrokerIdpTypes.UserGroupTokenInfo tokenInfo = new AuthBrokerIdpTypes.UserGroupTokenInfo.Builder(iat, exp).build();
                idpBuilder.setUserGroupTokenInfo(tokenInfo);
            }
        } catch (NotFoundException nfe) {
            log.info(String.format("Usergroup token metadata not found in namespace %s for IDP ID" +
                    " %s on host %s, tenant %s: %s", usergroupNamespace, idpId, host, tenant,
                    nfe.getLocalizedMessage()));
        }

        return idpBuilder.build();
    }

    // Helper method to get the IDP Sync Client and Tenant Type data from the settings store
    private IdpSyncClientSettingsInfo getIdpSyncClientSettingsInfo(String idpId)
            throws BrokerException,NotFoundException {
        String notFoundMsg = String.format("Auth broker identity provider with ID %s could not be found", idpId);
        URI brokerHost = brokerAccess.findBrokerHost();

        Map<String, String> settings;
        try {
            settings = retrieveSettings(brokerHost, WS1B_SETTINGS_NAMESPACE);
        } catch (NotFoundException nfe) {
            log.info(String.format("Settings data not found in namespace %s on host %s", WS1B_SETTINGS_NAMESPACE, brokerHost));
            throw new NotFoundException(notFoundMsg, nfe);
        }

        // Settings keys have the form <idpId>_<tenant>_syncClientId.
        // The capture group is the tenant of the given IDP ID.
        Pattern idpIdPattern = Pattern.compile(generateIdpSettingsKey(SYNC_CLIENT_ID_KEY, idpId, "(.+?)"));
        for (Map.Entry<String, String> settingEntry : settings.entrySet()) {
            Matcher matcher = idpIdPattern.matcher(settingEntry.getKey());
            if (matcher.find()) {
                String tenant = matcher.group(1);
                if (tenant == null || tenant.isEmpty()) {
                    log.warn(String.format("Failed to match tenant group in string %s for pattern %s", settingEntry.getKey(), idpIdPattern));
                    continue;
                }

                String syncClientId = settingEntry.getValue();
                // An entry with no value is treated as corrupt data rather than a missing IDP.
                if (syncClientId == null || syncClientId.isEmpty()) {
                    throw new BrokerException(String.format("The sync client ID associated with identity provider ID %s is null or missing", idpId));
                }
                ProvidersTypes.TenantType tenantType = getTenantFromString(tenant);

                return new IdpSyncClientSettingsInfo(idpId, tenantType, syncClientId);
            }
        }

        throw new NotFoundException(notFoundMsg);
    }

    // Gets an OAuth2 Client for the specified tenant type that has the requested capability
    private ProvidersTypes.Oauth2ClientInfo getOauth2Client(ProvidersTypes.Capability capability,
                                                            ProvidersTypes.TenantType tenantType)
            throws BrokerException {

        // Each call asks brokerAccess for a client with just this one capability for the tenant.
        // No client is cached here.
        ProvidersTypes.Oauth2ClientCreateSpec createSpec = new ProvidersTypes.Oauth2ClientCreateSpec.Builder(
                Collections.singleton(capability))
                .setTenantType(tenantType)
                .build();

        return brokerAccess.createClient(createSpec);
    }

    // Returns the read-write lock associated with the given idpId.
    // This method creates a new lock if one does not currently exist in <link>idpLocks</link>.
    private ReadWriteLock getLockForIdp(String idpId) {
        // putIfAbsent keeps concurrent callers on the same lock instance. If removeLockForIdp runs
        // between putIfAbsent and get, get can return null.
        if (!idpLocks.containsKey(idpId)) {
            idpLocks.putIfAbsent(idpId, new ReentrantReadWriteLock());
        }

        return idpLocks.get(idpId);
    }

    // Removes the lock for this idpId from <link>idpLocks</link>.
    // The <link>existingLock</link> should be the lock that the caller of this method
    // is currently holding. It is so that we can tell whether we are removing another thread's
    // lock in case multiple threads are operating on this IDP.
    private void removeLockForIdp(String idpId, ReadWriteLock existingLock) {
        // Conditional removal only takes out the lock the caller holds, leaving any replacement
        // lock in place.
        if (!idpLocks.remove(idpId, existingLock)) {
            // The lock was not removed because the value in the map was not this lock
            log.info(String.format("Did not remove lock for IDP ID %s because a different lock " +
                    "is present for this ID", idpId));
        }
    }

    private void addIdpToFedAccessRuleset(
            ProvidersTypes.TenantType tenantType, BrokerClient brokerClient, String accessToken,
            IdentityProviderConfig idpConfig) throws BrokerException {
        // Ruleset edits are read-modify-write on the broker. A per-tenant monitor stops two IDPs
        // of one tenant from overwriting each other's chains.
        synchronized (rulesetUpdateLocks.get(tenantType)) {
            JSONObject ruleset = brokerClient.getRuleset(accessToken, Ruleset.FEDERATION_ACCESS);
            if (ruleset == null) {
                throw new BrokerException("Missing federation access ruleset");
            }
            // The fetched ruleset is copied before editing so the original is not modified.
            JSONObject newRuleset = Ruleset.copyRulesetJson(ruleset);
            for (AuthType authType : idpConfig.getAuthTypeList()) {
                Ruleset.addFedAccessAuthChain(newRuleset, authType);
            }

            brokerClient.updateRuleset(accessToken, newRuleset);
        }
    }

    /**
     * This is used both in create's rollback and in delete. A missing ruleset is skipped so that
     * rollbacks do not throw.
     */
    private void removeIdpFromFedAccessRuleset(
            ProvidersTypes.TenantType tenantType, BrokerClient brokerClient, String accessToken,
            IdentityProviderConfig idpConfig) throws BrokerException {
        synchronized (rulesetUpdateLocks.get(tenantType)) {
            JSONObject ruleset = brokerClient.getRuleset(accessToken, Ruleset.FEDERATION_ACCESS);
            // A missing fed access ruleset is tolerated here
            if (ruleset != null) {
                JSONObject newRuleset = Ruleset.copyRulesetJson(ruleset);
                for (AuthType authType : idpConfig.getAuthTypeList()) {
                    Ruleset.removeFedAccessAuthChain(newRuleset, authType);
                }

                brokerClient.updateRuleset(accessToken, newRuleset);
            }
        }
    }

    private static ProvidersTypes.TenantType getTenantFromString(String tenant) throws BrokerException {
        // valueOf throws IllegalArgumentException for a name that matches no constant. The
        // isUnknown check covers values that parse but are unknown.
        ProvidersTypes.TenantType tenantType = ProvidersTypes.TenantType.valueOf(tenant.toUpperCase());
        if (tenantType.isUnknown()) {
            throw new BrokerException(String.format("Unknown tenant type: %s", tenant));
        }

        return tenantType;
    }

    /**
     * Every rollback is attempted, even after one fails, to undo as much as possible.
     */
    private static void doBasicRollback(List<RollbackOperation> rollbacks) {
        rollbacks.forEach(rollbackOp -> {
            try {
                rollbackOp.call();
            } catch (Exception e) {
                log.error("Rollback operation failed. Auth broker may be in an inconsistent state", e);
            }
        });
    }

    private static String toNormString(String str) {
        // Throws on a null string. update calls this only after a null check, but create calls it
        // on the default domain without one.
        return str.trim().toLowerCase();
    }

    private static String toNormString(ProvidersTypes.TenantType tenantType) {
        // This must match the tenant text used in settings keys and namespaces.
        // getTenantFromString reverses it with toUpperCase.
        return tenantType.toString().toLowerCase();
    }

    private static String generateIdpSettingsKey(String formatKey, String idpId, String tenant) {
        // Both parts are lower-cased, so the IDP ID in a key may differ in case from the broker's
        // ID. The list pattern passes regex groups through this unchanged.
        return String.format(formatKey, toNormString(idpId), toNormString(tenant));
    }

    private static String generateUsergroupNamespaceName(String tenant) {
        return String.format(USERGROUP_SETTINGS_NAMESPACE, toNormString(tenant));
    }

    private static String generateUsergroupKey(String formatKey, String syncClientId) {
        return String.format(formatKey, syncClientId);
    }

    private static URI generateUri(URI host, String path) throws URISyntaxException {
        return generateUri(host, path, null);
    }

    private static URI generateUri(String host, String path) throws URISyntaxException {
        return generateUri(host, path, null);
    }

    private static URI generateUri(URI host, String path, String query) throws URISyntaxException {
        // This keeps the broker's scheme and port. A port of -1 omits the port from the URI.
        return new URI(host.getScheme(), null, host.getHost(), host.getPort(), path, query, null);
    }

    private static URI generateUri(String host, String path, String query) throws URISyntaxException {
        return new URI("https", null, host, -1, path, query, null);
    }

    private static VapiClient getVapiClient(URI host) {
        String vapiEndpoint = CommunicationUtil.formatDynamicSidecarUrl(host.getHost(),
                host.getPort(), "", "external-vecs");
        return new VapiClient(vapiEndpoint, new KeyStoreProviderImpl());
    }

    private static Map<String, String> retrieveSettings(URI host, String namespace)
            throws BrokerException, NotFoundException {
        try {
            VapiClient vapiClient = AuthBrokerIdp.getVapiClient(host);
            // The vAPI NotFound is mapped to NotFoundException so that callers can tell a missing
            // namespace apart from a failed call.
            return vapiClient.doHVCSettingsGetItems(namespace);
        } catch (NotFound nf) {
            throw new NotFoundException(String.format("Settings store namespace %s does not exist", namespace), nf);
        } catch (Exception e) {
            throw new BrokerException(String.format("Failed to get settings from namespace %s", namespace), e);
        }

    }

    private static void storeSettings(URI host, String namespace, Map<String, String> settings)
            throws BrokerException {
        try {
            VapiClient vapiClient = AuthBrokerIdp.getVapiClient(host);
            vapiClient.doHVCSettingsStoreItems(namespace, settings);
        } catch (Exception e) {
            // The message includes the map being stored, so its values appear in the exception
            // text.
            throw new BrokerException(String.format("Failed to store settings in namespace %s: %s", namespace, settings), e);
        }
    }
}
