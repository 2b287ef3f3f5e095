/*
 * Holds one capability constraint as an array of PropertyInstance objects, with a no-argument
 * constructor, an all-fields constructor, and a getter and setter that share the same public
 * field. toString renders the inherited dynamic type and dynamic properties, then each property
 * instance, in an indented block; it handles a null array and null elements without failing.
 */
package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Abstraction for a single capability constraint, holding a list of
 * property instances.
 */
@versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityConstraintInstance")
@data
@propertyOrder(value = {
   "propertyInstance",
})
public class ConstraintInstance extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   
   // Public and also reachable through the accessors, so a write through either path is seen by
   // the other; it may be null or empty.
   public PropertyInstance[] propertyInstance;
   
   public ConstraintInstance() {
   }
   
   // Stores the caller's array reference, so later changes to that array show up in this object.
   public ConstraintInstance(
      PropertyInstance[] propertyInstance
   ) {
      this.propertyInstance = propertyInstance;
   }
   
   /**
    * Instances of properties.
    * 
    * @return instances of properties
    */
   @list
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public PropertyInstance[] getPropertyInstance() {
      // Returns the field itself rather than a copy, so changing an element of the result changes
      // this instance.
      return this.propertyInstance;
   }
   
   /**
    * Instances of properties.
    * 
    * @param propertyInstance the new instances of properties to set
    */
   @list
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setPropertyInstance(
      PropertyInstance[] propertyInstance
   ) {
      this.propertyInstance = propertyInstance;
   }
   
   @Override
   public String toString() {
      // 120 is only the builder's starting capacity and grows as needed, so long content is not
      // cut off.
      StringBuilder objString = new StringBuilder(120).append("(pbm.capability.ConstraintInstance) {\n");
      objString.append("   ").append("dynamicType")
               .append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty")
               .append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is turned into text with "" + element, so a null element prints as "null"
         // instead of throwing.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Puts a comma after every element except the last: with three elements, commas follow
            // the first two.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("propertyInstance")
               .append(" = ");
      // A null array prints as "null", while an empty array prints an opened and closed bracket
      // with nothing between.
      if (getPropertyInstance() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.capability.PropertyInstance) [\n");
         for (int i = 0; i < getPropertyInstance().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getPropertyInstance()[i], true));
            if (i < getPropertyInstance().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
