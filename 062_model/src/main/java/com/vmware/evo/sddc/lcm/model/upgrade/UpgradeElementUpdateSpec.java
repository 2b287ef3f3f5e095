/*
 * Carries a status update for one upgrade element, keyed by resource type and id, with its stage
 * lists and optional error; Jakarta validation annotations reject missing values.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.vcf.rest.annotations.validators.NullOrNotBlank;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor
@Builder
public class UpgradeElementUpdateSpec {
    @NotBlank(message = "{lcm.RESOURCE_TYPE_NULL}")
    private final String resourceType;

    @NotBlank(message = "{lcm.RESOURCE_ID_NULL}")
    private final String resourceId;

    @NotNull(message = "{lcm.UPGRADE_STATUS_NULL}")
    private final String upgradeStatus;

    @NullOrNotBlank(message = "{lcm.CURRENT_STAGE_BLANK}")
    private final String currentStage;

    @NotNull(message = "{lcm.COMPLETED_UPGRADE_STAGES_NULL}")
    private final List<String> completedUpgradeStages;

    @NotNull(message = "{lcm.ALL_UPGRADE_STAGES}")
    private final List<String> allUpgradeStages;

    @NullOrNotBlank
    private UpgradeError upgradeError;
}
