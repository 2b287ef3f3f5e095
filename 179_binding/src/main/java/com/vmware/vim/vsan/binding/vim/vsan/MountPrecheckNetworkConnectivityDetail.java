/*
 * Pairs a HostSystem managed object reference with an array of MountPrecheckNetworkConnectivity
 * results. The constructor, getters and setters pass both values through by reference. The array
 * is marked list and optional, so it may be null. toString prints the dynamic fields, then the
 * host, then each connectivity entry through that entry's own toString. Instances of this type
 * make up the details array of MountPrecheckNetworkConnectivityResult.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

 /**
    *  Detail network connectivity result reported
         by a host
    *
    **/
@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkConnectivityDetail")
@data
@propertyOrder({
    "host", "networkConnectivity"
})
public class MountPrecheckNetworkConnectivityDetail extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Designated host of this detail.
    *
    **/
   public ManagedObjectReference host;

   /**
    * Network connectivity results for this host.
    *
    **/
   public MountPrecheckNetworkConnectivity[] networkConnectivity;

   public MountPrecheckNetworkConnectivityDetail() {
      super();
   }

   // Both arguments are stored as given. The array is shared with the caller, so changing its
   // elements later changes what this object holds.
   public MountPrecheckNetworkConnectivityDetail(ManagedObjectReference host,
         MountPrecheckNetworkConnectivity[] networkConnectivity) {
      super();
      this.host = host;
      this.networkConnectivity = networkConnectivity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   @list
   @optional
   @versionClass(version15.class)
   public MountPrecheckNetworkConnectivity[] getNetworkConnectivity() {
      return this.networkConnectivity;
   }

   // Replaces the whole array. Null is permitted because the property is optional.
   @list
   @optional
   @versionClass(version15.class)
   public void setNetworkConnectivity(
         MountPrecheckNetworkConnectivity[] networkConnectivity) {
      this.networkConnectivity = networkConnectivity;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.MountPrecheckNetworkConnectivityDetail) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int it0 = 0; it0 < getDynamicProperty().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[it0], true));
            if (it0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // A null host prints as null. Otherwise the reference's string form is passed through
      // StringUtil.indent with false.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkConnectivity = ");
      // Null and empty arrays print differently: null gives the word null, while an empty array
      // gives an opening line and a closing bracket with nothing between them.
      if (getNetworkConnectivity() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.MountPrecheckNetworkConnectivity) [\n");
         for (int it0 = 0; it0 < getNetworkConnectivity().length; it0++) {
            // Each nested connectivity object is rendered by its own toString and indented. A
            // comma follows every entry except the last; with three entries, indexes 0 and 1 get
            // commas.
            objString.append("      ").append(StringUtil.indent("" + getNetworkConnectivity()[it0], true));
            if (it0 < getNetworkConnectivity().length - 1) {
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
