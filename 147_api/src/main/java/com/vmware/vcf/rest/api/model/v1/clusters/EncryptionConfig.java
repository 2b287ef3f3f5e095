/*
 * Wraps the data-in-transit encryption settings for a vSAN cluster in one optional field.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties("dataInTransitConfig")))
@Schema(
        name = "EncryptionConfig",
        description = "This specification contains encryption configuration for vSAN enabled clusters"
)
public class EncryptionConfig {

    // There is no @Valid here, so validating an EncryptionConfig does not descend into this object
    // or check its rekey range.
    @Schema(
            description = "Encryption config to enable vSAN DIT encryption"
    )
    private DataInTransitConfig dataInTransitConfig;
}
