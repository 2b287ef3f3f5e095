/*
 * Answers a binary query by collecting binaries from up to two local catalogs under root.dir: the
 * main product version catalog and a hot-patch catalog in its own top directory. For each catalog
 * that exists, the query's filter picks bundle ids, the released binaries on disk are scanned into
 * fully and partially downloaded sets, and BinaryDetailsService turns both sets into Binary
 * objects limited to those ids, the boolean marking the partial ones. Results are appended main
 * catalog first, then hot patches, and the combined list is sorted only when a sort field is
 * given. If neither catalog exists the result is an empty list.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesFilterUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinaryFileScanUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.dto.LocalStorageScannedPvc;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.HotPatchUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Binary;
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
public class BinaryProcessorImpl implements PackageProcessor<Binary> {
   private final BinaryDetailsService binaryDetailsService;
   private final BinaryFileScanUtil binaryFileScanUtil;
   private final BinariesFilterUtil binariesFilterUtil;
   private final DownloadUtil downloadUtil;
   private final LocalPathUtil localPathUtil;
   /**
    * Root under which both catalogs and the downloaded binaries are looked up.
    */
   @Value("${root.dir}")
   private String rootDir;

   @Override
   public List<Binary> processQuery(QueryOperation queryOperation) {
      SkuType skuType = queryOperation.getBinariesFilter().getSku();
      List<Binary> binaries = new ArrayList<>();
      // Null top directory and file name select the main catalog location.
      if (localPathUtil.doesPVCExist(rootDir, null, null)) {
         ProductVersionCatalog filteredBundlesPvc =
               binariesFilterUtil.getBinaries(rootDir, queryOperation.getBinariesFilter());
         // Only ids of bundles matching the filter survive, and they restrict what getBinaries
         // returns from the scan.
         List<String> filteredBundleIds = downloadUtil.getBundlesFromPVC(filteredBundlesPvc).stream()
               .map(Bundle::getBundleId).toList();
         log.debug("Filtered bundle ids: {}", filteredBundleIds);
         LocalStorageScannedPvc downloadedBundlesPvc = binaryFileScanUtil.getPvcForReleasedBinaries(rootDir);
         // Fully downloaded binaries are added before partially downloaded ones, with the flag
         // false for the first set and true for the second.
         binaries.addAll(binaryDetailsService
               .getBinaries(downloadedBundlesPvc.getFullyDownloaded(), skuType, false, filteredBundleIds));
         binaries.addAll(binaryDetailsService
               .getBinaries(downloadedBundlesPvc.getPartiallyDownloaded(), skuType, true, filteredBundleIds));
      }
      // Checked independently of the main catalog, so both can contribute to one result.
      if (localPathUtil.doesPVCExist(rootDir, HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName())) {
         ProductVersionCatalog filteredBundlesHotPatchPvc = binariesFilterUtil.getBinaries(rootDir, queryOperation.getBinariesFilter(), HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName());
         List<String> filteredHotPatchBundleIds = downloadUtil.getBundlesFromPVC(filteredBundlesHotPatchPvc).stream()
               .map(Bundle::getBundleId).toList();
         LocalStorageScannedPvc downloadedHotPatchBundlesPvc =
               binaryFileScanUtil.getPvcForReleasedBinaries(rootDir, HotPatchUtil.getHotPatchTopDirName(), HotPatchUtil.getHotPatchPVCFileName());
         binaries.addAll(binaryDetailsService
               .getBinaries(downloadedHotPatchBundlesPvc.getFullyDownloaded(), skuType, false, filteredHotPatchBundleIds));
         binaries.addAll(binaryDetailsService
               .getBinaries(downloadedHotPatchBundlesPvc.getPartiallyDownloaded(), skuType, true, filteredHotPatchBundleIds));
      }
      // Sorting runs on the combined list, so hot-patch binaries can end up interleaved with
      // main-catalog ones.
      sortBinaries(binaries, queryOperation.getOrder());
      return binaries;
   }

   private void sortBinaries(List<Binary> binaries, Order order) {
      // With no sort field the list keeps its collection order; an empty list returns early as
      // well.
      if (StringUtils.isEmpty(order.getSortBy()) || CollectionUtils.isEmpty(binaries)) {
         return;
      }

      // The sort field is matched case-insensitively against three keys; any other value throws
      // InvalidInputException.
      Comparator<Binary> comparator = switch (order.getSortBy().toLowerCase()) {
         case "type"        -> Comparator.comparing(b -> b.getType().name(),         Comparator.nullsLast(String::compareToIgnoreCase));
         // normalizeEmpty turns blank values into null so nullsLast puts blank and missing values
         // after all others when ascending.
         case "component"   -> Comparator.comparing(b -> normalizeEmpty(b.getComponent()),   Comparator.nullsLast(String::compareToIgnoreCase));
         case "lifecyclemanagedby" -> Comparator.comparing(b -> normalizeEmpty(b.getLifecycleManagedBy()), Comparator.nullsLast(String::compareToIgnoreCase));
         default -> throw new InvalidInputException(
               DownloadServiceErrorCodes.INVALID_BINARY_SORT_ORDER_PROVIDED.withArgs(order.getSortBy())
         );
      };

      // Any sort order other than DESC, null included, sorts ascending; reversed also reverses
      // null placement, e.g. components "b", "", "A" give "A", "b", "" ascending and "", "b", "A"
      // descending.
      comparator = "DESC".equalsIgnoreCase(order.getSortOrder())
            ? comparator.reversed()
            : comparator;

      // List.sort is stable, so binaries with equal keys keep their collection order.
      binaries.sort(comparator);
   }

   private String normalizeEmpty(String value) {
      return StringUtils.isBlank(value) ? null : value;
   }

}
