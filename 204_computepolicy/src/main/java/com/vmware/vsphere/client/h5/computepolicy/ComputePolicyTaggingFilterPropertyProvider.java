/*
 * Answers the create-policy dialog's category and tag pickers. getAssignableCategories finds tag
 * categories that can be attached to a given entity type, optionally narrowed by a name substring.
 * getTagsInCategory lists the tags of one category, narrowed the same way. Both build their query
 * through requestProperties, which selects the model key and name, returns at most ten rows
 * ordered by name, and both turn each non-null row into a small model object.
 */
package com.vmware.vsphere.client.h5.computepolicy;

import com.vmware.cis.data.api.ComplexQueryService;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.api.QueryCommand.Builder;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.annotation.ModelMetadata;
import com.vmware.vise.data.query.internal.PropertyProviderBean;
import com.vmware.vise.util.Optional;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyFilterCategoryModel;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyFilterCategoryParam;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyFilterTagsModel;
import com.vmware.vsphere.client.h5.computepolicy.model.ComputePolicyFilterTagsParam;

import java.util.ArrayList;
import java.util.List;

public class ComputePolicyTaggingFilterPropertyProvider implements PropertyProviderBean {

   private final QueryService _queryService;
   /**
    * Used only to apply the category name filter on top of the category query.
    */
   private final ComplexQueryService _complexQueryService;

   public ComputePolicyTaggingFilterPropertyProvider(QueryServiceFactory queryServiceFactory,
         ComplexQueryService complexQueryService) {
      _queryService = queryServiceFactory.getQueryService();
      _complexQueryService = complexQueryService;
   }

   @ModelMetadata(type = "inventoryservice:InventoryServiceCategory", propertyNamespace = "createPolicyDialog", property = "assignableCategories")
   public ComputePolicyFilterCategoryModel[] getAssignableCategories(
         ManagedObjectReference categoryMor, ComputePolicyFilterCategoryParam param) {
      List<PropertyPredicate> entityPredicatesList = new ArrayList<>();

      // Combined with OR below, these match categories that allow all entity types or whose
      // associable type names include param.assignableType.
      entityPredicatesList.add(new PropertyPredicate("associableWithAllEntityTypes",
            ComparisonOperator.EQUAL, true));
      entityPredicatesList.add(new PropertyPredicate("associableEntityTypeName",
            PropertyPredicate.ArrayOperator.ANY, ComparisonOperator.EQUAL,
            param.assignableType));

      List<PropertyPredicate> namePredicateList = null;
      if (param.categoryNameSubstring != null && !param.categoryNameSubstring.isEmpty()) {
         namePredicateList = new ArrayList<>();
         // Wraps the substring in wildcards for the LIKE match, so "prod" becomes "*prod*".
         String categoryNamePattern = String.format("*%s*", param.categoryNameSubstring);
         namePredicateList.add(new PropertyPredicate("name", ComparisonOperator.LIKE,
               categoryNamePattern, true));
      }

      // The name predicate stays out of this OR list because adding it here would also match
      // categories that fit the name but cannot be assigned to the type.
      Builder requestProperties = requestProperties("inventoryservice:InventoryServiceCategory",
            LogicalOperator.OR, entityPredicatesList);

      ResultSet resultSet;
      if (namePredicateList != null) {
         Optional<Filter> nameFilter = Optional.of(new Filter(namePredicateList));
         // The name filter is joined onto the built, unfetched query, so the entity type
         // conditions and the name condition must both hold.
         resultSet = _complexQueryService.joinFilter(requestProperties.build(), nameFilter.get());

      } else {
         // With no substring, the OR query is run as it is.
         resultSet = requestProperties.fetch();
      }

      List<ComputePolicyFilterCategoryModel> categoriesModelsList = new ArrayList<>(resultSet
            .getItems().size());

      for (ResourceItem resourceItem : resultSet.getItems()) {
         // Null rows are skipped so that no model is created with empty fields.
         if (null == resourceItem) {
            continue;
         }
         ComputePolicyFilterCategoryModel catModel = new ComputePolicyFilterCategoryModel();
         catModel.categoryName = (String) resourceItem.get("name");
         // The model key is cast to a ManagedObjectReference, which serves as the category id the
         // UI later sends back as param.categoryId.
         catModel.categoryId = (ManagedObjectReference) resourceItem.get("@modelKey");
         categoriesModelsList.add(catModel);
      }
      // No matching rows give an empty array, not null.
      return categoriesModelsList.toArray(new ComputePolicyFilterCategoryModel[0]);
   }

   @ModelMetadata(type = "inventoryservice:InventoryServiceTag", propertyNamespace = "createPolicyDialog", property = "tagsFromCategory")
   public ComputePolicyFilterTagsModel[] getTagsInCategory(ManagedObjectReference tagMor,
         ComputePolicyFilterTagsParam param) {
      List<PropertyPredicate> predicatesList = new ArrayList<>();
      // Tags are limited to the chosen category. Under AND, an optional name predicate can only
      // narrow this further.
      predicatesList.add(new PropertyPredicate("category", ComparisonOperator.EQUAL,
            param.categoryId));

      if (param.tagNameSubstring != null && !param.tagNameSubstring.isEmpty()) {
         String tagNamePattern = String.format("*%s*", param.tagNameSubstring);
         predicatesList.add(new PropertyPredicate("name", ComparisonOperator.LIKE, tagNamePattern,
               true));
      }

      ResultSet resultSet = requestProperties("inventoryservice:InventoryServiceTag",
            LogicalOperator.AND, predicatesList).fetch();

      List<ComputePolicyFilterTagsModel> tagsModelsList = new ArrayList<>(resultSet.getItems()
            .size());

      for (ResourceItem resourceItem : resultSet.getItems()) {
         if (null == resourceItem) {
            continue;
         }
         ComputePolicyFilterTagsModel tagModel = new ComputePolicyFilterTagsModel();
         tagModel.tagName = (String) resourceItem.get("name");
         tagModel.tagMor = (ManagedObjectReference) resourceItem.get("@modelKey");
         tagsModelsList.add(tagModel);
      }
      return tagsModelsList.toArray(new ComputePolicyFilterTagsModel[0]);
   }

   /**
    * Returns the builder without fetching, so a caller can either fetch it directly or build it
    * and join an extra filter. The limit of 10 caps every picker result at ten names, sorted
    * ascending.
    */
   private Builder requestProperties(String model, LogicalOperator operator,
         List<PropertyPredicate> predicatesList) {

      return _queryService
            .select(new String[] { "@modelKey", "name" })
            .from(new String[] { model })
            .where(operator, predicatesList)
            .limit(10)
            .orderBy("name", SortCriterion.SortDirection.ASCENDING, true);

   }

}
