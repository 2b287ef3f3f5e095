// Stand-in for the SOAP binding's managed-object interface vim.option.OptionManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.option.OptionManager")
@managed
@wsdlName("OptionManager")
public interface OptionManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("setting")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getSetting(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.option.OptionValue[]> result);

   com.vmware.vim.binding.vim.option.OptionValue[] getSetting();

   com.vmware.vim.binding.vim.option.OptionValue[] queryView(String arg0) throws com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryView")
   void queryView(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.option.OptionValue[]> result);

   void updateValues(com.vmware.vim.binding.vim.option.OptionValue[] arg0) throws com.vmware.vim.binding.vim.fault.InvalidName;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateValues")
   void updateValues(@name("arg0") com.vmware.vim.binding.vim.option.OptionValue[] arg0, com.vmware.vim.vmomi.core.Future<Void> result);
}
