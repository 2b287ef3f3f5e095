// Stand-in for the SOAP binding's managed-object interface integrity.SessionManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.SessionManager")
@managed
@wsdlName("SessionManager")
public interface SessionManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.integrity.UserSession login(String arg0, String arg1, String arg2);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("Login")
   void login(@name("arg0") String arg0, @name("arg1") String arg1, @name("arg2") String arg2, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.integrity.UserSession> result);

   boolean sessionIsActive(String arg0);

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("SessionIsActive")
   void sessionIsActive(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Boolean> result);
}
