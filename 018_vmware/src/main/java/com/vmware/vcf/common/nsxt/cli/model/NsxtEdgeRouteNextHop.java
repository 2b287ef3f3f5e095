/*
 * Holds one next hop of a route, with boxed fields that start null.
 */
package com.vmware.vcf.common.nsxt.cli.model;

import lombok.Data;

@Data
public class NsxtEdgeRouteNextHop {
    private Boolean active;
    private String afi;
    private Boolean fib;
    private Integer interfaceIndex;
    private String interfaceName;
    private String ip;
}
