package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * User-provided upgrade commit spec.
 */
@Value
@NonFinal
@Builder
public class UpgradeCommitSpec {
    /**
     * The upgrade to commit; it must be non-blank, and a violation is reported with Error
     * severity.
     */
    @NotBlank(message = "{lcm.UPGRADE_ID_BLANK}", payload = Severity.Error.class)
    String upgradeId;

    /**
     * The epoch time to schedule upgrade.
     */
    Long scheduledTime;

    /**
     * The start time of switchover.
     */
    Long startSwitchoverTime;

    /**
     * The type of the switchover.
     */
    String switchoverType;

    /**
     * A flag indicating if switchover is initiated or not.
     */
    Boolean isSwitchoverInitiated;
}
