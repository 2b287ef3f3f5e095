/*
 * Validates a product version catalog in memory and checks the files it arrives in. validate
 * rejects a null catalog by throwing, then runs three checks in turn: bean constraints, version
 * and sequence number, and timestamps plus patches. It merges their warnings and errors into one
 * result. The patch checks change the catalog in place: bad bundle entries are removed from each
 * patch, and patches left unusable are removed from their lists, so callers register only what
 * survives while the warnings record what was dropped. The file checks instead throw on the first
 * failure, ending with an optional signature check against a certificate under the application
 * home.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_SIGNATURE_CERT_FILE_IS_MISSING;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.INSUFFICIENT_PRODUCT_VERSION_CATALOG_READ_PERMISSIONS;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_DOES_NOT_EXIST;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_EMPTY_FILE_PATH;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_BUNDLE_INFO;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_INFO;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_INVALID_PATCH_INFO;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_SIGNATURE_EMPTY_FILE_PATH;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_SIGNATURE_FILE_DOES_NOT_EXIST;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_PRODUCT_VERSION_CATALOG_SIGNATURE_VERIFICATION_FAILED;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.services.FileService;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.common.SignatureVerifier;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CommonConfigUtil;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.util.LcmProductVersionCatalogFileUtil;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalogWithSignatureSpec;

import io.micrometer.common.util.StringUtils;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validator;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Validator class for product version catalog object
 */
@Component
@Slf4j
public class ProductVersionCatalogValidator {
    /**
     * Bean Validation engine used by validateModelConstraints; each constraint it reports becomes
     * one error.
     */
    @Qualifier("lcmValidator")
    @Autowired
    Validator validator;

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    LcmProductVersionCatalogFileUtil lcmProductVersionCatalogFileUtil;

    /**
     * Used only for the read-permission checks in validateProductVersionCatalogFiles.
     */
    @Autowired
    FileService fileService;

    /**
     * Supplies the signature-validation switch, the application home and the relative path of the
     * trusted signing certificate.
     */
    @Autowired
    CommonConfigUtil commonConfigUtil;

    /**
     * Defaults to 1 when the property is absent; a catalog's version must equal this value
     * exactly, and updateSupportedProductVersionCatalogVersion can replace it at runtime.
     */
    @Value("${lcm.core.supported.lcmProductVersionCatalog.version:1}")
    private Integer lcmSupportedProductVersionCatalogVersion;

    /**
     * Bundle types are compared as strings against these enum names, so a bundle type must spell
     * INSTALL or PATCH exactly; any other value, or null, is filtered out.
     */
    private final List<String> supportedImageTypes = new ArrayList<>(List.of(
        ImageType.INSTALL.name(), ImageType.PATCH.name()));


    /**
     * Validates the product version catalog(PVC). It validates following:
     * - PVC model constraint e.g. null constraints
     * - PVC sequence and supported version
     * - PVC timestamps are valid
     * - PVC patch information
     *      - Product version, bundle id(uuid)
     *      - Optionally filters out invalid patch
     *      e.g. product version, bundle uuid is malformed
     * @param productVersionCatalog service model for product version catalog
     * @param supportedSoftwareType supported software types
     * @return validation errors and warnings
     */
    public ValidationResults validate(
        ProductVersionCatalog productVersionCatalog, Set<BundleSoftwareType> supportedSoftwareType) {
        // Logged before the null check so that even a rejected call leaves a trace.
        log.info("Validating 'product version catalog' (service layer model)");
        // The three checks below all dereference the catalog, so a null one is rejected here with
        // an exception instead of being reported in the results.
        validateAndThrowIfNull(productVersionCatalog);

        Set<ErrorCode> warnings = new HashSet<>();
        Set<ErrorCode> errors = new HashSet<>();

        List<ValidationResults> validationResults = new ArrayList<>();
        // Model constraints are checked before the filtering step below removes patches and
        // bundles, so constraint errors describe the catalog as it was received.
        validationResults.add(validateModelConstraints(productVersionCatalog));
        validationResults.add(validateProductVersionCatalogVersionAndSequence(productVersionCatalog));
        // This call edits the catalog's patch lists; when it returns, the caller's catalog holds
        // only the patches and bundles that passed.
        validationResults.add(
            validateAndFilterProductVersionCatalogForPartialSuccessConstraints(
                productVersionCatalog, supportedSoftwareType
            )
        );

        // Sub-results carry only errors or only warnings, so the other collection may be unset;
        // CollectionUtils treats a null collection as empty.
        validationResults.forEach(v -> {
            if (CollectionUtils.isNotEmpty(v.getWarnings())) {
                warnings.addAll(v.getWarnings());
            }

            if (CollectionUtils.isNotEmpty(v.getErrors())) {
                errors.addAll(v.getErrors());
            }
        });

        log.debug("Completed validating 'product version catalog' service model");
        // All three checks always run, so a single call reports every problem. Errors and warnings
        // stay separate, so the caller decides whether warnings alone allow the import.
        return ValidationResults.builder().warnings(warnings).errors(errors).build();
    }

    /**
     * Method to update supported product version catalog version
     * @param version updated supported version
     */
    public void updateSupportedProductVersionCatalogVersion(Integer version) {
        // Affects later calls to validateProductVersionCatalogVersionAndSequence; a null value
        // would make its equals call there throw.
        lcmSupportedProductVersionCatalogVersion = version;
    }

    /**
     * Validating product version catalog with signature spec
     *
     * @param uploadSpec spec holding the catalog and signature file paths
     */
    public void validateProductVersionCatalogWithSignatureSpec(ProductVersionCatalogWithSignatureSpec uploadSpec) {
        String pvcFilePath = uploadSpec.getProductVersionCatalogFilePath();
        String signatureFilePath = uploadSpec.getSignatureFilePath();
        // Only blankness is checked here: null, empty or whitespace-only paths fail. Existence and
        // readability are left to validateProductVersionCatalogFiles.
        if (StringUtils.isBlank(pvcFilePath)) {
            log.error("Product version catalog file path '{}' is empty", pvcFilePath);
            throw new LcmException(
                LCM_PRODUCT_VERSION_CATALOG_EMPTY_FILE_PATH.withArgs(pvcFilePath));
        }

        // Runs only after the catalog path passed, so a spec with both paths blank reports just
        // the catalog path.
        if (StringUtils.isBlank(signatureFilePath)) {
            log.error("Product version catalog signature path '{}' is empty", signatureFilePath);
            throw new LcmException(
                LCM_PRODUCT_VERSION_CATALOG_SIGNATURE_EMPTY_FILE_PATH.withArgs(signatureFilePath));
        }
    }

    /**
     * Validate product version catalog model constraint
     * e.g. null constraints
     *
     * @return error if there is null constraints violations
     */
    public ValidationResults validateModelConstraints(ProductVersionCatalog productVersionCatalog) {
        Set<ErrorCode> errors = new HashSet<>();
        // The validator returns an empty set when every constraint holds, so no error is added in
        // that case.
        Set<ConstraintViolation<ProductVersionCatalog>> violations = validator.validate(productVersionCatalog);
        if (!violations.isEmpty()) {
            String errMsg = "'Product Version Catalog' service-layer model validation failed";
            log.error(errMsg);
            for (ConstraintViolation<ProductVersionCatalog> violation : violations) {
                log.error(violation.getMessage());
                // Each violation message becomes its own INVALID_DATA error, so several broken
                // fields give several errors.
                errors.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA.withArgs(violation.getMessage()));
            }
        }

        // Only errors are set; constraint failures are never downgraded to warnings.
        return ValidationResults.builder().errors(errors).build();
    }

    /**
     * Validate supported version and sequence of product version catalog
     */
    @VisibleForTesting
    public ValidationResults validateProductVersionCatalogVersionAndSequence(
        ProductVersionCatalog productVersionCatalog) {
        Set<ErrorCode> errors = new HashSet<>();

        log.debug("Validating supported PVC version {} matches provided PVC version {}",
            lcmSupportedProductVersionCatalogVersion,
            productVersionCatalog.getVersion());
        // For example, with the supported version at 1, a catalog of version 2 or with no version
        // gets one error that asks for V1.
        if (productVersionCatalog.getVersion() == null ||
            !lcmSupportedProductVersionCatalogVersion.equals(productVersionCatalog.getVersion())) {
            String errorMsg = String.format(
                "Unsupported 'Product Version Catalog' version. Try again with V%s version",
                lcmSupportedProductVersionCatalogVersion
            );
            errors.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA.withArgs(errorMsg));
        }

        // The sequence number is only required to be present; its value is not compared with
        // anything here.
        if (productVersionCatalog.getSequenceNumber() == null) {
            errors.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA.withArgs(
                "The 'Product Version Catalog' sequence number cannot be null"));
        }

        return ValidationResults.builder().errors(errors).build();
    }

    /**
     * Validate product version catalog object for partial success.
     * If there are no errors/warnings, PVC validation is successful.
     * In case of warning, it will optionally filter out the patch/
     * artifact so ensure overall patch import can be partially successful.
     *
     * @param supportedSoftwareType supported software types
     */
    @VisibleForTesting
    public ValidationResults validateAndFilterProductVersionCatalogForPartialSuccessConstraints(
        ProductVersionCatalog productVersionCatalog, Set<BundleSoftwareType> supportedSoftwareType) {
        Set<ErrorCode> warnings = new HashSet<>();

        // Timestamp problems are only warnings, so an import can still go ahead with a bad
        // creation or published time.
        if (productVersionCatalog.getCreationTime() == null ||
            !isValidTimestamp(productVersionCatalog.getCreationTime())) {
            log.warn("The 'Product Version Catalog' creationTime is null or invalid");
            warnings.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_INFO.withArgs("creationTime"));
        }

        if (productVersionCatalog.getPublishedTime() == null ||
            !isValidTimestamp(productVersionCatalog.getPublishedTime())) {
            log.warn("The 'Product Version Catalog' publishedTime is null or invalid");
            warnings.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_INFO.withArgs("publishedTime"));
        }

        // Filters the patches map in place; see validateAndFilterProductPatchesMap.
        ValidationResults patchValidations = validateAndFilterProductPatchesMap(
            productVersionCatalog.getPatches(), supportedSoftwareType);
        // Adds the timestamp warnings to the patch result's set, which is a HashSet built in
        // validateAndFilterProductPatchesMap, so it can take new elements.
        patchValidations.getWarnings().addAll(warnings);
        return patchValidations;
    }

    /**
     * Validate product patches map.
     * Filter out the invalid patch from patches map for successful validation.
     *
     * @param patches software type to patch map
     * @param supportedSoftwareType supported software types, or null to validate all
     */
    @VisibleForTesting
    public ValidationResults validateAndFilterProductPatchesMap(Map<BundleSoftwareType, List<Patch>> patches,
                                                                Set<BundleSoftwareType> supportedSoftwareType) {
        Set<ErrorCode> warnings = new HashSet<>();

        for (BundleSoftwareType productType : patches.keySet()) {
            // A null set means every software type is validated. Otherwise types outside the set
            // are passed over, and their patches stay in the map unchecked and unfiltered.
            if (supportedSoftwareType != null && !supportedSoftwareType.contains(productType)) {
                log.trace("Skip validating {} patches as its not part of SDDC supported software types.", productType);
                continue;
            }
            log.trace("Validating {} patches", productType);

            // removeIf edits the map's list in place, so each list must be modifiable.
            // validateAndFilterPatch may first remove bundles from the patch before the
            // keep-or-drop decision below.
            patches.get(productType).removeIf(patch -> {
                boolean filterInvalidPatch = false;
                ValidationResults patchValidations = validateAndFilterPatch(patch, productType);
                if (CollectionUtils.isNotEmpty(patchValidations.getWarnings())) {
                    warnings.addAll(patchValidations.getWarnings());
                    // If entire patch is malformed, skip registering patch.
                    if (isFullPatchInvalidOrEmpty(patch, patchValidations)) {
                        log.warn(
                            "Patch of {} with version {} is invalid. Filtering this patch from registration.",
                            productType, patch.getProductVersion()
                        );
                        // For example, a patch with a bad version but valid bundles is dropped
                        // because of its patch-level warning. A patch with a good version whose
                        // only bundle has a bad UUID loses that bundle, is left empty and is
                        // dropped as well.
                        filterInvalidPatch = true;
                    }
                }
                return filterInvalidPatch;
            });
        }
        // Only warnings are returned; dropping patches never fails the validation by itself.
        return ValidationResults.builder().warnings(warnings).build();
    }

    /**
     * Validate product version and checks for any malformed bundle information.
     * In case of invalid bundle's info, filter invalid artifact/bundle info
     * for successful validation.
     */
    @VisibleForTesting
    public ValidationResults validateAndFilterPatch(Patch patch, BundleSoftwareType productType) {
        Set<ErrorCode> warnings = new HashSet<>();
        // A bad version adds a warning but does not stop the checks, so bundle problems in the
        // same patch are reported too.
        if (!isValidProductVersion(patch.getProductVersion())) {
            warnings.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_PATCH_INFO.withArgs(
                productType, patch.getProductVersion(), "productVersion", patch.getProductVersion()));
        }

        // Null or empty bundle lists end the check early with a patch-level warning, which makes
        // validateAndFilterProductPatchesMap drop the whole patch.
        if (CollectionUtils.isEmpty(patch.getArtifacts().getBundles())) {
            log.warn(String.format("Bundles are empty for %s, %s", productType, patch.getProductVersion()));
            warnings.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_PATCH_INFO.withArgs(
                productType, patch.getProductVersion(), "bundles", patch.getArtifacts().getBundles()));
            return ValidationResults.builder().warnings(warnings).build();
        } else {
            // Any bundle with at least one warning is removed from the patch's own list, and the
            // warnings from every bundle are kept in the result.
            patch.getArtifacts().getBundles().removeIf(bundleInfo -> {
                boolean filterInvalidBundleInfo = false;
                ValidationResults patchValidations = validateBundleInfo(
                    bundleInfo, patch.getProductVersion(), productType);

                if (CollectionUtils.isNotEmpty(patchValidations.getWarnings())) {
                    warnings.addAll(patchValidations.getWarnings());
                    log.warn(
                        "Patch artifact with ID {} is invalid. Filtering this artifact from patch registration.",
                        bundleInfo.getId());
                    filterInvalidBundleInfo = true;
                }
                return filterInvalidBundleInfo;
            });
        }

        return ValidationResults.builder().warnings(warnings).build();
    }

    /**
     * True when any warning has the patch-level code, from a bad version or bundles empty from the
     * start, or when filtering left no bundles. Matching on getCode ignores each warning's
     * arguments.
     */
    private boolean isFullPatchInvalidOrEmpty(Patch patch, ValidationResults validationResults) {
        return validationResults.getWarnings().stream()
            .anyMatch(err -> LCM_PRODUCT_VERSION_CATALOG_INVALID_PATCH_INFO.getCode().equals(err.getCode()))
            || CollectionUtils.isEmpty(patch.getArtifacts().getBundles());
    }

    /**
     * Validation of each patch's bundles info
     * Validating bundle uuid format and checking artifact type
     *
     * @param bundleInfo   patch's bundle info
     * @param productVersion product version
     */
    @VisibleForTesting
    public ValidationResults validateBundleInfo(BundleInfo bundleInfo, String productVersion,
                                                BundleSoftwareType productType) {
        Set<ErrorCode> warnings = new HashSet<>();
        // A single bundle can collect up to three warnings here, one each for id, name and type,
        // yet it is removed only once by the caller.
        if (!isValidUUID(bundleInfo.getId())) {
            warnings.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_BUNDLE_INFO.
                withArgs(productType, productVersion, "id", bundleInfo.getId()));
        }

        if (StringUtils.isBlank(bundleInfo.getName())) {
            warnings.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_BUNDLE_INFO.
                withArgs(productType, productVersion, "name", bundleInfo.getName()));
        }

        // Uses the string list of enum names, so the check is case-sensitive.
        if (!supportedImageTypes.contains(bundleInfo.getType())) {
            log.warn(String.format("Bundle type %s is not supported. Skipping registering this artifact.", bundleInfo.getType()));
            warnings.add(LCM_PRODUCT_VERSION_CATALOG_INVALID_BUNDLE_INFO.
                withArgs(productType, productVersion, "type", bundleInfo.getType()));
        }

        return ValidationResults.builder().warnings(warnings).build();
    }

    /**
     * Helper method to raise validation exception with error message
     *
     * @param errMsg error message
     */
    private void raiseValidationExceptionWithErrMsg(String errMsg) {
        // Always throws, so callers need no code after calling it.
        log.error(errMsg);
        throw new LcmException(LCM_PRODUCT_VERSION_CATALOG_INVALID_DATA.withArgs(errMsg));
    }

    /**
     * Helper method to validate the product version catalog by null check.
     * 'validator.validate()' wouldn't work if object itself is null, so
     * need to do this separately.
     *
     * @param obj input object to check if null
     * @throws LcmException for invalid productVersionCatalog object
     */
    private void validateAndThrowIfNull(Object obj) throws LcmException {
        if (obj == null) {
            // Throws an INVALID_DATA LcmException carrying this message.
            raiseValidationExceptionWithErrMsg("ProductVersionCatalog cannot be null");
        }
    }

    /**
     * Helper method to validate if timestamp is correct.
     * Try/catch is for any invalid timestamp range.
     */
    @VisibleForTesting
    public boolean isValidTimestamp(Long timestamp) {
        // Any exception, including one from unboxing a null, yields false instead of propagating;
        // the caller still checks for null first.
        try {
            Instant.ofEpochMilli(timestamp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Helper method to validate if product version string is correct.
     *
     * @return true if product version is correctly formatted
     */
    @VisibleForTesting
    public boolean isValidProductVersion(String productVersionString) {
        try {
            // Only used to see whether parsing throws; the parsed object is discarded and any
            // exception counts as an invalid version.
            new VMwareProductVersion(productVersionString);
            return true;

        } catch (Exception exception) {
            log.warn(String.format("Invalid product version string '%s'", productVersionString));
            return false;
        }
    }

    /**
     * Helper method to validate if UUID string is correct.
     *
     * @return true if UUID string is correctly formatted
     */
    @VisibleForTesting
    public boolean isValidUUID(String uuidString) {
        try {
            // Any parse failure, including a null string, is logged and reported as false.
            UUID.fromString(uuidString);
            return true;
        } catch (Exception e) {
            log.warn(String.format("Invalid UUID string '%s'. Skipping registering this artifact.", uuidString));
            return false;
        }
    }

    /**
     * Wrapper method for validating hot patch pvc
     */
    public ValidationResults validateHotPatchPvc(ProductVersionCatalog productVersionCatalog,
                                                 Set<BundleSoftwareType> supportedSoftwareType) {
        // A hot patch catalog skips the model, version, sequence and timestamp checks; only the
        // patch map is checked and filtered.
        validateAndThrowIfNull(productVersionCatalog);
        return validateAndFilterProductPatchesMap(productVersionCatalog.getPatches(), supportedSoftwareType);
    }

    /**
     * validates against all files associated to a pvc( pvc file, signature file)
     */
    public void validateProductVersionCatalogFiles(String pvcFilePath, String pvcSignatureFilepath) {
        // Readability is checked on the raw paths, while the existence checks and signature
        // verification use the normalized File objects.
        File pvcFile = GetNormalized.getNormalizedFile(pvcFilePath);
        // The checks run in a fixed order (catalog readable, signature readable, catalog is a
        // file, signature is a file) and the first failure throws.
        if (!fileService.isFileReadable(pvcFilePath)) {
            throw new LcmException(INSUFFICIENT_PRODUCT_VERSION_CATALOG_READ_PERMISSIONS.withArgs(pvcFilePath));
        }
        if (!fileService.isFileReadable(pvcSignatureFilepath)) {
            throw new LcmException(INSUFFICIENT_PRODUCT_VERSION_CATALOG_READ_PERMISSIONS.withArgs(pvcSignatureFilepath));
        }

        // isFile is false both for a missing path and for a directory, so either gives
        // DOES_NOT_EXIST.
        if (!pvcFile.isFile()) {
            log.error("Pvc file '{}' does not exist", pvcFilePath);
            throw new LcmException(
                    LCM_PRODUCT_VERSION_CATALOG_DOES_NOT_EXIST.withArgs(pvcFilePath));
        }

        File signatureFile = GetNormalized.getNormalizedFile(pvcSignatureFilepath);
        if (!signatureFile.isFile()) {
            log.error("Pvc signature file '{}' does not exist", pvcSignatureFilepath);
            throw new LcmException(
                    LCM_PRODUCT_VERSION_CATALOG_SIGNATURE_FILE_DOES_NOT_EXIST.withArgs(pvcSignatureFilepath));
        }
        // When signature validation is disabled, passing the checks above is enough for the files
        // to be accepted.
        if (commonConfigUtil.getEnableSignatureValidation()) {
            log.debug("Checking signature for pvc file {} using signature file {}", pvcFilePath, pvcSignatureFilepath);
            // The certificate path is the application home joined with the configured relative
            // path, using the platform separator.
            String sigCertFilePath = commonConfigUtil.getAppHome() + File.separator + commonConfigUtil.getTrustedBundleSignatureFilePath();
            if (!GetNormalized.getNormalizedFile(sigCertFilePath).exists()) {
                log.error("Signature cert file does not exist at path {}", sigCertFilePath);
                throw new LcmException(BUNDLE_SIGNATURE_CERT_FILE_IS_MISSING.withArgs(sigCertFilePath));
            }
            SignatureVerifier.SignatureResult result = SignatureVerifier.verifySignature(pvcFile, signatureFile, sigCertFilePath);
            // Any result other than VALID fails the upload; the error includes both the
            // certificate path and the catalog path.
            if (result != SignatureVerifier.SignatureResult.VALID) {
                log.error("Error verifying signature for pvc file {} error {}", pvcFile, result);
                throw new LcmException(LCM_PRODUCT_VERSION_CATALOG_SIGNATURE_VERIFICATION_FAILED
                        .withArgs(sigCertFilePath, pvcFilePath));
            }
        }
    }
}
