/*
 * Value type for an inclusive start and end IP address. It can be read and built but not modified
 * after construction, and it compares by both fields. The Gson @Since(1.0) marks it as present
 * from version 1.0.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.annotations.validators.IPAddress;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Represents an IpRange.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Spec contains parameters for range of IP addresses", name = "IpRange")
@Since(1.0)
public class IpRange {

    @NotBlank(message = "{clusters.DM_START_IP_ADDRESS_BLANK}")
    @IPAddress(message = "{sddcnetworkspec.SDDC_NETWORK_SPEC_INVALID_IP_ADDRESS}")
    @Schema(description = "Start IP Address",
            example = "192.168.0.123",
            requiredMode = Schema.RequiredMode.REQUIRED,
            minLength = 7,
            maxLength = 15)
    private String startIpAddress;

    /**
     * It follows the same rules as the start address, but its blank message key is separate, so a
     * missing end can be told apart from a missing start.
     */
    @NotBlank(message = "{clusters.DM_END_IP_ADDRESS_BLANK}")
    @IPAddress(message = "{sddcnetworkspec.SDDC_NETWORK_SPEC_INVALID_IP_ADDRESS}")
    @Schema(description = "End IP Address",
            example = "192.168.0.128",
            requiredMode = Schema.RequiredMode.REQUIRED,
            minLength = 7,
            maxLength = 15)
    private String endIpAddress;
}
