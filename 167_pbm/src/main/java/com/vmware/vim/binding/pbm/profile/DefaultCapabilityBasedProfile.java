/*
 * Extends CapabilityBasedProfile with two more properties, a vvolType string array and a
 * containerId string, and otherwise reuses every inherited profile property. The long constructor
 * passes its first sixteen arguments straight to the superclass constructor in order and keeps
 * only the last two itself, so the argument order must match the superclass signature. The
 * propertyOrder annotation lists only the two properties declared here. toString reads every
 * inherited property through its getter and then the two new ones, and prints them all in one
 * indented multi-line block.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Registered under the wire name given in wsdlName. Only vvolType and containerId appear in
 * propertyOrder.
 */
@versionClass(version1.class)
@wsdlName("PbmDefaultCapabilityProfile")
@data
@propertyOrder({"vvolType", "containerId", })
public class DefaultCapabilityBasedProfile extends com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile {
   
   // Explicit id, so Java serialization uses 1 instead of a value computed from the class shape.
   private static final long serialVersionUID = 1L;
   /** 
    * Type of entities.
   */
   public String[] vvolType;
   
   
   /** 
    * Indicates for which container this default profile is applicable.
   */
   public String containerId;
   
   
   // Leaves vvolType and containerId null. Inherited state is left to the superclass no-arg
   // constructor.
   public DefaultCapabilityBasedProfile() { } 
   
   
   // generationId is a boxed Long and may be null, while isDefault is a primitive boolean and
   // always has a value.
   public DefaultCapabilityBasedProfile(
      ProfileId profileId, 
      String name,
      String description,
      java.util.Calendar creationTime,
      String createdBy,
      java.util.Calendar lastUpdatedTime,
      String lastUpdatedBy,
      String profileCategory,
      ResourceType resourceType,
      CapabilityConstraints constraints,
      Long generationId,
      boolean isDefault,
      String systemCreatedProfileType,
      String lineOfService,
      String k8sCompliantName,
      String[] otherK8sCompliantNames,
      String[] vvolType,
      String containerId) {
      // Java requires the super call to come first. Swapping two adjacent String arguments here,
      // such as name and description, would still compile but would store each value in the wrong
      // property.
      super(profileId, 
         name, 
         description, 
         creationTime, 
         createdBy, 
         lastUpdatedTime, 
         lastUpdatedBy, 
         profileCategory, 
         resourceType, 
         constraints, 
         generationId, 
         isDefault, 
         systemCreatedProfileType, 
         lineOfService, 
         k8sCompliantName, 
         otherK8sCompliantNames);
      
      // Only these two fields are set in this class; the arrays are stored by reference, not
      // copied.
      this.vvolType = vvolType;
      this.containerId = containerId;
   } 
   
   // Returns the field's array reference, or null if it was never set. The getter and the setter
   // both carry the same map marking.
   @map
   @versionClass(version1.class)
   public String[] getVvolType() {
      return vvolType;
   }

   @map
   @versionClass(version1.class)
   public void setVvolType(String[] vvolType) {
      this.vvolType = vvolType;
   }
   
   
   
   // Unlike vvolType, containerId has no optional or map marking on its accessors.
   @versionClass(version1.class)
   public String getContainerId() {
      return containerId;
   }

   @versionClass(version1.class)
   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }
   
   
   
   // Starts with a capacity of 800 because this type prints eighteen properties plus the dynamic
   // fields. Property lines use the same three-space indent and ",\n" separators as in the related
   // types.
   public String toString(){
      StringBuilder objString = new StringBuilder(800);
      objString.append("(pbm.profile.DefaultCapabilityBasedProfile) {\n");
      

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
      objString.append("profileId = ");
      if (getProfileId() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getProfileId(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("name = ");
      // Plain strings are appended directly. StringBuilder.append writes the text null for a null
      // String, so no null check is needed here.
      objString.append(getName());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("creationTime = ");
      // Calendar values are appended through their own toString, and a null value prints as null.
      objString.append(getCreationTime());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("createdBy = ");
      objString.append(getCreatedBy());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("lastUpdatedTime = ");
      objString.append(getLastUpdatedTime());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("lastUpdatedBy = ");
      objString.append(getLastUpdatedBy());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("profileCategory = ");
      objString.append(getProfileCategory());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("resourceType = ");
      if (getResourceType() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getResourceType(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("constraints = ");
      if (getConstraints() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConstraints(), false));
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("generationId = ");
      // generationId is a boxed Long, so a missing value prints as null rather than 0.
      objString.append(getGenerationId());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("isDefault = ");
      objString.append(isIsDefault());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("systemCreatedProfileType = ");
      objString.append(getSystemCreatedProfileType());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("lineOfService = ");
      objString.append(getLineOfService());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("k8sCompliantName = ");
      objString.append(getK8sCompliantName());
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("otherK8sCompliantNames = ");
      if (getOtherK8sCompliantNames() == null) {
         objString.append("null");
      } else {
         // String arrays get a (STRING) header. Their elements are appended raw, not through
         // StringUtil.indent, with a comma after every element but the last.
         objString.append("(STRING) [\n");
      
         for(int i = 0; i < getOtherK8sCompliantNames().length; i++) {
            objString.append("      ");
            objString.append(getOtherK8sCompliantNames()[i]);
            if (i < getOtherK8sCompliantNames().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("vvolType = ");
      if (getVvolType() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
      
         for(int i = 0; i < getVvolType().length; i++) {
            objString.append("      ");
            objString.append(getVvolType()[i]);
            if (i < getVvolType().length - 1) {
               objString.append(","); 
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
         
      }
      objString.append(",\n");
      

      objString.append("   ");
      objString.append("containerId = ");
      objString.append(getContainerId());
      // containerId is printed last, so it ends with a bare newline instead of a comma.
      objString.append("\n");
      

      objString.append("}");
      
      return objString.toString();
   }

}
