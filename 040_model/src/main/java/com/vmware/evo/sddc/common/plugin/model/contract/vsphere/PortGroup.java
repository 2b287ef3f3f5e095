package com.vmware.evo.sddc.common.plugin.model.contract.vsphere;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Settings of a standard port group: its name, type, teaming policy and uplinks.
 */
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class PortGroup {
   /**
    * All fields are mutable and have no defaults, so any of them can be null.
    */
   private String portgroupName;
   private String portgroupType;
   private String teamingPolicy;
   /**
    * Active and standby uplinks are separate lists; Lombok leaves either null when it is not set.
    */
   private List<String> activeUplinks;
   private List<String> standbyUplinks;

}
