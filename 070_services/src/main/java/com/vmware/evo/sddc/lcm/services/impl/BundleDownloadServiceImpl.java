/*
 * Manages bundle download records, which are kept through the download client, and checks them
 * against the bundle's own download status. Registration runs its checks in a fixed order: the
 * bundle's status, then the most recent download record and the local depot directory, then the
 * schedule time, and only then the insert. The most recent record is found by ranking active
 * records (INPROGRESS, SCHEDULED, VALIDATING) ahead of finished ones. That same lookup feeds both
 * registration and cancelling by bundle id. Client failures are wrapped in LcmException codes,
 * while an LcmException passes through unchanged.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_DOWNLOADS_NOT_FOUND;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_DOWNLOAD_ALREADY_DOWNLOADED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_DOWNLOAD_ALREADY_SCHEDULED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_DOWNLOAD_CANCEL_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_DOWNLOAD_INSERT_FAILED;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_DOWNLOAD_NOT_AVAILABLE;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.BUNDLE_DOWNLOAD_SCHEDULED_IN_PAST;
import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.LCM_BUNDLE_DOWNLOAD_NOT_FOUND;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LocalDepotUtil;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleDownloadClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownloadMarker;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.services.spi.BundleDownloadService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.DownloadProgressMonitor;
import com.vmware.evo.sddc.lcm.services.spi.LcmProductVersionCatalogService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.beans.ConstructorProperties;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Lombok builds the constructor from the final fields in declaration order, and the
 * ConstructorProperties names label those parameters in that same order. The fields marked
 * Autowired are filled by field injection after construction instead.
 */
@Slf4j
@Component("com.vmware.evo.sddc.lcm.services.impl.BundleDownloadServiceImpl")
@Scope("singleton")
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties( {
        "bundleDownloadClient", "bundleManifestHandler", "lcmProductVersionCatalogService", "bundleService",
        "downloadProgressMonitor", "imageManagementServiceImpl"
} )))
public class BundleDownloadServiceImpl extends BundleDownloadService {
    private final BundleDownloadClient bundleDownloadClient;
    private final BundleManifestHandler bundleManifestHandler;
    private final LcmProductVersionCatalogService lcmProductVersionCatalogService;
    private final BundleService bundleService;
    private final DownloadProgressMonitor downloadProgressMonitor;
    private final ImageManagementServiceImpl imageManagementServiceImpl;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private DownloadService downloadService;

    @Autowired
    private FeatureRepository featureRepository;

    // Resolves a bundle's directory in the local depot, so that registration can tell whether an
    // earlier successful download still exists on disk.
    @Autowired
    private LocalDepotUtil localDepotUtil;

    @Override
    public BundleDownload getBundleDownload(String downloadId) {
        BundleDownload download = null;
        // An LcmException from the client is rethrown as is, and any other exception becomes
        // not-found. With the null check below, this method never returns null.
        try {
            download = bundleDownloadClient.getDownload(downloadId);
        } catch (final Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LCM_BUNDLE_DOWNLOAD_NOT_FOUND.withArgs(downloadId), e);
        }

        if (download == null) {
            throw new LcmException(LCM_BUNDLE_DOWNLOAD_NOT_FOUND.withArgs(downloadId));
        }
        return download;
    }

    @Override
    public Task getBundleDownloadTask(final String downloadId) {
        // Fails with not-found through getBundleDownload before any Task is built.
        final BundleDownload download = getBundleDownload(downloadId);
        final Resource resource =
                new Resource(Resource.Type.BUNDLE.name(), download.getBundleId(), null);
        return Task.fromBundleDownload(download, resource);
    }

    @Override
    public synchronized BundleDownload registerBundleDownload(final BundleDownload download) {
        final Bundle bundle = bundleService.getBundle(download.getBundleId());
        if (bundle.getDownloadStatus().equals(DownloadStatus.SUCCESS)) {
            throw new LcmException(BUNDLE_DOWNLOAD_ALREADY_DOWNLOADED.withArgs(download.getBundleId()));
        }

        // A bundle that is INPROGRESS or VALIDATING skips every check below and is rejected as not
        // available.
        if (!bundle.getDownloadStatus().equals(DownloadStatus.INPROGRESS) &&
                !bundle.getDownloadStatus().equals(DownloadStatus.VALIDATING)) {
            // Active records sort first, so a SCHEDULED record wins over any finished one.
            final BundleDownload existingDownload = getMostRecentDownloadByBundle(download.getBundleId());
            if (existingDownload != null && existingDownload.getStatus().equals(DownloadStatus.SCHEDULED)) {
                throw new LcmException(BUNDLE_DOWNLOAD_ALREADY_SCHEDULED.withArgs(download.getBundleId()));
            } else if (existingDownload != null && existingDownload.getStatus().equals(DownloadStatus.SUCCESS)) {
                File bundleDir = GetNormalized.getNormalizedFile(localDepotUtil.getLocalBundleDir(download.getBundleId()));
                if (bundleDir.exists()) {
                    throw new LcmException(BUNDLE_DOWNLOAD_ALREADY_DOWNLOADED.withArgs(download.getBundleId()));
                } else {
                    // bundle is no longer present in local depot, allow the admin to reattempt
                    log.info("Bundle {} is not present in local depot", download.getBundleId());
                }
            }

            // Reject schedule times more than a minute in the past
            final Date scheduledDate = new Date(download.getScheduledTime());
            final Date currentDate = new Date(System.currentTimeMillis() - 60 * 1000L);
            // Example: if now is 1,000,000 ms, the cutoff is 940,000. A schedule of 950,000 is
            // accepted and 930,000 is rejected.
            final boolean inPast = scheduledDate.before(currentDate);
            if (inPast) {
                throw new LcmException(BUNDLE_DOWNLOAD_SCHEDULED_IN_PAST.withArgs(scheduledDate));
            }

            try {
                // An IllegalArgumentException and any exception that is not an LcmException both
                // map to insert-failed, and an LcmException keeps its own code.
                return bundleDownloadClient.createDownload(download);
            } catch (final IllegalArgumentException e) {
                throw new LcmException(BUNDLE_DOWNLOAD_INSERT_FAILED.withArgs(download.getBundleId()), e);
            } catch (final Exception e) {
                if (LcmException.class.isInstance(e)) {
                    throw e;
                }
                throw new LcmException(BUNDLE_DOWNLOAD_INSERT_FAILED.withArgs(download.getBundleId()), e);
            }

        } else {
            throw new LcmException(BUNDLE_DOWNLOAD_NOT_AVAILABLE.withArgs(download.getBundleId()));
        }
    }

    @Override
    public BundleDownload updateBundleDownload(final BundleDownload download) {
        try {
            // No status checks are made here; the record goes straight to the client, with the
            // same error mapping as registration.
            return bundleDownloadClient.updateDownload(download);
        } catch (final IllegalArgumentException e) {
            throw new LcmException(BUNDLE_DOWNLOAD_INSERT_FAILED.withArgs(download.getBundleId()), e);
        } catch (final Exception e) {
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(BUNDLE_DOWNLOAD_INSERT_FAILED.withArgs(download.getBundleId()), e);
        }
    }

    @Override
    public Collection<BundleDownload> getDownloadByBundle(final String bundleId) {
        // The bundle lookup's result is discarded. It runs before the download query, so any
        // failure it raises stops the method first.
        bundleService.getBundle(bundleId);
        return bundleDownloadClient.getDownloadsByBundleId(bundleId);
    }

    @Override
    public BundleDownload getMostRecentDownloadByBundle(final String bundleId) {
        final List<BundleDownload> bundleDownloads = new ArrayList<>();
        final Collection<BundleDownload> bundleDownloadCollection =
                bundleDownloadClient.getDownloadsByBundleId(bundleId);

        // A null result from the client leaves the list empty, so the method returns null.
        if (bundleDownloadCollection != null) {
            bundleDownloads.addAll(bundleDownloadClient.getDownloadsByBundleId(bundleId));
        }

        final Comparator<BundleDownload> bundleDownloadComparator = new Comparator<BundleDownload>() {
            @Override
            public int compare(final BundleDownload bundleDownload1, final BundleDownload bundleDownload2) {
                final DownloadStatus bundleDownloadStatus1 = bundleDownload1.getStatus();
                final DownloadStatus bundleDownloadStatus2 = bundleDownload2.getStatus();
                // A record in an active status ranks ahead whatever the other record is.
                switch (bundleDownloadStatus1) {
                    case INPROGRESS:
                    case SCHEDULED:
                    case VALIDATING:
                        return -1;
                    default:
                        break;
                }
                // Only when neither record is active are they ordered by end time. Example:
                // SUCCESS ending at 200 sorts before FAILED ending at 100.
                switch (bundleDownloadStatus2) {
                    case INPROGRESS:
                    case SCHEDULED:
                    case VALIDATING:
                        return 1;
                    default:
                        // backward sorting (latest ones first)
                        return bundleDownload2.getEndTime().compareTo(bundleDownload1.getEndTime());
                }
            }
        };

        Collections.sort(bundleDownloads, bundleDownloadComparator);

        // Returns null when the bundle has no download records.
        return bundleDownloads.isEmpty() ? null : bundleDownloads.get(0);
    }

    @Override
    public BundleDownloadMarker getBundleDownloadMarker() {
        // Collects ids of bundles that are downloaded, downloading or validating, in that order.
        final Collection<String> downloadedBundleIds = new ArrayList<>();
        downloadedBundleIds.addAll(bundleService.getBundleIdsByDownloadStatus(DownloadStatus.SUCCESS));
        downloadedBundleIds.addAll(bundleService.getBundleIdsByDownloadStatus(DownloadStatus.INPROGRESS));
        downloadedBundleIds.addAll(bundleService.getBundleIdsByDownloadStatus(DownloadStatus.VALIDATING));
        final Map<String, String> minVersions = imageManagementServiceImpl.getMinVersionsOnSetup();

        final Map<BundleSoftwareType, String> softwareMinVersions = new HashMap<>();
        // A null map from image management yields an empty version map.
        if (minVersions != null) {
            for (final Map.Entry<String, String> bundleSoftwareTypeEntry : minVersions.entrySet()) {
                final String bundleSoftwareType = bundleSoftwareTypeEntry.getKey();
                // Each key must match a BundleSoftwareType constant by name, otherwise valueOf
                // throws IllegalArgumentException.
                softwareMinVersions
                        .put(BundleSoftwareType.valueOf(bundleSoftwareTypeEntry.getKey()),
                                minVersions.get(bundleSoftwareType));
            }
        }
        return new BundleDownloadMarker(
                softwareMinVersions,
                downloadedBundleIds
        );
    }

    @Override
    public void cancelDownload(final BundleDownload download) {
        // The running transfer is flagged as cancelled before the status check below. Only an
        // INPROGRESS download with an entry in the progress monitor is signalled.
        if (download.getStatus().equals(DownloadStatus.INPROGRESS)) {
            final DownloadProgressIndicator progressIndicator = downloadProgressMonitor.get(download.getBundleId());
            if (progressIndicator != null) {
                progressIndicator.setDownloadCancelled();
            }
        }

        // Only SCHEDULED and INPROGRESS downloads can be cancelled. Any other status fails before
        // the client is called.
        if (!download.getStatus().equals(DownloadStatus.SCHEDULED) && !download.getStatus().equals(DownloadStatus.INPROGRESS)) {
            throw new LcmException(BUNDLE_DOWNLOAD_CANCEL_FAILED.withArgs(download.getStatus(), download.getBundleId()));
        }
        bundleDownloadClient.cancelDownload(download);
    }

    @Override
    public BundleDownload cancelDownload(final String bundleId) {
        // Because active records rank first, this picks the scheduled or running download when
        // there is one. If the latest record is finished, the cancel below fails with
        // cancel-failed.
        BundleDownload bundleDownload = getMostRecentDownloadByBundle(bundleId);
        if (bundleDownload == null) {
            throw new LcmException(BUNDLE_DOWNLOADS_NOT_FOUND);
        }

        cancelDownload(bundleDownload);
        // Returns the record as it was read before the cancel call.
        return bundleDownload;
    }

    @Override
    public Collection<BundleDownload> getCompletedBundleDownloadsSince(final Long time) {
        if (time == null) {
            throw new IllegalArgumentException("time cannot be null");
        }
        // A time equal to the current moment is accepted; only later times are rejected.
        if (time > System.currentTimeMillis()) {
            throw new IllegalArgumentException("time cannot be in the future");
        }

        return bundleDownloadClient.getCompletedDownloadsSince(time);
    }
}
