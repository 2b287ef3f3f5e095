package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.v9_1_0_0;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.pbm.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Capability based profiles are profiles that are defined solely with
 * capability constraints.
 *
 * @vmodl.data
 */
@versionClass(value = version1.class)
@wsdlName(value = "PbmCapabilityProfile")
@data
@propertyOrder(value = {"profileCategory", "resourceType", "constraints", "generationId", "isDefault", "systemCreatedProfileType", "lineOfService", 
"k8sCompliantName", "otherK8sCompliantNames"})
public class CapabilityBasedProfile extends Profile {
   // Kept at 1L so serialized instances stay compatible while the field set changes; bumping it
   // rejects streams written by peers that still use 1L.
   private static final long serialVersionUID = 1L;

   public CapabilityBasedProfile() {
   }

   // Full constructor whose argument order follows the superclass fields and then the
   // propertyOrder list. Values are stored as given, with no validation or copying, so the caller
   // still shares the otherOtherK8sCompliantNames array.
   public CapabilityBasedProfile(
      ProfileId profileId, 
      String name, 
      String description, 
      Calendar creationTime, 
      String createdBy, 
      Calendar lastUpdatedTime, 
      String lastUpdatedBy, 
      String profileCategory, 
      ResourceType resourceType, 
      CapabilityConstraints constraints, 
      Long generationId, 
      boolean isDefault, 
      String systemCreatedProfileType, 
      String lineOfService, 
      String k8sCompliantName,
      String[] otherK8sCompliantNames) {
      // The superclass must be initialized before the fields of this class, so the inherited
      // Profile fields are passed up first.
      super(
         profileId, 
         name, 
         description, 
         creationTime, 
         createdBy, 
         lastUpdatedTime, 
         lastUpdatedBy);
      this.profileCategory = profileCategory;
      this.resourceType = resourceType;
      this.constraints = constraints;
      this.generationId = generationId;
      this.isDefault = isDefault;
      this.systemCreatedProfileType = systemCreatedProfileType;
      this.lineOfService = lineOfService;
      this.k8sCompliantName = k8sCompliantName;
      this.otherK8sCompliantNames = otherK8sCompliantNames;
   }

   /**
    * Indicates which category this profile belongs to.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public String profileCategory;
   
   /**
    * ResourceType of this profile.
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
   // Has no field comment. It is typed as CapabilityConstraints, so subclasses of that type can be
   // held here.
   public CapabilityConstraints constraints;
   
   /**
    * A number which is incremented every time the profile or any component
    * referenced by the profile instance are updated on the server.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public Long generationId;
   
   /**
    * Flag indicating whether this is the default profile. Its accessors
    * are deprecated.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public boolean isDefault;
   // Holds a plain string, not a SystemCreatedProfileType value, so any text is accepted. Null
   // means the field is absent, in line with the optional accessor.
   public String systemCreatedProfileType;

   
   /**
    * This field can specify any line of service to which this profile belongs to.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */
   public String lineOfService;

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
   
   /**
    * This field can specify a list of user provided k8s compliant names for this profile.
    *
    * 
    * <p>
    * <b>Warning:</b> The fields (not implicitly final) of binding data
    * objects are meant to be set only by VMW binding code and tests.
    * It is <em>strongly</em> recommended that developers not set
    * values to these fields as failure to adhere to this recommendation
    * will result in undefined compatibility issues.
    */

   public String[] otherK8sCompliantNames;

   /**
    * Category of profile
    *
    * 
    */
   @versionClass(value = version1.class)
   @wsdlName(value = "PbmProfileCategoryEnum")
   public enum ProfileCategoryEnum {
      /**
       * Requirement profile which is about requirements like application level
       * QOS.
       *
       * 
       */
      REQUIREMENT, 
      /**
       * Resource profile like plugin profiles or resource profiles.
       *
       * 
       */
      RESOURCE, 
      /**
       * Data service policy
       *
       * 
       */
      DATA_SERVICE_POLICY;
   }

   /**
    * Specifies the type of system generated profile
    *
    * 
    */
   @versionClass(value = version2.class)
   @wsdlName(value = "PbmSystemCreatedProfileType")
   public enum SystemCreatedProfileType {
      /**
       * Vsan default storage profile
       *
       * 
       */
      VsanDefaultProfile, 
      /**
       * VVol default storage profile
       *
       * 
       */
      VVolDefaultProfile, 
      /**
       * PMem default storage profile
       *
       * 
       */
      PmemDefaultProfile, 
      /**
       * VMC management storage profile
       *
       * 
       */
      VmcManagementProfile, 
      /**
       * Vsan Max default storage profile
       *
       * 
       */
      VsanMaxDefaultProfile, 
      /**
       * VsanEsa auto-managed RAID profile
       *
       * 
       */
      VsanEsaAutoManagedRaidProfile;
   }

   // Accessors carry versionClass tags. Properties tagged with a newer version class, such as
   // version2, version11 or v9_1_0_0, should be added only after the older ones, in step with
   // propertyOrder.
   @versionClass(value = version1.class)
   public String getProfileCategory() {
      return this.profileCategory;
   }

   @versionClass(value = version1.class)
   public void setProfileCategory(String profileCategory) {
      this.profileCategory = profileCategory;
   }

   @versionClass(value = version1.class)
   public ResourceType getResourceType() {
      return this.resourceType;
   }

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

   // Marked optional because generationId is a boxed Long, and null means the server supplied no
   // value.
   @optional
   @versionClass(value = version1.class)
   public Long getGenerationId() {
      return this.generationId;
   }

   @optional
   @versionClass(value = version1.class)
   public void setGenerationId(Long generationId) {
      this.generationId = generationId;
   }

   /**
    * @deprecated This API has been deprecated.
    */
   @Deprecated
   @versionClass(value = version1.class)
   public boolean isIsDefault() {
      return this.isDefault;
   }

   /**
    * @deprecated This API has been deprecated.
    */
   @Deprecated
   @versionClass(value = version1.class)
   public void setIsDefault(boolean isDefault) {
      this.isDefault = isDefault;
   }

   // Stored as a String, so comparing it with SystemCreatedProfileType needs the enum name text,
   // for example "VsanDefaultProfile".
   @optional
   @versionClass(value = version2.class)
   public String getSystemCreatedProfileType() {
      return this.systemCreatedProfileType;
   }

   @optional
   @versionClass(value = version2.class)
   public void setSystemCreatedProfileType(String systemCreatedProfileType) {
      this.systemCreatedProfileType = systemCreatedProfileType;
   }

   @optional
   @versionClass(value = version11.class)
   public String getLineOfService() {
      return this.lineOfService;
   }

   @optional
   @versionClass(value = version11.class)
   public void setLineOfService(String lineOfService) {
      this.lineOfService = lineOfService;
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

   // Tagged map alongside optional. The array is returned directly, not copied, so changes made by
   // the caller show up in this object.
   @map
   @optional
   @versionClass(value = v9_1_0_0.class)
   public String[] getOtherK8sCompliantNames() {
      return this.otherK8sCompliantNames;
   }

   @map
   @optional
   @versionClass(value = v9_1_0_0.class)
   public void setOtherK8sCompliantNames(String[] otherK8sCompliantNames) {
      this.otherK8sCompliantNames = otherK8sCompliantNames;
   }

   @Override
   public String toString() {
      // 720 is only the starting capacity; StringBuilder grows as needed. Any size would be
      // correct, and this value only saves reallocations.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(pbm.profile.CapabilityBasedProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(
             getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The trailing comma goes only between elements. With three properties, the first two get
         // "," and the last gets none. An empty array prints the brackets with nothing between
         // them.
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
      objString.append("   ").append("profileId = ");
      if (getProfileId() == null) {
         objString.append("null");
      } else {
         // Nested objects go through StringUtil.indent so their multi-line output lines up under
         // this object's three-space field indent.
         objString.append(StringUtil.indent(
            "" + getProfileId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(
             getName()).append(",\n");
      objString.append("   ").append("description = ").append(
             getDescription()).append(",\n");
      objString.append("   ").append("creationTime = ").append(
             getCreationTime()).append(",\n");
      objString.append("   ").append("createdBy = ").append(
             getCreatedBy()).append(",\n");
      objString.append("   ").append("lastUpdatedTime = ").append(
             getLastUpdatedTime()).append(",\n");
      objString.append("   ").append("lastUpdatedBy = ").append(
             getLastUpdatedBy()).append(",\n");
      objString.append("   ").append("profileCategory = ").append(
             getProfileCategory()).append(",\n");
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
      objString.append("   ").append("generationId = ").append(
             getGenerationId()).append(",\n");
      // The deprecated accessor is still called so that toString lists every property in the
      // declared order.
      objString.append("   ").append("isDefault = ").append(
             isIsDefault()).append(",\n");
      objString.append("   ").append("systemCreatedProfileType = ").append(
             getSystemCreatedProfileType()).append(",\n");
      objString.append("   ").append("lineOfService = ").append(
             getLineOfService()).append(",\n");
      objString.append("   ").append("k8sCompliantName = ").append(
             getK8sCompliantName()).append(",\n");
      objString.append("   ").append("otherK8sCompliantNames = ");
      if (getOtherK8sCompliantNames() == null) {
         objString.append("null");
      } else {
         // Elements are appended as plain strings without indent because they are single-line
         // values. A null element prints as "null".
         objString.append("(STRING) [\n");
         for (int i = 0; i < getOtherK8sCompliantNames().length; i++) {
            objString.append("      ").append(
                   getOtherK8sCompliantNames()[i]);
            if (i < getOtherK8sCompliantNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property ends with a newline and no comma, so the closing brace is not preceded
      // by a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
