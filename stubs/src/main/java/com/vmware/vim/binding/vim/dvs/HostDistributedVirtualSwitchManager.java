// Stand-in for the SOAP binding's managed-object interface vim.dvs.HostDistributedVirtualSwitchManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.dvs.HostDistributedVirtualSwitchManager")
@managed
@wsdlName("HostDistributedVirtualSwitchManager")
public interface HostDistributedVirtualSwitchManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("distributedVirtualSwitch")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDistributedVirtualSwitch(com.vmware.vim.vmomi.core.Future<String[]> result);

   String[] getDistributedVirtualSwitch();

   void removeDistributedVirtualSwitch(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveDistributedVirtualSwitch")
   void removeDistributedVirtualSwitch(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVSConfigSpec retrieveDvsConfigSpec(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveDvsConfigSpec")
   void retrieveDvsConfigSpec(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVSConfigSpec> result);

   void createDistributedVirtualSwitch(com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVSCreateSpec arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateDistributedVirtualSwitch")
   void createDistributedVirtualSwitch(@name("arg0") com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVSCreateSpec arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostDistributedVirtualSwitchManager.DVSCreateSpec")
   @wsdlName("HostDistributedVirtualSwitchManagerDVSCreateSpec")
   @propertyOrder({"uuid", "productSpec", "backing", "maxProxySwitchPorts", "vmwareSetting", "uplinkPortgroupKey", "uplinkPortKey", "portgroup", "port"})
   public static class DVSCreateSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String uuid;
      public com.vmware.vim.binding.vim.dvs.ProductSpec productSpec;
      public com.vmware.vim.binding.vim.dvs.HostMember.PnicBacking backing;
      public int maxProxySwitchPorts;
      public com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting;
      public String[] uplinkPortgroupKey;
      public String[] uplinkPortKey;
      public com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup;
      public com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.PortData[] port;

      public DVSCreateSpec() {
      }

      public String getUuid() {
         return this.uuid;
      }

      public void setUuid(String uuid) {
         this.uuid = uuid;
      }

      public com.vmware.vim.binding.vim.dvs.ProductSpec getProductSpec() {
         return this.productSpec;
      }

      public void setProductSpec(com.vmware.vim.binding.vim.dvs.ProductSpec productSpec) {
         this.productSpec = productSpec;
      }

      public com.vmware.vim.binding.vim.dvs.HostMember.PnicBacking getBacking() {
         return this.backing;
      }

      public void setBacking(com.vmware.vim.binding.vim.dvs.HostMember.PnicBacking backing) {
         this.backing = backing;
      }

      public int getMaxProxySwitchPorts() {
         return this.maxProxySwitchPorts;
      }

      public void setMaxProxySwitchPorts(int maxProxySwitchPorts) {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      }

      public com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec getVmwareSetting() {
         return this.vmwareSetting;
      }

      public void setVmwareSetting(com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting) {
         this.vmwareSetting = vmwareSetting;
      }

      public String[] getUplinkPortgroupKey() {
         return this.uplinkPortgroupKey;
      }

      public void setUplinkPortgroupKey(String[] uplinkPortgroupKey) {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }

      public String[] getUplinkPortKey() {
         return this.uplinkPortKey;
      }

      public void setUplinkPortKey(String[] uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }

      public com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] getPortgroup() {
         return this.portgroup;
      }

      public void setPortgroup(com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup) {
         this.portgroup = portgroup;
      }

      public com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.PortData[] getPort() {
         return this.port;
      }

      public void setPort(com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager.PortData[] port) {
         this.port = port;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec")
   @wsdlName("HostDistributedVirtualSwitchManagerVmwareDVSSettingSpec")
   public static class VmwareDVSSettingSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VmwareDVSSettingSpec() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec")
   @wsdlName("HostDistributedVirtualSwitchManagerDVPortgroupConfigSpec")
   @propertyOrder({"operation", "key", "specification"})
   public static class DVPortgroupConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String operation;
      public String key;
      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec specification;

      public DVPortgroupConfigSpec() {
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec getSpecification() {
         return this.specification;
      }

      public void setSpecification(com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec specification) {
         this.specification = specification;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostDistributedVirtualSwitchManager.PortData")
   @wsdlName("HostDistributedVirtualSwitchManagerPortData")
   @propertyOrder({"name", "portgroupKey", "portKey", "connectionCookie", "state", "setting"})
   public static class PortData extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public String portgroupKey;
      public String portKey;
      public Integer connectionCookie;
      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State state;
      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy setting;

      public PortData() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getPortgroupKey() {
         return this.portgroupKey;
      }

      public void setPortgroupKey(String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }

      public String getPortKey() {
         return this.portKey;
      }

      public void setPortKey(String portKey) {
         this.portKey = portKey;
      }

      public Integer getConnectionCookie() {
         return this.connectionCookie;
      }

      public void setConnectionCookie(Integer connectionCookie) {
         this.connectionCookie = connectionCookie;
      }

      public com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State getState() {
         return this.state;
      }

      public void setState(com.vmware.vim.binding.vim.dvs.DistributedVirtualPort.State state) {
         this.state = state;
      }

      public com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy getSetting() {
         return this.setting;
      }

      public void setSetting(com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy setting) {
         this.setting = setting;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.dvs.HostDistributedVirtualSwitchManager.DVSConfigSpec")
   @wsdlName("HostDistributedVirtualSwitchManagerDVSConfigSpec")
   @propertyOrder({"name"})
   public static class DVSConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;

      public DVSConfigSpec() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }
}
