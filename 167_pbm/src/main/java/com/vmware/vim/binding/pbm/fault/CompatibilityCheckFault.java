/*
 * Fault type that adds a PlacementHub to the faultCause and faultMessage inherited from PBMFault,
 * set through the one-argument constructor or setHub. Because the hub field is private, subclasses
 * reach it only through getHub and setHub. toString renders the inherited fields first, then the
 * hub.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmCompatibilityCheckFault")
@propertyOrder("hub")
@fullyQualifiedVmodlName("pbm.fault.CompatibilityCheckFault")
public class CompatibilityCheckFault
   extends PBMFault
{
   private static final long serialVersionUID = 1L;

   public CompatibilityCheckFault()
   {
   }

   public CompatibilityCheckFault(
      PlacementHub hub)
   {
      // super() leaves the inherited fault fields as the parent's no-argument constructor sets
      // them; only hub is assigned, and a null hub is accepted.
      super();
      this.hub = hub;
   }

   @versionClass(version1.class)
   public PlacementHub getHub()
   {
      return this.hub;
   }

   @versionClass(version1.class)
   public void setHub(final PlacementHub hub)
   {
      this.hub = hub;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.fault.CompatibilityCheckFault) {\n");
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
      // A null hub prints as the word null; otherwise the hub's own toString output is passed
      // through StringUtil.indent before being appended.
      objString.append("   ").append("hub = ");
      if (this.getHub() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHub(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Private, so DefaultProfileAppliesFault and any other subclass must go through getHub and
    * setHub.
    */
   @versionClass(version1.class)
   private PlacementHub hub;
}
