package com.vmware.evo.sddc.lcm.rest.api.model.common;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * Upgrade Element is the actual installable file to be applied on a resource within a rack.
 * Each bundle element has one upgrade element.
 *
 */
@Schema(name = "UpgradeElement",
        description = "Upgrade Element is the actual installable file to be applied on a resource " +
                "within a rack. Each bundle element has one upgrade element.")
@Since(1.0)
public class UpgradeElement {

    /**
     * String bundleId
     */
    @Getter
    @Setter
    @Schema(description = "Bundle ID",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleId;

    /**
     * String bundleElementId
     */
    @Getter
    @Setter
    @Schema(description = "Bundle element ID",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleElementId;

    /**
     * int bundleElementOrder
     */
    @Getter
    @Setter
    @Schema(description = "Bundle element order",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected int bundleElementOrder;

    /**
     * String resourceType
     */
    @Getter
    @Setter
    @Schema(description = "Type of the resource",
            accessMode = Schema.AccessMode.READ_ONLY,
            allowableValues = {"VCENTER", "PSC", "ESX_HOST", "NSX", "VRM", "HMS", "LCM", "SDDC_MANAGER", "BRINGUP"})
    protected String resourceType;

    /**
     * String resourceId
     */
    @Getter
    @Setter
    @Schema(description = "Resource ID",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String resourceId;

    /**
     * String upgradeId
     */
    @Getter
    @Setter
    @Schema(description = "Upgrade ID",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String upgradeId;

    /**
     * String upgradeStatus
     */
    @Getter
    @Setter
    @Schema(description = "Upgrade status",
            accessMode = Schema.AccessMode.READ_ONLY,
            allowableValues ={"SCHEDULED", "INPROGRESS", "QUEUED", "CANCELLED", "TIMEDOUT", "SKIPPED", "NOT_NEEDED",
                             "COMPLETED_WITH_SUCCESS", "COMPLETED_WITH_FAILURE", "COMPLETED_WITH_INVALID_DATA"})
    protected String upgradeStatus;

    /**
     * UpgradeError upgradeError
     */
    @Getter
    @Setter
    @Schema(description = "Upgrade error",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected UpgradeError upgradeError;

    /**
     * long startTime
     */
    @Getter
    @Setter
    @Schema(description = "Unix epoch time for start of the upgrade ",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected long startTime;

    /**
     * long endTime
     */
    @Getter
    @Setter
    @Schema(description = "End time of the upgrade",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected long endTime;

    /**
     * int numRetriesLeft
     */
    @Getter
    @Setter
    @Schema(description = "Number of retries left for the upgrade",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected int numRetriesLeft;

    /**
     * String upgradeStage
     */
    @Getter
    @Setter
    @Schema(description = "Stage of upgrade",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String upgradeStage;

    /**
     * String upgradeStages
     */
    @Getter
    @Setter
    @Schema(description = "All upgrade stages",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String upgradeStages;

    /**
     * String bundleElementVersion
     */
    @Getter
    @Setter
    @Schema(description = "Version of the resource after upgrade",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleElementVersion;

    /**
     * String bundleElementPreviousVersion
     */
    @Getter
    @Setter
    @Schema(description = "Version of the resource before upgrade",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected String bundleElementPreviousVersion;

    /**
     * String bundleType
     */
    @Getter
    @Setter
    @Schema(description = "Type of the bundle",
            accessMode = Schema.AccessMode.READ_ONLY,
            allowableValues ={"EVORACK", "VMWARE_SOFTWARE", "LOWLEVEL", "NETWORKING", "SECURITY"})
    protected String bundleType;

    /**
     * List<BackupInfo> backupInfoList
     */
    @Getter
    @Setter
    @Since(1.2)
    @Schema(description = "List of backup information of the upgrade",
            accessMode = Schema.AccessMode.READ_ONLY)
    protected List<BackupInfo> backupInfoList;

}
