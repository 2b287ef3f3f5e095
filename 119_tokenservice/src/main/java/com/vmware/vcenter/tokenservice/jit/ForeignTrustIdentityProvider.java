/*
 * Serves just-in-time users, whose data lives in foreign security principals fetched through the
 * vAPI client, to the identity manager's provider interface. getAttributes, findDirectParentGroups
 * and IsActive each call doFspGet with the user's UPN and turn a null reply into an
 * InvalidPrincipalException through handleNotFound. getAttributes and IsActive do the same for a
 * NotFound error, while findDirectParentGroups answers NotFound with an empty group set, and
 * findNestedParentGroups simply delegates to it. findUser and findGroup build objects from the
 * given principal alone without calling the service. Password login always fails, and the search
 * and account-flag methods only log that they are unsupported and return empty sets, null or
 * nothing.
 */
package com.vmware.vcenter.tokenservice.jit;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.Attribute;
import com.vmware.identity.idm.AttributeValuePair;
import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.GroupDetail;
import com.vmware.identity.idm.IDMException;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.idm.IdentityStoreType;
import com.vmware.identity.idm.InvalidPrincipalException;
import com.vmware.identity.idm.PersonDetail;
import com.vmware.identity.idm.PersonUser;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SearchResult;
import com.vmware.identity.idm.SecurityDomain;
import com.vmware.identity.idm.server.provider.IIdentityProvider;
import com.vmware.identity.idm.server.provider.PrincipalGroupLookupInfo;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcenter.identity.ForeignSecurityPrincipalsTypes;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.utils.LogUtil;
import com.vmware.vcenter.tokenservice.utils.PrincipalUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.security.auth.login.LoginException;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Identity provider for JIT users. User attributes and parent groups are read
 * from the user's foreign security principal (FSP.get).
 * Search and most lookup APIs are not supported.
 */
public class ForeignTrustIdentityProvider implements IIdentityProvider
{
    private static final IDiagnosticsLogger logger = DiagnosticsLoggerFactory.getLogger(ForeignTrustIdentityProvider.class);

    /**
     * Only source of foreign security principal data; used by getAttributes,
     * findDirectParentGroups and IsActive through doFspGet.
     */
    private final VapiClient _vapiClient;

    public ForeignTrustIdentityProvider(final VapiClient vapiClient) {
        this._vapiClient = vapiClient;
    }

    /**
     * Return the provider name of the JIT user IDP.
     */
    @Override
    public String getName()
    {
        logEntering("getName");
        String name = "ForeignTrustProvider";
        logExiting("getName");
        return name;
    }

    public String getDomain()
    {
        logEntering("getDomain");
        String domain = "";
        logExiting("getDomain");
        return domain;
    }

    // Return alias of JIT users IDP.
    @Override
    public String getAlias()
    {
        logEntering("getAlias");
        String alias = "ForeignTrustProvider";
        logExiting("getAlias");
        return alias;
    }

    /**
     * Builds one value pair per requested definition, in the caller's order, from a single
     * doFspGet call, then appends two extra pairs that were not requested. Names are matched
     * ignoring case, and a definition matching none of the three known claim URIs still gets a
     * pair, with no values. For example, asking for GroupIdentity plus an unknown name yields four
     * pairs: GroupIdentity, the empty one, userMemberOfGroupIds and
     * userFederatedFromExternalIdpId.
     */
    public Collection<AttributeValuePair> getAttributes(
            PrincipalId userPrincipal,
            Collection<Attribute> attrDefinitions) throws Exception
    {
        logEntering("getAttributes");
        // Runs before the empty-input shortcut below, so it applies even when no attributes are
        // requested.
        PrincipalUtil.validatePrincipalId(userPrincipal);
        List<AttributeValuePair> attributes = new ArrayList<>();
        // Returns without contacting the service, so an empty or null request yields an empty list
        // and neither extra pair.
        if (CollectionUtils.isEmpty(attrDefinitions))
        {
            logger.warn("Input attributes is empty.");
            return attributes;
        }
        final String userUpn = userPrincipal.getUPN();
        // Assertions run only when enabled with -ea; otherwise a blank UPN is passed straight on
        // to doFspGet.
        assert(StringUtils.isNotBlank(userUpn));
        try
        {
            ForeignSecurityPrincipalsTypes.Info info = _vapiClient.doFspGet(userUpn);
            // handleNotFound always throws, so execution never reaches info.getDomain() with a
            // null info.
            if(info == null)
            {
                handleNotFound(userUpn, null);
            }
            final String domain = info.getDomain();
            assert(StringUtils.isNotBlank(domain));
            for(Attribute attr : attrDefinitions)
            {
                AttributeValuePair p = new AttributeValuePair();
                p.setAttrDefinition(attr);
                attributes.add(p);
                final String attrName = attr.getName();
                final List<String> groupIds = info.getGroupIds();
                final List<String> groupNames = info.getGroupNames();
                assert(groupIds != null);
                assert(groupNames != null);
                if("http://rsa.com/schemas/attr-names/2009/01/GroupIdentity".equalsIgnoreCase(attrName))
                {
                    // Netbios names of all group IDs and group names of the user.
                    Set<String> groupIdsAndNames = new HashSet<>();
                    // The HashSet merges an identifier that appears in both lists, so a group
                    // whose ID equals its name contributes one value; iteration order is
                    // unspecified.
                    groupIdsAndNames.addAll(groupIds);
                    groupIdsAndNames.addAll(groupNames);
                    for(String id : groupIdsAndNames)
                    {
                        p.getValues().add(PrincipalUtil.getNetbios(id, domain));
                    }
                }
                else if("http://schemas.xmlsoap.org/claims/UPN".equalsIgnoreCase(attrName))
                {
                    String userNameUpn = info.getName();
                    // A blank name, not only a null one, triggers the fallback.
                    if(StringUtils.isBlank(userNameUpn)) {
                        // As an alternative, use FSP ID as user name.
                        userNameUpn = info.getId();
                    }
                    p.getValues().add(userNameUpn);
                }
                else if("http://vmware.com/schemas/attr-names/2011/07/isSolution".equalsIgnoreCase(attrName))
                {
                    // The value is the string false, not a boolean.
                    p.getValues().add("false");
                }
            }
            // UPNs of all groups of the user, preceded by the user's own ID.
            AttributeValuePair p = new AttributeValuePair();
            // Added unconditionally after the loop, so callers receive it even if attrDefinitions
            // never names it.
            p.setAttrDefinition(new Attribute("userMemberOfGroupIds"));
            // Include user's own ID as well.
            p.getValues().add(info.getId());
            Set<String> groupIdsAndNames = new HashSet<>();
            groupIdsAndNames.addAll(info.getGroupIds());
            groupIdsAndNames.addAll(info.getGroupNames());
            for(String id : groupIdsAndNames)
            {
                // Unlike GroupIdentity, which goes through getNetbios, this list uses the form
                // from PrincipalUtil.getUpn with the same domain.
                p.getValues().add(PrincipalUtil.getUpn(id, domain));
            }
            attributes.add(p);

            // ID of the external identity provider the user is federated from.
            p = new AttributeValuePair();
            p.setAttrDefinition(new Attribute("userFederatedFromExternalIdpId"));
            // The same identity provider ID that findDirectParentGroups records as the JIT
            // container ID.
            p.getValues().add(info.getIdentityProviderId());
            attributes.add(p);
        }
        catch(NotFound ex)
        {
            // A NotFound from doFspGet is passed to handleNotFound, which throws
            // InvalidPrincipalException, so any pairs gathered so far are discarded.
            handleNotFound(userUpn, ex);
        }
        logExiting("getAttributes");
        return attributes;
    }

    public Set<String> getRegisteredUpnSuffixes()
    {
        logEntering("getRegisteredUpnSuffixes");
        Set<String> suffixes = new HashSet<>();
        logExiting("getRegisteredUpnSuffixes");
        return suffixes;
    }

    // Return PersonUser to support JIT user login
    @Override
    public PersonUser findUser(PrincipalId userPrincipal) throws Exception
    {
        logEntering("findUser");
        PrincipalUtil.validatePrincipalId(userPrincipal);
        String upn = userPrincipal.getUPN();
        // Built entirely from the UPN with fixed placeholder names and zero password timestamps;
        // no existence check is made, so any principal that passes validation yields a user.
        PersonDetail personDetail = new PersonDetail.Builder()
                .firstName("JIT user first name.")
                .lastName("JIT user last name.")
                .userPrincipalName(upn)
                .description("JIT user")
                .pwdLastSet(0L, IdentityStoreType.IDENTITY_STORE_TYPE_JIT)
                .pwdLifeTime(0L, IdentityStoreType.IDENTITY_STORE_TYPE_JIT)
                .build();
        PersonUser pu = new PersonUser(userPrincipal, null, upn, personDetail, false, false);
        logExiting("findUser");
        return pu;
    }

    // Return PersonUser
    @Override
    public PersonUser findUserByObjectId(String userObjectId) throws Exception
    {
        logEntering("findUserByObjectId");
        // Blank covers null, empty and whitespace-only IDs.
        if(StringUtils.isBlank(userObjectId))
        {
            String errMsg = "userObjectId is blank.";
            logger.error(errMsg);
            throw new IllegalArgumentException(errMsg);
        }
        // The object ID becomes a principal through PrincipalUtil.createPrincipalId and is then
        // handled exactly like findUser, so it is not looked up either.
        PrincipalId pid = PrincipalUtil.createPrincipalId(userObjectId);
        PersonUser pu = findUser(pid);
        logExiting("findUserByObjectId");
        return pu;
    }

    // Login with JIT users is not supported.
    @Override
    public PrincipalId authenticate(PrincipalId principal, String credential) throws LoginException
    {
        logNotSupported("authenticate");
        throw new LoginException("Login with JIT user is not supported");
    }

    /**
     * Returns the user itself and the groups listed in the user's foreign security
     * principal as direct parent groups. If the user is not found, empty groups
     * information is returned.
     */
    @Override
    public PrincipalGroupLookupInfo findDirectParentGroups(PrincipalId userPrincipal) throws Exception
    {
        logEntering("findDirectParentGroups");
        PrincipalUtil.validatePrincipalId(userPrincipal);

        PrincipalGroupLookupInfo lookupInfo = null;

        final String userUpn = userPrincipal.getUPN();
        assert(userUpn != null);
        // Declared outside the try so the NotFound branch can return it; when doFspGet throws,
        // nothing has been added yet.
        Set<Group> groups = new HashSet<>();
        try
        {
            ForeignSecurityPrincipalsTypes.Info info = _vapiClient.doFspGet(userUpn);
            if(info == null)
            {
                // This throws InvalidPrincipalException, which the NotFound catch below does not
                // intercept, so a null reply fails the call while a NotFound error yields empty
                // groups.
                handleNotFound(userUpn, null);
            }
            final String domain = info.getDomain();
            assert(domain != null);
            final List<String> groupIds = info.getGroupIds();
            final List<String> groupNames = info.getGroupNames();
            assert(groupIds != null);
            assert(groupNames != null);
            final String jitContainerId = info.getIdentityProviderId();
            assert(jitContainerId != null);
            String id = info.getId();
            // The user's own entry is keyed by the FSP ID, not by the UPN the caller passed.
            PrincipalId userIdPrincipal = PrincipalUtil.createPrincipalId(id);
            // The user itself
            Group group = new Group(userIdPrincipal, userIdPrincipal, userIdPrincipal.getUPN(), new GroupDetail());
            groups.add(group);
            Set<String> groupIdsAndNames = new HashSet<>();
            groupIdsAndNames.addAll(groupIds);
            groupIdsAndNames.addAll(groupNames);
            for(String groupIdentifier : groupIdsAndNames)
            {
                // Groups are built directly from identifier and domain with new PrincipalId,
                // whereas getAttributes formats them through PrincipalUtil; IDs and names were
                // already merged by the string set.
                PrincipalId groupPrincipal = new PrincipalId(groupIdentifier, domain);
                group = new Group(groupPrincipal, groupPrincipal, groupPrincipal.getUPN(), new GroupDetail());
                groups.add(group);
            }
            // The three-argument form records the identity provider ID as the JIT container; the
            // NotFound branch uses the two-argument form without it.
            lookupInfo = new PrincipalGroupLookupInfo(groups, userUpn, jitContainerId);
        }
        catch(NotFound ex)
        {
            logger.error(String.format("User %s not found, return empty groups information for JIT users", userUpn));
            lookupInfo = new PrincipalGroupLookupInfo(groups, userUpn);
        }
        logExiting("findDirectParentGroups");
        return lookupInfo;
    }

    @Override
    public PrincipalGroupLookupInfo findNestedParentGroups(PrincipalId userPrincipal) throws Exception
    {
        logEntering("findNestedParentGroups");
        // Returns the direct result unchanged; no further levels of groups are looked up.
        PrincipalGroupLookupInfo info = findDirectParentGroups(userPrincipal);
        logExiting("findNestedParentGroups");
        return info;
    }

    // Builds the group from the given principal ID, named by its UPN.
    @Override
    public Group findGroup(PrincipalId groupId) throws Exception
    {
        logEntering("findGroup");
        // No service call and no validation, so any principal, existing or not, yields a group
        // with an empty GroupDetail.
        Group group = new Group(groupId, groupId, groupId.getUPN(), new GroupDetail());
        logExiting("findGroup");
        return group;
    }

    // Returns true when the user's foreign security principal exists, throws otherwise.
    @Override
    public boolean IsActive(PrincipalId userPrincipal) throws Exception
    {
        logEntering("IsActive");
        PrincipalUtil.validatePrincipalId(userPrincipal);

        final String userUpn = userPrincipal.getUPN();
        assert(StringUtils.isNotBlank(userUpn));
        ForeignSecurityPrincipalsTypes.Info info = null;
        try
        {
            info = _vapiClient.doFspGet(userUpn);
        }
        catch(NotFound ex)
        {
            handleNotFound(userUpn, ex);
        }
        // Reached only when doFspGet returned without throwing; a null reply is treated the same
        // as NotFound.
        if(info == null)
        {
            handleNotFound(userUpn, null);
        }
        return true;
    }

    /**
     * From here on each method only logs through logNotSupported and returns an empty set, null or
     * nothing, so callers must handle null from findGroupByObjectId, find, findByName,
     * findActiveUser, getStoreUPNAttributeName and getIdentityStoreData.
     */
    @Override
    public Collection<SecurityDomain> getDomains()
    {
        logNotSupported("getDomains");
        return new HashSet<>();
    }

    @Override
    public Set<PersonUser> findUsers(String searchString, String domainName, int limit) throws Exception
    {
        logNotSupported("findUsers");
        return new HashSet<>();
    }

    @Override
    public Set<PersonUser> findUsersByName(String searchString, String domainName, int limit) throws Exception
    {
        logNotSupported("findUsersByName");
        return new HashSet<>();
    }

    @Override
    public Set<PersonUser> findUsersInGroup(PrincipalId groupId, String searchString, int limit) throws Exception
    {
        logNotSupported("findUsersInGroup");
        return new HashSet<>();
    }

    @Override
    public Set<PersonUser> findUsersByNameInGroup(PrincipalId groupId, String searchString, int limit) throws Exception
    {
        logNotSupported("findUsersByNameInGroup");
        return new HashSet<>();
    }

    @Override
    public Set<PersonUser> findDisabledUsers(String tenant, int limit) throws Exception
    {
        logNotSupported("findDisabledUsers");
        return new HashSet<>();
    }

    @Override
    public Set<PersonUser> findLockedUsers(String tenant, int limit) throws Exception
    {
        logNotSupported("findLockedUsers");
        return new HashSet<>();
    }

    @Override
    public Group findGroupByObjectId(String groupObjectId) throws Exception
    {
        logNotSupported("findGroupByObjectId");
        return null;
    }

    @Override
    public Set<Group> findGroups(String searchString, String domainName, int limit) throws Exception
    {
        logNotSupported("findGroups");
        return new HashSet<>();
    }

    @Override
    public Set<Group> findGroupsByName(String searchString, String domainName, int limit) throws Exception
    {
        logNotSupported("findGroupsByName");
        return new HashSet<>();
    }

    @Override
    public Set<Group> findGroupsInGroup(PrincipalId groupId, String searchString, int limit) throws Exception
    {
        logNotSupported("findGroupsInGroup");
        return new HashSet<>();
    }

    @Override
    public Set<Group> findGroupsByNameInGroup(PrincipalId groupId, String searchString, int limit) throws Exception
    {
        logNotSupported("findGroupsByNameInGroup");
        return new HashSet<>();
    }

    @Override
    public SearchResult find(String query, String tenant, int limit) throws Exception
    {
        logNotSupported("find");
        return null;
    }

    @Override
    public SearchResult findByName(String query, String tenant, int limit) throws Exception
    {
        logNotSupported("findByName");
        return null;
    }

    @Override
    public void checkUserAccountFlags(PrincipalId principalId) throws IDMException
    {
        // Performs no account-flag checks, so it never throws IDMException.
        logNotSupported("checkUserAccountFlags");
    }

    @Override
    public PrincipalId findActiveUser(String byNameLookupAttr, String byNameLookupAttrValue) throws Exception
    {
        logNotSupported("findActiveUser");
        return null;
    }

    @Override
    public String getStoreUPNAttributeName()
    {
        logNotSupported("getStoreUPNAttributeName");
        return null;
    }

    @Override
    public IIdentityStoreData getIdentityStoreData()
    {
        logNotSupported("getIdentityStoreData");
        return null;
    }

    /**
     * These wrappers bind LogUtil's helpers to this class's static logger.
     */
    private void logEntering(final String methodName) {
        LogUtil.logEntering(logger, methodName);
    }

    private void logExiting(final String methodName) {
        LogUtil.logExiting(logger, methodName);
    }

    private void logNotSupported(final String methodName) {
        LogUtil.logNotSupported(logger, methodName);
    }

    /**
     * Always throws after logging, so callers can treat a call to it as leaving the method; ex is
     * null when the cause was a null FSP reply rather than a NotFound error.
     */
    private void handleNotFound(final String principal, final NotFound ex) throws InvalidPrincipalException
    {
        logger.error(String.format("User %s not found.", principal));
        throw new InvalidPrincipalException("User not found", principal, ex);
    }
}
