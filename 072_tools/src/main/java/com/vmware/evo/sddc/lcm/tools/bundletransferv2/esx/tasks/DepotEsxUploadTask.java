/*
 * Uploads an ESX depot to a depot service. buildInput copies the CLI arguments into a
 * DepotEsxUploadInput, and execute then imports either the given depot file or, when a depot store
 * directory is given, a tar bundle exported from that store into a temporary directory. The import
 * goes through the download service adapter with package type ESX, the depot FQDN, the auth
 * settings and the force flag. Any temporary directory is deleted in a finally block, after the
 * import succeeds or fails.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.tasks;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments.DepotEsxUploadArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl.EsxExportService;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxDownloadServiceException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.DownloadServiceApiAdapter;
import com.vmware.evo.sddc.lcm.tools.cli.framework.ParamTask;

import java.beans.ConstructorProperties;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties("esxExportService")))
@Component
public class DepotEsxUploadTask implements ParamTask<DepotEsxUploadArguments, DepotEsxUploadTask.DepotEsxUploadInput> {

    // Package type passed to every import made by execute.
    public static final String PACKAGE_TYPE = "ESX";
    // Name of the exported bundle, created inside a fresh temporary directory for each run, so
    // runs do not overwrite each other's bundle.
    public static final String ESX_EXPORT_BUNDLE = "esxOfflineBundle.tar";

    // Set by Spring field injection after construction, unlike esxExportService, which arrives
    // through the constructor.
    @Autowired
    private DownloadServiceApiAdapter downloadServiceApiAdapter;

    private final EsxExportService esxExportService;

    @Override
    public DepotEsxUploadInput buildInput(DepotEsxUploadArguments cliArguments) {
        // The depot file is optional and stays null when absent; a relative path is made absolute
        // against the process working directory.
        String depotFilePath = null;
        if (cliArguments.getDepotFile() != null) {
            depotFilePath = cliArguments.getDepotFile().toFile().getAbsolutePath();
        }
        return DepotEsxUploadInput.builder()
                .depotFqdn(cliArguments.getFdsConfiguration().getDepotFqdn())
                .opsAuthConfiguration(cliArguments.getOpsAuthConfigurationArguments())
                .depotFile(depotFilePath)
                .depotStore(cliArguments.getDepotStore())
                .force(cliArguments.isForce())
                .build();
    }

    @Override
    public void execute(DepotEsxUploadInput input) throws Exception {

        String depotStore = input.getDepotStore();
        String filePath = input.getDepotFile();
        // Stays null unless a store is exported, which tells deleteTempDir there is nothing to
        // remove.
        Path tempDir = null;

        try {
            // A depot store takes precedence: export it into an offline bundle and upload that
            if (depotStore != null && !depotStore.isBlank()) {

                Path depotStorePath = Paths.get(depotStore);

                // Both a missing path and a regular file fail here, before any temporary directory
                // exists.
                if (!Files.exists(depotStorePath) || !Files.isDirectory(depotStorePath)) {
                    throw new EsxDownloadServiceException(EsxImageErrorCodes.INVALID_DIRECTORY.withArgs(depotStore));
                }

                // The temp directory is created inside the depot store itself, so that directory must
                // be writable; it is removed once the upload ends.
                tempDir = Files.createTempDirectory(depotStorePath, "exportstore_");

                // For a store at /data/store this gives
                // /data/store/exportstore_<random>/esxOfflineBundle.tar, which replaces any depot
                // file path from the input.
                filePath = tempDir.resolve(ESX_EXPORT_BUNDLE).toString();

                esxExportService.exportPatchStore(depotStore, filePath);
            }

            log.debug("Starting FdsDepotEsxUploadTask.......");
            // filePath is either the input's depot file or the bundle just exported.
            downloadServiceApiAdapter.processImport(input.getDepotFqdn(), filePath, PACKAGE_TYPE, input.getOpsAuthConfiguration(), input.isForce());
        } finally {
            // Runs even when the export or import throws; that exception still propagates after
            // cleanup.
            deleteTempDir(tempDir);
        }
    }

    // Files.walk lists a directory before its contents, so reverse ordering deletes children
    // first, e.g. dir/esxOfflineBundle.tar before dir, leaving each directory empty when it is
    // removed. IO failures are logged rather than thrown so they do not replace an exception from
    // the upload.
    private static void deleteTempDir(Path dir) {
        if (dir == null) {
            return;
        }
        try (Stream<Path> paths = Files.walk(dir)) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> {
                try {
                    Files.deleteIfExists(p);
                } catch (IOException e) {
                    log.warn("Failed to delete temporary path {}", p, e);
                }
            });
        } catch (IOException e) {
            log.warn("Failed to delete temporary directory {}", dir, e);
        }
    }

    // Values execute reads; the constructor property names let the record be bound by field name.
    @Data
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({"depotFqdn", "depotFile", "depotStore", "opsAuthConfiguration", "force"})))
    public static class DepotEsxUploadInput {
        private String depotFqdn;
        private String depotFile;
        private String depotStore;
        private OpsAuthConfigurationArguments opsAuthConfiguration;
        private boolean force;
    }
}
