package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Data provider that accepts property names in VISE format and converts them to the
 * RISE format before delegating to the wrapped data provider.
 *
 * The following conversions are applied to selected, filtered and sorted properties:
 *
 * 1. Property path: dots in the property path are replaced by slashes, e.g.
 *    "VirtualMachine/config.uuid" becomes "VirtualMachine/config/uuid". If the model
 *    part (everything before the first slash) contains dots, it is kept as is.
 *
 * 2. Length: a trailing "/_length" is replaced by "/length", e.g.
 *    "VirtualMachine.config.capabilities._length" becomes
 *    "VirtualMachine/config/capabilities/length".
 *
 * 3. "serverGuid" is replaced by "@instanceUuid".
 *
 * When the selected properties were converted, the property names in the result are
 * restored to the originally requested ones.
 */
final class ViseDsPropertyFormatToleratingDataProvider implements DataProvider {
   private static final String VISE_INSTANCE_UUID = "serverGuid" ;
   private static final String RISE_INSTANCE_UUID = "@instanceUuid" ;
   private static final String VISE_LEN_SUFFIX = "/_length";
   private static final String RISE_LEN_SUFFIX = "/length";
   private static final char VISE_PROP_PATH_DELIM = '.' ;
   private static final char RISE_PROP_PATH_DELIM = '/' ;
   private static final char MODEL_DELIM = '/' ;

   // actual data provider
   private final DataProvider _dataProvider;

   public ViseDsPropertyFormatToleratingDataProvider(final DataProvider dataProvider) {
      assert dataProvider != null;

      _dataProvider = dataProvider;
   }

   @Override
   public ResultSet executeQuery(final Query query) {
      assert query != null;

      final List<String> select = fixSelect(query.getProperties());
      final Filter filter = fix(query.getFilter());
      final List<SortCriterion> sort = fix(query.getSortCriteria());

      // Reference equality is intended: each fix method returns its argument unchanged when
      // nothing needed converting, so identity means "untouched" and the original query passes
      // through without a copy.
      if (select == query.getProperties() && filter == query.getFilter() && sort == query.getSortCriteria()) {
         // no changes, just use original query
         return _dataProvider.executeQuery(query);
      } else {
         // transform query and restore properties in results
         final Query fixedQuery = QueryCopy
                  .copyAndSelect(query, select)
                  .where(filter)
                  .orderBy(sort)
                  .build();
         final ResultSet resultOfFixedQuery = _dataProvider.executeQuery(fixedQuery);

         // Only a converted select needs its names restored; a converted filter or sort alone
         // leaves the result's property names as the caller asked for them.
         if (select == query.getProperties()) {
            return resultOfFixedQuery;
         } else {
            return restorePropertyNames(resultOfFixedQuery, query.getProperties(), select);
         }
      }
   }

   @Override
   public QuerySchema getSchema() {
      return _dataProvider.getSchema();
   }

   private static List<String> fixSelect(final List<String> properties) {
      assert properties != null;

      if (!shouldFixSelect(properties)) {
         return properties;
      } else {
         final List<String> fixedSelect = new ArrayList<>(properties.size());
         for (String property : properties) {
            fixedSelect.add(fix(property));
         }
         return fixedSelect;
      }
   }

   private static boolean shouldFixSelect(final List<String> properties) {
      assert properties != null;

      for (String property : properties) {
         if (shouldFix(property)) {
            return true;
         }
      }
      return false;
   }

   private static Filter fix(final Filter filter) {
      if (!shouldFix(filter)) {
         return filter;
      } else {
         final List<PropertyPredicate> fixedPredicates = new ArrayList<>(filter.getCriteria().size());
         for (PropertyPredicate predicate : filter.getCriteria()) {
            final PropertyPredicate fixedPredicate = fix(predicate);
            fixedPredicates.add(fixedPredicate);
         }
         return new Filter(fixedPredicates, filter.getOperator());
      }
   }

   private static PropertyPredicate fix(final PropertyPredicate predicate) {
      assert predicate != null;

      return new PropertyPredicate(fix(predicate.getProperty()),
               predicate.getArrayOperator(),
               predicate.getOperator(),
               predicate.getComparableValue(),
               predicate.isIgnoreCase());
   }

   private static boolean shouldFix(final Filter filter) {
      if (filter == null) {
         return false;
      }

      for (PropertyPredicate predicate : filter.getCriteria()) {
         if (shouldFix(predicate.getProperty())) {
            return true;
         }
      }
      return false;
   }

   private static List<SortCriterion> fix(final List<SortCriterion> sort) {
      assert sort != null;

      if (!shouldFix(sort)) {
         return sort;
      } else {
         final List<SortCriterion> fixedSort = new ArrayList<>(sort.size());
         for (SortCriterion criterion : sort) {
            final SortCriterion fixedCriterion = fix(criterion);
            fixedSort.add(fixedCriterion);
         }
         return fixedSort;
      }
   }

   private static SortCriterion fix(final SortCriterion criterion) {
      assert criterion != null;

      return new SortCriterion(fix(criterion.getProperty()),
               criterion.getSortDirection(),
               criterion.isIgnoreCase());
   }

   private static boolean shouldFix(final List<SortCriterion> sort) {
      assert sort != null;

      for (SortCriterion criterion : sort) {
         if (shouldFix(criterion.getProperty())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Identity, not equals: fixSilently returns the same instance when no rule applies, so any new
    * string, even an equal one, counts as a change.
    */
   private static boolean shouldFix(final String property) {
      // reference comparison
      return property != fixSilently(property);
   }

   private static String fix(final String property) {
      assert property != null;
      return fixSilently(property);
   }

   /**
    * "serverGuid" is checked first and returned directly, so it never goes through the dot or
    * length rules. Otherwise dots are converted before the suffix check, so "a._length" first
    * becomes "a/_length" and then ends as "a/length".
    */
   private static String fixSilently(final String property) {
      assert property != null;

      if (VISE_INSTANCE_UUID.equals(property)) {
         return RISE_INSTANCE_UUID;
      } else {
         final String fixed = fixDots(property);
         // VISE length suffix to RISE length suffix
         if (fixed.endsWith(VISE_LEN_SUFFIX)) {
            return StringUtils.removeEnd(fixed, VISE_LEN_SUFFIX) + RISE_LEN_SUFFIX;
         }
         return fixed;
      }
   }

   private static String fixDots(final String property) {
      assert property != null;

      int firstSlash = property.indexOf(MODEL_DELIM);
      if (firstSlash < 0) {
         // no model, simply replace all dots by slashes
         return property.replace(VISE_PROP_PATH_DELIM, RISE_PROP_PATH_DELIM);
      } else {
         // The search starts at the first slash, so dots inside the model part are ignored here;
         // "a.b/c" returns the same instance.
         int firstDotAfterSlash = property.indexOf(VISE_PROP_PATH_DELIM, firstSlash);
         if (firstDotAfterSlash < 0) {
            // no dots in property, nothing to fix
            return property;
         }

         int firstDot = property.indexOf(VISE_PROP_PATH_DELIM);
         // Reached only when there is a dot both before and after the first slash, or only after
         // it. With the first dot after the slash, as in "VirtualMachine/config.uuid", one replace
         // gives "VirtualMachine/config/uuid".
         if (firstDot > firstSlash) {
            // no dot before the first slash, replace simply all dots
            return property.replace(VISE_PROP_PATH_DELIM, RISE_PROP_PATH_DELIM);
         }

         // the model part contains dots, just split off the model part,
         // then replace all dots by slashes in the rest

         final String model = property.substring(0, firstSlash);
         // Keeps the dotted model as is: "pkg.Vm/config.uuid" becomes "pkg.Vm/config/uuid".
         final String simpleProperty = property.substring(firstSlash + 1);
         return model + RISE_PROP_PATH_DELIM
                  + simpleProperty.replace(VISE_PROP_PATH_DELIM, RISE_PROP_PATH_DELIM);
      }
   }

   /**
    * Restores property names based on the given data
    *
    * @param resultOfFixedQuery       Fixed query response.
    * @param selectOfOriginalQuery    Select of the original query, that was fixed with help of the other select
    * @param selectOfFixedQuery       The fixed select
    * @return result with the originally requested property names, the same items and total count
    */
   private static ResultSet restorePropertyNames(final ResultSet resultOfFixedQuery,
                                                 final List<String> selectOfOriginalQuery,
                                                 final List<String> selectOfFixedQuery) {
      assert resultOfFixedQuery != null;
      assert selectOfOriginalQuery != null;
      assert selectOfFixedQuery != null;
      assert selectOfOriginalQuery.size() == selectOfFixedQuery.size();
      // The result may return fewer properties than were selected, but never more.
      assert resultOfFixedQuery.getProperties().size() <= selectOfOriginalQuery.size()  ;

      if (resultOfFixedQuery.getProperties().isEmpty()) {
         return resultOfFixedQuery;
      } else {
         final List<String> properties = new ArrayList<>(resultOfFixedQuery.getProperties().size());
         for (String property : resultOfFixedQuery.getProperties()) {
            // Matches by position, so the original and fixed selects must stay index-aligned. If
            // two requested names convert to the same fixed name, indexOf returns the first, and
            // every such column is named after the first requested name.
            final int indexInSelect = selectOfFixedQuery.indexOf(property);
            // A result column with no matching entry in the fixed select cannot be mapped back to
            // a requested name, so it is rejected instead of passed through.
            if (indexInSelect < 0) {
               throw new IllegalArgumentException(
                        "ResultSet contains property that was not requested: " + property);
            }
            final String requestedProperty = selectOfOriginalQuery.get(indexInSelect);
            properties.add(requestedProperty);
         }

         final ResultSet.Builder resultBuilder = ResultSet.Builder.properties(properties);
         for (ResourceItem resourceItem : resultOfFixedQuery.getItems()) {
            resultBuilder.item(resourceItem.getKey(), resourceItem.getPropertyValues());
         }
         return resultBuilder
                  .totalCount(resultOfFixedQuery.getTotalCount())
                  .build();
      }
   }

}
