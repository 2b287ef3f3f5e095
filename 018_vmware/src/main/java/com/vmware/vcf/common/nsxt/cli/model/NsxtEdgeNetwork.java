/*
 * Holds one network's CIDR together with the routes listed under it, with Lombok-generated
 * accessors, builder and constructors.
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
public class NsxtEdgeNetwork {
    private String             cidr;
    private List<NsxtEdgeRoute> routes;
}
