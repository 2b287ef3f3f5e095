package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.internal.adapters.vcenter.CrossProviderAggregations;
import com.vmware.cis.data.internal.provider.ext.aggregated.AggregatedModelLookup;
import com.vmware.cis.data.internal.provider.ext.aggregated.DefaultAggregatedModels;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.translator.ConstraintTranslatorDispatcher;
import com.vmware.vise.data.adapters.core.translator.CoreResourceModelResolver;
import com.vmware.vise.data.adapters.core.translator.QuerySpecPreprocessor;
import com.vmware.vise.data.adapters.core.translator.RelationshipRegistry;
import com.vmware.vise.data.adapters.core.translator.RelationshipRegistryLoader;
import com.vmware.vise.data.adapters.core.translator.TranslationResult;
import com.vmware.vise.data.adapters.core.translator.TranslatorResolver;
import com.vmware.vise.data.adapters.core.translator.ViseAggregatedModelLookup;
import com.vmware.vise.data.adapters.core.translator.hardcoded.StaticResourceModelResolver;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates creation of {@link CoreRequest}'s from {@link QuerySpec}'s.
 */
public final class RequestConverter {
   private static final Logger logger = LoggerFactory.getLogger(RequestConverter.class);

   /**
    * Lookup of all known aggregations.
    */
   private final static AggregatedModelLookup AGGREGATED_MODELS =
        AggregatedModelLookup.Utils.merge(
           DefaultAggregatedModels.getModelLookup(),
           CrossProviderAggregations.AGGREGATED_MODEL_LOOKUP);

   /**
    * Loaded once per class from the classpath resource and shared by every converter instance.
    */
   private final static RelationshipRegistry RELATIONSHIP_REGISTRY =
         RelationshipRegistryLoader.createFromResource("/metadata/relationship-infos.xml");

   private final CoreResourceModelResolver _resourceModelResolver;
   private final CorePropertyConverter _propertyConverter;
   private final TranslatorResolver _constraintTranslator;
   private final RequestPropertyValidator _propertyValidator;

   public RequestConverter(QuerySchema schema) {
      assert schema != null;

      // The same resolver instance is handed to the property converter, the constraint translator
      // and the aggregated-model lookup so they resolve models consistently.
      StaticResourceModelResolver resourceModelResolver = new StaticResourceModelResolver();
      _resourceModelResolver = resourceModelResolver;
      _propertyConverter = new CorePropertyConverter(_resourceModelResolver);
      _propertyValidator = new DefaultRequestPropertyValidator(schema);
      _constraintTranslator = new ConstraintTranslatorDispatcher(_propertyValidator,
         _propertyConverter, _resourceModelResolver,
         new ViseAggregatedModelLookup(AGGREGATED_MODELS, resourceModelResolver),
         RELATIONSHIP_REGISTRY);
   }

   /**
    * Translates the main parts of the query: the {@link com.vmware.vise.data.ResourceSpec} and
    * {@link ResultSpec}.
    *
    * @param querySpec Vise Data Service model-based query
    * @return Core Service query model representation
    */
   public CoreRequest toCoreRequest(CoreQueryService queryService, QuerySpec querySpec, QueryContext queryContext) {
      // The resource spec and its constraint are mandatory; translation starts from the constraint
      // and would fail without it.
      Validate.notNull(querySpec, "querySpec is required.");
      Validate.notNull(querySpec.resourceSpec, "querySpec.resourceSpec is required.");
      Validate.notNull(querySpec.resourceSpec.constraint,
         "querySpec.resourceSpec.constraint is required.");

      // The rest of the method works on the preprocessed spec, not on the caller's one.
      querySpec = new QuerySpecPreprocessor(_resourceModelResolver).prepareQuerySpec(querySpec);

      Map<String, TranslationResult> translationResults =
         translateConstraint(queryService, querySpec.resourceSpec.constraint, queryContext);

      ResultSpec resultSpec = querySpec.resultSpec;

      // More than one resource type after translation means results from several chunks must be
      // combined later.
      boolean isCompositeRequest = (translationResults.size() > 1);
      List<CoreRequest.ChunkQuery> chunkQueries =
         new ArrayList<CoreRequest.ChunkQuery>(translationResults.size());

      for (Map.Entry<String, TranslationResult> entry: translationResults.entrySet()) {
         String resourceType = entry.getKey();
         TranslationResult translationResult = entry.getValue();

         CoreRequest.ChunkQuery chunkQuery = new ChunkQueryBuilder(
            _propertyConverter, _propertyValidator, _resourceModelResolver,
            resourceType, translationResult, isCompositeRequest, queryContext)
            .setReturnClause(querySpec.resourceSpec.propertySpecs)
            .setResultSpec(resultSpec)
            .create();

         // A builder may return null for a type it cannot query; such chunks are dropped rather
         // than failing the request.
         if (chunkQuery != null) {
            chunkQueries.add(chunkQuery);
         }
      }

      int finalOffset = toCoreQueryOffset(resultSpec);
      // keep offset in a single chunk, when:
      // - AutoImple-Core merging of chunk results is not needed, and
      // - saves the completeness-model pagination code from hacks that
      // detect <code>chunkQueries.size()</code> > 1 and <code>finalOffset</code> > 0

      if ((!isCompositeRequest) && (chunkQueries.size() > 0)
               && (chunkQueries.get(0).getCoreQuery().getOffset() > 0)) {
         // keep original offset in the 1st chunk query
         finalOffset = 0;
      }
      // limit is applied both for individual chunks in order to reduce its size and for the
      // merged results
      int finalLimit = toCoreQueryLimit(resultSpec);

      CoreRequest coreRequest = new CoreRequest(chunkQueries, finalOffset, finalLimit);
      logger.debug("RequestConvert.toCoreRequest query `{}' converted to: {}",
         querySpec.name, coreRequest);
      return coreRequest;
   }

   private Map<String, TranslationResult> translateConstraint(
         CoreQueryService queryService,
         Constraint constraint,
         QueryContext context) {
      Map<String, TranslationResult> translation =
         _constraintTranslator.getTranslator(constraint).translate(queryService, constraint, context);
      // MatchesNothing translations are removed so no chunk is built for a type that cannot return
      // items.
      return removeEmptyResults(translation);
   }

   private Map<String, TranslationResult> removeEmptyResults(
            Map<String, TranslationResult> constraintTranslation) {
      // Outcome.MatchesNothing translations do not make sense for Query
      Map<String, TranslationResult> nonEmptyResults = new HashMap<String, TranslationResult>(
               constraintTranslation.size());
      for (Map.Entry<String, TranslationResult> entry: constraintTranslation.entrySet()) {
         if (entry.getValue().getOutcome() != TranslationResult.Outcome.MatchesNothing) {
            nonEmptyResults.put(entry.getKey(), entry.getValue());
         }
      }
      return nonEmptyResults;
   }

   /**
    * Returns the resultSet offset to use in the created AutoImpl-Core query (offset is relative to the
    * resultSet, already mapped i.e. filtered, ordered, etc.)
    * @return 0 is no finite object count is required, i.e. retrieve all the resultSet
    * @throws IllegalArgumentException if the offset spefified by the resultSpec.offset property is not a natural number
    */
   public static int toCoreQueryOffset(ResultSpec viseResultSpec) {
      int offset;

      // A maxResultCount of 0 also yields offset 0, since with no items requested the offset does
      // not matter.
      if ((viseResultSpec == null)
               || (viseResultSpec.offset == null) /* offset is optional */
               || Integer.valueOf(0).equals(viseResultSpec.maxResultCount)
      ) {
         offset = 0;
      } else {
         offset = viseResultSpec.offset;
      }

      // Only an explicit negative resultSpec.offset can reach this point; null and the zero-count
      // case already became 0.
      if (offset < 0) {
         throw new IllegalArgumentException("ResultSpec.offset must be positive.");
      }

      return offset;
   }

   /**
    * Returns the resultSet size limit to use in the created AutoImpl-Core query.
    * @return -1 if the maximum resultSet size is not specified.
    */
   public static int toCoreQueryLimit(ResultSpec viseResultSpec) {
      // If the limit is not set or negative then return limit with -1 (return infinite results)
      if (viseResultSpec == null
               || viseResultSpec.maxResultCount == null
               || viseResultSpec.maxResultCount < 0) {
         return -1;
      }

      return viseResultSpec.maxResultCount;
   }
}
