/*
 * Maps download-service REST requests and results to and from internal models. An incoming
 * PackageQueryOperation becomes a QueryOperation carrying paging, sort order, and separate binary
 * and artifact filters; each filter is built from either its version filter or its id filter, the
 * version filter winning when both are set. A finished internal Query is mapped back into a
 * PackageQuery, where each result page is converted element by element and then wrapped by
 * PageTranslator. The class holds no state, so its methods can be called in any order.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.translator;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.options.ArtifactsCategoryType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleImageType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleVersionRange;
import com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.model.Artifact;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Binary;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Order;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Query;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.QueryOperation;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactIdFilter;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryFilter;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryResultElement;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactVcfVersionFilters;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryIdFilter;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryFilter;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryResultElement;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQuery;
import com.vmware.vcf.downloadservice.model.v1.binary.PackageQueryOperation;
import com.vmware.vcf.downloadservice.model.v1.binary.VcfVersion;
import com.vmware.vcf.downloadservice.model.v1.binary.VcfVersionFilter;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponseConverter;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import java.time.Instant;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Component;

/**
 * Translator class for download service API.
 */
@Slf4j
@Component
public class DownloadServiceTranslator {

  /**
   * Translates {@link PackageQueryOperation} into internal model QueryOperation.
   *
   * @param queryOperation package query operation
   *
   * @return {@link QueryOperation}
   */
  public QueryOperation translatePackageQueryOperation(PackageQueryOperation queryOperation) {
    // Default paging is the first page (PageRequest pages count from zero) with size 10, as the
    // download tool's queries, which send no paging, expect.
    Pageable pageable = PageRequest.of(0, 10);
    // Paging is applied only when both page size and page number are given; if either is missing,
    // the default first page of 10 is kept. For example, page number 2 with size 25 asks for the
    // third page, items 50 to 74; PageRequest rejects a negative page or a size below one.
    if (queryOperation.getPaging() != null) {
      Integer pageSize = queryOperation.getPaging().getPageSize();
      Integer pageNumber = queryOperation.getPaging().getPageNumber();
      if (pageSize != null && pageNumber != null) {
        pageable = PageRequest.of(pageNumber, pageSize);
      }
    }

    // An Order is always passed on, even without sorting, in which case its sort field and
    // direction stay unset.
    Order order = new Order();
    if(queryOperation.getSorting() != null) {
      order.setSortBy(queryOperation.getSorting().getSortBy());
      order.setSortOrder(queryOperation.getSorting().getSortOrder());
    }

    // Binary and artifact filters are translated independently, so either, both or neither may be
    // null in the result.
    return QueryOperation.builder()
            .binariesFilter(translateBinaryQueryFilter(queryOperation))
            .artifactsFilter(translateArtifactQueryFilter(queryOperation))
            .pageable(pageable)
            .order(order)
            .build();
  }

  /**
   * Translates {@link Query} into model.PackageQuery.
   *
   * @param query {@link Query}
   *
   * @return {@link PackageQuery}
   */
  public PackageQuery translatePackageQueryToRestModel(Query query) {
    // A missing page of binaries or artifacts stays null in the REST model instead of becoming an
    // empty page.
    Page<BinaryQueryResultElement> binaryResult = null;
    if (query.getBinaries() != null) {
      binaryResult =
          PageTranslator.translatePageToRestModel(query.getBinaries()
              .map(this::translateBinaryQueryElementToRestModel));
    }

    Page<ArtifactQueryResultElement> artifactResult = null;

    if (query.getArtifacts() != null) {
      artifactResult =
              PageTranslator.translatePageToRestModel(query.getArtifacts()
                      .map(this::translateArtifactQueryElementToRestModel));
    }

    // The status is sent as the enum constant name, and the error is converted to an ErrorResponse
    // only when the query recorded one.
    return PackageQuery.builder()
        .id(query.getId())
        .status(query.getStatus().name())
        .error((query.getError() != null) ? ErrorResponseConverter.toErrorResponse(query.getError()) : null)
        .binaryResult(binaryResult)
        .artifactResult(artifactResult)
        .build();
  }

  /**
   * Returns null when no binary filter is given or when it has neither a version filter nor an id
   * filter.
   */
  private FilterArguments translateBinaryQueryFilter(PackageQueryOperation queryOperation) {
    BinaryQueryFilter binariesFilter = queryOperation.getBinariesFilter();
    if (binariesFilter == null) {
      return null;
    }

    if (binariesFilter.getVcfVersionFilter() != null) {
      VcfVersionFilter versionFilter = binariesFilter.getVcfVersionFilter();

      // Blank strings become null, except sku, which defaults to VCF; the three Boolean flags
      // default to false when absent. The type string must be a BundleImageType constant name,
      // which is then converted to its image type, and an unknown name makes valueOf throw
      // IllegalArgumentException.
      return FilterArguments.builder()
          .version(translateVcfVersion(versionFilter.getVcfVersion()))
          .type(StringUtils.isNotBlank(versionFilter.getType()) ? BundleImageType.toImageType(
              BundleImageType.valueOf(versionFilter.getType())) : null)
          .sku(StringUtils.isNotBlank(versionFilter.getSkuType()) ? SkuType.valueOf(
              versionFilter.getSkuType()) : SkuType.VCF)
          .component(StringUtils.isNotBlank(versionFilter.getComponent()) ? BundleSoftwareType.value(
              versionFilter.getComponent()) : null)
          .componentVersion(StringUtils.isNotBlank(versionFilter.getComponentVersion())
              ? new VMwareProductVersion(versionFilter.getComponentVersion())
              : null)
          .lifecycleManagedBy(versionFilter.getLifecycleManagedBy())
          .automatedInstall(versionFilter.getAutomatedInstall() != null ? versionFilter.getAutomatedInstall() : false)
          .patchesOnly(versionFilter.getPatchesOnly() != null ? versionFilter.getPatchesOnly() : false)
          .upgradesOnly(versionFilter.getUpgradesOnly() != null ? versionFilter.getUpgradesOnly() : false)
          .build();
    } else if (binariesFilter.getBinaryIdFilter() != null) {
      // An empty or missing id list is passed on as null instead of an empty list.
      BinaryIdFilter binaryIdFilter = binariesFilter.getBinaryIdFilter();
      return FilterArguments.builder()
          .bundleIds(CollectionUtils.isNotEmpty(binaryIdFilter.getIds()) ? binaryIdFilter.getIds() : null)
          .build();
    }
    return null;
  }

  /**
   * Each bound is parsed into a VMwareProductVersion only when it is non-blank; for example
   * version "" with versionStart "5.0.0" gives a range with only a start bound. The VcfVersion
   * itself is dereferenced, so a version filter must carry one.
   */
  private BundleVersionRange translateVcfVersion(VcfVersion vcfVersion) {
    return BundleVersionRange.builder()
        .version(StringUtils.isNotBlank(vcfVersion.getVersion())
            ? new VMwareProductVersion(vcfVersion.getVersion()) : null)
        .versionStart(StringUtils.isNotBlank(vcfVersion.getVersionStart())
            ? new VMwareProductVersion(vcfVersion.getVersionStart()) : null)
        .versionEnd(StringUtils.isNotBlank(vcfVersion.getVersionEnd())
            ? new VMwareProductVersion(vcfVersion.getVersionEnd()) : null)
        .build();
  }

  /**
   * Mirrors the binary filter translation with a version filter taking precedence over an id
   * filter, but here a blank sku stays null instead of defaulting to VCF, and componentVersion is
   * passed through as the raw string.
   */
  private ArtifactsFilterArguments translateArtifactQueryFilter(PackageQueryOperation queryOperation) {
    ArtifactQueryFilter artifactsFilter = queryOperation.getArtifactsFilter();


    if (artifactsFilter == null) {
      return null;
    }

    if (artifactsFilter.getVcfVersionFilter() != null) {
      ArtifactVcfVersionFilters versionFilter = artifactsFilter.getVcfVersionFilter();

      return ArtifactsFilterArguments.builder()
              .version(translateVcfVersion(versionFilter.getVcfVersion()))
              .sku(StringUtils.isNotBlank(versionFilter.getSkuType()) ? SkuType.valueOf(
                      versionFilter.getSkuType()) : null)
              .component(StringUtils.isNotBlank(versionFilter.getComponent()) ? BundleSoftwareType.value(
                      versionFilter.getComponent()) : null)
              .componentVersion(versionFilter.getComponentVersion())
              .category(StringUtils.isNotBlank(versionFilter.getCategory()) ? ArtifactsCategoryType.valueOf(versionFilter.getCategory()) : null)
              .build();

    } else if (artifactsFilter.getArtifactIdFilter() != null) {
      ArtifactIdFilter artifactIdFilter = artifactsFilter.getArtifactIdFilter();

      return ArtifactsFilterArguments.builder()
              .bundleIds(CollectionUtils.isNotEmpty(artifactIdFilter.getIds()) ? artifactIdFilter.getIds() : null)
              .build();

    }
    return null;
  }


  /**
   * The internal image type is mapped back to a BundleImageType and sent by constant name, or null
   * when fromImageType returns none; the release date, held as epoch milliseconds, becomes an
   * Instant.
   */
  private BinaryQueryResultElement translateBinaryQueryElementToRestModel(Binary binary) {
    BundleImageType type = BundleImageType.fromImageType(binary.getType());

    return BinaryQueryResultElement.builder()
            .id(binary.getId())
            .component(binary.getComponent())
            .componentFullName(binary.getComponentFullName())
            .type((type != null) ? type.name() : null)
            .automatedInstall(binary.getAutomatedInstall())
            .lifecycleManagedBy(binary.getLifecycleManagedBy())
            .size(binary.getTotalSize())
            .releaseDate(Instant.ofEpochMilli(binary.getReleaseDate()))
            .isPartial(binary.getIsPartial())
            .build();
  }

  /**
   * Artifacts carry a component version but no image type or install flags; the size comes from
   * the total size and the epoch-millisecond release date becomes an Instant.
   */
  private ArtifactQueryResultElement translateArtifactQueryElementToRestModel(Artifact artifact) {
    return ArtifactQueryResultElement.builder()
            .id(artifact.getId())
            .component(artifact.getComponent())
            .componentVersion(artifact.getComponentVersion())
            .componentFullName(artifact.getComponentFullName())
            .size(artifact.getTotalSize())
            .releaseDate(Instant.ofEpochMilli(artifact.getReleaseDate()))
            .isPartial(artifact.getIsPartial())
            .build();
  }

}
