/*
 * Holds the Quick Patch mode used when hosts are remediated; Lombok provides accessors, an
 * all-arguments constructor and a builder.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Represents Quick Patch options to define upgrade behavior during quick patch scenarios.
 */
@Schema(description = "Quick Patch options to dictate upgrade behavior when Quick Patch/Live Patch is enabled.",
        name = "QuickPatchOptions")
@Data
@AllArgsConstructor
@Builder
public class QuickPatchOptions {

    /**
     * Kept as a plain String, not an enum; the expected values are the QuickPatchMode constants
     * AUTO and ENFORCE, but nothing in this class rejects other text or null.
     */
    @Schema(description = "Quick Patch/Live Patch mode of operation. Available modes: AUTO, ENFORCE "
            + "AUTO: Perform Quick Patch/Live Patch when possible. Use full Maintenance Mode and/or Reboot for hosts "
            + "that cannot perform Quick Patch/Live Patch. "
            + "ENFORCE: Enforce Quick Patch/Live Patch. Disallow remediation if there is a host "
            + "that cannot perform Quick Patch/Live Patch.",
            requiredMode = Schema.RequiredMode.REQUIRED,
            example = "AUTO")
    private String quickPatchMode;
}
