// Stand-in for the SOAP binding's managed-object interface vim.UserDirectory: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.UserDirectory")
@managed
@wsdlName("UserDirectory")
public interface UserDirectory extends com.vmware.vim.binding.vmodl.ManagedObject {

   com.vmware.vim.binding.vim.UserSearchResult[] retrieveUserGroups(String domain, String searchStr, String belongsToGroup, String belongsToUser, boolean exactMatch, boolean findUsers, boolean findGroups) throws com.vmware.vim.binding.vim.fault.NotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RetrieveUserGroups")
   void retrieveUserGroups(@name("domain") String domain, @name("searchStr") String searchStr, @name("belongsToGroup") String belongsToGroup, @name("belongsToUser") String belongsToUser, @name("exactMatch") boolean exactMatch, @name("findUsers") boolean findUsers, @name("findGroups") boolean findGroups, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.UserSearchResult[]> result);
}
