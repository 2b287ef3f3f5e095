/*
 * Spring-managed ESX settings kept in two JSON files. The user config file at userConfigPath holds
 * a "disabledPlatforms" array. Enabled platforms are the comma-separated supported list minus that
 * array. A second file, resolved under a per-OS data folder, holds the custom "urls" array.
 * Default depot URLs are built once after construction from the host, scheme, port and suffix
 * properties. Every change reads the whole file, edits one string set and rewrites the file with
 * two-space indentation. Printing merges custom and default URLs into rows rendered by
 * EsxUrlTableService.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils.clitable.CliTable;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import jakarta.annotation.PostConstruct;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.net.URIBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class EsxConfigurationServiceImpl implements EsxConfigurationService {

    /* Per operating system locations used to find the storage folder for host urls persistence */
    private static final String LINUX_LOCAL_SHARE = ".local/share";
    private static final String MACOS_USER_DATA = "Library";
    private static final String USER_HOME_PROP_NAME = "user.home";

    /**
     * Key of the URL array in the persistence file, as opposed to the platform key, which lives in
     * the separate user config file.
     */
    private static final String PROPERTY_URLS = "urls";
    private static final String PROPERTY_DISABLED_PLATFORMS = "disabledPlatforms";

    @Value("${lcm.depot.adapter.host:depot-host.example}")
    private String defaultOnlineDepotsPrefix;

    /**
     * Comma-separated path suffixes; when absent the value is null and no default depots are
     * built.
     */
    @Value("${lcm.esx.default.urls.suffix:#{null}}")
    private String defaultOnlineDepotsSuffix;

    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    private boolean defaultOnlineDepotsHttps;

    /**
     * The default of -1 makes URIBuilder leave the port out of the default depot URLs.
     */
    @Value("${lcm.depot.adapter.port:-1}")
    private int defaultOnlineDepotsPort;

    /**
     * Filled only by initialiseDefaultOnlineDepots and handed out as-is by getDefaultUrls, so
     * callers get this same set instance.
     */
    private Set<String> defaultOnlineDepots;

    /**
     * When set, overrides the OS-specific lookup in getPersistenceFilePath.
     */
    @Value("${obtu.data.folder:#{null}}")
    String dataFolder;

    /**
     * Relative path resolved against the data folder; the field initialiser matches the annotation
     * default.
     */
    @Value("${obtu.data.esx_url.persistence_file:vmware/vdt/esx}")
    String persistenceFile = "vmware/vdt/esx";

    @Value("${lcm.esx.user.config.path:${basedir}/conf/esxUserConfig.json}")
    private String userConfigPath;

    /**
     * Comma-separated platforms split without trimming, so an entry like " b" must match a
     * requested platform exactly, including the space.
     */
    @Value("${lcm.esx.supported.host.platforms:#{null}}")
    private String supportedHostPlatforms;

    private final EsxUrlTableService esxUrlTableService;

    @SuppressWarnings("unused")
    @PostConstruct
    private void initialiseDefaultOnlineDepots() {
        // Always assigned before the blank check, so getDefaultUrls returns an empty set rather
        // than null when no suffixes are configured.
        defaultOnlineDepots = new HashSet<>();
        if (StringUtils.isBlank(defaultOnlineDepotsSuffix)) {
            return;
        }

        for (String defaultOnlineDepotSuffix : defaultOnlineDepotsSuffix.split(",")) {
            if (!StringUtils.isBlank(defaultOnlineDepotSuffix)) {
                try {
                    String url = new URIBuilder().setScheme(defaultOnlineDepotsHttps ? "https" : "http").setHost(defaultOnlineDepotsPrefix)
                            .setPort(defaultOnlineDepotsPort).setPath(defaultOnlineDepotSuffix.trim()).build().toString();
                    defaultOnlineDepots.add(url);
                } catch (URISyntaxException e) {
                    // A bad entry is only reported; the loop goes on and the other suffixes still
                    // yield URLs.
                    ConsoleUtil.writeToSystemOutput(String.format("Error parsing default online depot url path: %s", defaultOnlineDepotSuffix));
                }
            }
        }
    }

    @Override
    public Set<String> getSupportedHostPlatforms() {
        // With no configured list, every requested platform is unsupported, so updateHostPlatforms
        // rejects all input.
        if (StringUtils.isBlank(supportedHostPlatforms)) {
            return new HashSet<>();
        }
        // Builds a fresh set on each call, so duplicate names collapse and callers may modify the
        // result.
        return new HashSet<>(List.of(supportedHostPlatforms.split(",")));
    }

    /**
     * Returns true only when every entry is supported; an empty list passes. Each unsupported
     * entry is logged.
     */
    private boolean checkIfHostPlatformsSupported(List<String> hostPlatforms) {
        List<String> unsupportedHostPlatforms = new ArrayList<>();

        for (String hostPlatform : hostPlatforms) {
            if (!getSupportedHostPlatforms().contains(hostPlatform)) {
                log.warn("Host platform {} is not supported", hostPlatform);
                unsupportedHostPlatforms.add(hostPlatform);
            }
        }
        return unsupportedHostPlatforms.isEmpty();
    }

    /**
     * Helper method to read and parse a JSON configuration file.
     * Returns an empty JSON object if the file does not exist or is empty.
     */
    private JSONObject readConfigJson(Path configFile) throws IOException, JSONException {
        // A missing file reads as an empty object, so URL lookups return empty sets before
        // anything is saved.
        if (!Files.exists(configFile)) {
            return new JSONObject("{}");
        }
        String content = Files.readString(configFile, StandardCharsets.US_ASCII);
        // Empty content also yields an empty object; any other non-JSON content throws
        // JSONException to the caller.
        return new JSONObject(content.isEmpty() ? "{}" : content);
    }

    /**
     * Ensures the user configuration file exists, creating it with an empty JSON object if needed.
     */
    private void getUserConfigFile(Path userConfig) throws IOException {
        if (!Files.exists(userConfig)) {
            log.warn("File {} not found, creating empty json file.", userConfig.toString());
            String emptyJsonObject = "{}";
            Files.writeString(userConfig, emptyJsonObject);
        }
    }

    /**
     * Loads a set of strings from a JSON array property (e.g., URLs or host platforms).
     */
    private Set<String> loadConfig(JSONObject configJson, String key) {
        // optJSONArray gives null when the key is absent or not an array; both cases become an
        // empty set.
        JSONArray array = configJson.optJSONArray(key);
        if (array == null || array.isEmpty()) {
            return new HashSet<>();
        }
        Set<String> platforms = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            // getString throws JSONException when an element is not a string.
            platforms.add(array.getString(i));
        }
        return platforms;
    }

    /**
     * Removes the provided host platforms from, or adds them to, the disabled platforms of the user
     * configuration and saves the file.
     */
    private void configureProvidedHostPlatforms(boolean isEnable, List<String> hostPlatforms) throws IOException, JSONException {
        Path userConfig = Paths.get(userConfigPath);
        // The file is created first so that the read and the final write both have a target.
        getUserConfigFile(userConfig);
        JSONObject userConfigPlatformsJson = readConfigJson(userConfig);

        Set<String> disabledHostPlatforms = loadConfig(userConfigPlatformsJson, PROPERTY_DISABLED_PLATFORMS);

        if (isEnable) {
            // Enabling removes names from the disabled set; names that were never disabled are
            // ignored.
            hostPlatforms.forEach(disabledHostPlatforms::remove);
        } else {
            disabledHostPlatforms.addAll(hostPlatforms);
        }
        // Only the disabled-platform key is replaced, so other keys in the user config survive the
        // rewrite.
        userConfigPlatformsJson.put(PROPERTY_DISABLED_PLATFORMS, new JSONArray(disabledHostPlatforms));
        Files.writeString(userConfig, userConfigPlatformsJson.toString(2), StandardCharsets.US_ASCII);
    }

    /**
     * Creates missing parent directories but not the file itself; the file first appears when
     * addUrl writes it.
     */
    private Path getPersistenceFile() {
        Path persitenceFile = getPersistenceFilePath();
        if (!Files.exists(persitenceFile)) {
            File dir = persitenceFile.toFile().getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return persitenceFile;
    }

    /**
     * Precedence is the dataFolder property, then the OS-specific folder, then user.home. Example:
     * on Linux with XDG_DATA_HOME unset and home /home/u, the path is
     * /home/u/.local/share/vmware/vdt/esx.
     */
    private Path getPersistenceFilePath() {
        Path dataFolderPath;
        if (dataFolder == null) {
            dataFolderPath = findDataFolderPath();
        } else {
            dataFolderPath = Paths.get(dataFolder);
        }

        if (dataFolderPath == null) {
            String userHome = System.getProperty(USER_HOME_PROP_NAME);
            dataFolderPath = Paths.get(userHome);
        }
        return dataFolderPath.resolve(persistenceFile);
    }

    private Path findDataFolderPath() {
        String osName = System.getProperty("os.name");
        // Any other OS returns null, so the caller falls back to user.home.
        if (osName.startsWith("Windows")) {
            return findDataFolderWindows();
        } else if (osName.startsWith("Linux")) {
            return findDataFolderLinux();
        } else if (osName.contains("Mac OS")) {
            return findDataFolderMac();
        } else {
            return null;
        }
    }

    private Path findDataFolderMac() {
        return Paths.get(System.getProperty(USER_HOME_PROP_NAME), MACOS_USER_DATA);
    }

    private Path findDataFolderWindows() {
        // An unset LOCALAPPDATA returns null, which triggers the user.home fallback.
        String localAppData = System.getenv("LOCALAPPDATA");
        if (localAppData == null) {
            return null;
        }
        return Paths.get(localAppData);
    }

    private Path findDataFolderLinux() {
        String xdgDataHome = System.getenv("XDG_DATA_HOME");
        if (xdgDataHome == null) {
            String userHome = System.getProperty(USER_HOME_PROP_NAME);
            if (userHome == null) {
                return null;
            }
            return Paths.get(userHome, LINUX_LOCAL_SHARE);
        }
        return Paths.get(xdgDataHome);
    }

    @Override
    public void updateHostPlatforms(boolean isEnable, List<String> hostPlatforms) throws IOException, JSONException {
        // The whole list is checked first, so one unsupported name rejects them all and the file
        // is left untouched.
        if (!checkIfHostPlatformsSupported(hostPlatforms)) {
            ConsoleUtil.writeToSystemOutput("Provided host platform(s) are not supported.");
            return;
        }

        configureProvidedHostPlatforms(isEnable, hostPlatforms);
        ConsoleUtil.writeToSystemOutput(String.format("Provided host platform(s) are %s for download/export of ESX content.",
                isEnable ? "enabled" : "disabled"));
    }

    @Override
    public Set<String> getEnabledHostPlatforms() {
        // Unlike configureProvidedHostPlatforms, this read path never creates the config file.
        Path userConfig = Paths.get(userConfigPath);
        if (!Files.exists(userConfig)) {
            log.warn("File {} not found, returning all supported host platforms", userConfig.toString());
            return getSupportedHostPlatforms();
        }
        JSONObject userConfigPlatformsJson;
        try {
            userConfigPlatformsJson = readConfigJson(userConfig);
        } catch (Exception exception) {
            return getSupportedHostPlatforms();
        }

        Set<String> disabledPlatforms = loadConfig(userConfigPlatformsJson, PROPERTY_DISABLED_PLATFORMS);
        if (disabledPlatforms.isEmpty()) {
            log.warn("No disabled host platform found, returning all supported host platforms");
            return getSupportedHostPlatforms();
        }

        log.info("Returning supported platforms excluding disabled ones");
        // Example: supported {a,b,c} and disabled {b,x} return {a,c}; disabled names outside the
        // supported list have no effect.
        List<String> supportedPlatforms = getSupportedHostPlatforms().stream()
                .filter(platform -> !disabledPlatforms.contains(platform))
                .toList();
        return new HashSet<>(supportedPlatforms);
    }


    @Override
    public void addUrl(URL url) throws IOException {
        // getPersistenceFile is used here because the write below needs the parent directory to
        // exist.
        Path urlConfigPath = getPersistenceFile();
        JSONObject urlConfigJson = readConfigJson(urlConfigPath);
        Set<String> urls = loadConfig(urlConfigJson, PROPERTY_URLS);

        // A duplicate leaves the set unchanged, yet the file is still rewritten and the message
        // reports "already present".
        boolean added = urls.add(url.toString());

        urlConfigJson.put(PROPERTY_URLS, new JSONArray(urls));
        Files.writeString(urlConfigPath, urlConfigJson.toString(2), StandardCharsets.US_ASCII);
        ConsoleUtil.writeToSystemOutput(String.format("Provided URL %s is %s for downloading ESX content.", url, added ? "added" : "already present"));
    }

    @Override
    public void removeUrl(URL url) throws IOException {
        Path urlConfigPath = getPersistenceFile();
        JSONObject urlConfigJson = readConfigJson(urlConfigPath);
        Set<String> urls = loadConfig(urlConfigJson, PROPERTY_URLS);

        // The check compares URL.toString exactly, so a URL differing only in case or a trailing
        // slash counts as not found.
        if (!urls.contains(url.toString())) {
            ConsoleUtil.writeToSystemOutput(String.format("Provided URL %s is not found.", url));
            return;
        }
        urls.remove(url.toString());

        urlConfigJson.put(PROPERTY_URLS, new JSONArray(urls));
        Files.writeString(urlConfigPath, urlConfigJson.toString(2), StandardCharsets.US_ASCII);
        ConsoleUtil.writeToSystemOutput(String.format("Provided URL %s is %s for downloading ESX content.", url, "removed"));
    }

    @Override
    public Set<String> getEnabledCustomUrls() throws IOException {
        // Uses the bare path without creating directories; a missing file yields an empty set.
        Path urlConfigPath = getPersistenceFilePath();
        JSONObject urlConfigJson = readConfigJson(urlConfigPath);
        return loadConfig(urlConfigJson, PROPERTY_URLS);
    }

    @Override
    public Set<String> getDefaultUrls() {
        return defaultOnlineDepots;
    }

    @Override
    public void printDepots() throws IOException {
        // Each row is [HOST, flag, url], with YES for custom URLs and NO for defaults. A URL that
        // is both custom and default gives two rows, and row order is unspecified.
        Set<List<String>> urlTable = getEnabledCustomUrls().stream()
                .map(s -> Arrays.asList("HOST", "YES", s))
                .collect(Collectors.toSet());

        Set<List<String>> defaultUrlTable = defaultOnlineDepots.stream()
                .map(s -> Arrays.asList("HOST", "NO", s))
                .collect(Collectors.toSet());

        urlTable.addAll(defaultUrlTable);

        CliTable cliTable = esxUrlTableService.getUrlTable(urlTable);
        ConsoleUtil.writeToSystemOutput(cliTable.render());
    }

    @Override
    public void printConfiguration() throws IOException {
        // The depot table is printed first, then a blank line, then the platform list.
        printDepots();
        ConsoleUtil.writeToSystemOutput("");

        Set<String> enabledPlatforms = getEnabledHostPlatforms();

        // The list is empty when no supported platforms are configured or when every supported one
        // is disabled.
        if (!enabledPlatforms.isEmpty()) {
            ConsoleUtil.writeToSystemOutput("Host Versions for which patch content will be downloaded:");
            for (String platform : enabledPlatforms) {
                ConsoleUtil.writeToSystemOutput(platform);
            }
        } else {
            ConsoleUtil.writeToSystemOutput("No ESX host platforms configured.");
        }
    }
}
