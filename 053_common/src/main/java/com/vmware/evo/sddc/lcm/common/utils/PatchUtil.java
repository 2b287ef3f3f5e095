package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeType;

import jakarta.validation.constraints.NotNull;

import org.slf4j.Logger;

/**
 * Utility class for applying VMware product related static logic.
 */
public class PatchUtil {
    private static final Logger logger = LcmLogger.getLogger(PatchUtil.class);

    /**
     * Determines UpgradeType (patch or upgrade) based on major version of the source version compared to the target version.
     *
     * @param sourceVersion Source VMwareProductVersion of product being upgraded.
     * @param targetVersion Target VMwareProductVersion of product being upgraded.
     * @return UpgradeType (patch or upgrade).
     */
    public static UpgradeType getUpgradeType(@NotNull final VMwareProductVersion sourceVersion, @NotNull final VMwareProductVersion targetVersion) {
        // The @NotNull annotations are not enforced on a direct call, so nulls are checked here
        // explicitly.
        if (sourceVersion == null || targetVersion == null)
        {
            logger.error("Invalid input provided. Source and target product versions are required. sourceVersion: {}, targetVersion:{}", sourceVersion, targetVersion);
            throw new LcmException(LcmErrorCode.INVALID_DATA);
        }

        // The major version must be a plain integer string; otherwise NumberFormatException is
        // thrown. For example, 4.5 to 4.5.1 is PATCH and 4.5 to 5.0 is UPGRADE.
        int sourceMajorVersion = Integer.parseInt(sourceVersion.getMajorVersion());
        int targetMajorVersion = Integer.parseInt(targetVersion.getMajorVersion());
        return sourceMajorVersion == targetMajorVersion ? UpgradeType.PATCH : UpgradeType.UPGRADE;
    }
}
