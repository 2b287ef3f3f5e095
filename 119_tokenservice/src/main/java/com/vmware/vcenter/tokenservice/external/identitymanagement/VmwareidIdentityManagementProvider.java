/*
 * Plugs a read-only external identity provider into the IDM client's default tenant. Its domain,
 * UPN suffixes and store data come from the provider record that identityInfoProvider returns for
 * VMWAREID_DOMAIN_NAME. initProvider registers this object through
 * casIdmClient.addExternalProvider, but only when the feature switch is on. getDomain, getDomains,
 * getRegisteredUpnSuffixes and getIdentityStoreData fetch that record again on every call, use it
 * only if isIdpInfoValidForThisProvider accepts it, and otherwise fall back to defaults or empty
 * results. IsActive checks a user through a foreign security principal lookup on vapiClient,
 * authenticate always fails, and the search and lookup methods only log that they are unsupported.
 */
package com.vmware.vcenter.tokenservice.external.identitymanagement;

import com.vmware.identity.diagnostics.DiagnosticsContextFactory;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.Attribute;
import com.vmware.identity.idm.AttributeValuePair;
import com.vmware.identity.idm.AuthenticationType;
import com.vmware.identity.idm.DomainType;
import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.IDMException;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.idm.IdentityStoreType;
import com.vmware.identity.idm.InvalidPrincipalException;
import com.vmware.identity.idm.PersonUser;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SearchResult;
import com.vmware.identity.idm.SecurityDomain;
import com.vmware.identity.idm.ValidateUtil;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.idm.server.performance.IIdmAuthStatRecorder;
import com.vmware.identity.idm.server.performance.IdmAuthStatRecorder;
import com.vmware.identity.idm.server.performance.NoopIdmAuthStatRecorder;
import com.vmware.identity.idm.server.performance.PerformanceMonitorFactory;
import com.vmware.identity.idm.server.provider.IIdentityProvider;
import com.vmware.identity.idm.server.provider.PrincipalGroupLookupInfo;
import com.vmware.identity.performanceSupport.IIdmAuthStat;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.identity.ForeignSecurityPrincipalsTypes;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.providers.VcIdentityInfoProvider;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;
import com.vmware.vcenter.tokenservice.utils.LogUtil;
import com.vmware.vcenter.tokenservice.utils.PrincipalUtil;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.login.LoginException;

import org.apache.commons.lang.StringUtils;

/**
 * VMwareID IdentityManagement provider which is responsible for holding the VMwareID identity
 * provider config.
 *
 */
public class VmwareidIdentityManagementProvider implements IIdentityProvider {
    private static final IDiagnosticsLogger logger = DiagnosticsLoggerFactory
            .getLogger(VmwareidIdentityManagementProvider.class);
    /**
     * Serves as the key for the provider record lookup and as the only domain name a valid record
     * may carry, compared ignoring case. It is also the domain name given to default store data.
     */
    public static final String VMWAREID_DOMAIN_NAME = "VMwareID";

    /**
     * Used only by initProvider, to find the default tenant and register this provider with it.
     */
    private final CasIdmClient casIdmClient;
    /**
     * Queried again by every domain and store-data call, with no caching, so changes to the
     * provider record show up on the next call.
     */
    private final VcIdentityInfoProvider identityInfoProvider;
    /**
     * Used only by IsActive, for the foreign security principal lookup.
     */
    private final VapiClient vapiClient;

    public VmwareidIdentityManagementProvider(CasIdmClient casIdmClient,
                                              VcIdentityInfoProvider identityInfoProvider,
                                              VapiClient vapiClient) {
        this.casIdmClient = casIdmClient;
        this.identityInfoProvider = identityInfoProvider;
        this.vapiClient = vapiClient;
    }

    /**
     * Initializes the provider by adding it to CasIdmClient.
     */
    public void initProvider() throws Exception {
        // Initialize (register the provider with it) the provider only if the feature switch is enabled.
        if (!FeatureState.getARCTIC_VMWAREID_USER_ACCESS()) {
            // With the switch off nothing is registered, so IDM never routes calls to this
            // provider.
            return;
        }

        logger.info("inside initProvider of VmwareidIdentityManagementProvider");
        // A failure to find the tenant or to register is logged without the exception and then
        // swallowed. initProvider returns normally and the tenant simply lacks this provider.
        try {
            String defaultTenant = casIdmClient.getDefaultTenant();
            casIdmClient.addExternalProvider(defaultTenant, this);
        } catch (Exception e) {
            logger.error("could not add VMwareID identity management provider");
        }

    }

    @Override
    public String getName() {
        String name = "VmwareidIdentityManagementProvider";
        return name;
    }

    @Override
    public String getDomain() {
        // An empty collection means the record is missing or invalid, and the literal default name
        // is returned. Otherwise the record's single domain name is returned in its stored case,
        // for example "vmwareid".
        Collection<SecurityDomain> domains = getVmwareidTrustedDomain();
        String domain = "VMwareID";
        if (!domains.isEmpty() && domains.iterator().hasNext()) {
            domain = domains.iterator().next().getName();
        }
        return domain;
    }

    @Override
    public String getAlias() {
        String alias = "VMwareID";

        return alias;
    }

    /*
     * Returns the upper-cased UPN suffixes of the trusted VMwareID domain.
     */
    @Override
    public Set<String> getRegisteredUpnSuffixes() {
        // Holds at most one entry, because getVmwareidTrustedDomain adds at most one domain. It is
        // empty when the record is missing or invalid.
        Set<String> registeredUpnSuffixes = new HashSet<>();

        Collection<SecurityDomain> domains = getVmwareidTrustedDomain();
        if(!domains.isEmpty()) {
            Iterator<SecurityDomain> itr = domains.iterator();
            while(itr.hasNext()) {
                // Upper-cases the name for suffix matching, so a record domain of "VmwareId" is
                // registered as "VMWAREID".
                registeredUpnSuffixes.add(itr.next().getName().toUpperCase());
            }
        }

        return registeredUpnSuffixes;
    }

    @Override
    public PrincipalId authenticate(PrincipalId principal, String password)
            throws LoginException {
        // Password authentication is not offered by this provider. Any principal and password,
        // null included, ends in a LoginException.
        logNotSupported("authenticate");
        throw new LoginException("Login failed");
    }

    private IdentityProviderInfo getProviderInfoForStoreData() {
        return identityInfoProvider.getProviderInfoByDomain(VMWAREID_DOMAIN_NAME);
    }

    @Override
    public boolean IsActive(PrincipalId principalId) throws Exception {
        PrincipalUtil.validatePrincipalId(principalId);
        // The UPN is the key for the foreign security principal lookup.
        String userUpn = principalId.getUPN();
        // This check runs only when the JVM has assertions enabled. Otherwise a blank UPN goes
        // straight to the lookup.
        assert StringUtils.isNotBlank(userUpn);
        ForeignSecurityPrincipalsTypes.Info info = null;

        try {
            info = vapiClient.doFspGet(userUpn);
        } catch (NotFound ex) {
            // A NotFound from the lookup becomes an InvalidPrincipalException, with the NotFound
            // kept as its cause.
            handleNotFound(userUpn, ex);
        }

        // A null result without an exception is also treated as an unknown user, but with no cause
        // attached.
        if (info == null) {
            handleNotFound(userUpn, null);
        }

        // Reached only when the lookup returned a record, so the method returns true or throws and
        // never returns false. Exceptions from doFspGet other than NotFound propagate unchanged.
        return true;
    }

    /**
     * Always throws. The UPN appears both in the error log and in the exception.
     */
    private void handleNotFound(String principal, NotFound ex) throws InvalidPrincipalException {
        logger.error(String.format("User %s not found.", principal));
        throw new InvalidPrincipalException("User not found", principal, ex);
    }

    @Override
    public Collection<SecurityDomain> getDomains() {
        Collection<SecurityDomain> domains = getVmwareidTrustedDomain();

        return domains;
    }

    @Override
    public IIdentityStoreData getIdentityStoreData() {
        // Starts as an external-domain store named VMWAREID_DOMAIN_NAME. These defaults are
        // returned unchanged when the record is missing or invalid, and then the constant fields
        // are never set.
        AdfsIdentityManagementStoreData storeData =
                new AdfsIdentityManagementStoreData(DomainType.EXTERNAL_DOMAIN, VMWAREID_DOMAIN_NAME);

        IdentityProviderInfo providerInfo = getProviderInfoForStoreData();

        if (providerInfo == null || providerInfo.info == null) {
            logger.debug("An external identity provider with VMwareID domain was not found");
            return storeData;
        }

        ProvidersTypes.Info idpInfo = providerInfo.info;

        if (!isIdpInfoValidForThisProvider(idpInfo)) {
            logger.debug("Provider info with id {} is not valid for this provider type. Returning store data defaults",
                    new Object[]{providerInfo.id});
            return storeData;
        }

        Set<String> domainNames = idpInfo.getDomainNames();
        // Validation guarantees exactly one domain name equal to the constant ignoring case, so
        // next() finds an element and the suffix set has a single entry.
        String vmwareidDomain = domainNames.iterator().next();
        storeData.setUpnSuffixes(domainNames);
        // The friendly name is the form canonicalised by ValidateUtil, while the alias keeps the
        // record's raw spelling.
        storeData.setFriendlyName(ValidateUtil.getCanonicalUpnSuffix(vmwareidDomain));
        storeData.setAlias(vmwareidDomain);

        // Must come after validation, so that only accepted records get the fixed connection and
        // type fields.
        setConstantStoreData(storeData);

        return storeData;
    }

    /**
     * Fills connection and credential fields with fixed values: a fixed user name, an empty
     * password and base DNs, one empty connection string in an immutable singleton list, password
     * authentication, and the external identity management store type.
     */
    private void setConstantStoreData(AdfsIdentityManagementStoreData storeData) {
        storeData.setUserName("VmwareidIdentityManagementProviderUser");
        storeData.setPassword("");
        storeData.setUserBaseDn("");
        storeData.setGroupBaseDn("");
        storeData.setConnectionStrings(Collections.singletonList(""));
        storeData.setAuthenticationType(AuthenticationType.PASSWORD);
        storeData.setProviderType(IdentityStoreType.IDENTITY_STORE_TYPE_EXTERNA_IDENTITY_MANAGEMENT);
    }

    private boolean isIdpInfoValidForThisProvider(ProvidersTypes.Info info) {
        // A record is valid only if it has an oauth2 section whose public key URI, as a string,
        // equals "arctic" ignoring case, and exactly one domain name equal to the constant
        // ignoring case. For example, domain names {"vmwareid"} pass, while {"VMwareID", "other"}
        // fail on size. The null checks come first so that short-circuiting guards each later
        // getter.
        if (info.getOauth2() == null ||
            info.getOauth2().getPublicKeyUri() == null ||
            !info.getOauth2().getPublicKeyUri().toString().equalsIgnoreCase("arctic") ||
            info.getDomainNames() == null ||
            info.getDomainNames().size() != 1 ||
            !info.getDomainNames().iterator().next().equalsIgnoreCase(VMWAREID_DOMAIN_NAME)) {

            return false;
        }

        return true;
    }

    private Collection<SecurityDomain> getVmwareidTrustedDomain() {
        // A fresh set on each call, so callers get an empty collection rather than null when the
        // record is missing or invalid.
        Collection<SecurityDomain> domains = new HashSet<>();
        IdentityProviderInfo providerInfo = getProviderInfoForStoreData();

        if (providerInfo == null || providerInfo.info == null) {
            return domains;
        }

        ProvidersTypes.Info idpInfo = providerInfo.info;

        if (!isIdpInfoValidForThisProvider(idpInfo)) {
            logger.debug("Provider info with id {} is not valid for this provider type. Returning empty domains list",
                    new Object[]{providerInfo.id});
            return domains;
        }

        String domainName = idpInfo.getDomainNames().iterator().next();
        // The record's spelling is used for both the name and the alias of the domain.
        domains.add(new SecurityDomain(domainName, domainName));

        return domains;
    }

    @Override
    public Collection<AttributeValuePair> getAttributes(PrincipalId principalId,
                                                        Collection<Attribute> attributes) throws Exception {
        // Returns null rather than an empty collection, so callers must check for null.
        logNotSupported("getAttributes");
        return null;
    }

    @Override
    public PersonUser findUser(PrincipalId principalId) throws Exception {
        // The single-object lookups here and below return null for every input, never an
        // exception.
        logNotSupported("findUser");
        return null;
    }

    @Override
    public PersonUser findUserByObjectId(String userObjectId) throws Exception {
        logNotSupported("findUserByObjectId");
        return null;
    }

    @Override
    public PrincipalGroupLookupInfo findDirectParentGroups(
            PrincipalId principalId) throws Exception {
        logNotSupported("findDirectParentGroups");
        return null;
    }

    @Override
    public PrincipalGroupLookupInfo findNestedParentGroups(
            PrincipalId principalId) throws Exception {
        logNotSupported("findNestedParentGroups");
        return null;
    }

    @Override
    public Group findGroup(PrincipalId groupId) throws Exception {
        logNotSupported("findGroup");
        return null;
    }

    @Override
    public Group findGroupByObjectId(String groupObjectId) throws Exception {
        logNotSupported("findGroupByObjectId");
        return null;
    }

    @Override
    public Set<PersonUser> findUsers(String searchString, String domainName, int limit) throws Exception {
        logNotSupported("findUsers");
        // The multi-result searches return a new empty mutable set rather than null.
        return new HashSet<PersonUser>();
    }

    @Override
    public Set<PersonUser> findUsersByName(String searchString, String domainName, int limit) throws Exception {
        logNotSupported("findUsersByName");
        return new HashSet<PersonUser>();
    }

    @Override
    public Set<PersonUser> findUsersInGroup(PrincipalId groupId,
                                            String searchString,
                                            int limit) throws Exception {
        logNotSupported("findUsersInGroup");
        return new HashSet<PersonUser>();
    }

    @Override
    public Set<PersonUser> findUsersByNameInGroup(PrincipalId groupId,
                                                  String searchString,
                                                  int limit) throws Exception {
        logNotSupported("findUsersByNameInGroup");
        return new HashSet<PersonUser>();
    }

    @Override
    public Set<PersonUser> findDisabledUsers(String searchString,
                                             int limit) throws Exception {
        logNotSupported("findDisabledUsers");
        return new HashSet<PersonUser>();
    }

    @Override
    public Set<PersonUser> findLockedUsers(String searchString,
                                           int limit) throws Exception {
        logNotSupported("findLockedUsers");
        return new HashSet<PersonUser>();
    }

    @Override
    public Set<Group> findGroups(String searchString, String domainName, int limit) throws Exception {
        logNotSupported("findGroups");
        return new HashSet<Group>();
    }

    @Override
    public Set<Group> findGroupsByName(String searchString, String domainName, int limit) throws Exception {
        logNotSupported("findGroupsByName");
        return new HashSet<Group>();
    }

    @Override
    public Set<Group> findGroupsInGroup(PrincipalId groupId, String searchString, int limit) throws Exception {
        logNotSupported("findGroupsInGroup");
        return new HashSet<Group>();
    }

    @Override
    public Set<Group> findGroupsByNameInGroup(PrincipalId groupId,
                                              String searchString,
                                              int limit) throws Exception {
        logNotSupported("findGroupsByNameInGroup");
        return new HashSet<Group>();
    }

    @Override
    public void checkUserAccountFlags(PrincipalId principalId)
            throws IDMException {
        // Returns normally without checking anything, so account-flag checks never reject a
        // principal of this provider.
        logNotSupported("checkUserAccountFlags");
    }

    @Override
    public PrincipalId findActiveUser(String attributeName, String attributeValue) throws Exception {
        logNotSupported("findActiveUser");
        return null;
    }

    @Override
    public String getStoreUPNAttributeName() {
        logNotSupported("getStoreUPNAttributeName");
        // No UPN attribute name exists for this store, so null is returned.
        return null;
    }

    @Override
    public SearchResult find(String searchString, String domainName, int limit) throws Exception {
        // find and findByName return null, not an empty SearchResult.
        logNotSupported("find");
        return null;
    }

    @Override
    public SearchResult findByName(String searchString, String domainName, int limit) throws Exception {
        logNotSupported("findByName");
        return null;
    }

    private void logNotSupported(String methodName) {
        // Passes this class's logger so the message is attributed to this provider.
        LogUtil.logNotSupported(logger, methodName);
    }

    private IIdmAuthStatRecorder createIdmAuthStatRecorderInstance(String tenantName,
                                                                   IIdmAuthStat.ActivityKind opType, IIdmAuthStat.EventLevel eventLevel, PrincipalId id) {
        // A null principal becomes a null identity, which the overload below turns into an empty
        // string.
        return createIdmAuthStatRecorderInstance(tenantName, opType, eventLevel,
                id == null ? null : id.getUPN());
    }

    private IIdmAuthStatRecorder createIdmAuthStatRecorderInstance(String tenantName,
                                                                   IIdmAuthStat.ActivityKind opType, IIdmAuthStat.EventLevel eventLevel, String serIdentity) {
        // Uses a full recorder only when the tenant's performance cache is enabled. Otherwise it
        // returns the shared no-op recorder, so callers can record stats without checking.
        if (PerformanceMonitorFactory.getPerformanceMonitor()
                .getCache(tenantName).isEnabled()) {
            // The recorder carries the class simple name, the provider name, the identity and the
            // current diagnostics correlation id, so stats can be tied to a request.
            return new IdmAuthStatRecorder(tenantName, this.getClass()
                    .getSimpleName(), this.getName(), 0, opType, eventLevel,
                    serIdentity != null? serIdentity : "",
                    PerformanceMonitorFactory.getPerformanceMonitor().summarizeLdapQueries(),
                    DiagnosticsContextFactory.getCurrentDiagnosticsContext().getCorrelationId());
        } else {
            return NoopIdmAuthStatRecorder.getInstance();
        }
    }
}
