/*
 * Converts tag category queries between the query spec model and data service properties.
 * DEFAULT_PROPERTIES and PROPERTY_MAPPING give the data service properties a request needs, and
 * toDsPredicates turns a filter into predicates. toTagCategoryInfo builds the result from one item
 * and sets optional fields only for the requested properties.
 */
package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.vsphere.model.TagCategoryInfo;
import com.vmware.vcf.query.vsphere.model.TagCategoryQuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

/**
 *
 * Utility class for tag category related operations
 */
@Slf4j
public final class TagCategoryQueryModelConverter {
   public static final String RESOURCE_TYPE = "com.vmware.cis.tagging.CategoryModel";
   public static final String NAME = "name";
   public static final String DESCRIPTION = "description";
   public static final String CARDINALITY = "cardinality";
   public static final String ASSOCIABLE_TYPES = "associableTypes";

   /**
    * name is always fetched because toTagCategoryInfo always sets it.
    */
   public static final List<String> DEFAULT_PROPERTIES = List.of(NAME);

   /**
    * Map.of gives an immutable map; ASSOCIATIONS needs both associableTypes and cardinality
    * because toTagCategoryInfo reads both.
    */
   public static final Map<TagCategoryQuerySpec.Property, List<String>> PROPERTY_MAPPING = Map.of(
         TagCategoryQuerySpec.Property.DESCRIPTION, List.of(DESCRIPTION),
         TagCategoryQuerySpec.Property.ASSOCIATIONS, List.of(ASSOCIABLE_TYPES, CARDINALITY)
   );

   /**
    * A null filter gives no predicates. A names list adds one predicate even when empty, since
    * only null is checked.
    */
   static Collection<QuerySpec.PropertyPredicate> toDsPredicates(TagCategoryQuerySpec.Filter filter) {
      if (filter == null) {
         return Collections.emptyList();
      }
      List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();
      if (Objects.nonNull(filter.getNames())) {
         predicates.add(QuerySpec.PropertyPredicate.iin(NAME, filter.getNames().stream().toList()));
      }
      return predicates;
   }

   public static TagCategoryInfo toTagCategoryInfo(ResultSet.ResultItem item,
         List<TagCategoryQuerySpec.Property> properties) {
      // The assert only runs with assertions enabled; otherwise a null list fails at forEach.
      assert properties != null;

      TagCategoryInfo.TagCategoryInfoBuilder tagCategoryInfoBuilder = TagCategoryInfo.builder()
            .id(item.getResourceId().getId())
            .name(item.get(NAME));
      // Properties other than DESCRIPTION and ASSOCIATIONS change nothing, and repeated properties
      // just set the same values again.
      properties.forEach(property -> {
         if (TagCategoryQuerySpec.Property.DESCRIPTION.equals(property)) {
            tagCategoryInfoBuilder.description(item.get(DESCRIPTION));
         }
         if (TagCategoryQuerySpec.Property.ASSOCIATIONS.equals(property)) {
            tagCategoryInfoBuilder.cardinality(item.get(CARDINALITY));
            tagCategoryInfoBuilder.associableTypes(item.get(ASSOCIABLE_TYPES));
         }
      });
      return tagCategoryInfoBuilder.build();
   }
}
