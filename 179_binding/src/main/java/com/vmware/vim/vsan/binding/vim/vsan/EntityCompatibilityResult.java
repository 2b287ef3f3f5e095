/*
 * Describes whether one managed entity is compatible, with optional reason messages and key/value
 * attributes as extra context. The four values are set either through the constructor or the
 * setters, and the getters return the same references. Both arrays are marked optional and may be
 * null; the compatible flag is a primitive and always has a value. toString prints the dynamic
 * type and dynamic properties, then entity, compatible, reasons and attributes. The two arrays are
 * printed element by element, using the same bracketed and indented format as the dynamic
 * properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * VSAN entity compatibility check result, describing the compatibility status
 * for a given entity with localized messages and extended attributes for more
 * context
 */
@versionClass( version15.class  )
@wsdlName( "VSANEntityCompatibilityResult" )
@data
@propertyOrder({ "entity", "compatible", "incompatibleReasons", "extendedAttributes" })
public class EntityCompatibilityResult extends DynamicDataImpl {

   // Fixed serialization version; changing it breaks deserialization of earlier streams.
   private static final long serialVersionUID = 1L;

   /**
    * Entity
    */
   public ManagedObjectReference entity;

   /**
    * Compatibility result
    */
   public boolean compatible;

   /**
    * Reasons contributing to the incompatible case
    */
   public LocalizableMessage[] incompatibleReasons;

   /**
    * Extended attributes
    */
   public KeyAnyValue[] extendedAttributes;

   // compatible is a primitive, so an instance built this way reports false until
   // setCompatible(true) is called; the other fields stay null.
   public EntityCompatibilityResult() {
   }

   // Both arrays are stored by reference, not copied, so later changes to the caller's array show
   // up in this object and in its toString output.
   public EntityCompatibilityResult(
      final ManagedObjectReference entity,
      final boolean compatible,
      final LocalizableMessage[] incompatibleReasons,
      final KeyAnyValue[] extendedAttributes) {
      // Initialises the inherited dynamic data before the four fields are assigned.
      super();
      this.entity = entity;
      this.compatible = compatible;
      this.incompatibleReasons = incompatibleReasons;
      this.extendedAttributes = extendedAttributes;
   }

   // The annotation types the reference as a ManagedEntity; the setter accepts any reference
   // without checking it.
   @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass( version15.class  )
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass( version15.class  )
   public void setEntity(final ManagedObjectReference entity) {
      this.entity = entity;
   }

   // Returns the primitive flag, which is never null.
   @versionClass( version15.class  )
   public boolean isCompatible() {
      return this.compatible;
   }

   @versionClass( version15.class  )
   public void setCompatible(final boolean compatible) {
      this.compatible = compatible;
   }

   // Marked optional, so callers must handle a null array as well as an empty one.
   @map
   @optional
   @versionClass( version15.class  )
   public LocalizableMessage[] getIncompatibleReasons() {
      return this.incompatibleReasons;
   }

   @map
   @optional
   @versionClass( version15.class  )
   public void setIncompatibleReasons(final LocalizableMessage[] incompatibleReasons) {
      this.incompatibleReasons = incompatibleReasons;
   }

   // Also optional and nullable; each KeyAnyValue element is printed through its own toString.
   @map
   @optional
   @versionClass( version15.class  )
   public KeyAnyValue[] getExtendedAttributes() {
      return this.extendedAttributes;
   }

   @map
   @optional
   @versionClass( version15.class  )
   public void setExtendedAttributes(final KeyAnyValue[] extendedAttributes) {
      this.extendedAttributes = extendedAttributes;
   }

   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder expands as needed.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.EntityCompatibilityResult) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("entity = ");
      // A null entity prints "null"; otherwise its string form is indented with flag false.
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("compatible = ");
      // Always prints true or false, because the field is primitive.
      objString.append(isCompatible());
      objString.append(",\n");

      objString.append("   ").append("incompatibleReasons = ");
      // Null prints "null"; an empty array prints the "(vmodl.LocalizableMessage) [" header
      // followed directly by a closing bracket.
      if (getIncompatibleReasons() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");

         // Each message is indented with flag true and placed on its own line. With three reasons,
         // only the first two get trailing commas.
         for (int i = 0; i < getIncompatibleReasons().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + getIncompatibleReasons()[i], true));
            if (i < getIncompatibleReasons().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("extendedAttributes = ");
      // Same handling as the reasons array: null prints "null", and elements are listed one per
      // line with a comma after each except the last.
      if (getExtendedAttributes() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");

         for (int i = 0; i < getExtendedAttributes().length; ++i) {
            objString.append("      ")
               .append(StringUtil.indent("" + getExtendedAttributes()[i], true));
            if (i < getExtendedAttributes().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ").append("]");
      }
      // extendedAttributes is the last field, so it ends with a newline instead of a comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
