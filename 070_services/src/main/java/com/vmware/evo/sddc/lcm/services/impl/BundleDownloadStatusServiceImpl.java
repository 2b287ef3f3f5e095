/*
 * Builds paged download-status reports for bundles, optionally narrowed by release version, bundle
 * id and image type. getBundleDownloadStatus first gathers candidate bundles: release versions go
 * through the product patch service to catalog bundle ids, and plain ids or the full list go to
 * the bundle service. It then drops bundles whose first element has another image type and passes
 * the rest to the paging step. Paging converts only the bundles on the requested page into status
 * records, joining download history and live byte counts. It then prepends null placeholders so
 * the shared page helper can slice the list and build page metadata.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleTypeConverterHelper;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadBundleError;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadStatusService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DownloadProgressMonitor;
import com.vmware.evo.sddc.lcm.services.spi.FlexibleProductPatchService;
import com.vmware.vcf.common.util.PageUtil;
import com.vmware.vcf.rest.api.model.v1.bundles.BundleDownloadStatusInfo;
import com.vmware.vcf.rest.api.model.v1.bundles.PageOfBundleDownloadStatusInfo;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Component;

/**
 * Singleton Spring bean whose only fields are the injected services, so calls share no per-request
 * state.
 */
@Slf4j
@Component("com.vmware.evo.sddc.lcm.services.impl.BundleDownloadStatusServiceImpl")
@Scope(value = ConfigurableBeanFactory.SCOPE_SINGLETON)
public class BundleDownloadStatusServiceImpl extends BundleDownloadStatusService {

	/**
	 * Supplies the most recent download record for a bundle, giving times, download id,
	 * cancellability and failure text.
	 */
	@Autowired
	private BundleDownloadService bundleDownloadService;

	/**
	 * Looks up single bundles by id, or returns every bundle when no release or id filter is
	 * given.
	 */
	@Autowired
	private BundleService bundleService;

	/**
	 * Resolves a release version into releases paired with product version catalogs whose patches
	 * list bundle ids.
	 */
	@Autowired
	private FlexibleProductPatchService flexibleProductPatchService;

	/**
	 * Keyed by bundle id; yields a progress indicator only while bytes are being counted for that
	 * bundle.
	 */
	@Autowired
	private DownloadProgressMonitor downloadProgressMonitor;

	/**
	 * getBundleDownloadStatus: Get pagination list of bundle download status
	 * information.
	 * <p>
	 * input options: bundleId; releaseVersion; No options, get all
	 * of the bundle information; Add filter based on the input options. If both
	 * bundleId & release Version are specified, the bundleId must belong to the
	 * specified release Version, otherwise no bundle is returned.
	 * 
	 * @param paginationDetails
	 * @param releaseVersion
	 * @param bundleId
	 * @param imageType
	 * @return PageOfBundleDownloadStatusInfo
	 * @throws LcmException
	 */
	@Override
	public PageOfBundleDownloadStatusInfo getBundleDownloadStatus(Pageable paginationDetails, String releaseVersion,
			String bundleId, String imageType) {
		
		// Validate imageType
		if (StringUtils.isNotBlank(imageType)
				&& !EnumUtils.isValidEnum(ImageType.class, imageType.trim().toUpperCase())) {
			// Validation trims and upper-cases the value, so a value like " ova " passes; only an
			// invalid value reaches this error.
			throw new LcmException(LcmErrorCode.IMAGE_TYPE_INVALID.withArgs(new Object[]{imageType.toUpperCase()}));
		}

		Set<Bundle> bundles = new LinkedHashSet<>();

		// CASE: Release version specified
		if (StringUtils.isNotBlank(releaseVersion)) {
			// Every branch below that uses a release needs this list, so it is fetched once, for
			// the default VCF SKU.
			List<String> bundleIdsRelatedToRelease = getBundleIdsRelatedToRelease(releaseVersion, imageType);

			// CASE: Only the release version is specified
			if (StringUtils.isBlank(bundleId)) {
				// Ids whose bundle is not found map to null and are dropped here, so a stale
				// catalog entry does not fail the request.
				bundles.addAll(bundleIdsRelatedToRelease.stream()
						.map(b -> getBundleIfExists(b))
						.filter(Objects::nonNull)
						.collect(Collectors.toSet()));

			// CASE: Release version and bundle id are specified
			} else if (StringUtils.isNotBlank(bundleId) && bundleIdsRelatedToRelease.contains(bundleId)) {
				bundles.add(getBundleIfExists(bundleId));
			}
		// No release version is specified
		} else if (StringUtils.isNotBlank(bundleId)) {
			// getBundleIfExists may add null here; the nonNull filter below removes it before
			// paging.
			bundles.add(getBundleIfExists(bundleId));
		} else {
			bundles.addAll(bundleService.getBundles());
		}

		// Filter by image type
		Set<Bundle> bundlesFilteredByImageType = bundles.stream().filter(Objects::nonNull)
				.filter(b -> doesImageTypeMatch(b, imageType))
				.collect(Collectors.toSet());

		return getPageOfBundleDownloadStatusInfo(paginationDetails, bundlesFilteredByImageType);
	}

	/**
	 * Only called after the image type has been validated, so valueOf cannot fail on a bad name
	 * here.
	 */
	private boolean doesImageTypeMatch(Bundle bundle, String imageType) {
		if (StringUtils.isBlank(imageType)) {
			return true;
		}
		// Only the first element's image type decides the match; a bundle with no elements never
		// matches a non-blank filter.
		return bundle != null && bundle.getBundleElements() != null && bundle.getBundleElements().size() > 0
				&& bundle.getBundleElements().get(0).getImageType()
						.equals(ImageType.valueOf(imageType.trim().toUpperCase()));
	}

	public List<String> getBundleIdsRelatedToRelease(String releaseVersion, String imageType) {
		return getBundleIdsRelatedToRelease(SkuType.VCF.name(), releaseVersion, imageType);
	}

	/**
	 * Public overload that lets callers pick a SKU other than the default VCF.
	 */
	public List<String> getBundleIdsRelatedToRelease(String sku, String releaseVersion, String imageType) {
		try {
			List<Pair<Release, ProductVersionCatalog>> allApplicableReleaseComponents =
                    flexibleProductPatchService.getAllApplicableReleaseComponents(sku, releaseVersion, imageType, false, null, null, null);
			// When several catalogs hold patches for the same software type, the merge keeps the
			// first pair's list and ignores later ones.
			Map<BundleSoftwareType, List<Patch>> componentVersions = allApplicableReleaseComponents.stream()
					.flatMap(pair -> pair.getValue().getPatches().entrySet().stream())
					.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (existing, replacement) -> existing));

			// Null map values, null patches and patches without artifacts or bundles are skipped;
			// the ids are returned in stream order without removing duplicates.
			return componentVersions.entrySet().stream()
					.filter(entry -> entry != null && entry.getValue() != null)
					.flatMap(entry -> entry.getValue().stream())
					.filter(patch -> patch != null && patch.getArtifacts() != null
							&& patch.getArtifacts().getBundles() != null)
					.flatMap(patch -> patch.getArtifacts().getBundles().stream())
					.map(BundleInfo::getId)
					.collect(Collectors.toList());
		} catch (LcmException ex) {
			// LcmException passes through unchanged so its error code survives; any other
			// exception is logged and wrapped as BUNDLE_GET_FAILED.
			throw ex;
		} catch (Exception ex) {
			log.error("Exception in getting bundle details.", ex);
			throw new LcmException(LcmErrorCode.BUNDLE_GET_FAILED, ex);
		}
	}

	private Bundle getBundleIfExists(String bundleId) {
		try {
			return this.bundleService.getBundle(bundleId);
		} catch (LcmException e) {
			// Only a not-found code becomes null; any other error code is rethrown and fails the
			// whole request.
			if (e.getErrorCode().equals(LcmErrorCode.BUNDLE_NOT_FOUND)) {
				log.warn("Could not find bundle with id {}. Ignoring this bundle id.", bundleId);
				return null;
			}
			log.warn("Failed to get bundle with id {}.", bundleId);
			throw e;
		}
	}

	/**
	 * Gets information for one bundle.
	 *
	 * @param bundle
	 * @throws LcmException
	 */
	private BundleDownloadStatusInfo getBundleDownloadStatusInfo(Bundle bundle) {
		String bundleId = bundle.getBundleId();
		String componentType = null;
		String version = null;

		// Fetch component type/version from component from first bundle element
		if (CollectionUtils.isNotEmpty(bundle.getBundleElements())) {
			componentType = BundleTypeConverterHelper
					.toBundleComponentType(bundle.getBundleElements().get(0).getBundleSoftwareType());
			version = bundle.getBundleElements().get(0).getBundleElementVersion();
		}

		// A blank version is only logged; the record is still built with a null version.
		if (StringUtils.isBlank(version)) {
			log.warn("Could not determine version for bundle {}.", bundleId);
		}

        DownloadStatus downloadStatus = bundle.getDownloadStatus();
        Long scheduledTime = null;
        Long downloadStartTime = null;
        Long downloadEndTime = null;
        String downloadId = null;
        Boolean cancellable = null;
        String message = null;

        BundleDownload mostRecentDownloadByBundle = null;
        // A lookup failure is treated as "no download yet", leaving all download fields null.
        try {
            mostRecentDownloadByBundle = bundleDownloadService.getMostRecentDownloadByBundle(bundleId);
        } catch (LocalizableRuntimeException e) {
            log.debug("No recent downloads could be found for bundle {}.", bundleId);
        }

        if (mostRecentDownloadByBundle != null) {
            downloadId = mostRecentDownloadByBundle.getDownloadId();
            // Cancellability is only worked out for a download that has an id; without one it
            // stays null, and a null task gives false.
            if (downloadId != null) {
                Resource resource = new Resource(Resource.Type.BUNDLE.name(), bundleId, null);
                Task task = Task.fromBundleDownload(mostRecentDownloadByBundle, resource);
                cancellable = task != null ? task.isCancellable() : false;
            }
            scheduledTime = mostRecentDownloadByBundle.getScheduledTime();
            downloadStartTime = mostRecentDownloadByBundle.getStartTime();
            downloadEndTime = mostRecentDownloadByBundle.getEndTime();

            // Failure text is copied only for FAILED bundles, so older error messages do not show
            // after a retry succeeds.
            if (downloadStatus.equals(DownloadStatus.FAILED)) {
                final DownloadBundleError downloadError = mostRecentDownloadByBundle.getDownloadError();
                if (downloadError != null && downloadError.getErrorMessage() != null) {
                    message = downloadError.getErrorMessage();
                }
            }
        }

        // Falls back to zero bytes when the monitor has no indicator for this bundle.
        Long downloadedSize = 0L;
        DownloadProgressIndicator indicator = this.downloadProgressMonitor.get(bundle.getBundleId());
        if (indicator != null) {
            downloadedSize = indicator.getBytesDownloaded();
        }

        // For a finished download, the bundle's full size replaces any live count, so a completed
        // bundle reports its whole size.
        if (downloadStatus.equals(DownloadStatus.SUCCESS)) {
            downloadedSize = bundle.getBundleSize();
        }

        // A bundle can be requested again unless it is done, running, scheduled or validating; for
        // example FAILED gives true.
        Boolean isDownloadable = !List.of(DownloadStatus.SUCCESS, DownloadStatus.INPROGRESS, DownloadStatus.SCHEDULED,
                DownloadStatus.VALIDATING).contains(downloadStatus);

        return BundleDownloadStatusInfo.builder()
                .downloadStartTime(downloadStartTime)
                .downloadEndTime(downloadEndTime)
                .downloadStatus(downloadStatus.name())
                .message(message)
                .bundleId(bundleId)
                .downloadedSize(downloadedSize)
                .downloadId(downloadId)
                .isDownloadCancellable(cancellable)
                .downloadScheduledTime(scheduledTime)
                .componentType(componentType)
                .version(version)
                .isDownloadable(isDownloadable)
                .build();
	}

	private PageOfBundleDownloadStatusInfo getPageOfBundleDownloadStatusInfo(Pageable paginationDetails,
			Set<Bundle> bundles) {

		// Paginating the bundles first limits the download and progress lookups to the requested
		// page.
		List<Bundle> reducedBundles = PageUtil.paginate(new ArrayList<>(bundles), paginationDetails);

		// Bundles lacking elements or a software type are dropped after paging, so a page can hold
		// fewer entries than the page size.
		List<BundleDownloadStatusInfo> reducedDownloadInfos = reducedBundles.stream()
				.filter(bundle -> !CollectionUtils.isEmpty(bundle.getBundleElements())
						&& bundle.getBundleElements().get(0).getBundleSoftwareType() != null)
		        .map(this::getBundleDownloadStatusInfo)
		        .collect(Collectors.toList());

		// The placeholders fill the positions that paginate already skipped, so the page slice in
		// toPage lands on the converted records.
		ArrayList<BundleDownloadStatusInfo> padding = applyPadding(paginationDetails, bundles, reducedDownloadInfos);

		// Inserting at index 0 puts the nulls ahead of the real records. For example, page 2 of
		// size 10 with 15 bundles gives 10 nulls plus 5 records, and the slice returns those 5.
		reducedDownloadInfos.addAll(0, padding);

		return toPage(paginationDetails, reducedDownloadInfos);
	}

	/**
	 * When the page skips entries and the skip is within the bundle count, add one
	 * null "padding" entry per skipped position in front of the result set.
	 *
	 * @param paginationDetails
	 * @param bundles
	 * @param paginatedReducedDownloadInfos
	 */
	private ArrayList<BundleDownloadStatusInfo> applyPadding(Pageable paginationDetails,
			Set<Bundle> bundles, List<BundleDownloadStatusInfo> paginatedReducedDownloadInfos) {
		ArrayList<BundleDownloadStatusInfo> padding = new ArrayList<>();
		// If the result set is not fully populated, we need to "pad" it. "fully
		// populated" means, that the offset is outside the sub-set returned from the offset
		// Page numbers are 1-based, so getPage skips (page - 1) * size entries, as paginate did.
		int offset = (paginationDetails.getPageNumber() - 1) * paginationDetails.getPageSize();
		// Pads only when that skip is non-zero and still within the bundle count. For example,
		// page 3 of size 10 with 25 bundles adds 20 nulls. The first page, paging off or a skip
		// beyond the bundle count adds nothing.
		if (offset > 0 && offset <= bundles.size()) {
			int paddingSize = offset;
			for (int i = 0; i < paddingSize; i++) {
				padding.add(null);
			}
		}
		return padding;
	}

	private PageOfBundleDownloadStatusInfo toPage(Pageable paginationDetails,
			List<BundleDownloadStatusInfo> downloadInfos) {
		PageOfBundleDownloadStatusInfo pageOfBundleDownloadStatusInfo = new PageOfBundleDownloadStatusInfo();
		// getPage slices the padded list and derives the page metadata. The result is copied into
		// the REST page type, which carries only elements and metadata.
		Page<BundleDownloadStatusInfo> pages = PageUtil.getPage(downloadInfos, paginationDetails);
		pageOfBundleDownloadStatusInfo.setElements(pages.getElements());
		pageOfBundleDownloadStatusInfo.setPageMetadata(pages.getPageMetadata());
		return pageOfBundleDownloadStatusInfo;
	}

}
