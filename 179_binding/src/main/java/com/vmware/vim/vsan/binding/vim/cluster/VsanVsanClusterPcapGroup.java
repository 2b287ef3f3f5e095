/*
 * Describes one group in a cluster packet-capture result: a master string and an array of member
 * strings, as a data object that inherits the dynamic type and property fields. Accessors read and
 * write the fields directly. toString prints the inherited values, then master, then each member
 * on its own line.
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

@versionClass(version9.class)
@wsdlName("VsanVsanClusterPcapGroup")
@data
@propertyOrder({ "master", "members" })
public class VsanVsanClusterPcapGroup
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;
   public String              master;
   public String[]            members;

   // Leaves both fields null, which toString prints as null.
   public VsanVsanClusterPcapGroup() {
   }

   // Keeps the given members array by reference, without a copy.
   public VsanVsanClusterPcapGroup(
      String master,
      String[] members
   ) {
      this.master = master;
      this.members = members;
   }

   @versionClass(version9.class)
   public String getMaster()
   {
      return this.master;
   }

   @versionClass(version9.class)
   public void setMaster(String val)
   {
      this.master = val;
   }

   // The getter carries the map and optional annotations, and the setter below repeats the same
   // set.
   @map
   @optional
   @versionClass(version9.class)
   public String[] getMembers()
   {
      return this.members;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setMembers(String[] val)
   {
      this.members = val;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString
         .append("(vim.cluster.VsanVsanClusterPcapGroup) {\n");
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
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",").append("\n");
      // master is appended as is, so a null master prints as null.
      objString.append("   ").append("master = ")
         .append(this.getMaster()).append(",")
         .append("\n");
      objString.append("   ").append("members = ");
      if (this.getMembers() == null) {
         objString.append("null");
      } else {
         // Members are plain strings appended without the indent step used for nested objects; for
         // members a and b the output is the header, then a followed by a comma, then b, each
         // after six spaces, then the closing bracket.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getMembers().length; i++) {
            objString.append("      ").append(this.getMembers()[i]);
            if (i < this.getMembers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      // members is the last field, so no comma comes before the closing brace line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
