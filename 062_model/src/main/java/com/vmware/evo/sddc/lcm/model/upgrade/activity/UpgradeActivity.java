/*
 * Holds an immutable record of one upgrade activity. Lombok adds getters and an all-arguments
 * constructor whose @ConstructorProperties names let deserializers bind by parameter. Jakarta Bean
 * Validation checks the fields, resolving the braced message keys from a bundle.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.activity;

import com.vmware.evo.sddc.lcm.model.error.Severity;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
        "upgradeId", "activityTime", "activity"
}))
)
public class UpgradeActivity {
    @NotBlank(message = "{lcm.UPGRADE_ID_BLANK}", payload = Severity.Error.class)
    private final String upgradeId;

    // Boxed Long, so a missing time stays null and fails this check instead of defaulting to zero.
    @NotNull(message = "{lcm.ACTIVITY_TIME_NULL}", payload = Severity.Error.class)
    private final Long activityTime;

    @NotBlank(message = "{lcm.ACTIVITY_BLANK}", payload = Severity.Error.class)
    private final String activity;
}
