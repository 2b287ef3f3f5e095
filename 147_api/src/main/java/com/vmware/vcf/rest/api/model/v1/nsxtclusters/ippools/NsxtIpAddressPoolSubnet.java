/*
 * Base of both subnet kinds, holding only the CIDR string that block and static subnets share.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "NsxtIpAddressPoolSubnet",
        description = "NSX IP address pool subnet representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtIpAddressPoolSubnet {

    @Schema(description = "The CIDR of the IP address subnet", accessMode = Schema.AccessMode.READ_ONLY)
    private String cidr;
}
