/*
 * Runs an external Python launch script for each ESX depot operation and returns the JSON result
 * it writes to a temporary file, mapped into a Java type. The public methods each build an
 * operation name plus a configuration object into a CommandInput, which executePythonScript
 * serializes and passes as the single script argument. Runs are serialized by a static lock, and
 * the temporary output path is an instance field reassigned on every run. Online syncs with an
 * activation code go through executeWithRetry, which fetches fresh OAuth headers and retries when
 * the script reports an unauthorized token. importUmdsDepot imports an existing UMDS layout and
 * then replaces that directory with a symlink to the patch store.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim;

import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenParseException;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenResponseException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.configuration.EsxImageConfig;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxDownloadServiceException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.exception.EsxImageErrorCodes;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model.AddDepotConfig;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model.CommandInput;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model.CommandOutput;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model.ExportPatchStoreConfig;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.shared.utils.VdtTokenService;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.springframework.stereotype.Component;

/**
 * This class is responsible for executing Python scripts and capturing their output.
 */
@Component
@lombok.extern.slf4j.Slf4j
public class PythonShim {
    /**
     * Static, so it is shared by every instance and only one script runs at a time in this JVM; it
     * also guards the tempOutputFilePath field, which each run overwrites.
     */
    private static final java.util.concurrent.locks.Lock PYTHON_RUN_LOCK = new java.util.concurrent.locks.ReentrantLock();
    /**
     * These names are sent as the "operation" value of the serialized CommandInput.
     */
    private final String SYNC_ONLINE_DEPOT = "sync_online_depot";
    private final String ADD_OFFLINE_DEPOT = "add_offline_depot";
    private final String EXPORT_PATCH_STORE = "export_patch_store";
    private final com.fasterxml.jackson.databind.ObjectMapper objectMapper;
    /**
     * Filled once in the constructor from EsxImageConfig and added to the environment of every
     * started process, so later config changes are not seen.
     */
    private final java.util.Map<String, String> environmentVariables;
    /**
     * A single worker thread drains the child's output while the calling thread blocks in waitFor,
     * so the child is not stalled by a full pipe.
     */
    private final java.util.concurrent.ExecutorService executorService;
    private final EsxImageConfig esxImageConfig;
    /**
     * Points at the current run's result file; set and deleted inside the locked section of
     * executePythonScript.
     */
    private java.io.File tempOutputFilePath;
    private final VdtTokenService vdtTokenService;

    /**
     * Used only by executeWithRetry; with the default of 3 an unauthorized token is tried at most
     * three times, and a value of 0 or less fails with DOWNLOAD_FAILED without running the script.
     */
    @org.springframework.beans.factory.annotation.Value("${lcm.esx.download.max.retries:3}")
    private int maxDownloadRetries;

    /**
     * Resolved against the patch store root given to importUmdsDepot, e.g. "/data" gives
     * "/data/umds-patch-store".
     */
    @org.springframework.beans.factory.annotation.Value("${lcm.umds.offline.depot.root.dir:umds-patch-store}")
    private String umdsOfflineDepotRootDir;

    /**
     * Resolved the same way, e.g. "/data" gives "/data/PROD/COMP/ESX_HOST/patch-store", the store
     * the UMDS content is imported into.
     */
    @org.springframework.beans.factory.annotation.Value("${lcm.esx.patch.store.suffix:PROD/COMP/ESX_HOST/patch-store}")
    private String patchStoreSuffix;

    /**
     * This method initializes the PythonShim with the given EsxImageConfig.
     *
     * @param esxImageConfig the configuration for downloading ESX images
     */
    public PythonShim(EsxImageConfig esxImageConfig, VdtTokenService vdtTokenService) {
        this.esxImageConfig = esxImageConfig;
        this.environmentVariables = new java.util.HashMap<>();
        environmentVariables.put("CIPHER_LIST", this.esxImageConfig.getCipherList());
        environmentVariables.put("CERTIFICATE_BUNDLE", this.esxImageConfig.getCertificateBundle());
        environmentVariables.put("MINIMUM_TLS_VERSION", this.esxImageConfig.getMinimumTlsVersion());
        this.objectMapper = new com.fasterxml.jackson.databind.ObjectMapper();
        executorService = java.util.concurrent.Executors.newSingleThreadExecutor();
        this.vdtTokenService = vdtTokenService;
    }

    /**
     * Invoked by Spring when the context closes; waits up to 5 seconds for a running reader and
     * then interrupts it.
     */
    @jakarta.annotation.PreDestroy
    public void shutdown() {
        executorService.shutdown();
        try {
            if (!executorService.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS)) {
                executorService.shutdownNow();
            }
        } catch (InterruptedException e) {
            executorService.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    /**
     * This method runs the Python script with the given command input and returns the output.
     *
     * @return the output of the Python script
     * @throws EsxDownloadServiceException if an error occurs while executing the Python script
     */
    private <T> T executePythonScript(Class<T> responseType, CommandInput commandInput) throws EsxDownloadServiceException {
        Process process = null;
        // Taken before the output file is named, so a concurrent call cannot replace it.
        PYTHON_RUN_LOCK.lock();
        try {
            String osName = System.getProperty("os.name");
            // A fresh file per run; its path is written into the command input so the script knows
            // where to put its JSON result.
            tempOutputFilePath = java.io.File.createTempFile("commandOutput-", ".json");
            commandInput.setOutputFileLocation(tempOutputFilePath.toString());
            String cmdInput = objectMapper.writeValueAsString(commandInput);
            var commandAndArgs = new java.util.ArrayList<String>();
            // On Windows each double quote is prefixed with a backslash, so {"a":1} is passed as
            // {\"a\":1} and stays intact through the launch script's argument handling.
            if (osName.toLowerCase().contains("windows")) {
                commandAndArgs.add(esxImageConfig.getWinLaunchScript());
                cmdInput = cmdInput.replaceAll("\"", "\\\\\"");
            } else {
                commandAndArgs.add(esxImageConfig.getUnixLaunchScript());
            }
            // The whole JSON request travels as one command-line argument after the launch script.
            commandAndArgs.add(cmdInput);
            ProcessBuilder processBuilder = new ProcessBuilder(commandAndArgs);
            processBuilder.environment().putAll(environmentVariables);
            // Merging stderr into stdout lets one reader capture both and keeps an unread stderr
            // pipe from blocking the child.
            processBuilder.redirectErrorStream(true);
            String jsonOutput = "";

            process = processBuilder.start();
            log.info("Started python process ID {}", process.pid());
            // Submitted before waiting, so output is consumed while the process is still running.
            java.util.concurrent.Future<String> outputFuture = executorService.submit(new StreamGobbler(process.getInputStream()));

            // The timeout is in seconds; after a forced kill the reader gets one second to finish,
            // and if it does not, the TimeoutException is caught below and reported as the generic
            // read error instead of the timeout message.
            boolean finished = process.waitFor(esxImageConfig.getTimeout(), java.util.concurrent.TimeUnit.SECONDS);
            if (!finished) {
                process.destroyForcibly();
                outputFuture.get(1, java.util.concurrent.TimeUnit.SECONDS);
                String error = String.format("Python script did not complete within %d seconds",
                        esxImageConfig.getTimeout());
                log.error(error);
                throw new EsxDownloadServiceException(EsxImageErrorCodes.FAILED.withArgs(error));
            }

            int exitCode = process.exitValue();
            // Waits without a limit, relying on the stream reaching its end once the process has
            // exited.
            String output = outputFuture.get();
            log.info("Standard output/error of the script execution: {}", output);

            // A missing result file is reported first, whatever the exit code.
            if (!tempOutputFilePath.exists()) {
                String errorMessage = String.format(
                        "Output file not found at '%s'. Python script terminated with exit code %d.",
                        tempOutputFilePath.getAbsolutePath(), exitCode);
                log.error(errorMessage);
                throw new EsxDownloadServiceException(EsxImageErrorCodes.FAILED.withArgs(errorMessage));
            } else if (exitCode != 0) {
                jsonOutput = java.nio.file.Files.readString(tempOutputFilePath.toPath());
                if (jsonOutput.isEmpty()) {
                    throw new EsxDownloadServiceException(EsxImageErrorCodes.FAILED.withArgs("Python script returned empty output file."));
                }
                // Malformed JSON raises a Jackson IOException, handled below as the generic FAILED
                // error.
                var root = objectMapper.readTree(jsonOutput);
                int scriptExitCode = root.path("exitCode").asInt(-1);
                if (scriptExitCode == 401 || scriptExitCode == 403) {
                    throw new EsxDownloadServiceException(EsxImageErrorCodes.UNAUTHORIZED_OAUTH_TOKEN);
                } else if (scriptExitCode == 80) {
                    throw new EsxDownloadServiceException(EsxImageErrorCodes.DEPOT_CONNECT_FAILED);
                } else {
                    String errorMessage = "Python script exited with non-zero status code: " + exitCode
                            + "\nOutput:\n" + jsonOutput;
                    log.error(errorMessage);
                    throw new EsxDownloadServiceException(EsxImageErrorCodes.FAILED.withArgs(errorMessage));
                }
            }

            // Only reached on exit code 0; the file is read and bound to the requested type with a
            // default ObjectMapper.
            jsonOutput = java.nio.file.Files.readString(tempOutputFilePath.toPath());
            log.info("JSON output from Python: {}", jsonOutput);
            return objectMapper.readValue(jsonOutput, responseType);
        } catch (java.util.concurrent.ExecutionException | java.io.IOException | java.util.concurrent.TimeoutException e) {
            throw new EsxDownloadServiceException(EsxImageErrorCodes.FAILED.withArgs("Error starting or reading from Python process"), e);

        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt();
            throw new EsxDownloadServiceException(EsxImageErrorCodes.FAILED.withArgs("Python process was interrupted"), e);
        } finally {
            // Kills a child left running when an exception interrupted the wait, then removes the
            // result file and releases the lock so the next run can start.
            if (process != null && process.isAlive()) {
                log.error("Closing Python process: {}", process.pid());
                process.destroyForcibly();
            }
            tempOutputFilePath.delete();
            log.info("Unlocking python execution lock.");
            PYTHON_RUN_LOCK.unlock();
        }
    }

    /**
     * Imports an existing UMDS layout, recognized as the UMDS root directory, its hostupdate
     * directory and the consolidated index XML, none reached through a symlink, into the patch
     * store, and then makes the UMDS root a symlink to the patch store. The import must come first
     * because the directory delete below removes the content being imported. After the first run
     * the root is a symlink, so the NOFOLLOW_LINKS checks fail and no second import happens.
     * Returns null when no UMDS layout was found.
     */
    public CommandOutput importUmdsDepot(String patchStore, String supportedPlatforms) throws
            EsxDownloadServiceException, java.io.IOException {
        java.nio.file.Path patchStorePath =
                java.nio.file.Paths
                        .get(patchStore)
                        .resolve(patchStoreSuffix)
                        .toAbsolutePath();

        java.nio.file.Path umdsPatchStore =
                java.nio.file.Paths
                        .get(patchStore)
                        .resolve(umdsOfflineDepotRootDir)
                        .toAbsolutePath();

        java.nio.file.Path hostupdatePath = umdsPatchStore.resolve("hostupdate");
        java.nio.file.Path indexXmlPath = hostupdatePath.resolve("__hostupdate20-consolidated-index__.xml");
        CommandOutput cmdOutput = null;

        if (java.nio.file.Files.isDirectory(umdsPatchStore, java.nio.file.LinkOption.NOFOLLOW_LINKS) &&
                java.nio.file.Files.isDirectory(hostupdatePath, java.nio.file.LinkOption.NOFOLLOW_LINKS) &&
                java.nio.file.Files.isRegularFile(indexXmlPath, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
            log.debug("UMDS patch store exists. Importing into depot store and creating symlink.");
            cmdOutput = importOfflineDepot(indexXmlPath, patchStorePath.toString(), supportedPlatforms);
        }

        if (!java.nio.file.Files.isSymbolicLink(umdsPatchStore)) {
            log.debug("Creating symlink from {} to {}", umdsPatchStore, patchStorePath);
            // Removes the real UMDS directory, if present, so the link can be created at the same
            // path.
            org.apache.commons.io.FileUtils.deleteDirectory(new java.io.File(umdsPatchStore.toString()));
            java.nio.file.Files.createSymbolicLink(umdsPatchStore, patchStorePath);
        }
        return cmdOutput;

    }

    /**
     * This method runs the Python script to import the offline depot.
     *
     * @param offlineDepot the path to the offline depot file
     * @return the output of the Python script
     * @throws EsxDownloadServiceException if an error occurs while importing the offline depot
     */
    public CommandOutput importOfflineDepot(java.nio.file.Path offlineDepot, String patchStorePath, String
            supportedPlatforms)
            throws EsxDownloadServiceException {
        // The single index file is the only depot, VIBs are always downloaded, and no proxy or
        // OAuth headers are set.
        var addDepotConfig = AddDepotConfig.builder()
                .depot(java.util.Collections.singletonList(offlineDepot.toString()))
                .downloadVibs(true)
                .patchStorePath(patchStorePath)
                .supportedPlatforms(supportedPlatforms).build();

        String operation = ADD_OFFLINE_DEPOT;
        CommandInput commandInput = CommandInput.builder()
                .operation(operation)
                .configuration(addDepotConfig).build();
        return executePythonScript(CommandOutput.class, commandInput);
    }

    /**
     * This method runs the Python script to sync the online depot.
     *
     * @param onlineDepot the URLs of the online depots
     * @return the output of the Python script
     * @throws EsxDownloadServiceException if an error occurs while downloading the ESX update bundle
     */
    public CommandOutput syncOnlineDepot(java.util.List<String> onlineDepot, String patchStorePath,
                                         String supportedPlatforms, String proxyUrl, String activationCode,
                                         boolean downloadVibs)
            throws EsxDownloadServiceException {
        // The same config object is reused by executeWithRetry, which adds OAuth headers to it.
        AddDepotConfig addDepotConfig = AddDepotConfig.builder()
                .depot(onlineDepot)
                .downloadVibs(downloadVibs)
                .patchStorePath(patchStorePath)
                .supportedPlatforms(supportedPlatforms)
                .proxyUrl(proxyUrl)
                .build();

        String operation = SYNC_ONLINE_DEPOT;

        // A non-empty activation code routes through token fetching and retry; an empty one runs
        // the script once without headers.
        if (!activationCode.isEmpty()) {
            return executeWithRetry(addDepotConfig, activationCode, CommandOutput.class, operation);
        } else {
            CommandInput commandInput = CommandInput.builder()
                    .operation(operation)
                    .configuration(addDepotConfig)
                    .build();
            return executePythonScript(CommandOutput.class, commandInput);
        }
    }

    /**
     * This method runs the Python script to export the patch store.
     *
     * @param depotStorePath       the path to the depot store
     * @param depotStoreSuffix     the path suffix for the depot store
     * @param exportFilePath       the path to export the file
     * @param supportedPlatforms   the supported platforms for the depot store
     * @return the output of the Python script
     * @throws EsxDownloadServiceException if an error occurs while exporting the patch store
     */
    public CommandOutput exportPatchStore(String depotStorePath, String depotStoreSuffix, String exportFilePath,
                                          String supportedPlatforms)
            throws EsxDownloadServiceException {
        // The export settings reach the script inside the same CommandInput envelope used by the
        // depot operations.
        ExportPatchStoreConfig exportPatchStoreConfig = ExportPatchStoreConfig.builder()
                .depotStorePath(depotStorePath)
                .depotStoreSuffix(depotStoreSuffix)
                .exportFilePath(exportFilePath)
                .supportedPlatforms(supportedPlatforms)
                .build();
        CommandInput commandInput = CommandInput.builder()
                .operation(EXPORT_PATCH_STORE)
                .configuration(exportPatchStoreConfig)
                .build();
        return executePythonScript(CommandOutput.class, commandInput);
    }

    /**
     * Reads the merged process output line by line until end of stream, joining lines with "\n",
     * and returns it through the Future from executorService; the stream is closed when reading
     * ends.
     */
    private static class StreamGobbler implements Callable<String> {
        private final InputStream inputStream;
        private final StringBuilder output;

        StreamGobbler(InputStream inputStream) {
            this.inputStream = inputStream;
            this.output = new StringBuilder();
        }

        @Override
        public String call() throws java.io.IOException {
            try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(inputStream))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append("\n");
                }
            }
            return output.toString();
        }
    }

    /**
     * Runs the operation with OAuth headers for the activation code, fetching fresh headers and
     * retrying while the script reports an unauthorized token.
     */
    private <T> T executeWithRetry(AddDepotConfig addDepotConfig, String activationCode, Class<T> outputType,
                                   String operation)
            throws EsxDownloadServiceException {
        // Counts only unauthorized-token failures; every other error leaves the loop at once.
        int attempt = 0;
        while (attempt < maxDownloadRetries) {
            try {
                // Headers are fetched again on each attempt so a retry uses a newly issued token.
                var oauthHeaders =
                        vdtTokenService.getTokenHeaders(activationCode);
                // LinkedHashMap keeps the headers in the order the token service returned them.
                Map<String, String> headersMap = new LinkedHashMap<>();
                for (VdtTokenService.OauthHeader header : oauthHeaders) {
                    headersMap.put(header.getHeaderName(), header.getHeaderValue());
                }
                // Mutates the caller's config, so the headers and retry flag carry over to later
                // attempts.
                addDepotConfig.setOauthHeaders(headersMap);
                CommandInput commandInput = CommandInput.builder()
                        .operation(operation)
                        .configuration(addDepotConfig)
                        .build();
                return executePythonScript(outputType, commandInput);
            } catch (DepotAccessTokenParseException e) {
                // A token that cannot be parsed is not retried.
                throw new EsxDownloadServiceException(
                        com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes
                                .DEPOT_ACCESS_TOKEN_ERROR);
            } catch (DepotAccessTokenResponseException e) {
                // Only the first five characters of the activation code go into the error, e.g.
                // "ABCDEFGH" becomes "ABCDE.....".
                throw new EsxDownloadServiceException(BundleTransferErrorCodes.DOWNLOAD_ACTIVATION_CODE_INVALID
                        .withArgs(activationCode.substring(0, Math.min(5, activationCode.length())) + "....."));
            } catch (EsxDownloadServiceException e) {
                if (e.getErrorCode() == EsxImageErrorCodes.UNAUTHORIZED_OAUTH_TOKEN) {
                    attempt++;
                    // Marks the following script inputs as retries.
                    addDepotConfig.setRetry(true);
                    // With maxDownloadRetries 3, the third unauthorized result throws
                    // DOWNLOAD_FAILED with 3 instead of looping again.
                    if (attempt >= maxDownloadRetries) {
                        throw new EsxDownloadServiceException(
                                EsxImageErrorCodes.DOWNLOAD_FAILED.withArgs(maxDownloadRetries));
                    }
                    log.warn("Retrying with refreshed token, attempt {}/{}", attempt, maxDownloadRetries);
                } else {
                    throw e;
                }
            }
        }
        // Reached only when maxDownloadRetries is 0 or less, since otherwise the loop returns or
        // throws.
        throw new EsxDownloadServiceException(
                EsxImageErrorCodes.DOWNLOAD_FAILED.withArgs(maxDownloadRetries));
    }
}
