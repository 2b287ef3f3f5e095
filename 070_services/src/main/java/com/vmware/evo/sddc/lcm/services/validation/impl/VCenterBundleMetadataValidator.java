package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_SIGNATURE_CERT_FILE_IS_MISSING;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.INSUFFICIENT_VCENTER_UPGRADE_INFO_READ_PERMISSIONS;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VCENTER_UPGRADE_INFO_DOES_NOT_EXIST;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VCENTER_UPGRADE_INFO_READ_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VCENTER_UPGRADE_INFO_SIGNATURE_FILE_DOES_NOT_EXIST;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.VCENTER_UPGRADE_INFO_SIGNATURE_VERIFICATION_FAILED;

import com.vmware.evo.sddc.common.services.FileService;
import com.vmware.evo.sddc.lcm.bundle.download.common.SignatureVerifier;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CommonConfigUtil;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.w3c.dom.Element;

/**
 * Checks the management server upgrade info file that comes with the metadata: that it and its signature
 * exist and are readable, that the signature is valid (when signature validation is on), and
 * whether an uploaded file is newer than the one in place.
 */
@Slf4j
@Component
public class VCenterBundleMetadataValidator {

    /**
     * Checked in this order on the root element; the first non-blank one is used as the version.
     */
    private static final String[] VERSION_ATTRIBUTES = {"version", "timestamp", "sequenceNumber"};

    @Autowired
    FileService fileService;

    @Autowired
    CommonConfigUtil commonConfigUtil;

    public void validateVCenterBundleMetadataFiles(String upgradeInfoFilePath, String signatureFilePath) {
        // Both paths are checked for readability before either is checked to be a regular file.
        if (!fileService.isFileReadable(upgradeInfoFilePath)) {
            throw new LcmException(INSUFFICIENT_VCENTER_UPGRADE_INFO_READ_PERMISSIONS.withArgs(upgradeInfoFilePath));
        }
        if (!fileService.isFileReadable(signatureFilePath)) {
            throw new LcmException(INSUFFICIENT_VCENTER_UPGRADE_INFO_READ_PERMISSIONS.withArgs(signatureFilePath));
        }
        File upgradeInfoFile = GetNormalized.getNormalizedFile(upgradeInfoFilePath);
        if (!upgradeInfoFile.isFile()) {
            throw new LcmException(VCENTER_UPGRADE_INFO_DOES_NOT_EXIST.withArgs(upgradeInfoFilePath));
        }
        File signatureFile = GetNormalized.getNormalizedFile(signatureFilePath);
        if (!signatureFile.isFile()) {
            throw new LcmException(VCENTER_UPGRADE_INFO_SIGNATURE_FILE_DOES_NOT_EXIST.withArgs(signatureFilePath));
        }
        // With signature validation off, only readability and existence are checked.
        if (commonConfigUtil.getEnableSignatureValidation()) {
            // The cert path is relative to the app home.
            String sigCertFilePath = commonConfigUtil.getAppHome() + File.separator
                    + commonConfigUtil.getTrustedBundleSignatureFilePath();
            if (!GetNormalized.getNormalizedFile(sigCertFilePath).exists()) {
                log.error("Signature cert file does not exist at path {}", sigCertFilePath);
                throw new LcmException(BUNDLE_SIGNATURE_CERT_FILE_IS_MISSING.withArgs(sigCertFilePath));
            }
            SignatureVerifier.SignatureResult result =
                    SignatureVerifier.verifySignature(upgradeInfoFile, signatureFile, sigCertFilePath);
            // Any result other than VALID fails the upload.
            if (result != SignatureVerifier.SignatureResult.VALID) {
                log.error("Error verifying signature for the upgrade info {}: {}", upgradeInfoFilePath, result);
                throw new LcmException(VCENTER_UPGRADE_INFO_SIGNATURE_VERIFICATION_FAILED
                        .withArgs(sigCertFilePath, upgradeInfoFilePath));
            }
        }
    }

    /**
     * Whether the uploaded file should replace the current one: its root element's version (or
     * timestamp, or sequence number) is higher; without such an attribute, whether the contents
     * differ.
     */
    public boolean validateVCenterBundleMetadataIsNewer(String currentFilePath, String uploadedFilePath) {
        try {
            String current = readVersion(currentFilePath);
            String uploaded = readVersion(uploadedFilePath);
            // Versions are compared only when both files carry one. If either lacks a version,
            // bytes are compared instead, and any difference counts as newer, even an older file.
            if (current != null && uploaded != null) {
                return BundleVersion.parse(uploaded).compareTo(BundleVersion.parse(current)) > 0;
            }
            // Equal bytes give false, so uploading the same file again leaves nothing to do.
            return !Arrays.equals(Files.readAllBytes(Path.of(currentFilePath)), Files.readAllBytes(Path.of(uploadedFilePath)));
        } catch (Exception e) {
            // A parse or read error on either file is reported with the uploaded path.
            throw new LcmException(VCENTER_UPGRADE_INFO_READ_FAILED.withArgs(uploadedFilePath), e);
        }
    }

    private static String readVersion(String path) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // A DOCTYPE declaration makes parsing fail, which surfaces as a read failure.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setExpandEntityReferences(false);
        Element root = factory.newDocumentBuilder().parse(new File(path)).getDocumentElement();
        for (String attribute : VERSION_ATTRIBUTES) {
            if (root.hasAttribute(attribute) && !root.getAttribute(attribute).isBlank()) {
                return root.getAttribute(attribute);
            }
        }
        return null;
    }
}
