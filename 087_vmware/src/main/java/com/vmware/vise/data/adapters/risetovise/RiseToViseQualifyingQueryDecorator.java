/*
 * Rewrites a complex query so that the property names in its select list, filter, sort criteria
 * and join filters carry their resource model prefix, then renames the result set's columns back
 * to the names the caller asked for. `decorate` qualifies the query once and returns a `Decorated`
 * that keeps both the qualified and the original query, so `getResultSet` can pair the two select
 * lists by position. A query with exactly one model gets a "model/" prefix on each unqualified
 * name. A content library query is qualified through `ContentLibraryQualifier`, and any other
 * query is rejected. A fixed table of four inverse-relation names overrides both paths.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.google.common.collect.ImmutableMap;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.vise.data.adapters.core.translator.hardcoded.ContentLibraryQualifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Rise query decorator to qualify `property` names in rise queries. Queries
 * with a single resource model are qualified with that model; queries over
 * content library models are qualified through {@link ContentLibraryQualifier}.
 */
final class RiseToViseQualifyingQueryDecorator implements ComplexQueryDecorator {

   /**
    * Static, immutable and shared by all calls. Keys are unqualified inverse-relation names and
    * values are their model-qualified forms. Both qualification paths consult it before any other
    * rule.
    */
   private static final Map<String, String> _qualifiedPropertyByInverseRelationalProperty =
         getQualifiedPropertyByInverseRelationalProperty();

   @Override
   public Decorated decorate(final ComplexQuery complexQuery) {
      assert complexQuery != null;

      // Qualification runs eagerly, so an unsupported multi-model query fails here with
      // UnsupportedOperationException, not later when results arrive.
      final ComplexQuery qualifiedComplexQuery = qualifyComplexQuery(complexQuery);

      return new Decorated() {
         @Override
         public ComplexQuery getComplexQuery() {
            return qualifiedComplexQuery;
         }

         @Override
         public ResultSet getResultSet(ResultSet resultSet) {
            assert resultSet != null;

            // optimization: skip restoring names when the select list was not changed
            if (qualifiedComplexQuery.getProperties() == complexQuery.getProperties()) {
               // This is an identity check, so an equal but newly built select list is not
               // skipped; renaming then maps each name to itself.
               return resultSet;
            }

            // The two lists line up by index because each qualified select list is built element
            // by element from the requested one.
            return restorePropertyNames(resultSet, complexQuery.getProperties(),
                        qualifiedComplexQuery.getProperties());
         }

      };
   }

   private static ComplexQuery qualifyComplexQuery(ComplexQuery complexQuery) {
      assert complexQuery != null;

      // a single resource model qualifies every property with that model
      if (complexQuery.getResourceModels().size() == 1) {
         return qualifyWithSingleModel(complexQuery);
      }

      if (ContentLibraryQualifier.isClFromClause(complexQuery.getResourceModels())) {
         return qualifyForContentLibrary(complexQuery);
      }

      // Any other set of models reaches this branch, and the exception propagates out of decorate.
      throw new UnsupportedOperationException(
            "Unsupported query for multiple models: " + complexQuery.getResourceModels());
   }

   private static ComplexQuery qualifyWithSingleModel(ComplexQuery complexQuery) {
      assert complexQuery != null;
      assert complexQuery.getResourceModels().size() == 1;

      // Example: model "com.vmware.content.LibraryModel" turns "name" into
      // "com.vmware.content.LibraryModel/name".
      String model = complexQuery.getResourceModels().iterator().next();
      Query query = complexQuery.getQuery();
      List<Filter> joinFilters = complexQuery.getJoinFilters();

      List<String> select = qualifySelect(query.getProperties(), model);
      Filter filter = qualify(query.getFilter(), model);
      List<SortCriterion> sort = qualify(query.getSortCriteria(), model);

      Query qualifiedQuery;
      // The identity comparisons rely on each helper returning its input object unchanged when
      // nothing needed qualifying.
      if (select == query.getProperties() && filter == query.getFilter()
            && sort == query.getSortCriteria()) {
         // no new query objects if query is already qualified (optimization)
         qualifiedQuery = query;
      } else {
         qualifiedQuery = QueryCopy.copyAndSelect(query, select).where(filter).orderBy(sort).build();
      }

      // Join filters are always copied into a new list; the equals check below decides whether
      // that copy is actually used.
      List<Filter> qualifiedJoinFilters = new ArrayList<>(joinFilters.size());
      for (Filter joinFilter : joinFilters) {
         qualifiedJoinFilters.add(qualify(joinFilter, model));
      }

      // Returning the original instance when nothing changed keeps the select list identical,
      // which lets getResultSet skip renaming.
      if (query.equals(qualifiedQuery) && joinFilters.equals(qualifiedJoinFilters)) {
         // no new query object if query and joinFilters is already qualified
         // (optimization)
         return complexQuery;
      }

      return ComplexQuery.forQueryAndFilters(qualifiedQuery, qualifiedJoinFilters);
   }

   private static ComplexQuery qualifyForContentLibrary(ComplexQuery complexQuery) {
      assert complexQuery != null;

      Collection<String> models = complexQuery.getResourceModels();
      Query query = complexQuery.getQuery();
      List<Filter> joinFilters = complexQuery.getJoinFilters();

      // Unlike the single-model helpers, the content library helpers have no already-qualified
      // shortcut and build new lists and filters on every call.
      List<String> select = qualifySelectForContentLibrary(query.getProperties(), models);
      Filter filter = qualifyForContentLibrary(query.getFilter(), models);
      List<SortCriterion> sort = qualifyForContentLibrary(query.getSortCriteria(), models);

      Query qualifiedQuery;
      if (select == query.getProperties()
            && filter == query.getFilter()
            && sort == query.getSortCriteria()) {
         qualifiedQuery = query;
      } else {
         qualifiedQuery = QueryCopy.copyAndSelect(query, select).where(filter).orderBy(sort).build();
      }

      List<Filter> qualifiedJoinFilters = new ArrayList<>(joinFilters.size());
      for (Filter joinFilter : joinFilters) {
         qualifiedJoinFilters.add(qualifyForContentLibrary(joinFilter, models));
      }

      // Equality, not identity, decides here, so a query whose rebuilt parts equal the originals
      // still yields the original ComplexQuery.
      if (query.equals(qualifiedQuery) && joinFilters.equals(qualifiedJoinFilters)) {
         return complexQuery;
      }

      return ComplexQuery.forQueryAndFilters(qualifiedQuery, qualifiedJoinFilters);
   }

   private static List<String> qualifySelect(List<String> properties, String model) {
      assert properties != null;
      assert model != null;

      // When every name is already qualified, the same list instance is returned, which the
      // identity checks in the callers depend on.
      if (isQualifiedSelect(properties, model)) {
         return properties;
      }

      List<String> qualified = new ArrayList<>(properties.size());
      for (String property : properties) {
         qualified.add(qualify(property, model));
      }
      return qualified;
   }

   private static boolean isQualifiedSelect(List<String> properties, String model) {
      assert properties != null;
      assert model != null;

      // An empty list passes this loop and counts as qualified.
      for (String property : properties) {
         if (!isQualified(property, model)) {
            return false;
         }
      }
      return true;
   }

   private static Filter qualify(Filter filter, String model) {
      assert model != null;

      // A null filter counts as qualified and is returned as null, so the criteria below are only
      // read from a non-null filter.
      if (isQualifiedFilter(filter, model)) {
         return filter;
      }

      List<PropertyPredicate> predicates = new ArrayList<>(filter.getCriteria().size());
      for (PropertyPredicate predicate : filter.getCriteria()) {
         predicates.add(qualify(predicate, model));
      }

      // The logical operator is kept; only the property names of the predicates change.
      return new Filter(predicates, filter.getOperator());
   }

   private static boolean isQualifiedFilter(Filter filter, String model) {
      assert model != null;

      // null filter is qualified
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

      // Array operator, comparison operator, value and case flag are copied unchanged.
      return new PropertyPredicate(qualify(predicate.getProperty(), model),
            predicate.getArrayOperator(), predicate.getOperator(),
            predicate.getComparableValue(), predicate.isIgnoreCase());
   }

   private static List<SortCriterion> qualify(List<SortCriterion> sort, String model) {
      assert sort != null;
      assert model != null;

      if (isQualifiedSort(sort, model)) {
         return sort;
      }

      List<SortCriterion> qualified = new ArrayList<>(sort.size());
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

   /**
    * Direction and case flag are kept; only the property name is qualified.
    */
   private static SortCriterion qualify(SortCriterion sortCriterion, String model) {
      assert sortCriterion != null;
      assert model != null;

      return new SortCriterion(qualify(sortCriterion.getProperty(), model),
            sortCriterion.getSortDirection(), sortCriterion.isIgnoreCase());
   }

   private static ResultSet restorePropertyNames(final ResultSet resultSet,
         final List<String> requestedSelect,
         final List<String> qualifiedSelect) {
      assert resultSet != null;
      assert requestedSelect != null;
      assert qualifiedSelect != null;
      assert requestedSelect.size() == qualifiedSelect.size();
      assert resultSet.getProperties().size() <= requestedSelect.size();

      // optimization: nothing to restore if the result set has no properties
      // (ResultSet with just totalCount result)
      if (resultSet.getProperties().isEmpty()) {
         return resultSet;
      }

      List<String> properties = new ArrayList<>(resultSet.getProperties().size());

      for (String property : resultSet.getProperties()) {
         // indexOf returns the first match, so if two requested names qualify to the same string,
         // both columns get the first requested name.
         int indexInSelect = qualifiedSelect.indexOf(property);
         if (indexInSelect < 0) {
            // A column the qualified select list did not ask for cannot be mapped back, so it is
            // rejected instead of passed through.
            throw new IllegalArgumentException(
                  "ResultSet contains property that was not requested: " + property);
         }
         String requestedProperty = requestedSelect.get(indexInSelect);
         properties.add(requestedProperty);
      }

      ResultSet.Builder resultBuilder = ResultSet.Builder.properties(properties);

      // Item keys and the order of their values are copied unchanged, since renaming columns does
      // not reorder them.
      for (ResourceItem item : resultSet.getItems()) {
         resultBuilder.item(item.getKey(), item.getPropertyValues());
      }

      // The total count is carried over so paging information survives the renaming.
      return resultBuilder
            .totalCount(resultSet.getTotalCount())
            .build();
   }

   private static String qualify(String property, String model) {
      assert property != null;
      assert model != null;

      // The inverse table wins over the model prefix, so "vcenter/@deprecatedInverse" gets the
      // LibraryModel-qualified name whatever the query's model is. Inverse names missing from the
      // table fall through to the normal rules.
      if (RiseToViseProperty.isInverseRelation(property)
            && _qualifiedPropertyByInverseRelationalProperty.containsKey(property)) {
         return _qualifiedPropertyByInverseRelationalProperty.get(property);
      }

      if (isQualified(property, model)) {
         return property;
      }

      return QualifiedProperty.forModelAndSimpleProperty(model, property).toString();
   }

   private static boolean isQualified(String property, String model) {
      assert property != null;
      assert model != null;

      // Special properties count as qualified for every model and are never prefixed.
      if (PropertyUtil.isSpecialProperty(property)) {
         return true;
      }

      // The character right after the model must be '/'. For model "Model", "ModelX/name" is not
      // qualified, and the bare "Model" is not qualified either, because its length is not
      // greater.
      return property.startsWith(model)
            && property.length() > model.length()
            && property.charAt(model.length()) == '/';
   }

   private static List<String> qualifySelectForContentLibrary(
         List<String> properties,
         Collection<String> models) {
      assert properties != null;

      // Every name goes through qualification, and a new list is returned even when no name
      // changed.
      List<String> qualified = new ArrayList<>(properties.size());

      for (String property : properties) {
         qualified.add(qualifyForContentLibrary(property, models));
      }

      return qualified;
   }

   private static Filter qualifyForContentLibrary(Filter filter, Collection<String> models) {
      // A null filter stays null; a non-null one is always rebuilt with qualified predicate names
      // and the same operator.
      if (filter == null) {
         return null;
      }

      List<PropertyPredicate> predicates = new ArrayList<>(filter.getCriteria().size());
      for (PropertyPredicate predicate : filter.getCriteria()) {
         predicates.add(new PropertyPredicate(qualifyForContentLibrary(predicate.getProperty(),
               models),
               predicate.getArrayOperator(), predicate.getOperator(),
               predicate.getComparableValue(), predicate.isIgnoreCase()));
      }

      return new Filter(predicates, filter.getOperator());
   }

   private static List<SortCriterion> qualifyForContentLibrary(List<SortCriterion> sort,
         Collection<String> models) {
      assert sort != null;

      // The sort criteria are always rebuilt, keeping each direction and case flag.
      List<SortCriterion> qualified = new ArrayList<>(sort.size());
      for (SortCriterion sortCriterion : sort) {
         qualified.add(new SortCriterion(qualifyForContentLibrary(sortCriterion.getProperty(),
               models),
               sortCriterion.getSortDirection(), sortCriterion.isIgnoreCase()));
      }
      return qualified;
   }

   private static String qualifyForContentLibrary(String property, Collection<String> models) {
      // An inverse-relation name missing from the table is returned unchanged here, whereas the
      // single-model path would add the model prefix to it.
      if (RiseToViseProperty.isInverseRelation(property)) {
         String qualifiedProperty = _qualifiedPropertyByInverseRelationalProperty.get(property);
         return qualifiedProperty == null ? property : qualifiedProperty;
      }

      return ContentLibraryQualifier.qualifyClProperty(property, models);
   }

   /**
    * Built once at class initialisation. Each value is its key prefixed with the content library
    * model that owns it.
    */
   private static Map<String, String> getQualifiedPropertyByInverseRelationalProperty() {
      return ImmutableMap
            .<String, String> builder()
            .put("vcenter/@deprecatedInverse",
                  "com.vmware.content.LibraryModel/vcenter/@deprecatedInverse")
            .put("libraryItem/@deprecatedInverse",
                  "com.vmware.content.LibraryModel/libraryItem/@deprecatedInverse")
            .put("library/@deprecatedInverse",
                  "com.vmware.content.library.ItemModel/library/@deprecatedInverse")
            .put("libraryId/@deprecatedInverse",
                  "com.vmware.content.library.ItemModel/libraryId/@deprecatedInverse")
            .build();
   }

}
