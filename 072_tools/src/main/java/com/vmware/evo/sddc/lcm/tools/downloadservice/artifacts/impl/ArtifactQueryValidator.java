package com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.impl;

import com.vmware.evo.sddc.common.core.error.CompositeInvalidInputException;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.ArtifactsCategoryType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.SkuType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.constants.PackageSortBy;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactIdFilter;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactVcfVersionFilters;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQueryOperation;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageSorting;
import com.vmware.vcf.downloadservice.model.v1.binary.VcfVersion;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ArtifactQueryValidator {

    /**
     * Accepts an optional v prefix, two to five dot-separated numbers, then optional hyphen tags,
     * up to two more numeric parts and plus or hyphen suffixes. Example: v8.0.2-build_1.1+extra
     * matches; plain 8 does not.
     */
    private static final Pattern ARTIFACT_VERSION_PATTERN = Pattern.compile("^[vV]?[0-9]+(\\.[0-9]+){1,4}(?:\\-[a-zA-Z0-9_]+)*(?:[\\.-][0-9]+){0,2}(?:[+\\-][A-Za-z0-9_.-]+)*$");

    /**
     * Validates the artifact filter in the given PackageQueryOperation.
     * <p>
     * This method checks both the ArtifactVcfVersionFilters and ArtifactIdFilter.
     * If both filters are either present or absent, it throws an InvalidInputException.
     * If ArtifactVcfVersionFilters is present, it validates using validateArtifactVcfVersionFilter.
     * If ArtifactIdFilter is present, it validates using validateArtifactIdFilter.
     *
     * @param queryInputSpec the PackageQueryOperation containing the artifact filter to be validated
     * @throws InvalidInputException if both filters are provided or neither is provided
     */
    public void validateArtifactFilter(PackageQueryOperation queryInputSpec) {
        // The artifacts filter itself must be non-null; exactly one of its two sub-filters may be
        // set.
        ArtifactVcfVersionFilters vcfVersionFilter = queryInputSpec.getArtifactsFilter().getVcfVersionFilter();
        ArtifactIdFilter artifactIdFilter = queryInputSpec.getArtifactsFilter().getArtifactIdFilter();
        if (vcfVersionFilter == null && artifactIdFilter == null) {
            throw new InvalidInputException(DownloadServiceErrorCodes.ARTIFACT_FILTER_NOT_PROVIDED);
        }
        if (vcfVersionFilter != null && artifactIdFilter != null) {
            throw new InvalidInputException(DownloadServiceErrorCodes.MULTIPLE_ARTIFACT_FILTERS_PROVIDED);
        }
        if (vcfVersionFilter != null) {
            validateArtifactVcfVersionFilter(queryInputSpec);
        }
        if (artifactIdFilter != null) {
            validateArtifactIdFilter(queryInputSpec);
        }
    }

    /**
     * Validates the VCF version filter in the given PackageQueryOperation.
     * <p>
     * This method checks the following:
     * <ul>
     * <li>If both version and versionStart are not provided for vcfVersion</li>
     * <li>If version, versionStart, or versionEnd in vcfVersion are invalid</li>
     * <li>If skuType provided is not a valid enum</li>
     * <li>If component is provided and it is either not a valid enum or not a valid artifact type</li>
     * <li>If componentVersion is provided and it is invalid</li>
     * <li>If category provided is not a valid enum</li>
     * </ul>
     * Collects all validation errors and throws a CompositeInvalidInputException with the collected errors.
     *
     * @param queryInputSpec the PackageQueryOperation containing the VCF version filter to be validated
     * @throws CompositeInvalidInputException if any validation errors are found
     */
    private void validateArtifactVcfVersionFilter(PackageQueryOperation queryInputSpec) {
        // The vcfVersion object must be present. All problems are gathered into one set so a
        // single response reports every bad field at once.
        ArtifactVcfVersionFilters vcfVersionFilter = queryInputSpec.getArtifactsFilter().getVcfVersionFilter();
        Set<ErrorCode> errorCodes = new HashSet<>();
        VcfVersion vcfVersion = vcfVersionFilter.getVcfVersion();
        // Either an exact version or a range start is required; an end alone is not enough.
        if (StringUtils.isBlank(vcfVersion.getVersion()) && StringUtils.isBlank(vcfVersion.getVersionStart())) {
            errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_EMPTY_VCF_VERSION.withArgs());
        }
        // These versions are checked by the product version parser, not by the artifact pattern,
        // so the two kinds of version may accept different strings.
        if (StringUtils.isNotBlank(vcfVersion.getVersion()) && isInvalidVersion(vcfVersion.getVersion())) {
            errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_INVALID_VCF_VERSION.withArgs(vcfVersion.getVersion()));
        }
        if (StringUtils.isNotBlank(vcfVersion.getVersionStart()) && isInvalidVersion(vcfVersion.getVersionStart())) {
            errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_INVALID_VCF_VERSION.withArgs(vcfVersion.getVersionStart()));
        }
        if (StringUtils.isNotBlank(vcfVersion.getVersionEnd()) && isInvalidVersion(vcfVersion.getVersionEnd())) {
            errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_INVALID_VCF_VERSION.withArgs(vcfVersion.getVersionEnd()));
        }
        String skuType = vcfVersionFilter.getSkuType();
        // SKU and category names must match enum constants exactly, including case.
        if (StringUtils.isNotBlank(skuType) && !EnumUtils.isValidEnum(SkuType.class, skuType)) {
            errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_INVALID_SKU_TYPE
                    .withArgs(skuType, SkuType.values()));
        }
        String component = vcfVersionFilter.getComponent();
        if (StringUtils.isNotBlank(component)) {
            try {
                // valueOf is case-sensitive and throws for unknown names; an unknown name and a
                // known type outside the artifact set produce the same error.
                BundleSoftwareType type = BundleSoftwareType.valueOf(component);
                if (!BundleSoftwareType.artifactsSoftwareTypes.contains(type)) {
                    errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_INVALID_ARTIFACT_COMPONENT
                            .withArgs(component, BundleSoftwareType.artifactsSoftwareTypes));
                }
            } catch (IllegalArgumentException e) {
                errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_INVALID_ARTIFACT_COMPONENT
                        .withArgs(component, BundleSoftwareType.artifactsSoftwareTypes));
            }
        }
        String componentVersion = vcfVersionFilter.getComponentVersion();
        if (StringUtils.isNotBlank(componentVersion) && isInvalidArtifactVersion(componentVersion)) {
            errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_INVALID_COMPONENT_VERSION.withArgs(componentVersion));
        }
        String category = vcfVersionFilter.getCategory();
        if (StringUtils.isNotBlank(category) && !EnumUtils.isValidEnum(ArtifactsCategoryType.class, category)) {
            errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_INVALID_CATEGORY_TYPE
                    .withArgs(category, ArtifactsCategoryType.values()));
        }
        // Sorting is validated in both filter paths, so a bad sort field is reported together with
        // other filter errors.
        validateArtifactSorting(queryInputSpec).ifPresent(errorCodes::add);
        if (CollectionUtils.isNotEmpty(errorCodes)) {
            throw new CompositeInvalidInputException(DownloadServiceErrorCodes.DS_SPEC_INVALID_VCF_VERSION_FILTER, errorCodes);
        }
    }

    /**
     * Validates the Artifact ID filter in the given PackageQueryOperation.
     * <p>
     * This method checks the following:
     * <ul>
     * <li>If the list of IDs provided in artifactIdFilter is empty</li>
     * </ul>
     * Collects all validation errors and throws a CompositeInvalidInputException with the collected errors.
     *
     * @param queryInputSpec the PackageQueryOperation containing the Artifact ID filter to be validated
     * @throws CompositeInvalidInputException if any validation errors are found
     */
    private void validateArtifactIdFilter(PackageQueryOperation queryInputSpec) {
        ArtifactIdFilter artifactIdFilter = queryInputSpec.getArtifactsFilter().getArtifactIdFilter();
        Set<ErrorCode> errorCodes = new HashSet<>();
        if (CollectionUtils.isEmpty(artifactIdFilter.getIds())) {
            errorCodes.add(DownloadServiceErrorCodes.DS_SPEC_EMPTY_ARTIFACT_IDS.withArgs());
        }
        validateArtifactSorting(queryInputSpec).ifPresent(errorCodes::add);
        if (CollectionUtils.isNotEmpty(errorCodes)) {
            throw new CompositeInvalidInputException(DownloadServiceErrorCodes.DS_SPEC_INVALID_ARTIFACT_ID_FILTER, errorCodes);
        }
    }

    private Optional<ErrorCode> validateArtifactSorting(PackageQueryOperation queryInputSpec) {
        PackageSorting sorting = queryInputSpec.getSorting();
        if (isInvalidSortBy(sorting, PackageSortBy.ARTIFACT_SORT_OPTIONS)) {
            return Optional.of(DownloadServiceErrorCodes.UNSUPPORTED_ARTIFACTS_SORT_BY
                    .withArgs(sorting.getSortBy(), PackageSortBy.ARTIFACT_SORT_OPTIONS));
        }
        return Optional.empty();
    }

    /**
     * Null, empty or whitespace-only input counts as invalid; surrounding whitespace is ignored
     * before matching.
     */
    public boolean isInvalidArtifactVersion(String version) {
        if (version == null || version.trim().isEmpty()) {
            return true;
        }
        String trimmed = version.trim();
        boolean matches = ARTIFACT_VERSION_PATTERN.matcher(trimmed).matches();
        return !matches;
    }

    private boolean isInvalidSortBy(PackageSorting sorting, List<String> sortOptions) {
        if (sorting == null) {
            log.debug("Package sort not provided, nothing to validate");
            return false;
        }
        // The sort field is lowercased before lookup, so the allowed options must be stored in
        // lower case. A sorting object with a null sort field throws here.
        String sortBy = sorting.getSortBy().toLowerCase();
        return !sortOptions.contains(sortBy);
    }

    /**
     * A version is invalid only when the parser rejects it with IllegalArgumentException; other
     * exceptions propagate.
     */
    private boolean isInvalidVersion(String version) {
        try {
            new VMwareProductVersion(version);
        } catch (IllegalArgumentException e) {
            return true;
        }
        return false;
    }
}
