/*
 * Serves queries for the VirtualNic resource type by rewriting them into HostSystem queries
 * against a wrapped provider and reshaping each host's vnic entries into one result item per vnic.
 * executeQuery validates the query and, when it filters by key or type, first resolves which vnic
 * keys qualify, mapped to their nic types. It then reads host vnic data in pages of eight hosts
 * sorted by host id, adding further pages until the vnic count reaches the query limit, and stores
 * the next host query as the result marker. When types are selected but not filtered, a second
 * host query reads the netConfig type tuples for the vnic keys found. Both results are then
 * merged, and each vnic gets the resource id "vnic key:host id".
 */
package com.vmware.vcf.query.impl.provider.vnic;

import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.DataSourceVersion;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public final class VirtualNicDataProvider implements DataProvider {
   private static final Logger dlog = new Dlogger(log);

   /**
    * Only queries with this resource type are accepted; validateQuery rejects any other.
    */
   public static final String RESOURCE_TYPE_VIRTUAL_NIC = "VirtualNic";
   private static final String RESOURCE_TYPE_HOST_SYSTEM = "HostSystem";

   /**
    * Filled with a vnic selector, "*" or a quoted key, and a comma-separated list of vnic-relative
    * paths, giving one host property path per selector.
    */
   private static final String VIRTUAL_NIC_PREFIX = "config/network/vnic[%s]/(%s)";

   private static final String PROP_KEY = "key";
   private static final String PROP_DEVICE = "device";
   private static final String PROP_TYPES = "types";
   private static final String PROP_HOST_ID = "@modelKey";
   private static final String PROP_PORTGROUP_KEY = "spec/distributedVirtualPort/portgroupKey";
   private static final String PROP_IP = "spec/ip/ipAddress";
   private static final String PROP_SUBNET = "spec/ip/subnetMask";
   private static final String PROP_IP_STACK = "spec/netStackInstanceKey";
   /**
    * Reads each netConfig entry of a host as a tuple pairing a nic type with the list of vnic keys
    * selected for it.
    */
   private static final String PROP_NIC_TYPE_TUPLE = "config/virtualNicManagerInfo/netConfig[*]/(nicType,selectedVnic)";
   private static final String PROP_NIC_KEY = "config/virtualNicManagerInfo/netConfig[*]/selectedVnic";
   private static final String PROP_NIC_TYPE = "config/virtualNicManagerInfo/netConfig[*]/nicType";

   /**
    * Number of hosts fetched per host query, and the step by which the offset advances between
    * host pages.
    */
   private static final int HOSTS_BATCH_SIZE = 8;

   /**
    * Maps each selectable vnic property name to the path it has inside one vnic entry of a host.
    * hostId and types are special-cased in toVnicResultSet rather than read from that entry.
    */
   private static final Map<String, String> SELECT_PROPERTIES = new HashMap<>();
   /**
    * Maps each allowed predicate property to the host property it is renamed to; cluster and dvs
    * pass through under the same name.
    */
   private static final Map<String, String> FILTER_PROPERTIES;
   /**
    * Vnic-relative property names, used only in the error text for an unsupported selected
    * property.
    */
   public static final List<String> PROPERTIES;

   /**
    * The provider that runs the rewritten HostSystem queries; every host query of this class goes
    * through it.
    */
   @NonNull
   private final DataProvider provider;

   static {
      SELECT_PROPERTIES.put(PROP_KEY, PROP_KEY);
      SELECT_PROPERTIES.put(PROP_TYPES, PROP_TYPES);
      SELECT_PROPERTIES.put("name", PROP_DEVICE);
      SELECT_PROPERTIES.put("hostId", PROP_HOST_ID);
      SELECT_PROPERTIES.put("portgroupKey", PROP_PORTGROUP_KEY);
      SELECT_PROPERTIES.put("ip", PROP_IP);
      SELECT_PROPERTIES.put("subnet", PROP_SUBNET);
      SELECT_PROPERTIES.put("ipStack", PROP_IP_STACK);

      FILTER_PROPERTIES = new HashMap<>();
      FILTER_PROPERTIES.put("cluster", "cluster");
      FILTER_PROPERTIES.put("hostId", PROP_HOST_ID);
      FILTER_PROPERTIES.put("dvs", "dvs");
      FILTER_PROPERTIES.put(PROP_KEY, "config/network/vnic[*]/key");
      FILTER_PROPERTIES.put(PROP_TYPES, PROP_NIC_TYPE);
      FILTER_PROPERTIES.put("ip", "config/network/vnic[*]/spec/ip/ipAddress");

      PROPERTIES = List.of(
            PROP_KEY,
            PROP_TYPES,
            PROP_DEVICE,
            PROP_HOST_ID,
            PROP_PORTGROUP_KEY,
            PROP_IP,
            PROP_SUBNET,
            PROP_IP_STACK);
   }

   /**
    * Chooses the host provider once: a vCenter version string starting with "8" wraps the given
    * provider in ClientSideFiltering, and any other version uses it directly.
    */
   public VirtualNicDataProvider(@NonNull DataProvider provider, DataSourceVersion.VcenterVersion vcVersion) {
      if (vcVersion.getVersion().startsWith("8")) {
         this.provider = new ClientSideFiltering(provider);
      } else {
         this.provider = provider;
      }
   }

   /**
    * Validation runs before any future is created, so an invalid query throws at once instead of
    * returning a failed future.
    */
   @Override
   public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
      validateQuery(query);

      return getVirtualNicTypesByVnicFromQuery(query)
            .thenCompose(virtualNicTypesByVnic -> getVirtualNicsResultSet(virtualNicTypesByVnic, query));
   }

   /**
    * Builds and runs the paged host query for the vnics, then attaches nic types and converts host
    * items into vnic items. vnicTypesByKey is empty when the query has neither a key nor a types
    * filter, which makes the host query read every vnic through the "*" path.
    */
   private CompletableFuture<ResultSet> getVirtualNicsResultSet(
         Map<String, Collection<String>> vnicTypesByKey, QuerySpec query) {
      Collection<String> predicateProperties = query.getPredicates().stream()
            .map(QuerySpec.PropertyPredicate::getProperty)
            .toList();
      boolean filterByType = predicateProperties.contains(PROP_TYPES);
      // A types filter that matched no vnic leaves nothing to read, so an empty result is returned
      // without any host query.
      if (filterByType && vnicTypesByKey.isEmpty()) {
         return CompletableFuture.completedFuture(ResultSet.emptyResult(query.isReturnTotalCount()));
      }

      boolean selectType = query.getProperties().contains(PROP_TYPES);

      // The ip value has to be present in each vnic tuple so that filterTuplesByIp can compare it,
      // even when the caller did not select ip.
      boolean filterByIp = predicateProperties.contains("ip");

      List<String> vnicPropertiesWithIp = new ArrayList<>(query.getProperties());
      if (filterByIp) {
         vnicPropertiesWithIp.add("ip");
      }
      // The vnic key is always fetched, since resource ids and type lookup depend on it.
      if (!vnicPropertiesWithIp.contains(PROP_KEY)) {
         vnicPropertiesWithIp.add(PROP_KEY);
      }

      // One host property path per prefetched vnic key, or a single "*" path when no keys were
      // prefetched.
      List<String> hostProperties = toHostProperties(vnicPropertiesWithIp, vnicTypesByKey.keySet().stream().toList());

      // A marker, when present, is the next-page host query that resultSetWithMarker stored in an
      // earlier result.
      assert query.getMarker() == null || query.getMarker() instanceof QuerySpec;
      // A first call builds the host query from the vnic query, renaming predicates and sorting by
      // host id so pages keep a stable order. A follow-up call resumes from the stored query,
      // while hostProperties is still rebuilt from the current query and used to read the tuples.
      QuerySpec modifiedQuery = query.getMarker() == null
            ? query.toBuilder()
                  .predicates(toHostPredicates(query.getPredicates()))
                  .resourceType(RESOURCE_TYPE_HOST_SYSTEM)
                  .sortCriterion(QuerySpec.SortCriterion.asc(PROP_HOST_ID))
                  .properties(hostProperties)
                  .limit(HOSTS_BATCH_SIZE)
                  .build()
            : (QuerySpec) query.getMarker();

      dlog.debug("Query for virtual nics with keys: {}, with final query: {}", vnicTypesByKey.keySet(), modifiedQuery);

      CompletableFuture<ResultSet> resultFuture = provider.executeQuery(modifiedQuery)
            .thenCompose(rs -> fillUpPage(rs, modifiedQuery, query));
      // Waits for the filled host page, because a lookup of types by key needs the vnic keys that
      // page contains.
      CompletableFuture<Map<String, Collection<String>>> vnicTypesByVnicFuture =
            resultFuture.thenCompose(r -> getVirtualNicTypesByVnicFromResult(
                  r, vnicTypesByKey, filterByType, selectType, query, hostProperties));

      // Combines the filled host page and the type map into the vnic result; the host result is
      // shared by both stages.
      return resultFuture.thenCombine(
            vnicTypesByVnicFuture, (r, v) -> toVnicResultSet(r, v, query, hostProperties));
   }

   /**
    * Fetches further host pages until the last host is reached or the collected vnics reach the
    * vnic query's limit, recursing once per extra page. Items of a newly fetched page are placed
    * before the items already collected, and the merged set takes the new page's other fields.
    */
   private CompletableFuture<ResultSet> fillUpPage(ResultSet resultSet, QuerySpec hostQuery, QuerySpec vnicsQuery) {
      List<ResultSet.ResultItem> currentItems = resultSet.getItems();

      // Last host page reached, nothing more to fetch
      if (hostQuery.getOffset() + hostQuery.getLimit() >= resultSet.getTotalCount()) {
         return CompletableFuture.completedFuture(resultSet);
      }

      // Example with the batch limit of 8 and 20 hosts in total: offsets 0 and 8 each lead to a
      // next page, and at offset 16 the sum 24 reaches 20, so paging stops.
      QuerySpec nextPageQuery = hostQuery.toBuilder()
            .offset(hostQuery.getOffset() + HOSTS_BATCH_SIZE)
            .build();

      // The key-filter check compares against "key", the same name as PROP_KEY, and selects how
      // exceedsThreshold counts vnics per host item.
      if (exceedsThreshold(currentItems, vnicsQuery.getLimit(),
            vnicsQuery.getPredicates().stream()
                  .map(QuerySpec.PropertyPredicate::getProperty)
                  .anyMatch(prop -> prop.equals("key")))) {
         // Enough vnics are collected for one page, so the rest is deferred: the next host query
         // becomes the marker for the caller's following call.
         return CompletableFuture.completedFuture(resultSetWithMarker(resultSet, nextPageQuery));
      }

      return provider.executeQuery(nextPageQuery).thenCompose(nextResultSet -> {
         List<ResultSet.ResultItem> combinedItems = new ArrayList<>(nextResultSet.getItems());
         combinedItems.addAll(resultSet.getItems());
         ResultSet merged = nextResultSet.toBuilder()
               .items(combinedItems)
               .build();
         return fillUpPage(merged, nextPageQuery, vnicsQuery);
      });
   }

   /**
    * Sets the marker only while the next offset still points at an existing host, so a result with
    * no further hosts carries no marker.
    */
   private ResultSet resultSetWithMarker(ResultSet resultSet, QuerySpec querySpec) {
      if (querySpec.getOffset() < resultSet.getTotalCount()) {
         return resultSet.toBuilder()
               .marker(querySpec)
               .build();
      }
      return resultSet;
   }

   /**
    * Counts vnics host by host and stops at the first host where the running total reaches the
    * threshold. Example: with a threshold of 10 and hosts holding 4, 3 and 5 vnics, the totals run
    * 4, 7, 12, so it returns true at the third host. The count is taken before the ip filter is
    * applied.
    */
   private boolean exceedsThreshold(
         List<ResultSet.ResultItem> resultItems, int itemsThreshold, boolean hasPropertyKey) {
      int pageSize = 0;
      for (ResultSet.ResultItem hostItem : resultItems) {
         assert !hostItem.getPropertyValues().isEmpty();
         // With a key filter each host property is one keyed vnic path, so each property value
         // counts as one vnic.
         if (hasPropertyKey) {
            pageSize += hostItem.getPropertyValues().size();
         } else {
            // Without a key filter the single "*" property holds a collection of all the host's
            // vnic tuples, and its size is the vnic count.
            assert hostItem.getPropertyValues().size() == 1;
            pageSize += ((Collection<?>) hostItem.getPropertyValues().get(0)).size();
         }
         if (pageSize >= itemsThreshold) {
            return true;
         }
      }
      return false;
   }

   /**
    * Resolves the vnic keys a query is limited to, mapped to their nic types, before any host page
    * is read. A key filter is answered from the predicate values alone, each with an empty type
    * list; a types filter runs a netConfig host query.
    */
   @SuppressWarnings("unchecked")
   private CompletableFuture<Map<String, Collection<String>>> getVirtualNicTypesByVnicFromQuery(QuerySpec query) {
      dlog.debug("Executing a query to fetch virtual nics keys and types based on the vnic query {}", query);
      Collection<QuerySpec.PropertyPredicate> queryPredicates = query.getPredicates();
      Collection<String> predicateProperties = queryPredicates.stream()
            .map(QuerySpec.PropertyPredicate::getProperty)
            .toList();

      boolean filterByKey = predicateProperties.contains(PROP_KEY);
      boolean filterByType = predicateProperties.contains(PROP_TYPES);
      // The empty map returned here later makes toHostProperties use the "*" path.
      if (!filterByKey && !filterByType) {
         // no filtering by vnic keys or types, will need to query details for each vnic
         return CompletableFuture.completedFuture(Collections.emptyMap());
      }

      Collection<?> vnicKeysFromQuery = null;
      if (filterByKey) {
         vnicKeysFromQuery =
               queryPredicates.stream()
                     .filter(p -> p.getProperty().equals(PROP_KEY))
                     .findFirst()
                     .get()
                     .getComparableList();
         // A LinkedHashMap keeps the keys in predicate order, which fixes the order of the host
         // property paths built from them.
         Map<String, Collection<String>> vnicTypesByVnic = new LinkedHashMap<>();
         vnicKeysFromQuery.stream().forEach(vnicKey -> vnicTypesByVnic.put(String.valueOf(vnicKey), new ArrayList<>()));
         return CompletableFuture.completedFuture(vnicTypesByVnic);
      }

      Object vnicTypeFromQuery =
            queryPredicates.stream().filter(p -> p.getProperty().equals(PROP_TYPES)).findFirst().get()
                  .getComparableValue();
      return queryForVirtualNicTypesByVnic(null, vnicTypeFromQuery, queryPredicates, query.getDataSourceIds());
   }

   /**
    * Decides the type map used by toVnicResultSet. Only when types are selected but not filtered
    * are types looked up again, using the "vnic key:host id" pairs found in the host result;
    * otherwise the map from getVirtualNicTypesByVnicFromQuery is reused, and with a key filter it
    * holds empty type lists.
    */
   private CompletableFuture<Map<String, Collection<String>>> getVirtualNicTypesByVnicFromResult(
         ResultSet result,
         Map<String, Collection<String>> prefetchedVnicTypesByKey,
         boolean filterByType,
         boolean selectType,
         QuerySpec query,
         List<String> hostProperties) {
      if (!filterByType && selectType) {
         Collection<?> vnicKeysFromResult = getVnicKeysFromHostResult(result, hostProperties);
         return queryForVirtualNicTypesByVnic(
               vnicKeysFromResult, null, query.getPredicates(), query.getDataSourceIds());
      }

      return CompletableFuture.completedFuture(prefetchedVnicTypesByKey);
   }

   /**
    * Runs one HostSystem query over the netConfig type tuples, limited either to the given vnic
    * keys or to one nic type, plus the query's other predicates renamed to host paths. The tuples
    * are then turned into a map from vnic key to types and narrowed by the same key or type in
    * memory.
    */
   private CompletableFuture<Map<String, Collection<String>>> queryForVirtualNicTypesByVnic(
         Collection<?> filterVnicKeys,
         Object filterVnicType,
         Collection<QuerySpec.PropertyPredicate> queryPredicates,
         Collection<String> dataSourceIds) {
      assert Objects.isNull(filterVnicKeys) || Objects.isNull(
            filterVnicType); // function is not executed if both vnicKeys and vnicType are provided

      Collection<QuerySpec.PropertyPredicate> vnicPredicates = new ArrayList<>();
      if (Objects.nonNull(filterVnicKeys)) {
         // An empty key list would build an empty "in" predicate, so it returns an empty map
         // without querying.
         if (filterVnicKeys.isEmpty()) {
            dlog.warn("Received empty filter vnic keys");
            return CompletableFuture.completedFuture(Collections.emptyMap());
         }
         vnicPredicates.add(
               QuerySpec.PropertyPredicate.any(
                     QuerySpec.PropertyPredicate.in(PROP_NIC_KEY,
                           filterVnicKeys.stream()
                                 .map(vnicKey -> {
                                    // Keys may arrive as "vnic key:host id"; only the part before
                                    // the first colon is matched against selectedVnic, and
                                    // duplicates across hosts collapse through distinct.
                                    String[] vnicParts = String.valueOf(vnicKey).split(":");
                                    return vnicParts[0];
                                 })
                                 .distinct()
                                 .toList())));
      }
      // The any wrapper lets a host match when at least one of its netConfig entries has the
      // requested nic type.
      if (Objects.nonNull(filterVnicType)) {
         vnicPredicates.add(
               QuerySpec.PropertyPredicate.any(
                     QuerySpec.PropertyPredicate.eq(PROP_NIC_TYPE, filterVnicType)));
      }
      assert !vnicPredicates.isEmpty();

      // The key and types predicates are already replaced by the netConfig predicates above, so
      // only the remaining ones, such as cluster, dvs, hostId or ip, are carried over.
      Collection<QuerySpec.PropertyPredicate> hostPredicates = queryPredicates.stream()
            .filter(queryPredicate -> !queryPredicate.getProperty().equals(PROP_KEY) &&
                  !queryPredicate.getProperty().equals(PROP_TYPES))
            .toList();

      vnicPredicates.addAll(toHostPredicates(hostPredicates));

      QuerySpec keyAndTypeQuery = QuerySpec.builder()
            .properties(List.of(PROP_NIC_TYPE_TUPLE))
            .resourceType(RESOURCE_TYPE_HOST_SYSTEM)
            .predicates(vnicPredicates)
            .dataSourceIds(dataSourceIds)
            .build();

      // The stages run in a fixed order: collect all key-to-type entries, then keep only vnics
      // having the filter type, then keep only the filter keys.
      return provider.executeQuery(keyAndTypeQuery)
            .thenApply(VirtualNicDataProvider::collectVnicTypesByKey)
            .thenApply(vnicTypesByVnic -> filterOutByVnicType(vnicTypesByVnic, filterVnicType))
            .thenApply(vnicTypesByVnic -> filterOutByVnicKeys(vnicTypesByVnic, filterVnicKeys));
   }

   /**
    * Builds a map from vnic key to the set of nic types whose netConfig entry selects that key;
    * tuples missing either field are skipped. Entries are not split by host, so the same key on
    * two hosts shares one type set.
    */
   private static Map<String, Collection<String>> collectVnicTypesByKey(ResultSet resultSet) {
      Map<String, Collection<String>> vnicTypesByVnic = new LinkedHashMap<>();
      for (ResultSet.ResultItem hostItem : resultSet.getItems()) {
         // A host without netConfig tuples returns null here and contributes nothing.
         List<ResultSet.Tuple> vnicTuples = hostItem.getTuples(PROP_NIC_TYPE_TUPLE);
         if (vnicTuples == null) {
            continue;
         }
         vnicTuples.forEach(vnicTuple -> {
            String nicType = (String) vnicTuple.get("nicType");
            @SuppressWarnings("unchecked")
            List<String> selectedVnic = (List<String>) vnicTuple.get("selectedVnic");
            if (selectedVnic == null || nicType == null) {
               return;
            }
            // selectedVnic keys may carry a nic type prefix; strip it so that the keys are stored unprefixed.
            selectedVnic
                  .stream()
                  .map(KeyFormatter::withoutNicTypePrefix)
                  .forEach(vnic -> vnicTypesByVnic.computeIfAbsent(vnic, __ -> new LinkedHashSet<>())
                        .add(nicType));
         });
      }
      return vnicTypesByVnic;
   }

   /**
    * Keeps only vnics whose type set contains the filter type. The Collectors.toMap result does
    * not keep the insertion order of the input map.
    */
   private static Map<String, Collection<String>> filterOutByVnicType(
         Map<String, Collection<String>> vnicTypesByVnic,
         Object filterVnicType) {
      if (filterVnicType == null) {
         return vnicTypesByVnic;
      } else {
         return vnicTypesByVnic.entrySet()
               .stream()
               .filter(e -> e.getValue().contains(filterVnicType))
               .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
      }
   }

   /**
    * Keeps only vnics whose key matches a filter key after its ":host id" part is removed.
    * Example: "k1:h1" and "k1:h2" both reduce to "k1" and keep the single "k1" entry.
    */
   private static Map<String, Collection<String>> filterOutByVnicKeys(
         Map<String, Collection<String>> vnicTypesByVnic,
         Collection<?> filterVnicKeys) {
      if (filterVnicKeys == null || filterVnicKeys.isEmpty()) {
         return vnicTypesByVnic;
      }

      Collection<?> filteredVnicKeys = filterVnicKeys
            .stream()
            .map(filterVnicKey -> String.valueOf(filterVnicKey).split(":")[0])
            .distinct()
            .toList();

      Map<String, Collection<String>> vnicTypesByVnicKeys = new LinkedHashMap<>();
      return vnicTypesByVnic.entrySet()
            .stream()
            .filter(entry -> filteredVnicKeys.contains(entry.getKey()))
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
   }

   /**
    * Renames each predicate's property to its host path from FILTER_PROPERTIES; validateQuery has
    * ensured every predicate property has an entry there.
    */
   private static Collection<QuerySpec.PropertyPredicate> toHostPredicates(
         Collection<QuerySpec.PropertyPredicate> predicates) {
      return predicates.stream()
            .map(p -> p.renamePropertyAndCopy(FILTER_PROPERTIES.get(p.getProperty())))
            .toList();
   }

   /**
    * Applies the ip filter in memory, since a host query returns all vnics of a matching host. A
    * tuple passes when its ipAddress value is one of the listed addresses; without an ip predicate
    * the list is returned unchanged.
    */
   @SuppressWarnings("unchecked")
   private static List<ResultSet.Tuple> filterTuplesByIp(
         List<ResultSet.Tuple> vnicTuples,
         Collection<QuerySpec.PropertyPredicate> queryPredicates) {
      boolean hasIpFilter = queryPredicates.stream().anyMatch(p -> p.getProperty().equals("ip"));
      if (hasIpFilter) {
         List<String> ips = (List<String>) queryPredicates.stream()
               .filter(p -> p.getProperty().equals("ip"))
               .findFirst()
               .get()
               .getComparableList();
         return vnicTuples.stream()
               .filter(tuple -> ips.contains(tuple.get(PROP_IP)))
               .toList();
      }
      return vnicTuples;
   }

   /**
    * Flattens host items into vnic items, one per vnic tuple under each host property that passes
    * the ip filter. Values follow the order of the requested vnic properties, and each item shares
    * one PropertyIndex built from that list.
    */
   @SuppressWarnings("unchecked")
   private ResultSet toVnicResultSet(
         ResultSet resultSet, Map<String, Collection<String>> vnicTypesByKey, QuerySpec querySpec,
         List<String> hostProperties) {
      dlog.trace("Converting host result items to VNIC result set. ResultSet: {}, hostProperties: {}",
            resultSet,
            hostProperties);
      List<String> vnicProperties = querySpec.getProperties();

      List<ResultSet.ResultItem> newItems = new ArrayList<>();
      PropertyIndex newPropertyIndex = new PropertyIndex(vnicProperties);

      for (ResultSet.ResultItem hostItem : resultSet.getItems()) {
         ResourceId hostId = hostItem.getResourceId();
         // With a key filter there is one host property per key, so a host yields at most the
         // vnics whose keys were asked for.
         for (String hostProperty : hostProperties) {
            List<ResultSet.Tuple> vnicTuples = filterTuplesByIp(hostItem.getTuples(hostProperty),
                  querySpec.getPredicates());

            for (ResultSet.Tuple vnicTuple : vnicTuples) {
               List<Object> vnicPropertyValues = new ArrayList<>();
               String vnicKey = (String) vnicTuple.get(PROP_KEY);
               // Each requested property is translated to its vnic-relative path; hostId is taken
               // from the host's resource id and types from the type map, and everything else is
               // read from the tuple.
               vnicProperties.stream()
                     .map(SELECT_PROPERTIES::get)
                     .map(hostProp -> {
                        if (hostProp.equals(PROP_HOST_ID)) {
                           return hostId.getId();
                        }
                        if (hostProp.equals(PROP_TYPES)) {
                           // Types may be keyed either by the bare vnic key or by "<vnic key>:<host id>"
                           Collection<String> vnicTypes = vnicTypesByKey.get(vnicKey);
                           if (vnicTypes == null) {
                              vnicTypes = vnicTypesByKey.get(vnicKey + ":" + hostId.getId());
                           }
                           if (vnicTypes == null) {
                              vnicTypes = Collections.emptyList();
                           }
                           return vnicTypes;
                        }
                        return vnicTuple.get(hostProp);
                     })
                     .forEach(vnicPropertyValues::add);
               // The vnic resource id always combines the vnic key with the host id.
               ResourceId vnicId = new ResourceId(vnicKey + ":" + hostId.getId(), hostId.getDataSourceId());
               newItems.add(new ResultSet.ResultItem(vnicId, vnicPropertyValues, newPropertyIndex));
            }
         }
      }
      // toBuilder carries over the host result's other fields, such as the marker set by
      // fillUpPage, while only the items are replaced.
      return resultSet.toBuilder()
            .items(newItems)
            .build();
   }

   /**
    * Collects "vnic key:host id" for every vnic tuple with a key, across all host properties.
    * Example: key "k1" on hosts h1 and h2 gives "k1:h1" and "k1:h2", and a repeat of either is
    * dropped by the set.
    */
   @SuppressWarnings("unchecked")
   private static Collection<?> getVnicKeysFromHostResult(ResultSet resultSet, List<String> hostProperties) {
      Collection<String> vnicKeysFromResult = new LinkedHashSet<>();
      resultSet.getItems().forEach(hostItem -> {
         hostProperties.forEach(hostProperty -> {
            List<ResultSet.Tuple> vnicTuples = hostItem.getTuples(hostProperty);
            vnicTuples.forEach(vnicTuple -> {
               if (vnicTuple != null && vnicTuple.get("key") != null) {
                  // Append host ID to the key to keep entries unique
                  vnicKeysFromResult.add(vnicTuple.get("key").toString() + ":" + hostItem.getResourceId().getId());
               }
            });
         });
      });
      // The set is copied into a list in first-seen order before it is passed on as filter keys.
      return vnicKeysFromResult.stream().toList();
   }

   /**
    * Builds the host property paths that read the requested vnic fields. Example: properties name,
    * key and ip with no keys give "config/network/vnic[*]/(device,key,spec/ip/ipAddress)"; with
    * keys "k1" and "k2" there is one path per key with the key quoted as the selector.
    */
   private static List<String> toHostProperties(Collection<String> vnicProperties, List<?> vnicKeys) {
      // hostId and types are not vnic properties of the host and are filled in separately
      String hostPropertiesTuple = String.join(",", vnicProperties.stream()
            .filter(p -> !p.equals("hostId") && !p.equals(PROP_TYPES))
            .map(SELECT_PROPERTIES::get)
            .toList());

      if (vnicKeys.isEmpty()) {
         // No vnic keys from query, will need to dynamically fetch data for each nic.
         // e.g. "config/network/vnic[*]/(key,device)"
         return List.of(String.format(VIRTUAL_NIC_PREFIX, "*", hostPropertiesTuple));
      }

      // distinct drops a repeated path when the same key appears twice.
      return vnicKeys.stream()
            .map(vnicKey -> {
               // The vnic keys are passed through as-is.
               return String.format(VIRTUAL_NIC_PREFIX, "\"" + String.valueOf(vnicKey) + "\"", hostPropertiesTuple);
            })
            .distinct()
            .toList();
   }

   /**
    * Rejects a query before any host query runs: the resource type must be VirtualNic, every
    * selected property and predicate must be supported, and the key and types filters are
    * restricted.
    */
   private static void validateQuery(QuerySpec query) {
      if (!query.getResourceType().equals(RESOURCE_TYPE_VIRTUAL_NIC)) {
         throw new IllegalArgumentException(
               String.format("Invalid resource type '%s'. The supported resource type is: %s",
                     query.getResourceType(), RESOURCE_TYPE_VIRTUAL_NIC));
      }

      // Validation for filtering
      Collection<String> predicateProperties = query.getPredicates().stream()
            .map(QuerySpec.PropertyPredicate::getProperty)
            .toList();
      boolean hasKeyFilter = predicateProperties.contains(PROP_KEY);
      boolean hasVnicTypesFilter = predicateProperties.contains(PROP_TYPES);
      // queryForVirtualNicTypesByVnic handles a key list or a type, never both, and this check
      // keeps that precondition.
      if (hasKeyFilter && hasVnicTypesFilter) {
         throw new IllegalArgumentException("At most one of vnicKeys and vnicType can be set");
      }
      // Types are matched by contains on each vnic's type set, which supports only an exact type;
      // only the first types predicate is checked.
      if (hasVnicTypesFilter) {
         boolean equals = query.getPredicates().stream()
               .filter(p -> p.getProperty().equals(PROP_TYPES))
               .findFirst()
               .get()
               .getComparisonOperator()
               .equals(QuerySpec.PropertyPredicate.ComparisonOperator.equals);
         if (!equals) {
            throw new IllegalArgumentException("vnicType can only be compared with 'equal' operator");
         }
      }
      // filterTuplesByIp reads the predicate's value list, so only the "in" operator fits; only
      // the first ip predicate is checked.
      boolean hasIpFilter = predicateProperties.contains("ip");
      if (hasIpFilter) {
        boolean in = query.getPredicates().stream()
              .filter(p -> p.getProperty().equals("ip"))
              .findFirst()
              .get()
              .getComparisonOperator()
              .equals(QuerySpec.PropertyPredicate.ComparisonOperator.in);
        if (!in) {
            throw new IllegalArgumentException("Ip addresses can only be compared with 'in' operator");
        }
      }

      for (String property : query.getProperties()) {
         if (!SELECT_PROPERTIES.containsKey(property)) {
            throw new IllegalArgumentException(
                  String.format("Invalid property '%s'. The supported properties are: '%s'", property, PROPERTIES));
         }
      }
      for (QuerySpec.PropertyPredicate predicate : query.getPredicates()) {
         if (!FILTER_PROPERTIES.containsKey(predicate.getProperty())) {
            throw new IllegalArgumentException(
                  String.format("Invalid filter property '%s'. The supported filters are: '%s'",
                        predicate.getProperty(), FILTER_PROPERTIES.keySet()));
         }
      }
      // getVirtualNicTypesByVnicFromQuery reads only the first key predicate, so a second one is
      // refused.
      if (query.getPredicates()
            .stream()
            .filter(propertyPredicate -> propertyPredicate.getProperty().equals(PROP_KEY))
            .count() > 1) {
         throw new IllegalArgumentException("There should be only one key-based filter!");
      }
   }

   /**
    * Names the wrapped provider, which shows whether the version check in the constructor chose
    * ClientSideFiltering.
    */
   @Override
   public String toString() {
      return String.format("%s{dataProviderUsed='%s'}",
            getClass().getSimpleName(), provider);
   }
}
