/*
 * Holds a datastore array, an owning cluster reference, a configuration object and two owner
 * vCenter strings as a dynamic data object, and renders them as indented text. Values enter
 * through either the five-argument constructor or the setters, which store the references as
 * given. The getters return those same references, so a caller that changes a returned array
 * changes this object. toString reads every value back through the getters, so overriding a getter
 * also changes the printed text. The property order annotation lists the fields in the same order
 * as the constructor parameters and the printed output.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data class stores XVC datastore detailed information
 */
@internal
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
@wsdlName("XVCDatastoreDetailedInfo")
@data
@propertyOrder({
    "datastores",
    "ownerCluster",
    "config",
    "ownerVc",
    "ownerVcUuid",
})
public class XVCDatastoreDetailedInfo
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   // Changing this value makes instances serialized with the old value fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * List of data stores <code>XVCDatastore</code>
    */
   public XVCDatastore[] datastores;
   /**
    * Owner cluster MOR
    */
   public com.vmware.vim.binding.vmodl.ManagedObjectReference ownerCluster;
   /**
    * Cluster configuration
    */
   public HciMeshServerConfig config;
   /**
    * Owner vc full name
    */
   public String ownerVc;
   /**
    * Owner vcuuid
    */
   public String ownerVcUuid;

   // Leaves every field null, so each one prints as null in toString until a setter or a direct
   // field write fills it.
   public XVCDatastoreDetailedInfo() {

   }

   /**
    * @param datastores List of data stores
    * @param ownerCluster Owner cluster MOR
    * @param config Cluster configuration
    * @param ownerVc Owner vc full name
    * @param ownerVcUuid Owner vc uuid
    */
   public XVCDatastoreDetailedInfo(
         XVCDatastore[] datastores,
         com.vmware.vim.binding.vmodl.ManagedObjectReference ownerCluster,
         HciMeshServerConfig config,
         String ownerVc,
         String ownerVcUuid) {
      // Stores the caller's array reference itself, not a copy, so later edits to that array show
      // through here and in toString.
      this.datastores = datastores;
      this.ownerCluster = ownerCluster;
      this.config = config;
      this.ownerVc = ownerVc;
      this.ownerVcUuid = ownerVcUuid;
   }

   /**
    * @return List of data stores
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public XVCDatastore[] getDatastores() {
      return this.datastores;
   }

   /**
    * @param datastores List of data stores
    */
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setDatastores(XVCDatastore[] datastores) {
      this.datastores = datastores;
   }

   /**
    * @return Owner cluster MOR
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getOwnerCluster() {
      return this.ownerCluster;
   }

   /**
    * @param ownerCluster Owner cluster MOR
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setOwnerCluster(
           com.vmware.vim.binding.vmodl.ManagedObjectReference ownerCluster) {
      this.ownerCluster = ownerCluster;
   }

   /**
    * @return Cluster configuration inforation
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public HciMeshServerConfig getConfig() {
      return this.config;
   }

   /**
    * @param config Cluster configuration inforation
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setConfig(HciMeshServerConfig config) {
      this.config = config;
   }

   /**
    * @return Full name of the vc
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getOwnerVc() {
      return this.ownerVc;
   }

   /**
    * @param ownerVc Full name of the vc
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setOwnerVc(String ownerVc) {
      this.ownerVc = ownerVc;
   }

   /**
    * @return vCenter instance uuid
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
   public String getOwnerVcUuid() {
      // Unlike the other four properties, this one is tagged with the v9_1_0_0 version class and
      // marked optional, so it may stay null even when the rest are filled.
      return this.ownerVcUuid;
   }

   /**
    * @param ownerVcUuid vCenter instance uuid
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
   public void setOwnerVcUuid(String ownerVcUuid) {
      this.ownerVcUuid = ownerVcUuid;
   }

   public String toString() {
      // The capacity 280 is only a starting size; the builder grows as needed, so long datastore
      // lists still print in full.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.XVCDatastoreDetailedInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The inherited dynamic property array prints as the word null when absent; an empty array
      // prints an opening and a closing bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("datastores = ");
      if (this.getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.XVCDatastore) [\n");
         for (int i = 0; i < this.getDatastores().length; i++) {
            objString.append("      ");
            // Each datastore's own toString is passed through StringUtil.indent with true, the
            // same way the dynamic properties are rendered above.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDatastores()[i],true));
            // Appends a comma after all but the last element: with three datastores, indices 0 and
            // 1 get a comma and index 2 does not.
            if (i < this.getDatastores().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ownerCluster = ");
      if (this.getOwnerCluster() == null) {
         objString.append("null");
      } else {
         // Single objects go through indent with false, unlike array elements, which use true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getOwnerCluster(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("config = ");
      if (this.getConfig() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getConfig(),false));
      }
      objString.append(",\n");
      // StringBuilder.append writes a null String as the text null, so the two string fields need
      // no null check.
      objString.append("   ").append("ownerVc = ").append(this.getOwnerVc()).append(",\n");
      // The last entry ends with a bare newline instead of a comma, so no trailing comma comes
      // before the closing brace.
      objString.append("   ").append("ownerVcUuid = ").append(this.getOwnerVcUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
