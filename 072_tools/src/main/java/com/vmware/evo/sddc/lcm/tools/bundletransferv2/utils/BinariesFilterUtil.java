package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CommonConfigUtil;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Artifact;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.validation.impl.ProductVersionCatalogValidator;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.MetadataService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.PlannerFileService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.FileUtil;
import com.vmware.vcf.metadata.impl.BinariesService;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.metadata.impl.ProductVersionCatalogService;
import com.vmware.vcf.metadata.model.BinariesFilterSpec;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class BinariesFilterUtil {

    private final LocalPathUtil localPathUtil;
    private final MetadataUtil metadataUtil;
    private final MetadataService metadataService;
    private final CommonConfigUtil commonConfigUtil;
    private final FileUtil fileUtil;
    private final ProductVersionCatalogValidator productVersionCatalogValidator;
    private final PlannerFileService plannerFileService;
    private final BinariesService binariesService;

    public ProductVersionCatalog getBinaries(String metadataBaseDir, Set<String> bundleIds)
            throws BundleTransferUtilityException {
        return getBinaries(metadataBaseDir, bundleIds, null, null);
    }

    public ProductVersionCatalog getBinaries(String metadataBaseDir, Set<String> bundleIds, String topDir,
            String pvcFileName) throws BundleTransferUtilityException {
        ProductVersionCatalog productVersionCatalog = (topDir == null)
                ? metadataService.getDownloadedProductVersionCatalog(metadataBaseDir)
                : metadataService.getDownloadedProductVersionCatalog(metadataBaseDir, topDir, pvcFileName);
        return getBinaries(productVersionCatalog, bundleIds);
    }

    /**
     * Mutates and returns the given catalog: patches keep only bundles whose id is in bundleIds,
     * and patches or software types left with no bundles are dropped.
     */
    public ProductVersionCatalog getBinaries(ProductVersionCatalog productVersionCatalog, Set<String> bundleIds)
            throws BundleTransferUtilityException {
        Map<BundleSoftwareType, List<Patch>> filteredPatches = new HashMap<>();
        for (Map.Entry<BundleSoftwareType, List<Patch>> entry : productVersionCatalog.getPatches().entrySet()) {
            List<Patch> filteredPatchList = new ArrayList<>();
            // Patch objects are reused, not copied, so their artifact bundle lists are replaced in
            // place.
            for (Patch patch : entry.getValue()) {
                List<BundleInfo> filteredBundles = patch.getArtifacts().getBundles().stream()
                        .filter(bundle -> bundleIds.contains(bundle.getId())).collect(Collectors.toList());
                // An empty bundleIds set removes every patch, leaving an empty patches map.
                if (!filteredBundles.isEmpty()) {
                    Artifact filteredArtifact = patch.getArtifacts();
                    filteredArtifact.setBundles(filteredBundles);
                    patch.setArtifacts(filteredArtifact);
                    filteredPatchList.add(patch);
                }
            }
            if (!filteredPatchList.isEmpty()) {
                filteredPatches.put(entry.getKey(), filteredPatchList);
            }
        }
        productVersionCatalog.setPatches(filteredPatches);
        return productVersionCatalog;
    }

    /**
     * Bundle ids come from the planner file, and the catalog is then narrowed to those ids.
     */
    public ProductVersionCatalog getBinaries(String outputDirectory, Path plannerFileLocation)
            throws BundleTransferUtilityException {
        log.debug("Getting binaries from planner file {}", plannerFileLocation);
        Set<String> bundleIds = plannerFileService.getBundleIdsFromPlannerFile(plannerFileLocation);
        return getBinaries(outputDirectory, bundleIds);
    }

    /**
     * Generate an extract metadata with only the bundles and their binaries that were specified in the filter spec
     * <p>
     * This method calls {@link BinariesService#getBinariesForFilter} with the PVC and URM services loaded from the
     * metadata directory.
     *
     * @param metadataBaseDir base directory for getting metadata for bundle transfer utility
     * @param filterSpec      The spec for configuring the filter operation
     * @return The meta data generated from the given filter criteria
     */
    @VisibleForTesting
    public ProductVersionCatalog getBinaries(String metadataBaseDir, BinariesFilterSpec filterSpec)
            throws BundleTransferUtilityException {
        return getBinaries(metadataBaseDir, filterSpec, null, null);
    }

    /**
     * Generate an extract metadata with only the bundles and their binaries that were specified in the filter spec
     * <p>
     * This method calls {@link BinariesService#getBinariesForFilter} with the PVC and URM services loaded from the
     * metadata directory.
     *
     * @param metadataBaseDir base directory for getting metadata for bundle transfer utility
     * @param filterSpec      The spec for configuring the filter operation
     * @param topDir          The base dir for filtered metadata. Used for bundles downloaded from other releases (secondary PVCs)
     * @param pvcFileName     The pvc file name, if multiple PVCs are present. Used for bundles downloaded from other releases (secondary PVCs)
     * @return The meta data generated from the given filter criteria
     */
    @VisibleForTesting
    public ProductVersionCatalog getBinaries(String metadataBaseDir, BinariesFilterSpec filterSpec, String topDir,
                                             String pvcFileName) {
        try {
            log.info("Getting binaries for the filter spec {}", filterSpec);
            ManifestService manifestService = metadataUtil
                    .getManifestServiceInst(localPathUtil.getLocalUrmPath(metadataBaseDir));

            ProductVersionCatalogService productVersionCatalogService = metadataUtil
                    .getPVCServiceInst((topDir == null) ? localPathUtil.getLocalPvcPath(metadataBaseDir)
                            : localPathUtil.getLocalPvcPath(metadataBaseDir, topDir, pvcFileName));
            return binariesService.getBinariesForFilter(manifestService, productVersionCatalogService, filterSpec);
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            // Only the message is logged here; the full exception is kept as the cause of the
            // thrown error.
            log.error("Failed to get binaries for filter spec {}. Exception {}", filterSpec, e.getMessage());
            throw new BundleTransferUtilityException(
                    BundleTransferUtilityErrorCodes.FAILED_TO_GET_BINARIES_FOR_FILTER_SPEC, e);
        }
    }

    /**
     * Get PVC catalog based on the filter arguments provided.
     * Supports either version filter along with product filter / bundle ids / planner file.
     *
     * @param outputDirectory The metadata directory to use as the source
     * @param filter          The filter arguments
     * @return ProductVersionCatalog
     */
    public ProductVersionCatalog getBinaries(String outputDirectory, FilterArguments filter) {
        return getBinaries(outputDirectory, filter, null, null);
    }

    /**
     * Get PVC catalog based on the filter arguments provided.
     * Supports either version filter along with product filter / bundle ids / planner file.
     *
     * @param outputDirectory The metadata directory to use as the source
     * @param filter          Filters can be
     *                        <li> plannerFile that list the productId, version and bundles to download
     *                        <li> version filter along with product filter / bundle ids
     * @param topDir          The base dir for filtered metadata. Used for bundles downloaded from other releases (secondary PVCs)
     * @param pvcFileName     The pvc file name, if multiple PVCs are present. Used for bundles downloaded from other releases (secondary PVCs)
     * @return ProductVersionCatalog
     */
    public ProductVersionCatalog getBinaries(String outputDirectory, FilterArguments filter, String topDir,
                                             String pvcFileName) {
        ProductVersionCatalog catalog = null;
        // Priority order is planner file, then a version or version-start filter, then bundle ids;
        // a version filter with neither value set falls through to bundle ids.
        if (Objects.nonNull(filter.getPlannerFile())) { // planner file always has priority
            catalog = getBinaries(outputDirectory, filter.getPlannerFile());
        } else if (Objects.nonNull(filter.getVersion()) &&
                (Objects.nonNull(filter.getVersion().getVersion()) || Objects.nonNull(filter.getVersion().getVersionStart()))) {
            //Filter by product version or version range, along with product filter / bundle ids
            catalog = (topDir == null) ? getBinaries(outputDirectory, filter.toBinariesFilterSpec())
                    : getBinaries(outputDirectory, filter.toBinariesFilterSpec(), topDir, pvcFileName);
        } else if (CollectionUtils.isNotEmpty(filter.getBundleIds())) {
            //Filter only by bundles
            catalog = getBinaries(outputDirectory, filter.getBundleIds(), topDir, pvcFileName);
        }
        // Null when no filter applies, e.g. no planner file, no usable version and no bundle ids.
        return catalog;
    }

    /**
     * Get PVC catalog based on the filter arguments provided, restricted to the downloaded bundles.
     * Supports either version filter along with product filter / bundle ids / planner file.
     *
     * @param outputDirectory     The metadata directory to use as the source
     * @param filter              Filters can be
     *                            <li> plannerFile that list the productId, version and bundles to download
     *                            <li> version filter along with product filter / bundle ids
     * @param downloadedBundleIds Set of downloaded bundle Ids
     * @return ProductVersionCatalog
     */
    public ProductVersionCatalog getBinaries(String outputDirectory, FilterArguments filter,
                                             Set<String> downloadedBundleIds) {
        // The catalog from the first step may be null when no filter applies, and the second step
        // then fails on it.
        ProductVersionCatalog catalog = getBinaries(outputDirectory, filter);
        // Narrows the filtered result further to the bundles that were actually downloaded.
        catalog = getBinaries(catalog, downloadedBundleIds);
        return catalog;
    }
}
