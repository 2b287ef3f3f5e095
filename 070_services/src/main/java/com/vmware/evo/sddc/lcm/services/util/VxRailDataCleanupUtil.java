/*
 * Removes VxRail artifacts: a compatibility data file, four partner bundle metadata files in the
 * bundle repository and local depot directories, VxRail bundle records with their files, and
 * offline bundle files found by name prefix. deleteVxRailData runs the three deletion steps in
 * order and stops at the first step that throws. Each step also checks the same feature flag
 * itself, so a step called on its own does nothing when the flag is off. The five file paths are
 * fixed once in the constructor from three configured base directories. areVxRailArtifactsPresent
 * reports whether any of these artifacts remain and does not check the flag.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Removes VxRail compatibility data, partner bundle metadata and VxRail bundles.
 */
@Slf4j
@Component
public class VxRailDataCleanupUtil {
    /**
     * Public final paths built once by the constructor; getVxRailFilePaths returns exactly these
     * five.
     */
    public final Path vxRailCompatibilityFilePath;
    public final Path partnerBundleMetadataFilePath;
    public final Path vxrailPartnerBundleMetadataFilePath;
    public final Path vxRailpartnerBundleMetadataLocalFilePath;
    public final Path partnerBundleMetadataLocalFilePath;
    private final BundleService bundleService;
    private FeatureRepository featureRepository;
    /**
     * Field injection uses the same property key and default as the constructor parameter, so the
     * field ends up with the same value the constructor assigns.
     */
    @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}")
    private String bundleRepoDir;
    //Prefix of the VxRail Offline bundles
    public static final List<String> offlineBundleFileNamePrefix = List.of(
            "D1JM1_VxRail-8.0.200-Composite-Upgrade-Slim-Package-for-8.0.x",
            "HJ6NG_VxRail-8.0.210-Composite-Upgrade-Slim-Package-for-8.0.x",
            "VPTWN_VxRail-8.0.300-Composite-Upgrade-Slim-Package-for-8.0.x",
            "R1F8P_VxRail-8.0.310-Composite-Upgrade-Slim-Package-for-8.0.x"
    );

    /**
     * Each path is a base directory joined with a fixed file name and normalized. The
     * compatibility data sits under the compatibility directory, and each of the two metadata
     * names appears under both the bundle repository and the local depot directory.
     */
    @Autowired
    public VxRailDataCleanupUtil(FeatureRepository featureRepository,
                                 BundleService bundleService,
                                 @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}")
                                 String bundleRepoBaseDir,
                                 @Value("${lcm.depot.adapter.local.baseDir:/nfs/vmware/vcf/nfs-mount/bundle/depot/local}")
                                 String depotLocalBaseDir,
                                 @Value("${vcf.compatibility.controllers.compatDataBasePath:/nfs/vmware/vcf/nfs-mount/compatibility}")
                                 String vxRailCompatibilityBaseDir) {
        this.featureRepository = featureRepository;
        this.bundleService = bundleService;
        this.vxRailCompatibilityFilePath = Paths.get(GetNormalized.getNormalizedURI(vxRailCompatibilityBaseDir + "/VxrailCompatibilityData.json"));
        this.partnerBundleMetadataFilePath = Paths.get(GetNormalized.getNormalizedURI(bundleRepoBaseDir + "/partnerBundleMetadata.json"));
        this.vxrailPartnerBundleMetadataFilePath = Paths.get(GetNormalized.getNormalizedURI(bundleRepoBaseDir + "/vxrailPartnerBundleMetadata.json"));
        this.partnerBundleMetadataLocalFilePath = Paths.get(GetNormalized.getNormalizedURI(depotLocalBaseDir + "/partnerBundleMetadata.json"));
        this.vxRailpartnerBundleMetadataLocalFilePath = Paths.get(GetNormalized.getNormalizedURI(depotLocalBaseDir + "/vxrailPartnerBundleMetadata.json"));
        this.bundleRepoDir = bundleRepoBaseDir;
    }

    /**
     * Delete VxRail data.
     *
     * @throws Exception if deletion fails.
     */
    public void deleteVxRailData() throws Exception {
        try {
            // With the flag off, nothing is deleted and no error is raised.
            if (featureRepository.isOff("feature.vcf.vgl-38160.vxrail.hardware.support")) {
                log.debug("Feature flag {} is disabled.", "feature.vcf.vgl-38160.vxrail.hardware.support");
                return;
            }

            // An exception from an earlier step skips the later ones. For example, a failed
            // metadata deletion leaves every bundle in place.
            deleteVxRailCompatibilityFile();
            deleteVxRailPartnerBundleMetadataFile();
            deleteVxRailBundles();
        } catch (Exception ex) {
            log.error("Error occurred while deleting VxRail data.", ex);
            throw ex;
        }
    }

    /**
     * Delete VxRail compatibility data file.
     *
     * @throws Exception if deletion fails.
     */
    public void deleteVxRailCompatibilityFile() throws Exception {
        log.info("Deleting VxRail compatibility file..");
        try {
            if (featureRepository.isOff("feature.vcf.vgl-38160.vxrail.hardware.support")) {
                log.debug("Feature flag {} is disabled.", "feature.vcf.vgl-38160.vxrail.hardware.support");
                return;
            }

            // deleteIfExists returns false for an absent file, so a missing file is only logged
            // and the method completes normally.
            if (Files.deleteIfExists(vxRailCompatibilityFilePath)) {
                log.info("Successfully deleted the VxRail compatibility file: {}", vxRailCompatibilityFilePath);
            } else {
                log.info("File {} not found.", vxRailCompatibilityFilePath);
            }
        } catch (Exception ex) {
            log.error("Error occurred while deleting the VxRail Compatibility file.", ex);
            throw ex;
        }
    }

    /**
     * Delete VxRail Partner Bundle Metadata files.
     *
     * @throws Exception if deletion fails.
     */
    public void deleteVxRailPartnerBundleMetadataFile() throws Exception {
        log.info("Deleting VxRail partner bundle metadata file..");
        try {
            if (featureRepository.isOff("feature.vcf.vgl-38160.vxrail.hardware.support")) {
                log.debug("Feature flag {} is disabled.", "feature.vcf.vgl-38160.vxrail.hardware.support");
                return;
            }

            // The four files are deleted one after another. An I/O error on one is rethrown, and
            // the remaining files are not attempted.
            if (Files.deleteIfExists(partnerBundleMetadataFilePath)) {
                log.info("Successfully deleted the partner bundle metadata file: {}", partnerBundleMetadataFilePath);
            } else {
                log.info("File {} not found.", partnerBundleMetadataFilePath);
            }

            if (Files.deleteIfExists(vxrailPartnerBundleMetadataFilePath)) {
                log.info("Successfully deleted the VxRail partner bundle metadata file: {}", vxrailPartnerBundleMetadataFilePath);
            } else {
                log.info("File {} not found.", vxrailPartnerBundleMetadataFilePath);
            }

            if (Files.deleteIfExists(partnerBundleMetadataLocalFilePath)) {
                log.info("Successfully deleted the depot local partner bundle metadata file: {}", partnerBundleMetadataLocalFilePath);
            } else {
                log.info("File {} not found.", partnerBundleMetadataLocalFilePath);
            }

            if (Files.deleteIfExists(vxRailpartnerBundleMetadataLocalFilePath)) {
                log.info("Successfully deleted the depot local VxRail partner bundle metadata file: {}", vxRailpartnerBundleMetadataLocalFilePath);
            } else {
                log.info("File {} not found.", vxRailpartnerBundleMetadataLocalFilePath);
            }
        } catch (Exception ex) {
            log.error("Error occurred while deleting the VxRail partner bundle metadata file.", ex);
            throw ex;
        }
    }

    /**
     * Find VxRail Offline bundle files.
     *
     * @return the list of Vxrail Offline Bundle files
     */
    public List<Path> findVxRailOfflineBundles() {
        List<Path> vxrailOfflineBundleList = new LinkedList<>();
        try {
            // Only direct children of the bundle repository directory are listed, so files in
            // subdirectories are never found.
            File directory = GetNormalized.getNormalizedFile(bundleRepoDir);

            // check if the repoDir exists and is a directory
            if (directory.exists() && directory.isDirectory()) {
                // A file matches when its name starts with any of the listed prefixes; any
                // characters after the prefix are accepted.
                FilenameFilter vxRailFileNameFilter = (dir, fileName) ->
                        offlineBundleFileNamePrefix.stream().anyMatch(pattern -> fileName.startsWith(pattern));

                File[] foundFiles = directory.listFiles(vxRailFileNameFilter);
                // listFiles returns null on an I/O error, and that case is treated like an empty
                // directory.
                if (foundFiles != null) {
                    Arrays.stream(foundFiles).map(File::toPath).forEach(vxrailOfflineBundleList::add);
                }
            }
            log.info("VxRail Offline-Bundle lookup is done");
            return vxrailOfflineBundleList;
        } catch (Exception e) {
            log.info("VxRail Offline-bundle lookup is failed");
            return List.of();
        }
    }

    /**
     * Delete VxRail Bundles.
     *
     * @throws Exception if deletion fails.
     */
    public void deleteVxRailBundles() throws Exception {
        try {
            // The flag is checked before the bundle service is queried, so with the flag off no
            // records or files are touched.
            if (featureRepository.isOff("feature.vcf.vgl-38160.vxrail.hardware.support")) {
                log.debug("Feature flag {} is disabled.", "feature.vcf.vgl-38160.vxrail.hardware.support");
                return;
            }

            // Check if the Bundles are present in the system.
            Collection<Bundle> vxRailBundles = bundleService.getBundlesByType(BundleType.VXRAIL);

            if (!CollectionUtils.isEmpty(vxRailBundles)) {
                log.info("Deleting VxRail Bundles...");
                // Work is done per bundle element: the element's file is deleted first, then the
                // bundle record. As a result, deleteBundle runs once for each element of the same
                // bundle.
                for (Bundle bundle : vxRailBundles) {
                    // Delete Bundle File
                    bundle.getBundleElements().forEach(bundleElement -> {
                        try {
                            //Deleting Bundle Files
                            String bundleFileName = FilenameUtils.getName(bundleElement.getFile());
                            // getName keeps only the last path segment, so an element file
                            // "a/b/x.tar" becomes "x.tar", which is resolved directly under the
                            // bundle repository directory.
                            Path bundleFile = Path.of(GetNormalized.getNormalizedFile(bundleRepoDir).toString()).resolve(bundleFileName);
                            log.info("Deleting the VxRail BundleFile '{}'...", bundleFile.getFileName());
                            // A missing file is not an error, so the record is still deleted
                            // afterwards.
                            Files.deleteIfExists(bundleFile);

                            //Deleting the Bundle Entry
                            log.debug("Deleting the VxRail Bundle-ID '{}' Entry...", bundle.getBundleId());
                            bundleService.deleteBundle(bundle.getBundleId());
                            log.info("VxRail BundleID {} is deleted successfully", bundle.getBundleId());
                        } catch (Exception e) {
                            log.error("Error occurred while deleting a VxRail bundle", e);
                        }
                    });
                }
            } else {
                log.info("No VxRail Bundle is present");
            }

            //check and Delete VxRail Offline-Bundle
            List<Path> bundles = findVxRailOfflineBundles();
            // Offline bundles are scanned after the record-based deletion, whether or not any
            // VxRail records existed.
            bundles.forEach(offlineBundlePath -> {
                try {
                    Files.deleteIfExists(offlineBundlePath);
                    log.info("VxRail Offline-Bundle {} is deleted successfully", offlineBundlePath.getFileName());
                } catch (IOException e) {
                    log.error("Error occurred while deleting VxRail bundles.", e);
                    // The checked IOException cannot leave the lambda, so it is wrapped. It ends
                    // the forEach, skipping the remaining offline files, and the outer catch
                    // rethrows it.
                    throw new RuntimeException(e);
                }
            });
        } catch (Exception ex) {
            log.error("Error occurred while deleting VxRail bundles.", ex);
            throw ex;
        }
    }

    public List<Path> getVxRailFilePaths() {
        // List.of gives an unmodifiable list in a fixed order.
        return List.of(
                vxRailCompatibilityFilePath,
                partnerBundleMetadataFilePath,
                vxrailPartnerBundleMetadataFilePath,
                partnerBundleMetadataLocalFilePath,
                vxRailpartnerBundleMetadataLocalFilePath
        );
    }

    public boolean areVxRailArtifactsPresent() {
        // The checks short-circuit in order: file existence first, then the bundle records, then
        // the directory scan. A failed scan counts as no offline bundles.
        return getVxRailFilePaths()
                .stream()
                .anyMatch(path -> Files.exists(path))
                || !bundleService.getBundlesByType(BundleType.VXRAIL).isEmpty()
                || !findVxRailOfflineBundles().isEmpty();
    }
}
