package com.vmware.cis.data.internal.adapters.vapi.impl;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.vapi.VapiDataProviderConfig;
import com.vmware.cis.data.internal.adapters.vapi.VapiPropertyValueConverter;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.BooleanValue;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.IntegerValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.Validate;

/**
 * The data provider of one API service endpoint: its resource models (schema
 * {@code com.vmware.cis.data.provider.metadata.schema}) answered by its
 * {@code com.vmware.cis.data.provider.resource_model} service. A query goes to the service as it is
 * (with the model key, which names each item); the values of the answer are read by the answer's
 * own property list and converted by the configuration's converter.
 */
public final class VapiDataProvider implements DataProvider {

   private static final String RESOURCE_MODEL = "com.vmware.cis.data.provider.resource_model";
   private static final String SCHEMA = "com.vmware.cis.data.provider.metadata.schema";

   private final ServiceEndpointInfo _endpoint;
   private final String _serverGuid;
   private final ApiProvider _provider;
   private final VapiPropertyValueConverter _converter;
   private final int _readTimeout;
   private final QuerySchema _schema;

   /**
    * @param serverGuid the instance id of the server the endpoint's resources belong to
    */
   public VapiDataProvider(ServiceEndpointInfo endpoint, String serverGuid, VapiDataProviderConfig config) {
      Validate.notNull(endpoint, "The endpoint is required.");
      Validate.notNull(config, "The configuration is required.");
      _endpoint = endpoint;
      _serverGuid = serverGuid;
      _provider = config.getApiProviderFactory().forEndpoint(endpoint);
      _converter = config.getPropertyValueConverter();
      _readTimeout = config.getReadTimeout();
      // The schema is fetched once, here. Construction blocks up to the read timeout and throws
      // IllegalStateException when the endpoint cannot answer.
      _schema = readSchema((StructValue) call(SCHEMA, "get", new StructValue("operation-input")));
   }

   @Override
   public QuerySchema getSchema() {
      return _schema;
   }

   @Override
   public ResultSet executeQuery(Query query) {
      Validate.notNull(query, "Query is required");
      List<String> properties = new ArrayList<>(query.getProperties());
      // The model key is always requested because it names each result item. It appears in the
      // rows only when the query asks for it.
      if (!properties.contains(PropertyUtil.PROPERTY_MODEL_KEY)) {
         properties.add(PropertyUtil.PROPERTY_MODEL_KEY);
      }
      StructValue spec = new StructValue(RESOURCE_MODEL + ".query_spec");
      spec.setField("properties", strings(properties));
      spec.setField("resource_models", strings(query.getResourceModels()));
      spec.setOptionalField("filter", query.getFilter() == null ? null : filter(query.getFilter()));
      ListValue sort = new ListValue();
      for (SortCriterion criterion : query.getSortCriteria()) {
         StructValue s = new StructValue(RESOURCE_MODEL + ".sort_criterion");
         s.setField("property", criterion.getProperty());
         s.setOptionalField("sort_direction", new StringValue(criterion.getSortDirection().name()));
         s.setOptionalField("ignore_case", new BooleanValue(criterion.isIgnoreCase()));
         sort.add(s);
      }
      spec.setOptionalField("sort_criteria", sort);
      // A negative limit means no limit and is sent as an unset field.
      spec.setOptionalField("limit", query.getLimit() < 0 ? null : new IntegerValue(query.getLimit()));
      spec.setOptionalField("offset", new IntegerValue(query.getOffset()));
      spec.setOptionalField("return_total_count", new BooleanValue(query.getWithTotalCount()));
      StructValue input = new StructValue("operation-input");
      input.setField("query_spec", spec);
      StructValue answer = (StructValue) call(RESOURCE_MODEL, "query", input);

      List<String> answered = new ArrayList<>();
      // The service answers with its own property list, whose order may differ from the request.
      // Values are matched by position in that list.
      for (DataValue p : answer.getList("properties")) {
         answered.add(((StringValue) p).getValue());
      }
      // Every value is converted with the query's first resource model as its type, for all items.
      String model = query.getResourceModels().iterator().next();
      ResultSet.Builder result = ResultSet.Builder.properties(query.getProperties());
      for (DataValue i : answer.getList("items")) {
         ListValue values = ((StructValue) i).getList("property_values");
         Map<String, Object> byProperty = new LinkedHashMap<>();
         // Stops at the shorter of the two lists, so a short value list leaves the remaining
         // properties absent.
         for (int k = 0; k < answered.size() && k < values.size(); k++) {
            DataValue v = values.get(k);
            if (v instanceof OptionalValue) {
               // Unwraps optional values so the converter gets the inner value.
               v = ((OptionalValue) v).getValue();
            }
            byProperty.put(answered.get(k),
                  _converter.fromVapiResultDataValue(answered.get(k), model, v, _serverGuid));
         }
         List<Object> row = new ArrayList<>();
         // Rows follow the order of the query's properties. A property the service did not answer
         // gives null.
         for (String p : query.getProperties()) {
            row.add(byProperty.get(p));
         }
         // The item's key is the converted model key.
         result.item(byProperty.get(PropertyUtil.PROPERTY_MODEL_KEY), row);
      }
      DataValue total = answer.getField("total_count");
      if (total instanceof OptionalValue) {
         total = ((OptionalValue) total).getValue();
      }
      // The total is set only when the service returned one as an integer.
      if (total instanceof IntegerValue) {
         result.totalCount((int) ((IntegerValue) total).getValue());
      }
      return result.build();
   }

   @Override
   public String toString() {
      return "VapiDataProvider[" + _endpoint.getUrl() + "]";
   }

   private StructValue filter(Filter filter) {
      ListValue criteria = new ListValue();
      for (PropertyPredicate predicate : filter.getCriteria()) {
         StructValue c = new StructValue(RESOURCE_MODEL + ".property_predicate");
         c.setField("property", predicate.getProperty());
         c.setField("operator", predicate.getOperator().name());
         // IN and NOT_IN send the converted list. The other operators send one converted value,
         // which is left unset when null.
         if (predicate.getOperator() == PropertyPredicate.ComparisonOperator.IN
               || predicate.getOperator() == PropertyPredicate.ComparisonOperator.NOT_IN) {
            ListValue list = new ListValue();
            for (Object v : predicate.getComparableList()) {
               list.add(_converter.toVapiComparableValue(predicate.getProperty(), v));
            }
            c.setOptionalField("comparable_list", list);
         } else if (predicate.getComparableValue() != null) {
            c.setOptionalField("comparable_value",
                  _converter.toVapiComparableValue(predicate.getProperty(), predicate.getComparableValue()));
         }
         if (predicate.getArrayOperator() != null) {
            c.setOptionalField("array_operator", new StringValue(predicate.getArrayOperator().name()));
         }
         c.setOptionalField("ignore_case", new BooleanValue(predicate.isIgnoreCase()));
         criteria.add(c);
      }
      StructValue f = new StructValue(RESOURCE_MODEL + ".filter");
      f.setField("criteria", criteria);
      f.setOptionalField("operator", new StringValue(filter.getOperator().name()));
      return f;
   }

   private static ListValue strings(Iterable<String> values) {
      ListValue list = new ListValue();
      for (String v : values) {
         list.add(new StringValue(v));
      }
      return list;
   }

   /** The models of the schema and their properties (a map is a list of key/value entries). */
   private static QuerySchema readSchema(StructValue info) {
      Map<String, QuerySchema.ModelInfo> models = new LinkedHashMap<>();
      // Each model and each property is a key/value entry whose value holds the details.
      for (DataValue m : info.getList("models")) {
         StructValue model = (StructValue) m;
         Map<String, QuerySchema.PropertyInfo> properties = new LinkedHashMap<>();
         for (DataValue p : model.getStruct("value").getList("properties")) {
            StructValue property = (StructValue) p;
            StructValue pi = property.getStruct("value");
            // valueOf throws on a type name the enum lacks, which fails the constructor.
            QuerySchema.PropertyType type = QuerySchema.PropertyType.valueOf(pi.getString("type"));
            properties.put(property.getString("key"), pi.getBoolean("filterable")
                  ? QuerySchema.PropertyInfo.forFilterableProperty(type)
                  : QuerySchema.PropertyInfo.forNonFilterableProperty(type));
         }
         models.put(model.getString("key"), new QuerySchema.ModelInfo(properties));
      }
      return QuerySchema.forModels(models);
   }

   private DataValue call(String service, String operation, StructValue input) {
      CompletableFuture<MethodResult> outcome = new CompletableFuture<>();
      // Each call starts with an empty context. The factory's client adds the routing data.
      _provider.invoke(service, operation, input, new ExecutionContext.Builder().build(),
            new AsyncHandle<MethodResult>() {
               @Override
               public void updateProgress(DataValue progress) {
               }

               @Override
               public void setResult(MethodResult result) {
                  outcome.complete(result);
               }

               @Override
               public void setError(RuntimeException error) {
                  outcome.completeExceptionally(error);
               }
            });
      MethodResult result;
      try {
         // Blocks the calling thread until the answer arrives or the read timeout passes. A
         // timeout, an interruption and a service error all end as IllegalStateException.
         result = outcome.get(_readTimeout, TimeUnit.SECONDS);
      } catch (Exception e) {
         throw new IllegalStateException(service + "." + operation + " at " + _endpoint.getUrl() + " failed", e);
      }
      // A completed call can still be unsuccessful. Its error is reported in the message.
      if (!result.success()) {
         throw new IllegalStateException(service + "." + operation + " at " + _endpoint.getUrl() + " answered "
               + result.getError());
      }
      return result.getOutput();
   }
}
