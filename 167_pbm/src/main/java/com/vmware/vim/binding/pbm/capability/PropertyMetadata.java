package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Metadata for property.
 */
@versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityPropertyMetadata")
@data
@propertyOrder(value = {
   "id",
   "summary",
   "mandatory",
   "type",
   "defaultValue",
   "allowedValue",
   "requirementsTypeHint",
})
public class PropertyMetadata extends DynamicDataImpl {
   // Kept fixed so serialized instances stay compatible across builds.
   private static final long serialVersionUID = 1L;
   
   /**
    * Represents name for the property. e.g. "tagName"
    */
   public String id;
   
   /**
    * Summary for this property.
    */
   public ExtendedElementDescription summary;
   
   /**
    * Is this property mandatory?
    */
   public boolean mandatory;
   
   /**
    * Data type for this property.
    */
   public TypeInfo type;
   
   /**
    * Default value for this property.
    */
   public Object defaultValue;
   
   /**
    * Allowed value for this property.
    */
   public Object allowedValue;
   
   /**
    * Hint for intermediate tooling that translates high level requirements
    * into low level placement requirements.
    */
   public String requirementsTypeHint;
   
   public PropertyMetadata() {
   }
   
   // Arguments are stored as given with no checks; defaultValue and allowedValue may be any object
   // or null.
   public PropertyMetadata(
      String id,
      ExtendedElementDescription summary,
      boolean mandatory,
      TypeInfo type,
      Object defaultValue,
      Object allowedValue,
      String requirementsTypeHint
   ) {
      this.id = id;
      this.summary = summary;
      this.mandatory = mandatory;
      this.type = type;
      this.defaultValue = defaultValue;
      this.allowedValue = allowedValue;
      this.requirementsTypeHint = requirementsTypeHint;
   }
   
   /**
    * Get represents name for the property. e.g. "tagName"
    * 
    * @return the represents name for the property
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public String getId() {
      return this.id;
   }
   
   /**
    * Set represents name for the property. e.g. "tagName"
    * 
    * @param id the new represents name for the property to set
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setId(
      String id
   ) {
      this.id = id;
   }
   
   /**
    * Get summary for this property.
    * 
    * @return summary for this property
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public ExtendedElementDescription getSummary() {
      return this.summary;
   }
   
   /**
    * Set summary for this property.
    * 
    * @param summary the new summary for this property to set
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setSummary(
      ExtendedElementDescription summary
   ) {
      this.summary = summary;
   }
   
   /**
    * Get is this property mandatory?
    * 
    * @return is this property mandatory
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public boolean isMandatory() {
      return this.mandatory;
   }
   
   /**
    * Set is this property mandatory?
    * 
    * @param mandatory the new is this property mandatory to set
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setMandatory(
      boolean mandatory
   ) {
      this.mandatory = mandatory;
   }
   
   /**
    * Get data type for this property.
    * 
    * @return data type for this property
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public TypeInfo getType() {
      return this.type;
   }
   
   /**
    * Set data type for this property.
    * 
    * @param type the new data type for this property to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setType(
      TypeInfo type
   ) {
      this.type = type;
   }
   
   /**
    * Get default value for this property.
    * 
    * @return the default value for this property
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public Object getDefaultValue() {
      return this.defaultValue;
   }
   
   /**
    * Set default value for this property.
    * 
    * @param defaultValue the new default value for this property to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setDefaultValue(
      Object defaultValue
   ) {
      this.defaultValue = defaultValue;
   }
   
   /**
    * Get allowed value for this property.
    * 
    * @return the allowed value for this property
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public Object getAllowedValue() {
      return this.allowedValue;
   }
   
   /**
    * Set allowed value for this property.
    * 
    * @param allowedValue the new allowed value for this property to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setAllowedValue(
      Object allowedValue
   ) {
      this.allowedValue = allowedValue;
   }
   
   /**
    * Get hint for intermediate tooling that translates high level
    * requirements into low level placement requirements.
    * 
    * @return hint for intermediate tooling that translates high level
    *         requirements into low level placement requirements
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public String getRequirementsTypeHint() {
      return this.requirementsTypeHint;
   }
   
   /**
    * Set hint for intermediate tooling that translates high level
    * requirements into low level placement requirements.
    * 
    * @param requirementsTypeHint the new hint for intermediate tooling that
    *           translates high level requirements into low level placement
    *           requirements to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setRequirementsTypeHint(
      String requirementsTypeHint
   ) {
      this.requirementsTypeHint = requirementsTypeHint;
   }
   
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(360).append("(pbm.capability.PropertyMetadata) {\n");
      objString.append("   ").append("dynamicType")
               .append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty")
               .append(" = ");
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
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id")
               .append(" = ").append(getId()).append(",\n");
      objString.append("   ").append("summary")
               .append(" = ");
      if (getSummary() == null) { 
         objString.append("null"); 
      } else { 
         objString.append(StringUtil.indent("" + getSummary(), false)); 
      }
      objString.append(",\n");
      // Prints true or false, never null, because the field is primitive.
      objString.append("   ").append("mandatory")
               .append(" = ").append(isMandatory()).append(",\n");
      objString.append("   ").append("type")
               .append(" = ");
      // type, defaultValue and allowedValue are optional, so each is null-checked before
      // indenting.
      if (getType() == null) { 
         objString.append("null"); 
      } else { 
         objString.append(StringUtil.indent("" + getType(), false)); 
      }
      objString.append(",\n");
      objString.append("   ").append("defaultValue")
               .append(" = ");
      if (getDefaultValue() == null) { 
         objString.append("null"); 
      } else { 
         objString.append(StringUtil.indent("" + getDefaultValue(), false)); 
      }
      objString.append(",\n");
      objString.append("   ").append("allowedValue")
               .append(" = ");
      if (getAllowedValue() == null) { 
         objString.append("null"); 
      } else { 
         objString.append(StringUtil.indent("" + getAllowedValue(), false)); 
      }
      objString.append(",\n");
      objString.append("   ").append("requirementsTypeHint")
               .append(" = ").append(getRequirementsTypeHint()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
