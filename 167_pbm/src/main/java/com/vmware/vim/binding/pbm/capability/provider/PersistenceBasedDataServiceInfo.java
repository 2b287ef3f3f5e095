package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A specialized type of LineOfService that provides a Data oriented Service to
 * the object.
 */
@versionClass(version11.class)
@wsdlName("PbmPersistenceBasedDataServiceInfo")
@data
@propertyOrder({ "compatiblePersistenceSchemaNamespace" })
public class PersistenceBasedDataServiceInfo extends LineOfServiceInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Indicates the persistence capability schema namespace that this provider
    * is compatible with. Schema namespace is the xml namespace of the schema.
    * The schema has additional details of the persistent storage.
    */
   public String[] compatiblePersistenceSchemaNamespace;

   // Inherited fields and the namespace array all start null.
   public PersistenceBasedDataServiceInfo() {
   }

   public PersistenceBasedDataServiceInfo(
      String lineOfService,
      ExtendedElementDescription name,
      ExtendedElementDescription description,
      String[] compatiblePersistenceSchemaNamespace) {
      // The parent constructor is called first so the three inherited fields are set before the
      // namespace array.
      super(
         lineOfService,
         name,
         description);
      // The array reference is stored as passed, so later changes to the caller's array show up in
      // this object.
      this.compatiblePersistenceSchemaNamespace = compatiblePersistenceSchemaNamespace;
   }

   /**
    * Indicates the persistence capability schema namespace that this provider
    * is compatible with. Schema namespace is the xml namespace of the schema.
    * The schema has additional details of the persistent storage.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getCompatiblePersistenceSchemaNamespace() {
      // The internal array is returned directly; changes a caller makes to it change this object
      // too.
      return this.compatiblePersistenceSchemaNamespace;
   }

   /**
    * Indicates the persistence capability schema namespace that this provider
    * is compatible with. Schema namespace is the xml namespace of the schema.
    * The schema has additional details of the persistent storage.
    *
    */
   @map
   @optional
   @versionClass(version11.class)
   public void setCompatiblePersistenceSchemaNamespace(String[] compatiblePersistenceSchemaNamespace) {
      this.compatiblePersistenceSchemaNamespace = compatiblePersistenceSchemaNamespace;
   }

    @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(pbm.capability.provider.PersistenceBasedDataServiceInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
      {
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
                objString.append("null");
         } else {
                objString.append("(vmodl.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                   objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                   if (i < getDynamicProperty().length-1)
                      objString.append(",");
                   objString.append("\n");
            }
                objString.append("   ").append("]");
         }
         objString.append(",\n");
      }
         objString.append("   ").append("lineOfService = ");
         objString.append(getLineOfService()).append(",\n");
         objString.append("   ").append("name = ");
         if (getName() == null) {
                objString.append("null");
         } else {
                objString.append(StringUtil.indent("" + getName(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("description = ");
         if (getDescription() == null) {
                objString.append("null");
         } else {
                objString.append(StringUtil.indent("" + getDescription(), false));
         }
         // The comma is kept here, unlike in the parent's layout, because one more field follows
         // the description.
         objString.append(",\n");
         objString.append("   ").append("compatiblePersistenceSchemaNamespace = ");
         if (getCompatiblePersistenceSchemaNamespace() == null) {
                objString.append("null");
         } else {
                objString.append("(STRING) [\n");
                // Namespace strings are appended as they are, without StringUtil.indent; a null
                // element prints as "null".
                for (int i = 0; i < getCompatiblePersistenceSchemaNamespace().length; i++) {
                   objString.append("      ").append(getCompatiblePersistenceSchemaNamespace()[i]);
                   if (i < getCompatiblePersistenceSchemaNamespace().length-1)
                      objString.append(",");
                   objString.append("\n");
            }
                objString.append("   ").append("]");
         }
         // This is the last field, so it ends with a newline and no comma.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
