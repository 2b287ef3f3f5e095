package com.vmware.vim.binding.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Metadata for predefined or augmented capabilities.
 */
@versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmCapabilityMetadata")
@data
@propertyOrder(value = {
   "id",
   "summary",
   "mandatory",
   "hint",
   "keyId",
   "allowMultipleConstraints",
   "propertyMetadata",
})
public class CapabilityMetadata extends DynamicDataImpl {
   // Kept fixed so serialized instances stay compatible across builds; change it only when the
   // serialized form of the fields changes on purpose.
   private static final long serialVersionUID = 1L;
   
   /**
    * Unique identifier for the capability.
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   @data
   @wsdlName("PbmCapabilityMetadataUniqueId")
   @propertyOrder(value = {
      "namespace",
      "id",
   })
   public static class UniqueId extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      
      /**
       * Namespace of the capability.
       */
      public String namespace;
      
      /**
       * Capability identifier.
       */
      public String id;
      
      // The no-argument constructor leaves both fields null, as the data binding needs when it
      // fills fields one at a time.
      public UniqueId() {
      }
      
      public UniqueId(
         String namespace,
         String id
      ) {
         this.namespace = namespace;
         this.id = id;
      }
      
      /**
       * Get namespace of the capability.
       * 
       * @return the capability namespace
       */
      @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
      public String getNamespace() {
         return this.namespace;
      }
      
      /**
       * Set namespace of the capability.
       * 
       * @param namespace the new capability namespace to set
       */
      @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
      public void setNamespace(
         String namespace
      ) {
         this.namespace = namespace;
      }
      
      /**
       * Get capability identifier.
       * 
       * @return the capability identifier
       */
      @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
      public String getId() {
         return this.id;
      }
      
      /**
       * Set capability identifier.
       * 
       * @param id the new capability identifier to set
       */
      @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
      public void setId(
         String id
      ) {
         this.id = id;
      }
      
      @Override
      public String toString() {
         // Field order in the output follows the propertyOrder declared on the class: namespace,
         // then id.
         StringBuilder objString = new StringBuilder(160).append("(pbm.capability.UniqueId) {\n");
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
         objString.append("   ").append("namespace")
                  .append(" = ").append(getNamespace()).append(",\n");
         objString.append("   ").append("id")
                  .append(" = ").append(getId()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   };
   
   // The fields are public and are also reached through the getters and setters, so a value set
   // directly on a field is what toString and the accessors see.
   public UniqueId id;
   public ExtendedElementDescription summary;
   // Boxed Boolean so an unset value stays null and is told apart from false; callers must not
   // unbox it without a null check.
   public Boolean mandatory;
   public Boolean hint;
   public String keyId;
   public Boolean allowMultipleConstraints;
   // May be null or empty; toString prints "null" for null and an empty bracketed list for a
   // zero-length array.
   public PropertyMetadata[] propertyMetadata;
   
   public CapabilityMetadata() {
   }
   
   // Stores every argument as given, with no null checks and no copy of the array, so later
   // changes to the caller's array show through this object.
   public CapabilityMetadata(
      UniqueId id,
      ExtendedElementDescription summary,
      Boolean mandatory,
      Boolean hint,
      String keyId,
      Boolean allowMultipleConstraints,
      PropertyMetadata[] propertyMetadata
   ) {
      this.id = id;
      this.summary = summary;
      this.mandatory = mandatory;
      this.hint = hint;
      this.keyId = keyId;
      this.allowMultipleConstraints = allowMultipleConstraints;
      this.propertyMetadata = propertyMetadata;
   }
   
   /**
    * Get unique identifier of the capability.
    * 
    * @return the unique identifier of the capability
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public UniqueId getId() {
      return this.id;
   }
   
   /**
    * Set unique identifier of the capability.
    * 
    * @param id the new unique identifier of the capability to set
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setId(
      UniqueId id
   ) {
      this.id = id;
   }
   
   /**
    * Get summary for this capability.
    * 
    * @return summary for this capability
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public ExtendedElementDescription getSummary() {
      return this.summary;
   }
   
   /**
    * Set summary for this capability.
    * 
    * @param summary the new summary for this capability to set
    */
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setSummary(
      ExtendedElementDescription summary
   ) {
      this.summary = summary;
   }
   
   /**
    * Is this capability mandatory (must be present on each storage profile)?
    * 
    * @return is this capability mandatory (must be present on each storage
    *         profile)
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   @Deprecated
   public Boolean isMandatory() {
      // Returns the same field as getMandatory; toString still calls this deprecated form, so
      // removing it means changing toString too.
      return this.mandatory;
   }
   
   /**
    * Is this capability mandatory (must be present on each storage profile)?
    * 
    * @return is this capability mandatory (must be present on each storage
    *         profile)
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public Boolean getMandatory() {
      return this.mandatory;
   }
   
   /**
    * Set is this capability mandatory (must be present on each storage
    * profile).
    * 
    * @param mandatory the new is this capability mandatory (must be present on
    *           each storage profile) to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setMandatory(
      Boolean mandatory
   ) {
      this.mandatory = mandatory;
   }
   
   /**
    * Is this capability a hint?
    * 
    * @return is this capability a hint
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   @Deprecated
   public Boolean isHint() {
      // Returns the same field as getHint and is the form used by toString.
      return this.hint;
   }
   
   /**
    * Is this capability a hint?
    * 
    * @return is this capability a hint
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public Boolean getHint() {
      return this.hint;
   }
   
   /**
    * Set is this capability a hint?
    * 
    * @param hint the new is this capability a hint to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setHint(
      Boolean hint
   ) {
      this.hint = hint;
   }
   
   /**
    * If set, identifies key-id (used in placement) related capability
    * metadata.
    * 
    * @return the key ID capability metadata identifier
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public String getKeyId() {
      return this.keyId;
   }
   
   /**
    * If set, identifies key-id (used in placement) related capability
    * metadata.
    * 
    * @param keyId the new key ID capability metadata identifier to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setKeyId(
      String keyId
   ) {
      this.keyId = keyId;
   }
   
   /**
    * If true, multiple constraints can be present. If false, a given
    * capability may be present at most once.
    * 
    * @return if multiple constraints can be present for a capability
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   @Deprecated
   public Boolean isAllowMultipleConstraints() {
      // Returns the same field as getAllowMultipleConstraints and is the form used by toString.
      return this.allowMultipleConstraints;
   }
   
   /**
    * If true, multiple constraints can be present. If false, a given
    * capability may be present at most once.
    * 
    * @return if multiple constraints can be present for a capability
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public Boolean getAllowMultipleConstraints() {
      return this.allowMultipleConstraints;
   }
   
   /**
    * Set if multiple constraints can be present for a capability.
    * 
    * @param allowMultipleConstraints the new value for 'allow multiple
    *           constraints' to set
    */
   @optional
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setAllowMultipleConstraints(
      Boolean allowMultipleConstraints
   ) {
      this.allowMultipleConstraints = allowMultipleConstraints;
   }
   
   /**
    * Constraints for each individual property.
    * 
    * @return constraints for each individual property
    */
   @list
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public PropertyMetadata[] getPropertyMetadata() {
      return this.propertyMetadata;
   }
   
   /**
    * Constraints for each individual property.
    * 
    * @param propertyMetadata the new constraints for each individual property
    *           to set
    */
   @list
   @versionClass(value = com.vmware.vim.binding.pbm.version.version1.class)
   public void setPropertyMetadata(
      PropertyMetadata[] propertyMetadata
   ) {
      this.propertyMetadata = propertyMetadata;
   }
   
   @Override
   public String toString() {
      // The initial capacity is only a sizing guess; longer output simply grows the buffer.
      StringBuilder objString = new StringBuilder(360).append("(pbm.capability.CapabilityMetadata) {\n");
      objString.append("   ").append("dynamicType")
               .append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty")
               .append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma goes after every element but the last, so one property gives "[\n      x\n   ]"
         // with no trailing comma.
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
               .append(" = ");
      // Nested values are indented through StringUtil.indent with false, while list elements use
      // true, which keeps the nested block aligned under its field name.
      if (getId() == null) { 
         objString.append("null"); 
      } else { 
         objString.append(StringUtil.indent("" + getId(), false)); 
      }
      objString.append(",\n");
      objString.append("   ").append("summary")
               .append(" = ");
      if (getSummary() == null) { 
         objString.append("null"); 
      } else { 
         objString.append(StringUtil.indent("" + getSummary(), false)); 
      }
      objString.append(",\n");
      // Boxed values are appended directly, so an unset flag prints as "null" rather than false.
      objString.append("   ").append("mandatory")
               .append(" = ").append(isMandatory()).append(",\n");
      objString.append("   ").append("hint")
               .append(" = ").append(isHint()).append(",\n");
      objString.append("   ").append("keyId")
               .append(" = ").append(getKeyId()).append(",\n");
      objString.append("   ").append("allowMultipleConstraints")
               .append(" = ").append(isAllowMultipleConstraints()).append(",\n");
      objString.append("   ").append("propertyMetadata")
               .append(" = ");
      if (getPropertyMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(pbm.capability.PropertyMetadata) [\n");
         for (int i = 0; i < getPropertyMetadata().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getPropertyMetadata()[i], true));
            if (i < getPropertyMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline instead of ",\n", so a new field added after it
      // must move the comma rule.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
