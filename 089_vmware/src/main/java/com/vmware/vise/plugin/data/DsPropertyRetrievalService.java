package com.vmware.vise.plugin.data;

import com.vmware.cis.data.ResourceModel;
import com.vmware.cis.data.ResourceModelTypes;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vise.plugin.data.model.PropertyRetrievalSpec;
import com.vmware.vise.plugin.util.PluginServiceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A Data Service implementation retrieving one or more properties for the specified objects.
 */
public class DsPropertyRetrievalService {
   private final static Log _logger = LogFactory.getLog(DsPropertyRetrievalService.class);

   private final ResourceModel _resourceModel;



   public DsPropertyRetrievalService(final ResourceModel resourceModel) {
      _resourceModel = resourceModel;
   }


   /**
    * Service method for retrieving properties returning a resource of type boolean.
    *
    * @param data the specification for retrieving the boolean properties
    * @return A map from the {@code objectId} to all its properties. The property value is a map where the keys
    *         are the property names and the value is Boolean containing the property value
    */
   public Map<String, Map<String, Boolean>> retrieveBooleanProperties(
            final PropertyRetrievalSpec data) {
      // All of objectIds, properties and resourceModels must be non-empty and vcGuid non-null;
      // otherwise the query is never sent.
      Validate.notEmpty(data.objectIds);
      Validate.notEmpty(data.properties);
      Validate.notEmpty(data.resourceModels);
      Validate.notNull(data.vcGuid);

      ResourceModelTypes.Filter filter = collectDataForAllObjectsFilter(data.objectIds);
      ResourceModelTypes.QuerySpec querySpec = constructQuery(data.properties, filter, data.resourceModels);

      // The query goes to the vCenter identified by vcGuid.
      InvocationConfig invocationCfg = PluginServiceUtil.newApiGwInvocationConfig(data.vcGuid);
      ResourceModelTypes.ResultSet result = _resourceModel.query(querySpec, invocationCfg);

      Map<String, Map<String, Boolean>> valuesPerObject = constructResultingPropertiesByObject(result);
      return valuesPerObject;
   }


   /**
    * Defines criteria for an object set by specifying a set of allowed identifiers.
    *
    * @param objectMoIds contains the ids of the desired Managed Objects
    * @return the filter matching the given objects by {@code @modelKey}
    */
   private ResourceModelTypes.Filter collectDataForAllObjectsFilter(
            final Set<String> objectMoIds) {

      // Each id is wrapped as a string value so it can be compared with the IN operator against
      // @modelKey.
      List<DataValue> moidsData = objectMoIds
               .stream()
               .map(StringValue::new)
               .collect(Collectors.toList());

      ResourceModelTypes.Filter filter =
               new ResourceModelTypes.Filter();
      final ResourceModelTypes.PropertyPredicate propertyPredicate =
               new ResourceModelTypes.PropertyPredicate();
      propertyPredicate.setProperty("@modelKey");
      propertyPredicate.setOperator(ResourceModelTypes.PropertyPredicate.ComparisonOperator.IN);
      propertyPredicate.setComparableList(moidsData);
      filter.setCriteria(Collections.singletonList(propertyPredicate));

      return filter;
   }

   /**
    * Construct the query specified using the following parameters:
    * 1) The desired properties that needed to be retrieved, plus {@code @modelKey}
    * 2) The filter which defines the criteria for an object set by specifying a set of allowed identifiers.
    * 3) The resourceModels (a set of data models) for which the property is retrieved.
    *
    * @param properties the properties that needed to be retrieved
    * @param filter - the criteria for an object set by specifying a set of allowed identifiers.
    * @param resourceModels the names of the resource models that are retrieved from the data service
    * @return the newly created query spec
    */
   private ResourceModelTypes.QuerySpec constructQuery(final Set<String> properties,
            final ResourceModelTypes.Filter filter, final Set<String> resourceModels) {

      ResourceModelTypes.QuerySpec querySpec = new ResourceModelTypes.QuerySpec();
      querySpec.setFilter(filter);

      List<String> queryProperties = new ArrayList<>(properties);
      // @modelKey is always added so each result row can be matched back to its object; the result
      // mapping depends on it.
      queryProperties.add("@modelKey");
      querySpec.setProperties(new ArrayList<>(queryProperties));

      querySpec.setResourceModels(new ArrayList<>(resourceModels));

      return querySpec;
   }

   /**
    * Constructs the final result.
    *
    * @param resultSet the result set object containing the values of the property requested
    * @return a map from the {@code objectId} to all its properties. The property value is Boolean.
    */
   private Map<String, Map<String, Boolean>> constructResultingPropertiesByObject(
            final ResourceModelTypes.ResultSet resultSet) {
      Map<String, Map<String, Boolean>> propertiesByObject = new HashMap<>();

      for (ResourceModelTypes.ResourceItem item : resultSet.getItems()) {

         List<DataValue> propertyValues = item.getPropertyValues();
         // Property values are matched to names by position, so each row must hold exactly one
         // value per requested property, in the same order.
         assert propertyValues.size() == resultSet.getProperties().size();

         Map<String, Boolean> booleanProperties = new HashMap<>();
         String objectModelKey = null;
         for (int i = 0; i < resultSet.getProperties().size(); i++) {
            String property = resultSet.getProperties().get(i);
            // The @modelKey column supplies the map key and is left out of the returned
            // properties.
            if ("@modelKey".equals(property)) {
               objectModelKey = propertyValues.get(i).toString();
            } else {
               booleanProperties.put(property, toBoolean(propertyValues.get(i)));
            }
         }

         // A row with no @modelKey cannot be assigned to an object, so the whole call fails
         // instead of dropping data silently.
         if (objectModelKey == null) {
            String errorMessage = "The @modelKey could not be found in the returned result set " +
                     "from the DS API " + resultSet;
            _logger.error(errorMessage);
            throw new RuntimeException(errorMessage);
         }

         // If two rows share a model key, the later row replaces the earlier one.
         propertiesByObject.put(objectModelKey, booleanProperties);
      }
      return propertiesByObject;
   }


   /**
    * Converts a property value to Boolean: null becomes false, a BooleanValue yields its own
    * value, and any other non-null value becomes true, so for example a string value counts as
    * true.
    */
   private Boolean toBoolean(final DataValue dataValue) {
      if (dataValue == null) {
         return false;
      }

      if (dataValue instanceof BooleanValue) {
         BooleanValue booleanValue = (BooleanValue) dataValue;
         return booleanValue.getValue();
      }

      return true;
   }
}
