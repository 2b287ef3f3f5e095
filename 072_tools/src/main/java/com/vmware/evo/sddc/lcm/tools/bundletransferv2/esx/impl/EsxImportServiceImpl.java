/*
 * Merges offline content into the patch store under the given depot store. The source is either an
 * offline bundle ".zip", which takes precedence, or an import store path; if neither is given, the
 * method fails with ESX_INVALID_INPUT. After checking that the source exists, it calls
 * pythonShim.importOfflineDepot filtered to the enabled host platforms. It then calls
 * importUmdsDepot on the depot store with all supported platforms, in the same order the download
 * service uses.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes.ESX_INVALID_INPUT;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes.INVALID_FILE_FORMAT;
import static com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil.writeToSystemOutput;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.PythonShim;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxDownloadServiceException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxImportTask.EsxImportInput;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.utils.EsxUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class EsxImportServiceImpl implements EsxImportService {

    private final EsxConfigurationService esxConfigurationService;
    private final PythonShim pythonShim;
    
    @Value("${lcm.esx.patch.store.suffix:PROD/COMP/ESX_HOST/patch-store}")
    private String patchStoreSuffix;

    @Override
    public void importDepot(EsxImportInput input) throws EsxDownloadServiceException, Exception {
        Path patchStorePath = Paths.get(input.getDepotStore())
                .resolve(patchStoreSuffix).toAbsolutePath();
        // The patch store directory is created before the input is validated, so it exists even
        // when the import is rejected.
        Files.createDirectories(patchStorePath);
        log.info("Merging ESX content to: {}", patchStorePath);

        Path offlineDepot = null;

        if(input.getOfflineBundle() != null && !input.getOfflineBundle().isEmpty()) {

            log.info("Merging ESX offline bundle from: {}", input.getOfflineBundle());

            String fileName = input.getOfflineBundle();

            // Create the version file
            EsxUtils.createVersionFile(patchStorePath);

            // The suffix check is case-sensitive, so "bundle.ZIP" is rejected with
            // INVALID_FILE_FORMAT.
            if (!fileName.endsWith(".zip")) {
                throw new EsxDownloadServiceException(INVALID_FILE_FORMAT.withArgs(fileName));
            }

            offlineDepot = Paths.get(fileName);

        } else if (input.getImportStore() != null && !input.getImportStore().isEmpty()) {
            log.info("Merging ESX offline bundle from: {}",input.getImportStore());
            // An import store path gets no format check here; any existing file or directory is
            // handed to the shim.
            offlineDepot = Paths.get(input.getImportStore());

        } else {
            throw new EsxDownloadServiceException(ESX_INVALID_INPUT.withArgs(
                    "OfflineBundle or ImportStore is empty or null"));
        }

        offlineDepot = offlineDepot.toAbsolutePath();

        // Existence is checked on the absolute path, so a relative input is resolved against the
        // working directory.
        if (!Files.exists(offlineDepot)) {
            throw new EsxDownloadServiceException(ESX_INVALID_INPUT.withArgs(
                    offlineDepot + " does not exists."));
        }

        writeToSystemOutput(String.format("Depot to be imported: %s.", offlineDepot));
        String enabledHostPlatforms = String.join(",",
            esxConfigurationService.getEnabledHostPlatforms());
        writeToSystemOutput("Depot import started.");
        pythonShim.importOfflineDepot(offlineDepot, patchStorePath.toString(),
            enabledHostPlatforms);
        writeToSystemOutput("Depot imported successfully.");

        pythonShim.importUmdsDepot(input.getDepotStore(),
            String.join(",", esxConfigurationService.
                    getSupportedHostPlatforms()));
    }
}
