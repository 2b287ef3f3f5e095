/*
 * Holds an extended vSAN cluster configuration as a data object. It adds twenty-six optional
 * values, one of them the mode string, on top of the four kept by the inherited ConfigInfo.
 * Callers fill it through the all-arguments constructor, which passes the first four values to the
 * superclass and assigns the rest. They can also use the empty constructor followed by setters, or
 * write the public fields directly. Each accessor reads or writes only its own field, so there is
 * no shared state beyond the object and no required call order. toString renders the inherited
 * values first, then every added field in propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig;

/**
 * VSAN configuration info structure extension.
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VsanConfigInfoEx")
@data
@propertyOrder({
    "dataEfficiencyConfig", 
    "resyncIopsLimitConfig", 
    "iscsiConfig", 
    "dataEncryptionConfig", 
    "extendedConfig", 
    "datastoreConfig", 
    "perfsvcConfig", 
    "unmapConfig", 
    "vumConfig", 
    "dataProtectionConfig", 
    "fileServiceConfig", 
    "metricsConfig", 
    "rdmaConfig", 
    "dataInTransitEncryptionConfig", 
    "vsanHealthConfig", 
    "mode", 
    "vsanPMemConfig", 
    "vsanEsaConfigInfo", 
    "xvcDatastoreConfig", 
    "serverClusterConfig", 
    "datastoreDefaultPolicySelectionConfig", 
    "vsanSkyConfig", 
    "snapServiceConfig", 
    "deconvergedNetConfig", 
    "siteFaultDomainConfig", 
    "vbossClusterConfig", 
})
public class ConfigInfoEx extends ConfigInfo {

   // Fixed so that Java serialization, when used on instances, does not compute an id from the
   // class shape. Adding or removing a field therefore does not by itself change the id.
   private static final long serialVersionUID = 1L;

   /**
    * Constructs an empty object.
    */
   public ConfigInfoEx() {
   }
   // Takes the four inherited values first, in the order the superclass constructor expects, then
   // the twenty-six added values in propertyOrder sequence. enabled, vsanEsaEnabled and
   // vsanCyberRecoveryEnabled are all Boolean, so swapping two of them at a call site still
   // compiles. No argument is checked, and a null is simply stored as an unset value.
   @SuppressWarnings("all")
   public ConfigInfoEx(Boolean enabled,
         ConfigInfo.HostDefaultInfo defaultConfig,
         Boolean vsanEsaEnabled,
         Boolean vsanCyberRecoveryEnabled,
         com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig dataEfficiencyConfig,
         com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo resyncIopsLimitConfig,
         com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig iscsiConfig,
         com.vmware.vim.vsan.binding.vim.vsan.DataEncryptionConfig dataEncryptionConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig extendedConfig,
         com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig datastoreConfig,
         com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig perfsvcConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig unmapConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanVumConfig vumConfig,
         com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo dataProtectionConfig,
         com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig fileServiceConfig,
         com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig,
         com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig,
         com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig dataInTransitEncryptionConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanHealthConfigSpec vsanHealthConfig,
         String mode,
         com.vmware.vim.vsan.binding.vim.vsan.VsanPMemConfig vsanPMemConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo vsanEsaConfigInfo,
         com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreConfig xvcDatastoreConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterConfig serverClusterConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanSkyConfig vsanSkyConfig,
         com.vmware.vim.vsan.binding.vim.vsan.SnapServiceConfig snapServiceConfig,
         com.vmware.vim.vsan.binding.vim.vsan.VsanDeconvergedNetConfig deconvergedNetConfig,
         com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig siteFaultDomainConfig,
         com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig vbossClusterConfig) {
      // Java requires this call before the assignments below. The four values it receives are
      // later read back by toString through isEnabled, getDefaultConfig, isVsanEsaEnabled and
      // isVsanCyberRecoveryEnabled.
      super(enabled,
            defaultConfig,
            vsanEsaEnabled,
            vsanCyberRecoveryEnabled);
      // Each assignment stores the caller's reference rather than a copy, so changes made later
      // through the passed object show up here as well. Every existing field has a parameter, an
      // assignment, an accessor pair, a propertyOrder entry and a toString block; a new field
      // needs all five to match.
      this.dataEfficiencyConfig = dataEfficiencyConfig;
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
      this.iscsiConfig = iscsiConfig;
      this.dataEncryptionConfig = dataEncryptionConfig;
      this.extendedConfig = extendedConfig;
      this.datastoreConfig = datastoreConfig;
      this.perfsvcConfig = perfsvcConfig;
      this.unmapConfig = unmapConfig;
      this.vumConfig = vumConfig;
      this.dataProtectionConfig = dataProtectionConfig;
      this.fileServiceConfig = fileServiceConfig;
      this.metricsConfig = metricsConfig;
      this.rdmaConfig = rdmaConfig;
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
      this.vsanHealthConfig = vsanHealthConfig;
      this.mode = mode;
      this.vsanPMemConfig = vsanPMemConfig;
      this.vsanEsaConfigInfo = vsanEsaConfigInfo;
      this.xvcDatastoreConfig = xvcDatastoreConfig;
      this.serverClusterConfig = serverClusterConfig;
      this.datastoreDefaultPolicySelectionConfig = datastoreDefaultPolicySelectionConfig;
      this.vsanSkyConfig = vsanSkyConfig;
      this.snapServiceConfig = snapServiceConfig;
      this.deconvergedNetConfig = deconvergedNetConfig;
      this.siteFaultDomainConfig = siteFaultDomainConfig;
      this.vbossClusterConfig = vbossClusterConfig;
   }


   /**
    * VSAN data efficiency related configurations.
    */
   public DataEfficiencyConfig dataEfficiencyConfig;
   // Returns the stored reference unchanged, or null when nothing was set. The @optional and
   // @versionClass annotations on this pair are metadata and do not change what either method
   // executes.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public DataEfficiencyConfig getDataEfficiencyConfig() {
      return this.dataEfficiencyConfig;
   }
   // Accepts null, which clears the value. Nothing is validated or copied, and the public field
   // can be written directly with the same effect.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setDataEfficiencyConfig(DataEfficiencyConfig dataEfficiencyConfig) {
      this.dataEfficiencyConfig = dataEfficiencyConfig;
   }

   /**
    * VSAN resyncIOPs configuration.
    */
   public ResyncIopsInfo resyncIopsLimitConfig;
   // Unlike the class-level tag, which names the vim version10 class, this pair is tagged with the
   // vsan-package version3 class. Returns null until a value is set by the constructor, the setter
   // or a direct field write.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public ResyncIopsInfo getResyncIopsLimitConfig() {
      return this.resyncIopsLimitConfig;
   }
   // Replaces the whole ResyncIopsInfo reference in one step. To change only part of it, the
   // caller must mutate the object returned by the getter or build a new one.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public void setResyncIopsLimitConfig(ResyncIopsInfo resyncIopsLimitConfig) {
      this.resyncIopsLimitConfig = resyncIopsLimitConfig;
   }

   /**
    * VSAN iSCSI Target configuration.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig iscsiConfig;
   // Uses the fully qualified cluster-package type, matching the field and the constructor
   // parameter. Its version class is vim version11, while the class itself is tagged with vim
   // version10.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig getIscsiConfig() {
      return this.iscsiConfig;
   }
   // Stores the given iSCSI target configuration as is; passing null makes toString print
   // iscsiConfig = null.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setIscsiConfig(com.vmware.vim.vsan.binding.vim.cluster.VsanIscsiTargetServiceConfig iscsiConfig) {
      this.iscsiConfig = iscsiConfig;
   }

   /**
    * VSAN data encryption related configurations.
    */
   public DataEncryptionConfig dataEncryptionConfig;
   // Shares the vsan version3 tag with resyncIopsLimitConfig and returns the field without any
   // checks.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public DataEncryptionConfig getDataEncryptionConfig() {
      return this.dataEncryptionConfig;
   }
   // Overwrites any earlier value, including one passed to the constructor. The last write wins.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
   public void setDataEncryptionConfig(DataEncryptionConfig dataEncryptionConfig) {
      this.dataEncryptionConfig = dataEncryptionConfig;
   }

   // Public like every field here, so any code holding the object can change it without going
   // through setExtendedConfig. Null means no value was supplied.
   public VsanExtendedConfig extendedConfig;
   // Tagged with vsan version7, the same tag as the perfsvcConfig pair, and returns the field
   // reference directly.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
   public VsanExtendedConfig getExtendedConfig() {
      return this.extendedConfig;
   }
   // Stores the reference. A later set with null makes the getter and toString report the value as
   // unset.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
   public void setExtendedConfig(VsanExtendedConfig extendedConfig) {
      this.extendedConfig = extendedConfig;
   }

   /**
    * VSAN datastore configurations.
    */
   public DatastoreConfig datastoreConfig;
   // Tagged with vsan version5 and returns the stored datastore configuration, or null.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version5.class)
   public DatastoreConfig getDatastoreConfig() {
      return this.datastoreConfig;
   }
   // Plain assignment with no coupling to xvcDatastoreConfig or
   // datastoreDefaultPolicySelectionConfig; setting one leaves the others untouched.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version5.class)
   public void setDatastoreConfig(DatastoreConfig datastoreConfig) {
      this.datastoreConfig = datastoreConfig;
   }

   /**
    * VSAN performance configurations.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig perfsvcConfig;
   // Returns the cluster-package VsanPerfsvcConfig reference held in the field, or null when
   // unset.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
   public com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig getPerfsvcConfig() {
      return this.perfsvcConfig;
   }
   // No validation or copying takes place, so the caller keeps sharing the passed object with this
   // one.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version7.class)
   public void setPerfsvcConfig(com.vmware.vim.vsan.binding.vim.cluster.VsanPerfsvcConfig perfsvcConfig) {
      this.perfsvcConfig = perfsvcConfig;
   }

   // Public field; a null here is printed literally as unmapConfig = null by toString.
   public VsanUnmapConfig unmapConfig;
   // Tagged with vsan version9 and returns the field as is.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public VsanUnmapConfig getUnmapConfig() {
      return this.unmapConfig;
   }
   // Assigns the given reference, replacing any earlier one.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public void setUnmapConfig(VsanUnmapConfig unmapConfig) {
      this.unmapConfig = unmapConfig;
   }

   /**
    * VUM configuration.
    */
   public VsanVumConfig vumConfig;
   // Tagged with vsan version10 and returns the stored VsanVumConfig or null.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   public VsanVumConfig getVumConfig() {
      return this.vumConfig;
   }
   // Stores the reference without checks, and null is accepted.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version10.class)
   public void setVumConfig(VsanVumConfig vumConfig) {
      this.vumConfig = vumConfig;
   }

   // Public field with no Javadoc. Its accessors carry the VSAN_DEV_MODE version class rather than
   // a numbered one.
   public DataProtectionInfo dataProtectionConfig;
   // Returns the stored DataProtectionInfo. Although the type name differs from the Config suffix
   // of the field name, the getter only hands back the field.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE.class)
   public DataProtectionInfo getDataProtectionConfig() {
      return this.dataProtectionConfig;
   }
   // Assigns the reference; a null clears the value.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE.class)
   public void setDataProtectionConfig(DataProtectionInfo dataProtectionConfig) {
      this.dataProtectionConfig = dataProtectionConfig;
   }

   // Declared with the fully qualified type, which resolves to this class's own package.
   public com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig fileServiceConfig;
   // Tagged with vsan version12, the same tag as the metricsConfig pair, and returns the field
   // directly.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig getFileServiceConfig() {
      return this.fileServiceConfig;
   }
   // Stores the reference; no other field changes.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setFileServiceConfig(com.vmware.vim.vsan.binding.vim.vsan.FileServiceConfig fileServiceConfig) {
      this.fileServiceConfig = fileServiceConfig;
   }

   /**
    * Metrics service config.
    */
   public com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig;
   // Returns the stored metrics configuration, or null when unset.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig getMetricsConfig() {
      return this.metricsConfig;
   }
   // Plain assignment. A later call simply replaces the earlier reference.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
   public void setMetricsConfig(com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig metricsConfig) {
      this.metricsConfig = metricsConfig;
   }

   // Public field holding the RDMA configuration; null means unset.
   public com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig;
   // Tagged with vsan version16. It still sits before dataInTransitEncryptionConfig, which is
   // tagged with version15, so the propertyOrder sequence does not follow version numbers.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig getRdmaConfig() {
      return this.rdmaConfig;
   }
   // Stores the reference without checks.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public void setRdmaConfig(com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig rdmaConfig) {
      this.rdmaConfig = rdmaConfig;
   }

   /**
    * VSAN data in transit encryption configurations.
    */
   public com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig dataInTransitEncryptionConfig;
   // Tagged with vsan version15 and returns the stored data-in-transit encryption configuration,
   // or null.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig getDataInTransitEncryptionConfig() {
      return this.dataInTransitEncryptionConfig;
   }
   // Assigns the reference. This value is separate from dataEncryptionConfig, and setting one does
   // not touch the other.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version15.class)
   public void setDataInTransitEncryptionConfig(com.vmware.vim.vsan.binding.vim.vsan.DataInTransitEncryptionConfig dataInTransitEncryptionConfig) {
      this.dataInTransitEncryptionConfig = dataInTransitEncryptionConfig;
   }

   // Public field of type VsanHealthConfigSpec, even though its neighbours are Config or Info
   // types; the accessors treat it like any other reference.
   public VsanHealthConfigSpec vsanHealthConfig;
   // Tagged with vsan version16 and returns the field unchanged.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public VsanHealthConfigSpec getVsanHealthConfig() {
      return this.vsanHealthConfig;
   }
   // Stores the given spec reference; null is allowed.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public void setVsanHealthConfig(VsanHealthConfigSpec vsanHealthConfig) {
      this.vsanHealthConfig = vsanHealthConfig;
   }

   /**
    * VSAN cluster mode.
    */
   public String mode;
   // Returns the raw string. The class neither restricts it to a fixed set of values nor trims it.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public String getMode() {
      return this.mode;
   }
   // Any string is stored, including an empty one. toString appends the value directly after mode
   // =, so null prints as the text null.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version16.class)
   public void setMode(String mode) {
      this.mode = mode;
   }

   /**
    * VSAN pMem configuration.
    * This property is deprecated.
    */
   public VsanPMemConfig vsanPMemConfig;
   // Marked @Deprecated, so the compiler warns code that calls it. The method still returns the
   // field as usual.
   @Deprecated
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
   public VsanPMemConfig getVsanPMemConfig() {
      return this.vsanPMemConfig;
   }
   // Still stores the value despite the deprecation mark. The field itself is not marked, so
   // direct field writes raise no warning.
   @Deprecated
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
   public void setVsanPMemConfig(VsanPMemConfig vsanPMemConfig) {
      this.vsanPMemConfig = vsanPMemConfig;
   }

   /**
    * VSAN ESA configuration.
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo vsanEsaConfigInfo;
   // This value is separate from the inherited vsanEsaEnabled flag. Nothing in this class keeps
   // the two consistent, and either may be set without the other.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo getVsanEsaConfigInfo() {
      return this.vsanEsaConfigInfo;
   }
   // Assigns the reference only; vsanEsaEnabled is left as it was.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version20.class)
   public void setVsanEsaConfigInfo(com.vmware.vim.vsan.binding.vim.vsan.VsanEsaConfigInfo vsanEsaConfigInfo) {
      this.vsanEsaConfigInfo = vsanEsaConfigInfo;
   }

   /**
    * VSAN XVCDatastore configurations.
    */
   public XVCDatastoreConfig xvcDatastoreConfig;
   // Tagged with vsan version21, as are the serverClusterConfig and
   // datastoreDefaultPolicySelectionConfig pairs, and returns the field.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public XVCDatastoreConfig getXvcDatastoreConfig() {
      return this.xvcDatastoreConfig;
   }
   // Stores the reference; null is accepted.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setXvcDatastoreConfig(XVCDatastoreConfig xvcDatastoreConfig) {
      this.xvcDatastoreConfig = xvcDatastoreConfig;
   }

   /**
    * Configuration information for vSAN remote server cluster.
    */
   public VcRemoteVsanServerClusterConfig serverClusterConfig;
   // Returns the stored VcRemoteVsanServerClusterConfig, or null when unset.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public VcRemoteVsanServerClusterConfig getServerClusterConfig() {
      return this.serverClusterConfig;
   }
   // Plain assignment with no validation.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setServerClusterConfig(VcRemoteVsanServerClusterConfig serverClusterConfig) {
      this.serverClusterConfig = serverClusterConfig;
   }

   /**
    * Default storage policy selection config for datastore.
    */
   public VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig;
   // Returns the default policy selection configuration held in the field.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public VsanDatastoreDefaultPolicySelectionConfig getDatastoreDefaultPolicySelectionConfig() {
      return this.datastoreDefaultPolicySelectionConfig;
   }
   // Overwrites the field. No check ties it to datastoreConfig.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setDatastoreDefaultPolicySelectionConfig(VsanDatastoreDefaultPolicySelectionConfig datastoreDefaultPolicySelectionConfig) {
      this.datastoreDefaultPolicySelectionConfig = datastoreDefaultPolicySelectionConfig;
   }

   /**
    * Configuration information for VSAN Sky.
    */
   public VsanSkyConfig vsanSkyConfig;
   // Tagged with the VSAN_SKY version class and returns the field directly.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY.class)
   public VsanSkyConfig getVsanSkyConfig() {
      return this.vsanSkyConfig;
   }
   // Stores the reference; null clears it.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY.class)
   public void setVsanSkyConfig(VsanSkyConfig vsanSkyConfig) {
      this.vsanSkyConfig = vsanSkyConfig;
   }

   /**
    * Snapshot service config.
    */
   public SnapServiceConfig snapServiceConfig;
   // Tagged with vsan version23 and returns the stored snapshot service configuration, or null.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version23.class)
   public SnapServiceConfig getSnapServiceConfig() {
      return this.snapServiceConfig;
   }
   // Assigns the reference without copying it.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version23.class)
   public void setSnapServiceConfig(SnapServiceConfig snapServiceConfig) {
      this.snapServiceConfig = snapServiceConfig;
   }

   /**
    * Configuration for vSAN deconverged network.
    */
   public VsanDeconvergedNetConfig deconvergedNetConfig;
   // Tagged with v9_0_0_0, as is the siteFaultDomainConfig pair, and returns the field.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
   public VsanDeconvergedNetConfig getDeconvergedNetConfig() {
      return this.deconvergedNetConfig;
   }
   // Stores the reference; any earlier value is replaced.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
   public void setDeconvergedNetConfig(VsanDeconvergedNetConfig deconvergedNetConfig) {
      this.deconvergedNetConfig = deconvergedNetConfig;
   }

   /**
    * Specification for site fault domain.
    */
   public com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig siteFaultDomainConfig;
   // Declares the fully qualified cluster-package type, the same class the import at the top
   // brings in under its short name.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
   public com.vmware.vim.vsan.binding.vim.cluster.SiteFaultDomainConfig getSiteFaultDomainConfig() {
      return this.siteFaultDomainConfig;
   }
   // The parameter uses the imported short name SiteFaultDomainConfig, which is the same type as
   // the field, so the assignment needs no cast.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0.class)
   public void setSiteFaultDomainConfig(SiteFaultDomainConfig siteFaultDomainConfig) {
      this.siteFaultDomainConfig = siteFaultDomainConfig;
   }

   /**
    * Configuration for vSAN vBoss.
    */
   public com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig vbossClusterConfig;
   // Tagged with v9_1_0_0 and returns the stored vBoss cluster configuration, or null.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
   public com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig getVbossClusterConfig() {
      return this.vbossClusterConfig;
   }
   // Stores the reference. This is the last field in propertyOrder and in toString.
   @SuppressWarnings("all")
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0.class)
   public void setVbossClusterConfig(com.vmware.vim.vsan.binding.vim.vsan.cluster.VbossClusterConfig vbossClusterConfig) {
      this.vbossClusterConfig = vbossClusterConfig;
   }

   // Builds a multi-line, indented view of every inherited and added value. Each value is read
   // through its getter, so a subclass overriding a getter changes what is printed.
   @Override
   public String toString() {
      // 1280 is only the starting capacity. StringBuilder grows as needed, so longer output is not
      // cut off.
      StringBuilder objString = new StringBuilder(1280);
      objString.append("(vim.vsan.ConfigInfoEx) {\n");
      // Appends getDynamicType through string conversion, so a null type prints as null.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         // A null array prints null. A non-null but empty array prints the opening line and the
         // closing bracket with nothing in between.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element is converted with "" + element, which yields "null" for a null entry,
            // then passed to StringUtil.indent with true. Single nested values below pass false
            // instead.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
               // A comma follows every element except the last. With two elements, index 0 gets
               // ",\n" and index 1 only "\n".
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      objString.append(",\n");
      // isEnabled returns a Boolean here, so appending a null Boolean writes the text null rather
      // than throwing.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("defaultConfig = ");
         if (this.getDefaultConfig() == null) {
            objString.append("null");
         } else {
            // Non-null nested objects are printed through their own toString and then passed to
            // StringUtil.indent with false.
            objString.append(StringUtil.indent(""+ getDefaultConfig(), false));
         }
      objString.append(",\n");
      // Both Boolean flags are appended directly, like enabled, so an unset flag shows as null.
      objString.append("   ").append("vsanEsaEnabled = ").append(isVsanEsaEnabled()).append(",\n");
      objString.append("   ").append("vsanCyberRecoveryEnabled = ").append(isVsanCyberRecoveryEnabled()).append(",\n");
      // Added fields start here, in propertyOrder sequence. Each one prints the literal null when
      // unset, and otherwise its indented string form, followed by ",\n".
      objString.append("   ").append("dataEfficiencyConfig = ");
         if (this.getDataEfficiencyConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getDataEfficiencyConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("resyncIopsLimitConfig = ");
         if (this.getResyncIopsLimitConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getResyncIopsLimitConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("iscsiConfig = ");
         if (this.getIscsiConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getIscsiConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("dataEncryptionConfig = ");
         if (this.getDataEncryptionConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getDataEncryptionConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("extendedConfig = ");
         if (this.getExtendedConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getExtendedConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("datastoreConfig = ");
         if (this.getDatastoreConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getDatastoreConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("perfsvcConfig = ");
         if (this.getPerfsvcConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getPerfsvcConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("unmapConfig = ");
         if (this.getUnmapConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getUnmapConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("vumConfig = ");
         if (this.getVumConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getVumConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("dataProtectionConfig = ");
         if (this.getDataProtectionConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getDataProtectionConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("fileServiceConfig = ");
         if (this.getFileServiceConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getFileServiceConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("metricsConfig = ");
         if (this.getMetricsConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getMetricsConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("rdmaConfig = ");
         if (this.getRdmaConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getRdmaConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("dataInTransitEncryptionConfig = ");
         if (this.getDataInTransitEncryptionConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getDataInTransitEncryptionConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("vsanHealthConfig = ");
         if (this.getVsanHealthConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getVsanHealthConfig(), false));
         }
      objString.append(",\n");
      // mode is a String, so it is appended without the null check or indent call the object-typed
      // fields use; null still prints as null.
      objString.append("   ").append("mode = ").append(getMode()).append(",\n");
      objString.append("   ").append("vsanPMemConfig = ");
         // Calls the deprecated getter, so the deprecated value still appears in the output.
         if (this.getVsanPMemConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getVsanPMemConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("vsanEsaConfigInfo = ");
         if (this.getVsanEsaConfigInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getVsanEsaConfigInfo(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("xvcDatastoreConfig = ");
         if (this.getXvcDatastoreConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getXvcDatastoreConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("serverClusterConfig = ");
         if (this.getServerClusterConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getServerClusterConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("datastoreDefaultPolicySelectionConfig = ");
         if (this.getDatastoreDefaultPolicySelectionConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getDatastoreDefaultPolicySelectionConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("vsanSkyConfig = ");
         if (this.getVsanSkyConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getVsanSkyConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("snapServiceConfig = ");
         if (this.getSnapServiceConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getSnapServiceConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("deconvergedNetConfig = ");
         if (this.getDeconvergedNetConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getDeconvergedNetConfig(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("siteFaultDomainConfig = ");
         if (this.getSiteFaultDomainConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getSiteFaultDomainConfig(), false));
         }
      objString.append(",\n");
      // As the last field, this block ends with a bare newline instead of ",\n", so no trailing
      // comma appears before the closing brace.
      objString.append("   ").append("vbossClusterConfig = ");
         if (this.getVbossClusterConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+ getVbossClusterConfig(), false));
         }
      objString.append("\n");
      objString.append("}");
      // Returns a new String each call. Nothing is cached, so later field changes show up the next
      // time this is called.
      return objString.toString();
   }
}
