package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Model class that represents virtual machine NIC information for an ESXi host.
 * This class captures details including NIC name, link speed, usage status, and auto-negotiation support.
 */
@Schema(description = "VMNics attached to an ESXi host reference", name = "VMNicInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VMNicInfo {

    /**
     * The name of the virtual machine NIC.
     */
    @Schema(description = "Name of the VMNic")
    private String name;

    /**
     * The link speed of the VMNic in MB.
     */
    @Schema(description = "VMNic link speed in MB")
    private Integer linkSpeedMB;

    /**
     * Indicates whether the VMNic is in use or available.
     */
    @Schema(description = "Status of VMNic if in use or available")
    private Boolean isInUse;

    /**
     * Indicates whether the VMNic supports auto-negotiation.
     */
    @Schema(description = "Status of VMNic if auto negotiate is supported or not")
    private Boolean isAutoNegotiateSupported;

    /**
     * Indicates whether the VMNic is active or inactive.
     */
    @Schema(description = "Status of VMNic if active or inactive")
    private Boolean isActive;
}
