/*
 * Start and end address pair of an IP pool, read through getters and created through its builder;
 * null fields are left out of JSON.
 */
package com.vmware.vcf.rest.api.model.v1.networkpools;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@Schema(name = "IpPool", description = "Represents an IP Pool of a network in a network pool")
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IpPool {

    @Schema(description = "Start IP address of the IP pool")
    @NotBlank(message = "{networkpools.NETWORK_POOL_NETWORK_IP_POOL_IP_ADDRESS_PATTERN}")
    private String start;

    @Schema(description = "End IP address of the IP pool")
    @NotBlank(message = "{networkpools.NETWORK_POOL_NETWORK_IP_POOL_IP_ADDRESS_PATTERN}")
    private String end;
}
