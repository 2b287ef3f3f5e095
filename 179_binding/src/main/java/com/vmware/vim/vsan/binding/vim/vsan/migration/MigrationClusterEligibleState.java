/*
 * Pairs one cluster reference with two eligibility results, one for the cluster as a migration
 * source and one as a destination, each a MigrationEligibleState holding a flag and an optional
 * message. The object is filled by the three-argument constructor or by setters and read through
 * getters, and toString walks the same getters in propertyOrder to print a nested block. Nothing
 * ties the two states together, so a cluster can be eligible on one side and not the other, and
 * any field may be null.
 */
package com.vmware.vim.vsan.binding.vim.vsan.migration;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE;

/**
 * Represents eligibility state of a cluster for migrating from a source cluster to a destination cluster.
 */
@versionClass(VSAN_MIGRATION_SERVICE.class)
@wsdlName("VsanMigrationClusterEligibleState")
@data
@propertyOrder(value = {"cluster", "sourceClusterEligibleState", "destinationClusterEligibleState"})
public class MigrationClusterEligibleState extends DynamicDataImpl {

   // Fixed serial version for Java serialization; changing it makes previously serialized
   // instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Managed object of cluster
    */
   public ManagedObjectReference cluster;

   /**
    * Eligibility state of source cluster
    */
   public MigrationEligibleState sourceClusterEligibleState;

   /**
    * Eligibility state of destination cluster
    */
   public MigrationEligibleState destinationClusterEligibleState;


   // Leaves all three fields null until the setters run.
   public MigrationClusterEligibleState() {
      // Empty constructor
   }

   // Assigns the reference and both state objects as passed, so callers still holding those
   // objects see any later changes made to them.
   public MigrationClusterEligibleState(
      ManagedObjectReference cluster,
      MigrationEligibleState sourceClusterEligibleState,
      MigrationEligibleState destinationClusterEligibleState) {
      this.cluster = cluster;
      this.sourceClusterEligibleState = sourceClusterEligibleState;
      this.destinationClusterEligibleState = destinationClusterEligibleState;
   }

   /**
    * Managed object of cluster
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public ManagedObjectReference getCluster() {
      return this.cluster;
   }

   /**
    * Managed object of cluster
    */
   @managedObjectType(value = "com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setCluster(ManagedObjectReference cluster) {
      // The managedObjectType annotation names the expected managed object type, but this setter
      // stores whatever reference it is given without checking it.
      this.cluster = cluster;
   }

   /**
    * Eligibility state of source cluster
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public MigrationEligibleState getSourceClusterEligibleState() {
      return this.sourceClusterEligibleState;
   }

   /**
    * Eligibility state of source cluster
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setSourceClusterEligibleState(MigrationEligibleState sourceClusterEligibleState) {
      this.sourceClusterEligibleState = sourceClusterEligibleState;
   }

   /**
    * Eligibility state of destination cluster
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public MigrationEligibleState getDestinationClusterEligibleState() {
      return this.destinationClusterEligibleState;
   }

   /**
    * Eligibility state of destination cluster
    */
   @versionClass(VSAN_MIGRATION_SERVICE.class)
   public void setDestinationClusterEligibleState(MigrationEligibleState destinationClusterEligibleState) {
      this.destinationClusterEligibleState = destinationClusterEligibleState;
   }

   /**
    * Returns the string representation of this data object.
    */
   public String toString() {
      // Produces a header naming the VMODL type, then dynamicType, dynamicProperty and the three
      // fields, with the final field ending in a newline instead of a comma.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.migration.MigrationClusterEligibleState) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Reads getDynamicProperty() again on each pass and prints one indented item per line, so
         // two items print as item, comma, newline, item, newline.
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

      objString.append("   ").append("cluster = ");
      // A null reference prints the literal null; a present one is turned to text by string
      // concatenation and then passed through StringUtil.indent.
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("sourceClusterEligibleState = ");
      if (getSourceClusterEligibleState() == null) {
         objString.append("null");
      } else {
         // The nested MigrationEligibleState supplies its own multi-line block through its
         // toString, which is then passed to StringUtil.indent.
         objString.append(StringUtil.indent("" + getSourceClusterEligibleState(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("destinationClusterEligibleState = ");
      if (getDestinationClusterEligibleState() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDestinationClusterEligibleState(), false));
      }
      // The last field ends with a bare newline so the closing brace follows without a trailing
      // comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
