/*
 * Serves authorization data for vCenter inventory objects to a data-query layer: system privileges
 * with localized labels, roles sorted for display, per-entity permissions, and role providers for
 * the vCenter services of every linked group. The public property methods carry annotations naming
 * the object types they serve, and each resolves the target server from the object's server GUID.
 * Permissions come straight from the vCenter AuthorizationManager on 6.5 or later servers and from
 * the injected adapter otherwise. System privileges are fetched once per startup vCenter of a
 * linked group and cached in the user session, with cache reads and writes done while holding a
 * session sync object. Root-folder permissions with no matching permission among the server's own
 * root-folder permissions are re-pointed to a shared root node URI.
 */
package com.vmware.vise.vim.security.impl;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.AuthorizationManager.Permission;
import com.vmware.vim.binding.vim.AuthorizationManager.Privilege;
import com.vmware.vim.binding.vim.AuthorizationManager.Role;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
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
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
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
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VcAuthorizationServicePropertyProvider implements PropertyProviderBean {
   private static final Log _logger = LogFactory .getLog(VcAuthorizationServicePropertyProvider.class);
   /**
    * Key of the session sync object held while the privilege cache is read or filled.
    */
   private static final String PRIVILEGE_INFO_SYNC = "PRIVILEGE_INFO_SYNC";
   /**
    * Session data key of the map from startup vCenter service GUID to its privilege array.
    */
   private static final String PRIVILEGE_INFO = "PRIVILEGE_INFO";

   private final AuthorizationServicePropertyAdapter _authzPropAdapter;
   /**
    * Read by getAuthzRoleProvider to query the granted privileges of the root node.
    */
   private final QueryExecutor _queryExecutor;



   public VcAuthorizationServicePropertyProvider(
                                                 QueryExecutor queryExecutor,
                                                 AuthorizationServicePropertyAdapter authzPropAdapter) {

      _queryExecutor = queryExecutor;
      _authzPropAdapter = authzPropAdapter;
   }

   /**
    * Returns object's privilege data and the localized labels of
    * each privilege.
    * @param objRef for which the data should be retrieved
    * @return object's privilege data and the labels
    * @throws Exception
    */
   @type("VmwareDistributedVirtualSwitch,DistributedVirtualSwitch,Folder,Datacenter,ComputeResource,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Network,DistributedVirtualPortgroup,Datastore,StoragePod,OpaqueNetwork")
   public PrivilegeInfo getSystemPrivileges(ManagedObjectReference objRef)
         throws Exception {
      // Gathers every privilege key and group key so that all labels can be resolved in one lookup
      // afterwards.
      ArrayList<String> keys = new ArrayList<String>();
      // Privileges come from the startup service of objRef's linked group, not from objRef's own
      // server. A server GUID with no registered group yields an empty array, giving empty
      // privilege data and an empty key list.
      AuthorizationManager.Privilege[] privileges = getSystemPrivileges(objRef.getServerGuid());
      PrivilegeData[] privilegeData = new PrivilegeData[privileges.length];

      int i = 0;
      for (AuthorizationManager.Privilege item : privileges) {
         AuthorizationUtil.addPrivilegeLocalizationKeys(item.privId, keys);

         // The labels of all used groups should be retrieved
         // by default and not only the explicitly requested ones
         String groupKey = item.privGroupName;
         AuthorizationUtil.addGroupLocalizationKeys(groupKey, keys);

         // i advances once per privilege, so privilegeData is filled completely with no null
         // slots.
         privilegeData[i++] = createPrivilegeData(item);
      }

      // One batch call turns all collected keys into a key-to-label map, which is returned with
      // the raw data so callers can label privileges and groups.
      Map<String, String> properties = LocalizationUtil.getLocalizedMessage(keys.toArray(new String[0]), (KeyAnyValue[][]) null);

      PrivilegeInfo result = new PrivilegeInfo();
      result.properties = properties;
      result.privilegeData = privilegeData;

      return result;
   }

   @type("VmwareDistributedVirtualSwitch,DistributedVirtualSwitch,Folder,Datacenter,ComputeResource,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Network,DistributedVirtualPortgroup,Datastore,StoragePod,OpaqueNetwork")
   public RoleData[] getRolesInfo(ManagedObjectReference objRef)
            throws Exception {
      AuthorizationManager.Role[] roles = VCAuthorizationUtil.getRoles(objRef.getServerGuid(), true);

      // Sorts in place: null roles first, then system roles, then ascending by absolute role id.
      Arrays.sort(roles, new RoleComparator());

      RoleData[] result = new RoleData[roles.length];
      for (int i = 0; i < roles.length; i++) {
         result[i] = createRoleData(roles[i]);
      }

      return result;
   }

   @type("VmwareDistributedVirtualSwitch,DistributedVirtualSwitch,Folder,Datacenter,ComputeResource,HostSystem,VirtualMachine,VirtualApp,ClusterComputeResource,ResourcePool,Network,DistributedVirtualPortgroup,Datastore,StoragePod,OpaqueNetwork")
   public PermissionInfo[] getEntityPermission(ManagedObjectReference objRef)
            throws Exception {

      PermissionInfo[] result = null;
      // Picks the source by server version: 6.5 or later servers are queried directly through
      // their AuthorizationManager, and older ones are delegated to the adapter.
      if (VcServiceUtil.is65VcOrLaterByServerGuid(objRef.getServerGuid(), true)) {
         result = getPermissionsFromVc(objRef);
      } else {
         result = _authzPropAdapter.getEntityPermission(objRef);
      }

      return result;
   }

   @type("vsphere:vSphereClientInstance")
   public RoleProviderData[] getRoleProviders(URI object) {
      // One entry is added per vCenter service of each linked group, in registry order, with no
      // de-duplication.
      List<RoleProviderData> result = new LinkedList<RoleProviderData>();

      LinkedVcGroupRegistry vcGroupRegistry = VimSessionUtil.getLinkedVcGroupRegistry();

      LinkedVcGroup[] linkedVcGroups = vcGroupRegistry.getLinkedVcGroups();
      for (LinkedVcGroup group : linkedVcGroups) {
         Collection<VcService> vcServices = group.getVcServices();
         for (VcService service : vcServices) {
            ServiceInstanceContent content = service.getServiceInstanceContent();
            ManagedObjectReference rootFolder = content.rootFolder;

            RoleProviderData rpd = new RoleProviderData();
            // The label is the service name looked up by the root folder's server GUID, and the
            // root folder reference itself serves as the provider object.
            rpd.label = VcServiceUtil.getServiceName(rootFolder.getServerGuid());
            rpd.version = service.getServiceVersion();
            rpd.provider = rootFolder;
            result.add(rpd);
         }
      }

      return result.toArray(new RoleProviderData[result.size()]);
   }

   /**
    * Orders roles for display. Example: two non-system roles with ids -5 and 3 compare as 5
    * against 3, so the role with id 3 comes first.
    */
   private static class RoleComparator implements Comparator<AuthorizationManager.Role> {
      @Override
      public int compare(Role r1, Role r2) {
         if (r1 == null && r2 == null) {
            return 0;
         }

         if (r1 == null) {
            return -1;
         }

         if (r2 == null) {
            return 1;
         }

         // system roles should always be on top
         if (r1.isSystem() && !r2.isSystem()) {
            return -1;
         }

         if (!r1.isSystem() && r2.isSystem()) {
            return 1;
         }

         return Integer.compare( Math.abs( r1.getRoleId() ),
                                 Math.abs( r2.getRoleId() ) );
      }
   }

   private RoleData createRoleData(Role role) {
      RoleData roleData = new RoleData();
      // The id is kept as a decimal string, so role id -1 becomes "-1".
      roleData.id = Integer.toString(role.getRoleId());
      roleData.name = role.getName();
      roleData.system = role.isSystem();
      roleData.privilegeIds = role.getPrivilege();

      Description roleDescription = role.getInfo();
      // Only roles with a description get a localized label and summary; the others get empty
      // strings instead of null.
      if(roleDescription != null) {
        roleData.label = AuthorizationUtil.getRoleLocalizedName(role.getName());
        roleData.summary = roleDescription.getSummary();
      } else {
        roleData.label = "";
        roleData.summary = "";
      }

      // Roles read from vCenter carry no tenant.
      roleData.tenant = null;

      return roleData;
   }

   private PermissionInfo[] getPermissionsFromVc(ManagedObjectReference objRef)
         throws Exception {
      VcService service = VimSessionUtil.getService(objRef.getServerGuid());
      AuthorizationManager authManager = (AuthorizationManager) ManagedObjectUtil.
            getManagedObject(service.getServiceInstanceContent().authorizationManager);

      // Both requests are issued before either get(), so they can run at the same time; get()
      // blocks until the result arrives and throws if the call failed.
      Future<AuthorizationManager.Permission[]> permissionsFuture = new ClientFutureImpl<Permission[]>();
      // The true flag asks for inherited permissions as well as those set directly on objRef.
      authManager.retrieveEntityPermissions(objRef, true, permissionsFuture);

      Future<AuthorizationManager.Permission[]> localPermissionsFuture = new ClientFutureImpl<Permission[]>();
      // Retrieves the permissions defined on this server; they are used only to decide which
      // root-folder permissions are local.
      authManager.retrievePermissions(localPermissionsFuture);

      AuthorizationManager.Permission[] permissions = permissionsFuture.get();
      AuthorizationManager.Permission[] localPermissions = localPermissionsFuture.get();

      PermissionInfo[] pInfos = new PermissionInfo[permissions.length];

      int counter = 0;
      // Only the local root-folder permissions are kept, so each membership check below scans this
      // smaller collection.
      Collection<AuthorizationManager.Permission> localRootPermissions = getRootPermissions(localPermissions);
      for (AuthorizationManager.Permission permission : permissions) {
         PermissionInfo pInfo = getPermissionInfo(permission);
         pInfos[counter++] = pInfo;
         // Membership uses arePermissionsEqual, which ignores the entity; a root-folder permission
         // matching any local root permission in propagate, role, principal and group flag keeps
         // its managed object reference.
         if (ManagedObjectUtil.isRootFolder(permission.getEntity()) && !permissionExistsInCollection(permission, localRootPermissions)) {
            //change Mo-ref to a temp uri, which will be later generated in a different URI prefix -> authz data
            pInfo.permission.entity = AuthorizationObjectUtil.ROOT_NODE_URI;
         }
      }

      return pInfos;
   }

   private PrivilegeData createPrivilegeData(Privilege privilege) {
      PrivilegeData privilegeData = new PrivilegeData();

      privilegeData.name = privilege.getName();
      privilegeData.onParent = privilege.isOnParent();

      // Left empty; display text comes from the localized properties map built by
      // getSystemPrivileges.
      privilegeData.description = null;

      privilegeData.id = privilege.getPrivId();
      privilegeData.group = privilege.getPrivGroupName();

      return privilegeData;
   }

   /**
    * Returns the entries whose entity is a root folder, or an empty collection when none match.
    */
   private static Collection<Permission> getRootPermissions(Permission[] permissions) {
      Collection<Permission> result = new ArrayList<Permission>();

      for (Permission permission : permissions) {
         if (ManagedObjectUtil.isRootFolder(permission.getEntity())) {
            result.add(permission);
         }
      }
      return result;
   }

   private static boolean permissionExistsInCollection(Permission permission, Collection<Permission> collection) {
      for (Permission p : collection) {
         if (arePermissionsEqual(p, permission)) {
            return true;
         }
      }
      return false;
   }


   /**
    * After identity and equals() both fail, permissions count as equal when propagate, role id,
    * principal and group flag all match; the entity is not compared.
    */
   private static boolean arePermissionsEqual(Permission p1, Permission p2) {
      if (p1 == p2) {
         return true;
      }

      if (p1.equals(p2)) {
         return true;
      }

      if (p1.isPropagate() != p2.isPropagate()) {
         return false;
      }

      if (p1.getRoleId() != p2.getRoleId()) {
         return false;
      }

      if (!p1.getPrincipal().equals(p2.getPrincipal())) {
         return false;
      }

      if (p1.isGroup() != p2.isGroup()) {
         return false;
      }

      return true;
   }

   /**
    * A failed role lookup is only logged as a warning, leaving the label unset while the
    * permission data is still returned.
    */
   private PermissionInfo getPermissionInfo(Permission permission) {
      PermissionInfo pInfo = new PermissionInfo();

      PermissionData data = VCAuthorizationUtil
            .toPermissionData(permission);

      try {
         AuthorizationManager.Role role = VCAuthorizationUtil.getRole(
               permission.roleId, permission.entity.getServerGuid());
         if (role != null && role.info != null) {
            pInfo.label = role.info.label;
         }
      } catch (Exception e) {
         _logger.warn("Failed to retrieve role information:", e);
      }

      pInfo.permission = data;
      return pInfo;
   }

   /**
    * Tries to construct {@link RoleProviderData}
    * for AuthorizationService by checking if the current user has any valid roles.
    */
   private RoleProviderData getAuthzRoleProvider() {
      // Returns null when the root node reports null or no granted privileges, or when the query
      // throws; otherwise returns a provider with a localized label pointing at the root node URI.
      RoleProviderData result = null;

      Object provider = AuthorizationObjectUtil.ROOT_NODE_URI;
      try {
         String[] privileges = (String[]) _queryExecutor.getProperty(provider, "grantedPrivileges");
         if (ArrayUtil.isNullOrEmpty(privileges)) {
            return null;
         }

         result = new RoleProviderData();
         result.label = VimServicesVsphereUtil.getLocalizedString("AuthzService.roleProvider");
         result.provider = provider;
      } catch (Exception e) {
         return null;
      }


      return result;
   }

   /**
    *  Use vc startup service instance to get the privileges for the tenant(linked) vc group.
    *  Query AuthorizationManager instance on the start up service. Result will be cached
    *  at user session.
    */
   private AuthorizationManager.Privilege[] getSystemPrivileges(String serviceUuid)
         throws Exception {
      // Finds the linked group that owns the service; an unknown UUID returns an empty array and
      // caches nothing.
      final LinkedVcGroupRegistry registry = VimSessionUtil
            .getLinkedVcGroupRegistry();
      final LinkedVcGroup group = registry.getLinkedGroupByServiceUuid(serviceUuid);
      if (group == null) {
         return new AuthorizationManager.Privilege[0];
      }
      VcService vcService = group.getStartUpVcService();

      // Checking and filling the cache while holding this sync object keeps concurrent requests in
      // the session from building two maps or fetching the same privileges twice.
      synchronized (SessionUtil.getSyncObject(PRIVILEGE_INFO_SYNC, null)) {
         Map<String, AuthorizationManager.Privilege[]> privilegesByStartupVcUuid;
         privilegesByStartupVcUuid = (Map<String, AuthorizationManager.Privilege[]>) SessionUtil
               .getData(PRIVILEGE_INFO);
         if (privilegesByStartupVcUuid == null) {
            privilegesByStartupVcUuid = new HashMap<String, AuthorizationManager.Privilege[]>();
            SessionUtil.setData(PRIVILEGE_INFO,
                  privilegesByStartupVcUuid);
         }

         // The cache is keyed by the startup service GUID, so every vCenter in one linked group
         // shares a single entry; two servers of the same group cost one remote fetch.
         AuthorizationManager.Privilege[] privileges = privilegesByStartupVcUuid.get(vcService.getServiceGuid());
         if (privileges != null) {
            return privileges;
         }

         ManagedObjectReference authManagerRef = vcService
               .getServiceInstanceContent().getAuthorizationManager();
         AuthorizationManager authManager = (AuthorizationManager) ManagedObjectUtil
               .getManagedObject(authManagerRef);

         // Fetch privilege data from the authorization manager
         privileges = authManager.getPrivilegeList();

         privilegesByStartupVcUuid.put(vcService.getServiceGuid(),
               privileges);
         return privileges;
      }
   }
}
