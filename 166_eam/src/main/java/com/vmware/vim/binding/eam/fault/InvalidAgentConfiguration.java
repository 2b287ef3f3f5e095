/*
 * Defines a deprecated EAM fault, under EamFault, that carries an agent configuration found
 * invalid together with the name of the offending field. Both values are optional and enter
 * through the two-argument constructor or their setters; the getters read them back, and toString
 * reads them through the getters. toString prints the inherited faultCause and faultMessage first,
 * then the configuration object indented as a nested block, and the field name as plain text. The
 * annotations give the property order, configuration first and field name second, and toString
 * follows the same order.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An operation could not be performed because the agent's configuration property is invalid.
 * @deprecated This fault is no longer supported.
 */
@versionClass(version1.class)
@wsdlName("InvalidAgentConfiguration")
@Deprecated
@propertyOrder({ "invalidAgentConfiguration", "invalidField" })
@fullyQualifiedVmodlName("eam.fault.InvalidAgentConfiguration")
public class InvalidAgentConfiguration extends EamFault {
   // Fixed so that serialized instances keep matching this class; changing it makes earlier
   // serialized forms fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Holds the whole configuration object, not a copy; it may be null.
   @optional
   @versionClass(version1.class)
   @Deprecated
   private Agent.ConfigInfo invalidAgentConfiguration;

   // Names the field within the configuration; it is independent of the configuration object and
   // either may be set without the other.
   @optional
   @versionClass(version1.class)
   @Deprecated
   private String invalidField;

   public InvalidAgentConfiguration() {
   }

   public InvalidAgentConfiguration(
         Agent.ConfigInfo invalidAgentConfiguration,
         String invalidField) {
      // Both values are stored as given and neither is checked, so either argument may be null.
      this.invalidAgentConfiguration = invalidAgentConfiguration;
      this.invalidField = invalidField;
   }

   /**
    * agent configuration that caused the failure.
    *
    * @return agent configuration that caused the failure.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Agent.ConfigInfo getInvalidAgentConfiguration() {
      return invalidAgentConfiguration;
   }

   /**
    * @param invalidAgentConfiguration agent configuration that caused the failure.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setInvalidAgentConfiguration(
         Agent.ConfigInfo invalidAgentConfiguration) {
      this.invalidAgentConfiguration = invalidAgentConfiguration;
   }

   /**
    * field in the agent configuration that has an invalid value.
    *
    * @return field in the agent configuration that has an invalid value.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public String getInvalidField() {
      return invalidField;
   }

   /**
    * @param invalidField field in the agent configuration that has an invalid value.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setInvalidField(String invalidField) {
      this.invalidField = invalidField;
   }

   /**
    * String representation
    */
   @Override
   public String toString() {
      // Starts with a capacity of 160 for four fields; it is only an initial size, and the builder
      // grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(eam.fault.InvalidAgentConfiguration) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Comma after all but the last message: with two, only index 0 gets one; an empty array
         // prints only the brackets.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i<getFaultMessage().length-1) {
       	      objString.append(",");
            }
            objString.append("\n");
         }
	      objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("invalidAgentConfiguration = ");
      // The configuration is printed in full as its own text block, indented with the false flag,
      // the same treatment faultCause gets.
      if (getInvalidAgentConfiguration() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getInvalidAgentConfiguration(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("invalidField = ");
      // A null field name is written as the text null by StringBuilder.append, so no separate
      // branch is needed for it.
      objString.append(getInvalidField());
      // No comma because invalidField is the last field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
