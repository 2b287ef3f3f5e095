/*
 * Computes file digests and compares them with expected values for downloaded bundles. The static
 * MD5 helper returns a 32-character lowercase hex string. The three verify methods each compute a
 * SHA-256 hex digest through FileChecksumUtil and compare it, ignoring case, against an expected
 * value. That value comes from a parsed manifest, a caller-supplied string or a Bundle. All three
 * verify methods read the same checksumValidationEnabled flag and return true at once when it is
 * off. A mismatch is logged and reported as false rather than thrown.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.common;

import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ChecksumUtil {

    private final static Logger logger = LcmLogger.getLogger(ChecksumUtil.class);

    /**
     * Injected from lcm.depot.adapter.enableBundleChecksumValidation and true when the property is
     * absent. Lombok adds a getter and setter, so callers can switch validation after injection.
     */
    @Setter
    @Getter
    @Value("${lcm.depot.adapter.enableBundleChecksumValidation:true}")
    private boolean checksumValidationEnabled;

    /**
     * Reads the whole file into memory with IOUtils.toByteArray before hashing, so memory use
     * grows with file size. MessageDigest algorithm names are case-insensitive, so "md5" selects
     * MD5.
     */
    @SuppressFBWarnings(value = "SECMD5 - WEAK_MESSAGE_DIGEST_MD5", justification = "MD5 instance is required")
    public static String getMD5CheckSum(File file) throws IOException, NoSuchAlgorithmException {
        FileInputStream fileInputStream = null;
        String checkSum;
        try {
            fileInputStream = new FileInputStream(file);
            StringBuilder result = new StringBuilder();
            MessageDigest md5Instance = MessageDigest.getInstance("md5");
            byte[] digest = md5Instance.digest(IOUtils.toByteArray(fileInputStream));
            // Signum 1 makes BigInteger read the digest as a positive number, and toString(16)
            // then drops leading zeros. For example, a digest whose first byte is 0x0a yields 31
            // hex digits, and the loop below prepends one "0" to restore 32.
            String s = new BigInteger(1, digest).toString(16);
            // Pad to make sure is 32-characters long
            int len = 32 - s.length();
            // Post-decrement runs the body exactly len times, and zero times when s already has 32
            // digits.
            while (len-- > 0) {
                result.append("0");
            }
            result.append(s);
            checkSum = result.toString();
        } catch (Exception ex) {
            logger.error("Error occurred while getting checksum.", ex);
            // Java's precise rethrow lets this catch of Exception rethrow without widening the
            // declared throws clause, so callers still see only IOException or
            // NoSuchAlgorithmException.
            throw ex;
        } finally {
            // The null check covers the case where the FileInputStream constructor threw before
            // the variable was assigned.
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        }
        return checkSum;
    }

    /**
     * This method verifies the checksum of the file downloaded
     * with the checksum provided in the manifest
     */
    public boolean verifyChecksum(File destFilePath, String bundleName, String bundleManifest) throws Exception {

        // With validation off the file and manifest are never read.
        if (!checksumValidationEnabled) {
            logger.info("Skipping checksum validation");
            return true;
        }
        String bundleChecksum = "";
        bundleChecksum = FileChecksumUtil.getSha256Hex(destFilePath);
        // The third argument is handed to getBundleChecksum and passed on as the input of
        // BundleParser.decode.
        String checkSum = getBundleChecksum(bundleManifest);
        // equalsIgnoreCase accepts upper- or lowercase hex on either side, and it returns false
        // when the expected value is null.
        if (!(bundleChecksum.equalsIgnoreCase(checkSum))) {
            logger.error("Bundle {} checksum does not match, Bundle checksum: {}, expected: {} ", bundleName, bundleChecksum, checkSum);
            return false;
        }
        logger.info("Bundle {} checksum validation successful", bundleName);
        return true;
    }

    /**
     * This method calculates the checksum of the file downloaded and compares it
     * with the expected checksum
     */
    public boolean verifyChecksum(File file, String expectedChecksum) {
        if (!checksumValidationEnabled) {
            logger.info("Skipping checksum validation for {}", file.getName());
            return true;
        }
        logger.info("Starting checksum calculation for {}", file.getName());
        String fileChecksum = FileChecksumUtil.getSha256Hex(file);

        // A null expectedChecksum makes equalsIgnoreCase return false, so it is reported as a
        // mismatch.
        if (!(fileChecksum.equalsIgnoreCase(expectedChecksum))) {
            logger.error("{} checksum does not match, file checksum: {}, expected: {} ",
                    file.getName(), fileChecksum, expectedChecksum);
            return false;
        }
        logger.info("{} checksum validation successful", file.getName());
        return true;
    }

    /**
     * Yields an empty string when decode returns null. Otherwise it yields whatever the decoded
     * Bundle holds as its checksum, which may itself be null.
     */
    public String getBundleChecksum(String sluManifestFilePath) throws Exception {
        String checksum = "";
        Bundle bundleManifest = BundleParser.decode(sluManifestFilePath, Bundle.class);
        if (bundleManifest != null) {
            checksum = bundleManifest.getBundleChecksum();
        }
        return checksum;
    }

    /**
     * This method verifies the checksum of the file downloaded
     * with the checksum held by the bundle
     */
    public boolean verifyPartnerBundleChecksum(Bundle bundle, File destTarFile) {
        if (!checksumValidationEnabled) {
            logger.info("Skipping checksum validation");
            return true;
        }

        // bundle must be non-null once validation is enabled; when validation is off it is never
        // dereferenced.
        String checkSum = bundle.getBundleChecksum();
        String localBundleChecksum = FileChecksumUtil.getSha256Hex(destTarFile);
        if (!localBundleChecksum.equalsIgnoreCase(checkSum)) {
            logger.error("Bundle {} checksum does not match, Bundle checksum: {}, expected: {} ", bundle.getBundleId(), localBundleChecksum, checkSum);
            return false;
        }
        logger.info("Bundle {} checksum validation successful", bundle.getBundleId());
        return true;
    }
}
