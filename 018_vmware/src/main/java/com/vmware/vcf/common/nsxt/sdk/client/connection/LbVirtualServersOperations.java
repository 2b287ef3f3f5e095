/*
 * Manages load-balancer virtual servers through the NSX policy LbVirtualServers stub. stream()
 * pages through every virtual server by cursor and feeds getByName and both filtered deletes. list
 * instead makes a single unpaged call and passes it to transformResult. create uses the display
 * name as the id, while update uses the record's own id. createOrUpdate derives the id with
 * StructureHelper.getStructId, patches the record and returns a fresh read. create and
 * createOrUpdate log their input first.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.transformResult;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.LbVirtualServers;
import com.vmware.nsx_policy.model.LBVirtualServer;
import com.vmware.nsx_policy.model.LBVirtualServerListResult;

import java.util.Collection;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class LbVirtualServersOperations extends AbstractNsxtManagerOperations implements CrudOperation<LBVirtualServer>, ComplexOperation<LBVirtualServer> {

    /**
     * Protected and final, so subclasses share this stub for their own calls.
     */
    protected final LbVirtualServers service;

    LbVirtualServersOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        service = apiConnection.getApiClient().createStub(LbVirtualServers.class);
    }

    public Collection<LBVirtualServer> list() {
        // The request carries no cursor, unlike stream(), so only the response of this one request
        // is handed on.
        LBVirtualServerListResult lbVirtualServerList = invoke(service.list());
        // transformResult gets the response together with getters for its result count and its
        // results.
        return transformResult(lbVirtualServerList,
                LBVirtualServerListResult::getResultCount,
                LBVirtualServerListResult::getResults);
    }

    @Override
    public Stream<LBVirtualServer> stream() {
        // Each cursor is fed into the next list request, and the results and cursor getters tell
        // ComplexHelpers.stream what to extract from every page.
        return ComplexHelpers.stream(cursor -> invoke(service.list().cursor(cursor)),
                LBVirtualServerListResult::getResults, LBVirtualServerListResult::getCursor);
    }

    @Override
    public LBVirtualServer getByName(String name) {
        // The label, the name and the display-name getter go to findRecord along with the full
        // stream.
        return findRecord("LBVirtualServer with name", name, LBVirtualServer::getDisplayName, stream());
    }

    @Override
    public void deleteByName(String name) {
        // Every virtual server with the given display name is deleted, and a null name throws
        // NullPointerException.
        stream().filter(lbVs -> name.equals(lbVs.getDisplayName()))
                .forEach(this::delete);
    }

    @Override
    public void deleteById(String id) {
        // Deletes by scanning the whole stream for matching ids, so an id that is absent sends no
        // request.
        stream().filter(lbVs -> id.equals(lbVs.getId()))
                .forEach(this::delete);
    }

    @Override
    public LBVirtualServer create(LBVirtualServer newRecord) {
        log.info("Creating VirtualServer {}", newRecord.getDisplayName());
        // The display name serves as the id, so two creates with the same display name address the
        // same id.
        return invoke(service.update(newRecord.getDisplayName(), newRecord));
    }

    @Override
    public LBVirtualServer createOrUpdate(LBVirtualServer newRecord) {
        // Logs the record's own id, which may differ from the id that getStructId derives on the
        // next line.
        log.info("Create or update {} with id {}", newRecord.getDisplayName(), newRecord.getId());
        String id = StructureHelper.getStructId(newRecord);
        invoke(service.patch(id, newRecord));
        // The patch result is discarded and the virtual server is read back, so the caller gets
        // the stored state.
        return invoke(service.get(id));
    }

    @Override
    public LBVirtualServer getById(String id) {
        return invoke(service.get(id));
    }

    @Override
    public LBVirtualServer update(LBVirtualServer newRecord) {
        return invoke(service.update(newRecord.getId(), newRecord));
    }

    @Override
    public void delete(LBVirtualServer record) {
        // The force option on the delete request is set to false explicitly.
        invoke(service.delete(record.getId()).force(FALSE));
    }
}
