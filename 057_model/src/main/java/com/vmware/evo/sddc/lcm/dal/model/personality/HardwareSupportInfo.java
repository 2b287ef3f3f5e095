/*
 * Lombok bean grouping hardware support packages for building and comparison.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HardwareSupportInfo {

   /**
    * Null until set; no default is given.
    */
   private Collection<HardwareSupportPackageInfo> packages;

}
