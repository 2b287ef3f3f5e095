/*
 * Configures vSAN data-in-transit encryption for a cluster: an on/off flag plus an optional rekey
 * period in minutes.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.hibernate.validator.constraints.Range;

@Getter
@Setter
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
        "enable",
        "rekeyInterval" })))
@Schema(
        name = "DataInTransitConfig",
        description = "This specification contains data-in-transit encryption configuration for vSAN enabled "
            + "clusters"
)
public class DataInTransitConfig {

    @Schema(
            description = "Enable vSAN DIT encryption",
            requiredMode = REQUIRED
    )
    private Boolean enable;

    @Schema(
            description = "Periodical rekeying interval in minutes for vSAN DIT encryption"
    )
    @Range(
            min = 30L,
            max = 10080L,
            message = "{clusters.DM_VSAN_DIT_ENCRYPTION_REKEY_INTERVAL_RANGE}"
    )
    private Integer rekeyInterval;
}
