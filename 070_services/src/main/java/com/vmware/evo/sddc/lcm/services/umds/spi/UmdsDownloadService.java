package com.vmware.evo.sddc.lcm.services.umds.spi;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Collection;

/**
 * Contract for driving a local UMDS install: installing and removing the binary, pointing it at a
 * patch store, managing depot URLs and choosing which ESXi versions get downloaded.
 * Implementations keep the UMDS version currently in use and resolve the binary path from it.
 */
public interface UmdsDownloadService {

   /**
    * Installs UMDS
    * @param version target UMDS version
    * @param url public repository url
    * @param binaryPath local path to binary
    */
   void installUmds(String version, String url, String binaryPath);
   
   /**
    * Uninstalls UMDS
    * @param version target UMDS version
    */
   void uninstallUmds(String version);
   
   /**
    * Configures UMDS to use the given repository
    * @param localRepositoryPath configured local repository path
    * @throws IOException thrown if there is an error on getting the file path
    */
   void configureUmdsPatchStore(String localRepositoryPath) throws IOException;
   
   /**
    * Downloads the available patches into the configured UMDS local repository
    * @param downloadAllSupported whether to download all supported patches
    * @throws Exception thrown if there is an error downloading patches
    */
   void downloadPatches(String downloadAllSupported) throws Exception;

   /**
    * Adds offline depot url offlineDepotURL to the list of candidate repositories
    * @param localDepotURL URL of the configuration file of the locally served offline depot
    * @param localDepotUsername Username with which to communicate to the locally served offline depot
    * @param localDepotPassword Password with which to communicate to the locally served offline depot
    * @param localDepotURLHexChecksum SHA1 checksum in hexadecimal format
    * @throws URISyntaxException thrown if there is an error finding the correct url or source file
    */
   void addOfflineDepotUrl(String localDepotURL, String localDepotUsername, Integer localDepotPassword,
                           String  localDepotURLHexChecksum) throws URISyntaxException;

   /**
    * Removes offline depot url offlineDepotURL from the list of candidate repositories
    * @param localDepotURLRaw URL of the configuration file of the locally served offline depot
    * @param localDepotUsername Username with which to communicate to the locally served offline depot
    * @param localDepotPassword Password with which to communicate to the locally served offline depot
    * @param localDepotURLHexChecksum SHA1 checksum in hexadecimal format
    * @throws URISyntaxException thrown if there is an error finding the correct url or source file
    */
   void removeOfflineDepotUrl(String localDepotURLRaw, String localDepotUsername, Integer localDepotPassword,
                              String  localDepotURLHexChecksum) throws URISyntaxException;

   /**
    * Reads the current UMDS configuration and reports through the boolean whether that succeeded.
    */
   boolean getConfigurations();
   
   /**
    * Download metadata with the help of UMDS
    * @param esxHostVersion for which to download metadata.
    * @throws Exception thrown if there is an error on downloading the metadata.
    */
   void downloadMetadata(String esxHostVersion) throws Exception;
   
   /**
    * Import offline bundle.
    * @param bundleLocation location of the bundles to import.
    */
   void importOfflineBundlesFromPersonality(String bundleLocation);
   
   /**
    * Enable ESXi versions in UMDS. Those bundles will be downloaded.
    * @param esxiVersion.
    */
   void enableESXiVersion(String esxiVersion);
   
   /**
    * Enable ESXi versions in UMDS. Those bundles will be downloaded.
    * @param bundleVersions to be downloaded.
    */
   void enableESXiVersion(Collection<String> bundleVersions);
   
   /**
    * Disable ESXi versions in UMDS. Those bundles will not be downloaded.
    * @param esxiVersion.
    * @throws Exception thrown if there is an error on disabling the ESXi version.
    */
   void disableESXiVersion(String esxiVersion) throws Exception;
   
   /**
    * Disable ESXi versions in UMDS. Those bundles will not be downloaded.
    * @param bundleVersions to be disabled.
    */
   void disableESXiVersion(Collection<String> bundleVersions);
   
   /**
    * Runs the UMDS binary with the given arguments and returns its exit code. Callers check the
    * code themselves, because a failing command does not have to throw.
    */
   public int executeUmdsCommand(String command, String... args);
   
   /**
    * @return the UMDS binary path based on the current version in use.
    */
   public String getUmdsBinaryPath();
   
   /**
    * Stores the token that later download calls use. Set it before calling downloadPatches or
    * downloadMetadata when the depot needs one.
    */
   public void setDownloadToken (String downloadToken);

   /**
    * Builds a full offline depot configuration XML URL.
    *
    * @param localDepotUrlScheme Scheme of the URL of the locally served offline depot
    * @param localDepotUrlHost Host to the URL of the locally served offline depot
    * @param localDepotUrlPort Port to the host from the URL of the locally served offline depot.
    * @param localDepotUrlRoot Root of the URL of the locally served offline depot
    * @return The full URL with the XML path
    * @throws URISyntaxException thrown if there is an error finding the correct url or source file
    */
   String getOfflineDepotConfigXml(String localDepotUrlScheme, String localDepotUrlHost,
                                   Integer localDepotUrlPort, String localDepotUrlRoot) throws URISyntaxException;

   /**
    * Downloads esxi patches with the specified download target.
    */
   void downloadPatches (String versionId, String downloadTarget) throws Exception;

   /**
    * Downloads metadata with the specified download target.
    */
   void downloadMetadata (String versionId, String downloadTarget) throws Exception;

   /**
    * Removes default URLs from urldepots.xml
    */
   void removeDefaultUrls();

   /**
    * Adds the given URL to urldepots.xml
    */
   void addDepotUrl(String url);
}
