/*
 * Holds one IPv6 address range as two strings, each validated as non-blank and as an IPv6 address;
 * with no setters, values are set only by the all-args constructor or the builder.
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

@Getter
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@Since(1.0)
@Schema(description = "Spec contains parameters for range of IP addresses", name = "IpRangeV6")
@Builder(toBuilder = true)
public class IpRangeV6 
{
    /**
     * The 2 to 39 length bounds run from "::" to a fully written address of eight four-digit
     * groups, as in the end example.
     */
    @Schema(description = "Start IP Address", example = "::",
    		requiredMode = Schema.RequiredMode.REQUIRED, minLength = 2, maxLength = 39)
    @NotBlank(message = "{clusters.DM_START_IP_ADDRESS_BLANK}")
    @IPAddress(ipAddressFamily = "IPV6",
    		message = "{sddcnetworkspec.SDDC_NETWORK_SPEC_INVALID_IP_ADDRESS}")
    private String startIpAddress;
    
    /**
     * Uses the same invalid-address message key as the start address, so the two ends differ only
     * in their blank messages.
     */
    @Schema(description = "End IP Address", example = "2001:0db8:0000:0000:0000:ff00:0042:8329",
    		requiredMode = Schema.RequiredMode.REQUIRED, minLength = 2, maxLength = 39)
    @NotBlank(message = "{clusters.DM_END_IP_ADDRESS_BLANK}")
    @IPAddress(ipAddressFamily = "IPV6",
    		message = "{sddcnetworkspec.SDDC_NETWORK_SPEC_INVALID_IP_ADDRESS}")
    private String endIpAddress;
    
}
