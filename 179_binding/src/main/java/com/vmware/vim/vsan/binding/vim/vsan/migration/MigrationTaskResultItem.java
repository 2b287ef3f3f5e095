/*
 * Represents one node of a migration result tree: an optional managed object it refers to, a
 * status string, a description and a reason message, and an optional array of child items of the
 * same type. Items nest through children to any depth. toString walks the tree by calling each
 * child's own toString, so the printed text mirrors the nesting. Constructors and setters store
 * values as given, and getters return the stored references. Trees can therefore be built
 * bottom-up by creating the children first and passing their array to the parent.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

@versionClass(value = VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationTaskResultItem")
@data
@propertyOrder(value = { "entity", "status", "description", "reason",
    "children" })
public class MigrationTaskResultItem extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Optional reference typed only as ManagedObject, so it may point at any kind of managed
   // object.
   public ManagedObjectReference entity;

   // Plain String; this class does not tie it to the constants of MigrationTaskResultStatus.
   public String status;

   public LocalizableMessage description;

   public LocalizableMessage reason;

   // Self-referencing array; the tree must not contain a cycle, because toString recurses into
   // each child and would not stop.
   public MigrationTaskResultItem[] children;

   // Leaves every field null, children included.
   public MigrationTaskResultItem() {
   }

   // Stores the arguments without copying or checks; the children array stays shared with the
   // caller.
   public MigrationTaskResultItem(
      final ManagedObjectReference entity,
      final String status,
      final LocalizableMessage description,
      final LocalizableMessage reason,
      final MigrationTaskResultItem[] children) {
      super();
      this.entity = entity;
      this.status = status;
      this.description = description;
      this.reason = reason;
      this.children = children;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vmodl.ManagedObject")
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public ManagedObjectReference getEntity() {
       return this.entity;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vmodl.ManagedObject")
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setEntity(final ManagedObjectReference entity) {
       this.entity = entity;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public String getStatus() {
       return this.status;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setStatus(final String status) {
       this.status = status;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public LocalizableMessage getDescription() {
       return this.description;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setDescription(final LocalizableMessage description) {
       this.description = description;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public LocalizableMessage getReason() {
       return this.reason;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setReason(final LocalizableMessage reason) {
       this.reason = reason;
   }

   @list
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)

   /**
    * Optional additional results
    */
   public MigrationTaskResultItem[] getChildren() {
       return this.children;
   }

   @list
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)

   /**
    * Optional additional results
    */
   public void setChildren(final MigrationTaskResultItem[] children) {
       this.children = children;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; deep child trees grow the builder as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.migration.MigrationTaskResultItem) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  String.valueOf(getDynamicProperty()[i]), true));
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
      objString.append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("status = ");
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      // Messages are printed by their own toString through StringUtil.indent with false, or as
      // null when unset.
      if (getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReason(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("children = ");
      // Recursion happens here: each child is turned into text by its own toString, which prints
      // its children in turn. Worked case: a parent with two leaf children prints the header with
      // '[', the first child block followed by a comma, the second child block, then '   ]'.
      if (getChildren() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.migration.MigrationTaskResultItem) [\n");
         for (int i = 0; i < getChildren().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getChildren()[i], true));
            if (i < getChildren().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // children is the last property, so it ends with a newline instead of a comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
