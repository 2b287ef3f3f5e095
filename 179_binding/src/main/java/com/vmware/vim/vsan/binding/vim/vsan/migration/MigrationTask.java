/*
 * Describes one migration run as reported back: an id, the MigrationSpec it runs, type and state
 * text, an eta count, an optional reference to a Task managed object, result items, and start and
 * end times. Like the other classes in this package, it is a plain data holder on DynamicDataImpl.
 * Constructors and setters store values as given, getters return them, and toString renders
 * everything in the propertyOrder sequence. Nesting is by reference, so printing the task also
 * prints the whole spec and every result item through their own toString methods.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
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

/**
 * Nine properties are listed here, and toString prints them in this order after dynamicType and
 * dynamicProperty.
 */
@versionClass(value = VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationTask")
@data
@propertyOrder(value = { "id", "migrationSpec", "type", "state", "eta",
    "task", "result", "startTime", "endTime" })
public class MigrationTask extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String id;

   public MigrationSpec migrationSpec;

   public String type;

   // type and state are plain Strings; nothing in this class checks them against the names in
   // MigrationTaskState or any other set.
   public String state;

   // A primitive long, so it is never null: a task built with the no-argument constructor reports
   // 0, and toString always prints a number.
   public long eta;

   // Optional reference, typed as a Task managed object by the annotation on its accessors;
   // toString prints null when it is absent.
   public ManagedObjectReference task;

   public MigrationTaskResultItem[] result;

   public java.util.Calendar startTime;

   public java.util.Calendar endTime;

   // Leaves the reference fields null and eta at 0.
   public MigrationTask() {
   }

   // Stores each argument as passed with no validation; the spec and the result array are shared
   // with the caller, not copied.
   public MigrationTask(
      final String id,
      final MigrationSpec migrationSpec,
      final String type,
      final String state,
      final long eta,
      final ManagedObjectReference task,
      final MigrationTaskResultItem[] result,
      final java.util.Calendar startTime,
      final java.util.Calendar endTime) {
      super();
      this.id = id;
      this.migrationSpec = migrationSpec;
      this.type = type;
      this.state = state;
      this.eta = eta;
      this.task = task;
      this.result = result;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public String getId() {
       return this.id;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setId(final String id) {
       this.id = id;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public MigrationSpec getMigrationSpec() {
       return this.migrationSpec;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setMigrationSpec(final MigrationSpec migrationSpec) {
       this.migrationSpec = migrationSpec;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public String getType() {
       return this.type;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setType(final String type) {
       this.type = type;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public String getState() {
       return this.state;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setState(final String state) {
       this.state = state;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public long getEta() {
       return this.eta;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setEta(final long eta) {
       this.eta = eta;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public ManagedObjectReference getTask() {
       return this.task;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setTask(final ManagedObjectReference task) {
       this.task = task;
   }

   @list
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public MigrationTaskResultItem[] getResult() {
       return this.result;
   }

   @list
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setResult(final MigrationTaskResultItem[] result) {
       this.result = result;
   }

   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public java.util.Calendar getStartTime() {
       return this.startTime;
   }

   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setStartTime(final java.util.Calendar startTime) {
       this.startTime = startTime;
   }

   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public java.util.Calendar getEndTime() {
       return this.endTime;
   }

   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setEndTime(final java.util.Calendar endTime) {
       this.endTime = endTime;
   }

   @Override
   public String toString() {
      // 440 is only an initial capacity; a large spec or many results make the builder grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.migration.MigrationTask) {\n");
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
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("migrationSpec = ");
      // A non-null spec is printed by its own toString and passed through StringUtil.indent with
      // false, so its whole block, entities included, appears nested here.
      if (getMigrationSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMigrationSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("state = ");
      objString.append(getState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("eta = ");
      // eta goes through append(long), so an unset value shows as 0 rather than null.
      objString.append(getEta());
      objString.append(",\n");
      objString.append("   ");
      objString.append("task = ");
      if (getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("result = ");
      if (getResult() == null) {
         objString.append("null");
      } else {
         // Each result item gets its own line six spaces in, with a comma after all but the last;
         // for a single item the block is the header with '[', then '      item', then '   ]'.
         objString.append("(vim.vsan.migration.MigrationTaskResultItem) [\n");
         for (int i = 0; i < getResult().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getResult()[i], true));
            if (i < getResult().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("startTime = ");
      // Calendars print through their own toString, or as null when unset.
      objString.append(getStartTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("endTime = ");
      objString.append(getEndTime());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
