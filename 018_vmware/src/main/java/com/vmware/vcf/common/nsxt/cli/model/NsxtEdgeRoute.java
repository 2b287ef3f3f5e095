/*
 * Holds one route read from a network's route array: distance, metric, prefix, protocol, selection
 * flag, uptime text and next hops.
 */
package com.vmware.vcf.common.nsxt.cli.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NsxtEdgeRoute {
    private Integer distance;
    private Integer     metric;
    private List<NsxtEdgeRouteNextHop> nextHops;
    private String      prefix;
    private String      protocol;
    private Boolean     selected;
    private String      uptime;
}
