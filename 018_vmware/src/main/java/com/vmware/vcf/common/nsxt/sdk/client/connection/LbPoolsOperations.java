/*
 * Manages load-balancer pools through the NSX policy LbPools stub that the constructor builds.
 * Listing, name lookup and the filtered deletes all go through stream(), which walks the pages by
 * cursor. Single-record calls go straight to the stub, with each request wrapped by invoke. create
 * and update both use the stub's update and differ only in where the id comes from. createOrUpdate
 * patches the record and then reads it back.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.LbPools;
import com.vmware.nsx_policy.model.LBPool;
import com.vmware.nsx_policy.model.LBPoolListResult;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LbPoolsOperations extends AbstractNsxtManagerOperations implements CrudOperation<LBPool>, ComplexOperation<LBPool> {

    /**
     * Built once from the connection's API client and shared by every method of the instance.
     */
    private LbPools service;

    LbPoolsOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        service = apiConnection.getApiClient().createStub(LbPools.class);
    }

    public Collection<LBPool> list() {
        return stream().collect(Collectors.toList());
    }

    @Override
    public Stream<LBPool> stream() {
        // ComplexHelpers.stream receives a function that fetches one page for a given cursor, plus
        // getters for a page's results and its next cursor.
        return ComplexHelpers.stream(cursor -> invoke(service.list().cursor(cursor)),
                LBPoolListResult::getResults, LBPoolListResult::getCursor);
    }

    @Override
    public LBPool getByName(String name) {
        return findRecord("LBPool with name", name, LBPool::getDisplayName, stream());
    }

    @Override
    public void deleteByName(String name) {
        // Each pool whose display name equals name is deleted in turn, so duplicates all go and no
        // match does nothing; a null name throws NullPointerException.
        stream().filter(pool -> name.equals(pool.getDisplayName()))
                .forEach(this::delete);
    }

    @Override
    public void deleteById(String id) {
        stream().filter(pool -> id.equals(pool.getId()))
                .forEach(this::delete);
    }

    @Override
    public LBPool create(LBPool newRecord) {
        // A fresh random UUID becomes the id, so two calls with the same input target two
        // different ids.
        return invoke(service.update(UUID.randomUUID().toString(), newRecord));
    }

    @Override
    public LBPool getById(String id) {
        return invoke(service.get(id));
    }

    @Override
    public LBPool update(LBPool newRecord) {
        return invoke(service.update(newRecord.getId(), newRecord));
    }

    @Override
    public LBPool createOrUpdate(LBPool newRecord) {
        String id = StructureHelper.getStructId(newRecord);
        // The patch result is discarded and the pool is fetched again by the same id, so the
        // caller receives what the server holds rather than the input.
        invoke(service.patch(id, newRecord));
        return invoke(service.get(id));
    }

    @Override
    public void delete(LBPool record) {
        // The force option on the delete request is set to false explicitly.
        invoke(service.delete(record.getId()).force(FALSE));
    }
}
