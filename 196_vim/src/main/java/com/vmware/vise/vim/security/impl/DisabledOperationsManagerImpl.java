/*
 * Serves the derived property disabledOperations for fifteen vSphere managed object types by
 * copying each object's disabledMethod value, and answers direct questions about which operations
 * are disabled. initialize registers this adapter with the extension registry. The data service
 * then calls getProperties with the source values already gathered, and convertSourceData reshapes
 * them into per-uid result items. getDisabledOperations and checkDisabledOperations instead query
 * the data service themselves through getData. Both paths meet in getDisabledOperationsInternal,
 * which builds one PropertyValue per object uid and falls back to an empty array when no value
 * came back.
 */
package com.vmware.vise.vim.security.impl;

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
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.common.UnsupportedPropertyException;
import com.vmware.vise.data.query.DataService;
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
import com.vmware.vise.vim.data.QueryDataUtil;
import com.vmware.vise.vim.i18n.VimServicesVsphereUtil;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vise.vim.security.DisabledOperationsManager;
import com.vmware.vise.vim.security.accesscontrol.impl.AuthorizationServicePropertyAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation class for DisabledOperationsManager.
 */
public class DisabledOperationsManagerImpl implements DisabledOperationsManager, DerivedPropertyProviderAdapter {

   /**
    * Queried by getData for the disabledMethod property when a caller asks directly rather than
    * through a derived-property request.
    */
   private final DataService _dataService;
   /**
    * Turns each object reference into the uid string that keys every map in this class, so two
    * references with the same uid count as one object.
    */
   private final ObjectReferenceService _objRefService;
   /**
    * Used only by initialize, to register this adapter.
    */
   private final DataServiceExtensionRegistry _extensionRegistry;
   /**
    * Source property read from the data service; the derived value is copied from it unchanged.
    */
   private static final String DISABLED_METHODS = "disabledMethod";
   /**
    * Name of the derived property this adapter provides and the only property getProperties
    * accepts; every PropertyValue built here carries this name.
    */
   private static final String DISABLED_OPERATIONS = "disabledOperations";
   /**
    * getProvidedTypeInfos builds one TypeInfo per entry, so this list sets which types are
    * registered for disabledOperations.
    */
   private static final String[] MO_TYPES = {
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

   private static final Log _logger =
      LogFactory.getLog(DisabledOperationsManagerImpl.class);

   public DisabledOperationsManagerImpl(
         DataService dataService,
         DataServiceExtensionRegistry extensionRegistry,
         ObjectReferenceService objRefService,
         AuthorizationServicePropertyAdapter authzPropAdapter) {
      _dataService = dataService;
      _objRefService = objRefService;
      _extensionRegistry = extensionRegistry;
   }

   /**
    * Initialization method that registers this
    * as a derived property provider.
    */
   public void initialize() {
      // register self as derivedProperty provider for correct types
      _extensionRegistry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {

      // Both arrays are iterated below, so neither may be null; an empty objects array gives an
      // empty result set.
      Object[] objects = propertyRequest.objects;
      PropertySpec[] pSpecs = propertyRequest.properties;
      // Extract properties
      List<String> properties = extractProperties(pSpecs);

      // Items are keyed by uid, and each gets one slot per requested name in request order; for
      // example, names [disabledOperations, disabledOperations] give two slots, both filled from
      // the same computed map.
      Map<String, ResultItem> riMap =
         createResultItemMap(objects, properties);

      ResultSet rs = new ResultSet();
      // The items array is taken before any slot is filled; this works because it holds the same
      // ResultItem objects that the loop below updates through riMap.
      rs.items = riMap.values().toArray(new ResultItem[0]);
      rs.totalMatchedObjectCount = rs.items.length;

      List<Exception> errors = new ArrayList<Exception>();

      // Computed at most once, then reused when the same property name appears more than once in
      // the request.
      Map<String, PropertyValue> disabledOpMap = null;

      // An absent set of source values becomes an empty map, which makes every object fall back to
      // an empty disabled list.
      Map<String, List<ResultItem>> sourcePropertyMap =
            convertSourceData(propertyRequest.derivedPropertyData);

      for (int propIndex = 0; propIndex < properties.size(); propIndex++) {
         String property = properties.get(propIndex);

         if (DISABLED_OPERATIONS.equals(property)) {// "disabledOperations"
            try {
               // Fill actual data if not present
               if (disabledOpMap == null) {
                  // An exception here is recorded and leaves this slot null in every item, while
                  // later property slots are still processed.
                  disabledOpMap =	getDisabledOperationsInternal(objects, sourcePropertyMap);
               }
               // update result item map
               updateResultItemMapWithPropertyValue(riMap, disabledOpMap, propIndex);
            } catch (Exception e) {
               errors.add(e);
            }

         } else {
            // should never be hit
            _logger.error("AuthorizationService called for an unsupported property - " + property);
            // unsupported property
            UnsupportedPropertyException upe = new UnsupportedPropertyException(
                  VimServicesVsphereUtil.
                  getLocalizedString("AuthService.unsupportedProperty"));

            // The slot for an unsupported name stays null and is removed by fixResultSetIfNeeded
            // below.
            errors.add(upe);

         }
      }

      // Errors do not discard results: the error is attached to the set and null slots are
      // removed, so once an error occurs an item's properties array can be shorter than the
      // request list.
      if (errors.size() > 0) {
         CompositeException ce = new CompositeException(errors);
         rs.error = ce;

         fixResultSetIfNeeded(rs);

      }

      return rs;
   }

   /**
    * See {@link com.vmware.vise.vim.security.DisabledOperationsManager}
    */
   @Override
   public boolean checkDisabledOperations(
         ManagedObjectReference[] objectRefs, String[] operations)
               throws Exception {
      // A null reference array or null operation list counts as allowed; an empty reference array
      // also returns true because the loop never runs.
      if (objectRefs != null && operations != null) {
         // Gets disabled operations.
         PropertyValue[] authData = getDisabledOperations(objectRefs);
         // Returns false at the first object for which AuthorizationUtil.isOperationAllowed
         // reports false, so one blocking object fails the whole check.
         for (PropertyValue pv : authData) {
            // The cast holds because getDisabledOperationsInternal stores a String[] in every
            // value it returns.
            String[] disabledOperations = (String[]) pv.value;
            boolean allowed =
                  AuthorizationUtil.isOperationAllowed(operations,
                        disabledOperations);
            if (!allowed) {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyValue[] getDisabledOperations(
         ManagedObjectReference[] objectRefs) throws Exception {

      // Fetches disabledMethod itself instead of using data supplied with a request; the returned
      // array follows HashMap order, not the order of objectRefs, and references sharing a uid
      // give one entry.
      Map<String, PropertyValue> disabledOpMap = getDisabledOperationsInternal(objectRefs, getData(objectRefs));
      return disabledOpMap.values().toArray(new PropertyValue[0]);
   }

   /**
    * Utility to gets disabled operations.
    * @param objectRefs Managed Object References.
    * @param resultMap Result map.
    * @return map with PropertyValues.
    * @throws Exception Thrown when disabled operations fetch fails.
    */
   public Map<String, PropertyValue> getDisabledOperationsInternal(
         Object[] objectRefs,
         Map<String, List<ResultItem>> resultMap
         ) throws Exception {

      Map<String, PropertyValue> disabledOpMap = new HashMap<String, PropertyValue>();
      // A null array yields an empty map rather than an error.
      if (objectRefs == null) {
         return disabledOpMap;
      }
      for (Object objectRef : objectRefs) {
         // Keyed by uid, so a later reference with the same uid overwrites the earlier entry.
         String objectUuid = _objRefService.getUid(objectRef);

         // When there is no data for this object, either because the whole fetch failed or because
         // this uid is missing, it still gets an entry with an empty String[], so every input uid
         // is represented.
         if (resultMap == null || resultMap.get(objectUuid) == null) {
            _logger.info("DisabledMethod was not fetched correctly for object - " + objectUuid);
            disabledOpMap.put(objectUuid,
                  newPropertyValue(objectRef, DISABLED_OPERATIONS, new String[0]));

         } else {
            List<ResultItem> resultItems = resultMap.get(objectUuid);

            // Only the first result item for the uid is read.
            ResultItem ri = resultItems.get(0);

            if (ri.properties.length == 0) {
               _logger.info("Disabled operations not fetched correctly for object - " + objectUuid);
               disabledOpMap.put(objectUuid,
                     newPropertyValue(objectRef, DISABLED_OPERATIONS, new String[0]));

            } else {
               // With two or more property values the second is used, otherwise the first; items
               // from convertSourceData always hold exactly one, so index 0 is taken there. The
               // value must be a String[] or the cast throws, and getProperties records that as an
               // error.
               String[] disabledOps = (ri.properties.length > 1) ?
                     (String[]) ri.properties[1].value : (String[]) ri.properties[0].value;

                  disabledOpMap.put(objectUuid,
                        newPropertyValue(objectRef, DISABLED_OPERATIONS, disabledOps));
            }
         }
      }
      return disabledOpMap;
   }

   /**
    * Returns an empty map for null or empty input and also when the query throws, so a fetch
    * failure is logged and becomes empty disabled lists instead of an exception.
    */
   private Map<String, List<ResultItem>> getData(Object[] objectRefs) {
      if (ArrayUtil.isNullOrEmpty(objectRefs)) {
         return Collections.emptyMap();
      }

      Map<String, List<ResultItem>> resultMap = null;
      try {
         resultMap = QueryDataUtil.getProperties(_dataService, objectRefs,
               new String[] {DISABLED_METHODS});
      } catch (Exception e) {
         _logger.error("Error fetching disabled methods.", e);
         return Collections.emptyMap();
      }

      return resultMap;
   }

   /**
    * Reshapes the per-object source values into the uid-keyed list form that
    * getDisabledOperationsInternal reads, so request-supplied data and data fetched by getData go
    * through one code path.
    */
   private Map<String, List<ResultItem>> convertSourceData(DerivedPropertyData sourceData) {
      if (sourceData == null) {
         return Collections.emptyMap();
      }

      Map<Object, Map<String, Object>> sourcePropertyValuesByObject = sourceData.getSourcePropertyValuesByObject();

      if (sourcePropertyValuesByObject == null) {
         return Collections.emptyMap();
      }


      Map<String, List<ResultItem>> sourcePropertyMap = new HashMap<String, List<ResultItem>>();

      // Each object gets a one-element list holding a result item with a single PropertyValue,
      // named disabledOperations but carrying the raw disabledMethod value.
      for (Object objRef : sourcePropertyValuesByObject.keySet()) {

         Map<String, Object> valuesByPropertyMap = sourcePropertyValuesByObject.get(objRef);


         List<ResultItem> propList = new ArrayList<ResultItem>();
         sourcePropertyMap.put(_objRefService.getUid(objRef), propList);

         ResultItem ri = new ResultItem();

         ri.resourceObject = objRef;

         // authz service fetching only 1 source property currently.
         Object disabledMethod = valuesByPropertyMap.get(DISABLED_METHODS);
         // A missing value becomes an empty String[], which later reads as no disabled operations
         // for that object.
         if (disabledMethod == null) {
            _logger.info("DisabledMethod property not provided by DataService.");
            disabledMethod = new String[0];
         }

         ri.properties = new PropertyValue[] {
               newPropertyValue(objRef, DISABLED_OPERATIONS, disabledMethod)};
         propList.add(ri);
      }

      return sourcePropertyMap;
   }

   /**
    * Builds one TypeInfo per entry in MO_TYPES, each listing disabledOperations both as a provided
    * property and as a derived property whose only source is disabledMethod.
    */
   private TypeInfo[] getProvidedTypeInfos() {

      List<TypeInfo> typeInfos = new ArrayList<TypeInfo>();

      for (String type : MO_TYPES) {
         TypeInfo ti = new TypeInfo();
         ti.type = type;

         ti.properties = new String[] {DISABLED_OPERATIONS};

         DerivedPropertyInfo dpi = new DerivedPropertyInfo();
         dpi.propertyName = DISABLED_OPERATIONS;
         dpi.sourcePropertyNames = new String[] {DISABLED_METHODS};

         ti.derivedProperties = new DerivedPropertyInfo[] {dpi};

         typeInfos.add(ti);
      }

      return typeInfos.toArray(new TypeInfo[0]);
   }

   /**
    * Flattens all specs into one name list, keeping order and duplicates; specs [a, b] and [c]
    * give [a, b, c], and each name's position becomes its slot index in every result item.
    */
   private List<String> extractProperties(PropertySpec[] pSpecs) {
      List<String> properties = new ArrayList<String>();
      for (PropertySpec pSpec : pSpecs) {
         properties.addAll( Arrays.asList(pSpec.propertyNames) );
      }
      return properties;
   }

   /**
    * Objects with the same uid collapse into one item, and the last one is kept; each item's
    * properties array starts with every slot null.
    */
   private Map<String, ResultItem> createResultItemMap(Object[] objects, List<String> properties) {

      Map<String, ResultItem> resultItemByObjRef = new HashMap<String, ResultItem>();

      for (Object objectRef : objects) {

         ResultItem ri = new ResultItem();
         ri.resourceObject = objectRef;
         ri.properties = new PropertyValue[properties.size()];

         String objectUuid = _objRefService.getUid(objectRef);
         resultItemByObjRef.put(objectUuid, ri);
      }

      return resultItemByObjRef;
   }

   /**
    * Writes each item's value into one slot; an item whose uid is missing from propertyMap gets
    * null there.
    */
   private void updateResultItemMapWithPropertyValue(
         Map<String, ResultItem> riMap,
         Map<String, PropertyValue> propertyMap,
         int propertyIndex){

      for(String objectUuid: riMap.keySet()) {
         ResultItem ri = riMap.get(objectUuid);
         PropertyValue pv = propertyMap.get(objectUuid);
         ri.properties[propertyIndex] = pv;
      }
   }

   /**
    * Compacts each item's properties by dropping null slots; for example, [null, pv] becomes [pv].
    * Items with null or empty arrays are skipped, and arrays without nulls are not rebuilt.
    */
   private void fixResultSetIfNeeded(ResultSet resultSet) {

      if (ArrayUtil.isNullOrEmpty(resultSet.items)) {
         return;
      }

      for (ResultItem ri : resultSet.items) {

         if (ArrayUtil.isNullOrEmpty(ri.properties)) {
            continue;
         }

         if (isFixNeeded(ri.properties)) {

            List<PropertyValue> fixedProps = new ArrayList<PropertyValue>();

            for (Object value : ri.properties) {

               if (value != null) {
                  fixedProps.add((PropertyValue) value);
               }
            }

            ri.properties = ArrayUtil.toArray(fixedProps, PropertyValue.class);
         }
      }
   }

   /**
    * Stops at the first null found.
    */
   private boolean isFixNeeded(PropertyValue[] properties) {
      for (Object value : properties) {
         if (value == null) {
            return true;
         }
      }
      return false;
   }

   private PropertyValue newPropertyValue(
         Object object,
         String propertyName,
         Object value) {
      PropertyValue pv = new PropertyValue();
      pv.resourceObject = object;
      pv.propertyName = propertyName;
      pv.value = value;
      return pv;
   }

}
