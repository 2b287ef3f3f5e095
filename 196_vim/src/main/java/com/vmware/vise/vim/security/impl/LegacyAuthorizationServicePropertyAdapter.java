/*
 * Serves grantedPrivileges as a Data Service derived property for fifteen managed object types,
 * computed from each object's effectiveRole source property. initialize must be called first to
 * register the adapter; after that, getProperties receives requests whose effectiveRole values
 * were already fetched and placed in derivedPropertyData. getProperties builds one ResultItem per
 * object uid with one slot per requested property name. It fills the grantedPrivileges slots from
 * a privileges map computed at most once per call. Unsupported properties and failures are
 * gathered into a CompositeException, and the null slots they leave are then removed.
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
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.common.UnsupportedPropertyException;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.DerivedPropertyInfo;
import com.vmware.vise.data.query.DerivedPropertyProviderAdapter;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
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
 * The Property Provider that provides the value of the <code>grantedPrivileges</code>
 * property for the supported MO types using a <b>derived property</b> of the DataService
 */
public class LegacyAuthorizationServicePropertyAdapter implements DerivedPropertyProviderAdapter {
   private final ObjectReferenceService _objRefService;
   private final DataServiceExtensionRegistry _extensionRegistry;

   /**
    * Declared below as the source of the derived property; its values are expected as int[] role
    * ids.
    */
   private static final String EFFECTIVE_ROLE = "effectiveRole";

   /**
    * The list of ManagedObject types to support for the <code>grantedPrivileges</code>
    * property
    */
   private final static String[] MO_TYPES = {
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

   private static final Log _logger = LogFactory.getLog(LegacyAuthorizationServicePropertyAdapter.class);

   /**
    * @param extensionRegistry Instance of {@link DataServiceExtensionRegistry}
    * @param objRefService Instance of Object Reference Service
    */
   public LegacyAuthorizationServicePropertyAdapter(DataServiceExtensionRegistry extensionRegistry,
         ObjectReferenceService objRefService) {
      _objRefService = objRefService;
      _extensionRegistry = extensionRegistry;
   }

   /**
    * Register the <code>grantedPrivileges</code> as a <b>derived</b> property
    * for the list of ManagedObject types in {@link #MO_TYPES}
    */
   public void initialize() {
      // Registers one TypeInfo per entry of MO_TYPES, each naming grantedPrivileges both as a
      // plain property and as a derived one.
      _extensionRegistry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   /**
    * Generates the <code>grantedPrivileges</code> property for the specified
    * objects
    *
    * @param propertyRequestSpec of the properties request
    * @return the result set
    */
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequestSpec) {
      // Duplicate objects collapse into one ResultItem, because the result map is keyed by uid.
      Object[] moRefs = propertyRequestSpec.objects;

      List<String> properties = extractProperties(propertyRequestSpec.properties);
      Map<String, ResultItem> resultMap = createResultItemMap(moRefs, properties);

      ResultSet result = new ResultSet();
      // The array holds the same ResultItem objects that the map holds, so the slot updates made
      // later through resultMap show up in result.items.
      result.items = resultMap.values().toArray(new ResultItem[0]);
      result.totalMatchedObjectCount = result.items.length;
      List<Exception> errors = new ArrayList<Exception>();

      Map<String, PropertyValue> privilegesMap = null;
      // Index i ties each requested name to slot i of every ResultItem. For example, a request for
      // name and grantedPrivileges leaves slot 0 null and records an UnsupportedPropertyException,
      // while slot 1 is filled.
      for (int i = 0; i < properties.size(); ++i) {
         String property = properties.get(i);
         if ("grantedPrivileges".equals(property)) {
            try {
               if (privilegesMap == null) { // lazy get the privileges map only if sure it's needed
                  privilegesMap = getPrivilegesInternal(moRefs, propertyRequestSpec.derivedPropertyData);
               }

               // If grantedPrivileges is requested twice, both slots are filled from the same map.
               updateResultItemMapWithPropertyValue(resultMap, privilegesMap, i);
            } catch (Exception ex) {
               // The failure is recorded and the loop goes on, so other properties are still
               // served; the slot stays null.
               errors.add(ex);
            }
         } else {
            _logger.error("AuthorizationService called for an unsupported property - " + property);
            errors.add(new UnsupportedPropertyException(VimServicesVsphereUtil.getLocalizedString("AuthService.unsupportedProperty")));
         }
      }

      if (errors.size() > 0) {
         result.error = new CompositeException(errors);
         // Compaction runs only when errors exist. After it, slot positions no longer match the
         // request order: in the example above, each item keeps a single property.
         fixResultSetIfNeeded(result);
      }
      return result;
   }

   private TypeInfo[] getProvidedTypeInfos() {
      List<TypeInfo> result = new ArrayList<TypeInfo>();
      for (String type : MO_TYPES) {
         TypeInfo typeInfo = new TypeInfo();
         typeInfo.type = type;
         typeInfo.properties = new String[]{ "grantedPrivileges" };

         DerivedPropertyInfo derivedPropertyInfo = new DerivedPropertyInfo();
         derivedPropertyInfo.propertyName = "grantedPrivileges";
         // This tells the Data Service to fetch effectiveRole first and hand its values to
         // getProperties through derivedPropertyData.
         derivedPropertyInfo.sourcePropertyNames = new String[]{EFFECTIVE_ROLE};

         typeInfo.derivedProperties = new DerivedPropertyInfo[] { derivedPropertyInfo };

         result.add(typeInfo);
      }

      return result.toArray(new TypeInfo[0]);
   }

   private Map<String, ResultItem> createResultItemMap(Object[] refArray, List<String> properties) {
      Map<String, ResultItem> result = new HashMap<String, ResultItem>();
      for (Object ref : refArray) {
         ResultItem resultItem = new ResultItem();
         resultItem.resourceObject = ref;
         // Every slot starts as null; slots for unsupported or failed properties keep that value.
         resultItem.properties = new PropertyValue[properties.size()];
         // A later ref with the same uid replaces the earlier item.
         result.put(_objRefService.getUid(ref), resultItem);
      }

      return result;
   }

   private Map<String, PropertyValue> getPrivilegesInternal(final Object[] refArray, DerivedPropertyData derivedPropertyData)
         throws Exception {
      Map<String, PropertyValue> result = new HashMap<String, PropertyValue>();

      if (refArray == null) {
         return result; // return empty result
      }

      // This map is keyed by the object reference itself, not by its uid, so the lookup below uses
      // ref.
      Map<Object, Map<String, Object>> queryResult = derivedPropertyData.getSourcePropertyValuesByObject();

      for (Object ref : refArray) {
         String moId = _objRefService.getUid(ref);
         Map<String, Object> propertyValues = queryResult.get(ref);
         // An object with no source values is given an empty privilege list, meaning none granted.
         if (propertyValues == null) {
            //Defaulting to None Granted
            _logger.info("Effective role missing for: " + moId);
            result.put(moId, newPropertyValue(ref, "grantedPrivileges", new String[0]));

            continue;
         }

         Object effectiveRole = propertyValues.get(EFFECTIVE_ROLE);
         // A value that is not an int[] is treated the same as a missing role.
         if (effectiveRole == null || !(effectiveRole instanceof int[])) {
            _logger.info("Effective role missing for: " + moId);
            result.put(moId, newPropertyValue(ref, "grantedPrivileges", new String[0]));
         } else {
            result.put(moId, newPropertyValue(ref, "grantedPrivileges",
                  getGrantedPrivileges((int[])effectiveRole, ref)));
         }
      }

      return result;
   }

   private void updateResultItemMapWithPropertyValue(Map<String, ResultItem> resultItemMap, Map<String, PropertyValue> propertiesMap, int propertyIndex) {
      // Both maps are keyed by the uid of the same refs, so each item takes its entry at the given
      // slot; a uid absent from propertiesMap writes null.
      for (String moId : resultItemMap.keySet()) {
         ResultItem resultItem = resultItemMap.get(moId);
         PropertyValue p = propertiesMap.get(moId);
         resultItem.properties[propertyIndex] = p;
      }
   }

   // Drops the null property values left behind by properties that failed
   private void fixResultSetIfNeeded(ResultSet resultSet) {
      // There are no items to compact.
      if (ArrayUtil.isNullOrEmpty(resultSet.items)) {
         return;
      }

      for (ResultItem item : resultSet.items) {
         if (ArrayUtil.isNullOrEmpty(item.properties)) {
            continue;
         }

         // Only items that hold at least one null slot are rebuilt; their non-null values keep
         // their relative order.
         if (isFixNeeded(item.properties)) {
            List<PropertyValue> list = new ArrayList<PropertyValue>();
            for (PropertyValue property : item.properties) {
               if (property != null) {
                  list.add(property);
               }
            }

            item.properties = ArrayUtil.toArray(list, PropertyValue.class);
         }
      }
   }

   private boolean isFixNeeded(PropertyValue[] properties) {
      // Returns true at the first null slot it finds.
      for (PropertyValue property : properties) {
         if (property == null) {
            return true;
         }
      }

      return false;
   }

   /**
    * Names from all specs are flattened in order. Duplicates are kept, and each one gets its own
    * slot in every ResultItem.
    */
   private List<String> extractProperties(PropertySpec[] propertySpecs) {
      List<String> list = new ArrayList<String>();
      for (PropertySpec spec : propertySpecs) {
         list.addAll(Arrays.asList(spec.propertyNames));
      }

      return list;
   }

   /**
    * IdPath becomes the property name of the returned value.
    */
   private PropertyValue newPropertyValue(final Object mo, final String IdPath, final Object value) {
      PropertyValue item = new PropertyValue();
      item.resourceObject = mo;
      item.propertyName = IdPath;
      item.value = value;
      return item;
   }

   /**
    * Looks up each role id on the object's server and merges the roles' privileges into a set, so
    * a privilege granted by several roles appears once. Unknown role ids, and roles without
    * privileges, add nothing; the order of the returned array is not defined.
    */
   private String[] getGrantedPrivileges(int[] roleIds, Object obj)
         throws Exception {
      Set<String> resultPriv = new HashSet<String>();
      String serverGuid = _objRefService.getServerGuid(obj);

      for (int roleId : roleIds) {
         AuthorizationManager.Role role = VCAuthorizationUtil.getRole(roleId, serverGuid);

         if (role != null && role.privilege != null) {
            String[] privs = role.privilege;
            for (String priv : privs) {
               resultPriv.add(priv);
            }
         }
      }

      return resultPriv.toArray(new String[0]);
   }
}
