/*
 * Describes removing an entity's association with a profile. The entity is passed to the
 * ChangeAssociationOp superclass, while the profile id and the placement hub are stored here, and
 * both of those are marked optional. propertyOrder lists only profile and hub; the entity belongs
 * to the superclass. toString prints the dynamic fields, the inherited entity, and then profile
 * and hub.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.v8_0_0_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/** 
 * The DissociateOp data object disassociates an entity from
 * a profile.
*/
@internal
@versionClass(version1.class)
@wsdlName("PbmProfileDissociateOp")
@data
@propertyOrder({"profile", "hub", })
public class DissociateOp extends com.vmware.vim.binding.pbm.profile.ChangeAssociationOp {
   
   // Explicit id, so Java serialization uses 1 instead of a value computed from the class shape.
   private static final long serialVersionUID = 1L;
   
   
   /** 
    * The profile being dissociated.
   */
   public ProfileId profile;
   
   
   /** 
    * The placement hub (datastore or datastore cluster).
   */
   public PlacementHub hub;
   
   
   
   // Leaves profile and hub null; the entity is left to the superclass no-arg constructor.
   public DissociateOp() { } 
   
   
   public DissociateOp(
      ServerObjectRef entity, 
      ProfileId profile,
      PlacementHub hub) {
      // Java requires the super call to come first, so the entity is stored by the superclass
      // before profile and hub are set.
      super(entity);
      
      this.profile = profile;
      this.hub = hub;
   } 
   
   // Returns null when no profile was given, which the optional marking permits.
   @optional
   @versionClass(version1.class)
   public ProfileId getProfile() {
      return profile;
   }

   @optional
   @versionClass(version1.class)
   public void setProfile(ProfileId profile) {
      this.profile = profile;
   }
   
   
   
   // The hub accessors carry the v8_0_0_0 versionClass, while the profile accessors carry
   // version1.
   @optional
   @versionClass(v8_0_0_0.class)
   public PlacementHub getHub() {
      return hub;
   }

   @optional
   @versionClass(v8_0_0_0.class)
   public void setHub(PlacementHub hub) {
      this.hub = hub;
   }
   
   
   
   // Builds an indented block that starts with the type name. Each property line ends with ",\n"
   // except hub, which is last.
   public String toString(){
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.DissociateOp) {\n");
      

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
      
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("entity = ");
      // Nested objects go through StringUtil.indent, and a null value prints as the literal null.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("hub = ");
      if (getHub() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHub(), false));
      }
      // hub is the final property, so only a newline follows it before the closing brace.
      objString.append("\n");
      

      objString.append("}");
      
      return objString.toString();
   }

}
