/*
 * Holds the request settings for deploying or importing VCF Operations: its nodes, admin password,
 * appliance size, load balancer name, import flag and version. Bean Validation annotations check
 * the fields, and their messages are keys built from the prefix in VcfOperationsSpecErrorCode. The
 * deployment model is not a field; it is derived from how many nodes are given.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

import org.apache.commons.collections4.CollectionUtils;

@Schema(description = "Specification for VCF Operations", name = "VcfOperationsSpec")
@Data
@AllArgsConstructor
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
public class VcfOperationsSpec {

    @Schema(description = "List of VCF Ops nodes. If building a secondary VCF instance, specify the details of the existing VCF Ops master node.", requiredMode = Schema.RequiredMode.REQUIRED , accessMode = Schema.AccessMode.READ_WRITE)
    @Size(min = 1, max = 3, message = "{" + VcfOperationsSpecErrorCode.PREFIX + ".NODE_LENGTH}")
    private List<VcfOperationsNode> nodes;

    @Schema(description = "Admin user password. If blank the password will be auto-generated. " +
      "If building a secondary VCF instance, this field should be set to the existing admin " +
      "password of VCF Ops.", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @Size(min = 8, message = "{" + VcfOperationsSpecErrorCode.PREFIX + ".VCF_OPERATIONS_PASSWORD_LENGTH_INVALID}")
    private String adminUserPassword;

    @Schema(description = "VCF Operations appliance size. One among: xsmall, small, medium, large, xlarge for Simple deployment model and one among: medium, large, xlarge for High Availability. Default value if not provided is medium for both deployment models.", example = "medium", requiredMode = Schema.RequiredMode.NOT_REQUIRED , accessMode = Schema.AccessMode.READ_WRITE)
    @Pattern(regexp = "(xsmall|small|medium|large|xlarge)", message = "{" + VcfOperationsSpecErrorCode.PREFIX + ".INVALID_VCF_OPERATIONS_APPLIANCE_SIZE}")
    private String applianceSize;

    @Schema(description = "Load Balancer FQDN", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private String loadBalancerFqdn;

    @Schema(description = "Import existing deployment or deploy one. " +
            "If building a secondary VCF instance, this field should be set to true",
            example = "true", accessMode = Schema.AccessMode.READ_WRITE, defaultValue = "false")
    private Boolean useExistingDeployment;

    @Schema(description = "Version", example = "9.0.0.0.24597083", accessMode = Schema.AccessMode.READ_WRITE)
    private String version;

    @JsonIgnore
    @Hidden
    public boolean isHighAvailabilityDeploymentModel() {
       // For example, three nodes give true, while one node, an empty list or null give false.
       return CollectionUtils.isNotEmpty(nodes) && nodes.size() >= 3;
    }
}
