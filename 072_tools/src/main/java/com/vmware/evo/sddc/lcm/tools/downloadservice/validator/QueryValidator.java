/*
 * Checks a package query before it runs. The query must carry exactly one of an artifacts filter
 * or a binaries filter, and a binaries filter must carry exactly one of a VCF version filter or a
 * binary ID filter. Those structural rules fail fast with a single error. Within the chosen
 * binaries sub-filter, field errors and sort-option errors are instead gathered into a set and
 * thrown together as one CompositeInvalidInputException, so a caller sees every bad field at once.
 * Artifact filters are handed entirely to ArtifactQueryValidator.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.validator;

import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.BINARY_FILTER_NOT_PROVIDED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_EMPTY_BINARY_IDS;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_EMPTY_VCF_VERSION;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_INVALID_BINARY_ID_FILTER;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_INVALID_COMPONENT;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_INVALID_COMPONENT_VERSION;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_INVALID_IMAGE_TYPE;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_INVALID_MANAGED_BY;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_INVALID_SKU_TYPE;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_INVALID_VCF_VERSION;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.DS_SPEC_INVALID_VCF_VERSION_FILTER;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.MULTIPLE_BINARY_FILTERS_PROVIDED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.MULTIPLE_PACKAGE_FILTERS_PROVIDED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.PACKAGE_FILTER_NOT_PROVIDED;
import static com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes.UNSUPPORTED_BINARIES_SORT_BY;
import static org.apache.commons.collections4.CollectionUtils.isEmpty;
import static org.apache.commons.collections4.CollectionUtils.isNotEmpty;
import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.isNotBlank;

import com.vmware.evo.sddc.common.core.error.CompositeInvalidInputException;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleImageType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.ManagedByType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.SkuType;
import com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.impl.ArtifactQueryValidator;
import com.vmware.evo.sddc.lcm.tools.downloadservice.constants.PackageSortBy;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryFilter;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryIdFilter;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryFilter;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQueryOperation;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageSorting;
import com.vmware.vcf.downloadservice.model.v1.binary.VcfVersion;
import com.vmware.vcf.downloadservice.model.v1.binary.VcfVersionFilter;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class QueryValidator {

   /**
    * Injected through the Lombok-generated constructor. It receives the whole query, not just the
    * artifacts filter.
    */
   private final ArtifactQueryValidator artifactQueryValidator;

   /**
    * The two mutual-exclusion checks together mean exactly one of the two branches below runs.
    */
   public void validate(PackageQueryOperation queryInputSpec) {
      ArtifactQueryFilter artifactFilter = queryInputSpec.getArtifactsFilter();
      BinaryQueryFilter binaryFilter = queryInputSpec.getBinariesFilter();
      if (artifactFilter == null && binaryFilter == null) {
         throw new InvalidInputException(PACKAGE_FILTER_NOT_PROVIDED);
      }
      if (artifactFilter != null && binaryFilter != null) {
         throw new InvalidInputException(MULTIPLE_PACKAGE_FILTERS_PROVIDED);
      }
      if (binaryFilter != null) {
         validateBinaryFilter(queryInputSpec);
      }
      if (artifactFilter != null) {
         artifactQueryValidator.validateArtifactFilter(queryInputSpec);
      }
   }

   /**
    * Same exactly-one rule as validate, one level down. These structural errors are thrown
    * directly rather than collected.
    */
   private void validateBinaryFilter(PackageQueryOperation queryInputSpec) {
      VcfVersionFilter vcfVersionFilter = queryInputSpec.getBinariesFilter().getVcfVersionFilter();
      BinaryIdFilter binaryIdFilter = queryInputSpec.getBinariesFilter().getBinaryIdFilter();
      if (vcfVersionFilter == null && binaryIdFilter == null) {
         throw new InvalidInputException(BINARY_FILTER_NOT_PROVIDED);
      }

      if (vcfVersionFilter != null && binaryIdFilter != null) {
         throw new InvalidInputException(MULTIPLE_BINARY_FILTERS_PROVIDED);
      }

      if (vcfVersionFilter != null) {
         validateVcfVersionFilter(queryInputSpec);
      }

      if (binaryIdFilter != null) {
         validateBinaryIdFilter(queryInputSpec);
      }
   }

   /**
    * Each check adds to errorCodes and none of them throws, so one call can report, say, an
    * invalid versionEnd, an unknown sku type and a bad sort option together.
    */
   private void validateVcfVersionFilter(PackageQueryOperation queryInputSpec) {
      VcfVersionFilter vcfVersionFilter = queryInputSpec.getBinariesFilter().getVcfVersionFilter();
      Set<ErrorCode> errorCodes = new HashSet<>();
      VcfVersion vcfVersion = vcfVersionFilter.getVcfVersion();
      // Either version or versionStart is enough. A filter with only versionEnd set fails here.
      if (isBlank(vcfVersion.getVersion()) && isBlank(vcfVersion.getVersionStart())) {
         errorCodes.add(DS_SPEC_EMPTY_VCF_VERSION.withArgs());
      }

      // The isNotBlank guards keep blank values from being parsed. A blank version is already
      // covered by the emptiness rule above, and blank optional fields are simply treated as
      // absent.
      if (isNotBlank(vcfVersion.getVersion()) && isInvalidVersion(vcfVersion.getVersion())) {
         errorCodes.add(DS_SPEC_INVALID_VCF_VERSION.withArgs(vcfVersion.getVersion()));
      }

      if (isNotBlank(vcfVersion.getVersionStart()) && isInvalidVersion(vcfVersion.getVersionStart())) {
         errorCodes.add(DS_SPEC_INVALID_VCF_VERSION.withArgs(vcfVersion.getVersionStart()));
      }

      if (isNotBlank(vcfVersion.getVersionEnd()) && isInvalidVersion(vcfVersion.getVersionEnd())) {
         errorCodes.add(DS_SPEC_INVALID_VCF_VERSION.withArgs(vcfVersion.getVersionEnd()));
      }

      String type = vcfVersionFilter.getType();
      // EnumUtils.isValidEnum matches the exact constant name, so the case must match. The allowed
      // values are passed into the error for the message.
      if (isNotBlank(type) && !EnumUtils.isValidEnum(BundleImageType.class, type)) {
         errorCodes.add(DS_SPEC_INVALID_IMAGE_TYPE.withArgs(type, BundleImageType.values()));
      }

      String skuType = vcfVersionFilter.getSkuType();
      if (isNotBlank(skuType) && !EnumUtils.isValidEnum(SkuType.class, skuType)) {
         errorCodes.add(DS_SPEC_INVALID_SKU_TYPE.withArgs(skuType, SkuType.values()));
      }

      String component = vcfVersionFilter.getComponent();
      if (isNotBlank(component) && !EnumUtils.isValidEnum(BundleSoftwareType.class, component)) {
         errorCodes.add(DS_SPEC_INVALID_COMPONENT.withArgs(component, BundleSoftwareType.values()));
      }

      String componentVersion = vcfVersionFilter.getComponentVersion();
      // Component versions are parsed with the same version class as the VCF versions.
      if (isNotBlank(componentVersion) && isInvalidVersion(componentVersion)) {
         errorCodes.add(DS_SPEC_INVALID_COMPONENT_VERSION.withArgs(componentVersion));
      }

      String lifecycleManagedBy = vcfVersionFilter.getLifecycleManagedBy();
      if (isNotBlank(lifecycleManagedBy) && !EnumUtils.isValidEnum(ManagedByType.class, lifecycleManagedBy)) {
         errorCodes.add(DS_SPEC_INVALID_MANAGED_BY.withArgs(lifecycleManagedBy, ManagedByType.values()));
      }

      // The sort check is shared with the binary ID path. Any error it returns joins this filter's
      // errors instead of being thrown separately.
      validateBinarySorting(queryInputSpec).ifPresent(errorCodes::add);

      // Nothing is thrown unless at least one error was collected. The outer code names the filter
      // type and the set carries the details.
      if (isNotEmpty(errorCodes)) {
         throw new CompositeInvalidInputException(DS_SPEC_INVALID_VCF_VERSION_FILTER, errorCodes);
      }
   }

   private void validateBinaryIdFilter(PackageQueryOperation queryInputSpec) {
      BinaryIdFilter binaryIdFilter = queryInputSpec.getBinariesFilter().getBinaryIdFilter();
      Set<ErrorCode> errorCodes = new HashSet<>();
      // A null or empty ID list gives the same error.
      if (isEmpty(binaryIdFilter.getIds())) {
         errorCodes.add(DS_SPEC_EMPTY_BINARY_IDS.withArgs());
      }

      validateBinarySorting(queryInputSpec).ifPresent(errorCodes::add);

      if (isNotEmpty(errorCodes)) {
         throw new CompositeInvalidInputException(DS_SPEC_INVALID_BINARY_ID_FILTER, errorCodes);
      }
   }

   /**
    * Returns the error rather than throwing it, so each caller can merge it into its own collected
    * set.
    */
   private Optional<ErrorCode> validateBinarySorting(PackageQueryOperation queryInputSpec) {
      PackageSorting sorting = queryInputSpec.getSorting();
      if (isInvalidSortBy(sorting, PackageSortBy.BINARY_SORT_OPTIONS)) {
         return Optional.of(UNSUPPORTED_BINARIES_SORT_BY.withArgs(sorting.getSortBy(), PackageSortBy.BINARY_SORT_OPTIONS));
      }
      return Optional.empty();
   }

   /**
    * Treats a version as invalid when the VMwareProductVersion constructor throws
    * IllegalArgumentException. The parsed object is discarded.
    */
   private boolean isInvalidVersion(String version) {
      try {
         new VMwareProductVersion(version);
         return false;
      } catch (IllegalArgumentException e) {
         return true;
      }
   }

   /**
    * A missing sorting block counts as valid. Otherwise sortBy is lowercased before the lookup, so
    * "NAME" and "name" are handled the same, and it only matches if the option list holds the
    * lowercase form.
    */
   private boolean isInvalidSortBy(PackageSorting sorting, List<String> sortOptions) {
      if (sorting == null) {
         log.debug("Package sort not provided, nothing to validate");
         return false;
      }
      final String sortBy = sorting.getSortBy().toLowerCase();
      return ! sortOptions.contains(sortBy);
   }
}
