/*
 * Reads the entries under the trusted-certificate container through LdapHandler and exposes them
 * in three forms. getTrustedChain returns the chain for one identifier, listTrustedRoots returns
 * only the identifiers, and enumTrustedRoots returns identifier, certificate and CRL triples as
 * CertMgmtProviderData. Every method skips entries with an empty identifier or no certificates,
 * and throws NotFoundException when the container holds no entries. getTrustedChain and
 * listTrustedRoots push success or failure records to telemetry, while enumTrustedRoots pushes
 * none.
 */
package com.vmware.certificatemanagement.impl.trustedroots;

import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.certificatemanagement.sync.CertMgmtProviderData;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.vcenter.certificate_management.X509CertChain;
import com.vmware.vcenter.certificate_management.vcenter.TrustedRootChainsTypes;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>TrustedRootsChainReader</code> lists and retrieves the trusted root
 * certificate chain information.
 */
public class TrustedRootsChainReader {

    private final Logger _log =  LoggerFactory.getLogger(TrustedRootsChainReader.class);
    /** Status fail string */
    private static final String API_FAIL_STATUS = "FAILURE";
    /** Status pass string */
    private static final String API_PASS_STATUS = "SUCCESS";
    /** List API telemetry */
    private static final String LIST_API = "list";
    private static final String LIST_API_DESC = "Returns summary information for each trusted root certificate chain.";
    /** Get Root API telemetry */
    private static final String GET_ROOT_API = "get";
    private static final String GET_ROOT_API_DESC = "Retrieve a trusted root certificate chain for a given identifier.";

    /**
     * Retrieves the certificate chain information for the given uniqueId
     * @param uniqueId
     * @return TrustedRootChainsTypes.Info
     * @throws Exception
     */
    public TrustedRootChainsTypes.Info getTrustedChain(String uniqueId) throws Exception {
        TrustedRootChainsTypes.Info rootCert = new TrustedRootChainsTypes.Info();
        boolean certIsFound = false;
        String certDN = LdapHandler.getTrustedCertDNFormat();
        // The start time is taken before opening LDAP so the telemetry timing covers the lookup.
        String apiStartTime = TimeUtility.getCurrentDateTime();
        try (LdapHandler ldapHandler = new LdapHandler()) {
            // All entries are fetched and filtered in memory; there is no lookup by DN for the
            // requested identifier.
            List<LdapEntry> entries = ldapHandler.getLdapEntries(certDN);
            if (entries == null || entries.size() == 0) {
                TelemetryData.pushTelemetryDatatoVAC(GET_ROOT_API, GET_ROOT_API_DESC,
                        apiStartTime, API_FAIL_STATUS);
                throw new NotFoundException("Certs not found for given id");
            }
            for (LdapEntry e : entries) {
                List<String> certs = LdapHandler.getCertsFromLdap(e);
                String id = LdapHandler.getIdFromLdapEntry(e);
                String crl = LdapHandler.getCrlFromLdapEntry(e);
                // Entries without an identifier or without certificates are ignored and can never
                // match.
                if (!StringUtils.isEmpty(id) && certs.size() != 0) {
                    // The match is exact and case-sensitive, and the loop stops at the first
                    // matching entry.
                    if (id.equals(uniqueId)) {
                        rootCert = updateCertChain(certs, crl);
                        certIsFound = true;
                        break;
                    }
                }
            }
            // Reached when entries exist but none carry the requested identifier.
            if (!certIsFound) {
                TelemetryData.pushTelemetryDatatoVAC(GET_ROOT_API, GET_ROOT_API_DESC,
                        apiStartTime, API_FAIL_STATUS);
                throw new NotFoundException("Certs not found for given id");
            }
        } catch (Exception e) {
            TelemetryData.pushTelemetryDatatoVAC(GET_ROOT_API, GET_ROOT_API_DESC,
                    apiStartTime, API_FAIL_STATUS);
            throw e;
        }
        TelemetryData.pushTelemetryDatatoVAC(GET_ROOT_API, GET_ROOT_API_DESC,
                apiStartTime, API_PASS_STATUS);
        return rootCert;
    }

    /**
     * Lists the certificate information for all the certificates
     * in VMDir
     * @return List<TrustedRootChainsTypes.Summary>
     * @throws Exception
     */
    public List<TrustedRootChainsTypes.Summary> listTrustedRoots() throws Exception {
        String certDN = LdapHandler.getTrustedCertDNFormat();
        String apiStartTime = TimeUtility.getCurrentDateTime();
        List<TrustedRootChainsTypes.Summary> trustedRoots = new ArrayList<TrustedRootChainsTypes.Summary>();
        try (LdapHandler ldapHandler = new LdapHandler()) {
            List<LdapEntry> entries = ldapHandler.getLdapEntries(certDN);
            // An empty container raises NotFoundException instead of returning an empty list; the
            // catch below records it as a failure.
            if (entries == null || entries.size() == 0) {
                throw new NotFoundException("Certs not found");
            }
            for (LdapEntry e : entries) {
                List<String> certs = LdapHandler.getCertsFromLdap(e);
                String id = LdapHandler.getIdFromLdapEntry(e);
                // Only usable entries are summarised, so the result can be empty even when the
                // container is not.
                if (!StringUtils.isEmpty(id) && certs.size() != 0 ) {
                    TrustedRootChainsTypes.Summary s = new TrustedRootChainsTypes.Summary();
                    s.setChain(id);
                    trustedRoots.add(s);
                }
            }
        } catch (Exception e) {
            TelemetryData.pushTelemetryDatatoVAC(LIST_API, LIST_API_DESC,
                    apiStartTime, API_FAIL_STATUS);
            throw e;
        }
        TelemetryData.pushTelemetryDatatoVAC(LIST_API, LIST_API_DESC,
                apiStartTime, API_PASS_STATUS);
        return trustedRoots;
    }

    /**
     * List the trusted roots from ldap to be consumed by the interop layer
     * @return List<CertMgmtProviderData>
     * @throws Exception
     */
    public List<CertMgmtProviderData> enumTrustedRoots() throws Exception {
        List<CertMgmtProviderData> trustedRoots = new ArrayList<CertMgmtProviderData>();
        String certDN = LdapHandler.getTrustedCertDNFormat();
        try (LdapHandler ldapHandler = new LdapHandler()) {
            List<LdapEntry> entries = ldapHandler.getLdapEntries(certDN);
            // Unlike listTrustedRoots, this path pushes no telemetry on any outcome.
            if (entries == null || entries.size() == 0) {
                throw new NotFoundException("Certs not found");
            }
            for (LdapEntry e : entries) {
                List<String> certs = LdapHandler.getCertsFromLdap(e);
                String id = LdapHandler.getIdFromLdapEntry(e);
                if (!StringUtils.isEmpty(id) && certs.size() != 0 ) {
                    _log.info("enumTrustedRoots  ID: " + id);
                    // The identifier is read again from the entry, and the certificate is taken
                    // with getCertFromLdapEntry rather than from the filtered certs list.
                    CertMgmtProviderData certData = new CertMgmtProviderData(LdapHandler.getIdFromLdapEntry(e), LdapHandler.getCertFromLdapEntry(e), LdapHandler.getCrlFromLdapEntry(e));
                    trustedRoots.add(certData);
                }
            }
        } catch (Exception e) {
            throw e;
        }
        return trustedRoots;
    }

    /**
     * Builds and returns the TrustedRootChainsTypes.Info object
     * with the details of the certificates
     * @param certs
     * @param crl
     * @return Info
     */
    private TrustedRootChainsTypes.Info updateCertChain(List<String> certs, String crl ) {
        
        TrustedRootChainsTypes.Info info = new TrustedRootChainsTypes.Info();
        X509CertChain certChain = new X509CertChain();
        // The CRL is appended to the first certificate with a newline, and the passed list is
        // modified in place. For certs [A, B] and crl C, the chain becomes ["A\nC", B].
        if ( crl != null &&  certs != null && certs.size()>0) {
            String firstCert = certs.get(0)+"\n"+crl;
            certs.set(0, firstCert);
        }
        certChain.setCertChain(certs);
        info.setCertChain(certChain);
        return info;
    }
}
