package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.annotations.validators.IPAddress;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Spec contains parameters for IPv6Pool
 */
@Schema(description = "Spec contains parameters for IPv6Pool", name = "IPv6Pool")
@Since(1.0)
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class IPv6Pool {

    /**
     Network CIDR in form '2001:db8::00/112'
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Network CIDR." , example= "2001:db8::00/112", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String cidr;

    /**
     Range of IPv6 addresses. In form from_address-to_address, for example '2001:db8::80-2001:db8::89'
     */
    @Valid
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "Range of IPv6 addresses. Format: <from_address>-<to_address>." , example= "2001:db8::80-2001:db8::89", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private IpRangeV6 ipRange;

    /**
     List of IPv6 addresses
     */
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "List of IPv6 addresses." , example= "[\"2001:db8::80\", \"2001:db8::81\", \"2001:db8::82\", ...]", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<@IPAddress(ipAddressFamily = "IPV6") String> addresses;

    /**
     List of IPv6 addresses to exclude. Can be applied to range and CIDR. To exclude specify address in an array.
     */
    @Valid
    @Schema(accessMode = Schema.AccessMode.READ_WRITE, description = "List of IPv6 addresses to exclude. Applies to range and CIDR" , example= "[\"2001:db8::81\", ...]", requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<@IPAddress(ipAddressFamily = "IPV6") String> excludedAddresses;
}
