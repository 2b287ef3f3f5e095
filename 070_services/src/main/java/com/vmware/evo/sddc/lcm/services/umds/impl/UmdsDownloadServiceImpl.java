/*
 * Runs the UMDS command-line tool as an external process to install or uninstall it, configure its
 * patch store, depot URLs, ESXi versions and download token, and start metadata and patch
 * downloads. Most operations build a command text that starts with the bare binary name, often
 * pass it through UmdsCommandBuilder, and hand the result to executeUmdsCmd. That method prefixes
 * the configured bin directory, splits the text on whitespace and runs it through CommandExecuter.
 * It turns a false result or any exception into an LcmException whose message carries the command
 * with credentials masked by proxyPatterns. Download operations choose their proxy through
 * getDepotProxyConfig, which depends on a feature flag, the depot service record and a property.
 */
package com.vmware.evo.sddc.lcm.services.umds.impl;

import com.vmware.evo.sddc.common.util.LocalProcessService;
import com.vmware.evo.sddc.common.util.command.CommandExecuter;
import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.dal.client.spi.ServicesConfigClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.evo.sddc.lcm.services.umds.spi.UmdsDownloadService;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.event.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Implementation of {@link UmdsDownloadService}
 */
@Slf4j
@Service
public class UmdsDownloadServiceImpl implements UmdsDownloadService {

    /**
     * Runs every external process here, either with inherited IO (install, uninstall,
     * executeUmdsCommand) or with masked logging and an optional timeout (executeUmdsCmdNoExcept).
     */
    @Autowired
    private CommandExecuter commandExecuter;

    @Autowired
    private LcmProxyConfiguration lcmProxyconfiguration;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private ServicesConfigClient servicesConfigClient;

    /**
     * The same directory name is created under the patch store by configureUmdsPatchStore and used
     * as the first path segment of the offline depot index URL, so both sides stay in step.
     */
    @Getter
    @Value("${lcm.umds.offline.depot.root.dir:umds-patch-store}")
    private String umdsOfflineDepotRootDir;

    /**
     * Prepended to each command run through executeUmdsCmd and used by getUmdsBinaryPath.
     */
    @Getter
    @Value("${lcm.umds.default.location:/usr/local/vmware-umds/bin}")
    private String umdsBinLocation;

    /**
     * Only values above zero select the timed execute call; the default of -1, and zero, run with
     * no timeout.
     */
    @Getter
    @Value("${lcm.umds.default.timeoutInSecs:-1}")
    private long timeoutInSecs;
    
    /**
     * Consulted only when the depot service is configured; otherwise the proxy is used regardless
     * of this flag.
     */
    @Getter
    @Value("${vcf.software.depot.proxy.config.enabled:false}")
    private boolean softwareDepotProxyConfigEnabled;

    /**
     * Relative name only; executeUmdsCmd adds umdsBinLocation, so command texts built below begin
     * with this name.
     */
    private static final String UMDS_BIN = "vmware-umds";
    private static final String PROXY_USERNAME = "--proxy-username";
    private static final String PROXY_PASSWORD = "--proxy-password";

    /**
     * These patterns capture the value that follows each proxy credential flag and the download
     * token flag. They are used to mask credentials both in log output and in the command text of
     * error codes.
     */
    public static final String[] proxyPatterns = new String[]{
        PROXY_USERNAME + "\\s+(\\S+)",
        PROXY_PASSWORD + "\\s+(\\S+)",
        "--add-entitlement-token\\s+(\\S+)"
    };

    @Override
    public String getUmdsBinaryPath() {
        // Joins the bin directory and binary name, then returns only the path part of the
        // normalized URI, giving a filesystem path rather than a URI string.
        return GetNormalized.getNormalizedURI(umdsBinLocation + "/" + UMDS_BIN).getPath();
    }

    @Override
    public void installUmds(String installScriptFolder, String installPath, String logFolder) {
        log.info("Installing UMDS to path {} using log folder {}.", installPath, logFolder);
        try {
            // The script path is built from installScriptFolder, and the install and log locations
            // are passed as separate arguments, so spaces in them are not split apart.
            commandExecuter.executeAndInheritIO(
                    new String[]{
                            String.format("%s/vmware-install.pl", installScriptFolder),
                            "--installpath",
                            installPath,
                            "--logfolder",
                            logFolder
                    }
            );
        } catch (IllegalAccessException ex) {
            // Only IllegalAccessException from the executer is converted here, into the
            // install-specific error code.
            throw new LcmException(LcmErrorCode.UMDS_INSTALL_EXECUTION_FAILED, ex);
        }
    }

    @Override
    public void uninstallUmds(String installPath) {
        log.info("Uninstalling UMDS from path {}.", installPath);
        String uninstallScript = String.format("%s/vmware-uninstall-umds.pl", installPath);
        // Checking first gives a distinct error code that names the expected script path when UMDS
        // is not installed at installPath.
        if (!Files.exists(Path.of(uninstallScript))) {
            throw new LcmException(LcmErrorCode.UMDS_UNINSTALL_SCRIPT_NOT_FOUND.withArgs(uninstallScript));
        }
        try {
            commandExecuter.executeAndInheritIO(new String[]{uninstallScript});
        } catch (IllegalAccessException ex) {
            throw new LcmException(LcmErrorCode.UMDS_UNINSTALL_EXECUTION_FAILED, ex);
        }
    }

    @Override
    public void configureUmdsPatchStore(String patchStore) throws IOException {
        // For example, patchStore "/data" with the default root dir gives
        // "/data/umds-patch-store"; createDirectories also creates missing parents.
        Path umdsPatchStore = Paths.get(patchStore, umdsOfflineDepotRootDir);
        if (!Files.exists(umdsPatchStore)) {
            Files.createDirectories(umdsPatchStore);
        }
        log.info("Configuring UMDS. Set patch store to {}", umdsPatchStore);
        // The path ends up in a whitespace-split command, so a patch store path containing spaces
        // would be broken into several arguments.
        String setPatchStoreCmdStr = String.format("%s -S %s %s", UMDS_BIN, "--patch-store", umdsPatchStore.toString()).trim();
        UmdsCommandBuilder setPatchStoreCommandBuilder = new UmdsCommandBuilder(setPatchStoreCmdStr);
        String setPatchStoreCmd = setPatchStoreCommandBuilder.build();
        executeUmdsCmd(setPatchStoreCmd);
    }

    @Override
    public void downloadPatches(String taskId, String cdbUrl) throws Exception {
        log.info("Downloading patches from the offline depot with cdbUrl: {}", cdbUrl);
        // The two downloadPatches overloads differ only in whether cdbUrl is passed to the
        // builder.
        UmdsCommandBuilder downloadPatchCommandBuilder = new UmdsCommandBuilder(UMDS_BIN + " -D --info-level error");
        String downloadPatchCommand = downloadPatchCommandBuilder
                .taskId(taskId)
                .proxyConfiguration(getDepotProxyConfig())
                .cdbUrl(cdbUrl)
                .build();
        executeUmdsCmd(downloadPatchCommand);
    }

    @Override
    public void downloadPatches(String taskId) throws Exception {
        log.info("Downloading patches from  UMDS.");
        UmdsCommandBuilder downloadPatchCommandBuilder = new UmdsCommandBuilder(UMDS_BIN + " -D --info-level error");
        String downloadPatchCommand = downloadPatchCommandBuilder
                .taskId(taskId)
                .proxyConfiguration(getDepotProxyConfig())
                .build();
        executeUmdsCmd(downloadPatchCommand);
    }

    @Override
    public void addOfflineDepotUrl(String scheme, String hostname, Integer port, String path) throws URISyntaxException {

        log.info("Adding offline depot {}:{} index file url to UMDS", hostname, port);
        String offlineDepotConfigXml = getOfflineDepotConfigXml(scheme, hostname, port, path);
        String addUrlCmdStr = String.format("%s -S --add-url %s --url-type HOST", UMDS_BIN, offlineDepotConfigXml);
        UmdsCommandBuilder addUrlCommandBuilder = new UmdsCommandBuilder(addUrlCmdStr);
        String addUrlCmd = addUrlCommandBuilder.build();
        executeUmdsCmd(addUrlCmd);
    }

    @Override
    public String getOfflineDepotConfigXml(String scheme, String hostname, Integer port, String path) throws URISyntaxException {
        // A null port fails with NullPointerException when it is unboxed for this comparison; a
        // port of zero or below, or a blank hostname, is rejected with RuntimeException before any
        // URL is built.
        if (port <= 0 || StringUtils.isBlank(hostname)) {
            throw new RuntimeException("Invalid hostname or port");
        }
        log.debug("Creating offline depot index file url for {}:{}.", hostname, port);

        UriComponentsBuilder uriComponents = UriComponentsBuilder.newInstance();
        uriComponents.scheme(scheme);
        uriComponents.host(hostname);
        uriComponents.port(port);
        // A blank path is skipped so the URL goes straight from host:port to the fixed segments.
        if (!StringUtils.isBlank(path)) {
            uriComponents.path(path);
        }
        uriComponents.pathSegment(umdsOfflineDepotRootDir, "hostupdate", "__hostupdate20-consolidated-index__.xml");

        String offlineDepotConfigXml = uriComponents.build().toUri().toString();
        log.debug("offlineDepotConfigXml={}", offlineDepotConfigXml);
        return offlineDepotConfigXml;
    }

    @Override
    public void removeOfflineDepotUrl(String scheme, String hostname, Integer port, String path) throws URISyntaxException {
        log.info("Removing offline depot {}:{} index file url from UMDS", hostname, port);
        String offlineDepotConfigXml = getOfflineDepotConfigXml(scheme, hostname, port, path);
        // The URL is rebuilt from the same inputs, so removal only matches an entry added by
        // addOfflineDepotUrl with identical arguments; this command text is passed to
        // executeUmdsCmd directly without the builder.
        String removeUrlCmd = String.format("%s -S --remove-url %s", UMDS_BIN, offlineDepotConfigXml);
        executeUmdsCmd(removeUrlCmd);
    }

    @Override
    public boolean getConfigurations() {
        log.info("Get UMDS configurations.");
        UmdsCommandBuilder getConfigurationsCommandBuilder = new UmdsCommandBuilder("vmware-umds --get-config");
        String getConfigurationsCommand = getConfigurationsCommandBuilder.build();
        // Uses the non-throwing execution path, so a failed command is reported as false rather
        // than as an LcmException.
        return executeUmdsCmdNoExcept(getConfigurationsCommand);
    }

    @Override
    public void downloadMetadata(String taskId, String cdbUrl) throws Exception {
        log.info("Downloading metadata from the offline depot with cdbUrl: {}", cdbUrl);
        // The -m flag is what separates this metadata download from the patch download commands,
        // which share the same other options.
        UmdsCommandBuilder downloadMetadataCommandBuilder = new UmdsCommandBuilder("vmware-umds -D -m --info-level error");
        String downloadMetadataCommand = downloadMetadataCommandBuilder
                .taskId(taskId)
                .proxyConfiguration(getDepotProxyConfig())
                .cdbUrl(cdbUrl)
                .build();
        executeUmdsCmd(downloadMetadataCommand);
    }

    @Override
    public void removeDefaultUrls() {
        log.info("Remove Default urls from UMDS");
        UmdsCommandBuilder downloadMetadataCommandBuilder = new UmdsCommandBuilder("vmware-umds -S --remove-default-url");
        executeUmdsCmd(downloadMetadataCommandBuilder.build());
    }

    @Override
    public void addDepotUrl(String url) {
        log.info("Adding  depot url {} to UMDS", url);
        // Unlike addOfflineDepotUrl, the URL is used exactly as given and the entry is tagged with
        // FDS owner data.
        String addUrlCmdStr = String.format("%s -S --add-url %s --url-type HOST --owner-data FDS", UMDS_BIN, url);
        UmdsCommandBuilder addUrlCommandBuilder = new UmdsCommandBuilder(addUrlCmdStr);
        String addUrlCmd = addUrlCommandBuilder.build();
        executeUmdsCmd(addUrlCmd);
    }

    /**
     * Downloads metadata files from the configured repositories
     */
    @Override
    public void downloadMetadata(String taskId) throws Exception {
        log.info("Downloading metadata from UMDS");
        UmdsCommandBuilder downloadMetadataCommandBuilder = new UmdsCommandBuilder("vmware-umds -D -m --info-level error");
        String downloadMetadataCommand = downloadMetadataCommandBuilder
                .taskId(taskId)
                .proxyConfiguration(getDepotProxyConfig())
                .build();
        executeUmdsCmd(downloadMetadataCommand);
    }

    @Override
    public void importOfflineBundlesFromPersonality(String offlineBundle) {
        // The bundle path becomes one whitespace-separated token, so it must contain no spaces.
        UmdsCommandBuilder importOfflineBundleCommandBuilder = new UmdsCommandBuilder(String.format("%s -I --offline-bundle %s", UMDS_BIN, offlineBundle));
        String importOfflineBundleCmd =  importOfflineBundleCommandBuilder.build();
        executeUmdsCmd(importOfflineBundleCmd);
    }

    @Override
    public void enableESXiVersion(String esxiVersion) {
        // Delegates to the collection overload, so a single version follows the same empty-check
        // and command path.
        enableESXiVersion(Collections.singletonList(esxiVersion));
    }

    @Override
    public void enableESXiVersion(Collection<String> esxiVersions) {
        // An empty collection runs nothing; otherwise all versions are joined with spaces into one
        // -e command, e.g. ["7.0", "8.0"] gives "vmware-umds -S -e 7.0 8.0".
        if(esxiVersions.isEmpty()){
            return;
        }

        String esxiVersionsStr = String.join(" ", esxiVersions);
        log.info("Enabling ESXi version: {} in  UMDS.", esxiVersionsStr);

        String umdsCmdStr = String.format("%s -S %s %s", UMDS_BIN, "-e", esxiVersionsStr);
        UmdsCommandBuilder enableEsxiVersionCommandBuilder = new UmdsCommandBuilder(umdsCmdStr);
        String umdsCmd = enableEsxiVersionCommandBuilder.build();
        executeUmdsCmd(umdsCmd);
    }

    @Override
    public void disableESXiVersion(String esxiVersion) throws Exception {
        disableESXiVersion(Collections.singletonList(esxiVersion));
    }

    @Override
    public void disableESXiVersion(Collection<String> esxiVersions) {
        // Same rules as enabling: empty input is a no-op, and the versions are sent together after
        // -d.
        if(esxiVersions.isEmpty()){
            return;
        }
        String esxiVersionsStr = String.join(" ", esxiVersions);
        log.info("Disabling ESXi version: {} in  UMDS.", esxiVersionsStr);
        String disableEsxiVersionCmdStr = String.format("%s -S %s %s", UMDS_BIN, "-d", esxiVersionsStr);
        UmdsCommandBuilder disableEsxiVersionCommandBuilder = new UmdsCommandBuilder(disableEsxiVersionCmdStr);
        String disableEsxiVersionCmd = disableEsxiVersionCommandBuilder.build();
        executeUmdsCmd(disableEsxiVersionCmd);
    }

    @Override
    public int executeUmdsCommand(String umdsBinaryPath, String... commands) {
        // The caller's binary path is used verbatim, not umdsBinLocation, and the exit code is
        // returned rather than checked; the failure message is built from the unmasked arguments.
        String[] command = ArrayUtils.addFirst(commands, umdsBinaryPath);

        try {
            return commandExecuter.executeAndInheritIO(command);
        } catch (IllegalAccessException ex) {
            String commandToString = String.join(" ", command);
            throw new LcmException(LcmErrorCode.UMDS_CMD_EXECUTION_FAILED.withArgs(commandToString), ex);
        }
    }

    @Override
    public void setDownloadToken(String downloadToken) {
        // Null and "" are skipped without running UMDS; a whitespace-only token is not empty and
        // still goes through.
        if (StringUtils.isEmpty(downloadToken)) {
            log.info("Download token is empty. Skipping setting download token in UMDS.");
            return;
        }
        log.info("Setting download token in UMDS.");
        // The token becomes part of the command string. The masking patterns cover the token flag,
        // so the token is masked in logs and failure messages.
        String setDownloadTokenCmdStr = String.format("%s -S %s %s", UMDS_BIN, "--add-entitlement-token", downloadToken);
        UmdsCommandBuilder setDownloadTokenCommandBuilder = new UmdsCommandBuilder(setDownloadTokenCmdStr);
        String setDownloadTokenCmd = setDownloadTokenCommandBuilder.build();
        executeUmdsCmd(setDownloadTokenCmd);
    }

    private boolean executeUmdsCmdNoExcept(String command) {
        boolean result;
        // Splitting on runs of whitespace means no single argument in the command may contain a
        // space.
        String[] commandArr = command.split("\\s+");
        // The timed overload is chosen only for a positive timeout; both calls pass proxyPatterns
        // so credentials are masked in the executer's output.
        if (timeoutInSecs > 0) {
            result = commandExecuter.execute(Level.INFO, timeoutInSecs, TimeUnit.SECONDS, proxyPatterns, commandArr);
        } else {
            result = commandExecuter.execute(Level.INFO, proxyPatterns, commandArr);
        }
        return result;
    }

    private void executeUmdsCmd(String command) {
        // Commands reach here starting with the binary name, so prefixing the bin directory gives
        // an absolute executable path, e.g. "/usr/local/vmware-umds/bin/vmware-umds -S ...".
        command = umdsBinLocation + "/" + command;
        // The masked form is computed up front so every failure message below carries the command
        // without proxy credentials or the download token.
        String maskedCmd = LocalProcessService.getMaskedCommand(command.split("\\s+"), proxyPatterns);
        try {
            boolean isCmdExecutedSuccessfully = executeUmdsCmdNoExcept(command);
            if (!isCmdExecutedSuccessfully) {
                throw new LcmException(LcmErrorCode.UMDS_CMD_EXECUTION_FAILED.withArgs(maskedCmd));
            }
        } catch (LcmException lcmException) {
            // Rethrown unchanged so the failure raised just above is not wrapped a second time by
            // the generic handler.
            throw lcmException;
        } catch (Exception e) {
            // Any other exception from execution is wrapped with the same error code and masked
            // command, keeping the cause.
            throw new LcmException(LcmErrorCode.UMDS_CMD_EXECUTION_FAILED.withArgs(maskedCmd), e);
        }
    }

    private boolean isFDSConfigured() {
        // The depot counts as configured only when the flag is on, a VCF_DEPOT record exists and
        // its service URL is non-empty; with the flag off the repository is never queried.
        if (featureRepository.isOn("feature.vcf.VGL-42218.fleet.depot.service")) {
            Optional<ServiceConfig> depotConfig = servicesConfigClient.getByServiceType(ServiceType.VCF_DEPOT);
            return depotConfig.isPresent() && !StringUtils.isEmpty(depotConfig.get().getServiceUrl());
        }
        return false;
    }

    /**
     * Decision: depot not configured gives the LCM proxy; depot configured with the property on
     * gives the LCM proxy; depot configured with the property off gives null, which download
     * methods pass on to the builder.
     */
    private ProxyConfiguration getDepotProxyConfig() throws Exception {
        if(!isFDSConfigured()) {
            log.info("Software depot not configured, UMDS will download binaries using proxy if configured and enabled.");
            return lcmProxyconfiguration.getProxyConfiguration();
        } else if(softwareDepotProxyConfigEnabled) {
            log.info("Proxy usage enabled for connection to Software depot, UMDS will download binaries using proxy if configured and enabled.");
            return lcmProxyconfiguration.getProxyConfiguration();
        } else {
            log.info("Proxy usage NOT enabled for connection to Software depot.");
            return null;
        }
    }
}
