/*
 * Extends the versioned deployment spec with a component size; SuperBuilder lets subclass builders
 * such as VidbSpec's set size alongside their own fields.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Equality compares size; the version is left out, as VersionedDeploymentSpec has no value equality.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"size"})))
@Schema(description = "Spec contains configuration parameters for the deployment of a VSP component.", name = "VspComponentDeploymentSpec")
@Since(1.0)
public class VspComponentDeploymentSpec extends VersionedDeploymentSpec {

    // Any string is accepted; small is only the schema example, and null is allowed because no
    // constraint is declared.
    @Schema(description = "size", example = "small", accessMode = Schema.AccessMode.READ_WRITE)
    private String size;

}
