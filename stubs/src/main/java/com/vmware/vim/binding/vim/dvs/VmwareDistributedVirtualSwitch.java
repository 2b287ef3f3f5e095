// Stand-in for the SOAP binding's managed-object interface vim.dvs.VmwareDistributedVirtualSwitch: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch")
@managed
@wsdlName("VmwareDistributedVirtualSwitch")
public interface VmwareDistributedVirtualSwitch extends com.vmware.vim.binding.vim.DistributedVirtualSwitch {

   /**
    * In the binding this operation belongs to DistributedVirtualSwitch, takes its ConfigSpec and
    * has the WSDL name ReconfigureDvs_Task.
    */
   com.vmware.vim.binding.vmodl.ManagedObjectReference reconfigure(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigSpec arg0) throws com.vmware.vim.binding.vim.fault.DvsFault, com.vmware.vim.binding.vim.fault.ConcurrentAccess, com.vmware.vim.binding.vim.fault.DuplicateName, com.vmware.vim.binding.vim.fault.InvalidName, com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Reconfigure")
   void reconfigure(@name("arg0") com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.ConfigSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   /**
    * Empty and based on DynamicDataImpl here; the binding's DVSFailureCriteria is an
    * InheritablePolicy with its own properties.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.FailureCriteria")
   @wsdlName("VmwareDistributedVirtualSwitchFailureCriteria")
   public static class FailureCriteria extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public FailureCriteria() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig")
   @wsdlName("VmwareDistributedVirtualSwitchLacpGroupConfig")
   @propertyOrder({"uplinkName", "uplinkPortKey", "name", "uplinkNum"})
   public static class LacpGroupConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String[] uplinkName;
      public String[] uplinkPortKey;
      public String name;
      public int uplinkNum;

      public LacpGroupConfig() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public int getUplinkNum() {
         return this.uplinkNum;
      }

      public void setUplinkNum(int uplinkNum) {
         this.uplinkNum = uplinkNum;
      }

      public String[] getUplinkName() {
         return this.uplinkName;
      }

      public void setUplinkName(String[] uplinkName) {
         this.uplinkName = uplinkName;
      }

      public String[] getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      public void setUplinkPortKey(String[] uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VmwareDistributedVirtualSwitchLacpLoadBalanceAlgorithm")
   public static enum LacpLoadBalanceAlgorithm {
      srcMac,
      destMac,
      srcDestMac,
      destIpVlan,
      srcIpVlan,
      srcDestIpVlan,
      destTcpUdpPort,
      srcTcpUdpPort,
      srcDestTcpUdpPort,
      destIpTcpUdpPort,
      srcIpTcpUdpPort,
      srcDestIpTcpUdpPort,
      destIpTcpUdpPortVlan,
      srcIpTcpUdpPortVlan,
      srcDestIpTcpUdpPortVlan,
      destIp,
      srcIp,
      srcDestIp,
      vlan,
      srcPortId;
   }

   /**
    * Extends DynamicDataImpl here, not InheritablePolicy as in the binding; the binding's WSDL
    * name is VMwareUplinkPortOrderPolicy.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy")
   @wsdlName("VmwareDistributedVirtualSwitchUplinkPortOrderPolicy")
   @propertyOrder({"standbyUplinkPort", "activeUplinkPort"})
   public static class UplinkPortOrderPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String[] standbyUplinkPort;
      public String[] activeUplinkPort;

      public UplinkPortOrderPolicy() {
      }

      public String[] getStandbyUplinkPort() {
         return this.standbyUplinkPort;
      }

      public void setStandbyUplinkPort(String[] standbyUplinkPort) {
         this.standbyUplinkPort = standbyUplinkPort;
      }

      public String[] getActiveUplinkPort() {
         return this.activeUplinkPort;
      }

      public void setActiveUplinkPort(String[] activeUplinkPort) {
         this.activeUplinkPort = activeUplinkPort;
      }
   }

   /**
    * Extends DynamicDataImpl here, not InheritablePolicy as in the binding, so there is no
    * inherited flag; the binding's WSDL name is VmwareUplinkPortTeamingPolicy.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy")
   @wsdlName("VmwareDistributedVirtualSwitchUplinkPortTeamingPolicy")
   @propertyOrder({"policy", "uplinkPortOrder", "failureCriteria", "reversePolicy", "notifySwitches", "rollingOrder"})
   public static class UplinkPortTeamingPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.StringPolicy policy;
      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder;
      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FailureCriteria failureCriteria;
      public com.vmware.vim.binding.vim.BoolPolicy reversePolicy;
      public com.vmware.vim.binding.vim.BoolPolicy notifySwitches;
      public com.vmware.vim.binding.vim.BoolPolicy rollingOrder;

      public UplinkPortTeamingPolicy() {
      }

      public com.vmware.vim.binding.vim.StringPolicy getPolicy() {
         return this.policy;
      }

      public void setPolicy(com.vmware.vim.binding.vim.StringPolicy policy) {
         this.policy = policy;
      }

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy getUplinkPortOrder() {
         return this.uplinkPortOrder;
      }

      public void setUplinkPortOrder(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder) {
         this.uplinkPortOrder = uplinkPortOrder;
      }

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FailureCriteria getFailureCriteria() {
         return this.failureCriteria;
      }

      public void setFailureCriteria(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.FailureCriteria failureCriteria) {
         this.failureCriteria = failureCriteria;
      }

      public com.vmware.vim.binding.vim.BoolPolicy getReversePolicy() {
         return this.reversePolicy;
      }

      public void setReversePolicy(com.vmware.vim.binding.vim.BoolPolicy reversePolicy) {
         this.reversePolicy = reversePolicy;
      }

      public com.vmware.vim.binding.vim.BoolPolicy getNotifySwitches() {
         return this.notifySwitches;
      }

      public void setNotifySwitches(com.vmware.vim.binding.vim.BoolPolicy notifySwitches) {
         this.notifySwitches = notifySwitches;
      }

      public com.vmware.vim.binding.vim.BoolPolicy getRollingOrder() {
         return this.rollingOrder;
      }

      public void setRollingOrder(com.vmware.vim.binding.vim.BoolPolicy rollingOrder) {
         this.rollingOrder = rollingOrder;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec")
   @wsdlName("VmwareDistributedVirtualSwitchVlanIdSpec")
   @propertyOrder({"vlanId"})
   public static class VlanIdSpec extends com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanSpec {
      private static final long serialVersionUID = 1L;

      public int vlanId;

      public VlanIdSpec() {
      }

      public int getVlanId() {
         return this.vlanId;
      }

      public void setVlanId(int vlanId) {
         this.vlanId = vlanId;
      }
   }

   /**
    * Extends DynamicDataImpl here; in the binding it extends DistributedVirtualPort.Setting, which
    * declares blocked and vendorSpecificConfig.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy")
   @wsdlName("VMwareDVSPortSetting")
   @propertyOrder({"uplinkTeamingPolicy", "vlan", "vendorSpecificConfig", "blocked"})
   public static class VmwarePortConfigPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy;
      // Object here, so any value is accepted; the binding types vlan as VlanSpec.
      public Object vlan;
      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig;
      public com.vmware.vim.binding.vim.BoolPolicy blocked;

      public VmwarePortConfigPolicy() {
      }

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy getUplinkTeamingPolicy() {
         return this.uplinkTeamingPolicy;
      }

      public void setUplinkTeamingPolicy(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy) {
         this.uplinkTeamingPolicy = uplinkTeamingPolicy;
      }

      public Object getVlan() {
         return this.vlan;
      }

      public void setVlan(Object vlan) {
         this.vlan = vlan;
      }

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      public void setVendorSpecificConfig(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.VendorSpecificConfig vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      public com.vmware.vim.binding.vim.BoolPolicy getBlocked() {
         return this.blocked;
      }

      public void setBlocked(com.vmware.vim.binding.vim.BoolPolicy blocked) {
         this.blocked = blocked;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.FeatureCapability")
   @wsdlName("VmwareDistributedVirtualSwitchFeatureCapability")
   @propertyOrder({"lldpSupported"})
   public static class FeatureCapability extends com.vmware.vim.binding.vim.DistributedVirtualSwitch.FeatureCapability {
      private static final long serialVersionUID = 1L;

      public boolean lldpSupported;

      public FeatureCapability() {
      }

      public boolean isLldpSupported() {
         return this.lldpSupported;
      }

      public void setLldpSupported(boolean lldpSupported) {
         this.lldpSupported = lldpSupported;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.VMwarePortgroupPolicy")
   @wsdlName("VmwareDistributedVirtualSwitchVMwarePortgroupPolicy")
   @propertyOrder({"ipfixOverrideAllowed", "securityPolicyOverrideAllowed", "uplinkTeamingOverrideAllowed", "vlanOverrideAllowed"})
   public static class VMwarePortgroupPolicy extends com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy {
      private static final long serialVersionUID = 1L;

      public boolean ipfixOverrideAllowed;
      public boolean securityPolicyOverrideAllowed;
      public boolean uplinkTeamingOverrideAllowed;
      public boolean vlanOverrideAllowed;

      public VMwarePortgroupPolicy() {
      }

      public boolean isIpfixOverrideAllowed() {
         return this.ipfixOverrideAllowed;
      }

      public void setIpfixOverrideAllowed(boolean ipfixOverrideAllowed) {
         this.ipfixOverrideAllowed = ipfixOverrideAllowed;
      }

      public boolean isSecurityPolicyOverrideAllowed() {
         return this.securityPolicyOverrideAllowed;
      }

      public void setSecurityPolicyOverrideAllowed(boolean securityPolicyOverrideAllowed) {
         this.securityPolicyOverrideAllowed = securityPolicyOverrideAllowed;
      }

      public boolean isUplinkTeamingOverrideAllowed() {
         return this.uplinkTeamingOverrideAllowed;
      }

      public void setUplinkTeamingOverrideAllowed(boolean uplinkTeamingOverrideAllowed) {
         this.uplinkTeamingOverrideAllowed = uplinkTeamingOverrideAllowed;
      }

      public boolean isVlanOverrideAllowed() {
         return this.vlanOverrideAllowed;
      }

      public void setVlanOverrideAllowed(boolean vlanOverrideAllowed) {
         this.vlanOverrideAllowed = vlanOverrideAllowed;
      }
   }

   /**
    * Extends DynamicDataImpl here; in the binding it extends InheritablePolicy.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.VlanSpec")
   @wsdlName("VmwareDistributedVirtualSwitchVlanSpec")
   public static class VlanSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VlanSpec() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.TrunkVlanSpec")
   @wsdlName("VmwareDistributedVirtualSwitchTrunkVlanSpec")
   @propertyOrder({"vlanId"})
   public static class TrunkVlanSpec extends com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanSpec {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.NumericRange[] vlanId;

      public TrunkVlanSpec() {
      }

      public com.vmware.vim.binding.vim.NumericRange[] getVlanId() {
         return this.vlanId;
      }

      public void setVlanId(com.vmware.vim.binding.vim.NumericRange[] vlanId) {
         this.vlanId = vlanId;
      }
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("VmwareDistributedVirtualSwitchLacpApiVersion")
   public static enum LacpApiVersion {
      multipleLag,
      singleLag;
   }

   /**
    * The binding's WSDL name is VMwareDVSConfigInfo.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.ConfigInfo")
   @wsdlName("VmwareDistributedVirtualSwitchConfigInfo")
   @propertyOrder({"maxMtu", "lacpApiVersion", "lacpGroupConfig"})
   public static class ConfigInfo extends com.vmware.vim.binding.vim.DistributedVirtualSwitch.ConfigInfo {
      private static final long serialVersionUID = 1L;

      public Integer maxMtu;
      public String lacpApiVersion;
      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig;

      public ConfigInfo() {
      }

      public Integer getMaxMtu() {
         return this.maxMtu;
      }

      public void setMaxMtu(Integer maxMtu) {
         this.maxMtu = maxMtu;
      }

      public String getLacpApiVersion() {
         return this.lacpApiVersion;
      }

      public void setLacpApiVersion(String lacpApiVersion) {
         this.lacpApiVersion = lacpApiVersion;
      }

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig[] getLacpGroupConfig() {
         return this.lacpGroupConfig;
      }

      public void setLacpGroupConfig(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpGroupConfig[] lacpGroupConfig) {
         this.lacpGroupConfig = lacpGroupConfig;
      }
   }

   /**
    * Extends DynamicDataImpl here, not DistributedVirtualSwitch.ConfigSpec as in the binding, so
    * it is not accepted where that type is; the binding's WSDL name is VMwareDVSConfigSpec.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.VmwareDistributedVirtualSwitch.ConfigSpec")
   @wsdlName("VmwareDistributedVirtualSwitchConfigSpec")
   @propertyOrder({"networkResourceControlVersion", "name", "networkOffloadSpecId", "uplinkPortPolicy", "linkDiscoveryProtocolConfig", "lacpApiVersion", "maxMtu", "configVersion", "host", "infrastructureTrafficResourceConfig"})
   public static class ConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String networkResourceControlVersion;
      public String name;
      public String networkOffloadSpecId;
      public com.vmware.vim.binding.vim.DistributedVirtualSwitch.NameArrayUplinkPortPolicy uplinkPortPolicy;
      public com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
      public String lacpApiVersion;
      // An int here, so it cannot be left unset; in the binding maxMtu is an optional Integer.
      public int maxMtu;
      public String configVersion;
      public com.vmware.vim.binding.vim.dvs.HostMember.ConfigSpec[] host;
      public com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig;

      public ConfigSpec() {
      }

      public com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource[] getInfrastructureTrafficResourceConfig() {
         return this.infrastructureTrafficResourceConfig;
      }

      public void setInfrastructureTrafficResourceConfig(com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficResource[] infrastructureTrafficResourceConfig) {
         this.infrastructureTrafficResourceConfig = infrastructureTrafficResourceConfig;
      }

      public String getNetworkResourceControlVersion() {
         return this.networkResourceControlVersion;
      }

      public void setNetworkResourceControlVersion(String networkResourceControlVersion) {
         this.networkResourceControlVersion = networkResourceControlVersion;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getNetworkOffloadSpecId() {
         return this.networkOffloadSpecId;
      }

      public void setNetworkOffloadSpecId(String networkOffloadSpecId) {
         this.networkOffloadSpecId = networkOffloadSpecId;
      }

      public com.vmware.vim.binding.vim.DistributedVirtualSwitch.NameArrayUplinkPortPolicy getUplinkPortPolicy() {
         return this.uplinkPortPolicy;
      }

      public void setUplinkPortPolicy(com.vmware.vim.binding.vim.DistributedVirtualSwitch.NameArrayUplinkPortPolicy uplinkPortPolicy) {
         this.uplinkPortPolicy = uplinkPortPolicy;
      }

      public com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
         return this.linkDiscoveryProtocolConfig;
      }

      public void setLinkDiscoveryProtocolConfig(com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }

      public String getLacpApiVersion() {
         return this.lacpApiVersion;
      }

      public void setLacpApiVersion(String lacpApiVersion) {
         this.lacpApiVersion = lacpApiVersion;
      }

      public int getMaxMtu() {
         return this.maxMtu;
      }

      public void setMaxMtu(int maxMtu) {
         this.maxMtu = maxMtu;
      }

      public String getConfigVersion() {
         return this.configVersion;
      }

      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      public com.vmware.vim.binding.vim.dvs.HostMember.ConfigSpec[] getHost() {
         return this.host;
      }

      public void setHost(com.vmware.vim.binding.vim.dvs.HostMember.ConfigSpec[] host) {
         this.host = host;
      }
   }
}
