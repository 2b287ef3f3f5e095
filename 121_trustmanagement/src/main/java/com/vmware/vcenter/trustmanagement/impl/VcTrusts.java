/*
 * Stores vCenter trusts as LDAP entries under a VCTrusts container inside the local domain's
 * tenant subtree, and lists, creates, reads, updates and deletes them. Each trust entry has child
 * containers: GroupMap holds group-mapping entries, TrustedCertificateChains holds
 * signing-certificate entries, and JITUsers holds entries that delete reads. Writers take a
 * per-domain-ID write lock from TrustLock, and get takes the matching read lock. While create,
 * update or delete is writing, the label attribute holds the INVALID marker, which makes get and
 * list treat the trust as absent. Create, update and delete report successful changes to the
 * SyncAdapter only when they are not called with isSync set.
 */
package com.vmware.vcenter.trustmanagement.impl;

import com.vmware.af.VmAfClient;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.ILdapEntry;
import com.vmware.identity.interop.ldap.ILdapMessage;
import com.vmware.identity.interop.ldap.LdapMod;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.identity.interop.ldap.NoSuchObjectLdapException;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.sso.ldap.SchemaConstants;
import com.vmware.sso.ldap.connection.LdapConnectionFactory;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.trust.VcTrustsTypes;
import com.vmware.vcenter.trustmanagement.sync.adapter.SyncAdapter;
import com.vmware.vcenter.trustmanagement.sync.adapter.VcTrustDataItem;
import com.vmware.vcenter.trustmanagement.util.TrustLock;
import com.vmware.vcenter.trustmanagement.vapi.impl.setup.ServiceUtil;
import com.vmware.vim.sso.admin.client.AdminClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.naming.ldap.LdapName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Service implementation of Trusts.
 *
 * <p>
 * The service supports the following functionality:
 *
 * <ul>
 *
 * <li>{@link #create(VcTrustsTypes.CreateSpec, boolean)} creates a new vCenter
 * trust</li>
 *
 * <li>{@link #get(java.lang.String)} obtains information about a given vCenter
 * trust</li>
 *
 * <li>{@link #list()} lists all trusts</li>
 *
 * <li>{@link #update(java.lang.String, VcTrustsTypes.UpdateSpec, boolean)} updates
 * information about a given trust</li>
 *
 * <li>{@link #delete(java.lang.String, boolean)} deletes a trust</li>
 *
 * </ul>
 */
public class VcTrusts {
    // container for all vcTrusts
    private static final String TRUSTS_CONTAINER = "VCTrusts";
    /**
     * Name of the per-trust child container that create makes through
     * ensureJitUsersContainerExists; delete reads its one-level children through getJITUsers.
     */
    private static final String JIT_USERS_CONTAINER = "JITUsers";

    /**
     * LDAP attribute names on a trust entry: list reads the domain ID, type and label; get reads
     * the label, type and UPN suffixes.
     */
    private static final String TYPE_ATTR = "extensionName";
    private static final String DOMAIN_ID_ATTR = "vmwSTSEntityId";
    private static final String LABEL_ATTR = "vmwSTSAlias";
    /**
     * Package-visible. It holds the UPN suffixes as a multi-valued attribute, which
     * determineStaleUpnSuffixList reads across every sibling trust entry.
     */
    static final String UPN_SUFFIXES_ATTR = "proxyAddresses";
    /**
     * Used both as the object class of certificate entries in writeCertsToLdap and as the
     * attribute name passed to TrustUtil.getCertsFromLdap in get.
     */
    private static final String TRUSTED_CERT_ATTR = "vmwSTSTenantTrustedCertificateChain";

    /**
     * Each group-map entry pairs one key, the netbios form from convertGroupMapForLdap, with one
     * value, a group ObjectSid.
     */
    private static final String MAP_KEY_ATTR = "vmwSTSMapKey";
    private static final String MAP_VAL_ATTR = "vmwSTSMapValue";

    private static final String TRUST_OBJECT_CLASS = "vmwSTSExternalIdp";
    private static final String OBJECT_CLASS_MAP = "vmwSTSAttributeMap";
    /**
     * writeCertsToLdap sets this to "1" on certificate entries written by an admin;
     * isAdminAttrFlagSet treats any positive integer as admin-owned.
     */
    private static final String FLAGS_ATTR = "flags";
    private static final Log _log = LogFactory.getLog(VcTrusts.class);

    /**
     * Written into the label attribute while a write is in progress or after it fails; get,
     * getLabel and list treat a trust with this label as absent.
     */
    public static final String INVALID = "__invalid__";

    /**
     * Supplies the local domain name, which every DN here is built from, and the local domain ID,
     * which create, get and delete compare against to reject the local domain.
     */
    private VmAfClient afClient;
    private final SyncAdapter syncAdapter;
    private final TrustLock locks;

    /**
     * Builds its own VmAfClient for localhost and takes the lock registry from the caller, so
     * other holders of the same TrustLock share these per-domain locks.
     */
    public VcTrusts(final SyncAdapter syncAdapter, final TrustLock locks) {
        this.afClient = new VmAfClient("localhost");
        this.syncAdapter = syncAdapter;
        this.locks = locks;
    }

    /**
     * Creates a fresh TrustLock instead of taking one from the caller. The assert only checks
     * syncAdapter when JVM assertions are enabled.
     */
    public VcTrusts(final VmAfClient afClient, final SyncAdapter syncAdapter) {
        assert syncAdapter != null;
        this.afClient = afClient;
        this.syncAdapter = syncAdapter;
        this.locks = new TrustLock();
    }

    /**
     * Runs a one-level search under VCTrusts for trust-class entries and takes no lock of its own.
     * A missing VCTrusts container ends the search with whatever was collected, which is an empty
     * list if the search itself failed.
     */
    public List<VcTrustsTypes.Summary> list() throws Exception {
        ILdapConnection conn = null;
        List<VcTrustsTypes.Summary> result = new ArrayList<VcTrustsTypes.Summary>();
        String localDomainName = this.afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);
        String trustContainerDn = String.format(
                "cn=%s,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                VcTrusts.TRUSTS_CONTAINER, localDomainName, domainDn);
        try {
            conn = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();

            if (conn == null) {
                throw new Exception("Cannot connect to LDAP directory.");
            }

            List<LdapEntry> trustList = LdapUtil.getChildEntries(conn,
                    trustContainerDn, LdapScope.SCOPE_ONE_LEVEL,
                    String.format("(objectClass=%s)", TRUST_OBJECT_CLASS));

            for (ILdapEntry entry : trustList) {
                VcTrustsTypes.Summary s = new VcTrustsTypes.Summary();
                // The domain ID serves both as the summary's domain and as the key for the retry
                // through get below.
                LdapValue domainIdVal = TrustUtil
                        .getFirst(entry.getAttributeValues(DOMAIN_ID_ATTR));
                String domainId = domainIdVal.toString();
                s.setDomain(domainId);

                // A missing type attribute is reported as an empty string, not null.
                LdapValue typeVal = TrustUtil
                        .getFirst(entry.getAttributeValues(TYPE_ATTR));
                if (typeVal != null) {
                    s.setType(typeVal.toString());
                } else {
                    s.setType("");
                }

                LdapValue trustLabelVal = TrustUtil
                        .getFirst(entry.getAttributeValues(LABEL_ATTR));

                // We retry if the trust is marked invalid
                if (trustLabelVal != null
                        && trustLabelVal.toString().equals(INVALID)) {
                    _log.info(String.format(
                            "List: Invalid trust found for (%s)."
                                    + " Retrying.",
                            domainId));
                    try {
                        // get takes this domain's read lock and so waits for any writer holding
                        // the write lock. If the writer restored the label, the real label is
                        // used; if the entry is still INVALID or gone, get throws
                        // NotFoundException and the entry is skipped. Any other exception from get
                        // ends the whole listing.
                        VcTrustsTypes.Info info = this.get(domainId);
                        s.setLabel(info.getLabel());
                    } catch (NotFoundException e) {
                        _log.warn(String.format(
                                "List: Retry failed for (%s). Omitting.",
                                domainId));
                        // we will not add this to the output.
                        continue;
                    }
                } else if (trustLabelVal != null) {
                    s.setLabel(trustLabelVal.toString());
                } else {
                    s.setLabel("");
                }

                // Only summaries whose label is valid, or was recovered by the retry, reach the
                // result.
                result.add(s);
            }
        } catch (NoSuchObjectLdapException e) {
            // no trusts container yet; return what was collected
        } finally {
            // The connection is closed on every path, including the NoSuchObject case.
            if (conn != null) {
                conn.close();
            }
        }

        return result;
    }

    public void create(VcTrustsTypes.CreateSpec spec, boolean isAdmin)
            throws InvalidGroupException, AlreadyExistsException,
            InvalidArgumentException, UnauthorizedException, Exception {
        // Delegates with isSync false, so a successful creation is recorded with the sync adapter.
        create(spec, isAdmin, false);
    }

    /**
     * Create a new trust.
     *
     * @param spec
     * @throws InvalidGroupException if group map is invalid
     * @throws AlreadyExistsException if trust already exists for domain ID
     *                                provided
     * @throws InvalidArgumentException if parameters are not valid
     * @throws UnauthorizedException if parameters require admin credentials
     * @throws Exception if a connection to the LDAP directory could not be
     *                   established
     */
    public void create(VcTrustsTypes.CreateSpec spec, boolean isAdmin, boolean isSync)
            throws Exception, InvalidGroupException, AlreadyExistsException,
            InvalidArgumentException, UnauthorizedException {
        String localDomainName = this.afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);
        // The trimmed ID is used for the DN, the lock key, the local-domain check and the sync
        // metadata.
        String domainId = spec.getDomain().trim();
        String trustLabel = spec.getLabel();
        String trustType = spec.getType();
        List<String> upnSuffixList = spec.getUpnSuffixes();
        List<X509CertChain> signingCertChains = spec.getSigningCertChains();
        Map<String, List<String>> groupMap = spec.getGroupMap();
        Map<String, List<String>> canonicalizedGroupMap = null;
        List<byte[][]> certAttrs = new ArrayList<byte[][]>();
        // DN of the per-domain tenant node; the VCTrusts container is created beneath it on first
        // use.
        String parentContainerDn = String.format(
                "cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                localDomainName, domainDn);

        ILdapConnection conn = null;
        String vcTrustDn = null;

        _log.info("Creating VcTrust: " + domainId);
        // The domain ID is formatted unescaped into a cn RDN, so DN special characters are
        // rejected before any lock or connection is taken.
        if (TrustUtil.dnHasForbiddenChar(domainId)) {
            throw new InvalidArgumentException("Domain ID cannot contain "
                    + "characters '#', '\\', ',', '+', '\"', '<', '>', ';'");
        }

        // The write lock is keyed by domain ID and held until the finally block. It excludes
        // concurrent get, update and delete for the same ID that use the same TrustLock.
        ReentrantReadWriteLock lock = this.locks.acquireLock(domainId);
        lock.writeLock().lock();
        try {
            conn = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();

            if (conn == null) {
                throw new Exception("Cannot connect to LDAP directory.");
            }

            // Creates the VCTrusts container if absent and returns its DN, which becomes the
            // parent of the new trust entry.
            String trustContainerDn = LdapUtil.ensureEntryExists(conn,
                    parentContainerDn, "Container",
                    "cn", VcTrusts.TRUSTS_CONTAINER);

            vcTrustDn = String.format("cn=%s,%s", domainId, trustContainerDn);

            // check if Domain ID already exists
            if (LdapUtil.entryExists(conn, vcTrustDn, TRUST_OBJECT_CLASS)) {
                // If TrustUtil.isTrustValid rejects the existing entry, for example one left with
                // the INVALID label after a failed create or update, the old subtree is removed
                // and creation continues. Otherwise the request fails.
                if (TrustUtil.isTrustValid(conn, vcTrustDn)) {
                    throw new AlreadyExistsException(
                            "Trust already exists for given domain ID.");
                }

                // prior trust is invalid, we delete it.
                conn.deleteObjectTree(vcTrustDn);
            }

            // Check if domain ID is same as local domain ID
            if (this.afClient.getDomainID().equalsIgnoreCase(domainId)) {
                throw new AlreadyExistsException(
                        "Cannot create trust for local domain.");
            }

            // Every chain is decoded and validated before anything is written, so one bad chain
            // fails the whole create with nothing stored.
            certAttrs = convertSigningCertsForLdap(signingCertChains);

            if (groupMap != null) {
                // Non-admins may map only groups that TrustUtil.groupsInWhiteList accepts. The
                // check runs before the groups are resolved against the directory.
                if (!isAdmin && !TrustUtil.groupsInWhiteList(groupMap)) {
                    throw new UnauthorizedException("User not authorized to "
                            + "add requested group mappings");
                }

                // Resolves group names to ObjectSids now, before any entry exists. An unknown
                // group throws unless isSync, in which case it is dropped.
                canonicalizedGroupMap = convertGroupMapForLdap(conn, groupMap,
                        domainDn, isSync);
            }

            LdapEntry vcTrustEntry = new LdapEntry();
            vcTrustEntry.setDn(vcTrustDn);

            List<LdapMod> attrs = new ArrayList<LdapMod>();

            LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY,
                    true, DOMAIN_ID_ATTR, domainId);

            // Checked before createEntry, so a request without UPN suffixes leaves no entry
            // behind.
            if (upnSuffixList == null || upnSuffixList.size() < 1) {
                throw new InvalidArgumentException("Must provide at least one "
                        + "upn suffix for the trusted domain.");
            }

            LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.OPTIONAL,
                    true, UPN_SUFFIXES_ATTR,
                    upnSuffixList.toArray(new String[0]));

            if (trustType != null) {
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.OPTIONAL,
                        true, TYPE_ATTR, trustType);
            }

            // The entry is first created with the INVALID label so that list and get hide it until
            // all child containers are written; the real label replaces it at the end.
            LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY,
                    true, LABEL_ATTR, INVALID);

            String trustDn = LdapUtil.createEntry(conn, trustContainerDn,
                    TRUST_OBJECT_CLASS, "cn", domainId, attrs);

            try {
                // Fixed order: group map, then certificates, then the JIT container, then the
                // label. A failure at any step is caught below and the whole new subtree is
                // deleted.
                writeGroupMapToLdap(conn, trustDn, canonicalizedGroupMap);

                // The trust DN is passed as the container parent; writeCertsToLdap creates
                // TrustedCertificateChains beneath it.
                writeCertsToLdap(conn, trustDn, certAttrs, isAdmin);

                ensureJitUsersContainerExists(conn, trustDn);

                // Set trust alias after successfully ensuring
                // containers/entries exist.
                LdapValue[] labelVals = null;
                // An empty label leaves labelVals null, so the REPLACE below removes the attribute
                // instead of storing "". list then reports "" and get reads the label through
                // TrustUtil.
                if (!trustLabel.equals("")) {
                    labelVals = new LdapValue[1];
                    labelVals[0] = LdapValue.fromString(trustLabel);
                }

                // This REPLACE overwrites the INVALID marker and is the step that makes the trust
                // visible to get and list.
                conn.modifyObject(trustDn, new LdapMod(
                        LdapMod.LdapModOperation.REPLACE, LABEL_ATTR, labelVals));

                // Only calls made with isSync false record metadata with the sync adapter.
                if (!isSync) {
                    this.syncAdapter.addMetaData(VcTrustDataItem.ItemType.VcTrust, domainId);
                }
                _log.info("Created VcTrust: " + domainId);
            } catch (Exception e) {
                // Removes the half-built trust. If that removal also fails, the entry keeps its
                // INVALID label, so get and list hide it, and a later create for the same ID
                // deletes it if TrustUtil.isTrustValid rejects it. The original exception is
                // rethrown in both cases.
                if (conn != null && vcTrustDn != null) {
                    try {
                        conn.deleteObjectTree(vcTrustDn);
                    } catch (Exception ex) {
                        _log.error(String.format(
                                "Unable to clean up failed trust create for "
                                        + "domain %s (%s)."
                                        + " Trust will be marked as invalid.",
                                domainId, ex.getMessage()));
                    }
                }

                throw e;
            }
        } finally {
            // The lock is released in finally, so an exception from any step above still frees the
            // domain ID for other callers.
            lock.writeLock().unlock();
            if (conn != null) {
                conn.close();
            }
        }
    }

    /**
     * Get trust of domain ID provided.
     *
     * @param domainId
     * @throws NotFoundException if trust for domain ID provided does not exist
     * @throws Exception if a connection to the LDAP directory could not be
     * established
     */
    public VcTrustsTypes.Info get(String domainId) throws Exception {
        ILdapMessage m = null;
        ILdapConnection conn = null;
        String localDomainName = this.afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);
        // Unlike create, this DN uses the ID exactly as passed, while the local-domain comparison
        // below trims it first.
        String trustDn = String.format(
                "cn=%s,cn=%s,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                domainId, VcTrusts.TRUSTS_CONTAINER, localDomainName,
                domainDn);
        // The local-domain request is rejected as not found, and this check runs before the
        // character check.
        if (this.afClient.getDomainID().equalsIgnoreCase(domainId.trim())) {
            throw new NotFoundException("Cannot get trust for local domain ID");
        }
        if (TrustUtil.dnHasForbiddenChar(domainId)) {
            throw new InvalidArgumentException("Domain ID cannot contain "
                    + "characters '#', '\\', ',', '+', '\"', '<', '>', ';'");
        }

        VcTrustsTypes.Info info = new VcTrustsTypes.Info();

        // A read lock lets several gets for one domain run together, but each waits while create,
        // update or delete holds that ID's write lock.
        ReentrantReadWriteLock lock = this.locks.acquireLock(domainId);
        lock.readLock().lock();
        try {
            conn = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();

            if (conn == null) {
                throw new Exception("Cannot connect to LDAP directory.");
            }

            try {
                // Base-scope search on the trust entry itself, asking only for the label, type and
                // UPN-suffix attributes.
                m = conn.search(trustDn, LdapScope.SCOPE_BASE,
                        SchemaConstants.SEARCH_FILTER_NONE, new String[]{
                                LABEL_ATTR, TYPE_ATTR, UPN_SUFFIXES_ATTR},
                        true);

                ILdapEntry[] entries = m.getEntries();
                if (entries == null || entries.length < 1) {
                    throw new NotFoundException(
                            "Trust not found for given domain ID");
                }

                ILdapEntry trustEntry = entries[0];
                info.setLabel(
                        TrustUtil.getAttrStringFromEntry(trustEntry, LABEL_ATTR));
                // A trust still carrying the INVALID marker is reported exactly like a missing
                // one, so a trust in the middle of a write, or left behind by a failed one, is not
                // exposed.
                if (info.getLabel().equals(INVALID)) {
                    throw new NotFoundException(
                            "Trust not found for given domain ID");
                }

                info.setType(
                        TrustUtil.getAttrStringFromEntry(trustEntry, TYPE_ATTR));

                LdapValue[] upnSuffixArray = trustEntry
                        .getAttributeValues(UPN_SUFFIXES_ATTR);
                // When the entry has no UPN-suffix attribute, the info's suffix list is left unset
                // rather than set to an empty list.
                if (upnSuffixArray != null) {
                    List<String> upnSuffixList = new ArrayList<String>();
                    for (int i = 0; i < upnSuffixArray.length; i++) {
                        upnSuffixList.add(upnSuffixArray[i].getString());
                    }
                    info.setUpnSuffixes(upnSuffixList);
                }
            } catch (NoSuchObjectLdapException e) {
                throw new NotFoundException("Trust not found for given domain ID");
            }

            // The certificate and group reads run outside the inner try, so a
            // NoSuchObjectLdapException from them is not converted to NotFoundException.
            String certContainerDn = String.format(
                    "cn=TrustedCertificateChains,%s", trustDn);
            info.setSigningCertChains(TrustUtil
                    .getCertsFromLdap(conn, certContainerDn,
                            TRUSTED_CERT_ATTR));

            String groupContainerDn = String.format("cn=GroupMap,%s", trustDn);
            info.setGroupMap(TrustUtil.getGroupMapFromLdap(conn, domainDn,
                    groupContainerDn));
        } finally {
            lock.readLock().unlock();
            if (conn != null) {
                conn.close();
            }
        }

        return info;
    }

    /**
     * Delete trust of domain ID provided.
     *
     * @param domainId
     * @throws NotFoundException
     * @throws InvalidArgumentException
     * @throws Exception if a connection to the LDAP directory could not be
     * established
     */
    public void delete(String domainId, boolean isAdmin)
            throws NotFoundException, InvalidArgumentException, Exception {
        // Delegates with isSync false, so a successful deletion is removed from the sync metadata.
        delete(domainId, isAdmin, false);
    }

    public void delete(String domainId, boolean isAdmin, boolean isSync)
            throws Exception, NotFoundException, InvalidArgumentException {
        String localDomainName = this.afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);
        // Spells out the same container name as TRUSTS_CONTAINER.
        String trustsContainerDn = String.format(
                "cn=VCTrusts,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                localDomainName, domainDn);
        ILdapConnection conn = null;
        String currentLabel = null;
        String groupContainerDn = null;

        _log.info("Deleting VcTrust: " + domainId);
        if (TrustUtil.dnHasForbiddenChar(domainId)) {
            throw new InvalidArgumentException("Domain ID cannot contain "
                    + "characters '#', '\\', ',', '+', '\"', '<', '>', ';'");
        }

        // Held across the whole delete, so get for this ID blocks until the subtree is gone and
        // then finds nothing.
        ReentrantReadWriteLock lock = this.locks.acquireLock(domainId);
        lock.writeLock().lock();

        try {
            conn = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();

            if (conn == null) {
                throw new Exception("Cannot connect to LDAP directory.");
            }

            String vcTrustDn = String.format("cn=%s,%s", domainId,
                    trustsContainerDn);

            // Check if domain ID is same as local domain ID
            if (this.afClient.getDomainID().equalsIgnoreCase(domainId.trim())) {
                throw new InvalidArgumentException(
                        "Cannot delete VcTrust for local domain ID");
            }

            // if trust for domain ID provided does not exist, notify caller
            if (!LdapUtil.entryExists(conn, vcTrustDn, TRUST_OBJECT_CLASS)) {
                throw new NotFoundException(
                        "Trust not found for given domain ID");
            }

            // A non-admin may delete only when no certificate entry carries the admin flag and
            // every existing mapped group is whitelisted. hasAdminCerts throws NotFoundException
            // when the certificate container has no entries, so a non-admin delete of a trust
            // without certificates fails as not found.
            if (!isAdmin) {
                String certContainerDn = String.format(
                        "cn=TrustedCertificateChains,%s", vcTrustDn);
                groupContainerDn = String.format("cn=GroupMap,%s", vcTrustDn);

                Map<String, List<String>> existingGroupMap = TrustUtil
                        .getGroupMapFromLdap(conn, domainDn, groupContainerDn);

                if (hasAdminCerts(conn, certContainerDn)
                        || !TrustUtil.groupsInWhiteList(existingGroupMap)) {
                    throw new UnauthorizedException("User not authorized to "
                            + "delete existing VcTrust");
                }
            }

            // This will prevent the trust from being obtained
            // when a delete operation is underway.
            LdapUtil.modifyEntry(conn, vcTrustDn,
                    LABEL_ATTR, INVALID);

            // JIT user names are read before the subtree is removed because they live under this
            // trust's JITUsers container. Each is then deleted as a local principal through the
            // SSO admin client.
            List<String> jitUsersToDelete = getJITUsers(conn, vcTrustDn);
            deleteJITUsers(jitUsersToDelete);

            // Unregister stale upn suffixes
            List<String> tenantSuffix = new ArrayList<String>();
            // Putting the local domain name in the keep set stops the tenant's own suffix from
            // being unregistered. Only suffixes of this trust that no other trust lists are
            // unregistered.
            tenantSuffix.add(localDomainName);
            List<String> upnSuffixesToUnregister =
                    determineStaleUpnSuffixList(conn, vcTrustDn, tenantSuffix);
            unregisterUpnSuffixes(upnSuffixesToUnregister);

            // Delete the LDAP entry
            conn.deleteObjectTree(vcTrustDn);
            if (!isSync) {
                this.syncAdapter.deleteMetaData(VcTrustDataItem.ItemType.VcTrust, domainId);
            }
            _log.info("Deleted VcTrust: " + domainId);
        } finally {
            lock.writeLock().unlock();
            if (conn != null) {
                conn.close();
            }
        }
    }

    /**
     * Lists the first cn value of each one-level child of the trust's JITUsers container. Any
     * exception, such as a missing container, is logged and yields the names gathered so far,
     * which is usually an empty list.
     */
    private List<String> getJITUsers(ILdapConnection conn, String trustDn) {
        String trustJitContainerDn = getJitUsersContainer(trustDn);
        List<String> names = new ArrayList<String>();
        try {
            ILdapMessage m = conn.search(trustJitContainerDn,
                    LdapScope.SCOPE_ONE_LEVEL,
                    SchemaConstants.SEARCH_FILTER_NONE,
                    new String[]{"cn"}, true);

            ILdapEntry[] entries = m.getEntries();
            if (entries != null) {
                for (ILdapEntry entry : entries) {
                    names.add(entry.getAttributeValues("cn")[0]
                            .getString());
                }
            }
        } catch (Exception ex) {
            _log.info("JIT users container not found for given domain ID");
        }
        return names;
    }

    private void deleteJITUsers(List<String> names) throws Exception {
        AdminClient adminClient = ServiceUtil
                .getAuthenticatedSsoAdminClient();

        for (String name : names) {
            // use only the part before any '@' as the local principal name
            String jitNamePart = name.split("@")[0];
            try {
                adminClient.getPrincipalManagement()
                        .deleteLocalPrincipal(jitNamePart);
                _log.info("Deleted JIT user " + jitNamePart);
            } catch (Exception e) {
                _log.warn("Unable to delete JIT user " + jitNamePart);
            }
        }

        adminClient.dispose();
    }

    // find stale upn suffixes so that they can be pruned when
    // updating or deleting a trust
    static List<String> determineStaleUpnSuffixList(ILdapConnection conn,
            String trustDn, Collection<String> keep) {

        // Computes the target trust's suffixes that no sibling trust and no keep value uses,
        // comparing case-insensitively. Example: target {a.com, B.com}, another trust {b.com},
        // keep {vsphere.local} gives [a.com].
        List<String> staleUpnSuffixList = new ArrayList<String>();

        _log.debug("Searching for stale UPN suffixes at " + trustDn);

        try {
            Set<String> otherUpnSuffixSet = new HashSet<String>();
            Set<String> targetUpnSuffixSet = new HashSet<String>();

            LdapName trustName = new LdapName(trustDn);
            // LdapName numbers RDNs from the right, so the prefix of size-1 drops the leftmost
            // cn=<domainId>. That leaves the VCTrusts container, whose one-level children are all
            // trusts, including the target.
            String trustsDn = trustName.getPrefix(trustName.size() - 1)
                    .toString();

            ILdapMessage m = conn.search(trustsDn,
                    LdapScope.SCOPE_ONE_LEVEL,
                    SchemaConstants.SEARCH_FILTER_NONE,
                    new String[]{UPN_SUFFIXES_ATTR},
                    true);

            ILdapEntry[] entries = m.getEntries();

            for (int i = 0; i < (entries == null ? 0 : entries.length); i++) {
                HashSet<String> upnSuffixSet = new HashSet<String>();
                ILdapEntry trustEntry = entries[i];
                LdapValue[] upnSuffixArray =
                        trustEntry.getAttributeValues(UPN_SUFFIXES_ATTR);
                if (upnSuffixArray != null) {
                    for (int j = 0; j < upnSuffixArray.length; j++) {
                        upnSuffixSet.add(upnSuffixArray[j].getString());
                    }
                }

                // The target entry is identified by comparing its full DN string
                // case-insensitively with trustDn. Every other entry's suffixes go into the
                // "other" set.
                if (trustEntry.getDN().equalsIgnoreCase(trustDn)) {
                    targetUpnSuffixSet.addAll(upnSuffixSet);
                } else {
                    otherUpnSuffixSet.addAll(upnSuffixSet);
                }
            }

            Set<String> newSet = new HashSet<String>();
            // Only the "other" and keep values are uppercased. Target suffixes keep their original
            // case for the result and are uppercased only for the lookup.
            for (String s : otherUpnSuffixSet) {
                newSet.add(s.toUpperCase());
            }
            otherUpnSuffixSet = newSet;

            if (keep != null) {
                for (String s : keep) {
                    otherUpnSuffixSet.add(s.toUpperCase());
                }
            }

            for (String upnSuffix : targetUpnSuffixSet) {
                if (!otherUpnSuffixSet.contains(upnSuffix.toUpperCase())) {
                    staleUpnSuffixList.add(upnSuffix);
                }
            }
        } catch (Exception ex) {
            // A failed search is logged rather than thrown. Callers then receive an empty list and
            // unregister nothing.
            _log.warn("Unable to retrieve UPN suffixes for " + trustDn, ex);
        }

        return staleUpnSuffixList;
    }

    /**
     * Unregisters each suffix from the local domain. A false result is logged as a warning, not
     * thrown, so the rest of delete or update carries on.
     */
    private void unregisterUpnSuffixes(List<String> upnSuffixes)
            throws Exception {
        AdminClient adminClient = ServiceUtil
                .getAuthenticatedSsoAdminClient();

        String localDomainName = this.afClient.getDomainName();

        for (String upnSuffix : upnSuffixes) {
            if (adminClient.getDomainManagement()
                    .unRegisterUpnSuffix(localDomainName, upnSuffix)) {
                _log.info("Unregistered UPN suffix " + upnSuffix);
            } else {
                _log.warn("Unable to unregister UPN suffix " + upnSuffix);
            }
        }

        adminClient.dispose();
    }

    /**
     * Get current label of trust.
     *
     * @param conn
     * @param trustDn
     * @param domainId
     * @return
     * @throws NotFoundException
     */
    static String getLabel(ILdapConnection conn, String trustDn,
            String domainId) throws NotFoundException {
        ILdapMessage m = null;
        String label = "";

        try {
            m = conn.search(trustDn, LdapScope.SCOPE_BASE,
                    SchemaConstants.SEARCH_FILTER_NONE, new String[]{
                            LABEL_ATTR}, true);
        } catch (NoSuchObjectLdapException ex) {
            throw new NotFoundException(
                    "Trust not found for given domain ID");
        }

        ILdapEntry[] entries = m.getEntries();
        if (entries == null || entries.length < 1) {
            throw new NotFoundException("Trust not found for given domain ID");
        }

        ILdapEntry trustEntry = entries[0];
        label = TrustUtil.getAttrStringFromEntry(trustEntry, LABEL_ATTR);
        if (label.equals(INVALID)) {
            _log.error(String.format("Trust is invalid for domain %s.",
                    domainId));
            throw new NotFoundException(
                    "Trust for given domain ID is invalid");
        }

        return label;
    }

    private static List<LdapEntry> getLdapEntries(ILdapConnection conn,
            String dn) throws Exception {
        // Subtree scope collects every entry under the certificate container for the admin-flag
        // scan.
        return LdapUtil.getChildEntries(conn, dn, LdapScope.SCOPE_SUBTREE);
    }

    private static boolean isAdminAttrFlagSet(LdapEntry e) {

        // Only the first flags value is read, and any value above zero counts as admin-owned;
        // writeCertsToLdap writes "1".
        LdapValue flag = TrustUtil.getFirst(e.getAttributeValues(FLAGS_ATTR));
        if ((flag != null) && (flag.getInteger().intValue() > 0)) {
            return true;
        }

        return false;
    }

    private static boolean hasAdminCerts(ILdapConnection conn,
            String certContainerDn) throws Exception {
        List<LdapEntry> entries = getLdapEntries(conn, certContainerDn);

        // An empty or missing certificate list is reported as NotFoundException rather than as "no
        // admin certificates". That makes non-admin delete and update fail for such trusts.
        if ((entries == null) || (entries.size() == 0)) {
            throw new NotFoundException(
                    "Trusted certificates not found for VcTrust");
        }

        for (LdapEntry e : entries) {
            if (isAdminAttrFlagSet(e)) {
                return true;
            }
        }

        return false;
    }

    private static void writeCertsToLdap(ILdapConnection conn,
            String certContainerDn, List<byte[][]> certAttrs, boolean isAdmin)
            throws Exception {
        // Callers pass the trust DN here; the TrustedCertificateChains container is created
        // beneath it and entries are named SigningCertificateChain0, 1 and so on.
        writeCertsToLdap(conn, certContainerDn,
                "SigningCertificateChain", certAttrs, isAdmin);
    }

    private static void writeCertsToLdap(ILdapConnection conn,
            String certContainerDn, String certBaseName,
            List<byte[][]> certAttrs, boolean isAdmin)
            throws Exception {
        // Returns the container DN whether the container was just created or already existed.
        String certDn = LdapUtil.ensureEntryExists(conn, certContainerDn,
                "Container",
                "cn", "TrustedCertificateChains");

        // write each certificate to directory
        for (int j = 0; j < certAttrs.size(); j++) {
            List<LdapMod> modAttrs = new ArrayList<LdapMod>();

            // The whole chain goes into one entry as a multi-valued userCertificate attribute, so
            // entry j holds chain j from the request.
            LdapUtil.addAttribute(modAttrs, LdapUtil.AttributePresence.MANDATORY,
                    true, "userCertificate", certAttrs.get(j));

            if (isAdmin) {
                LdapUtil.addAttribute(modAttrs, LdapUtil.AttributePresence.OPTIONAL,
                        true, FLAGS_ATTR, "1");
            }

            // Names come from the list index. update deletes the container before calling here, so
            // names from a previous write cannot collide.
            LdapUtil.createEntry(conn, certDn, TRUSTED_CERT_ATTR,
                    "cn", certBaseName + j, modAttrs);
        }
    }

    // Gets ObjectSids from AD and converts group name to netbios name.
    // Ldap write operations require this format.
    static Map<String, List<String>> convertGroupMapForLdap(
            ILdapConnection conn, Map<String, List<String>> groupMap,
            String domainDn) throws Exception {
        // Delegates with isSync false, so any group that cannot be resolved aborts the conversion.
        return convertGroupMapForLdap(conn, groupMap, domainDn, false);
    }

    /**
     * Builds a new map whose keys pass through TrustUtil.upnToNetbios and whose values are
     * ObjectSids looked up in the local directory. The input map is left unchanged.
     */
    static Map<String, List<String>> convertGroupMapForLdap(
            ILdapConnection conn, Map<String, List<String>> groupMap,
            String domainDn, boolean isSync) throws Exception {
        Map<String, List<String>> m = new HashMap<String, List<String>>();

        for (Map.Entry<String, List<String>> entry : groupMap.entrySet()) {
            List<String> groupList = new ArrayList<String>();
            for (String group : entry.getValue()) {
                try {
                    String sid = TrustUtil
                            .getObjectSidByGroupName(conn, domainDn, group);
                    groupList.add(sid);
                } catch (InvalidGroupException ex) {
                    _log.error(String.format("Failed to get ObjectSid for %s.",
                            group));

                    // In sync mode an unresolved group is logged and left out. A key whose groups
                    // all fail still stays in the map, with an empty list.
                    if (!isSync) {
                        throw ex;
                    }
                }
            }

            m.put(TrustUtil.upnToNetbios(entry.getKey()), groupList);
        }

        return m;
    }

    private List<byte[][]> convertSigningCertsForLdap(
            List<X509CertChain> signingCertChains) throws Exception {

        List<byte[][]> certAttrs = new ArrayList<byte[][]>();

        // Each chain is a list of base64 strings decoded into one byte array per certificate. The
        // first chain that SigningCertificate rejects aborts the loop with a generic exception.
        for (X509CertChain chain : signingCertChains) {
            List<String> chainList = chain.getCertChain();
            byte[][] certBytesArr = TrustUtil.getByteArraysFromBase64List(chainList);
            if (!SigningCertificate.isSigningCertChainValid(certBytesArr)) {
                throw new Exception("Certificate chain is not valid");
            }

            certAttrs.add(certBytesArr);
        }

        return certAttrs;
    }

    private void writeGroupMapToLdap(ILdapConnection conn, String trustDn,
            Map<String, List<String>> groupMap) throws Exception {

        // The GroupMap container is created even when groupMap is null, so a trust always has one
        // after create and after a group-map update.
        String mapDn = LdapUtil.ensureEntryExists(conn, trustDn,
                "Container",
                "cn", "GroupMap");

        // write group map to directory.
        if (groupMap != null) {
            // One entry per key/group pair, numbered across all keys: {A:[s1,s2], B:[s3]} produces
            // GroupMap0 to GroupMap2, in the map's iteration order. A key with an empty list
            // writes nothing.
            int i = 0;
            for (Map.Entry<String, List<String>> entry : groupMap.entrySet()) {
                for (String group : entry.getValue()) {
                    List<LdapMod> mapAttrs = new ArrayList<LdapMod>();

                    LdapUtil.addAttribute(mapAttrs,
                            LdapUtil.AttributePresence.MANDATORY,
                            true, MAP_KEY_ATTR, entry.getKey());

                    LdapUtil.addAttribute(mapAttrs,
                            LdapUtil.AttributePresence.MANDATORY, true,
                            MAP_VAL_ATTR, group);

                    LdapUtil.createEntry(conn, mapDn,
                            OBJECT_CLASS_MAP, "cn",
                            "GroupMap" + i++, mapAttrs);
                }
            }
        }
    }

    /**
     * Update trust field that are not null.
     *
     * @param domainId
     * @param spec
     * @throws NotFoundException
     * @throws Exception
     * @throws InvalidArgumentException
     */
    public void update(String domainId, VcTrustsTypes.UpdateSpec spec, boolean isAdmin)
            throws NotFoundException, Exception {
        // Delegates with isSync false, so a successful update is recorded with the sync adapter.
        update(domainId, spec, isAdmin, false);
    }

    public void update(String domainId, VcTrustsTypes.UpdateSpec spec, boolean isAdmin,
            boolean isSync)
            throws Exception, NotFoundException {
        String label = spec.getLabel();
        String type = spec.getType();
        List<String> upnSuffixList = spec.getUpnSuffixes();
        String currentLabel = "";
        List<X509CertChain> signingCertChain = spec.getSigningCertChains();
        Map<String, List<String>> groupMap = spec.getGroupMap();
        Map<String, List<String>> canonicalizedGroupMap = null;

        ILdapConnection conn = null;
        String localDomainName = this.afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);

        // Set by any non-null field in the spec. An update with every field null is rejected
        // before anything is written.
        Boolean hasChange = false;
        List<LdapMod> trustModList = new ArrayList<LdapMod>();
        List<byte[][]> certAttrs = null;

        String trustDn = String.format(
                "cn=%s,cn=%s,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                domainId, VcTrusts.TRUSTS_CONTAINER, localDomainName,
                domainDn);
        String certContainerDn = String.format(
                "cn=TrustedCertificateChains,%s", trustDn);
        String groupContainerDn = String.format(
                "cn=GroupMap,%s", trustDn);

        _log.info("Updating VcTrust: " + domainId);
        if (TrustUtil.dnHasForbiddenChar(domainId)) {
            throw new InvalidArgumentException("Domain ID cannot contain "
                    + "characters '#', '\\', ',', '+', '\"', '<', '>', ';'");
        }

        ReentrantReadWriteLock lock = this.locks.acquireLock(domainId);
        lock.writeLock().lock();

        try {
            conn = LdapConnectionFactory
                    .buildLdapConnectionUsingVmAfClient();

            if (conn == null) {
                throw new Exception(
                        "Cannot connect to LDAP directory.");
            }

            // Fails with NotFoundException when the trust is missing or already invalid. The
            // current label is kept so that it can be restored when the spec has no label.
            currentLabel = VcTrusts.getLabel(conn, trustDn, domainId);

            LdapValue[] labelVals = null;
            // The label REPLACE is always queued because the INVALID marker written later must be
            // overwritten. A null spec label restores the current label, and an empty one removes
            // the attribute, e.g. label "" produces REPLACE with no values.
            if (label != null) {
                hasChange = true;

                if (!label.equals("")) {
                    labelVals = new LdapValue[1];
                    labelVals[0] = LdapValue.fromString(label);
                }
            } else if (!currentLabel.equals("")) {
                labelVals = new LdapValue[1];
                labelVals[0] = LdapValue.fromString(currentLabel);
            }
            // We will set this once we know everything else is valid.
            trustModList.add(new LdapMod(
                    LdapMod.LdapModOperation.REPLACE, LABEL_ATTR, labelVals));

            // The type is replaced only when given; an empty string removes the attribute.
            if (type != null) {
                hasChange = true;
                LdapValue[] typeVals = null;

                if (!type.equals("")) {
                    typeVals = new LdapValue[1];
                    typeVals[0] = LdapValue.fromString(type);
                }

                trustModList.add(new LdapMod(
                        LdapMod.LdapModOperation.REPLACE, TYPE_ATTR, typeVals));
            }

            if (upnSuffixList != null) {
                List<LdapValue> upnSuffixValList = new ArrayList<LdapValue>();
                hasChange = true;
                for (String upnSuffix : upnSuffixList) {
                    upnSuffixValList.add(LdapValue.fromString(upnSuffix));
                }
                // Queued as an ADD because the existing suffix attribute is deleted below before
                // the queued mods run.
                trustModList.add(
                        new LdapMod(LdapMod.LdapModOperation.ADD,
                                UPN_SUFFIXES_ATTR,
                                upnSuffixList.toArray(new String[0])));
            }

            // The mod array is built before any validation or write, so the final modifyObject
            // applies a fixed set of changes.
            LdapMod[] trustModArray = new LdapMod[trustModList.size()];
            trustModArray = trustModList.toArray(trustModArray);

            // The existing group map is read up front so the certificate and group authorization
            // checks can both use it.
            Map<String, List<String>> existingGroupMap =
                    TrustUtil.getGroupMapFromLdap(conn, domainDn, groupContainerDn);

            if (signingCertChain != null) {

                // A non-admin may replace certificates only if no current certificate entry is
                // admin-flagged and all existing mapped groups are whitelisted.
                if (!isAdmin && (hasAdminCerts(conn, certContainerDn)
                        || !TrustUtil.groupsInWhiteList(existingGroupMap))) {
                    throw new UnauthorizedException("User not authorized to "
                            + "update existing trusted certificates");
                }

                hasChange = true;

                certAttrs = convertSigningCertsForLdap(signingCertChain);
            }

            if (groupMap != null) {
                hasChange = true;

                // A non-admin must have both the requested groups and the currently mapped groups
                // whitelisted.
                if (!isAdmin && (!TrustUtil.groupsInWhiteList(groupMap)
                        || !TrustUtil.groupsInWhiteList(existingGroupMap))) {
                    throw new UnauthorizedException("User not authorized to "
                            + "modify existing/requested group mappings");
                }

                // Groups are resolved before any write, so an unknown group fails the update with
                // the trust untouched unless isSync.
                canonicalizedGroupMap =
                        convertGroupMapForLdap(conn, groupMap, domainDn, isSync);
            }

            if (!hasChange) {
                throw new InvalidArgumentException(
                        "Must provide at least one field to update");
            }

            try {
                // Prevent the trust from being obtained when
                // an update is underway.
                LdapUtil.modifyEntry(conn,
                        trustDn, LABEL_ATTR, INVALID);

                // The old certificate subtree is removed, then recreated from the already
                // validated chains, with the admin flag taken from this caller.
                if (signingCertChain != null) {
                    conn.deleteObjectTree(certContainerDn);
                    writeCertsToLdap(conn, trustDn, certAttrs, isAdmin);
                }

                if (groupMap != null) {
                    conn.deleteObjectTree(groupContainerDn);
                    writeGroupMapToLdap(conn, trustDn, canonicalizedGroupMap);
                }

                if (upnSuffixList != null) {
                    // Keep set = new suffixes plus the local domain name. Example: current {a.com,
                    // b.com}, new [b.com], no other trusts gives unregistered [a.com]; b.com
                    // survives because it is in the new list.
                    List<String> upnSuffixListAndTenant =
                            new ArrayList<String>(upnSuffixList);
                    upnSuffixListAndTenant.add(localDomainName);
                    List<String> upnSuffixesToUnregister =
                            determineStaleUpnSuffixList(conn, trustDn,
                                    upnSuffixListAndTenant);
                    unregisterUpnSuffixes(upnSuffixesToUnregister);

                    // The old suffix values are removed here so that the queued ADD leaves exactly
                    // the requested list.
                    LdapUtil.deleteAttribute(conn, trustDn,
                            UPN_SUFFIXES_ATTR);
                }

                // This will make the trust visible again.
                conn.modifyObject(trustDn, trustModArray);
                if (!isSync) {
                    this.syncAdapter.updateMetaData(VcTrustDataItem.ItemType.VcTrust, domainId);
                }
                _log.info("Updated VcTrust: " + domainId);
            } catch (Exception e) {
                _log.error("VCTrust Update failed. " + e);
                // A failed update deletes the whole trust subtree instead of restoring the old
                // values, so the trust no longer exists afterwards. If that delete fails too, the
                // entry stays hidden by its INVALID label.
                if (conn != null && trustDn != null) {
                    try {
                        _log.info("Attempt to clean up by "
                                + "deleting " + trustDn);
                        conn.deleteObjectTree(trustDn);
                    } catch (Exception exc) {
                        _log.error(String.format(
                                "Unable to clean up failed trust update for "
                                        + "domain %s (%s)."
                                        + " Trust will be marked as invalid.",
                                domainId, exc.getMessage()));
                    }
                }

                throw e;
            }
        } finally {
            // Unlocked before the connection is closed, on success and on every exception path.
            lock.writeLock().unlock();
            if (conn != null) {
                conn.close();
            }
        }
    }

    private void ensureJitUsersContainerExists(ILdapConnection conn,
            String trustDn)
            throws Exception {
        // Creates the JITUsers child under the trust if absent; getJitUsersContainer builds the
        // same DN for reading.
        LdapUtil.ensureEntryExists(conn, trustDn,
                "Container", "cn",
                JIT_USERS_CONTAINER);
    }

    private String getJitUsersContainer(String trustDn) {
        // Produces "cn=JITUsers,<trustDn>", the base that getJITUsers searches one level below.
        return String.format("cn=%s,%s", JIT_USERS_CONTAINER, trustDn);
    }
}
