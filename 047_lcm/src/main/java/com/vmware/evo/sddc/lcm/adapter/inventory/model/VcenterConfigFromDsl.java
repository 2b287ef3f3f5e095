/*
 * Lists configuration property keys for the "Vcenter" entity; Lombok generates getValue and the
 * constructor that takes each key string.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum VcenterConfigFromDsl {

   VM_NAME("vmName"),
   VERSION("version"),
   DATASTORE_FOR_VM_DEPLOYMENT_SOURCE_ID("datastoreForVmDeploymentSourceId");

   private final String value;

   public static String entityName() {
      return "Vcenter";
   }
}
