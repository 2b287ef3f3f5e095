/*
 * Gives access to segment ports keyed by segment id. The inherited CRUD and listing methods are
 * typed on the stub class itself and do no work: most throw UnsupportedOperationException, while
 * deleteByName and delete return without doing anything. The working operations take a segment id.
 * list fetches one page and stream walks every page, and both leave out objects marked for
 * deletion. A port is removed by its segment id and port id.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.segments.Ports;
import com.vmware.nsx_policy.model.SegmentPort;
import com.vmware.nsx_policy.model.SegmentPortListResult;

import java.util.Collection;
import java.util.stream.Stream;

public class SegmentPortOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<Ports>, ComplexOperation<Ports> {

    private final Ports ports;

    SegmentPortOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        ports = this.apiConnection.getApiClient().createStub(Ports.class);
    }

    public Collection<Ports> list() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Stream<Ports> stream() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Ports getByName(String name) {
        throw new UnsupportedOperationException();
    }

    /**
     * No-op; no remote call is made.
     */
    @Override
    public void deleteByName(String name) {
    }

    @Override
    public Ports create(Ports newRecord) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Ports getById(String id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Ports update(Ports newRecord) {
        throw new UnsupportedOperationException();
    }

    /**
     * Also a no-op; nothing is deleted.
     */
    @Override
    public void delete(Ports record) {
    }

    public SegmentPortListResult list(String segmentId) {
        // A single request with no cursor, so only the first page of ports comes back.
        return ComplexHelpers.invoke(
                ports.list(segmentId).includeMarkForDeleteObjects(false));
    }

    public Stream<SegmentPort> stream(String segmentId) {
        // Pages through every port of the segment by passing each response's cursor into the next
        // request.
        return ComplexHelpers.stream(
                cursor -> ComplexHelpers.invoke(
                        ports
                                .list(segmentId)
                                .cursor(cursor)
                                .includeMarkForDeleteObjects(false)
                ),
                SegmentPortListResult::getResults,
                SegmentPortListResult::getCursor
        );
    }

    public void deleteBySegmentIdAndPortId(String segmentId, String portId) {
        // One delete call addressed by both the segment id and the port id.
        ComplexHelpers.invoke(ports.delete(segmentId, portId));
    }
}
