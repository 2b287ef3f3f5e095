package com.vmware.certificatemanagement.impl.trustedroots;

import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.exceptions.UnauthorizedException;
import com.vmware.certificatemanagement.impl.rootfetch.RootFetch;
import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.identity.interop.ldap.LdapMod;
import com.vmware.sso.ldap.LdapUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>TrustedRootsChainModifier</code> handles modification and deletion of trusted root
 * certificate chains in LDAP.
 */
public class TrustedRootsChainModifier {

    private final Logger _log =  LoggerFactory.getLogger(TrustedRootsChainModifier.class);
    /** Status fail string */
    private static final String API_FAIL_STATUS = "FAILURE";
    /** Status pass string */
    private static final String API_PASS_STATUS = "SUCCESS";
    /** Delete API telemetry */
    private static final String DELETE_API = "delete";
    private static final String DELETE_API_DESC = "Deletes trusted root certificate chain for a given identifier.";

     /**
     * Returns cn=newEntry, dn string by appending newEntry
     * @param newEntry
     * @param dn
     * @return cn=newEntry, dn string
     */
    private String addCnToDN(String newEntry, String dn) {
        return String.format("cn=%s,%s", newEntry, dn);
    }

    /**
     * Deletes a trusted root certificate chain for given ID and fetches the new trust store from vmdir.
     * @param uniqueId
     * @param hasAdmin
     * @param isSyncRequired
     * @throws Exception
     */
    public void deleteTrustedRoot(String uniqueId, boolean hasAdmin, boolean isSyncRequired) throws Exception {
        String apiStartTime = TimeUtility.getCurrentDateTime();
        final String rootsDN;
        String certDN;
        try (LdapHandler ldapHandler = new LdapHandler())  {
            rootsDN = LdapHandler.getTrustedCertDNFormat();
            certDN = addCnToDN(uniqueId, rootsDN);
            _log.info("Delete called for ID: " + uniqueId);
            // Admins skip the flag check; other callers may delete only entries whose flag grants
            // manage privilege.
            if (hasAdmin || ldapHandler.certHasManagePrivilegeFlag(rootsDN, uniqueId)) {
                _log.info(" Calling ldapDelete for ID: " + uniqueId);
                // A false return means nothing was deleted, which is reported as not found and
                // leaves the trust store unrefreshed.
                if (ldapHandler.tryDeleteEntry(certDN)) {
                    new RootFetch().doRootFetch(isSyncRequired);
                } else {
                    // Failure telemetry is pushed here and again by the catch below, so each
                    // failed delete records two failure events.
                    TelemetryData.pushTelemetryDatatoVAC(DELETE_API, DELETE_API_DESC,
                            apiStartTime, API_FAIL_STATUS);
                    throw new NotFoundException("Certs not found for given id");
                }
            } else {
                _log.info("User Not authorized ");
                TelemetryData.pushTelemetryDatatoVAC(DELETE_API, DELETE_API_DESC,
                        apiStartTime, API_FAIL_STATUS);
                throw new UnauthorizedException("User not authorized to delete certificate");
            }
        } catch (Exception e) {
            TelemetryData.pushTelemetryDatatoVAC(DELETE_API, DELETE_API_DESC,
                    apiStartTime, API_FAIL_STATUS);
            throw e;
        }
        TelemetryData.pushTelemetryDatatoVAC(DELETE_API, DELETE_API_DESC,
                apiStartTime, API_PASS_STATUS);
    }

    /**
     * Updates the crl of the given trustedRoot certificate of VC
     * Only modification of crl is allowed.
     * The existing 'certificateRevocationList' attribute in LDAP is replaced by the given crl.
     * If crl is empty, nothing is modified.
     * During this operation `cACertificate` and `cn` attributes are compared with given data.
     *
     * @param id  The id of the trusted root certificate to be updated
     * @param certCleaned  The certificate that needs to be modified.
     * @param crl The revocation list for the certificate that needs to be modified
     * @return The ID of the trusted root certificate updated in VC
     * @throws Exception
     */
    public String updateTrustedRootCrl(String id, String certCleaned, String crl) throws Exception {
        String certDN = LdapHandler.getTrustedCertDNFormat();
        List<LdapMod> attrs = null;
        try (LdapHandler ldapHandler = new LdapHandler()) {
            attrs = new ArrayList<LdapMod>();
            String finalDN = addCnToDN(id, certDN);
            _log.info("updateTrustedRootCrl called for ID :- " + id);
            // The entry must match both id and certificate content; an id with a different
            // certificate is reported as not found.
            if (ldapHandler.entryExists(id, certDN, certCleaned)) {
                // A null or empty CRL leaves the stored CRL untouched and skips the refresh, but
                // the id is still returned.
                if (crl != null && !crl.isEmpty()) {
                    _log.info("updateTrustedRootCrl  CRL  :- " + crl);
                    // The false flag, unlike the true used on creation, is passed for a modify
                    // that replaces the existing CRL attribute.
                    LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, false,
                            "certificateRevocationList", crl);
                    ldapHandler.getLdapConnection().modifyObject(finalDN, attrs.toArray(new LdapMod[attrs.size()]));
                    _log.info("updateTrustedRootCrl doing rootFetch for ID : " + id);
                    new RootFetch().doRootFetch(false);
                } else {
                    _log.info("updateTrustedRootCrl nothing to modify");
                }
            } else {
                throw (new NotFoundException("Cert not found for Id : " + id));
            }
            return id;
        } catch (Exception e) {
            _log.error("updateTrustedRootCrl failure : " + e.getMessage());
            throw e;
        }
    }
}
