/*
 * Identifies one entity to migrate by a type string and an id string, both public fields that are
 * also reachable through getters and setters. toString prints the two after the inherited dynamic
 * fields, in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

/**
 * Represents migration entity details required for migration.
 */
@versionClass(VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationEntity")
@data
@propertyOrder(value = {"type", "id"})
public class MigrationEntity extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Specify type of entity like VM.
    */
   public String type;

   /**
    * Specify identifier of entity.
    */
   public String id;


   // Leaves type and id null.
   public MigrationEntity() {
      // Empty constructor
   }

   // Takes the type as a String, so nothing here checks it against the MigrationEntityType
   // constants, and either argument may be null.
   public MigrationEntity(
      String type,
      String id) {
      this.type = type;
      this.id = id;
   }

   /**
    * Specify type of entity like VM.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public String getType() {
      return this.type;
   }

   /**
    * Specify type of entity like VM.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setType(String type) {
      this.type = type;
   }

   /**
    * Specify identifier of entity.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public String getId() {
      return this.id;
   }

   /**
    * Specify identifier of entity.
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setId(String id) {
      this.id = id;
   }

   /**
    * Returns the string representation of this data object.
    */
   public String toString() {
      // Starts at capacity 160; longer output just makes the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.migration.MigrationEntity) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With a single dynamic property, the loop prints it with no trailing comma.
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

      // Strings are appended directly, so a null type or id shows as null and is not indented.
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      // id is the last property, so it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("id = ").append(getId()).append("\n");

      objString.append("}");
      return objString.toString();
   }

}
