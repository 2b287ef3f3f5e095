/*
 * Read-only description of one IP address as a JSON model, giving its text, its category and its
 * IP version. Null fields are dropped from output.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Represents IP address", name = "IpAddress")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IpAddress {

    @Schema(description = "IP address", accessMode = Schema.AccessMode.READ_ONLY)
    private String ipAddress;

    /**
     * The example text is built from IpAddressType.ALL_CONSTANTS, so it lists five types and
     * leaves out UNKNOWN.
     */
    @Schema(description = "Type of IP addresss", example = "One among: " + IpAddressType.ALL_CONSTANTS, accessMode = Schema.AccessMode.READ_ONLY)
    private String type;

    @Schema(description = "IP address version", example = "One among: IPv4, IPv6", accessMode = Schema.AccessMode.READ_ONLY)
    private String ipAddressVersion;
}
