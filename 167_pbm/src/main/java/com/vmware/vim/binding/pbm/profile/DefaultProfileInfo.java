/*
 * Pairs a set of placement hubs with the default profile that applies to them, plus an optional
 * fault, as a data object built on DynamicDataImpl. The three public fields are set by the
 * constructor or by setters and read back as the same references. The fault accessors carry a
 * different versionClass annotation than the rest of the class. toString prints the dynamic fields
 * and then datastores, defaultProfile and methodFault, in the order fixed by propertyOrder.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.version.v8_0_2_0;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/** 
 * Contains a set of storage hubs/datastores and their default profile.
 * 
*/
@versionClass(version2.class)
@wsdlName("PbmDefaultProfileInfo")
@data
@propertyOrder({"datastores", "defaultProfile", "methodFault", })
public class DefaultProfileInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   
   // Explicit id, so Java serialization uses 1 instead of a value computed from the class shape.
   private static final long serialVersionUID = 1L;
   
   
   /** 
    * An array of PlacementHub.
   */
   public PlacementHub[] datastores;
   
   
   /** 
    * The default profile of the datastores.
   */
   public Profile defaultProfile;
   
   
   /** 
    * The method fault.
   */
   public Exception methodFault;
   
   
   
   // Leaves datastores, defaultProfile and methodFault null until they are set.
   public DefaultProfileInfo() { } 
   
   
   // Stores the hub array by reference, so the caller's later edits to that array show through
   // this object.
   public DefaultProfileInfo(
      PlacementHub[] datastores, 
      Profile defaultProfile,
      Exception methodFault) {
      this.datastores = datastores;
      this.defaultProfile = defaultProfile;
      this.methodFault = methodFault;
   } 
   
   // datastores is marked as a list but, unlike the other two properties, not as optional.
   @list
   @versionClass(version2.class)
   public PlacementHub[] getDatastores() {
      return datastores;
   }

   @list
   @versionClass(version2.class)
   public void setDatastores(PlacementHub[] datastores) {
      this.datastores = datastores;
   }
   
   
   
   @optional
   @versionClass(version2.class)
   public Profile getDefaultProfile() {
      return defaultProfile;
   }

   @optional
   @versionClass(version2.class)
   public void setDefaultProfile(Profile defaultProfile) {
      this.defaultProfile = defaultProfile;
   }
   
   
   
   // These accessors are annotated with v8_0_2_0 rather than version2, unlike the rest of this
   // class.
   @optional
   @versionClass(v8_0_2_0.class)
   public Exception getMethodFault() {
      return methodFault;
   }

   @optional
   @versionClass(v8_0_2_0.class)
   public void setMethodFault(Exception methodFault) {
      this.methodFault = methodFault;
   }
   
   
   
   // Starts with a capacity of 200. Each property line ends with ",\n" except methodFault, which
   // ends the block with a bare newline.
   public String toString(){
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.DefaultProfileInfo) {\n");
      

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
      objString.append("datastores = ");
      // A null hub array prints as null. Otherwise each hub is on its own line under a
      // (pbm.placement.PlacementHub) header, with a comma after all but the last hub.
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.placement.PlacementHub) [\n");
      
         for(int i = 0; i < getDatastores().length; i++) {
            objString.append("      ");
            // "" + element turns a null hub into the text null before it is indented.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatastores()[i], true));
            if (i < getDatastores().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("defaultProfile = ");
      if (getDefaultProfile() == null) {
         objString.append("null");
      } else {
         // A non-null profile is printed through StringUtil.indent so its nested lines fit under
         // this field.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDefaultProfile(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("methodFault = ");
      if (getMethodFault() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getMethodFault(), false));
      }
      // methodFault is printed last, so no comma follows it.
      objString.append("\n");
      

      objString.append("}");
      
      return objString.toString();
   }

}
