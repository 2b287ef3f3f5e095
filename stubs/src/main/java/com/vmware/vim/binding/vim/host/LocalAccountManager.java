// Stand-in for the SOAP binding's managed-object interface vim.host.LocalAccountManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.LocalAccountManager")
@managed
@wsdlName("LocalAccountManager")
public interface LocalAccountManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   void changePassword(String arg0, String arg1, String arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ChangePassword")
   void changePassword(@name("arg0") String arg0, @name("arg1") String arg1, @name("arg2") String arg2, com.vmware.vim.vmomi.core.Future<Void> result);

   void removeUser(String arg0) throws com.vmware.vim.binding.vim.fault.UserNotFound;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("RemoveUser")
   void removeUser(@name("arg0") String arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void createUser(com.vmware.vim.binding.vim.host.LocalAccountManager.AccountSpecification arg0) throws com.vmware.vim.binding.vim.fault.AlreadyExists;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("CreateUser")
   void createUser(@name("arg0") com.vmware.vim.binding.vim.host.LocalAccountManager.AccountSpecification arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.LocalAccountManager.AccountSpecification")
   @wsdlName("LocalAccountManagerAccountSpecification")
   @propertyOrder({"id", "password"})
   public static class AccountSpecification extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String id;
      public String password;

      public AccountSpecification() {
      }

      public String getId() {
         return this.id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getPassword() {
         return this.password;
      }

      public void setPassword(String password) {
         this.password = password;
      }
   }
}
