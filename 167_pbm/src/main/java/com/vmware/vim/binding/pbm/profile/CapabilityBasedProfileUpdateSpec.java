package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class that defines parameters to update a capability based profile.
 *
 * @vmodl.data
 */
@versionClass(value = version1.class)
@wsdlName(value = "PbmCapabilityProfileUpdateSpec")
@data
@propertyOrder(value = {"name", "description", "constraints"})
public class CapabilityBasedProfileUpdateSpec extends DynamicDataImpl {
   // Kept at 1L for serialization compatibility.
   private static final long serialVersionUID = 1L;

   public CapabilityBasedProfileUpdateSpec() {
   }

   // Every argument may be null. On this spec all fields are optional, so null means the value is
   // not included in the update.
   public CapabilityBasedProfileUpdateSpec(
      String name, 
      String description, 
      CapabilityConstraints constraints) {
      this.name = name;
      this.description = description;
      this.constraints = constraints;
   }

   /**
    * Profile name that is displayed in the UI.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public String name;
   
   /**
    * Profile description
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public String description;
   
   /**
    * Profile constraints. Used when updating the entire profile. Set to the
    * profile constraints of the profile to update.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public CapabilityConstraints constraints;

   @optional
   @versionClass(value = version1.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(value = version1.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(value = version1.class)
   public String getDescription() {
      return this.description;
   }

   @optional
   @versionClass(value = version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   // Optional, unlike the required constraints on the create spec. Leaving it null sends the
   // update without constraints.
   @optional
   @versionClass(value = version1.class)
   public CapabilityConstraints getConstraints() {
      return this.constraints;
   }

   @optional
   @versionClass(value = version1.class)
   public void setConstraints(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity guess only.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(pbm.profile.CapabilityBasedProfileUpdateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(
             getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                   StringUtil.indent(
                      "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(
             getName()).append(",\n");
      objString.append("   ").append("description = ").append(
             getDescription()).append(",\n");
      objString.append("   ").append("constraints = ");
      if (getConstraints() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getConstraints(), false));
      }
      // The final field gets no trailing comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
