package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This structure represents the cost unit usage.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseCostUnitUsage")
@data
@propertyOrder({"unit", "value"})
public class CostUnitUsage extends DynamicDataImpl {

   // Serialization version ID.
   private static final long serialVersionUID = 1L;

   public CostUnit unit;

   // As with the limit, 0 is both the default and a valid usage, and negative values are not
   // rejected.
   public long value;

   public CostUnitUsage() {
   }

   // The unit reference is shared with the caller, so changes to that CostUnit show up here.
   public CostUnitUsage (
         CostUnit unit,
         long value) {
      this.unit = unit;
      this.value = value;
   }

   /**
    * The specified cost unit.
    *
    * @return CostUnit
    */
   @versionClass(version1.class)
   public CostUnit getUnit() {
      return this.unit;
   }

   /**
    * The specified cost unit.
    *
    * @param unit
    */
   @versionClass(version1.class)
   public void setUnit(CostUnit unit) {
      this.unit = unit;
   }

   /**
    * The cost unit usage.
    *
    * @return long
    */
   @versionClass(version1.class)
   public long getValue() {
      return this.value;
   }

   /**
    * The cost unit usage.
    *
    * @param value
    */
   @versionClass(version1.class)
   public void setValue(long value) {
      this.value = value;
   }

   // The unit is printed through its own toString, indented one level below this object.
   @Override
   public String toString() {
      // A new StringBuilder has capacity of 16 characters, which will require
      // resizing. A StringBuilder created with the size below should not be
      // resized (but can be if required)
      StringBuilder objString = new StringBuilder(160);

      objString.append("(cis.license.CostUnitUsage) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("unit = ");
      if (getUnit() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getUnit(), false));
      }
      objString.append(",\n");

      // The last field, so it closes with a newline and no comma.
      objString.append("   ").append("value = ").append(getValue()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
