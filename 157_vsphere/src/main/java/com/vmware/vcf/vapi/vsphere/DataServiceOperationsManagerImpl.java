/*
 * Builds vAPI Data Service queries for tags and tag categories, runs each through a ResourceModel
 * stub created from the one ApiClient held by the instance, and turns each ResultSet into model
 * objects with DataServiceResultMapper.mapResult. Lookups by id send a single IN predicate on the
 * id property and return a plain list; an empty id list returns at once without calling the
 * service. Tag searches turn a TagQuerySpec into optional name, category-name and category-id
 * predicates, sort criteria and an offset/limit page. They return the items together with the
 * total count from the result set. Every call shares the client, and close shuts it down.
 */
package com.vmware.vcf.vapi.vsphere;

import static com.vmware.vcf.vapi.vsphere.DataServiceResultMapper.mapResult;
import static com.vmware.vcf.vapi.vsphere.VcenterVapiHelper.invoke;

import com.vmware.cis.data.ResourceModel;
import com.vmware.cis.data.ResourceModelTypes.Filter;
import com.vmware.cis.data.ResourceModelTypes.PropertyPredicate;
import com.vmware.cis.data.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.ResourceModelTypes.ResultSet;
import com.vmware.cis.data.ResourceModelTypes.SortCriterion;
import com.vmware.cis.data.ResourceModelTypes.SortCriterion.SortDirection;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vcf.vapi.vsphere.model.CategoryDetail;
import com.vmware.vcf.vapi.vsphere.model.DataServiceQueryResult;
import com.vmware.vcf.vapi.vsphere.model.TagDetail;
import com.vmware.vcf.vapi.vsphere.model.TagQuerySpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Implementation for data service operations manager.
 *
 */
@Slf4j
public class DataServiceOperationsManagerImpl implements DataServiceOperationsManager {

    /**
     * Property names sent in queries; they must equal the DataServiceField names on TagDetail and
     * CategoryDetail, because the mapper copies a returned value only into a field annotated with
     * the same name.
     */
    private static final String CATEGORY_ID = "categoryId";
    private static final String CATEGORY_NAME = "categoryName";
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String ASSOCIABLE_TYPES = "associableTypes";
    private static final String CARDINALITY = "cardinality";

    /**
     * Single resource model queried for tags; the query methods pass this list straight to
     * QuerySpec.
     */
    private static final List<String> TAG_MODEL = Collections.singletonList(
        "com.vmware.cis.tagging.TagModel");
    /**
     * Properties requested for each tag; the mapper pairs returned values with names using the
     * order the result set reports.
     */
    private static final List<String> TAG_MODEL_PROPERTIES = Arrays.asList(CATEGORY_ID,
        CATEGORY_NAME, ID, NAME);

    /**
     * Resource model and property list for category queries, used the same way as the tag pair
     * above.
     */
    private static final List<String> CATEGORY_MODEL = Collections.singletonList(
        "com.vmware.cis.tagging.CategoryModel");
    private static final List<String> CATEGORY_MODEL_PROPERTIES = Arrays.asList(ID, NAME,
        ASSOCIABLE_TYPES, CARDINALITY);

    /**
     * Client owned by this manager: every query creates its stub from it, and close shuts it down.
     */
    private final ApiClient dataServiceVapiApiClient;

    /**
     * Constructs instance of {@link DataServiceOperationsManager}
     * @param apiClient API Client
     */
    public DataServiceOperationsManagerImpl(final ApiClient apiClient) {
        dataServiceVapiApiClient = apiClient;
    }

    /**
     * Fetches tags whose id is in tagIds with one IN query; no sort or page is set, so the order
     * is whatever the service returns.
     */
    @Override
    public List<TagDetail> GetTags(final List<String> tagIds) {
        // An empty id list returns an empty list without contacting the service; a null list fails
        // here with NullPointerException.
        if (!tagIds.isEmpty()) {
            final ResourceModel resourceModel = dataServiceVapiApiClient.createStub(ResourceModel.class);

            final QuerySpec query = new QuerySpec();
            query.setResourceModels(TAG_MODEL);
            query.setProperties(TAG_MODEL_PROPERTIES);

            final Filter queryFilter = new Filter();
            final PropertyPredicate inPredicate = new PropertyPredicate();
            inPredicate.setProperty(ID);
            inPredicate.setOperator(PropertyPredicate.ComparisonOperator.IN);
            // Each id is wrapped as a StringValue, e.g. two ids become a two-element comparable
            // list for the IN operator.
            inPredicate.setComparableList(tagIds.stream().map(StringValue::new).collect(
                Collectors.toList()));

            queryFilter.setCriteria(Collections.singletonList(inPredicate));
            query.setFilter(queryFilter);

            final ResultSet result = invoke(resourceModel.query(query));

            // Each returned item becomes one TagDetail; returned properties without a matching
            // annotated field are ignored.
            return mapResult(result, TagDetail.class);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Delegates to the spec-based search with a spec built without setting any value.
     */
    @Override
    public DataServiceQueryResult<TagDetail> GetTags() {
        TagQuerySpec emptyQuery = TagQuerySpec.builder().build();
        return GetTags(emptyQuery);
    }

    /**
     * Turns the spec into one Data Service query: each non-blank or non-empty filter adds a
     * predicate, sort rules are copied in order, and paging is applied only when page and page
     * size are both positive; sort rules are gathered before paging so the default sort is added
     * only when the caller gave none.
     */
    @Override
    public DataServiceQueryResult<TagDetail> GetTags(final TagQuerySpec querySpec) {
        final ResourceModel resourceModel = dataServiceVapiApiClient.createStub(ResourceModel.class);

        final QuerySpec query = new QuerySpec();
        query.setResourceModels(TAG_MODEL);
        query.setProperties(TAG_MODEL_PROPERTIES);

        final Filter queryFilter = new Filter();
        final List<PropertyPredicate> filterPredicates = new ArrayList<>();
        final List<SortCriterion> sortRules = new ArrayList<>();

        // The category name must match exactly (EQUAL); blank or whitespace-only values add no
        // filter.
        if (StringUtils.isNotBlank(querySpec.getCategoryFilter())) {
            PropertyPredicate filterPredicate = new PropertyPredicate();
            filterPredicate.setProperty(CATEGORY_NAME);
            filterPredicate.setOperator(PropertyPredicate.ComparisonOperator.EQUAL);
            filterPredicate.setComparableValue(new StringValue(querySpec.getCategoryFilter()));

            filterPredicates.add(filterPredicate);
        }

        // A null or empty category id list adds no predicate; otherwise the IN predicate matches
        // tags in any of the given categories.
        if (CollectionUtils.isNotEmpty(querySpec.getCategoryIdsFilter())) {
            PropertyPredicate filterPredicate = new PropertyPredicate();
            filterPredicate.setProperty(CATEGORY_ID);
            filterPredicate.setOperator(PropertyPredicate.ComparisonOperator.IN);

            final List<DataValue> categoryIdValues = querySpec.getCategoryIdsFilter()
                                                         .stream()
                                                         .map(StringValue::new)
                                                         .collect(Collectors.toList());
            filterPredicate.setComparableList(categoryIdValues);

            filterPredicates.add(filterPredicate);
        }

        // Exact match on the tag's own name property, skipped when blank.
        if (StringUtils.isNotBlank(querySpec.getTagFilter())) {
            PropertyPredicate filterPredicate = new PropertyPredicate();
            filterPredicate.setProperty(NAME);
            filterPredicate.setOperator(PropertyPredicate.ComparisonOperator.EQUAL);
            filterPredicate.setComparableValue(new StringValue(querySpec.getTagFilter()));

            filterPredicates.add(filterPredicate);
        }

        // The filter is attached only when it has criteria, so a spec with no filters queries all
        // tags instead of sending an empty criteria list.
        if (filterPredicates.size() > 0) {
            queryFilter.setCriteria(filterPredicates);
            query.setFilter(queryFilter);
        }

        // Sort rules keep the caller's order, so the first one is the primary key; a null sort
        // spec leaves the list empty.
        if (querySpec.getSortSpec() != null) {
            querySpec.getSortSpec().stream().forEach(sortRule -> {
                final SortCriterion sortCriterion = new SortCriterion();
                sortCriterion.setProperty(sortRule.getProperty().getValue());
                // The direction string must equal a SortDirection constant name exactly, or
                // Enum.valueOf throws IllegalArgumentException before the query is sent.
                sortCriterion.setSortDirection(
                    SortDirection.valueOf(sortRule.getDirecion().getValue()));
                sortRules.add(sortCriterion);
            });
        }

        // Paging needs both values non-null and above zero; otherwise offset and limit stay unset
        // and the whole matching set is requested. Example: page 3 with pageSize 20 gives offset
        // 40 and limit 20, while page 1 gives offset 0.
        if (querySpec.getPage() != null && querySpec.getPageSize() != null
                && querySpec.getPage() > 0
                && querySpec.getPageSize() > 0) {

            // With paging but no caller sort, tags are ordered by name ascending, so every page is
            // cut from the same order.
            if (sortRules.size() == 0) {
                SortCriterion defaultSortCriterion = new SortCriterion();
                defaultSortCriterion.setProperty(NAME);
                defaultSortCriterion.setSortDirection(SortDirection.ASCENDING);
                sortRules.add(defaultSortCriterion);
            }

            /*
             * Zero-based offset of the requested page; pages are numbered from one.
             */
            query.setOffset((querySpec.getPage() - 1) * querySpec.getPageSize());

            /*
             * The pagination limit specifies how many entries to return in the result page.
             */
            query.setLimit(querySpec.getPageSize());
        }

        // Set even when empty, so an unpaged query with no sort rules sends an empty sort list.
        query.setSortCriteria(sortRules);

        /*
         * Request the total count of matched entries.
         */
        query.setReturnTotalCount(true);

        final ResultSet queryResult = invoke(resourceModel.query(query));

        DataServiceQueryResult<TagDetail> result = new DataServiceQueryResult<>();
        result.setItems(mapResult(queryResult, TagDetail.class));
        // The total count comes from the result set because returnTotalCount was requested above;
        // when paging applies, items hold at most pageSize entries.
        result.setTotalCount(queryResult.getTotalCount());

        return result;
    }

    /**
     * Category counterpart of the id lookup above: an empty input returns an empty list without a
     * call, and otherwise the results of one IN query on id are mapped to CategoryDetail objects.
     */
    @Override
    public List<CategoryDetail> GetTagCategories(final List<String> categoryIds) {
        if (!categoryIds.isEmpty()) {
            final ResourceModel resourceModel = dataServiceVapiApiClient.createStub(ResourceModel.class);

            final QuerySpec query = new QuerySpec();
            query.setResourceModels(CATEGORY_MODEL);
            query.setProperties(CATEGORY_MODEL_PROPERTIES);

            final Filter queryFilter = new Filter();
            final PropertyPredicate inPredicate = new PropertyPredicate();
            inPredicate.setProperty(ID);
            inPredicate.setOperator(PropertyPredicate.ComparisonOperator.IN);
            inPredicate.setComparableList(categoryIds.stream().map(StringValue::new).collect(
                Collectors.toList()));

            queryFilter.setCriteria(Collections.singletonList(inPredicate));
            query.setFilter(queryFilter);

            final ResultSet result = invoke(resourceModel.query(query));

            return mapResult(result, CategoryDetail.class);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns every category with no filter, sort or paging, together with the total count
     * reported by the result set.
     */
    @Override
    public DataServiceQueryResult<CategoryDetail> GetTagCategories() {
        final ResourceModel resourceModel = dataServiceVapiApiClient.createStub(ResourceModel.class);

        final QuerySpec query = new QuerySpec();
        query.setResourceModels(CATEGORY_MODEL);
        query.setProperties(CATEGORY_MODEL_PROPERTIES);
        query.setReturnTotalCount(true);

        final ResultSet queryResult = invoke(resourceModel.query(query));

        DataServiceQueryResult<CategoryDetail> result = new DataServiceQueryResult<>();
        result.setItems(mapResult(queryResult, CategoryDetail.class));
        result.setTotalCount(queryResult.getTotalCount());

        return result;
    }

    /**
     * Closes the shared client; an IOException is logged as a warning and swallowed, so close
     * never passes it on to the caller.
     */
    @Override
    public void close() {
        try {
            dataServiceVapiApiClient.close();
        } catch (IOException e) {
            log.warn("failed to close DataServiceOperationsManager", e);
        }
    }
}
