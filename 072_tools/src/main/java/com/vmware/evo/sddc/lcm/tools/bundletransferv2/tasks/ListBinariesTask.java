/*
 * Runs the list-binaries command as a ParamTask. buildInput copies the depot user, the activation
 * code and the filter arguments into a ListBinariesInput. execute has MetadataService download the
 * product version catalog and the manifest into tempRootDir. It then has BinariesFilterUtil build
 * a filtered ProductVersionCatalog from that directory, populates the component name cache and
 * prints the catalog as a table. Any failure is rethrown under LIST_BINARIES_COMMAND_FAILED, and
 * the three local files are deleted in finally whether or not the steps succeed.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.LIST_BINARIES_COMMAND_FAILED;

import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ListBinariesArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl.MetadataService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.BinariesFilterUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTableService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.component_name_cache.ComponentPublicNamesCachePopulator;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.nio.file.Paths;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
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
public class ListBinariesTask implements ParamTask<ListBinariesArguments, ListBinariesTask.ListBinariesInput> {
    private final MetadataService metadataService;
    private final BinariesFilterUtil binariesFilterUtil;
    private final LocalPathUtil localPathUtil;
    private final CliTableService cliTableService;
    private final ComponentPublicNamesCachePopulator componentPublicNamesCachePopulator;

    /**
     * Base directory taken from the lcm.depot.adapter.local.baseDir property; every download,
     * filter and cleanup path in execute is resolved against it, and the setter lets it be
     * replaced after construction.
     */
    @Value("${lcm.depot.adapter.local.baseDir}")
    @Setter
    private String tempRootDir;

    @Override
    public ListBinariesInput buildInput(ListBinariesArguments cliArguments) {
        DepotCredentialsArguments depotCredentials = cliArguments.getDepotCredentials();

        // The credentials are flattened out of the nested DepotCredentialsArguments, and the
        // filter arguments are passed through as the same object.
        return ListBinariesInput.builder()
                .depotUser(depotCredentials.getDepotUser())
                .depotActivationCode(depotCredentials.getDepotActivationCode())
                .filter(cliArguments.getFilterArguments())
                .build();
    }

    @Override
    public void execute(ListBinariesInput input) throws BundleTransferUtilityException {
        log.debug("Executing list binaries task.");
        // The paths start as null so finally can always run; a cleanup given a null path fails
        // inside Paths.get and only logs a warning.
        String pvcFilePath = null;
        String pvcSigFilePath = null;
        String urmFilePath = null;

        try {
            // The catalog and signature paths are resolved before any download, so the finally
            // block has them even if the download throws.
            pvcFilePath = localPathUtil.getLocalPvcPath(tempRootDir);
            pvcSigFilePath = localPathUtil.getLocalPvcSigPath(tempRootDir);
            log.debug("Downloading product version catalog json file to temporary directory: {}", pvcFilePath);
            metadataService.downloadProductVersionCatalog(tempRootDir, input.getDepotUser(), input.getDepotActivationCode());
            // The manifest path is resolved only after the catalog download returns; if that
            // download throws, urmFilePath stays null and its cleanup just logs a warning.
            urmFilePath = localPathUtil.getLocalUrmPath(tempRootDir);

            log.debug("Downloading VCF Manifest json file to temporary directory: {}", urmFilePath);
            metadataService.downloadUnifiedLcmManifest(tempRootDir, input.getDepotUser(), input.getDepotActivationCode());

            // Receives the directory rather than the individual file paths, and is called only
            // after both download calls have returned.
            ProductVersionCatalog productVersionCatalog = binariesFilterUtil.getBinaries(tempRootDir, input.getFilter());

            // Called while the downloaded files are still in tempRootDir, before finally deletes
            // them.
            componentPublicNamesCachePopulator.populateCache(tempRootDir);

            log.debug("Printing filtered PVC table to command line.");
            cliTableService.printPvcTable(productVersionCatalog);
        } catch (Exception e) {
            // Wraps every exception, including a BundleTransferUtilityException from a callee,
            // under LIST_BINARIES_COMMAND_FAILED with the original as its cause.
            throw new BundleTransferUtilityException(LIST_BINARIES_COMMAND_FAILED, e);
        } finally {
            // Each cleanup swallows its own failure, so a failed delete does not skip the
            // remaining deletes or replace an exception thrown from the try block.
            cleanUpPvcSafe(pvcFilePath);
            cleanUpPvcSigSafe(pvcSigFilePath);
            cleanUpUrmSafe(urmFilePath);
        }
    }

    /**
     * FileUtils.delete throws when the file cannot be deleted; the catch downgrades that to a
     * warning, so cleanup never fails the command.
     */
    private void cleanUpPvcSafe(String pvcFilePath) {
        try {
            log.debug("Deleting temporary product version catalog json file: {}", pvcFilePath);
            FileUtils.delete(Paths.get(pvcFilePath).toFile());
        } catch (Exception e) {
            log.warn(String.format("Failed to clean up temporary product version catalog json file %s.", pvcFilePath), e);
        }
    }

    /**
     * Same pattern as the catalog cleanup, applied to the signature file.
     */
    private void cleanUpPvcSigSafe(String pvcSigFilePath) {
        try {
            log.debug("Deleting temporary product version catalog signature file: {}", pvcSigFilePath);
            FileUtils.delete(Paths.get(pvcSigFilePath).toFile());
        } catch (Exception e) {
            log.warn(String.format("Failed to clean up temporary product version catalog signature file %s.", pvcSigFilePath), e);
        }
    }

    private void cleanUpUrmSafe(String urmFilePath) {
        try {
            log.debug("Deleting temporary VCF Manifest json file: {}", urmFilePath);
            FileUtils.delete(Paths.get(urmFilePath).toFile());
        } catch (Exception e) {
            log.warn(String.format("Failed to clean up temporary VCF Manifest json file %s.", urmFilePath), e);
        }
    }

    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Data
    public static class ListBinariesInput {
        private String depotUser;
        private String depotActivationCode;
        private FilterArguments filter;
    }
}
