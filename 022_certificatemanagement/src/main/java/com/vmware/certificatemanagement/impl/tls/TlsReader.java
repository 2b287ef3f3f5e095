/*
 * Reads the current machine TLS certificate through VecsUtil and flattens it into a TlsTypes.Info
 * for the get API. getMachineSSLCert pulls the SANs, validity dates, authority information access
 * URIs, key usage, basic constraints and PEM text out of the X509Certificate, and fills an empty
 * SAN or AIA list with a single "" entry. Each call pushes one telemetry record. That record is a
 * failure if any step throws, after which the exception is rethrown, or a success once the result
 * is complete.
 */
package com.vmware.certificatemanagement.impl.tls;

import com.vmware.certificatemanagement.impl.telemetry.TelemetryData;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.vcenter.certificate_management.vcenter.TlsTypes;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.security.x509.AccessDescription;
import sun.security.x509.AuthorityInfoAccessExtension;
import sun.security.x509.GeneralName;
import sun.security.x509.GeneralNameInterface;
import sun.security.x509.URIName;
import sun.security.x509.X509CertImpl;

public class TlsReader {

    private final Logger _log = LoggerFactory.getLogger(TlsReader.class);
    private static final String API_FAIL_STATUS = "FAILURE";
    private static final String API_PASS_STATUS = "SUCCESS";
    private static final String GET_API = "get";
    private static final String GET_API_DESC = "Get current Machine SSL certificate.";

    /**
     * Builds the whole result before returning it. A failure while parsing basic constraints is
     * absorbed, but any other exception aborts the call once the failure telemetry has been sent.
     */
    public TlsTypes.Info getMachineSSLCert() throws Exception {
        _log.info("TLS get certificate requested");
        String apiStartTime = TimeUtility.getCurrentDateTime();
        TlsTypes.Info result = new TlsTypes.Info();
        try {
            X509Certificate xCert = VecsUtil.getTlsCert();
            String tlsCert = CertUtil.formatCertificateToPEM(xCert);
            List<String> sans = new ArrayList<>();
            // getSubjectAlternativeNames returns null when the certificate has no SAN extension,
            // so the loop is guarded.
            if (xCert.getSubjectAlternativeNames() != null) {
                for (List<?> sanEntry : xCert.getSubjectAlternativeNames()) {
                    // Each entry is a [tag, value] pair. Tags 1, 2 and 7 are the RFC 5280
                    // rfc822Name, dNSName and iPAddress forms, whose values are plain strings, and
                    // every other form is dropped.
                    if (sanEntry.get(0).toString().equals("1") || sanEntry.get(0).toString().equals("2") || sanEntry.get(0).toString().equals("7")) {
                        sans.add(sanEntry.get(1).toString());
                    }
                }
            }
            Calendar validFrom = Calendar.getInstance();
            // The validity dates are set directly from the certificate, so the Calendar uses the
            // JVM default locale and time zone.
            validFrom.setTime(xCert.getNotBefore());
            Calendar validTo = Calendar.getInstance();
            validTo.setTime(xCert.getNotAfter());
            List<String> aias = new ArrayList<>();
            X509CertImpl certimpl = null;
            // The X509CertImpl view exposes the parsed authority information access extension,
            // which the public X509Certificate API does not.
            certimpl = X509CertImpl.toImpl(xCert);
            AuthorityInfoAccessExtension aia = certimpl.getAuthorityInfoAccessExtension();
            if (aia != null) {
                List<AccessDescription> descriptions = aia.getAccessDescriptions();
                for (AccessDescription description : descriptions) {
                    GeneralName generalName = description.getAccessLocation();
                    // Only URI access locations are kept, such as an OCSP or CA issuers URL, and
                    // other GeneralName kinds are skipped.
                    if (generalName.getType() == GeneralNameInterface.NAME_URI) {
                        URIName uri = (URIName) generalName.getName();
                        aias.add(uri.toString());
                    }
                }
            }
            List<String> keyUsages = new ArrayList<>();
            boolean[] keyUsageFlags = xCert.getKeyUsage();
            // The names follow the bit order of the key usage extension, so flag i maps to
            // datalist[i].
            String[] datalist = {"digitalSignature", "nonRepudiation", "keyEncipherment", "dataEncipherment",
                    "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly"};
            // A certificate without the key usage extension yields [""], while one whose flags are
            // all false yields an empty list.
            if (keyUsageFlags == null) {
                keyUsages.add("");
            } else {
                for (int i = 0; i < datalist.length; i++) {
                    if (keyUsageFlags[i]) {
                        keyUsages.add(datalist[i]);
                    }
                }
            }
            // The caller sees [""] rather than an empty list when no SAN or AIA URI was found.
            if (sans.size() == 0) {
                sans.add("");
            }
            if (aias.size() == 0) {
                aias.add("");
            }
            result.setVersion(xCert.getVersion());
            // The serial number is rendered as lowercase hexadecimal, so 255 becomes "ff".
            result.setSerialNumber(xCert.getSerialNumber().toString(16));
            result.setSignatureAlgorithm(xCert.getSigAlgName());
            result.setIssuerDn(xCert.getIssuerDN().toString());
            result.setValidFrom(validFrom);
            result.setValidTo(validTo);
            result.setSubjectDn(xCert.getSubjectDN().toString());
            result.setThumbprint(CertUtil.getCertificateThumbPrint(xCert));
            try {
                // Basic constraints extension OID
                byte[] basicConstraintsExtn = xCert.getExtensionValue("2.5.29.19");

                // getExtensionValue returns the extension wrapped in a DER OCTET STRING. The bytes
                // are parsed once to unwrap the octets and again to read the BasicConstraints
                // sequence.
                Object obj = new ASN1InputStream(basicConstraintsExtn).readObject();
                basicConstraintsExtn = ((DEROctetString) obj).getOctets();
                obj = new ASN1InputStream(basicConstraintsExtn).readObject();

                BasicConstraints basicConstraints = BasicConstraints.getInstance(ASN1Sequence.getInstance(obj));
                result.setIsCA(basicConstraints.isCA());

                if (basicConstraints.isCA()) {
                    long l;

                    // A CA with no path length constraint is reported as Integer.MAX_VALUE
                    // (2147483647), meaning no limit on the chain below it.
                    if (basicConstraints.getPathLenConstraint() == null) {
                        l = Long.valueOf(Integer.MAX_VALUE);
                    } else {
                        l = basicConstraints.getPathLenConstraint().longValue();
                    }
                    result.setPathLengthConstraint(l);

                } else {
                    // -1 is reported for a non-CA certificate, and also by the catch below.
                    result.setPathLengthConstraint(-1L);
                }
            } catch (Exception e) {
                result.setIsCA(false);
                result.setPathLengthConstraint(-1L);
            }
            result.setKeyUsage(keyUsages);
            // getExtendedKeyUsage returns the extension's OID strings, or null when the extension
            // is absent, which becomes [""].
            if (xCert.getExtendedKeyUsage() == null) {
                List<String> extKeyUsage = new ArrayList<>();
                extKeyUsage.add("");
                result.setExtendedKeyUsage(extKeyUsage);
            } else {
                result.setExtendedKeyUsage(xCert.getExtendedKeyUsage());
            }
            result.setSubjectAlternativeName(sans);
            result.setAuthorityInformationAccessUri(aias);
            result.setCert(tlsCert);
        } catch (Exception e) {
            TelemetryData.pushTelemetryDatatoVAC(GET_API, GET_API_DESC, apiStartTime, API_FAIL_STATUS);
            throw e;
        }

        _log.info("TLS get certificate successful");
        // The success telemetry sits outside the try, so it is sent only after every field has
        // been set.
        TelemetryData.pushTelemetryDatatoVAC(GET_API, GET_API_DESC, apiStartTime, API_PASS_STATUS);
        return result;
    }
}
