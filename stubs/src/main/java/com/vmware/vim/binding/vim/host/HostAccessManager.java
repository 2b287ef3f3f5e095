// Stand-in for the SOAP binding's managed-object interface vim.host.HostAccessManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.HostAccessManager")
@managed
@wsdlName("HostAccessManager")
public interface HostAccessManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("lockdownMode")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getLockdownMode(com.vmware.vim.vmomi.core.Future<HostAccessManager.LockdownMode> result);

   HostAccessManager.LockdownMode getLockdownMode();

   void updateLockdownExceptions(String[] arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("UpdateLockdownExceptions")
   void updateLockdownExceptions(@name("arg0") String[] arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   void changeLockdownMode(com.vmware.vim.binding.vim.host.HostAccessManager.LockdownMode arg0) throws com.vmware.vim.binding.vim.fault.AuthMinimumAdminPermission;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ChangeLockdownMode")
   void changeLockdownMode(@name("arg0") com.vmware.vim.binding.vim.host.HostAccessManager.LockdownMode arg0, com.vmware.vim.vmomi.core.Future<Void> result);

   String[] queryLockdownExceptions();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryLockdownExceptions")
   void queryLockdownExceptions(com.vmware.vim.vmomi.core.Future<String[]> result);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("HostAccessManagerLockdownMode")
   public static enum LockdownMode {
      /**
       * The real enum also has lockdownNormal and lockdownStrict; only lockdownDisabled exists
       * here.
       */
      lockdownDisabled;
   }
}
