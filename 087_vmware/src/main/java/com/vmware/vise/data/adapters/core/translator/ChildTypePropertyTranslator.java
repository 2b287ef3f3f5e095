package com.vmware.vise.data.adapters.core.translator;

import com.google.common.collect.ImmutableMap;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;
import com.vmware.vise.data.adapters.core.RequestPropertyValidator;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.PropertyConstraint;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Handles translation of {@link #FOLDER_CHILD_TYPE} by replacing it with the equivalent {@code Folder/is*} property
 * for the requested child type.
 */
final class ChildTypePropertyTranslator implements PropertyConstraintTranslator.PropertyConstraintTranslationHandler {

   public static final String FOLDER_CHILD_TYPE = "Folder/childType";
   private static final String DATACENTER = "Datacenter";
   private static final String DATASTORE = "Datastore";
   private static final String COMPUTE_RESOURCE = "ComputeResource";
   private static final String CLUSTER_COMPUTE_RESOURCE = "ClusterComputeResource";
   private static final String VIRTUAL_MACHINE = "VirtualMachine";
   private static final String VIRTUAL_APP = "VirtualApp";
   private static final String HOST_SYSTEM = "HostSystem";
   private static final String NETWORK = "Network";

   private static final String IS_DATACENTER_FOLDER = "Folder/isDatacenterOrRootFolder";
   private static final String IS_DATASTORE_FOLDER = "Folder/isDatastoreFolder";
   private static final String IS_COMPUTE_RESOURCE_FOLDER = "Folder/isComputeResourceFolder";
   private static final String IS_VM_FOLDER = "Folder/isVirtualMachineFolder";
   private static final String IS_VAPP_FOLDER = "Folder/isVirtualAppFolder";
   private static final String IS_NETWORK_FOLDER = "Folder/isNetworkFolder";

   private final Map<String, String> _equivalentPropertyByType;

   private final RequestPropertyValidator _propertyValidator;
   private final CorePropertyConverter _propertyConverter;

   public ChildTypePropertyTranslator(RequestPropertyValidator propertyValidator,
      CorePropertyConverter corePropertyConverter) {
      _propertyValidator = propertyValidator;
      _propertyConverter = corePropertyConverter;

      // ImmutableMap rejects duplicate keys, so each child type can appear only once here, while
      // several types may map to the same property.
      _equivalentPropertyByType = ImmutableMap.<String, String>builder()
         .put(DATACENTER, IS_DATACENTER_FOLDER)
         .put(DATASTORE, IS_DATASTORE_FOLDER)
         .put(COMPUTE_RESOURCE, IS_COMPUTE_RESOURCE_FOLDER)
         // Folder/isComputeResourceFolder is used for ComputeResource/ClusterComputeResource/HostSystem
         .put(CLUSTER_COMPUTE_RESOURCE, IS_COMPUTE_RESOURCE_FOLDER)
         .put(VIRTUAL_MACHINE, IS_VM_FOLDER)
         .put(VIRTUAL_APP, IS_VAPP_FOLDER)
         .put(HOST_SYSTEM, IS_COMPUTE_RESOURCE_FOLDER)
         .put(NETWORK, IS_NETWORK_FOLDER)
         .build();
   }

   /**
    * Generate filter for property and value.
    *
    * @param queryService
    *    The query service.
    * @param constraint
    *    The translated constraint that was the reason for invoking this handler.
    * @param queryContext
    *    Additional information about the current request.
    * @return
    *    Filter and target type generated, or null if the constraint is not on {@link #FOLDER_CHILD_TYPE}.
    */
   @Override
   public Map<String, TranslationResult> tryTranslateConstraint(
         CoreQueryService queryService, PropertyConstraint constraint, QueryContext queryContext) {
      String coreProperty = _propertyConverter.toCoreProperty(constraint.targetType, constraint.propertyName);

      // Null tells the caller that this handler does not apply and other handlers should be tried.
      if (!coreProperty.equals(FOLDER_CHILD_TYPE)) {
         return null;
      }

      // Folder/childType is never sent to the service as is, so it must be allowed for client-side
      // filtering in this request.
      if (!ClientSideFiltering.isClientSideFilteringEnabled(coreProperty, queryContext)) {
         throw new UnsupportedOperationException("Cannot filter by non-filterable property: " + coreProperty);
      }

      Filter filter = getFilterForFolderChildType(constraint.comparator, constraint.comparableValue);
      TranslationResult translationResult = TranslationResult.filter(filter);

      // The filter is keyed by the constraint's own target type.
      return Collections.singletonMap(constraint.targetType, translationResult);
   }

   /**
    * Generate filter for Folder/childType property.
    *
    * @param comparator
    *    {@link Comparator}. Supported operations are {@link Comparator#EQUALS} and {@link Comparator#CONTAINS}.
    * @param comparableValue
    *    Expected value.
    * @return
    *    Filter property name and value to return.
    * @throws UnsupportedOperationException
    *    If the comparator or the child type is not supported.
    * @throws IllegalArgumentException
    *    If the comparable value is not a String.
    * @throws IllegalStateException
    *    If the equivalent property is not advertised as filterable.
    */
   private Filter getFilterForFolderChildType(Comparator comparator, Object comparableValue) {
      assert comparator != null;
      assert comparableValue != null;

      // EQUALS and CONTAINS are treated the same: both check for a single child type.
      if (!comparator.equals(Comparator.EQUALS) && !comparator.equals(Comparator.CONTAINS)) {
         throw new UnsupportedOperationException(
               String.format("Unsupported comparator '%s' for property '%s'", comparator, FOLDER_CHILD_TYPE)
         );
      }

      if (!(comparableValue instanceof String)) {
         throw new IllegalArgumentException(
               String.format("Comparator '%s' requires comparable value of type String for property '%s', but got '%s'",
                     comparator, FOLDER_CHILD_TYPE, comparableValue.getClass().getName()));
      }

      // child type to Folder/is* property
      //     e.g. Datacenter -> Folder/isDatacenterOrRootFolder
      String equivalentCoreProperty = _equivalentPropertyByType.get(comparableValue);

      if (equivalentCoreProperty == null) {
         // The message names CONTAINS even when EQUALS was used.
         throw new UnsupportedOperationException(
               String.format("Unsupported comparator '%s' for property '%s' with comparable value '%s'",
                     Comparator.CONTAINS.name(), FOLDER_CHILD_TYPE, comparableValue));
      }

      // check if required property is advertised by RISE as filterable
      if (!_propertyValidator.canFilterByProperty(equivalentCoreProperty)) {
         throw new IllegalStateException(
               String.format("Required filterable property %s is not advertised by RISE", equivalentCoreProperty));
      }

      // The child type check becomes a boolean test; for example, VirtualMachine turns into
      // Folder/isVirtualMachineFolder EQUAL true.
      PropertyPredicate predicate =
         new PropertyPredicate(equivalentCoreProperty, PropertyPredicate.ComparisonOperator.EQUAL, Boolean.TRUE);
      return new Filter(Arrays.asList(predicate));
   }
}
