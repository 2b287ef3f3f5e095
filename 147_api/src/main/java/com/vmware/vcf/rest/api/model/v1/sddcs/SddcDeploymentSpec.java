package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * This model class represents a common set of data that is used to describe the deployment of a specific
 * product within a given version of the VCF product set.
 *
 */
@Schema(name = "SddcDeploymentSpec",
        description = "Spec contains configuration parameters for the deployment of a specific component.")
@Since(1.0)
@SuperBuilder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@ToString
public class SddcDeploymentSpec extends VersionedDeploymentSpec {

    /**
     * Boxed, so it is null when omitted. The schema default of false is only documented and is not
     * assigned to the field, so readers must treat null as false.
     */
    @Schema(description = "Import existing deployment or deploy one.",
            accessMode = Schema.AccessMode.READ_WRITE,
            defaultValue = "false",
            example = "true")
    private Boolean useExistingDeployment;

    /**
     * Validation does not require this field. The existing-deployment case that needs it has to be
     * checked by whoever consumes this spec.
     */
    @Schema(description = "SSL thumbprint (SHA256) of the product's certificate. Need to be populated "
            + "when using existing deployment in order to establish trust with the existing product.",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8")
    private String sslThumbprint;

}
