/*
 * Wraps a single string naming the resource type a profile applies to, as a dynamic data object.
 * The value is set by the one-argument constructor, the setter or the public field, and read by
 * the getter. toString renders it after the inherited dynamic-type and dynamic-property entries.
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
 * This structure defines an entity to represent resource type of a profile.
 *
 */
@versionClass(version1.class)
@wsdlName("PbmProfileResourceType")
@data
@propertyOrder({
   "resourceType"
})
public class ResourceType extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String resourceType;

   /**
    * Default constructor for ResourceType.
    *
    */
   public ResourceType() {
   }

   /**
    * ResourceType constructor with properties.
    *
    */
   public ResourceType(String resourceType) {
      // Stored as passed; nothing here validates it, so a null or empty string is accepted.
      this.resourceType = resourceType;
   }

   /**
    * Getter for resourceType.
    *
    */
   @versionClass(version1.class)
   public String getResourceType() {
      return resourceType;
   }

   /**
    * Setter for resourceType.
    *
    */
   @versionClass(version1.class)
   public void setResourceType(String resourceType) {
      this.resourceType = resourceType;
   }
   
   /**
    * Returns a string representation of this object.
    * @return string representation of this object. 
    */
   @Override
   public String toString() {
      // Builds a block of the form "(pbm.profile.ResourceType) {", then dynamicType,
      // dynamicProperty and resourceType lines, then "}"; the 120-character capacity is only a
      // starting size.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.profile.ResourceType) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Commas go only between entries: for two dynamic properties, index 0 gets a comma and
         // index 1 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null resourceType prints as the word null through StringBuilder.append.
      objString.append("   ").append("resourceType = ").append(getResourceType());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
