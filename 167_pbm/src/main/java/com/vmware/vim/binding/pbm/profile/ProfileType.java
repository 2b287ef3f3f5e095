/*
 * Wraps a single uniqueId string naming a profile type as DynamicDataImpl data, set through a
 * constructor, the setter or the public field. toString prints the dynamic parts and then
 * uniqueId.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
    Profile type. 
 */
@versionClass(version1.class)
@wsdlName("PbmProfileType")
@data
@propertyOrder("uniqueId")
public class ProfileType extends DynamicDataImpl 
{
   /**
    * Fixed at 1L; changing it breaks reading of earlier serialized forms.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Has no null check anywhere in this class, and the no-argument constructor leaves it null.
    */
   public String uniqueId;

   public ProfileType() {
   }

   public ProfileType(
         String uniqueId
   ) {
      this.uniqueId = uniqueId;
   }

   /**
      Unique profile type.
    */
   @versionClass(version1.class)
   public String getUniqueId() {
      return this.uniqueId;   
   }


   @versionClass(version1.class)
   public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;   
   }

   @Override
   public String toString() {
      // 120 is the builder's starting capacity, not a limit.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.ProfileType) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + 
            this.getDynamicProperty()[i], true));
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
      objString.append("uniqueId = ");
      // Appended with no null check, because StringBuilder.append writes null for a null String.
      objString.append(this.getUniqueId());
      // uniqueId is the last field, so it is followed by the closing brace instead of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
