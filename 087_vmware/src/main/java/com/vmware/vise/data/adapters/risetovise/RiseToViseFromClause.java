package com.vmware.vise.data.adapters.risetovise;

import com.google.common.collect.ImmutableSet;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.vise.data.adapters.core.translator.ViseResourceTypeResolver;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Translates the value of the Rise FROM clause into a VMODL type.
 */
final class RiseToViseFromClause {
   /** Rise value denoting an inheritance hierarchy of multiple unknown types */
   private static final String OBJECT_TYPE = "Object";

   /**
    * VMODL types that cannot be used in the RiseDS qualified resource model.
    */
   private static final Set<String> ABSTRACT_BASE_TYPES =
         ImmutableSet.of("Object", "ManagedObject", "ManagedEntity");

   private final ViseResourceTypeResolver _viseTypeResolver;

   /**
    * Constructs a new Rise FROM clause translator.
    *
    * @param viseTypeResolver {@link ViseResourceTypeResolver} to be used to
    *                         convert Rise types into vISE types.
    */
   RiseToViseFromClause(ViseResourceTypeResolver viseTypeResolver) {
      assert viseTypeResolver != null;

      this._viseTypeResolver = viseTypeResolver;
   }

   /**
    * Extracts the type of the resource from the qualified resource model
    * (from clause) of the original Rise query. If the query contains only
    * {@code Object} in the {@code From Object} and the filter uses inverse
    * properties, the query should be sent to the default Rise adapter.
    *
    * @return The resource associated with the complex query. {@code null} if
    * the query should go to the default Rise adapter.
    */
   String getResourceType(ComplexQuery complexQuery) {
      assert complexQuery != null;

      // The Object-plus-inverse check runs before resource type resolution, so such queries are
      // routed away even though Object alone would be rejected below as an abstract base type.
      if (targetObjectType(complexQuery.getResourceModels())
            && hasInverseRelation(complexQuery)) {
         // Queries on {@code Object}s containing inverse properties should be
         // routed to the default Rise adapters.
         return null;
      }

      // The models come from the same collection checked above; "Object" alone without inverse
      // properties reaches here and fails as an abstract base type.
      Collection<String> types =
            getResourceTypes(complexQuery.getResourceModels());
      assert(!types.isEmpty());

      // All models must resolve to one vISE type; two different models that map to the same type
      // collapse into one entry and pass.
      if (types.size() > 1) {
         throw new IllegalArgumentException(
               "Query uses models from multiple resource types: " + types);
      }

      return types.iterator().next();
   }

   private Collection<String> getResourceTypes(Collection<String> models) {
      assert models != null;
      assert !models.isEmpty();

      // A LinkedHashSet drops duplicate types while keeping the order of first appearance, so the
      // error message lists types in query order.
      Set<String> types = new LinkedHashSet<String>();
      for (String model : models) {
         String resourceType = getResourceType(model);
         types.add(resourceType);
      }
      return types;
   }

   private String getResourceType(String model) {
      assert model != null;

      // Abstract base types are rejected before resolution, so the resolver never sees them.
      if (ABSTRACT_BASE_TYPES.contains(model)) {
         throw new IllegalArgumentException(
               "Abstract base types cannot be used as resource models: " + model);
      }

      return _viseTypeResolver.toViseResourceType(model);
   }

   private static boolean hasInverseRelation(ComplexQuery complexQuery) {
      assert complexQuery != null;

      return hasInverseRelation(complexQuery.getQuery().getFilter()) ||
             haveInverseRelation(complexQuery.getJoinFilters());
   }

   private static boolean hasInverseRelation(Filter filter) {
      if (filter == null) {
         return false;
      }
      for (PropertyPredicate predicate : filter.getCriteria()) {
         if (RiseToViseProperty.isInverseRelation(predicate.getProperty())) {
            return true;
         }
      }
      return false;
   }

   private static boolean haveInverseRelation(List<Filter> filters) {
      assert filters != null;

      // An empty join filter list means no inverse relation.
      if (filters.isEmpty()) {
         return false;
      }
      for (Filter filter : filters) {
         if (hasInverseRelation(filter)) {
            return true;
         }
      }
      return false;
   }

   /**
    * True only for a single model equal to "Object"; with several models it returns false even if
    * one of them is "Object".
    */
   private static boolean targetObjectType(Collection<String> resourceModels) {
      if (resourceModels.size() > 1) {
         return false;
      }

      // An empty collection would throw here; callers are expected to pass at least one model.
      String resourceModel = resourceModels.iterator().next();
      return OBJECT_TYPE.equals(resourceModel);
   }
}
