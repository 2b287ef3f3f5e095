/*
 * Holds one logged upgrade event as an upgrade ID, activity text and time, where activityTime is a
 * primitive long that reads 0 when unset. READ_ONLY only affects the API description: Lombok still
 * generates setters for every field.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgradeactivity;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Since(1.0)
@Schema(
    name = "UpgradeActivity",
    description = "An upgrade activity is a single logging event during an upgrade."
)
public class UpgradeActivity {

    @Schema(description = "Upgrade ID",
        accessMode = Schema.AccessMode.READ_ONLY)
    protected String upgradeId;
        
    @Schema(description = "Upgrade activity",
        accessMode = Schema.AccessMode.READ_ONLY)
    protected String activity;
        
    @Schema(description = "Time of the upgrade activity",
        accessMode = Schema.AccessMode.READ_ONLY)
    protected long activityTime;
}
