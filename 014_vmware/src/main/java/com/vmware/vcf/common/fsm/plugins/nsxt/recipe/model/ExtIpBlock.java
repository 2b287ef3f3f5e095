/*
 * Mutable Lombok holder pairing an id and a name with a CIDR string, printable through the
 * generated toString.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ExtIpBlock {
    private String id;
    private String name;
    private String extIpBlockCidr;
}
