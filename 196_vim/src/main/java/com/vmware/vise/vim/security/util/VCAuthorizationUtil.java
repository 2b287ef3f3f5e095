package com.vmware.vise.vim.security.util;

import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.authz.Principal;
import com.vmware.cis.authz.Principal.Type;
import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationService;
import com.vmware.vise.vim.security.data.PermissionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility for fetching role data from a VC (cached per SSO domain in the session)
 * and for converting between permission representations.
 */
public class VCAuthorizationUtil {

   private static final Log _logger = LogFactory.getLog(VCAuthorizationUtil.class);

   @Deprecated
   /*
    * Role info session data key
    */
   public static final String ROLE_INFO = "ROLE_INFO";

   @Deprecated
   /*
    * Role info session data sync key
    */
   public static final String ROLE_INFO_SYNC = "ROLE_INFO_SYNC";

   private static final Version LEGACY_VERSION = new Version("5.5");

   private static final String PERMISSION_MODE_CACHE_KEY = "permission.mode.cache.key";

   private static final String PERMISSION_MODE_CONFIG_KEY = "permissions.mode";

   private static ConfigurationService configurationService;

   /**
    * Initialize with the configuration manager.
    *
    * @param configurationService ConfigurationService instance
    */
   public static void setConfigurationService(ConfigurationService configurationService) {
      VCAuthorizationUtil.configurationService = configurationService;
   }

   private static enum PermissionMode {
      auto, legacy, authz
   };

   /**
    * Get roles to be displayed in UI.
    *
    * @param serviceUuid  - the composite key for VC
    * @param forceSync    Flag for whether to sync roles from VC
    * @return array of associated with authorization manager roles.
    * @throws Exception
    */
   public static AuthorizationManager.Role[] getRoles(String serviceUuid, boolean forceSync) throws Exception {
      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
      LinkedVcGroup linkedGroup = registry.getLinkedGroupByServiceUuid(serviceUuid);
      // An unknown service UUID, or one whose group lacks that VC, yields an empty array rather
      // than an exception, so callers can iterate without a null check.
      if (linkedGroup == null) {
         return new AuthorizationManager.Role[0];
      }

      VcService vcService = linkedGroup.getVcService(serviceUuid);
      if (vcService == null) {
         return new AuthorizationManager.Role[0];
      }

      SsoDomain ssoDomain = vcService.getSsoDomain();
      // One session-wide lock covers both the lazy creation of the per-domain map and the cache
      // check/fill, so two requests in the same session cannot each install their own map or
      // interleave a read with a put.
      synchronized (SessionUtil.getSyncObject(ROLE_INFO_SYNC, null)) {
         Map<SsoDomain, AuthorizationManager.Role[]> rolesBySsoDomain =
               (Map<SsoDomain, AuthorizationManager.Role[]>) SessionUtil.getData(ROLE_INFO);
         if (rolesBySsoDomain == null) {
            rolesBySsoDomain = new HashMap<>();
            SessionUtil.setData(ROLE_INFO, rolesBySsoDomain);
         }
         boolean useCache = !forceSync;
         // Roles are cached per SSO domain, not per VC: any VC in the same domain reuses the first
         // fetched role list until a forced sync replaces it.
         AuthorizationManager.Role[] roles = rolesBySsoDomain.get(ssoDomain);
         // A cached array is returned only when forceSync is false; a forced sync always calls the
         // VC and overwrites the entry for this domain.
         if (roles != null && useCache) {
            _logger.debug("Returning role data from cache for: " + serviceUuid);
            return roles;
         }
         roles = getRolesFromVC(vcService);
         rolesBySsoDomain.put(ssoDomain, roles);
         return roles;
      }
   }

   /**
    * Hit up a VC Service for the role data
    *
    * @param vcService
    * @return array of roles
    * @throws Exception
    */
   @Deprecated
   private static AuthorizationManager.Role[] getRolesFromVC(VcService vcService) throws Exception {

      ManagedObjectReference authManagerRef =
            vcService.getServiceInstanceContent().getAuthorizationManager();

      _logger.debug("Fetching role data from VC: " + authManagerRef.getServerGuid());

      AuthorizationManager authManager = ManagedObjectUtil.getManagedObject(authManagerRef);
      AuthorizationManager.Role[] roles = authManager.getRoleList();
      return roles;
   }

   /**
    * Get role to be displayed in UI for a specific VC service
    *
    * @param roleId       - ID of the role
    * @param serviceUuid  - the composite key for VC
    * @return the found role, or null if no such one exists
    * @throws Exception
    */
   public static AuthorizationManager.Role getRole(Integer roleId, String serviceUuid)
         throws Exception {
      AuthorizationManager.Role[] roles = getRoles(serviceUuid, false);
      for (AuthorizationManager.Role r : roles) {
         // roleId is unboxed here, so a null roleId throws NullPointerException even though the
         // roles array may be empty.
         if (roleId.intValue() == r.roleId) {
            return r;
         }
      }
      // Also reached when the roles array is empty because the VC could not be resolved.
      return null;
   }

   /**
    * Get the ManagedObject for the authorization manager of the VC.
    *
    * @param serviceUuid the composite key for VC
    * @return AuthorizationManager managed object
    * @throws Exception
    */
   public static AuthorizationManager getAuthorizationManager(String serviceUuid) throws
         Exception {

      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
      LinkedVcGroup group = registry.getLinkedGroupByServiceUuid(serviceUuid);
      // Unlike getRoles, no null checks: an unknown service UUID surfaces as a
      // NullPointerException from the group or service lookup.
      VcService vcService = group.getVcService(serviceUuid);

      ManagedObjectReference authManagerRef =
            vcService.getServiceInstanceContent().getAuthorizationManager();
      AuthorizationManager authManager = ManagedObjectUtil.getManagedObject(authManagerRef);
      return authManager;
   }

   /**
    * Get version of the VC.
    *
    * @param serviceGuid VC service GUID
    * @return version
    */
   private static String getVersion(String serviceGuid) {
      VcService vcService = VimSessionUtil.getService(serviceGuid);

      if (vcService == null) {
         return null;
      }

      ServiceInstance serviceInstance = vcService.getServiceInstance();
      ServiceInstanceContent content = serviceInstance.getContent();
      AboutInfo aboutInfo = content.getAbout();

      return aboutInfo.getVersion();
   }

   /**
    * @return PermissionMode enum from configuration.
    */
   private static PermissionMode getPermissionMode() {
      String tmp = configurationService.getProperty(PERMISSION_MODE_CONFIG_KEY);
      try {
         // Enum.valueOf needs an exact, case-sensitive constant name; a missing property (null) or
         // any other text falls into the catch and resolves to auto.
         PermissionMode mode = Enum.valueOf(PermissionMode.class, tmp);
         return mode;
      } catch (Exception e) {
         _logger.info(String.format("Parsing %s failed: %s. Using default value.",
               PERMISSION_MODE_CONFIG_KEY, e.getMessage()));
         // auto is the fallback for every parse failure, so a misspelled setting silently behaves
         // like an unset one apart from this info log.
         return PermissionMode.auto;
      }
   }

   /**
    * Check if the VC is linked in a startup vCenter group
    * @param serviceGuid VC service GUID
    * @return true if the VC is linked in a startup vCenter group, false otherwise
    */
   private static boolean isStartupLinkedVCGroup(String serviceGuid) {
      HttpSession httpSession = SessionUtil.getHttpSession();
      LinkedVcGroupRegistry linkedVcGroupRegistry = VimSessionUtil
            .getLinkedVcGroupRegistry(httpSession);
      LinkedVcGroupRegistry.StartupGroupUtils utils = linkedVcGroupRegistry.getUtils();

      for (LinkedVcGroup group : utils.getStartupLinkedVcGroups()) {
         for (VcService service : group.getVcServices()) {
            // Comparison is by service GUID across every VC of every startup linked group; the
            // first match ends the search.
            if (service.getServiceGuid().equals(serviceGuid)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Converts PermissionData, does not preserve the ID.
    * @param data PermissionData
    * @return Permission object
    */
   public static AuthorizationManager.Permission toPermission(PermissionData data) {
      AuthorizationManager.Permission permission = new AuthorizationManager.Permission();
      // The cast fails with ClassCastException if entity holds anything other than a
      // ManagedObjectReference.
      permission.entity = (ManagedObjectReference) data.entity;
      permission.principal = data.principal;
      permission.group = data.group;
      // Integer.parseInt throws NumberFormatException when roleId is null or not a decimal
      // integer, e.g. "-1" parses to -1 but "admin" fails.
      permission.roleId = Integer.parseInt(data.roleId);
      permission.propagate = data.propagate;
      return permission;
   }

   /**
    * Converts an array of PermissionData, does not preserve the ID.
    * @param dataArray Array of PermissionData objects
    * @return Array of Permission objects
    */
   public static AuthorizationManager.Permission[] toPermissions(PermissionData[] dataArray) {
      List<AuthorizationManager.Permission> result = new ArrayList<>();
      // toSafe lets a null input array produce an empty result instead of failing.
      for (PermissionData data : ArrayUtil.toSafe(dataArray, PermissionData.class)) {
         AuthorizationManager.Permission permission = toPermission(data);
         result.add(permission);
      }
      return ArrayUtil.toArray(result, AuthorizationManager.Permission.class);
   }

   /**
    * Convert an array of Permission objects to {@link PermissionData} instances.
    * @param permissions  Permissions for an Entity.
    * @return  Array of PermissionData objects, empty if none are given.
    */
   public static PermissionData[] toPermissionData(AuthorizationManager.Permission[] permissions) {

      // Null and empty input both give a new zero-length array, never null.
      if (ArrayUtil.isNullOrEmpty(permissions)) {
         return new PermissionData[0];
      }

      PermissionData[] result = new PermissionData[permissions.length];
      for (int i = 0; i < permissions.length; i++) {
         AuthorizationManager.Permission permission = permissions[i];
         result[i] = toPermissionData(permission);
      }
      return result;
   }

   /**
    * Convert a Permission object to a {@link PermissionData} instance.
    * @param permission  Permission for an Entity.
    * @return  PermissionData object without an ID.
    */
   public static PermissionData toPermissionData(AuthorizationManager.Permission permission) {

      PermissionData result = new PermissionData();
      // The id is cleared on purpose: a Permission carries no ID, so the result cannot be matched
      // back to a stored permission by id.
      result.id = null;
      result.entity = permission.entity;
      result.principal = permission.principal;
      result.group = permission.group;
      // roleId becomes its decimal text, e.g. 512 gives "512", which toPermission parses back to
      // the same number.
      result.roleId = Integer.toString(permission.roleId);
      result.propagate = permission.propagate;
      return result;
   }

   public static PermissionData toPermissionData(PermissionTypes.Info permission,
         AuthorizationService authz) {

      PermissionData result = new PermissionData();
      result.id = permission.getId();
      result.entity = authz.getReference(permission.getResourceId());
      // Only USER and GROUP are mapped; for any other principal type, principal and group keep
      // PermissionData's default values.
      Principal.Type pt = permission.getPrincipal().getType();
      if (pt == Type.USER) {
         result.principal = permission.getPrincipal().getUserName();
         result.group = false;
      } else if (pt == Type.GROUP) {
         result.principal = permission.getPrincipal().getGroupName();
         result.group = true;
      }
      // Only the first role ID is kept, so a permission listing several roles loses all but one;
      // with none, roleId keeps its default value and just a warning is logged.
      if (ArrayUtil.isNullOrEmpty(permission.getRoleId())) {
         _logger.warn(
               String.format("roleId for permission: \"%s\" is null or empty", permission.toString()));
      } else {
         result.roleId = permission.getRoleId().get(0);
      }
      result.propagate = permission.getPropagate();
      return result;
   }

   /**
    * Entity and ID are not copied; only principal, propagate and role are set.
    */
   public static PermissionTypes.Info toVapiPermission(PermissionData data) {
      PermissionTypes.Info permission = new PermissionTypes.Info();
      permission.setPrincipal(getPrincipal(data));
      permission.setPropagate(data.propagate);
      // Wraps the single roleId in a one-element list, mirroring toPermissionData, which reads
      // back only element 0.
      permission.setRoleId(Arrays.asList(data.roleId));
      return permission;
   }

   /**
    * Build a principal from a PermissionData.
    * @param data PermissionData object
    * @return Principal object
    */
   public static Principal getPrincipal(PermissionData data) {
      Principal principal = new Principal();
      // group decides which name field is set, and the other name field stays unset, e.g. group
      // true puts the text into the group name with type GROUP.
      if (data.group) {
         principal.setGroupName(data.principal);
         principal.setType(Type.GROUP);
      } else {
         principal.setUserName(data.principal);
         principal.setType(Type.USER);
      }
      return principal;
   }
}
