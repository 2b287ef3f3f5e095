/*
 * Scans local storage against a product version catalog (PVC) read from disk and splits its
 * bundles into two catalogs: bundles whose binaries are all present, and bundles with only some
 * present. For each component in the catalog it lists the files in that component's binaries
 * directory and runs the full pass first. The partial pass then uses the full pass's result to
 * skip bundles that add no new file. Both passes rewrite patch and bundle objects in place, so
 * each works on its own parsed copy of the catalog. Any failure other than
 * BundleTransferUtilityException is wrapped with the PVC path and source directory.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.vmware.evo.sddc.lcm.file.common.FileParserUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.dto.LocalStorageScannedPvc;
import com.vmware.vcf.rest.api.model.BundleInfo;
import com.vmware.vcf.rest.api.model.Patch;
import com.vmware.vcf.rest.api.model.ProductBinary;
import com.vmware.vcf.rest.api.model.ProductVersionCatalog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class BinaryFileScanUtil {

  private final LocalPathUtil localPathUtil;
  private final MetadataUtil metadataUtil;

  /**
   * Gets the PVC object created based on the files in filesystem.
   *
   * @return PVC object created based on files in filesystem
   */
  public LocalStorageScannedPvc getPvcForReleasedBinaries(String sourceDir) throws BundleTransferUtilityException {
    // With a null rootDir the two-argument path lookups are used, and pvcFileName plays no part.
    return getPvcForReleasedBinaries(sourceDir, null, null);
  }

  /**
   * Gets the PVC object created based on the files in filesystem.
   *
   * @return PVC object created based on files in filesystem
   */
  public LocalStorageScannedPvc getPvcForReleasedBinaries(String sourceDir, String rootDir,
      String pvcFileName) throws BundleTransferUtilityException {

    String pvcFilePath =
        (rootDir == null) ? localPathUtil.getLocalPvcPath(sourceDir)
            : localPathUtil.getLocalPvcPath(sourceDir, rootDir, pvcFileName);

    try {
      Map<String, List<Patch>> downloadedBinariesPatches = new HashMap<>();
      Map<String, List<Patch>> partiallyDownloadedBinariesPatches = new HashMap<>();

      // The catalog is parsed twice because the full pass replaces each patch's bundle list and
      // the partial pass removes binaries from bundles. If both used one object, each pass would
      // see the other's edits.
      ProductVersionCatalog factoryPvcBundles = metadataUtil.getPVCObjectFromFile(pvcFilePath);
      ProductVersionCatalog factoryPvcPartialBundles =
          metadataUtil.getPVCObjectFromFile(pvcFilePath);

      // A component whose directory is missing or empty gets no key in either result map. That
      // differs from a component that was scanned and matched nothing, which is stored with an
      // empty list.
      for (var entry : factoryPvcBundles.getPatches().entrySet()) {

        String component = entry.getKey();
        File binariesDir =
            (rootDir == null) ? localPathUtil.getLocalBinariesDirFile(sourceDir, component)
                : localPathUtil.getLocalBinariesDirFile(sourceDir, rootDir, component);
        if (!binariesDir.exists()) {
          log.debug("Download dir for binaries of component {} not found.", component);
          continue;
        }
        // Presence is tested by exact string equality between these entries and
        // ProductBinary.getFileName().
        Set<String> files = FileParserUtil.getFilePathsInFolder(binariesDir);
        if (files.isEmpty()) {
          log.debug("Binary files for component {} not found in directory {}", component,
              binariesDir);
          continue;
        }
        List<Patch> downloadedComponentPatches =
            getFullyDownloadedPatchesForComponent(entry.getValue(), files);

        downloadedBinariesPatches.put(component, downloadedComponentPatches);
        // The untouched patches for the same component come from the second catalog. The fully
        // downloaded list is passed in so bundles already covered by it are not reported again.
        List<Patch> partiallyDownloadedComponentPatches =
            getPartiallyDownloadedPatchesForComponent(
                factoryPvcPartialBundles.getPatches().get(component), downloadedComponentPatches,
                files);
        partiallyDownloadedBinariesPatches.put(component, partiallyDownloadedComponentPatches);
      }

      ProductVersionCatalog downloadedBinariesPVC = new ProductVersionCatalog();
      downloadedBinariesPVC.setPatches(downloadedBinariesPatches);

      ProductVersionCatalog partiallyDownloadedBinariesPVC = new ProductVersionCatalog();
      partiallyDownloadedBinariesPVC.setPatches(partiallyDownloadedBinariesPatches);

      return new LocalStorageScannedPvc(downloadedBinariesPVC, partiallyDownloadedBinariesPVC);
    } catch (BundleTransferUtilityException e) {
      // Rethrown unchanged so its original error code is kept rather than replaced by the generic
      // one below.
      throw e;
    } catch (Exception e) {
      throw new
          BundleTransferUtilityException(BundleTransferUtilityErrorCodes
          .FAILED_TO_GET_PRODUCT_VERSION_CATALOG_OBJECT_FOR_DOWNLOADED_BINARY
          .withArgs(pvcFilePath, sourceDir), e);
    }
  }

  /**
   * Keeps the bundles that lack at least one binary and trims their binary lists to the files
   * present. A trimmed bundle is dropped if it is empty or if all its names already appear in
   * fully downloaded bundles. For example, with binaries a, b, c, files {a, b} and downloaded
   * names {a}, the bundle is kept with a and b. With files {a} only, it is dropped.
   */
  private List<Patch> getPartiallyDownloadedPatchesForComponent(List<Patch> patches,
      List<Patch> downloadedComponentPatches, Set<String> files) {

    List<Patch> partiallyDownloadedComponentPatches = new ArrayList<>();
    // Collects the file names of every binary in every bundle that the full pass kept for this
    // component.
    Set<String> downloadedBinaryFiles =
        downloadedComponentPatches.stream().flatMap(downloadPatch -> downloadPatch.getArtifacts()
                .getBundles().stream()).flatMap(bundleInfo -> bundleInfo.getBinaries().stream())
            .map(ProductBinary::getFileName).collect(Collectors.toSet());

    for (var patch : patches) {

      List<BundleInfo> partiallyDownloadedBundles = new ArrayList<>();
      for (BundleInfo bundleInfo : patch.getArtifacts().getBundles()) {
        if (!allBinaryFilesExist(bundleInfo, files)) {
          // Mutates the bundle's own binaries list, so that list must be modifiable.
          bundleInfo.getBinaries()
              .removeIf(binary -> !files.contains(binary.getFileName()));
          Set<String> binaryFileNames =
              bundleInfo.getBinaries().stream().map(ProductBinary::getFileName)
                  .collect(Collectors.toSet());
          if (!binaryFileNames.isEmpty() && !downloadedBinaryFiles.containsAll(binaryFileNames)) {
            partiallyDownloadedBundles.add(bundleInfo);
          }
        }
      }

      // A patch with no partial bundles is left out. Otherwise its bundle list is replaced by only
      // the partial ones.
      if (!partiallyDownloadedBundles.isEmpty()) {
        patch.getArtifacts().setBundles(partiallyDownloadedBundles);
        partiallyDownloadedComponentPatches.add(patch);
      }
    }
    return partiallyDownloadedComponentPatches;
  }

  private List<Patch> getFullyDownloadedPatchesForComponent(List<Patch> patches, Set<String> files) {

    List<Patch> downloadedComponentPatches = new ArrayList<>();
    for (var patch : patches) {

      // toList() yields an unmodifiable list, which then becomes the patch's bundle list.
      List<BundleInfo> fullyDownloadedBundles = patch.getArtifacts().getBundles().stream()
          .filter(bundleInfo -> allBinaryFilesExist(bundleInfo, files)).toList();
      if (!fullyDownloadedBundles.isEmpty()) {
        patch.getArtifacts().setBundles(fullyDownloadedBundles);
        downloadedComponentPatches.add(patch);
      }
    }

    return downloadedComponentPatches;
  }

  /**
   * allMatch is true on an empty stream, so a bundle listing no binaries counts as fully
   * downloaded.
   */
  private boolean allBinaryFilesExist(BundleInfo bundleInfo, Set<String> fileMap) {

    return bundleInfo.getBinaries().stream().allMatch(productBinary ->
        fileMap.contains(productBinary.getFileName()));
  }

}
