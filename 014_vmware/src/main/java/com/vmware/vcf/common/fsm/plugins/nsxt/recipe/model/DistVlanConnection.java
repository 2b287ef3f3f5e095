/*
 * Data holder for a distributed VLAN connection, including its gateway CIDR and transit gateway
 * attachment details. Lombok also generates toString, the constructors and a builder.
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
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class DistVlanConnection {
    private String id;
    private String name;
    /**
     * A boxed Long, so an unset VLAN is null rather than zero.
     */
    private Long vlan;
    private String gatewayCidr;
    private String tgwAttachmentId;
    private String tgwAttachmentName;
}
