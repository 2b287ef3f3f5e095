package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * This exception is thrown if a protection group or entity delta snapshot
 * creation is attempted when VM is being migrated(cold & vMotion).
 *
 */
@internal
@versionClass(version19.class)
@wsdlName("DpFaultMigrationInProgress")
@propertyOrder({ "migrationType", "isStorageMigration" })
@fullyQualifiedVmodlName("dp.vpx.fault.MigrationInProgress")
public class MigrationInProgress extends ColdMigrationInProgress {
   // Fixed serial version keeps serialized instances compatible with the fields declared here and
   // in ColdMigrationInProgress.
   private static final long serialVersionUID = 1L;


   // No-arg constructor leaves migrationType null and isStorageMigration false until the setters
   // are called.
   public MigrationInProgress() {

   }

   // reason and taskRef go to ColdMigrationInProgress; only the two migration fields are stored
   // here.
   public MigrationInProgress(String reason, ManagedObjectReference taskRef,
                        String migrationType, boolean isStorageMigration) {
      super(reason, taskRef);
      this.migrationType = migrationType;
      this.isStorageMigration = isStorageMigration;
   }

   /**
    * The migration type of the migration task that prevented a snapshot
    * operation from occurring.
    *
    */
   @versionClass(version19.class)
   private String migrationType;

   /**
    * The migration type of the migration task that prevented a snapshot
    * operation from occurring.
    *
    */
   @versionClass(version19.class)
   public String getMigrationType() {
      return this.migrationType;
   }

   /**
    * The migration type of the migration task that prevented a snapshot
    * operation from occurring.
    */
   @versionClass(version19.class)
   public void setMigrationType(String migrationType) {
      this.migrationType = migrationType;
   }

   /**
    * If the migration type is storage migration or not.
    *
    */
   @versionClass(version19.class)
   private boolean isStorageMigration;

   /**
    * If the migration type is storage migration or not.
    *
    */
   @versionClass(version19.class)
   public boolean isIsStorageMigration() {
      // The getter is named isIsStorageMigration because it applies the boolean "is" prefix to a
      // property that is itself named isStorageMigration; bean-style callers depend on that exact
      // name.
      return this.isStorageMigration;
   }

   /**
    * If the migration type is storage migration or not.
    */
   @versionClass(version19.class)
   public void setIsStorageMigration(boolean isStorageMigration) {
      this.isStorageMigration = isStorageMigration;
   }

   @Override
   public String toString() {
       // The capacity of 240 allows for the extra taskRef and migration lines.
       final StringBuilder objString = new StringBuilder(240);
       objString.append("(dp.vpx.fault.MigrationInProgress) {\n");
       objString.append("   ");
       objString.append("faultCause = ");
       if (this.getFaultCause() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("faultMessage = ");
       if (this.getFaultMessage() == null) {
          objString.append("null");
       } else {
          objString.append("(vmodl.LocalizableMessage) [\n");
          for (int i = 0; i < this.getFaultMessage().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
             if (i < this.getFaultMessage().length - 1) {
                objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("reason = ");
       objString.append(this.getReason());
       objString.append(",\n");
       objString.append("   ");
       // taskRef is inherited from ColdMigrationInProgress and prints after reason, following the
       // superclass field order.
       objString.append("taskRef = ");
       if (this.getTaskRef() == null) {
          objString.append("null");
       } else {
          // The reference follows "taskRef = " on the same line, so only its continuation lines
          // are indented (false).
          objString.append(StringUtil.indent("" + this.getTaskRef(), false));
       }
       objString.append(",\n");
       objString.append("   ");
       objString.append("migrationType = ");
       objString.append(this.getMigrationType());
       objString.append(",\n");
       objString.append("   ");
       objString.append("isStorageMigration = ");
       // The primitive boolean always prints as true or false, never null.
       objString.append(this.isIsStorageMigration());
       objString.append("\n}");
       return objString.toString();
   }

}
