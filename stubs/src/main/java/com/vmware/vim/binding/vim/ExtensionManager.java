// Stand-in for the SOAP binding's managed-object interface vim.ExtensionManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ExtensionManager")
@managed
@wsdlName("ExtensionManager")
public interface ExtensionManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("extensionList")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getExtensionList(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.Extension[]> result);

   com.vmware.vim.binding.vim.Extension[] getExtensionList();

   com.vmware.vim.binding.vim.Extension findExtension(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("FindExtension")
   void findExtension(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.Extension> result);

   void registerExtension(com.vmware.vim.binding.vim.Extension arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RegisterExtension")
   void registerExtension(@name("arg0") com.vmware.vim.binding.vim.Extension arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void setCertificate(String arg0, String arg1) throws com.vmware.vim.binding.vim.fault.NoClientCertificate, com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SetExtensionCertificate")
   void setCertificate(@name("arg0") String arg0, @name("arg1") String arg1, com.vmware.vim.vmomi.core.Future<Void> result);

   void updateExtension(com.vmware.vim.binding.vim.Extension arg0) throws com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateExtension")
   void updateExtension(@name("arg0") com.vmware.vim.binding.vim.Extension arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void unregisterExtension(String arg0) throws com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UnregisterExtension")
   void unregisterExtension(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);
}
