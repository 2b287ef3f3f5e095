/*
 * Pairs the capability value a policy expects with the value currently found, as a vmodl data
 * object. ComplianceResult keeps an array of these in violatedPolicies. The constructors and
 * setters write the two public fields. toString prints the inherited dynamic type and properties,
 * then both CapabilityInstance values through their own toString.
 */
package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The type and all four accessors share the version1 class. WSDL name is
 * PbmCompliancePolicyStatus.
 */
@versionClass(version1.class)
@wsdlName("PbmCompliancePolicyStatus")
@data
@propertyOrder(value = {
   "expectedValue",
   "currentValue"
})
public class PolicyStatus extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Required: its accessors are not tagged optional, unlike currentValue's.
   public CapabilityInstance expectedValue;

   // Optional, so it may stay null; toString then prints "null".
   public CapabilityInstance currentValue;

   // Leaves both values null until a setter or direct field write fills them.
   public PolicyStatus() {
      /* Default Constructor */
   }

   // Both references are stored as given, with no copy and no null check.
   public PolicyStatus(
      CapabilityInstance expectedValue,
      CapabilityInstance currentValue
   ) {
      this.expectedValue = expectedValue;
      this.currentValue = currentValue;
   }

   @versionClass(version1.class)
   public CapabilityInstance getExpectedValue() {
      return this.expectedValue;
   }

   @versionClass(version1.class)
   public void setExpectedValue(CapabilityInstance expectedValue) {
      this.expectedValue = expectedValue;
   }

   @optional
   @versionClass(version1.class)
   public CapabilityInstance getCurrentValue() {
      return this.currentValue;
   }

   @optional
   @versionClass(version1.class)
   public void setCurrentValue(CapabilityInstance currentValue) {
      this.currentValue = currentValue;
   }

   /**
    * @return <code>String</code> representation of PolicyStatus
    * dataobject
    */
   public String toString() {
      // 160 is a starting capacity; large nested CapabilityInstance text makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.compliance.PolicyStatus) {\n");

      objString
         .append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");

            {
               StringBuilder dynamicPropertyBuilder = new StringBuilder();
               dynamicPropertyBuilder.append(this.getDynamicProperty()[i]);
               objString.append(StringUtil.indent(dynamicPropertyBuilder.toString(), true));
            }

            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("expectedValue").append(" = ");
      // Each value is null-checked before its toString is called. Without the check, a null value
      // would throw NullPointerException instead of printing "null".
      if (this.getExpectedValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getExpectedValue().toString(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("currentValue").append(" = ");
      if (this.getCurrentValue() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getCurrentValue().toString(), false));
      }
      // currentValue is the last field, so a plain newline rather than ",\n" comes before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
