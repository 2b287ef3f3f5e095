/*
 * Host service startup policies, each paired with a readable description.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

enum HostServicePolicy {

   automatic("Start and stop with port usage"),
   off("Start and stop manually"),
   on("Start and stop with host");

   /**
    * Package-private and not final, so code in this package could reassign it.
    */
   String description;

   private HostServicePolicy(final String description) {
      this.description = description;
   }

   String getDescription() {
      return this.description;
   }
}
