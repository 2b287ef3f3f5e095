/*
 * Packs a filtered set of downloaded artifacts and the local metadata into one depot tar file.
 * First it checks that the local product version catalog (PVC) exists. It then collects the ids of
 * fully downloaded bundles and asks ArtifactsUtil for a catalog limited by the filter and those
 * ids. That catalog is printed as a table, version-normalized, and used to resolve binary paths.
 * Those paths and every metadata file are written to the tar, with an optional free-space check
 * first.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks.base;

import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.SpaceCheckUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils.ArtifactsUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinaryFileScanUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCachePopulator;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.TarUtil;
import com.vmware.vcf.rest.api.model.BundleInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ExportArtifactsTaskBase implements Task<ExportArtifactsTaskBase.ExportArtifactsInput> {

    /**
     * Defaults to false when the property is unset, so the free-space check runs unless it is
     * turned off explicitly.
     */
    @Value("${suppress.free.space.check:false}")
    private boolean suppressAvailableFreeSpaceCheck;

    @Autowired
    private ArtifactsUtil artifactsUtil;

    @Autowired
    private BinaryFileScanUtil binaryFileScanUtil;

    @Autowired
    private LocalPathUtil localPathUtil;

    @Autowired
    private CliTableService cliTableService;

    @Autowired
    private DownloadUtil downloadUtil;

    @Autowired
    private DepotUtil depotUtil;

    @Autowired
    private ComponentPublicNamesCachePopulator componentPublicNamesCachePopulator;

    @Autowired
    private SpaceCheckUtil spaceCheckUtil;

    @Data
    @Builder
    public static class ExportArtifactsInput {
        /**
         * Local directory holding the PVC, metadata and downloaded binaries; every lookup in
         * execute is rooted here.
         */
        private String inputDirectory;
        /**
         * Destination tar file; its parent directory is the one checked for free space.
         */
        private String depotFilePath;
        /**
         * Passed to ArtifactsUtil to narrow which binaries are selected.
         */
        private ArtifactsFilterArguments filter;
    }

    @Override
    public void execute(final ExportArtifactsInput input) throws Exception {
        log.info("\n[ArtifactsExtension] -- Export depot from input directory {}", input.getInputDirectory());

        // Fails before any scanning, and reports the PVC path that was expected inside the input
        // directory.
        if (!localPathUtil.doesPVCExist(input.inputDirectory, null, null)) {
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_READ_LOCAL_PVC.withArgs(localPathUtil.getLocalPvcPath(input.inputDirectory)));
        }

        // Only patches listed as fully downloaded contribute ids, so bundles of partly downloaded
        // binaries are left out of the export; the Set merges ids repeated across patches.
        Set<String> downloadedBundlesPvcIds = binaryFileScanUtil.getPvcForReleasedBinaries(input.inputDirectory).getFullyDownloaded().getPatches().values().stream()
                .flatMap(Collection::stream)
                .flatMap(binary -> binary.getArtifacts().getBundles().stream())
                .map(BundleInfo::getId)
                .collect(Collectors.toSet());

        ProductVersionCatalog productVersionCatalog = artifactsUtil.getBinariesFromBundleIds(input.getInputDirectory(), input.getFilter(), downloadedBundlesPvcIds);
        log.debug("\n[ArtifactsExtension] -- Exporting depot {}", productVersionCatalog);
        ConsoleUtil.writeToSystemOutput("Artifacts to be exported:");

        // The name cache is filled from the same input directory before the table is printed.
        componentPublicNamesCachePopulator.populateCache(input.getInputDirectory());
        cliTableService.printPvcTable(productVersionCatalog);

        // Binary paths below are resolved from this normalized catalog, not from the one shown in
        // the table.
        ProductVersionCatalog productVersionCatalogConverted = artifactsUtil.normalizeArtifactVersions(productVersionCatalog);

        // A HashSet keeps each path once, even if a binary path also turns up in the metadata
        // walk.
        Set<Path> filesInTar = new HashSet<>();
        // The walk stream is closed by try-with-resources, and an IOException from the walk,
        // binary lookup, space check or tar creation is handled by the single catch below.
        try (Stream<Path> files = Files.walk(localPathUtil.getMetadataPath(input.getInputDirectory()))) {
            files.filter(Files::isRegularFile)
                    .forEach(filesInTar::add);
            filesInTar.addAll(downloadUtil.getVcfBinariesPathByPvc(input.inputDirectory, productVersionCatalogConverted));
            for (final Path file : filesInTar) {
                log.debug("\n[ArtifactsExtension] -- Added File path: {}", file.toString());
            }
            Path depotFilePath = Path.of(input.depotFilePath);
            if (!suppressAvailableFreeSpaceCheck) {
                ConsoleUtil.writeToSystemOutput("Validating available free space.");
                // toAbsolutePath runs before getParent so that a bare name such as "depot.tar"
                // resolves to the current directory instead of a null parent.
                String targetDir = depotFilePath.toAbsolutePath().normalize().getParent().toString();
                spaceCheckUtil.validateSpaceAvailabilityForFiles(filesInTar, targetDir);
            }
            // Runs only after the space check, whenever that check is enabled, so the archive is
            // not started when the check rejects the file set.
            TarUtil.createTar(
                    depotFilePath,
                    filesInTar,
                    localPathUtil.getRootDir(),
                    depotUtil.getRemoteVcfMetadataPath()
            );
        } catch (IOException e) {
            // The error names both the source directory and the target file, and keeps the
            // IOException as its cause.
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_EXPORT_DEPOT.withArgs(input.inputDirectory, input.depotFilePath), e);
        }
        log.info("\n[ArtifactsExtension] -- Successfully exported depot from {} to {}", input.inputDirectory, input.depotFilePath);
        ConsoleUtil.writeToSystemOutput("Successfully exported depot from " + input.inputDirectory + " to " + input.depotFilePath);
    }
}
