/*
 * Wraps another DataProvider so that the queries it forwards name properties with the resource
 * model prefix, then maps the result's property names back to the names the caller asked for.
 * executeQuery takes one of two paths. A single-model query has each unprefixed property, filter
 * and sort name prefixed with that model, and it is passed through untouched when nothing changed.
 * A multi-model query that ContentLibraryQualifier accepts is qualified name by name through that
 * helper, or through a fixed map for inverse relation names. Both paths end in
 * restorePropertyNames, which needs the qualified select list to keep the order and length of the
 * requested one; other multi-model queries are rejected.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.google.common.collect.ImmutableMap;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.ContentLibraryQualifier;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.cis.data.provider.DataProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Assures that queries are fully qualified i.e. resource model name is
 * used as property prefix. If the query is not fully qualified, then
 * it is qualified and {@link DataProvider#executeQuery(com.vmware.cis.data.api.Query)} is
 * called with the fully qualified query. Its result is then converted back
 * to use the property names of the original query.
 */
final class PropertyQualifyingDataProvider implements DataProvider {

   /**
    * The wrapped provider that runs the rewritten query; both query paths and getSchema delegate
    * to it.
    */
   private final DataProvider _dataProvider;

   public PropertyQualifyingDataProvider(DataProvider dataProvider) {
      assert dataProvider != null;

      _dataProvider = dataProvider;
   }

   @Override
   public ResultSet executeQuery(Query query) {
      assert query != null;
      assert !query.getResourceModels().isEmpty();

      // A query with one model uses plain model prefixing; several models are accepted only when
      // ContentLibraryQualifier recognizes them as a content library from clause, and any other
      // combination throws.
      if (query.getResourceModels().size() == 1) {
         return executeQueryWithSingleModel(query);
      }
      else if (ContentLibraryQualifier.isClFromClause(query.getResourceModels())) {
         return executeQueryForContentLibrary(query);
      }
      else {
         throw new UnsupportedOperationException(
               "Unsupported query for multiple models: " +
               query.getResourceModels());
      }
   }

   @Override
   public QuerySchema getSchema() {
      return _dataProvider.getSchema();
   }

   private ResultSet executeQueryWithSingleModel(Query query) {
      assert query != null;
      assert query.getResourceModels().size() == 1;

      String model = query.getResourceModels().iterator().next();
      List<String> select = qualifySelect(query.getProperties(), model);
      Filter filter = qualify(query.getFilter(), model);
      List<SortCriterion> sort = qualify(query.getSortCriteria(), model);
      // Reference comparison is enough because each qualify helper returns its own argument when
      // every name is already qualified; when all three come back unchanged, the original query is
      // forwarded and its result needs no renaming.
      if ((select == query.getProperties()) &&
          (filter == query.getFilter()) &&
          (sort == query.getSortCriteria())) {
         return _dataProvider.executeQuery(query);
      }

      // The copy keeps everything else from the original query and replaces only the select list,
      // filter and sort criteria.
      Query qualifiedQuery = QueryCopy.copyAndSelect(query, select).where(filter).orderBy(sort).build();
      ResultSet qualifiedResult = _dataProvider.executeQuery(qualifiedQuery);

      // The result carries the qualified names, so they are mapped back by position in the select
      // lists to the names the caller used.
      ResultSet result = restorePropertyNames(qualifiedResult, query.getProperties(), select);
      return result;
   }

   private static List<String> qualifySelect(List<String> properties, String model) {
      assert properties != null;
      assert model != null;

      // Returning the same list instance when nothing needs a prefix is what lets
      // executeQueryWithSingleModel detect an unchanged select by reference.
      if (isQualifiedSelect(properties, model)) {
         return properties;
      }

      // The new list keeps the original order, so index i of the qualified select always matches
      // index i of the requested select.
      List<String> qualified = new ArrayList<String>(properties.size());
      for (String property : properties) {
         qualified.add(qualify(property, model));
      }
      return qualified;
   }

   private static boolean isQualifiedSelect(List<String> properties, String model) {
      assert properties != null;
      assert model != null;

      for (String property : properties) {
         if (!isQualified(property, model)) {
            return false;
         }
      }
      return true;
   }

   private static Filter qualify(Filter filter, String model) {
      assert model != null;

      // A null filter counts as qualified and is returned as null, so the rebuild below only runs
      // for a non-null filter.
      if (isQualifiedFilter(filter, model)) {
         return filter;
      }
      // Each predicate keeps its operators, value and case flag, and the filter keeps its
      // combining operator; only property names change.
      List<PropertyPredicate> predicates = new ArrayList<PropertyPredicate>(filter.getCriteria().size());
      for (PropertyPredicate predicate : filter.getCriteria()) {
         predicates.add(qualify(predicate, model));
      }
      return new Filter(predicates, filter.getOperator());
   }

   private static boolean isQualifiedFilter(Filter filter, String model) {
      assert model != null;

      if (filter == null) {
         return true;
      }
      for (PropertyPredicate predicate : filter.getCriteria()) {
         if (!isQualified(predicate.getProperty(), model)) {
            return false;
         }
      }
      return true;
   }

   private static PropertyPredicate qualify(PropertyPredicate predicate, String model) {
      assert predicate != null;
      assert model != null;

      PropertyPredicate qualified = new PropertyPredicate(
         qualify(predicate.getProperty(), model),
         predicate.getArrayOperator(),
         predicate.getOperator(),
         predicate.getComparableValue(),
         predicate.isIgnoreCase());
      return qualified;
   }

   private static List<SortCriterion> qualify(List<SortCriterion> sort, String model) {
      assert sort != null;
      assert model != null;

      // As with the select list, the same instance is returned when nothing changes, for the
      // reference check in executeQueryWithSingleModel.
      if (isQualifiedSort(sort, model)) {
         return sort;
      }

      List<SortCriterion> qualified = new ArrayList<SortCriterion>(sort.size());
      for (SortCriterion sortCriterion : sort) {
         qualified.add(qualify(sortCriterion, model));
      }
      return qualified;
   }

   private static boolean isQualifiedSort(List<SortCriterion> sort, String model) {
      assert sort != null;
      assert model != null;

      for (SortCriterion sortCriterion : sort) {
         if (!isQualified(sortCriterion.getProperty(), model)) {
            return false;
         }
      }
      return true;
   }

   private static SortCriterion qualify(SortCriterion sortCriterion, String model) {
      assert sortCriterion != null;
      assert model != null;

      SortCriterion qualified = new SortCriterion(
         qualify(sortCriterion.getProperty(), model),
         sortCriterion.getSortDirection(),
         sortCriterion.isIgnoreCase());
      return qualified;
   }

   private static ResultSet restorePropertyNames(
         ResultSet resultSet, List<String> requestedSelect, List<String> qualifiedSelect) {
      assert resultSet != null;
      assert requestedSelect != null;
      assert qualifiedSelect != null;
      // The qualified select was built one-for-one from the requested select, so the sizes match
      // and positions correspond.
      assert requestedSelect.size() == qualifiedSelect.size();
      assert resultSet.getProperties().size() <= requestedSelect.size();

      // With no properties in the result header there is nothing to rename, so the result is
      // returned as is.
      if (resultSet.getProperties().isEmpty()) {
         return resultSet; // <== EARLY return
      }

      List<String> properties = new ArrayList<String>(resultSet.getProperties().size());
      for (String property : resultSet.getProperties()) {
         // The position found in the qualified select picks the requested name at the same
         // position. If two requested names qualify to the same string, for example a bare name
         // and its already-prefixed form, indexOf finds the first one, so the earlier requested
         // spelling is reported for both.
         int indexInSelect = qualifiedSelect.indexOf(property);
         // A result property that is not in the qualified select cannot be mapped back to a
         // requested name, so it is treated as an error.
         if (indexInSelect < 0) {
            throw new IllegalArgumentException(
                  "ResultSet contains property that was not requested: " + property);
         }

         String requestedProperty = requestedSelect.get(indexInSelect);
         properties.add(requestedProperty);
      }

      ResultSet.Builder resultBuilder = ResultSet.Builder.properties(properties);
      // Keys and value lists are copied unchanged; only the header names are replaced, so values
      // still line up with the renamed properties.
      for (ResourceItem item : resultSet.getItems()) {
         resultBuilder.item(item.getKey(), item.getPropertyValues());
      }

      // The total count is carried over from the provider's result.
      return resultBuilder.totalCount(resultSet.getTotalCount()).build();
   }

   private static String qualify(String property, String model) {
      assert property != null;
      assert model != null;

      // Names that are already qualified, or special, are returned unchanged, so qualifying twice
      // never adds a second prefix.
      if (isQualified(property, model)) {
         return property;
      }
      return QualifiedProperty.forModelAndSimpleProperty(model, property).toString();
   }

   private static boolean isQualified(String property, String model) {
      assert property != null;
      assert model != null;

      // Properties that PropertyUtil reports as special never get a model prefix.
      if (PropertyUtil.isSpecialProperty(property)) {
         return true;
      }
      // The name must start with the model and then have '/' directly after it. With model "Vm",
      // "Vm/name" passes; "VmHost/name" fails because the character at index 2 is 'H'; and "Vm"
      // alone fails the length check.
      return
         property.startsWith(model) &&
         (property.length() > model.length()) &&
         (property.charAt(model.length()) == '/');
   }

   /**
    * @see ContentLibraryQualifier
    */
   private ResultSet executeQueryForContentLibrary(Query query) {
      assert query != null;

      // Unlike the single-model path there is no reference shortcut: a new query is always built
      // and the result is always renamed.
      Collection<String> models = query.getResourceModels();

      List<String> select =
         qualifySelectForContentLibrary(query.getProperties(), models);
      // A null filter comes back as null from qualifyForContentLibrary, so queries without a
      // filter stay without one.
      Filter filter = qualifyForContentLibrary(query.getFilter(), models);
      List<SortCriterion> sort =
         qualifyForContentLibrary(query.getSortCriteria(), models);
      Query qualifiedQuery = QueryCopy.copyAndSelect(query, select).where(filter).orderBy(sort).build();
      ResultSet qualifiedResult = _dataProvider.executeQuery(qualifiedQuery);
      ResultSet result = restorePropertyNames(qualifiedResult, query.getProperties(), select);
      return result;
   }

   private List<String> qualifySelectForContentLibrary(
         List<String> properties, Collection<String> models) {
      assert properties != null;

      List<String> qualified = new ArrayList<String>(properties.size());
      for (String property : properties) {
         qualified.add(qualifyForContentLibrary(property, models));
      }
      return qualified;
   }

   private Filter qualifyForContentLibrary(Filter filter, Collection<String> models) {
      if (filter == null) {
         return null;
      }
      List<PropertyPredicate> predicates = new ArrayList<PropertyPredicate>(filter.getCriteria().size());
      for (PropertyPredicate predicate : filter.getCriteria()) {
         predicates.add(new PropertyPredicate(
            qualifyForContentLibrary(predicate.getProperty(), models),
            predicate.getArrayOperator(),
            predicate.getOperator(),
            predicate.getComparableValue(),
            predicate.isIgnoreCase()));
      }
      return new Filter(predicates, filter.getOperator());
   }

   private List<SortCriterion> qualifyForContentLibrary(List<SortCriterion> sort, Collection<String> models) {
      assert sort != null;

      List<SortCriterion> qualified = new ArrayList<SortCriterion>(sort.size());
      for (SortCriterion sortCriterion : sort) {
         qualified.add(
            new SortCriterion(
               qualifyForContentLibrary(sortCriterion.getProperty(), models),
               sortCriterion.getSortDirection(),
               sortCriterion.isIgnoreCase()));
      }
      return qualified;
   }

   private String qualifyForContentLibrary(String property, Collection<String> models) {
      // Inverse relation names, as RiseToViseProperty detects them, are looked up in the fixed
      // map, and names missing from it pass through unchanged. Every other name is qualified by
      // ContentLibraryQualifier against the query's models.
      if (RiseToViseProperty.isInverseRelation(property)) {
         String qualifiedProperty =
            _qualifiedPropertyByInverseRelationalProperty.get(property);
         return (qualifiedProperty == null) ? property : qualifiedProperty;
      }
      else {
         return ContentLibraryQualifier.qualifyClProperty(property, models);
      }
   }

   /**
    * Fixed qualifications of inverse relation properties used in content
    * library queries.
    */
   private static final Map<String,String> _qualifiedPropertyByInverseRelationalProperty =
      getQualifiedPropertyByInverseRelationalProperty();

   /**
    * The map is immutable and built once when the class loads. Each key is an inverse relation
    * name without a prefix, and its value is the same name prefixed with the library model or the
    * library item model.
    */
   private static Map<String,String> getQualifiedPropertyByInverseRelationalProperty() {
      return ImmutableMap
      .<String,String>builder()
      .put(
         "vcenter/@deprecatedInverse",
         "com.vmware.content.LibraryModel/vcenter/@deprecatedInverse")
      .put(
         "libraryItem/@deprecatedInverse",
         "com.vmware.content.LibraryModel/libraryItem/@deprecatedInverse")
      .put(
         "library/@deprecatedInverse",
         "com.vmware.content.library.ItemModel/library/@deprecatedInverse")
      .put(
         "libraryId/@deprecatedInverse",
         "com.vmware.content.library.ItemModel/libraryId/@deprecatedInverse")
      .build();
   }

}
