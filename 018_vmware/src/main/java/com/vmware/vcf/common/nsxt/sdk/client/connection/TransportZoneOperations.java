/*
 * Performs CRUD on NSX transport zones through one TransportZones stub built in the constructor,
 * with each remote call passed through ComplexHelpers.invoke. Name lookups and deletes by name run
 * over stream, which follows list cursors across pages, and compare display names ignoring case.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.TransportZones;
import com.vmware.nsx.model.TransportZone;
import com.vmware.nsx.model.TransportZoneListResult;

import java.util.Objects;
import java.util.stream.Stream;

public class TransportZoneOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<TransportZone>, ComplexOperation<TransportZone> {
    
    private final TransportZones transportZones;

    TransportZoneOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        transportZones =  this.apiConnection.getApiClient().createStub(TransportZones.class);
    }

    @Override
    public TransportZone create(TransportZone newRecord) {
        // Adds the created-by tag to whatever tags the record already carries, changing the passed
        // record itself before it is sent.
        newRecord.setTags(TaggingUtils.assureCreatedByVcfNsxtTag(newRecord.getTags()));
        return ComplexHelpers.invoke(transportZones.create(newRecord));
    }

    @Override
    public Stream<TransportZone> stream() {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(transportZones.list().cursor(cursor)),
                TransportZoneListResult::getResults, TransportZoneListResult::getCursor);
    }

    @Override
    public TransportZone getById(String id) {
        return ComplexHelpers.invoke(transportZones.get(id));
    }

    @Override
    public TransportZone getByName(String name) {
        return ComplexHelpers.findRecordIgnoreCase("transport zone with name", name, TransportZone::getDisplayName,
                stream());
    }

    @Override
    public TransportZone update(TransportZone newRecord) {
        return ComplexHelpers.invoke(transportZones.update(newRecord.getId(), newRecord));
    }

    @Override
    public void delete(TransportZone record) {
        ComplexHelpers.invoke(transportZones.delete(record.getId()));
    }
    
    /**
     * Costs two remote calls: the zone is fetched first and the delete then uses the ID of the
     * fetched record.
     */
    @Override
    public void deleteById(String id) {
        delete(getById(id));
    }

    @Override
    public void deleteByName(String name) {
        // When the finder returns null because no display name matches, nothing is deleted.
        TransportZone transportZoneToDelete = ComplexHelpers.findRecordIgnoreCaseOrElseNull("transport zone with name",
                name, TransportZone::getDisplayName, stream());
        if (Objects.nonNull(transportZoneToDelete)) {
            delete(transportZoneToDelete);
        }
    }
}
