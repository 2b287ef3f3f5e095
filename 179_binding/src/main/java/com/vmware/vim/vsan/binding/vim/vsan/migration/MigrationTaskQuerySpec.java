/*
 * Carries the filter for a migration task query: an optional source cluster, an optional
 * destination cluster and an optional status string. It is a plain data holder. Values go in
 * through the constructors or setters and come out unchanged through the getters. toString lists
 * them after the inherited dynamic fields, in propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

@versionClass(value = VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationTaskQuerySpec")
@data
@propertyOrder(value = { "sourceCluster", "destinationCluster", "status" })
public class MigrationTaskQuerySpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference sourceCluster;

   public ManagedObjectReference destinationCluster;

   // A plain String with no check in this class against MigrationTaskResultStatus,
   // MigrationTaskState or any other enum.
   public String status;

   // Every filter property starts null.
   public MigrationTaskQuerySpec() {
   }

   // Arguments are stored without checks; pass null for any filter left out.
   public MigrationTaskQuerySpec(
      final ManagedObjectReference sourceCluster,
      final ManagedObjectReference destinationCluster,
      final String status) {
      super();
      this.sourceCluster = sourceCluster;
      this.destinationCluster = destinationCluster;
      this.status = status;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public ManagedObjectReference getSourceCluster() {
       return this.sourceCluster;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setSourceCluster(final ManagedObjectReference sourceCluster) {
       this.sourceCluster = sourceCluster;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public ManagedObjectReference getDestinationCluster() {
       return this.destinationCluster;
   }

   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setDestinationCluster(
      final ManagedObjectReference destinationCluster) {
       this.destinationCluster = destinationCluster;
   }

   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public String getStatus() {
       return this.status;
   }

   @optional
   @versionClass(value = VSAN_MIGRATION_SERVICE.class)
   public void setStatus(final String status) {
       this.status = status;
   }

   @Override
   public String toString() {
      // 200 is only the builder's starting size.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.migration.MigrationTaskQuerySpec) {\n");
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
      objString.append("sourceCluster = ");
      // Cluster references print through StringUtil.indent with false, or as the word null when
      // unset.
      if (getSourceCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceCluster(), false));
      }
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
      objString.append("status = ");
      // append(String) writes null for a missing status, so this line needs no separate test.
      objString.append(getStatus());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
