/*
 * Deletes artifact binaries that match the filter arguments from a local offline depot while
 * keeping content library metadata. execute reads the matching binaries into a version catalog and
 * backs up the metadata of every bundle of each content-library component. It then deletes the
 * binaries named by the catalog and restores the metadata in each component directory. Backup and
 * restore walk the same catalog and build the same component paths, so the directories restored
 * are the ones that were backed up. The five collaborators are injected through the constructor,
 * and the task keeps no other state.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.services.impl.MetadataBundleServiceImpl;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.CleanUpArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils.ArtifactsUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.beans.ConstructorProperties;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"artifactsUtil", "downloadUtil", "depotUtil", "localPathUtil", "metadataBundleService"})))
public class CleanUpArtifactsTask implements ParamTask<CleanUpArtifactsArguments, CleanUpArtifactsTask.CleanUpArtifactsInput> {

    private final ArtifactsUtil artifactsUtil;
    private final DownloadUtil downloadUtil;
    private final DepotUtil depotUtil;
    private final LocalPathUtil localPathUtil;
    private final MetadataBundleServiceImpl metadataBundleService;

    // Copies only the offline depot root and the artifact filter from the parsed arguments.
    @Override
    public CleanUpArtifactsInput buildInput(final CleanUpArtifactsArguments cliArguments) {
        return CleanUpArtifactsInput.builder()
            .offlineDepotRoot(cliArguments.getOfflineDepotRoot())
            .filterArguments(cliArguments.getArtifactsFilterArguments())
            .build();
    }

    @Override
    public void execute(final CleanUpArtifactsInput input) throws Exception {
        // Binaries matching the filter are read from the offline depot and normalized into a
        // catalog of patches per component; this one catalog drives both the backup and the
        // restore.
        ProductVersionCatalog productVersionCatalog = this.artifactsUtil.normalizeArtifactVersions(
            this.artifactsUtil.getArtifactsBinaries(input.offlineDepotRoot, input.getFilterArguments()));

        // Backup content library files before any operations (e.g: moving artifacts) that may affect metadata
        backupContentLibraryFiles(productVersionCatalog, input.offlineDepotRoot);

        log.info("\n[ArtifactsExtension] -- Deleting VCF binaries");

        // Normalize before passing to delete function
        ProductVersionCatalog productVersionCatalogForCleanup = this.artifactsUtil.normalizeArtifactVersions(productVersionCatalog);

        // Runs between backup and restore so that any content library metadata this step removes
        // can be put back afterwards.
        this.downloadUtil.deleteVcfBinariesByPvc(input.offlineDepotRoot, productVersionCatalogForCleanup);

        // Restore content library files after all operations are complete
        restoreContentLibraryFiles(productVersionCatalog, input.offlineDepotRoot);

        log.info("\n[ArtifactsExtension] -- CleanUp artifacts task completed");
    }


    /**
     * Backup content library metadata files before any operations that may affect them
     */
    private void backupContentLibraryFiles(ProductVersionCatalog productVersionCatalog, String offlineDepotRoot) {
        // A null catalog, or one with no patch map, skips the backup entirely; restore makes the
        // same check, so nothing is restored either.
        if (productVersionCatalog == null || productVersionCatalog.getPatches() == null) {
            return;
        }

        productVersionCatalog.getPatches().forEach((component, patches) -> {
            // Only components in the content-library set get a metadata backup; other components
            // in the catalog are skipped here.
            if (BundleSoftwareType.artifactComponentsWithContentLibrary.contains(component)) {
                // With depot root /depot, root dir R and binary dir D, this gives /depot/R/D;
                // restore builds the identical path, so it looks where the backups were written.
                Path componentPath = Paths.get(offlineDepotRoot, localPathUtil.getRootDir(),
                        depotUtil.getRemoteBinaryFileDir(component.name()));

                log.debug("\n[ArtifactsExtension] -- Backing up content library for component: {}, path: {}",
                        component, componentPath);

                // Backup runs once per bundle of every patch of the component, whereas restore
                // later runs once per component directory.
                patches.forEach(patch -> {
                    List<Bundle> bundles = metadataBundleService.getBundles(patch, component);
                    bundles.forEach(bundle -> artifactsUtil.backupContentLibraryMetadata(componentPath, bundle));
                });
            }
        });
    }

    /**
     * Restore content library metadata files after all operations are complete
     */
    private void restoreContentLibraryFiles(ProductVersionCatalog productVersionCatalog, String offlineDepotRoot) {
        // Uses the same guard and the same component filter as the backup, so for the same catalog
        // it visits exactly the component paths that the backup visited.
        if (productVersionCatalog == null || productVersionCatalog.getPatches() == null) {
            return;
        }

        productVersionCatalog.getPatches().forEach((component, patches) -> {
            if (BundleSoftwareType.artifactComponentsWithContentLibrary.contains(component)) {
                Path componentPath = Paths.get(offlineDepotRoot, localPathUtil.getRootDir(),
                        depotUtil.getRemoteBinaryFileDir(component.name()));

                log.debug("\n[ArtifactsExtension] -- Restoring content library for component: {}, path: {}",
                        component, componentPath);

                artifactsUtil.restoreContentLibraryMetadata(componentPath);
            }
        });
    }

    @Getter
    @Setter
    @Builder
    @EqualsAndHashCode
    @ToString
    public static class CleanUpArtifactsInput {
        /**
         * Depot root used as the first path segment both for finding binaries and for building
         * content library paths.
         */
        private String offlineDepotRoot;
        /**
         * Filter that decides which artifact binaries are read into the catalog and therefore
         * deleted.
         */
        private ArtifactsFilterArguments filterArguments;
    }
}
