/*
 * Defines a serializable data object that adds eleven nullable Boolean feature flags to the
 * inherited capability properties. The full constructor passes the first fifteen arguments to the
 * superclass and stores the rest in public fields here. Each flag has three accessors that read or
 * write that one field: a deprecated is-getter, a get-getter and a setter. Nothing else holds
 * state, and no accessor checks or changes the value. toString builds a multi-line text of every
 * inherited and local property, expanding arrays one element per line, and prints unset flags as
 * "null".
 */
package com.vmware.vim.binding.vcint;

import com.vmware.vim.binding.vcint.version.ClusteredEsx_V1;
import com.vmware.vim.binding.vcint.version.FT_DRS_METRO_CLUSTER;
import com.vmware.vim.binding.vcint.version.VCLS_Controlled_Deployment;
import com.vmware.vim.binding.vcint.version.spbmPerPolicyPermissions;
import com.vmware.vim.binding.vcint.version.v7_0_3_2;
import com.vmware.vim.binding.vcint.version.v8_0_0_0;
import com.vmware.vim.binding.vcint.version.v8_0_0_1;
import com.vmware.vim.binding.vcint.version.v8_0_1_0;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.FeatureEVCMode;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VcintCapability") @data @propertyOrder({"ftDrsMetroClusterSupported", "zoneSupported", "retryHAConfigUpgradeSupported", "autonomousClustersSupported", "vsanMaxSupported", "SDRSNFS41Supported", "tpmProvisionPolicyOnCloneSupported", "spbmPolicyPermissionSupported", "vasaCertManagementSupported", "profileDetailsSupported", "vclsControlledDeploymentSupported"}) @versionClass(v7_0_3_2.class)
public class Capability extends com.vmware.vim.binding.vim.Capability
 {
   // Fixed serialization id: changing it makes Java serialization reject instances written with
   // the old value.
   private static final long serialVersionUID = 1L;
   // Every flag is a boxed Boolean, so it can be true, false or null. The fields are public, so
   // writing a field directly has the same effect as calling its setter, because the setters do
   // nothing more than assign.
   public Boolean ftDrsMetroClusterSupported;
   public Boolean zoneSupported;
   public Boolean retryHAConfigUpgradeSupported;
   public Boolean autonomousClustersSupported;
   public Boolean vsanMaxSupported;
   public Boolean SDRSNFS41Supported;
   public Boolean tpmProvisionPolicyOnCloneSupported;
   public Boolean spbmPolicyPermissionSupported;
   public Boolean vasaCertManagementSupported;
   public Boolean profileDetailsSupported;
   public Boolean vclsControlledDeploymentSupported;
   
   // Leaves all eleven flags declared here null, which toString then prints as "null".
   public Capability()
   {
   }
   
   // Arguments up to configMgmtSupported belong to the superclass. Arguments from
   // ftDrsMetroClusterSupported onward are this class's flags, in the same order as
   // @propertyOrder.
   public Capability(final boolean provisioningSupported,
                     final boolean multiHostSupported,
                     final boolean userShellAccessSupported,
                     final EVCMode[] supportedEVCMode,
                     final FeatureEVCMode[] supportedEVCGraphicsMode,
                     final Boolean networkBackupAndRestoreSupported,
                     final Boolean ftDrsWithoutEvcSupported,
                     final Boolean hciWorkflowSupported,
                     final Integer computePolicyVersion,
                     final Boolean clusterPlacementSupported,
                     final Boolean lifecycleManagementSupported,
                     final Boolean hostSeedingSupported,
                     final Boolean scalableSharesSupported,
                     final Boolean hadcsSupported,
                     final Boolean configMgmtSupported,
                     final Boolean ftDrsMetroClusterSupported,
                     final Boolean zoneSupported,
                     final Boolean retryHAConfigUpgradeSupported,
                     final Boolean autonomousClustersSupported,
                     final Boolean vsanMaxSupported,
                     final Boolean SDRSNFS41Supported,
                     final Boolean tpmProvisionPolicyOnCloneSupported,
                     final Boolean spbmPolicyPermissionSupported,
                     final Boolean vasaCertManagementSupported,
                     final Boolean profileDetailsSupported,
                     final Boolean vclsControlledDeploymentSupported)
   {
      // Arguments go to the superclass positionally. Many neighbours share the type Boolean, so
      // swapping two of them, for example hciWorkflowSupported and clusterPlacementSupported,
      // still compiles and silently stores each value under the other's name.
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
      // The flags are stored as given, with no null check or default, so a null argument stays
      // null.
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
   }
   
   /**
    * Flag to indicate whether FT interop with DRS for Metro cluster
    * configuration is supported.
    */
   @optional @versionClass(FT_DRS_METRO_CLUSTER.class) @Deprecated
   public Boolean isFtDrsMetroClusterSupported()
   {
      // Returns the same field as getFtDrsMetroClusterSupported. Only this is-form is marked
      // @Deprecated, yet toString reads flags through the is-forms.
      return this.ftDrsMetroClusterSupported;
   }
   
   // Non-deprecated getter for the flag. It has the same @optional and version-class annotations
   // as the is-form and setter, so the three stay tied to one version class.
   @optional @versionClass(FT_DRS_METRO_CLUSTER.class)
   public Boolean getFtDrsMetroClusterSupported()
   {
      return this.ftDrsMetroClusterSupported;
   }
   
   @optional @versionClass(FT_DRS_METRO_CLUSTER.class)
   public void setFtDrsMetroClusterSupported(final Boolean ftDrsMetroClusterSupported)
   {
      // Plain assignment: passing null clears the flag back to the unset state.
      this.ftDrsMetroClusterSupported = ftDrsMetroClusterSupported;
   }
   
   /**
    * Flag to indicate whether the zone operations are supported.
    */
   @optional @versionClass(v8_0_0_1.class) @Deprecated
   public Boolean isZoneSupported()
   {
      // Same value as getZoneSupported, which toString prints under "zoneSupported".
      return this.zoneSupported;
   }
   
   @optional @versionClass(v8_0_0_1.class)
   public Boolean getZoneSupported()
   {
      return this.zoneSupported;
   }
   
   @optional @versionClass(v8_0_0_1.class)
   public void setZoneSupported(final Boolean zoneSupported)
   {
      // Stores the argument as is, so null is accepted.
      this.zoneSupported = zoneSupported;
   }
   
   /**
    * Flag to indicate whether retrying the HA config upgrade is supported.
    */
   @optional @versionClass(v8_0_0_0.class) @Deprecated
   public Boolean isRetryHAConfigUpgradeSupported()
   {
      // Reads the same field as getRetryHAConfigUpgradeSupported. This pair uses version class
      // v8_0_0_0, unlike the zone flags above.
      return this.retryHAConfigUpgradeSupported;
   }
   
   @optional @versionClass(v8_0_0_0.class)
   public Boolean getRetryHAConfigUpgradeSupported()
   {
      return this.retryHAConfigUpgradeSupported;
   }
   
   @optional @versionClass(v8_0_0_0.class)
   public void setRetryHAConfigUpgradeSupported(final Boolean retryHAConfigUpgradeSupported)
   {
      // Direct assignment; no other flag depends on this one.
      this.retryHAConfigUpgradeSupported = retryHAConfigUpgradeSupported;
   }
   
   /**
    * Flag to indicate whether autonomous clusters are supported.
    */
   @optional @versionClass(ClusteredEsx_V1.class) @Deprecated
   public Boolean isAutonomousClustersSupported()
   {
      // Returns the shared field; the deprecated and non-deprecated getters can never disagree.
      return this.autonomousClustersSupported;
   }
   
   @optional @versionClass(ClusteredEsx_V1.class)
   public Boolean getAutonomousClustersSupported()
   {
      return this.autonomousClustersSupported;
   }
   
   @optional @versionClass(ClusteredEsx_V1.class)
   public void setAutonomousClustersSupported(final Boolean autonomousClustersSupported)
   {
      // Direct assignment, the same as writing the public field.
      this.autonomousClustersSupported = autonomousClustersSupported;
   }
   
   /**
    * Flag to indicate whether VSAN Max is supported.
    */
   @optional @versionClass(v8_0_0_1.class) @Deprecated
   public Boolean isVsanMaxSupported()
   {
      // Same field as getVsanMaxSupported; null when never set.
      return this.vsanMaxSupported;
   }
   
   @optional @versionClass(v8_0_0_1.class)
   public Boolean getVsanMaxSupported()
   {
      return this.vsanMaxSupported;
   }
   
   @optional @versionClass(v8_0_0_1.class)
   public void setVsanMaxSupported(final Boolean vsanMaxSupported)
   {
      // Stores the value unchecked.
      this.vsanMaxSupported = vsanMaxSupported;
   }
   
   /**
    * Indicates whether SDRS with NFS v4.1 is supported.
    */
   @optional @versionClass(v8_0_0_1.class) @Deprecated
   public Boolean isSDRSNFS41Supported()
   {
      // Returns the field whose uppercase name also appears as is in @propertyOrder and in the
      // toString label.
      return this.SDRSNFS41Supported;
   }
   
   @optional @versionClass(v8_0_0_1.class)
   public Boolean getSDRSNFS41Supported()
   {
      return this.SDRSNFS41Supported;
   }
   
   @optional @versionClass(v8_0_0_1.class)
   public void setSDRSNFS41Supported(final Boolean SDRSNFS41Supported)
   {
      // The parameter shadows the field, so the this. qualifier is what makes this an assignment
      // to the field rather than to the parameter.
      this.SDRSNFS41Supported = SDRSNFS41Supported;
   }
   
   /**
    * Flag to indicate whether the TPM provision 'policy on clone' feature
    * is supported.
    */
   @optional @versionClass(v8_0_0_1.class) @Deprecated
   public Boolean isTpmProvisionPolicyOnCloneSupported()
   {
      // Same value as getTpmProvisionPolicyOnCloneSupported.
      return this.tpmProvisionPolicyOnCloneSupported;
   }
   
   @optional @versionClass(v8_0_0_1.class)
   public Boolean getTpmProvisionPolicyOnCloneSupported()
   {
      return this.tpmProvisionPolicyOnCloneSupported;
   }
   
   @optional @versionClass(v8_0_0_1.class)
   public void setTpmProvisionPolicyOnCloneSupported(final Boolean tpmProvisionPolicyOnCloneSupported)
   {
      // Direct assignment; null is allowed.
      this.tpmProvisionPolicyOnCloneSupported = tpmProvisionPolicyOnCloneSupported;
   }
   
   /**
    * Flag to indicate whether SPBM Permission for Separate Policy is
    * supported or not.
    */
   @optional @versionClass(spbmPerPolicyPermissions.class) @Deprecated
   public Boolean isSpbmPolicyPermissionSupported()
   {
      // Same field as getSpbmPolicyPermissionSupported, under version class
      // spbmPerPolicyPermissions.
      return this.spbmPolicyPermissionSupported;
   }
   
   @optional @versionClass(spbmPerPolicyPermissions.class)
   public Boolean getSpbmPolicyPermissionSupported()
   {
      return this.spbmPolicyPermissionSupported;
   }
   
   @optional @versionClass(spbmPerPolicyPermissions.class)
   public void setSpbmPolicyPermissionSupported(final Boolean spbmPolicyPermissionSupported)
   {
      // Stores the value as given.
      this.spbmPolicyPermissionSupported = spbmPolicyPermissionSupported;
   }
   
   /**
    * Flag to indicate whether VASA certificate management is supported.
    */
   @optional @versionClass(v8_0_1_0.class) @Deprecated
   public Boolean isVasaCertManagementSupported()
   {
      // Shares its field and version class v8_0_1_0 with getVasaCertManagementSupported and the
      // setter.
      return this.vasaCertManagementSupported;
   }
   
   @optional @versionClass(v8_0_1_0.class)
   public Boolean getVasaCertManagementSupported()
   {
      return this.vasaCertManagementSupported;
   }
   
   @optional @versionClass(v8_0_1_0.class)
   public void setVasaCertManagementSupported(final Boolean vasaCertManagementSupported)
   {
      // Direct assignment.
      this.vasaCertManagementSupported = vasaCertManagementSupported;
   }
   
   /**
    * Flag to indicate whether profile details are supported.
    */
   @optional @versionClass(v8_0_1_0.class) @Deprecated
   public Boolean isProfileDetailsSupported()
   {
      // Same value as getProfileDetailsSupported.
      return this.profileDetailsSupported;
   }
   
   @optional @versionClass(v8_0_1_0.class)
   public Boolean getProfileDetailsSupported()
   {
      return this.profileDetailsSupported;
   }
   
   @optional @versionClass(v8_0_1_0.class)
   public void setProfileDetailsSupported(final Boolean profileDetailsSupported)
   {
      // Direct assignment; null clears the flag.
      this.profileDetailsSupported = profileDetailsSupported;
   }
   
   /**
    * Flag to indicate whether controlled vCLS deployment is supported.
    */
   @optional @versionClass(VCLS_Controlled_Deployment.class) @Deprecated
   public Boolean isVclsControlledDeploymentSupported()
   {
      // Last flag in @propertyOrder and the last line toString prints before the closing brace.
      return this.vclsControlledDeploymentSupported;
   }
   
   @optional @versionClass(VCLS_Controlled_Deployment.class)
   public Boolean getVclsControlledDeploymentSupported()
   {
      return this.vclsControlledDeploymentSupported;
   }
   
   @optional @versionClass(VCLS_Controlled_Deployment.class)
   public void setVclsControlledDeploymentSupported(final Boolean vclsControlledDeploymentSupported)
   {
      // Direct assignment, with no check against any other flag.
      this.vclsControlledDeploymentSupported = vclsControlledDeploymentSupported;
   }
   
   @Override
   public String toString()
   {
      // 1120 is only the builder's starting capacity; longer output, such as many dynamic
      // properties or EVC modes, makes it grow automatically.
      final StringBuilder objString = new StringBuilder(1120);
      objString.append("(vcint.Capability) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // The value is appended as an object, so a null dynamic type prints as "null".
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the single word null. An empty array still prints the type header
      // and brackets, with nothing between them.
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last. With two elements, element 0 is followed
         // by ",\n" and element 1 by "\n" alone, then the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ");
            // String concatenation with "" turns each element into its toString text, or "null"
            // for a null element, before StringUtil.indent reformats it to sit inside the list.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                               true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("provisioningSupported = ");
      // Inherited properties are read through the superclass accessors, in the order the
      // superclass constructor takes them.
      objString.append(isProvisioningSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("multiHostSupported = ");
      objString.append(isMultiHostSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userShellAccessSupported = ");
      objString.append(isUserShellAccessSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedEVCMode = ");
      // supportedEVCMode and supportedEVCGraphicsMode use the same null, empty and comma handling
      // as dynamicProperty, each with its own type header.
      if (getSupportedEVCMode() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.EVCMode) [\n");
         for (int i = 0; i < getSupportedEVCMode().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSupportedEVCMode()[i],
                                               true));
            if (i < getSupportedEVCMode().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedEVCGraphicsMode = ");
      if (getSupportedEVCGraphicsMode() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.FeatureEVCMode) [\n");
         for (int i = 0; i < getSupportedEVCGraphicsMode().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getSupportedEVCGraphicsMode()[i],
                                               true));
            if (i < getSupportedEVCGraphicsMode().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("networkBackupAndRestoreSupported = ");
      objString.append(isNetworkBackupAndRestoreSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ftDrsWithoutEvcSupported = ");
      objString.append(isFtDrsWithoutEvcSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hciWorkflowSupported = ");
      objString.append(isHciWorkflowSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("computePolicyVersion = ");
      // computePolicyVersion is the one scalar here read through a get-accessor instead of an
      // is-accessor.
      objString.append(getComputePolicyVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("clusterPlacementSupported = ");
      objString.append(isClusterPlacementSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("lifecycleManagementSupported = ");
      objString.append(isLifecycleManagementSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostSeedingSupported = ");
      objString.append(isHostSeedingSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("scalableSharesSupported = ");
      objString.append(isScalableSharesSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hadcsSupported = ");
      objString.append(isHadcsSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("configMgmtSupported = ");
      objString.append(isConfigMgmtSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ftDrsMetroClusterSupported = ");
      // From here on, the eleven local flags print in @propertyOrder order. Each goes through its
      // deprecated is-accessor, so unset flags appear as "null" rather than false.
      objString.append(isFtDrsMetroClusterSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("zoneSupported = ");
      objString.append(isZoneSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("retryHAConfigUpgradeSupported = ");
      objString.append(isRetryHAConfigUpgradeSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autonomousClustersSupported = ");
      objString.append(isAutonomousClustersSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanMaxSupported = ");
      objString.append(isVsanMaxSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("SDRSNFS41Supported = ");
      objString.append(isSDRSNFS41Supported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("tpmProvisionPolicyOnCloneSupported = ");
      objString.append(isTpmProvisionPolicyOnCloneSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("spbmPolicyPermissionSupported = ");
      objString.append(isSpbmPolicyPermissionSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vasaCertManagementSupported = ");
      objString.append(isVasaCertManagementSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("profileDetailsSupported = ");
      objString.append(isProfileDetailsSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vclsControlledDeploymentSupported = ");
      // The final property ends with "\n" instead of ",\n", so the list has no trailing comma
      // before the closing brace.
      objString.append(isVclsControlledDeploymentSupported());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
