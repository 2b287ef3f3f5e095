/*
 * Holds a named group of iSCSI initiator strings together with the targets attached to it, as a
 * data object for the VMODL binding layer. The three public fields can be read directly or through
 * the getter and setter pairs, and the constructor fills all three at once. No method checks or
 * copies its inputs. The annotations give the wire name, the property order (name, initiators,
 * targets) and which properties may be left out. toString prints the inherited dynamic fields and
 * then each of its own fields as an indented dump.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VsanIscsiInitiatorGroup")
@data
@propertyOrder({"name","initiators","targets"})
public class VsanIscsiInitiatorGroup extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String name;
   public String[] initiators;
   public VsanIscsiTargetBasicInfo[] targets;

   public VsanIscsiInitiatorGroup() {

   }


   // Stores the given references as they are, so arrays passed in stay shared with the caller and
   // later edits to them show through this object.
   public VsanIscsiInitiatorGroup(String name,String[] initiators,VsanIscsiTargetBasicInfo[] targets) {
      this.name = name;
      this.initiators = initiators;
      this.targets = targets;
   }

   @versionClass(version11.class)
   public String getName() {
      return name;
   }
   @versionClass(version11.class)
   public void setName(String name) {
      this.name = name;
   }
   // Declared optional, so a null array is an allowed value for this property.
   @map @optional @versionClass(version11.class)
   public String[] getInitiators() {
      return initiators;
   }
   @map @optional @versionClass(version11.class)
   public void setInitiators(String[] initiators) {
      this.initiators = initiators;
   }
   @list @optional @versionClass(version11.class)
   public VsanIscsiTargetBasicInfo[] getTargets() {
      return targets;
   }
   @list @optional @versionClass(version11.class)
   public void setTargets(VsanIscsiTargetBasicInfo[] targets) {
      this.targets = targets;
   }





   public String toString() {
      // Starts with room for 200 chars; the builder grows past that when the arrays are long.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanIscsiInitiatorGroup) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      for(int i=0; i<getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
         // A comma follows every element but the last: with three entries, commas come after the
         // first and second only.
         if(i < getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("initiators = ");
      // A null array prints as null, while an empty one prints an opening line and then a closing
      // bracket with nothing between.
      if(getInitiators() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
      for(int i=0; i<getInitiators().length; i++) {
         objString.append("      ").append(getInitiators()[i]);
         if(i < getInitiators().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("targets = ");
      if(getTargets() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanIscsiTargetBasicInfo) [\n");
      for(int i=0; i<getTargets().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + getTargets()[i], true));
         if(i < getTargets().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ").append("]");
      }
      // The last property ends with a bare newline instead of a comma, which closes the block.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
