/*
 * Fault type that adds no state of its own to CompatibilityCheckFault. It gives the hub-carrying
 * fault a distinct class and WSDL name, and it repeats the parent's toString layout under its own
 * type label.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmDefaultProfileAppliesFault")
@fullyQualifiedVmodlName("pbm.fault.DefaultProfileAppliesFault")
public class DefaultProfileAppliesFault
   extends CompatibilityCheckFault
{
   private static final long serialVersionUID = 1L;

   public DefaultProfileAppliesFault()
   {
   }

   public DefaultProfileAppliesFault(
      PlacementHub hub)
   {
      // Forwards hub to CompatibilityCheckFault, which keeps it in its private field.
      super(hub);
   }

   @Override
   public String toString()
   {
      // Same 120 starting capacity as the parent, because the printed fields are the same.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.fault.DefaultProfileAppliesFault) {\n");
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
      // hub is read through getHub because the field is private to CompatibilityCheckFault; a
      // field added to this class would need its own line before the closing brace to appear in
      // the output.
      objString.append("   ").append("hub = ");
      if (this.getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHub(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
