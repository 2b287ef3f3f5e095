package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This structure describes the limit of a CostUnit.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseCostUnitLimit")
@data
@propertyOrder({"unit", "value", "enforcementType"})
public class CostUnitLimit extends DynamicDataImpl {

   // Serialization version ID.
   private static final long serialVersionUID = 1L;

   public CostUnit unit;

   // A primitive long, so an unset limit reads as 0 and cannot be told apart from a real limit of
   // zero; no range check is done.
   public long value;

   // Stored as a free string; this class does not check it against any fixed set of values.
   public String enforcementType;

   public CostUnitLimit() {
   }

   // The value is taken as is, so negative values are accepted.
   public CostUnitLimit (
         CostUnit unit,
         long value,
         String enforcementType) {
      this.unit = unit;
      this.value = value;
      this.enforcementType = enforcementType;
   }

   /**
    * Limited cost unit.
    *
    * @return CostUnit
    */
   @versionClass(version1.class)
   public CostUnit getUnit() {
      return this.unit;
   }

   /**
    * Limited cost unit.
    *
    * @param unit
    */
   @versionClass(version1.class)
   public void setUnit(CostUnit unit) {
      this.unit = unit;
   }

   /**
    * Limit size.
    *
    * @return long
    */
   @versionClass(version1.class)
   public long getValue() {
      return this.value;
   }

   /**
    * Limit size.
    *
    * @param value
    */
   @versionClass(version1.class)
   public void setValue(long value) {
      this.value = value;
   }

   /**
    * The action to be taken when the cost unit limit is exceeded.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getEnforcementType() {
      return this.enforcementType;
   }

   /**
    * The action to be taken when the cost unit limit is exceeded.
    *
    * @param enforcementType
    */
   @versionClass(version1.class)
   public void setEnforcementType(String enforcementType) {
      this.enforcementType = enforcementType;
   }

   @Override
   public String toString() {
      // A new StringBuilder has capacity of 16 characters, which will require
      // resizing. A StringBuilder created with the size below should not be
      // resized (but can be if required)
      StringBuilder objString = new StringBuilder(200);

      objString.append("(cis.license.CostUnitLimit) {\n");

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

      // Appended as a decimal number; there is no null case since the field is primitive.
      objString.append("   ").append("value = ").append(getValue()).append(",\n");

      // The last property, so it ends with a newline and no comma.
      objString.append("   ").append("enforcementType = ").append(getEnforcementType()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
