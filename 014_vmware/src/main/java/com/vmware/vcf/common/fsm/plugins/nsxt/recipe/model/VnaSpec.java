/*
 * Mutable data holder for VNA node placement; Lombok generates accessors, a builder and both
 * constructors, and the fields are set through these.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VnaSpec {
    List<String> vnaNodesSpec;
    String       datastoreId;
    String       clusterId;
    String       networkId;
    String       domainId;
    String       mgmtSubnetGateway;
    /**
     * A primitive long, so it reads 0, not null, when neither the builder nor a setter supplies
     * it.
     */
    long         mgmtSubnetPrefixLength;
}
