/*
 * Carries an IP block's id, name and CIDR string, with Lombok accessors, a builder, both
 * constructors and a toString over all three fields.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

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
public class PrivateTgwIpBlock {
    private String id;
    private String name;
    private String privateTgwIpBlockCidr;
}
