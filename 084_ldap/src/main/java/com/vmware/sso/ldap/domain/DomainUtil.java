/*
 * Reads domain records from a directory over the given connection, rooted at the local domain DN
 * set in the constructor. getAllDomains combines the foreign domains listed under
 * cn=ForeignDomains,cn=Configuration with the local domain record. The local record takes its ID
 * from objectGUID and its sites from the direct children of cn=Sites,cn=Configuration. A missing
 * foreign-domain container yields an empty list, while a missing GUID or an empty site list is
 * logged and raised as InvalidLdapResultException.
 */
package com.vmware.sso.ldap.domain;

import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.sso.ldap.InvalidLdapResultException;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.sso.ldap.SchemaConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Methods for domain related ldap entries search.
 */
public class DomainUtil {
    private static final Log _log = LogFactory.getLog(DomainUtil.class);

    /**
     * Root of every search in this class; its text also becomes the local display name.
     */
    private final String localDomainDn;
    private final ILdapConnection conn;

    public DomainUtil(String localDomainDn, ILdapConnection conn) {
        this.localDomainDn = localDomainDn;
        this.conn = conn;
    }

    /**
     * Get all domains including the local domain and foreign domains.
     *
     * @return DomainData for all domains.
     * @throws Exception failed ldap search.
     */
    public List<DomainData> getAllDomains() throws Exception {
        // getForeignDomains returns a new modifiable list, so the local domain can be appended,
        // always last.
        List<DomainData> res = getForeignDomains();
        res.add(getLocalDomain());
        return res;
    }

    /**
     * Get foreign domains.
     *
     * @return foreign domain data list
     * @throws Exception failed ldap search
     */
    public List<DomainData> getForeignDomains() throws Exception {
        List<DomainData> foreignDomains = new ArrayList<>();
        // For a local DN of dc=example,dc=com this yields
        // cn=ForeignDomains,cn=Configuration,dc=example,dc=com.
        String foreignDomainsDn = String.format(
                "%s=%s,%s=%s,%s",
                "cn", "ForeignDomains",
                "cn", "Configuration",
                localDomainDn
        );

        // A missing container means no foreign domains are registered, so an empty list is
        // returned rather than an error.
        if (!LdapUtil.entryExists(conn, foreignDomainsDn, "Container")) {
            return foreignDomains;
        }

        // One-level scope keeps only direct children of the container whose description is
        // ForeignDirectory.
        List<LdapEntry> domains = LdapUtil.getChildEntries(
                conn,
                foreignDomainsDn,
                LdapScope.SCOPE_ONE_LEVEL,
                String.format("%s=%s", "description", "ForeignDirectory"));
        if (domains == null || domains.isEmpty()) {
            return foreignDomains;
        }

        for (LdapEntry domain : domains) {
            String domainDn = domain.getDN();
            // The first cn value serves as the domain ID, and the final true in the constructor
            // call below marks the record as foreign.
            String foreignDomainId = domain.getAttributeValues("cn")[0].getString();
            String foreignDomainName = LdapUtil.ldapEntryToString(domain, "displayName");
            foreignDomains.add(new DomainData(foreignDomainId, foreignDomainName, domainDn, true));
        }
        return foreignDomains;
    }

    /**
     * Get local domain data with sites populated.
     *
     * @return DomainData for local domain
     * @throws Exception failed ldap search
     */
    public DomainData getLocalDomain() throws Exception {
        // The display name is derived from the DN text alone, with no directory read.
        String displayName = getDomainDisplayName(localDomainDn);
        String domainId = getLocalDomainId();
        DomainData res = new DomainData(domainId, displayName, localDomainDn, false);
        // getLocalSites throws when no site exists, so a returned local domain carries at least
        // one site.
        for (String site : getLocalSites()) {
            res.addSite(site);
        }
        return res;
    }

    String getLocalDomainDn() {
        return localDomainDn;
    }

    String getLocalDomainId() throws Exception {
        // Base scope reads only the domain entry itself and requests just its objectGUID
        // attribute.
        List<LdapEntry> entries = LdapUtil.getChildEntries(
                conn,
                localDomainDn,
                LdapScope.SCOPE_BASE,
                SchemaConstants.SEARCH_FILTER_NONE,
                new String[]{ "objectGUID" },
                true);
        if (isNullOrEmpty(entries)) {
            String error = String.format("Empty search result entries for %s", localDomainDn);
            // logAndThrow always throws, so the element access below never runs on an empty
            // result.
            logAndThrow(error);
        }

        LdapValue[] vals = entries.get(0).getAttributeValues("objectGUID");
        if (isNullOrEmpty(vals)) {
            String error = String.format("No value found for %s:%s", localDomainDn, "objectGUID");
            logAndThrow(error);
        }
        return vals[0].toString();
    }

    List<String> getLocalSites() throws Exception {
        List<LdapEntry> entries = LdapUtil.getChildEntries(
                conn,
                getLocalDomainSitesDn(localDomainDn),
                LdapScope.SCOPE_ONE_LEVEL,
                SchemaConstants.SEARCH_FILTER_NONE);
        if (isNullOrEmpty(entries)) {
            String error = String.format("Empty search result of sites for %s", localDomainDn);
            logAndThrow(error);
        }
        return entries.stream().map(en -> en.getDN()).collect(Collectors.toList());
    }

    private void logAndThrow(String msg) throws InvalidLdapResultException {
        _log.error(msg);
        throw new InvalidLdapResultException(msg);
    }

    static String getLocalDomainSitesDn(String domainDn) {
        return "cn=Sites,cn=Configuration," + domainDn;
    }

    static String getDomainDisplayName(String domainDn) {
        // dc=example,dc=com becomes example.com; only the lower-case dc= prefix is removed.
        return domainDn
                .replace(",", ".")
                .replace("dc=", "");
    }

    /**
     * Accepts null, a List or an object array such as LdapValue[]; any other type raises
     * IllegalArgumentException.
     */
    static boolean isNullOrEmpty(Object r) {
        if (r == null) {
            return true;
        }
        if (r instanceof List) {
            return ((List) r).isEmpty();
        } else if (r instanceof Object[]) {
            return ((Object[]) r).length == 0;
        } else {
            throw new IllegalArgumentException("Not a list or array type.");
        }
    }
}
