/*
 * Converts tag queries between the query spec model and data service properties.
 * DEFAULT_PROPERTIES and PROPERTY_MAPPING give the data service properties a request needs, and
 * toDsPredicates turns the name, category name and category id filters into predicates. toTagInfo
 * builds the result from one item, adding the description and the category only when requested.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.vsphere.model.TagInfo;
import com.vmware.vcf.query.vsphere.model.TagQuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

/**
 *
 * Utility class for tag related operations
 */
@Slf4j
public final class TagQueryModelConverter {
   public static final String RESOURCE_TYPE = "com.vmware.cis.tagging.TagModel";
   public static final String NAME = "name";
   public static final String DESCRIPTION = "description";
   public static final String CATEGORY_ID = "categoryId";
   public static final String CATEGORY_NAME = "categoryName";

   public static final List<String> DEFAULT_PROPERTIES = List.of(NAME);

   /**
    * CATEGORY needs both category id and name, which toCategoryInfo reads from the tag item
    * itself.
    */
   public static final Map<TagQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
         TagQuerySpec.Property.DESCRIPTION, List.of(DESCRIPTION),
         TagQuerySpec.Property.CATEGORY, List.of(CATEGORY_ID, CATEGORY_NAME)
   );

   /**
    * Each non-null filter list adds one predicate, even when empty. Names and category names use
    * iin and category ids use in, and a null filter gives none.
    */
   static Collection<QuerySpec.PropertyPredicate> toDsPredicates(TagQuerySpec.Filter filter) {
      if (filter == null) {
         return Collections.emptyList();
      }
      List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();
      if (Objects.nonNull(filter.getNames())) {
         predicates.add(QuerySpec.PropertyPredicate.iin(NAME, filter.getNames().stream().toList()));
      }
      if (Objects.nonNull(filter.getCategoryNames())) {
         predicates.add(QuerySpec.PropertyPredicate.iin(CATEGORY_NAME,
               filter.getCategoryNames().stream().toList()));
      }
      if (Objects.nonNull(filter.getCategoryIds())) {
         predicates.add(QuerySpec.PropertyPredicate.in(CATEGORY_ID,
               filter.getCategoryIds().stream().toList()));
      }
      return predicates;
   }

   public static TagInfo toTagInfo(ResultSet.ResultItem item,
         List<TagQuerySpec.Property> properties) {
      // The assert only runs with assertions enabled; otherwise a null list fails at forEach.
      assert properties != null;

      TagInfo.TagInfoBuilder tagInfoBuilder = TagInfo.builder()
            .id(item.getResourceId().getId())
            .name(item.get(NAME));
      // Properties other than DESCRIPTION and CATEGORY change nothing.
      properties.forEach(property -> {
         if (TagQuerySpec.Property.DESCRIPTION.equals(property)) {
            tagInfoBuilder.description(item.get(DESCRIPTION));
         }
         if (TagQuerySpec.Property.CATEGORY.equals(property)) {
            tagInfoBuilder.category(toCategoryInfo(item));
         }
      });
      return tagInfoBuilder.build();
   }

   /**
    * Builds the category from the tag item's own categoryId and categoryName properties, so these
    * must have been fetched, as the CATEGORY mapping requests.
    */
   public static TagInfo.CategoryInfo toCategoryInfo(ResultSet.ResultItem item) {
      return TagInfo.CategoryInfo.builder()
            .id(item.get(CATEGORY_ID))
            .name(item.get(CATEGORY_NAME))
            .build();
   }
}
