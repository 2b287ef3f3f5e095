package com.vmware.vsphere.client.h5.tagging;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.vmware.cis.data.api.ComplexQueryService;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.query.OrderingPropertySpec;
import com.vmware.vise.data.query.SortType;
import com.vmware.vsphere.client.tagging.TagCreateSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/** Service used to manage tags. It uses the {@link MutationService} and the {@link ComplexQueryService} to create and delete tags, as
 * well as search for them. It also contains the data properties which are used in the tag summaries. **/
public class TaggingService {
   private MutationService mutationService;
   private ComplexQueryService complexQueryService;
   private QueryServiceFactory _queryServiceFactory;

   public static final String TAG_TYPE = "inventoryservice:InventoryServiceTag";
   public static final String VMODL_TAG_TYPE = "InventoryServiceTag";
   public static final String VMODL_SERVER_GUID = "GLOBAL";

   public static final String DESCRIPTION = "description";
   public static final String NAME = "name";
   public static final String CATEGORYNAME = "categoryName";

   public static final String SORT_DESC = "desc";

   /** Sets the mutation service, the query service factory and the complex query service for this
    * instance.
    * 
    * @param mutationService
    * @param queryServiceFactory
    * @param complexQueryService **/
   public TaggingService(MutationService mutationService,
         QueryServiceFactory queryServiceFactory,
         ComplexQueryService complexQueryService) {
      this.mutationService = mutationService;
      this._queryServiceFactory = queryServiceFactory;
      this.complexQueryService = complexQueryService;
   }

   /** This method performs a query for retrieving tags based on a set of criteria (such as name, description or category).
    * Then it creates a list of matching tags and returns a result set with the matched tag objects, as well as the total number of tags
    * found.
    * 
    * @param tagOptions The search criteria used in the query.
    * @return The result, expressed as a {@link TagItemResultSet}. **/
   public TagItemResultSet getTags(TagQueryModel tagOptions) {
      ArrayList<Tag> tags = Lists.newArrayList();

      String[] tagColumns = {
            TaggingService.NAME,
            TaggingService.DESCRIPTION,
            TaggingService.CATEGORYNAME
      };

      // With no sort field, results are ordered by the model key, so paging through skip and take
      // still follows a fixed order.
      List<SortCriterion> sortCriteria =
            orderBy(tagOptions.getSortField(), tagOptions.getSortOrder());

      QueryService queryService = _queryServiceFactory.getQueryService();
      QueryCommand.Builder query =
            queryService
                  .select(Arrays.asList(tagColumns))
                  .from(new String[] { TaggingService.TAG_TYPE })
                  .offset(tagOptions.getSkip()).limit(tagOptions.getTake())
                  .orderBy(sortCriteria)
                  .withTotalCount();

      // Search terms and column names are parallel lists, and index i of one pairs with index i of
      // the other. Each check below must add to both lists together, or terms get matched against
      // the wrong column.
      List<String> filterProperties = new ArrayList<String>();
      List<String> filterColumns = new ArrayList<String>();

      if (StringUtils.isNotEmpty(tagOptions.getNameFilter())) {
         filterProperties.add(tagOptions.getNameFilter());
         filterColumns.add(TaggingService.NAME);
      }

      if (StringUtils.isNotEmpty(tagOptions.getCategoryFilter())) {
         filterProperties.add(tagOptions.getCategoryFilter());
         filterColumns.add(TaggingService.CATEGORYNAME);
      }

      if (StringUtils.isNotEmpty(tagOptions.getDescFilter())) {
         filterProperties.add(tagOptions.getDescFilter());
         filterColumns.add(TaggingService.DESCRIPTION);
      }

      ResultSet resultSet = null;
      // Every column added above is a non-empty constant, so createFilter always returns a present
      // filter here and the get() call below never sees an absent value.
      if (filterColumns.size() > 0) {
         Optional<Filter> filter =
               createFilter(filterProperties, filterColumns);
         // The filtered path hands the built query to joinFilter, and the unfiltered path fetches
         // it directly. Both carry the same offset, limit, ordering and total-count request from
         // the builder.
         resultSet =
               complexQueryService.joinFilter(query.build(),
                     filter.get());
      } else {
         resultSet = query.fetch();
      }

      // Each item key is cast to ManagedObjectReference and each property value to String, so the
      // query must return these types for the selected columns.
      for (ResourceItem item : resultSet.getItems()) {
         String name = (String) item.get(TaggingService.NAME);
         String description = (String) item.get(TaggingService.DESCRIPTION);
         String categoryName =
               (String) item.get(TaggingService.CATEGORYNAME);
         tags.add(new Tag(name, description, categoryName,
               (ManagedObjectReference) item.getKey()));
      }

      TagItemResultSet result = new TagItemResultSet();
      // The total count comes from withTotalCount and covers all matches, not just the page. For
      // example, skip 20 and take 10 over 57 matches gives 10 items and a total of 57.
      result.totalMatchedObjectCount = resultSet.getTotalCount();
      result.summaryItemSpecs = tags;
      return result;
   }

   /** Creates a new tag based on the provided tag object by using the mutation service.
    * 
    * @param tag The tag object which contains information about the tag, which should be created. **/
   public void createTag(Tag tag) {
      TagCreateSpec tagCreateSpec = new TagCreateSpec();
      tagCreateSpec.tagName = tag.getName();
      tagCreateSpec.tagDescription = tag.getDescription();
      // The tag's resource object is used as the category reference for the new tag.
      tagCreateSpec.categoryMoRef = tag.getResourceObject();
      mutationService.add(tagCreateSpec);
   }

   public void deleteTag(String tagId) {
      // The reference is built from the VMODL tag type, the given id and the GLOBAL server GUID.
      // The id alone is not enough to address the tag.
      ManagedObjectReference moref = new ManagedObjectReference(TaggingService.VMODL_TAG_TYPE, tagId, TaggingService.VMODL_SERVER_GUID);
      // An empty TagCreateSpec is passed as the second argument to remove.
      mutationService.remove(moref, new TagCreateSpec());
   }

   /** Construct a list of {@link SortCriterion} for the current sort field and sort order.
    * 
    * @param field The sort field.
    * @param sortOrder The order criterion.
    * @return List of sort criteria containing the sort options. **/
   private List<SortCriterion> orderBy(String field, String sortOrder) {
      List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
      if (StringUtils.isNotEmpty(field)) {
         OrderingPropertySpec orderingPropSpec =
               new OrderingPropertySpec();
         orderingPropSpec.propertyNames = new String[] { field };
         SortCriterion.SortDirection sortDirection = null;
         // When a field is given, sortOrder must be non-null. Only the exact, case-sensitive value
         // "desc" sorts descending, and any other value sorts ascending.
         if (sortOrder.equals(TaggingService.SORT_DESC)) {
            orderingPropSpec.orderingType = SortType.DESCENDING;
            sortDirection = SortCriterion.SortDirection.DESCENDING;
         } else {
            orderingPropSpec.orderingType = SortType.ASCENDING;
            sortDirection = SortCriterion.SortDirection.ASCENDING;
         }

         SortCriterion sortCriterion = new SortCriterion(field, sortDirection, true);
         sortCriteria.add(sortCriterion);
      } else {
         // no sort field given: order by model key
         sortCriteria.add(new SortCriterion("@modelKey"));
      }
      return sortCriteria;
   }

   /** Creates a framework filter object. The filter uses case insensitive logic.
    * 
    * @param searchTerms Values of the input fields.
    * @param columns List of the fields to filter on.
    * @return The framework filter object, containing the provided filter data. **/
   private Optional<Filter> createFilter(List<String> searchTerms,
         List<String> columns) {
      List<PropertyPredicate> criteria = new ArrayList<PropertyPredicate>();

      // Empty input yields an absent filter instead of a filter with no predicates.
      if (searchTerms.size() == 0 || columns.size() == 0) {
         return Optional.absent();
      }

      for (int i = 0; i < columns.size(); i++) {
         // Empty column names are skipped without shifting indexes, so each remaining column keeps
         // its own search term.
         if (StringUtils.isNotEmpty(columns.get(i))) {
            PropertyPredicate criterion =
                  PropertyPredicate.containsIgnoreCase(columns.get(i), searchTerms.get(i));
            criteria.add(criterion);
         }
      }
      // If every column was skipped, no filter is returned rather than an empty one.
      if (criteria.isEmpty()) {
         return Optional.absent();
      } else {
         // The predicates are joined with AND, so an item must contain every given term in its
         // column. For example, name "web" and category "prod" match only tags whose name contains
         // "web" and whose category contains "prod", ignoring case.
         return Optional.of(new Filter(criteria, LogicalOperator.AND));
      }
   }
}
