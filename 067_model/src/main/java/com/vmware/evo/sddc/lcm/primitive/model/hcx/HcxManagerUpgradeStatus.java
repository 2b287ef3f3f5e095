/*
 * Defines the outcomes of an HCX manager upgrade as error codes: the success and cancel constants
 * carry an empty code, and each failure constant carries a message key. Every constant also holds
 * settable details such as a status message, message arguments, a resolution and an error type,
 * which callers fill in before reporting. Because enum constants are single shared instances,
 * those values stay set for every later user of the same constant.
 */
package com.vmware.evo.sddc.lcm.primitive.model.hcx;

import com.vmware.evo.sddc.common.core.error.ArgumentDetails;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Silences the FindBugs warning about setters on enum fields, which the Lombok annotations below
 * generate.
 */
@SuppressFBWarnings("ME_ENUM_FIELD_SETTER")
public enum HcxManagerUpgradeStatus implements ErrorCode {
   UPGRADE_STEP_SUCCESS,
   UPGRADE_SUCCEEDED,
   UPGRADE_CANCELED,
   UPGRADE_FAILED_WITH_EXCEPTION("com.vmware.vcf.error.runtime.hcx.manager.exception"),
   UPGRADE_FAILED_PRE_CHECK("com.vmware.vcf.error.runtime.hcx.manager.precheck.failed"),
   UPGRADE_BINARY_UPLOAD_FAILED("com.vmware.vcf.error.runtime.hcx.manager.binary.upload.failed"),
   UPGRADE_BINARY_UPLOAD_FAILED_IN_HCX_MANAGER("com.vmware.vcf.error.runtime.hcx.manager.exception.binary.upload.failed"),
   UPGRADE_BINARY_UPLOAD_OR_UPGRADE_FAILED_CONFLICT("com.vmware.vcf.error.runtime.hcx.manager.binary.upload.conflict.failed"),
    UPGRADE_FAILED_CONFIG_BACKUP("com.vmware.vcf.error.runtime.hcx.manager.config.backup.failed"),
    UPGRADE_FAILED("com.vmware.vcf.error.runtime.hcx.manager.upgrade.failed"),
    UPGRADE_FAILED_IN_HCX_MANAGER("com.vmware.vcf.error.runtime.hcx.manager.exception.upgrade.failed"),
    UPGRADE_FAILED_TIMEDOUT("com.vmware.vcf.error.runtime.hcx.manager.upgrade.timedout"),
    UPGRADE_FAILED_POST_CHECK("com.vmware.vcf.error.runtime.hcx.manager.postcheck.failed"),
    UPGRADE_FAILED_POST_CHECK_FOR_VERSION_CHECK("com.vmware.vcf.error.runtime.hcx.manager.postcheck.version.failed"),
        UPGRADE_FAILED_INVALID_UPGRADE_STAGE("com.vmware.vcf.error.runtime.hcx.manager.failed.invalid.upgrade.stage"),
    UPGRADE_BUNDLE_DOES_NOT_EXIST("com.vmware.vcf.error.runtime.hcx.manager.upgrade.bundle.does.not.exist");

    private static final String REMEDY_EXTENSION = ".remedy";
    // error code for the resource status
    @Getter
   @Setter
   private String errorCode;
    @Getter
   @Setter
   ArgumentDetails argumentDetails;
    @Getter
   @Setter
   private String statusMessage;
    @Getter
   @Setter
   private List<String> messageArgs;
    @Getter
   @Setter
   private String hcxManagerResolution;
    @Getter
   @Setter
   private UpgradeErrorType upgradeErrorType;

    HcxManagerUpgradeStatus() {
        // Chains to the String constructor so constants without a key get an empty code rather
        // than null.
        this("");
    }

    HcxManagerUpgradeStatus(String errorCode) {
        setErrorCode(errorCode);
    }
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.primitive.model.notifications.hcx.messages";

    @Override
    public String getCode() {
        // Returns the current errorCode, which setErrorCode may have replaced since construction.
        return errorCode;
    }

    @Override
    public String getComponent() {
        // Same component name for every constant.
        return "HCX";
    }

}
