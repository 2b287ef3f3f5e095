package com.vmware.vise.data.adapters.core;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema.PropertyInfo;
import com.vmware.cis.data.api.QuerySchema.PropertyType;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.api.SortCriterion.SortDirection;
import com.vmware.cis.data.internal.provider.util.QueryQualifier;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.UnqualifiedProperty;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.adapters.core.CoreRequest.ChunkOrdering;
import com.vmware.vise.data.adapters.core.CoreRequest.ChunkQuery;
import com.vmware.vise.data.adapters.core.CoreRequest.RelatedOrderingInfo;
import com.vmware.vise.data.adapters.core.CoreRequest.RelatedPropertyInfo;
import com.vmware.vise.data.adapters.core.translator.ClientSideFiltering;
import com.vmware.vise.data.adapters.core.translator.CoreResourceModelResolver;
import com.vmware.vise.data.adapters.core.translator.TranslationResult;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.ResultSpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vise.data.query.impl.Utils;
import com.vmware.vise.data.query.internal.QueryOption;
import com.vmware.vise.search.model.ModelUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds one Core ChunkQuery from a VISE request. The expected order is setReturnClause, then
 * setResultSpec, then create; create reads all the state the setters filled in.
 */
public final class ChunkQueryBuilder {

   private static final Logger _logger = LoggerFactory.getLogger(ChunkQueryBuilder.class);

   private final CorePropertyConverter _propertyConverter;
   private final RequestPropertyValidator _propertyValidator;
   private final CoreResourceModelResolver _resourceModelResolver;
   private final String _resourceType;
   private final boolean _isCompositeRequest;
   private final Filter _filter;

   private final Multimap</*coreProperty*/String, /*viseProperty*/String> _returnByCorePropertyMaping =
         LinkedHashMultimap.create();
   private final Multimap</*coreRelation*/String, /*relatedPropertyInfo*/RelatedPropertyInfo> _relatedPropertyInfosByCoreRelation =
         HashMultimap.create();
   private final Multimap</*coreRelation*/String, /*relatedOrderingInfo*/RelatedOrderingInfo> _relatedOrderingInfosByCoreRelation =
         HashMultimap.create();

   /**
    * Sort properties that must also be selected so ordering can be applied to the returned rows.
    * These are merged into the return clause in create.
    */
   private final Set<String> _extraPropertiesToReturn = new HashSet<String>();

   private final QueryContext _queryContext;

   /**
    * NONE means no ordering was requested or usable. CLIENT_SIDE means Core fetches everything
    * unsorted and the items are sorted locally. SORTED means Core sorts and pages.
    */
   private ChunkOrdering _chunkOrdering = ChunkOrdering.NONE;
   private List<SortCriterion> _sortClauseProjection = Collections.emptyList();
   // Note: _offset and _limit can be changed at "create" stage, therefore they are not final.
   private int _offset = 0;
   /**
    * A value of -1 means no limit. A value of 0 means only the total count is requested.
    */
   private int _limit = -1;

   public ChunkQueryBuilder(CorePropertyConverter propertyConverter,
         RequestPropertyValidator propertyValidator,
         CoreResourceModelResolver resourceModelResolver,
         String resourceType,
         TranslationResult translationResult,
         boolean isCompositeRequest,
         QueryContext queryContext) {
      _propertyConverter = propertyConverter;
      _propertyValidator = propertyValidator;
      _resourceModelResolver = resourceModelResolver;
      _resourceType = resourceType;
      _isCompositeRequest = isCompositeRequest;
      _filter = translationResult.getFilter();
      _queryContext = queryContext;
   }

   /**
    * Performs the translation from VISE return properties to Core return clause.
    * {@code @modelKey} and {@code @type} are always returned in the Core result.
    *
    * @param propertySpecs the properties requested in the VISE query
    * @return builder object for further initializations
    */
   public ChunkQueryBuilder setReturnClause(PropertySpec[] propertySpecs) {
      if (ArrayUtils.isEmpty(propertySpecs)) {
         return this;
      }
      for (PropertySpec propertySpec : propertySpecs) {
         addReturnPropertyMapping(propertySpec);
      }
      return this;
   }

   /**
    * Performs the translation from {ResultSpec}, should be used after setReturnClause.
    *
    * @param resultSpec - specification of the result for the VISE query
    * @return builder object for further initializations
    */
   public ChunkQueryBuilder setResultSpec(ResultSpec resultSpec) {
      setRange(resultSpec);
      setOrderingSpec(resultSpec);
      return this;
   }

   /**
    * ChunkQuery instance construction.
    * @return new instance of ChunkQuery class.
    */
   public ChunkQuery create() {
      // A zero limit returns no items, so the query carries no select list or ordering and asks
      // only for the total count.
      if (_limit == 0) {
         return createQueryForTotalCountOnly();
      }

      return createQueryForItemList();
   }

   private ChunkQuery createQueryForTotalCountOnly() {
      assert _limit == 0;

      // Empty property and sort lists mean the FROM clause comes only from the filter, or from the
      // resource type's default model.
      Collection<String> fromClause = getFromClause(Collections.emptyList(), Collections.emptyList(),
            _filter, _resourceType);
      // Null means the default model is unsupported. No query should run, and the caller receives
      // null.
      if (fromClause == null) {
         return null;
      }

      Query coreQuery = Query.Builder.select()
            .from(fromClause)
            .where(_filter)
            .withTotalCount()
            .limit(0)
            .build();
      return new ChunkQuery(coreQuery,
            ImmutableSetMultimap.<String, String>of(),
            ImmutableSetMultimap.<String, RelatedPropertyInfo>of(),
            ChunkOrdering.NONE,
            Collections.<SortCriterion>emptyList(),
            ImmutableSetMultimap.<String, RelatedOrderingInfo>of());
   }

   private ChunkQuery createQueryForItemList() {
      assert _limit != 0;

      /*
       * Prepare list of all property names to return.
       * - LinkedHashSet ensures stable order to make logs readable and tests repeatable.
       * - @modelKey is always needed for uid construction
       * - @type is needed for investigating problems
       */
      Set<String> combinedReturnClause = new LinkedHashSet<>();

      combinedReturnClause.add("@modelKey");
      combinedReturnClause.add("@type");
      List<String> validReturnProperties =
            _propertyValidator.getSelectableProperties(_returnByCorePropertyMaping.keySet());
      combinedReturnClause.addAll(validReturnProperties);

      if (!_relatedPropertyInfosByCoreRelation.isEmpty()) {
         List<String> validRelatedProperties =
               _propertyValidator.getSelectableProperties(_relatedPropertyInfosByCoreRelation.keySet());
         combinedReturnClause.addAll(validRelatedProperties);
      }

      combinedReturnClause.addAll(_extraPropertiesToReturn);

      // Finalize sort order
      assert _chunkOrdering == ChunkOrdering.NONE || ! _sortClauseProjection.isEmpty();
      List<SortCriterion> sortClause;
      switch (_chunkOrdering) {
         case NONE:
            // fall-through
         case CLIENT_SIDE:
            sortClause = Collections.emptyList();
            // The items are sorted or reordered locally, so Core must return the full unpaged set.
            // Paging on unsorted Core data would pick the wrong window.
            _offset = 0;
            _limit = -1;
            break;
         case SORTED:
            sortClause = _sortClauseProjection;
            break;
         default:
            throw new IllegalStateException("BUG: unexpected chunkOrdering = " + _chunkOrdering);
      }

      ArrayList<String> properties = new ArrayList<>(combinedReturnClause);

      // The FROM clause is derived from the selected properties, the sort and the filter together.
      // It must be computed after the sort clause is final.
      Collection<String> fromClause = getFromClause(properties, sortClause, _filter, _resourceType);
      if (fromClause == null) {
         return null;
      }

      Query coreQuery = Query.Builder.select(properties)
            .from(fromClause)
            .where(_filter)
            .orderBy(sortClause)
            .offset(_offset)
            .limit(_limit)
            .withTotalCount()
            .build();

      // The builder's mutable multimaps are handed over directly, so the builder should not be
      // reused after create.
      return new ChunkQuery(coreQuery, _returnByCorePropertyMaping, _relatedPropertyInfosByCoreRelation,
            _chunkOrdering, _sortClauseProjection, _relatedOrderingInfosByCoreRelation);
   }

   private void setRange(ResultSpec resultSpec) {
      final int originalOffset = RequestConverter.toCoreQueryOffset(resultSpec);
      final int originalLimit = RequestConverter.toCoreQueryLimit(resultSpec);

      if (_isCompositeRequest) {
         /*
          * The offset and limit provided are based on the count of items in all the combined results.
          * This is different from the offset and limit based on the count of items in a single query. A
          * simple approach is used: set offset to fixed 0 and just change limit to (offset + limit). So
          * whatever is before the intended start index will be included in the query and will be
          * skipped while constructing CompositeResult. Data in CompositeResult will start from the
          * position specified by offset.
          */
         _offset = 0;
         // For a composite request, offset 10 and limit 5 become offset 0 and limit 15. A limit of
         // 0 or -1 is passed through unchanged, so count-only and unlimited requests keep their
         // meaning.
         _limit = originalLimit > 0 ? originalOffset + originalLimit : originalLimit;
      } else {
         _offset = originalOffset;
         _limit = originalLimit;
      }
   }

   private void setOrderingSpec(ResultSpec resultSpec) {
      if (resultSpec == null
            || resultSpec.order == null
            || ArrayUtils.isEmpty(resultSpec.order.orderingProperties)) {

         // VISE default ordering
         _chunkOrdering = ChunkOrdering.NONE;
         return;
      }

      final OrderingPropertySpec[] orderingProperties = resultSpec.order.orderingProperties;
      List<SortCriterion> sortClauseProjection = new ArrayList<>(orderingProperties.length);
      final List<String> sortPropertiesToReturn = new ArrayList<String>(orderingProperties.length);
      final OrderingCriteriaInfo orderingCriteriaInfo = handleOrderingPropertySpecs(orderingProperties,
            sortClauseProjection, sortPropertiesToReturn);

      // One unresolvable or unselectable sort property makes server ordering impossible, so the
      // whole request falls back to VISE default ordering. In that case no sort clause and no
      // extra return properties are recorded.
      if (orderingCriteriaInfo.sortsByViseProperties) {
         /*
          * We have a VISE property for which we cannot (or should not, that's why we perform this check
          * here) ask Core to apply any ordering, so we just do the ordering on client-side. If the
          * ordering is by some regular VISE property in addition to built-in ones, it will be ignored on
          * client-side but there is no way we can handle that here.
          */
         _chunkOrdering = ChunkOrdering.NONE;
         return;
      }

      // Every ordering spec was empty, so nothing remains to sort by.
      if (sortClauseProjection.isEmpty() && !orderingCriteriaInfo.sortsByRelatedProperties) {
         // there is nothing to sort
         _chunkOrdering = ChunkOrdering.NONE;
         return;
      }

      _sortClauseProjection = sortClauseProjection;
      _extraPropertiesToReturn.addAll(sortPropertiesToReturn);

      // If even one criterion needs client-side handling, all of them are sorted client-side,
      // because a partial server sort would be overridden anyway.
      if (orderingCriteriaInfo.sortsByUnfilterableProperties || orderingCriteriaInfo.sortsByRelatedProperties) {
         _chunkOrdering = ChunkOrdering.CLIENT_SIDE;
      } else {
         _chunkOrdering = ChunkOrdering.SORTED;
      }
   }

   private OrderingCriteriaInfo handleOrderingPropertySpecs(OrderingPropertySpec[] orderingProperties,
         List<SortCriterion> sortClauseProjection, List<String> sortPropertiesToReturn) {
      final OrderingCriteriaInfo orderingCriteriaInfo = new OrderingCriteriaInfo();
      for (OrderingPropertySpec orderingPropSpec : orderingProperties) {
         // Specs without property names are skipped and do not count as ordering.
         if (ArrayUtils.isEmpty(orderingPropSpec.propertyNames)) {
            continue;
         }
         if (StringUtils.isEmpty(orderingPropSpec.relation)) {
            handleOrderingPropertySpec(orderingPropSpec, orderingCriteriaInfo, sortClauseProjection,
                  sortPropertiesToReturn);
         } else {
            handleRelatedOrderingPropertySpec(orderingPropSpec, orderingCriteriaInfo,
                  sortClauseProjection, sortPropertiesToReturn);
         }
         // Stop at the first criterion that cannot be mapped. The partially filled lists are
         // discarded by the caller.
         if (orderingCriteriaInfo.sortsByViseProperties) {
            break;
         }
      }
      return orderingCriteriaInfo;
   }

   private void handleOrderingPropertySpec(final OrderingPropertySpec orderingPropSpec,
         final OrderingCriteriaInfo orderingCriteriaInfo, List<SortCriterion> sortClauseProjection,
         List<String> sortPropertiesToReturn) {
      // Throws before any criterion is recorded if a selectable property can be sorted neither by
      // Core nor on the client.
      validateSortability(orderingPropSpec);
      final SortDirection sortDirection = toCoreSortDirection(orderingPropSpec.orderingType);
      for (final String orderingProp : orderingPropSpec.propertyNames) {
         final String sortProperty = toCoreSortProperty(orderingPropSpec.type, orderingProp);
         if (sortProperty == null
               || !_propertyValidator.canSelectByProperty(sortProperty)) {
            /*
             * Ordering here should account only for properties which were actually selected into Core
             * query. If requested ordering property was not selected into Core query (for whatever
             * reason) then this ordering needs to be done client side.
             */
            orderingCriteriaInfo.sortsByViseProperties = true;
            // Later names in this spec are not examined. The caller abandons all ordering in this
            // case.
            break;
         }

         // Unfilterable properties keep ignoreCase true. They are sorted client-side in any case.
         boolean ignoreCase = true;
         if (_propertyValidator.canFilterByProperty(sortProperty)) {
            final PropertyInfo propertyInfo = _propertyValidator.getPropertyInfo(sortProperty);
            assert propertyInfo != null;
            ignoreCase = getIgnoreCaseForSort(sortProperty, propertyInfo);
         } else {
            /*
             * If the property we will sort by is not filterable, then paging and sorting applies to all
             * the data client-side. If the property is not filterable then ordering it by Core probably
             * confuses pagination. However it's not guaranteed that client code will not rely on
             * partial implementations which do not always work as expectd. So let's be conservative and
             * do sorting solely on client-side also in this case.
             */
            _logger.warn("Ordering on '{}' will be done client-side because the property is not marked as filterable.",
                  sortProperty);
            orderingCriteriaInfo.sortsByUnfilterableProperties = true;
         }
         sortClauseProjection.add(new SortCriterion(sortProperty, sortDirection, ignoreCase));
         sortPropertiesToReturn.add(sortProperty);
      }
   }

   private void validateSortability(OrderingPropertySpec orderingPropSpec) {
      for (final String orderingProp : orderingPropSpec.propertyNames) {
         final String sortProperty = toCoreSortProperty(orderingPropSpec.type, orderingProp);
         // Unmappable properties are left for handleOrderingPropertySpec, which turns them into a
         // fallback to default ordering instead of an error.
         if (sortProperty == null || !_propertyValidator.canSelectByProperty(sortProperty)) {
            // Even client-side sorting is not possible in this case.
            // Postpone the problem until client-side sorting is done.
            continue;
         }

         // Validate that sorting by property will work server-side or client-side (if enabled)
         if (!_propertyValidator.canFilterByProperty(sortProperty)
               && !ClientSideFiltering.isClientSideSortingEnabled(sortProperty, _queryContext)) {
            throw new UnsupportedOperationException("Cannot order by non-filterable property: "
                  + sortProperty);
         }
      }
   }

   private void handleRelatedOrderingPropertySpec(final OrderingPropertySpec orderingPropSpec,
         final OrderingCriteriaInfo orderingCriteriaInfo, List<SortCriterion> sortClauseProjection,
         List<String> sortPropertiesToReturn) {
      // Only the first hop maps to a Core relation property. The remaining hops, if any, are
      // passed on unparsed.
      final String[] relationHops = orderingPropSpec.relation.split(";", 2); // to process 1st hop only
      final String firstRelationHop = relationHops[0];
      String sortProperty = toCoreSortProperty(orderingPropSpec.type, firstRelationHop);
      final SortDirection sortDirection = toCoreSortDirection(orderingPropSpec.orderingType);
      if (sortProperty != null) {
         orderingCriteriaInfo.sortsByRelatedProperties = true;
         if (_propertyValidator.canSelectByProperty(sortProperty)) {
            sortPropertiesToReturn.add(sortProperty);
         }
         // The position counts plain criteria plus related criteria recorded so far. For example,
         // with 2 plain criteria and 1 earlier related one, this criterion is at index 3, which
         // places related ordering correctly among all criteria.
         int currentRelatedOrderingCriteriaPosition =
               _relatedOrderingInfosByCoreRelation.entries().size();
         int currentPosition =
               sortClauseProjection.size() + currentRelatedOrderingCriteriaPosition;
         String remainingRelationHops = "";
         if (relationHops.length == 2) {
            remainingRelationHops = relationHops[1];
         }

         final RelatedOrderingInfo relatedOrderingInfo = new RelatedOrderingInfo(remainingRelationHops,
               currentPosition, sortDirection, orderingPropSpec.propertyNames);
         _relatedOrderingInfosByCoreRelation.put(sortProperty, relatedOrderingInfo);
         _logger.warn(
               "Ordering on '{}' will be done client-side because the property is relation.",
               sortProperty);
      } else {
         orderingCriteriaInfo.sortsByViseProperties = true;
         return;
      }
   }
   
   private void addReturnPropertyMapping(PropertySpec visePropertySpec) {
      // A null element is rejected, unlike an empty property list.
      Validate.notNull(visePropertySpec, "NULL PropertySpec in array.");

      if (ArrayUtils.isEmpty(visePropertySpec.propertyNames))
         // This is explicitly allowed
         return;

      if (StringUtils.isNotEmpty(visePropertySpec.relation)) {
         handleRelatedPropertySpec(visePropertySpec);
         return;
      }

      for (String viseProperty : visePropertySpec.propertyNames) {
         // Names that are empty, belong to another type or cannot be converted are dropped
         // silently instead of failing the request.
         if (StringUtils.isEmpty(viseProperty) ||
               ! propertyIsCompatibleWithConstraintType(visePropertySpec.type, viseProperty)) {
            continue;
         }

         String coreProperty = tryConvertToCoreProperty(_resourceType, viseProperty);
         if (coreProperty == null) {
            continue;
         }

         _returnByCorePropertyMaping.put(coreProperty, viseProperty);
      }
   }

   private void handleRelatedPropertySpec(PropertySpec visePropertySpec) {
      assert visePropertySpec != null;
      assert StringUtils.isNotEmpty(visePropertySpec.relation);

      final String[] relationHops = visePropertySpec.relation.split(";", 2); // to process 1st hop only
      final String firstRelationHop = relationHops[0];
      // A leading ';' leaves no first hop, so the spec is ignored.
      if (StringUtils.isEmpty(firstRelationHop))
         return;

      if (! propertyIsCompatibleWithConstraintType(visePropertySpec.type, firstRelationHop))
         return;

      final String coreProperty = tryConvertToCoreProperty(_resourceType, firstRelationHop);
      if (coreProperty == null)
         return;

      String remainingRelationHops = "";
      if (relationHops.length == 2) {
         remainingRelationHops = relationHops[1];
      }

      final RelatedPropertyInfo relatedInfo =
            RelatedPropertyInfo.of(remainingRelationHops, visePropertySpec.propertyNames);
      _relatedPropertyInfosByCoreRelation.put(coreProperty, relatedInfo);
   }

   private String toCoreSortProperty(String viseType, final String orderingProp) {
      final String sortProperty;
      // ObjectId properties always sort by @modelKey, whatever the type check would say.
      if (Utils.isObjectIdProperty(viseType, orderingProp)) {
         sortProperty = "@modelKey";
      } else if (propertyIsCompatibleWithConstraintType(viseType, orderingProp)) {
         sortProperty = tryConvertToCoreProperty(_resourceType, orderingProp);
      } else {
         sortProperty = null;
      }
      return sortProperty;
   }

   private SortDirection toCoreSortDirection(SortType viseSortType) {
      if (viseSortType == null) {
         // The default from VISE value is ASC.
         return SortDirection.ASCENDING;
      }
      switch (viseSortType) {
         case ASCENDING:
            return SortDirection.ASCENDING;
         case DESCENDING:
            return SortDirection.DESCENDING;
         default:
            throw new IllegalArgumentException("Unsupported sort type: " + viseSortType);
      }
   }

   private boolean propertyIsCompatibleWithConstraintType(String propertySpecType, String visePropertyName) {
      final boolean isQualifiedProperty = ModelUtils.isQualifiedWithResourceModel(visePropertyName);
      if (isQualifiedProperty) {
         if (StringUtils.isEmpty(propertySpecType)) {
            _logger.warn("Qualified property in a PropertySpec without type: " + visePropertyName);

            // In VMODL2 world, qualified property identifies a type by <model>.<type>. Therefore we
            // could require the type to be specified. In VMODL1 it is not the case - in VMODL1
            // the property is a full path and may be sub-class property.
            return ModelUtils.isVmodl2Name(_resourceType);
         }
         // A null resource type accepts any qualified property. Otherwise the spec type must match
         // exactly.
         return _resourceType == null || propertySpecType.equals(_resourceType);
      } else {
         // Regular properties
         return true;
      }
   }

   /**
    * Detects from clause to be used in generated query.
    *
    * @param visePropertyNamesReturned property names returned by the query.
    * @param sortsByCoreProperties a list of SortCriterion of the query
    * @param filterCriteria filter criteria of the query
    * @param resourceType resource type used when the query names no model
    * @return String Collection to be used in it's FROM clause.
    */
   private Collection<String> getFromClause(List<String> visePropertyNamesReturned,
         List<SortCriterion> sortsByCoreProperties,
         Filter filterCriteria,
         String resourceType) {
      final Collection<String> querySpecModels =
            QueryQualifier.getFromClause(visePropertyNamesReturned, filterCriteria, sortsByCoreProperties);
      // An empty result means no property, filter or sort names a model, so the resource type's
      // default model is used.
      if (querySpecModels.isEmpty()) {
         return getDefaultFromClause(resourceType);
      }
      return querySpecModels;
   }

   /**
    * Gets the default resource model for the {@code resourceType}.
    *
    * If the default model is not supported, then no query has to be performed and null is returned.
    *
    * @param resourceType Resource type to be used in it's FROM clause.
    * @return String Collection to be used in it's FROM clause.
    */
   private Collection<String> getDefaultFromClause(String resourceType) {
      if (resourceType == null) {
         throw new UnsupportedOperationException(
               "Query without model names and without type");
      }
      String defaultCoreModel = _resourceModelResolver.getDefaultModel(resourceType);
      // Null signals the caller to skip the query entirely instead of querying an unsupported
      // model.
      if (!_propertyValidator.isModelSupported(defaultCoreModel)) {
         return null;
      }
      return Collections.singletonList(defaultCoreModel);
   }

   /**
    * @param viseType VISE type of the object from VISE context
    * @param viseProperty VISE property which may belong to any sub-class type of the given VISE type
    */
   private String tryConvertToCoreProperty(String viseType, String viseProperty) {
      try {
         // Conversion failures become null so callers can skip the property. Only
         // InvalidPropertyNameException is caught; other exceptions propagate.
         return _propertyConverter.toCoreProperty(viseType, viseProperty);
      } catch (InvalidPropertyNameException e) {
         if (_logger.isDebugEnabled()) {
            Object parameters[] = {viseType, viseProperty.toString(), e};
            _logger.debug("Cannot convert VISE property [type = {}; name = {}] to Core format: {}",
                  parameters);
         }
         return null;
      }
   }

   private boolean getIgnoreCaseForSort(String coreProperty, final PropertyInfo propertyInfo) {
      // In strict mode, case-insensitive sorting applies only to properties explicitly listed in
      // the query option, matched by unqualified name. Without the option, all sorting is
      // case-sensitive.
      if (isStrictModeEnabled(_queryContext)) {
         final Collection<String> properties = (Collection<String>)_queryContext
               .getQueryOption(QueryOption.SORT_PROPERTIES_WITH_IGNORED_CASE);
         if (properties != null) {
            return properties.contains(UnqualifiedProperty.unqualify(coreProperty));
         }
         return false;
      }

      // Type values are compared case-sensitively. Outside strict mode, only STRING properties
      // ignore case.
      if (PropertyUtil.isType(coreProperty)) {
         return false;
      } else {
         return PropertyType.STRING.equals(propertyInfo.getType());
      }
   }

   @Override
   public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
   }

   private static boolean isStrictModeEnabled(QueryContext queryContext) {
      Boolean value = (Boolean) queryContext
            .getQueryOption(QueryOption.VISE_TO_RISE_TRANSLATOR_STRICT_MODE);
      // A missing or non-true option means strict mode is off.
      return Boolean.TRUE.equals(value);
   }

   /**
    * Flags collected while walking the ordering specs. setOrderingSpec decides the chunk ordering
    * from them.
    */
   private static final class OrderingCriteriaInfo {
      boolean sortsByViseProperties = false;
      boolean sortsByUnfilterableProperties = false;
      boolean sortsByRelatedProperties = false;
   }
}
