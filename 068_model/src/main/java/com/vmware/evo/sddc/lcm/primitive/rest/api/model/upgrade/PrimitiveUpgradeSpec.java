/*
 * Request body that LCM sends to a service to start its upgrade, naming the upgrade, the target
 * service, the version pair and the patch to apply. The patch appears twice, once as a structured
 * UpgradePatchFile and once as the flat patchFile path with its sha1CheckSum, so a receiver
 * reading either shape finds it. Values are fixed at build time, since Lombok generates getters, a
 * builder and constructors but no setters.
 */
package com.vmware.evo.sddc.lcm.primitive.rest.api.model.upgrade;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Upgrade request send by LCM to a service to trigger the service upgrade")
public class PrimitiveUpgradeSpec {
    @Schema(description = "Unique ID of the upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
    private String upgradeId;

    @Schema(description = "Unique ID of the service", requiredMode = Schema.RequiredMode.REQUIRED)
    private String resourceId;

    @Schema(description = "Service version before upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
    private String previousVersion;

    @Schema(description = "Service version after upgrade", requiredMode = Schema.RequiredMode.REQUIRED)
    private String nextVersion;

    @Schema(description = "Patch file that is used to upgrade the service", requiredMode = Schema.RequiredMode.REQUIRED)
    private UpgradePatchFile upgradePatchFile;

    @Schema(description = "The Id of the vRack with which service is associated, kept for backward compatibility",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String vrackId;

    @Schema(description = "The relative path to the Upgrade patch file, kept for backward compatibility",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String patchFile;

    /**
     * The field is named for SHA-1 specifically, so a digest made with another algorithm has no
     * slot in this flat form.
     */
    @Schema(description = "The SHA1 Checksum of the Upgrade patch file, kept for backward compatibility",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String sha1CheckSum;
}
