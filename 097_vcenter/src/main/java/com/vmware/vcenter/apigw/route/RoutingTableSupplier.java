package com.vmware.vcenter.apigw.route;

import com.vmware.vcenter.apigw.lookup.ServiceEndpointsSnapshot;

import java.util.function.Supplier;

import javax.annotation.Nonnull;

/**
 * An interface for objects of classes that can generate the next routing
 * table based on the given snapshot of endpoints. As a {@link Supplier} it
 * also provides a routing table to the caller.
 */
public interface RoutingTableSupplier
        extends Supplier<RoutingTable>
{
    /**
     * Generates the next routing table using the given snapshot of
     * endpoints.
     *
     * @param epSnapshot Snapshot of endpoint lookup service's current state.
     * @return the generated routing table
     */
    @Nonnull
    RoutingTable refresh(
            @Nonnull final ServiceEndpointsSnapshot epSnapshot);
}
