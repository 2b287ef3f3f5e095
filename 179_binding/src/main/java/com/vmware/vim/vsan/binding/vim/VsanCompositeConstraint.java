/*
 * Describes a constraint built from other constraints: nestedConstraints holds child
 * VsanResourceConstraint objects, which may themselves be composites because this class is one,
 * and conjoiner is a free-form string stored beside them. The target type is handed to the parent
 * class through the super constructor, while this class adds the two fields and prints all three
 * in toString. No method validates the children or the conjoiner, and the getters and setters pass
 * the same references in and out.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanCompositeConstraint")
@data
@propertyOrder({"nestedConstraints", "conjoiner"})
public class VsanCompositeConstraint extends VsanResourceConstraint {
   private static final long serialVersionUID = 1L;
   public VsanResourceConstraint[] nestedConstraints;
   // Held as a plain String, so nothing here restricts it to the constants of
   // VsanCompositeConstraintConjoinerEnum.
   public String conjoiner;

   public VsanCompositeConstraint() {
   }

   public VsanCompositeConstraint(
      String targetType,
      VsanResourceConstraint[] nestedConstraints,
      String conjoiner) {
      // targetType goes to the parent constructor, and this class reads it back only through
      // getTargetType in toString.
      super(
         targetType);
      this.nestedConstraints = nestedConstraints;
      this.conjoiner = conjoiner;
   }

   @list @optional @versionClass(version3.class)
   public VsanResourceConstraint[] getNestedConstraints() {
      // Returns the stored array itself, so changes a caller makes to its elements show up in this
      // object.
      return this.nestedConstraints;
   }

   @list @optional @versionClass(version3.class)
   public void setNestedConstraints(VsanResourceConstraint[] nestedConstraints) {
      this.nestedConstraints = nestedConstraints;
   }

   @optional @versionClass(version3.class)
   public String getConjoiner() {
      return this.conjoiner;
   }

   @optional @versionClass(version3.class)
   public void setConjoiner(String conjoiner) {
      this.conjoiner = conjoiner;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.VsanCompositeConstraint) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("targetType = ").append(getTargetType()).append(",\n");
      objString.append("   ").append("nestedConstraints = ");
      if (getNestedConstraints() == null) {
         objString.append("null");
      } else {
         // Each child is printed by its own toString and passed through StringUtil.indent. A comma
         // follows every element but the last, so two children give a "child1," line and a
         // "child2" line, and an empty array prints only the two bracket lines.
         objString.append("(vim.VsanResourceConstraint) [\n");
         for (int i = 0; i < getNestedConstraints().length; i++) {
            objString.append("      ").append(StringUtil.indent(getNestedConstraints()[i] + "", true));
            if (i < getNestedConstraints().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("conjoiner = ").append(getConjoiner()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
