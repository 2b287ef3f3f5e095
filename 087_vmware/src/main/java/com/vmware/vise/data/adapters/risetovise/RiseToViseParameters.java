/*
 * Splits a Rise complex query into a copy whose filters no longer hold parameter predicates (those
 * whose property ends in "/@param") and an array of vISE parameter specs built from the removed
 * predicates. forComplexQuery first scans the main filter and every join filter; if none holds a
 * parameter it returns the original query with null parameters. Otherwise it walks the main filter
 * and then each join filter, adding specs to one shared list while rebuilding each filter from the
 * remaining predicates. A filter left with no predicates becomes null; otherwise it keeps its
 * original logical operator.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.vise.data.ParameterSpec;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Extracts the Rise parameters from the filters and translates them into vISE parameters.
 */
final class RiseToViseParameters {

   public final static String PARAM_SUFFIX = "/@param";

   private final ComplexQuery _complexQueryWithoutParameters;
   /**
    * Null when the query has no parameter predicates; otherwise the specs from the main filter
    * come first, then those from the join filters in list order.
    */
   private final ParameterSpec[] _parameters;

   private RiseToViseParameters(ComplexQuery complexQueryWithoutParameters, ParameterSpec[] parameters) {
      assert complexQueryWithoutParameters != null;

      this._complexQueryWithoutParameters = complexQueryWithoutParameters;
      this._parameters = parameters;
   }

   /**
    * The complex query with parameter predicates removed.
    * The original query can be obtained by re-combining the query and the parameters.
    * @return the complex query without parameter predicates.
    */
   ComplexQuery getComplexQueryWithoutParameters() {
      return _complexQueryWithoutParameters;
   }

   /**
    * The vISE parameter specs extracted from the Rise complex query.
    * @return null if there are no parameters in the query.
    */
   ParameterSpec[] getParameters() {
      return _parameters;
   }

   static RiseToViseParameters forComplexQuery(ComplexQuery complexQuery) {
      assert complexQuery != null;

      Query query = complexQuery.getQuery();
      Filter queryFilter = query.getFilter();
      List<Filter> joinFilters = complexQuery.getJoinFilters();

      // The early return skips copying the query and its filters when there is nothing to extract.
      if (!hasParameters(complexQuery)) {
         return new RiseToViseParameters(complexQuery, null);
      }

      // FIXME: avoid these mutable parameters 
      List<ParameterSpec> parameters = new ArrayList<ParameterSpec>();
      // The parameters list is filled as a side effect here and again by the join-filter call
      // below, which is why the main filter's specs come first.
      Filter queryFilterWithoutParameters =
            getFilterWithoutParameters(queryFilter, query.getProperties(), parameters);
      // The copy keeps every other part of the query and only replaces its filter, which may now
      // be null.
      Query queryWithoutParameters = QueryCopy
            .copy(query)
            .where(queryFilterWithoutParameters)
            .build();
      List<Filter> joinFiltersWithoutParameters =
            getFiltersWithoutParameters(joinFilters, query.getProperties(), parameters);
      
      ParameterSpec[] params = parameters.toArray(new ParameterSpec[parameters.size()]);
      
      return new RiseToViseParameters(
            ComplexQuery.forQueryAndFilters(queryWithoutParameters, joinFiltersWithoutParameters),
            params);
   }

   private static boolean hasParameters(ComplexQuery complexQuery) {
      assert complexQuery != null;

      return hasParameters(complexQuery.getQuery().getFilter()) ||
             haveParameters(complexQuery.getJoinFilters());
   }

   private static boolean hasParameters(Filter filter) {
      if (filter == null) {
         return false;
      }
      for (PropertyPredicate predicate : filter.getCriteria()) {
         if (isParameter(predicate)) {
            return true;
         }
      }
      return false;
   }

   private static boolean haveParameters(List<Filter> filters) {
      assert filters != null;

      for (Filter filter : filters) {
         if (hasParameters(filter)) {
            return true;
         }
      }
      return false;
   }

   private static Filter getFilterWithoutParameters(Filter filter, List<String> queryProperties,
         List<ParameterSpec> parameters) {
      assert queryProperties != null;
      assert parameters != null;

      if (filter == null) {
         return null;
      }

      List<PropertyPredicate> predicatesWithoutParameters =
            new ArrayList<PropertyPredicate>(filter.getCriteria().size());

      for (PropertyPredicate predicate : filter.getCriteria()) {
         if (isParameter(predicate)) {
            ParameterSpec param = toParameterSpec(predicate, queryProperties);
            parameters.add(param);
         } else {
            predicatesWithoutParameters.add(predicate);
         }
      }

      return toFilter(predicatesWithoutParameters, filter.getOperator());
   }

   private static List<Filter> getFiltersWithoutParameters(List<Filter> filters,
         List<String> queryProperties, List<ParameterSpec> parameters) {
      assert filters != null;
      assert queryProperties != null;
      assert parameters != null;

      // An empty list is returned as the same instance rather than a new one.
      if (filters.isEmpty()) {
         return filters;
      }

      List<Filter> filtersWithoutParameters = new ArrayList<Filter>(filters.size());
      for (Filter filter : filters) {
         // Each input filter yields exactly one entry, which may be null, so the result has as
         // many entries as the input.
         filtersWithoutParameters.add(getFilterWithoutParameters(
               filter, queryProperties, parameters));
      }
      return filtersWithoutParameters;
   }

   private static ParameterSpec toParameterSpec(
         PropertyPredicate predicate, List<String> queryProperties) {
      assert predicate != null;
      assert queryProperties != null;

      // For "name/@param" this gives "name", which must be among the query's requested properties
      // or an IllegalArgumentException is thrown.
      String property = StringUtils.removeEnd(predicate.getProperty(), PARAM_SUFFIX);
      if (!queryProperties.contains(property)) {
         // parameters are used only for requesting properties
         throw new IllegalArgumentException(
               "Query contains parameter for property which is not requested: " + property);
      }

      String viseProperty = RiseToViseProperty.toViseProperty(property);

      ParameterSpec parameter = new ParameterSpec();
      parameter.propertyName = viseProperty;
      // Only the comparable value is carried over; the predicate's comparison operator is not
      // read.
      parameter.parameter = predicate.getComparableValue();
      return parameter;
   }

   private static boolean isParameter(PropertyPredicate predicate) {
      assert predicate != null;

      // The match is exact and case-sensitive against the end of the property name.
      return predicate.getProperty().endsWith(PARAM_SUFFIX);
   }

   private static Filter toFilter(List<PropertyPredicate> predicates, LogicalOperator operator) {
      // Returning null instead of an empty filter makes a filter made only of parameters disappear
      // from the rebuilt query.
      if (predicates.isEmpty()) {
         return null;
      }

      return new Filter(predicates, operator);
   }
}
