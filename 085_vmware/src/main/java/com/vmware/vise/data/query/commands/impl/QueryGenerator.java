package com.vmware.vise.data.query.commands.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.commands.DataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds at most two query specs for one data model: the first for properties read directly from
 * the target type, the second for all related properties. The order matters, because
 * ResponseProcessor fetches result sets by index 0 and 1.
 */
public class QueryGenerator<T extends DataModel> {

   public static final String DFC_AUTO_GENERATED = "dfc-auto-generated";

   public static final String RELATIONSHIPS = "relationships";

   /**
    * This changes the parser: the direct relationship is removed after the first spec is built.
    * Only the first spec uses the caller's result spec; the related spec always gets the unlimited
    * default.
    */
   protected List<QuerySpec> generateQuerySpecs(DataModelMetadataParser<T> parser, ResultSpec resultSpec) {

      // There are maximum 2 query specs that will be needed for a data object.
      // One for directly bound data fields modeled on the server object implementation.
      // The other for data fields that are modeled on a related server object.
      List<QuerySpec> querySpecs = new ArrayList<>(2);

      // Create the query spec for directly bound data fields
      String DIRECT_PROPS = "";
      Constraint constraint1 = parser.getConstraintForRelationship(DIRECT_PROPS);
      Object pToRetrieve1 = parser.getRelationshipProperties(DIRECT_PROPS);
      // Use the target type as the property type
      String targetType = parser.getDataModelMetadata().getTargetType();
      QuerySpec qs1 = createNewQuerySpec(constraint1, pToRetrieve1, targetType, null, parser.getParametersForRelationship(DIRECT_PROPS), resultSpec);
      querySpecs.add(qs1);		

      // Removing the top-level query spec(with no relation path).
      parser.removeRelationship(DIRECT_PROPS);
      
      // Create the query spec for related properties.
      if (parser.getRelationshipCount() > 0) {
         Constraint compositeConstraint = parser.getCompositeConstraint();
         Object relatedProperties = parser.getAllProperties();
         QuerySpec qs2 = createNewQuerySpec(compositeConstraint, relatedProperties, null,
               RELATIONSHIPS, parser.getParameters(), null);
         querySpecs.add(qs2);
      }

      return querySpecs;
   }
   
   private static QuerySpec createNewQuerySpec(Constraint constraint, Object propertiesToRetrieve, String targetType,
         String queryId, Map<String, Object> parameters, ResultSpec resultSpec) {
      QuerySpec querySpec = new QuerySpec();
      // Result sets are matched back to specs by this name, so the two specs must never share one.
      querySpec.name = DFC_AUTO_GENERATED;
      // Append the query id to make the query name distinguishable
      if(queryId!=null) {
         querySpec.name = querySpec.name + "-" + queryId;
      }
      querySpec.resourceSpec = createNewResourceSpec(constraint, propertiesToRetrieve, targetType, parameters);
      if (resultSpec == null) {
         querySpec.resultSpec = createDefaultResultSpec();
      } else {
         querySpec.resultSpec = resultSpec;
      }
      
      return querySpec;
   }
   
   /**
    * A maxResultCount of -1 asks for every match with no limit.
    */
   private static ResultSpec createDefaultResultSpec() {
      ResultSpec resultSpec = new ResultSpec();
      // We need to get back all matching results
      resultSpec.maxResultCount = -1;

      return resultSpec;
   }

   @SuppressWarnings("unchecked")
   private static ResourceSpec createNewResourceSpec(Constraint constraint, Object pToRetrieve, String targetType, Map<String, Object> parameters) {

      // If the properties to retrieve is an instance of Map, it implies
      //   it is from a multi-property case, since a mapping is stored
      //   from a provider type to the set of properties that we need
      //   from resources included for that provider type in the constraint.
      //   (see class DataModelMetadataParser)
      List<PropertySpec> propertySet = new ArrayList<>();
      // Any other value, including null, gives a ResourceSpec with an empty propertySpecs array.
      if (pToRetrieve instanceof Map) {
         Map<String, Set<String>> pToRetrieveByProvider = (Map<String, Set<String>>)pToRetrieve;
         for(String providerType : pToRetrieveByProvider.keySet()) {
            Set<String> properties = pToRetrieveByProvider.get(providerType);
            PropertySpec ps = createPropertySpec(providerType, properties.toArray(new String[0]), parameters);
            propertySet.add(ps);
         }
      }
      // Otherwise, it's the properties to retrieve for the target type.
      //   We already have the targetType stored, so we can directly use it.
      else if (pToRetrieve instanceof Set) {
         Set<String> pToRetrieveByProvider = (Set<String>)pToRetrieve;
         PropertySpec ps = createPropertySpec(targetType, pToRetrieveByProvider.toArray(new String[0]), parameters);
         propertySet.add(ps);
      }

      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.constraint = constraint;
      resourceSpec.propertySpecs = propertySet.toArray(new PropertySpec[0]);
      return resourceSpec;
   }
   
   private static PropertySpec createPropertySpec(String providerType, String[] properties, Map<String, Object> parameters) {

      PropertySpec propertySpec = new PropertySpec();
      propertySpec.relation = ""; // No aggregators; empty string means to return self
      propertySpec.propertyNames = properties;  // All the properties that need to be fetched for that relationship.
      propertySpec.type = (providerType == "") ? null : providerType;

      // Null parameters leave propertySpec.parameters unset. Otherwise the array holds one entry
      // for each requested property that has a parameter, and it may be empty.
      if (parameters != null) {
         List<ParameterSpec> paramSpecs = new ArrayList<>();
         for (String property : properties) {
            if (parameters.containsKey(property)) {
               ParameterSpec parameterSpec = new ParameterSpec();
               parameterSpec.propertyName = property;
               parameterSpec.parameter = parameters.get(property);
               paramSpecs.add(parameterSpec);
            }
         }
         propertySpec.parameters = paramSpecs.toArray(new ParameterSpec[0]);
      }
      return propertySpec;
   }
}
