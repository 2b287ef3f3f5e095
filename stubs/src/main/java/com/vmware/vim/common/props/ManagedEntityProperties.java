// Stand-in for the management server utility library's description of a managed entity: its reference and name.
package com.vmware.vim.common.props;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

public class ManagedEntityProperties {

   private final ManagedObjectReference managedObjectReference;
   private String name;

   public ManagedEntityProperties(ManagedObjectReference managedObjectReference) {
      this.managedObjectReference = managedObjectReference;
   }

   public ManagedObjectReference getManagedObjectReference() {
      return managedObjectReference;
   }

   /** The managed object id ("vm-7"). */
   public String getMoId() {
      return managedObjectReference.getValue();
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }
}
