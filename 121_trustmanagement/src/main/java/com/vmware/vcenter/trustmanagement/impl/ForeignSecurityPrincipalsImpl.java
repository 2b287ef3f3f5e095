/*
 * Stores and reads just-in-time user records and their domain records in an LDAP directory. Each
 * user sits in a JIT/Users container under an external identity provider entry, and each domain
 * sits in JIT/Domains. The public create, get, update and listDomains methods each open a
 * connection through TrustUtil, hand it to a package-private overload that takes the connection,
 * and close it in a finally block. get checks each provider entry for a user whose id or name
 * matches. create writes a new user entry, or, if one exists, diffs the stored info against the
 * spec and sends any difference through update. Both write paths first call ensureJitContainers,
 * which creates the container chain on demand.
 */
package com.vmware.vcenter.trustmanagement.impl;

import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.LdapFilterString;
import com.vmware.identity.interop.ldap.LdapMod;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.identity.interop.ldap.NoSuchObjectLdapException;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.vcenter.identity.ForeignSecurityPrincipalsTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manages foreign security principals (JIT users and domains) stored in LDAP.
 */
public class ForeignSecurityPrincipalsImpl {

    // Object classes
    public static final String OBJECT_CLASS_JIT_USER = "vmwSTSJitUser";
    /**
     * Object class of domain entries; listDomains searches for it across the whole provider
     * subtree.
     */
    public static final String OBJECT_CLASS_JIT_DOMAIN = "vmwSTSJitDomain";

    // Attribute names in JIT LDAP schema.
    public static final String ATTR_JIT_USER_ID = "vmwSTSJitUserId";
    public static final String ATTR_JIT_USER_NAME = "vmwSTSJitUserName";
    public static final String ATTR_JIT_GROUP_NAME = "vmwSTSJitGroupName";
    public static final String ATTR_JIT_GROUP_ID = "vmwSTSJitGroupId";
    public static final String ATTR_JIT_DOMAIN_NAME = "vmwSTSJitDomainName";
    /**
     * Written as "1" when jitDomainIfNotExist creates a domain entry; no method here changes it
     * afterwards.
     */
    public static final String ATTR_JIT_USER_COUNT = "vmwSTSJitUserCount";

    // Constants for JIT containers
    private static final String CONTAINER_JIT = "JIT";
    /**
     * These names become cn values: JIT goes directly under a provider entry, and Users and
     * Domains go under JIT.
     */
    private static final String CONTAINER_USERS = "Users";
    private static final String CONTAINER_DOMAINS = "Domains";

    private static final Log log = LogFactory.getLog(ForeignSecurityPrincipalsImpl.class);
    /**
     * Supplies the DN of the container that holds all providers and the DN of a single provider by
     * id; it is the only state the instance keeps.
     */
    private final VcIdentityProviders idpProviders;

    public ForeignSecurityPrincipalsImpl() {
        this(new VcIdentityProviders());
    }

    /**
     * Package-private, so code in the same package can supply its own VcIdentityProviders.
     */
    ForeignSecurityPrincipalsImpl(VcIdentityProviders idpProviders) {
        this.idpProviders = idpProviders;
    }

    /**
     * Just in Time creation of a principal.
     *
     * @param id The FSP id
     * @param spec The creation specification
     *
     * @throws Exception
     */
    public void create(
            String id,
            ForeignSecurityPrincipalsTypes.CreateSpec spec) throws Exception {
        log.info(String.format("Creating FSP with id: %s, spec:%s", id, spec.toString()));
        // conn stays null until the connection is built, so if buildLdapConnection throws, the
        // finally block has nothing to close.
        ILdapConnection conn = null;
        try {
            conn = TrustUtil.buildLdapConnection();
            create(conn, id, spec);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        // Logged only after the connection is closed and the inner create returned without
        // throwing.
        log.info(String.format("Created FSP: %s", id));
    }

    /**
     * Get info for the specified principal
     *
     * @param principal FSP ID or Name.
     *
     * @return The info for the specified FSP
     * @throws Exception
     */
    public ForeignSecurityPrincipalsTypes.Info get(String principal) throws Exception {
        log.info(String.format("Getting FSP with ID or Name: %s", principal));
        ILdapConnection conn = null;
        try {
            conn = TrustUtil.buildLdapConnection();
            ForeignSecurityPrincipalsTypes.Info info = get(conn, principal);
            // info is not null here, because the inner get throws NotFoundException when no
            // provider holds a match.
            log.info(String.format("Got FSP: %s", info.toString()));
            return info;
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    /**
     * List JIT domains
     *
     * @return Return domains.
     * @throws Exception
     */
    public Set<String> listDomains() throws Exception {
        log.info("Listing domains.");
        ILdapConnection conn = null;
        try {
            conn = TrustUtil.buildLdapConnection();
            Set<String> domains = listDomains(conn);
            // domains is a HashSet, so the joined order in the log is not predictable.
            log.info(String.format("Domains:%s", StringUtils.join(domains, ",")));
            return domains;
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
    }

    /**
     * Just in Time update of a principal.
     *
     * @param id
     * @param spec
     *
     * @throws Exception
     */
    public void update(String id, ForeignSecurityPrincipalsTypes.UpdateSpec spec) throws Exception {
        log.info(String.format("Updating FSP with id: %s, spec: %s", id, spec));
        ILdapConnection conn = null;
        try {
            conn = TrustUtil.buildLdapConnection();
            update(conn, id, spec);
        } finally {
            if (conn != null) {
                conn.close();
            }
        }
        log.info(String.format("Updated FSP: %s", id));
    }

    /**
     * Changes an existing user in place. get resolves the record (by id or name) and its provider,
     * the containers are ensured, the spec is validated, and the attribute changes are applied to
     * the DN built from id.
     */
    void update(ILdapConnection conn,
            String id,
            ForeignSecurityPrincipalsTypes.UpdateSpec spec) throws Exception {
        TrustUtil.validateNotNullOrEmpty(id, "FSP ID");
        TrustUtil.validateNotNull(spec, "UpdateSpec");

        // fail if FSP does not exist
        ForeignSecurityPrincipalsTypes.Info info = get(conn, id);
        if (info == null) {
            String errMsg = String.format("Failed to find ForeignSecurityPrincipal with id %s", id);
            throw new NotFoundException(errMsg);
        }
        // The provider comes from the cn of the provider entry where get found the record, not
        // from the spec, so an update never moves a user to another provider.
        String idpId = info.getIdentityProviderId();
        TrustUtil.validateNotNullOrEmpty(idpId, "IDP ID");

        // make sure JIT containers exist
        String idpDn = idpProviders.getIdpDn(idpId);
        JitContainers containers = ensureJitContainers(conn, idpDn);

        // The DN uses the id as passed as its cn, matching the cn that create gives new user
        // entries.
        String userDn = TrustUtil.getChildDn(id, containers.userContainerDn);

        // A null name or domain means leave it unchanged; a non-null one must not be empty.
        String name = spec.getName();
        if (name != null) {
            TrustUtil.validateNotNullOrEmpty(name, "Name");
        }
        String domain = spec.getDomain();
        if (domain != null) {
            TrustUtil.validateNotNullOrEmpty(domain, "Domain");
        }
        List<String> groupIds = spec.getGroupIds();
        validateGroupIds(groupIds);

        List<String> groupNames = spec.getGroupNames();
        validateGroupNames(groupNames);

        // Blank name or domain counts as no change, but a non-null group list counts even when
        // empty; that is how a caller clears all groups.
        if (!hasChanges(spec)) {
            throw new InvalidArgumentException("Must provide at least one field to update.");
        }

        List<LdapMod> modList = new ArrayList<LdapMod>();
        // The old values are deleted in a separate call before modifyObject, then re-added with
        // ADD. An empty list adds no mod, so stored [g1,g2] with spec [] ends with no group ids.
        // These are two writes, so a failure in modifyObject leaves the attribute already deleted.
        if (groupIds != null) {
            // allow empty group list
            LdapUtil.deleteAttribute(conn, userDn, ATTR_JIT_GROUP_ID);
            addMultiValueChangeToLdapModList(modList, ATTR_JIT_GROUP_ID, groupIds);
        }
        if (groupNames != null) {
            LdapUtil.deleteAttribute(conn, userDn, ATTR_JIT_GROUP_NAME);
            addMultiValueChangeToLdapModList(modList, ATTR_JIT_GROUP_NAME, groupNames);
        }

        // Name and domain use REPLACE, so their previous single value is overwritten rather than
        // kept.
        if (name != null) {
            addSingleValueChangeToLdapModList(modList, ATTR_JIT_USER_NAME, name);
        }

        if (domain != null) {
            addSingleValueChangeToLdapModList(modList, ATTR_JIT_DOMAIN_NAME, domain);
        }

        LdapMod[] modArray = modList.toArray(new LdapMod[modList.size()]);
        conn.modifyObject(userDn, modArray);

        // insert the domain into domain list
        if (domain != null) {
            // Runs only after the user entry is modified; an existing domain entry with that name
            // is left as it is.
            jitDomainIfNotExist(conn, domain, containers.domainContainerDn);
        }
    }

    /**
     * Resolves a principal to its info by checking every provider entry. A missing or empty
     * provider container, or no match, ends in NotFoundException, so a normal return always
     * carries a found record.
     */
    ForeignSecurityPrincipalsTypes.Info get(
            ILdapConnection conn,
            String principal) throws Exception {

        TrustUtil.validateNotNullOrEmpty(principal, "FSP ID or Name");

        String errMsg = null;
        ForeignSecurityPrincipalsTypes.Info info = new ForeignSecurityPrincipalsTypes.Info();

        // Get id providers.
        String idpsContainerDn = idpProviders.getIdpContainerDn();
        List<LdapEntry> idpEntries = null;
        try {
            // One-level scope: only direct children of the provider container are treated as
            // providers.
            idpEntries = LdapUtil.getChildEntries(conn, idpsContainerDn, LdapScope.SCOPE_ONE_LEVEL);
        } catch (NoSuchObjectLdapException ex) {
            errMsg = String.format("Failed to find IDP entries under %s. Exception: %s",
                    idpsContainerDn,
                    ex.toString());
            log.error(errMsg);
            throw new NotFoundException(errMsg, ex);
        }
        if (CollectionUtils.isEmpty(idpEntries)) {
            errMsg = String.format("No IDP entries under DN %s.", idpsContainerDn);
            log.error(errMsg);
            throw new NotFoundException(errMsg);
        }

        // Check all the IdPs to find the matched FSP.
        String idpCn = null;
        ILdapEntry fspEntry = null;
        // The first provider, in the order the search returns them, that holds a match wins; later
        // providers are not checked.
        for (LdapEntry idpEntry : idpEntries) {
            fspEntry = findFspRecordByPrincipalIdOrName(conn, idpEntry.getDN(), principal);
            if (fspEntry != null) {
                // The provider entry's cn becomes the identityProviderId of the result, and update
                // later uses it to locate the containers.
                idpCn = TrustUtil.getValueFromEntry(idpEntry, "cn");
                break;
            }
        }
        if (fspEntry == null) {
            errMsg = String.format("Failed to find FSP %s under %s", principal, idpsContainerDn);
            throw new NotFoundException(errMsg);
        }

        // Construct info to return.
        List<String> groupNames = TrustUtil.getValueListFromEntry(fspEntry, ATTR_JIT_GROUP_NAME);
        List<String> groupIds = TrustUtil.getValueListFromEntry(fspEntry, ATTR_JIT_GROUP_ID);
        String name = TrustUtil.getValueFromEntry(fspEntry, ATTR_JIT_USER_NAME);
        String domain = TrustUtil.getValueFromEntry(fspEntry, ATTR_JIT_DOMAIN_NAME);
        String id = TrustUtil.getValueFromEntry(fspEntry, ATTR_JIT_USER_ID);
        info.setId(id);
        info.setGroupIds(groupIds);
        info.setGroupNames(groupNames);
        info.setDomain(domain);
        info.setName(name);
        info.setIdentityProviderId(idpCn);

        return info;
    }

    /**
     * Validates id, spec, provider id, name and each group entry before any write, then ensures
     * the containers under the spec's provider. After that it either creates the user or merges
     * the spec into the existing record.
     */
    void create(
            ILdapConnection conn,
            String id,
            ForeignSecurityPrincipalsTypes.CreateSpec spec) throws Exception {
        TrustUtil.validateNotNullOrEmpty(id, "id");
        TrustUtil.validateNotNull(spec, "createSpec");
        String idpId = spec.getIdentityProviderId();

        TrustUtil.validateNotNullOrEmpty(idpId, "idpId");
        // The provider DN is resolved first; ensureJitContainers then throws
        // InvalidArgumentException if no entry with class vmwSTSExternalIdp exists there.
        String idpDn = idpProviders.getIdpDn(idpId);

        String name = spec.getName();
        TrustUtil.validateNotNullOrEmpty(name, "name");
        List<String> groupIds = spec.getGroupIds();

        validateGroupIds(groupIds);
        List<String> groupNames = spec.getGroupNames();

        validateGroupNames(groupNames);

        // make sure JIT containers exist
        JitContainers containers = ensureJitContainers(conn, idpDn);

        // create user
        String userDn = TrustUtil.getChildDn(id, containers.userContainerDn);
        // Existence is checked at the DN built from id under the spec's provider, and also against
        // the user object class.
        if (!LdapUtil.entryExists(conn, userDn, OBJECT_CLASS_JIT_USER)) {
            log.info(String.format("Creating user %s.", userDn));
            List<LdapMod> attrs = new ArrayList<LdapMod>();

            LdapUtil.addAttribute(attrs,
                    LdapUtil.AttributePresence.MANDATORY,
                    true,
                    ATTR_JIT_USER_ID,
                    id);
            LdapUtil.addAttribute(attrs,
                    LdapUtil.AttributePresence.MANDATORY,
                    true,
                    ATTR_JIT_USER_NAME,
                    name);
            // Domain is optional; a blank domain is neither stored nor added to the domain list.
            String domain = spec.getDomain();
            boolean nonEmptyDomain = false;
            if (StringUtils.isNotBlank(domain)) {
                LdapUtil.addAttribute(attrs,
                        LdapUtil.AttributePresence.MANDATORY,
                        true,
                        ATTR_JIT_DOMAIN_NAME,
                        domain);
                nonEmptyDomain = true;
            }

            // Empty or null group lists add no attribute, so a new user may have no group values
            // at all.
            if (CollectionUtils.isNotEmpty(groupNames)) {
                LdapUtil.addAttribute(attrs,
                        LdapUtil.AttributePresence.MANDATORY,
                        true,
                        ATTR_JIT_GROUP_NAME,
                        groupNames.toArray(new String[groupNames.size()]));
            }
            if (CollectionUtils.isNotEmpty(groupIds)) {
                LdapUtil.addAttribute(attrs,
                        LdapUtil.AttributePresence.MANDATORY,
                        true,
                        ATTR_JIT_GROUP_ID,
                        groupIds.toArray(new String[groupIds.size()]));
            }
            // The new entry's cn is the id, the same value stored in vmwSTSJitUserId.
            userDn = LdapUtil.createEntry(conn, containers.userContainerDn,
                    OBJECT_CLASS_JIT_USER, "cn", id, attrs);

            // create domain if not exist
            if (nonEmptyDomain) {
                // The domain entry is created only after the user entry was created without error.
                jitDomainIfNotExist(conn, domain, containers.domainContainerDn);
            }
        } else {
            log.info(String.format("User %s exists, updating the record.", userDn));
            // The existing record is read again through get, which matches id or name across all
            // providers. update then works on the provider stored in that record.
            ForeignSecurityPrincipalsTypes.Info existingInfo = get(conn, id);
            ForeignSecurityPrincipalsTypes.UpdateSpec updateSpec = createUpdateSpecByDiff(existingInfo, spec);
            // If nothing differs, no write happens, so repeating create with the same spec changes
            // nothing.
            if (hasChanges(updateSpec)) {
                update(conn, id, updateSpec);
            }
        }
    }

    /**
     * Collects domain names from every provider in one subtree search. The set merges a name that
     * appears under several providers, and blank values are skipped.
     */
    public Set<String> listDomains(ILdapConnection conn) throws Exception {

        Set<String> domains = new HashSet<String>();

        // Get id providers.
        String idpsContainerDn = idpProviders.getIdpContainerDn();
        List<LdapEntry> domainEntries = null;
        String filter = String.format("objectClass=%s", OBJECT_CLASS_JIT_DOMAIN);

        try {
            domainEntries = LdapUtil.getChildEntries(conn, idpsContainerDn, LdapScope.SCOPE_SUBTREE, filter);
        } catch (NoSuchObjectLdapException ex) {
            String errMsg = String.format("Failed to find domains entries under %s. Exception: %s",
                    idpsContainerDn,
                    ex.toString());
            if (log.isDebugEnabled()) {
                log.debug(errMsg);
            }
        }
        if (CollectionUtils.isNotEmpty(domainEntries)) {
            for (LdapEntry entry : domainEntries) {
                String domain = TrustUtil.getValueFromEntry(entry, ATTR_JIT_DOMAIN_NAME);
                if (StringUtils.isNotBlank(domain)) {
                    domains.add(domain);
                }
            }
        }
        return domains;
    }

    private void verifyDnExists(ILdapConnection conn,
            String dn,
            String objClass) throws InvalidArgumentException {
        verifyDn(conn, dn, objClass, true);
    }

    /**
     * expectExists chooses both the check and the message; whenever the actual existence differs,
     * it logs and throws InvalidArgumentException.
     */
    private void verifyDn(
            ILdapConnection conn,
            String dn,
            String objClass,
            boolean expectExists) throws InvalidArgumentException {
        if (expectExists != LdapUtil.entryExists(conn, dn, objClass)) {
            String errMsg = String.format(expectExists ? "DN %s with object class %s does not exist."
                    : "DN %s with object class %s already existed.",
                    dn,
                    objClass);
            log.error(errMsg);
            throw new InvalidArgumentException(errMsg);
        }
    }

    /**
     * Null or empty lists pass; otherwise each entry must pass TrustUtil.validateAsId.
     */
    private void validateGroupIds(Collection<String> groupIds) throws InvalidArgumentException {
        if (CollectionUtils.isNotEmpty(groupIds)) {
            for (String gId : groupIds) {
                TrustUtil.validateAsId(gId, "Group ID");
            }
        }
    }

    /**
     * Null or empty lists pass; otherwise no entry may be null or empty.
     */
    private void validateGroupNames(Collection<String> groupNames) throws InvalidArgumentException {
        if (CollectionUtils.isNotEmpty(groupNames)) {
            for (String gName : groupNames) {
                TrustUtil.validateNotNullOrEmpty(gName, "Group Name");
            }
        }
    }

    /**
     * A null or blank value adds no mod at all, so it cannot clear an attribute through this path.
     */
    private void addSingleValueChangeToLdapModList(List<LdapMod> idpModList,
            String attrName,
            Object attrVal) {
        if (attrVal != null && StringUtils.isNotBlank(attrVal.toString())) {
            LdapValue[] typeVals = {LdapValue.fromString(attrVal.toString())};
            idpModList.add(new LdapMod(LdapMod.LdapModOperation.REPLACE, attrName, typeVals));
        }
    }

    /**
     * Uses ADD, not REPLACE, so the caller must delete the old values first, as update does; an
     * empty collection adds nothing.
     */
    private void addMultiValueChangeToLdapModList(List<LdapMod> idpModList,
            String attrName,
            Collection<String> vals) {
        if (CollectionUtils.isNotEmpty(vals)) {
            List<LdapValue> valList = new ArrayList<LdapValue>();
            for (String gId : vals) {
                valList.add(LdapValue.fromString(gId));
            }
            idpModList.add(new LdapMod(LdapMod.LdapModOperation.ADD, attrName,
                    valList.toArray(new LdapValue[valList.size()])));
        }
    }

    /**
     * The domain entry's cn is the domain name itself, so each name has one entry per provider's
     * Domains container.
     */
    private void jitDomainIfNotExist(ILdapConnection conn,
            String domainName,
            String domainContainerDn) throws Exception {
        String domainDn = TrustUtil.getChildDn(domainName, domainContainerDn);
        if (!LdapUtil.entryExists(conn, domainDn, OBJECT_CLASS_JIT_DOMAIN)) {
            List<LdapMod> attrs = new ArrayList<LdapMod>();

            LdapUtil.addAttribute(attrs,
                    LdapUtil.AttributePresence.MANDATORY,
                    true,
                    ATTR_JIT_DOMAIN_NAME,
                    domainName);

            LdapUtil.addAttribute(attrs,
                    LdapUtil.AttributePresence.MANDATORY,
                    true,
                    ATTR_JIT_USER_COUNT,
                    "1");
            domainDn = LdapUtil.createEntry(conn, domainContainerDn, OBJECT_CLASS_JIT_DOMAIN, "cn", domainName, attrs);
            if (log.isDebugEnabled()) {
                log.debug("created JIT domain:" + domainDn);
            }
        }

    }

    /**
     * Searches the subtree under one provider for a user entry whose id or name equals the
     * principal, and returns null when nothing is found or rootDn is missing.
     */
    private LdapEntry findFspRecordByPrincipalIdOrName(ILdapConnection conn, String rootDn,
            String principal) throws Exception {
        // find the record by ID or Name
        String escapedPrincipal = LdapFilterString.encode(principal);

        // For principal alice this gives
        // (&(objectClass=vmwSTSJitUser)(|(vmwSTSJitUserId=alice)(vmwSTSJitUserName=alice))).
        String filterFormat = "(&(%s=%s)(|(%s=%s)(%s=%s)))";

        String filter = String.format(filterFormat,
                "objectClass",
                OBJECT_CLASS_JIT_USER,
                ATTR_JIT_USER_ID,
                escapedPrincipal,
                ATTR_JIT_USER_NAME,
                escapedPrincipal);

        if (log.isDebugEnabled()) {
            log.debug("LDAP Search Filter: " + filter);
        }

        String errMsg;
        try {
            List<LdapEntry> userEntries =
                    LdapUtil.getChildEntries(conn, rootDn, LdapScope.SCOPE_SUBTREE, filter);
            if (!CollectionUtils.isEmpty(userEntries)) {
                // The assert runs only when assertions are enabled; otherwise, with several
                // matches, the first entry returned is used.
                assert (userEntries.size() == 1);
                return (userEntries.get(0));
            } else {
                errMsg = String.format("Failed to find user %s from %s.", principal, rootDn);
            }
        } catch (NoSuchObjectLdapException e) {
            errMsg = String.format("Failed to find user %s from %s. Details:%s", principal, rootDn,
                    e.toString());
        }

        // Both not-found paths end here with a warning, and null tells get to try the next
        // provider.
        log.warn(errMsg);
        return (null);
    }

    /**
     * Builds an UpdateSpec holding only the fields that differ. A blank domain in the create spec
     * never clears a stored domain, while a differing name is always set.
     */
    private ForeignSecurityPrincipalsTypes.UpdateSpec createUpdateSpecByDiff(ForeignSecurityPrincipalsTypes.Info existingInfo,
            ForeignSecurityPrincipalsTypes.CreateSpec createSpec) {
        ForeignSecurityPrincipalsTypes.UpdateSpec updateSpec = new ForeignSecurityPrincipalsTypes.UpdateSpec();
        if (StringUtils.isNotBlank(createSpec.getDomain())
                && !StringUtils.equals(existingInfo.getDomain(), createSpec.getDomain())) {
            updateSpec.setDomain(createSpec.getDomain());
        }
        if (!StringUtils.equals(existingInfo.getName(), createSpec.getName())) {
            updateSpec.setName(createSpec.getName());
        }
        updateSpec.setGroupIds(createListForUpdateSpecByDiff(existingInfo.getGroupIds(), createSpec.getGroupIds()));
        updateSpec.setGroupNames(createListForUpdateSpecByDiff(existingInfo.getGroupNames(), createSpec.getGroupNames()));

        return updateSpec;
    }

    /**
     * Name and domain count only when not blank; group lists count whenever they are non-null,
     * including empty lists.
     */
    private boolean hasChanges(ForeignSecurityPrincipalsTypes.UpdateSpec spec) {
        return StringUtils.isNotBlank(spec.getName()) ||
                StringUtils.isNotBlank(spec.getDomain()) ||
                spec.getGroupIds() != null || spec.getGroupNames() != null;
    }

    /**
     * Returns null for no change, an empty list to clear, or the full create list to replace.
     * Existing [a,b] with create [b,a] leaves a diff of [] at equal size, so null. Existing [a]
     * with create [a,b] leaves [b], so [a,b] is returned. Existing [a,b] with create [] returns an
     * empty list, which update treats as clear.
     */
    private List<String> createListForUpdateSpecByDiff(List<String> existingInfoList,
            List<String> createSpecList) {
        // Relies on the stored list being non-null; with assertions disabled, a null would fail at
        // isEmpty below.
        assert (existingInfoList != null);
        if (CollectionUtils.isEmpty(createSpecList)) {
            if (existingInfoList.isEmpty()) {
                return null;
            } else {
                return new ArrayList<String>();
            }
        }
        List<String> diff = new ArrayList<String>();
        diff.addAll(createSpecList);
        diff.removeAll(existingInfoList);
        if (existingInfoList.size() == createSpecList.size() && diff.isEmpty()) {
            return null;
        }
        return createSpecList;
    }

    /**
     * The provider entry must already exist. Then JIT, Users and Domains are each created if
     * absent, in that order, because Users and Domains are children of JIT.
     */
    private JitContainers ensureJitContainers(
            ILdapConnection conn,
            String idpDn) throws Exception {
        verifyDnExists(conn, idpDn, "vmwSTSExternalIdp");
        // check for JIT container
        String jitContainerDn = LdapUtil.ensureEntryExists(conn, idpDn,
                "Container", "cn",
                CONTAINER_JIT);

        String userContainerDn = LdapUtil.ensureEntryExists(conn, jitContainerDn,
                "Container", "cn",
                CONTAINER_USERS);

        String domainContainerDn = LdapUtil.ensureEntryExists(conn, jitContainerDn,
                "Container", "cn",
                CONTAINER_DOMAINS);
        return new JitContainers(jitContainerDn, userContainerDn, domainContainerDn);
    }

    /**
     * The sub containers for a JIT IdP Object
     */
    private static class JitContainers {

        /**
         * Kept with the others, but only the user and domain container DNs are read in this class.
         */
        public final String jitContainerDn;
        public final String userContainerDn;
        public final String domainContainerDn;

        public JitContainers(String jitContainerDn,
                String userContainerDn,
                String domainContainerDn) {
            this.jitContainerDn = jitContainerDn;
            this.userContainerDn = userContainerDn;
            this.domainContainerDn = domainContainerDn;
        }
    }
}
