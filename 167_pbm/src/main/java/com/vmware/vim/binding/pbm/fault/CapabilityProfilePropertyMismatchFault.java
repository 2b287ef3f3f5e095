/*
 * Extends PropertyMismatchFault with a second PropertyInstance, resourcePropertyInstance, so the
 * fault holds it side by side with the inherited requirementPropertyInstance, hub and
 * capabilityInstanceId. The four-argument constructor hands the first three values to the parent
 * and stores only the last. toString prints the two fault fields first, then the three inherited
 * mismatch fields, then resourcePropertyInstance.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmCapabilityProfilePropertyMismatchFault")
@propertyOrder("resourcePropertyInstance")
@fullyQualifiedVmodlName("pbm.fault.CapabilityProfilePropertyMismatchFault")
public class CapabilityProfilePropertyMismatchFault
   extends PropertyMismatchFault
{
   private static final long serialVersionUID = 1L;

   public CapabilityProfilePropertyMismatchFault()
   {
   }

   public CapabilityProfilePropertyMismatchFault(
      PlacementHub hub,
      CapabilityMetadata.UniqueId capabilityInstanceId,
      PropertyInstance requirementPropertyInstance,
      PropertyInstance resourcePropertyInstance)
   {
      // Passes the first three arguments up in the parent's order; only resourcePropertyInstance
      // is stored by this class, and no argument is checked for null.
      super(
         hub,
         capabilityInstanceId,
         requirementPropertyInstance);
      this.resourcePropertyInstance = resourcePropertyInstance;
   }

   @versionClass(version1.class)
   public PropertyInstance getResourcePropertyInstance()
   {
      return this.resourcePropertyInstance;
   }

   @versionClass(version1.class)
   public void setResourcePropertyInstance(final PropertyInstance resourcePropertyInstance)
   {
      this.resourcePropertyInstance = resourcePropertyInstance;
   }

   @Override
   public String toString()
   {
      // 240 is an initial capacity only; the builder expands when nested values print longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.fault.CapabilityProfilePropertyMismatchFault) {\n");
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
      // Inherited values are read through their getters rather than through fields, so the output
      // matches whatever the parent accessors return; each null prints as null instead of being
      // passed to StringUtil.indent.
      objString.append("   ").append("hub = ");
      if (this.getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHub(), false));
      }
      objString.append(",\n");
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
      // No comma follows the last field: each earlier field ends with a comma and newline before
      // the next label, and the block closes with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }

   @versionClass(version1.class)
   private PropertyInstance resourcePropertyInstance;
}
