/*
 * Maps display names of software components to ProductType values through one shared immutable
 * map.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.google.common.collect.ImmutableMap;
import com.vmware.evo.sddc.lcm.model.image.ProductType;

import java.util.Map;

public class SoftwareComponentNameMap {

   /**
    * Lookups use exact, case-sensitive string matching, and get returns null for any name not
    * listed here.
    */
   static final Map<String, ProductType> componentNameAndProductType =
         ImmutableMap.<String, ProductType>builder()
               .put("Vcenter", ProductType.VCENTER)
               .put("NSX-T Manager", ProductType.NSX_T_MANAGER)
               .put("VCF Services Platform", ProductType.VSP)
               .build();

   public static Map<String, ProductType> getComponentNameAndProductType() {

      return componentNameAndProductType;
   }
}
