package com.vmware.cis.data.api;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * A query bound to the {@link QueryService} that runs it, with the operation id that the logs of
 * its execution carry.
 */
public final class QueryCommand {

   private final QueryService _queryService;
   private final Query _query;
   private final String _opId;

   /**
    * opId is null when opId() was never called on the builder.
    */
   private QueryCommand(QueryService queryService, Query query, String opId) {
      _queryService = queryService;
      _query = query;
      _opId = opId;
   }

   /**
    * Runs the query.
    */
   public ResultSet fetch() {
      // Each call runs the query again; no result is kept.
      return _queryService.execute(_query, _opId);
   }

   /**
    * Package-private. Code outside the package reaches these through InternalQueryCommandAccessor.
    */
   Query getQuery() {
      return _query;
   }

   String getOpId() {
      return _opId;
   }

   @Override
   public String toString() {
      return "QueryCommand [" + (_opId == null ? "" : "opId=" + _opId + ", ") + _query + "]";
   }

   /**
    * Builds a {@link QueryCommand}, started by {@link QueryService#select(String...)}.
    */
   public static final class Builder {

      private final QueryService _queryService;
      private final Query.Builder _queryBuilder;
      private String _opId;

      /**
       * Package-private, so a command can only be started through QueryService.select.
       */
      Builder(QueryService queryService, Collection<String> properties) {
         _queryService = queryService;
         _queryBuilder = Query.Builder.select(properties);
      }

      public Builder from(String... resourceModels) {
         _queryBuilder.from(resourceModels);
         return this;
      }

      public Builder from(Collection<String> resourceModels) {
         _queryBuilder.from(resourceModels);
         return this;
      }

      /**
       * Every where overload replaces the filter. where("a", EQUAL, 1).where("b", EQUAL, 2)
       * filters only on b.
       */
      public Builder where(Filter filter) {
         _queryBuilder.where(filter);
         return this;
      }

      public Builder where(PropertyPredicate... criteria) {
         _queryBuilder.where(criteria);
         return this;
      }

      public Builder where(LogicalOperator operator, List<PropertyPredicate> criteria) {
         _queryBuilder.where(operator, criteria);
         return this;
      }

      public Builder where(LogicalOperator operator, PropertyPredicate... criteria) {
         _queryBuilder.where(operator, Arrays.asList(criteria));
         return this;
      }

      public Builder where(String property, PropertyPredicate.ComparisonOperator operator,
            Object comparableValue) {
         return where(new PropertyPredicate(property, operator, comparableValue));
      }

      public Builder orderBy(List<SortCriterion> sortCriteria) {
         _queryBuilder.orderBy(sortCriteria);
         return this;
      }

      public Builder orderBy(SortCriterion... sortCriteria) {
         _queryBuilder.orderBy(sortCriteria);
         return this;
      }

      /**
       * Orders ascending by the given properties.
       */
      public Builder orderBy(String... properties) {
         // Each property becomes an ascending, case-sensitive criterion.
         SortCriterion[] criteria = new SortCriterion[properties.length];
         for (int i = 0; i < properties.length; i++) {
            criteria[i] = new SortCriterion(properties[i]);
         }
         return orderBy(criteria);
      }

      /**
       * Orders by one property, in the given direction, comparing text in any case if asked.
       */
      public Builder orderBy(String property, SortCriterion.SortDirection direction,
            boolean ignoreCase) {
         return orderBy(new SortCriterion(property, direction, ignoreCase));
      }

      public Builder offset(int offset) {
         _queryBuilder.offset(offset);
         return this;
      }

      public Builder limit(int limit) {
         _queryBuilder.limit(limit);
         return this;
      }

      public Builder withTotalCount() {
         _queryBuilder.withTotalCount();
         return this;
      }

      /**
       * Rejects null and empty ids; not calling it leaves the id null.
       */
      public Builder opId(String opId) {
         Validate.notEmpty(opId, "The operation id must not be empty.");
         _opId = opId;
         return this;
      }

      /**
       * Can be called more than once; each call builds a new Query from the builder's current
       * state.
       */
      public QueryCommand build() {
         return new QueryCommand(_queryService, _queryBuilder.build(), _opId);
      }

      /**
       * Builds the command and runs it.
       */
      public ResultSet fetch() {
         // Builds a new command on every call.
         return build().fetch();
      }
   }
}
