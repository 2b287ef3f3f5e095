// Stand-in for the SOAP binding's data object vim.host.PortGroup: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The vSphere WSDL names this type HostPortGroup, not PortGroup as tagged here.
 */
@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.PortGroup")
@wsdlName("PortGroup")
@propertyOrder({"spec", "key", "vswitch"})
public class PortGroup extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.PortGroup.Specification spec;
   public String key;
   public String vswitch;

   public PortGroup() {
   }

   public com.vmware.vim.binding.vim.host.PortGroup.Specification getSpec() {
      return this.spec;
   }

   public void setSpec(com.vmware.vim.binding.vim.host.PortGroup.Specification spec) {
      this.spec = spec;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getVswitch() {
      return this.vswitch;
   }

   public void setVswitch(String vswitch) {
      this.vswitch = vswitch;
   }

   // The vSphere WSDL names this type HostPortGroupSpec, not PortGroupSpecification as tagged
   // here.
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PortGroup.Specification")
   @wsdlName("PortGroupSpecification")
   @propertyOrder({"name", "vswitchName", "vlanId", "policy"})
   public static class Specification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String name;
      public String vswitchName;
      public int vlanId;
      public com.vmware.vim.binding.vim.host.NetworkPolicy policy;

      public Specification() {
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVswitchName() {
         return this.vswitchName;
      }

      public void setVswitchName(String vswitchName) {
         this.vswitchName = vswitchName;
      }

      public int getVlanId() {
         return this.vlanId;
      }

      public void setVlanId(int vlanId) {
         this.vlanId = vlanId;
      }

      public com.vmware.vim.binding.vim.host.NetworkPolicy getPolicy() {
         return this.policy;
      }

      public void setPolicy(com.vmware.vim.binding.vim.host.NetworkPolicy policy) {
         this.policy = policy;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PortGroup.Config")
   @wsdlName("PortGroupConfig")
   @propertyOrder({"spec"})
   public static class Config extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.PortGroup.Specification spec;

      public Config() {
      }

      public com.vmware.vim.binding.vim.host.PortGroup.Specification getSpec() {
         return this.spec;
      }

      public void setSpec(com.vmware.vim.binding.vim.host.PortGroup.Specification spec) {
         this.spec = spec;
      }
   }
}
