// Stand-in for the SOAP binding's managed-object interface vim.host.FirewallSystem: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.FirewallSystem")
@managed
@wsdlName("FirewallSystem")
public interface FirewallSystem extends com.vmware.vim.binding.vmodl.ManagedObject {

   void enableRuleset(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EnableRuleset")
   void enableRuleset(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void disableRuleset(String arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DisableRuleset")
   void disableRuleset(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);
}
