/*
 * Lists the artifacts a depot offers for the list-artifacts command: buildInput flattens the
 * parsed arguments into a ListArtifactsInput, and execute uses it to fetch the product version
 * catalog and the manifest into a tmp folder under the download root, filter the catalog's
 * binaries, fill the public-name cache from that same folder and print a table. The temporary
 * files are deleted in a finally block whatever happens, each by its own helper that only logs
 * failures, so one failed deletion neither stops the others nor hides the command's own error.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ListArtifactsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.utils.ArtifactsUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.MetadataService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCachePopulator;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.nio.file.Paths;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ListArtifactsTask implements ParamTask<ListArtifactsArguments, ListArtifactsTask.ListArtifactsInput> {
    private final ArtifactsUtil artifactsUtil;
    private final CliTableService cliTableService;
    private final ComponentPublicNamesCachePopulator componentPublicNamesCachePopulator;
    private final MetadataService metadataService;
    private final LocalPathUtil localPathUtil;

    /**
     * Bound from the lcm.bundle.download.root.dir property; execute works in its tmp subfolder, so
     * with a value of /data the downloads land under /data/tmp.
     */
    @Value("${lcm.bundle.download.root.dir}")
    @Setter
    private String downloadRootDir;

    /**
     * Builds the input of the task from the parsed command.
     *
     * @param cliArguments Command arguments
     * @return The task input
     */
    @Override
    public ListArtifactsInput buildInput(ListArtifactsArguments cliArguments) {
        // The credentials object is dereferenced without a check, so it must be present; its user
        // and activation code are copied flat beside the filter.
        var depotCredentials = cliArguments.getDepotCredentials();
        return ListArtifactsInput.builder()
                .depotUser(depotCredentials.getDepotUser())
                .depotActivationCode(depotCredentials.getDepotActivationCode())
                .filter(cliArguments.getArtifactsFilterArguments())
                .build();
    }

    /**
     * Executes the functionality the command was supposed to do.
     *
     * @param input Arguments that came from the parsed command
     * @throws BundleTransferUtilityException if listing the artifacts fails
     */
    @Override
    public void execute(ListArtifactsInput input) throws BundleTransferUtilityException {
        log.debug("\n[ArtifactsExtension] -- Executing list artifacts task.");

        // These start as null and are set one by one as the steps run, so the finally block can
        // tell which paths were reached; a path still null there makes Paths.get throw inside its
        // cleanup helper, which only logs a warning.
        String pvcFilePath = null;
        String pvcSigFilePath = null;
        String urmFilePath = null;

        try {

            var tempRootDir = Paths.get(downloadRootDir, "tmp").toString();

            // Both catalog paths are resolved before the catalog download, and the manifest path
            // before its own download, so a download that fails midway still leaves the finally
            // block a path to delete.
            pvcFilePath = localPathUtil.getLocalPvcPath(tempRootDir);
            pvcSigFilePath = localPathUtil.getLocalPvcSigPath(tempRootDir);

            log.debug("\n[ArtifactsExtension] -- Downloading product version catalog json file to temporary directory: {}", pvcFilePath);
            metadataService.downloadProductVersionCatalog(tempRootDir, input.getDepotUser(), input.getDepotActivationCode());

            urmFilePath = localPathUtil.getLocalUrmPath(tempRootDir);

            log.debug("\n[ArtifactsExtension] -- Downloading VCF Manifest json file to temporary directory: {}", urmFilePath);
            metadataService.downloadUnifiedLcmManifest(tempRootDir, input.getDepotUser(), input.getDepotActivationCode());

            // Takes the same tmp folder the downloads wrote to, so it runs only after both
            // downloads have finished.
            var productVersionCatalog = artifactsUtil.getArtifactsBinaries(tempRootDir, input.getFilter());

            // Populate the cache so that the table can show mappings of internal to public names
            componentPublicNamesCachePopulator.populateCache(tempRootDir);

            log.debug("\n[ArtifactsExtension] -- Printing filtered PVC table to command line.");

            cliTableService.printPvcTable(productVersionCatalog);

        } catch (Exception e) {
            // Any failure, including a BundleTransferUtilityException raised by one of the steps,
            // is rewrapped under LIST_BINARIES_COMMAND_FAILED with the original kept as the cause.
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.LIST_BINARIES_COMMAND_FAILED, e);
        } finally {
            cleanUpPvcSafe(pvcFilePath);
            cleanUpPvcSigSafe(pvcSigFilePath);
            cleanUpUrmSafe(urmFilePath);
        }
    }

    /**
     * Each cleanup helper catches every exception and only logs a warning, so a deletion that
     * fails cannot replace the error being thrown from execute or block the next deletion.
     */
    private void cleanUpPvcSafe(String pvcFilePath) {
        try {
            log.debug("\n[ArtifactsExtension] -- Deleting temporary product version catalog json file: {}", pvcFilePath);
            FileUtils.delete(Paths.get(pvcFilePath).toFile());
        } catch (Exception e) {
            log.warn(String.format("\n[ArtifactsExtension] -- Failed to clean up temporary product version catalog json file %s.", pvcFilePath), e);
        }
    }

    private void cleanUpPvcSigSafe(String pvcSigFilePath) {
        try {
            log.debug("\n[ArtifactsExtension] -- Deleting temporary product version catalog signature file: {}", pvcSigFilePath);
            FileUtils.delete(Paths.get(pvcSigFilePath).toFile());
        } catch (Exception e) {
            log.warn(String.format("\n[ArtifactsExtension] -- Failed to clean up temporary product version catalog signature file %s.", pvcSigFilePath), e);
        }
    }

    private void cleanUpUrmSafe(String urmFilePath) {
        try {
            log.debug("\n[ArtifactsExtension] -- Deleting temporary VCF Manifest json file: {}", urmFilePath);
            FileUtils.delete(Paths.get(urmFilePath).toFile());
        } catch (Exception e) {
            log.warn(String.format("\n[ArtifactsExtension] -- Failed to clean up temporary VCF Manifest json file %s.", urmFilePath), e);
        }
    }
    /**
     * Carries the flattened depot user, activation code and filter from buildInput to execute;
     * Lombok supplies the builder and the getters that execute reads.
     */
    @Builder
    @Data
    public static class ListArtifactsInput {
        private String depotUser;
        private String depotActivationCode;

        private ArtifactsFilterArguments filter;
    }
}
