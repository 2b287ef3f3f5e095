/*
 * Holds one vSAN cluster health report as a plain data object with thirty-three properties. Each
 * property is a public field, has a getter and setter pair, and is also filled by the
 * all-arguments constructor. The class annotations give the wire name and the property order. That
 * same order is followed by the constructor's parameters and by toString's output. Accessor
 * annotations tag each property with a version class, mark six array properties as lists, and mark
 * every property except overallHealth and overallHealthDescription as optional. No method
 * validates, copies or combines values; toString is the only method with logic, walking every
 * property to build an indented text dump.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanArchivalAccessibilityResult;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectOverallHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanPhysicalDiskHealthSummary;
import com.vmware.vim.vsan.binding.vim.vsan.VsanBurnInTestCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanConfigCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.VsanGenericClusterBestPracticeHealth;
import com.vmware.vim.vsan.binding.vim.vsan.VsanNetworkConfigBestPracticeHealth;
import com.vmware.vim.vsan.binding.vim.vsan.VsanPerfsvcHealthResult;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

import java.util.Calendar;

/**
 * VsanClusterHealthSummary contains various types of health issues of the
 * cluster.
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthSummary")
@data
@propertyOrder({ "clusterStatus", "timestamp", "clusterVersions", "objectHealth", "vmHealth", "networkHealth", "limitHealth", "advCfgSync", "createVmHealth", "physicalDisksHealth", "encryptionHealth", "hclInfo", "groups", "overallHealth", "overallHealthDescription", "clomdLiveness", "diskBalance", "genericCluster", "networkConfig", "vsanConfig", "burnInTest", "perfsvcHealth", "cluster", "fileServiceHealth", "dpdLiveness", "datastoreUsage", "dataProtectionCfgSync", "archivalAccessibilityStatus", "ditEncryptionHealth", "healthScore", "globalDedupHealth", "hciMeshDitEncryptionHealth", "healthStatusCounts" })
public class VsanClusterHealthSummary extends DynamicDataImpl {
   // Pins the serialization identifier to a fixed value instead of letting Java derive one from
   // the class shape, so adding or reordering accessors does not by itself change it.
   private static final long serialVersionUID = 1L;

   // Every property field is public, and its setter does no checking, so assigning the field
   // directly and calling the setter have the same effect. With the no-argument constructor, every
   // field starts as null.
   public VsanClusterHealthSystemStatusResult clusterStatus;
   // Stored as a Calendar object rather than text; toString appends it through the Calendar's own
   // toString, without the nested indentation used for structured results.
   public Calendar timestamp;
   public VsanClusterHealthSystemVersionResult clusterVersions;
   public VsanObjectOverallHealth objectHealth;
   public VsanClusterVMsHealthOverallResult vmHealth;
   public VsanClusterNetworkHealthResult networkHealth;
   public VsanClusterLimitHealthResult limitHealth;
   // The first of six array-valued properties. Like the others it holds the caller's array object
   // itself, not a copy. It may be null or empty, and toString prints those two cases differently.
   public VsanClusterAdvCfgSyncResult[] advCfgSync;
   public VsanHostCreateVmHealthTestResult[] createVmHealth;
   public VsanPhysicalDiskHealthSummary[] physicalDisksHealth;
   public VsanClusterEncryptionHealthSummary encryptionHealth;
   public VsanClusterHclInfo hclInfo;
   public VsanClusterHealthGroup[] groups;
   // overallHealth and overallHealthDescription are the only properties whose accessors lack the
   // optional marker. Nothing in this class enforces that, so the field can still be null, and
   // toString then prints the text null.
   public String overallHealth;
   public String overallHealthDescription;
   public VsanClusterClomdLivenessResult clomdLiveness;
   public VsanClusterBalanceSummary diskBalance;
   public VsanGenericClusterBestPracticeHealth genericCluster;
   public VsanNetworkConfigBestPracticeHealth networkConfig;
   public VsanConfigCheckResult vsanConfig;
   public VsanBurnInTestCheckResult burnInTest;
   public VsanPerfsvcHealthResult perfsvcHealth;
   // A managed object reference rather than a nested result. The accessor annotation names the
   // ClusterComputeResource type that this reference points to.
   public ManagedObjectReference cluster;
   public VsanClusterFileServiceHealthSummary fileServiceHealth;
   public VsanClusterDpdLivenessResult dpdLiveness;
   public VsanClusterDatastoreUsageResult datastoreUsage;
   public VsanClusterDataProtectionCfgSyncResult[] dataProtectionCfgSync;
   public VsanArchivalAccessibilityResult[] archivalAccessibilityStatus;
   public VsanClusterDitEncryptionHealthSummary ditEncryptionHealth;
   // A boxed Integer, so an unset score (null) stays distinct from a score of 0. Callers that
   // unbox it into an int must check for null first, or they get a NullPointerException.
   public Integer healthScore;
   public VsanClusterGlobalDedupHealthSummary globalDedupHealth;
   public VsanClusterHciMeshDitEncryptionHealthSummary hciMeshDitEncryptionHealth;
   // Last entry in the property order, so toString prints it last and closes the block without a
   // trailing comma.
   public VsanHealthStatusCounts healthStatusCounts;

   // Leaves every property null, including the boxed healthScore, so an instance can be built up
   // one property at a time through setters or public fields.
   public VsanClusterHealthSummary() {
   }

   // Takes one argument per property, in exactly the declared property order, and assigns each
   // straight to its field with no checks or copies; null is accepted in every position. The
   // adjacent String arguments overallHealth and overallHealthDescription can be swapped without
   // any compile error, so keep call sites aligned with the propertyOrder list.
   public VsanClusterHealthSummary(
      VsanClusterHealthSystemStatusResult clusterStatus,
      Calendar timestamp,
      VsanClusterHealthSystemVersionResult clusterVersions,
      VsanObjectOverallHealth objectHealth,
      VsanClusterVMsHealthOverallResult vmHealth,
      VsanClusterNetworkHealthResult networkHealth,
      VsanClusterLimitHealthResult limitHealth,
      VsanClusterAdvCfgSyncResult[] advCfgSync,
      VsanHostCreateVmHealthTestResult[] createVmHealth,
      VsanPhysicalDiskHealthSummary[] physicalDisksHealth,
      VsanClusterEncryptionHealthSummary encryptionHealth,
      VsanClusterHclInfo hclInfo,
      VsanClusterHealthGroup[] groups,
      String overallHealth,
      String overallHealthDescription,
      VsanClusterClomdLivenessResult clomdLiveness,
      VsanClusterBalanceSummary diskBalance,
      VsanGenericClusterBestPracticeHealth genericCluster,
      VsanNetworkConfigBestPracticeHealth networkConfig,
      VsanConfigCheckResult vsanConfig,
      VsanBurnInTestCheckResult burnInTest,
      VsanPerfsvcHealthResult perfsvcHealth,
      ManagedObjectReference cluster,
      VsanClusterFileServiceHealthSummary fileServiceHealth,
      VsanClusterDpdLivenessResult dpdLiveness,
      VsanClusterDatastoreUsageResult datastoreUsage,
      VsanClusterDataProtectionCfgSyncResult[] dataProtectionCfgSync,
      VsanArchivalAccessibilityResult[] archivalAccessibilityStatus,
      VsanClusterDitEncryptionHealthSummary ditEncryptionHealth,
      Integer healthScore,
      VsanClusterGlobalDedupHealthSummary globalDedupHealth,
      VsanClusterHciMeshDitEncryptionHealthSummary hciMeshDitEncryptionHealth,
      VsanHealthStatusCounts healthStatusCounts)
   {
      this.clusterStatus = clusterStatus;
      this.timestamp = timestamp;
      this.clusterVersions = clusterVersions;
      this.objectHealth = objectHealth;
      this.vmHealth = vmHealth;
      this.networkHealth = networkHealth;
      this.limitHealth = limitHealth;
      // Array arguments are stored by reference here and in the other five array assignments, so
      // later edits to the caller's arrays show up in this object and in toString.
      this.advCfgSync = advCfgSync;
      this.createVmHealth = createVmHealth;
      this.physicalDisksHealth = physicalDisksHealth;
      this.encryptionHealth = encryptionHealth;
      this.hclInfo = hclInfo;
      this.groups = groups;
      this.overallHealth = overallHealth;
      this.overallHealthDescription = overallHealthDescription;
      this.clomdLiveness = clomdLiveness;
      this.diskBalance = diskBalance;
      this.genericCluster = genericCluster;
      this.networkConfig = networkConfig;
      this.vsanConfig = vsanConfig;
      this.burnInTest = burnInTest;
      this.perfsvcHealth = perfsvcHealth;
      this.cluster = cluster;
      this.fileServiceHealth = fileServiceHealth;
      this.dpdLiveness = dpdLiveness;
      this.datastoreUsage = datastoreUsage;
      this.dataProtectionCfgSync = dataProtectionCfgSync;
      this.archivalAccessibilityStatus = archivalAccessibilityStatus;
      this.ditEncryptionHealth = ditEncryptionHealth;
      this.healthScore = healthScore;
      this.globalDedupHealth = globalDedupHealth;
      this.hciMeshDitEncryptionHealth = hciMeshDitEncryptionHealth;
      this.healthStatusCounts = healthStatusCounts;
   }

   /** 
    * cluster's connectivity status
    */
   @versionClass(version9.class)
   @optional
   public VsanClusterHealthSystemStatusResult getClusterStatus() {
      // Returns the stored reference as is; null means the property was never set, or was cleared
      // by passing null to the setter.
      return this.clusterStatus;
   }

   /** 
    * cluster's connectivity status
    */
   @versionClass(version9.class)
   @optional
   public void setClusterStatus(VsanClusterHealthSystemStatusResult clusterStatus) {
      // Overwrites the property unconditionally. Passing null clears it, and toString then prints
      // null for it.
      this.clusterStatus = clusterStatus;
   }

   /** 
    * the time this object is generated.
    */
   @versionClass(version9.class)
   @optional
   public Calendar getTimestamp() {
      // Returns the same Calendar instance that was stored, so mutating it through the caller's
      // handle changes this summary's timestamp too.
      return this.timestamp;
   }

   /** 
    * the time this object is generated.
    */
   @versionClass(version9.class)
   @optional
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   /** 
    * info about the host versions.
    */
   @versionClass(version9.class)
   @optional
   public VsanClusterHealthSystemVersionResult getClusterVersions() {
      return this.clusterVersions;
   }

   /** 
    * info about the host versions.
    */
   @versionClass(version9.class)
   @optional
   public void setClusterVersions(VsanClusterHealthSystemVersionResult clusterVersions) {
      this.clusterVersions = clusterVersions;
   }

   /** 
    * various statuses about all objects in the cluster.
    */
   @versionClass(version9.class)
   @optional
   public VsanObjectOverallHealth getObjectHealth() {
      return this.objectHealth;
   }

   /** 
    * various statuses about all objects in the cluster.
    */
   @versionClass(version9.class)
   @optional
   public void setObjectHealth(VsanObjectOverallHealth objectHealth) {
      this.objectHealth = objectHealth;
   }

   /** 
    * various statuses about all VMs in the cluster.
    */
   @versionClass(version9.class)
   @optional
   public VsanClusterVMsHealthOverallResult getVmHealth() {
      return this.vmHealth;
   }

   /** 
    * various statuses about all VMs in the cluster.
    */
   @versionClass(version9.class)
   @optional
   public void setVmHealth(VsanClusterVMsHealthOverallResult vmHealth) {
      this.vmHealth = vmHealth;
   }

   /** 
    * health statuses about network config issues in the cluster.
    */
   @versionClass(version9.class)
   @optional
   public VsanClusterNetworkHealthResult getNetworkHealth() {
      return this.networkHealth;
   }

   /** 
    * health statuses about network config issues in the cluster.
    */
   @versionClass(version9.class)
   @optional
   public void setNetworkHealth(VsanClusterNetworkHealthResult networkHealth) {
      this.networkHealth = networkHealth;
   }

   /** 
    * health statuses about various resource usage issues in the cluster.
    */
   @versionClass(version9.class)
   @optional
   public VsanClusterLimitHealthResult getLimitHealth() {
      return this.limitHealth;
   }

   /** 
    * health statuses about various resource usage issues in the cluster.
    */
   @versionClass(version9.class)
   @optional
   public void setLimitHealth(VsanClusterLimitHealthResult limitHealth) {
      this.limitHealth = limitHealth;
   }

   /** 
    * ha config issues from VC and hosts.
    */
   @list
   @versionClass(version9.class)
   @optional
   public VsanClusterAdvCfgSyncResult[] getAdvCfgSync() {
      // Returns the live array, not a copy, so a caller that replaces elements in it modifies this
      // summary.
      return this.advCfgSync;
   }

   /** 
    * ha config issues from VC and hosts.
    */
   @list
   @versionClass(version9.class)
   @optional
   public void setAdvCfgSync(VsanClusterAdvCfgSyncResult[] advCfgSync) {
      // Keeps the caller's array itself; a later change made through the caller's reference also
      // changes what this summary holds and prints.
      this.advCfgSync = advCfgSync;
   }

   /** 
    * create vm health issues from hosts whose sessions are alive.
    */
   @list
   @versionClass(version9.class)
   @optional
   public VsanHostCreateVmHealthTestResult[] getCreateVmHealth() {
      return this.createVmHealth;
   }

   /** 
    * create vm health issues from hosts whose sessions are alive.
    */
   @list
   @versionClass(version9.class)
   @optional
   public void setCreateVmHealth(VsanHostCreateVmHealthTestResult[] createVmHealth) {
      this.createVmHealth = createVmHealth;
   }

   /** 
    * health of each physical disks.
    */
   @list
   @versionClass(version9.class)
   @optional
   public VsanPhysicalDiskHealthSummary[] getPhysicalDisksHealth() {
      return this.physicalDisksHealth;
   }

   /** 
    * health of each physical disks.
    */
   @list
   @versionClass(version9.class)
   @optional
   public void setPhysicalDisksHealth(VsanPhysicalDiskHealthSummary[] physicalDisksHealth) {
      // Stores the array as given. Null and zero-length arrays are both accepted and stay
      // distinct: toString prints null for the first and an empty bracket block for the second.
      this.physicalDisksHealth = physicalDisksHealth;
   }

   /** 
    * Health of encryption feature.
    */
   @versionClass(version3.class)
   @optional
   public VsanClusterEncryptionHealthSummary getEncryptionHealth() {
      return this.encryptionHealth;
   }

   /** 
    * Health of encryption feature.
    */
   @versionClass(version3.class)
   @optional
   public void setEncryptionHealth(VsanClusterEncryptionHealthSummary encryptionHealth) {
      // Tagged with version3 rather than the class-level version9, like the genericCluster,
      // networkConfig, vsanConfig and burnInTest accessors.
      this.encryptionHealth = encryptionHealth;
   }

   // Same plain get and set pattern as the documented properties, tagged optional under version9,
   // the class's own version class.
   @versionClass(version9.class)
   @optional
   public VsanClusterHclInfo getHclInfo() {
      return this.hclInfo;
   }

   @versionClass(version9.class)
   @optional
   public void setHclInfo(VsanClusterHclInfo hclInfo) {
      this.hclInfo = hclInfo;
   }

   // A list property; toString prints each group through its own toString, indented under a
   // bracket labelled with the group's type name.
   @list
   @versionClass(version9.class)
   @optional
   public VsanClusterHealthGroup[] getGroups() {
      return this.groups;
   }

   @list
   @versionClass(version9.class)
   @optional
   public void setGroups(VsanClusterHealthGroup[] groups) {
      this.groups = groups;
   }

   // Unlike its neighbours, this accessor pair has no optional marker, yet the getter still
   // returns null when the field was never set.
   @versionClass(version9.class)
   public String getOverallHealth() {
      return this.overallHealth;
   }

   @versionClass(version9.class)
   public void setOverallHealth(String overallHealth) {
      this.overallHealth = overallHealth;
   }

   // Paired with overallHealth and also without the optional marker. The two Strings are stored
   // independently, and nothing ties one to the other.
   @versionClass(version9.class)
   public String getOverallHealthDescription() {
      return this.overallHealthDescription;
   }

   @versionClass(version9.class)
   public void setOverallHealthDescription(String overallHealthDescription) {
      this.overallHealthDescription = overallHealthDescription;
   }

   /** 
    * clomd liveness status
    */
   @versionClass(version9.class)
   @optional
   public VsanClusterClomdLivenessResult getClomdLiveness() {
      return this.clomdLiveness;
   }

   /** 
    * clomd liveness status
    */
   @versionClass(version9.class)
   @optional
   public void setClomdLiveness(VsanClusterClomdLivenessResult clomdLiveness) {
      this.clomdLiveness = clomdLiveness;
   }

   /** 
    * disk balance status
    */
   @versionClass(version9.class)
   @optional
   public VsanClusterBalanceSummary getDiskBalance() {
      return this.diskBalance;
   }

   /** 
    * disk balance status
    */
   @versionClass(version9.class)
   @optional
   public void setDiskBalance(VsanClusterBalanceSummary diskBalance) {
      this.diskBalance = diskBalance;
   }

   /** 
    * Health status of best practice about cluster general configs
    */
   @versionClass(version3.class)
   @optional
   public VsanGenericClusterBestPracticeHealth getGenericCluster() {
      return this.genericCluster;
   }

   /** 
    * Health status of best practice about cluster general configs
    */
   @versionClass(version3.class)
   @optional
   public void setGenericCluster(VsanGenericClusterBestPracticeHealth genericCluster) {
      this.genericCluster = genericCluster;
   }

   /** 
    * Health status of best practice about cluster network configs
    */
   @versionClass(version3.class)
   @optional
   public VsanNetworkConfigBestPracticeHealth getNetworkConfig() {
      return this.networkConfig;
   }

   /** 
    * Health status of best practice about cluster network configs
    */
   @versionClass(version3.class)
   @optional
   public void setNetworkConfig(VsanNetworkConfigBestPracticeHealth networkConfig) {
      this.networkConfig = networkConfig;
   }

   /** 
    * health status of VSAN configuration
    */
   @versionClass(version3.class)
   @optional
   public VsanConfigCheckResult getVsanConfig() {
      return this.vsanConfig;
   }

   /** 
    * health status of VSAN configuration
    */
   @versionClass(version3.class)
   @optional
   public void setVsanConfig(VsanConfigCheckResult vsanConfig) {
      this.vsanConfig = vsanConfig;
   }

   /** 
    * health status of all hosts' mpi tests
    */
   @versionClass(version3.class)
   @Deprecated
   @optional
   public VsanBurnInTestCheckResult getBurnInTest() {
      // Marked deprecated, so Java compilers warn at call sites. The getter still returns whatever
      // was stored, and toString still prints it.
      return this.burnInTest;
   }

   /** 
    * health status of all hosts' mpi tests
    */
   @versionClass(version3.class)
   @Deprecated
   @optional
   public void setBurnInTest(VsanBurnInTestCheckResult burnInTest) {
      this.burnInTest = burnInTest;
   }

   // Tagged with version7, a version class that no other property in this class uses.
   @optional
   @versionClass(version7.class)
   public VsanPerfsvcHealthResult getPerfsvcHealth() {
      return this.perfsvcHealth;
   }

   @optional
   @versionClass(version7.class)
   public void setPerfsvcHealth(VsanPerfsvcHealthResult perfsvcHealth) {
      this.perfsvcHealth = perfsvcHealth;
   }

   /** 
    * Reference to cluster on which the health was performed.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version12.class)
   public ManagedObjectReference getCluster() {
      // Returns only the reference. Turning it into the actual cluster object is not done by this
      // class.
      return this.cluster;
   }

   /** 
    * Reference to cluster on which the health was performed.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version12.class)
   public void setCluster(ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   // Tagged with version12 like the cluster reference; the value is a nested summary printed
   // through its own toString.
   @optional
   @versionClass(version12.class)
   public VsanClusterFileServiceHealthSummary getFileServiceHealth() {
      return this.fileServiceHealth;
   }

   @optional
   @versionClass(version12.class)
   public void setFileServiceHealth(VsanClusterFileServiceHealthSummary fileServiceHealth) {
      this.fileServiceHealth = fileServiceHealth;
   }

   /** 
    * performance diagnostic daemon liveness status
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanClusterDpdLivenessResult getDpdLiveness() {
      // One of four properties tagged with the VSAN_DEV_MODE version class instead of a numbered
      // version class.
      return this.dpdLiveness;
   }

   /** 
    * performance diagnostic daemon liveness status
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDpdLiveness(VsanClusterDpdLivenessResult dpdLiveness) {
      this.dpdLiveness = dpdLiveness;
   }

   /** 
    * vSAN cluster datastore usage status
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanClusterDatastoreUsageResult getDatastoreUsage() {
      return this.datastoreUsage;
   }

   /** 
    * vSAN cluster datastore usage status
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDatastoreUsage(VsanClusterDatastoreUsageResult datastoreUsage) {
      this.datastoreUsage = datastoreUsage;
   }

   /** 
    * ProtectionDomain config issues from VC and CMMDS.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanClusterDataProtectionCfgSyncResult[] getDataProtectionCfgSync() {
      // Returns the live array; like the other list properties it may be null, empty, or hold null
      // elements, all of which toString handles.
      return this.dataProtectionCfgSync;
   }

   /** 
    * ProtectionDomain config issues from VC and CMMDS.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDataProtectionCfgSync(
         VsanClusterDataProtectionCfgSyncResult[] dataProtectionCfgSync) {
      this.dataProtectionCfgSync = dataProtectionCfgSync;
   }

   /** 
    * cluster archival accessibility status, including split info and accessible info for each archive policy.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public VsanArchivalAccessibilityResult[] getArchivalAccessibilityStatus() {
      // Each element is a host-package result type, which is why toString labels this bracket with
      // the vim.host namespace.
      return this.archivalAccessibilityStatus;
   }

   /** 
    * cluster archival accessibility status, including split info and accessible info for each archive policy.
    */
   @list
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setArchivalAccessibilityStatus(
         VsanArchivalAccessibilityResult[] archivalAccessibilityStatus) {
      this.archivalAccessibilityStatus = archivalAccessibilityStatus;
   }

   /** 
    * cluster DIT encryption health status, including health status of CSP and KMS cluster.
    */
   @optional
   @versionClass(version15.class)
   public VsanClusterDitEncryptionHealthSummary getDitEncryptionHealth() {
      // Tagged with version15; no other property in this class shares that version class.
      return this.ditEncryptionHealth;
   }

   /** 
    * cluster DIT encryption health status, including health status of CSP and KMS cluster.
    */
   @optional
   @versionClass(version15.class)
   public void setDitEncryptionHealth(VsanClusterDitEncryptionHealthSummary ditEncryptionHealth) {
      this.ditEncryptionHealth = ditEncryptionHealth;
   }

   /** 
    * VSAN cluster's overall health score.
    */
   @optional
   @versionClass(version21.class)
   public Integer getHealthScore() {
      // May return null. There is no range check anywhere in this class, so any int value set
      // earlier comes back unchanged.
      return this.healthScore;
   }

   /** 
    * VSAN cluster's overall health score.
    */
   @optional
   @versionClass(version21.class)
   public void setHealthScore(Integer healthScore) {
      this.healthScore = healthScore;
   }

   /** 
    * Global Dedup health of cluster.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public VsanClusterGlobalDedupHealthSummary getGlobalDedupHealth() {
      // Tagged with v9_0_0_0; no other property in this class shares that version class.
      return this.globalDedupHealth;
   }

   /** 
    * Global Dedup health of cluster.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setGlobalDedupHealth(VsanClusterGlobalDedupHealthSummary globalDedupHealth) {
      this.globalDedupHealth = globalDedupHealth;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public VsanClusterHciMeshDitEncryptionHealthSummary getHciMeshDitEncryptionHealth() {
      // hciMeshDitEncryptionHealth and healthStatusCounts are the two properties tagged with
      // v9_1_0_0.
      return this.hciMeshDitEncryptionHealth;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setHciMeshDitEncryptionHealth(VsanClusterHciMeshDitEncryptionHealthSummary hciMeshDitEncryptionHealth) {
      this.hciMeshDitEncryptionHealth = hciMeshDitEncryptionHealth;
   }

   /** 
    * Aggregated health status enums and test counts.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public VsanHealthStatusCounts getHealthStatusCounts() {
      // Returns the stored counts object unchanged; this class never derives the counts from the
      // other properties.
      return this.healthStatusCounts;
   }

   /** 
    * Aggregated health status enums and test counts.
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setHealthStatusCounts(VsanHealthStatusCounts healthStatusCounts) {
      this.healthStatusCounts = healthStatusCounts;
   }

   /**
    * Return a human readable representation of VsanClusterHealthSummary.
    */
   @Override
   public String toString() {
      // The capacity is only a starting size. The builder grows as needed, so long nested dumps
      // still work.
      StringBuilder objString = new StringBuilder(1400);
      // Output starts with the dotted type name and a brace. Each property then gets its own line:
      // three spaces, the name, " = ", the value, and a ",\n" separator.
      objString.append("(vim.cluster.VsanClusterHealthSummary) {\n");
      // dynamicType and dynamicProperty come from the inherited dynamic-data base. They are
      // printed first, ahead of the thirty-three declared properties.
      objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the text null. A non-null array, even an empty one, prints a bracket
      // block labelled with a type name.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is turned into text by string concatenation, so a null element becomes the
         // text null. The text is then passed to StringUtil.indent with true and placed after six
         // spaces.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            // Adds a comma after every element except the last. With two elements, i=0 gets a
            // comma and i=1 (length-1) does not, giving "[", "      a,", "      b", "   ]" on
            // separate lines, before any changes made by indent.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         // The closing bracket is indented three spaces to line up with the property names. An
         // empty array therefore prints just the labelled opening bracket, a newline and this
         // bracket.
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A single nested object is passed to StringUtil.indent with false, unlike array elements,
      // which use true. It also gets no extra leading spaces, because it follows " = " on the same
      // line.
      objString.append("   ").append("clusterStatus = ");
      if (getClusterStatus() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getClusterStatus(), false));
      }
      objString.append(",\n");
      // The Calendar is appended directly. StringBuilder writes a null value as the text null, so
      // these plain values need no explicit null branch.
      objString.append("   ").append("timestamp = ")
            .append(getTimestamp()).append(",\n");
      objString.append("   ").append("clusterVersions = ");
      if (getClusterVersions() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getClusterVersions(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("objectHealth = ");
      if (getObjectHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getObjectHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmHealth = ");
      if (getVmHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getVmHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkHealth = ");
      if (getNetworkHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getNetworkHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("limitHealth = ");
      if (getLimitHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getLimitHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("advCfgSync = ");
      if (getAdvCfgSync() == null) {
         objString.append("null");
      } else {
         // The bracket label is a fixed literal type name. It is not read from the elements at
         // runtime, so it stays the same even if the array holds a subclass.
         objString.append("(vim.cluster.VsanClusterAdvCfgSyncResult) [\n");
         for (int i=0; i<getAdvCfgSync().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getAdvCfgSync()[i], true));
            if (i < getAdvCfgSync().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("createVmHealth = ");
      if (getCreateVmHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHostCreateVmHealthTestResult) [\n");
         for (int i=0; i<getCreateVmHealth().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getCreateVmHealth()[i], true));
            if (i < getCreateVmHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("physicalDisksHealth = ");
      if (getPhysicalDisksHealth() == null) {
         objString.append("null");
      } else {
         // This label uses the vim.host namespace, which matches the package this element type is
         // imported from, unlike the vim.cluster labels of the neighbouring arrays.
         objString.append("(vim.host.VsanPhysicalDiskHealthSummary) [\n");
         for (int i=0; i<getPhysicalDisksHealth().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getPhysicalDisksHealth()[i], true));
            if (i < getPhysicalDisksHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("encryptionHealth = ");
      if (getEncryptionHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getEncryptionHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hclInfo = ");
      if (getHclInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getHclInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("groups = ");
      if (getGroups() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanClusterHealthGroup) [\n");
         for (int i=0; i<getGroups().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getGroups()[i], true));
            if (i < getGroups().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Both Strings are appended with no quoting or escaping, so a value containing newlines or
      // commas is printed verbatim and can blur the line-per-property layout.
      objString.append("   ").append("overallHealth = ")
            .append(getOverallHealth()).append(",\n");
      objString.append("   ").append("overallHealthDescription = ")
            .append(getOverallHealthDescription()).append(",\n");
      objString.append("   ").append("clomdLiveness = ");
      if (getClomdLiveness() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getClomdLiveness(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskBalance = ");
      if (getDiskBalance() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getDiskBalance(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("genericCluster = ");
      if (getGenericCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getGenericCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkConfig = ");
      if (getNetworkConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getNetworkConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanConfig = ");
      if (getVsanConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getVsanConfig(), false));
      }
      objString.append(",\n");
      // Printed like any other nested value, even though its accessors are deprecated.
      objString.append("   ").append("burnInTest = ");
      if (getBurnInTest() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getBurnInTest(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("perfsvcHealth = ");
      if (getPerfsvcHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getPerfsvcHealth(), false));
      }
      objString.append(",\n");
      // The managed object reference is printed through its own toString and indented like the
      // other single nested values.
      objString.append("   ").append("cluster = ");
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fileServiceHealth = ");
      if (getFileServiceHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getFileServiceHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dpdLiveness = ");
      if (getDpdLiveness() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getDpdLiveness(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreUsage = ");
      if (getDatastoreUsage() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getDatastoreUsage(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataProtectionCfgSync = ");
      if (getDataProtectionCfgSync() == null) {
         objString.append("null");
      } else {
         // Same bracket pattern as the other arrays: null prints null, and each element goes on
         // its own indented line, with commas between elements.
         objString.append("(vim.cluster.VsanClusterDataProtectionCfgSyncResult) [\n");
         for (int i=0; i<getDataProtectionCfgSync().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDataProtectionCfgSync()[i], true));
            if (i < getDataProtectionCfgSync().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("archivalAccessibilityStatus = ");
      if (getArchivalAccessibilityStatus() == null) {
         objString.append("null");
      } else {
         // Another vim.host label, matching the imported element type.
         objString.append("(vim.host.VsanArchivalAccessibilityResult) [\n");
         for (int i=0; i<getArchivalAccessibilityStatus().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getArchivalAccessibilityStatus()[i], true));
            if (i < getArchivalAccessibilityStatus().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ditEncryptionHealth = ");
      if (getDitEncryptionHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getDitEncryptionHealth(), false));
      }
      objString.append(",\n");
      // healthScore is appended directly, so null prints as null and 0 prints as 0; the output
      // keeps that distinction.
      objString.append("   ").append("healthScore = ")
            .append(getHealthScore()).append(",\n");
      objString.append("   ").append("globalDedupHealth = ");
      if (getGlobalDedupHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getGlobalDedupHealth(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hciMeshDitEncryptionHealth = ");
      if (getHciMeshDitEncryptionHealth() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getHciMeshDitEncryptionHealth(), false));
      }
      objString.append(",\n");
      // This is the last property, so its separator is replaced by the closing brace sequence
      // below instead of ",\n".
      objString.append("   ").append("healthStatusCounts = ");
      if (getHealthStatusCounts() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
                  "" + getHealthStatusCounts(), false));
      }
      // Closes the block with a newline and a brace. No newline follows the brace, so callers that
      // concatenate dumps must add their own separator.
      objString.append("\n}");
      // Every value was read through its getter at call time, so the text reflects the current
      // fields. A subclass that overrides a getter would change this output.
      return objString.toString();
   }
}
