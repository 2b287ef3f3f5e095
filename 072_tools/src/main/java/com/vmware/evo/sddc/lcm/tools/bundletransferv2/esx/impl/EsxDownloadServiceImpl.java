/*
 * Builds a local patch store under the output directory and fills it from online depots. It
 * optionally clears the store, writes a version file and downloads compatibility data. It then
 * syncs the default and the enabled custom depot URLs through pythonShim, filtered to the enabled
 * host platforms. It prints a VIB summary and finally calls importUmdsDepot on the output
 * directory. The configured URLs and platforms all come from esxConfigurationService; pythonShim
 * does the actual syncing and importing.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes.FAILED;
import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.utils.EsxUtils.buildProxyConfig;
import static com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil.writeToSystemOutput;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.PythonShim;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxDownloadServiceException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model.CommandOutput;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks.EsxDownloadTask.EsxDownloadInput;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.utils.EsxUtils;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.commands.arguments.DepotCredentialsArguments;
import com.vmware.evo.sddc.lcm.tools.common.adapter.CompatibilityDownloadAdapter;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.FileSystemUtils;

@Component
@RequiredArgsConstructor
@Slf4j
public class EsxDownloadServiceImpl implements EsxDownloadService {

    private final EsxConfigurationService esxConfigurationService;
    private final CompatibilityDownloadAdapter compatibilityDownloadAdapter;
    private final PythonShim pythonShim;
    
    /**
     * Relative path of the patch store under the output directory. The same property and default
     * are read by the export and import services, so all three resolve the same store layout.
     */
    @Value("${lcm.esx.patch.store.suffix:PROD/COMP/ESX_HOST/patch-store}")
    private String patchStoreSuffix;

    @Override
    public void download(EsxDownloadInput input, boolean downloadVibs) throws Exception {
        URL proxyUrl = EsxUtils.buildProxyUrl(input.getProxyConfigurationArguments());
        // With no proxy configured, an empty string is passed to the shim rather than null.
        String proxyUrlString = proxyUrl != null ? proxyUrl.toString() : "";
        
        String activationCode = DepotCredentialsArguments.obtainActivationCode(input.getActivationCodeFilePath());
        
        Path patchStorePath = Paths.get(input.getOutputDirectory())
                .resolve(patchStoreSuffix).toAbsolutePath();
        // The store directory is created before the cleanup step, so cleanup always finds a
        // directory and only empties it; the directory itself is kept.
        Files.createDirectories(patchStorePath);

        // Force Cleanup
        if (input.isForceCleanup()) {
            log.info("Force cleanup enabled, clearing contents of patch-store: {}", patchStorePath);

            if (Files.exists(patchStorePath) && Files.isDirectory(patchStorePath)) {
                // Only the direct children of the store are listed; each one is then removed with
                // everything under it.
                try (Stream<Path> paths = Files.list(patchStorePath)) {
                    List<Path> files = paths.toList();
                    for (Path path : files) {
                        if (Files.isSymbolicLink(path)) {
                            // Files.delete removes just the link entry, so whatever the link
                            // points to stays in place.
                            Files.delete(path); // Delete the symlink itself
                        } else {
                            FileSystemUtils.deleteRecursively(path);
                        }
                    }
                    log.info("Patch-store contents deleted successfully.");
                } catch (IOException e) {
                    String errorMessage = String.format("Failed to clear patch-store contents at: '%s'",
                            patchStorePath);
                    log.error(errorMessage);
                    // Any I/O failure while clearing is wrapped into an
                    // EsxDownloadServiceException with the FAILED code, which aborts the whole
                    // download.
                    throw new EsxDownloadServiceException(FAILED.withArgs(errorMessage));
                }
            } else {
                log.info("Patch-store: {} does not exist, nothing to delete.", patchStorePath);
            }
        }

        // Create the version file
        EsxUtils.createVersionFile(patchStorePath);

        log.info("Downloading VVS bundles to {}", patchStorePath);
        ProxyConfiguration proxyConfiguration = buildProxyConfig(input.getProxyConfigurationArguments());
        // Compatibility data is fetched before the depot checks below, so it is downloaded even
        // when no depot or platform is configured.
        compatibilityDownloadAdapter.downloadVlcmCompatibilityData(patchStorePath.toString(),
                proxyConfiguration);   
        
        // Show what depots are going to be downloaded
        writeToSystemOutput("");
        writeToSystemOutput("Depots to be downloaded:");
        esxConfigurationService.printDepots();

        List<String> defaultDepots =  new ArrayList<>();
        defaultDepots.addAll(esxConfigurationService.getDefaultUrls());
        List<String> customDepots = new ArrayList<>();
        customDepots.addAll(esxConfigurationService.getEnabledCustomUrls());

        // An early return here, or at the platform check, also skips importUmdsDepot at the end of
        // the method.
        if (defaultDepots.isEmpty() && customDepots.isEmpty()) {
            log.info("Found no depot URL to sync");
            writeToSystemOutput("No depots configured for download.");
            return;
        }

        if(CollectionUtils.isEmpty(esxConfigurationService.getEnabledHostPlatforms())) {
            log.info("Found no supported platforms to sync");
            writeToSystemOutput("No supported platforms configured for download.");
            return;
        }

        writeToSystemOutput("Depots download started.");
        // Platforms are passed to the shim as one comma-joined string, for example "a,b" for two
        // enabled platforms.
        String enabledHostPlatforms = String.join(",",
            esxConfigurationService.getEnabledHostPlatforms());

        CommandOutput commandOutput = null;
        int totalExpectedVibs = 0;
        int addedVibs = 0;
        if (!defaultDepots.isEmpty()) {
            log.info("Downloading ESX content for default Broadcom URLs: {}", defaultDepots);
            // Only the default depots get the activation code read from the input file; the custom
            // depots below are synced with an empty code.
            commandOutput = pythonShim.syncOnlineDepot(defaultDepots, patchStorePath.toString(),
                    enabledHostPlatforms, proxyUrlString, activationCode, downloadVibs);

            log.info("Successfully synced default Broadcom URLs.");
            if(commandOutput != null) {
                // Counts from both syncs are summed. For example, default depots reporting 10
                // added of 12 expected and custom depots reporting 3 of 5 give "13 VIBs added out
                // of 17 expected VIBs."
                totalExpectedVibs += commandOutput.getTotalExpectedVibs();
                addedVibs += commandOutput.getAddedVibs();
            }
        }

        if (!customDepots.isEmpty()) {
            log.info("Downloading ESX content for custom depot URLs: {}", customDepots);
            commandOutput = pythonShim.syncOnlineDepot(customDepots, patchStorePath.toString(),
                    enabledHostPlatforms, proxyUrlString, "", downloadVibs);

            log.info("Successfully synced custom depot URLs.");
            if(commandOutput != null) {
            totalExpectedVibs += commandOutput.getTotalExpectedVibs();
                addedVibs += commandOutput.getAddedVibs();
            }
        }
        // commandOutput holds only the result of the last sync that ran, so the summary depends on
        // that call returning output, and it is shown only when VIBs were requested.
        if (commandOutput != null && downloadVibs) {
            writeToSystemOutput(String.format("%d VIBs added out of %d expected VIBs.", addedVibs, totalExpectedVibs));
        }
        writeToSystemOutput("Depots downloaded successfully.");
        
        // This call uses the supported platforms, not just the enabled ones, and the output
        // directory rather than the patch store path.
        pythonShim.importUmdsDepot(input.getOutputDirectory(),
            String.join(",", esxConfigurationService.
                    getSupportedHostPlatforms()));
    }
}
