/*
 * Holds one BGP neighbor's session state, local and remote addresses and AS numbers, as filled in
 * by the neighbors-list deserializer.
 */
package com.vmware.vcf.common.nsxt.cli.model;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The ConstructorProperties names must stay in field declaration order, because the all-args
 * constructor takes its parameters in that order.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor=@__(@ConstructorProperties({"bgpState", "hostForeign", "hostLocal", "remoteAs", "localAs"})))
public class NsxtEdgeBgpNeighbor {
    private String bgpState;
    private String hostForeign;
    private String hostLocal;
    private Long remoteAs;
    private Long localAs;
}
