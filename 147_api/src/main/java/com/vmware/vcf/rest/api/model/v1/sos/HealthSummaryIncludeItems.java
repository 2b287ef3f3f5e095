/*
 * Selects which extra reports a health summary request collects; each flag is a Boolean, so null
 * means unset.
 */
package com.vmware.vcf.rest.api.model.v1.sos;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This class provides Health Summary Include Items that can be specified.
 */
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE,
        onConstructor = @__(@ConstructorProperties({"summaryReport", "precheckReport"})))
public class HealthSummaryIncludeItems {

    @Schema(description = "Collect Vcf Summary Reports")
    private Boolean summaryReport;

    // Kept in the constructor and builder so requests that send it still bind; its schema text
    // gives false as the default.
    @Deprecated
    @Schema(description = "[Deprecated] Collect VCF LCM Upgrade Pre-check Reports, Default value is False")
    private Boolean precheckReport;
}
