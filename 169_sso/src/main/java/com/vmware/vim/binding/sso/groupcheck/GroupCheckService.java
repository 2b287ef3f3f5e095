/*
 * Declares a managed object whose operations answer group-membership questions about a principal.
 * Each operation appears twice under the same WSDL name: a callback form that returns void and
 * hands its result to a Future, and a blocking form that returns the result and throws the
 * declared faults. All three operations need the System.Read privilege and list the same four
 * faults. The callback forms carry the version and parameter-name annotations, while the blocking
 * forms declare the matching Java exceptions.
 */
package com.vmware.vim.binding.sso.groupcheck;

import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("sso.groupcheck.GroupCheckService")
@managed
@versionClass(version1.class)
@wsdlName("SsoGroupcheckGroupCheckService")
public interface GroupCheckService extends ManagedObject {

   /**
    * Callback form; the boolean answer, or one of the listed faults, arrives through _returnval
    * rather than as a return value.
    */
   @versionClass(version1.class)
   @wsdlName("IsMemberOfGroup")
   @privilege("System.Read")
   @faults({ "SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials" })
   void isMemberOfGroup(
      @name("userId")
      @versionClass(version1.class)
      PrincipalId userId,
      @name("groupId")
      @versionClass(version1.class)
      PrincipalId groupId, Future<Boolean> _returnval);

   /**
    * Blocking form of IsMemberOfGroup; its throws clause names the same four faults that the
    * callback form lists by WSDL name.
    */
   @wsdlName("IsMemberOfGroup")
   public boolean isMemberOfGroup(
         PrincipalId userId,
         PrincipalId groupId)
      throws InvalidPrincipalFault,
         NotAuthenticated,
         NoPermission,
         InvalidCredentials
   ;

   @versionClass(version1.class)
   @wsdlName("FindParentGroups")
   @privilege("System.Read")
   @list @faults({ "SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials" })
   void findParentGroups(
      @name("userId")
      @versionClass(version1.class)
      PrincipalId userId,
      @name("groupList")
      @versionClass(version1.class)
      @optional
      @list PrincipalId [] groupList, @optional @list Future<PrincipalId []> _returnval);

   @wsdlName("FindParentGroups")
   @optional
   public PrincipalId [] findParentGroups(
         PrincipalId userId,
         PrincipalId [] groupList)
      throws InvalidPrincipalFault,
         NotAuthenticated,
         NoPermission,
         InvalidCredentials
   ;

   /**
    * Takes only a user, unlike findParentGroups, which also accepts a group list; the result is an
    * optional array delivered through the Future.
    */
   @versionClass(version1.class)
   @wsdlName("FindAllParentGroups")
   @privilege("System.Read")
   @list @faults({ "SsoFaultInvalidPrincipalFault", "SsoFaultNotAuthenticated", "SsoFaultNoPermission", "SsoFaultInvalidCredentials" })
   void findAllParentGroups(
      @name("userId")
      @versionClass(version1.class)
      PrincipalId userId, @optional @list Future<PrincipalId []> _returnval);

   /**
    * Blocking form; it may return null, and it throws the same four faults as the other
    * operations.
    */
   @wsdlName("FindAllParentGroups")
   @optional
   public PrincipalId [] findAllParentGroups(
         PrincipalId userId)
      throws InvalidPrincipalFault,
         NotAuthenticated,
         NoPermission,
         InvalidCredentials
   ;

}
