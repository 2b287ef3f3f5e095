/*
 * Describes the data fetched for a vApp's property dialog: the vApp's own properties, IP protocol
 * and IP pool data, the properties of its parent vApp reached through a relationship, and one
 * nested NetworkData row per related network.
 */
package com.vmware.vsphere.client.h5.vapp.data.vappproperties;

import com.vmware.cis.data.model.NestedQueryBinding;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.model.Relationship;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vsphere.client.ippool.vapp.VAppIpPoolData;

@QueryBinding("VirtualApp")
public class VappPropertyDailogVappData {

   @Property("VirtualApp/vAppConfig/property")
   public PropertyInfo[] properties;

   @Property("VirtualApp/vAppConfig/ipAssignment/ipProtocol")
   public String ipProtocol;

   @Property("VirtualApp/ipPoolData")
   public VAppIpPoolData ipPoolData;

   /**
    * Follows the parentVApp relationship and reads the same property path on the parent, so this
    * holds the parent's properties rather than this vApp's.
    */
   @Relationship("VirtualApp/parentVApp")
   @Property("VirtualApp/vAppConfig/property")
   public PropertyInfo[] parentProperties;

   /**
    * Each related network is fetched as a nested NetworkData query, giving its name and id.
    */
   @Relationship("VirtualApp/network")
   @NestedQueryBinding
   public NetworkData[] networks;
}
