// Stand-in for the SOAP binding's data object vim.host.VirtualSwitch: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.VirtualSwitch")
@wsdlName("VirtualSwitch")
@propertyOrder({"spec", "name", "pnic"})
public class VirtualSwitch extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VirtualSwitch.Specification spec;
   public String name;
   public String[] pnic;

   public VirtualSwitch() {
   }

   public VirtualSwitch.Specification getSpec() {
      return this.spec;
   }

   public void setSpec(VirtualSwitch.Specification spec) {
      this.spec = spec;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String[] getPnic() {
      return this.pnic;
   }

   public void setPnic(String[] pnic) {
      this.pnic = pnic;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualSwitch.BondBridge")
   @wsdlName("VirtualSwitchBondBridge")
   @propertyOrder({"nicDevice", "linkDiscoveryProtocolConfig", "beacon"})
   public static class BondBridge extends com.vmware.vim.binding.vim.host.VirtualSwitch.Bridge {
      private static final long serialVersionUID = 1L;

      public String[] nicDevice;
      public com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
      public com.vmware.vim.binding.vim.host.VirtualSwitch.BeaconConfig beacon;

      public BondBridge() {
      }

      public String[] getNicDevice() {
         return this.nicDevice;
      }

      public void setNicDevice(String[] nicDevice) {
         this.nicDevice = nicDevice;
      }

      public com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
         return this.linkDiscoveryProtocolConfig;
      }

      public void setLinkDiscoveryProtocolConfig(com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }

      public com.vmware.vim.binding.vim.host.VirtualSwitch.BeaconConfig getBeacon() {
         return this.beacon;
      }

      public void setBeacon(com.vmware.vim.binding.vim.host.VirtualSwitch.BeaconConfig beacon) {
         this.beacon = beacon;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualSwitch.Bridge")
   @wsdlName("VirtualSwitchBridge")
   public static class Bridge extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Bridge() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualSwitch.Specification")
   @wsdlName("VirtualSwitchSpecification")
   @propertyOrder({"mtu", "bridge", "policy", "numPorts"})
   public static class Specification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public Integer mtu;
      public com.vmware.vim.binding.vim.host.VirtualSwitch.Bridge bridge;
      public com.vmware.vim.binding.vim.host.NetworkPolicy policy;
      public int numPorts;

      public Specification() {
      }

      public Specification(int numPorts, com.vmware.vim.binding.vim.host.VirtualSwitch.Bridge bridge, com.vmware.vim.binding.vim.host.NetworkPolicy policy, Integer mtu) {
         this.numPorts = numPorts;
         this.bridge = bridge;
         this.policy = policy;
         this.mtu = mtu;
      }

      public Integer getMtu() {
         return this.mtu;
      }

      public void setMtu(Integer mtu) {
         this.mtu = mtu;
      }

      public com.vmware.vim.binding.vim.host.VirtualSwitch.Bridge getBridge() {
         return this.bridge;
      }

      public void setBridge(com.vmware.vim.binding.vim.host.VirtualSwitch.Bridge bridge) {
         this.bridge = bridge;
      }

      public com.vmware.vim.binding.vim.host.NetworkPolicy getPolicy() {
         return this.policy;
      }

      public void setPolicy(com.vmware.vim.binding.vim.host.NetworkPolicy policy) {
         this.policy = policy;
      }

      public int getNumPorts() {
         return this.numPorts;
      }

      public void setNumPorts(int numPorts) {
         this.numPorts = numPorts;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualSwitch.Config")
   @wsdlName("VirtualSwitchConfig")
   @propertyOrder({"name", "spec", "changeOperation"})
   public static class Config extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public com.vmware.vim.binding.vim.host.VirtualSwitch.Specification spec;
      public String changeOperation;

      public Config() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public com.vmware.vim.binding.vim.host.VirtualSwitch.Specification getSpec() {
         return this.spec;
      }

      public void setSpec(com.vmware.vim.binding.vim.host.VirtualSwitch.Specification spec) {
         this.spec = spec;
      }

      public String getChangeOperation() {
         return this.changeOperation;
      }

      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.VirtualSwitch.BeaconConfig")
   @wsdlName("VirtualSwitchBeaconConfig")
   @propertyOrder({"interval"})
   public static class BeaconConfig extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int interval;

      public BeaconConfig() {
      }

      public BeaconConfig(int interval) {
         this.interval = interval;
      }

      public int getInterval() {
         return this.interval;
      }

      public void setInterval(int interval) {
         this.interval = interval;
      }
   }
}
