/*
 * Translates a query spec into one paged call to the NSX policy search API and maps the returned
 * structures into result items. executeQuery first validates the spec. It then builds a filter
 * string from the resource type, ids and predicates, and a field list from the requested property
 * plus the type's id field. The client future supplies a Query stub. The response's results become
 * items keyed by a resource id read from that id field, and its cursor becomes the result set's
 * marker for the next page.
 */
package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.nsx_policy.search.Query;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Nsx Search API data provider. This provides an interface to
 * fetch resources of the supported resource types from NSX.
 */
@Slf4j
@RequiredArgsConstructor
final class NsxSearchApiProvider implements DataProvider {
   private static final Logger dlog = new Dlogger(log);
   public static final String RESOURCE_TYPE = "PolicyHostTransportNodeProfile";
   public static final String COMPUTE_MANAGER_TYPE = "ComputeManager";
   public static final String COMPUTE_COLLECTION_TYPE = "ComputeCollection";
   public static final String HOST_TRANSPORT_NODE_COLLECTION_TYPE = "HostTransportNodeCollection";
   public static final String POLICY_UPLINK_PROFILE_TYPE = "PolicyUplinkHostSwitchProfile";
   public static final String POLICY_TRASPORT_ZONE_TYPE = "PolicyTransportZone";
   public static final String ID = "id";
   @NonNull
   private final NsxProviderConfig nsxProviderConfig;

   private static final List<String> convertToNsxProperties(String input) {
      return PropertyConverter.convertToNsxProperties(input);
   }

   // Resource types supported by the NSX search provider.
   static List<String> getResourceTypes() {
      // Also used by NsxDataProvider to route by type and by validateQuery to reject any other
      // type.
      return List.of(RESOURCE_TYPE, COMPUTE_MANAGER_TYPE, COMPUTE_COLLECTION_TYPE,
              HOST_TRANSPORT_NODE_COLLECTION_TYPE, POLICY_UPLINK_PROFILE_TYPE,
              POLICY_TRASPORT_ZONE_TYPE);
   }

   private static String getPropertyFilter(QuerySpec.PropertyPredicate predicate) {
      // Builds one clause per predicate: equals gives name:"value", while in gives an OR group.
      // For example, property name with list a and b becomes (name:"a" OR name:"b") with a leading
      // space.
      if (predicate.getComparisonOperator() == QuerySpec.PropertyPredicate.ComparisonOperator.equals) {
         return String.format("%s:\"%s\"", predicate.getProperty(),
                 escapeQuoted(String.valueOf(predicate.getComparableValue())));
      } else if (predicate.getComparisonOperator() == QuerySpec.PropertyPredicate.ComparisonOperator.in) {
         return predicate.getComparableList().stream()
                 .map(o -> String.format("%s:\"%s\"", predicate.getProperty(), escapeQuoted(o.toString())))
                 .collect(Collectors.joining(" OR ", " (", ")"));
      } else {
         assert false;
      }
      return "";
   }

   // Escapes backslashes and double quotes so the value stays inside its quoted phrase.
   private static String escapeQuoted(String value) {
      // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
      // not doubled again; for example a"b becomes a\"b.
      return value.replace("\\", "\\\\").replace("\"", "\\\"");
   }

   private static String createSearchFilter(QuerySpec spec) {
      StringBuilder result = new StringBuilder("resource_type:" + spec.getResourceType());
      final var ids = spec.getIds();
      if (!ids.isEmpty()) {
         // Ids are deduplicated and joined with OR. ComputeCollection matches on external_id and
         // other types on id, so ComputeCollection with ids a and b appends AND ( external_id:a OR
         // external_id:b ).
         String idPart = ids.stream()
                 .map(ResourceId::getId)
                 .distinct()
                 .map(id -> (COMPUTE_COLLECTION_TYPE.equals(spec.getResourceType()) ? "external_id" : ID) + ":" + id)
                 .collect(Collectors.joining(" OR ", " AND ( ", " )"));
         result.append(idPart);
      }
      if (!spec.getPredicates().isEmpty()) {
         // Each predicate clause is joined to the filter with AND, so predicates narrow the type
         // and id match rather than widen it.
         String predicatePart = spec.getPredicates().stream()
                 .map(predicate -> getPropertyFilter(predicate))
                 .collect(Collectors.joining(" AND ", " AND ", " "));
         result.append(predicatePart);
      }
      return result.toString();
   }

   /**
    * {@inheritDoc}
    *
    * @param querySpec
    */
   @Override
   public CompletableFuture<ResultSet> executeQuery(final QuerySpec querySpec) {
      validateQuery(querySpec);
      // Built from the requested properties, which validateQuery has limited to exactly one, and
      // shared by every result item.
      final var propertyIndex = new PropertyIndex(querySpec.getProperties());
      String filter = createSearchFilter(querySpec);
      // Field names are joined with commas into the single includedFields argument of the search
      // call.
      String fields = String.join(",",
              toNsxSearchProperties(querySpec.getProperties(), querySpec.getResourceType()));

      CommonLogging.logRequestToEndpoint(log, nsxProviderConfig.getDataSourceName(),
              String.format("Query Nsx Filter: {%s} Fields: {%s}", filter, fields));
      var queryFuture = nsxProviderConfig.getNsxClientFutureSupplier()
              .get()
              .thenApply(vmwareClient -> vmwareClient.createStub(Query.class));
      // The limit becomes the page size, and a non-null marker is passed as the cursor, so paging
      // moves by cursor instead of by offset.
      return queryFuture.thenCompose(
                      queryApi -> queryApi.list(filter).includedFields(fields)
                              .pageSize((long) querySpec.getLimit())
                              .cursor(querySpec.getMarker() != null ? querySpec.getMarker().toString() : null)
                              .invoke())
              .thenApply(searchResponse -> {
                 CommonLogging.logResponseFromEndpoint(log, nsxProviderConfig.getDataSourceName(), searchResponse);
                 // The whole converted structure goes in as the item's single value, matching the
                 // one combined property.
                 final var items = searchResponse.getResults().stream()
                         .map(struct -> new ResultSet.ResultItem(getResourceId(struct, querySpec.getResourceType()),
                                 List.of(getValues(struct)), propertyIndex))
                         .toList();
                 // The total count is copied only when the spec asks for it; otherwise it stays
                 // null.
                 return ResultSet.builder().items(items)
                         .marker(searchResponse.getCursor())
                         .totalCount(querySpec.isReturnTotalCount() ? searchResponse.getResultCount() : null)
                         .build();
              }).toCompletableFuture();
   }

   private Collection<String> toNsxSearchProperties(Collection<String> properties, String resourceType) {
      // The id field is appended so that the response carries it for getResourceId. The
      // LinkedHashSet keeps first-seen order and drops a repeat if the converted names already
      // include that field.
      return Stream.concat(properties.stream()
                      .flatMap(property -> convertToNsxProperties(property).stream()), Stream.of(getId(resourceType)))
              .collect(Collectors.toCollection(LinkedHashSet::new));
   }

   private ResourceId getResourceId(Structure struct, String resourceType) {
      String idField = getId(resourceType);
      // Reads the type's id field from the raw structure; toNsxSearchProperties adds that field to
      // every request.
      String id = struct._getDataValue().getField(idField).toString();
      return nsxProviderConfig.getResourceId(id);
   }

   private String getId(String resourceType) {
      String s;
      switch (resourceType) {
         case COMPUTE_COLLECTION_TYPE:
            s = "external_id";
            break;
         default:
            s = ID;
            break;
      }
      return s;
   }

   private Object getValues(Structure struct) {
      // ValueConverter walks the structure's raw data value and returns the converted result used
      // as the item's value.
      var visitor = new ValueConverter();
      return visitor.getResult(struct._getDataValue());
   }

   private void validateQuery(QuerySpec query) {
      if (!getResourceTypes().contains(query.getResourceType())) {
         throw new IllegalArgumentException(String.format("Invalid resourceType '%s'. The supported resourceTypes are: '%s'", query.getResourceType(), getResourceTypes()));
      }
      // Exactly one property is accepted; zero or several are rejected before any request is made.
      if (query.getProperties().size() != 1) {
         throw new IllegalArgumentException(String.format("Invalid poperties size '%s'.  Nsx search provider " +
                 "supports only single combined propery", query.getProperties().size()));
      }
      if (!query.getPredicates().isEmpty()) {
         query.getPredicates().stream().forEach(p -> {
            // Only equals and in are accepted, the two forms getPropertyFilter can render.
            if (p.getComparisonOperator() != QuerySpec.PropertyPredicate.ComparisonOperator.equals &&
                    p.getComparisonOperator() != QuerySpec.PropertyPredicate.ComparisonOperator.in) {
               throw new IllegalArgumentException("Invalid comparison operator '" +
                       p.getComparisonOperator() + "'.");
            }
         });
      }
      // Sort and offset are rejected because the search call pages only by cursor and page size.
      if (query.getSortCriterion() != null) {
         throw new UnsupportedOperationException("Invalid use of query sort criterion.");
      }
      if (query.getOffset() != 0) {
         throw new UnsupportedOperationException("Invalid use of query offset.");
      }
   }
}
