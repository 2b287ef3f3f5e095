/*
 * Carries an HCX Manager's inventory record over the REST API: its identity, owning domain,
 * address, deployment state and whether it was deployed or imported.
 */
package com.vmware.vcf.inventory.rest.model;

import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.REQUIRED;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;

@Data
@Schema(description = "HCX Manager Model")
public class HcxManager {

    /**
     * Checked only when Bean Validation runs on the object; the message is a resource-bundle key,
     * not literal text.
     */
    @Schema(description = "HCX Manager's VCF unique identifier", requiredMode = REQUIRED)
    @NotBlank(message = "{inventory.CS_INVENTORY_ENTITY_ID_NULL}")
    private String id;

    @Schema(description = "HCX Manager's Domain ID", requiredMode = REQUIRED)
    @NotBlank(message = "{inventory.CS_INVENTORY_DOMAIN_ID_BLANK}")
    private String domainId;
    /**
     * Marked required only in the API schema; unlike id and domainId it has no validation
     * constraint, so a null value passes validation.
     */
    @Schema(description = "HCX Manager's FQDN", requiredMode = REQUIRED)
    private String fqdn;

    @Schema(description = "HCX Manager deployment status", requiredMode = REQUIRED)
    private DeploymentStatus deploymentStatus;
    @Schema(description = "HCX Manager version", requiredMode = NOT_REQUIRED)
    private String version;

    @Schema(description = "HCX Manager vmId", requiredMode = NOT_REQUIRED)
    private String hcxManagerVmId;
    @Schema(description = "HCX Manager deployed vCenter Id", requiredMode = NOT_REQUIRED)
    private String deployedVCenterId;
    @Schema(description = "HCX Manager Instance Id", requiredMode = NOT_REQUIRED)
    private String hcxInstanceId;

    @Schema(description = "HCX Manager Deployment Type. One among: DEPLOY, IMPORT", requiredMode = REQUIRED)
    private DeploymentType deploymentType;

    public enum DeploymentType {
        DEPLOY,
        IMPORT
    }

    /**
     * IMPORT_FAILED is a separate constant from FAILED, so a failed import can be told apart from
     * other failures.
     */
    public enum DeploymentStatus {
        ACTIVE,
        ACTIVATING,
        DEACTIVATING,
        IMPORT_FAILED,
        FAILED
    }

}
