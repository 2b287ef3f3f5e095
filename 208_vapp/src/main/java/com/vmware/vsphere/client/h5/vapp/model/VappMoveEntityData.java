/*
 * Holds the references a vApp move needs: the vApp's datacenter, owner and parent, each read
 * directly from the vApp.
 */
package com.vmware.vsphere.client.h5.vapp.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

@QueryBinding("VirtualApp")
public class VappMoveEntityData {
   @Property("VirtualApp/dc")
   public ManagedObjectReference datacenter;

   @Property("VirtualApp/owner")
   public ManagedObjectReference owner;

   @Property("VirtualApp/parent")
   public ManagedObjectReference parent;
}
