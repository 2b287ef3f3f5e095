package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.annotations.validators.IPAddress;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Spec contains parameters for IPv4Pool. One of addresses, ipRange or cidr is required
 */
@Schema(description = "Spec contains parameters for IPv4Pool. One of addresses, ipRange or cidr is required", name = "IPv4Pool")
@Since(1.0)
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class IPv4Pool {

    /**
     Network CIDR in form '10.0.0.0/24'
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Network CIDR." , example= "10.0.0.0/24", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String cidr;

    /**
     Range of IPv4 addresses. In form from_address-to_address, for example '10.0.0.80-10.0.0.89'
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Range of IPv4 addresses. Format: <from_address>-<to_address>." , example= "10.0.0.80-10.0.0.89", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private IpRange ipRange;

    /**
     List of IPv4 addresses
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "List of IPv4 addresses." , example= "[\"10.0.0.80\", \"10.0.0.81\", \"10.0.0.82\", ...]", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<@IPAddress(ipAddressFamily = "IPV4") String> addresses;

    /**
     List of IPv4 addresses to exclude. Can be applied to range and CIDR. To exclude specify address in an array.
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "List of IPv4 addresses to exclude. Applies to range and CIDR" , example= "[\"10.0.0.81\", ...]", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<@IPAddress(ipAddressFamily = "IPV4") String> excludedAddresses;
}
