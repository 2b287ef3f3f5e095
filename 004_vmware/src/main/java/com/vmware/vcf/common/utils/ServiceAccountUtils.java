/*
 * Manages service accounts that SDDC Manager uses to reach vCenter and NSX: it checks whether one
 * exists, creates one, and deletes old ones. It reads inventory and stored credentials through
 * REST clients built by getApiClient against a local base path; only the credential-service
 * clients carry the token interceptor. To create an account, it first logs in with the stored
 * admin credential, removes earlier service accounts and their stored records, then creates the
 * new account, grants it admin rights and saves its credential. The vCenter and NSX paths follow
 * the same order but use different remote APIs and different credential types (SSO for vCenter,
 * API for NSX).
 */
package com.vmware.vcf.common.utils;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.ResourceLock;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.cloud.foundation.rest.commonsvcs.service.InventoryServiceApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.ResourceLocksApi;
import com.vmware.cloud.foundation.rest.commonsvcs.service.SecureCredentialServiceApi;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.psc.exception.AuthenticationFailedException;
import com.vmware.evo.sddc.common.util.DomainUtil;
import com.vmware.evo.sddc.common.util.SSOEntityService;
import com.vmware.evo.sddc.security.tools.PasswordGenerator;
import com.vmware.nsx.model.AuthenticationPolicyProperties;
import com.vmware.nsx.model.NodeUserProperties;
import com.vmware.nsx_policy.model.RoleBinding;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.ConcurrentChange;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.OperationNotFound;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcenter.authorization.Permissions;
import com.vmware.vcenter.authorization.PermissionsTypes;
import com.vmware.vcenter.svcaccountmgmt.ServiceAccount;
import com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes;
import com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc.CredentialMgmtService;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerNodeUserOperations;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;
import com.vmware.vcf.security.token.service.TokenService;
import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.client.AdminClient;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import lombok.extern.slf4j.Slf4j;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.Strings;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class ServiceAccountUtils {

    /**
     * Sent as the User-Agent header on every REST client that getApiClient builds.
     */
    private static final String USER_AGENT = "DomainManager_ConfigReconciler";
    /**
     * Local SSO groups a new vCenter service account joins in assignGroupsAndRoles, one at a time
     * and in this order.
     */
    private static final String[] ADMIN_GROUPS = new String[]{"Administrators", "CAAdmins", "SystemConfiguration.BashShellAdministrators"};
    /**
     * Upper bounds on generated account names, random suffix included, passed to
     * generateServiceAccountName.
     */
    private static final int VCENTER_ACCOUNT_MAX_LENGTH = 350;
    private static final int NSX_ACCOUNT_MAX_LENGTH = 32;
    /**
     * Base name before the random suffix: the host names of the client and the server fill the two
     * placeholders.
     */
    private static final String ACCOUNT_NAME_PATTERN = "svc-%s-%s";
    /**
     * Roles set on every role binding of a new NSX service account.
     */
    private static final List<String> NSX_ADMIN_ROLES = List.of("enterprise_admin");
    /**
     * One shared static instance used for all username, domain and host-name parsing in this
     * class.
     */
    private static final DomainUtil domainUtil = new DomainUtil();
    /**
     * Package-visible and not final; read each time getApiClient runs, so a changed value affects
     * every client built afterwards.
     */
    String basePath = "http://localhost";
    private final TokenService tokenService;
    private final VapiClientFactory vapiClientFactory;
    private final SSOEntityService ssoEntityService;
    private final NsxtConnectionFactory nsxtConnectionFactory;
    /**
     * Field-injected, unlike the constructor arguments, so it stays null if the class is built
     * with its constructor outside Spring; only deleteUnusedNsxToVcServiceAccount uses it.
     */
    @Autowired
    private CredentialMgmtService credentialMgmtService;

    /**
     * Matches on the vCenter's domain id, not its own id; lists all vCenters and returns any
     * match, and throws NoSuchElementException when none has that domain.
     */
    public Vcenter getVcenter(String resourceId) throws ApiException {
        return new InventoryServiceApi(getApiClient(false)).getVcenters(null).stream()
                .filter(vc -> vc.getDomainId().equals(resourceId)).findAny().orElseThrow();
    }

    /**
     * A cluster can list several domain ids, so this returns whichever cluster contains the id;
     * throws NoSuchElementException if none does.
     */
    public NsxtCluster getNsxtClusterByDomainId(String domainId) throws ApiException {
        return new InventoryServiceApi(getApiClient(false)).getNsxtClusters(null).stream()
                .filter(nsx -> nsx.getDomainIds().contains(domainId)).findAny().orElseThrow();
    }

    public NsxtCluster getNsxtClusterById(String nsxtId) throws ApiException {
        return new InventoryServiceApi(getApiClient(false)).getNsxtClusters(null).stream()
                .filter(nsx -> nsx.getId().equals(nsxtId)).findAny().orElseThrow();
    }

    /**
     * Resolves the domain to its vCenter or NSX cluster and hands off to the matching overload;
     * any other type string, including null, ends in InternalServerErrorException.
     */
    public boolean isServiceAccountCreated(String domainId, String resourceType) throws Exception {
        boolean isSACreated;
        if (Credential.TargetTypeEnum.VCENTER.name().equals(resourceType)) {
            Vcenter vc = getVcenter(domainId);
            isSACreated = isServiceAccountCreated(vc);
            log.info("Service Account exists for Vcenter id {}", vc.getId());
        } else if (Credential.TargetTypeEnum.NSXT_MANAGER.name().equals(resourceType)) {
            NsxtCluster nsxtCluster = getNsxtClusterByDomainId(domainId);
            isSACreated = isServiceAccountCreated(nsxtCluster);
            log.info("Service Account exists for NSXT Cluster id {}", nsxtCluster.getId());
        }
        else {
            log.info("Service Account is not supported for resource type: {}", resourceType);
            throw new InternalServerErrorException("Service Account is not supported for resource type: " + resourceType);
        }
        return isSACreated;
    }

    /**
     * Returns true only when a stored SDDC-to-vCenter credential exists and SSO does not report
     * its account as a regular user. Any one credential is checked if several are stored.
     */
    public boolean isServiceAccountCreated(Vcenter vCenter) throws Exception {
        SecureCredentialServiceApi secureCredentialServiceApi = new SecureCredentialServiceApi(getApiClient(true));
        String fqdn = vCenter.getHostName();
        var credential = secureCredentialServiceApi.getSystemServiceCredentials(
                null, Credential.ServiceTypeEnum.SDDC_MANAGER.name(),
                Credential.TargetTypeEnum.VCENTER.name(), vCenter.getId()).stream()
                .findAny().orElse(null);
        if (credential == null) {
            log.info("{}: No SDDC->vCenter service account found.", fqdn);
            return false;
        }
        String username = credential.getUsername();
        // The stored username carries its SSO domain, so it is split into a bare account name and
        // the domain for the SSO lookup.
        String accountName = domainUtil.getUsernameWithoutDomain(username);
        String domain = domainUtil.getDomainFromUsername(username);

        try {
            boolean userExists = ssoEntityService.isUserExists(username, credential.getSecret(), fqdn, domain, accountName);
            log.info("{}: {} is a {} account", fqdn, accountName, userExists ? "user" : "service");
            // A regular user means the account is not a service account, so the result is
            // inverted.
            return !userExists;
        } catch (IllegalStateException e) {
            // Only an authentication failure is taken to mean "no usable account" and falls
            // through to return false; any other IllegalStateException reaches the caller.
            if (e.getCause() instanceof AuthenticationFailedException) {
                log.warn("Unable to connect to {} as {}", fqdn, username, e.getCause());
            }
            else {
                throw e;
            }
        }
        return false;
    }

    /**
     * Returns true only when at least one stored SDDC-to-NSX credential exists and every one of
     * them can open a manager connection. Any other exception from opening the connection
     * propagates instead of returning false.
     */
    public boolean isServiceAccountCreated(NsxtCluster nsxtCluster) throws Exception {
        SecureCredentialServiceApi secureCredentialServiceApi = new SecureCredentialServiceApi(getApiClient(true));
        var credentials = secureCredentialServiceApi.getSystemServiceCredentials(
                null, Credential.ServiceTypeEnum.SDDC_MANAGER.name(),
                Credential.TargetTypeEnum.NSXT_MANAGER.name(), nsxtCluster.getId());

        if (credentials.isEmpty()) {
            log.info("{}: No SDDC->NSX Service account found.", nsxtCluster.getClusterFqdn());
            return false;
        }
        String fqdn = nsxtCluster.getClusterFqdn();
        for (Credential credential : credentials) {
            RemoteEndpoint endpoint = new RemoteEndpoint(fqdn, credential.getUsername(), credential.getSecret());
            // Opening the connection and closing it at once is the check itself; nothing else is
            // done with the connection.
            try (NsxtManagerConnection connection = nsxtConnectionFactory.openManagerConnection(endpoint)) {
                log.info("Connected to {} as {}", fqdn, connection.getUserName());
            } catch (Unauthorized e) {
                log.warn("Unable to connect to {} as {}", fqdn, credential.getUsername(), e);
                return false;
            }
        }
        return true;
    }

    /**
     * Lists the locks on the resource; true only when the list is empty.
     */
    public boolean canLock(String resourceId) throws ApiException {
        List<ResourceLock> locks = new ResourceLocksApi(getApiClient(false))
                .getLocks(null, resourceId, null, null, null)
                .getElements();
        log.info("Current locks on {}: {}", resourceId, locks);
        return locks.isEmpty();
    }

    /**
     * Builds a fresh SDDC-to-vCenter service account and stores its credential. It logs in as the
     * stored SSO admin of the vCenter's PSC, and throws NoSuchElementException if no such admin or
     * no SDDC Manager controller is stored. Earlier accounts are removed first, then the new
     * account is created, given roles and groups, and saved.
     */
    public Credential createServiceAccount(Vcenter vCenter) throws Exception {
        String fqdn = vCenter.getHostName();
        SecureCredentialServiceApi secureCredentialServiceApi = new SecureCredentialServiceApi(getApiClient(true));
        Credential admin = secureCredentialServiceApi.getSystemCredentials(
                        vCenter.getPscId(), Credential.EntityTypeEnum.PSC.name(),
                        Credential.CredentialTypeEnum.SSO.name()).stream()
                .findAny().orElseThrow();

        // The SSO domain comes from the admin's username and is reused for the new account's full
        // username and for role assignment.
        String domain = domainUtil.getDomainFromUsername(admin.getUsername());
        var sddc = new InventoryServiceApi(getApiClient(false)).getSddcManagerControllers(null).stream().findAny().orElseThrow();

        try (ApiClient client = vapiClientFactory.createJsonRpcClient(fqdn, admin.getUsername(), admin.getSecret())) {
            ServiceAccount serviceAccount = client.createStub(ServiceAccount.class);
            Permissions permissions = client.createStub(Permissions.class);
            // Each earlier SDDC-to-vCenter credential for this vCenter is cleaned up twice: its
            // account and permissions are removed on vCenter, then its stored record is deleted.
            // Deleting on vCenter first means a remote failure leaves the stored record in place.
            List<Credential> credentials = secureCredentialServiceApi.getSystemServiceCredentials(
                    sddc.getId(), Credential.ServiceTypeEnum.SDDC_MANAGER.name(),
                    Credential.TargetTypeEnum.VCENTER.name(), vCenter.getId());
            for (Credential credential : credentials) {
                String accountName = domainUtil.getUsernameWithoutDomain(credential.getUsername());
                deleteServiceAccount(serviceAccount, permissions, fqdn, accountName);
                secureCredentialServiceApi.deleteSystemCredential(credential.getId());
            }

            // The name gets a random four-digit suffix, so it differs from the names just deleted
            // in most cases.
            String accountName = generateVcenterServiceAccountName(sddc.getHostName(), fqdn);
            String password = createServiceAccounts(serviceAccount, permissions, fqdn, accountName);
            String username = domainUtil.getUsernameWithDomainAtEnd(domain, accountName);

            // Groups and roles are set through the SSO admin client, separate from the JSON-RPC
            // client used to create the account.
            assignGroupsAndRoles(fqdn, admin.getUsername(), admin.getSecret(), accountName, domain);

            Credential credential = new Credential();
            credential.setId(UUID.randomUUID().toString());
            credential.setCreationTime(System.currentTimeMillis());
            credential.setCredentialType(Credential.CredentialTypeEnum.SSO);
            credential.entityId(vCenter.getId());
            credential.setEntityType(Credential.EntityTypeEnum.VCENTER);
            credential.setModificationTime(System.currentTimeMillis());
            credential.setSecret(password);
            credential.setUsername(username);
            credential.setServiceId(sddc.getId());
            credential.setServiceType(Credential.ServiceTypeEnum.SDDC_MANAGER);
            credential.setTargetType(Credential.TargetTypeEnum.VCENTER);

            // Logged before createSystemCredential runs, so a failed save still leaves this line
            // in the log.
            log.info("Saved {} in SDDC Manager", username);

            return secureCredentialServiceApi.createSystemCredential(credential);
        }
    }

    /**
     * Gives the account the SSO Administrator role, then adds it to each ADMIN_GROUPS entry; a
     * failure part way leaves earlier steps in place. The admin client is disposed in finally only
     * if it was created.
     */
    void assignGroupsAndRoles(String fqdn, String adminUser, String adminPass, String accountName, String domain) throws Exception {
        AdminClient adminClient = null;

        try {
            adminClient = ssoEntityService.createAdminClient(fqdn, adminUser, adminPass, domain);

            PrincipalId principalId = new PrincipalId(accountName, domain);
            adminClient.getRoleManagement().setRole(principalId, RoleManagement.Role.Administrator);

            for (String group : ADMIN_GROUPS) {
                log.debug("About to add user {} to {} in vCenter {}", accountName, group, fqdn);
                adminClient.getPrincipalManagement().addUserToLocalGroup(principalId, group);
                log.info("Added user {} to {} in vCenter {}", accountName, group, fqdn);
            }
        } finally {
            if (adminClient != null) {
                adminClient.dispose();
            }
        }
    }

    /**
     * Creates the account and returns the password vCenter generates for it.
     */
    private String createServiceAccounts(ServiceAccount serviceAccount, Permissions permissions, String fqdn, String accountName) throws Exception {
        ServiceAccountTypes.CreateSpec createSpec = new ServiceAccountTypes.CreateSpec();
        createSpec.setAccountName(accountName);
        char[] password;

        try {
            log.debug("About to create service account {} on {}", accountName, fqdn);
            password = serviceAccount.create(createSpec).invoke().get().getAccountPassword();
            log.info("Created service account {} on {}", accountName, fqdn);
        } catch (ExecutionException e) {
            // AlreadyExists and any other standard vAPI error lead to the same recovery: delete
            // the account and its permissions, then create it once more. A second failure
            // propagates as is.
            if (e.getCause() instanceof AlreadyExists || e.getCause() instanceof com.vmware.vapi.std.errors.Error) {
                log.warn("An service account with name {} exists in {}", accountName, fqdn);
                deleteServiceAccount(serviceAccount, permissions, fqdn, accountName);
                password = serviceAccount.create(createSpec).invoke().get().getAccountPassword();
            } else {
                throw e;
            }
        }

        // The password char array from vCenter becomes a String because the stored credential
        // takes a String secret.
        return new String(password);
    }

    /**
     * Builds a fresh SDDC-to-NSX service account and stores it as an API credential. It connects
     * with the cluster's stored API admin credential, removes node users named by earlier
     * SDDC-to-NSX credentials, then creates a service user whose password meets the cluster's
     * authentication policy.
     */
    public Credential createServiceAccount(NsxtCluster nsxtCluster) throws Exception {
        String fqdn = nsxtCluster.getClusterFqdn();
        SecureCredentialServiceApi secureCredentialServiceApi = new SecureCredentialServiceApi(getApiClient(true));
        Credential admin = secureCredentialServiceApi.getSystemCredentials(
                        nsxtCluster.getId(), Credential.EntityTypeEnum.NSXT_MANAGER.name(),
                        Credential.CredentialTypeEnum.API.name()).stream()
                .findAny().orElseThrow();
        var sddc = new InventoryServiceApi(getApiClient(false)).getSddcManagerControllers(null).stream().findAny().orElseThrow();

        RemoteEndpoint endpoint = new RemoteEndpoint(fqdn, admin.getUsername(), admin.getSecret());
        try (NsxtManagerConnection connection = nsxtConnectionFactory.openManagerConnection(endpoint)) {
            NsxtManagerNodeUserOperations userOperations = connection.userOperations();

            List<Credential> credentials = secureCredentialServiceApi.getSystemServiceCredentials(
                    sddc.getId(), Credential.ServiceTypeEnum.SDDC_MANAGER.name(),
                    Credential.TargetTypeEnum.NSXT_MANAGER.name(), nsxtCluster.getId());
            for (Credential credential : credentials) {
                var nodeUser = userOperations.getNodeUserPropertiesByUserName(credential.getUsername());

                // An earlier credential with no matching node user is still removed from the store
                // below, so stale records are cleaned up either way.
                if (nodeUser == null) {
                    log.warn("{}: No NSX account {} found to delete.", fqdn, credential.getUsername());
                }
                else {
                    log.debug("{}: About to delete NSX account {}", fqdn, credential.getUsername());
                    userOperations.deleteUser(String.valueOf(nodeUser.getUserid()));
                    log.info("{}: Deleted NSX account {}", fqdn, credential.getUsername());
                }

                secureCredentialServiceApi.deleteSystemCredential(credential.getId());
            }

            // The password is built from the cluster's live authentication policy so NSX accepts
            // it when the user is created.
            AuthenticationPolicyProperties policy = connection.authPolicy().get();
            String password = generateNsxPassword(policy);

            NodeUserProperties user = new NodeUserProperties();
            String username = generateNsxServiceAccountName(sddc.getHostName(), fqdn);
            user.setUsername(username);
            user.setPassword(password);
            log.debug("{}: About to create NSX service account {}", fqdn, username);

            try {
                connection.userOperations().createServiceUser(user);
                log.info("{}: Created NSX service account {}", fqdn, username);
            } catch (ConcurrentChange e) {
                log.warn("Unable to create {}. Error: {}", username, e.getMessage());
                var nodeUser = userOperations.getNodeUserPropertiesByUserName(username);
                log.debug("{}: About to delete NSX service account {}", fqdn, username);
                userOperations.deleteUser(String.valueOf(nodeUser.getUserid()));
                log.info("{}: Deleted NSX service account {}", fqdn, username);
                connection.userOperations().createServiceUser(user);
            }

            // Every role binding for the new user is changed to NSX_ADMIN_ROLES.
            List<RoleBinding> roleBindings = connection.userRoleBindingOperations()
                    .getRoleBindingByUsername(username)
                    .getResults();

            for (RoleBinding roleBinding : roleBindings) {
                connection.userRoleBindingOperations().updateRoleBindings(roleBinding, NSX_ADMIN_ROLES);
            }

            Credential credential = new Credential();
            credential.setId(UUID.randomUUID().toString());
            credential.setCreationTime(System.currentTimeMillis());
            credential.setCredentialType(Credential.CredentialTypeEnum.API);
            credential.entityId(nsxtCluster.getId());
            credential.setEntityType(Credential.EntityTypeEnum.NSXT_MANAGER);
            credential.setModificationTime(System.currentTimeMillis());
            credential.setSecret(password);
            credential.setUsername(username);
            credential.setServiceId(sddc.getId());
            credential.setServiceType(Credential.ServiceTypeEnum.SDDC_MANAGER);
            credential.setTargetType(Credential.TargetTypeEnum.NSXT_MANAGER);

            return secureCredentialServiceApi.createSystemCredential(credential);
        }
    }

    /**
     * Builds a password from the policy's minimum length, character-class counts and repeat limit,
     * using keyboard special characters. Fields missing from the policy count as 0 through toInt
     * before they reach PasswordGenerator.
     */
    public static String generateNsxPassword(AuthenticationPolicyProperties policy) {
        int length = toInt(policy.getMinimumPasswordLength());
        int upper = positive(toInt(policy.getUpperChars()));
        int lower = positive(toInt(policy.getLowerChars()));
        int digits = positive(toInt(policy.getDigits()));
        int special = positive(toInt(policy.getSpecialChars()));
        int repeats = toInt(policy.getMaxRepeats());

        return PasswordGenerator.generatePassword(length, special,
                digits, upper, lower, PasswordGenerator.KEYBOARD_SPECIAL_CHARS, repeats);
    }

    /**
     * Removes a vCenter service account and then every permission whose principal name matches the
     * account name, ignoring case. If the account does not exist (NotFound), the permission
     * cleanup still runs.
     */
    private void deleteServiceAccount(ServiceAccount serviceAccount, Permissions permissions, String fqdn, String accountName) throws Exception {
        ServiceAccountTypes.DeleteSpec deleteSpec = new ServiceAccountTypes.DeleteSpec();
        deleteSpec.setAccountName(accountName);
        try {
            log.debug("About to delete vCenter account {} on {}", accountName, fqdn);
            serviceAccount.delete(deleteSpec).invoke().get();
            log.info("Deleted vCenter account {} on {}", accountName, fqdn);

        } catch (ExecutionException ge) {
            if (!(ge.getCause() instanceof NotFound)) {
                throw ge;
            }
            log.warn("Unable to delete service account: {}", accountName, ge);
        }
        // Stays empty if listing permissions fails with OperationNotFound, so no permissions are
        // deleted in that case; any other failure propagates.
        List<PermissionsTypes.ListItem> list = List.of();
        try {
            list = permissions.list().invoke().get().getItems();
        } catch (ExecutionException ge) {
            if (!(ge.getCause() instanceof OperationNotFound)) {
                throw ge;
            }
            log.warn("Unable to fetch permissions and hence defaulting to the uber list.", ge);
        }

        for (PermissionsTypes.ListItem listItem : list) {
            // The bare account name, with no domain, is compared against the principal name.
            if (Strings.CI.equals(accountName, listItem.getInfo().getPrincipal().getName())) {
                log.debug("About to delete role {} for {} on {}",
                        listItem.getInfo().getRole(), accountName, fqdn);
                permissions.delete(listItem.getPermission()).invoke().get();
                log.info("Deleted role {} for {} on {}",
                        listItem.getInfo().getRole(), accountName, fqdn);
            }
        }
    }

    /**
     * NSX names are limited to 32 characters, so long host names get truncated.
     */
    public String generateNsxServiceAccountName(String client, String server) {
        return generateServiceAccountName(client, server, NSX_ACCOUNT_MAX_LENGTH);
    }

    public String generateVcenterServiceAccountName(String client, String server) {
        return generateServiceAccountName(client, server, VCENTER_ACCOUNT_MAX_LENGTH);
    }

    /**
     * Example: a base name of 30 characters plus the 5-character suffix ("-" and four digits)
     * gives 35, which is over the NSX limit of 32. The base is cut to 27 characters and the suffix
     * appended, so the result is exactly 32.
     */
    private String generateServiceAccountName(String client, String server, int maxLength) {
        String accountName = String.format(ACCOUNT_NAME_PATTERN, domainUtil.getHostName(client),
                domainUtil.getHostName(server));
        String random = "-" + RandomStringUtils.secureStrong().nextNumeric(4);

        if (accountName.length() + random.length() > maxLength) {
            // Truncate the base name so that it still fits with the random suffix.
            accountName = accountName.substring(0, maxLength - random.length()) + random;
        } else {
            accountName = accountName + random;
        }

        return accountName;
    }

    /**
     * A new client is built on every call. With auth true, the token service adds its interceptor
     * to a copy of the default HTTP client's builder; without it, requests carry no token.
     */
    private com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient getApiClient(boolean auth) {
        com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient apiClient = new com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiClient();
        apiClient.setBasePath(basePath);
        apiClient.setUserAgent(USER_AGENT);
        OkHttpClient.Builder builder = apiClient.getHttpClient().newBuilder();
        if (auth) {
            tokenService.addAuthInterceptor(builder);
        }
        apiClient.setHttpClient(builder.build());
        return apiClient;
    }

    /**
     * Null becomes 0; larger values are narrowed by Long.intValue.
     */
    private static int toInt(Long value) {
        return (value == null) ? 0 : value.intValue();
    }

    private static int positive(int value) {
        return (value >= 0) ? 1 : -value;
    }

    /**
     * Deletes every NSX-to-vCenter credential stored for this cluster, then the matching account
     * on each vCenter. The stored record is deleted before the vCenter lookup, so if the vCenter
     * is missing from inventory only the record goes. Remote deletion logs in with the vCenter's
     * SSO credential from credentialMgmtService.
     */
    public void deleteUnusedNsxToVcServiceAccount(NsxtCluster nsxtCluster) throws Exception {
        SecureCredentialServiceApi secureCredentialServiceApi = new SecureCredentialServiceApi(getApiClient(true));
        var credentials = getUnusedNsxToVcenterServiceAccounts(nsxtCluster);
        InventoryServiceApi inventoryServiceApi = new InventoryServiceApi(getApiClient(false));
        List<Vcenter> vCenters = inventoryServiceApi.getVcenters(null);
        for (Credential credential : credentials) {
            // Matches the credential's entity id to a vCenter id, case-sensitively, skipping null
            // list entries.
            Vcenter vcenter = vCenters.stream().filter(Objects::nonNull)
                    .filter(vc -> Strings.CS.equals(vc.getId(), credential.getEntityId())).findAny().orElse(null);
            secureCredentialServiceApi.deleteSystemCredential(credential.getId());
            log.info("Deleted unused NSX to vCenter credential: {}", credential.getUsername());
            if (vcenter == null) {
                log.warn("Unable to find vCenter: {}", credential.getEntityId());
                continue;
            }
            String fqdn = vcenter.getHostName();
            var vcCred = credentialMgmtService.getSsoCredential(vcenter.getId());
            String accountName = domainUtil.getUsernameWithoutDomain(credential.getUsername());
            try (ApiClient client = vapiClientFactory.createJsonRpcClient(fqdn, vcCred.getUsername(), vcCred.getSecret())) {
                ServiceAccount serviceAccount = client.createStub(ServiceAccount.class);
                Permissions permissions = client.createStub(Permissions.class);
                deleteServiceAccount(serviceAccount, permissions, fqdn, accountName);
            }
        }
    }

    /**
     * Queries with service type NSX_MANAGER, the cluster id as service id and target type VCENTER,
     * with no target id. Every credential returned is treated as unused, and the delete method
     * removes them all.
     */
    public List<Credential> getUnusedNsxToVcenterServiceAccounts(NsxtCluster nsxtCluster) throws Exception {
        SecureCredentialServiceApi secureCredentialServiceApi = new SecureCredentialServiceApi(getApiClient(true));
        var credentials = secureCredentialServiceApi.getSystemServiceCredentials(
                nsxtCluster.getId(), Credential.ServiceTypeEnum.NSX_MANAGER.name(),
                Credential.TargetTypeEnum.VCENTER.name(), null);
        log.info("There are {} unused NSX to vCenter service accounts for {}", credentials.size(), nsxtCluster.getClusterFqdn());
        return credentials;
    }

    /**
     * The names must match the parameter order so that frameworks reading ConstructorProperties
     * bind the right beans.
     */
    @ConstructorProperties({"tokenService", "vapiClientFactory", "ssoEntityService", "nsxtConnectionFactory"})
    public ServiceAccountUtils(TokenService tokenService,
                               VapiClientFactory vapiClientFactory,
                               SSOEntityService ssoEntityService,
                               NsxtConnectionFactory nsxtConnectionFactory) {
        this.tokenService = tokenService;
        this.vapiClientFactory = vapiClientFactory;
        this.ssoEntityService = ssoEntityService;
        this.nsxtConnectionFactory = nsxtConnectionFactory;
    }

}
