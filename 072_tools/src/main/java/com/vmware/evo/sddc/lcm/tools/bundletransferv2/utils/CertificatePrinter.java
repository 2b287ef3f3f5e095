/*
 * Renders an X.509 certificate as indented multi-line text in an openssl-like layout. format wraps
 * the certificate in a BouncyCastle holder and writes the header fields. It hands the key to
 * formatPublicKey and the extensions to formatExtensions, which sends each extension OID to a
 * matching helper. Every step appends to one PrintWriter over a StringWriter, and the only shared
 * state is the four indent constants. All binary values pass through bytesToHex, which prints
 * colon-separated hex at 15 bytes per line.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.CertificatePolicies;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.PolicyInformation;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;

/**
 * Utility class to print X.509 certificates in a formatted output similar to openssl.
 */
@Slf4j
public class CertificatePrinter {

    /**
     * Indents of 4, 8, 12 and 16 spaces mark the four nesting levels: section, field, sub-field
     * and value lines.
     */
    private static final String INDENT_L1 = "    ";
    private static final String INDENT_L2 = "        ";
    private static final String INDENT_L3 = "            ";
    private static final String INDENT_L4 = "                ";

    /**
     * Formats a java.security.cert.X509Certificate into a multi-line string.
     *
     * @param cert The certificate to format.
     * @return A formatted string representing the certificate.
     */
    public String format(X509Certificate cert) {
        // A null certificate yields a fixed message instead of an exception, so callers always get
        // a string for null.
        if (cert == null) {
            return "Certificate is null";
        }

        JcaX509CertificateHolder holder;
        try {
            // The holder gives BouncyCastle views of the issuer, subject and extensions. An
            // encoding failure is rethrown unchecked, so format declares no checked exception.
            holder = new JcaX509CertificateHolder(cert);
        } catch (CertificateEncodingException e) {
            log.warn("Error parsing certificate", e);
            throw new RuntimeException("Can't print certificate. Error parsing.", e);
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        // --- Certificate Data ---
        pw.println("Certificate:");
        pw.println(INDENT_L1 + "Data:");

        // Version
        int version = holder.getVersionNumber(); // properly 1-based
        // getVersionNumber is 1-based while the encoded field is 0-based, so a v3 certificate
        // prints "3 (0x2)".
        pw.printf(INDENT_L2 + "Version: %d (0x%x)\n", version, version - 1);

        // Serial Number
        BigInteger serial = holder.getSerialNumber();
        pw.println(INDENT_L2 + "Serial Number:");
        // Prints the serial as decimal, then as lowercase hex with no leading zeros, e.g. 4096
        // becomes "4096 (0x1000)".
        pw.printf(INDENT_L3 + "%s (%s)\n", serial, "0x" + serial.toString(16));

        // Signature Algorithm
        pw.println(INDENT_L2 + "Signature Algorithm: " + cert.getSigAlgName());

        // Issuer
        pw.println(INDENT_L2 + "Issuer: " + holder.getIssuer());

        // Validity
        pw.println(INDENT_L2 + "Validity");
        // The dates are java.util.Date values, so their text follows Date.toString and the JVM's
        // default time zone.
        pw.println(INDENT_L3 + "Not Before: " + holder.getNotBefore());
        pw.println(INDENT_L3 + "Not After : " + holder.getNotAfter());

        // Subject
        pw.println(INDENT_L2 + "Subject: " + holder.getSubject());

        // Subject Public Key Info
        pw.println(INDENT_L2 + "Subject Public Key Info:");
        pw.println(INDENT_L3 + "Public Key Algorithm: " + cert.getPublicKey().getAlgorithm());
        // The printed key layout depends on the runtime key interface, not on the algorithm name
        // printed just above.
        formatPublicKey(cert.getPublicKey(), pw);

        // X.509 Extensions
        pw.println(INDENT_L2 + "X509v3 extensions:");
        formatExtensions(pw, holder);

        // Signature
        pw.println(INDENT_L1 + "Signature Algorithm: " + cert.getSigAlgName());
        byte[] sig = cert.getSignature();
        // Each signature line is indented at the field level and holds up to 15 bytes.
        pw.println(bytesToHex(sig, INDENT_L2));

        // A PrintWriter built over a Writer adds no buffer of its own, so the StringWriter already
        // holds all output without a flush.
        return sw.toString();
    }

    /**
     * A pattern-matching switch picks the layout from the key's JCA interface. Keys matching none
     * of the three fall to the encoded-bytes branch.
     */
    private static void formatPublicKey(PublicKey key, PrintWriter pw) {
        switch (key) {
            case RSAPublicKey rsaKey -> {
                // toByteArray is two's complement, so a 2048-bit modulus with its top bit set
                // gives 257 bytes. The dump then starts with "00:", as openssl shows it.
                pw.println(INDENT_L3 + "RSA Public-Key: (" + rsaKey.getModulus().bitLength() + " bit)");
                pw.println(INDENT_L3 + "Modulus:");
                pw.println(bytesToHex(rsaKey.getModulus().toByteArray(), INDENT_L4));
                // The exponent is printed as decimal and then hex, e.g. 65537 prints as "65537
                // (0x10001)".
                pw.println(INDENT_L3 + "Exponent: " + rsaKey.getPublicExponent() + " (0x" + rsaKey.getPublicExponent().toString(16) + ")");
            }
            case ECPublicKey ecKey -> {
                // The bit count is the curve's field size, e.g. 256 for a P-256 key. The next line
                // dumps the affine X coordinate of the public point.
                pw.println(INDENT_L3 + "EC Public-Key: (" + ecKey.getParams().getCurve().getField().getFieldSize() + " bit)");
                pw.println(INDENT_L3 + "Public-Key: " + bytesToHex(ecKey.getW().getAffineX().toByteArray(), INDENT_L4));
            }
            case DSAPublicKey dsaKey -> {
                pw.println(INDENT_L3 + "DSA Public-Key:");
                pw.println(INDENT_L4 + "pub: " + bytesToHex(dsaKey.getY().toByteArray(), INDENT_L4));
            }
            // For any other key type, the key's full encoded form is dumped. If getEncoded returns
            // null, bytesToHex turns it into an empty string.
            default -> pw.println(INDENT_L3 + "Public Key Data: " + bytesToHex(key.getEncoded(), INDENT_L4));
        }
    }

    private static void formatExtensions(PrintWriter pw, JcaX509CertificateHolder holder) {
        List<ASN1ObjectIdentifier> oids = new ArrayList<>();
        // The elements are cast one by one to build a typed list of extension OIDs.
        for (Object o : holder.getExtensionOIDs()) {
            oids.add((ASN1ObjectIdentifier) o);
        }

        // A certificate without extensions gets a single note line, and the per-extension loop is
        // skipped.
        if (oids.isEmpty()) {
            pw.println(INDENT_L3 + "No extensions found.");
            return;
        }

        for (ASN1ObjectIdentifier oid : oids) {
            Extension ext = holder.getExtension(oid);
            // If the holder returns no extension for a listed OID, that OID is skipped without
            // printing anything.
            if (ext == null) {
                continue;
            }

            String name = getExtensionName(oid);
            // For a non-critical extension only the name and ": " are printed, so the header reads
            // e.g. "X509v3 Key Usage: ".
            pw.printf(INDENT_L3 + "%s: %s\n", name, ext.isCritical() ? "critical" : "");

            try {
                // Dispatch uses the dotted OID string, and these cases mirror the labels in
                // getExtensionName. A new extension needs an entry in both places.
                switch (oid.getId()) {
                    case "2.5.29.14" ->  // Subject Key Identifier
                            formatSubjectKeyIdentifier(pw, ext);
                    case "2.5.29.35" ->  // Authority Key Identifier
                            formatAuthorityKeyIdentifier(pw, ext);
                    case "2.5.29.19" ->  // Basic Constraints
                            formatBasicConstraints(pw, ext);
                    case "2.5.29.15" ->  // Key Usage
                            formatKeyUsage(pw, ext);
                    case "2.5.29.37" ->  // Extended Key Usage
                            formatExtendedKeyUsage(pw, ext);
                    case "2.5.29.17" ->  // Subject Alternative Name
                            formatSubjectAlternativeName(pw, ext);
                    case "2.5.29.31" ->  // CRL Distribution Points
                            formatCrlDistributionPoints(pw, ext);
                    case "1.3.6.1.5.5.7.1.1" ->  // Authority Info Access
                            formatAuthorityInfoAccess(pw, ext);
                    case "2.5.29.32" ->  // Certificate Policies
                            formatCertificatePolicies(pw, ext);
                    default ->
                            // For all other extensions, print the raw hex/ASN.1 content.
                            pw.println(INDENT_L4 + formatGenericExtension(ext));
                }
            } catch (Exception e) {
                // Fallback for any parsing errors
                pw.println(INDENT_L4 + "Could not parse extension: " + e.getMessage());
                // Each helper writes as it goes, so any lines it printed before failing stay above
                // this message and the generic dump. formatGenericExtension does not throw, so the
                // fallback cannot fail itself.
                pw.println(INDENT_L4 + formatGenericExtension(ext));
            }
        }
    }

    // --- Extension Formatting Helpers ---

    private static void formatSubjectKeyIdentifier(PrintWriter pw, Extension ext) {
        // Each helper parses getParsedValue with the matching getInstance. A value with the wrong
        // structure throws, which formatExtensions catches.
        SubjectKeyIdentifier ski = SubjectKeyIdentifier.getInstance(ext.getParsedValue());
        // With an empty indent, bytesToHex puts no leading spaces on any line. trim and
        // toUpperCase then give e.g. "A1:B2:...". An identifier longer than 15 bytes goes on to a
        // second line with no indent.
        pw.println(INDENT_L4 + bytesToHex(ski.getKeyIdentifier(), "").trim().toUpperCase());
    }

    private static void formatAuthorityKeyIdentifier(PrintWriter pw, Extension ext) {
        AuthorityKeyIdentifier aki = AuthorityKeyIdentifier.getInstance(ext.getParsedValue());
        if (aki.getKeyIdentifier() != null) {
            pw.println(INDENT_L4 + "keyid:" + bytesToHex(aki.getKeyIdentifier(), "").trim().toUpperCase());
        }
        if (aki.getAuthorityCertIssuer() != null) {
            // Only the first GeneralName of the authority issuer is printed, as its ASN.1 text.
            pw.println(INDENT_L4 + "DirName:" + aki.getAuthorityCertIssuer().getNames()[0].getName());
        }
        if (aki.getAuthorityCertSerialNumber() != null) {
            // The authority serial is printed as lowercase hex with a "0x" prefix.
            pw.println(INDENT_L4 + "serial:0x" + aki.getAuthorityCertSerialNumber().toString(16));
        }
    }

    private static void formatBasicConstraints(PrintWriter pw, Extension ext) {
        BasicConstraints bc = BasicConstraints.getInstance(ext.getParsedValue());
        pw.println(INDENT_L4 + "CA:" + (bc.isCA() ? "TRUE" : "FALSE"));
        // The path length is shown only when CA is true and a constraint is present. A non-CA
        // certificate prints only "CA:FALSE".
        if (bc.isCA() && bc.getPathLenConstraint() != null) {
            pw.println(INDENT_L4 + "pathlen:" + bc.getPathLenConstraint().intValue());
        }
    }

    private static void formatKeyUsage(PrintWriter pw, Extension ext) {
        KeyUsage ku = KeyUsage.getInstance(ext.getParsedValue());
        List<String> usages = new ArrayList<>();
        // Check bits against the KeyUsage instance
        if (ku.hasUsages(KeyUsage.digitalSignature)) {
            usages.add("Digital Signature");
        }
        if (ku.hasUsages(KeyUsage.nonRepudiation)) {
            usages.add("Non Repudiation");
        }
        if (ku.hasUsages(KeyUsage.keyEncipherment)) {
            usages.add("Key Encipherment");
        }
        if (ku.hasUsages(KeyUsage.dataEncipherment)) {
            usages.add("Data Encipherment");
        }
        if (ku.hasUsages(KeyUsage.keyAgreement)) {
            usages.add("Key Agreement");
        }
        if (ku.hasUsages(KeyUsage.keyCertSign)) {
            usages.add("Certificate Sign");
        }
        if (ku.hasUsages(KeyUsage.cRLSign)) {
            usages.add("CRL Sign");
        }
        if (ku.hasUsages(KeyUsage.encipherOnly)) {
            usages.add("Encipher Only");
        }
        if (ku.hasUsages(KeyUsage.decipherOnly)) {
            usages.add("Decipher Only");
        }
        pw.println(INDENT_L4 + String.join(", ", usages));
    }

    private static void formatExtendedKeyUsage(PrintWriter pw, Extension ext) {
        ExtendedKeyUsage eku = ExtendedKeyUsage.getInstance(ext.getParsedValue());
        // Each key purpose gets its own line. Purposes without a mapping print as their dotted
        // OID.
        for (KeyPurposeId purposeId : eku.getUsages()) {
            pw.println(INDENT_L4 + getExtendedKeyUsageName(purposeId));
        }
    }

    private static void formatSubjectAlternativeName(PrintWriter pw, Extension ext) {
        GeneralNames sans = GeneralNames.getInstance(ext.getParsedValue());
        for (GeneralName name : sans.getNames()) {
            // The tag number picks the openssl-style prefix. Tags not listed here, such as
            // registeredID, get "Unknown:". The value itself comes from the ASN.1 object's
            // toString.
            String prefix = switch (name.getTagNo()) {
                case GeneralName.dNSName -> "DNS:";
                case GeneralName.iPAddress -> "IP Address:";
                case GeneralName.directoryName -> "DirName:";
                case GeneralName.rfc822Name -> "email:";
                case GeneralName.uniformResourceIdentifier -> "URI:";
                case GeneralName.otherName -> "otherName:";
                default -> "Unknown:";
            };
            pw.println(INDENT_L4 + prefix + name.getName().toString());
        }
    }

    private static void formatCrlDistributionPoints(PrintWriter pw, Extension ext) {
        CRLDistPoint cdp = CRLDistPoint.getInstance(ext.getParsedValue());
        for (DistributionPoint dp : cdp.getDistributionPoints()) {
            DistributionPointName dpName = dp.getDistributionPoint();
            // Only full-name distribution points are shown, and the cast to GeneralNames depends
            // on that type check. Points named relative to the issuer are skipped.
            if (dpName != null && dpName.getType() == DistributionPointName.FULL_NAME) {
                GeneralNames names = (GeneralNames) dpName.getName();
                for (GeneralName name : names.getNames()) {
                    // Non-URI names are skipped, and each URI gets its own "Full Name:" header
                    // line.
                    if (name.getTagNo() == GeneralName.uniformResourceIdentifier) {
                        pw.println(INDENT_L4 + "Full Name:");
                        pw.println(INDENT_L4 + "  URI:" + name.getName().toString());
                    }
                }
            }
        }
    }

    private static void formatAuthorityInfoAccess(PrintWriter pw, Extension ext) {
        AuthorityInformationAccess aia = AuthorityInformationAccess.getInstance(ext.getParsedValue());
        for (AccessDescription ad : aia.getAccessDescriptions()) {
            // The caIssuers and OCSP access methods get readable labels. Any other method prints
            // as its dotted OID, followed by " - " and the location's name.
            String name = (ad.getAccessMethod().getId().equals(X509ObjectIdentifiers.id_ad_caIssuers.getId())) ? "CA Issuers" : (ad.getAccessMethod().getId().equals(X509ObjectIdentifiers.id_ad_ocsp.getId())) ? "OCSP" : ad.getAccessMethod().toString();
            pw.println(INDENT_L4 + name + " - " + ad.getAccessLocation().getName());
        }
    }

    private static void formatCertificatePolicies(PrintWriter pw, Extension ext) {
        CertificatePolicies policies = CertificatePolicies.getInstance(ext.getParsedValue());
        for (PolicyInformation policy : policies.getPolicyInformation()) {
            // Only each policy's identifier is printed. Policy qualifiers are not shown.
            pw.println(INDENT_L4 + "Policy: " + getPolicyName(policy.getPolicyIdentifier()));
        }
    }

    private static String formatGenericExtension(Extension ext) {
        // getExtnValue holds the DER bytes of the extension value. The first ASN.1 object read
        // from them is shown through BouncyCastle's toString, and any error gives a fixed message
        // instead of an exception.
        try (ASN1InputStream ais = new ASN1InputStream(ext.getExtnValue().getOctetStream())) {
            ASN1Primitive prim = ais.readObject();
            return prim.toString();
        } catch (Exception e) {
            return "Unable to parse raw value.";
        }
    }

    // --- Utility and Mapping Methods ---

    private static String getExtensionName(ASN1ObjectIdentifier oid) {
        return switch (oid.getId()) {
            case "2.5.29.14" -> "X509v3 Subject Key Identifier";
            case "2.5.29.35" -> "X509v3 Authority Key Identifier";
            case "2.5.29.19" -> "X509v3 Basic Constraints";
            case "2.5.29.15" -> "X509v3 Key Usage";
            case "2.5.29.37" -> "X509v3 Extended Key Usage";
            case "2.5.29.17" -> "X509v3 Subject Alternative Name";
            case "2.5.29.31" -> "X509v3 CRL Distribution Points";
            case "1.3.6.1.5.5.7.1.1" -> "Authority Information Access";
            case "2.5.29.32" -> "X509v3 Certificate Policies";
            case "2.5.29.18" -> "X509v3 Issuer Alternative Name";
            default -> oid.getId();
        };
    }

    private static String getPolicyName(ASN1ObjectIdentifier oid) {
        // CA/Browser Forum validation-level policy OIDs
        if (oid.getId().startsWith("2.23.140.1.2.1")) {
            return "Domain Validated (DV)";
        }
        if (oid.getId().startsWith("2.23.140.1.2.2")) {
            return "Organization Validated (OV)";
        }
        if (oid.getId().startsWith("2.23.140.1.1")) {
            return "Extended Validation (EV)";
        }
        return oid.getId();
    }

    private static String getExtendedKeyUsageName(KeyPurposeId purposeId) {
        // Purposes are compared with equals against BouncyCastle's KeyPurposeId constants. Any
        // purpose not listed returns its dotted OID.
        if (purposeId.equals(KeyPurposeId.id_kp_serverAuth)) {
            return "TLS Web Server Authentication";
        }
        if (purposeId.equals(KeyPurposeId.id_kp_clientAuth)) {
            return "TLS Web Client Authentication";
        }
        if (purposeId.equals(KeyPurposeId.id_kp_codeSigning)) {
            return "Code Signing";
        }
        if (purposeId.equals(KeyPurposeId.id_kp_emailProtection)) {
            return "Email Protection";
        }
        if (purposeId.equals(KeyPurposeId.id_kp_timeStamping)) {
            return "Time Stamping";
        }
        if (purposeId.equals(KeyPurposeId.id_kp_OCSPSigning)) {
            return "OCSP Signing";
        }
        return purposeId.getId();
    }

    /**
     * Formats a byte array into a colon-separated hex string with indentation.
     * Example:
     * 00:a1:b2:c3:...
     *
     * @param bytes The byte array to format.
     * @param indent The string to prepend to each line.
     * @return The formatted hex string.
     */
    public static String bytesToHex(byte[] bytes, String indent) {
        // A null array and an empty array both yield "". The empty case comes from the loop never
        // running.
        if (bytes == null) {
            return "";
        }
        Formatter formatter = new Formatter();
        int perLine = 15;
        for (int i = 0; i < bytes.length; i++) {
            // At the start of each 15-byte row, a line break is added (except before the first
            // row), followed by the indent.
            if (i % perLine == 0) {
                if (i > 0) {
                    formatter.format("%n");
                }
                formatter.format("%s", indent);
            }
            // Each byte is formatted unsigned as two hex digits, e.g. -1 becomes "ff". Every byte
            // except the last gets a trailing colon.
            formatter.format("%02x%s", bytes[i], (i < bytes.length - 1) ? ":" : "");
            // When a row fills up and more bytes follow, the buffer is rebuilt without its final
            // colon, so no line ends with ":". For 20 bytes, this gives one line of 15 bytes, then
            // a new indented line holding the last 5.
            if ((i + 1) % perLine == 0 && (i + 1) < bytes.length) {
                String s = formatter.toString();
                formatter.close();
                formatter = new Formatter();
                formatter.format("%s", s.substring(0, s.length() - 1));
            }
        }
        String result = formatter.toString();
        formatter.close();
        if (result.endsWith(":")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

}
