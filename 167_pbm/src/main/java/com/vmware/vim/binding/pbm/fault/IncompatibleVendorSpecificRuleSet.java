/*
 * Fault type that adds no state to CapabilityProfilePropertyMismatchFault: the constructor
 * forwards all four values to it. toString repeats the parent's layout under its own type label,
 * printing hub, capabilityInstanceId, requirementPropertyInstance and resourcePropertyInstance
 * after the two fault fields. It differs from the parent only in class identity and in the WSDL
 * and vmodl names given by its annotations.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmIncompatibleVendorSpecificRuleSet")
@fullyQualifiedVmodlName("pbm.fault.IncompatibleVendorSpecificRuleSet")
public class IncompatibleVendorSpecificRuleSet
   extends CapabilityProfilePropertyMismatchFault
{
   /**
    * Kept at 1 so Java serialization of this class stays compatible; changing it makes previously
    * serialized instances fail to load.
    */
   private static final long serialVersionUID = 1L;

   public IncompatibleVendorSpecificRuleSet()
   {
   }

   public IncompatibleVendorSpecificRuleSet(
      PlacementHub hub,
      CapabilityMetadata.UniqueId capabilityInstanceId,
      PropertyInstance requirementPropertyInstance,
      PropertyInstance resourcePropertyInstance)
   {
      // All four arguments are passed through unchanged in the parent's order, and none is checked
      // for null.
      super(
         hub,
         capabilityInstanceId,
         requirementPropertyInstance,
         resourcePropertyInstance);
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.fault.IncompatibleVendorSpecificRuleSet) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // With an empty faultMessage array the loop body never runs, so the output shows the
         // opening bracket line followed directly by the closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hub = ");
      if (this.getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHub(), false));
      }
      objString.append(",\n");
      // Each inherited value is fetched through its getter; a null prints as null, and anything
      // else is converted with its own toString and indented by StringUtil.indent.
      objString.append("   ").append("capabilityInstanceId = ");
      if (this.getCapabilityInstanceId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCapabilityInstanceId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("requirementPropertyInstance = ");
      if (this.getRequirementPropertyInstance() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRequirementPropertyInstance(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resourcePropertyInstance = ");
      if (this.getResourcePropertyInstance() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResourcePropertyInstance(), false));
      }
      // No comma follows the final field, so a new field must be appended with a comma and newline
      // before its label.
      objString.append("\n}");
      return objString.toString();
   }
}
