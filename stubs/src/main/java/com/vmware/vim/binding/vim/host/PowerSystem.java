// Stand-in for the SOAP binding's managed-object interface vim.host.PowerSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.PowerSystem")
@managed
@wsdlName("PowerSystem")
public interface PowerSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("capability")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getCapability(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.PowerSystem.Capability> result);

   com.vmware.vim.binding.vim.host.PowerSystem.Capability getCapability();

   @name("info")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getInfo(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.host.PowerSystem.Info> result);

   com.vmware.vim.binding.vim.host.PowerSystem.Info getInfo();

   /**
    * The key is a String in this stub, unlike the vSphere API, where the policy key is an integer.
    */
   void configurePolicy(String arg0);

   /**
    * The vSphere WSDL names this operation ConfigurePowerPolicy, not ConfigurePolicy.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ConfigurePolicy")
   void configurePolicy(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PowerSystem.PowerPolicy")
   @wsdlName("PowerSystemPowerPolicy")
   @propertyOrder({"shortName", "key"})
   public static class PowerPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String shortName;
      public String key;

      public PowerPolicy() {
      }

      public String getShortName() {
         return this.shortName;
      }

      public void setShortName(String shortName) {
         this.shortName = shortName;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PowerSystem.Capability")
   @wsdlName("PowerSystemCapability")
   @propertyOrder({"availablePolicy"})
   public static class Capability extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] availablePolicy;

      public Capability() {
      }

      public com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] getAvailablePolicy() {
         return this.availablePolicy;
      }

      public void setAvailablePolicy(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] availablePolicy) {
         this.availablePolicy = availablePolicy;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.PowerSystem.Info")
   @wsdlName("PowerSystemInfo")
   @propertyOrder({"currentPolicy"})
   public static class Info extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy currentPolicy;

      public Info() {
      }

      public com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy getCurrentPolicy() {
         return this.currentPolicy;
      }

      public void setCurrentPolicy(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy currentPolicy) {
         this.currentPolicy = currentPolicy;
      }
   }
}
