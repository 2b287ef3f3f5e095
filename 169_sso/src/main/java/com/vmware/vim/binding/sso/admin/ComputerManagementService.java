package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version3_1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * 
 * Allows to manage computers associated with the domain/tenant
 * 
 * @version 3.1
 */
@fullyQualifiedVmodlName("sso.admin.ComputerManagementService")
@managed
@versionClass(version3_1.class)
@wsdlName("SsoAdminComputerManagementService")
public interface ComputerManagementService extends ManagedObject {
   /**
    * 
    * Searches for computers in the domain/tenant
    * 
    * @param getDCOnly Should only domain controllers be returned.
    * 
    * @return Array of computers found
    * 
    * 
    * @version 3.1
    * @required SystemConfiguration.Administrators privilege.
    */
   @versionClass(version3_1.class)
   @wsdlName("GetComputers")
   @privilege("SystemConfiguration.Administrators")
   @list
   @faults({"SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials"})
   void getComputers(
      @name("getDCOnly")
      @versionClass(version3_1.class)
      boolean getDCOnly,
      @list
      Future<VmHost[]> _returnFuture
   );

   /**
    * 
    * Searches for computers in the domain/tenant
    * 
    * @param getDCOnly Should only domain controllers be returned.
    * 
    * @return Array of computers found
    * 
    * 
    * @version 3.1
    * @required SystemConfiguration.Administrators privilege.
    */
   @wsdlName("GetComputers")
   VmHost[]
   getComputers(
      boolean getDCOnly
   )
   throws NotAuthenticated, NoPermission, InvalidCredentials;

}
