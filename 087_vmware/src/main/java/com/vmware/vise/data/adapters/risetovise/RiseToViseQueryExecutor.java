package com.vmware.vise.data.adapters.risetovise;

import com.google.common.collect.ImmutableMap;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QueryResult;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.QueryMarker;
import com.vmware.cis.data.internal.util.UnqualifiedProperty;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.adapters.core.translator.hardcoded.StaticResourceModelResolver;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.internal.QueryOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Rise to Vise query executor which translates Rise query
 * to Vise query, sends it to the Vise data backend, and translates the
 * results back to Rise query result.
 */
final class RiseToViseQueryExecutor {

   private static final Logger _logger =
         LoggerFactory.getLogger(RiseToViseQueryExecutor.class);
   /**
    * Strict translator mode is always sent; every per-query option map starts from this one and
    * only adds keys to it.
    */
   private static final Map<String, Object> QUERY_OPTIONS =
         new ImmutableMap.Builder<String, Object>()
               .put(QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE.name(), true).build();
   /**
    * All backend calls go through this service; a query or a batch is sent as a single request.
    */
   private final DataService _viseDataService;
   private final ComplexQueryDecorator _qualifyingDecorator;
   private final ComplexQueryDecorator _formattingDecorator;
   private final RiseToViseFromClause _fromClause;
   private final RiseToViseSelectClause _selectClause;
   private final RiseToViseWhereClause _whereClause;
   private final RiseToViseResult _resultConverter;

   /**
    * Creates a Rise query executor.
    *
    * @param viseDataService the Vise data service
    * @param referenceService the object reference service used for conversions between internal
    *           references and external Rise references
    */
   RiseToViseQueryExecutor(DataService viseDataService, ObjectReferenceService referenceService) {
      // Both collaborators are shared by the clause translators built below, so a null would only
      // fail later, inside a translation.
      assert viseDataService != null;
      assert referenceService != null;

      _viseDataService = viseDataService;
      _qualifyingDecorator = new RiseToViseQualifyingQueryDecorator();
      _formattingDecorator = new RiseToViseFormatingQueryDecorator();

      // The FROM and SELECT translators share one model resolver, so resource types and property
      // specs are resolved the same way.
      final StaticResourceModelResolver modelResolver = new StaticResourceModelResolver();
      _fromClause = new RiseToViseFromClause(modelResolver);
      _selectClause = new RiseToViseSelectClause(modelResolver);
      _whereClause = new RiseToViseWhereClause(referenceService);
      // The result converter reuses the select clause so that returned properties map back the
      // same way they were requested.
      _resultConverter = new RiseToViseResult(referenceService, _selectClause);
   }

   /**
    * Executes a Rise query.
    *
    * @param query the Rise query
    * @return the result set
    */
   ResultSet executeQuery(Query query) {
      assert query != null;

      // A plain query is a complex query with no join filters, so it takes the same
      // decorate-execute-undecorate path.
      return executeComplexQuery(ComplexQuery.forQueryAndFilters(
            query, Collections.<Filter>emptyList()));
   }

   /**
    * Executes a batch of Rise queries.
    *
    * @param queryBatch a non-empty batch of Rise queries
    * @return an immutable list with the query results in the queries order
    */
   List<QueryResult> executeQueryBatch(List<Query> queryBatch) {
      assert queryBatch != null;
      // An empty batch is rejected here because the backend request needs at least one query spec.
      assert !queryBatch.isEmpty();

      final List<ComplexQuery> complexQueries = new ArrayList<>(queryBatch.size());
      for (final Query query : queryBatch) {
         complexQueries.add(ComplexQuery.forQueryAndFilters(
               query, Collections.<Filter>emptyList()));
      }
      // Results line up with the input queries by index; a failed query keeps its error in place
      // instead of failing the whole batch.
      return Collections.unmodifiableList(executeComplexQueries(complexQueries));
   }

   /**
    * Executes a Rise query with additional filters.
    *
    * @param query the Rise query
    * @param joinFilters the additional filters
    * @return the result set
    */
   ResultSet executeQueryAndFilter(Query query, Filter... joinFilters) {
      assert query != null;
      assert joinFilters != null;

      // Join filters are ANDed through the same predicate collection as the query's own filter
      // (see collectPredicates).
      return executeComplexQuery(ComplexQuery.forQueryAndFilters(
            query, Arrays.asList(joinFilters)));
   }

   /**
    * Executes a complex Rise query.
    *
    * @param complexQuery the complex Rise query
    * @return the result set
    */
   private ResultSet executeComplexQuery(ComplexQuery complexQuery) {
      assert complexQuery != null;

      // Formatting is applied first and qualifying second; the result sets are undone in the
      // reverse order. With formatting F and qualifying Q, the backend sees Q(F(query)) and the
      // caller gets F⁻¹(Q⁻¹(result)).
      final ComplexQueryDecorator.Decorated formattedQuery =
            _formattingDecorator.decorate(complexQuery);
      final ComplexQueryDecorator.Decorated qualifiedQuery =
            _qualifyingDecorator.decorate(formattedQuery.getComplexQuery());

      // A backend failure here propagates as an exception; unlike the batch path, nothing is
      // wrapped into a result error.
      final ResultSet result = executeComplexQueryInVise(qualifiedQuery.getComplexQuery());

      final ResultSet unqualifiedResult = qualifiedQuery.getResultSet(result);
      return formattedQuery.getResultSet(unqualifiedResult);
   }

   /**
    * Batch form of executeComplexQuery: each query is decorated on its own, all are sent in one
    * backend request, and the results are undecorated by index.
    */
   private List<QueryResult> executeComplexQueries(List<ComplexQuery> complexQueries) {
      assert complexQueries != null;
      assert !complexQueries.isEmpty();

      List<ComplexQuery> decoratedComplexQueries = new ArrayList<>(complexQueries.size());

      // The Decorated objects are kept because each one knows how to undo its own change on the
      // matching result set.
      final List<ComplexQueryDecorator.Decorated> formattedQueries = new ArrayList<>(
            complexQueries.size());

      for (final ComplexQuery complexQuery : complexQueries) {
         formattedQueries.add(_formattingDecorator.decorate(complexQuery));
      }

      final List<ComplexQueryDecorator.Decorated> qualifiedQueries = new ArrayList<>(
            complexQueries.size());
      for (final ComplexQueryDecorator.Decorated formattedQuery : formattedQueries) {
         final ComplexQueryDecorator.Decorated qualifiedQuery = _qualifyingDecorator.decorate(
               formattedQuery.getComplexQuery());
         qualifiedQueries.add(qualifiedQuery);
         decoratedComplexQueries.add(qualifiedQuery.getComplexQuery());
      }

      List<QueryResult> results = executeComplexQueriesInVise(decoratedComplexQueries);
      // Index alignment between queries and results is what lets undecorateQueryResults pair each
      // result with its decoration.
      assert results.size() == complexQueries.size();

      // Undo the decorations in the reverse order of their application
      results = undecorateQueryResults(results, qualifiedQueries);
      results = undecorateQueryResults(results, formattedQueries);
      return results;
   }

   /**
    * Undecorates the result sets of the successful query results. Query results with an error
    * are kept as they are.
    *
    * @param results the query results
    * @param decoratedComplexQueries the decorated queries
    * @return a list with the undecorated query results in the provided order
    */
   private List<QueryResult> undecorateQueryResults(List<QueryResult> results,
         List<ComplexQueryDecorator.Decorated> decoratedComplexQueries) {

      assert results != null;
      // Results and decorations are paired by position, so both lists must be the same length and
      // in the same order.
      assert results.size() == decoratedComplexQueries.size();

      final Iterator<QueryResult> resultsIterator = results.iterator();
      final List<QueryResult> undecoratedResults = new ArrayList<>(results.size());

      for (final ComplexQueryDecorator.Decorated decoratedQuery : decoratedComplexQueries) {
         final QueryResult result = resultsIterator.next();
         // Error results carry no result set, so there is nothing to undecorate and they are
         // passed through unchanged.
         if (result.getError() == null) {
            undecoratedResults.add(new QueryResult(decoratedQuery
                  .getResultSet(result.getResultSet()), null));
         } else {
            undecoratedResults.add(result);
         }
      }
      return undecoratedResults;
   }

   /**
    * Executes a complex Rise query in the Vise data backend.
    *
    * @param complexQuery the complex rise query
    * @return the result set
    */
   private ResultSet executeComplexQueryInVise(ComplexQuery complexQuery) {
      assert complexQuery != null;

         final String resourceType = _fromClause.getResourceType(complexQuery);
         final QuerySpec querySpec = toViseQuery(complexQuery, resourceType);
         // A single query is still sent as a one-element batch; getData fills in an empty result
         // when the backend returns none.
         final com.vmware.vise.data.query.ResultSet[] viseResults = getData(new QuerySpec[]{querySpec});
         assert viseResults.length == 1;
         // An error field on a Vise result without items is thrown here; a partial result keeps
         // its items, and only the batch path turns the error into an error result.
         if (viseResults[0].error != null && ArrayUtils.isEmpty(viseResults[0].items)) {
            throw toRuntimeException(viseResults[0].error);
         }
         return _resultConverter.fromViseResult(viseResults[0], complexQuery.getQuery());
   }

   /**
    * Executes complex Rise queries in the Vise data backend.
    *
    * @param complexQueries the complex rise queries
    * @return the query results in the queries order
    */
   private List<QueryResult> executeComplexQueriesInVise(List<ComplexQuery> complexQueries) {
      assert complexQueries != null;
      assert !complexQueries.isEmpty();

      QuerySpec[] querySpecs = new QuerySpec[complexQueries.size()];
      int i = 0;
      for(ComplexQuery complexQuery: complexQueries) {
         final String resourceType = _fromClause.getResourceType(complexQuery);
         // The spec at index i comes from the query at index i, so the backend results can be
         // matched back by position.
         querySpecs[i++] = toViseQuery(complexQuery, resourceType);
      }

      final com.vmware.vise.data.query.ResultSet[] viseResults = getData(querySpecs);
      assert viseResults.length == complexQueries.size();
      List<QueryResult> results = new ArrayList<QueryResult>(complexQueries.size());

      for (int j = 0; j < viseResults.length; j++) {
         com.vmware.vise.data.query.ResultSet viseResult = viseResults[j];
         assert viseResult != null;
         // A per-query backend error becomes an error QueryResult, so the other queries in the
         // batch still return data.
         if(viseResult.error == null) {
            results.add(new QueryResult(_resultConverter.fromViseResult(viseResult, complexQueries.get(j).getQuery()), null));
         } else {
            results.add(new QueryResult(null, viseResult.error));
         }
      }
      return results;
   }

   /**
    * Translates a Rise complex query to a Vise query.
    *
    * @param complexQuery the Rise complex query
    * @param resourceType the queried resource type
    * @return the Vise query
    */
   private QuerySpec toViseQuery(ComplexQuery complexQuery, String resourceType) {
      assert complexQuery != null;

      final QuerySpec querySpec = new QuerySpec();
      querySpec.resourceSpec = toResourceSpec(complexQuery, resourceType);
      querySpec.resultSpec = RiseToViseOrderByClause.toResultSpec(
            complexQuery.getQuery(), resourceType);
      querySpec.options = toQueryOptions(complexQuery);
      // The spec name carries the current query id so that backend work can be tied to this query
      // in the logs.
      querySpec.name = QueryMarker.getQueryId();
      return querySpec;
   }

   /**
    * Returns query options for the Vise query related to the Rise complex query.
    *
    * @param complexQuery the complex query
    * @return the query options
    */
   private Map<String, Object> toQueryOptions(ComplexQuery complexQuery) {
      assert complexQuery != null;

      // Predicates come from the query filter and from all join filters, so an option set by a
      // join filter also applies to the query.
      final List<PropertyPredicate> predicates = collectPredicates(complexQuery);
      final List<SortCriterion> sortCriteria = complexQuery.getQuery().getSortCriteria();
      final Collection<String> arrayProperties = extractArrayProperties(predicates);
      final Collection<String> filterPropertiesWithIgnoredCase =
            extractPropertiesWithIgnoredCaseFromPredicates(predicates);
      final Collection<String> sortPropertiesWithIgnoredCase =
            extractPropertiesWithIgnoredCaseFromSortCriteria(sortCriteria);
      // The shared immutable map is reused when no extra option is needed, so a new map is only
      // built when one is.
      if (arrayProperties.isEmpty()
            && filterPropertiesWithIgnoredCase.isEmpty()
            && sortPropertiesWithIgnoredCase.isEmpty()) {
         return QUERY_OPTIONS;
      }
      // The map is copied before adding keys because QUERY_OPTIONS is immutable.
      final Map<String, Object> queryOptions = new HashMap<>(QUERY_OPTIONS);
      if (!arrayProperties.isEmpty()) {
         queryOptions.put(QueryOption.ARRAY_PROPERTIES.name(), arrayProperties);
      }
      if (!filterPropertiesWithIgnoredCase.isEmpty()) {
         queryOptions.put(QueryOption.FILTER_PROPERTIES_WITH_IGNORED_CASE.name(),
               filterPropertiesWithIgnoredCase);
      }
      if (!sortPropertiesWithIgnoredCase.isEmpty()) {
         queryOptions.put(QueryOption.SORT_PROPERTIES_WITH_IGNORED_CASE.name(),
               sortPropertiesWithIgnoredCase);
      }
      return Collections.unmodifiableMap(queryOptions);
   }

   private static Set<String> extractArrayProperties(List<PropertyPredicate> predicates) {
      assert predicates != null;

      // Property names are unqualified and put in a set, so two qualified forms of the same
      // property become one entry.
      return predicates.stream()
            .filter((p) -> p.getArrayOperator() != null)
            .map(PropertyPredicate::getProperty)
            .map(UnqualifiedProperty::unqualify)
            .collect(Collectors.<String>toSet());
   }

   private static Set<String> extractPropertiesWithIgnoredCaseFromPredicates(
         List<PropertyPredicate> predicates) {
      assert predicates != null;

      // A conflict in predicates is only logged at debug level; the property is still listed as
      // ignore-case, so all of its predicates run case-insensitively.
      validateSameCaseSensitivityForPropertyInPredicates(predicates);
      return predicates.stream()
            .filter(PropertyPredicate::isIgnoreCase)
            .map(PropertyPredicate::getProperty)
            .map(UnqualifiedProperty::unqualify)
            .collect(Collectors.<String>toSet());
   }

   private static Set<String> extractPropertiesWithIgnoredCaseFromSortCriteria(
         List<SortCriterion> sortCriteria) {
      assert sortCriteria != null;

      // A conflict in sort criteria throws IllegalArgumentException, because one property cannot
      // be sorted both with and without case.
      validateSameCaseSensitivityForPropertyInSortCriteria(sortCriteria);
      return sortCriteria.stream()
            .filter(SortCriterion::isIgnoreCase)
            .map(SortCriterion::getProperty)
            .map(UnqualifiedProperty::unqualify)
            .collect(Collectors.<String>toSet());
   }

   private static void validateSameCaseSensitivityForPropertyInPredicates(
         List<PropertyPredicate> predicates) {
      assert predicates != null;

      // The check keys on the qualified property name as given, while the extracted sets use
      // unqualified names.
      final Map<String, Boolean> ignoreCaseByProperty = new LinkedHashMap<>();
      for (final PropertyPredicate predicate : predicates) {
         final Boolean ignoreCase = ignoreCaseByProperty.get(predicate.getProperty());
         if (ignoreCase == null) {
            ignoreCaseByProperty.put(predicate.getProperty(), predicate.isIgnoreCase());
         } else if (predicate.isIgnoreCase() != ignoreCase) {
            _logger.debug("The same case sensitivity must be used in all predicates for property: "
                  + "{}. Note that all predicates with that property will be executed case "
                  + "insensitively.", predicate.getProperty());
         }
      }
   }

   private static void validateSameCaseSensitivityForPropertyInSortCriteria(
         List<SortCriterion> sortCriteria) {
      assert sortCriteria != null;

      final Map<String, Boolean> ignoreCaseByProperty = new LinkedHashMap<>();
      for (final SortCriterion sortCriterion : sortCriteria) {
         final Boolean ignoreCase = ignoreCaseByProperty.get(sortCriterion.getProperty());
         if (ignoreCase == null) {
            ignoreCaseByProperty.put(sortCriterion.getProperty(), sortCriterion.isIgnoreCase());
         } else if (sortCriterion.isIgnoreCase() != ignoreCase) {
            throw new IllegalArgumentException(
                  "The same case sensitivity must be used in sort criteria for property: "
                  + sortCriterion.getProperty());
         }
      }
   }

   private static List<PropertyPredicate> collectPredicates(ComplexQuery complexQuery) {
      assert complexQuery != null;

      final Filter queryFilter = complexQuery.getQuery().getFilter();
      final List<Filter> joinFilters = complexQuery.getJoinFilters();
      final List<PropertyPredicate> predicates = new ArrayList<>();
      // A query may have no filter; join filters are always present but may be an empty list.
      if (queryFilter != null) {
         predicates.addAll(queryFilter.getCriteria());
      }
      for (final Filter filter : joinFilters) {
         assert filter != null;

         predicates.addAll(filter.getCriteria());
      }
      return predicates;
   }

   /**
    * Returns the resource spec of the Vise query related to the Rise complex query.
    *
    * @param complexQuery the complex Rise query
    * @param resourceType the queried resource type
    * @return the reource spec
    */
   private ResourceSpec toResourceSpec(ComplexQuery complexQuery, String resourceType) {
      assert complexQuery != null;

      // Parameters are split off first; the WHERE clause sees only the query without them, and the
      // parameters go to the SELECT property specs.
      final RiseToViseParameters params = RiseToViseParameters.forComplexQuery(complexQuery);
      final ComplexQuery complexQueryWithoutParams = params.getComplexQueryWithoutParameters();

      final ResourceSpec spec = new ResourceSpec();
      spec.constraint = _whereClause.toConstraint(complexQueryWithoutParams, resourceType);
      spec.propertySpecs = _selectClause.toPropertySpecs(
            complexQueryWithoutParams.getProperties(), resourceType, params.getParameters());
      return spec;
   }

   /**
    * Executes a Vise queries in Vise data backend.
    *
    * @param viseQueries the Vise queries
    * @return the result sets
    */
   private com.vmware.vise.data.query.ResultSet[] getData(QuerySpec[] viseQueries) {
      assert viseQueries != null;
      assert viseQueries.length > 0;

      final RequestSpec request = new RequestSpec();
      request.querySpec = viseQueries;
      final Response response;
      // Checked exceptions from the data service are rethrown unchecked, so callers only ever see
      // runtime exceptions.
      try {
         response = _viseDataService.getData(request);
      } catch (Exception ex) {
         throw toRuntimeException(ex);
      }
      // A null or empty result array becomes one empty ResultSet per query, so callers can always
      // index results by query position.
      if (ArrayUtils.isEmpty(response.resultSet)) {
         final com.vmware.vise.data.query.ResultSet[] emptyResults =
               new com.vmware.vise.data.query.ResultSet[viseQueries.length];
         for (int i = 0; i < viseQueries.length; i++) {
            emptyResults[i] = new com.vmware.vise.data.query.ResultSet();
         }
         return emptyResults;
      }
      return response.resultSet;
   }

   /**
    * Converts the specified {@code Exception} to {@code RuntimeException}.
    * If the specified exception is instance of {@code RuntimeException} it will be returned as is.
    * Otherwise it will be wrapped in a new instance of {@code RuntimeException}
    * which will be returned as result of this method.
    *
    * @param ex
    *        The exception to convert to {@code RuntimeException}.
    * @return {@code RuntimeException} instance.
    */
   private static RuntimeException toRuntimeException(Exception ex) {
      // Runtime exceptions are returned as they are, so they are not wrapped twice and keep their
      // type.
      if (ex instanceof RuntimeException) {
         return (RuntimeException) ex;
      } else {
         return new RuntimeException(ex);
      }
   }
}
