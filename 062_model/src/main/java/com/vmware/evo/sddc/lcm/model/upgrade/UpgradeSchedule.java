/*
 * Immutable upgrade schedule with times held as nullable Longs. Bean validation checks the IDs and
 * reports message keys at Error severity.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor
@Builder
@Getter
public class UpgradeSchedule {

    @NotBlank(message = "{lcm.UPGRADE_SCHEDULE_ID_BLANK}", payload = Severity.Error.class)
    private final String id;

    /**
     * Unlike the id's NotBlank, NotNull accepts an empty or blank upgrade ID.
     */
    @NotNull(message = "{lcm.UPGRADE_ID_BLANK}", payload = Severity.Error.class)
    private final String upgradeId;

    private final Long startSwitchoverTime;

    private final Long scheduledTime;

    private final String switchoverType;

    private final boolean isSwitchoverInitiated;

}
