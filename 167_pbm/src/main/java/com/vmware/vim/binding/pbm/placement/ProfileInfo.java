/*
 * Pairs a profile name with the unique identifier inherited from ProfileId, adding only the name
 * field and its accessors. The two-argument constructor hands uniqueId to the ProfileId
 * constructor before it stores name. toString prints the inherited dynamic fields, then uniqueId,
 * then name. @propertyOrder lists only name because uniqueId belongs to the parent type.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>ProfileInfo</code> information about the profile.
 **/
@internal
@versionClass(v7_0.class)
@wsdlName("PbmProfileInfo")
@data
@propertyOrder("name")
public class ProfileInfo extends ProfileId {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    **/
   public ProfileInfo() {
   }
   
   /**
    * Convenience constructor.
    **/
   public ProfileInfo(
         String uniqueId,
         String name) {
         // super(uniqueId) must be the first statement, so the parent's identifier is set before
         // the name field is assigned.
         super(uniqueId);
      this.name = name;
   }
   
   /**
    * Profile name.  
    **/
   public String name;

   @versionClass(v7_0.class)
   public String getName() {
      return this.name;
   }

   @versionClass(v7_0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Follows the same layout as the other placement types: header, dynamicType, dynamicProperty,
    * uniqueId from the inherited getUniqueId, and finally name, whose line has no trailing comma.
    */
   @Override
   public String toString() {
   final StringBuilder objString = new StringBuilder(160);
   objString.append("(pbm.placement.ProfileInfo) {\n");
   objString.append("   ");
   objString.append("dynamicType");
   objString.append(" = ");
   objString.append(this.getDynamicType());
   objString.append(",\n");
   objString.append("   ");
   objString.append("dynamicProperty");
   objString.append(" = ");
   // A null array prints null. Otherwise each element gets its own line, with commas between
   // elements but none after the last.
   if (this.getDynamicProperty() == null) {
      objString.append("null");
   } else {
      objString.append("(vmodl.DynamicProperty) [\n");
      for (int i = 0; i < this.getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         if (i < this.getDynamicProperty().length -1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      objString.append("   ");
      objString.append("]");
   }
   objString.append(",\n");
   objString.append("   ");
   objString.append("uniqueId");
   objString.append(" = ");
   objString.append(this.getUniqueId());
   objString.append(",\n");
   objString.append("   ");
   objString.append("name");
   objString.append(" = ");
   // A null name is appended as the text null, with no check needed.
   objString.append(this.getName());
   objString.append("\n");
   objString.append("}");
   return objString.toString();
   }
}
