/*
 * Computes facet values for properties that belong to objects related to the objects a query
 * returned. For each facet spec with a relation, get collects the @modelKey values from the core
 * result items and runs one extra query through the executor. That query follows the relation hops
 * inversely to the related objects and reads the single facet property. Each distinct value found
 * becomes a FacetValue whose constraint leads from the facet type through the same hops to a
 * property-equals test on the related objects. Only the executor is held between calls.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.internal.DynamicProviderResultSet;
import com.vmware.vise.data.query.FacetInfo;
import com.vmware.vise.data.query.FacetSpec;
import com.vmware.vise.data.query.FacetValue;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.impl.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Computes facets over properties of objects related to the objects returned by a query.
 */
public final class RelatedObjectPropertyFacets {

   private static final Logger _logger =
         LoggerFactory.getLogger(RelatedObjectPropertyFacets.class);

   /**
    * Runs the one query per related-object facet; it is used only by
    * retrieveRelatedObjectPropertyValueSet.
    */
   private final ViseQueryExecutor _queryExecutor;

   public RelatedObjectPropertyFacets(ViseQueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * Supports retrieving FacetInfo for the related-objects properties.
    * Builds a query to the QueryService to retrieve the values of the related-object properties
    * for the previously loaded objects and converts these values to facet values for the given query.
    * The value of each returned facet value is the related property value.
    */
   public List<FacetInfo> get(
         CoreQueryService queryService,
         List<ResultSet> coreResultSets, ResultSpec viseResultSpec) {

      // related-object property facet specs
      List<PropertySpec> facetPropertySpecs = getRelatedObjectFacetSpecs(viseResultSpec);
      // With no relation-based facet specs, no query is issued and no objects are collected.
      if (facetPropertySpecs.isEmpty()) {
         return Collections.emptyList();
      }

      // retrieve the resource objects of the current results of the query
      Set<Object> returnedResourceObjects = new HashSet<Object>();
      extractReturnedResourceObjects(coreResultSets, returnedResourceObjects);
      // With no returned objects the related query has nothing to start from, so facets are
      // skipped entirely; specs are then not validated either.
      if (returnedResourceObjects.isEmpty()) {
         return Collections.emptyList();
      }

      // perform a query to retrieve the values of the related-object properties
      // for the returned resource objects ...
      List<FacetInfo> facetInfos = new ArrayList<FacetInfo>(facetPropertySpecs.size());
      for (PropertySpec propertySpec : facetPropertySpecs) {
         // Validation happens inside the loop, so an invalid spec after valid ones throws after
         // the earlier related queries have already run, and no partial list is returned.
         validateFacetPropSpec(propertySpec);
         RelatedObjectPropertyValueSet propValueSet =
               retrieveRelatedObjectPropertyValueSet(queryService, returnedResourceObjects, propertySpec);

         // .. and convert them to facet values for the given query.
         List<FacetValue> viseFacetValues = 
               createViseFacetValues(propertySpec, propValueSet.propertyValueSet, propValueSet.relatedObjectTypes);

         // Facet values come out in HashSet iteration order, not sorted by value.
         FacetInfo viseFacetInfo = new FacetInfo();
         viseFacetInfo.propSpec = propertySpec;
         viseFacetInfo.facetValues = viseFacetValues.toArray(new FacetValue[viseFacetValues.size()]);
         facetInfos.add(viseFacetInfo);
      }
      return facetInfos;
   }

   private List<PropertySpec> getRelatedObjectFacetSpecs(ResultSpec viseResultSpec) {
      if (viseResultSpec == null || ArrayUtils.isEmpty(viseResultSpec.facets)) {
         return Collections.emptyList();
      }

      List<PropertySpec> propertySpecs = new ArrayList<PropertySpec>(viseResultSpec.facets.length);
      for (FacetSpec facetSpec : viseResultSpec.facets) {
         // Specs with a null or empty relation are left to other facet handling;
         // facetSpec.propSpec must be non-null here.
         if (!StringUtils.isEmpty(facetSpec.propSpec.relation)) {
            propertySpecs.add(facetSpec.propSpec);
         }
      }
      return propertySpecs;
   }

   private void extractReturnedResourceObjects(List<ResultSet> resultSets, Set<Object> resourceObjects) {
      for (ResultSet resultSet : resultSets) {
         // Empty result sets are skipped before the index lookup, so a set lacking @modelKey only
         // throws when it has items.
         if (resultSet.getItems().size() == 0) {
            continue;
         }
         List<String> properties = resultSet.getProperties();

         // the returned resource object is identified by @modelKey
         int propKey = getRequiredPropertyIndex(properties, "@modelKey");

         for (ResourceItem item : resultSet.getItems()) {
            // The shared set removes duplicate keys across result sets, so each object appears
            // once in the OR constraint.
            Object itemModelKey = item.getPropertyValues().get(propKey);
            resourceObjects.add(itemModelKey);
         }
      }
   }

   private int getRequiredPropertyIndex(List<String> properties, String propertyName) {
      int index = properties.indexOf(propertyName);
      // Every non-empty result set must carry @modelKey, otherwise no object could be identified.
      if (index < 0) {
         throw new IllegalStateException("Required property not present in the ResultSet: " + propertyName);
      }
      return index;
   }

   private RelatedObjectPropertyValueSet retrieveRelatedObjectPropertyValueSet(
         CoreQueryService queryService,
         Set<Object> resourceObjects, PropertySpec facetPropertySpec) {

      // The assert only runs with assertions enabled; validateFacetPropSpec already throws for any
      // other count.
      assert facetPropertySpec.propertyNames.length == 1;
      String facetProperty = facetPropertySpec.propertyNames[0];

      QuerySpec facetPropsQuerySpec =
            buildQueryForRelatedProperty(resourceObjects, facetPropertySpec.relation, facetProperty);

      if (_logger.isDebugEnabled()) {
         _logger.debug("Dispatching query to evaluate facet over related object property {}:\n{}",
               facetPropertySpec, Utils.renderQuerySpec(facetPropsQuerySpec));
      }

      DynamicProviderResultSet relatedFacetResultSet =
            _queryExecutor.execute(queryService, facetPropsQuerySpec);

      return gatherRelatedFacetValues(facetProperty, relatedFacetResultSet);
   }

   private RelatedObjectPropertyValueSet gatherRelatedFacetValues(
         String facetProperty, DynamicProviderResultSet relatedResultSet) {

      Set<Object> facetPropertyValues = new HashSet<Object>();
      Set<String> relatedObjectTypes = new HashSet<String>();

      // An empty related result yields empty sets, which makes createViseFacetValues return no
      // facet values.
      if (ArrayUtils.isEmpty(relatedResultSet.items)) {
         return new RelatedObjectPropertyValueSet(facetPropertyValues, relatedObjectTypes);
      }

      for (ResultItem item : relatedResultSet.items) {
         // Items without properties add neither a value nor a type, so every recorded value has at
         // least one recorded type; union relies on this, because it needs a non-empty list.
         if (item == null || ArrayUtils.isEmpty(item.properties)) {
            continue;
         }

         relatedObjectTypes.add(ReferenceConverter.getResourceObjectType(item.resourceObject));

         for (PropertyValue property : item.properties) {
            // Only the requested property is taken; equal values from different related objects
            // collapse into one facet value, and a null value is kept as one distinct value.
            if (facetProperty.equals(property.propertyName)) {
               facetPropertyValues.add(property.value);
            }
         }
      }
      return new RelatedObjectPropertyValueSet(facetPropertyValues, relatedObjectTypes);
   }

   private List<FacetValue> createViseFacetValues(PropertySpec facetPropertySpec,
         Set<Object> facetValues, Set<String> relatedObjectTypes) {

      List<FacetValue> viseFacetValues = new ArrayList<FacetValue>(facetValues.size());

      for (Object facetValue : facetValues) {
         // one property constraint per related object type, combined with OR
         List<Constraint> relatedObjectsConstraints = new ArrayList<Constraint>(relatedObjectTypes.size());
         for (String relatedType : relatedObjectTypes) {
            PropertyConstraint pc = new PropertyConstraint();
            pc.targetType = relatedType;
            pc.propertyName = facetPropertySpec.propertyNames[0];
            pc.comparator = Comparator.EQUALS;
            pc.comparableValue = facetValue;
            relatedObjectsConstraints.add(pc);
         }

         Constraint facetValueConstraint = union(relatedObjectsConstraints);

         // wrap the constraint in the relation hops, from the last hop to the first;
         // only the outermost one is targeted at the facet type
         String[] relationHops = facetPropertySpec.relation.split(";");
         for (int i = relationHops.length-1; i >= 0; i--) {
            String relationHop = relationHops[i];
            RelationalConstraint relationalConstraint = new RelationalConstraint();
            relationalConstraint.targetType = (i == 0) ? facetPropertySpec.type : null;
            relationalConstraint.relation = relationHop;
            relationalConstraint.constraintOnRelatedObject = facetValueConstraint;

            facetValueConstraint = relationalConstraint;
         }

         FacetValue viseFacetValue = new FacetValue();
         viseFacetValue.constraint = facetValueConstraint;
         viseFacetValue.value = facetValue;
         viseFacetValues.add(viseFacetValue);
      }

      return viseFacetValues;
   }

   private static QuerySpec buildQueryForRelatedProperty(
         Set<Object> resourceObjects, String relation, String property) {

      // Each hop wraps the previous constraint, so the first hop sits innermost: for "r1;r2" the
      // query reaches objects via r1 from the returned objects, then via r2 from those, mirroring
      // the facet constraint built outward.
      String[] relationHops = StringUtils.split(relation, ";");

      // constraint matching any of the given resource objects
      Constraint innerConstraint = QueryUtil.combineIntoSingleConstraint(
            resourceObjects.toArray(), Conjoiner.OR);

      // build the constraint from the inside out, for the objects related to the
      // initial objects through the relation hops
      for (String relationHop : relationHops) {
         RelationalConstraint constrForHop = new RelationalConstraint();
         // the exact type is not known -> let the provider figure it out
         constrForHop.targetType = null;
         // the relation is followed inversely, from the related objects to the initial objects
         constrForHop.hasInverseRelation = true;
         constrForHop.relation = relationHop;
         constrForHop.constraintOnRelatedObject = innerConstraint;
         
         innerConstraint = constrForHop;
      }

      PropertySpec propSpec = new PropertySpec();
      propSpec.propertyNames = new String[] {property};

      ResourceSpec resourceSpec = new ResourceSpec();
      resourceSpec.constraint = innerConstraint;
      resourceSpec.propertySpecs = new PropertySpec[] {propSpec};

      QuerySpec query = new QuerySpec();
      // The name only labels the query, for example in the debug rendering above.
      query.name = "Property values for " + relation + ";" + property;
      query.resourceSpec = resourceSpec;
      return query;
   }

   private static Constraint union(List<Constraint> constraints) {
      assert constraints.size() > 0;
      // A single constraint is returned unwrapped instead of as a one-element OR.
      if (constraints.size() == 1) {
         return constraints.get(0);
      }
      CompositeConstraint union = new CompositeConstraint();
      union.conjoiner = Conjoiner.OR;
      union.nestedConstraints = constraints.toArray(new Constraint[constraints.size()]);
      return union;
   }

   private void validateFacetPropSpec(PropertySpec propertySpec) {
      // getLength treats a null array as length 0, so missing property names are rejected too.
      if (ArrayUtils.getLength(propertySpec.propertyNames) != 1) {
         throw new IllegalArgumentException(
               "Invalid FacetSpec.propSpec.propertyNames: must contain exactly one property name");
      }
   }

   /**
    * Carries the distinct facet values and the related object types, so that one query yields both
    * what to list and which types to constrain.
    */
   private static final class RelatedObjectPropertyValueSet {
      public final Set<Object> propertyValueSet;
      /** the types of the related objects on which the property values were found */ 
      public final Set<String> relatedObjectTypes; 

      public RelatedObjectPropertyValueSet(
            Set<Object> propertyValueSet, Set<String> relatedObjectTypes) {
         this.propertyValueSet = propertyValueSet;
         this.relatedObjectTypes = relatedObjectTypes;
      }
   }

}
