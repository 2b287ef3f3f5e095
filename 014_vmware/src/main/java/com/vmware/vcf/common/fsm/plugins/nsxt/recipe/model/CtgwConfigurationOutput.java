/*
 * Mutable Lombok value object holding org, project and VPC connectivity profile ids plus a private
 * TGW IP block, and its generated toString prints every field.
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
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CtgwConfigurationOutput
{
  private String                        orgId;
  private String                        projectId;
  private String                        vpcConnectivityProfileId;
  private PrivateTgwIpBlock     privateTgwIpBlock;
}
