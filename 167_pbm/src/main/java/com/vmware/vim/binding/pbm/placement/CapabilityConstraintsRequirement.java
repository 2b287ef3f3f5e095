/*
 * Wraps one set of capability constraints as a placement requirement, and extends Requirement so
 * it can be passed wherever that base type is accepted. The value can come in through the
 * constructor, the public field or the setter, and it is read back through the getter. None of
 * these paths checks the value. toString prints the inherited dynamicType and dynamicProperty,
 * then constraints, as an indented multi-line block.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code CapabilityConstraintsRequirement} data object specifies the filter
 * criteria for data service placement.
 */
@versionClass(com.vmware.vim.binding.pbm.version.version11.class)
@wsdlName("PbmPlacementCapabilityConstraintsRequirement")
@data
@propertyOrder("constraints")
public class CapabilityConstraintsRequirement extends Requirement {
   private static final long serialVersionUID = 1L;

   /**
    * The no-argument constructor leaves constraints null, and toString then prints "constraints =
    * null".
    */
   public CapabilityConstraintsRequirement() {
   }

   /**
    * Stores the given reference as is, with no copy and no null check.
    */
   public CapabilityConstraintsRequirement(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }

   /**
    * The property {@code constraints} holds a set of capability constraints to
    * be used in filtering.
    */
   public CapabilityConstraints constraints;

   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public CapabilityConstraints getConstraints() {
      return constraints;
   }

   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setConstraints(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows as needed for longer output.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.placement.CapabilityConstraintsRequirement) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, with a comma after every entry except the
         // last. With two entries, index 0 gets a comma and index 1 does not.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("constraints = ");
      // The explicit null branch writes the literal null rather than passing a missing value to
      // StringUtil.indent.
      if (this.getConstraints() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConstraints(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
