package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v9_1_0_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Capability based profile create spec.
 *
 * @vmodl.data
 */
@versionClass(value = version1.class)
@wsdlName(value = "PbmCapabilityProfileCreateSpec")
@data
@propertyOrder(value = {"name", "description", "category", "resourceType", "constraints", 
"k8sCompliantName"})
public class CapabilityBasedProfileCreateSpec extends DynamicDataImpl {
   // Kept at 1L for serialization compatibility across versions of this class.
   private static final long serialVersionUID = 1L;

   public CapabilityBasedProfileCreateSpec() {
   }

   // Arguments follow the propertyOrder list. Nothing is validated, so required values such as
   // name and constraints may still be null here.
   public CapabilityBasedProfileCreateSpec(
      String name, 
      String description, 
      String category, 
      ResourceType resourceType, 
      CapabilityConstraints constraints, 
      String k8sCompliantName) {
      this.name = name;
      this.description = description;
      this.category = category;
      this.resourceType = resourceType;
      this.constraints = constraints;
      this.k8sCompliantName = k8sCompliantName;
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
   // Has no field comment. It is optional and tagged version11, so older peers never receive it.
   public String category;
   
   /**
    * Contains details regarding resource type.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public ResourceType resourceType;
   
   /**
    * Contains constraints for the profile.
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

   /**
    * This field can specify a user provided k8s compliant name for this profile.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public String k8sCompliantName;

   @versionClass(value = version1.class)
   public String getName() {
      return this.name;
   }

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

   // Category was added in version11, later than the other spec fields, which is why it is
   // optional.
   @optional
   @versionClass(value = version11.class)
   public String getCategory() {
      return this.category;
   }

   @optional
   @versionClass(value = version11.class)
   public void setCategory(String category) {
      this.category = category;
   }

   /**
    * @deprecated This API has been deprecated.
    */
   @Deprecated
   @versionClass(value = version1.class)
   public ResourceType getResourceType() {
      return this.resourceType;
   }

   /**
    * @deprecated This API has been deprecated.
    */
   @Deprecated
   @versionClass(value = version1.class)
   public void setResourceType(ResourceType resourceType) {
      this.resourceType = resourceType;
   }

   @versionClass(value = version1.class)
   public CapabilityConstraints getConstraints() {
      return this.constraints;
   }

   @versionClass(value = version1.class)
   public void setConstraints(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }

   @optional
   @versionClass(value = v9_1_0_0.class)
   public String getK8sCompliantName() {
      return this.k8sCompliantName;
   }

   @optional
   @versionClass(value = v9_1_0_0.class)
   public void setK8sCompliantName(String k8sCompliantName) {
      this.k8sCompliantName = k8sCompliantName;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity estimate only; it does not limit the output size.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(pbm.profile.CapabilityBasedProfileCreateSpec) {\n");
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
      objString.append("   ").append("category = ").append(
             getCategory()).append(",\n");
      objString.append("   ").append("resourceType = ");
      if (getResourceType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getResourceType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("constraints = ");
      if (getConstraints() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getConstraints(), false));
      }
      objString.append(",\n");
      // This is the last property, so it ends with "\n" instead of ",\n".
      objString.append("   ").append("k8sCompliantName = ").append(
             getK8sCompliantName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
