package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanNetworkConfigPnicSpeedInconsistencyIssue documents the case where
 * Physical NICs in a vSAN cluster are not all at the same speed capability.
 */
@versionClass(version3.class)
@wsdlName("VsanNetworkConfigPnicSpeedInconsistencyIssue")
@data
@propertyOrder({ "host", "vswitchName", "vds", "speedsMb" })
public class VsanNetworkConfigPnicSpeedInconsistencyIssue extends VsanNetworkConfigBaseIssue {
   /**
    * host: The host on which the issue was detected.
    */
   public ManagedObjectReference host;

   /**
    * vswitchName: The name of the vSwitch with the problem.
    */
   public String vswitchName;

   /**
    * vds: The VDS with the problem.
    */
   public ManagedObjectReference vds;

   /**
    * speedsMb: The set of detected Physical NIC speeds, in megabits/second
    */
   public long[] speedsMb;

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor of VsanNetworkConfigPnicSpeedInconsistencyIssue
    */
   public VsanNetworkConfigPnicSpeedInconsistencyIssue() {
   }

   /**
    * Constructor with properties
    * @param host
    * @param vswitchName
    * @param vds
    * @param speedsMb
    */
   public VsanNetworkConfigPnicSpeedInconsistencyIssue(ManagedObjectReference host, String vswitchName, ManagedObjectReference vds, long[] speedsMb) {
       // Both managed object references and the speeds array are stored by reference, not copied.
       this.host = host;
       this.vswitchName = vswitchName;
       this.vds = vds;
       this.speedsMb = speedsMb;
   }

   /**
    * Get the value of host
    *
    * @return the host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public ManagedObjectReference getHost() {
       // host carries no @optional mark, unlike vswitchName and vds. It is typed to HostSystem
       // through @managedObjectType.
       return this.host;
   }

   /**
    * Set the value of host
    *
    * @param host the host to set
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version3.class)
   public void setHost(ManagedObjectReference host) {
       this.host = host;
   }

   /**
    * Get the value of vswitchName
    *
    * @return the vswitchName
    */
   @optional
   @versionClass(version3.class)
   public String getVswitchName() {
       return this.vswitchName;
   }

   /**
    * Set the value of vswitchName
    *
    * @param vswitchName the vswitchName to set
    */
   @optional
   @versionClass(version3.class)
   public void setVswitchName(String vswitchName) {
       this.vswitchName = vswitchName;
   }

   /**
    * Get the value of vds
    *
    * @return the vds
    */
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @optional
   @versionClass(version3.class)
   public ManagedObjectReference getVds() {
       // vds is optional and typed to DistributedVirtualSwitch; it may be null alongside a set
       // vswitchName.
       return this.vds;
   }

   /**
    * Set the value of vds
    *
    * @param vds the vds to set
    */
   @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
   @optional
   @versionClass(version3.class)
   public void setVds(ManagedObjectReference vds) {
       this.vds = vds;
   }

   /**
    * Get the value of speedsMb
    *
    * @return the speedsMb
    */
   @list
   @versionClass(version3.class)
   public long[] getSpeedsMb() {
       return this.speedsMb;
   }

   /**
    * Set the value of speedsMb
    *
    * @param speedsMb the speedsMb to set
    */
   @list
   @versionClass(version3.class)
   public void setSpeedsMb(long[] speedsMb) {
       // speedsMb holds primitive longs in megabits per second; for example, a 10 Gb/s NIC appears
       // as 10000.
       this.speedsMb = speedsMb;
   }

   /**
    * Produce a string representation of this object.
    *
    * @return String Containing class property info
    */
   @Override
   public String toString() {
       // 240 is only a starting capacity for the builder.
       StringBuilder objString = new StringBuilder(240);
       objString.append("(vim.vsan.VsanNetworkConfigPnicSpeedInconsistencyIssue) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       // A null host prints "null". Otherwise the reference text is passed through indent so it
       // lines up under the field name.
       objString.append("   ").append("host = ").append(getHost() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(),false)).append(",\n");
       objString.append("   ").append("vswitchName = ").append(getVswitchName()).append(",\n");
       objString.append("   ").append("vds = ").append(getVds() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVds(),false)).append(",\n");
       objString.append("   ").append("speedsMb = ");
       if (getSpeedsMb() == null) {
           objString.append("null");
       } else {
           // Primitive longs are appended directly with no indent call, because each value fits on
           // one line.
           objString.append("(LONG) [\n");
           for (int i = 0; i < getSpeedsMb().length; i++) {
               objString.append("      ").append(getSpeedsMb()[i]);
               if (i < getSpeedsMb().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n}");
       return objString.toString();
   }
}
