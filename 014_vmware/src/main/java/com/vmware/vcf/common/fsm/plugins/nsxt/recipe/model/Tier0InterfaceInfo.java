/*
 * Lombok-generated mutable holder pairing a segment id with an interface CIDR, with getters,
 * setters, equals and a builder.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class Tier0InterfaceInfo {

    private String segmentId;

    private String interfaceIpCidr;
}
