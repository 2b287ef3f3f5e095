/*
 * Holds one VirtualApp query result as a DTO. The data layer fills each public field from the
 * property path named in its annotation, and the class has no logic of its own.
 */
package com.vmware.vsphere.client.h5.vapp.data;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.annotation.Dto;

/**
 * Represents a source vApp whose properties are read through a
 * VirtualApp data query.
 */
@Dto
@QueryBinding(value = "VirtualApp")
public class SourceVappData {
   @Property("VirtualApp/name")
   public String name;

   @Property("VirtualApp/vm")
   public ManagedObjectReference[] vms;

   @Property("VirtualApp/allNetwork")
   public ManagedObjectReference[] networks;

   @Property("VirtualApp/vAppConfig/property")
   public PropertyInfo[] properties;

   /**
    * This field and ipProtocol both come from the vAppConfig ipAssignment section and are kept as
    * plain strings, not enums.
    */
   @Property("VirtualApp/vAppConfig/ipAssignment/ipAllocationPolicy")
   public String ipAllocationPolicy;

   @Property("VirtualApp/vAppConfig/ipAssignment/ipProtocol")
   public String ipProtocol;
}
