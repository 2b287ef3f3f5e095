/*
 * Holds one BGP neighbor's settings as a Lombok @Data bean, adding equals, hashCode, toString, a
 * builder and both constructors.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class NsxtTier0BgpNeighborModel {
   private String neighborAddress;
   private Long remoteASN;
   private String password;
   private List<String> sourceAddresses;
}
