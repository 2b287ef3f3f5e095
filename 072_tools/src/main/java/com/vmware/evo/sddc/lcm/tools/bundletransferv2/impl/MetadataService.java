package com.vmware.evo.sddc.lcm.tools.bundletransferv2.impl;

import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;

/**
 * Interface for retrieving metadata from online depot and uploading it to offline depot.
 *
 * <p>This service provides operations for managing metadata such as VSAN Hardware Compatibility List,
 * backward compatibility data, and ProductVersionCatalog.</p>
 */
public interface MetadataService {

    /**
     * Downloads the LCM Unified Manifest from the specified depot URL.
     *
     * @param destinationDir The directory to save the downloaded manifest
     * @param depotUrl The URL of the depot containing the manifest
     * @param version the version of the manifest to download
     */
    void downloadUnifiedLcmManifest(String destinationDir, String depotUrl, String version);

    /**
     * Downloads the ProductVersionCatalog from the specified depot URL.
     *
     * @param destinationDir The directory to save the downloaded catalog
     * @param depotUrl The URL of the depot containing the catalog
     * @param version The version of the catalog to download
     */
    void downloadProductVersionCatalog(String destinationDir, String depotUrl, String version);

    /**
     * Loads a ProductVersionCatalog from the specified directory.
     *
     * @param sourceDir The directory containing the catalog files
     * @return The loaded ProductVersionCatalog
     */
    ProductVersionCatalog getDownloadedProductVersionCatalog(String sourceDir);

    /**
     * Loads a specific product ProductVersionCatalog from the specified directory.
     *
     * @param sourceDir    The directory containing the catalog files
     * @param product      The product to load the catalog for
     * @param version      The version of the catalog to load
     * @return The loaded ProductVersionCatalog
     */
    ProductVersionCatalog getDownloadedProductVersionCatalog(String sourceDir, String product, String version);

    /**
     * Downloads the VSAN Hardware Compatibility List from the online source.
     *
     * @param destinationDir The directory to save the VSAN HCL
     */
    void downloadVsanHardwareCompatibility(String destinationDir);

    /**
     * Uploads the VSAN Hardware Compatibility List to the specified depot.
     *
     * @param sourceDir The directory containing the VSAN HCL files
     * @param username Username for authentication
     */
    void uploadVsanHardwareCompatibility(String sourceDir, String username, String bearerToken, String type);

    /**
     * Downloads backward compatibility data from the online source.
     *
     * @param destinationDir The directory to save the compatibility data
     */
    void downloadCompatibilityData(String destinationDir);

    /**
     * Downloads backward compatibility data from custom source.
     *
     * @param destinationDir The directory to save the compatibility data
     * @param depotUrl The URL of the depot containing the compatibility data
     * @param depotToken The token used for authentication with the depot
     */
    void downloadCompatibilityData(String destinationDir, String depotUrl, String depotToken);

    /**
     * Downloads the Unified Compatibility Data containing compatibility mappings for VCF BOM releases.
     *
     * @param destinationDir The directory to save the Unified Compatibility Data file
     */

    void downloadUnifiedCompatibilityDataFromOnlineDepot(String destinationDir);

    /**
     * Downloads the Unified Compatibility Data containing compatibility mappings for VCF BOM releases
     * from custom source.
     *
     * @param destinationDir The directory to save the Unified Compatibility Data file
     * @param depotUrl The URL of the depot containing the Unified Compatibility Data
     * @param depotToken The token used for authentication with the depot
     */
    void downloadUnifiedCompatibilityData(String destinationDir, String depotUrl, String depotToken);

    /**
     * Downloads the vCenter Upgrade Info from the specified depot URL.
     *
     * @param destinationDir The directory to save the vCenter Upgrade Info
     * @param depotUrl The URL of the depot containing the vCenter Upgrade Info
     * @param depotToken The token used for authentication with the depot
     */
    void downloadVCenterUpgradeInfo(String destinationDir, String depotUrl, String depotToken);

    /**
     * Uploads backward compatibility data to the specified depot.
     *
     * @param sourceDir The directory containing compatibility data files
     * @param username Username for authentication
     */
    void uploadCompatibilityData(String sourceDir, String depotUrl, String username, String password);

    /**
     * Uploads the ProductVersionCatalog to the specified depot.
     *
     * @param sourceDir The directory containing the catalog
     * @param username Username for authentication
     */
    void uploadProductVersionCatalog(String sourceDir, String depotUrl, String username, String password);

    /**
     * Uploads the LCM Unified Manifest to the specified depot.
     *
     * @param sourceDir The directory containing the manifest
     * @param username Username for authentication
     */
    void uploadManifest(String sourceDir, String depotUrl, String username, String password);

    /**
     * Uploads the Vcenter upgrade info to the specified depot.
     *
     * @param sourceDir The directory containing the upgrade info
     * @param username Username for authentication
     */

    void uploadVCenterUpgradeInfo(String sourceDir, String depotUrl, String username, String password);
}
