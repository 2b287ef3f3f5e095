/*
 * Wraps the static-routes API of one Tier-1 gateway at a time, so every method takes the gateway
 * ID first and passes it, with a route ID where needed, to the single stub built in the
 * constructor. Name lookups and deletes by name walk stream, which follows list cursors page by
 * page and leaves out routes marked for deletion.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.tier_1s.StaticRoutes;
import com.vmware.nsx_policy.model.StaticRoutesListResult;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Stream;

public class Tier1StaticRoutesOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final StaticRoutes staticRoutes;
    
    Tier1StaticRoutesOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        staticRoutes = apiConnection.getApiClient().createStub(StaticRoutes.class);
    }

    /**
     * Creation goes through the update call with a route ID generated here: the gateway ID
     * followed directly by a random 36-character UUID string, so gateway "t1-a" gets "t1-a" plus
     * the UUID text with no separator.
     */
    public com.vmware.nsx_policy.model.StaticRoutes create(String t1RouterId,
            com.vmware.nsx_policy.model.StaticRoutes newRecord) {
        return ComplexHelpers.invoke(staticRoutes.update(t1RouterId, t1RouterId.concat(UUID.randomUUID().toString()),
                newRecord));
    }
    
    public com.vmware.nsx_policy.model.StaticRoutes getById(String t1RouterId, String routeId) {
        return ComplexHelpers.invoke(staticRoutes.get(t1RouterId, routeId));
    }
    
    public com.vmware.nsx_policy.model.StaticRoutes update(String t1RouterId, String routeId,
            com.vmware.nsx_policy.model.StaticRoutes newRecord) {
        return ComplexHelpers.invoke(staticRoutes.update(t1RouterId, routeId, newRecord));
    }
    
    public void delete(String t1RouterId, String routeId) {
        ComplexHelpers.invoke(staticRoutes.delete(t1RouterId, routeId));
    }
    
    /**
     * Makes one list call without a cursor and returns the results of that single response, while
     * stream keeps following cursors.
     */
    public Collection<com.vmware.nsx_policy.model.StaticRoutes> list(String t1RouterId) {
        return ComplexHelpers.invoke(staticRoutes.list(t1RouterId).
                includeMarkForDeleteObjects(Boolean.FALSE))
                .getResults();
    }
    
    public Stream<com.vmware.nsx_policy.model.StaticRoutes> stream(String t1RouterId) {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(staticRoutes.list(t1RouterId).cursor(cursor).
                includeMarkForDeleteObjects(Boolean.FALSE)), 
                StaticRoutesListResult::getResults, StaticRoutesListResult::getCursor);
    }
    
    public com.vmware.nsx_policy.model.StaticRoutes getByName(String t1RouterId, String name) {
        return ComplexHelpers.findRecord("Find Static Routes by name", name, 
                com.vmware.nsx_policy.model.StaticRoutes::getDisplayName, stream(t1RouterId));
    }
    
    /**
     * Deletes every route whose display name equals name exactly, case-sensitive, by its own route
     * ID under the same gateway; when nothing matches, no delete call is made.
     */
    public void deleteByName(String t1RouterId, String name) {
        stream(t1RouterId)
            .filter(staticRoute -> name.equals(staticRoute.getDisplayName()))
            .forEach(staticRoute -> ComplexHelpers.invoke(staticRoutes.delete(t1RouterId, staticRoute.getId())));
    }
}
