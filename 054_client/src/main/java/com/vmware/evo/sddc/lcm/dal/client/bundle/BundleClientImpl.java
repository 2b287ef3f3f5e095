/*
 * Persists and reads bundle manifests through BundleRepository, storing each bundle as
 * pretty-printed Gson JSON alongside separate columns for id, type, version, download status and
 * creation time. Reads parse that JSON back into model Bundle objects, and list queries sort on
 * creationTime and drop rows that fail to parse. Writes (insert, import, status update, delete,
 * truncate) clear the Spring caches that hold bundle lists, so cached id lookups are refreshed
 * after any change made here. Insert rejects duplicates by id and by type, version, image type and
 * software type, then re-reads the row to confirm it was saved. Most public methods are
 * synchronized on this instance; getBundlesByImageTypeAndDownloadStatus and
 * isBundleManifestPresent are not.
 */
package com.vmware.evo.sddc.lcm.dal.client.bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.controller.bundle.BundleRepository;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleVersion;
import com.vmware.evo.sddc.lcm.model.bundle.DownloadStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.annotation.PostConstruct;
import jakarta.validation.constraints.NotNull;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;

@Component("sql.dal.BundleClientImpl")
public class BundleClientImpl extends BundleClient {
    /**
     * Entity property used in every Sort here; list results are newest first, except
     * getBundleIdsAsc.
     */
    private static final String CREATION_TIME_COLUMN_NAME = "creationTime";
    private final Logger logger = LcmLogger.getLogger(BundleClientImpl.class);

    /**
     * The same instance writes and reads the stored JSON, so both sides use one mapping; pretty
     * printing only adds whitespace to the stored text.
     */
    final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    /**
     * When the property is absent this falls back to a path under the user's home directory; here
     * it only feeds getRepoDir.
     */
    @Value("${lcm.file.repo.dir:${user.home}/VMware/vRack/nfs-mount/bundle}")
    private String repoDir;

    @Value("${lcm.hibernate.dialect}")
    private String hibernateDialect;

    private final BundleRepository bundleRepository;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * The repository arrives through the constructor, so it is set before any method can run.
     */
    @Autowired
    public BundleClientImpl(
            BundleRepository bundleRepository
    ) {
        this.bundleRepository = bundleRepository;
    }

    /**
     * Runs once after injection and logs only a sample path: with repoDir "/repo" on a Unix system
     * it prints "/repo/<bundleId>/manifest".
     */
    @PostConstruct
    public void printManifestRepoDir() {
        String bundleIdPlaceHolder = "<bundleId>";
        logger.info("Bundle Manifest Repo Dir location: {}", getRepoDir(bundleIdPlaceHolder));
    }

    private String getRepoDir(String bundleId) {
        return repoDir + File.separator + bundleId + File.separator + "manifest";
    }

    @Override
    public synchronized Bundle getBundle(String bundleId) {
        String bundleManifestJson = bundleRepository.findBundleManifestJsonById(bundleId);
        if (StringUtils.isBlank(bundleManifestJson)) {
            logger.debug("Failed to find bundle manifest json for bundleId {}", bundleId);
            return null;
        }

        return gson.fromJson(bundleManifestJson, Bundle.class);
    }

    /**
     * Ascending order puts the oldest bundle first, the reverse of the other list methods.
     */
    public synchronized Collection<String> getBundleIdsAsc() {
        return bundleRepository.findAllBundleIds(Sort.by(Sort.Order.asc(CREATION_TIME_COLUMN_NAME)));
    }

    /**
     * Loads every manifest newest first; any row whose JSON cannot be parsed is logged and left
     * out instead of failing the whole call.
     */
    public synchronized Collection<Bundle> getBundles() {
        List<String> bundleManifestJsons = bundleRepository.
                findAllBundleManifestJsons(Sort.by(Sort.Order.desc(CREATION_TIME_COLUMN_NAME)));
        return getBundlesFromBundleManifestJsons(bundleManifestJsons);
    }

    /**
     * The type string is converted with BundleType.value before the lookup; if imageType or
     * componentType is null, any bundle with that type and version is returned.
     */
    public synchronized Bundle getBundleByTypeAndVersion(
            String type,
            BundleVersion bundleVersion,
            BundleSoftwareType componentType,
            ImageType imageType) {
        Bundle bundle = getAnyBundleWithVersion(BundleType.value(type), bundleVersion, componentType, imageType);
        return (bundle != null) ? bundle : null;
    }

    public synchronized Collection<Bundle> getBundlesByType(String type) {
        // The type string goes to the repository unconverted, so it has to match the stored
        // BundleType name.
        List<String> bundleManifestJsons = bundleRepository.findBundleManifestJsonByBundleType(
                type,
                Sort.by(Sort.Order.desc(CREATION_TIME_COLUMN_NAME))
        );

        List<Bundle> rBundles = getBundlesFromBundleManifestJsons(bundleManifestJsons);

        return rBundles;
    }

    @Override
    public synchronized Collection<Bundle> getBundlesByDownloadStatus(String downloadStatus) {
        // Same newest-first, skip-unparseable behaviour as getBundles, filtered on the stored
        // download status column.
        List<String> bundleManifestJsons = bundleRepository.findBundleManifestJsonByBundleDownloadStatus(
                downloadStatus,
                Sort.by(Sort.Order.desc(CREATION_TIME_COLUMN_NAME))
        );

        List<Bundle> rBundles = getBundlesFromBundleManifestJsons(bundleManifestJsons);

        return rBundles;
    }

    public synchronized Collection<Bundle> getBundlesByTypeAndDownloadStatus(String type, String downloadStatus) {
        // Both filters are applied by the repository query; parsing failures are dropped as in the
        // other list methods.
        List<String> bundleManifestJsons = bundleRepository.findBundleManifestJsonByBundleTypeAndBundleDownloadStatus(
                type,
                downloadStatus,
                Sort.by(Sort.Order.desc(CREATION_TIME_COLUMN_NAME))
        );

        List<Bundle> rBundles = getBundlesFromBundleManifestJsons(bundleManifestJsons);

        return rBundles;
    }

    @Override
    @CacheEvict(
            value = {
                    "inventory_upgrade_bundles_cache",
                    "bundle_ids_by_download_status_cache"
            },
            allEntries = true)
    public synchronized Bundle insertBundle(Bundle bundle) {
        if (bundle == null) {
            throw new RuntimeException("Bundle cannot be null");
        }

        // First duplicate rule: the same bundle id must not already exist.
        com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle dBundle = bundleRepository.findById(bundle.getBundleId()).orElse(null);
        if (dBundle != null) {
            throw new LcmException(LcmErrorCode.BUNDLE_ALREADY_EXISTS);
        }

        // Only the first element is checked; get(0) needs at least one element, and an empty list
        // fails with IndexOutOfBoundsException.
        BundleElement bundleElement = bundle.getBundleElements().get(0);

        // Second duplicate rule: same type and version plus the same image and software type of
        // the first element; if either of those is null, any bundle with the same type and version
        // blocks the insert.
        if (getAnyBundleWithVersion(
                bundle.getBundleType(),
                bundle.getBundleVersion(),
                bundleElement.getBundleSoftwareType(),
                bundleElement.getImageType()) != null) {
            logger.error("Bundle:{} cannot be inserted since there exists another bundle with the same version:{}, bundle image: {} bundle software type:{}",
                    bundle.getBundleId(),
                    bundle.getBundleVersion().toString(),
                    bundleElement.getImageType(),
                    bundleElement.getBundleSoftwareType());
            throw new LcmException(LcmErrorCode.BUNDLE_WITH_VERSION_ALREADY_EXISTS);
        }

        // Status and creation time are set on the caller's object before serialization, so the
        // JSON and the separate columns hold the same values; any status passed in is replaced by
        // PENDING.
        long time = System.currentTimeMillis();
        bundle.setDownloadStatus(DownloadStatus.PENDING);
        bundle.setCreationTime(time);

        String json = null;
        try {
            json = gson.toJson(bundle);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (json == null) {
            throw new RuntimeException("null json");
        }

        // Column values are copied from the same object that produced the JSON, so queries on
        // type, version or status agree with the parsed manifest.
        dBundle = new com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle(
                bundle.getBundleId(),
                json,
                bundle.getManifestVersion(),
                bundle.getBundleType().name(),
                bundle.getBundleVersion().toString(),
                bundle.getDownloadStatus().name(),
                new Date(bundle.getCreationTime()),
                null,
                null);

        logger.trace("Saving dBundle {}", dBundle);
        bundleRepository.save(dBundle);

        // Returns a fresh copy parsed from the stored JSON, not the argument; a null read-back is
        // treated as a failed insert.
        Bundle savedBundle = getBundle(bundle.getBundleId());
        logger.trace("Saved Bundle {}", savedBundle);
        if (savedBundle != null) {
            logger.info("Successfully inserted bundle {}", savedBundle.getBundleId());

            return savedBundle;
        }

        logger.error("Bundle insert failed. Getting bundle by id {} returned null after save.", bundle.getBundleId());
        throw new LcmException(LcmErrorCode.BUNDLE_INSERT_FAILED);
    }

    @CacheEvict(value = "bundle_ids_by_download_status_cache", allEntries = true)
    public synchronized void importBundle(Bundle bundle) {
        if (bundle == null) {
            throw new RuntimeException("bundle cannot be null");
        }

        logger.info("Importing bundle {}", bundle);

        // An existing creation time is kept, so imported bundles keep their place in the
        // creationTime ordering.
        if (bundle.getCreationTime() == null) {
            bundle.setCreationTime(System.currentTimeMillis());
        }

        // Serialization runs before the lookup, so a bundle that cannot be serialized never
        // touches the database.
        String json = null;
        try {
            json = gson.toJson(bundle);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (json == null) {
            throw new RuntimeException("null json");
        }

        com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle dBundle =
                bundleRepository.findById(bundle.getBundleId()).orElse(null);

        // The loaded entity is updated in place so that save writes over the existing row instead
        // of creating a second one with the same id.
        if (dBundle != null) {
            logger.info("Update existing bundle {} in database {}", bundle.getBundleId(), dBundle);
            dBundle.setBundleManifestJson(json);
            dBundle.setBundleManifestVersion(bundle.getManifestVersion());
            dBundle.setBundleType(bundle.getBundleType().name());
            dBundle.setBundleVersion(bundle.getBundleVersion().toString());
            dBundle.setBundleDownloadStatus(bundle.getDownloadStatus().name());
            dBundle.setCreationTime(new Date(bundle.getCreationTime()));
        } else {
            logger.info("Save new bundle {} in database", bundle.getBundleId());
            dBundle = new com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle(
                    bundle.getBundleId(),
                    json,
                    bundle.getManifestVersion(),
                    bundle.getBundleType().name(),
                    bundle.getBundleVersion().toString(),
                    bundle.getDownloadStatus().name(),
                    new Date(bundle.getCreationTime()),
                    null,
                    null);
        }
        bundleRepository.save(dBundle);
    }

    @CacheEvict(value = "bundle_ids_by_download_status_cache", allEntries = true)
    public synchronized void deleteBundle(String bundleId) {
        if (bundleRepository.existsById(bundleId)) {
            bundleRepository.deleteById(bundleId);
        }
    }

    @CacheEvict(value = "bundle_ids_by_download_status_cache", allEntries = true)
    public synchronized void truncateBundle() {
        bundleRepository.deleteAll();
    }

    @Override
    @CacheEvict(value = "bundle_ids_by_download_status_cache", allEntries = true)
    public synchronized Bundle updateBundleDownloadStatus(String bundleId, String downloadStatus) {
        logger.debug("Updating bundle {} to status {}", bundleId, downloadStatus);
        Optional<com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle> dbBundleOpt = bundleRepository.findById(bundleId);
        if (!dbBundleOpt.isPresent()) {
            logger.debug("BundleId {} doesn't exist in repository. Skip update", bundleId);
            return null;
        }
        com.vmware.evo.sddc.lcm.dal.model.bundle.Bundle dbBundle = dbBundleOpt.get();
        dbBundle.setBundleDownloadStatus(DownloadStatus.value(downloadStatus).name());
        String bundleManifestJson = dbBundle.getBundleManifestJson();
        Bundle rBundle = gson.fromJson(bundleManifestJson, Bundle.class);
        rBundle.setDownloadStatus(DownloadStatus.value(downloadStatus));
        dbBundle.setBundleManifestJson(gson.toJson(rBundle));

        try {
            bundleRepository.save(dbBundle);
        } catch (Exception e) {
            logger.error("Failed to save updated bundle download status to repo", e);
            throw new LcmException(LcmErrorCode.FAILED_TO_UPDATE_BUNDLE_DOWNLOAD_STATUS
                    .withArgs(bundleId, dbBundle.getBundleDownloadStatus(), downloadStatus));
        }

        // Re-reading through getBundle checks the JSON copy, which is what every read in this
        // class returns.
        Bundle updatedBundle = getBundle(bundleId);
        if (updatedBundle.getDownloadStatus() == null
                || !updatedBundle.getDownloadStatus().name().equals(downloadStatus)) {
            logger.error("Bundle {} has download status {} but it should've been updated to {}",
                    bundleId, updatedBundle.getDownloadStatus(), downloadStatus);
            throw new LcmException(LcmErrorCode.FAILED_TO_UPDATE_BUNDLE_DOWNLOAD_STATUS
                    .withArgs(bundleId, updatedBundle.getDownloadStatus(), downloadStatus));
        }
        return updatedBundle;
    }

    /**
     * Not synchronized, unlike the other list methods. A bundle is kept only if its element list
     * is non-null and every element either has exactly the requested image type, or has no image
     * type while the bundle type is EVORACK. An empty element list passes, since allMatch on an
     * empty stream is true. Example: elements with types {A, null} match A only for an EVORACK
     * bundle.
     */
    public Collection<Bundle> getBundlesByImageTypeAndDownloadStatus(
            ImageType imageType,
            String downloadStatus) {
        List<String> bundleManifestJsons = bundleRepository.findBundleManifestJsonByBundleDownloadStatus(
                downloadStatus,
                Sort.by(Sort.Order.desc(CREATION_TIME_COLUMN_NAME))
        );
        List<Bundle> bundles = getBundlesFromBundleManifestJsons(bundleManifestJsons);

        List<Bundle> rBundles = bundles.stream()
                .filter(bundle -> (bundle.getBundleElements() != null && bundle.getBundleElements().stream()
                        .allMatch(bundleElement -> {
                            if (bundleElement.getImageType() != null) {
                                return bundleElement.getImageType().equals(imageType);
                            } else {
                                // for EVORACK bundle which has no image type specified.
                                return bundle.getBundleType().equals(BundleType.EVORACK);
                            }
                        })))
                .collect(Collectors.toList());

        return rBundles;
    }

    /**
     * Parse failures map to null and are filtered out, so the result can be shorter than the input
     * but never holds null entries.
     */
    private List<Bundle> getBundlesFromBundleManifestJsons(List<String> bundleManifestJsons) {
        return bundleManifestJsons.stream()
                .map(this::getBundleFromManifestJson)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Both catch branches log the raw JSON and return null instead of throwing, so one bad row
     * cannot break a list query.
     */
    private Bundle getBundleFromManifestJson(String bundleManifestJson) {
        try {
            return gson.fromJson(bundleManifestJson, Bundle.class);
        } catch (JsonSyntaxException jsonSyntaxException) {
            logger.warn("invalid bundle manifest due to json parsing failure: {}", bundleManifestJson,
                    jsonSyntaxException);
            return null;
        } catch (Exception e) {
            logger.warn("invalid bundle manifest due to unexpected failure: {}", bundleManifestJson, e);
            return null;
        }
    }

    /**
     * Returns the first match or null; the repository call uses the enum name and version string,
     * the same forms insertBundle and importBundle write into those columns.
     */
    private Bundle getAnyBundleWithVersion(
            @NotNull BundleType bundleType,
            @NotNull BundleVersion bundleVersion,
            BundleSoftwareType component,
            ImageType newBundleImageType) {
        logger.debug("Getting any existing bundle with type {}, version {}, image type {}, software type {}",
                bundleType, bundleVersion, newBundleImageType, component);
        // Each row holds the bundle id at index 0 and its download status at index 1.
        List<String[]> exisitngBundlesWithVersionAndType = bundleRepository
                .findBundleIdAndDownloadStatusByBundleTypeAndBundleVersion(
                        bundleType.name(),
                        bundleVersion.toString());
        if (exisitngBundlesWithVersionAndType == null || exisitngBundlesWithVersionAndType.isEmpty()) {
            return null;
        }

        // Several bundles can share type and version; match them on image type and software type.
        Iterator<String[]> existingBundlesIterator = exisitngBundlesWithVersionAndType.iterator();
        while (existingBundlesIterator.hasNext()) {
            String[] bundleIdDownloadStatus = existingBundlesIterator.next();
            String bundleId = bundleIdDownloadStatus[0];
            String bundleDownloadStatus = bundleIdDownloadStatus[1];
            logger.info("Found bundleId:{} and status::{}", bundleId, bundleDownloadStatus);

            // Every candidate row costs one more repository read, to load and parse its full
            // manifest.
            Bundle bundle = getBundle(bundleId);

            // If no image type or no software type is provided, return the existing bundle.
            if (newBundleImageType == null || component == null) {
                // Without both filter values, the first row returned by the query decides the
                // result.
                return bundle;
            }

            BundleElement bundleElement = bundle.getBundleElements().get(0);
            // Enums are compared by identity; only the first element of each stored bundle is
            // checked, in line with insertBundle.
            if ((bundleElement.getImageType() == newBundleImageType) && (bundleElement.getBundleSoftwareType() == component)) {
                logger.info("Looking for bundle {} with image type {} and software type {}, found bundleId:{} and status::{} with imagetype {}. ",
                        bundleType, newBundleImageType, component, bundleId, bundleDownloadStatus, bundleElement.getImageType());
                return bundle;
            }
        }
        return null;
    }

    /**
     * Checks only that a row with this id exists, without reading or parsing its JSON.
     */
    public boolean isBundleManifestPresent(String bundleId) {
        return bundleRepository.existsById(bundleId);
    }

    @Override
    @Cacheable(value = "bundle_ids_by_download_status_cache", key = "#downloadStatus")
    public synchronized Collection<String> getBundleIdsByDownloadStatus(String downloadStatus) {
        return bundleRepository.findBundleIdsByDownloadStatus(
                downloadStatus,
                Sort.by(Sort.Order.desc(CREATION_TIME_COLUMN_NAME))
        );
    }
}
