/*
 * Holds the request data for a vSAN migration: a source and a destination cluster, the entities to
 * move, a storage policy name and an optional start time. Callers fill it either through the full
 * constructor or through the no-argument constructor plus setters. No method validates or copies
 * anything, so the object keeps exactly the references it was given. The annotations record the
 * wire name VsanMigrationSpec, the property order, and which properties are optional or lists.
 * toString prints the inherited dynamic fields first, then the five properties in that same order.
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
 * The propertyOrder list matches the order in which the full constructor assigns fields and
 * toString prints them; keep all three in step when adding or moving a property.
 */
@versionClass(value = VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationSpec")
@data
@propertyOrder(value = { "sourceCluster", "entities", "storagePolicy",
    "destinationCluster", "startTime" })
public class MigrationSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Reference to the cluster the migration starts from; unlike entities and startTime, its
   // accessors carry no @optional mark.
   public ManagedObjectReference sourceCluster;

   // Stored as given, so the getter returns this same array and a caller's edits to its elements
   // show up here.
   public MigrationEntity[] entities;

   public String storagePolicy;

   public ManagedObjectReference destinationCluster;

   // Optional; toString prints it through Calendar.toString, or the word null when unset.
   public java.util.Calendar startTime;

   // Leaves every property null, for code that fills the object through setters.
   public MigrationSpec() {
   }

   // Assigns each argument straight to its field without checks, so nulls and empty arrays are
   // kept as passed.
   public MigrationSpec(
      final ManagedObjectReference sourceCluster,
      final MigrationEntity[] entities,
      final String storagePolicy,
      final ManagedObjectReference destinationCluster,
      final java.util.Calendar startTime) {
      super();
      this.sourceCluster = sourceCluster;
      this.entities = entities;
      this.storagePolicy = storagePolicy;
      this.destinationCluster = destinationCluster;
      this.startTime = startTime;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public ManagedObjectReference getSourceCluster() {
       return this.sourceCluster;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setSourceCluster(final ManagedObjectReference sourceCluster) {
       this.sourceCluster = sourceCluster;
   }

   @list
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)

   /**
    * vSAN migration entities
    */
   public MigrationEntity[] getEntities() {
       return this.entities;
   }

   @list
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)

   /**
    * vSAN migration entities
    */
   public void setEntities(final MigrationEntity[] entities) {
       this.entities = entities;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public String getStoragePolicy() {
       return this.storagePolicy;
   }

   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setStoragePolicy(final String storagePolicy) {
       this.storagePolicy = storagePolicy;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public ManagedObjectReference getDestinationCluster() {
       return this.destinationCluster;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setDestinationCluster(
      final ManagedObjectReference destinationCluster) {
       this.destinationCluster = destinationCluster;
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

   @Override
   public String toString() {
      // 280 is only a starting capacity; the builder grows if the printed entities are longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.migration.MigrationSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Dynamic properties are printed one per line, six spaces in, with a comma after each one
      // but the last; an empty array yields only the opening and closing bracket lines.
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
      objString.append("sourceCluster = ");
      // Non-null cluster references pass through StringUtil.indent with false, while array
      // elements below use true.
      if (getSourceCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entities = ");
      if (getEntities() == null) {
         objString.append("null");
      } else {
         // Worked case: two entities give the type header and '[', then '      first,' and '
         // second' each on its own line, then '   ]'.
         objString.append("(vim.vsan.migration.MigrationEntity) [\n");
         for (int i = 0; i < getEntities().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getEntities()[i], true));
            if (i < getEntities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("storagePolicy = ");
      // StringBuilder.append writes the text null for a missing policy, so no null test is needed
      // here.
      objString.append(getStoragePolicy());
      objString.append(",\n");
      objString.append("   ");
      objString.append("destinationCluster = ");
      if (getDestinationCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDestinationCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("startTime = ");
      objString.append(getStartTime());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
