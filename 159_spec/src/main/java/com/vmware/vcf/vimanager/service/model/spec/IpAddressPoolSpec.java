/*
 * Describes a named address pool as a mutable @Data bean; validation checks the name and cascades
 * into each subnet.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor_ = @ConstructorProperties({
    "name",
    "description",
    "ignoreUnavailableNsxtCluster",
    "subnets"
}))
@Builder(toBuilder = true)
@Data
public class IpAddressPoolSpec {
    @NotBlank(message = "{clusters.DM_IP_ADDRESS_POOL_NAME_BLANK}")
    private String name;

    private String description;

    // Primitive, so a builder or constructor that omits it yields false.
    private boolean ignoreUnavailableNsxtCluster;

    // A null list passes, since @Valid only descends into a present list.
    @Valid
    private List<IpAddressPoolSubnetSpec> subnets;
}
