/*
 * Describes one deployed HCX Manager as returned to callers: its identity, fqdn, owning domain,
 * status and version, and where its VM runs. Every field is read-only in the schema, and the class
 * exposes getters but no setters. Instances are therefore built through the builder or the
 * all-args constructor, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.hcx;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(name = "HcxManager", description = "HCX Manager")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HcxManager {

    @Schema(description = "HCX Manager Id", accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    @Schema(description = "HCX Manager fqdn", accessMode = Schema.AccessMode.READ_ONLY)
    private String fqdn;

    @Schema(description = "HCX Manager associated domain Id", accessMode = Schema.AccessMode.READ_ONLY)
    private String domainId;

    /**
     * The example lists the HcxManagerDeploymentStatus values, but the field is a plain String, so
     * nothing here restricts it to them.
     */
    @Schema(description = "HCX Manager Deployment Status", example = "One among: ACTIVE, ACTIVATING, DEACTIVATING, FAILED", accessMode = Schema.AccessMode.READ_ONLY)
    private String deploymentStatus;

    @Schema(description = "HCX Manager version", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;

    @Schema(description = "HCX Manager vmId", accessMode = Schema.AccessMode.READ_ONLY)
    private String vmId;

    @Schema(description = "HCX Manager deployed vCenter Id", accessMode = Schema.AccessMode.READ_ONLY)
    private String deployedVCenterId;

    @Schema(description = "HCX Manager Instance Id", accessMode = Schema.AccessMode.READ_ONLY)
    private String instanceId;

    @Schema(description = "HCX Manager Deployment Type", accessMode = Schema.AccessMode.READ_ONLY)
    private String deploymentType;
}
