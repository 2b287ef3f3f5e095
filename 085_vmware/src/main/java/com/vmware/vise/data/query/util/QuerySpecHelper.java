package com.vmware.vise.data.query.util;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.QuerySpec;

import java.util.Map;
import java.util.Set;

/**
 * Methods used to create query specs, resource specs and property specs
 */
public interface QuerySpecHelper {
   /**
    * Builds a query spec based on the object and properties we want to
    * specifically query for
    *
    * @param objectInfo
    * @param propertyNames
    * @return QuerySpec The query spec we construct
    */
    QuerySpec buildQuerySpec(Object objectInfo, String[] propertyNames);

   /**
    * Builds a query spec based on the objects and properties we want to
    * specifically query for
    *
    * @param objectInfos
    * @param propertyNames
    * @return QuerySpec The query spec we construct
    */
    QuerySpec buildQuerySpec(Object[] objectInfos, String[] propertyNames);

   /**
    * Builds a query spec based on the constraint we use for searching
    * a specific resource and the properties we want to retrieve
    *
    * @param constraint The constraint object for which we want to construct a query spec
    * @param propertyNames
    * @return QuerySpec The query spec we construct
    */
    QuerySpec buildQuerySpec(Constraint constraint, String[] propertyNames);

   /**
    * Builds a query spec based on the constraint we use for searching
    * a specific resource and the properties we want to retrieve from
    * the specified set of object types
    *
    * @param constraint
    * @param propertyNames
    * @param objectTypes
    * @return QuerySpec
    */
    QuerySpec buildQuerySpec(Constraint constraint,
         String[] propertyNames, Set<String> objectTypes);

   /**
    * Creates the proper {@link PropertySpec} with the specified property names and adapter object type
    *
    * @param propertyNames
    * @param objectType
    */
    PropertySpec createPropertySpec(String[] propertyNames, String objectType);

   /**
    * Creates a {@link ResourceSpec} with no properties or relationships
    *
    * @return resource spec object with no properties or relationships specified
    */
    ResourceSpec createEmptyResourceSpec();

   /**
    * Checks if the two query specs are equivalent
    */
    boolean areEquivalent(QuerySpec queryspec1, QuerySpec queryspec2);

   /**
    * Provides the properties requested per object type for the given query.
    *
    * @param queryspec
    * @param useUnionSemantic if set to true the query for a specific type in a composite will be the sum of all the properties
    */
    Map<String, Set<String>> getQueryProperties(
         QuerySpec queryspec, boolean useUnionSemantic);
}
