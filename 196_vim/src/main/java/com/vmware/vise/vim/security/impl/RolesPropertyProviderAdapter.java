/*
 * Serves the "vsphere:permissionForRole" property for objects of any type once initialize has
 * registered it. For each requested object, it reads a role id from the request parameter and asks
 * that object's server for the permissions using that role. Compute-resource entities are mapped
 * to their first host, and display names are resolved through one name query. Objects that fail
 * are logged and left out of the items, and the exception is stored as the result set's error.
 */
package com.vmware.vise.vim.security.impl;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.common.NameValuePair;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.security.data.PermissionForRoleData;
import com.vmware.vise.vim.security.util.VCAuthorizationUtil;

import flex.messaging.io.amf.ASObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Adapts the permissionForRole UI property.
 */
public class RolesPropertyProviderAdapter implements PropertyProviderAdapter {

   private static final Log _logger = LogFactory.getLog(RolesPropertyProviderAdapter.class);
   /**
    * Property served by this adapter; it is also the name given to each returned PropertyValue.
    */
   private static String PERM_FOR_ROLE = "vsphere:permissionForRole";
   /**
    * Property read through the query executor to get display names of permission entities.
    */
   private static String NAME_PROPERTY = "name";

   private final DataServiceExtensionRegistry _extensionRegistry;
   private final QueryExecutor _queryExecutor;
   private final ObjectReferenceService _objectReferenceService;

   public RolesPropertyProviderAdapter(DataServiceExtensionRegistry registry,
                                       QueryExecutor queryExecutor,
                                       ObjectReferenceService objectReferenceService) {

      _extensionRegistry = registry;
      _queryExecutor = queryExecutor;
      _objectReferenceService = objectReferenceService;
   }

   /**
    * {@inheritDoc}
    */
   public void initialize() {
      // Must run before requests reach this adapter, since registration is what routes the
      // property here.
      _extensionRegistry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   /**
    * A single TypeInfo with type "*" offers the property on every object type.
    */
   private TypeInfo[] getProvidedTypeInfos() {
      TypeInfo ti = new TypeInfo();
      ti.type = "*";
      ti.properties = new String[] {PERM_FOR_ROLE};
      return new TypeInfo[] {ti};
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ValidationUtil.paramsNotNull(propertyRequest);
      Object[] objects = propertyRequest.objects;
      PropertySpec[] properties = propertyRequest.properties;

      // Missing objects, properties or parameters yield null rather than an empty result set.
      if (objects == null || objects.length < 1) {
         _logger.error("permissionForRole Expects atleast one object");
         return null;
      }
      if (properties == null || properties.length < 1) {
         _logger.error("permissionForRole Expects atleast one property");
         return null;
      }

      // Only the first property and its first parameter are read; any others are ignored.
      PropertySpec property = properties[0];
      ParameterSpec[] params = property.parameters;

      if (params == null || params.length < 1) {
         _logger.error("permissionForRole Expects needs one role id parameter");
         return null;
      }
      ParameterSpec param = property.parameters[0];
      // The parameter must be an ASObject map; a wrong type throws ClassCastException here,
      // outside the per-object try, so the whole call fails.
      ASObject value = (ASObject)param.parameter;
      // Obtain the role id as a string.
      String roleId = (String) value.get("roleId");
      ResultSet results = new ResultSet();
      List<ResultItem> items = new ArrayList<ResultItem>(objects.length);
      for(Object object: objects) {
         try {
            ResultItem ri =
               getResultItemFromVc(object, Integer.parseInt(roleId));
            items.add(ri);
         } catch (Exception e) {
            // Only the last error is kept in the result set, so the
            // caller cannot tell which object failed.
            _logger.error("Failed to get role info: ", e);
            results.error = e;
         }
      }
      // Items can be fewer than the requested objects, because failed objects add nothing.
      results.items =
         ArrayUtil.toArray(items, ResultItem.class);
      return results;
   }

   /**
    * Builds the result item holding the permissions granted with the
    * given role on the server of the given object.
    */
   private ResultItem getResultItemFromVc(Object object, int roleId)
      throws Exception {
      // A non-ManagedObjectReference object throws ClassCastException, which the caller's
      // per-object catch records.
      ManagedObjectReference mor = (ManagedObjectReference)object;
      ResultItem ri = new ResultItem();
      ri.resourceObject = mor;

      AuthorizationManager authMgr =
         VCAuthorizationUtil.getAuthorizationManager(mor.getServerGuid());

      AuthorizationManager.Permission[] perms =
         authMgr.retrieveRolePermissions(roleId);
      // With no permissions the item carries only its resource object and no property values.
      if (perms == null || perms.length == 0) {
         return ri;
      }
      List<Object> providers = new ArrayList<Object>();
      // Remapping keeps the permission order but may replace an entity with a host reference.
      for (AuthorizationManager.Permission perm : perms) {
         providers.add(remapProviderIfNeeded(perm.entity));
      }

      PermissionForRoleData permRoleData = new PermissionForRoleData();
      // Names come from the remapped entities, while the permission data is built from the
      // original permissions, so a name may refer to a host where the permission's entity is a
      // compute resource.
      permRoleData.names = getNames(ArrayUtil.toArray(providers, Object.class));
      permRoleData.permissions = VCAuthorizationUtil.toPermissionData(perms);

      PropertyValue pv = new PropertyValue();
      pv.propertyName = PERM_FOR_ROLE;
      pv.value = permRoleData;
      ri.properties = new PropertyValue[] {pv};
      return ri;
   }

   private String getVCName(ManagedObjectReference mor) {
      return VcServiceUtil.getServiceName(mor.getServerGuid());
   }

   /**
    * Only references of ComputeResource type are replaced; everything else, including
    * non-reference entities, is returned unchanged.
    */
   private Object remapProviderIfNeeded(Object object) {
      if (object instanceof ManagedObjectReference) {
         ManagedObjectReference mor = (ManagedObjectReference)object;
         if (ManagedObjectUtil.isOfType(mor, ComputeResource.class)) {
            object = getHostEntityFromResource(mor);
         }
      }
      return object;
   }

   /**
    * Returns the first host of the compute resource, falling back to the given reference when
    * there are no hosts or the lookup throws.
    */
   private ManagedObjectReference getHostEntityFromResource(ManagedObjectReference mor) {
      try {
         ComputeResource cr = (ComputeResource)ManagedObjectUtil.getManagedObject(mor);
         ManagedObjectReference[] hosts = cr.getHost();
         if (ArrayUtil.isNullOrEmpty(hosts)) {
            _logger.debug("Could not find host ref");
            return mor; // use the original mor as host is not found
         }
         return hosts[0];
      } catch (Exception e) {
         _logger.debug("Provided compute resource couldn't be converted to host");
         return mor;
      }
   }

   private NameValuePair[] getNames(Object[] entities)
      throws Exception {
      List<NameValuePair> result = new ArrayList<NameValuePair>();
      Map<String, Object> entitySet = new HashMap<String, Object>();
      // Entities are keyed by uid, so repeats collapse into one entry: two permissions on the same
      // host yield one name pair.
      for (Object obj : entities) {
         if (obj instanceof ManagedObjectReference) {
            // Root folders are named after their vCenter and are not queried.
            ManagedObjectReference mor = (ManagedObjectReference)obj;
            if (ManagedObjectUtil.isRootFolder(mor)) {
               result.add(new NameValuePair(getVCName(mor), mor));
               continue;
            }
         }
         String keyValue = _objectReferenceService.getUid(obj);
         entitySet.put(keyValue, obj);
      }

      // When every entity was a root folder, the name query is skipped entirely.
      if (entitySet.size() == 0) {
         return result.toArray(new NameValuePair[result.size()]);
      }
      // All remaining entities are resolved in a single query; their order follows the HashMap, so
      // it is unspecified and comes after the root-folder pairs.
      PropertyValue[] names =
         _queryExecutor.getProperty(entitySet.values().toArray(), NAME_PROPERTY);

      for (PropertyValue name : names) {
         if (name.value != null) {
            result.add(new NameValuePair(name.value.toString(), name.resourceObject));
         } else {
            // An entity without a name value is listed under the literal text "null".
            result.add(new NameValuePair("null", name.resourceObject));
         }
      }
      return result.toArray(new NameValuePair[result.size()]);
   }
}
