package com.vmware.vcf.query.vsphere.util;

import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.nsx.ValueHelper;
import com.vmware.vcf.query.vsphere.model.TncInfo;
import com.vmware.vcf.query.vsphere.model.TncQuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Static helpers that turn transport node collection query specs into data source properties and
 * predicates, and turn result items back into TncInfo models.
 */
public class TncQueryModelConverter {

  /**
   * VCDB resource type for looking up group of transport nodes.
   */
  public static final String RESOURCE_TYPE_HOST_TNC = "HostTransportNodeCollection";

  private static final String TRANSPORT_NODE_COLLECTION_ID = "id";

  private static final String TRANSPORT_NODE_RESOURCE_TYPE = "resource_type";

  private static final String COMPUTE_COLLECTION_ID =
      "compute_collection_id";

  private static final String TRANSPORT_NODE_PROFILE_ID =
      "transport_node_profile_id";

  /**
   * Default properties included in the data source query for querying
   * transport node collections.
   */
  public static final List<String> DEFAULT_PROPERTIES = List.of(
      COMPUTE_COLLECTION_ID,
      TRANSPORT_NODE_PROFILE_ID,
      TRANSPORT_NODE_RESOURCE_TYPE
  );

  /**
   * Convert a set of {@link TncQuerySpec.Property} to a data source
   * property.
   *
   * @param properties
   *   a set of {@link TncQuerySpec.Property} to convert.
   * @return
   *   a data source property for the properties.
   */
  public static String toDsProperties(
      final Collection<TncQuerySpec.Property> properties) {

    // TNC_INFO is the only supported property; any collection without it, including an empty one,
    // is rejected.
    if (properties.contains(TncQuerySpec.Property.TNC_INFO)) {
      // For the default properties this yields
      // "(compute_collection_id,transport_node_profile_id,resource_type)", which is also the key
      // getTncInfos reads results by.
      return DEFAULT_PROPERTIES.stream()
          .collect(Collectors.joining(",", "(", ")"));
    } else {
      throw new IllegalArgumentException(
          "Unsupported properties: " + properties);
    }
  }

  /**
   * Convert a list of compute collection IDs into a collection of property
   * predicates that can be used in a data source query.
   *
   * @param ids a list of compute collection ID to convert.
   * @return a set of {@link QuerySpec.PropertyPredicate} of
   * transport node collections.
   */
  public static Collection<QuerySpec.PropertyPredicate> toDsPredicates(
      final List<String> ids) {
    // An empty ID list adds no predicate at all, so the query is not narrowed to zero collections.
    if (ids.isEmpty()) {
      return Collections.emptyList();
    }

    List<QuerySpec.PropertyPredicate> predicates = new ArrayList<>();

    predicates.add(QuerySpec.PropertyPredicate.in(
        COMPUTE_COLLECTION_ID, ids));

    return predicates;
  }

  /**
   * Extract {@link TncInfo}s from the result items obtained by
   * querying the vCenter data source with
   * {@link #RESOURCE_TYPE_HOST_TNC}.
   *
   * @param items result items obtained by querying the vCenter
   *              data source.
   * @return a list of {@link TncInfo} from the query result.
   */
  public static List<TncInfo> getTncInfos(
      final List<ResultSet.ResultItem> items) {
    // Empty input gives null, not an empty list, so callers must check for null.
    if (items.isEmpty()) {
      return null;
    }

    // This must be the same string toDsProperties builds, because each result item is keyed by the
    // property string used in the query.
    final String dsProperties = TncQueryModelConverter.DEFAULT_PROPERTIES
        .stream().collect(Collectors.joining(",", "(", ")"));

    return items.stream().map(
        item -> {
          // The id field is read from the result even though it is not listed in
          // DEFAULT_PROPERTIES.
          var valueHelper = (ValueHelper) item.get(dsProperties);
          return TncInfo.builder()
              .id(valueHelper.getStringProperty(TRANSPORT_NODE_COLLECTION_ID))
              .resourceType(
                  valueHelper.getStringProperty(TRANSPORT_NODE_RESOURCE_TYPE))
              .computeCollectionId(valueHelper.getStringProperty(COMPUTE_COLLECTION_ID))
              .transportNodeProfileId(valueHelper.getStringProperty(TRANSPORT_NODE_PROFILE_ID))
              .build();
        }
    ).toList();
  }
}
