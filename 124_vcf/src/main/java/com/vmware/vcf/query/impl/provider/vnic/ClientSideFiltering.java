/*
 * Decorates another data provider so that predicates on a fixed set of vnic property paths are
 * never sent to it. Such predicates are removed from the query and their paths are appended to the
 * requested properties, while other predicates pass through in their original order. The wrapped
 * provider's future is returned as is.
 */
package com.vmware.vcf.query.impl.provider.vnic;

import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Wraps a provider and, for queries with predicates on properties it cannot filter by,
 * drops those predicates from the query and requests the properties instead.
 */
@Slf4j
@RequiredArgsConstructor
class ClientSideFiltering implements DataProvider {
    private static final Logger dlog = new Dlogger(log);

    /**
     * Matched by exact string equality, so a path with a concrete index in place of [*] is not
     * treated as client side.
     */
    private static final List<String> INCOMPATIBLE_PROPERTIES =
            List.of("config/virtualNicManagerInfo/netConfig[*]/selectedVnic",
                    "config/virtualNicManagerInfo/netConfig[*]/nicType",
                    "config/network/vnic[*]/spec/ip/ipAddress",
                    "config/virtualNicManagerInfo/netConfig[*]/nicType",
                    "config/network/vnic[*]/key");

    /**
     * Lombok's generated constructor rejects a null provider with a NullPointerException.
     */
    @NonNull private final DataProvider provider;

    private static boolean isClientSide(String property) {
        return INCOMPATIBLE_PROPERTIES.contains(property);
    }

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        // With no listed predicate, the original query object reaches the provider untouched.
        if (query.getPredicates().stream()
                .map(QuerySpec.PropertyPredicate::getProperty)
                .noneMatch(ClientSideFiltering::isClientSide)) {
            return provider.executeQuery(query);
        }

        List<QuerySpec.PropertyPredicate> serverSidePredicates = new ArrayList<>();
        // Seeded with the caller's properties so they stay requested; e.g. properties [name] plus
        // a predicate on config/network/vnic[*]/key yield [name, config/network/vnic[*]/key] and
        // no key predicate.
        List<String> clientSideProperties = new ArrayList<>(query.getProperties());

        for (var predicate : query.getPredicates()) {
            if (isClientSide(predicate.getProperty())) {
                clientSideProperties.add(predicate.getProperty());
            } else {
                serverSidePredicates.add(predicate);
            }
        }

        var modifiedQuery = query.toBuilder()
                .predicates(serverSidePredicates)
                .properties(clientSideProperties)
                .build();
        dlog.debug("Vnic client side filtering executing query: {}", modifiedQuery);
        return provider.executeQuery(modifiedQuery);
    }
}
