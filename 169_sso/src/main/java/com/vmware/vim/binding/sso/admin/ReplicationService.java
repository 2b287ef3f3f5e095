/*
 * Declares two deprecated remote operations that move the service's whole state as a Binary value,
 * one returning it and one accepting it. Each has a Future form carrying the version, privilege
 * and fault annotations and a blocking form under the same wsdlName.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InternalFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@versionClass(version1.class)
@managed
@fullyQualifiedVmodlName("sso.admin.ReplicationService")
@wsdlName("SsoAdminReplicationService")
public interface ReplicationService extends ManagedObject {
   /**
    * Export takes no arguments. Its faults add NotSupported and SsoFaultInternalFault to the usual
    * authentication, permission and credential faults.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("ExportFullState")
   @faults({
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials",
      "NotSupported",
      "SsoFaultInternalFault"
   })
   @Deprecated void exportFullState(Future<Binary> future);

   /**
    * Its throws clause lists the same five faults as the Future form.
    */
   @wsdlName("ExportFullState")
   @Deprecated Binary exportFullState()
      throws NotAuthenticated, NoPermission, InvalidCredentials, NotSupported,
         InternalFault;

   /**
    * Import takes the fullState Binary and adds InvalidArgument, which export does not declare, to
    * its fault list.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("ImportFullState")
   @faults({
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials",
      "NotSupported",
      "InvalidArgument",
      "SsoFaultInternalFault"
   })
   @Deprecated
   void importFullState(
      @name("fullState") @versionClass(version1.class) Binary fullState, Future<Void> future);

   /**
    * Returns nothing, so completion without a thrown fault is the only sign of success.
    */
   @wsdlName("ImportFullState")
   @Deprecated
   void importFullState(Binary fullState) throws NotAuthenticated, NoPermission, InvalidCredentials, NotSupported, InvalidArgument, InternalFault;
}
