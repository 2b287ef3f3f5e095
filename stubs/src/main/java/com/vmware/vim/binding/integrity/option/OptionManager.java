// Stand-in for the SOAP binding's managed-object interface integrity.option.OptionManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity.option;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.option.OptionManager")
@managed
@wsdlName("OptionManager")
public interface OptionManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("updateURLs")
   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   void getUpdateURLs(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.SoftwareUpdateURL[]> result);

   com.vmware.vim.binding.integrity.SoftwareUpdateURL[] getUpdateURLs();

   void deleteUpdateURLs(String[] arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("DeleteUpdateURLs")
   void deleteUpdateURLs(@name("arg0") String[] arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void setUpdateURLs(com.vmware.vim.binding.integrity.SoftwareUpdateURL[] arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("SetUpdateURLs")
   void setUpdateURLs(@name("arg0") com.vmware.vim.binding.integrity.SoftwareUpdateURL[] arg0, com.vmware.vim.vmomi.core.Future<Void> result);
}
