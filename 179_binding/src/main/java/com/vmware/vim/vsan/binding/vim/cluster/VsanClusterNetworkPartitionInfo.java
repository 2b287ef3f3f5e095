/*
 * Holds one network partition result as a data object: an array of host names and a Boolean
 * partitionUnknown flag. Both are public fields, also reached through getters and setters. Each
 * accessor reads or writes its field directly, so the array is kept by reference and null stays
 * null. The class annotations give the wire name and the property order, hosts then
 * partitionUnknown. toString renders the inherited dynamic fields and then both properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@versionClass(version9.class)
@wsdlName("VsanClusterNetworkPartitionInfo")
@data
@propertyOrder({"hosts", "partitionUnknown"})
public class VsanClusterNetworkPartitionInfo extends DynamicDataImpl {

   // Serialization version id; changing it makes earlier serialized forms of this class
   // unreadable.
   private static final long serialVersionUID = 1L;

   // Null and a zero-length array are both accepted. toString prints null for the first and an
   // empty bracket pair for the second.
   public String[]                         hosts;
   public Boolean                        partitionUnknown;

   public VsanClusterNetworkPartitionInfo() {
   }
   
   public VsanClusterNetworkPartitionInfo(
      String[] hosts, 
      Boolean                        partitionUnknown) {
      super();
      this.hosts = hosts;
      this.partitionUnknown = partitionUnknown;
   }

   @map
   @optional
   @versionClass(version9.class)
   public String[] getHosts() {
      return this.hosts;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setHosts(String[] hosts) {
      this.hosts = hosts;
   }

   // Deprecated alias that returns the same field as getPartitionUnknown. toString still calls
   // this one, so the two must keep returning the same value.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isPartitionUnknown() {
      return this.partitionUnknown;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getPartitionUnknown() {
      return this.partitionUnknown;
   }

   @optional
   @versionClass(version7.class)
   public void setPartitionUnknown(Boolean partitionUnknown) {
      this.partitionUnknown = partitionUnknown;
   }

   // Builds a multi-line text form. A null array prints as null; otherwise each element goes on
   // its own line, with a comma after every element but the last. Example: hosts {"a","b"} gives
   // the line "a," then the line "b" between the brackets.
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterNetworkPartitionInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(super.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (super.getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < super.getDynamicProperty().length; ++i)
         {
            objString.append("      ").append(StringUtil.indent("" + super.getDynamicProperty()[i], true));
            if (i < super.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hosts = ");
      if (this.getHosts() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(STRING) [\n");
         for(int i = 0; i < this.getHosts().length; ++i) {
            objString.append("      ").append(this.getHosts()[i]);
            if (i < this.getHosts().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null partitionUnknown prints as the text null, because StringBuilder.append(Object)
      // writes null that way.
      objString.append("   ").append("partitionUnknown = ").append(isPartitionUnknown()).append("\n}");
      return objString.toString();
   }
}
