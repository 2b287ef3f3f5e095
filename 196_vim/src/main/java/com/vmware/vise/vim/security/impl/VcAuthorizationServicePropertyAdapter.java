/*
 * Derives two per-object properties, grantedPrivileges and hasPrivileges, for a fixed list of
 * vSphere managed-object types. initialize registers both properties with the extension registry,
 * each declaring effectiveRole as its source property. getProperties builds one ResultItem per
 * object, keyed by the object's uid, with one slot per requested property name in request order.
 * It then fills each slot from a uid-keyed map of PropertyValues. Granted privileges come from
 * resolving each effective role id to its role's privilege names on the object's server;
 * hasPrivileges is either true for every object or a check of the privileges named in request
 * parameters against that granted map, which is computed at most once per successful call.
 */
package com.vmware.vise.vim.security.impl;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.OpaqueNetwork;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.common.UnsupportedPropertyException;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.DerivedPropertyInfo;
import com.vmware.vise.data.query.derivedproperty.DerivedPropertyProviderAdapter;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vise.vim.security.util.VCAuthorizationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Adapter in charge of returning the derived properties of:
 * - grantedPrivileges
 * - hasPrivileges
 *
 */
public class VcAuthorizationServicePropertyAdapter implements
        DerivedPropertyProviderAdapter {

   /**
    * Converts object references into the uid strings that key every map in this class, and
    * supplies each object's server guid for role lookup.
    */
   private final ObjectReferenceService _objRefService;
   private final DataServiceExtensionRegistry _extensionRegistry;

   /**
    * Source property read from DerivedPropertyData; getGrantedPrivilegesInternal uses it only when
    * it holds an int[] of role ids.
    */
   private static final String EFFECTIVE_ROLE = "effectiveRole";
   private static final String HAS_PRIVILEGES = "hasPrivileges";

   /**
    * Simple class names of the managed-object types that get a TypeInfo; any type added here is
    * declared with both derived properties on the next initialize.
    */
   private static final String[] MO_TYPES = new String[] {
               VmwareDistributedVirtualSwitch.class.getSimpleName(),
               DistributedVirtualSwitch.class.getSimpleName(),
               Folder.class.getSimpleName(),
               Datacenter.class.getSimpleName(),
               ComputeResource.class.getSimpleName(),
               HostSystem.class.getSimpleName(),
               VirtualMachine.class.getSimpleName(),
               VirtualApp.class.getSimpleName(),
               ClusterComputeResource.class.getSimpleName(),
               ResourcePool.class.getSimpleName(),
               Network.class.getSimpleName(),
               DistributedVirtualPortgroup.class.getSimpleName(),
               Datastore.class.getSimpleName(),
               StoragePod.class.getSimpleName(),
               OpaqueNetwork.class.getSimpleName()
   };

   private static final Log _logger = LogFactory
         .getLog(VcAuthorizationServicePropertyAdapter.class);

   public VcAuthorizationServicePropertyAdapter(
         final DataServiceExtensionRegistry extensionRegistry,
         final ObjectReferenceService objRefService) {
      this._objRefService = objRefService;
      _extensionRegistry = extensionRegistry;
   }

   /**
    * Register this data adapter in the {@link DataServiceExtensionRegistry}
    */
   public void initialize() {
      // Registers one TypeInfo per MO_TYPES entry, so this must run before the adapter is known to
      // the registry.
      _extensionRegistry
            .registerDataAdapter(this, getProvidedTypeInfos());
   }

   /**
    * Retrieve derived properties for the supported objects in the given
    * {@link PropertyRequestSpec} request
    */
   public ResultSet getProperties(final PropertyRequestSpec propertyRequest) {
      Object[] objects = propertyRequest.objects;
      PropertySpec[] pSpecs = propertyRequest.properties;
      // Names from all specs are concatenated, so propIndex below is a position in this flattened
      // list and matches the slot index in each ResultItem; for example, specs [grantedPrivileges]
      // and [hasPrivileges] give slots 0 and 1.
      List<String> properties = extractProperties(pSpecs);

      // Objects sharing a uid collapse into one item because the later put replaces the earlier
      // one, and the items array follows HashMap iteration order rather than request order.
      Map<String, ResultItem> riMap =
            createResultItemMap(objects, properties);
      ResultSet rs = new ResultSet();
      // The array holds the same ResultItem instances as riMap, so slots filled later through
      // riMap appear in rs.items.
      rs.items = riMap.values().toArray(new ResultItem[0]);
      rs.totalMatchedObjectCount = rs.items.length;

      List<Exception> errors = new ArrayList<Exception>();
      // Built lazily and reused, so a property name repeated in the request fills another slot
      // without recomputing; if building throws, the map stays null and a later property retries
      // it.
      Map<String, PropertyValue> grantedPrivMap = null;
      Map<String, PropertyValue> hasPrivMap = null;

      for (int propIndex = 0; propIndex < properties.size(); propIndex++) {
         String property = properties.get(propIndex);

         if ("grantedPrivileges".equals(property)) {
            try {
               if (grantedPrivMap == null) {
                  grantedPrivMap =
                     getGrantedPrivilegesInternal(objects,
                        propertyRequest.derivedPropertyData);
               }
               updateResultItemMapWithPropertyValue(riMap, grantedPrivMap,
                  propIndex);
            } catch (Exception e) {
               _logger.error("Error evaluating grantedPrivileges property", e);
               errors.add(e);
            }
         } else if (HAS_PRIVILEGES.equals(property)) {
            try {
               if (hasPrivMap == null) {
                  // Check if the request contains requested Has Privileges
                  // on the entire TypeInfo. If not, every object gets true.
                  String[] privilegesToCheck =
                        extractRequestedHasPrivileges(propertyRequest.properties);
                  // Example: hasPrivileges requested with no hasPrivileges parameter on any spec
                  // yields Boolean.TRUE for every object without any role lookup.
                  if (privilegesToCheck.length == 0) {
                     hasPrivMap = getHasPrivilegesInternal(objects);
                  } else {
                     // Granted privileges are needed as input here even when grantedPrivileges
                     // itself was not requested.
                     if (grantedPrivMap == null) {
                        grantedPrivMap =
                              getGrantedPrivilegesInternal(objects,
                                    propertyRequest.derivedPropertyData);
                     }
                     hasPrivMap = getHasPrivilegesInternal(grantedPrivMap,
                           privilegesToCheck);
                  }
               }
               updateResultItemMapWithPropertyValue(riMap, hasPrivMap,
                     propIndex);
            } catch (Exception e) {
               _logger.error("Error evaluating hasPrivileges property", e);
               errors.add(e);
            }
         } else {
            // The slot for this name stays null in every item; the resulting error triggers
            // fixResultSetIfNeeded, which drops that null.
            _logger.error("Unsupported property - " + property);
            UnsupportedPropertyException upe = new UnsupportedPropertyException(
            VimServicesVsphereUtil.getLocalizedString("AuthService.unsupportedProperty"));
            errors.add(upe);
         }
      }

      // Nulls are compacted only when some error occurred, so slot positions then shift; for
      // example, a request for [foo, hasPrivileges] leaves hasPrivileges at index 0 instead of 1.
      if (errors.size() > 0) {
         CompositeException ce = new CompositeException(errors);
         rs.error = ce;
         fixResultSetIfNeeded(rs);
      }

      return rs;
   }

   /**
    * Create the collection of TypeInfos supported by this adapter
    */
   private TypeInfo[] getProvidedTypeInfos() {
      List<TypeInfo> typeInfos = new ArrayList<TypeInfo>();
      for (String type : MO_TYPES) {
         TypeInfo ti = new TypeInfo();
         ti.type = type;
         // Each type exposes both derived properties.
         ti.properties =
               new String[] {
                  "grantedPrivileges",
                  HAS_PRIVILEGES
               };
         // Both derived properties declare the same single source, effectiveRole.
         DerivedPropertyInfo effectiveRoleForGrantedPriv =
               new DerivedPropertyInfo();
         effectiveRoleForGrantedPriv.propertyName =
               "grantedPrivileges";
         effectiveRoleForGrantedPriv.sourcePropertyNames =
               new String[] { EFFECTIVE_ROLE };

         DerivedPropertyInfo effectiveRoleForHasPriv =
               new DerivedPropertyInfo();
         effectiveRoleForHasPriv.propertyName =
               HAS_PRIVILEGES;
         effectiveRoleForHasPriv.sourcePropertyNames =
               new String[] { EFFECTIVE_ROLE };

         ti.derivedProperties =
               new DerivedPropertyInfo[] { effectiveRoleForGrantedPriv,
                     effectiveRoleForHasPriv };
         typeInfos.add(ti);
      }

      return typeInfos.toArray(new TypeInfo[0]);
   }

   /**
    * Creates an "empty/null" ResultItem for each object.
    */
   private Map<String, ResultItem> createResultItemMap(final Object[] objects,
         final List<String> properties) {
      Map<String, ResultItem> resultItemByObjRef =
            new HashMap<String, ResultItem>();

      // objects is iterated without a null check, so getProperties needs a non-null array here.
      for (Object objectRef : objects) {
         ResultItem ri = new ResultItem();
         ri.resourceObject = objectRef;
         // One slot per flattened property name, each null until
         // updateResultItemMapWithPropertyValue fills it.
         ri.properties = new PropertyValue[properties.size()];
         String objectUuid = _objRefService.getUid(objectRef);

         resultItemByObjRef.put(objectUuid, ri);
      }

      return resultItemByObjRef;
   }

   /**
    * Retrieve granted privileges from the DerivedPropertyData and create a map
    * of grantedPrivileges by object (uid).
    */
   private Map<String, PropertyValue> getGrantedPrivilegesInternal(
         final Object[] objectRefs, final DerivedPropertyData derivedPropertyData)
         throws Exception {
      Map<String, PropertyValue> privMap = new HashMap<String, PropertyValue>();
      if (objectRefs == null) {
         // An empty map leaves every grantedPrivileges slot null when the caller fills result
         // items from it.
         return privMap;
      }

      // This map is looked up by the object reference itself, not by uid, so its keys must equal
      // the request's object references.
      Map<Object, Map<String, Object>> sourcePropertyValuesByObject =
            derivedPropertyData.getSourcePropertyValuesByObject();

      for (Object objRef : objectRefs) {
         String objUid = _objRefService.getUid(objRef);
         Map<String, Object> valusByProperyMap =
               sourcePropertyValuesByObject.get(objRef);

         // An object with no source data gets an empty privilege array, so a later hasPrivileges
         // check compares the requested privileges against nothing.
         if (valusByProperyMap == null) {
            _logger.info("Effective role missing for: " + objUid);
            privMap.put(
                  objUid,
                  newPropertyValue(objRef, "grantedPrivileges",
                                   new String[0]));
            continue;
         }

         Object effectiveRole = valusByProperyMap.get(EFFECTIVE_ROLE);
         // instanceof already rejects null; any value that is not an int[] is treated the same as
         // a missing role.
         if (effectiveRole != null && effectiveRole instanceof int[]) {
            String[] grantedPrivileges =
                  getGrantedPrivilegesFromVc((int[]) effectiveRole, objRef);
            privMap.put(
                  objUid,
                  newPropertyValue(objRef, "grantedPrivileges",
                        grantedPrivileges));
         } else {
            _logger.info("Effective role missing for: " + objUid);
            privMap.put(
                  objUid,
                  newPropertyValue(objRef, "grantedPrivileges",
                                   new String[0]));
         }
      }

      return privMap;
   }

   /**
    * Sets the property <code>PropertyValue</code> value in the ResultItem map
    * at the index <code>propertyIndex</code>.
    */
   private void updateResultItemMapWithPropertyValue(
         final Map<String, ResultItem> riMap,
         final Map<String, PropertyValue> propertyMap, final int propertyIndex) {
      // Iterates result items, not the property map; an item whose uid has no entry in propertyMap
      // gets a null slot.
      for (String objectUuid : riMap.keySet()) {
         ResultItem ri = riMap.get(objectUuid);
         PropertyValue pv = propertyMap.get(objectUuid);
         ri.properties[propertyIndex] = pv;
      }
   }

   /**
    * when this method returns all resultItem.property[x] should not be null
    */
   private void fixResultSetIfNeeded(final ResultSet resultSet) {
      // Empty or null items need no compaction.
      if (ArrayUtil.isNullOrEmpty(resultSet.items)) {
         return;
      }

      for (ResultItem ri : resultSet.items) {
         if (ArrayUtil.isNullOrEmpty(ri.properties)) {
            continue;
         }

         // Rebuilds the slot array without nulls, keeping the remaining values in their original
         // relative order.
         if (isFixNeeded(ri.properties)) {
            List<PropertyValue> fixedProps = new ArrayList<PropertyValue>();
            for (Object value : ri.properties) {
               if (value != null) {
                  fixedProps.add((PropertyValue) value);
               }
            }
            ri.properties =
                  ArrayUtil.toArray(fixedProps, PropertyValue.class);
         }
      }
   }

   // helper method for fixResultSet
   private boolean isFixNeeded(final PropertyValue[] properties) {
      // Any single null slot makes the item need compaction.
      for (Object value : properties) {
         if (value == null) {
            return true;
         }
      }
      return false;
   }

   /**
    * Helper method that extracts all the PropertySpec property names
    */
   private List<String> extractProperties(final PropertySpec[] pSpecs) {
      List<String> properties = new ArrayList<String>();
      // Every spec contributes all its names, including duplicates and unsupported ones, each of
      // which gets its own slot.
      for (PropertySpec pSpec : pSpecs) {
         properties.addAll(Arrays.asList(pSpec.propertyNames));
      }
      return properties;
   }

   /**
    * Helper method to create PropertyValue objects
    */
   private PropertyValue newPropertyValue(Object object, String propertyName,
         Object value) {
      PropertyValue pv = new PropertyValue();
      pv.resourceObject = object;
      pv.propertyName = propertyName;
      pv.value = value;
      return pv;
   }

   /**
    * Collects the privileges of the given effective roles from VC.
    *
    * @return granted privileges names.
    */
   private String[] getGrantedPrivilegesFromVc(int[] effectiveRole,
         Object objectRef) throws Exception {
      Set<String> grantedPrivileges = new HashSet<String>();
      // The server guid is looked up once per object, and every role id is resolved against that
      // server.
      String serviceUuid = _objRefService.getServerGuid(objectRef);
      // The set removes privileges repeated across roles; for example, roles granting {A,B} and
      // {B,C} yield A, B, C once each, in HashSet order.
      for (int roleId : effectiveRole) {
         AuthorizationManager.Role r = VCAuthorizationUtil.getRole(roleId, serviceUuid);
         // An unresolved role or a role without privileges adds nothing to the result.
         if (r != null && r.privilege != null) {
            for (String grantedPrivilege : r.privilege) {
               grantedPrivileges.add(grantedPrivilege);
            }
         }
      }

      return grantedPrivileges.toArray(new String[0]);
   }

   /**
    * Collects the distinct privileges requested through hasPrivileges
    * parameters.
    */
   private String[] extractRequestedHasPrivileges(PropertySpec[] pSpecs) {
      List<String> requestedPrivilegesToCheck = new ArrayList<String>();
      // Parameters from all specs are merged into one list that is then checked for every object
      // alike.
      for (PropertySpec pSpec : pSpecs) {
         if (ArrayUtil.isNullOrEmpty(pSpec.parameters)) {
            continue;
         }

         for (ParameterSpec paramSpec : pSpec.parameters) {
            if (HAS_PRIVILEGES.equals(paramSpec.propertyName)) {
               // The parameter must be an Object[] of Strings; anything else throws
               // ClassCastException or ArrayStoreException, which getProperties records as a
               // hasPrivileges error.
               Object[] rawPrivileges = (Object[]) paramSpec.parameter;
               String[] privileges = Arrays.copyOf(rawPrivileges, rawPrivileges.length, String[].class);
               for (String priv : privileges) {
                  // Linear contains keeps the list free of duplicates and in first-seen order; for
                  // example, [X,Y] and [Y,Z] give [X,Y,Z].
                  if (!requestedPrivilegesToCheck.contains(priv)) {
                     requestedPrivilegesToCheck.add(priv);
                  }
               }
            }
         }
      }
      return requestedPrivilegesToCheck.toArray(new String[0]);
   }

   /**
    * Create the map of hasPrivileges with default to true for all when no list
    * of privileges is requested.
    */
   private Map<String, PropertyValue> getHasPrivilegesInternal(
         final Object[] moRefs) {
      // Sized for one entry per object; keys use the same uid as createResultItemMap so the values
      // land in the matching items.
      Map<String, PropertyValue> hasPrivMap =
            new HashMap<String, PropertyValue>(moRefs.length);
      for (Object moRef : moRefs) {
         PropertyValue pv =
               newPropertyValue(moRef, HAS_PRIVILEGES,
                     Boolean.TRUE);
         hasPrivMap.put(_objRefService.getUid(moRef), pv);
      }
      return hasPrivMap;
   }

   /**
    * Create a map of hasPrivileges using the grantedPrivMap values and the
    * requested privilegesToCheck.
    */
   private Map<String, PropertyValue> getHasPrivilegesInternal(
         final Map<String, PropertyValue> grantedPrivMap,
         final String[] privilegesToCheck) {
      Map<String, PropertyValue> hasPrivMap =
            new HashMap<String, PropertyValue>(grantedPrivMap.size());

      // Produces exactly one entry per entry of grantedPrivMap, reusing its uid key and resource
      // object.
      for (Map.Entry<String, PropertyValue> objPrivEntry : grantedPrivMap
            .entrySet()) {
         String moRefUid = objPrivEntry.getKey();
         Object moRef = objPrivEntry.getValue().resourceObject;
         // getGrantedPrivilegesInternal stores a String[] under every key, so this cast holds for
         // maps built by it.
         String[] grantedPrivileges =
               (String[]) objPrivEntry.getValue().value;
         // The combined verdict for all requested privileges against this object's granted set
         // comes from AuthorizationUtil.
         Boolean arePrivsGranted =
               AuthorizationUtil.isPrivilegeGranted(
                     privilegesToCheck, grantedPrivileges);
         PropertyValue pv =
               newPropertyValue(moRef, HAS_PRIVILEGES,
                     arePrivsGranted);
         hasPrivMap.put(moRefUid, pv);
      }
      return hasPrivMap;
   }
}
