/*
 * Wraps one LDAP connection to read and update certificate-related directory entries. Lookups
 * fetch all entries under a base DN through getLdapEntries and scan them in memory. Static helpers
 * pull the cn, cACertificate, CRL, URI or flags attribute out of each entry. Write methods replace
 * attributes on given DNs. Every instance method shares the one connection and close() releases
 * it, so an instance belongs in try-with-resources, while the static helpers need no connection.
 */
package com.vmware.certificatemanagement.impl.utils.ldap;

import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.utils.Helper;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.LdapMod;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.sso.ldap.connection.LdapConnectionFactory;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to Handle Ldap related Operations
 *
 */
public class LdapHandler implements AutoCloseable{

    private static final Logger _log = LoggerFactory.getLogger(LdapHandler.class);

    /**
     * Every instance method goes through this connection, and close() releases it.
     */
    private final ILdapConnection mLdapConnector;

    /**
     * Opens its own connection from LdapConnectionFactory, which stays open until close() is
     * called.
     */
    public LdapHandler() {
        mLdapConnector = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();
    }

    /**
     * Wraps a connection the caller supplies, and close() closes that connection too.
     */
    public LdapHandler(ILdapConnection conn) {
        mLdapConnector = conn;
    }

    @Override
    public void close() throws Exception {
        if(mLdapConnector != null) {
            mLdapConnector.close();
        }
    }

    public ILdapConnection getLdapConnection() {
        return mLdapConnector;
    }

    /**
     * Passes subtree scope, so matches are not limited to direct children of dn.
     */
    public List<LdapEntry> getLdapEntries(String dn) throws Exception {
        return LdapUtil.getChildEntries(getLdapConnection(), dn, LdapScope.SCOPE_SUBTREE);
    }


    /*
     * Function to Check if given Cert Id exists in LDAP UserStore / Trusted Roots
     * inputCrt is optional
     */
    public boolean entryExists(String newId, String certDN, String inputCrt) throws Exception {
        // Returns true at the first entry that has a non-empty cn and at least one cACertificate
        // and that either has cn equal to newId or, when inputCrt is given, has a first
        // certificate whose thumbprint matches inputCrt. Lookup errors are printed and rethrown.
        try {
            List<LdapEntry> entries = getLdapEntries(certDN);
            for(LdapEntry e : entries) {
                List<String> ldapCrt = getCertsFromLdap(e);
                String id = getIdFromLdapEntry(e);
                if(!StringUtils.isEmpty(id) && ldapCrt.size() != 0 && (id.equals(newId) || (inputCrt != null && CertUtil.equalThumbprint(ldapCrt.get(0), inputCrt)))) {
                    return true;
                }
            }
            return false;
        }  catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    public LdapEntry getLdapEntry(String certId) {

        // Always searches the trusted-roots DN, never a DN the caller gives.
        String certDN = getTrustedCertDNFormat();
        String id = "";
        try {
            List<LdapEntry> entries = getLdapEntries(certDN);
            for(LdapEntry e : entries) {
                List<String> ldapCrt = getCertsFromLdap(e);
                id = getIdFromLdapEntry(e);
                // Uses the id rule of entryExists without the thumbprint branch, and the first
                // match wins.
                if(!StringUtils.isEmpty(id) && ldapCrt.size() != 0 && id.equals(certId)) {
                    return e;
                }
            }
        } catch (Exception e) {
            _log.info("Exception in retrieving LdapEntries for certDN: " + certDN + " Exception : " + e.getMessage());
            // A lookup failure and a missing match both return null and differ only in the log
            // message.
            return null;
        }

        _log.info("Fail to retrieve LdapEntries for certDN: " + certDN);
        return null;
    }

    /** Get the Certificate from the LdapEntry
     * @param LdapEntry e
     * @returns List<String> (List of certificate from the ldapentry)
     */
    public static List<String> getCertsFromLdap(LdapEntry e) {
        // Collects every value of the cACertificate attribute, and an entry without one gives an
        // empty list.
        List<String> certs = new ArrayList<>();
        for (String attr : e.getAttributeNames()) {
            if (attr.equals("cACertificate")) {
                for (LdapValue value : e.getAttributeValues(attr)) {
                    certs.add(value.toString());
                }
            }
        }
        return certs;
    }

     public static String getCrlFromLdapEntry(LdapEntry e) {
        String crl = "";
        for (String attr : e.getAttributeNames()) {
            if (attr.equals("certificateRevocationList")) {
                // Keeps only the first value, and an entry with no CRL attribute gives an empty
                // string.
                LdapValue value = e.getAttributeValues(attr)[0];
                crl = value.toString();
            }
        }
        return crl;
    }

    /** Get the Id from the LdapEntry
     * @param LdapEntry e
     * @returns ID
     */
    public static String getIdFromLdapEntry(LdapEntry e) {
        String id = "";
        for (String attr : e.getAttributeNames()) {
            if (attr.equals("cn")) {
                // Takes the first cn value, and an entry without cn yields an empty string, which
                // callers treat as having no id.
                LdapValue value = e.getAttributeValues(attr)[0];
                id = value.toString();
            }
        }
        return id;
    }

    public static String getCertFromLdapEntry(LdapEntry e) {
        String cert = "";
        for (String attr : e.getAttributeNames()) {
            if (attr.equals("cACertificate")) {
                LdapValue value = e.getAttributeValues(attr)[0];
                cert = value.toString();
                // Returns the first value of the first cACertificate attribute found, and
                // otherwise logs and returns an empty string.
                return cert;
            }
        }
         _log.info("cert not found in getCertFromLdapEntry " + "  " +cert);
         return cert;
    }

    public static boolean checkIfLegacySSoEndpoint(LdapEntry e) {
        // The presence of the attribute name alone marks a legacy endpoint, and its values are not
        // read.
        for (String attr : e.getAttributeNames()) {
            if (attr.equals("vmwLKUPSslTrustAnchor")) {
                return true;
            }
        }
        return false;
    }

    public String getIdFromLdapEntryForCRL(String crl) throws Exception {
        String keyId = "";
        String certDN = getTrustedCertDNFormat();
        try {
            List<LdapEntry> entries = getLdapEntries(certDN);
            for(LdapEntry e : entries) {
                String crlEntry = getCrlFromLdapEntry(e);
                // Scans all trusted-root entries and keeps the cn of the last entry whose CRL text
                // equals crl exactly, so two matches with cn A then B return B.
                if(crl.equals(crlEntry)) {
                    keyId = getIdFromLdapEntry(e);
                    _log.info("Found trustedRoots ID for crl: " + keyId + " crl :" + crl);
                }
            }
            // Also thrown when the matching entry has no cn, because keyId stays empty.
            if(keyId.isEmpty()){
                throw new Exception("CRL entry not found in LDAP");
            }
            return keyId;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the manage flag of the first entry under certDN whose cn equals uniqueId. A null or
     * empty result, or no matching cn, raises NotFoundException.
     */
    public boolean certHasManagePrivilegeFlag(String certDN, String uniqueId) throws Exception, NotFoundException {
        List<LdapEntry> entries = getLdapEntries(certDN);
        boolean entryFound = false;

        if(entries != null && entries.size() != 0) {

            for(LdapEntry e : entries) {
                String id = getIdFromLdapEntry(e);
                if(!StringUtils.isEmpty(id) && id.equals(uniqueId)) {
                    entryFound = true;
                    _log.info("Manage attribute flag : " + isManageAttrFlagSet(e));
                    return isManageAttrFlagSet(e);
                }
            }
            if(!entryFound) {
                _log.error("Cert not found for certDN :"+certDN+" , id : " +uniqueId);
                throw new NotFoundException();
            }
        } else {
            _log.error("Cert not found for certDN :"+certDN+" , id : " +uniqueId);
            throw new NotFoundException();
        }
        return false;
    }

    /**
     * Returns null for a null or empty array, so callers need no length check.
     */
    private static <T> T getFirst(T[] arr) {
        if (arr == null || arr.length == 0) {
            return null;
        }
        return arr[0];
    }

    public static boolean isManageAttrFlagSet(LdapEntry e) {
        LdapValue flag = getFirst(e.getAttributeValues("flags"));
        // A missing flags attribute, or a value of zero or less, counts as unset: flags 1 gives
        // true and 0 gives false.
        return flag != null && flag.getInteger() > 0;
    }


    /** Get DN for Trusted Roots
     * @returns String
     */
    public static String getTrustedCertDNFormat() {
        // With a domain DN of dc=example,dc=com the result is
        // cn=Certificate-Authorities,cn=Configuration,dc=example,dc=com.
        String domainDN =  Helper.getDomainDN();
        return String.format("cn=Certificate-Authorities,cn=Configuration,%s",domainDN);
    }

    /** Get the vmwLKUPURI from the LdapEntry
     * @param LdapEntry e
     * @returns URI
     */
    public static String getURIFromLdapEntry(LdapEntry e) {
        String uri = "";
        for (String attr : e.getAttributeNames()) {
            if (attr.equals("vmwLKUPURI")) {
                // Takes the first vmwLKUPURI value, or an empty string when the entry has none.
                LdapValue value = e.getAttributeValues(attr)[0];
                uri = value.toString();
            }
        }
        return uri;
    }

    public void updateCertToDN(List<String> endpointsDN, String cert) throws Exception {
        // Each DN gets its own modify call, so an exception stops the loop and leaves earlier DNs
        // already updated.
        for (String entryDN : endpointsDN) {
           LdapUtil.modifyEntry(getLdapConnection(), entryDN, "vmwLKUPEndpointSslTrust", cert);
        }
    }

    public void updateBinaryEncodedCertToDN(List<String> legacySSOEndpointsDN, X509Certificate cert) throws Exception {
        // getEncoded gives the DER bytes, stored as a binary value instead of the string form that
        // updateCertToDN writes.
        LdapValue[] attributeValue = new LdapValue[] {new LdapValue(cert.getEncoded())};
        List<LdapMod> ldapModList = new ArrayList<LdapMod>();
        // REPLACE discards existing trust anchor values, and the same modification list is applied
        // to every DN.
        ldapModList.add(new LdapMod(LdapMod.LdapModOperation.REPLACE, "vmwLKUPSslTrustAnchor", attributeValue));

        for (String entryDN : legacySSOEndpointsDN) {
           LdapUtil.modifyEntry(getLdapConnection(), entryDN, ldapModList);
        }
    }

    public void updateBinaryEncodedCertToDN(String entryDn, String subjectDn, X509Certificate cert) throws Exception {
        LdapValue[] attributeValue = new LdapValue[] {new LdapValue(cert.getEncoded())};
        List<LdapMod> ldapModList = new ArrayList<LdapMod>();
        // The subject DN and the certificate are replaced together in a single modify call on
        // entryDn.
        ldapModList.add(new LdapMod(LdapMod.LdapModOperation.REPLACE, "vmwSTSSubjectDN", subjectDn));
        ldapModList.add(new LdapMod(LdapMod.LdapModOperation.REPLACE, "userCertificate", attributeValue));
        LdapUtil.modifyEntry(getLdapConnection(), entryDn, ldapModList);
    }

    public boolean tryDeleteEntry(String dn) {
        return LdapUtil.tryDeleteEntry(getLdapConnection(), dn);
    }

    public void modifyEntry(String entryDn, String attributeName, String attributeValue) {
        LdapUtil.modifyEntry(getLdapConnection(), entryDn, attributeName, attributeValue);
    }


    /**
     * Run a Filter
     * @param : base, filter, attrs
     * @return List<LdapEntry>
     */
    public List<LdapEntry> getFilterEntries(String base, String filter, String[] attrs) {
        // Works like getLdapEntries but narrows results by filter and requests only the attributes
        // in attrs.
        return LdapUtil.getChildEntries(getLdapConnection(), base, LdapScope.SCOPE_SUBTREE, filter, attrs, true);
    }

}
