/*
 * Exposes authorization data as data-service properties on objects of any type: granted
 * privileges, the system privilege list, permissions on an entity, roles, and checks of requested
 * privileges. The constructor registers the adapter for type "*". getProperties then collects the
 * requested names, calls one batch getter per name and appends one PropertyValue per object,
 * matched by array index. Getters pick an AuthorizationService through the manager and query it as
 * the current SSO user and groups. Granted privileges and privilege checks use the object's own
 * service, system privileges and roles use the solution service, and permissions use both. Results
 * are reused from PrivilegeCache or session data, and most Unauthorized errors become empty, null
 * or false results instead of failures.
 */
package com.vmware.vise.vim.security.accesscontrol.impl;

import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.cis.authz.Permission;
import com.vmware.cis.authz.PermissionTypes;
import com.vmware.cis.authz.Privilege;
import com.vmware.cis.authz.PrivilegeTypes;
import com.vmware.cis.authz.Role;
import com.vmware.cis.authz.RoleTypes;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationService;
import com.vmware.vise.vim.security.accesscontrol.AuthorizationServiceManager;
import com.vmware.vise.vim.security.accesscontrol.PrivilegeCache;
import com.vmware.vise.vim.security.data.PermissionData;
import com.vmware.vise.vim.security.data.PermissionInfo;
import com.vmware.vise.vim.security.data.PrivilegeData;
import com.vmware.vise.vim.security.data.PrivilegeInfo;
import com.vmware.vise.vim.security.data.RoleData;
import com.vmware.vise.vim.security.sso.SsoUtil;
import com.vmware.vise.vim.security.util.VCAuthorizationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves Authorization related information for all objects.
 */
public class AuthorizationServicePropertyAdapter implements
      PropertyProviderAdapter {

   private static final Log _logger =
         LogFactory.getLog(AuthorizationServicePropertyAdapter.class);

   /**
    * Property names accepted by getProperties and advertised in getProvidedTypeInfos;
    * "grantedPrivileges" is written as a literal in both places.
    */
   private static final String ENTITY_PERMISSION      = "entityPermission";
   private static final String SYSTEM_PRIVILEGES      = "systemPrivileges";
   private static final String ROLES_INFO             = "rolesInfo";
   private static final String HAS_PRIVILEGES         = "hasPrivileges";

   /**
    * Chooses, per object, the AuthorizationService to query: getService for the user's own checks,
    * getSolutionService for system-wide lists.
    */
   private final AuthorizationServiceManager _authzMgr;
   /**
    * Holds results of getGrantedPrivileges, keyed by the object array, and of getHasPrivileges,
    * keyed by objects and privileges.
    */
   private final PrivilegeCache _privilegeCache;
   /**
    * Used only to read each object's server GUID in checkServerGuids.
    */
   private final ObjectReferenceService _objectReferenceSvc;

   /**
    * @param authzMgr
    *           AuthorizationServiceManager instance to be injected.
    * @param extensionRegistry
    *           DataServiceExtensionRegistry instance to be injected.
    * @param objectReferenceSvc
    *           ObjectReferenceService instance to be injected.
    */
   public AuthorizationServicePropertyAdapter(
      AuthorizationServiceManager authzMgr,
      DataServiceExtensionRegistry extensionRegistry,
      PrivilegeCache privilegeCache,
      ObjectReferenceService objectReferenceSvc) {
      _authzMgr = authzMgr;
      _privilegeCache = privilegeCache;
      _objectReferenceSvc = objectReferenceSvc;

      // The fields are assigned first so that the adapter is complete by the time it is
      // registered.
      extensionRegistry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   /**
    * Returns TypeInfos for all types that this
    * implementation of <code>PropertyProviderAdapter</code>
    * can provide properties for.
    */
   private TypeInfo[] getProvidedTypeInfos() {
      TypeInfo ti = new TypeInfo();
      // "*" makes these properties available on every object type, not on one specific type.
      ti.type = "*";
      ti.properties =
         new String[] {
            "grantedPrivileges",
            SYSTEM_PRIVILEGES,
            ENTITY_PERMISSION,
            ROLES_INFO,
            HAS_PRIVILEGES
        };
      return new TypeInfo[] { ti };
   }

   /**
    * Each property name is served by one batch getter whose result array is indexed like
    * propertyRequest.objects. Values are gathered per object and then wrapped into one ResultItem
    * per object, in the original order.
    */
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ResultSet result = new ResultSet();
      Object[] objects = propertyRequest.objects;
      // No objects gives null rather than an empty ResultSet; callers must handle null.
      if (ArrayUtil.isNullOrEmpty(objects)) {
         return null;
      }

      // A name requested in several specs appears once in the set, so it is computed once; the
      // set's iteration order means the order of PropertyValues within an item is not fixed.
      Set<String> propertyNames = extractProperties(propertyRequest.properties);

      if (propertyNames.size() == 0){
         return null;
      }

      // One list per object index, so updateValues can append value i to the list of object i.
      List<List<PropertyValue>> valuesPerObject =
            new ArrayList<List<PropertyValue>>(objects.length);
      for (int i = 0; i < objects.length; i++) {
         valuesPerObject.add(new LinkedList<PropertyValue>());
      }

      for (String propertyName : propertyNames) {
         if ("grantedPrivileges".equals(propertyName)) {
            String[][] values = getGrantedPrivileges(objects);
            updateValues(valuesPerObject, values,
                  "grantedPrivileges");
         } else if (SYSTEM_PRIVILEGES.equals(propertyName)) {
            PrivilegeInfo[] values = getSystemPrivileges(objects);
            updateValues(valuesPerObject, values, SYSTEM_PRIVILEGES);
         } else if (ENTITY_PERMISSION.equals(propertyName)) {
            PermissionInfo[][] values = getEntityPermission(objects);
            updateValues(valuesPerObject, values, ENTITY_PERMISSION);
         } else if (ROLES_INFO.equals(propertyName)) {
            RoleData[][] values = getRolesInfo(objects);
            updateValues(valuesPerObject, values, ROLES_INFO);
         } else if (HAS_PRIVILEGES.equals(propertyName)) {
            // hasPrivileges needs the privilege list carried as a parameter of its PropertySpec,
            // so it is given the whole request rather than only the objects.
            Boolean[] values = processHasPrivileges(propertyRequest);
            updateValues(valuesPerObject, values, HAS_PRIVILEGES);
         } else {
            // Unknown names are skipped without error; the objects still get items carrying the
            // other properties.
            if (_logger.isDebugEnabled()) {
               _logger.debug("Unsupported property: " + propertyName);
            }
         }
      }

      // Every object gets an item, even when no getter produced a value for it, in which case its
      // properties array is empty.
      ResultItem items[] = new ResultItem[objects.length];
      for (int i = 0; i < items.length; i++) {
         List<PropertyValue> propValues = valuesPerObject.get(i);
         items[i] = new ResultItem();
         items[i].resourceObject = objects[i];
         items[i].properties =
               propValues.toArray(new PropertyValue[propValues.size()]);
      }

      result.items = items;
      return result;
   }

   /**
    * Finds the first PropertySpec that names hasPrivileges and reads its single parameter, an
    * Object[] of privilege ids, for example two ids checked on every object. With no parameters
    * every object is answered TRUE without any server call, and with more than one parameter an
    * IllegalArgumentException is thrown.
    */
   private Boolean[] processHasPrivileges(PropertyRequestSpec propertyRequest) {

      for (PropertySpec propSpec : propertyRequest.properties) {
         for (String propName : propSpec.propertyNames) {
            if (HAS_PRIVILEGES.equals(propName)) {
               if (ArrayUtil.isNullOrEmpty(propSpec.parameters)) {
                  Boolean[] result = new Boolean[propertyRequest.objects.length];
                  Arrays.fill(result, Boolean.TRUE);
                  return result;
               }
               if (propSpec.parameters.length > 1) {
                  throw new IllegalArgumentException(
                        "More than one parameter for hasPrivileges property: " + propSpec.parameters.length);
               }

               Object[] rawPrivileges = (Object[]) propSpec.parameters[0].parameter;
               // Copies into a String[]; a non-String element makes this copy throw
               // ArrayStoreException.
               String[] privileges = Arrays.copyOf(rawPrivileges, rawPrivileges.length, String[].class);
               return getHasPrivileges(propertyRequest.objects, privileges);
            }
        }
      }
      // Reached only if no spec names hasPrivileges, which getProperties rules out because it
      // calls this method only for that name.
      assert(false) : "Unreachable code.";
      return null;
   }

   /**
    * Updates internal data structure with the retrieved property values.
    * @param valuesPerObject
    *           internal data structure
    * @param values
    *           returned property values
    * @param propertyName
    *           property name
    */
   @SuppressWarnings("unchecked")
   private void updateValues(List<List<PropertyValue>> valuesPerObject,
                             Object[] values, String propertyName) {
      // A null or empty values array adds nothing, so the property is left out for every object.
      // getSystemPrivileges returns an empty array when it finds no privileges.
      if (ArrayUtil.isNullOrEmpty(values)) {
         return;
      }

      // Assumes values has no more entries than there are objects; a null entry, for example from
      // getGrantedPrivileges after Unauthorized, is stored as a null value.
      for (int i = 0; i < values.length; i++) {
         List<PropertyValue> propValues = valuesPerObject.get(i);
         PropertyValue newPropValue = new PropertyValue();
         newPropValue.propertyName = propertyName;
         newPropValue.value = values[i];
         propValues.add(newPropValue);
      }
   }

   /**
    * Compares each object's GUID with the first object's and logs only the first mismatch. It
    * never throws, so batch callers still send every object to the first object's service.
    */
   private void checkServerGuids(Object[] objects) {
      String serverGuid = _objectReferenceSvc.getServerGuid(objects[0]);
      String newServerGuid = null;
      for (int i = 1; i < objects.length; i++) {
         newServerGuid = _objectReferenceSvc.getServerGuid(objects[i]);
         if (!StringUtils.equals(serverGuid, newServerGuid)) {
            _logger.warn("Objects with different server GUIDs found: " +
               serverGuid + " and " + newServerGuid + " in the list of objects: "
               + Arrays.deepToString(objects));
            break;
         }
      }
   }

   /**
    * Returns one privilege-id array per object, in object order. Cached results are returned as
    * is; otherwise one batch query is sent as the current user and groups, and the answer is
    * cached.
    */
   public String[][] getGrantedPrivileges(Object[] objects) {
      String[][] results = _privilegeCache.get(objects);
      if (results != null) {
         return results;
      }
      checkServerGuids(objects);

      results = new String[objects.length][];

      String user = SsoUtil.getUser();
      Set<String> groups = SsoUtil.getAllGroups();

      // The service is chosen from the first object only; checkServerGuids above merely warns when
      // the objects differ in server.
      AuthorizationService authzSvc = _authzMgr.getService(objects[0]);

      List<com.vmware.vapi.std.DynamicID> resourceIds =
        new LinkedList<DynamicID>();
      // Resource ids are added in object order, so the i-th list in the batch answer belongs to
      // objects[i].
      for (Object o : objects) {
         resourceIds.add(authzSvc.getReferenceId(o));
      }

      List<List<String>> privilegeIds = null;
      try {
         PrivilegeTypes.BatchQuerySpec querySpec =
            new PrivilegeTypes.BatchQuerySpec();
         querySpec.setResourceId(resourceIds);
         querySpec.setUserName(user);
         querySpec.setGroupName(new LinkedList<String>(groups));

         Privilege privilegeManager = authzSvc.getPrivilegeManager();
         privilegeIds = privilegeManager.batchQuery(querySpec);
      } catch (Unauthorized e) {
         if (_logger.isDebugEnabled()) {
            _logger.debug(
               "No privilege to get privilege list for multiple objects.", e);
         }
         // Returning empty
         return results;
      }

      // Loops over the answer's size; if it has fewer lists than objects, the remaining entries
      // stay null.
      for (int i = 0; i < privilegeIds.size(); i++) {
         List<String> privileges = privilegeIds.get(i);
         results[i] = privileges.toArray(new String[privileges.size()]);
      }

      // Only a completed batch answer is cached.
      _privilegeCache.put(objects, results);

      return results;
   }

   /**
    * One-object form; the entry can be null when the batch query was refused.
    */
   public String[] getGrantedPrivileges(Object object) {
      String[][] results = getGrantedPrivileges(new Object[] { object });
      return results[0];
   }

   /**
    * Fetches the privilege list once, from the solution service found through the first object. It
    * builds PrivilegeData for each id and collects localization keys for each id and its group,
    * then localizes all keys in one call. The same PrivilegeInfo instance is returned at every
    * index.
    */
   public PrivilegeInfo[] getSystemPrivileges(Object[] objects) {
      ArrayList<String> keys = new ArrayList<String>();
      // System privileges are the same for all vcenter objects
      // and here the object is used only to find the solution
      // user's server.
      // We take the privileges from the solution user's
      // authorization service - this way we avoid problems with
      // mocked objects on which System.View privilege may be missing.
      Object object = objects[0];
      AuthorizationService authzSvc =
            _authzMgr.getSolutionService(object);

      Collection<String> privileges = null;
      try {
         privileges = getPrivilegesSecurely(object, authzSvc);
      } catch (Unauthorized e) {
         // No System.View on the object.
         if (_logger.isDebugEnabled()) {
            _logger.debug("No privilege to get the system privilege list", e);
         }
      }
      // Null only when Unauthorized was caught. The zero-length array then makes updateValues
      // leave the property out for all objects.
      if (privileges == null) {
         return new PrivilegeInfo[0];
      }
      PrivilegeData privilegeData[] = new PrivilegeData[privileges.size()];

      int i = 0;
      for (String privilege : privileges) {
         privilegeData[i] = createPrivilegeData(privilege);
         AuthorizationUtil.addPrivilegeLocalizationKeys(privilegeData[i].id,
                                                        keys);
         AuthorizationUtil.addGroupLocalizationKeys(privilegeData[i].group,
                                                    keys);
         i += 1;
      }

      // No message parameters are passed for any key.
      KeyAnyValue[][] messageParams = null;

      Map<String, String> properties = LocalizationUtil
            .getLocalizedMessage(keys.toArray(new String[0]), messageParams);

      PrivilegeInfo privInfo = new PrivilegeInfo();
      privInfo.properties = properties;
      privInfo.privilegeData = privilegeData;

      // All entries share one instance, so changing it through one entry shows in every other.
      PrivilegeInfo[] results = new PrivilegeInfo[objects.length];
      for (int j = 0; j < objects.length; j++) {
         results[j] = privInfo;
      }

      return results;
   }

   /**
    * Id, name and description all get the raw privilege id. Only the group is derived, from the
    * id's text.
    */
   private PrivilegeData createPrivilegeData(String privilegeId) {
      PrivilegeData privilegeData = new PrivilegeData();

      privilegeData.description = privilegeId;
      privilegeData.id = privilegeId;
      privilegeData.name = privilegeId;

      // The group is cut at the first ".com.vmware.vcDr", so "X.com.vmware.vcDr.Y" gives group "X"
      // rather than the text before the last dot.
      if (privilegeData.name.contains(".com.vmware.vcDr")) {
         // For privileges containing ".com.vmware.vcDr" the group is
         // everything before that part of the name
         privilegeData.group =
               privilegeData.name.substring(0,
                     privilegeData.name.indexOf(".com.vmware.vcDr"));
      } else {
         privilegeData.group = privilegeGroupFromName(privilegeData.name);
      }

      return privilegeData;
   }

   /**
    * Returns everything before the last dot: "VirtualMachine.Interact.PowerOn" gives
    * "VirtualMachine.Interact". A name without a dot makes substring(0, -1) throw
    * StringIndexOutOfBoundsException.
    */
   private String privilegeGroupFromName(String name) {
      if (name == null) {
         return null;
      }
      return name.substring(0, name.lastIndexOf('.'));
   }

   /**
    * One-object form of the batch method; it still builds and localizes the full privilege list.
    */
   public PrivilegeInfo getSystemPrivileges(Object object) {
      PrivilegeInfo[] results = getSystemPrivileges(new Object[] { object });
      return results[0];
   }

   /**
    * Fetches the role list once, through the solution service found for the first object, and
    * places the same RoleData array at every index.
    */
   public RoleData[][] getRolesInfo(Object[] objects) {
      RoleData[][] results = new RoleData[objects.length][];
      // System roles are the same for all vcenter objects
      // and here the object is used only to find the solution
      // user's server.
      // We take the roles from the solution user's
      // authorization service - this way we avoid problems with
      // mocked objects on which System.View privilege may be missing.
      Object object = objects[0];
      // The try covers choosing the service, the System.View check and the role calls, so
      // Unauthorized from any of them leaves roles null.
      Collection<RoleTypes.Info> roles = null;
      try {
         AuthorizationService authzSvc =
               _authzMgr.getSolutionService(object);
         roles = getRolesSecurely(object, authzSvc);
      } catch (Unauthorized e) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("No privilege to get the role list for object: "
                            + object, e);
         }
      }

      // Unlike system privileges, a missing list still yields one empty array per object, so the
      // property appears with empty values rather than being left out.
      if (roles == null) {
         roles = new ArrayList<RoleTypes.Info>(0);
      }

      RoleData rolesData[] = new RoleData [roles.size()];

      int j = 0;
      for (RoleTypes.Info role : roles) {
         RoleData roleData = createRoleData(role);
         rolesData[j++] = roleData;
      }

      for (int i = 0; i < results.length; i++) {
         results[i] = rolesData;
      }

      return results;
   }

   /**
    * Copies the role's id, name, system flag, privilege ids and tenant. The label and summary are
    * localized by AuthorizationUtil from the role name, and the summary also uses the description.
    */
   private RoleData createRoleData(RoleTypes.Info role) {
      RoleData roleData = new RoleData();
      roleData.id = role.getId();
      roleData.name = role.getName();
      roleData.system = role.getSystem();
      roleData.privilegeIds = role.getPrivilegeId().toArray(
            new String[role.getPrivilegeId().size()]);

      roleData.system = role.getSystem();

      roleData.summary = AuthorizationUtil.getRoleLocalizedDescription(role.getName(),
                                                                        role.getDescription());
      roleData.label = AuthorizationUtil.getRoleLocalizedName(role.getName());
      roleData.tenant = role.getTenant();
      return roleData;
   }

   public RoleData [] getRolesInfo(Object object) {
      RoleData[][] results = getRolesInfo(new Object[] { object });
      return results[0];
   }

   /**
    * Queries each object on its own, not in a batch. Inheritance is turned on, so permissions
    * inherited from parents are included. Each permission is converted with the solution service,
    * which resolves role names.
    */
   public PermissionInfo[][] getEntityPermission(Object[] objects) {
      PermissionInfo[][] results = new PermissionInfo[objects.length][];
      for (int i = 0; i < objects.length; i++) {
         Object object = objects[i];

         AuthorizationService service = _authzMgr.getService(object);
         AuthorizationService solutionService =
               _authzMgr.getSolutionService(object);
         com.vmware.vapi.std.DynamicID resourceId =
            service.getReferenceId(object);
         try {
            Permission permissionManager = service.getPermissionManger();
        
            PermissionTypes.QuerySpec querySpec =
                  new PermissionTypes.QuerySpec();
            querySpec.setResourceId(resourceId);
            querySpec.setInheritance(Boolean.valueOf(true));

            List<PermissionTypes.Info> permissions =
                  permissionManager.queryDetail(querySpec);
            List<PermissionInfo> pInfos =
                  new ArrayList<PermissionInfo>(permissions.size());
            for (PermissionTypes.Info permission : permissions) {
               PermissionInfo pInfo =
                     getPermissionInfo(permission, solutionService);
               pInfos.add(pInfo);
            }
            results[i] =
                  ArrayUtil.toArray(pInfos, PermissionInfo.class);
         } catch (Unauthorized e) {
            if (_logger.isDebugEnabled()) {
               _logger.debug(
                  "No privilege to get permission list for: " +
                  resourceId, e);
            }
            results[i] = new PermissionInfo[0];
         }
      }
      return results;
   }

   public PermissionInfo[] getEntityPermission(Object object) {
      PermissionInfo[][] results = getEntityPermission(new Object[] { object });
      return results[0];
   }

   /**
    * Returns one Boolean per object for the given privilege ids. Cached answers are keyed by both
    * objects and privileges; otherwise the objects are checked through the first object's service
    * and the answer is cached.
    */
   public Boolean[] getHasPrivileges(Object[] objects, String[] privileges) {
      Boolean[] results = _privilegeCache.get(objects, privileges);
      if (results != null) {
         return results;
      }
      checkServerGuids(objects);

      List<String> privList = Arrays.asList(privileges);

      AuthorizationService service = _authzMgr.getService(objects[0]);

      List<Boolean> resultList = hasPrivilegeInternal(objects, privList, service);

      // Fills an array sized to the object count when the list matches it; a shorter list leaves a
      // null after its last element.
      Boolean[] result = resultList.toArray(new Boolean[objects.length]);

      // Results from the unbatched fallback are cached too, so any false recorded there after
      // Unauthorized is reused from the cache.
      _privilegeCache.put(objects, privileges, result);

      return result;
   }

    public boolean getHasPrivileges(Object object, String[] privileges) {
      Boolean[] results = getHasPrivileges(new Object[] { object }, privileges);
      return results[0];
   }

   /**
    * Merges the property names of all specs into one set, so duplicates across specs collapse.
    */
   private static Set<String> extractProperties(PropertySpec[] specs) {
      Set<String> properties = new HashSet<String>();

      for (PropertySpec spec : ArrayUtil.toSafe(specs, PropertySpec.class)) {
         properties.addAll(Arrays.asList(spec.propertyNames));
      }

      return properties;
   }

   /**
    * Checks only System.View on the object for the current SSO user and groups. Unauthorized from
    * hasPrivileges is not caught here but passes to the caller.
    */
   private boolean hasViewPrivilege(Object onObject,
                                    AuthorizationService authzSvc) {
      boolean result = false;
      String user = SsoUtil.getUser();
      Set<String> groups = SsoUtil.getAllGroups();

      Set<String> privileges = new HashSet<String>();
      privileges.add("System.View");

      com.vmware.vapi.std.DynamicID resourceId =
         authzSvc.getReferenceId(onObject);

      PrivilegeTypes.QuerySpec querySpec = new PrivilegeTypes.QuerySpec();
      querySpec.setResourceId(resourceId);
      querySpec.setUserName(user);
      querySpec.setGroupName(new ArrayList<String>(groups));

      result =
         authzSvc
               .getPrivilegeManager()
               .hasPrivileges(querySpec,
                              new ArrayList<String>(privileges));
      return result;
   }

   /**
    * Without System.View it returns an empty list. With it, it lists role ids and then fetches
    * each role with its own get call, so n roles take n+1 calls. The result is never null.
    */
   private Collection<RoleTypes.Info> getRolesSecurely(Object object,
                                             AuthorizationService authzSvc) {
      Collection<RoleTypes.Info> result = null;
      if (hasViewPrivilege(object, authzSvc)) {
         Role roleManager = authzSvc.getRoleManager();
         List<String> roleIds = roleManager.list();
         result = new ArrayList<RoleTypes.Info>(roleIds.size());
         for (String roleId : roleIds) {
            RoleTypes.Info role = roleManager.get(roleId);
            result.add(role);
         }
      } else {
         _logger.debug("No System.View privilege "
               + "to get the role list for " + object);
      }
      return (result != null) ? result : new ArrayList<RoleTypes.Info>();
   }

   /**
    * The key does not include the object or the service, so one list is shared by the whole
    * session.
    */
   private static final String PRIVILEGES_CACHE_KEY = "privileges.cache.key";
   /**
    * The first computed list, including an empty list when System.View is missing, is stored in
    * the session and returned on every later call. If hasViewPrivilege throws Unauthorized,
    * nothing is stored and the next call tries again.
    */
   private Collection<String> getPrivilegesSecurely(
         Object object, AuthorizationService authzSvc) {
      @SuppressWarnings("unchecked")
      Collection<String> result =
         (Collection<String>) SessionUtil.getData(PRIVILEGES_CACHE_KEY);
      if (result != null) {
         return result;
      }
      if (hasViewPrivilege(object, authzSvc)) {
         Privilege privilegeManager = authzSvc.getPrivilegeManager();
         result = privilegeManager.list();
      } else {
         _logger.debug("No System.View privilege "
               + "to get the system privilege list for " + object);
      }
      if (result == null) {
         result = new ArrayList<String>();
      }
      SessionUtil.setData(PRIVILEGES_CACHE_KEY, result);
      return result;
   }

   /**
    * Builds resource ids in object order and asks for all of them in one batchHasPrivileges call,
    * which returns one Boolean per resource id.
    */
   private List<Boolean> hasPrivilegeInternal(Object[] objects, List<String> privileges,
         AuthorizationService authzSvc) {
      String user = SsoUtil.getUser();
      Set<String> groups = SsoUtil.getAllGroups();

      List<com.vmware.vapi.std.DynamicID> resourceIds =
         new LinkedList<com.vmware.vapi.std.DynamicID>();
      for (Object o : objects) {
         resourceIds.add(authzSvc.getReferenceId(o));
      }

      PrivilegeTypes.BatchQuerySpec querySpec = new PrivilegeTypes.BatchQuerySpec();
      querySpec.setResourceId(resourceIds);
      querySpec.setUserName(user);
      querySpec.setGroupName(new ArrayList<String>(groups));

      Privilege privilegeManager = authzSvc.getPrivilegeManager();

      // This preallocated list is always replaced, either by the batch answer or by the fallback
      // result.
      List<Boolean> result = new ArrayList<Boolean>(objects.length);

      try {
         result =
            privilegeManager.batchHasPrivileges(querySpec, privileges);
      } catch (Unauthorized e) {
         // If the batch check is refused, each object is checked on its own instead.
         _logger.warn("Not enough privileges to check own privileges.", e);
         result = fallbackHasPrivileges(objects,privileges, authzSvc);
      }

      return result;
   }

   /**
    * Sends one hasPrivileges query per object. A refusal on one object records false and the loop
    * continues, so the list keeps one entry per object, in object order.
    */
   private List<Boolean> fallbackHasPrivileges(Object[] objects,
         List<String> privileges, AuthorizationService authzSvc) {
      _logger.info("Fallback to unbatched permission checking mode");
      List<Boolean> results = new ArrayList<Boolean>(objects.length);
      String user = SsoUtil.getUser();
      Set<String> groups = SsoUtil.getAllGroups();

      Privilege privilegeManager = authzSvc.getPrivilegeManager();

      for (Object object : objects) {
         com.vmware.vapi.std.DynamicID resourceId =
               authzSvc.getReferenceId(object);

         PrivilegeTypes.QuerySpec querySpec = new PrivilegeTypes.QuerySpec();
         querySpec.setResourceId(resourceId);
         querySpec.setUserName(user);
         querySpec.setGroupName(new ArrayList<String>(groups));

         try {
            results.add(privilegeManager.hasPrivileges(querySpec, privileges));
         } catch (Unauthorized e) {
            _logger.debug("Not enough privileges to check own privileges.", e);
            results.add(false);
         }
      }

      return results;
   }

   /**
    * Converts the permission with VCAuthorizationUtil and adds the localized role name as its
    * label when a role id is present.
    */
   private PermissionInfo getPermissionInfo(PermissionTypes.Info permission,
                                            AuthorizationService authzService) {
      PermissionInfo pInfo = new PermissionInfo();
      PermissionData data = VCAuthorizationUtil.toPermissionData(permission, authzService);
      try {
         if (data.roleId != null) {
            RoleTypes.Info role = getRole(data.roleId, authzService);
            pInfo.label = AuthorizationUtil.getRoleLocalizedName(role.getName());
         }
      } catch (Exception e) {
         _logger.warn("Failed to retrieve role information:", e);
      }
      pInfo.permission = data;
      return pInfo;
   }

   /**
    * Session cache entries for roles; each key joins this prefix, the service's hashCode and the
    * role id, as "authUtilRoleCache:<hash>:<roleId>".
    */
   private static final String AUTHZ_ROLE_CACHE_KEY_PREFIX =
         "authUtilRoleCache:";
   /**
    * Entries expire after 5000 ms, so changes to roles become visible within about five seconds.
    */
   private static final int AUTHZ_ROLE_CACHE_DURATION_MS = 5000;

   /**
    * Returns the cached role when present; otherwise it fetches the role from the service's role
    * manager and caches it for the expiry time. A null answer is stored as well, so the next call
    * fetches again.
    */
   private RoleTypes.Info getRole(String roleId, AuthorizationService authzService)
         throws AuthorizationClientException {
      String cacheKey =
            AUTHZ_ROLE_CACHE_KEY_PREFIX
                  + String.valueOf(authzService.hashCode()) + ":" + roleId;
      RoleTypes.Info data = (RoleTypes.Info) SessionUtil.getData(cacheKey);
      if (data != null) {
         return data;
      }
      Role roleManager = authzService.getRoleManager();
      data = roleManager.get(roleId);
      SessionUtil.setExpirableData(cacheKey, data,
            AUTHZ_ROLE_CACHE_DURATION_MS);
      return data;
   }
}
