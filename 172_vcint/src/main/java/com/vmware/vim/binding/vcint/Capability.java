/*
 * Holds a capability data object that adds forty-four nullable Boolean flags to the fifteen values
 * inherited from the base Capability type. The all-argument constructor hands the base values up
 * to the super constructor and stores the rest in public fields. Callers can also use the
 * no-argument constructor and then fill the flags with setters. Each flag has three accessors: a
 * deprecated is form, a get form and a set form, and all three read or write the same field.
 * Direct field access and accessor calls therefore share one state. toString prints every
 * inherited and local value in the order given by the class annotation, one value per line.
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.vcint.version.ClusteredEsx_V1;
import com.vmware.vim.binding.vcint.version.MultipleClustersPerVsphereZone;
import com.vmware.vim.binding.vcint.version.VCFA_PlacementPolicies;
import com.vmware.vim.binding.vcint.version.VVOL_EOL;
import com.vmware.vim.binding.vcint.version.v7_0_3_2;
import com.vmware.vim.binding.vcint.version.v8_0_0_0;
import com.vmware.vim.binding.vcint.version.v8_0_0_1;
import com.vmware.vim.binding.vcint.version.v8_0_1_0;
import com.vmware.vim.binding.vcint.version.v8_0_2_0;
import com.vmware.vim.binding.vcint.version.v8_0_3_0;
import com.vmware.vim.binding.vcint.version.v9_0_0_0;
import com.vmware.vim.binding.vcint.version.v9_1_0_0;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.FeatureEVCMode;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The propertyOrder list matches, entry for entry, the field declarations below, the trailing
 * constructor parameters and the sequence of lines in toString. A new flag must go in at the same
 * position in all four places, or the declared order and the printed order drift apart. Only this
 * class's forty-four flags are listed, not the inherited ones. The wsdlName given here differs
 * from the simple class name.
 */
@versionClass(v7_0_3_2.class)
@wsdlName("VcintCapability")
@data
@propertyOrder({
   "ftDrsMetroClusterSupported",
   "zoneSupported",
   "retryHAConfigUpgradeSupported",
   "autonomousClustersSupported",
   "vsanMaxSupported",
   "SDRSNFS41Supported",
   "tpmProvisionPolicyOnCloneSupported",
   "spbmPolicyPermissionSupported",
   "vasaCertManagementSupported",
   "profileDetailsSupported",
   "vclsControlledDeploymentSupported",
   "vgpuStunTimeEstimateSupported",
   "standaloneHostSeedingSupported",
   "customEvcModeSupported",
   "taskInfoFilterSupported",
   "vgpuHeterogeneousSizesSupported",
   "warningDisplayForHostMoveSupported",
   "e2e4knSupported",
   "externalDvpgFolderSupported",
   "QueryEventsByIDSupported",
   "vMotionDowntimeEstimatesSupported",
   "vcpSupportNonVLCMCluster",
   "directPathProfilesSupported",
   "sdrsSiocIoLBSupported",
   "vpcSupported",
   "kmipWrappedKeySupported",
   "hostRenameSupported",
   "statelessTaskFetchSupported",
   "statelessHostsClusterSupport",
   "assignableTagsLoadingImprovement",
   "decoupleDrsFromVcls",
   "guestCustomizationDisableIPv4Supported",
   "folderName255SymSupported",
   "k8sCompliantNameInProfileSupported",
   "workloadNonDisruptiveMMSupported",
   "HAEventsCorrelationSupported",
   "createVMTagAssociationSupported",
   "multipleClustersPerVsphereZoneSupported",
   "volFromSnapshotOnTargetDsSupported",
   "bootstrapHostsClusterSupport",
   "vvolDeprecated",
   "transitGatewaySupported",
   "vsanCyberRecoverySupported",
   "policyStrictnessSupported"})
public class Capability
      extends com.vmware.vim.binding.vim.Capability
{
   // Fixed stream identifier for Java serialization, which applies if the inherited type is
   // serializable. Because it is fixed, adding a field is a compatible change for serialized
   // instances, while changing the number would make earlier serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   // Every flag uses the Boolean wrapper, so each has three states: true, false and null. Null is
   // the state of any flag that was never assigned. Code that unboxes a flag into a boolean throws
   // NullPointerException when it is null. The fields are public, so writes can skip the setters,
   // which add nothing beyond the assignment.
   public Boolean ftDrsMetroClusterSupported;
   public Boolean zoneSupported;
   public Boolean retryHAConfigUpgradeSupported;
   public Boolean autonomousClustersSupported;
   public Boolean vsanMaxSupported;
   // The name starts with capitals and is used unchanged as the property name, in the accessor
   // names and in the toString label.
   public Boolean SDRSNFS41Supported;
   public Boolean tpmProvisionPolicyOnCloneSupported;
   public Boolean spbmPolicyPermissionSupported;
   public Boolean vasaCertManagementSupported;
   public Boolean profileDetailsSupported;
   public Boolean vclsControlledDeploymentSupported;
   public Boolean vgpuStunTimeEstimateSupported;
   public Boolean standaloneHostSeedingSupported;
   public Boolean customEvcModeSupported;
   public Boolean taskInfoFilterSupported;
   public Boolean vgpuHeterogeneousSizesSupported;
   public Boolean warningDisplayForHostMoveSupported;
   public Boolean e2e4knSupported;
   public Boolean externalDvpgFolderSupported;
   // Also begins with a capital letter. Its accessors are built from the name exactly as written,
   // for example getQueryEventsByIDSupported.
   public Boolean QueryEventsByIDSupported;
   public Boolean vMotionDowntimeEstimatesSupported;
   // Not every flag ends in Supported. This one, statelessHostsClusterSupport,
   // assignableTagsLoadingImprovement, decoupleDrsFromVcls, bootstrapHostsClusterSupport and
   // vvolDeprecated use other endings, and their accessors follow those names exactly, so search
   // for the exact field name.
   public Boolean vcpSupportNonVLCMCluster;
   public Boolean directPathProfilesSupported;
   public Boolean sdrsSiocIoLBSupported;
   public Boolean vpcSupported;
   public Boolean kmipWrappedKeySupported;
   public Boolean hostRenameSupported;
   public Boolean statelessTaskFetchSupported;
   public Boolean statelessHostsClusterSupport;
   public Boolean assignableTagsLoadingImprovement;
   public Boolean decoupleDrsFromVcls;
   public Boolean guestCustomizationDisableIPv4Supported;
   public Boolean folderName255SymSupported;
   public Boolean k8sCompliantNameInProfileSupported;
   public Boolean workloadNonDisruptiveMMSupported;
   public Boolean HAEventsCorrelationSupported;
   public Boolean createVMTagAssociationSupported;
   public Boolean multipleClustersPerVsphereZoneSupported;
   public Boolean volFromSnapshotOnTargetDsSupported;
   public Boolean bootstrapHostsClusterSupport;
   public Boolean vvolDeprecated;
   public Boolean transitGatewaySupported;
   public Boolean vsanCyberRecoverySupported;
   // Last flag in the declared order. Its toString line is the only one that ends without a
   // trailing comma.
   public Boolean policyStrictnessSupported;

   // Leaves all forty-four local flags null. The inherited values are whatever the base
   // no-argument constructor sets. Fill the object afterwards with the setters, one flag at a
   // time.
   public Capability()
   {
   }

   // Takes fifty-nine positional arguments: the first fifteen belong to the base type, and the
   // other forty-four map one to one onto the fields in declared order. Most parameters are
   // Boolean, so swapping two adjacent arguments still compiles. For example, exchanging
   // zoneSupported and retryHAConfigUpgradeSupported raises no error, but each getter then returns
   // the other's value. The first three parameters are primitive boolean and cannot take null,
   // while every local flag accepts null.
   public Capability(
      boolean provisioningSupported,
      boolean multiHostSupported,
      boolean userShellAccessSupported,
      EVCMode[] supportedEVCMode,
      FeatureEVCMode[] supportedEVCGraphicsMode,
      Boolean networkBackupAndRestoreSupported,
      Boolean ftDrsWithoutEvcSupported,
      Boolean hciWorkflowSupported,
      Integer computePolicyVersion,
      Boolean clusterPlacementSupported,
      Boolean lifecycleManagementSupported,
      Boolean hostSeedingSupported,
      Boolean scalableSharesSupported,
      Boolean hadcsSupported,
      Boolean configMgmtSupported,
      Boolean ftDrsMetroClusterSupported,
      Boolean zoneSupported,
      Boolean retryHAConfigUpgradeSupported,
      Boolean autonomousClustersSupported,
      Boolean vsanMaxSupported,
      Boolean SDRSNFS41Supported,
      Boolean tpmProvisionPolicyOnCloneSupported,
      Boolean spbmPolicyPermissionSupported,
      Boolean vasaCertManagementSupported,
      Boolean profileDetailsSupported,
      Boolean vclsControlledDeploymentSupported,
      Boolean vgpuStunTimeEstimateSupported,
      Boolean standaloneHostSeedingSupported,
      Boolean customEvcModeSupported,
      Boolean taskInfoFilterSupported,
      Boolean vgpuHeterogeneousSizesSupported,
      Boolean warningDisplayForHostMoveSupported,
      Boolean e2e4knSupported,
      Boolean externalDvpgFolderSupported,
      Boolean QueryEventsByIDSupported,
      Boolean vMotionDowntimeEstimatesSupported,
      Boolean vcpSupportNonVLCMCluster,
      Boolean directPathProfilesSupported,
      Boolean sdrsSiocIoLBSupported,
      Boolean vpcSupported,
      Boolean kmipWrappedKeySupported,
      Boolean hostRenameSupported,
      Boolean statelessTaskFetchSupported,
      Boolean statelessHostsClusterSupport,
      Boolean assignableTagsLoadingImprovement,
      Boolean decoupleDrsFromVcls,
      Boolean guestCustomizationDisableIPv4Supported,
      Boolean folderName255SymSupported,
      Boolean k8sCompliantNameInProfileSupported,
      Boolean workloadNonDisruptiveMMSupported,
      Boolean HAEventsCorrelationSupported,
      Boolean createVMTagAssociationSupported,
      Boolean multipleClustersPerVsphereZoneSupported,
      Boolean volFromSnapshotOnTargetDsSupported,
      Boolean bootstrapHostsClusterSupport,
      Boolean vvolDeprecated,
      Boolean transitGatewaySupported,
      Boolean vsanCyberRecoverySupported,
      Boolean policyStrictnessSupported)
   {
      // Java requires the base part to be built first. Its fifteen arguments are passed through
      // unchanged and in the order they were received.
      super(provisioningSupported,
            multiHostSupported,
            userShellAccessSupported,
            supportedEVCMode,
            supportedEVCGraphicsMode,
            networkBackupAndRestoreSupported,
            ftDrsWithoutEvcSupported,
            hciWorkflowSupported,
            computePolicyVersion,
            clusterPlacementSupported,
            lifecycleManagementSupported,
            hostSeedingSupported,
            scalableSharesSupported,
            hadcsSupported,
            configMgmtSupported);
      // Each argument is stored as received, with no check and no default. A null argument leaves
      // that flag unset, exactly as the no-argument constructor would.
      this.ftDrsMetroClusterSupported = ftDrsMetroClusterSupported;
      this.zoneSupported = zoneSupported;
      this.retryHAConfigUpgradeSupported = retryHAConfigUpgradeSupported;
      this.autonomousClustersSupported = autonomousClustersSupported;
      this.vsanMaxSupported = vsanMaxSupported;
      this.SDRSNFS41Supported = SDRSNFS41Supported;
      this.tpmProvisionPolicyOnCloneSupported = tpmProvisionPolicyOnCloneSupported;
      this.spbmPolicyPermissionSupported = spbmPolicyPermissionSupported;
      this.vasaCertManagementSupported = vasaCertManagementSupported;
      this.profileDetailsSupported = profileDetailsSupported;
      this.vclsControlledDeploymentSupported = vclsControlledDeploymentSupported;
      this.vgpuStunTimeEstimateSupported = vgpuStunTimeEstimateSupported;
      this.standaloneHostSeedingSupported = standaloneHostSeedingSupported;
      this.customEvcModeSupported = customEvcModeSupported;
      this.taskInfoFilterSupported = taskInfoFilterSupported;
      this.vgpuHeterogeneousSizesSupported = vgpuHeterogeneousSizesSupported;
      this.warningDisplayForHostMoveSupported = warningDisplayForHostMoveSupported;
      this.e2e4knSupported = e2e4knSupported;
      this.externalDvpgFolderSupported = externalDvpgFolderSupported;
      this.QueryEventsByIDSupported = QueryEventsByIDSupported;
      this.vMotionDowntimeEstimatesSupported = vMotionDowntimeEstimatesSupported;
      this.vcpSupportNonVLCMCluster = vcpSupportNonVLCMCluster;
      this.directPathProfilesSupported = directPathProfilesSupported;
      this.sdrsSiocIoLBSupported = sdrsSiocIoLBSupported;
      this.vpcSupported = vpcSupported;
      this.kmipWrappedKeySupported = kmipWrappedKeySupported;
      this.hostRenameSupported = hostRenameSupported;
      this.statelessTaskFetchSupported = statelessTaskFetchSupported;
      this.statelessHostsClusterSupport = statelessHostsClusterSupport;
      this.assignableTagsLoadingImprovement = assignableTagsLoadingImprovement;
      this.decoupleDrsFromVcls = decoupleDrsFromVcls;
      this.guestCustomizationDisableIPv4Supported = guestCustomizationDisableIPv4Supported;
      this.folderName255SymSupported = folderName255SymSupported;
      this.k8sCompliantNameInProfileSupported = k8sCompliantNameInProfileSupported;
      this.workloadNonDisruptiveMMSupported = workloadNonDisruptiveMMSupported;
      this.HAEventsCorrelationSupported = HAEventsCorrelationSupported;
      this.createVMTagAssociationSupported = createVMTagAssociationSupported;
      this.multipleClustersPerVsphereZoneSupported = multipleClustersPerVsphereZoneSupported;
      this.volFromSnapshotOnTargetDsSupported = volFromSnapshotOnTargetDsSupported;
      this.bootstrapHostsClusterSupport = bootstrapHostsClusterSupport;
      this.vvolDeprecated = vvolDeprecated;
      this.transitGatewaySupported = transitGatewaySupported;
      this.vsanCyberRecoverySupported = vsanCyberRecoverySupported;
      this.policyStrictnessSupported = policyStrictnessSupported;
   }

   /**
    * Whether ftDrs metro cluster is supported.
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   @Deprecated
   public Boolean isFtDrsMetroClusterSupported()
   {
      // Returns the field itself, which may be null. This deprecated is form sits alongside the
      // get form, and toString still calls it.
      return this.ftDrsMetroClusterSupported;
   }

   // Reads the same field as the is form and returns an identical value, without the deprecation
   // warning.
   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean getFtDrsMetroClusterSupported()
   {
      return this.ftDrsMetroClusterSupported;
   }

   // Carries the same v8_0_3_0 marker as both readers. Each trio of accessors in this class keeps
   // one version marker across its three methods.
   @optional
   @versionClass(v8_0_3_0.class)
   public void setFtDrsMetroClusterSupported(Boolean ftDrsMetroClusterSupported)
   {
      // Overwrites the flag without validation. Passing null returns it to the unset state.
      this.ftDrsMetroClusterSupported = ftDrsMetroClusterSupported;
   }

   /**
    * Whether vsphere zone feature is supported.
    *
    */
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated
   public Boolean isZoneSupported()
   {
      // Reads zoneSupported directly. The result is null when neither the constructor nor
      // setZoneSupported supplied a value.
      return this.zoneSupported;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getZoneSupported()
   {
      // Same field as isZoneSupported, so the two readers can never disagree.
      return this.zoneSupported;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setZoneSupported(Boolean zoneSupported)
   {
      // Replaces any earlier value. Nothing else is updated, so the change is seen only by later
      // reads.
      this.zoneSupported = zoneSupported;
   }

   /**
    * Whether retrying the HA config upgrade is supported.
    *
    */
   @optional
   @versionClass(v8_0_0_0.class)
   @Deprecated
   public Boolean isRetryHAConfigUpgradeSupported()
   {
      // Plain field read; nothing about this flag is derived from other flags.
      return this.retryHAConfigUpgradeSupported;
   }

   @optional
   @versionClass(v8_0_0_0.class)
   public Boolean getRetryHAConfigUpgradeSupported()
   {
      // Non-deprecated twin of isRetryHAConfigUpgradeSupported over the same field.
      return this.retryHAConfigUpgradeSupported;
   }

   @optional
   @versionClass(v8_0_0_0.class)
   public void setRetryHAConfigUpgradeSupported(Boolean retryHAConfigUpgradeSupported)
   {
      // Stores the given reference as is; null clears the flag.
      this.retryHAConfigUpgradeSupported = retryHAConfigUpgradeSupported;
   }

   /**
    * Whether autonomous cluster feature is supported.
    *
    */
   @optional
   @versionClass(ClusteredEsx_V1.class)
   @Deprecated
   public Boolean isAutonomousClustersSupported()
   {
      // Marked with the ClusteredEsx_V1 marker rather than a numbered one; the return value is
      // still just the field.
      return this.autonomousClustersSupported;
   }

   @optional
   @versionClass(ClusteredEsx_V1.class)
   public Boolean getAutonomousClustersSupported()
   {
      // Returns autonomousClustersSupported unchanged, possibly null.
      return this.autonomousClustersSupported;
   }

   @optional
   @versionClass(ClusteredEsx_V1.class)
   public void setAutonomousClustersSupported(Boolean autonomousClustersSupported)
   {
      // Accepts true, false or null with no further effect.
      this.autonomousClustersSupported = autonomousClustersSupported;
   }

   /**
    * Whether VSAN Max is supported.
    *
    */
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated
   public Boolean isVsanMaxSupported()
   {
      // Deprecated reader kept for callers that use the is naming; it returns the same Boolean as
      // getVsanMaxSupported.
      return this.vsanMaxSupported;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getVsanMaxSupported()
   {
      // Direct read with no null-to-false conversion; callers must handle null themselves.
      return this.vsanMaxSupported;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setVsanMaxSupported(Boolean vsanMaxSupported)
   {
      // Simple assignment, with no range or consistency check against other flags.
      this.vsanMaxSupported = vsanMaxSupported;
   }

   /**
    * Whether datastore cluster is supported for NFS41.
    *
    */
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated
   public Boolean isSDRSNFS41Supported()
   {
      // The accessor suffix keeps the field's capitalised spelling, SDRSNFS41Supported.
      return this.SDRSNFS41Supported;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getSDRSNFS41Supported()
   {
      // Same field as the deprecated reader above.
      return this.SDRSNFS41Supported;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setSDRSNFS41Supported(Boolean SDRSNFS41Supported)
   {
      // The parameter shadows the field, so the this qualifier is what makes the assignment reach
      // the field.
      this.SDRSNFS41Supported = SDRSNFS41Supported;
   }

   /**
    * Whether TPM provision policy is supported during clone.
    *
    */
   @optional
   @versionClass(v8_0_0_1.class)
   @Deprecated
   public Boolean isTpmProvisionPolicyOnCloneSupported()
   {
      // Returns the stored Boolean, which may be null.
      return this.tpmProvisionPolicyOnCloneSupported;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public Boolean getTpmProvisionPolicyOnCloneSupported()
   {
      // Reads the same field as isTpmProvisionPolicyOnCloneSupported.
      return this.tpmProvisionPolicyOnCloneSupported;
   }

   @optional
   @versionClass(v8_0_0_1.class)
   public void setTpmProvisionPolicyOnCloneSupported(Boolean tpmProvisionPolicyOnCloneSupported)
   {
      // Overwrites the flag; a later constructor call on another instance is unaffected because
      // the state is per object.
      this.tpmProvisionPolicyOnCloneSupported = tpmProvisionPolicyOnCloneSupported;
   }

   /**
    * Whether spbm policy assign permission is supported.
    *
    */
   @optional
   @versionClass(v8_0_2_0.class)
   @Deprecated
   public Boolean isSpbmPolicyPermissionSupported()
   {
      // Uses the v8_0_2_0 marker, like the vCLS and vGPU stun trios below.
      return this.spbmPolicyPermissionSupported;
   }

   @optional
   @versionClass(v8_0_2_0.class)
   public Boolean getSpbmPolicyPermissionSupported()
   {
      // Returns spbmPolicyPermissionSupported unchanged.
      return this.spbmPolicyPermissionSupported;
   }

   @optional
   @versionClass(v8_0_2_0.class)
   public void setSpbmPolicyPermissionSupported(Boolean spbmPolicyPermissionSupported)
   {
      // Sets the flag; null marks it unset.
      this.spbmPolicyPermissionSupported = spbmPolicyPermissionSupported;
   }

   /**
    * Whether VASA cert management is supported
    *
    */
   @optional
   @versionClass(v8_0_1_0.class)
   @Deprecated
   public Boolean isVasaCertManagementSupported()
   {
      // Field read with no side effect, so calling it from toString does not alter state.
      return this.vasaCertManagementSupported;
   }

   @optional
   @versionClass(v8_0_1_0.class)
   public Boolean getVasaCertManagementSupported()
   {
      // Same value as the is form, without the deprecation warning.
      return this.vasaCertManagementSupported;
   }

   @optional
   @versionClass(v8_0_1_0.class)
   public void setVasaCertManagementSupported(Boolean vasaCertManagementSupported)
   {
      // Plain assignment of the given value.
      this.vasaCertManagementSupported = vasaCertManagementSupported;
   }

   /**
    * Whether profile details is supported
    *
    */
   @optional
   @versionClass(v8_0_1_0.class)
   @Deprecated
   public Boolean isProfileDetailsSupported()
   {
      // Returns profileDetailsSupported, possibly null.
      return this.profileDetailsSupported;
   }

   @optional
   @versionClass(v8_0_1_0.class)
   public Boolean getProfileDetailsSupported()
   {
      // Reads the field shared with the is form and the setter.
      return this.profileDetailsSupported;
   }

   @optional
   @versionClass(v8_0_1_0.class)
   public void setProfileDetailsSupported(Boolean profileDetailsSupported)
   {
      // No validation; any Boolean, including null, is stored.
      this.profileDetailsSupported = profileDetailsSupported;
   }

   /**
    * Whether vCLS controlled deployment is supported
    *
    */
   @optional
   @versionClass(v8_0_2_0.class)
   @Deprecated
   public Boolean isVclsControlledDeploymentSupported()
   {
      // One of only two flags whose three accessors all carry @Deprecated; decoupleDrsFromVcls is
      // the other.
      return this.vclsControlledDeploymentSupported;
   }

   /**
    * Whether vCLS controlled deployment is supported
    *
    */
   @optional
   @versionClass(v8_0_2_0.class)
   @Deprecated
   public Boolean getVclsControlledDeploymentSupported()
   {
      // This getter is deprecated too, so callers get a warning whichever reader they pick.
      return this.vclsControlledDeploymentSupported;
   }

   /**
    * Whether vCLS controlled deployment is supported
    *
    */
   @optional
   @versionClass(v8_0_2_0.class)
   @Deprecated
   public void setVclsControlledDeploymentSupported(Boolean vclsControlledDeploymentSupported)
   {
      // Even the setter is deprecated, yet it still assigns the field normally.
      this.vclsControlledDeploymentSupported = vclsControlledDeploymentSupported;
   }

   /**
    * Whether vGPU stun time estimate support is available.
    *
    */
   @optional
   @versionClass(v8_0_2_0.class)
   @Deprecated
   public Boolean isVgpuStunTimeEstimateSupported()
   {
      // Deprecated is form over vgpuStunTimeEstimateSupported.
      return this.vgpuStunTimeEstimateSupported;
   }

   /**
    * Whether vGPU stun time estimate support is available.
    *
    */
   @optional
   @versionClass(v8_0_2_0.class)
   public Boolean getVgpuStunTimeEstimateSupported()
   {
      // Undeprecated reader of the same field.
      return this.vgpuStunTimeEstimateSupported;
   }

   /**
    * Whether vGPU stun time estimate support is available.
    *
    */
   @optional
   @versionClass(v8_0_2_0.class)
   public void setVgpuStunTimeEstimateSupported(Boolean vgpuStunTimeEstimateSupported)
   {
      // Assigns the field; the getter returns this exact reference afterwards.
      this.vgpuStunTimeEstimateSupported = vgpuStunTimeEstimateSupported;
   }

   /**
    * Whether standalone host seeding is available.
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   @Deprecated
   public Boolean isStandaloneHostSeedingSupported()
   {
      // Returns the stored flag with no fallback to the inherited hostSeedingSupported value.
      return this.standaloneHostSeedingSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean getStandaloneHostSeedingSupported()
   {
      // Same field as the is form.
      return this.standaloneHostSeedingSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public void setStandaloneHostSeedingSupported(Boolean standaloneHostSeedingSupported)
   {
      // Stores the given value, null included.
      this.standaloneHostSeedingSupported = standaloneHostSeedingSupported;
   }

   /**
    * Whether custom evc mode is available.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isCustomEvcModeSupported()
   {
      // Uses the v9_0_0_0 marker, shared by many of the trios that follow.
      return this.customEvcModeSupported;
   }

   /**
    * Whether custom evc mode is available.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getCustomEvcModeSupported()
   {
      // Returns customEvcModeSupported; it is not checked against the inherited EVC mode arrays.
      return this.customEvcModeSupported;
   }

   /**
    * Whether custom evc mode is available.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setCustomEvcModeSupported(Boolean customEvcModeSupported)
   {
      // Overwrites the flag independently of supportedEVCMode and supportedEVCGraphicsMode.
      this.customEvcModeSupported = customEvcModeSupported;
   }

   /**
    * Whether task info filter is supported.
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   @Deprecated
   public Boolean isTaskInfoFilterSupported()
   {
      // Plain read; null when never set.
      return this.taskInfoFilterSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean getTaskInfoFilterSupported()
   {
      // Returns the same Boolean as isTaskInfoFilterSupported.
      return this.taskInfoFilterSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public void setTaskInfoFilterSupported(Boolean taskInfoFilterSupported)
   {
      // Assigns without checks.
      this.taskInfoFilterSupported = taskInfoFilterSupported;
   }

   /**
    * Defines whether clusters with heterogeneous vGPU profile sizes
    * are supported.
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   @Deprecated
   public Boolean isVgpuHeterogeneousSizesSupported()
   {
      // Deprecated reader of vgpuHeterogeneousSizesSupported.
      return this.vgpuHeterogeneousSizesSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean getVgpuHeterogeneousSizesSupported()
   {
      // Same field, non-deprecated.
      return this.vgpuHeterogeneousSizesSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public void setVgpuHeterogeneousSizesSupported(Boolean vgpuHeterogeneousSizesSupported)
   {
      // Stores the value as passed.
      this.vgpuHeterogeneousSizesSupported = vgpuHeterogeneousSizesSupported;
   }

   /**
    * Whether displaying a warning on host move is supported.
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   @Deprecated
   public Boolean isWarningDisplayForHostMoveSupported()
   {
      // Returns the field; no default is applied.
      return this.warningDisplayForHostMoveSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean getWarningDisplayForHostMoveSupported()
   {
      // Reads the same field as the is form.
      return this.warningDisplayForHostMoveSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public void setWarningDisplayForHostMoveSupported(Boolean warningDisplayForHostMoveSupported)
   {
      // Plain setter; null clears the flag.
      this.warningDisplayForHostMoveSupported = warningDisplayForHostMoveSupported;
   }

   /**
    * Whether e2e 4kn is supported.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isE2e4knSupported()
   {
      // The accessor suffix is E2e4knSupported: only the first letter of the field name is
      // upper-cased.
      return this.e2e4knSupported;
   }

   /**
    * Whether e2e 4kn is supported.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getE2e4knSupported()
   {
      // Same field as isE2e4knSupported.
      return this.e2e4knSupported;
   }

   /**
    * Whether e2e 4kn is supported.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setE2e4knSupported(Boolean e2e4knSupported)
   {
      // Assigns the field unchanged.
      this.e2e4knSupported = e2e4knSupported;
   }

   /**
    * Defines whether external DVPG folder is supported
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   @Deprecated
   public Boolean isExternalDvpgFolderSupported()
   {
      // Returns externalDvpgFolderSupported, possibly null.
      return this.externalDvpgFolderSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean getExternalDvpgFolderSupported()
   {
      // Non-deprecated twin over the same field.
      return this.externalDvpgFolderSupported;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public void setExternalDvpgFolderSupported(Boolean externalDvpgFolderSupported)
   {
      // Stores the given value.
      this.externalDvpgFolderSupported = externalDvpgFolderSupported;
   }

   /**
    * Whether querying events by ID is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isQueryEventsByIDSupported()
   {
      // Reads the capitalised field QueryEventsByIDSupported; the toString label uses the same
      // spelling.
      return this.QueryEventsByIDSupported;
   }

   /**
    * Whether querying events by ID is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getQueryEventsByIDSupported()
   {
      // Same value as the is form.
      return this.QueryEventsByIDSupported;
   }

   /**
    * Whether querying events by ID is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setQueryEventsByIDSupported(Boolean QueryEventsByIDSupported)
   {
      // The parameter keeps the capitalised name; this.QueryEventsByIDSupported is the field.
      this.QueryEventsByIDSupported = QueryEventsByIDSupported;
   }

   /**
    * Defines whether vMotion downtime estimates is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isVMotionDowntimeEstimatesSupported()
   {
      // The accessor spells the field's leading v as V, giving
      // isVMotionDowntimeEstimatesSupported.
      return this.vMotionDowntimeEstimatesSupported;
   }

   /**
    * Defines whether vMotion downtime estimates is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getVMotionDowntimeEstimatesSupported()
   {
      // Reads vMotionDowntimeEstimatesSupported directly.
      return this.vMotionDowntimeEstimatesSupported;
   }

   /**
    * Defines whether vMotion downtime estimates is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setVMotionDowntimeEstimatesSupported(Boolean vMotionDowntimeEstimatesSupported)
   {
      // Uses the v9_1_0_0 marker like the later trios; the assignment is unconditional.
      this.vMotionDowntimeEstimatesSupported = vMotionDowntimeEstimatesSupported;
   }

   /**
    * Whether VCP is supported on non VLCM clusters
    *
    */
   @optional
   @versionClass(v8_0_3_0.class)
   @Deprecated
   public Boolean isVcpSupportNonVLCMCluster()
   {
      // Returns vcpSupportNonVLCMCluster unchanged.
      return this.vcpSupportNonVLCMCluster;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public Boolean getVcpSupportNonVLCMCluster()
   {
      // Same field as the is form.
      return this.vcpSupportNonVLCMCluster;
   }

   @optional
   @versionClass(v8_0_3_0.class)
   public void setVcpSupportNonVLCMCluster(Boolean vcpSupportNonVLCMCluster)
   {
      // Plain assignment; null allowed.
      this.vcpSupportNonVLCMCluster = vcpSupportNonVLCMCluster;
   }

   /**
    * Defines whether DirectPath profiles are supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isDirectPathProfilesSupported()
   {
      // Deprecated reader of directPathProfilesSupported.
      return this.directPathProfilesSupported;
   }

   /**
    * Defines whether DirectPath profiles are supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getDirectPathProfilesSupported()
   {
      // Non-deprecated read of the same field.
      return this.directPathProfilesSupported;
   }

   /**
    * Defines whether DirectPath profiles are supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setDirectPathProfilesSupported(Boolean directPathProfilesSupported)
   {
      // Stores the value without validation.
      this.directPathProfilesSupported = directPathProfilesSupported;
   }

   /**
    * Whether SDRS SIOC IO Load Balancing is supported.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isSdrsSiocIoLBSupported()
   {
      // Returns sdrsSiocIoLBSupported, possibly null.
      return this.sdrsSiocIoLBSupported;
   }

   /**
    * Whether SDRS SIOC IO Load Balancing is supported.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getSdrsSiocIoLBSupported()
   {
      // Same field as isSdrsSiocIoLBSupported.
      return this.sdrsSiocIoLBSupported;
   }

   /**
    * Whether SDRS SIOC IO Load Balancing is supported.
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setSdrsSiocIoLBSupported(Boolean sdrsSiocIoLBSupported)
   {
      // Overwrites the flag.
      this.sdrsSiocIoLBSupported = sdrsSiocIoLBSupported;
   }

   /**
    * Defines whether VPC is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isVpcSupported()
   {
      // Plain read of vpcSupported.
      return this.vpcSupported;
   }

   /**
    * Defines whether VPC is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getVpcSupported()
   {
      // Shares its field with the is form and the setter.
      return this.vpcSupported;
   }

   /**
    * Defines whether VPC is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setVpcSupported(Boolean vpcSupported)
   {
      // Assigns the given Boolean.
      this.vpcSupported = vpcSupported;
   }

   /**
    * Defines whether KMIP wrapped keys are supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isKmipWrappedKeySupported()
   {
      // Returns kmipWrappedKeySupported as stored.
      return this.kmipWrappedKeySupported;
   }

   /**
    * Defines whether KMIP wrapped keys are supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getKmipWrappedKeySupported()
   {
      // Same value as the deprecated reader.
      return this.kmipWrappedKeySupported;
   }

   /**
    * Defines whether KMIP wrapped keys are supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setKmipWrappedKeySupported(Boolean kmipWrappedKeySupported)
   {
      // No checks; null clears the flag.
      this.kmipWrappedKeySupported = kmipWrappedKeySupported;
   }

   /**
    * Support rename host
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isHostRenameSupported()
   {
      // Returns hostRenameSupported, possibly null.
      return this.hostRenameSupported;
   }

   /**
    * Support rename host
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getHostRenameSupported()
   {
      // Reads the same field.
      return this.hostRenameSupported;
   }

   /**
    * Support rename host
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setHostRenameSupported(Boolean hostRenameSupported)
   {
      // Stores the value passed in.
      this.hostRenameSupported = hostRenameSupported;
   }

   /**
    * Whether stateless task fetch is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isStatelessTaskFetchSupported()
   {
      // Deprecated reader of statelessTaskFetchSupported.
      return this.statelessTaskFetchSupported;
   }

   /**
    * Whether stateless task fetch is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getStatelessTaskFetchSupported()
   {
      // Non-deprecated read of the same field.
      return this.statelessTaskFetchSupported;
   }

   /**
    * Whether stateless task fetch is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setStatelessTaskFetchSupported(Boolean statelessTaskFetchSupported)
   {
      // Plain assignment.
      this.statelessTaskFetchSupported = statelessTaskFetchSupported;
   }

   /**
    * Whether stateless hosts cluster is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isStatelessHostsClusterSupport()
   {
      // The field ends in Support, not Supported, and the accessor names follow it.
      return this.statelessHostsClusterSupport;
   }

   /**
    * Whether stateless hosts cluster is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getStatelessHostsClusterSupport()
   {
      // Same field as the is form.
      return this.statelessHostsClusterSupport;
   }

   /**
    * Whether stateless hosts cluster is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setStatelessHostsClusterSupport(Boolean statelessHostsClusterSupport)
   {
      // Assigns statelessHostsClusterSupport unchanged.
      this.statelessHostsClusterSupport = statelessHostsClusterSupport;
   }

   /**
    * Whether improved loading of assignable tags is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isAssignableTagsLoadingImprovement()
   {
      // Returns assignableTagsLoadingImprovement as stored.
      return this.assignableTagsLoadingImprovement;
   }

   /**
    * Whether improved loading of assignable tags is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getAssignableTagsLoadingImprovement()
   {
      // Same value as the is form.
      return this.assignableTagsLoadingImprovement;
   }

   /**
    * Whether improved loading of assignable tags is supported
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setAssignableTagsLoadingImprovement(Boolean assignableTagsLoadingImprovement)
   {
      // Stores the given Boolean.
      this.assignableTagsLoadingImprovement = assignableTagsLoadingImprovement;
   }

   /**
    * Decouple DRS from vCLS
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isDecoupleDrsFromVcls()
   {
      // All three accessors for this flag are deprecated, as with the vCLS deployment trio.
      return this.decoupleDrsFromVcls;
   }

   /**
    * Decouple DRS from vCLS
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean getDecoupleDrsFromVcls()
   {
      // The deprecated getter still returns the live field.
      return this.decoupleDrsFromVcls;
   }

   /**
    * Decouple DRS from vCLS
    *
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public void setDecoupleDrsFromVcls(Boolean decoupleDrsFromVcls)
   {
      // The deprecated setter still writes the field, so it remains usable.
      this.decoupleDrsFromVcls = decoupleDrsFromVcls;
   }

   /**
    * Whether guest customization disabling IPv4 is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isGuestCustomizationDisableIPv4Supported()
   {
      // Deprecated reader; the value is the raw field.
      return this.guestCustomizationDisableIPv4Supported;
   }

   /**
    * Whether guest customization disabling IPv4 is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getGuestCustomizationDisableIPv4Supported()
   {
      // Same field as isGuestCustomizationDisableIPv4Supported.
      return this.guestCustomizationDisableIPv4Supported;
   }

   /**
    * Whether guest customization disabling IPv4 is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setGuestCustomizationDisableIPv4Supported(Boolean guestCustomizationDisableIPv4Supported)
   {
      // Plain assignment; null allowed.
      this.guestCustomizationDisableIPv4Supported = guestCustomizationDisableIPv4Supported;
   }

   /**
    * Whether folder name with 255 symbols is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isFolderName255SymSupported()
   {
      // Returns folderName255SymSupported; no length rule is enforced here.
      return this.folderName255SymSupported;
   }

   /**
    * Whether folder name with 255 symbols is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getFolderName255SymSupported()
   {
      // Same field, non-deprecated.
      return this.folderName255SymSupported;
   }

   /**
    * Whether folder name with 255 symbols is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setFolderName255SymSupported(Boolean folderName255SymSupported)
   {
      // Stores the value only; nothing here checks folder names.
      this.folderName255SymSupported = folderName255SymSupported;
   }

   /**
    * Whether k8s compliant name is supported in profile.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isK8sCompliantNameInProfileSupported()
   {
      // Returns k8sCompliantNameInProfileSupported, possibly null.
      return this.k8sCompliantNameInProfileSupported;
   }

   /**
    * Whether k8s compliant name is supported in profile.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getK8sCompliantNameInProfileSupported()
   {
      // Reads the field shared with the is form.
      return this.k8sCompliantNameInProfileSupported;
   }

   /**
    * Whether k8s compliant name is supported in profile.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setK8sCompliantNameInProfileSupported(Boolean k8sCompliantNameInProfileSupported)
   {
      // Assigns without checks.
      this.k8sCompliantNameInProfileSupported = k8sCompliantNameInProfileSupported;
   }

   /**
    * Whether workload VMs non disruptive maintenance mode is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isWorkloadNonDisruptiveMMSupported()
   {
      // Deprecated reader of workloadNonDisruptiveMMSupported.
      return this.workloadNonDisruptiveMMSupported;
   }

   /**
    * Whether workload VMs non disruptive maintenance mode is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getWorkloadNonDisruptiveMMSupported()
   {
      // Same value as the is form.
      return this.workloadNonDisruptiveMMSupported;
   }

   /**
    * Whether workload VMs non disruptive maintenance mode is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setWorkloadNonDisruptiveMMSupported(Boolean workloadNonDisruptiveMMSupported)
   {
      // Plain setter.
      this.workloadNonDisruptiveMMSupported = workloadNonDisruptiveMMSupported;
   }

   /**
    * Whether supports HA Events correlation
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isHAEventsCorrelationSupported()
   {
      // Reads the capitalised field HAEventsCorrelationSupported.
      return this.HAEventsCorrelationSupported;
   }

   /**
    * Whether supports HA Events correlation
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getHAEventsCorrelationSupported()
   {
      // Same field, with the same capitalised spelling in the name.
      return this.HAEventsCorrelationSupported;
   }

   /**
    * Whether supports HA Events correlation
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setHAEventsCorrelationSupported(Boolean HAEventsCorrelationSupported)
   {
      // The this qualifier separates the field from the like-named parameter.
      this.HAEventsCorrelationSupported = HAEventsCorrelationSupported;
   }

   /**
    * Whether creating VM tag associations is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isCreateVMTagAssociationSupported()
   {
      // Returns createVMTagAssociationSupported as stored.
      return this.createVMTagAssociationSupported;
   }

   /**
    * Whether creating VM tag associations is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getCreateVMTagAssociationSupported()
   {
      // Same field as the is form.
      return this.createVMTagAssociationSupported;
   }

   /**
    * Whether creating VM tag associations is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setCreateVMTagAssociationSupported(Boolean createVMTagAssociationSupported)
   {
      // Stores the given value.
      this.createVMTagAssociationSupported = createVMTagAssociationSupported;
   }

   /**
    * Whether multiple clusters per vsphere zone is supported.
    *
    */
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   @Deprecated
   public Boolean isMultipleClustersPerVsphereZoneSupported()
   {
      // Uses the MultipleClustersPerVsphereZone marker instead of a numbered one.
      return this.multipleClustersPerVsphereZoneSupported;
   }

   /**
    * Whether multiple clusters per vsphere zone is supported.
    *
    */
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public Boolean getMultipleClustersPerVsphereZoneSupported()
   {
      // Reads the same field; the marker matches the rest of the trio.
      return this.multipleClustersPerVsphereZoneSupported;
   }

   /**
    * Whether multiple clusters per vsphere zone is supported.
    *
    */
   @optional
   @versionClass(MultipleClustersPerVsphereZone.class)
   public void setMultipleClustersPerVsphereZoneSupported(Boolean multipleClustersPerVsphereZoneSupported)
   {
      // Plain assignment; null clears the flag.
      this.multipleClustersPerVsphereZoneSupported = multipleClustersPerVsphereZoneSupported;
   }

   /**
    * Whether create volume from snapshot to target datastore is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isVolFromSnapshotOnTargetDsSupported()
   {
      // Returns volFromSnapshotOnTargetDsSupported, possibly null.
      return this.volFromSnapshotOnTargetDsSupported;
   }

   /**
    * Whether create volume from snapshot to target datastore is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getVolFromSnapshotOnTargetDsSupported()
   {
      // Same value as the is form.
      return this.volFromSnapshotOnTargetDsSupported;
   }

   /**
    * Whether create volume from snapshot to target datastore is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setVolFromSnapshotOnTargetDsSupported(Boolean volFromSnapshotOnTargetDsSupported)
   {
      // Stores the value passed in.
      this.volFromSnapshotOnTargetDsSupported = volFromSnapshotOnTargetDsSupported;
   }

   /**
    * Whether vSphere zone bootstrap hosts cluster is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isBootstrapHostsClusterSupport()
   {
      // The field ends in Support, and the accessor names keep that ending.
      return this.bootstrapHostsClusterSupport;
   }

   /**
    * Whether vSphere zone bootstrap hosts cluster is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getBootstrapHostsClusterSupport()
   {
      // Same field as isBootstrapHostsClusterSupport.
      return this.bootstrapHostsClusterSupport;
   }

   /**
    * Whether vSphere zone bootstrap hosts cluster is supported.
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setBootstrapHostsClusterSupport(Boolean bootstrapHostsClusterSupport)
   {
      // Assigns the flag unchanged.
      this.bootstrapHostsClusterSupport = bootstrapHostsClusterSupport;
   }

   /**
    * Whether vvol is deprecated
    *
    */
   @optional
   @versionClass(VVOL_EOL.class)
   @Deprecated
   public Boolean isVvolDeprecated()
   {
      // Uses the VVOL_EOL marker. Unlike most flags, this name does not end in Supported, but it
      // is stored the same way.
      return this.vvolDeprecated;
   }

   /**
    * Whether vvol is deprecated
    *
    */
   @optional
   @versionClass(VVOL_EOL.class)
   public Boolean getVvolDeprecated()
   {
      // Reads vvolDeprecated directly.
      return this.vvolDeprecated;
   }

   /**
    * Whether vvol is deprecated
    *
    */
   @optional
   @versionClass(VVOL_EOL.class)
   public void setVvolDeprecated(Boolean vvolDeprecated)
   {
      // Plain assignment; null allowed.
      this.vvolDeprecated = vvolDeprecated;
   }

   /**
    * Whether Transit Gateway is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isTransitGatewaySupported()
   {
      // Returns transitGatewaySupported as stored.
      return this.transitGatewaySupported;
   }

   /**
    * Whether Transit Gateway is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getTransitGatewaySupported()
   {
      // Same field as the is form.
      return this.transitGatewaySupported;
   }

   /**
    * Whether Transit Gateway is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setTransitGatewaySupported(Boolean transitGatewaySupported)
   {
      this.transitGatewaySupported = transitGatewaySupported;
   }

   /**
    * Whether vSAN Cyber Recovery is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isVsanCyberRecoverySupported()
   {
      // Deprecated reader of vsanCyberRecoverySupported.
      return this.vsanCyberRecoverySupported;
   }

   /**
    * Whether vSAN Cyber Recovery is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getVsanCyberRecoverySupported()
   {
      // Same value, non-deprecated.
      return this.vsanCyberRecoverySupported;
   }

   /**
    * Whether vSAN Cyber Recovery is supported
    *
    */
   @optional
   @versionClass(v9_1_0_0.class)
   public void setVsanCyberRecoverySupported(Boolean vsanCyberRecoverySupported)
   {
      // Assigns without validation.
      this.vsanCyberRecoverySupported = vsanCyberRecoverySupported;
   }

   /**
    * Whether policy strictness is supported
    *
    */
   @optional
   @versionClass(VCFA_PlacementPolicies.class)
   @Deprecated
   public Boolean isPolicyStrictnessSupported()
   {
      // Uses the VCFA_PlacementPolicies marker; this is the last flag in the declared order.
      return this.policyStrictnessSupported;
   }

   /**
    * Whether policy strictness is supported
    *
    */
   @optional
   @versionClass(VCFA_PlacementPolicies.class)
   public Boolean getPolicyStrictnessSupported()
   {
      // Reads the same field as isPolicyStrictnessSupported.
      return this.policyStrictnessSupported;
   }

   /**
    * Whether policy strictness is supported
    *
    */
   @optional
   @versionClass(VCFA_PlacementPolicies.class)
   public void setPolicyStrictnessSupported(Boolean policyStrictnessSupported)
   {
      // Plain assignment; null returns the flag to unset.
      this.policyStrictnessSupported = policyStrictnessSupported;
   }

   // Builds a multi-line text form. A header comes first, then the dynamic type and dynamic
   // properties, then the fifteen inherited values and finally the forty-four local flags, in
   // propertyOrder order. Each value sits on its own line as three spaces, the name, " = ", the
   // value and a trailing comma.
   @Override
   public String toString()
   {
      // Initial capacity only. The builder grows automatically, so longer output still works, just
      // with extra copying.
      StringBuilder objString = new StringBuilder(2440);
      // The header line names the type as vcint.Capability; the text ends with a closing brace.
      objString.append("(vcint.Capability) {\n");
      // getDynamicType comes from the base type. StringBuilder.append of a null Object writes the
      // text null instead of failing, and the same applies to every Boolean flag below.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      // A null array prints as null. Otherwise a typed header is followed by one line per element,
      // indented six spaces, with a comma after every element except the last, then a bracket
      // indented three spaces. With two elements the output is header, first element plus comma,
      // second element, closing bracket. An empty array prints the header followed directly by the
      // closing bracket.
      objString.append("   ")
               .append("dynamicProperty = ")
               .append((this.getDynamicProperty() == null) ?
                  "null" :
                  ("(vmodl.DynamicProperty) [\n" +
                     java.util.stream.IntStream
                        .range(0, this.getDynamicProperty().length)
                        .boxed()
                        .map(i ->
                           "      " +
                              StringUtil.indent("" + this.getDynamicProperty()[i], true) +
                              ((i < this.getDynamicProperty().length - 1) ?
                                 "," :
                                 "") +
                              "\n"
                        )
                        .collect(
                           java.util.stream.Collectors.joining()
                        )
                     + "   ]"))
               .append(",\n");
      // Inherited values are read through the base type's accessors. They come in the same order
      // as the super constructor's parameters.
      objString.append("   ").append("provisioningSupported = ").append(this.isProvisioningSupported()).append(",\n");
      objString.append("   ").append("multiHostSupported = ").append(this.isMultiHostSupported()).append(",\n");
      objString.append("   ").append("userShellAccessSupported = ").append(this.isUserShellAccessSupported()).append(",\n");
      // Same rendering as the dynamic properties, with a vim.EVCMode header.
      objString.append("   ")
               .append("supportedEVCMode = ")
               .append((this.getSupportedEVCMode() == null) ?
                  "null" :
                  ("(vim.EVCMode) [\n" +
                     java.util.stream.IntStream
                        .range(0, this.getSupportedEVCMode().length)
                        .boxed()
                        .map(i ->
                           "      " +
                              StringUtil.indent("" + this.getSupportedEVCMode()[i], true) +
                              ((i < this.getSupportedEVCMode().length - 1) ?
                                 "," :
                                 "") +
                              "\n"
                        )
                        .collect(
                           java.util.stream.Collectors.joining()
                        )
                     + "   ]"))
               .append(",\n");
      // Same pattern again for the graphics EVC modes, with a vim.FeatureEVCMode header.
      objString.append("   ")
               .append("supportedEVCGraphicsMode = ")
               .append((this.getSupportedEVCGraphicsMode() == null) ?
                  "null" :
                  ("(vim.FeatureEVCMode) [\n" +
                     java.util.stream.IntStream
                        .range(0, this.getSupportedEVCGraphicsMode().length)
                        .boxed()
                        .map(i ->
                           "      " +
                              StringUtil.indent("" + this.getSupportedEVCGraphicsMode()[i], true) +
                              ((i < this.getSupportedEVCGraphicsMode().length - 1) ?
                                 "," :
                                 "") +
                              "\n"
                        )
                        .collect(
                           java.util.stream.Collectors.joining()
                        )
                     + "   ]"))
               .append(",\n");
      // From here on, the inherited values are wrapper types, so unset ones print as null.
      objString.append("   ")
               .append("networkBackupAndRestoreSupported = ")
               .append(this.isNetworkBackupAndRestoreSupported())
               .append(",\n");
      objString.append("   ")
               .append("ftDrsWithoutEvcSupported = ")
               .append(this.isFtDrsWithoutEvcSupported())
               .append(",\n");
      objString.append("   ")
               .append("hciWorkflowSupported = ")
               .append(this.isHciWorkflowSupported())
               .append(",\n");
      // The only numeric value; it is printed through its get accessor, not an is form.
      objString.append("   ").append("computePolicyVersion = ").append(this.getComputePolicyVersion()).append(",\n");
      objString.append("   ")
               .append("clusterPlacementSupported = ")
               .append(this.isClusterPlacementSupported())
               .append(",\n");
      objString.append("   ")
               .append("lifecycleManagementSupported = ")
               .append(this.isLifecycleManagementSupported())
               .append(",\n");
      objString.append("   ").append("hostSeedingSupported = ").append(this.isHostSeedingSupported()).append(",\n");
      objString.append("   ")
               .append("scalableSharesSupported = ")
               .append(this.isScalableSharesSupported())
               .append(",\n");
      objString.append("   ").append("hadcsSupported = ").append(this.isHadcsSupported()).append(",\n");
      objString.append("   ").append("configMgmtSupported = ").append(this.isConfigMgmtSupported()).append(",\n");
      // The local flags start here. Each line calls the deprecated is form, which reads the same
      // field as the get form.
      objString.append("   ")
               .append("ftDrsMetroClusterSupported = ")
               .append(this.isFtDrsMetroClusterSupported())
               .append(",\n");
      objString.append("   ").append("zoneSupported = ").append(this.isZoneSupported()).append(",\n");
      objString.append("   ")
               .append("retryHAConfigUpgradeSupported = ")
               .append(this.isRetryHAConfigUpgradeSupported())
               .append(",\n");
      objString.append("   ")
               .append("autonomousClustersSupported = ")
               .append(this.isAutonomousClustersSupported())
               .append(",\n");
      objString.append("   ").append("vsanMaxSupported = ").append(this.isVsanMaxSupported()).append(",\n");
      // The label repeats the capitalised field name exactly.
      objString.append("   ").append("SDRSNFS41Supported = ").append(this.isSDRSNFS41Supported()).append(",\n");
      objString.append("   ")
               .append("tpmProvisionPolicyOnCloneSupported = ")
               .append(this.isTpmProvisionPolicyOnCloneSupported())
               .append(",\n");
      objString.append("   ")
               .append("spbmPolicyPermissionSupported = ")
               .append(this.isSpbmPolicyPermissionSupported())
               .append(",\n");
      objString.append("   ")
               .append("vasaCertManagementSupported = ")
               .append(this.isVasaCertManagementSupported())
               .append(",\n");
      objString.append("   ")
               .append("profileDetailsSupported = ")
               .append(this.isProfileDetailsSupported())
               .append(",\n");
      objString.append("   ")
               .append("vclsControlledDeploymentSupported = ")
               .append(this.isVclsControlledDeploymentSupported())
               .append(",\n");
      objString.append("   ")
               .append("vgpuStunTimeEstimateSupported = ")
               .append(this.isVgpuStunTimeEstimateSupported())
               .append(",\n");
      objString.append("   ")
               .append("standaloneHostSeedingSupported = ")
               .append(this.isStandaloneHostSeedingSupported())
               .append(",\n");
      objString.append("   ").append("customEvcModeSupported = ").append(this.isCustomEvcModeSupported()).append(",\n");
      objString.append("   ")
               .append("taskInfoFilterSupported = ")
               .append(this.isTaskInfoFilterSupported())
               .append(",\n");
      objString.append("   ")
               .append("vgpuHeterogeneousSizesSupported = ")
               .append(this.isVgpuHeterogeneousSizesSupported())
               .append(",\n");
      objString.append("   ")
               .append("warningDisplayForHostMoveSupported = ")
               .append(this.isWarningDisplayForHostMoveSupported())
               .append(",\n");
      objString.append("   ").append("e2e4knSupported = ").append(this.isE2e4knSupported()).append(",\n");
      objString.append("   ")
               .append("externalDvpgFolderSupported = ")
               .append(this.isExternalDvpgFolderSupported())
               .append(",\n");
      // The label keeps the capital Q of the field name.
      objString.append("   ")
               .append("QueryEventsByIDSupported = ")
               .append(this.isQueryEventsByIDSupported())
               .append(",\n");
      // The label uses the field spelling, while the accessor called has a capital V.
      objString.append("   ")
               .append("vMotionDowntimeEstimatesSupported = ")
               .append(this.isVMotionDowntimeEstimatesSupported())
               .append(",\n");
      objString.append("   ")
               .append("vcpSupportNonVLCMCluster = ")
               .append(this.isVcpSupportNonVLCMCluster())
               .append(",\n");
      objString.append("   ")
               .append("directPathProfilesSupported = ")
               .append(this.isDirectPathProfilesSupported())
               .append(",\n");
      objString.append("   ")
               .append("sdrsSiocIoLBSupported = ")
               .append(this.isSdrsSiocIoLBSupported())
               .append(",\n");
      objString.append("   ").append("vpcSupported = ").append(this.isVpcSupported()).append(",\n");
      objString.append("   ")
               .append("kmipWrappedKeySupported = ")
               .append(this.isKmipWrappedKeySupported())
               .append(",\n");
      objString.append("   ").append("hostRenameSupported = ").append(this.isHostRenameSupported()).append(",\n");
      objString.append("   ")
               .append("statelessTaskFetchSupported = ")
               .append(this.isStatelessTaskFetchSupported())
               .append(",\n");
      objString.append("   ")
               .append("statelessHostsClusterSupport = ")
               .append(this.isStatelessHostsClusterSupport())
               .append(",\n");
      objString.append("   ")
               .append("assignableTagsLoadingImprovement = ")
               .append(this.isAssignableTagsLoadingImprovement())
               .append(",\n");
      // This flag's accessors are all deprecated, and the is form is used here too.
      objString.append("   ").append("decoupleDrsFromVcls = ").append(this.isDecoupleDrsFromVcls()).append(",\n");
      objString.append("   ")
               .append("guestCustomizationDisableIPv4Supported = ")
               .append(this.isGuestCustomizationDisableIPv4Supported())
               .append(",\n");
      objString.append("   ")
               .append("folderName255SymSupported = ")
               .append(this.isFolderName255SymSupported())
               .append(",\n");
      objString.append("   ")
               .append("k8sCompliantNameInProfileSupported = ")
               .append(this.isK8sCompliantNameInProfileSupported())
               .append(",\n");
      objString.append("   ")
               .append("workloadNonDisruptiveMMSupported = ")
               .append(this.isWorkloadNonDisruptiveMMSupported())
               .append(",\n");
      objString.append("   ")
               .append("HAEventsCorrelationSupported = ")
               .append(this.isHAEventsCorrelationSupported())
               .append(",\n");
      objString.append("   ")
               .append("createVMTagAssociationSupported = ")
               .append(this.isCreateVMTagAssociationSupported())
               .append(",\n");
      objString.append("   ")
               .append("multipleClustersPerVsphereZoneSupported = ")
               .append(this.isMultipleClustersPerVsphereZoneSupported())
               .append(",\n");
      objString.append("   ")
               .append("volFromSnapshotOnTargetDsSupported = ")
               .append(this.isVolFromSnapshotOnTargetDsSupported())
               .append(",\n");
      objString.append("   ")
               .append("bootstrapHostsClusterSupport = ")
               .append(this.isBootstrapHostsClusterSupport())
               .append(",\n");
      // Printed like every other flag: true, false or null.
      objString.append("   ").append("vvolDeprecated = ").append(this.isVvolDeprecated()).append(",\n");
      objString.append("   ")
               .append("transitGatewaySupported = ")
               .append(this.isTransitGatewaySupported())
               .append(",\n");
      objString.append("   ")
               .append("vsanCyberRecoverySupported = ")
               .append(this.isVsanCyberRecoverySupported())
               .append(",\n");
      // The last entry ends with a newline and the closing brace instead of a comma. A flag added
      // after it must take over this ending, and this line must then end with a comma.
      objString.append("   ")
               .append("policyStrictnessSupported = ")
               .append(this.isPolicyStrictnessSupported())
               .append("\n}");
      // The result has no trailing newline after the closing brace.
      return objString.toString();
   }
}
