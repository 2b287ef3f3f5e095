/*
 * Carries the identifier of a storage policy as a placement requirement, as a subclass of
 * Requirement. The profileId reference is held in a public field that the constructor, getter and
 * setter all share, with no validation on any path. toString lists the inherited dynamicType and
 * dynamicProperty, then profileId, each on its own indented line.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code CapabilityProfileRequirement} data object specifies the data
 * service placement capability profile requirement.
 */
@versionClass(com.vmware.vim.binding.pbm.version.version11.class)
@wsdlName("PbmPlacementCapabilityProfileRequirement")
@data
@propertyOrder("profileId")
public class CapabilityProfileRequirement extends Requirement {
   private static final long serialVersionUID = 1L;

   /**
    * The no-argument constructor leaves profileId null until the field or setter assigns it.
    */
   public CapabilityProfileRequirement() {
   }

   /**
    * Keeps the caller's ProfileId reference directly, so later changes to that object are seen
    * here.
    */
   public CapabilityProfileRequirement(ProfileId profileId) {
      this.profileId = profileId;
   }

   /**
    * The property {@code profileId} holds a unique string identifying the
    * storage policy
    */
   public ProfileId profileId;

   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public ProfileId getProfileId() {
      return profileId;
   }

   @versionClass(com.vmware.vim.binding.pbm.version.version11.class)
   public void setProfileId(ProfileId profileId) {
      this.profileId = profileId;
   }

   @Override
   public String toString() {
      // The starting capacity of 120 is a sizing hint only; longer output just grows the buffer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.placement.CapabilityProfileRequirement) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Prints one dynamic property per line and puts a comma after all but the final entry. An
         // empty array prints the opening and closing brackets with nothing between them.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileId = ");
      // When profileId is null the word null is written; otherwise the nested object's own
      // toString is indented to fit this block.
      if (this.getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProfileId(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
