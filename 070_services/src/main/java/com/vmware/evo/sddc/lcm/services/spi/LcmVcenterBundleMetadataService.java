package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;
import com.vmware.vcf.rest.api.model.v1.vcenterupgradeinfo.VCenterUpgradeInfoWithSignatureSpec;

import java.io.File;

/**
 * Handles the vCenter upgrade info JSON and its signature, both as local files and as database
 * content.
 */
public interface LcmVcenterBundleMetadataService {
    /**
     * Gets the local file path for vcenter upgrade info json file
     *
     * @return the local absolute path
     */
    String getLocalVcenterUpgradeInfoFilePath();

    /**
     * Gets the local file path for vcenter upgrade info json file's signature
     *
     * @return the local absolute path
     */
    String getLocalVcenterUpgradeInfoSigFilePath();

    /**
     * Read the content of vCenter Upgrade Info file if it exist.
     * @return the JSON file content
     */
    String getLocalVcenterUpgradeInfoContent();

    /**
     * Checks if the VCenter upgrade metadata update should be processed
     *
     * @param existingData    Existing upgrade info data
     * @param updateableData  New (or updated) upgrade info data
     * @return true if the update should be processed
     * @throws LcmException
     */
    Boolean isVcenterUpgradeInfoUpdateNeeded(String existingData, String updateableData) throws LcmException;

    /**
     * Download the vCenter Upgrade Info json file to local filesystem
     *
     * @param localVcenterUpgradeInfoFile local vCenter Upgrade Info file
     * @throws LcmException If an error occurred during the download of the file
     */
    void saveVcenterUpgradeInfoToFile(File localVcenterUpgradeInfoFile) throws LcmException;

    /**
     * Download the vCenter Upgrade Info json signature file to local filesystem
     *
     * @param vcenterUpgradeSigFile local VCenter Upgrade Info signature file
     * @throws LcmException If an error occurred during the download of the file
     */
    void saveVcenterUpgradeInfoSigToFile(File vcenterUpgradeSigFile) throws LcmException;

    /**
     * Uploads VCenterUpgradeInfoWithSignatureSpec async
     * @param vcenterUpgradeInfoWithSignatureSpec  VCenterUpgradeInfoWithSignatureSpec
     * @return task id
     */
    String uploadVcenterUpgradeInfo(VCenterUpgradeInfoWithSignatureSpec vcenterUpgradeInfoWithSignatureSpec);

    /**
     * Gets the vCenter Upgrade Info upload task
     *
     * @param taskId vCenter Upgrade Info upload task id
     * @return the upload task
     * @throws LcmException
     */
    Task getVCenterUpgradeInfoUploadTask(String taskId) throws LcmException;

    /**
     * Loads the vCenter bundle metadata from the given file into the database; unlike the other
     * save methods, it declares no checked exception.
     */
    void saveVcenterBundleMetadataToDB(File vCenterBundleMetadataFile);
}
