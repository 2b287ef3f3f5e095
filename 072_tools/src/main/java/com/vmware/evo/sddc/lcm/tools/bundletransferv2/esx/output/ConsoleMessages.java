/*
 * Holds the fixed console text for the ESX download, import and export steps, some plain and some
 * format templates for String.format.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.output;

public class ConsoleMessages {
    public static final String PLATFORMS_UNSUPPORTED = "Provided host platform(s) are not supported.";
    /**
     * The single %s receives a status word, and URL_UPDATED takes the URL first and then the
     * status.
     */
    public static final String PLATFORMS_UPDATED = "Provided host platform(s) are %s for download/export of ESX content.";
    public static final String URL_NOT_FOUND = "Provided URL %s is not found.";
    public static final String URL_UPDATED = "Provided URL %s is %s for downloading ESX content.";
    public static final String DEPOTS_TO_BE_DOWNLOADED = "Depots to be downloaded:";
    public static final String DEPOTS_DOWNLOAD_STARTED = "Depots download started.";
    public static final String DEPOTS_DOWNLOADED = "Depots downloaded successfully.";
    public static final String DEPOT_TO_BE_IMPORTED = "Depot to be imported: %s.";
    public static final String DEPOTS_IMPORT_STARTED = "Depot import started.";
    public static final String DEPOT_IMPORTED = "Depot imported successfully.";
    public static final String EXPORT_COMPLETED = "Exported patch store is created at: %s";
    public static final String DEFAULT_URL_ERROR = "Error parsing default online depot url path: %s";
    public static final String NO_DEPOTS_TO_DOWNLOAD = "No depots configured for download.";
    public static final String NO_SUPPORTED_PLATFORMS = "No supported platforms configured for download.";
    /**
     * Takes two integers in order added and then expected, so String.format(VIB_DOWNLOAD_STATS,
     * 40, 50) gives "40 VIBs added out of 50 expected VIBs."
     */
    public static final String VIB_DOWNLOAD_STATS = "%d VIBs added out of %d expected VIBs.";
}
