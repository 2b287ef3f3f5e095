// Stand-in for the SOAP binding's data object vim.vm.guest.NamePasswordAuthentication: the properties its callers use.
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.guest.NamePasswordAuthentication")
@wsdlName("NamePasswordAuthentication")
@propertyOrder({"interactiveSession", "username", "password"})
public class NamePasswordAuthentication extends com.vmware.vim.binding.vim.vm.guest.GuestAuthentication {
   private static final long serialVersionUID = 1L;

   // In the API, interactiveSession is inherited from GuestAuthentication.
   public boolean interactiveSession;
   public String username;
   public String password;

   public NamePasswordAuthentication() {
   }

   public NamePasswordAuthentication(boolean interactiveSession, String username, String password) {
      this.interactiveSession = interactiveSession;
      this.username = username;
      this.password = password;
   }

   public boolean isInteractiveSession() {
      return this.interactiveSession;
   }

   public void setInteractiveSession(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public String getPassword() {
      return this.password;
   }

   public void setPassword(String password) {
      this.password = password;
   }
}
