/*
 * Rewrites the property names in a complex query into RISE form before the query runs, then maps
 * the names in the result back to the ones originally requested. decorate formats the query once.
 * The returned Decorated hands out the formatted query and, for a result set, renames its
 * properties by their position in the select list. Each fix helper returns its input instance when
 * nothing changes, and callers compare by identity to detect a rewrite.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.QueryCopy;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Decorates complex query to be formatted for RISE.
 *
 * Fixes:
 *    * serverGuid -> @instanceUuid
 *    * '.' property paths are converted to RISE format
 *    * model/_length -> model/length
 */
final class RiseToViseFormatingQueryDecorator implements
                                              ComplexQueryDecorator
{
   private static final String VISE_INSTANCE_UUID = "serverGuid";
   private static final String RISE_INSTANCE_UUID = "@instanceUuid";

   private static final String VISE_LEN_SUFFIX = "/_length";
   private static final String RISE_LEN_SUFFIX = "/length";

   /**
    * '.' separates the segments of a VISE property path, and '/' separates a model from its
    * property.
    */
   private static final char VISE_PROP_PATH_DELIM = '.';
   private static final char MODEL_DELIM = '/';

   @Override
   public com.vmware.vise.data.adapters.risetovise.ComplexQueryDecorator.Decorated decorate(final ComplexQuery complexQuery)
   {
      assert complexQuery != null;

      final ComplexQuery formattedComplexQuery = formatComplexQuery(complexQuery);
      return new Decorated()
      {
         @Override
         public ComplexQuery getComplexQuery()
         {
            return formattedComplexQuery;
         }

         @Override
         public ResultSet getResultSet(ResultSet resultSet)
         {
            assert resultSet != null;

            // Identity comparison: renaming is skipped only when the formatted query still holds
            // the very same property list. Otherwise names are mapped by index, which also leaves
            // unchanged names as they were.
            if (formattedComplexQuery.getProperties() == complexQuery.getProperties())
            {
               return resultSet;
            }
            return restorePropertyNames(resultSet,
                                                            complexQuery.getProperties(),
                                                            formattedComplexQuery.getProperties());
         }
      };
   }

   private static ComplexQuery formatComplexQuery(ComplexQuery complexQuery)
   {
      assert complexQuery != null;

      // fixFilters always returns a new list, so whether anything changed is decided by the equals
      // checks below.
      Query formattedQuery = fixQuery(complexQuery.getQuery());
      List<Filter> formattedJoinFilters = fixFilters(complexQuery.getJoinFilters());

      if (complexQuery.getQuery().equals(formattedQuery)
          && complexQuery.getJoinFilters().equals(formattedJoinFilters))
      {
         return complexQuery;
      }

      return ComplexQuery.forQueryAndFilters(formattedQuery, formattedJoinFilters);
   }

   private static Query fixQuery(Query query)
   {
      assert query != null;

      List<String> select = fixSelect(query.getProperties());
      Filter filter = fix(query.getFilter());
      List<SortCriterion> sort = fix(query.getSortCriteria());

      // These are identity checks, relying on each fix helper returning its argument unchanged
      // when no property needed rewriting.
      if (select == query.getProperties()
          && filter == query.getFilter()
          && sort == query.getSortCriteria())
      {
         return query;
      }
      return QueryCopy.copyAndSelect(query, select)
                                  .where(filter)
                                  .orderBy(sort)
                                  .build();
   }

   private static List<Filter> fixFilters(List<Filter> filters)
   {
      assert filters != null;

      // A null filter in the list passes through fix(Filter) as null.
      List<Filter> fixedFilters = new ArrayList<Filter>(filters.size());
      for (Filter filter : filters)
      {
         fixedFilters.add(fix(filter));
      }
      return fixedFilters;
   }

   private static List<String> fixSelect(List<String> properties)
   {
      assert properties != null;

      // Returns the same list instance when no property changes, which keeps the identity checks
      // in fixQuery and getResultSet valid.
      if (!shouldFixSelect(properties))
      {
         return properties;
      }
      List<String> fixedSelect = new ArrayList<String>(properties.size());
      for (String property : properties)
      {
         fixedSelect.add(fix(property));
      }
      return fixedSelect;
   }

   private static boolean shouldFixSelect(List<String> properties)
   {
      assert properties != null;

      for (String property : properties)
      {
         if (shouldFix(property))
         {
            return true;
         }
      }
      return false;
   }

   private static Filter fix(Filter filter)
   {
      // Also returns a null filter unchanged.
      if (!shouldFix(filter))
      {
         return filter;
      }

      List<PropertyPredicate> fixedPredicates = new ArrayList<PropertyPredicate>(filter.getCriteria().size());
      for (PropertyPredicate predicate : filter.getCriteria())
      {
         PropertyPredicate fixedPredicate = fix(predicate);
         fixedPredicates.add(fixedPredicate);
      }
      // Predicates are rebuilt with renamed properties; the array operator, operator, value, case
      // flag and the filter's combining operator are carried over unchanged.
      return new Filter(fixedPredicates, filter.getOperator());
   }

   private static PropertyPredicate fix(PropertyPredicate predicate)
   {
      assert predicate != null;

      return new PropertyPredicate(fix(predicate.getProperty()),
                                   predicate.getArrayOperator(),
                                   predicate.getOperator(),
                                   predicate.getComparableValue(),
                                   predicate.isIgnoreCase());
   }

   private static boolean shouldFix(Filter filter)
   {
      if (filter == null)
      {
         return false;
      }
      for (PropertyPredicate predicate : filter.getCriteria())
      {
         if (shouldFix(predicate.getProperty()))
         {
            return true;
         }
      }
      return false;
   }

   private static List<SortCriterion> fix(List<SortCriterion> sort)
   {
      assert sort != null;

      if (!shouldFix(sort))
      {
         return sort;
      }

      List<SortCriterion> fixedSort = new ArrayList<SortCriterion>(sort.size());
      for (SortCriterion criterion : sort)
      {
         SortCriterion fixedCriterion = fix(criterion);
         fixedSort.add(fixedCriterion);
      }
      return fixedSort;
   }

   private static SortCriterion fix(SortCriterion criterion)
   {
      assert criterion != null;

      // Only the property name changes; direction and case sensitivity are copied.
      return new SortCriterion(fix(criterion.getProperty()),
                               criterion.getSortDirection(),
                               criterion.isIgnoreCase());
   }

   private static boolean shouldFix(List<SortCriterion> sort)
   {
      assert sort != null;

      for (SortCriterion criterion : sort)
      {
         if (shouldFix(criterion.getProperty()))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * This is a reference comparison, so an unchanged property must come back as the same String
    * instance. A new but equal string counts as a change.
    */
   private static boolean shouldFix(String property)
   {
      return property != fixSilently(property);
   }

   private static String fix(String property)
   {
      assert property != null;

      return fixSilently(property);
   }

   private static String fixSilently(String property)
   {
      assert property != null;

      if (VISE_INSTANCE_UUID.equals(property))
      {
         return RISE_INSTANCE_UUID;
      }

      String fixed = fixDots(property);
      if (fixed.endsWith(VISE_LEN_SUFFIX))
      {
         fixed = StringUtils.removeEnd(fixed, VISE_LEN_SUFFIX) + RISE_LEN_SUFFIX;
      }

      return fixed;
   }

   /**
    * There are four cases. Without a slash, the whole string is formatted. With a slash but no dot
    * after it, the input is returned unchanged. When the first dot comes after the first slash,
    * the whole string is formatted. Otherwise the text before the first slash is kept as the
    * model, and only the text after it is formatted.
    */
   private static String fixDots(String property)
   {
      assert property != null;

      int firstSlash = property.indexOf(MODEL_DELIM);
      if (firstSlash < 0)
      {
         return UnqualifiedPropertyFormatter.toRiseFormat(property);
      }
      int firstDotAfterSlash = property.indexOf(VISE_PROP_PATH_DELIM, firstSlash);
      if (firstDotAfterSlash < 0)
      {
         return property;
      }
      int firstDot = property.indexOf(VISE_PROP_PATH_DELIM);
      if (firstDot > firstSlash)
      {
         return UnqualifiedPropertyFormatter.toRiseFormat(property);
      }
      String model = property.substring(0, firstSlash);
      String simpleProperty = property.substring(firstSlash + 1);
      return model + MODEL_DELIM + UnqualifiedPropertyFormatter.toRiseFormat(simpleProperty);
   }

   /**
    * Restores the originally requested names of differently formatted
    * properties in the result, e.g. {@code <model>/_length} was changed to
    * {@code <model>/length}.
    *
    * The result should be a subset of the requested properties in the query.
    */
   private static ResultSet restorePropertyNames(ResultSet resultOfFixedQuery,
                                                 List<String> selectOfOriginalQuery,
                                                 List<String> selectOfFixedQuery)
   {
      // Both select lists are parallel: entry i of the fixed list was produced from entry i of the
      // original. For example, original [a, Vm/_length], fixed [a, Vm/length] and result
      // properties [Vm/length] give [Vm/_length]. indexOf returns the first match, so a name
      // repeated in the fixed list always maps to its first position.
      assert resultOfFixedQuery != null;
      assert selectOfOriginalQuery != null;
      assert selectOfFixedQuery != null;
      assert selectOfOriginalQuery.size() == selectOfFixedQuery.size();
      assert resultOfFixedQuery.getProperties().size() <= selectOfOriginalQuery.size();

      // With no properties there is nothing to rename, so the result is returned as it is.
      if (resultOfFixedQuery.getProperties().isEmpty())
      {
         return resultOfFixedQuery;
      }

      List<String> properties = new ArrayList<>(resultOfFixedQuery.getProperties().size());
      for (String property : resultOfFixedQuery.getProperties())
      {
         int indexInSelect = selectOfFixedQuery.indexOf(property);
         if (indexInSelect < 0)
         {
            throw new IllegalArgumentException("ResultSet contains property that was not requested: " + property);
         }

         String requestedProperty = selectOfOriginalQuery.get(indexInSelect);
         properties.add(requestedProperty);
      }

      // Only the names change. Item keys, value positions and the total count are copied as they
      // are, so values stay aligned with the renamed properties.
      ResultSet.Builder resultBuilder = ResultSet.Builder.properties(properties);
      for (ResourceItem resourceItem : resultOfFixedQuery.getItems())
      {
         resultBuilder.item(resourceItem.getKey(), resourceItem.getPropertyValues());
      }
      return resultBuilder.totalCount(resultOfFixedQuery.getTotalCount()).build();
   }
}
