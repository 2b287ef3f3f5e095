/*
 * Lombok bean for one hardware support package, identified by id, package name and version.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HardwareSupportPackageInfo {

   private String id;
   private String pkg;
   private String version;

}
