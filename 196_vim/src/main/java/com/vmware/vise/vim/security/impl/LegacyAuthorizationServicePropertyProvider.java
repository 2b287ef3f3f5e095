package com.vmware.vise.vim.security.impl;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.security.AuthorizationObjectUtil;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vise.vim.security.accesscontrol.impl.AuthorizationServicePropertyAdapter;
import com.vmware.vise.vim.security.data.PermissionData;
import com.vmware.vise.vim.security.data.PermissionInfo;
import com.vmware.vise.vim.security.data.PrivilegeData;
import com.vmware.vise.vim.security.data.PrivilegeInfo;
import com.vmware.vise.vim.security.data.RoleData;
import com.vmware.vise.vim.security.data.RoleProviderData;
import com.vmware.vise.vim.security.util.VCAuthorizationUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Property provider that retrieves privilege, role and permission information
 * directly from the VC servers. Privileges and roles are read from VC only if the
 * {@link VCAuthorizationUtil#useLegacyPermissionsCheck(ManagedObjectReference)} check
 * is true; otherwise the retrieval is delegated to the
 * {@link AuthorizationServicePropertyAdapter}.
 * </p>
 */
@Deprecated
public class LegacyAuthorizationServicePropertyProvider implements PropertyProviderBean {

   private static final Log _logger =
         LogFactory.getLog(LegacyAuthorizationServicePropertyProvider.class);

   @Deprecated
   public static final String PRIVILEGE_INFO_SYNC = "PRIVILEGE_INFO_SYNC";

   @Deprecated
   public static final String PRIVILEGE_INFO =
         "PRIVILEGE_INFO";

   private final AuthorizationServicePropertyAdapter _authzPropAdapter;
   private final QueryExecutor _queryExecutor;

   /**
    * Constructor
    *
    * @param queryExecutor The query executor used to query the granted
    *                      privileges
    * @param propertyAdapter The property adapter the retrieval is delegated to
    *                        when the data is not read directly from VC
    */
   public LegacyAuthorizationServicePropertyProvider(final QueryExecutor queryExecutor,
                                                     final AuthorizationServicePropertyAdapter propertyAdapter) {
      _queryExecutor = queryExecutor;
      _authzPropAdapter = propertyAdapter;
   }

   /**
    * Returns the system privileges of the server of the given entity.
    *
    * @param mor ManagedObjectReference to the entity
    * @return PrivilegeInfo object that contains an array of
    *         supported privileges and localized descriptors for those privileges.
    * @throws Exception Exception
    */
   @type("VmwareDistributedVirtualSwitch,DistributedVirtualSwitch,Folder,Datacenter,ComputeResource,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Network,DistributedVirtualPortgroup,Datastore,StoragePod,OpaqueNetwork")
   public PrivilegeInfo getSystemPrivileges(final ManagedObjectReference mor) throws Exception {
      PrivilegeInfo privilegeInfo = new PrivilegeInfo();

      // The other methods in this class also choose between VC and the adapter. This one uses the
      // same check as getRolesInfo, while getEntityPermission uses the VC version instead.
      if (VCAuthorizationUtil.useLegacyPermissionsCheck(mor)) {
         List<String> localizedKeys = new ArrayList<>();
         AuthorizationManager.Privilege[] privileges = getSystemPrivileges(mor.getServerGuid());

         int index = 0;
         // The array is sized from the privilege list and filled in the same order. Localization
         // keys are collected for every privilege and its group in a single batch, so only one
         // getLocalizedMessage call is made.
         PrivilegeData[] privilegeData = new PrivilegeData[privileges.length];
         for (AuthorizationManager.Privilege privilege : privileges) {
            AuthorizationUtil.addPrivilegeLocalizationKeys(privilege.privId, localizedKeys);
            AuthorizationUtil.addGroupLocalizationKeys(privilege.privGroupName, localizedKeys);
            privilegeData[index++] = createPrivilegeData(privilege);
         }

         privilegeInfo.properties = LocalizationUtil.getLocalizedMessage(
               localizedKeys.toArray(new String[0]), (KeyAnyValue[][]) null);
         privilegeInfo.privilegeData = privilegeData;
      } else {
         privilegeInfo = _authzPropAdapter.getSystemPrivileges(mor);
      }

      return privilegeInfo;
   }

   private PrivilegeData createPrivilegeData(AuthorizationManager.Privilege privilege) {
      PrivilegeData data = new PrivilegeData();
      data.name = privilege.getName();
      data.onParent = privilege.isOnParent();

      // No description is set for these privileges.
      data.description = null;

      data.id = privilege.getPrivId();
      data.group = privilege.getPrivGroupName();

      return data;
   }

   /**
    * Returns the roles that are defined on the given entity.
    *
    * @param entity the entity to get the roles of
    * @return the defined roles
    * @throws Exception Exception
    */
   @type(
       "VmwareDistributedVirtualSwitch,DistributedVirtualSwitch,Folder,Datacenter,ComputeResource,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Network,DistributedVirtualPortgroup,Datastore,StoragePod,OpaqueNetwork")
   public RoleData[] getRolesInfo(final ManagedObjectReference entity) throws Exception {
      RoleData[] rolesData = null;

      if (VCAuthorizationUtil.useLegacyPermissionsCheck(entity)) {
         // The roles come from VCAuthorizationUtil for the entity's server. A role without info
         // gets empty label and summary strings rather than null.
         AuthorizationManager.Role[] roles = VCAuthorizationUtil.getRoles(
               entity.getServerGuid(), true);
         rolesData = new RoleData[roles.length];
         for (int i = 0; i < roles.length; i++) {
            rolesData[i] = createRoleData(roles[i]);
         }
      } else {
         rolesData = _authzPropAdapter.getRolesInfo(entity);
      }

      return rolesData;
   }

   private RoleData createRoleData(AuthorizationManager.Role role) {
      RoleData data = new RoleData();

      data.id = Integer.toString(role.getRoleId());
      data.name = role.getName();
      data.system = role.isSystem();
      data.privilegeIds = role.getPrivilege();

      Description info = role.getInfo();
      if (info != null) {
         data.label = info.getLabel();
         data.summary = info.getSummary();
      } else {
         // Empty strings are used rather than null, so consumers can read the label without a null
         // check.
         data.label = "";
         data.summary = "";
      }

      // No tenant is set for these roles.
      data.tenant = null;

      return data;
   }

   /**
    * Returns the permissions defined on the given entity.
    *
    * @param entity the entity to get the permissions of
    * @return the defined permissions
    * @throws Exception Exception
    */
   @type(
       "VmwareDistributedVirtualSwitch,DistributedVirtualSwitch,Folder,Datacenter,ComputeResource,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Network,DistributedVirtualPortgroup,Datastore,StoragePod,OpaqueNetwork")
   public PermissionInfo[] getEntityPermission(final ManagedObjectReference entity)
            throws Exception {
      PermissionInfo[] permissionInfos = null;

      // Permissions are read directly from VC only on 6.1 or later servers; older servers go
      // through the adapter. The two retrieval calls are started before either future is awaited,
      // so both requests are in flight together.
      if (VcServiceUtil.isVc61OrLater(entity.getServerGuid())) {
         List<PermissionInfo> permissions = new ArrayList<>();
         AuthorizationManager authzMgr = (AuthorizationManager) ManagedObjectUtil.getManagedObject(
               VimSessionUtil.getService(entity.getServerGuid())
                               .getServiceInstanceContent().getAuthorizationManager());

         // Prepare the futures that will be needed
         Future<AuthorizationManager.Permission[]> entityPermissions = new ClientFutureImpl<>();
         // The true argument asks VC to include permissions inherited from ancestors as well as
         // those set on the entity itself.
         authzMgr.retrieveEntityPermissions(entity, true, entityPermissions);

         Future<AuthorizationManager.Permission[]> allPermissions = new ClientFutureImpl<>();
         authzMgr.retrievePermissions(allPermissions);

         AuthorizationManager.Permission[] pmap = entityPermissions.get();
         // Only permissions placed on a root folder are kept for the comparison below. For
         // example, with 10 permissions of which 2 are on root folders, the collection holds those
         // 2.
         Collection<AuthorizationManager.Permission> roots = getRootPermissions(allPermissions.get());
         for (AuthorizationManager.Permission p : pmap) {
            PermissionInfo info = getPermissionInfo(p);
            permissions.add(info);

            // Root folder permissions that are not among the root permissions
            // use the root node URI as their entity.
            if (ManagedObjectUtil.isRootFolder(p.getEntity()) && !permissionExistsInCollection(p, roots)) {
               info.permission.entity = AuthorizationObjectUtil.ROOT_NODE_URI;
            }
         }

         permissionInfos = ArrayUtil.toArray(permissions, PermissionInfo.class);
      } else {
         permissionInfos = _authzPropAdapter.getEntityPermission(entity);
      }

      return permissionInfos;
   }

   private static Collection<AuthorizationManager.Permission> getRootPermissions(
         AuthorizationManager.Permission[] allPermissions) {
      Collection<AuthorizationManager.Permission> rootsOnly =
            new ArrayList<>();

      for (AuthorizationManager.Permission permission : allPermissions) {
         if (ManagedObjectUtil.isRootFolder(permission.getEntity())) {
            rootsOnly.add(permission);
         }
      }

      return rootsOnly;
   }

   private static boolean permissionExistsInCollection(AuthorizationManager.Permission permission,
         Collection<AuthorizationManager.Permission> collection) {
      // Permissions are compared by propagation, role, principal and group flag.
      for (AuthorizationManager.Permission perm : collection) {
         if (arePermissionsEqual(perm, permission)) {
            return true;
         }
      }

      return false;
   }

   /**
    * The checks run from cheapest to most specific. Reference identity or equals() short-circuits
    * to true; after that, any difference in propagate flag, role id, principal or group flag makes
    * the result false. The entity is never compared, so the same grant on two different root
    * folders counts as equal. The principal of perm1 must not be null.
    */
   private static boolean arePermissionsEqual(AuthorizationManager.Permission perm1,
         AuthorizationManager.Permission perm2) {
      if (perm1 == perm2) {
         return true;
      } else if (perm1.equals(perm2)) {
         return true;
      } else if ((perm1.isPropagate() != perm2.isPropagate())) {
         return false;
      } else if (perm1.getRoleId() != perm2.getRoleId()) {
         return false;
      } else if (!perm1.getPrincipal().equals(perm2.getPrincipal())) {
         return false;
      } else if (perm1.isGroup() != perm2.isGroup()) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * A failed role lookup is logged and skipped. The permission is still returned, just without a
    * label, so one bad role does not fail the whole listing.
    */
   private PermissionInfo getPermissionInfo(AuthorizationManager.Permission p) {
      PermissionInfo permissionInfo = new PermissionInfo();

      PermissionData permission = VCAuthorizationUtil.toPermissionData(p);
      try {
         // Get the role label
         ManagedObjectReference mor = p.entity;
         AuthorizationManager.Role vcRole  = VCAuthorizationUtil.getRole(p.roleId,
                                               mor.getServerGuid());
         // The label stays null when the role is not found or has no info.
         if (vcRole != null && vcRole.info != null) {
            permissionInfo.label = vcRole.info.label;
         }
      } catch (Exception e) {
         _logger.warn("Failed to retrieve role information:", e);
      }

      permissionInfo.permission = permission;
      return permissionInfo;
   }

   /**
    * Returns the root folders of all linked VC instances as role providers.
    *
    * @param serviceId the ID property of this service
    * @return an array of provider data
    */
   @type("vsphere:vSphereClientInstance")
   public RoleProviderData[] getRoleProviders(final URI serviceId) {
      List<RoleProviderData> roleProviders = new LinkedList<>();

      for (LinkedVcGroup vcGroup : VimSessionUtil.getLinkedVcGroupRegistry().getLinkedVcGroups()) {
         // Every VC in every linked group is listed; each contributes its root folder as the
         // provider, labelled with the service name and tagged with its version.
         for (VcService vcService : (Collection<VcService>) (Collection) vcGroup.getVcServices()) {
            ManagedObjectReference provider = vcService.getServiceInstanceContent().rootFolder;

            RoleProviderData data = new RoleProviderData();
            data.label = VcServiceUtil.getServiceName(provider.getServerGuid());
            data.version = vcService.getServiceVersion();
            data.provider = provider;
            roleProviders.add(data);
         }
      }

      // An empty registry yields an empty array, not null.
      return roleProviders.toArray(new RoleProviderData[roleProviders.size()]);
   }

   /**
    * Returns the role provider of the authz service.
    *
    * @return The RoleProviderData containing the role provider info
    *         for the authz service, or null if no privileges are granted
    *         on the root node or the query fails
    */
   @SuppressWarnings("unused")
   private RoleProviderData getAuthzRoleProvider() {
      RoleProviderData data = null;

      URI roleProvider = AuthorizationObjectUtil.ROOT_NODE_URI;
      try {
         String[] grantedPrivileges = (String[]) _queryExecutor.getProperty(
               roleProvider, "grantedPrivileges");
         if (!ArrayUtil.isNullOrEmpty(grantedPrivileges)) {
            data = new RoleProviderData();
            data.label = VimServicesVsphereUtil.getLocalizedString(
                  "AuthzService.roleProvider");
            data.provider = roleProvider;
         }
      } catch (Exception e) {
         data = null;
      }

      return data;
   }

   /**
    * Returns the privilege list of the start-up VC of the linked group of the
    * given service, cached per session.
    *
    * @param serviceGuid the GUID of the service
    * @return the privileges, or an empty array if the service has no linked group
    * @throws Exception Exception
    */
   private AuthorizationManager.Privilege[] getSystemPrivileges(String serviceGuid) throws Exception {
      AuthorizationManager.Privilege[] general;

      LinkedVcGroup vcGroup = VimSessionUtil.getLinkedVcGroupRegistry()
            .getLinkedGroupByServiceUuid(serviceGuid);
      // A service with no linked group gets an empty array rather than null. The caller then
      // builds empty privilege data and localizes an empty key list.
      if (vcGroup == null) {
         return new AuthorizationManager.Privilege[0];
      }

      VcService vcService = vcGroup.getStartUpVcService();
      Object SYNC_OBJECT = SessionUtil.getSyncObject(PRIVILEGE_INFO_SYNC, null);

      // The lock object comes from the session under PRIVILEGE_INFO_SYNC. So concurrent requests
      // in one session share a single privilege cache map, and only one of them fetches the list
      // from VC for a given start-up service.
      synchronized (SYNC_OBJECT) {
         Map<String, AuthorizationManager.Privilege[]> privilegePerTargets =
               (Map<String, AuthorizationManager.Privilege[]>) SessionUtil.
               getData(PRIVILEGE_INFO);
         if (privilegePerTargets == null) {
            privilegePerTargets = new HashMap<>();
            SessionUtil.setData(PRIVILEGE_INFO, privilegePerTargets);
         }
         // The cache is keyed by the start-up VC's service GUID, not by the requested serviceGuid.
         // So every member of a linked group shares one cached privilege list, fetched from the
         // start-up VC.
         general = privilegePerTargets.get(vcService.getServiceGuid());
         if (general != null) {
            return general;
         }

         AuthorizationManager authzMgr =
               (AuthorizationManager) ManagedObjectUtil.getManagedObject(
                     vcService.getServiceInstanceContent().getAuthorizationManager());
         // The fetch runs inside the lock, so other callers in the same session wait until it
         // returns. If it throws, nothing is stored and the next call retries.
         general = authzMgr.getPrivilegeList();
         privilegePerTargets.put(vcService.getServiceGuid(), general);
         return general;
      }
   }
}
