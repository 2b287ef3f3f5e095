/*
 * Verifies a downloaded file against a signature file that holds one or more entries, separated by
 * a marker line. Each entry is a line of the form ALGORITHM(name)= hexsignature followed by X.509
 * certificate text. The path-based entry point first runs validateSignatureFile, which throws
 * LcmException on a missing or malformed file. It then loads a trusted certificate and passes it
 * through the single-certificate overload to the list overload, which splits the file into entries
 * and checks each with verifySingleSignature. An entry's certificate must be unexpired and share a
 * public key with a trusted certificate before the source bytes are verified. Apart from thrown
 * exceptions, outcomes come back as SignatureResult values.
 */
package com.vmware.evo.sddc.lcm.bundle.download.common;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.common.util.GetNormalized;

import jakarta.xml.bind.DatatypeConverter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;

/**
 * Signature verifier
 * Provide methods to verify the signature on a specific file
 *
 */
public class SignatureVerifier {

    public static final Logger logger = LcmLogger.getLogger(SignatureVerifier.class);
    /**
     * Certificate type passed to CertificateFactory, both for the trusted certificate and for the
     * certificate embedded in each entry.
     */
    private static final String X509CERT = "X.509";
    /**
     * These are the only two digest labels accepted on a signature line; the label becomes the
     * prefix of the algorithm name given to Signature.getInstance, e.g. SHA256withRSA.
     */
    private static final String SHA1 = "SHA1";
    private static final String SHA256 = "SHA256";

    //
    // The pattern to match with on each signature line:
    //
    // (SIGNATURE_ALGORITHM)(SIGNATURE_FILENAME)= (SIGNATURE_HASH)
    //
    // e.g.:
    //
    // SHA1(foo.zip)= 6965b4544edb6a2c29a35eac8997c0a42f50ad93
    //
    private static final String SIGNATURE_SEPERATOR = "-----SIGNATURE SEPARATOR-----";
    /**
     * Group 1 is greedy, so when there are several parentheses it takes the text up to the last
     * '(' that is followed by ')= '. Group 3 stops at the first non-hex character and may be
     * empty, and anything after it is ignored.
     */
    private static final Pattern SIGNATURE_LINE_PATTERN = Pattern.compile("(.*)\\((.*)\\)=\\s([0-9a-fA-F]*).*");

    /**
     * Outcome of a verification; only VALID means success, and the other values separate a bad
     * signature or untrusted certificate from errors with the source file, the signature file or
     * the trusted certificate.
     */
    public enum SignatureResult {
        VALID,
        INVALID_FILENAME,
        INVALID_SIGNATURE,
        INVALID_UNTRUSTED_CERTIFICATE,
        ERROR_SOURCEFILE,
        ERROR_SIGNATUREFILE,
        ERROR_CERTIFICATE,
    }

    /**
     * Loads one X.509 certificate from the normalized trustedCertPath and delegates; an unreadable
     * or unparsable certificate becomes ERROR_CERTIFICATE, but a missing or malformed signature
     * file throws LcmException from validateSignatureFile before the certificate is opened.
     */
    public static SignatureResult verifySignature(
            final File sourceFile,
            final File signatureFile,
            final String trustedCertPath
    ) {
        validateSignatureFile(signatureFile);
        try (FileInputStream certStream =
                     new FileInputStream(GetNormalized.getNormalizedFile(trustedCertPath))) {
            final CertificateFactory certFactory = CertificateFactory.getInstance(X509CERT);
            final X509Certificate trustedCert = (X509Certificate) certFactory.generateCertificate(certStream);
            return verifySignature(sourceFile, signatureFile, trustedCert);
        } catch (CertificateException | IOException e) {
            logger.error("Error loading trusted certificate:" + trustedCertPath, e);
            return SignatureResult.ERROR_CERTIFICATE;
        }
    }

    /**
     * Wraps the single certificate in a one-element list so the list overload applies the same
     * trust check.
     */
    public static SignatureResult verifySignature(
            final File sourceFile,
            final File signatureFile,
            final X509Certificate trustedCertificate
    ) {
        final List<X509Certificate> trustedCertificates = new ArrayList<>();
        trustedCertificates.add(trustedCertificate);
        return verifySignature(sourceFile, signatureFile, trustedCertificates);
    }

    /**
     * Reads the content of the given signature file.
     *
     * @param signatureFile the signature file
     * @return the content of the signature file
     */
    private static String readFileContent(final File signatureFile) {
        // Lines are rejoined with '\n' whatever terminator they had, so a file with CRLF endings
        // still matches the '\n'-framed separator split in getCertificatesFromFile.
        final StringBuilder certificate = new StringBuilder();
        String line;
        try (
                InputStream inputStream = new FileInputStream(signatureFile);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                BufferedReader reader = new BufferedReader(inputStreamReader)
        ) {
            while ((line = reader.readLine()) != null) {
                certificate.append(line);
                certificate.append("\n");
            }
        } catch (IOException e) {
            logger.error("Error opening signature file", e);
            // A read failure surfaces as an unchecked LcmException rather than a SignatureResult,
            // so it propagates out of the public verifySignature overloads.
            throw new LcmException(LcmErrorCode.FILE_NOT_FOUND.withArgs(signatureFile.getName()), e);
        }
        return certificate.toString();
    }


    /**
     * Extracts the content and splits it by occurrences of signature separators into a list.
     *
     * @param signatureFile - the signature file
     * @return a list of certificates from the provided signature file
     * @throws LcmException in case an error occurred while reading the provided signature file
     */
    private static List<String> getCertificatesFromFile(final File signatureFile) {
        final List<String> certificates = new ArrayList<>();
        final String certificate = readFileContent(signatureFile);
        // Here the marker must stand on a line of its own. An empty file yields one empty entry,
        // because String.split returns the whole string when nothing matches.
        certificates.addAll(Arrays.asList(certificate.split("\n" + SIGNATURE_SEPERATOR + "\n")));
        return certificates;
    }

    /**
     * Checks one entry in order: parse the first line, load and trust-check the embedded
     * certificate, build a Signature for the digest and key algorithm, then stream the source file
     * through it and compare against the hex value from the line.
     */
    private static SignatureResult verifySingleSignature(
            final File sourceFile,
            final String signature,
            final List<X509Certificate> trustedCertificates
    ) {
        final String firstLine;
        final String certificate;
        // Limit 2 keeps the whole certificate text, including its own line breaks, in the second
        // element.
        final String[] elements = signature.split("\n", 2);
        firstLine = elements[0];
        certificate = elements[1];

        String signatureAlgorithm = "";
        String signatureFilename = "";
        String signatureHash = "";
        final Matcher m = SIGNATURE_LINE_PATTERN.matcher(firstLine);
        if (m.find() && m.groupCount() == 3) {
            signatureAlgorithm = m.group(1);
            signatureFilename = m.group(2);
            signatureHash = m.group(3);
        } else {
            logger.error("Error parsing signature line");
            return SignatureResult.ERROR_SIGNATUREFILE;
        }

        // Only the label is checked here; the verification algorithm is built below from this
        // digest and the certificate's key algorithm.
        if (signatureAlgorithm.equals(SHA1) || signatureAlgorithm.equals(SHA256)) {
            logger.debug("Parsed algorithm=" + signatureAlgorithm + " filename=" + signatureFilename);
        } else {
            logger.error("Unsupported signature algorithm: " + signatureAlgorithm);
            return SignatureResult.ERROR_SIGNATUREFILE;
        }

        // Try to load the signature certificate from the signature file content
        logger.debug("Loading certificate from signature file");
        Signature sig = null;
        try (
                ByteArrayInputStream inputStream =
                        new ByteArrayInputStream(certificate.getBytes(StandardCharsets.UTF_8))) {
            final CertificateFactory certFactory = CertificateFactory.getInstance(X509CERT);
            final X509Certificate signatureCert =
                    (X509Certificate) certFactory.generateCertificate(inputStream);

            // The trust check runs before any signature work, so an expired or unknown certificate
            // returns INVALID_UNTRUSTED_CERTIFICATE without the source file being read.
            if (!verifyCertificateTrust(signatureCert, trustedCertificates)) {
                return SignatureResult.INVALID_UNTRUSTED_CERTIFICATE;
            }
            final String keyAlgorithm = signatureCert.getPublicKey().getAlgorithm();
            // Key algorithm names such as RSA pass through unchanged, while EC maps to ECDSA;
            // SHA256 with an RSA key gives SHA256withRSA, and SHA1 with an EC key gives
            // SHA1withECDSA.
            sig = Signature.getInstance(signatureAlgorithm + "with"
                    + ("EC".equals(keyAlgorithm) ? "ECDSA" : keyAlgorithm));
            sig.initVerify(signatureCert);
        } catch (GeneralSecurityException | FileNotFoundException e) {
            logger.error("Error loading signature certificate from file=" + signatureFilename, e);
            return SignatureResult.ERROR_SIGNATUREFILE;
        } catch (IOException e) {
            logger.error("Issue opening or closing the resource", e);
        }

        if (sig == null) {
            return SignatureResult.INVALID_SIGNATURE;
        }

        // The source file is checked only after the entry has been parsed, so an entry error is
        // reported ahead of a null source file.
        if (sourceFile == null) {
            return SignatureResult.ERROR_SOURCEFILE;
        }

        // Calculate signature
        logger.debug("Loading source file for signature verification:" + sourceFile.getName());
        try (BufferedInputStream is =
                     new BufferedInputStream(new FileInputStream(sourceFile))) {

            // The file is fed to the verifier in chunks of up to 1024 bytes, so memory use does
            // not grow with file size.
            final byte[] buffer = new byte[1024];
            while (is.available() != 0) {
                final int len = is.read(buffer);
                sig.update(buffer, 0, len);
            }

            // The hex text from the signature line is decoded to raw bytes, which the verifier
            // checks against the data fed in above.
            if (sig.verify(DatatypeConverter.parseHexBinary(signatureHash))) {
                return SignatureResult.VALID;
            } else {
                logger.info("Invalid signature for: " + sourceFile.getName());
                return SignatureResult.INVALID_SIGNATURE;
            }
        } catch (IOException e) {
            logger.error("Error opening source file", e);
            return SignatureResult.ERROR_SOURCEFILE;
        } catch (GeneralSecurityException e) {
            logger.error("Error computing signature", e);
            return SignatureResult.INVALID_SIGNATURE;
        }
    }

    /**
     * Accepts the file if any entry verifies, yet the loop still checks every entry; on failure it
     * returns the first entry's result, not the most severe one. This overload does not call
     * validateSignatureFile.
     */
    public static SignatureResult verifySignature(
            final File sourceFile,
            final File signatureFile,
            final List<X509Certificate> trustedCertificates
    ) {
        // Missing inputs are reported as codes before the signature file is read.
        if (signatureFile == null) {
            return SignatureResult.ERROR_SIGNATUREFILE;
        }
        if (trustedCertificates == null) {
            return SignatureResult.ERROR_CERTIFICATE;
        }
        final List<String> certificates = getCertificatesFromFile(signatureFile);
        final List<SignatureResult> signatureResults = new ArrayList<>();
        boolean signatureValid = false;
        for (final String certificateElement : certificates) {
            final SignatureResult result = verifySingleSignature(sourceFile, certificateElement, trustedCertificates);
            signatureResults.add(result);
            if (result.equals(SignatureResult.VALID)) {
                signatureValid = true;
            }
        }

        if (signatureValid) {
            logger.debug("Signature in " + signatureFile.getName() + " is valid for " + sourceFile.getName());
            return SignatureResult.VALID;
        } else {
            logger.info("Invalid signature for: " + sourceFile.getName());
            // The list is never empty here, since getCertificatesFromFile always returns at least
            // one entry.
            return signatureResults.stream().findFirst().get();
        }
    }

    /**
     * Rejects a certificate whose notAfter time has already passed, then trusts it only when its
     * public key equals that of a certificate in the list.
     */
    private static boolean verifyCertificateTrust(
            final X509Certificate signatureCert,
            final List<X509Certificate> trustedCertificates
    ) {
        if (signatureCert.getNotAfter().before(new Date())) {
            logger.debug("Given certificate has expired");
            return false;
        }
        logger.debug("Verifying certificate trust");
        boolean certificateTrusted = false;
        // The loop does not stop at the first match, and an empty list leaves the result false.
        for (X509Certificate trustedCert : trustedCertificates) {
            if (signatureCert.getPublicKey().equals(trustedCert.getPublicKey())) {
                certificateTrusted = true;
            }
        }
        return certificateTrusted;
    }

    /**
     * Validates the given signature file.
     *
     * @param file the signature file
     * @throws LcmException in case the provided signature file is invalid
     */
    public static void validateSignatureFile(final File file) {
        // Checks structure only: the file must exist, be a regular file and hold at least one
        // non-blank entry of three or more lines. No certificate or signature is parsed here, and
        // every failure throws LcmException instead of returning a result.
        try {
            if (!file.exists()) {
                throw new LcmException(LcmErrorCode.BUNDLE_SIGNATURE_FILE_DOES_NOT_EXIST.withArgs(file.getPath()));
            }
            if (!file.isFile()) {
                throw new LcmException(LcmErrorCode.BUNDLE_SIGNATURE_FILE_DOES_NOT_EXIST.withArgs(file.getPath()));
            }

            final String content = Files.readString(file.toPath());
            // Unlike getCertificatesFromFile, the marker matches anywhere, not only on its own
            // line. Limit -1 keeps empty pieces, which the trim-and-filter step drops;
            // 'A\n-----SIGNATURE SEPARATOR-----\n' splits into 'A\n' and '\n', which become just
            // 'A'.
            String[] entries = content.split(Pattern.quote(SIGNATURE_SEPERATOR), -1);

            // Filter out empty strings before and after the last separator
            entries = Arrays.stream(entries)
                            .map(String::trim)
                            .filter(s -> !s.isEmpty())
                            .toArray(String[]::new);

            if (entries.length == 0) {
                throw new LcmException(LcmErrorCode.BUNDLE_SIGNATURE_FILE_IS_INVALID.withArgs(file.getPath()));
            }

            for (String entry : entries) {
                validateEntry(file.getPath(), entry);
            }
        } catch (IOException e) {
            logger.error("Error reading the file: " + e.getMessage());
            throw new LcmException(LcmErrorCode.BUNDLE_SIGNATURE_FILE_IS_INVALID.withArgs(file.getPath()));
        }
    }

    /**
     * Checks if an entry is a valid certificate.
     *
     * @param filePath - the signature file path
     * @param entry    - the possible certificate
     * @throws LcmException in case the given entry is not a valid certificate
     */
    private static void validateEntry(final String filePath, final String entry) {
        // \R matches any line break, CRLF included; an entry needs at least three lines, e.g. the
        // signature line plus two lines of certificate text, and their content is not checked.
        final String[] lines = entry.split("\\R"); // Split by line breaks
        if (lines.length < 3) {
            throw new LcmException(LcmErrorCode.BUNDLE_SIGNATURE_FILE_IS_INVALID.withArgs(filePath));
        }
    }
}
