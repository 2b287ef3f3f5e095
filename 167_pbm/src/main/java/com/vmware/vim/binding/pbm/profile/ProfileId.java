package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>ProfileId</code> data class is an identifier for a profile.
 */
@data
@wsdlName("PbmProfileId")
@versionClass(version1.class)
@propertyOrder({ "uniqueId" })
public class ProfileId extends DynamicDataImpl {
   // Kept at 1 so serialized copies stay compatible while uniqueId is the only field.
   private static final long serialVersionUID = 1L;

   /**
    * The PBM unique ID of the profile.
    */
   public String uniqueId;

   public ProfileId() {
   }

   // The id is stored as given, with no check for null, empty text or duplicates.
   public ProfileId(String uniqueId) {
      super();
      this.uniqueId = uniqueId;
   }

   /**
    * Get the PBM unique ID of the profile.
    *
    * @return The PBM unique ID of the profile.
    */
   @versionClass(version1.class)
   public String getUniqueId() {
      return this.uniqueId;
   }

   /**
    * Set the PBM unique ID of the profile.
    *
    * @param uniqueId See {@link #getUniqueId} .
    */
   @versionClass(version1.class)
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }

   @Override
   public String toString() {
      // 120 is the starting capacity for the single field; a longer result grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.ProfileId) {\n");

      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");

      objString.append("   ")
               .append("uniqueId = ")
               .append(getUniqueId())
               .append("\n");

      objString.append("}");
      return objString.toString();
   }
}
