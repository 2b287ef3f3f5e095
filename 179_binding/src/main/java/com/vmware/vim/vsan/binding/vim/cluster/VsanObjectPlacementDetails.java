package com.vmware.vim.vsan.binding.vim.cluster;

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
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Data object for one vSAN object's placement. The property order below matches the helper
 * constructor's parameters and the order toString prints them, so keep all three in step when
 * adding a property.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanObjectPlacementDetails")
@data
@propertyOrder({
"uuid",
"type",
"name",
"isRemote",
"vm",
"spbmProfileUuid",
"spbmProfileName",
"isLocalPolicy",
"remoteDatastoreUuid",
"remoteDatastoreName",
"remoteCluster",
"remoteClusterName",
"remoteVc",
"healthState",
"components",
})
public class VsanObjectPlacementDetails
    extends DynamicDataImpl {
   // Fixed serialization id; changing it makes forms serialized under the old id unreadable.
   private static final long serialVersionUID = 1L;

   // property: uuid
   /**
    * Uuid of the object.
    */
   public String uuid;

   // property: type
   /**
    * Type of an object.
    */

   public String type;

   // property: name
   /**
    * Name of an object.
    */
   public String name;

   // property: isRemote
   /**
    * Whether this is remote vsan cluster or not.
    */

   public boolean isRemote;

   // property: vm
   /**
    * The VM that contains this object.
    */
   public ManagedObjectReference vm;

   // property: spbmProfileUuid
   /**
    * SPBM profile ID for vsan policy in effect.
    */
   public String spbmProfileUuid;

   // property: spbmProfileName
   /**
    * SPBM profile name for vsan policy in effect.
    */
   public String spbmProfileName;

   // property: isLocalPolicy
   /**
    * Whether the policy is constructed locally.
    */
   public Boolean isLocalPolicy;

   // property: remoteDatastoreUuid
   /**
    * UUID of the remote datastore the object is placed in.
    */
   public String remoteDatastoreUuid;

   // property: remoteDatastoreName
   /**
    * Name of the remote datastore the object is placed in.
    */
   public String remoteDatastoreName;

   // property: remoteCluster
   /**
    * ManagedObjectReference of the remote host cluster.
    */
   public ManagedObjectReference remoteCluster;

   // property: remoteClusterName
   /**
    * Name of the remote host cluster.
    */
   public String remoteClusterName;

   // property: remoteVc
   /**
    * VC name of the remote host cluster.
    */
   public String remoteVc;

   // property: healthState
   /**
    * Health state for the object.
    */
   public String healthState;

   // property: components
   /**
    * Actual components placement detail.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanComponentPlacement components[];


   /**
    * Default constructor.
    */
   public VsanObjectPlacementDetails() {
   }

   /**
    * Helper constructor to populate all properties.
    */
   public VsanObjectPlacementDetails(
         final String uuid,
         final String type,
         final String name,
         final boolean isRemote,
         final ManagedObjectReference vm,
         final String spbmProfileUuid,
         final String spbmProfileName,
         final Boolean isLocalPolicy,
         final String remoteDatastoreUuid,
         final String remoteDatastoreName,
         final ManagedObjectReference remoteCluster,
         final String remoteClusterName,
         final String remoteVc,
         final String healthState,
         final com.vmware.vim.vsan.binding.vim.cluster.VsanComponentPlacement[] components) {
      // Every argument is stored as passed, with no null checks, so optional properties may simply
      // be null.
      super();
      this.uuid = uuid;
      this.type = type;
      this.name = name;
      this.isRemote = isRemote;
      this.vm = vm;
      this.spbmProfileUuid = spbmProfileUuid;
      this.spbmProfileName = spbmProfileName;
      this.isLocalPolicy = isLocalPolicy;
      this.remoteDatastoreUuid = remoteDatastoreUuid;
      this.remoteDatastoreName = remoteDatastoreName;
      this.remoteCluster = remoteCluster;
      this.remoteClusterName = remoteClusterName;
      this.remoteVc = remoteVc;
      this.healthState = healthState;
      // The array reference is kept, not copied, so later changes to the caller's array show up
      // here.
      this.components = components;
   }

   /**
    * @return the value of the uuid property.
    */
   @versionClass(v9_1_0_0.class)
   public String getUuid() {
      // uuid, type and isRemote carry no @optional, so they are the properties a populated
      // instance is expected to have.
      return this.uuid;
   }

   /**
    * @param uuid New value for the uuid property.
    */
   @versionClass(v9_1_0_0.class)
   public void setUuid(final String uuid) {
      this.uuid = uuid;
   }

   /**
    * @return the value of the type property.
    */
   @versionClass(v9_1_0_0.class)
   public String getType() {
      return this.type;
   }

   /**
    * @param type New value for the type property.
    */
   @versionClass(v9_1_0_0.class)
   public void setType(final String type) {
      this.type = type;
   }

   /**
    * @return the value of the name property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getName() {
      return this.name;
   }

   /**
    * @param name New value for the name property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setName(final String name) {
      this.name = name;
   }

   /**
    * @return the value of the isRemote property.
    */
   @versionClass(v9_1_0_0.class)
   public boolean isIsRemote() {
      // This is a primitive, so an instance that never set it reports false; absent and false
      // cannot be told apart.
      return this.isRemote;
   }

   /**
    * @param isRemote New value for the isRemote property.
    */
   @versionClass(v9_1_0_0.class)
   public void setIsRemote(final boolean isRemote) {
      this.isRemote = isRemote;
   }

   /**
    * @return the value of the vm property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(v9_1_0_0.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * @param vm New value for the vm property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(v9_1_0_0.class)
   public void setVm(final ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * @return the value of the spbmProfileUuid property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getSpbmProfileUuid() {
      return this.spbmProfileUuid;
   }

   /**
    * @param spbmProfileUuid New value for the spbmProfileUuid property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setSpbmProfileUuid(final String spbmProfileUuid) {
      this.spbmProfileUuid = spbmProfileUuid;
   }

   /**
    * @return the value of the spbmProfileName property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getSpbmProfileName() {
      return this.spbmProfileName;
   }

   /**
    * @param spbmProfileName New value for the spbmProfileName property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setSpbmProfileName(final String spbmProfileName) {
      this.spbmProfileName = spbmProfileName;
   }

   /**
    * @return the value of the isLocalPolicy property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isIsLocalPolicy() {
      // Deprecated alias of getIsLocalPolicy that reads the same field; both may return null when
      // the flag was never set.
      return this.isLocalPolicy;
   }

   /**
    * @return the value of the isLocalPolicy property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getIsLocalPolicy() {
      // This is a boxed Boolean, so unlike isRemote it can be null; unboxing it without a check
      // throws NullPointerException.
      return this.isLocalPolicy;
   }

   /**
    * @param isLocalPolicy New value for the isLocalPolicy property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setIsLocalPolicy(final Boolean isLocalPolicy) {
      this.isLocalPolicy = isLocalPolicy;
   }

   /**
    * @return the value of the remoteDatastoreUuid property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getRemoteDatastoreUuid() {
      return this.remoteDatastoreUuid;
   }

   /**
    * @param remoteDatastoreUuid New value for the remoteDatastoreUuid property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setRemoteDatastoreUuid(final String remoteDatastoreUuid) {
      this.remoteDatastoreUuid = remoteDatastoreUuid;
   }

   /**
    * @return the value of the remoteDatastoreName property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getRemoteDatastoreName() {
      return this.remoteDatastoreName;
   }

   /**
    * @param remoteDatastoreName New value for the remoteDatastoreName property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setRemoteDatastoreName(final String remoteDatastoreName) {
      this.remoteDatastoreName = remoteDatastoreName;
   }

   /**
    * @return the value of the remoteCluster property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(v9_1_0_0.class)
   public ManagedObjectReference getRemoteCluster() {
      return this.remoteCluster;
   }

   /**
    * @param remoteCluster New value for the remoteCluster property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(v9_1_0_0.class)
   public void setRemoteCluster(final ManagedObjectReference remoteCluster) {
      this.remoteCluster = remoteCluster;
   }

   /**
    * @return the value of the remoteClusterName property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getRemoteClusterName() {
      return this.remoteClusterName;
   }

   /**
    * @param remoteClusterName New value for the remoteClusterName property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setRemoteClusterName(final String remoteClusterName) {
      this.remoteClusterName = remoteClusterName;
   }

   /**
    * @return the value of the remoteVc property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getRemoteVc() {
      return this.remoteVc;
   }

   /**
    * @param remoteVc New value for the remoteVc property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setRemoteVc(final String remoteVc) {
      this.remoteVc = remoteVc;
   }

   /**
    * @return the value of the healthState property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public String getHealthState() {
      return this.healthState;
   }

   /**
    * @param healthState New value for the healthState property.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setHealthState(final String healthState) {
      this.healthState = healthState;
   }

   /**
    * @return the value of the components property.
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanComponentPlacement[] getComponents() {
      // Returns the stored array itself, so writes to its elements change this object. May be null
      // when no components are set.
      return this.components;
   }

   /**
    * @param components New value for the components property.
    */
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setComponents(final com.vmware.vim.vsan.binding.vim.cluster.VsanComponentPlacement[] components) {
      // Stores the reference without copying, the same as the helper constructor.
      this.components = components;
   }


   /**
    * @return the string representation of this instance.
    */
   @Override
   public String toString() {
      // 680 is only an initial capacity; the builder grows past it for long component or dynamic
      // property lists.
      final StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.cluster.VsanObjectPlacementDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // A null array prints as the word null with no brackets. An empty array prints an opening
      // and a closing bracket with nothing between.
      objString.append("   ").append("dynamicProperty = ")
            .append(this.getDynamicProperty() == null ? "null" : "(vmodl.DynamicProperty) [\n");
      // The null check sits in the loop condition, so a null array skips the loop entirely.
      for (int i = 0; this.getDynamicProperty() != null && i < this.getDynamicProperty().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
         // Commas go between elements only: with three elements, commas follow indexes 0 and 1 but
         // not 2.
         if (i < this.getDynamicProperty().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      if (this.getDynamicProperty() != null) {
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      // Always prints true or false, never null, because the field is primitive.
      objString.append("   ").append("isRemote = ").append(this.isIsRemote()).append(",\n");
      // A null reference prints as null directly instead of passing through StringUtil.indent.
      objString.append("   ").append("vm = ").append(this.getVm() == null ? "null" : StringUtil.indent("" + this.getVm(), false)).append(",\n");
      objString.append("   ").append("spbmProfileUuid = ").append(this.getSpbmProfileUuid()).append(",\n");
      objString.append("   ").append("spbmProfileName = ").append(this.getSpbmProfileName()).append(",\n");
      // Goes through the deprecated isIsLocalPolicy accessor; the printed value is the same as
      // getIsLocalPolicy, including null.
      objString.append("   ").append("isLocalPolicy = ").append(this.isIsLocalPolicy()).append(",\n");
      objString.append("   ").append("remoteDatastoreUuid = ").append(this.getRemoteDatastoreUuid()).append(",\n");
      objString.append("   ").append("remoteDatastoreName = ").append(this.getRemoteDatastoreName()).append(",\n");
      objString.append("   ").append("remoteCluster = ").append(this.getRemoteCluster() == null ? "null" : StringUtil.indent("" + this.getRemoteCluster(), false)).append(",\n");
      objString.append("   ").append("remoteClusterName = ").append(this.getRemoteClusterName()).append(",\n");
      objString.append("   ").append("remoteVc = ").append(this.getRemoteVc()).append(",\n");
      objString.append("   ").append("healthState = ").append(this.getHealthState()).append(",\n");
      objString.append("   ").append("components = ")
            .append(this.getComponents() == null ? "null" : "(vim.cluster.VsanComponentPlacement) [\n");
      for (int i = 0; this.getComponents() != null && i < this.getComponents().length; i++) {
         objString.append("      ").append(StringUtil.indent("" + this.getComponents()[i], true));
         if (i < this.getComponents().length - 1) {
            objString.append(",");
         }
         objString.append("\n");
      }
      if (this.getComponents() != null) {
         objString.append("   ").append("]");
      }
      // There is no comma here because components is the last property, so the output ends with
      // the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
