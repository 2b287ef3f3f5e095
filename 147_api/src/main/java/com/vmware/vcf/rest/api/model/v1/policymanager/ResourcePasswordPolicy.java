/*
 * Describes a password policy as reported for one resource. It adds the resource's identity, type
 * and version, and the status of fetching its policy, to the fields shared through
 * AbstractPasswordPolicy. Null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(name = "ResourcePasswordPolicy", description = "This specification contains resource password policy details")
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourcePasswordPolicy extends AbstractPasswordPolicy {

    @Schema(description = "Represents the resource ID", example = "BE8A5E04-92A0-43F6-A166-AA041F4327CC")
    private String resourceId;

    @Schema(description = "Represents the resource FQDN", example = "sfo-vc01.corp.example")
    private String resourceFqdn;

    /**
     * Kept as a plain string rather than an enum, so the listed values are only documented in the
     * schema example and not checked by type.
     */
    @Schema(description = "Represents the resource type",
            example = "One among: SDDC_MANAGER, PSC, VCENTER, NSX_MANAGER, ESXI",
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String resourceType;

    /**
     * One string may hold several versions, e.g. "7, 8.0, 9.0.0" lists three versions at three
     * levels of precision; this class does no splitting.
     */
    @Schema(description = "Represents the resource version. " +
            "Multiple versions can be delimited by comma or space or both. " +
            "Format: 'x', 'x.y', 'x.y.z' (major.minor.patch)", example = "7, 8.0, 9.0.0")
    private String resourceVersion;

    /**
     * Also a plain string; the allowed status names appear only in the schema example.
     */
    @Schema(description = "Represents the policy retrieval status", example = "One among: PENDING, IN_PROGRESS, SUCCESSFUL, FAILED, SKIPPED, NOT_APPLICABLE")
    private String policyStatus;

    @Schema(description = "Represents the policy retrieval error")
    private String errorMessage;

}
