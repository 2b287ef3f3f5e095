/*
 * Declares the remote operations for managing local principals: person users, solution users and
 * groups, group membership, passwords, account state and registered external users. Each operation
 * comes as a void method that delivers its result through a trailing Future and as a blocking
 * method under the same wsdlName that returns the result and throws checked faults. The version,
 * privilege and fault annotations sit only on the Future forms, so a change to one operation must
 * keep both forms in step. Admin calls name the privilege "Sso.AdminServer.Administer",
 * caller-scoped calls name "Sso.Self.Administer", and one password call names "dynamic".
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.fault.DuplicateSolutionCertificateFault;
import com.vmware.vim.binding.sso.admin.fault.GroupCyclicDependencyFault;
import com.vmware.vim.binding.sso.admin.fault.PasswordPolicyViolationFault;
import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.InvalidPrincipalFault;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.backwardCompatibility;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The interface is tagged version1 and given the qualified and WSDL names used on the wire;
 * members tagged version2 belong to the later API version.
 */
@versionClass(version1.class)
@managed
@fullyQualifiedVmodlName("sso.admin.PrincipalManagementService")
@wsdlName("SsoAdminPrincipalManagementService")
public interface PrincipalManagementService extends ManagedObject {
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("CreateLocalPersonUser")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoAdminFaultPasswordPolicyViolationFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void createLocalPersonUser(
      @name("userName") @versionClass(version1.class) String userName,
      @name("userDetails") @versionClass(version1.class) PersonDetails userDetails,
      @name("password") @versionClass(version1.class) @secret String password,
      Future<PrincipalId> future);

   /**
    * Its throws clause matches the fault list of the Future form one for one, so adding a fault
    * means editing both declarations.
    */
   @wsdlName("CreateLocalPersonUser")
   PrincipalId createLocalPersonUser(String userName, PersonDetails userDetails, String password) throws InvalidPrincipalFault, PasswordPolicyViolationFault, NotAuthenticated, NoPermission, InvalidCredentials;

   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("CreateLocalSolutionUser")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoAdminFaultDuplicateSolutionCertificateFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void createLocalSolutionUser(
      @name("userName") @versionClass(version1.class) String userName,
      @name("userDetails") @versionClass(version1.class) SolutionDetails userDetails,
      @name("external") @optional @versionClass(version2.class) Boolean external,
      Future<PrincipalId> future);

   /**
    * Blocking counterpart taking the same three arguments, including the nullable external flag.
    */
   @wsdlName("CreateLocalSolutionUser")
   PrincipalId createLocalSolutionUser(String userName, SolutionDetails userDetails, Boolean external) throws InvalidPrincipalFault, DuplicateSolutionCertificateFault, NotAuthenticated, NoPermission, InvalidCredentials;

   @backwardCompatibility({"userName","userDetails" })
   void createLocalSolutionUser(String userName, SolutionDetails userDetails, Future<PrincipalId> future);

   /**
    * Blocking two-argument overload, declaring the same faults as the three-argument version.
    */
   @backwardCompatibility({"userName","userDetails" })
   PrincipalId createLocalSolutionUser(String userName, SolutionDetails userDetails) throws InvalidPrincipalFault, DuplicateSolutionCertificateFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Creates a local group from a name and GroupDetails. It declares no policy or certificate
    * fault, only the principal, authentication, permission and credential faults shared by most
    * admin calls.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("CreateLocalGroup")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void createLocalGroup(
     @name("groupName") @versionClass(version1.class) String groupName,
     @name("groupDetails") @versionClass(version1.class) GroupDetails groupDetails,
     Future<PrincipalId> future);

   /**
    * Returns the new group's PrincipalId.
    */
   @wsdlName("CreateLocalGroup")
   PrincipalId createLocalGroup(String groupName, GroupDetails groupDetails) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Deletes a principal named by a plain string rather than a PrincipalId, unlike the membership
    * and account calls below; the Future carries Void.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("DeleteLocalPrincipal")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void deleteLocalPrincipal(@name("principalName") @versionClass(version1.class) String principalName, Future<Void> future);

   /**
    * Returns nothing, so success shows only as the absence of a thrown fault.
    */
   @wsdlName("DeleteLocalPrincipal")
   void deleteLocalPrincipal(String principalName) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Removes one member from a local group; the member is given as a PrincipalId and the group by
    * plain name, and the outcome is a Boolean.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("RemoveFromLocalGroup")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void removeFromLocalGroup(
      @name("principalId") @versionClass(version1.class) PrincipalId principalId,
      @name("groupName") @versionClass(version1.class) String groupName,
      Future<Boolean> future);

   /**
    * Returns a primitive boolean where the Future form yields a Boolean.
    */
   @wsdlName("RemoveFromLocalGroup")
   boolean removeFromLocalGroup(PrincipalId principalId, String groupName) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   @versionClass(version1.class)
   @list
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("RemovePrincipalsFromLocalGroup")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void removePrincipalsFromLocalGroup(
      @name("principalsIds") @list @versionClass(version1.class) PrincipalId[] principalsIds,
      @name("groupName") @versionClass(version1.class) String groupName,
      @list Future<boolean[]> future);

   /**
    * Blocking batch removal returning the boolean array directly.
    */
   @wsdlName("RemovePrincipalsFromLocalGroup")
   boolean[] removePrincipalsFromLocalGroup(PrincipalId[] principalsIds, String groupName) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Adds one user, given as a PrincipalId, to a local group named by string; the result is a
    * Boolean.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("AddUserToLocalGroup")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void addUserToLocalGroup(
      @name("userId") @versionClass(version1.class) PrincipalId userId,
      @name("groupName") @versionClass(version1.class) String groupName,
      Future<Boolean> future);

   /**
    * Blocking single-user add.
    */
   @wsdlName("AddUserToLocalGroup")
   boolean addUserToLocalGroup(PrincipalId userId, String groupName) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   @versionClass(version1.class)
   @list
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("AddUsersToLocalGroup")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void addUsersToLocalGroup(
      @name("userIds") @list @versionClass(version1.class) PrincipalId[] userIds,
      @name("groupName") @versionClass(version1.class) String groupName,
      @list Future<boolean[]> future);

   /**
    * Blocking batch user add.
    */
   @wsdlName("AddUsersToLocalGroup")
   boolean[] addUsersToLocalGroup(PrincipalId[] userIds, String groupName) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Nesting a group inside a local group declares SsoAdminFaultGroupCyclicDependencyFault, which
    * the user-adding calls do not declare.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("AddGroupToLocalGroup")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoAdminFaultGroupCyclicDependencyFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void addGroupToLocalGroup(
      @name("groupId") @versionClass(version1.class) PrincipalId groupId,
      @name("groupName") @versionClass(version1.class) String groupName,
      Future<Boolean> future);

   /**
    * Its throws clause includes GroupCyclicDependencyFault to match the Future form.
    */
   @wsdlName("AddGroupToLocalGroup")
   boolean addGroupToLocalGroup(PrincipalId groupId, String groupName) throws InvalidPrincipalFault, GroupCyclicDependencyFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Batch form of group nesting. It keeps the cyclic-dependency fault and returns a boolean
    * array.
    */
   @versionClass(version1.class)
   @list
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("AddGroupsToLocalGroup")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoAdminFaultGroupCyclicDependencyFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void addGroupsToLocalGroup(
      @name("groupIds") @list @versionClass(version1.class) PrincipalId[] groupIds,
      @name("groupName") @versionClass(version1.class) String groupName,
      @list Future<boolean[]> future);

   /**
    * Blocking batch group add.
    */
   @wsdlName("AddGroupsToLocalGroup")
   boolean[] addGroupsToLocalGroup(PrincipalId[] groupIds, String groupName) throws InvalidPrincipalFault, GroupCyclicDependencyFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Replaces a person user's details by name and yields the user's PrincipalId. No password is
    * passed, so no password-policy fault is declared.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("UpdateLocalPersonUserDetails")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void updateLocalPersonUserDetails(
      @name("userName") @versionClass(version1.class) String userName,
      @name("userDetails") @versionClass(version1.class) PersonDetails userDetails,
      Future<PrincipalId> future);

   /**
    * Blocking details update for a person user.
    */
   @wsdlName("UpdateLocalPersonUserDetails")
   PrincipalId updateLocalPersonUserDetails(String userName, PersonDetails userDetails) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("ResetLocalPersonUserPassword")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoAdminFaultPasswordPolicyViolationFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void resetLocalPersonUserPassword(
      @name("userName") @versionClass(version1.class) String userName,
      @name("newPassword") @versionClass(version1.class) @secret String newPassword,
      Future<Void> future);

   /**
    * Returns nothing; the policy violation comes back as a thrown PasswordPolicyViolationFault.
    */
   @wsdlName("ResetLocalPersonUserPassword")
   void resetLocalPersonUserPassword(String userName, String newPassword) throws InvalidPrincipalFault, PasswordPolicyViolationFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Replaces a solution user's SolutionDetails by name and yields its PrincipalId.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("UpdateLocalSolutionUserDetails")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void updateLocalSolutionUserDetails(
      @name("userName") @versionClass(version1.class) String userName,
      @name("userDetails") @versionClass(version1.class) SolutionDetails userDetails,
      Future<PrincipalId> future);

   /**
    * Blocking solution-user details update.
    */
   @wsdlName("UpdateLocalSolutionUserDetails")
   PrincipalId updateLocalSolutionUserDetails(String userName, SolutionDetails userDetails) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Replaces a group's GroupDetails by name and yields the group's PrincipalId.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("UpdateLocalGroupDetails")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultNoPermission",
      "SsoFaultInvalidCredentials"
   })
   void updateLocalGroupDetails(
      @name("groupName") @versionClass(version1.class) String groupName,
      @name("groupDetails") @versionClass(version1.class) GroupDetails groupDetails,
      Future<PrincipalId> future);

   /**
    * Blocking group details update.
    */
   @wsdlName("UpdateLocalGroupDetails")
   PrincipalId updateLocalGroupDetails(String groupName, GroupDetails groupDetails) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Caller-scoped update: it takes no user name, names Sso.Self.Administer and drops
    * SsoFaultNoPermission from its fault list.
    */
   @versionClass(version1.class)
   @privilege("Sso.Self.Administer")
   @wsdlName("UpdateSelfLocalPersonUserDetails")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultInvalidCredentials"
   })
   void updateSelfLocalPersonUserDetails(
      @name("userDetails") @versionClass(version1.class) PersonDetails userDetails,
      Future<PrincipalId> future);

   /**
    * Its throws clause likewise omits NoPermission.
    */
   @wsdlName("UpdateSelfLocalPersonUserDetails")
   PrincipalId updateSelfLocalPersonUserDetails(PersonDetails userDetails) throws InvalidPrincipalFault, NotAuthenticated, InvalidCredentials;

   /**
    * Caller-scoped deletion of a solution user; it takes no argument besides the Future.
    */
   @versionClass(version1.class)
   @privilege("Sso.Self.Administer")
   @wsdlName("DeleteSelfSolutionUser")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultInvalidCredentials"
   })
   void deleteSelfSolutionUser(Future<Void> future);

   /**
    * Blocking form, with no arguments and no return value.
    */
   @wsdlName("DeleteSelfSolutionUser")
   void deleteSelfSolutionUser() throws InvalidPrincipalFault, NotAuthenticated, InvalidCredentials;

   /**
    * Caller-scoped password reset: only the new password is passed, and it is still subject to the
    * policy fault.
    */
   @versionClass(version1.class)
   @privilege("Sso.Self.Administer")
   @wsdlName("ResetSelfLocalPersonUserPassword")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoAdminFaultPasswordPolicyViolationFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultInvalidCredentials"
   })
   void resetSelfLocalPersonUserPassword(
      @name("newPassword") @versionClass(version1.class) @secret String newPassword,
      Future<Void> future);

   /**
    * Blocking self password reset.
    */
   @wsdlName("ResetSelfLocalPersonUserPassword")
   void resetSelfLocalPersonUserPassword(String newPassword) throws InvalidPrincipalFault, PasswordPolicyViolationFault, NotAuthenticated, InvalidCredentials;

   @versionClass(version1.class)
   @privilege("dynamic")
   @wsdlName("ResetLocalUserPassword")
   @faults({
      "InvalidRequest",
      "SsoFaultInvalidPrincipalFault",
      "SsoAdminFaultPasswordPolicyViolationFault"
   })
   void resetLocalUserPassword(
      @name("username") @versionClass(version1.class) String username, 
      @name("currentPassword") @versionClass(version1.class) @secret String currentPassword,
      @name("newPassword") @versionClass(version1.class) @secret String newPassword,
      Future<Void> future);

   /**
    * Its throws clause matches that shorter fault list.
    */
   @wsdlName("ResetLocalUserPassword")
   void resetLocalUserPassword(String username, String currentPassword, String newPassword) throws InvalidRequest, InvalidPrincipalFault, PasswordPolicyViolationFault;

   /**
    * Caller-scoped update of the caller's own SolutionDetails, with no name argument and no
    * NoPermission fault.
    */
   @versionClass(version1.class)
   @privilege("Sso.Self.Administer")
   @wsdlName("UpdateSelfLocalSolutionUserDetails")
   @faults({
      "SsoFaultInvalidPrincipalFault",
      "SsoFaultNotAuthenticated",
      "SsoFaultInvalidCredentials"
   })
   void updateSelfLocalSolutionUserDetails(
      @name("userDetails") @versionClass(version1.class) SolutionDetails userDetails,
      Future<PrincipalId> future);

   /**
    * Blocking self solution-user update.
    */
   @wsdlName("UpdateSelfLocalSolutionUserDetails")
   PrincipalId updateSelfLocalSolutionUserDetails(SolutionDetails userDetails) throws InvalidPrincipalFault, NotAuthenticated, InvalidCredentials;

   /**
    * Unlocks the account given by PrincipalId; the result is a Boolean.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("UnlockUserAccount")
   @faults({
         "SsoFaultInvalidPrincipalFault",
         "SsoFaultNotAuthenticated",
         "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"
      })
   void unlockUserAccount(
         @name("userId") @versionClass(version1.class) PrincipalId userId, Future<Boolean> future);

   /**
    * Blocking unlock returning a primitive boolean.
    */
   @wsdlName("UnlockUserAccount")
   boolean unlockUserAccount(PrincipalId userId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;
   
   /**
    * Enables the account given by PrincipalId, with the same faults and result type as unlock.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("EnableUserAccount")
   @faults({
         "SsoFaultInvalidPrincipalFault",
         "SsoFaultNotAuthenticated",
         "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"
      })
   void enableUserAccount(
         @name("userId") @versionClass(version1.class) PrincipalId userId, Future<Boolean> future);

   /**
    * Blocking enable.
    */
   @wsdlName("EnableUserAccount")
   boolean enableUserAccount(PrincipalId userId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;
   
   /**
    * Disables the account given by PrincipalId and declares the same faults as enable.
    */
   @versionClass(version1.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("DisableUserAccount")
   @faults({
         "SsoFaultInvalidPrincipalFault",
         "SsoFaultNotAuthenticated",
         "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"
      })
   void disableUserAccount(
         @name("userId") @versionClass(version1.class) PrincipalId userId, Future<Boolean> future);

   /**
    * Blocking disable.
    */
   @wsdlName("DisableUserAccount")
   boolean disableUserAccount(PrincipalId userId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Tagged version2: yields the number of days left before the given user's password expires, as
    * an Integer through the Future.
    */
   @versionClass(version2.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("GetDaysRemainingUntilPasswordExpiration")
   @faults({
         "SsoFaultInvalidPrincipalFault",
         "SsoFaultNotAuthenticated",
         "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"
   })
   void getDaysRemainingUntilPasswordExpiration(
         @name("userId") @versionClass(version2.class) PrincipalId userId, Future<Integer> future);

   /**
    * Returns a primitive int where the Future form yields an Integer.
    */
   @wsdlName("GetDaysRemainingUntilPasswordExpiration")
   int getDaysRemainingUntilPasswordExpiration(PrincipalId userId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;

   /**
    * Caller-scoped expiry query: it takes no argument, names Sso.Self.Administer and omits
    * NoPermission.
    */
   @versionClass(version2.class)
   @privilege("Sso.Self.Administer")
   @wsdlName("GetDaysRemainingUntilSelfPasswordExpiration")
   @faults({
         "SsoFaultInvalidPrincipalFault",
         "SsoFaultNotAuthenticated",
         "SsoFaultInvalidCredentials"
   })
   void getDaysRemainingUntilSelfPasswordExpiration(Future<Integer> future);

   /**
    * Blocking self expiry query.
    */
   @wsdlName("GetDaysRemainingUntilSelfPasswordExpiration")
   int getDaysRemainingUntilSelfPasswordExpiration() throws InvalidPrincipalFault, NotAuthenticated, InvalidCredentials;
   
   /**
    * Tagged version2: registers an external user's PrincipalId and reports the outcome as a
    * Boolean.
    */
   @versionClass(version2.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("RegisterExternalUser")
   @faults({
         "SsoFaultInvalidPrincipalFault",
         "SsoFaultNotAuthenticated",
         "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"
      })
   void registerExternalUser(
         @name("externalUserId") @versionClass(version2.class) PrincipalId externalUserId, Future<Boolean> future);

   /**
    * Blocking registration.
    */
   @wsdlName("RegisterExternalUser")
   boolean registerExternalUser(PrincipalId externalUserId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;
   
   /**
    * Removes a registered external user by PrincipalId; the outcome is a Boolean.
    */
   @versionClass(version2.class)
   @privilege("Sso.AdminServer.Administer")
   @wsdlName("RemoveExternalUser")
   @faults({
         "SsoFaultInvalidPrincipalFault",
         "SsoFaultNotAuthenticated",
         "SsoFaultNoPermission",
         "SsoFaultInvalidCredentials"
      })
   void removeExternalUser(
         @name("externalUserId") @versionClass(version2.class) PrincipalId externalUserId, Future<Boolean> future);

   /**
    * Blocking removal.
    */
   @wsdlName("RemoveExternalUser")
   boolean removeExternalUser(PrincipalId externalUserId) throws InvalidPrincipalFault, NotAuthenticated, NoPermission, InvalidCredentials;
}
