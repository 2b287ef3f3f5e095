/*
 * Request-side counterpart of ResourcePasswordPolicy: it names the resource type and versions that
 * a password policy applies to, reusing the policy fields of AbstractPasswordPolicy, without
 * per-resource identity or status.
 */
package com.vmware.vcf.rest.api.model.v1.policymanager;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Schema(name = "ResourcePasswordPolicySpec", description = "Resource password policy spec")
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResourcePasswordPolicySpec extends AbstractPasswordPolicy {

    @Schema(description = "Represents the resource type", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{policy.RESOURCE_TYPE_BLANK}")
    private String resourceType;

    /**
     * Optional; same comma- or space-separated format, e.g. "8.0 9.0.0" gives two versions.
     */
    @Schema(description = "Represents the resource version." +
            " Multiple versions can be delimited by comma or space or both." +
            " Format: 'x', 'x.y', 'x.y.z' (major.minor.patch)", example = "7, 8.0, 9.0.0")
    private String resourceVersion;

}
