/*
 * Exports a patch store into a ".tar" file. exportPatchStore first runs both private validators,
 * which throw EsxDownloadServiceException with specific error codes. It then creates the target's
 * parent directory if needed and hands the absolute store path, the patch store suffix, the target
 * path and the comma-joined enabled platforms to pythonShim. The suffix is injected through the
 * constructor with the same default the download and import services use, so exports find the
 * store where those services put it.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes.INVALID_DEPOT_STORE_PATH;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes.INVALID_DIRECTORY;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes.INVALID_FILE;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes.INVALID_FILE_FORMAT;
import static com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil.writeToSystemOutput;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.PythonShim;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxDownloadServiceException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class EsxExportServiceImpl implements EsxExportService {

    private final EsxConfigurationService esxConfigurationService;
    private final PythonShim pythonShim;
    private final String patchStoreSuffix;

    public EsxExportServiceImpl(EsxConfigurationService esxConfigurationService,
                                PythonShim pythonShim,
                                @Value("${lcm.esx.patch.store.suffix:PROD/COMP/ESX_HOST/patch-store}")
                                String patchStoreSuffix) {
        this.esxConfigurationService = esxConfigurationService;
        this.pythonShim = pythonShim;
        this.patchStoreSuffix = patchStoreSuffix;
    }

    /**
     * Requires the depot store to be an existing directory that contains the patch store suffix as
     * a directory. The first failure uses INVALID_DIRECTORY and the second uses
     * INVALID_DEPOT_STORE_PATH with the suffix and the absolute store path.
     */
    private void validateDepotStorePath(String depotStore) throws EsxDownloadServiceException {

        Path depotStorePath = Paths.get(depotStore);

        if (!Files.exists(depotStorePath) || !Files.isDirectory(depotStorePath)) {
            throw new EsxDownloadServiceException(INVALID_DIRECTORY.withArgs(depotStore));
        }
        
        Path requiredPath = depotStorePath.resolve(patchStoreSuffix);
        if (!Files.exists(requiredPath) || !Files.isDirectory(requiredPath)) {
            throw new EsxDownloadServiceException(INVALID_DEPOT_STORE_PATH.withArgs(
                patchStoreSuffix, depotStorePath.toAbsolutePath()));
        }
    }

    private void validateDepotFile(String exportFilePath) throws EsxDownloadServiceException {

        Path depotFilePath = Paths.get(exportFilePath);

        // A path that does not exist yet passes this check, so the export target may be a new
        // file.
        if (Files.isDirectory(depotFilePath)) {
            throw new EsxDownloadServiceException(INVALID_FILE.withArgs(depotFilePath));
        }

        String fileName = depotFilePath.getFileName().toString();
        // The check is case-sensitive: "depot.tar" is accepted, while "depot.TAR" or
        // "depot.tar.gz" fail with INVALID_FILE_FORMAT.
        if (!fileName.endsWith(".tar")) {
            throw new EsxDownloadServiceException(INVALID_FILE_FORMAT.withArgs(fileName));
        }
    }

    @Override
    public void exportPatchStore(String depotStore, String exportFilePath)
        throws EsxDownloadServiceException, IOException {
        validateDepotStorePath(depotStore);
        validateDepotFile(exportFilePath);    

        Path depotFilePath = Paths.get(exportFilePath).toAbsolutePath();

        // If depotFilePath is in a non-existing directory, create it.
        if (!Files.exists(depotFilePath.getParent())) {
            Files.createDirectories(depotFilePath.getParent());
        }

        Path depotStorePath = Paths.get(depotStore).toAbsolutePath();

        String enabledHostPlatforms = String.join(",",
            esxConfigurationService.getEnabledHostPlatforms());

        // The store root and the suffix are passed separately rather than as one resolved path.
        pythonShim.exportPatchStore(depotStorePath.toString(), patchStoreSuffix,
            depotFilePath.toString(), enabledHostPlatforms);

        writeToSystemOutput(String.format("Exported patch store is created at: %s", depotFilePath.toString()));
    }
}
