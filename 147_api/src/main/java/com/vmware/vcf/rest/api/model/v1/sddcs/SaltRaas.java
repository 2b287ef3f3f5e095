/*
 * Carries the read-only state of a Salt Raas deployment as two plain strings, status and type.
 * Lombok generates accessors, equals, toString and a builder whose toBuilder copies an instance
 * for modification.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@EqualsAndHashCode
@NoArgsConstructor
@Getter
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"deploymentStatus", "deploymentType"})}))
@Setter
@ToString
@Schema(description = "Salt Raas service", name = "SaltRaas")
public class SaltRaas {

    // Kept as a free string, so nothing in this class limits it to the five listed values.
    @Schema(description = "Salt Raas deployment status. One among: NOT_FOUND, NOT_STARTED, IN_PROGRESS, FAILED, SUCCEEDED",
            accessMode = Schema.AccessMode.READ_ONLY, example = "SUCCEEDED")
    private String deploymentStatus;

    @Schema(description = "Salt Raas deployment type. One among: NEW, EXISTING",
            accessMode = Schema.AccessMode.READ_ONLY, example = "NEW")
    private String deploymentType;
}
