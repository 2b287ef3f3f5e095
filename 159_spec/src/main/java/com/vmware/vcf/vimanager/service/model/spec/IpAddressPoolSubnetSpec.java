/*
 * Describes one pool subnet, meaning its cidr, an optional gateway and its ranges, with validation
 * nested down through each range.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({
    "ipAddressPoolRanges",
    "cidr",
    "gateway"
}))
@Builder(toBuilder = true)
@Getter
@Setter
@EqualsAndHashCode
public class IpAddressPoolSubnetSpec {
    // Rejects a null or empty list; @Valid then checks start and end of every range.
    @NotEmpty(message = "clusters.DM_IP_ADDRESS_RANGE_EMPTY")
    @Valid
    private List<IpAddressPoolRangeSpec> ipAddressPoolRanges;

    @NotBlank(message = "clusters.DM_IP_ADDRESS_POOL_CIDR_BLANK")
    private String cidr;

    // Carries no constraint, so null or blank passes validation.
    private String gateway;
}
