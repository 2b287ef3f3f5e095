// Stand-in for the SOAP binding's managed-object interface vim.ComputeResource: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ComputeResource")
@managed
@wsdlName("ComputeResource")
public interface ComputeResource extends com.vmware.vim.binding.vim.ManagedEntity {

   @name("configurationEx")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfigurationEx(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ComputeResource.ConfigInfo> result);

   com.vmware.vim.binding.vim.ComputeResource.ConfigInfo getConfigurationEx();

   @name("resourcePool")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getResourcePool(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getResourcePool();

   @name("environmentBrowser")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getEnvironmentBrowser(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference getEnvironmentBrowser();

   @name("network")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getNetwork(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getNetwork();

   @name("host")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHost(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getHost();

   /**
    * Typed String in this stub; in the vSphere API the inherited value property is an array of
    * CustomFieldValue.
    */
   @name("value")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getValue(com.vmware.vim.vmomi.core.Future<String> result);

   String getValue();

   com.vmware.vim.binding.vmodl.ManagedObjectReference destroy() throws com.vmware.vim.binding.vim.fault.VimFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   /**
    * This stub has no properties; the API type has vmSwapPlacement among others.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ComputeResource.ConfigInfo")
   @wsdlName("ComputeResourceConfigInfo")
   public static class ConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ConfigInfo() {
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ComputeResource.ConfigSpec")
   @wsdlName("ComputeResourceConfigSpec")
   public static class ConfigSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ConfigSpec() {
      }
   }
}
