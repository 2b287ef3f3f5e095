/*
 * Implements repository-side bundle operations: catalog lookups, storing a bundle file and
 * recording its catalog entry, and cloning one bundle's files, record and catalog under a new id.
 * The bundle file client, bundle service and catalog client are called in a fixed order by each
 * operation. Exceptions are normalised: an LcmException passes through unchanged, and other
 * failures are wrapped with catalog or repository error codes.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.dal.client.spi.BundleCatalogClient;
import com.vmware.evo.sddc.lcm.file.bundle.client.BundleFileClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoMountFailureException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoWriteFailureException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.BundleRepositoryService;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.util.Collection;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.BundleRepositoryServiceImpl")
@Scope("singleton")
@RequiredArgsConstructor
public class BundleRepositoryServiceImpl extends BundleRepositoryService {

    /**
     * Falls back to the default path when the property is unset. cloneBundle strips this prefix to
     * store cloned file paths relative to the repository.
     */
    @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}")
    private String repoDir;

    private final static Logger log = LoggerFactory.getLogger(BundleRepositoryServiceImpl.class);

    private final BundleService bundleService;

    private final BundleCatalogClient bundleCatalogClient;

    private final BundleFileClient bundleFileClient;

    private final FeatureRepository featureRepository;

    @Override
    public BundleCatalog getBundleCatalog(final String bundleId) {
        BundleCatalog bundleCatalog = null;
        try {
            bundleCatalog = bundleCatalogClient.getBundleCatalog(bundleId);
        } catch (final Exception e) {
            // An LcmException from the client is rethrown as is, keeping its own error code
            // instead of NOT_FOUND.
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.BUNDLE_CATALOG_NOT_FOUND.withArgs(bundleId),
                    "Could not get Bundle Catalogs by bundleId = " + bundleId, e);
        }

        if (bundleCatalog == null) {
            throw new LcmException(LcmErrorCode.BUNDLE_CATALOG_NOT_FOUND.withArgs(bundleId),
                    "Could not get Bundle Catalogs by bundleId = " + bundleId);
        }

        return bundleCatalog;
    }

    @Override
    public BundleCatalog storeBundle(final String bundleId, final String filePath, final boolean skipSourceDelete)
            throws BundleRepoFileNotFoundException, BundleRepoWriteFailureException, BundleRepoMountFailureException {
        BundleCatalog bundleCatalog = null;
        try {
            log.debug("Saving bundle {} to the path {}", bundleId, filePath);

            bundleCatalog = bundleFileClient.storeBundle(bundleService.getBundle(bundleId), filePath, skipSourceDelete);

            bundleCatalog = bundleCatalogClient.createBundleCatalog(bundleCatalog);

            if (bundleCatalog == null) {
                throw new BundleRepoWriteFailureException(bundleId, filePath, "Create bundle catalog failed");
            }
            return bundleCatalog;
        } catch (final IllegalArgumentException ex) {
            throw new LcmException(LcmErrorCode.BUNDLE_CATALOG_INVALID_DATA.withArgs(bundleId),
                    "Could not create Bundle Catalog for filePath = " + filePath, ex);
        } catch (final BundleRepoFileNotFoundException e) {
            throw e;
        } catch (final BundleRepoWriteFailureException e) {
            throw e;
        } catch (final Exception e) {
            // Other LcmExceptions keep their codes; anything else becomes a write failure that
            // carries the cause.
            if (e instanceof LcmException) {
                throw e;
            }
            throw new BundleRepoWriteFailureException(bundleId, filePath,
                    "Could not create Bundle Download for filePath = " + filePath, e);
        }
    }

    @Override
    public void cloneBundle(final String originalBundleId, final String clonedBundleId) {
        try {
            log.trace("Cloning bundle from {} with {}", originalBundleId, clonedBundleId);
            // A lookup error counts as not downloaded, so the clone still proceeds.
            if (isBundleDownloaded(clonedBundleId)) {
                log.info("Skip bundle {} cloning as the artifacts exist", clonedBundleId);
                return;
            }
            final File clonedBundleFile = bundleFileClient.cloneBundleFiles(originalBundleId, clonedBundleId);
            final Bundle clonedBundle = bundleService.cloneBundle(originalBundleId, clonedBundleId);
            log.debug("Cloned bundle contents to {} for bundle {}", clonedBundleFile, clonedBundle);
            final BundleCatalog bundleCatalog = bundleCatalogClient.getBundleCatalog(originalBundleId);
            // For example, with repoDir "/nfs/vmware/vcf/nfs-mount/bundle", a cloned file at
            // "/nfs/vmware/vcf/nfs-mount/bundle/x/y" becomes "/x/y" and then "x/y". replace
            // removes every occurrence of repoDir, not only the leading one.
            String clonedBundleFilePath = clonedBundleFile.getAbsolutePath()
                    .replace(repoDir, "");
            if (clonedBundleFilePath.startsWith(File.separator)) {
                clonedBundleFilePath = clonedBundleFilePath.substring(1);
            }
            // toBuilder keeps every other field of the original catalog and changes only the id
            // and the file path.
            BundleCatalog clonedBundleCatalog = bundleCatalog.toBuilder()
                    .bundleId(clonedBundleId)
                    .bundleFilePath(clonedBundleFilePath)
                    .build();
            bundleCatalogClient.createBundleCatalog(clonedBundleCatalog);
            log.debug("Completed cloning bundle {}", clonedBundleId);
        } catch (LcmException lcmException) {
            String errMsg = String.format("Error occurred cloning bundle %s with %s",
                    originalBundleId, clonedBundleId);
            log.error(errMsg, lcmException);
            throw lcmException;
        } catch (Exception e) {
            String errMsg = String.format("Error occurred cloning bundle %s with %s",
                    originalBundleId, clonedBundleId);
            log.error(errMsg, e);
            throw new LcmException(LcmErrorCode.BUNDLE_CLONE_FAILED, errMsg, e);
        }
    }

    @Override
    public Collection<BundleCatalog> getBundleCatalogs() {
        try {
            return bundleCatalogClient.getBundleCatalogs();
        } catch (Exception e) {
            // Only non-LCM failures are wrapped, using "All Bundle Catalogs" as the error
            // argument.
            if (LcmException.class.isInstance(e)) {
                throw e;
            }
            throw new LcmException(LcmErrorCode.BUNDLE_CATALOG_NOT_FOUND.withArgs("All Bundle Catalogs"), "Could not get Bundle Catalogs",
                    e);
        }
    }

    private boolean isBundleDownloaded(final String bundleId) {
        try {
            Bundle bundle = bundleService.getBundle(bundleId);
            // Compares status names rather than enum values. A missing bundle, a failed lookup, or
            // a null status (the exception is caught below) all yield false.
            if (bundle != null && DownloadStatus.SUCCESS.name().equals(bundle.getDownloadStatus().name())) {
                return true;
            }
        } catch (Exception exception) {
            log.error("Retrieval of bundle {} failed with error", bundleId, exception);
        }
        return false;
    }
}
