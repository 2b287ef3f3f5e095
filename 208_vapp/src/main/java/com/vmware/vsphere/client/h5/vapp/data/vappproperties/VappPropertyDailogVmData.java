/*
 * Describes the data fetched for a virtual machine's property dialog: its configuration, its IP
 * pool data, its networks as nested NetworkData rows, and the properties of its parent vApp.
 */
package com.vmware.vsphere.client.h5.vapp.data.vappproperties;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vsphere.client.ippool.vapp.VAppIpPoolData;

@QueryBinding("VirtualMachine")
public class VappPropertyDailogVmData {

   @Property("VirtualMachine/config")
   public ConfigInfo config;

   @Property("VirtualMachine/ipPoolData")
   public VAppIpPoolData ipPoolData;

   @Relationship("VirtualMachine/network")
   @NestedQueryBinding
   public NetworkData[] networks;

   /**
    * The property path is on VirtualApp because it is read from the object reached through
    * parentVApp, not from the virtual machine itself.
    */
   @Relationship("VirtualMachine/parentVApp")
   @Property("VirtualApp/vAppConfig/property")
   public PropertyInfo[] parentProperties;
}
