/*
 * Holds a timestamp and an array of per-cluster subscription records as a data object extending
 * the dynamic data base class, so it also carries the inherited dynamic type and dynamic
 * properties. Getters and setters read and write the public fields directly, with no checks or
 * copying. toString prints the inherited values first, then the two fields in the order given by
 * the property-order annotation.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

import java.util.Calendar;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanVcVcgSubscriptionInfo")
@data
@propertyOrder({ "timestamp", "clusterDetails" })
public class VsanVcVcgSubscriptionInfo
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;
   // Null when no update time is set; toString then prints the word null for it.
   public Calendar            timestamp;
   public VsanClusterSubscriptionInfo[] clusterDetails;

   public VsanVcVcgSubscriptionInfo() {
   }

   // Stores both arguments as given; the array reference is kept, not copied, so later writes to
   // the caller's array show through clusterDetails.
   public VsanVcVcgSubscriptionInfo(
      Calendar timestamp,
      VsanClusterSubscriptionInfo[] clusterDetails
   ) {
      this.timestamp = timestamp;
      this.clusterDetails = clusterDetails;
   }

   /**
    * Optional update time
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public Calendar getTimestamp()
   {
      return this.timestamp;
   }

   /**
    * Optional update time
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setTimestamp(Calendar val)
   {
      this.timestamp = val;
   }

   /**
    * vSAN cluster subscription info
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanClusterSubscriptionInfo[] getClusterDetails()
   {
      // Returns the stored array itself, so writing to its elements changes this object.
      return this.clusterDetails;
   }

   /**
    * vSAN cluster subscription info
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setClusterDetails(VsanClusterSubscriptionInfo[] val)
   {
      this.clusterDetails = val;
   }

   @Override
   public String toString()
   {
      // 160 is only the starting capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString
         .append("(vim.cluster.VsanVcVcgSubscriptionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            // Comma after every element but the last: two details print as the first followed by a
            // comma, then the second alone, then the closing bracket.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("timestamp = ")
         .append(this.getTimestamp()).append(",")
         .append("\n");
      objString.append("   ").append("clusterDetails = ");
      // A null array prints null, while an empty array prints the type header followed directly by
      // the closing bracket, so the two cases stay distinguishable.
      if (this.getClusterDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterSubscriptionInfo) [\n");
         for (int i = 0; i < this.getClusterDetails().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getClusterDetails()[i], true));
            if (i < this.getClusterDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      // clusterDetails is the last field, so its line ends without the comma used after each
      // earlier field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
