/*
 * Request body for uploading a bundle to a given vCenter. Three fields carry Jakarta Bean
 * Validation constraints and two key fields are optional. All values are set once in the
 * constructor and read through getters.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

/**
 * Request model for a vum upload request.
 *
 */
public class VumBundleUpload {
    /**
     * Message keys in braces are resolved from the validation message bundle, and the
     * Severity.Error payload tags each violation. These constraints take effect only when a
     * validator checks the object.
     */
    @NotBlank(message = "{lcm.FILE_CHECKSUM_BLANK}", payload = Severity.Error.class)
    private final String fileCheckSum;
    @NotBlank(message = "{lcm.LCM_VCENTER_ID_BLANK}", payload = Severity.Error.class)
    private final String vCenterId;
    /**
     * Unlike NotBlank above, NotNull accepts an empty or whitespace-only string.
     */
    @NotNull(message = "{lcm.UPLOAD_FILE_TYPE_NULL}", payload = Severity.Error.class)
    private final String uploadFileType;
    /**
     * Neither key is constrained, so both may be null.
     */
    private final String patchkeys;
    private final Integer upgradekey;

    public VumBundleUpload(String fileCheckSum, String vCenterId, String uploadFileType, String patchkeys, Integer upgradekey) {
        this.fileCheckSum = fileCheckSum;
        this.vCenterId = vCenterId;
        this.uploadFileType = uploadFileType;
        this.patchkeys = patchkeys;
        this.upgradekey = upgradekey;
    }

    public String getFileCheckSum() {
        return fileCheckSum;
    }

    public String getvCenterId() {
        return vCenterId;
    }

    public String getUploadFileType() {
        return uploadFileType;
    }

    public String getPatchkeys() {
        return patchkeys;
    }

    public Integer getUpgradekey() {
        return upgradekey;
    }
}
