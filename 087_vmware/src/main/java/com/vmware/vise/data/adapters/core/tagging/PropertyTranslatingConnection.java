/*
 * Wraps another CoreQueryService and rewrites each query on the way in and its result on the way
 * out. Model translators are keyed by model name and property translators by property name.
 * Properties that PropertyUtil marks as special are resolved through the translators of the
 * query's models, and all others through the property map. executeQuery first checks which of
 * select, models, filter and sort need work and passes untouched parts through. It then maps
 * result rows back to the caller's original column names. getSchema adds the translated properties
 * to the delegate's schema.
 */
package com.vmware.vise.data.adapters.core.tagging;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.SchemaUtil;
import com.vmware.cis.data.internal.provider.util.property.PropertyByName;
import com.vmware.cis.data.internal.provider.util.property.PropertyByNameBackedByResourceItem;
import com.vmware.cis.data.internal.provider.util.property.ResourceItemPropertyByName;
import com.vmware.cis.data.internal.provider.util.property.ResourceItemPropertyValueByNameViaIndexMap;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.vise.data.adapters.core.CoreQueryService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * A proxy connection which transforms all queries (both incoming and outgoing) based on the provided translators.
 * 
 */
final class PropertyTranslatingConnection implements CoreQueryService {

   private final CoreQueryService _delegate;
   /**
    * Keyed by model name before translation. Used both to rename models and to find translators
    * for special properties.
    */
   private final Map<String, ModelTranslator> _translatorByModel;
   /**
    * Keyed by plain property name before translation. Also the only source of the extra entries
    * that getSchema adds.
    */
   private final Map<String, PropertyTranslator> _translatorByProperty;

   PropertyTranslatingConnection(CoreQueryService delegate,
                                 Map<String, ModelTranslator> translatorByModel,
                                 Map<String, PropertyTranslator> translatorByProperty) {
      assert (delegate != null);
      assert (translatorByModel != null);
      assert (translatorByProperty != null);

      _delegate = delegate;
      // unmodifiableMap only blocks writes through this class; the caller's maps are wrapped, not
      // copied.
      _translatorByModel = Collections.unmodifiableMap(translatorByModel);
      _translatorByProperty = Collections.unmodifiableMap(translatorByProperty);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ResultSet executeQuery(final Query queryBeforeTranslation) {
      Validate.notNull(queryBeforeTranslation);

      // Each flag is true when that part of the query has nothing with a translator. With all four
      // true, the query goes to the delegate untouched.
      final boolean skipSelect = skipSelect(queryBeforeTranslation);
      final boolean skipModels = skipModels(queryBeforeTranslation);
      final boolean skipFilter = skipFilter(queryBeforeTranslation);
      final boolean skipSort = skipSort(queryBeforeTranslation);

      if (skipSelect && skipModels && skipFilter && skipSort) {
         return (_delegate.executeQuery(queryBeforeTranslation));
      } else {
         final List<String> translatedSelect =
               skipSelect
                     ? queryBeforeTranslation.getProperties()
                     : translateSelect(queryBeforeTranslation);
         final Collection<String> translatedModels =
               skipModels
                     ? queryBeforeTranslation.getResourceModels()
                     : translateModels(queryBeforeTranslation);

         final Filter translatedFilter =
               skipFilter
                     ? queryBeforeTranslation.getFilter()
                     : translateFilter(queryBeforeTranslation);

         final List<SortCriterion> translatedSort =
               skipSort
                     ? queryBeforeTranslation.getSortCriteria()
                     : translateSort(queryBeforeTranslation);

         // Rebuilds the query from the original with these four parts replaced, each one either
         // translated or passed through as it was.
         Query queryAfterTranslation =
               QueryCopy
                     .copyAndSelect(queryBeforeTranslation, translatedSelect)
                     .from(translatedModels)
                     .where(translatedFilter)
                     .orderBy(translatedSort)
                     .build();

         ResultSet resultSetBeforeTranslation =
               _delegate.executeQuery(queryAfterTranslation);

         // Result rows are rewritten only when the select list or the models were translated.
         // Otherwise the delegate's columns and keys already match the caller's query.
         if (skipSelect && skipModels) {
            return (resultSetBeforeTranslation);
         } else {
            return (translateResult(resultSetBeforeTranslation, queryBeforeTranslation));
         }
      }
   }

   private boolean skipSelect(final Query queryBeforeTranslation) {
      assert (queryBeforeTranslation != null);

      List<String> selectedPropertiesBeforeTranslation = queryBeforeTranslation.getProperties();

      Collection<String> resourceModelsBeforeTranslation =
            queryBeforeTranslation.getResourceModels();

      // Special properties are looked up through the query's models. The same name can therefore
      // need translation in one query and not in another.
      for (String propertyBeforeTranslation : selectedPropertiesBeforeTranslation) {
         PropertyTranslator propertyTranslator =
               getPropertyTranslator(propertyBeforeTranslation, resourceModelsBeforeTranslation);
         if (propertyTranslator != null) {
            return (false);
         }
      }

      return (true);
   }

   private boolean skipModels(final Query queryBeforeTranslation) {
      assert (queryBeforeTranslation != null);

      // A single translated model is enough to rewrite the whole model list.
      for (String modelBeforeTranslation : queryBeforeTranslation.getResourceModels()) {
         if (_translatorByModel.containsKey(modelBeforeTranslation)) {
            return (false);
         }
      }

      return (true);
   }

   private boolean skipFilter(final Query queryBeforeTranslation) {
      assert (queryBeforeTranslation != null);

      Filter filterBeforeTranslation = queryBeforeTranslation.getFilter();
      Collection<String> resourceModelsBeforeTranslation =
            queryBeforeTranslation.getResourceModels();

      // No filter means nothing to translate. translateFilter returns null for this same case.
      if (filterBeforeTranslation == null) {
         return (true);
      }

      for (PropertyPredicate predicateBeforeTranslation : filterBeforeTranslation.getCriteria()) {
         PropertyTranslator propertyTranslator =
               getPropertyTranslator(predicateBeforeTranslation.getProperty(), resourceModelsBeforeTranslation);
         if (propertyTranslator != null) {
            return (false);
         }
      }

      return (true);
   }

   private boolean skipSort(final Query queryBeforeTranslation) {
      assert (queryBeforeTranslation != null);

      List<SortCriterion> sortCriteriaBeforeTranslation = queryBeforeTranslation.getSortCriteria();
      Collection<String> resourceModelsBeforeTranslation =
            queryBeforeTranslation.getResourceModels();

      for (SortCriterion sortCriterionBeforeTranslation : sortCriteriaBeforeTranslation) {
         PropertyTranslator propertyTranslator =
               getPropertyTranslator(sortCriterionBeforeTranslation.getProperty(), resourceModelsBeforeTranslation);
         if (propertyTranslator != null) {
            return (false);
         }
      }

      return (true);
   }
   
   private List<String> translateSelect(final Query queryBeforeTranslation) {
      assert (queryBeforeTranslation != null);

      List<String> selectedPropertiesBeforeTranslation = queryBeforeTranslation.getProperties();
      Collection<String> resourceModelsBeforeTranslation = queryBeforeTranslation.getResourceModels();
      // The LinkedHashSet keeps the first position of each name. Properties that translate to the
      // same name collapse into one column. Example: selecting a and b, which both map to x, sends
      // just [x] to the delegate.
      Set<String> selectedPropertiesAfterTranslation = new LinkedHashSet<String>(selectedPropertiesBeforeTranslation.size());

      for (String propertyBeforeTranslation : selectedPropertiesBeforeTranslation) {
         String translatedProperty = translateSelectedProperty(propertyBeforeTranslation, resourceModelsBeforeTranslation);

         // selected properties are distinct
         selectedPropertiesAfterTranslation.add(translatedProperty);
      }

      return new ArrayList<String>(selectedPropertiesAfterTranslation);
   }
   
   private Collection<String> translateModels(final Query queryBeforeTranslation) {
      assert (queryBeforeTranslation != null);

      Collection<String> resourceModelsBeforeTranslation = queryBeforeTranslation.getResourceModels();
      // Several source models that map to the same target model collapse into one, in first-seen
      // order.
      Set<String> resourceModelsAfterTranslation = new LinkedHashSet<String>(resourceModelsBeforeTranslation.size());

      for (String model : resourceModelsBeforeTranslation) {
         String translatedModel = translateModel(model);

         // resource models are distinct
         resourceModelsAfterTranslation.add(translatedModel);
      }

      return new ArrayList<String>(resourceModelsAfterTranslation);
   }

   private String translateModel(final String modelBeforeTranslation) {
      assert (modelBeforeTranslation != null);

      // Models without a translator pass through unchanged.
      ModelTranslator translatorForModel = _translatorByModel.get(modelBeforeTranslation);

      if (translatorForModel != null) {
         String translatedModel = translatorForModel.onModel(modelBeforeTranslation);

         return (translatedModel);
      } else {
         return (modelBeforeTranslation);
      }
   }

   private String translateSelectedProperty(final String propertyBeforeTranslation,
                                            final Collection<String> resourceModelsBeforeTranslation) {
      assert (propertyBeforeTranslation != null);
      assert (resourceModelsBeforeTranslation != null);

      PropertyTranslator propertyTranslator =
            getPropertyTranslator(propertyBeforeTranslation, resourceModelsBeforeTranslation);
      if (propertyTranslator == null) {
         return (propertyBeforeTranslation);
      } else {
         String propertyAfterTranslation = propertyTranslator.onSelectedProperty(propertyBeforeTranslation);

         assert (propertyAfterTranslation != null);

         return (propertyAfterTranslation);
      }
   }

   private Filter translateFilter(final Query queryBeforeTranslation) {
      assert (queryBeforeTranslation != null);

      Filter filterBeforeTranslation = queryBeforeTranslation.getFilter();
      Collection<String> resourceModelsBeforeTranslation =
            queryBeforeTranslation.getResourceModels();

      if (filterBeforeTranslation == null) {
         return (null);
      }

      List<PropertyPredicate> predicatesAfterTranslation =
            new ArrayList<PropertyPredicate>(filterBeforeTranslation.getCriteria().size());

      for (PropertyPredicate predicateBeforeTranslation : filterBeforeTranslation.getCriteria()) {
         PropertyPredicate translatedPredicate =
               translatePredicate(predicateBeforeTranslation, resourceModelsBeforeTranslation);

         predicatesAfterTranslation.add(translatedPredicate);
      }

      // The logical operator and the order of predicates are kept; only individual predicates are
      // replaced.
      return (new Filter(predicatesAfterTranslation, filterBeforeTranslation.getOperator()));
   }

   private PropertyPredicate translatePredicate(final PropertyPredicate predicateBeforeTranslation,
                                                final Collection<String> resourceModelsBeforeTranslation) {
      assert (predicateBeforeTranslation != null);
      assert (resourceModelsBeforeTranslation != null);

      PropertyTranslator propertyTranslator =
            getPropertyTranslator(predicateBeforeTranslation.getProperty(), resourceModelsBeforeTranslation);
      if (propertyTranslator == null) {
         // no need to translate
         return (predicateBeforeTranslation);
      } else {
         // Throws IllegalArgumentException when the translator's property is not filterable, which
         // fails the whole query.
         PropertyPredicate predicateAfterTranslation =
               propertyTranslator.onPropertyPredicate(predicateBeforeTranslation);

         assert (predicateAfterTranslation != null);

         return (predicateAfterTranslation);
      }
   }

   private List<SortCriterion> translateSort(final Query queryBeforeTranslation) {
      assert (queryBeforeTranslation != null);

      List<SortCriterion> sortCriteriaBeforeTranslation = queryBeforeTranslation.getSortCriteria();
      Collection<String> resourceModelsBeforeTranslation =
            queryBeforeTranslation.getResourceModels();

      List<SortCriterion> resultCriteriaAfterTranslation =
            new ArrayList<SortCriterion>(sortCriteriaBeforeTranslation.size());

      for (SortCriterion sortCriterionBeforeTranslation : sortCriteriaBeforeTranslation) {
         SortCriterion translatedSort =
               translateSort(sortCriterionBeforeTranslation, resourceModelsBeforeTranslation);

         resultCriteriaAfterTranslation.add(translatedSort);
      }

      return (resultCriteriaAfterTranslation);
   }

   private SortCriterion translateSort(final SortCriterion sortCriterionBeforeTranslation,
                                       final Collection<String> resourceModelsBeforeTranslation) {
      assert (sortCriterionBeforeTranslation != null);
      assert (resourceModelsBeforeTranslation != null);

      PropertyTranslator propertyTranslator =
            getPropertyTranslator(sortCriterionBeforeTranslation.getProperty(), resourceModelsBeforeTranslation);
      if (propertyTranslator == null) {
         // no need to translate
         return (sortCriterionBeforeTranslation);
      } else {
         // Also throws IllegalArgumentException when the translator's property is not filterable.
         SortCriterion sortCriterionAfterTranslation =
               propertyTranslator.onSortCriterion(sortCriterionBeforeTranslation);

         assert (sortCriterionAfterTranslation != null);

         return (sortCriterionAfterTranslation);
      }
   }

   private ResultSet translateResult(final ResultSet resultSetBeforeTranslation,
                                     final Query queryBeforeTranslation) {

      assert (resultSetBeforeTranslation != null);
      assert (queryBeforeTranslation != null);

      List<String> selectedPropertiesBeforeTranslation = queryBeforeTranslation.getProperties();
      Collection<String> resourceModelsBeforeTranslation =
            queryBeforeTranslation.getResourceModels();

      // Indexes the delegate's result columns, which carry translated names, so that translators
      // can fetch values by translated name.
      ResourceItemPropertyValueByNameViaIndexMap propertyValueByName =
            new ResourceItemPropertyValueByNameViaIndexMap(resultSetBeforeTranslation.getProperties());

      // The output uses the caller's original column list and order, even where translateSelect
      // merged columns. A merged column is then read once for each original name that maps to it.
      ResultSet.Builder translatedResultSetBuilder =
            ResultSet.Builder.properties(selectedPropertiesBeforeTranslation);

      for (ResourceItem itemBeforeTranslation : resultSetBeforeTranslation.getItems()) {

         PropertyByName propertyValueByNameBeforeTranslation =
               new PropertyByNameBackedByResourceItem(itemBeforeTranslation,
                     (ResourceItemPropertyByName) propertyValueByName);

         // Add the translated item to the result set
         translatedResultSetBuilder.item(translatePropertyValue(
               "@modelKey",
               new PropertyByName() {

                  @Override
                  public Object getValue(String property) {
                     return (itemBeforeTranslation.getKey());
                  }
               },
               resourceModelsBeforeTranslation),
               translateItem(
                     propertyValueByNameBeforeTranslation,
                     selectedPropertiesBeforeTranslation,
                     resourceModelsBeforeTranslation));
      }

      // The total count is copied from the delegate unchanged.
      return (translatedResultSetBuilder
            .totalCount(resultSetBeforeTranslation.getTotalCount())
            .build());
   }

   private List<Object> translateItem(PropertyByName propertyByNameBeforeTranslation,
                                      List<String> selectedPropertiesBeforeTranslation,
                                      Collection<String> resourceModelsBeforeTranslation) {
      assert (propertyByNameBeforeTranslation != null);
      assert (selectedPropertiesBeforeTranslation != null);
      assert (resourceModelsBeforeTranslation != null);

      List<Object> translatedItem = new ArrayList<Object>(selectedPropertiesBeforeTranslation.size());
      for (String propertyBeforeTranslation : selectedPropertiesBeforeTranslation) {

         // Fill the values
         translatedItem.add(translatePropertyValue(
               propertyBeforeTranslation,
               propertyByNameBeforeTranslation,
               resourceModelsBeforeTranslation));

      }
      return (translatedItem);
   }

   private Object translatePropertyValue(final String propertyBeforeTranslation,
                                         final PropertyByName propertyValueByNameBeforeTranslation,
                                         final Collection<String> resourceModelsBeforeTranslation) {
      assert (propertyBeforeTranslation != null);
      assert (propertyValueByNameBeforeTranslation != null);
      assert (resourceModelsBeforeTranslation != null);

      PropertyTranslator propertyTranslator =
            getPropertyTranslator(propertyBeforeTranslation, resourceModelsBeforeTranslation);
      // An untranslated property is read under its own name, which is also its name in the
      // delegate's result.
      if (propertyTranslator == null) {
         return (propertyValueByNameBeforeTranslation.getValue(propertyBeforeTranslation));
      } else {
         // The translator reads the value under its translated name and may convert it before
         // returning it.
         return (propertyTranslator.onPropertyValue(
               propertyBeforeTranslation,
               propertyValueByNameBeforeTranslation));
      }
   }

   private PropertyTranslator getPropertyTranslator(final String propertyBeforeTranslation,
                                                    final Collection<String> resourceModelsBeforeTranslation) {
      assert (propertyBeforeTranslation != null);
      assert (resourceModelsBeforeTranslation != null);

      // Special properties depend on the queried models; plain properties depend on the property
      // map alone.
      if (PropertyUtil.isSpecialProperty(propertyBeforeTranslation)) {
         return (getTranslatorForSpecialProperty
               (propertyBeforeTranslation, resourceModelsBeforeTranslation));
      } else {
         return (_translatorByProperty.get(propertyBeforeTranslation));
      }
   }

   private PropertyTranslator getTranslatorForSpecialProperty(final String propertyBeforeTranslation,
                                                              final Collection<String> resourceModelsBeforeTranslation) {
      assert (propertyBeforeTranslation != null);
      assert (resourceModelsBeforeTranslation != null);

      // Models are tried in query order and the first translator found wins; models without a
      // ModelTranslator are skipped. Example: for models [A,B], where only B's translator handles
      // @type, B's translator is used.
      for (String model : resourceModelsBeforeTranslation) {
         ModelTranslator modelTranslator = _translatorByModel.get(model);
         if (modelTranslator != null) {
            PropertyTranslator propertyTranslator = modelTranslator
                  .getTranslatorForSpecialProperty
                        (model, propertyBeforeTranslation);
            if (propertyTranslator != null) {
               return (propertyTranslator);
            }
         }
      }
      return (null);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public QuerySchema getSchema() {
      // Only properties from the property map are added here. Special properties handled by model
      // translators are not part of this schema.
      Map<String, QuerySchema.PropertyInfo> propertiesInfo =
            new HashMap<String, QuerySchema.PropertyInfo>(_translatorByProperty.size());

      for (String property : _translatorByProperty.keySet()) {
         propertiesInfo.put(property, _translatorByProperty.get(property).getPropertyInfo());
      }

      QuerySchema propertySchema = QuerySchema.forProperties(propertiesInfo);
      // The translated properties are merged with the delegate's own schema through
      // SchemaUtil.merge.
      return (SchemaUtil.merge(_delegate.getSchema(), propertySchema));
   }

}
