/*
 * Immutable request body for reporting one upgrade element's status. Lombok generates getters, a
 * builder and an all-args constructor annotated with @ConstructorProperties, whose names must stay
 * in field order so name-based deserializers bind each argument to the right field. Bean
 * Validation constraints take effect only when a validator checks an instance, and each reports
 * its message key on failure.
 */
package com.vmware.evo.sddc.lcm.rest.api.model.upgrade;

import com.vmware.vcf.rest.annotations.validators.NullOrNotBlank;
import com.vmware.vcf.rest.annotations.validators.NullOrNotEmpty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Spec used to notify LCM about the current status of an upgrade element within an upgrade.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({ "resourceType", "resourceId",
        "upgradeStatus", "currentStage", "completedUpgradeStages", "allUpgradeStages", "error" })))
@Getter
@Builder
public class UpgradeElementUpdateSpec {

    // Lombok leaves static fields out of the generated constructor and builder, so these constants
    // are not part of the request; getCurrentVersion yields 1.
    private static final Integer version_1 = 1;
    private static final Integer currentVersion = version_1;

    // Both checks are needed because @Pattern treats null as valid: @NotBlank rejects null or
    // whitespace, and @Pattern must match the whole value, so only exactly THIRD_PARTY passes.
    @Schema(description = "Resource type for which patching is allowed", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "THIRD_PARTY")
    @Pattern(regexp = PatchUpgradeReourceType.REGEX, message = "{lcm.RESOURCE_TYPE_NOT_ALLOWED}")
    @NotBlank(message = "{lcm.RESOURCE_TYPE_NULL}")
    private final String resourceType;

    @Schema(description = "Resource id for which patching is allowed", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{lcm.RESOURCE_ID_NULL}")
    private final String resourceId;

    // @NotNull alone lets an empty string through, unlike the blank checks on the two fields
    // above.
    @Schema(description = "Current Upgrade Status for the upgrade element that is being patched",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{lcm.UPGRADE_STATUS_NULL}")
    private final String upgradeStatus;

    @Schema(description = "Current Upgrade stage for the upgrade element that is being patched",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NullOrNotBlank(message = "{lcm.CURRENT_STAGE_BLANK}")
    private final String currentStage;

    @Schema(description = "Completed Upgrade stages for the upgrade element that is being patched",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NullOrNotEmpty(message = "{lcm.COMPLETED_UPGRADE_STAGES_NULL_OR_NOT_EMPTY}")
    private final List<String> completedUpgradeStages;

    @Schema(description = "All Upgrade stages that the upgrade element is going to execute",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NullOrNotEmpty(message = "{lcm.ALL_UPGRADE_STAGES_NULL_OR_NOT_EMPTY}")
    private final List<String> allUpgradeStages;

    // The only non-final field, but @Getter adds no setter, so it is still set only through the
    // constructor or the builder, as the last constructor argument.
    @Schema(description = "Details of error that occurred while upgrading the config drift bundle",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @NullOrNotBlank
    private com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade.Error error;

    // Static accessor for the spec version; instances carry no version field of their own.
    public static Integer getCurrentVersion() {
        return currentVersion;
    }
}
