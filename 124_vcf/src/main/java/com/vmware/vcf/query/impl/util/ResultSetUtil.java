package com.vmware.vcf.query.impl.util;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.query.api.ResultSet.ResultItem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.NonNull;

/**
 * Static helpers for reading result set items keyed by their resource id.
 */
public final class ResultSetUtil {

  /**
   * Builds a resource id from the parent id and the value of the given managed object reference,
   * by way of the parent's of method.
   */
  public static BiFunction<ResourceId, ManagedObjectReference, ResourceId> MOREF_TO_RESOURCE_ID =
      (resourceId, moref) -> resourceId.of(moref.getValue());

  /**
   * Throws IllegalStateException if two items share a resource id, since Collectors.toMap rejects
   * duplicate keys.
   */
  public static Map<ResourceId, ResultItem> mapByResourceId(@NonNull List<ResultItem> items) {
    return items.stream().collect(Collectors.toMap(ResultItem::getResourceId, Function.identity()));
  }

  public static List<ResourceId> getResourceIds(@NonNull List<ResultItem> items) {
    return items.stream().map(ResultItem::getResourceId).toList();
  }

  /**
   * The cast is unchecked, so a wrong T only fails where the caller uses an element.
   */
  public static <T> List<T> get(@NonNull List<ResultItem> items, @NonNull String property) {
    return items.stream().map(i -> (T) i.get(property)).toList();
  }

  /**
   * For each item in the given result set, iterate through array property items and extract
   * resource id using idMapper function.
   *
   * @param items         Result set list of items
   * @param arrayProperty Name of property which has a list of values which can be converted into
   *                      Resource Ids
   * @param idMapper      Function which creates a Resource Id from given parent Resource Id and
   *                      array property value
   * @return List of Resource Ids extracted from all items in the array property
   */
  public static <T> List<ResourceId> flatGetResourceIds(
      @NonNull List<ResultItem> items,
      @NonNull String arrayProperty,
      @NonNull BiFunction<ResourceId, T, ResourceId> idMapper) {
    // A LinkedHashSet drops duplicate ids that several items produce, while keeping first-seen
    // order.
    Set<ResourceId> result = new LinkedHashSet<>();
    for (var item : items) {
      List<T> values = item.get(arrayProperty);
      // Items without the property contribute nothing and are not an error.
      if (values == null) {
        continue;
      }
      for (var value : values) {
        ResourceId id = idMapper.apply(item.getResourceId(), value);
        result.add(id);
      }
    }
    return new ArrayList<>(result);
  }

  public static void forEachItem(
      @NonNull List<ResultItem> items, @NonNull BiConsumer<ResourceId, ResultItem> consumer) {
    for (var item : items) {
      ResourceId id = item.getResourceId();
      consumer.accept(id, item);
    }
  }

  /**
   * For each resource id and property value items iterate property value items.
   *
   * @param items              Result set list of items
   * @param collectionProperty Name of property which has a list of values
   * @param consumer           Function which is used on each item and array property items
   */
  public static <T> void flatForEachPropertyValue(
      @NonNull List<ResultItem> items,
      final @NonNull String collectionProperty,
      @NonNull BiConsumer<ResourceId, T> consumer) {
    // Unlike flatGetResourceIds, this does not remove duplicates, so the consumer may see the same
    // pair more than once.
    forEachItem(
        items,
        (id, item) -> {
          Collection<T> values = item.get(collectionProperty);
          if (values == null) {
            return;
          }
          values.forEach(v -> consumer.accept(id, v));
        });
  }
}
