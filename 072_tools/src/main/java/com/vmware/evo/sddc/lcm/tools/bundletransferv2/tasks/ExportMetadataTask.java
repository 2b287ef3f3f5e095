/*
 * Packs the depot metadata files found under an input directory into one tar archive at the
 * requested depot file path. buildInput copies the two CLI values into an ExportMetadataInput.
 * execute then collects the metadata paths, checks free space in the archive's target directory
 * unless that check is suppressed, and writes the tar using the local root directory and the
 * remote metadata path. An IOException from any of these steps becomes a
 * BundleTransferUtilityException carrying both paths, so the success messages appear only after
 * the tar has been written.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.tasks;

import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.common.SpaceCheckUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.ExportDepotArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.LocalPathUtil;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.MetadataUtil;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.downloadservice.impl.utils.TarUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Set;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class ExportMetadataTask implements ParamTask<ExportDepotArguments, ExportMetadataTask.ExportMetadataInput> {
    /**
     * The Spring placeholder defaults to false when the property is absent, so the space check
     * runs unless it is switched off explicitly.
     */
    @Value("${suppress.free.space.check:false}")
    private boolean suppressAvailableFreeSpaceCheck;

    private final MetadataUtil metadataUtil;
    private final LocalPathUtil localPathUtil;
    private final DepotUtil depotUtil;
    private final SpaceCheckUtil spaceCheckUtil;

    @Override
    public ExportMetadataInput buildInput(ExportDepotArguments cliArguments) {
        return ExportMetadataInput.builder()
                .inputDirectory(cliArguments.getInputDir())
                .depotFilePath(cliArguments.getDepotFileName())
                .build();
    }

    @Override
    public void execute(ExportMetadataInput input) {
        log.info("Export depot metadata from input directory {}", input.getInputDirectory());
        try {
            // This set is used twice, once to size the space check and once as the tar contents,
            // so both steps see exactly the same files.
            Set<Path> filesInTar = metadataUtil.getMetadataFilePaths(input.getInputDirectory());
            for (Path file : filesInTar) {
                log.debug("Added metadata file path to tar list: {}", file.toString());
            }

            Path depotFilePath = Path.of(input.depotFilePath);

            if (!suppressAvailableFreeSpaceCheck) {
                ConsoleUtil.writeToSystemOutput("Validating available free space.");
                // Making the path absolute before taking its parent matters for a bare file name:
                // "depot.tar" has no parent and would give null, while its absolute form yields
                // the working directory.
                String targetDir = depotFilePath.toAbsolutePath().normalize().getParent().toString();
                spaceCheckUtil.validateSpaceAvailabilityForFiles(filesInTar, targetDir);
            }

            TarUtil.createTar(depotFilePath, filesInTar, localPathUtil.getRootDir(), depotUtil.getRemoteVcfMetadataPath());
        } catch (IOException e) {
            // Both paths go into the error so a failed export names its source and its target.
            throw new BundleTransferUtilityException(BundleTransferErrorCodes.FAILED_TO_EXPORT_METADATA.withArgs(input.inputDirectory, input.depotFilePath), e);
        }

        // Reached only when every step above finished without an IOException.
        log.info("Successfully exported depot from {} to {}", input.inputDirectory, input.depotFilePath);
        ConsoleUtil.writeToSystemOutput("Successfully exported depot from " + input.inputDirectory + " to " + input.depotFilePath);
    }

    @Data
    @Builder
    public static class ExportMetadataInput {
        private String inputDirectory;
        private String depotFilePath;
    }
}
