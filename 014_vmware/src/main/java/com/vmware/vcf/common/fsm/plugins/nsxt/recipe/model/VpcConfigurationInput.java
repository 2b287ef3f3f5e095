/*
 * Mutable input bundle for VPC configuration, grouping connection, IP block and identifier values;
 * Lombok supplies accessors, a builder, constructors and toString over every field.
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
public class VpcConfigurationInput {

    /**
     * Object fields stay null unless set, since neither the builder nor the no-arg constructor
     * fills them.
     */
    private DistVlanConnection            distVlanConnection;
    private ExtIpBlock                    extIpBlock;
    private String                        orgId;
    private String                        projectId;
    private String                        tgwId;
    private String                        vpcConnectivityProfileId;
    private PrivateTgwIpBlock             privateTgwIpBlock;
}
