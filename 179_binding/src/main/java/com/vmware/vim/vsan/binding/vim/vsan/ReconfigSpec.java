package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.SDDCBase;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanDiskMappingsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanFaultDomainsConfigSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceSpec;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig;
import com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig;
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
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The "vim.vsan.ReconfigSpec" data object specifies configuration changes for
 * the vSAN service.
 *
 * <p>
 * The configuration at the cluster level must always be specified, but any
 * specified configuration (for example, only
 * {@linkplain #dataEfficiencyConfig}) is changed but the other settings
 * remain the same.
 * <p>
 * If {@linkplain #modify} flag is set, then
 * <ul>
 *    <li>For DiskMappingSpec, any changes to the same disk group is
 *    applied to the disk group. Disk groups not specified in the Spec
 *    will be left unchanged.</li>
 *
 *    <li>For FaultDomainsConfig, only change the fault domain names of the
 *    hostUuids present in the spec.</li>
 * </ul>
 *
 * These settings are reflected in the {@linkplain ConfigInfo} object
 * returned from vSAN service.
 */
@versionClass(version10.class)
@wsdlName("VimVsanReconfigSpec")
@data
@propertyOrder({
   "vsanClusterConfig",
   "dataEfficiencyConfig",
   "diskMappingSpec",
   "faultDomainsSpec",
   "modify",
   "allowReducedRedundancy",
   "resyncIopsLimitConfig",
   "iscsiSpec",
   "dataEncryptionConfig",
   "extendedConfig",
   "datastoreConfig",
   "perfsvcConfig",
   "unmapConfig",
   "vumConfig",
   "metricsConfig",
   "fileServiceConfig",
   "rdmaConfig",
   "dataInTransitEncryptionConfig",
   "dataProtectionConfig",
   "mode",
   "vsanHealthConfig",
   "vsanEsaConfig",
   "xvcDatastoreConfig",
   "serverClusterConfig",
   "vsanSkyConfig",
   "snapServiceConfig",
   "deconvergedNetConfig",
   "vbossClusterConfig"
})
public class ReconfigSpec extends SDDCBase {
   // Changing the fields without changing this value leaves serialized forms from before and after
   // the change treated as compatible by Java serialization.
   private static final long serialVersionUID = 1L;

   /**
    * The vSAN cluster configuration to be changed.
    */
   public ConfigInfo            vsanClusterConfig;
   /**
    * Capacity reduction and deduplication configuration changes.
    */
   public DataEfficiencyConfig dataEfficiencyConfig;
   /**
    * The disk mappings configuration to be added to or removed from the
    * vSAN cluster.
    */
   public VsanDiskMappingsConfigSpec  diskMappingSpec;
   /**
    * The fault domain configuration to be added to or removed from the
    * vSAN cluster.
    */
   public VsanFaultDomainsConfigSpec faultDomainsSpec;

   /**
    * If this is false, then the specified changes in this spec completely
    * override the existing configuration. If true, then this is a modify
    * operation, which applies only specified changes. These changes are
    * in addition to any configuration already existing in the cluster.
    */
   public boolean modify;

   /**
    * Reduced Redundancy if true, vSAN cluster should shut down only ESX hosts
    * which are inaccessible. Entering maintenance mode with the vSAN data
    * migration option "Ensure Accessibility" shuts down vSAN services in the
    * ESX host and renders the vSAN datastore or portions of the datastore
    * inaccessible.
    */
   public Boolean             allowReducedRedundancy;

   /**
    * The configuration to set Resynchronization Iops limit throttling to
    * value specified.
    */
   public ResyncIopsInfo resyncIopsLimitConfig;

   /**
    * The configuration for the vSAN iSCSI Target Service.
    */
   public VsanIscsiTargetServiceSpec iscsiSpec;
   /**
    * The Data-At-Rest encryption configuration changes for the vSAN
    * cluster.
    */
   public DataEncryptionConfig dataEncryptionConfig;

   /**
    * Extended configuration for vSAN services changes for the vSAN cluster.
    */
   public VsanExtendedConfig extendedConfig;

   /**
    * Datastore configuration of the vSAN cluster.
    */
   public DatastoreConfig            datastoreConfig;

   /**
    * Updated VsanPerfsvcConfig.
    */
   public VsanPerfsvcConfig            perfsvcConfig;

   /**
    * Spec for TRIM/UNMAP configuration.
    */
   public VsanUnmapConfig unmapConfig;

   /**
    * vSAN Config with all VUM related information. This may set either of the
    * two fields - "enabled" and "baseImageId" depending on the need.  If
    * enabled becomes true, then vSAN is going to make sure VUM service does
    * not remediate vSAN cluster.
    */
   public VsanVumConfig vumConfig;

   /**
    * Updated vsan metrics configuration spec.
    */
   public MetricsConfig metricsConfig;

   // This getter and setter are tagged version12, the same as metricsConfig, so the file service
   // field is only present for peers at that version or later.
   public FileServiceConfig fileServiceConfig;

   /**
    * Updated RDMA configuration spec.
    */
   public RdmaConfig rdmaConfig;

   /**
    * Updated Data-In-Transit Encryption configuration spec.
    */
   public DataInTransitEncryptionConfig dataInTransitEncryptionConfig;

   /**
    * Configuration for Data Protection service (vdds). Include two fields:
    * the enabled flag and DDS Expected node count (by default, this is 1).
    * Denote exempt hosts that should not be considered part of the DDS
    * cluster. If a change in exempt hosts is requested, then the provided
    * list of exempt UUIDs replaces the existing preferred exempt hosts
    * list.
    */
   public DataProtectionInfo dataProtectionConfig;

   // The getter and setter for mode are tagged version16, which is the same version as rdmaConfig
   // and vsanHealthConfig. The field holds a free-form String, and no set of allowed values is
   // checked in this class.
   public java.lang.String mode;

   // This field is tagged version16 in its accessors, the same as mode.
   public VsanHealthConfigSpec vsanHealthConfig;

   /**
    * vSAN ESA configuration
    */
   public VsanEsaConfig vsanEsaConfig;

   /**
    * XVC datastore configuration spec.
    */
   public XVCDatastoreConfig xvcDatastoreConfig;

   /**
    * XVC-Enabled cluster server configuration.
    */
   public VcRemoteVsanServerClusterConfig serverClusterConfig;

   /**
    * vSAN configuration for Sky.
    */
   public VsanSkyConfig vsanSkyConfig;

   /**
    * Updated Snapshot Service configuration spec.
    */
   public SnapServiceConfig snapServiceConfig;

   /**
    * Updated Deconverged Network configuration spec.
    */
   public VsanDeconvergedNetConfig deconvergedNetConfig;

   /**
    * vBoss service configuration.
    */
   public VbossClusterConfig vbossClusterConfig;

   // The no-argument constructor leaves every reference field null and modify false. This is the
   // full-override case, so a caller who wants only the given parts applied has to set modify to
   // true.
   public ReconfigSpec() {
   }

   // The parameters follow the propertyOrder sequence. Because many of them share types, a mistake
   // in argument order still compiles, so the position of each argument matters when calling this
   // constructor.
   public ReconfigSpec(
         ConfigInfo vsanClusterConfig,
         DataEfficiencyConfig dataEfficiencyConfig,
         VsanDiskMappingsConfigSpec diskMappingSpec,
         VsanFaultDomainsConfigSpec faultDomainsSpec,
         boolean modify,
         Boolean allowReducedRedundancy,
         ResyncIopsInfo resyncIopsLimitConfig,
         VsanIscsiTargetServiceSpec iscsiSpec,
         DataEncryptionConfig dataEncryptionConfig,
         VsanExtendedConfig extendedConfig,
         DatastoreConfig datastoreConfig,
         VsanPerfsvcConfig perfsvcConfig,
         VsanUnmapConfig unmapConfig,
         VsanVumConfig vumConfig,
         MetricsConfig metricsConfig,
         FileServiceConfig fileServiceConfig,
         RdmaConfig rdmaConfig,
         DataInTransitEncryptionConfig dataInTransitEncryptionConfig,
         DataProtectionInfo dataProtectionConfig,
         java.lang.String mode,
         VsanHealthConfigSpec vsanHealthConfig,
         VsanEsaConfig vsanEsaConfig,
         XVCDatastoreConfig xvcDatastoreConfig,
         VcRemoteVsanServerClusterConfig serverClusterConfig,
         VsanSkyConfig vsanSkyConfig,
         SnapServiceConfig snapServiceConfig,
         VsanDeconvergedNetConfig deconvergedNetConfig,
         VbossClusterConfig vbossClusterConfig) {
      this.vsanClusterConfig = vsanClusterConfig;
      this.dataEfficiencyConfig = dataEfficiencyConfig;
      this.diskMappingSpec = diskMappingSpec;
      this.faultDomainsSpec = faultDomainsSpec;
      // modify is the only primitive in the set of spec fields. Every other field can be left null
      // to mean "not specified", but this one always carries a value and is always sent.
      this.modify = modify;
      // allowReducedRedundancy is a Boolean wrapper, so null here means the setting is not
      // specified. That is different from false.
      this.allowReducedRedundancy = allowReducedRedundancy;
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
      this.iscsiSpec = iscsiSpec;
      this.dataEncryptionConfig = dataEncryptionConfig;
      this.extendedConfig = extendedConfig;
      this.datastoreConfig = datastoreConfig;
      this.perfsvcConfig = perfsvcConfig;
      this.unmapConfig = unmapConfig;
      this.vumConfig = vumConfig;
      this.metricsConfig = metricsConfig;
      this.fileServiceConfig = fileServiceConfig;
      this.rdmaConfig = rdmaConfig;
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
      this.dataProtectionConfig = dataProtectionConfig;
      this.mode = mode;
      this.vsanHealthConfig = vsanHealthConfig;
      this.vsanEsaConfig = vsanEsaConfig;
      this.xvcDatastoreConfig = xvcDatastoreConfig;
      this.serverClusterConfig = serverClusterConfig;
      this.vsanSkyConfig = vsanSkyConfig;
      this.snapServiceConfig = snapServiceConfig;
      this.deconvergedNetConfig = deconvergedNetConfig;
      this.vbossClusterConfig = vbossClusterConfig;
   }

   /**
    * The vSAN cluster configuration to be changed.
    * @return ConfigInfo
    */
   @optional
   @versionClass(version10.class)
   public ConfigInfo getVsanClusterConfig(
        ) {
      // Every accessor carries a versionClass tag. Fields tagged with a later version than the one
      // the peer supports are expected to be left null when talking to that peer.
      return this.vsanClusterConfig;
   }

   @optional
   @versionClass(version10.class)
   public void setVsanClusterConfig(
           ConfigInfo vsanClusterConfig) {
      this.vsanClusterConfig = vsanClusterConfig;
   }

   /**
    * Capacity reduction and deduplication configuration changes.
    * @return DataEfficiencyConfig
    */
   @optional
   @versionClass(version10.class)
   public DataEfficiencyConfig getDataEfficiencyConfig(
        ) {
      return this.dataEfficiencyConfig;
   }

   @optional
   @versionClass(version10.class)
   public void setDataEfficiencyConfig(
           DataEfficiencyConfig dataEfficiencyConfig) {
      this.dataEfficiencyConfig = dataEfficiencyConfig;
   }

   /**
    * The disk mappings configuration to be added to or removed from the
    * vSAN cluster.
    * @return VsanDiskMappingsConfigSpec
    */
   @optional
   @versionClass(version10.class)
   public VsanDiskMappingsConfigSpec getDiskMappingSpec(
        ) {
      return this.diskMappingSpec;
   }

   @optional
   @versionClass(version10.class)
   public void setDiskMappingSpec(
           VsanDiskMappingsConfigSpec diskMappingSpec) {
      this.diskMappingSpec = diskMappingSpec;
   }

   /**
    * The fault domain configuration to be added to or removed from the
    * vSAN cluster.
    * @return VsanFaultDomainsConfigSpec
    */
   @optional
   @versionClass(version10.class)
   public VsanFaultDomainsConfigSpec getFaultDomainsSpec(
        ) {
      return this.faultDomainsSpec;
   }

   @optional
   @versionClass(version10.class)
   public void setFaultDomainsSpec(
           VsanFaultDomainsConfigSpec faultDomainsSpec) {
      this.faultDomainsSpec = faultDomainsSpec;
   }

   /**
    * If this is false, then the specified changes in this spec completely
    * override the existing configuration. If true, then this is a modify
    * operation, which applies only specified changes. These changes are
    * in addition to any configuration already existing in the cluster.
    * @return boolean
    */
   @versionClass(version10.class)
   public boolean isModify(
        ) {
      return this.modify;
   }

   // setModify has no optional tag, unlike the other setters, because the field is a primitive and
   // is always part of the spec.
   @versionClass(version10.class)
   public void setModify(
           boolean modify) {
      this.modify = modify;
   }

   /**
    * Reduced Redundancy if true, vSAN cluster should shut down only ESX hosts
    * which are inaccessible. Entering maintenance mode with the vSAN data
    * migration option "Ensure Accessibility" shuts down vSAN services in the
    * ESX host and renders the vSAN datastore or portions of the datastore
    * inaccessible.
    *
    * @deprecated
    *    Same as {@link #getAllowReducedRedundancy()}.
    * @return java.lang.Boolean
    */
   @Deprecated
   @optional
   @versionClass(version10.class)
   public Boolean isAllowReducedRedundancy(
        ) {
      // This accessor is deprecated and returns exactly the same field as
      // getAllowReducedRedundancy. New code should use the getter form. It stays in place for
      // callers that already use the "is" name.
      return this.allowReducedRedundancy;
   }

   /**
    * Reduced Redundancy if true, vSAN cluster should shut down only ESX hosts
    * which are inaccessible. Entering maintenance mode with the vSAN data
    * migration option "Ensure Accessibility" shuts down vSAN services in the
    * ESX host and renders the vSAN datastore or portions of the datastore
    * inaccessible.
    * @return Boolean
    */
   @optional
   @versionClass(version10.class)
   public Boolean getAllowReducedRedundancy(
        ) {
      // The value may be null. Callers that unbox it straight into a boolean will throw a
      // NullPointerException when the setting was never specified.
      return this.allowReducedRedundancy;
   }

   @optional
   @versionClass(version10.class)
   public void setAllowReducedRedundancy(
           Boolean allowReducedRedundancy) {
      this.allowReducedRedundancy = allowReducedRedundancy;
   }

   /**
    * The configuration to set Resynchronization Iops limit throttling to
    * value specified.
    * @return ResyncIopsInfo
    */
   @optional
   @versionClass(version3.class)
   public ResyncIopsInfo getResyncIopsLimitConfig(
        ) {
      return this.resyncIopsLimitConfig;
   }

   @optional
   @versionClass(version3.class)
   public void setResyncIopsLimitConfig(
           ResyncIopsInfo resyncIopsLimitConfig) {
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
   }

   /**
    * The configuration for the vSAN iSCSI Target Service.
    * @return VsanIscsiTargetServiceSpec
    */
   @optional
   @versionClass(version11.class)
   public VsanIscsiTargetServiceSpec getIscsiSpec(
        ) {
      return this.iscsiSpec;
   }

   @optional
   @versionClass(version11.class)
   public void setIscsiSpec(
           VsanIscsiTargetServiceSpec iscsiSpec) {
      this.iscsiSpec = iscsiSpec;
   }

   /**
    * The Data-At-Rest encryption configuration changes for the vSAN
    * cluster.
    * @return DataEncryptionConfig
    */
   @optional
   @versionClass(version3.class)
   public DataEncryptionConfig getDataEncryptionConfig(
        ) {
      return this.dataEncryptionConfig;
   }

   @optional
   @versionClass(version3.class)
   public void setDataEncryptionConfig(
           DataEncryptionConfig dataEncryptionConfig) {
      this.dataEncryptionConfig = dataEncryptionConfig;
   }

   /**
    * Extended configuration for vSAN services changes for the vSAN cluster.
    * @return VsanExtendedConfig
    */
   @optional
   @versionClass(version7.class)
   public VsanExtendedConfig getExtendedConfig(
        ) {
      return this.extendedConfig;
   }

   @optional
   @versionClass(version7.class)
   public void setExtendedConfig(
           VsanExtendedConfig extendedConfig) {
      this.extendedConfig = extendedConfig;
   }

   /**
    * Datastore configuration of the vSAN cluster.
    * @return DatastoreConfig
    */
   @optional
   @versionClass(version5.class)
   public DatastoreConfig getDatastoreConfig(
        ) {
      return this.datastoreConfig;
   }

   @optional
   @versionClass(version5.class)
   public void setDatastoreConfig(
           DatastoreConfig datastoreConfig) {
      this.datastoreConfig = datastoreConfig;
   }

   /**
    * Updated VsanPerfsvcConfig.
    * @return VsanPerfsvcConfig
    */
   @optional
   @versionClass(version7.class)
   public VsanPerfsvcConfig getPerfsvcConfig(
        ) {
      return this.perfsvcConfig;
   }

   @optional
   @versionClass(version7.class)
   public void setPerfsvcConfig(
           VsanPerfsvcConfig perfsvcConfig) {
      this.perfsvcConfig = perfsvcConfig;
   }

   /**
    * Spec for TRIM/UNMAP configuration.
    * @return VsanUnmapConfig
    */
   @optional
   @versionClass(version9.class)
   public VsanUnmapConfig getUnmapConfig(
        ) {
      return this.unmapConfig;
   }

   @optional
   @versionClass(version9.class)
   public void setUnmapConfig(
           VsanUnmapConfig unmapConfig) {
      this.unmapConfig = unmapConfig;
   }

   /**
    * vSAN Config with all VUM related information. This may set either of the
    * two fields - "enabled" and "baseImageId" depending on the need.  If
    * enabled becomes true, then vSAN is going to make sure VUM service does
    * not remediate vSAN cluster.
    * @return VsanVumConfig
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   public VsanVumConfig getVumConfig(
        ) {
      // This field is tagged with the vsan version10 class, written out with its full name because
      // the plain name version10 imported at the top is the vim version class.
      return this.vumConfig;
   }

   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   public void setVumConfig(
           VsanVumConfig vumConfig) {
      this.vumConfig = vumConfig;
   }

   /**
    * Updated vsan metrics configuration spec.
    * @return MetricsConfig
    */
   @optional
   @versionClass(version12.class)
   public MetricsConfig getMetricsConfig(
        ) {
      return this.metricsConfig;
   }

   @optional
   @versionClass(version12.class)
   public void setMetricsConfig(
           MetricsConfig metricsConfig) {
      this.metricsConfig = metricsConfig;
   }

   @optional
   @versionClass(version12.class)
   public FileServiceConfig getFileServiceConfig(
        ) {
      return this.fileServiceConfig;
   }

   @optional
   @versionClass(version12.class)
   public void setFileServiceConfig(
           FileServiceConfig fileServiceConfig) {
      this.fileServiceConfig = fileServiceConfig;
   }

   /**
    * Updated RDMA configuration spec.
    * @return RdmaConfig
    */
   @optional
   @versionClass(version16.class)
   public RdmaConfig getRdmaConfig(
        ) {
      return this.rdmaConfig;
   }

   @optional
   @versionClass(version16.class)
   public void setRdmaConfig(
           RdmaConfig rdmaConfig) {
      this.rdmaConfig = rdmaConfig;
   }

   /**
    * Updated Data-In-Transit Encryption configuration spec.
    * @return DataInTransitEncryptionConfig
    */
   @optional
   @versionClass(version15.class)
   public DataInTransitEncryptionConfig getDataInTransitEncryptionConfig(
        ) {
      return this.dataInTransitEncryptionConfig;
   }

   @optional
   @versionClass(version15.class)
   public void setDataInTransitEncryptionConfig(
           DataInTransitEncryptionConfig dataInTransitEncryptionConfig) {
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
   }

   /**
    * Configuration for Data Protection service (vdds). Include two fields:
    * the enabled flag and DDS Expected node count (by default, this is 1).
    * Denote exempt hosts that should not be considered part of the DDS
    * cluster. If a change in exempt hosts is requested, then the provided
    * list of exempt UUIDs replaces the existing preferred exempt hosts
    * list.
    * @return DataProtectionInfo
    */
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public DataProtectionInfo getDataProtectionConfig(
        ) {
      // This field is tagged VSAN_DEV_MODE and not a numbered version, so it is gated differently
      // from the numbered releases around it.
      return this.dataProtectionConfig;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDataProtectionConfig(
           DataProtectionInfo dataProtectionConfig) {
      this.dataProtectionConfig = dataProtectionConfig;
   }

   @optional
   @versionClass(version16.class)
   public java.lang.String getMode(
        ) {
      return this.mode;
   }

   @optional
   @versionClass(version16.class)
   public void setMode(
           java.lang.String mode) {
      this.mode = mode;
   }

   @optional
   @versionClass(version16.class)
   public VsanHealthConfigSpec getVsanHealthConfig(
        ) {
      return this.vsanHealthConfig;
   }

   @optional
   @versionClass(version16.class)
   public void setVsanHealthConfig(
           VsanHealthConfigSpec vsanHealthConfig) {
      this.vsanHealthConfig = vsanHealthConfig;
   }

   /**
    * vSAN ESA configuration
    * @return VsanEsaConfig
    */
   @optional
   @versionClass(version20.class)
   public VsanEsaConfig getVsanEsaConfig(
        ) {
      return this.vsanEsaConfig;
   }

   @optional
   @versionClass(version20.class)
   public void setVsanEsaConfig(
           VsanEsaConfig vsanEsaConfig) {
      this.vsanEsaConfig = vsanEsaConfig;
   }

   /**
    * XVC datastore configuration spec.
    * @return XVCDatastoreConfig
    */
   @optional
   @versionClass(version21.class)
   public XVCDatastoreConfig getXvcDatastoreConfig(
        ) {
      return this.xvcDatastoreConfig;
   }

   @optional
   @versionClass(version21.class)
   public void setXvcDatastoreConfig(
           XVCDatastoreConfig xvcDatastoreConfig) {
      this.xvcDatastoreConfig = xvcDatastoreConfig;
   }

   /**
    * XVC-Enabled cluster server configuration.
    * @return VcRemoteVsanServerClusterConfig
    */
   @optional
   @versionClass(version21.class)
   public VcRemoteVsanServerClusterConfig getServerClusterConfig(
        ) {
      return this.serverClusterConfig;
   }

   @optional
   @versionClass(version21.class)
   public void setServerClusterConfig(
           VcRemoteVsanServerClusterConfig serverClusterConfig) {
      this.serverClusterConfig = serverClusterConfig;
   }

   /**
    * vSAN configuration for Sky.
    * @return VsanSkyConfig
    */
   @optional
   @versionClass(VSAN_SKY.class)
   public VsanSkyConfig getVsanSkyConfig(
        ) {
      // This field is tagged VSAN_SKY, which is also a named tag and not a numbered version.
      return this.vsanSkyConfig;
   }

   @optional
   @versionClass(VSAN_SKY.class)
   public void setVsanSkyConfig(
           VsanSkyConfig vsanSkyConfig) {
      this.vsanSkyConfig = vsanSkyConfig;
   }

   /**
    * Updated Snapshot Service configuration spec.
    * @return SnapServiceConfig
    */
   @optional
   @versionClass(version23.class)
   public SnapServiceConfig getSnapServiceConfig(
        ) {
      return this.snapServiceConfig;
   }

   @optional
   @versionClass(version23.class)
   public void setSnapServiceConfig(
           SnapServiceConfig snapServiceConfig) {
      this.snapServiceConfig = snapServiceConfig;
   }

   /**
    * Updated Deconverged Network configuration spec.
    * @return VsanDeconvergedNetConfig
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public VsanDeconvergedNetConfig getDeconvergedNetConfig(
        ) {
      // This field and vbossClusterConfig use the v9_0_0_0 and v9_1_0_0 tags, which follow a
      // different naming scheme from the versionNN classes used for the earlier fields.
      return this.deconvergedNetConfig;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setDeconvergedNetConfig(
           VsanDeconvergedNetConfig deconvergedNetConfig) {
      this.deconvergedNetConfig = deconvergedNetConfig;
   }

   /**
    * vBoss service configuration.
    * @return VbossClusterConfig
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public VbossClusterConfig getVbossClusterConfig(
        ) {
      return this.vbossClusterConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setVbossClusterConfig(
           VbossClusterConfig vbossClusterConfig) {
      this.vbossClusterConfig = vbossClusterConfig;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // The initial capacity of 1200 is only a sizing hint. The builder grows past it when nested
      // objects print long, so the value does not affect the output.
      StringBuilder objString = new StringBuilder(1200);
      objString.append("(vim.vsan.ReconfigSpec) {\n");
      // The header and the inherited dynamicType and dynamicProperty entries come first. The own
      // properties then follow in the same order as the propertyOrder annotation on the class, so
      // a new field should be added in both places at the same position.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The dynamic property array is read through the getter on every pass. Each element is
         // indented one level deeper than the property names, and a comma goes after every element
         // except the last. An empty array prints an empty bracket pair on its own lines; it is
         // not treated as null.
         for (int i=0; i < getDynamicProperty().length; i++) {
            // Passing true to indent marks the element as sitting inside a list, while the single
            // nested objects below pass false. Keep that flag if this formatting is copied for
            // another array property.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vsanClusterConfig = ");
      if (getVsanClusterConfig() == null) {
        objString.append("null");
      } else {
        // Nested data objects are turned to strings through concatenation, so their own toString
        // output is embedded and then re-indented to match this level. The null check comes first
        // so that an absent value prints as the word "null".
        objString.append(StringUtil.indent("" + getVsanClusterConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataEfficiencyConfig = ");
      if (getDataEfficiencyConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getDataEfficiencyConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("diskMappingSpec = ");
      if (getDiskMappingSpec() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getDiskMappingSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultDomainsSpec = ");
      if (getFaultDomainsSpec() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getFaultDomainsSpec(), false));
      }
      objString.append(",\n");
      // modify is a primitive boolean, so it is always printed as true or false and never as null;
      // an unset flag reads as false, which is the full-override behaviour described on the field.
      objString.append("   ").append("modify = ").append(isModify()).append(",\n");
      // allowReducedRedundancy is a Boolean, so when it is unset the output shows "null" and not
      // false. The deprecated isAllowReducedRedundancy is called here; it returns the same field
      // as getAllowReducedRedundancy, so the two give the same text.
      objString.append("   ").append("allowReducedRedundancy = ").append(isAllowReducedRedundancy()).append(",\n");
      objString.append("   ").append("resyncIopsLimitConfig = ");
      if (getResyncIopsLimitConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getResyncIopsLimitConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("iscsiSpec = ");
      if (getIscsiSpec() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getIscsiSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataEncryptionConfig = ");
      if (getDataEncryptionConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getDataEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extendedConfig = ");
      if (getExtendedConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreConfig = ");
      if (getDatastoreConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getDatastoreConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("perfsvcConfig = ");
      if (getPerfsvcConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getPerfsvcConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("unmapConfig = ");
      if (getUnmapConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getUnmapConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vumConfig = ");
      if (getVumConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getVumConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metricsConfig = ");
      if (getMetricsConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getMetricsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fileServiceConfig = ");
      if (getFileServiceConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getFileServiceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rdmaConfig = ");
      if (getRdmaConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getRdmaConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataInTransitEncryptionConfig = ");
      if (getDataInTransitEncryptionConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getDataInTransitEncryptionConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataProtectionConfig = ");
      if (getDataProtectionConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getDataProtectionConfig(), false));
      }
      objString.append(",\n");
      // mode is a plain String and goes in unindented, so a null mode prints as the text "null",
      // the same as the null branches of the nested objects.
      objString.append("   ").append("mode = ").append(getMode()).append(",\n");
      objString.append("   ").append("vsanHealthConfig = ");
      if (getVsanHealthConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getVsanHealthConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanEsaConfig = ");
      if (getVsanEsaConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getVsanEsaConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("xvcDatastoreConfig = ");
      if (getXvcDatastoreConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getXvcDatastoreConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("serverClusterConfig = ");
      if (getServerClusterConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getServerClusterConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanSkyConfig = ");
      if (getVsanSkyConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getVsanSkyConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("snapServiceConfig = ");
      if (getSnapServiceConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getSnapServiceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("deconvergedNetConfig = ");
      if (getDeconvergedNetConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getDeconvergedNetConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vbossClusterConfig = ");
      if (getVbossClusterConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getVbossClusterConfig(), false));
      }
      // The last property is followed by a newline and the closing brace with no comma; every
      // earlier property ends with ",\n". A property appended after this one must move the closing
      // brace, or the output gets a trailing comma or a missing separator.
      objString.append("\n}");
      return objString.toString();
   }
}
