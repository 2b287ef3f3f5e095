/*
 * Carries one policy status as three strings: an identifier plus an expected and a current
 * computed policy value. The class only stores and returns them and does no comparison itself.
 * toString lists the dynamic data and the three values as indented text.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Host-level multi-policy status information on VSAN.
 *
 */
@versionClass(version18.class)
@wsdlName("VsanPolicyStatus")
@data
@propertyOrder({"id",
                "expectedValue",
                "currentValue",
})
public class PolicyStatus extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Unlike most accessors in this package, none here carry @optional, so all three properties are
   // declared required; still, neither the constructor nor the setters reject null.
   public String id;
   public String expectedValue;
   public String currentValue;

   public PolicyStatus() {}

   // Arguments follow the same id, expected, current order as the declared property order.
   public PolicyStatus(
      final String id,
      final String expectedValue,
      final String currentValue
   )
   {
      this.id = id;
      this.expectedValue = expectedValue;
      this.currentValue = currentValue;
   }


   /**
    * Identifier of this status instance.
    * @return id
    */
   @versionClass(
      version18.class
   )
   public String getId() {
      return this.id;
   }

   /**
    * Identifier of this status instance.
    * @param id New id value
    */
   @versionClass(
      version18.class
   )
   public void setId(final String id) {
      this.id = id;
   }

   /**
    * Expected computed VSAN policy string.
    * @return expectedValue
    */
   @versionClass(
      version18.class
   )
   public String getExpectedValue() {
      return this.expectedValue;
   }

   /**
    * Expected computed VSAN policy string.
    * @param expectedValue New expectedValue value
    */
   @versionClass(
      version18.class
   )
   public void setExpectedValue(final String expectedValue) {
      this.expectedValue = expectedValue;
   }

   /**
    * Current computed VSAN policy string.
    * @return currentValue
    */
   @versionClass(
      version18.class
   )
   public String getCurrentValue() {
      return this.currentValue;
   }

   /**
    * Current computed VSAN policy string.
    * @param currentValue New currentValue value
    */
   @versionClass(
      version18.class
   )
   public void setCurrentValue(final String currentValue) {
      this.currentValue = currentValue;
   }


   public String toString() {
      // 200 is only an initial capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.PolicyStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The array is fetched again on each check; with three entries, commas follow indexes 0
         // and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      objString.append("   ").append("expectedValue = ").append(this.getExpectedValue()).append(",\n");
      // The final property has no trailing comma, ending the list right before the closing brace.
      objString.append("   ").append("currentValue = ").append(this.getCurrentValue()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
