/*
 * Holds one snapshot of a cluster's stored configuration as a plain data record. It has 41 public
 * fields, and each getter and setter only reads or writes its own field. A no-argument constructor
 * leaves every field at its default, and a second constructor assigns all 41 in declaration order.
 * The class and method annotations carry metadata for the vmodl binding layer: names, optional,
 * list and map markers, referenced object types and version classes; no method body checks or
 * copies anything. toString walks every property in the same order as the property list and
 * renders nested values and arrays as an indented block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The class is marked internal and data, has the WSDL name VsanClusterPersistedState, and is
 * tagged with version9 from the vim version package. The propertyOrder list names all 41
 * properties in exactly the order of the field declarations, the full constructor's parameters and
 * the blocks of toString. Adding a property means keeping all four in step, as well as adding a
 * getter and setter pair.
 */
@internal
@versionClass(version9.class)
@wsdlName("VsanClusterPersistedState")
@data
@propertyOrder({
   "generationId",
   "vcCluster",
   "vsanEnabled",
   "vsanClusterUuid",
   "basicConfig",
   "hosts",
   "metroConfig",
   "dataEfficiencyConfig",
   "perfMemberInfos",
   "dataEncryptionConfig",
   "resyncIopsLimitConfig",
   "iscsiEnabled",
   "vsanDatastoreName",
   "extendedConfig",
   "datastoreConfig",
   "genNum",
   "perfsvcConfig",
   "unmapConfig",
   "vsanBaselinePreference",
   "rdmaConfig",
   "metricsConfig",
   "fileServiceConfig",
   "dataProtectionConfig",
   "dataInTransitEncryptionConfig",
   "mode",
   "vsanPMemConfig",
   "vsanEsaConfigInfo",
   "xvcDatastoreDetailedConfig",
   "powerState",
   "vsanEsaEnabled",
   "serverClusterInfo",
   "defaultDatastorePolicySelectionInfo",
   "vsanSkyConfig",
   "snapServiceConfig",
   "deconvergedNetConfig",
   "clientClusterConfigs",
   "vipPersistedConfigs",
   "siteFaultDomainConfig",
   "clientUnicastConfig",
   "vbossClusterConfig",
   "cyberRecoveryConfig",
})

public class VsanClusterPersistedState extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {

   // Fixed Java serialization version id. Because it is pinned rather than computed, adding or
   // removing fields does not by itself change the id that serialized streams are checked against.
   private static final long serialVersionUID = 1L;

   // One of only two primitive properties, the other being vsanEnabled. It can never be null and
   // starts at 0 after the no-argument constructor. Its accessors carry no optional marker, unlike
   // those of the other 39 properties.
   public long generationId;
   // Reference to a cluster object. The accessors tag it with the ClusterComputeResource managed
   // type, but nothing here checks the reference's type, and null is allowed and printed as null.
   public com.vmware.vim.binding.vmodl.ManagedObjectReference vcCluster;
   // Primitive flag that stays false until set. It is read through isVsanEnabled only, with no
   // get-prefixed twin of the kind the boxed flags have.
   public boolean vsanEnabled;
   // Holds any String. No format is parsed or checked, and toString appends it directly, so null
   // prints as the text null.
   public String vsanClusterUuid;
   // Nested config object. Like every reference field it starts null, and toString prints null for
   // it rather than calling into it.
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterConfig basicConfig;
   // Keeps the caller's array itself, so later writes into that array show through this object.
   // Null and an empty array are distinct states and print differently in toString.
   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts;
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterMetroConfig metroConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyConfig;
   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMemberInfo[] perfMemberInfos;
   public com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig dataEncryptionConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitConfig;
   // Boxed, so it has three states: true, false, or null for not set. Two getters read it, a
   // deprecated is-prefixed one and a get-prefixed one, and both return this same field.
   public Boolean iscsiEnabled;
   public String vsanDatastoreName;
   public com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreConfig;
   // Boxed Long, separate from the primitive generationId and tagged with a different version
   // class. Null means not set, and toString prints it as the text null.
   public Long genNum;
   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig perfsvcConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig unmapConfig;
   // Plain String with no checked set of values. The same holds for mode and powerState below.
   public String vsanBaselinePreference;
   public com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig fileServiceConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo dataProtectionConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig dataInTransitEncryptionConfig;
   public String mode;
   public com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig vsanPMemConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo vsanEsaConfigInfo;
   public com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreDetailedConfig xvcDatastoreDetailedConfig;
   public String powerState;
   // Boxed like iscsiEnabled, with the same pair of getters, one deprecated is-prefixed and one
   // get-prefixed, over one field. No code here ties it to vsanEsaConfigInfo, so the two are set
   // and read independently.
   public Boolean vsanEsaEnabled;
   // Array kept by reference like the other array properties. toString prints each element on its
   // own line under a type label.
   public com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterDetailedInfo[] serverClusterInfo;
   public com.vmware.vim.vsan.binding.vim.vsan.DefaultDatastorePolicySelectionInfo defaultDatastorePolicySelectionInfo;
   public com.vmware.vim.vsan.binding.vim.vsan.VsanSkyConfig vsanSkyConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.SnapServiceConfig snapServiceConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.VsanDeconvergedNetConfig deconvergedNetConfig;
   // This array and vipPersistedConfigs below are the last two array properties. Both are marked
   // list in their accessors, while hosts is the only array marked map.
   public com.vmware.vim.vsan.binding.vim.vsan.ClientClusterConfig[] clientClusterConfigs;
   public com.vmware.vim.vsan.binding.vim.vsan.VipConfig[] vipPersistedConfigs;
   public com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig siteFaultDomainConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.ClientUnicastConfig clientUnicastConfig;
   public com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig vbossClusterConfig;
   // Last of the 41 fields. It stays last in propertyOrder, in the constructor's parameters and in
   // toString, where its block is the only one without a trailing comma.
   public com.vmware.vim.vsan.binding.vim.vsan.CyberRecoveryConfig cyberRecoveryConfig;

   // Leaves every reference property null and the two primitives at 0 and false. Callers then fill
   // properties one at a time through the setters.
   public VsanClusterPersistedState() {
   }

   // Takes all 41 properties by position, in propertyOrder order. Several parameters share a type,
   // so swapped arguments still compile. The String parameters are vsanClusterUuid,
   // vsanDatastoreName, vsanBaselinePreference, mode and powerState, and iscsiEnabled and
   // vsanEsaEnabled are both Boolean. Match each argument against its parameter name.
   public VsanClusterPersistedState(
         long generationId,
         com.vmware.vim.binding.vmodl.ManagedObjectReference vcCluster,
         boolean vsanEnabled,
         String vsanClusterUuid,
         com.vmware.vim.vsan.binding.vim.cluster.VsanClusterConfig basicConfig,
         com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts,
         com.vmware.vim.vsan.binding.vim.cluster.VsanClusterMetroConfig metroConfig,
         com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyConfig,
         com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMemberInfo[] perfMemberInfos,
         com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig dataEncryptionConfig,
         com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitConfig,
         Boolean iscsiEnabled,
         String vsanDatastoreName,
         com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig,
         com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreConfig,
         Long genNum,
         com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig perfsvcConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig unmapConfig,
         String vsanBaselinePreference,
         com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig,
         com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig,
         com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig fileServiceConfig,
         com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo dataProtectionConfig,
         com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig dataInTransitEncryptionConfig,
         String mode,
         com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig vsanPMemConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo vsanEsaConfigInfo,
         com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreDetailedConfig xvcDatastoreDetailedConfig,
         String powerState,
         Boolean vsanEsaEnabled,
         com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterDetailedInfo[] serverClusterInfo,
         com.vmware.vim.vsan.binding.vim.vsan.DefaultDatastorePolicySelectionInfo defaultDatastorePolicySelectionInfo,
         com.vmware.vim.vsan.binding.vim.vsan.VsanSkyConfig vsanSkyConfig,
         com.vmware.vim.vsan.binding.vim.vsan.SnapServiceConfig snapServiceConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanDeconvergedNetConfig deconvergedNetConfig,
         com.vmware.vim.vsan.binding.vim.vsan.ClientClusterConfig[] clientClusterConfigs,
         com.vmware.vim.vsan.binding.vim.vsan.VipConfig[] vipPersistedConfigs,
         com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig siteFaultDomainConfig,
         com.vmware.vim.vsan.binding.vim.vsan.ClientUnicastConfig clientUnicastConfig,
         com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig vbossClusterConfig,
         com.vmware.vim.vsan.binding.vim.vsan.CyberRecoveryConfig cyberRecoveryConfig) {
      // Each line copies one argument into its field unchanged. Nulls stay null, arrays remain the
      // caller's objects, and no argument is checked against another.
      this.generationId = generationId;
      this.vcCluster = vcCluster;
      this.vsanEnabled = vsanEnabled;
      this.vsanClusterUuid = vsanClusterUuid;
      this.basicConfig = basicConfig;
      this.hosts = hosts;
      this.metroConfig = metroConfig;
      this.dataEfficiencyConfig = dataEfficiencyConfig;
      this.perfMemberInfos = perfMemberInfos;
      this.dataEncryptionConfig = dataEncryptionConfig;
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
      this.iscsiEnabled = iscsiEnabled;
      this.vsanDatastoreName = vsanDatastoreName;
      this.extendedConfig = extendedConfig;
      this.datastoreConfig = datastoreConfig;
      this.genNum = genNum;
      this.perfsvcConfig = perfsvcConfig;
      this.unmapConfig = unmapConfig;
      this.vsanBaselinePreference = vsanBaselinePreference;
      this.rdmaConfig = rdmaConfig;
      this.metricsConfig = metricsConfig;
      this.fileServiceConfig = fileServiceConfig;
      this.dataProtectionConfig = dataProtectionConfig;
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
      this.mode = mode;
      this.vsanPMemConfig = vsanPMemConfig;
      this.vsanEsaConfigInfo = vsanEsaConfigInfo;
      this.xvcDatastoreDetailedConfig = xvcDatastoreDetailedConfig;
      this.powerState = powerState;
      this.vsanEsaEnabled = vsanEsaEnabled;
      this.serverClusterInfo = serverClusterInfo;
      this.defaultDatastorePolicySelectionInfo = defaultDatastorePolicySelectionInfo;
      this.vsanSkyConfig = vsanSkyConfig;
      this.snapServiceConfig = snapServiceConfig;
      this.deconvergedNetConfig = deconvergedNetConfig;
      this.clientClusterConfigs = clientClusterConfigs;
      this.vipPersistedConfigs = vipPersistedConfigs;
      this.siteFaultDomainConfig = siteFaultDomainConfig;
      this.clientUnicastConfig = clientUnicastConfig;
      this.vbossClusterConfig = vbossClusterConfig;
      this.cyberRecoveryConfig = cyberRecoveryConfig;
   }

   // The generationId accessors carry only the version class, with no optional marker, which fits
   // a primitive that always holds a value.
   @versionClass(version9.class)
   public long getGenerationId() {
      return this.generationId;
   }

   @versionClass(version9.class)
   public void setGenerationId(long generationId) {
      this.generationId = generationId;
   }

   // The managedObjectType tag on both accessors names the target object type for this reference.
   // The setter body only assigns, so it accepts any reference, or null.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getVcCluster() {
      return this.vcCluster;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version9.class)
   public void setVcCluster(com.vmware.vim.binding.vmodl.ManagedObjectReference vcCluster) {
      this.vcCluster = vcCluster;
   }

   // Primitive boolean read through an is-prefixed getter. There is no get-prefixed variant, and
   // like generationId's, its accessors lack the optional marker.
   @versionClass(version9.class)
   public boolean isVsanEnabled() {
      return this.vsanEnabled;
   }

   @versionClass(version9.class)
   public void setVsanEnabled(boolean vsanEnabled) {
      this.vsanEnabled = vsanEnabled;
   }

   @optional
   @versionClass(version9.class)
   public String getVsanClusterUuid() {
      return this.vsanClusterUuid;
   }

   @optional
   @versionClass(version9.class)
   public void setVsanClusterUuid(String vsanClusterUuid) {
      this.vsanClusterUuid = vsanClusterUuid;
   }

   // Tagged with version3 from the vsan version package, while the class itself carries version9
   // from the vim package. Version tags are set per property and do not follow the order of the
   // property list.
   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterConfig getBasicConfig() {
      return this.basicConfig;
   }

   @optional
   @versionClass(version3.class)
   public void setBasicConfig(com.vmware.vim.vsan.binding.vim.cluster.VsanClusterConfig basicConfig) {
      this.basicConfig = basicConfig;
   }

   // Unlike the other array properties, hosts is tagged map rather than list, and its elements are
   // tagged as HostSystem references. toString uses the label (vim.HostSystem) for the same array.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version9.class)
   public com.vmware.vim.binding.vmodl.ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version9.class)
   public void setHosts(com.vmware.vim.binding.vmodl.ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   @optional
   @versionClass(version10.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanClusterMetroConfig getMetroConfig() {
      return this.metroConfig;
   }

   @optional
   @versionClass(version10.class)
   public void setMetroConfig(com.vmware.vim.vsan.binding.vim.cluster.VsanClusterMetroConfig metroConfig) {
      this.metroConfig = metroConfig;
   }

   @optional
   @versionClass(version10.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig getDataEfficiencyConfig() {
      return this.dataEfficiencyConfig;
   }

   @optional
   @versionClass(version10.class)
   public void setDataEfficiencyConfig(
         com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyConfig) {
      this.dataEfficiencyConfig = dataEfficiencyConfig;
   }

   // List-tagged array. The getter hands back the stored array itself, so a caller that writes
   // into the result changes this object's state.
   @list
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMemberInfo[] getPerfMemberInfos() {
      return this.perfMemberInfos;
   }

   @list
   @optional
   @versionClass(version10.class)
   public void setPerfMemberInfos(
         com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMemberInfo[] perfMemberInfos) {
      this.perfMemberInfos = perfMemberInfos;
   }

   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig getDataEncryptionConfig() {
      return this.dataEncryptionConfig;
   }

   @optional
   @versionClass(version3.class)
   public void setDataEncryptionConfig(
         com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig dataEncryptionConfig) {
      this.dataEncryptionConfig = dataEncryptionConfig;
   }

   @optional
   @versionClass(version3.class)
   public com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo getResyncIopsLimitConfig() {
      return this.resyncIopsLimitConfig;
   }

   @optional
   @versionClass(version3.class)
   public void setResyncIopsLimitConfig(
         com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitConfig) {
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
   }

   // Deprecated is-prefixed getter kept beside getIscsiEnabled. Both return the same field, and
   // toString reads through this one, so either name sees the value written by setIscsiEnabled or
   // by the constructor.
   @Deprecated
   @optional
   @versionClass(version11.class)
   public Boolean isIscsiEnabled() {
      return this.iscsiEnabled;
   }

   // Returns null when the flag was never set, so unboxing the result into a boolean without a
   // null check throws NullPointerException.
   @optional
   @versionClass(version11.class)
   public Boolean getIscsiEnabled() {
      return this.iscsiEnabled;
   }

   @optional
   @versionClass(version11.class)
   public void setIscsiEnabled(Boolean iscsiEnabled) {
      this.iscsiEnabled = iscsiEnabled;
   }

   @optional
   @versionClass(version3.class)
   public String getVsanDatastoreName() {
      return this.vsanDatastoreName;
   }

   @optional
   @versionClass(version3.class)
   public void setVsanDatastoreName(String vsanDatastoreName) {
      this.vsanDatastoreName = vsanDatastoreName;
   }

   @optional
   @versionClass(version7.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig getExtendedConfig() {
      return this.extendedConfig;
   }

   @optional
   @versionClass(version7.class)
   public void setExtendedConfig(
         com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig) {
      this.extendedConfig = extendedConfig;
   }

   @optional
   @versionClass(version5.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig getDatastoreConfig() {
      return this.datastoreConfig;
   }

   @optional
   @versionClass(version5.class)
   public void setDatastoreConfig(
         com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreConfig) {
      this.datastoreConfig = datastoreConfig;
   }

   // The genNum accessors use version4 from the vsan version package. The boxed Long passes null
   // through unchanged, and unboxing a null result throws NullPointerException.
   @optional
   @versionClass(version4.class)
   public Long getGenNum() {
      return this.genNum;
   }

   @optional
   @versionClass(version4.class)
   public void setGenNum(Long genNum) {
      this.genNum = genNum;
   }

   @optional
   @versionClass(version7.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig getPerfsvcConfig() {
      return this.perfsvcConfig;
   }

   @optional
   @versionClass(version7.class)
   public void setPerfsvcConfig(
         com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig perfsvcConfig) {
      this.perfsvcConfig = perfsvcConfig;
   }

   // version9 is written with its full package because the simple name version9 is already
   // imported from the vim version package for the class tag. The two are different classes, and
   // the short name would select the vim one.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig getUnmapConfig() {
      return this.unmapConfig;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public void setUnmapConfig(
         com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig unmapConfig) {
      this.unmapConfig = unmapConfig;
   }

   // version10 needs the same qualification. The imported short name belongs to the vim version
   // package, so this vsan version10 has to be spelled out.
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   public String getVsanBaselinePreference() {
      return this.vsanBaselinePreference;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   public void setVsanBaselinePreference(String vsanBaselinePreference) {
      this.vsanBaselinePreference = vsanBaselinePreference;
   }

   // The rdmaConfig accessors use version16, the same tag as mode, even though several properties
   // with lower tags sit between them in the list.
   @optional
   @versionClass(version16.class)
   public com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig getRdmaConfig() {
      return this.rdmaConfig;
   }

   @optional
   @versionClass(version16.class)
   public void setRdmaConfig(com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig) {
      this.rdmaConfig = rdmaConfig;
   }

   @optional
   @versionClass(version12.class)
   public com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig getMetricsConfig() {
      return this.metricsConfig;
   }

   @optional
   @versionClass(version12.class)
   public void setMetricsConfig(
         com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig) {
      this.metricsConfig = metricsConfig;
   }

   @optional
   @versionClass(version12.class)
   public com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig getFileServiceConfig() {
      return this.fileServiceConfig;
   }

   @optional
   @versionClass(version12.class)
   public void setFileServiceConfig(
         com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig fileServiceConfig) {
      this.fileServiceConfig = fileServiceConfig;
   }

   // Tagged with the VSAN_DEV_MODE class instead of a numbered version. The body is the same plain
   // field access as every other accessor, so only the tag differs.
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo getDataProtectionConfig() {
      return this.dataProtectionConfig;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDataProtectionConfig(
         com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo dataProtectionConfig) {
      this.dataProtectionConfig = dataProtectionConfig;
   }

   @optional
   @versionClass(version15.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig getDataInTransitEncryptionConfig() {
      return this.dataInTransitEncryptionConfig;
   }

   @optional
   @versionClass(version15.class)
   public void setDataInTransitEncryptionConfig(
         com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig dataInTransitEncryptionConfig) {
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
   }

   @optional
   @versionClass(version16.class)
   public String getMode() {
      return this.mode;
   }

   @optional
   @versionClass(version16.class)
   public void setMode(String mode) {
      this.mode = mode;
   }

   // Deprecated on both getter and setter, yet the full constructor still fills the field and
   // toString still prints it, so the value round-trips like any other property.
   @Deprecated
   @optional
   @versionClass(version20.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig getVsanPMemConfig() {
      return this.vsanPMemConfig;
   }

   @Deprecated
   @optional
   @versionClass(version20.class)
   public void setVsanPMemConfig(
         com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig vsanPMemConfig) {
      this.vsanPMemConfig = vsanPMemConfig;
   }

   @optional
   @versionClass(version20.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo getVsanEsaConfigInfo() {
      return this.vsanEsaConfigInfo;
   }

   @optional
   @versionClass(version20.class)
   public void setVsanEsaConfigInfo(
         com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo vsanEsaConfigInfo) {
      this.vsanEsaConfigInfo = vsanEsaConfigInfo;
   }

   @optional
   @versionClass(version21.class)
   public com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreDetailedConfig getXvcDatastoreDetailedConfig() {
      return this.xvcDatastoreDetailedConfig;
   }

   @optional
   @versionClass(version21.class)
   public void setXvcDatastoreDetailedConfig(
         com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreDetailedConfig xvcDatastoreDetailedConfig) {
      this.xvcDatastoreDetailedConfig = xvcDatastoreDetailedConfig;
   }

   @optional
   @versionClass(version20.class)
   public String getPowerState() {
      return this.powerState;
   }

   @optional
   @versionClass(version20.class)
   public void setPowerState(String powerState) {
      this.powerState = powerState;
   }

   // Deprecated is-getter for vsanEsaEnabled, the twin of getVsanEsaEnabled below. toString reads
   // through this one, the same pattern as iscsiEnabled.
   @Deprecated
   @optional
   @versionClass(version20.class)
   public Boolean isVsanEsaEnabled() {
      return this.vsanEsaEnabled;
   }

   @optional
   @versionClass(version20.class)
   public Boolean getVsanEsaEnabled() {
      return this.vsanEsaEnabled;
   }

   @optional
   @versionClass(version20.class)
   public void setVsanEsaEnabled(Boolean vsanEsaEnabled) {
      this.vsanEsaEnabled = vsanEsaEnabled;
   }

   @list
   @optional
   @versionClass(version21.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterDetailedInfo[] getServerClusterInfo() {
      return this.serverClusterInfo;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setServerClusterInfo(
         com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterDetailedInfo[] serverClusterInfo) {
      this.serverClusterInfo = serverClusterInfo;
   }

   @optional
   @versionClass(version21.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DefaultDatastorePolicySelectionInfo getDefaultDatastorePolicySelectionInfo() {
      return this.defaultDatastorePolicySelectionInfo;
   }

   @optional
   @versionClass(version21.class)
   public void setDefaultDatastorePolicySelectionInfo(
         com.vmware.vim.vsan.binding.vim.vsan.DefaultDatastorePolicySelectionInfo defaultDatastorePolicySelectionInfo) {
      this.defaultDatastorePolicySelectionInfo = defaultDatastorePolicySelectionInfo;
   }

   // Tagged with the VSAN_SKY class rather than a numbered version, like the VSAN_DEV_MODE tag on
   // dataProtectionConfig.
   @optional
   @versionClass(VSAN_SKY.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanSkyConfig getVsanSkyConfig() {
      return this.vsanSkyConfig;
   }

   @optional
   @versionClass(VSAN_SKY.class)
   public void setVsanSkyConfig(
         com.vmware.vim.vsan.binding.vim.vsan.VsanSkyConfig vsanSkyConfig) {
      this.vsanSkyConfig = vsanSkyConfig;
   }

   @optional
   @versionClass(version23.class)
   public com.vmware.vim.vsan.binding.vim.vsan.SnapServiceConfig getSnapServiceConfig() {
      return this.snapServiceConfig;
   }

   @optional
   @versionClass(version23.class)
   public void setSnapServiceConfig(
         com.vmware.vim.vsan.binding.vim.vsan.SnapServiceConfig snapServiceConfig) {
      this.snapServiceConfig = snapServiceConfig;
   }

   // v9_0_0_0 covers deconvergedNetConfig, vipPersistedConfigs and siteFaultDomainConfig. v9_1_0_0
   // covers clientClusterConfigs, clientUnicastConfig, vbossClusterConfig and cyberRecoveryConfig,
   // and the two groups interleave in the property list.
   @optional
   @versionClass(v9_0_0_0.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanDeconvergedNetConfig getDeconvergedNetConfig() {
      return this.deconvergedNetConfig;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setDeconvergedNetConfig(
         com.vmware.vim.vsan.binding.vim.vsan.VsanDeconvergedNetConfig deconvergedNetConfig) {
      this.deconvergedNetConfig = deconvergedNetConfig;
   }

   // List-tagged array that is stored and returned by reference. Null and zero length are
   // different states, and toString prints them differently.
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.vsan.ClientClusterConfig[] getClientClusterConfigs() {
      return this.clientClusterConfigs;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setClientClusterConfigs(
         com.vmware.vim.vsan.binding.vim.vsan.ClientClusterConfig[] clientClusterConfigs) {
      this.clientClusterConfigs = clientClusterConfigs;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VipConfig[] getVipPersistedConfigs() {
      return this.vipPersistedConfigs;
   }

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVipPersistedConfigs(
         com.vmware.vim.vsan.binding.vim.vsan.VipConfig[] vipPersistedConfigs) {
      this.vipPersistedConfigs = vipPersistedConfigs;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig getSiteFaultDomainConfig() {
      return this.siteFaultDomainConfig;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setSiteFaultDomainConfig(
         com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig siteFaultDomainConfig) {
      this.siteFaultDomainConfig = siteFaultDomainConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.vsan.ClientUnicastConfig getClientUnicastConfig() {
      return this.clientUnicastConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setClientUnicastConfig(
         com.vmware.vim.vsan.binding.vim.vsan.ClientUnicastConfig clientUnicastConfig) {
      this.clientUnicastConfig = clientUnicastConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig getVbossClusterConfig() {
      return this.vbossClusterConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setVbossClusterConfig(
         com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig vbossClusterConfig) {
      this.vbossClusterConfig = vbossClusterConfig;
   }

   // Last accessor pair in the class, reading the field that closes both the property list and the
   // toString output.
   @optional
   @versionClass(v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.vsan.CyberRecoveryConfig getCyberRecoveryConfig() {
      return this.cyberRecoveryConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setCyberRecoveryConfig(
         com.vmware.vim.vsan.binding.vim.vsan.CyberRecoveryConfig cyberRecoveryConfig) {
      this.cyberRecoveryConfig = cyberRecoveryConfig;
   }

   // Builds a multi-line dump. It starts with a type header, then dynamicType, dynamicProperty and
   // the 41 properties, one per line indented three spaces and separated by a comma and newline,
   // then a closing brace. Nested objects pass through StringUtil.indent, and arrays get a type
   // label with one element per line indented six spaces. Every value is read through its getter
   // rather than the field.
   @Override
   public String toString() {
      // 1720 is only the starting capacity. StringBuilder grows as needed, so a longer dump is
      // never cut off.
      StringBuilder objString = new StringBuilder(1720);
      // The header uses the dotted name vim.cluster.VsanClusterPersistedState, not the Java class
      // name.
      objString.append("(vim.cluster.VsanClusterPersistedState) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // dynamicType and dynamicProperty come from inherited getters, so they print before the
      // class's own properties.
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints as null. A zero-length array prints its label and opening bracket, then a
      // newline, three spaces and the closing bracket, with no elements in between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line indented six spaces. The getter is called again on
         // every pass, both for the element and for the length check.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns each element into text through its
            // toString, or into the text null for a null element, before StringUtil.indent is
            // applied.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last. With two elements the output is the
            // label line, six spaces plus the first element and a comma, six spaces plus the
            // second element, then three spaces and the closing bracket.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("generationId = ");
      // Primitive long, appended as digits with no null branch.
      objString.append(this.getGenerationId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vcCluster = ");
      // Nested objects get an explicit null branch, so StringUtil.indent is only called with a
      // real value's text. The false argument here differs from the true passed for array
      // elements.
      if (this.getVcCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVcCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanEnabled = ");
      // append(boolean) prints true or false, and there is no null case.
      objString.append(this.isVsanEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanClusterUuid = ");
      // Strings are appended directly. StringBuilder prints a null String as null, so no branch is
      // needed.
      objString.append(this.getVsanClusterUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("basicConfig = ");
      if (this.getBasicConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBasicConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hosts = ");
      if (this.getHosts() == null) {
         objString.append("null");
      } else {
         // The array label is the element type name in dotted form, matching the HostSystem tag on
         // the accessors.
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < this.getHosts().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getHosts()[i], true));
            if (i < this.getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("metroConfig = ");
      if (this.getMetroConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMetroConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataEfficiencyConfig = ");
      if (this.getDataEfficiencyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataEfficiencyConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("perfMemberInfos = ");
      if (this.getPerfMemberInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfMemberInfo) [\n");
         for (int i = 0; i < this.getPerfMemberInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPerfMemberInfos()[i], true));
            if (i < this.getPerfMemberInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataEncryptionConfig = ");
      if (this.getDataEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resyncIopsLimitConfig = ");
      if (this.getResyncIopsLimitConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResyncIopsLimitConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("iscsiEnabled = ");
      // Reads through the deprecated is-getter. A null Boolean goes to append(Object) and prints
      // as null.
      objString.append(this.isIscsiEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanDatastoreName = ");
      objString.append(this.getVsanDatastoreName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("extendedConfig = ");
      if (this.getExtendedConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastoreConfig = ");
      if (this.getDatastoreConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastoreConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("genNum = ");
      // The boxed Long also goes through append(Object), so it prints a number when set and null
      // otherwise.
      objString.append(this.getGenNum());
      objString.append(",\n");
      objString.append("   ");
      objString.append("perfsvcConfig = ");
      if (this.getPerfsvcConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPerfsvcConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("unmapConfig = ");
      if (this.getUnmapConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getUnmapConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanBaselinePreference = ");
      objString.append(this.getVsanBaselinePreference());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rdmaConfig = ");
      if (this.getRdmaConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRdmaConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("metricsConfig = ");
      if (this.getMetricsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMetricsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fileServiceConfig = ");
      if (this.getFileServiceConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFileServiceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataProtectionConfig = ");
      if (this.getDataProtectionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataProtectionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataInTransitEncryptionConfig = ");
      if (this.getDataInTransitEncryptionConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDataInTransitEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("mode = ");
      objString.append(this.getMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanPMemConfig = ");
      // The deprecated vsanPMemConfig is still printed, read through its deprecated getter like
      // any other nested object.
      if (this.getVsanPMemConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanPMemConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanEsaConfigInfo = ");
      if (this.getVsanEsaConfigInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanEsaConfigInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("xvcDatastoreDetailedConfig = ");
      if (this.getXvcDatastoreDetailedConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getXvcDatastoreDetailedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("powerState = ");
      objString.append(this.getPowerState());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanEsaEnabled = ");
      // Same deprecated-getter read as iscsiEnabled, so it prints true, false or null.
      objString.append(this.isVsanEsaEnabled());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serverClusterInfo = ");
      if (this.getServerClusterInfo() == null) {
         objString.append("null");
      } else {
         // Element label for serverClusterInfo. The loop below repeats the dynamicProperty layout,
         // including the comma rule.
         objString.append("(vim.vsan.VcRemoteVsanServerClusterDetailedInfo) [\n");
         for (int i = 0; i < this.getServerClusterInfo().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getServerClusterInfo()[i], true));
            if (i < this.getServerClusterInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("defaultDatastorePolicySelectionInfo = ");
      if (this.getDefaultDatastorePolicySelectionInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDefaultDatastorePolicySelectionInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanSkyConfig = ");
      if (this.getVsanSkyConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVsanSkyConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("snapServiceConfig = ");
      if (this.getSnapServiceConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSnapServiceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deconvergedNetConfig = ");
      if (this.getDeconvergedNetConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDeconvergedNetConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("clientClusterConfigs = ");
      if (this.getClientClusterConfigs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.ClientClusterConfig) [\n");
         for (int i = 0; i < this.getClientClusterConfigs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getClientClusterConfigs()[i], true));
            if (i < this.getClientClusterConfigs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vipPersistedConfigs = ");
      if (this.getVipPersistedConfigs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VipConfig) [\n");
         for (int i = 0; i < this.getVipPersistedConfigs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getVipPersistedConfigs()[i], true));
            if (i < this.getVipPersistedConfigs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteFaultDomainConfig = ");
      if (this.getSiteFaultDomainConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSiteFaultDomainConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("clientUnicastConfig = ");
      if (this.getClientUnicastConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getClientUnicastConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vbossClusterConfig = ");
      if (this.getVbossClusterConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVbossClusterConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cyberRecoveryConfig = ");
      if (this.getCyberRecoveryConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCyberRecoveryConfig(), false));
      }
      // The last property is followed by a bare newline and the closing brace instead of a comma.
      // A property added after cyberRecoveryConfig must add the comma line that every earlier
      // block has.
      objString.append("\n}");
      // Returns the built text. Nothing is cached, so each call rebuilds the whole dump from the
      // current field values.
      return objString.toString();
   }

}
