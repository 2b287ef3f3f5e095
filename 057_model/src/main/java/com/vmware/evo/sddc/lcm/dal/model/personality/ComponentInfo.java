/*
 * Lombok data bean for a component's name, versions and vendor; the all-arguments constructor
 * takes them in field order.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class ComponentInfo {

   // "key": "Component!iSCSI_Components",
   // "name": "iSCSI_Components",
   // "displayName": "iSCSI Components",
   // "version": "5.5-7",
   // "displayVersion": "5.5-7",
   private String name;
   private String displayName;
   private String version;
   private String displayVersion;
   /**
    * Last parameter of the all-arguments constructor, after displayVersion.
    */
   private String vendor;

}
