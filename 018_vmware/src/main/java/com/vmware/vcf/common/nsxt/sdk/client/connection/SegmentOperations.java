/*
 * CRUD for NSX Policy segments. The full, paged listing from stream() backs the name lookups and
 * both deleteByName and deleteById, while id lookups call the stub directly. Creation assigns a
 * fresh random id and adds the created-by tag before writing through the stub's update call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.Segments;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.SegmentListResult;

import java.util.UUID;
import java.util.stream.Stream;

public class SegmentOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<Segment>, ComplexOperation<Segment> {

    private final Segments segments;

    /**
     * Builds an instance with no connection and a null stub.
     */
    public SegmentOperations() {
        super(null);
        segments = null;
    }

    SegmentOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        segments = this.apiConnection.getApiClient().createStub(Segments.class);
    }

    @Override
    public Segment create(Segment newRecord) {
        // Any id already on the record is overwritten in the caller's object, so after the call
        // newRecord.getId() holds the generated UUID.
        newRecord.setId(UUID.randomUUID().toString());
        newRecord.setTags(
                TaggingUtils.assureCreatedByVcfNsxtPolTag(newRecord.getTags()));
        return ComplexHelpers.invoke(segments.update(newRecord.getId(), newRecord));
    }

    @Override
    public Stream<Segment> stream() {
        // Each page request carries the previous page's cursor so ComplexHelpers.stream can chain
        // all pages.
        return ComplexHelpers.stream(
                cursor -> ComplexHelpers.invoke(
                        segments.list().cursor(cursor)
                ),
                SegmentListResult::getResults,
                SegmentListResult::getCursor);
    }

    /**
     * Any exception gives false, not only a segment that is absent.
     */
    public boolean existsById(String id) {
        try {
            ComplexHelpers.invoke(segments.get(id));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Segment getById(String id) {
        return ComplexHelpers.invoke(segments.get(id));
    }

    /**
     * Reads every page; any exception from the lookup, including a name that is absent, gives
     * false.
     */
    public boolean existsByName(String name) {
        try {
            ComplexHelpers.findRecord(
                    "segment with name",
                    name,
                    Segment::getDisplayName,
                    stream()
            );
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Segment getByName(String name) {
        return ComplexHelpers.findRecord(
                "segment with name",
                name,
                Segment::getDisplayName,
                stream()
        );
    }

    @Override
    public Segment update(Segment newRecord) {
        // Unlike create, leaves the id and tags as given, so the record must already carry its id.
        return ComplexHelpers.invoke(segments.update(newRecord.getId(), newRecord));
    }

    @Override
    public void delete(Segment record) {
        ComplexHelpers.invoke(segments.delete(record.getId()));
    }

    @Override
    public void deleteByName(String name) {
        // Removes every segment with that exact display name, each by its own id; with no match
        // nothing is deleted and nothing is thrown.
        stream()
                .filter(segment -> name.equals(segment.getDisplayName()))
                .forEach(this::delete);
    }

    @Override
    public void deleteById(String id) {
        // Scans all pages for the id instead of calling delete directly, so an unknown id deletes
        // nothing and raises nothing.
        stream()
                .filter(segment -> id.equals(segment.getId()))
                .forEach(this::delete);
    }
}
