/*
 * Runs a query against the VISE DataService by translating it into a VISE QuerySpec and converting
 * the VISE result back. executeQuery resolves the resource type from the from clause, builds the
 * resource spec (where constraint and property specs) and the result spec (ordering), sends a
 * request holding that single spec, and passes the returned result set to RiseToViseResult. The
 * translators share one RiseToViseProperty converter, and the where clause and result translators
 * also share the reference service. Every request turns on the translator strict mode option.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.google.common.collect.ImmutableMap;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.util.QueryMarker;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.adapters.core.translator.StaticResourceModelResolver;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.QueryOption;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;

import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.Validate;

/**
 * Uses {@link DataService} (VISE) to implement query execution.
 */
public final class ViseDsBasedDataProvider implements DataProvider {

   /**
    * Immutable options shared by every QuerySpec this class builds; the only entry turns on
    * translator strict mode.
    */
   private static final Map<String, Object> QUERY_OPTIONS =
         new ImmutableMap.Builder<String, Object>()
               .put(
                  QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE
                        .name(),
                  true)
               .build();

   private final DataService _viseDataService;
   private final RiseToViseProperty _propertyConverter;
   private final RiseToViseSelectClause _selectClause;
   private final RiseToViseFromClause _fromClause;
   private final RiseToViseWhereClause _whereClause;
   private final RiseToViseOrderByClause _orderByClause;
   private final RiseToViseResult _resultConverter;

   public ViseDsBasedDataProvider(DataService viseDataService,
         ObjectReferenceService referenceService) {
      Validate.notNull(viseDataService);
      Validate.notNull(referenceService);

      _viseDataService = viseDataService;

      // One property converter is shared by the select, where, order-by and result translators, so
      // they all map property names the same way.
      _propertyConverter = new RiseToViseProperty();
      _selectClause = new RiseToViseSelectClause(_propertyConverter);
      _fromClause = new RiseToViseFromClause(new StaticResourceModelResolver());
      _whereClause = new RiseToViseWhereClause(referenceService, _propertyConverter);
      _orderByClause = new RiseToViseOrderByClause(_propertyConverter);
      _resultConverter = new RiseToViseResult(referenceService, _propertyConverter);
   }

   @Override
   public ResultSet executeQuery(Query query) {
      Validate.notNull(query, "Query is required");

      // The resource type is computed once and passed to both spec builders, so the constraint,
      // property specs and ordering all target the same type.
      String resourceType = _fromClause.getResourceType(query);
      QuerySpec querySpec = toViseQuery(query, resourceType);

      com.vmware.vise.data.query.ResultSet viseResult = getData(querySpec);

      // The original query goes to the result converter with the VISE result, which is null when
      // the service returned no result set.
      ResultSet result = _resultConverter.fromViseResult(viseResult, query);
      return result;
   }

   @Override
   public QuerySchema getSchema() {
      throw new UnsupportedOperationException("Not implemented");
   }

   private QuerySpec toViseQuery(Query query, String resourceType) {
      assert query != null;

      QuerySpec querySpec = new QuerySpec();
      querySpec.resourceSpec = toResourceSpec(query, resourceType);
      querySpec.resultSpec = _orderByClause.toResultSpec(query, resourceType);
      querySpec.options = QUERY_OPTIONS;
      // The spec is named with the id that QueryMarker returns.
      querySpec.name = QueryMarker.getQueryId();
      return querySpec;
   }

   private ResourceSpec toResourceSpec(Query query, String resourceType) {
      assert query != null;

      // Parameters are split out of the query first: the where constraint and the select list are
      // built from the query without them, and the parameters go only to the property specs.
      RiseToViseParameters params =
         RiseToViseParameters.forQuery(query, _propertyConverter);
      Query queryWithoutParams = params.getQueryWithoutParameters();

      ResourceSpec spec = new ResourceSpec();
      spec.constraint =
         _whereClause.toConstraint(queryWithoutParams, resourceType);
      spec.propertySpecs =
         _selectClause.toPropertySpecs(queryWithoutParams.getProperties(),
               resourceType, params.getParameters());
      return spec;
   }

   private com.vmware.vise.data.query.ResultSet getData(
         QuerySpec viseQuery) {
      assert viseQuery != null;

      RequestSpec request = new RequestSpec();
      // The request always holds exactly one spec, so at most one result set is expected back.
      request.querySpec = new QuerySpec[] { viseQuery };

      Response response;
      try {
         response = _viseDataService.getData(request);
      }
      catch (Exception ex) {
         // Exceptions that are not runtime exceptions are wrapped, because executeQuery declares
         // no checked exceptions; runtime exceptions are rethrown as they are.
         throw toRuntimeException(ex);
      }

      // A null or empty resultSet array yields null rather than an error.
      if (ArrayUtils.isEmpty(response.resultSet)) {
         return null; // <== EARLY return
      }
      assert response.resultSet.length == 1;
      return response.resultSet[0];
   }

   private static RuntimeException toRuntimeException(Exception ex) {
      if (ex instanceof RuntimeException) {
         // Return caught runtime exceptions as they are.
         return (RuntimeException) ex;
      }
      else {
         return new RuntimeException(ex);
      }
   }

}
