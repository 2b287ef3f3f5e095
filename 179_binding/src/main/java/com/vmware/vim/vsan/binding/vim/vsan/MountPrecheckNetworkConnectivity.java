/*
 * Records one host's connectivity check: a reference to a HostSystem managed object, integer
 * success percentages for the small and large ping tests, and a status string. The fields can be
 * set through the four-argument constructor, the setters or directly, and the getters return them
 * as stored. toString prints the inherited dynamic fields, then these four in propertyOrder order.
 * Objects of this type are the elements of MountPrecheckNetworkConnectivityDetail's
 * networkConnectivity array.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

 /**
    *  Network connectivity result for a designated host.
    *
    **/
@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkConnectivity")
@data
@propertyOrder({
    "host", "smallPingTestSuccessPct", "largePingTestSuccessPct", "status"
})
public class MountPrecheckNetworkConnectivity extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Designated host used to check the
         network connectivity.
    *
    **/
   public ManagedObjectReference host;

   /**
    * Percentage of successful small ping tests.
    *
    **/
   public int smallPingTestSuccessPct;

   /**
    * Percentage of successful large ping tests.
    *
    **/
   public int largePingTestSuccessPct;

   /**
    * Status of the health check.
    *
    **/
   public String status;

   // Leaves host and status null and both percentages at 0, since int fields default to zero.
   public MountPrecheckNetworkConnectivity() {
      super();
   }

   public MountPrecheckNetworkConnectivity(ManagedObjectReference host,
         int smallPingTestSuccessPct, int largePingTestSuccessPct,
         String status) {
      super();
      this.host = host;
      this.smallPingTestSuccessPct = smallPingTestSuccessPct;
      this.largePingTestSuccessPct = largePingTestSuccessPct;
      this.status = status;
   }

   // The managedObjectType annotation names HostSystem as the type the reference points to. The
   // field itself accepts any ManagedObjectReference.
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

   @versionClass(version15.class)
   public int getSmallPingTestSuccessPct() {
      return this.smallPingTestSuccessPct;
   }

   // Stores any int unchanged; nothing here keeps the value within 0 to 100.
   @versionClass(version15.class)
   public void setSmallPingTestSuccessPct(int smallPingTestSuccessPct) {
      this.smallPingTestSuccessPct = smallPingTestSuccessPct;
   }

   @versionClass(version15.class)
   public int getLargePingTestSuccessPct() {
      return this.largePingTestSuccessPct;
   }

   @versionClass(version15.class)
   public void setLargePingTestSuccessPct(int largePingTestSuccessPct) {
      this.largePingTestSuccessPct = largePingTestSuccessPct;
   }

   @versionClass(version15.class)
   public String getStatus() {
      return this.status;
   }

   @versionClass(version15.class)
   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.MountPrecheckNetworkConnectivity) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int it0 = 0; it0 < getDynamicProperty().length; it0++) {
            // Dynamic properties are separated by commas, with none after the last. With one
            // property, no comma is written.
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
      // host is checked for null before it is concatenated and indented. The int percentages
      // cannot be null, so they are appended directly as decimal numbers; a value of 0 prints as
      // 0.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("smallPingTestSuccessPct = ");
      objString.append(getSmallPingTestSuccessPct());
      objString.append(",\n");
      objString.append("   ").append("largePingTestSuccessPct = ");
      objString.append(getLargePingTestSuccessPct());
      objString.append(",\n");
      objString.append("   ").append("status = ");
      // status is the last property, so the closing brace follows it instead of a comma.
      objString.append(getStatus());
      objString.append("\n}");
      return objString.toString();
   }
}
