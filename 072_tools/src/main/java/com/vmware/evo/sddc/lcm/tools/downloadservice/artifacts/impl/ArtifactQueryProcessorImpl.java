/*
 * Answers an artifact query from what is stored locally under the configured root directory.
 * processQuery first derives the bundle ids that match the query's artifact filter. It then scans
 * the base release catalog and the hot-patch catalog, each only if its catalog file exists, and
 * asks ArtifactDetailsService for artifacts from the fully and the partially downloaded part of
 * each. The four results are appended in that order, and the combined list is then sorted by the
 * requested field.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.impl;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils.ArtifactsUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinaryFileScanUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.dto.LocalStorageScannedPvc;
import com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.model.Artifact;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.PackageProcessor;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.HotPatchUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Order;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.QueryOperation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ArtifactQueryProcessorImpl implements PackageProcessor<Artifact> {

    private final ArtifactDetailsService artifactDetailsService;
    private final ArtifactsUtil artifactsUtil;
    private final BinaryFileScanUtil binaryFileScanUtil;
    private final DownloadUtil downloadUtil;
    private final LocalPathUtil localPathUtil;

    @Value("${root.dir}")
    private String rootDir;

    @Override
    public List<Artifact> processQuery(QueryOperation queryOperation) {
        // The filter is applied to the catalog under rootDir, and versions are normalized before
        // bundle ids are extracted; these ids become the allow-list for every later getArtifacts
        // call, so a bundle reaches the result only if it matches the filter and is also present
        // locally.
        ProductVersionCatalog filteredBundlesPvc = artifactsUtil.getArtifactsBinaries(rootDir, queryOperation.getArtifactsFilter());
        filteredBundlesPvc = artifactsUtil.normalizeArtifactVersions(filteredBundlesPvc);
        List<String> filteredBundleIds = downloadUtil.getBundlesFromPVC(filteredBundlesPvc).stream().map(Bundle::getBundleId).toList();
        // May be null when the filter names no SKU; the details service then skips the SKU lookup.
        SkuType skuType = queryOperation.getArtifactsFilter().getSku();
        List<Artifact> artifacts = new ArrayList<>();
        // for base release bits
        if (localPathUtil.doesPVCExist(rootDir, null, null)) {
            LocalStorageScannedPvc downloadedBundlesPvc = binaryFileScanUtil.getPvcForReleasedBinaries(rootDir);
            // false marks the fully downloaded part and true the partially downloaded part; the
            // same allow-list and SKU apply to both.
            artifacts.addAll(artifactDetailsService.getArtifacts(downloadedBundlesPvc.getFullyDownloaded(), skuType, false, filteredBundleIds));
            artifacts.addAll(artifactDetailsService.getArtifacts(downloadedBundlesPvc.getPartiallyDownloaded(), skuType, true, filteredBundleIds));
        }
        // for hotpatch
        if (localPathUtil.doesPVCExist(rootDir, HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName())) {
            LocalStorageScannedPvc downloadedHotPatchBundlesPvc = binaryFileScanUtil.getPvcForReleasedBinaries(rootDir, HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName());
            artifacts.addAll(artifactDetailsService.getArtifacts(downloadedHotPatchBundlesPvc.getFullyDownloaded(), skuType, false, filteredBundleIds));
            artifacts.addAll(artifactDetailsService.getArtifacts(downloadedHotPatchBundlesPvc.getPartiallyDownloaded(), skuType, true, filteredBundleIds));
        }
        // Sorting runs once over the combined list, so base and hot-patch artifacts end up ordered
        // together by component; without a sortBy the append order is kept.
        sortArtifacts(artifacts, queryOperation.getOrder());
        return artifacts;
    }

    /**
     * order must be non-null, since its getSortBy is read unguarded. An empty sortBy or an empty
     * list returns without checking the field, so an unsupported field raises
     * InvalidInputException only when there are artifacts to sort; the only accepted field is
     * component, matched ignoring case.
     */
    private void sortArtifacts(List<Artifact> artifacts, Order order) {
        if (!StringUtils.isEmpty(order.getSortBy()) && !CollectionUtils.isEmpty(artifacts)) {
            switch (order.getSortBy().toLowerCase()) {
                case "component":
                    // Blank component names become null and sort after named ones, compared
                    // ignoring case: components b, blank and A give A, b, blank in ascending
                    // order.
                    Comparator<Artifact> comparator = Comparator.comparing(b -> normalizeEmpty(b.getComponent()),
                            Comparator.nullsLast(String::compareToIgnoreCase));
                    // Any sortOrder other than DESC, in any case and including null, means
                    // ascending. reversed() also flips the null handling, so DESC on the example
                    // gives blank, b, A.
                    comparator = "DESC".equalsIgnoreCase(order.getSortOrder()) ? comparator.reversed() : comparator;
                    artifacts.sort(comparator);
                    break;
                default:
                    throw new InvalidInputException(DownloadServiceErrorCodes.INVALID_BINARY_SORT_ORDER_PROVIDED
                            .withArgs(order.getSortBy()));
            }
        }
    }

    private String normalizeEmpty(String value) {
        return StringUtils.isBlank(value) ? null : value;
    }
}
