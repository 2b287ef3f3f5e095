package com.vmware.vise.vim.security.util;

import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.authz.Principal;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationService;
import com.vmware.vise.vim.security.data.PermissionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers for VC permission handling. Caches live in the HTTP session through SessionUtil,
 * so the results here are scoped to the current user session.
 */
public class VCAuthorizationUtil {

   private static final Log _logger = LogFactory
         .getLog(VCAuthorizationUtil.class);

   /** Used internally for caching Role related data and marked as deprecated */
   @Deprecated
   public static final String ROLE_INFO = "ROLE_INFO";

   /** Used internally for caching Role related data and marked as deprecated */
   @Deprecated
   public static final String ROLE_INFO_SYNC = "ROLE_INFO_SYNC";

   /**
    * Only VC of this or older version should use VC permission model.
    */
   private static final Version LEGACY_VERSION = new Version("5.5");

   /**
    * Key to store cached PermissionMode in HttpSession
    */
   private static final String PERMISSION_MODE_CACHE_KEY =
         "permission.mode.cache.key";

   /**
    * Key to permissions setting in the configuration file
    */
   private static final String PERMISSION_MODE_CONFIG_KEY = "permissions.mode";

   /**
    * The configuration service
    */
   private static ConfigurationService configurationService;

   private static enum PermissionMode {
      auto, legacy, authz
   };


   /**
    * Sets the configuration service
    * 
    * @param configurationService the ConfigurationService
    */
   public static void setConfigurationService(
         ConfigurationService configurationService) {
      // Stored in a static field shared by every caller. getPermissionMode dereferences it, so it
      // must be set before useLegacyPermissionsCheck runs or the mode lookup throws.
      VCAuthorizationUtil.configurationService = configurationService;
   }


   /**
    * Returns the VC roles from the cache.
    * 
    * @param sliceId LinkedVcService's uuid
    * @param refresh if true, gets the latest roles from the VC.
    * @return Role[]
    * @throws Exception
    *
    * @deprecated the role data is cached in the HTTP session.
    */
   @Deprecated
   public static AuthorizationManager.Role[] getRoles(
         String sliceId, boolean refresh) throws Exception {
      // A null group means the slice is unknown in this session's registry, and the caller gets an
      // empty array instead of an exception.
      LinkedVcGroup linkedGroup = VimSessionUtil.getLinkedVcGroupRegistry()
            .getLinkedGroupByServiceUuid(sliceId);
      if (linkedGroup == null){
         return new AuthorizationManager.Role[]{};
      }
      // The cache is keyed by the startup VC's GUID, not by sliceId, so every slice in one linked
      // group shares a single cached role list.
      String guid =
            linkedGroup.getStartUpVcService().getServiceGuid();
      // Locking on the shared sync object makes the check-then-create of the map and the
      // fetch-then-put run as one step per sync object.
      synchronized (SessionUtil.getSyncObject(ROLE_INFO_SYNC, null)) {
         Map<String, AuthorizationManager.Role[]> vcData = (Map<String,AuthorizationManager.Role[]>)SessionUtil.getData(ROLE_INFO);
         if(vcData == null){
            vcData = new HashMap<String, AuthorizationManager.Role[]>();
            SessionUtil.setData(ROLE_INFO, vcData);
         }
         // With refresh=true the cached entry is ignored, but the fresh result still replaces it.
         boolean useCache = !refresh;
         AuthorizationManager.Role[] roleInfo = vcData.get(guid);
       //if there is a cached role for service guid return from cache
         if(roleInfo != null && useCache){
            _logger.debug("Returning role data from cache for: " + sliceId);
            return roleInfo;
         }
         // A failed VC call propagates out before the put, so the previously cached entry stays.
         roleInfo = getRolesFromVC(linkedGroup);
       //Set into cache
         vcData.put(guid, roleInfo);
         return roleInfo;
      }
   }

   /**
    * Returns Roles from VC
    * 
    * @param group the LinkedVcGroup
    * @return the Roles
    *
    * @deprecated used only by the session-cached role lookup.
    */
   @Deprecated
   private static AuthorizationManager.Role[] getRolesFromVC(LinkedVcGroup group)
         throws Exception {
      ManagedObjectReference authManRef = group.getStartUpVcService()
            .getServiceInstanceContent().getAuthorizationManager();
      _logger.debug("Fetching role data from VC: "
            + authManRef.getServerGuid());
      // Roles are always read from the startup VC of the group, whichever slice was asked for.
      return ((com.vmware.vim.binding.vim.AuthorizationManager)ManagedObjectUtil
            .getManagedObject(authManRef)).getRoleList();
   }


   /**
    * Returns the role from the VC for given role id.
    * 
    * @param roleId
    * @param sliceId LinkedVcService's uuid
    * @return AuthorizationManager.Role
    * @throws Exception
    *
    * @deprecated the role data is cached in the HTTP session.
    */
   @Deprecated
   public static AuthorizationManager.Role getRole(Integer roleId,
         String sliceId) throws Exception {
     //Get the VC roles to which the startup VC is registered.
      AuthorizationManager.Role[] roles = getRoles(sliceId, false);
      for(AuthorizationManager.Role r : roles){
         // Unboxing roleId throws NullPointerException on a null id.
         if(roleId.intValue() == r.roleId){
            return r;
         }
      }
      // Null means no role with this id exists in the cached list, which may be stale because
      // getRoles is called without refresh.
      return null;
   }


   /**
    * Gets the AuthorizationManager for the specified VC service.
    *
    * @param sliceId the uuid of the service
    * @return the AuthorizationManager
    * @throws Exception
    */
   public static AuthorizationManager getAuthorizationManager(String sliceId)
         throws Exception {
      // Each step of the chain is dereferenced without a null check, so an unknown sliceId ends in
      // a NullPointerException rather than a null result.
      return (AuthorizationManager)ManagedObjectUtil
            .getManagedObject(
                  VimSessionUtil.getLinkedVcGroupRegistry()
                        .getLinkedGroupByServiceUuid(sliceId)
                        .getVcService(sliceId).getServiceInstanceContent()
                        .getAuthorizationManager());
   }


   /**
    * Looks up the version of the VC service specified by the UUID.
    * 
    * @param sliceId the uuid of the service
    * @return the VC service version or null if not found
    */
   private static String getVersion(String sliceId) {
      VcService service = VimSessionUtil.getService(sliceId);
      if (service == null) {
         return null;
      }

      // Null is returned only when the service is unknown.
      return service.getServiceInstance().getContent().getAbout().getVersion();
   }


   /**
    * Reads the permission mode from the configuration file
    * 
    * @return PermissionMode the permission mode
    */
   private static PermissionMode getPermissionMode() {
      String mode = configurationService.getProperty(PERMISSION_MODE_CONFIG_KEY);
      PermissionMode permissionMode;
      try {
         // A missing property or a value that is not an exact, case-sensitive constant name fails
         // here and falls back to auto, so a typo silently means auto-detection.
         permissionMode = Enum.valueOf(PermissionMode.class, mode);
      }
      catch (Exception ex) {
         _logger.info(String.format("Parsing %s failed: %s. Using default value.",
               PERMISSION_MODE_CONFIG_KEY, ex.getMessage()));
         permissionMode = PermissionMode.auto;
      }

      return permissionMode;
   }


   /**
    * Returns true (legacy VC mode) or false (AuthZ) if permission checking should be done using
    * the VC-based permission checking for the given object.
    * 
    * <p>
    * The result is cached per server GUID in the session. It is decided by the configured
    * permission mode first, then by the VC's version, and finally by whether the server
    * belongs to one of the startup linked VC groups.
    * </p>
    * 
    * @param object the object to check; only a ManagedObjectReference can use legacy mode
    * @return true if legacy permission checking should be used, false otherwise
    */
   public static boolean useLegacyPermissionsCheck(Object object) {
      // Anything other than a ManagedObjectReference, including null, always uses AuthZ and is not
      // cached.
      if (!(object instanceof ManagedObjectReference)) {
         return false;
      }

      String guid = ((ManagedObjectReference) object).getServerGuid();

      // try to find the already cached setting, if any
      ConcurrentHashMap<String, Boolean> permissionModeForGuid =
            (ConcurrentHashMap<String, Boolean>) SessionUtil.getData(PERMISSION_MODE_CACHE_KEY);
      // Creating and storing a new map is not atomic, so two concurrent first calls can each store
      // a map and one set of entries is lost. That only costs a repeated detection.
      if (permissionModeForGuid == null) {
         permissionModeForGuid = new ConcurrentHashMap<>();
         SessionUtil.setData(PERMISSION_MODE_CACHE_KEY, permissionModeForGuid);
      }
      else if (permissionModeForGuid.containsKey(guid)) {
         // Once cached, a decision for a GUID is never re-evaluated for this session, even if the
         // configuration changes.
         boolean useLegacy = permissionModeForGuid.get(guid);
         if (_logger.isDebugEnabled()) {
            String message = String.format(
                  "(cached setting) Server with GUID '%s' uses %s permission checking mode",
                  guid,
                  useLegacy ? "Legacy" : "AuthZ");
            _logger.debug(message);
         }

         return useLegacy;
      }

      // alright, not cached, try to detect it

      // first check the global setting from the configuration file
      PermissionMode permissionMode = getPermissionMode();
      // A forced legacy or authz setting wins over every version or topology check below.
      if (PermissionMode.legacy.equals(permissionMode)) {
         _logger.info("Forced Legacy/VC permission mode for server with GUID '" + guid + "'");
         permissionModeForGuid.put(guid, Boolean.TRUE);
         return true;
      }
      else if (PermissionMode.authz.equals(permissionMode)) {
         _logger.info("Forced AuthZ permission mode for server with GUID '" + guid + "'");
         permissionModeForGuid.put(guid, Boolean.FALSE);
         return false;
      }

      // alright, no configured setting... check the VC's version
      String version = getVersion(guid);
      _logger.info("Server " + guid + " version detected: " + version);

      // Example: "5.5" or "5.1" compares <= 5.5 and selects legacy, while "6.0" goes on to the
      // linked-group check.
      Version vcVersion = new Version(version);
      if (vcVersion.compareTo(LEGACY_VERSION) <= 0) {
         _logger.info("Assuming Legacy/VC permission for server with GUID '" + guid + "'");
         permissionModeForGuid.put(guid, Boolean.TRUE);
         return true;
      }

      // if no startup linked VC group has a service with this GUID, the server is a
      // remote VC and legacy permission checking is used
      if (false==isStartupLinkedVCGroup(guid)) {
         _logger.info("Assuming Legacy/VC permission for server with GUID '" + guid
               + "' on the account it is a remote VC server");
         permissionModeForGuid.put(guid, Boolean.TRUE);
         return true;
      }

      _logger.info("Assuming AuthZ permission for server with GUID '" + guid + "'");
      permissionModeForGuid.put(guid, Boolean.FALSE);
      return false;
   }


   /**
    * Checks if the specified service/GUID belongs to a {@link LinkedVcGroup} which is one of the
    * startup groups. Finding at least one means to return true.
    * 
    * @param guid the service's guid as string
    * @return true if the specified service GUID belongs to a VC service of one of the
    *         startup linked VC groups, otherwise false.
    */
   private static boolean isStartupLinkedVCGroup(String guid) {
      LinkedVcGroup[] groups = VimSessionUtil
            .getLinkedVcGroupRegistry(SessionUtil.getHttpSession()).getUtils()
            .getStartupLinkedVcGroups();

      // Linear scan over every service of every startup group. The first GUID match is enough.
      for (LinkedVcGroup g : groups) {
         for (VcService s : g.getVcServices()) {
            if (s.getServiceGuid().equals(guid)) {
               return true;
            }
         }
      }

      return false;
   }


   /**
    * Converts a PermissionData model object into a AuthorizationManager.Permission object
    * @param p the object to convert
    * @return a AuthorizationManager.Permission object
    */
   public static AuthorizationManager.Permission toPermission(PermissionData p){
      AuthorizationManager.Permission result = new AuthorizationManager.Permission();
      // The cast throws ClassCastException if entity holds anything other than a
      // ManagedObjectReference.
      result.entity = (ManagedObjectReference)p.entity;
      result.principal = p.principal;
      result.group = p.group;
      // Integer.parseInt throws NumberFormatException for a null or non-numeric roleId.
      result.roleId =  Integer.parseInt(p.roleId);
      result.propagate = p.propagate;
      return result;
   }

   /**
    * Converts a an array of PermissionData model object into an array of AuthorizationManager.Permission objects
    * @param p the object to convert
    * @return an array of AuthorizationManager.Permission objects
    */
   public static AuthorizationManager.Permission[] toPermissions(PermissionData[] p){
      List<AuthorizationManager.Permission> l = new ArrayList<AuthorizationManager.Permission>();
      // toSafe is applied so a null input array can be iterated.
      PermissionData[] safeP = com.vmware.vise.util.ArrayUtil.toSafe(p, PermissionData.class);
      for(PermissionData permData : safeP){
          l.add(toPermission(permData));
      }
      return com.vmware.vise.util.ArrayUtil.toArray(l, AuthorizationManager.Permission.class);
   }

   /**
    * Converts an array of AuthorizationManager.Permission objects into an array of PermissionData model objects
    * @param p the objects to convert
    * @return an array of PermissionData objects
    */
   public static PermissionData[] toPermissionData(AuthorizationManager.Permission[] p){
      // Null and empty input both yield an empty array, never null.
      if(com.vmware.vise.util.ArrayUtil.isNullOrEmpty(p)){
         return new PermissionData[0];
      }
      PermissionData[] r = new PermissionData[p.length];
      for(int i=0;i<p.length;i++){
         r[i] = toPermissionData(p[i]);
      }
      return r;
   }

   /**
    * Converts an AuthorizationManager.Permission objects into a PermissionData model object
    * @param p the object to convert
    * @return the PermissionData object
    */
   public static PermissionData toPermissionData(AuthorizationManager.Permission p){

      PermissionData result = new PermissionData();
      // The VC permission model carries no id, so id is always null here, unlike in the vAPI
      // conversion.
      result.id = null;
      result.entity = p.entity;
      result.principal = p.principal;
      result.group = p.group;
      result.roleId = Integer.toString(p.roleId);
      result.propagate = p.propagate;
      return result;
   }

   /**
    * Converts a PermissionTypes.Info into a PermissionData object
    * @param info the PermissionTypes.Info
    * @param authzService the AuthorizationService
    * @return a PermissionData object
    */
   public static PermissionData toPermissionData(PermissionTypes.Info info, AuthorizationService authzService){

      PermissionData result = new PermissionData();
      result.id = info.getId();
      result.entity = authzService.getReference(info.getResourceId());
      Principal.Type type = info.getPrincipal().getType();
      // For any principal type other than USER or GROUP, principal stays unset and group keeps its
      // default.
      if(type == Principal.Type.USER){
         result.principal = info.getPrincipal().getUserName();
         result.group = false;
      }else if (type == Principal.Type.GROUP){
         result.principal = info.getPrincipal().getGroupName();
         result.group = true;
      }
      // A missing role list only logs a warning and leaves roleId unset instead of failing.
      if(com.vmware.vise.util.ArrayUtil.isNullOrEmpty(info.getRoleId())){
         _logger.warn(String.format("roleId for permission: \"%s\" is null or empty",info.toString()));
      }else{
        //only the first role is used
         result.roleId = info.getRoleId().get(0);
      }
      result.propagate = info.getPropagate();
      return result;
   }

   /**
    * Converts a Permission model object into a PermissionTypes.Info object
    * @param p the Permission
    * @return PermissionTypes.Info object
    */
   public static PermissionTypes.Info toVapiPermission(PermissionData p){

      PermissionTypes.Info result = new PermissionTypes.Info();
      result.setPrincipal(VCAuthorizationUtil.getPrincipal(p));

      result.setPropagate(p.propagate);
      // The single roleId becomes a one-element list. A null roleId gives a list containing null.
      // entity is not mapped into the Info.
      result.setRoleId(Arrays.asList(new String[]{p.roleId}));
      return result;
   }


   /**
    * Creates Principal object
    * @param permission the Permission model object
    * @return the Principal object
    */
   public static Principal getPrincipal(PermissionData permission){
      Principal principal = new Principal();
      // The group flag decides whether the name is set as a group name or a user name. Exactly one
      // of the two is set.
      if(permission.group){
         principal.setGroupName(permission.principal);
         principal.setType(Principal.Type.GROUP);
      }else{
         principal.setUserName(permission.principal);
         principal.setType(Principal.Type.USER);
      }
      return principal;
   }
}
