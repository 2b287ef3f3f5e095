/*
 * Holds an extended vSAN host configuration as a plain data object. It inherits the eight base
 * host settings from ConfigInfo and adds twenty-two properties. Each property can be reached both
 * as a public field and through a getter/setter pair that reads or writes that same field with no
 * checks. Annotations on the class and on every accessor give the wire type name and the property
 * order, mark each property optional, tag it with a version class, and add @list to the three
 * array-valued ones. Instances are built empty or through the all-arguments constructor, and
 * toString prints base values first, then the extension values in declaration order.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.vsan.host.ConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.AutoRAIDConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DataProtectionInfo;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreConfig;
import com.vmware.vim.vsan.binding.vim.vsan.MetricsConfig;
import com.vmware.vim.vsan.binding.vim.vsan.RdmaConfig;
import com.vmware.vim.vsan.binding.vim.vsan.ResyncIopsInfo;
import com.vmware.vim.vsan.binding.vim.vsan.SnapServiceConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDeconvergedNetConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanInternalExtendedConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VsanUnmapConfig;
import com.vmware.vim.vsan.binding.vim.vsan.WitnessHostConfig;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version21;
import com.vmware.vim.vsan.binding.vsan.version.version23;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version5;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * The propertyOrder list names only the twenty-two properties this class adds, in the same order
 * as the field declarations and the constructor parameters. When a property is added, all three
 * places and toString must change together, or the order they report will disagree. The order is
 * not sorted by version: extendedConfig (version7) comes before datastoreInfo (version5), and
 * dataInTransitEncryptionInfo (version15) comes after rdmaConfig (version16). Do not reorder
 * properties to match versions.
 */
@versionClass(version3.class)
@wsdlName("VsanHostConfigInfoEx")
@data
@propertyOrder( {
      "encryptionInfo", "dataEfficiencyInfo", "resyncIopsLimitInfo", "extendedConfig", "datastoreInfo",
      "unmapConfig", "witnessHostConfig", "internalExtendedConfig", "metricsConfig", "unicastConfig", "rdmaConfig", "dataProtectionInfo",
      "dataInTransitEncryptionInfo", "mode", "serverClusterConfigs", "snapServiceConfig", "deconvergedNetConfig", "remoteDITInfos",
      "clientUnicastConfig", "siteTakeoverConfig", "vbossHostConfig", "autoRAIDConfig"
})
public class ConfigInfoEx extends ConfigInfo {

   // Pinned to 1 so that Java serialization keeps accepting earlier streams after fields change.
   // Changing it makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   // All fields are public and also reachable through the accessors below, which neither validate
   // nor copy, so every route writes the same reference.
   public EncryptionInfo encryptionInfo;
   public DataEfficiencyConfig dataEfficiencyInfo;
   public ResyncIopsInfo resyncIopsLimitInfo;
   public VsanExtendedConfig extendedConfig;
   public DatastoreConfig datastoreInfo;
   public VsanUnmapConfig unmapConfig;
   // Array-valued, like serverClusterConfigs and remoteDITInfos. It may be null or empty, and
   // toString prints the two cases differently.
   public WitnessHostConfig[] witnessHostConfig;
   public VsanInternalExtendedConfig internalExtendedConfig;
   public MetricsConfig metricsConfig;
   public ServerClusterUnicastConfig unicastConfig;
   public RdmaConfig rdmaConfig;
   public DataProtectionInfo dataProtectionInfo;
   public DataInTransitEncryptionInfo dataInTransitEncryptionInfo;
   // The only plain String property. It is stored and printed as given, with no check against a
   // set of allowed values.
   public String mode;
   public RemoteVsanServerClusterConfig[] serverClusterConfigs;
   public SnapServiceConfig snapServiceConfig;
   public VsanDeconvergedNetConfig deconvergedNetConfig;
   // Holds the same element type as the single dataInTransitEncryptionInfo field but as an array.
   // Keep the two apart when setting values.
   public DataInTransitEncryptionInfo[] remoteDITInfos;
   public ClientClusterUnicastConfig clientUnicastConfig;
   public SiteTakeoverConfig siteTakeoverConfig;
   public VbossHostConfig vbossHostConfig;
   public AutoRAIDConfig autoRAIDConfig;

   // Leaves every field declared here null, so an instance can be filled piece by piece through
   // the setters or the public fields.
   public ConfigInfoEx() {
   }

   // Takes thirty positional arguments: the first eight go to ConfigInfo, and the remaining
   // twenty-two follow the property order. Several neighbouring parameters share a type (enabled,
   // vsanEsaEnabled and vsanCyberRecoveryEnabled are all Boolean), so swapping them still compiles
   // but stores the wrong values. Check argument positions carefully at each call site.
   public ConfigInfoEx(
          Boolean enabled,
          ManagedObjectReference hostSystem,
          ConfigInfo.ClusterInfo clusterInfo,
          ConfigInfo.StorageInfo storageInfo,
          ConfigInfo.NetworkInfo networkInfo,
          ConfigInfo.FaultDomainInfo faultDomainInfo,
          Boolean vsanEsaEnabled,
          Boolean vsanCyberRecoveryEnabled,
          EncryptionInfo encryptionInfo,
          DataEfficiencyConfig dataEfficiencyInfo,
          ResyncIopsInfo resyncIopsLimitInfo,
          VsanExtendedConfig extendedConfig,
          DatastoreConfig datastoreInfo,
          VsanUnmapConfig unmapConfig,
          WitnessHostConfig[] witnessHostConfig,
          VsanInternalExtendedConfig internalExtendedConfig,
          MetricsConfig metricsConfig,
          ServerClusterUnicastConfig unicastConfig,
          RdmaConfig rdmaConfig,
          DataProtectionInfo dataProtectionInfo,
          DataInTransitEncryptionInfo dataInTransitEncryptionInfo,
          String mode,
          RemoteVsanServerClusterConfig[] serverClusterConfigs,
          SnapServiceConfig snapServiceConfig,
          VsanDeconvergedNetConfig deconvergedNetConfig,
          DataInTransitEncryptionInfo[] remoteDITInfos,
          ClientClusterUnicastConfig clientUnicastConfig,
          SiteTakeoverConfig siteTakeoverConfig,
          VbossHostConfig vbossHostConfig,
          AutoRAIDConfig autoRAIDConfig) {
      // The base settings must go through super, and Java requires that call to come first. The
      // extension fields can only be assigned after it.
      super(enabled,
            hostSystem,
            clusterInfo,
            storageInfo,
            networkInfo,
            faultDomainInfo,
            vsanEsaEnabled,
            vsanCyberRecoveryEnabled);
      // Assignments store the caller's references directly. Arrays such as witnessHostConfig are
      // shared, not copied, so later changes to the caller's array show through this object.
      this.encryptionInfo = encryptionInfo;
      this.dataEfficiencyInfo = dataEfficiencyInfo;
      this.resyncIopsLimitInfo = resyncIopsLimitInfo;
      this.extendedConfig = extendedConfig;
      this.datastoreInfo = datastoreInfo;
      this.unmapConfig = unmapConfig;
      this.witnessHostConfig = witnessHostConfig;
      this.internalExtendedConfig = internalExtendedConfig;
      this.metricsConfig = metricsConfig;
      this.unicastConfig = unicastConfig;
      this.rdmaConfig = rdmaConfig;
      this.dataProtectionInfo = dataProtectionInfo;
      this.dataInTransitEncryptionInfo = dataInTransitEncryptionInfo;
      this.mode = mode;
      this.serverClusterConfigs = serverClusterConfigs;
      this.snapServiceConfig = snapServiceConfig;
      this.deconvergedNetConfig = deconvergedNetConfig;
      this.remoteDITInfos = remoteDITInfos;
      this.clientUnicastConfig = clientUnicastConfig;
      this.siteTakeoverConfig = siteTakeoverConfig;
      this.vbossHostConfig = vbossHostConfig;
      this.autoRAIDConfig = autoRAIDConfig;
   }

   // Every accessor carries @optional, so a null return is a normal value meaning the property is
   // absent, not an error.
   @optional
   @versionClass(version3.class)
   public EncryptionInfo getEncryptionInfo() {
      return this.encryptionInfo;
   }

   @optional
   @versionClass(version3.class)
   public void setEncryptionInfo(EncryptionInfo encryptionInfo) {
      this.encryptionInfo = encryptionInfo;
   }

   @optional
   @versionClass(version3.class)
   public DataEfficiencyConfig getDataEfficiencyInfo() {
      return this.dataEfficiencyInfo;
   }

   @optional
   @versionClass(version3.class)
   public void setDataEfficiencyInfo(DataEfficiencyConfig dataEfficiencyInfo) {
      this.dataEfficiencyInfo = dataEfficiencyInfo;
   }

   @optional
   @versionClass(version3.class)
   public ResyncIopsInfo getResyncIopsLimitInfo() {
      return this.resyncIopsLimitInfo;
   }

   @optional
   @versionClass(version3.class)
   public void setResyncIopsLimitInfo(ResyncIopsInfo resyncIopsLimitInfo) {
      this.resyncIopsLimitInfo = resyncIopsLimitInfo;
   }

   // The version class here (version7) is not the one on the neighbouring datastoreInfo accessors
   // (version5). Each accessor pair carries its own tag, so copy the right one when editing.
   @optional
   @versionClass(version7.class)
   public VsanExtendedConfig getExtendedConfig() {
      return this.extendedConfig;
   }

   @optional
   @versionClass(version7.class)
   public void setExtendedConfig(VsanExtendedConfig extendedConfig) {
      this.extendedConfig = extendedConfig;
   }

   @optional
   @versionClass(version5.class)
   public DatastoreConfig getDatastoreInfo() {
      return this.datastoreInfo;
   }

   @optional
   @versionClass(version5.class)
   public void setDatastoreInfo(DatastoreConfig datastoreInfo) {
      this.datastoreInfo = datastoreInfo;
   }

   @optional
   @versionClass(version9.class)
   public VsanUnmapConfig getUnmapConfig() {
      return this.unmapConfig;
   }

   @optional
   @versionClass(version9.class)
   public void setUnmapConfig(VsanUnmapConfig unmapConfig) {
      this.unmapConfig = unmapConfig;
   }

   // @list marks this accessor pair as array-valued. The getter hands back the stored array
   // itself, so changes made by a caller alter this object's state.
   @list
   @optional
   @versionClass(version10.class)
   public WitnessHostConfig[] getWitnessHostConfig() {
      return this.witnessHostConfig;
   }

   @list
   @optional
   @versionClass(version10.class)
   public void setWitnessHostConfig(WitnessHostConfig[] witnessHostConfig) {
      this.witnessHostConfig = witnessHostConfig;
   }

   @optional
   @versionClass(version11.class)
   public VsanInternalExtendedConfig getInternalExtendedConfig() {
      return this.internalExtendedConfig;
   }

   @optional
   @versionClass(version11.class)
   public void setInternalExtendedConfig(VsanInternalExtendedConfig internalExtendedConfig) {
      this.internalExtendedConfig = internalExtendedConfig;
   }

   @optional
   @versionClass(version12.class)
   public MetricsConfig getMetricsConfig() {
      return this.metricsConfig;
   }

   @optional
   @versionClass(version12.class)
   public void setMetricsConfig(MetricsConfig metricsConfig) {
      this.metricsConfig = metricsConfig;
   }

   @optional
   @versionClass(version15.class)
   public ServerClusterUnicastConfig getUnicastConfig() {
      return this.unicastConfig;
   }

   @optional
   @versionClass(version15.class)
   public void setUnicastConfig(ServerClusterUnicastConfig unicastConfig) {
      this.unicastConfig = unicastConfig;
   }

   @optional
   @versionClass(version16.class)
   public RdmaConfig getRdmaConfig() {
      return this.rdmaConfig;
   }

   @optional
   @versionClass(version16.class)
   public void setRdmaConfig(RdmaConfig rdmaConfig) {
      this.rdmaConfig = rdmaConfig;
   }

   // This pair is tagged with VSAN_DEV_MODE rather than a numbered version class, unlike its
   // neighbours. Keep that tag as it stands when touching these accessors.
   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public DataProtectionInfo getDataProtectionInfo() {
      return this.dataProtectionInfo;
   }

   @optional
   @versionClass(VSAN_DEV_MODE.class)
   public void setDataProtectionInfo(DataProtectionInfo dataProtectionInfo) {
      this.dataProtectionInfo = dataProtectionInfo;
   }

   // The getter and setter must keep the same version class as each other (version15 here). Each
   // pair in this class repeats its annotations on both methods.
   @optional
   @versionClass(version15.class)
   public DataInTransitEncryptionInfo getDataInTransitEncryptionInfo() {
      return this.dataInTransitEncryptionInfo;
   }

   @optional
   @versionClass(version15.class)
   public void setDataInTransitEncryptionInfo(DataInTransitEncryptionInfo dataInTransitEncryptionInfo) {
      this.dataInTransitEncryptionInfo = dataInTransitEncryptionInfo;
   }

   // A null mode is allowed. toString then prints the literal word null, because it appends the
   // value directly without an explicit null check.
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

   @list
   @optional
   @versionClass(version21.class)
   public RemoteVsanServerClusterConfig[] getServerClusterConfigs() {
      return this.serverClusterConfigs;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setServerClusterConfigs(RemoteVsanServerClusterConfig[] serverClusterConfigs) {
      this.serverClusterConfigs = serverClusterConfigs;
   }

   @optional
   @versionClass(version23.class)
   public SnapServiceConfig getSnapServiceConfig() {
      return this.snapServiceConfig;
   }

   @optional
   @versionClass(version23.class)
   public void setSnapServiceConfig(SnapServiceConfig snapServiceConfig) {
      this.snapServiceConfig = snapServiceConfig;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public VsanDeconvergedNetConfig getDeconvergedNetConfig() {
      return this.deconvergedNetConfig;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setDeconvergedNetConfig(VsanDeconvergedNetConfig deconvergedNetConfig) {
      this.deconvergedNetConfig = deconvergedNetConfig;
   }

   // Like the other array accessors, this pair carries @list in addition to @optional and its
   // version tag.
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public DataInTransitEncryptionInfo[] getRemoteDITInfos() {
      return this.remoteDITInfos;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setRemoteDITInfos(DataInTransitEncryptionInfo[] remoteDITInfos) {
      this.remoteDITInfos = remoteDITInfos;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public ClientClusterUnicastConfig getClientUnicastConfig() {
      return this.clientUnicastConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setClientUnicastConfig(ClientClusterUnicastConfig clientUnicastConfig) {
      this.clientUnicastConfig = clientUnicastConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public SiteTakeoverConfig getSiteTakeoverConfig() {
      return this.siteTakeoverConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setSiteTakeoverConfig(SiteTakeoverConfig siteTakeoverConfig) {
      this.siteTakeoverConfig = siteTakeoverConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public VbossHostConfig getVbossHostConfig() {
      return this.vbossHostConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setVbossHostConfig(VbossHostConfig vbossHostConfig) {
      this.vbossHostConfig = vbossHostConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public AutoRAIDConfig getAutoRAIDConfig() {
      return this.autoRAIDConfig;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setAutoRAIDConfig(AutoRAIDConfig autoRAIDConfig) {
      this.autoRAIDConfig = autoRAIDConfig;
   }

   // Builds the text by reading every value through its getter, not the field, so a subclass that
   // overrides a getter changes what is printed. For a freshly built empty instance, each
   // extension property comes out as a line like "   encryptionInfo = null," and only the last one
   // lacks the trailing comma.
   @Override
   public String toString() {
      // 1280 is only the starting capacity. The builder grows as needed when nested values make
      // the text longer.
      final StringBuilder objString = new StringBuilder(1280);
      // The header uses the dotted type name vim.vsan.host.ConfigInfoEx, not the wsdlName
      // VsanHostConfigInfoEx declared on the class.
      objString.append("(vim.vsan.host.ConfigInfoEx) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints null. An empty array prints the bracket header and the
      // closing "   ]" with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else  {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma goes after every element except the last. With two elements the output is "
         // a,\n      b\n", and with one element no comma is written.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text null instead of throwing.
            // The true flag passed to indent is used for array elements, while single nested
            // values below pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Boolean values such as enabled, vsanEsaEnabled and vsanCyberRecoveryEnabled are appended
      // directly, without the null check and indent used for object values.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("hostSystem = ");
      if (getHostSystem() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getHostSystem(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("clusterInfo = ");
      if (getClusterInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getClusterInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("storageInfo = ");
      if (getStorageInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getStorageInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkInfo = ");
      if (getNetworkInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getNetworkInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultDomainInfo = ");
      if (getFaultDomainInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getFaultDomainInfo(), false));
      }
      objString.append(",\n");
      // The eight base settings end here. Everything from encryptionInfo on comes from this class
      // and follows the propertyOrder sequence.
      objString.append("   ").append("vsanEsaEnabled = ").append(isVsanEsaEnabled()).append(",\n");
      objString.append("   ").append("vsanCyberRecoveryEnabled = ").append(isVsanCyberRecoveryEnabled()).append(",\n");
      objString.append("   ").append("encryptionInfo = ");
      if (getEncryptionInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getEncryptionInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataEfficiencyInfo = ");
      if (getDataEfficiencyInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getDataEfficiencyInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resyncIopsLimitInfo = ");
      if (getResyncIopsLimitInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getResyncIopsLimitInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("extendedConfig = ");
      if (getExtendedConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastoreInfo = ");
      if (getDatastoreInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getDatastoreInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("unmapConfig = ");
      if (getUnmapConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getUnmapConfig(), false));
      }
      objString.append(",\n");
      // Array properties print their element type in parentheses before the bracket, here
      // vim.vsan.WitnessHostConfig. Each element then goes through the same comma rule as
      // dynamicProperty.
      objString.append("   ").append("witnessHostConfig = ");
      if (getWitnessHostConfig() == null) {
         objString.append("null");
      } else  {
         objString.append("(vim.vsan.WitnessHostConfig) [\n");
         // The getter is called again on every pass and for the length check. If the getter is
         // overridden to return a different array each time, the count and the elements can
         // disagree.
         for (int i = 0; i < getWitnessHostConfig().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getWitnessHostConfig()[i], true));
            if (i < getWitnessHostConfig().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("internalExtendedConfig = ");
      if (getInternalExtendedConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getInternalExtendedConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("metricsConfig = ");
      if (getMetricsConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getMetricsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("unicastConfig = ");
      if (getUnicastConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getUnicastConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("rdmaConfig = ");
      if (getRdmaConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getRdmaConfig(), false));
      }
      objString.append(",\n");
      // dataProtectionInfo is printed in its declared position, whatever version class its
      // accessors carry.
      objString.append("   ").append("dataProtectionInfo = ");
      if (getDataProtectionInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getDataProtectionInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dataInTransitEncryptionInfo = ");
      if (getDataInTransitEncryptionInfo() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getDataInTransitEncryptionInfo(), false));
      }
      objString.append(",\n");
      // mode is appended directly, so a null value prints as null through StringBuilder's own
      // handling.
      objString.append("   ").append("mode = ").append(getMode()).append(",\n");
      objString.append("   ").append("serverClusterConfigs = ");
      if (getServerClusterConfigs() == null) {
         objString.append("null");
      } else  {
         // The label is vim.vsan.host.RemoteVsanServerClusterConfig, within the host namespace,
         // unlike the witnessHostConfig label above.
         objString.append("(vim.vsan.host.RemoteVsanServerClusterConfig) [\n");
         for (int i = 0; i < getServerClusterConfigs().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getServerClusterConfigs()[i], true));
            if (i < getServerClusterConfigs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("snapServiceConfig = ");
      if (getSnapServiceConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getSnapServiceConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("deconvergedNetConfig = ");
      if (getDeconvergedNetConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getDeconvergedNetConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("remoteDITInfos = ");
      if (getRemoteDITInfos() == null) {
         objString.append("null");
      } else  {
         // remoteDITInfos prints under the element type vim.vsan.host.DataInTransitEncryptionInfo,
         // the same type used for the single dataInTransitEncryptionInfo entry printed earlier.
         objString.append("(vim.vsan.host.DataInTransitEncryptionInfo) [\n");
         for (int i = 0; i < getRemoteDITInfos().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRemoteDITInfos()[i], true));
            if (i < getRemoteDITInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clientUnicastConfig = ");
      if (getClientUnicastConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getClientUnicastConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("siteTakeoverConfig = ");
      if (getSiteTakeoverConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getSiteTakeoverConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vbossHostConfig = ");
      if (getVbossHostConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getVbossHostConfig(), false));
      }
      objString.append(",\n");
      // autoRAIDConfig is the last property. When a new property is appended after it, this entry
      // needs a ",\n" separator, and the closing "\n}" must move to follow the new entry.
      objString.append("   ").append("autoRAIDConfig = ");
      if (getAutoRAIDConfig() == null) {
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent("" + getAutoRAIDConfig(), false));
      }
      // Closes the block without a comma, because autoRAIDConfig is the final entry. Every earlier
      // entry writes its own ",\n" separator.
      objString.append("\n}");
      return objString.toString();
   }
}
