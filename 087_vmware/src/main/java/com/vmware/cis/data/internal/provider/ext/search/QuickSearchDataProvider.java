package com.vmware.cis.data.internal.provider.ext.search;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.merge.ResultSetMerger;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.internal.util.TaskExecutor;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.cis.data.provider.feature.FeatureStates;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;

/**
 * Answers queries over several models at once, as a search over all kinds of objects asks: the
 * query is split by model (each part keeps the properties and criteria of its model, and sorts
 * by its own property of the same name as each sort property), the parts run side by side and
 * their results are merged into one page.
 */
public final class QuickSearchDataProvider implements DataProvider {

   private final DataProvider _provider;
   private final TaskExecutor _taskExecutor;

   public QuickSearchDataProvider(DataProvider provider, ExecutorService executor,
         FeatureStates featureStates) {
      Validate.notNull(provider, "The data provider is required.");
      Validate.notNull(executor, "The executor is required.");
      _provider = provider;
      _taskExecutor = new TaskExecutor(executor, TaskExecutor.ErrorHandlingPolicy.STRICT);
   }

   @Override
   public QuerySchema getSchema() {
      return _provider.getSchema();
   }

   @Override
   public ResultSet executeQuery(Query query) {
      // A query over one model, or over none, goes to the provider unsplit.
      if (query.getResourceModels().size() < 2) {
         return _provider.executeQuery(query);
      }
      QuerySchema schema = _provider.getSchema();
      // Every part selects the query's properties and then its sort properties, so the merger can
      // sort the parts together and then drop the extra columns.
      List<String> partProperties = ResultSetMerger.partProperties(query);
      List<Callable<ResultSet>> tasks = new ArrayList<>();
      for (String model : query.getResourceModels()) {
         Filter filter = partFilter(query.getFilter(), model);
         // A model the filter cannot match is skipped, but only when the query has criteria; with
         // no criteria every model is asked.
         if (filter == null && query.getFilter() != null && !query.getFilter().getCriteria().isEmpty()) {
            continue;
         }
         // Null for a model the schema does not list; toModel then keeps only the properties that
         // belong to that model.
         QuerySchema.ModelInfo modelInfo = schema.getModels().get(model);
         // One slot per part property, null where the model has no counterpart, so positions line
         // up across parts. The select list drops the nulls.
         List<String> columns = new ArrayList<>();
         for (String property : partProperties) {
            columns.add(toModel(property, model, modelInfo));
         }
         List<String> select = new ArrayList<>();
         for (String column : columns) {
            if (column != null) {
               select.add(column);
            }
         }
         List<SortCriterion> sort = new ArrayList<>();
         for (SortCriterion criterion : query.getSortCriteria()) {
            String property = toModel(criterion.getProperty(), model, modelInfo);
            if (property != null) {
               sort.add(new SortCriterion(property, criterion.getSortDirection(),
                     criterion.isIgnoreCase()));
            }
         }
         // Each part is asked from offset 0 for up to offset + limit items, so the merged page can
         // be cut after sorting; e.g. offset 20 and limit 10 ask each part for 30.
         Query.Builder part = Query.Builder.select(select).from(model).where(filter)
               .orderBy(sort).limit(ResultSetMerger.partLimit(query));
         if (query.getWithTotalCount()) {
            part.withTotalCount();
         }
         Query partQuery = part.build();
         // partQuery and columns are new on every iteration, so each task captures its own.
         tasks.add(() -> withColumns(_provider.executeQuery(partQuery), columns));
      }
      // Every model was filtered out: an empty result, with a total count of 0 when one is asked
      // for.
      if (tasks.isEmpty()) {
         return ResultSet.Builder.properties(query.getProperties())
               .totalCount(query.getWithTotalCount() ? 0 : null).build();
      }
      return ResultSetMerger.merge(query, _taskExecutor.invokeTasks(tasks));
   }

   /**
    * The criteria of the filter that the model's resources can match; {@code null} when none
    * (or, for a conjunction, not all) can.
    */
   private static Filter partFilter(Filter filter, String model) {
      // A null result here means "no criteria apply"; the caller skips the model only when the
      // query actually has criteria.
      if (filter == null || filter.getCriteria().isEmpty()) {
         return null;
      }
      List<PropertyPredicate> criteria = new ArrayList<>();
      for (PropertyPredicate predicate : filter.getCriteria()) {
         if (belongsTo(predicate.getProperty(), model)) {
            criteria.add(predicate);
         } else if (filter.getOperator() == LogicalOperator.AND) {
            return null;
         }
      }
      // E.g. OR over VM/name and Host/name gives model VM an OR over VM/name alone.
      return criteria.isEmpty() ? null : new Filter(criteria, filter.getOperator());
   }

   private static boolean belongsTo(String property, String model) {
      // Special properties belong to every model.
      return PropertyUtil.isSpecialProperty(property) || property.startsWith(model + "/");
   }

   /**
    * The model's own property of the same name, or {@code null} when the model has none.
    */
   private static String toModel(String property, String model, QuerySchema.ModelInfo modelInfo) {
      if (belongsTo(property, model)) {
         return property;
      }
      // A name that is neither special nor qualified has no counterpart in another model.
      if (!QualifiedProperty.isSyntacticallyQualified(property)) {
         return null;
      }
      String simple = QualifiedProperty.forQualifiedName(property).getSimpleProperty();
      // E.g. Host/name becomes VM/name for model VM, but only if the schema lists name for VM.
      return modelInfo != null && modelInfo.getProperties().containsKey(simple)
            ? QualifiedProperty.forModelAndSimpleProperty(model, simple).toString() : null;
   }

   /**
    * The result with a column for each given property, {@code null} where the model has none.
    */
   private static ResultSet withColumns(ResultSet result, List<String> columns) {
      List<String> names = new ArrayList<>();
      for (int i = 0; i < columns.size(); i++) {
         // Null columns get the placeholder "#i" so the names stay distinct and every position
         // keeps its place.
         names.add(columns.get(i) == null ? "#" + i : columns.get(i));
      }
      ResultSet.Builder builder = ResultSet.Builder.properties(names);
      for (ResourceItem item : result.getItems()) {
         List<Object> values = new ArrayList<>(columns.size());
         int next = 0;
         for (String column : columns) {
            // The part result holds only the non-null columns, in order, so next walks them while
            // null slots take null.
            values.add(column == null ? null : item.getPropertyValues().get(next++));
         }
         builder.item(item.getKey(), values);
      }
      return builder.totalCount(result.getTotalCount()).build();
   }
}
