/*
 * Manages load-balancer services through the NSX policy LbServices stub. stream() walks every
 * service page by page using the cursor, and list, getByName, deleteByName and deleteById filter
 * or collect that stream. create uses the display name as the id. update uses the record's id, and
 * createOrUpdate takes its id from StructureHelper.getStructId, then patches the record and
 * re-reads it. Every stub request passes through invoke.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.LbServices;
import com.vmware.nsx_policy.model.LBService;
import com.vmware.nsx_policy.model.LBServiceListResult;

import java.util.Collection;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LbServicesOperations extends AbstractNsxtManagerOperations implements CrudOperation<LBService>, ComplexOperation<LBService> {

    /**
     * Protected and final, so subclasses can issue their own requests through the same stub.
     */
    protected final LbServices service;

    LbServicesOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        service = apiConnection.getApiClient().createStub(LbServices.class);
    }

    public Collection<LBService> list() {
        return stream()
                .collect(Collectors.toList());
    }

    @Override
    public Stream<LBService> stream() {
        // The lambda turns a cursor into one page request; the two getters let
        // ComplexHelpers.stream pull the results and the next cursor out of each page.
        return ComplexHelpers.stream(cursor -> invoke(service.list().cursor(cursor)),
                LBServiceListResult::getResults, LBServiceListResult::getCursor);
    }

    @Override
    public LBService getByName(String name) {
        return findRecord("LBService with name", name, LBService::getDisplayName, stream());
    }

    @Override
    public void deleteByName(String name) {
        // Each matching service is deleted, so several services sharing a display name are all
        // removed.
        stream().filter(lb -> name.equals(lb.getDisplayName()))
                .forEach(this::delete);
    }

    @Override
    public void deleteById(String id) {
        // Filters the full listing by id and deletes each match, so an id that is absent sends no
        // delete request.
        stream().filter(lb -> id.equals(lb.getId()))
            .forEach(this::delete);
    }

    @Override
    public LBService create(LBService newRecord) {
        // The display name doubles as the id, so creating two services with the same display name
        // targets the same id; pools and SSL profiles get a random UUID instead.
        return invoke(service.update(newRecord.getDisplayName(), newRecord));
    }

    @Override
    public LBService createOrUpdate(LBService newRecord) {
        String id = StructureHelper.getStructId(newRecord);
        // The patch response is ignored; the read by the same id that follows supplies the
        // returned value.
        invoke(service.patch(id, newRecord));
        return invoke(service.get(id));
    }

    @Override
    public LBService getById(String id) {
        return invoke(service.get(id));
    }

    @Override
    public LBService update(LBService newRecord) {
        return invoke(service.update(newRecord.getId(), newRecord));
    }

    @Override
    public void delete(LBService record) {
        // The force option on the delete request is set to false explicitly.
        invoke(service.delete(record.getId()).force(FALSE));
    }
}
