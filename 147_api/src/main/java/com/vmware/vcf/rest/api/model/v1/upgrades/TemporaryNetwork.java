/*
 * Carries the temporary network settings used during a vCenter upgrade: network mode, IP address,
 * subnet mask and gateway. Lombok supplies the builder, both constructors and the accessors, and
 * null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.upgrades;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(description = "Temporary Network for vCenter Upgrade",
        name = "TemporaryNetwork")
@AllArgsConstructor
@Builder
@EqualsAndHashCode
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TemporaryNetwork {
    /**
     * Unvalidated free text; STATIC and AUTOMATIC are only documented examples.
     */
    @Schema(description = "Network mode for target vCenter server",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: STATIC, AUTOMATIC")
    private String networkMode;

    /**
     * The schema marks this field and the next two as optional, yet when bean validation runs each
     * must be non-null and contain a non-whitespace character, and each fails with its own message
     * key.
     */
    @Schema(description = "IP Address for vCenter Upgrade temporary network",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @NotBlank(message = "{upgrades.LCM_TEMPORARY_NETWORK_IP}")
    private String ipAddress;

    @Schema(description = "Subnet Mask for vCenter Upgrade temporary network",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @NotBlank(message = "{upgrades.LCM_TEMPORARY_NETWORK_MASK}")
    private String subnetMask;

    @Schema(description = "Gateway for vCenter Upgrade temporary network",
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @NotBlank(message = "{upgrades.LCM_TEMPORARY_NETWORK_GATEWAY}")
    private String gateway;
}
