/*
 * Read-only network description giving the IP version, gateway and subnet, with null fields left
 * out of JSON.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Only getters are generated, so values are set through the builder or the all-args constructor;
 * the no-args constructor leaves every field null.
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Represents network information", name = "NetworkInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NetworkInfo {

    @Schema(description = "IP Address version", example = "One among: IPv4, IPv6", accessMode = Schema.AccessMode.READ_ONLY)
    private String ipAddressVersion;

    @Schema(description = "Gateway", accessMode = Schema.AccessMode.READ_ONLY)
    private String gateway;

    @Schema(description = "Subnet", accessMode = Schema.AccessMode.READ_ONLY)
    private String subnet;
}
