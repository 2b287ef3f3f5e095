/*
 * Reads and writes the local identity domain's settings in an LDAP directory. These are the label
 * and type attributes on the domain entry, UPN suffixes gathered from external identity providers,
 * the OAuth2 response endpoint stored under an AuthParams/OAuth2 container, and the STS signing
 * certificate chains. The local domain name comes from the VmAfClient, and get,
 * getSigningCertificate, update and the public updateSigningCertificate each build their own LDAP
 * connection through LdapConnectionFactory. A shared ReentrantReadWriteLock orders certificate
 * access: get and getSigningCertificate read under the read lock, while signing-certificate
 * changes and refreshSTSCerts run under the write lock. After a change, the same lock is passed to
 * TrustedCertificateHygiene for cleanup.
 */
package com.vmware.vcenter.trustmanagement.impl;

import com.vmware.af.VmAfClient;
import com.vmware.identity.idm.client.CasIdmClient;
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
import com.vmware.vcenter.identity.VcIdentityTypes;
import com.vmware.vcenter.trustmanagement.signingcertmgmt.TrustedCertificateHygiene;
import com.vmware.vcenter.trustmanagement.util.VersionChecker;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  Implementation of VcIdentity interface commands.
 *
 */

public class VcIdentity
{
    /**
     * Returned by getOAuth2ResponseEndpoint whenever the OAuth2 container entry, its attribute map
     * or the endpoint key is absent, so readers always get a usable path.
     */
    public final static String DEFAULT_OAUTH2_RESPONSE_ENDPOINT = "/ui/login/oauth2/authcode";

    private static final String TRUSTS_CONTAINER = "VCTrusts";
    /**
     * Used as cn values to build nested DNs, e.g. "cn=OAuth2,cn=AuthParams,<tenant DN>" and, for
     * the endpoint map entry, "cn=oAuth2ResponseEndpoint," in front of that.
     */
    private static final String AUTH_PARAMS_CONTAINER = "AuthParams";
    private static final String OAUTH2_CONTAINER = "OAuth2";
    private static final String KEY_OAUTH2_RESPONSE_ENDPOINT = "oAuth2ResponseEndpoint";
    /**
     * The label and type are stored in these two attributes of the domain root entry, which is
     * read by getLocalLabel/getLocalType and written by update.
     */
    private static final String LOCAL_LABEL_ATTR = "description";
    private static final String LOCAL_TYPE_ATTR = "extensionName";
    /**
     * Object class and attributes used by getLocalUpnSuffixes to pick identity stores and read
     * their domain name and type.
     */
    private static final String ID_STORE_OBJECT_CLASS = "vmwSTSIdentityStore";
    private static final String DOMAIN_NAME_ATTR = "vmwSTSDomainName";
    private static final String DOMAIN_TYPE_ATTR = "vmwSTSDomainType";
    /**
     * The endpoint is stored as a key/value map entry of this class, with the key in ATTR_MAP_KEY
     * and the URL in ATTR_MAP_VAL.
     */
    private static final String OBJECT_CLASS_MAP = "vmwSTSAttributeMap";
    private static final String ATTR_MAP_KEY = "vmwSTSMapKey";
    private static final String ATTR_MAP_VAL = "vmwSTSMapValue";
    /**
     * Despite its name, this value is used as the object class of trusted-chain entries, both in
     * the search filter and when those entries are created.
     */
    private static final String TRUSTED_CERT_ATTR = "vmwSTSTenantTrustedCertificateChain";
    /**
     * Entries are named "<prefix>-<index>", e.g. "TenantCredential-3"; getCurrMaxCredIndex parses
     * the index back out of the DN.
     */
    private static final String TENANT_CRED_NAME_PREFIX = "TenantCredential";
    private static final String TRUSTED_CHAIN_NAME_PREFIX = "TrustedCertChain";
    /**
     * A credential entry holds the private key and the certificate chain in these two attributes;
     * the chain attribute is reused for trusted-chain entries.
     */
    private static final String CRED_CLASS = "vmwSTSTenantCredential";
    private static final String PROPERTY_PRIVATE_KEY = "vmwSTSPrivateKey";
    private static final String PROPERTY_CERTIFICATE_CHAIN = "userCertificate";
    private static final String PROPERTY_CN = "CN";

    private static final Log _log =
            LogFactory.getLog(VcIdentity.class);

    private VmAfClient _afClient;
    private CasIdmClient _casIdmClient;
    /**
     * The lock guarding signing-certificate reads and writes; the same object is handed to
     * TrustedCertificateHygiene after each certificate change.
     */
    private ReentrantReadWriteLock _certReadWriteLock;

    /**
     * Constructor for VcIdentity implementation.
     *
     */
    public VcIdentity()
    {
        _afClient= new VmAfClient("localhost");
        // A fair lock: waiting threads acquire it in roughly arrival order, so a pending writer is
        // not held off indefinitely by new readers.
        _certReadWriteLock = new ReentrantReadWriteLock(true);
        _casIdmClient = new CasIdmClient("localhost");
    }

    /**
     * Constructor for VcIdentity implementation.
     * @param readerWriterLock lock guarding the signing certificates
     * @param casIdmClient
     */

    public VcIdentity(ReentrantReadWriteLock readerWriterLock, CasIdmClient casIdmClient)
    {
        _afClient = new VmAfClient("localhost");
        // The caller-supplied lock lets several instances and other components share one guard
        // over the signing certificates.
        _certReadWriteLock = readerWriterLock;
        _casIdmClient = casIdmClient;
    }

    /**
     * Constructor for VcIdentity implementation.
     * @param afClient
     * @param casIdmClient
     */

    public VcIdentity(VmAfClient afClient, CasIdmClient casIdmClient)
    {
        _afClient = afClient;
        // A new non-fair lock that is private to this instance.
        _certReadWriteLock = new ReentrantReadWriteLock();
        _casIdmClient = casIdmClient;
    }

    /*
     * Method for getting the label of the local domain
     *
     * @param conn ILdapConnection object
     * @param String domainDN where label is located
     * @return label String
     */
    static public String getLocalLabel(ILdapConnection conn, String domainDN)
            throws Exception
    {
        // Base-scope search reads only the domainDN entry itself and requests just the label
        // attribute.
        ILdapMessage m = null;
        // Stays empty when the search returns no entry or the entry has no label value.
        String label = "";

        try {

            m =  conn.search(domainDN,
                LdapScope.SCOPE_BASE,
                SchemaConstants.SEARCH_FILTER_NONE,
                new String[] { LOCAL_LABEL_ATTR },
                true);

            ILdapEntry[] entries = m.getEntries();
            if (entries != null)
            {
                if (entries != null && entries.length > 0)
                {
                    ILdapEntry entry = entries[0];
                    LdapValue value = TrustUtil.getFirst(
                                                entry.getAttributeValues(LOCAL_LABEL_ATTR));
                    label = value != null ? value.toString() : "";
                }
            }
        }
        catch(NoSuchObjectLdapException e)
        {
            // Only a missing entry is translated into a plain Exception with a message; other LDAP
            // exceptions propagate unchanged.
            throw new Exception(
                String.format("Domain entry not found. Error: %s",e.getMessage()));
        }
        finally
        {
            if (m != null)
            {
                // Closing in finally releases the search result on every path, including the
                // rethrow above.
                m.close();
            }
        }
        return label;
    }

    /**
     * Result always starts with the local domain name, followed by the name of each direct-child
     * identity store of type EXTERNAL_DOMAIN, e.g. ["vsphere.local", "ad.example.com"].
     */
    public List<String> getLocalUpnSuffixes(ILdapConnection conn) throws Exception {
        List<String> upnList = new ArrayList<>();
        String localDomainName = _afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);
        String identityProvidersDn = String.format(
                "cn=IdentityProviders,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s", localDomainName, domainDn);
        upnList.add(localDomainName);
        // One-level scope returns only the immediate children of the IdentityProviders container,
        // filtered to identity-store entries.
        List<LdapEntry> providerList = LdapUtil.getChildEntries(conn, identityProvidersDn,
                LdapScope.SCOPE_ONE_LEVEL, String.format("(objectClass=%s)",ID_STORE_OBJECT_CLASS),
                new String[] { DOMAIN_NAME_ATTR, DOMAIN_TYPE_ATTR}, true);
        for (ILdapEntry entry : providerList) {
            LdapValue domainType = TrustUtil.getFirst(
                    entry.getAttributeValues(DOMAIN_TYPE_ATTR));
            // Case-sensitive match; identity stores of any other type contribute nothing.
            if(domainType.toString().equals("EXTERNAL_DOMAIN")) {
                LdapValue domainName = TrustUtil.getFirst(entry.getAttributeValues(DOMAIN_NAME_ATTR));
                _log.info(String.format("External provider (%s): ", domainName.toString()));
                upnList.add(domainName.toString());
            }
        }
        return upnList;
    }

    /**
     * Method for getting the local type of the local domain
     *
     * @param conn ILdapConnection object
     * @param String domainDN where type is located
     * @return type String
     */
    public static String getLocalType(ILdapConnection conn, String domainDN)
            throws Exception
    {
        // Same lookup as getLocalLabel, but for the type attribute; returns an empty string when
        // the entry or value is absent.
        ILdapMessage m = null;
        String type = "";

        try {

            m =  conn.search(domainDN,
                LdapScope.SCOPE_BASE,
                SchemaConstants.SEARCH_FILTER_NONE,
                new String[] { LOCAL_TYPE_ATTR },
                true);

            ILdapEntry[] entries = m.getEntries();
            if (entries != null)
            {
                if (entries != null && entries.length > 0)
                {
                    ILdapEntry entry = entries[0];
                    LdapValue value = TrustUtil.getFirst(
                            entry.getAttributeValues(LOCAL_TYPE_ATTR));
                    type = value != null ? value.toString() : "";
                }
            }
        }
        catch(NoSuchObjectLdapException e)
        {
            throw new Exception(
                    String.format("Domain entry not found. Error: %s",e.getMessage()));
        }
        finally
        {
            if (m != null)
            {
                m.close();
            }
        }
        return type;
    }


    public static String getOAuth2ResponseEndpoint(ILdapConnection conn, String localDomainDn) throws Exception {
        // Example: localDomainDn "cn=D,cn=Tenants,..." gives "cn=AuthParams,cn=D,cn=Tenants,...",
        // and then the OAuth2 DN "cn=OAuth2,cn=AuthParams,cn=D,...".
        String authParamsDn = getAuthParamsDn(localDomainDn);
        // a missing oauth2 entry falls back to the default endpoint
        String oAuth2ParamsDn = getOAuth2Dn(authParamsDn);
        Map<String, String> oAuth2ParamsMap = null;
        try {
            oAuth2ParamsMap = TrustUtil.getAttributeMapFromLdap(conn, oAuth2ParamsDn);
        } catch (NoSuchObjectLdapException e) {
            _log.debug(String.format("Failed to find oauth2ParamsDn: %s.", oAuth2ParamsDn));
            return DEFAULT_OAUTH2_RESPONSE_ENDPOINT;
        }
        // Besides a missing entry, a null map or a map without the endpoint key also yields the
        // default endpoint.
        if (oAuth2ParamsMap == null) {
            _log.debug("oAuth2ParmsMap is null.");
            return DEFAULT_OAUTH2_RESPONSE_ENDPOINT;
        } else if (!oAuth2ParamsMap.containsKey(KEY_OAUTH2_RESPONSE_ENDPOINT)) {
            _log.debug(String.format("Key not found: %s.", KEY_OAUTH2_RESPONSE_ENDPOINT));
            return DEFAULT_OAUTH2_RESPONSE_ENDPOINT;
        }
        return oAuth2ParamsMap.get(KEY_OAUTH2_RESPONSE_ENDPOINT);
    }

    private static String getOAuth2ResponseEndpointDn(String parentDn) {
        return String.format("cn=%s,%s", KEY_OAUTH2_RESPONSE_ENDPOINT, parentDn);
    }

    private static String getOAuth2Dn(String parentDn) {
        return String.format("cn=%s,%s", OAUTH2_CONTAINER, parentDn);
    }

    private static String getAuthParamsDn(String parentDn) {
        return String.format("cn=%s,%s", AUTH_PARAMS_CONTAINER, parentDn);
    }

    public static void setOAuth2ResponseEndpoint(ILdapConnection conn, String oAuth2ResponseEndpoint, String localDomainDn)
            throws Exception {
        String authParamsDn = getAuthParamsDn(localDomainDn);
        String oAuth2ResponseEndpointDn = null;
        // The containers are ensured parent-first: AuthParams must exist before its OAuth2 child
        // can be created under it.
        LdapUtil.ensureEntryExists(conn, localDomainDn, "Container", "cn",
                AUTH_PARAMS_CONTAINER);
        // make sure the oauth2 container exists before writing the url
        String oAuth2ParamsDn = getOAuth2Dn(authParamsDn);
        LdapUtil.ensureEntryExists(conn, authParamsDn, "Container", "cn", OAUTH2_CONTAINER);
        // This is the DN of the map entry created in the else branch: its cn is the key name,
        // under the OAuth2 container.
        oAuth2ResponseEndpointDn = getOAuth2ResponseEndpointDn(oAuth2ParamsDn);
        List<LdapMod> oAuth2ResponseEndpointAttrs = new ArrayList<LdapMod>();
        // Existing entry: only the value attribute is replaced. Otherwise a new map entry is
        // created carrying both key and value.
        if (LdapUtil.entryExists(conn, oAuth2ResponseEndpointDn,
                OBJECT_CLASS_MAP)) {
            LdapValue typeVals[] = { LdapValue.fromString(oAuth2ResponseEndpoint.toString()) };
            oAuth2ResponseEndpointAttrs.add(new LdapMod(LdapMod.LdapModOperation.REPLACE,
                    ATTR_MAP_VAL, typeVals));
            conn.modifyObject(oAuth2ResponseEndpointDn, oAuth2ResponseEndpointAttrs);
        }
        else {
            LdapUtil.addAttribute(oAuth2ResponseEndpointAttrs,
                    LdapUtil.AttributePresence.MANDATORY, true, ATTR_MAP_KEY,
                    KEY_OAUTH2_RESPONSE_ENDPOINT);
            LdapUtil.addAttribute(oAuth2ResponseEndpointAttrs,
                    LdapUtil.AttributePresence.MANDATORY, true, ATTR_MAP_VAL,
                    oAuth2ResponseEndpoint);
            LdapUtil.createEntry(conn, oAuth2ParamsDn,
                    OBJECT_CLASS_MAP, "cn",
                    KEY_OAUTH2_RESPONSE_ENDPOINT, oAuth2ResponseEndpointAttrs);
        }
    }

    /**
     * Builds the tenant entry DN for the local domain; it has the same form as the tenantsRootDn
     * built in update and updateSigningCertificate.
     */
    private String getLocalDomainDn(String localDomainName, String domainDn) {
        return String.format("cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                localDomainName,
                domainDn);
    }

    /**
     *  getSigningCertificate Command
     *
     * @return List<X509CertChain> of active and revoked signing certificate in form of X509CertChain in order
     */
    public List<X509CertChain> getSigningCertificate() throws Exception{

        // The domain name is fetched before taking the lock; only the LDAP work is guarded.
        String localDomainName = _afClient.getDomainName();
        ILdapConnection conn = null;
        // Aquire read lock
        _certReadWriteLock.readLock().lock();
        // The connection is built under the read lock; finally releases the lock first and then
        // closes the connection. If building throws, the lock is still released.
        try {
            conn = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();
            if (conn == null)
            throw new Exception("Cannot connect to LDAP directory.");
            return getOrderedSigningCertList(conn, localDomainName);
        } finally {
            _certReadWriteLock.readLock().unlock();
            if(conn != null) {
                conn.close();
            }
        }
    }

    /**
     * get VcIdentity Service Command
     *
     * @return Info data structure containing information of the VC Identity Service
     */
    public VcIdentityTypes.Info get() throws Exception {

        ILdapConnection conn = null;
        VcIdentityTypes.Info info = new VcIdentityTypes.Info();
        String localDomainName = _afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);
        // The domain ID comes from the VmAfClient, not from LDAP.
        info.setDomain(_afClient.getDomainID());

        // Aquire read lock
        _certReadWriteLock.readLock().lock();
        // Every LDAP read below runs under one read lock hold, so the signing chains returned
        // cannot be changed midway by a writer in this process that uses the same lock.
        try {
            conn = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();
            if (conn == null)
            throw new Exception("Cannot connect to LDAP directory.");

            info.setLabel(getLocalLabel(conn, domainDn));
            info.setType(getLocalType(conn, domainDn));
            info.setUpnSuffixes(getLocalUpnSuffixes(conn));

            List<X509CertChain> chainTrustList = getOrderedSigningCertList(conn, localDomainName);
            info.setSigningCertChains(chainTrustList);

            String localDomainDn = getLocalDomainDn(localDomainName, domainDn);
            String oAuth2ResponseEndpoint = getOAuth2ResponseEndpoint(conn, localDomainDn);
            info.setOauth2ResponseEndpoint(oAuth2ResponseEndpoint);
        } finally {
            _certReadWriteLock.readLock().unlock();
            if(conn != null) {
                conn.close();
            }
        }
        return info;
    }

    /**
    * Gets current max cred index
    * @param Set<String> credDns
    *
    */
    private int getCurrMaxCredIndex(Set<String> credDns)
    {
        // Example: {"cn=TenantCredential-2,cn=D,...", "cn=TenantCredential-5,cn=D,..."} gives 5. A
        // null or empty set gives 0, so the first index assigned is 1.
        int currMaxCredIndex = 0;

        if (credDns == null || credDns.isEmpty())
        {
            // no existing credentials
            return 0;
        }

        for (String credDn : credDns)
        {
            if (credDn == null || credDn.isEmpty())
            {
                continue;
            }

            // get index in between '-' and ','
            String indexStr = credDn.substring(credDn.indexOf('-') + 1, credDn.indexOf(','));

            if (indexStr == null || indexStr.isEmpty())
            {
                continue;
            }

            // A segment that is not a decimal integer makes parseInt throw NumberFormatException,
            // which propagates to the caller.
            int currIndex = Integer.parseInt(indexStr);

            if (currMaxCredIndex < currIndex)
            {
                currMaxCredIndex = currIndex;
            }
        }

        return currMaxCredIndex;
    }

    /**
     * This method checks the existing Tenant Credentials in the Tenants node under
     * CASIdentity Manager and returns the next available credentials index
     *
     * @param ILdapConnection object
     * @param String tenantsRootDn
     */
    private int getNextTenantCredentialIndex(ILdapConnection conn, String tenantsRootDn)
    {
        // One past the highest existing index. Gaps are not reused: existing 1 and 4 give 5.
        Set<String> credsSet = getTenantCredentials(conn, tenantsRootDn);
        int currMaxCredIndex = getCurrMaxCredIndex(credsSet);
        return (currMaxCredIndex + 1);
    }

    /**
    * Gets tenant credential dns in a distingushed hashset
    * @param ILdapConnection object
    * @param String tenantsRootDn
    *
    */
    private Set<String> getTenantCredentials(ILdapConnection conn, String tenantsRootDn)
    {
        ILdapMessage m = null;
        String credClassFilter =  String.format("(objectClass=%s)", CRED_CLASS);
        // One-level search under the tenant entry, limited to credential entries; only their DNs
        // are kept, and the set drops duplicates.
        m = conn.search(tenantsRootDn,
                LdapScope.SCOPE_ONE_LEVEL,
                credClassFilter,
                new String[] { "dn" },
                true);

        ILdapEntry[] entries = m.getEntries();
        Set<String> credsSet = new HashSet<String>();
        if (entries != null && entries.length > 0)
        {
            for (ILdapEntry entry : entries)
            {
                String ldapDn = entry.getDN();
                credsSet.add(ldapDn);
            }
        }
        return credsSet;
    }

    /**
    * Gets next certificate index
    * @param ILdapConnection conn
    * @param String certContainerDn
    *
    */
    int getNextTrustedCertIndex(ILdapConnection conn, String certContainerDn) throws Exception
    {
        // Lists the direct children of the trusted-chain container and reuses the credential index
        // parser on their "TrustedCertChain-N" DNs.
        String filter = String.format("(objectClass=%s)", TRUSTED_CERT_ATTR);
        List<LdapEntry> certEntries = LdapUtil.getChildEntries(conn,
                certContainerDn,
                LdapScope.SCOPE_ONE_LEVEL,
                filter,
                new String[] {PROPERTY_CERTIFICATE_CHAIN}, // not useful in this case
                true);
        Set<String> certSet = new HashSet<String>();
        if (certEntries != null)
        {
            for (ILdapEntry certEntry : certEntries)
            {
                String ldapDn = certEntry.getDN();
                certSet.add(ldapDn);
            }
        }
        return (getCurrMaxCredIndex(certSet) + 1);
    }

    /**
    * Gets ordered active and revoked certificate in form of X509CertChain
    * with active signing certificate being first element.
    * @param ILdapConnection conn
    * @param String domainName
    * @return List<X509CertChain>
    */
    List<X509CertChain> getOrderedSigningCertList(ILdapConnection conn, String domainName)
        throws Exception {
        String domainDn = TrustUtil.getDomainDn(domainName);
        String certContainerDn = String.format("cn=TrustedCertificateChains,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                domainName,
                domainDn);
        // All stored trusted chains, in the order TrustUtil returns them, and the chain currently
        // marked active.
        List<X509CertChain> certList = TrustUtil.getCertsFromLdap(conn, certContainerDn,
                TRUSTED_CERT_ATTR);
        X509CertChain activeCert = TrustUtil.getActiveSigningCertificate(conn, domainName);

        // Fast path: the list is returned unchanged when the active chain, compared with
        // X509CertChain.equals, is already first.
        if (activeCert.equals(certList.get(0))) {
            return certList;
        }
        boolean activeFound = false;
        // Only the first equal entry is removed, so the active chain is not listed twice. Example:
        // [A, B, C] with B active becomes [B, A, C].
        for (int i=0; i<certList.size(); i++) {
            if (certList.get(i).equals(activeCert)) {
                certList.remove(i);
                activeFound = true;
                break;
            }
        }
        // When the active chain is not among the stored chains, it is still put at the front, e.g.
        // [A, B] with D active becomes [D, A, B].
        if (!activeFound) {
            _log.warn("Active certificate chain is not found in trusted certificates.");
        }
        certList.add(0, activeCert); // must return active certificate as first item.
        return certList;
    }

    /**
    * This method updates the tenant credential under the Tenants node under
    * CASIdentity Manager
    * @param X509CertChain object
    */
    public void updateSigningCertificate(X509CertChain x509CertChain) throws Exception {
        ILdapConnection conn = null;
        // parse password and certs and keys if any
        String localDomainName = _afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);
        // Credentials live directly under the tenant entry; trusted chains live under its
        // TrustedCertificateChains child.
        String tenantsRootDn = String.format("cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                                         localDomainName,
                                         domainDn);
        String certContainerDn = String.format("cn=TrustedCertificateChains,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                                                localDomainName,
                                                domainDn);
        // The connection is built before any lock; the private overload takes the write lock.
        conn = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();
        if (conn == null)
            throw new Exception("Cannot connect to LDAP directory.");
        updateSigningCertificate(x509CertChain, localDomainName, tenantsRootDn, certContainerDn, conn);
        // the connection is only closed by the callee on failure
        conn.close();
    }

    /**
     * Holding the write lock: validate, create a new credential, create a new trusted-chain entry,
     * then delete every other credential. The new credential exists before the old ones are
     * removed, so the tenant is never left without one.
     */
    private void updateSigningCertificate(X509CertChain x509CertChain, String localDomainName, String tenantsRootDn,
            String certContainerDn, ILdapConnection conn) throws Exception {
        String credDn = null;
        // Aquire write lock
        _certReadWriteLock.writeLock().lock();
        // check if the signing certificate and key are valid
        try {
            // Validation runs before any LDAP write, so a chain that does not match its key
            // changes nothing in the directory.
            SigningCertificate signingCert = getSigningCertificate(x509CertChain);
            signingCert.validateWithPrivateKey();

            int credsIndex = getNextTenantCredentialIndex(conn, tenantsRootDn);
            String credCn = String.format("%s-%s", TENANT_CRED_NAME_PREFIX, credsIndex);

            List<LdapMod> modAttrs = new ArrayList<LdapMod>();
            // The private key is added as its own ADD modification, and the certificate chain is
            // added through the overridable addAttribute.
            modAttrs.add(new LdapMod(LdapMod.LdapModOperation.ADD, PROPERTY_PRIVATE_KEY,
                                    signingCert.getPrivateKeyLdapValue()));

            addAttribute(modAttrs, LdapUtil.AttributePresence.MANDATORY,
                    true, PROPERTY_CERTIFICATE_CHAIN, signingCert.getSigningCertChain());

            // The DN is kept so that a later failure can delete this new credential.
            credDn = LdapUtil.createEntry(conn, tenantsRootDn, CRED_CLASS, "cn", credCn, modAttrs);

            // The trusted chain gets its own index sequence, computed from the existing children
            // of the container.
            int certIndex = getNextTrustedCertIndex(conn, certContainerDn);
            List<LdapMod> certAttrs = new ArrayList<LdapMod>();
            addAttribute(
                    certAttrs,
                    LdapUtil.AttributePresence.MANDATORY,
                    true,
                    PROPERTY_CERTIFICATE_CHAIN,
                    signingCert.getSigningCertChain());

            String cnStr = String.format("%s-%s", TRUSTED_CHAIN_NAME_PREFIX, certIndex);
            LdapUtil.createEntry(conn, certContainerDn, TRUSTED_CERT_ATTR, "cn", cnStr, certAttrs);

            // Failures while removing older credentials are swallowed, so the new credential and
            // chain stay in place.
            try {
                deleteOldTenantCredentials(conn, tenantsRootDn, credDn);
            } catch(Exception e) {
                // failure to delete older credentials is ignored
            }
        } catch(Exception ex) {
            // Rollback deletes only the new credential entry; then the connection is closed and
            // the original exception is rethrown.
            if (credDn != null) {
                LdapUtil.tryDeleteEntry(conn, credDn);
            }
            if(conn != null) {
                conn.close();
            }
            throw ex;
        } finally { // Release lock
            _certReadWriteLock.writeLock().unlock();
        }

        // Runs after the write lock is released and only on success, with the same lock handed
        // over.
        TrustedCertificateHygiene tch = new TrustedCertificateHygiene(_certReadWriteLock, localDomainName);
        tch.trustedCertCleaner(); // cleaning up trusted certificates for every refresh of active certificate
    }

    /**
     * The <code>update</code> command updates the information associated with the
     * given VC Identity instance.
     *
     * @param spec
     *            <code>UpdateSpec</code> An info object containing the updated information associated with
     *            the given VC Identity instance.
     * @throws InvalidArgumentException
     *             An Exception thrown if any argument to this method is invalid.
     */
    public void update(VcIdentityTypes.UpdateSpec spec) throws Exception, InvalidArgumentException {
        String label = spec.getLabel();
        String type = spec.getType();
        ILdapConnection conn = null;
        String localDomainName = _afClient.getDomainName();
        String domainDn = TrustUtil.getDomainDn(localDomainName);
        X509CertChain x509CertChain = spec.getSigningCertChain();
        String oAuth2ResponseEndpoint = spec.getOauth2ResponseEndpoint();
        String tenantsRootDn = String.format("cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                                         localDomainName,
                                         domainDn);
        String certContainerDn = String.format("cn=TrustedCertificateChains,cn=%s,cn=Tenants,cn=IdentityManager,cn=Services,%s",
                                                localDomainName,
                                                domainDn);

        List<LdapMod> modList = new ArrayList<LdapMod>();
        conn =  LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();
        if (conn == null) {
            throw new Exception("Cannot connect to LDAP directory.");
        }

        // The certificate update runs first and commits on its own, before label and type changes
        // and before the argument check below.
        if(x509CertChain != null) {
            updateSigningCertificate(x509CertChain, localDomainName, tenantsRootDn, certContainerDn, conn);
        }

        if(label != null) {
            LdapValue labelVals[] = null;
            // An empty string sends a REPLACE with a null value array, which in LDAP modify
            // semantics clears the attribute. A null label leaves it untouched.
            if (!label.equals(""))
                labelVals = new LdapValue[] {LdapValue.fromString(label)};
            modList.add(new LdapMod(LdapMod.LdapModOperation.REPLACE, LOCAL_LABEL_ATTR,labelVals));
        }
        if(type != null) {
            LdapValue typeVals[] = null;
            if (!type.equals(""))
                typeVals = new LdapValue[] {LdapValue.fromString(type)};
            modList.add(new LdapMod(LdapMod.LdapModOperation.REPLACE, LOCAL_TYPE_ATTR, typeVals));
        }
        // Rejected only when no label, type, endpoint or certificate chain was given.
        if(modList.size() < 1 && oAuth2ResponseEndpoint == null && x509CertChain == null) {
            throw new InvalidArgumentException("Must provide at least one field to update");
        }
        LdapMod[] modArray = new LdapMod[modList.size()];
        modArray = modList.toArray(modArray);
        try {
            if (modList.size()>0) {
                // Label and type are written to the domain root entry, the same entry
                // getLocalLabel and getLocalType read.
                conn.modifyObject(domainDn, modArray);
            }
            // The endpoint is stored under the tenant entry's AuthParams/OAuth2 container.
            String localDomainDn = getLocalDomainDn(localDomainName, domainDn);
            if (spec.getOauth2ResponseEndpoint() != null) {
                setOAuth2ResponseEndpoint(conn, oAuth2ResponseEndpoint, localDomainDn);
            }
        } finally {
           if (conn != null) {
               conn.close();
           }
        }
    }

    /**
     *  refreshSTSCerts Command
     *
     * @return X509CertChain new STS signing certificate in the form of a X509CertChain
     */
    public X509CertChain refreshSTSCerts(Boolean force) throws Exception {
        String localDomainName = _afClient.getDomainName();
        List<Certificate> cert = new ArrayList<>();
        // VersionChecker.checkVersions is called only when force is null or false.
        if(force != null && force) {
            _log.info("Forcing refresh of STS signing certificates with new certificates issued by VMCA.");
        } else {
            _log.info("Attempting to refresh STS signing certificates with new certificates issued by VMCA.");
            VersionChecker.checkVersions();
        }
        // Aquire write lock
        _certReadWriteLock.writeLock().lock();
        // The write lock covers only the credential refresh call; the PEM conversion and cleanup
        // run after it is released.
        try {
            cert = _casIdmClient.refreshSystemTenantCredentials();
        } finally { // Release lock
            _certReadWriteLock.writeLock().unlock();
        }
        X509CertChain chain = new X509CertChain();
        List<String> certChain = new ArrayList<String>();
        // Each returned certificate is DER-encoded and converted to PEM, keeping the order in
        // which the refresh returned them.
        for(Certificate c : cert) {
            byte[] encoded = c.getEncoded();
            String output = TrustUtil.convertDerToPem(encoded);
            certChain.add(output);
        }
        chain.setCertChain(certChain);
        TrustedCertificateHygiene tch = new TrustedCertificateHygiene(_certReadWriteLock, localDomainName);
        tch.trustedCertCleaner(); // cleaning up trusted certificates for every refresh of active certificate
        return chain;
    }

    /**
    * Deletes old tenant credentials
    * @param ILdapConnection conn
    * @param String tenantsRootDn
    * @param String newCredDn
    *
    */
    private void deleteOldTenantCredentials(ILdapConnection conn, String tenantsRootDn, String newCredDn)
    {
        // Every credential under the tenant except newCredDn is removed; DNs are compared ignoring
        // case.
        Set<String> credDns = getTenantCredentials(conn, tenantsRootDn);
        for (String credsDn : credDns)
        {
            if (newCredDn.equalsIgnoreCase(credsDn))
            {
                // do not delete the newly added credentials
                continue;
            }
            // delete old credentials
            conn.deleteObjectTree(credsDn);
        }
    }

    /**
     * Protected factory, so a subclass can supply a different SigningCertificate; the
     * constructor's InvalidCertChainException passes straight to the caller.
     */
    protected SigningCertificate getSigningCertificate(X509CertChain signingCertChain)
        throws InvalidCertChainException
    {
        return new SigningCertificate(signingCertChain);
    }

    // overridable wrapper around LdapUtil.addAttribute
    protected void addAttribute(List<LdapMod> attrs,
                                LdapUtil.AttributePresence pres,
                                boolean isNewEntry,
                                String attrName,
                                byte[][] attrValues)
    {
        LdapUtil.addAttribute(attrs, pres, isNewEntry, attrName, attrValues);
    }

}
