package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.impl;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * Interface for managing ESX configuration, including host platforms and download URLs.
 * Provides methods to configure, retrieve, and manage ESX host platforms and URLs.
 */
public interface EsxConfigurationService {

    /**
     * Enables or disables the provided ESX host platforms for download or export.
     *
     * @param isEnable      True to enable the host platform, false to disable.
     * @param hostPlatforms List of host platform names.
     * @throws IOException   if an I/O error occurs.
     * @throws JSONException if a JSON error occurs.
     */
    void updateHostPlatforms(boolean isEnable, List<String> hostPlatforms) throws IOException, JSONException;

    /**
     * Adds a URL for downloading ESX content.
     *
     * @param url The URL to add.
     * @throws IOException if an I/O error occurs.
     */
    void addUrl(URL url) throws IOException;

    /**
     * Removes a URL for downloading ESX content.
     *
     * @param url The URL to remove.
     * @throws IOException if an I/O error occurs.
     */
    void removeUrl(URL url) throws IOException;

    /**
     * Retrieves the set of default URLs for downloading ESX content.
     *
     * @return Set of default download URLs
     */
    Set<String> getDefaultUrls();

    /**
     * Prints a list of URLs for downloading ESX content.
     *
     * @throws IOException if an I/O error occurs.
     */
    void printDepots() throws IOException;

    /**
     * Prints the configuration of ESX host platforms and custom URLs, including a table of URLs.
     *
     * @throws IOException if an I/O error occurs.
     */
    void printConfiguration() throws IOException;

    /**
     * Retrieves the set of supported ESX host platforms.
     *
     * @return Set of supported host platform names.
     */
    Set<String> getSupportedHostPlatforms();

    /**
     * Retrieves the set of URLs already configured or enabled for downloading ESX content.
     *
     * @return Set of enabled download URLs.
     * @throws IOException if an I/O error occurs.
     */
    Set<String> getEnabledCustomUrls() throws IOException;

    /**
     * Retrieves the set of enabled or configured ESX host platforms.
     * Returns all supported platforms if configuration is missing or invalid.
     *
     * @return Set of enabled host platform names.
     */
    Set<String> getEnabledHostPlatforms();
}
