/*
 * Packs locally downloaded binaries and their metadata into a single depot tar file. The task
 * first requires a local PVC in the input directory. It collects the IDs of bundles that the
 * binary scan reports as fully downloaded, and these IDs, with the filter, narrow the catalog to
 * what is exported. After printing a table of that selection, it gathers metadata file paths,
 * optionally checks free space next to the target file, adds the binary paths and writes the tar.
 * Any IOException along the way becomes an export failure error.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks.base;

import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.SpaceCheckUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.DownloadUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesFilterUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinaryFileScanUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCachePopulator;
import com.vmware.evo.sddc.lcm.tools.cli.framework.Task;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.TarUtil;
import com.vmware.vcf.rest.api.model.BundleInfo;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class ExportDepotTaskBase implements Task<ExportDepotTaskBase.ExportDepotInput> {

    /**
     * Defaults to false when the property is absent, so the free space check runs unless it is
     * turned off explicitly.
     */
    @Value("${suppress.free.space.check:false}")
    private boolean suppressAvailableFreeSpaceCheck;

    @Autowired
    private BinariesFilterUtil binariesFilterUtil;
    @Autowired
    private BinaryFileScanUtil binaryFileScanUtil;
    @Autowired
    private CliTableService cliTableService;
    @Autowired
    private LocalPathUtil localPathUtil;
    @Autowired
    private DownloadUtil downloadUtil;
    @Autowired
    private DepotUtil depotUtil;
    @Autowired
    private MetadataUtil metadataUtil;
    @Autowired
    private ComponentPublicNamesCachePopulator componentPublicNamesCachePopulator;
    @Autowired
    private SpaceCheckUtil spaceCheckUtil;

    /**
     * depotFilePath names the tar file to create, and its parent directory is where free space is
     * checked.
     */
    @Builder
    @Data
    public static class ExportDepotInput {
        private String inputDirectory;
        private String depotFilePath;
        private FilterArguments filter;
    }

    @Override
    public void execute(ExportDepotInput input) {
        log.info("Export depot from input directory {}", input.getInputDirectory());

        //check if pvc exists
        if (!localPathUtil.doesPVCExist(input.inputDirectory, null, null)) {
            // Fails before any scan or console output, reporting the local PVC path that was
            // looked up.
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_READ_LOCAL_PVC.withArgs(localPathUtil.getLocalPvcPath(input.inputDirectory)));
        }
        // Only bundles under fully downloaded patches count: the bundle IDs of every such binary
        // are flattened into a set, which also drops IDs shared by several binaries.
        Set<String> downloadedBundlesPvcIds = binaryFileScanUtil.getPvcForReleasedBinaries(input.inputDirectory).getFullyDownloaded().getPatches().values().stream()
                .flatMap(Collection::stream)
                .flatMap(binary -> binary.getArtifacts().getBundles().stream())
                .map(BundleInfo::getId)
                .collect(Collectors.toSet());
        // The resulting catalog drives the printed table, the space check and the binary paths
        // added to the tar.
        ProductVersionCatalog productVersionCatalog = binariesFilterUtil.getBinaries(input.getInputDirectory(), input.getFilter(), downloadedBundlesPvcIds);
        log.debug("Exporting depot {}", productVersionCatalog);

        //Print the CLI table of binaries to be exported
        ConsoleUtil.writeToSystemOutput("Binaries to be exported:");
        componentPublicNamesCachePopulator.populateCache(input.getInputDirectory());
        cliTableService.printPvcTable(productVersionCatalog);

        try {
            // metadata files from the input directory go into the tar along with the binaries
            Set<Path> filesInTar = metadataUtil.getMetadataFilePaths(input.getInputDirectory());

            Path depotFilePath = Path.of(input.depotFilePath);

            if (!suppressAvailableFreeSpaceCheck) {
                ConsoleUtil.writeToSystemOutput("Validating available free space.");
                // Free space is checked in the directory that will hold the tar; a bare name such
                // as depot.tar becomes absolute first, so its parent is the current working
                // directory.
                String targetDir = depotFilePath.toAbsolutePath().normalize().getParent().toString();
                // At this point filesInTar holds only metadata files, because binary paths are
                // added afterwards; the catalog is passed alongside them.
                spaceCheckUtil.validateSpaceAvailabilityForBinaries(productVersionCatalog, filesInTar, targetDir);
            }

            // Binary paths join the metadata paths in the same set, so a path present in both is
            // written once.
            filesInTar.addAll(downloadUtil.getVcfBinariesPathByPvc(input.inputDirectory, productVersionCatalog));

            for (Path file : filesInTar) {
                log.debug("Added File path: {}", file.toString());
            }
            // The tar is created at depotFilePath from the collected set, using the local root
            // directory and the remote metadata path supplied by the two utilities.
            TarUtil.createTar(depotFilePath, filesInTar, localPathUtil.getRootDir(), depotUtil.getRemoteVcfMetadataPath());

        } catch (IOException e) {
            // Only IOException is wrapped; the error carries both the input directory and the
            // depot path, and the original exception is kept as the cause.
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_EXPORT_DEPOT.withArgs(input.inputDirectory, input.depotFilePath), e);
        }

        log.info("Successfully exported depot from {} to {}", input.inputDirectory, input.depotFilePath);
        ConsoleUtil.writeToSystemOutput("Successfully exported depot from " + input.inputDirectory + " to " + input.depotFilePath);
    }

}
