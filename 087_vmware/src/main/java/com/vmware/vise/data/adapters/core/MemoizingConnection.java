package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QueryCopy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple query service implementation which attempts to minimize the number of
 * queries and resources retrieved from the underlying provider by using a
 * memory model of previous results.
 * <p>
 * Initially, queries are executed against the provider, and the result is
 * memoized.
 */
public final class MemoizingConnection implements CoreQueryService {

   private static final Logger _logger =
         LoggerFactory.getLogger(MemoizingConnection.class);

   private final CoreQueryService _delegate;
   /**
    * Grows with every distinct query and is never evicted; entries live as long as this
    * connection.
    */
   private final ConcurrentMap<Key, ResultSet> _memory;

   public MemoizingConnection(CoreQueryService delegate) {

      _delegate = delegate;
      _memory = new ConcurrentHashMap<>();
   }

   /**
    * An empty cached result is returned even if it was stored for fewer properties, because no
    * items means no values are missing.
    */
   @Override
   public ResultSet executeQuery(Query query, QueryContext queryContext) {
      ResultSet existingResult = _memory.get(Key.forQuery(query));

      if (existingResult == null) {
         _logger.trace("Cache miss for query: {}", query);
         return executeAndMemoizeResult(query, queryContext);
      } else if (existingResult.getItems().isEmpty()) {
         _logger.trace(
               "Cache hit for query with same constraint; cached result is empty. Query: {}", query);
         // Returned whatever properties the new query asks for, so the result may list fewer
         // properties than were requested.
         return existingResult;
      }

      // it is possible that we can answer query using existing result,
      // e.g. if the wanted properties are a subset of the properties
      // returned in the cached answer, or if a cached answer exists
      // for a query which is almost the same (save for the
      // total-count field) and we need to tap into it
      return tryReturnMemoizedResultSet(query, existingResult, queryContext);
   }

   @Override
   public QuerySchema getSchema() {
      return _delegate.getSchema();
   }

   /**
    * Performs partial object update retrieval:
    * - if the query targets the same set of resources and the requested
    *   properties combined with the set of remembered properties completely cover
    *   the requested set of properties
    * - if the query targets a single resource
    * 1. Queries for which a result is memoized and
    * 2. which target the same resources and
    * 3. which has different set of properties.
    * This is done by stripping away the properties for which we already have
    * values from an exact request and executing a query for the
    * remaining properties.  The code then combines the data and records it
    * as new in the memory.
    *
    * @param query query to be answered
    * @param memoizedResult the result memoized for the query or a similar query (same but with different other properties)
    * @param queryContext the context on the query
    *
    * @return result which satisfies partial query semantics if possible;
    * otherwise, just executes the new query
    */
   private ResultSet tryReturnMemoizedResultSet(
         Query query, ResultSet memoizedResult, QueryContext queryContext) {

      // at this point, we should have non-empty result, otherwise
      // algorithm becomes far too complex
      assert !memoizedResult.getItems().isEmpty();

      // figure out which properties we'll wanted
      List<String> remainingProperties =
            minus(query.getProperties(), memoizedResult.getProperties());

      // if there are no more properties to query, then we have ourselves
      // a cache hit
      if (remainingProperties.isEmpty()) {
         _logger.trace("Cache hit for query: {}", query);
         return memoizedResult;
      }

      // Partial fetch is only tried for single-object queries, where both result sets have one row
      // and rows can be matched by position.
      if (queryTargetsSingleObject(query)) {
         _logger.trace(
               "Partial cache hit for single-object query: {} ; additional properties to retrieve: {}",
               query,
               remainingProperties);
         return queryRemainingPropertiesOnly(
               query, memoizedResult, remainingProperties, queryContext);
      }

      // there were properties in the query which we don't have available,
      // then memory does not provide the result for this query
      _logger.trace("Cache miss for query: {}", query);
      // A multi-object partial miss goes to the provider without memoizing, leaving the older
      // cached entry in place.
      return _delegate.executeQuery(query, queryContext);
   }

   /**
    * Constructs and executes a query which only requestst the remaining
    * properties for which we have no values in the memory, and then adds
    * this information to the cached result.
    *
    * @param originalQuery original query requested by client
    * @param memoizedResult previously memoized result set
    * @param remainingProperties properties for which we have no values in the memory;
    * must not be empty
    * @param queryContext the context on the query
    *
    * @return result set which contains all the requested properties - both such
    * for which we had values in the memory, and such for which we did not
    * and had to fetch them from the provider
    */
   private ResultSet queryRemainingPropertiesOnly(
         Query originalQuery,
         ResultSet memoizedResult,
         List<String> remainingProperties,
         QueryContext queryContext) {

      // if the stored result is empty, then we should have used the cache
      // result that we had, and this method should not have been called
      assert !memoizedResult.getItems().isEmpty();

      // create and execute a copy of the original query, but for the remaining properties
      Query queryForRemaining = QueryCopy
            .copyAndSelect(originalQuery, remainingProperties)
            .build();
      ResultSet remainingPropertiesResult =
            _delegate.executeQuery(queryForRemaining, queryContext);

      // If the object is gone, the empty result replaces the cached one, so later queries see it
      // as empty too.
      if (remainingPropertiesResult.getItems().isEmpty()) {
         // the query had no results and thus no values for the remaining
         // properties just return query results
         memoizeResultForQuery(originalQuery, remainingPropertiesResult);
         return remainingPropertiesResult;
      }

      // combines the original memoized values and newly fetches values
      ResultSet resultToCache =
            concatResults(memoizedResult, remainingPropertiesResult);

      /*
       * Store the combined result under the cache keys which match the
       * query's totalCount semantics.
       */
      memoizeResultForQuery(originalQuery, resultToCache);

      // return result to requester
      return resultToCache;
   }

   /**
    * Executes the specified query and memoized the result.
    *
    * @param query to be executed
    * @param queryContext the context on the query
    *
    * @return result of query execution.
    */
   private ResultSet executeAndMemoizeResult(Query query, QueryContext queryContext) {
      ResultSet resultSet = _delegate.executeQuery(query, queryContext);
      // Every executed query is cached, including ones with zero limit.
      memoizeResultForQuery(query, resultSet);
      return resultSet;
   }

   private void memoizeResultForQuery(Query query, ResultSet resultSet) {
      _memory.put(Key.forQuery(query), resultSet);
      // A result that carries a total count also serves the same query without one, since it is a
      // superset of what that query needs.
      if (query.getWithTotalCount()) {
         // whenever requestor will be interested in the exact count of all results,
         // it will be interested in the entire collection as well
         _memory.put(Key.forQueryWithoutTotalCount(query), resultSet);
      } else if (queryTargetsSingleObject(query)) {
         // put it again, but with the total row count - since it will be a single
         // object result set, the totalResultCount is the count of items
         int currentItemCount = resultSet.getItems().size();
         ResultSet resultWithTotalCount = ResultSet.Builder
               .copy(resultSet)
               .totalCount(currentItemCount)
               .build();
         _memory.put(Key.forQueryWithTotalCount(query), resultWithTotalCount);
      }
   }

   /**
    * Reurns a result set which is a concatenation of the specified two input
    * result sets.
    * <p>
    * An entry's row in the concatenated result consists of the concatenation of
    * correspondent row properties as per row ordinals of the arguments - in
    * order of the parameters.
    *
    * @param left first result set; both items and total row count of this
    * result set will have priority in the final result
    * @param right second result set
    *
    * @return concatenated result sets
    */
   private static ResultSet concatResults(
         ResultSet left, ResultSet right) {
      assert !left.getItems().isEmpty(); // such merge does not make sense if there's nothing
      assert left.getItems().size() == right.getItems().size(); // Cannot concat result sets if we are unsure of how to match up the collective rows

      // Properties of the right set come after those of the left, matching the order of values in
      // each combined row; duplicate names are not removed.
      List<String> combinedProperties =
            new ConcatList<>(left.getProperties(), right.getProperties());
      ResultSet.Builder resultBuilder =
            ResultSet.Builder.properties(combinedProperties);

      for (int i = 0; i < left.getItems().size(); i++) {
         ResourceItem leftItem = left.getItems().get(i);
         ResourceItem rightItem = right.getItems().get(i);

         List<Object> combinedItem = new ConcatList<>(leftItem.getPropertyValues(),
               rightItem.getPropertyValues());
         // The key of the left row is used; the right row's key is not checked.
         resultBuilder.item(leftItem.getKey(), combinedItem);
      }

      // NOTE: use left's row count if possible!
      resultBuilder.totalCount(left.getTotalCount());
      return resultBuilder.build();
   }

   /**
    * Determines whether a query target a single object and whether therefore
    * its result is understood to be a single one-line result.
    *
    * This is the case if the query filter consists of only one property
    * predicate with the compare operator EQUALS / IN and a single value for the
    * comparison, AND if the property is modelKey.
    *
    * @param query whose criteria must be examined
    * @return true if this is a query which targets a single object according to the
    * criteria above
    */
   private static boolean queryTargetsSingleObject(Query query) {
      // The filter must have exactly one criterion, an EQUAL or IN on the model key with one
      // value; a zero limit is excluded because it returns no rows.
      return query.getFilter() != null
            // a zero limit requests no items at all
          && query.getLimit() != 0
          && query.getFilter().getCriteria().size() == 1
          && predicateDefinesSingleObject(query.getFilter().getCriteria().get(0));
   }

   private static boolean predicateDefinesSingleObject(
         PropertyPredicate predicate) {
      PropertyPredicate.ComparisonOperator operator = predicate.getOperator();
      Object comparableValue = predicate.getComparableValue();
      return PropertyUtil.isModelKey(predicate.getProperty())
          && (operator == PropertyPredicate.ComparisonOperator.EQUAL
                || operator == PropertyPredicate.ComparisonOperator.IN)
          && cardinalityOf(comparableValue) == 1;
   }

   private static int cardinalityOf(Object value) {
      // A non-collection value counts as one, so an IN given a scalar is also treated as a single
      // object.
      if (value instanceof Collection) {
         return ((Collection<?>)value).size();
      } else {
         return 1;
      }
   }

   private static List<String> minus(List<String> left,
         List<String> right) {
      List<String> leftCopy = new ArrayList<>(left);
      // Removes every occurrence, so properties repeated in the query are all dropped when already
      // cached.
      leftCopy.removeAll(right);
      return leftCopy;
   }

   /**
    * A structural key for identifying queries resources and their results if
    * query semantics have been fully satisfied, e.g. filter, resource kinds, sort criteria,
    * with total count and partial result set.
    *
    * May be used to look up a full result set, a result set without the total row count, or
    * a result set with the total row count.
    */
   private static final class Key {

      /**
       * Requested properties are not part of the key, so queries differing only in properties
       * share one entry; executeQuery then checks properties itself.
       */
      private final Filter filter;
      private final List<SortCriterion> sortCriteria;
      private final Collection<String> resourceModels;
      private final int offset;
      private final int limit;
      private final boolean withTotalCount;

      private final int computedHashCode;

      public static Key forQuery(Query query) {
         return new Key(query.getFilter(), query.getSortCriteria(),
            query.getResourceModels(), query.getOffset(), query.getLimit(),
            query.getWithTotalCount());
      }

      public static Key forQueryWithoutTotalCount(Query query) {
         return new Key(query.getFilter(), query.getSortCriteria(),
            query.getResourceModels(), query.getOffset(), query.getLimit(),
            false);
      }

      public static Key forQueryWithTotalCount(Query query) {
         return new Key(query.getFilter(), query.getSortCriteria(),
            query.getResourceModels(), query.getOffset(), query.getLimit(),
            true);
      }

      private Key(Filter filter, List<SortCriterion> sortCriteria, Collection<String> resourceModels, int offset, int limit, boolean withTotalCount) {
         this.filter = filter;
         this.sortCriteria = sortCriteria;
         this.resourceModels = resourceModels;
         this.offset = offset;
         this.limit = limit;
         this.withTotalCount = withTotalCount;

         // The key is immutable, so the hash is computed once; the query's lists must not change
         // after the key is built.
         this.computedHashCode = computeHashCode(); // precalculate the hash code
      }

      @Override
      public boolean equals(Object other) {
         boolean areEqual;

         if (other instanceof Key) {
            Key right = (Key) other;
            // The filter may be null; sort criteria and resource models are assumed non-null.
            areEqual =
               ObjectUtils.equals(this.filter, right.filter)
               && this.sortCriteria.equals(right.sortCriteria)
               && this.resourceModels.equals(right.resourceModels)
               && this.offset == right.offset
               && this.limit == right.limit
               && this.withTotalCount == right.withTotalCount;
         } else {
            areEqual = false;
         }

         return areEqual;
      }

      @Override
      public int hashCode() {
         return this.computedHashCode;
      }

      private int computeHashCode() {
          // HashCodeBuilder requires odd, non-zero seeds; any such pair gives consistent hashes.
          return new HashCodeBuilder(37, 41)  // two randomly chosen prime integers
              .append(this.filter)
              .append(this.sortCriteria)
              .append(this.resourceModels)
              .append(this.offset)
              .append(this.limit)
              .append(this.withTotalCount)
              .toHashCode();
      }
   }

   /**
    * Class which is a simple view of concatenation of multiple lists.
    *
    * @param <T> type of entries in the resulting list
    */
   private static final class ConcatList<T> extends AbstractList<T> {

      /**
       * A view over the children, not a copy; changes to a child after construction make the
       * cached size wrong.
       */
      private final Collection<List<? extends T>> _children;
      private final int _size;

      @SafeVarargs
      public ConcatList(List<? extends T>... children) {
         _children = Arrays.asList(children);
         _size = sumSizes(_children);
      }

      @Override
      public T get(int index) {
         if (index < 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
         }

         // Walks the children in order, subtracting each size; for example index 3 over sizes 2
         // and 4 yields element 1 of the second child.
         int relativePosition = index;
         for (List<? extends T> child : _children) {
            if (relativePosition < child.size()) {
               return child.get(relativePosition);
            }
            relativePosition -= child.size();
         }

         throw new IndexOutOfBoundsException(String.valueOf(index));
      }

      @Override
      public int size() {
         return _size;
      }

      private int sumSizes(Collection<List<? extends T>> children) {
         int totalSize = 0;
         for (List<? extends T> child : children) {
            totalSize += child.size();
         }
         return totalSize;
      }
   }
}
