package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.TransportNodeProfiles;
import com.vmware.nsx.model.TransportNodeProfile;
import com.vmware.nsx.model.TransportNodeProfileListResult;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * This class provides the operations of NSX-T Transport Node Profile API.
 * Provides handling of CRUD operations for TransportNodeProfile object as well as
 * updates with additional query parameters.
 */
public class TransportNodeProfileOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<TransportNodeProfile>, ComplexOperation<TransportNodeProfile> {
    
    /**
     * The one stub used for every profile call.
     */
    private final TransportNodeProfiles transportNodeProfiles;
    
    TransportNodeProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        transportNodeProfiles = apiConnection.getApiClient().createStub(TransportNodeProfiles.class);
    }

    /**
     * Create a new Transport Node Profile in NSXt.
     * 
     * @param newRecord is the object to create
     * @return the created TransportNode Profile
     */
    @Override
    public TransportNodeProfile create(TransportNodeProfile newRecord) {
        return ComplexHelpers.invoke(transportNodeProfiles.create(newRecord));
    }

    /**
     * List all Transport Node Profiles in NSX-T Manager.
     * 
     * @return the collection of Transport Node Profiles
     */
    public Collection<TransportNodeProfile> list() {
        // A single list call with no cursor, unlike stream(), which follows all pages.
        TransportNodeProfileListResult listResult = ComplexHelpers.invoke(transportNodeProfiles.list());
        return ComplexHelpers.transformResult(listResult, 
                TransportNodeProfileListResult::getResultCount, TransportNodeProfileListResult::getResults);
    }
    
    /**
     * List all Transport Node Profiles in NSX-T Manager as a Stream
     * 
     * @return the stream of all Transport Node Profiles
     */
    @Override
    public Stream<TransportNodeProfile> stream() {
        // Pages are followed by cursor until the helper stops, so all profiles are streamed.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(transportNodeProfiles.list().cursor(cursor)),
                TransportNodeProfileListResult::getResults, TransportNodeProfileListResult::getCursor);
    }
    
    /**
     * Get a Transport Node Profile in NSX-T Transport Node by Transport Node Profile ID.
     * 
     * @param id the Transport Node Profile ID
     * @return the TransportNode Profile
     */
    @Override
    public TransportNodeProfile getById(String id) {
        return ComplexHelpers.invoke(transportNodeProfiles.get(id));
    }
    
    /**
     * Get a Transport Node Profile in NSX-T Manager by Transport Node Profile name.
     * 
     * @param name of the Transport Node Profile
     * @return the Transport Node Profile
     * 
     * @throws IllegalArgumentException when searched Transport Node Profile does not exist
     */
    @Override
    public TransportNodeProfile getByName(String name) {
        // The display name match ignores case; if there is no match, IllegalArgumentException is
        // thrown.
        return ComplexHelpers.findRecordIgnoreCase("transport node profile with name", name, 
                TransportNodeProfile::getDisplayName, stream());
    }

    /**
     * Update Transport Node Profile in NSX-T Manager.
     * 
     * @param newRecord
     *        is the Transport Node Profile to update
     * @return the updated TransportNode Profile
     */
    @Override
    public TransportNodeProfile update(TransportNodeProfile newRecord) {
        // The record must carry its ID, which names the profile to update.
        return ComplexHelpers.invoke(transportNodeProfiles.update(newRecord.getId(), newRecord));
    }

    @Override
    public void delete(TransportNodeProfile record) {
        ComplexHelpers.invoke(transportNodeProfiles.delete(record.getId()));
    }

    /**
     * Delete transport node profile by name.
     * 
     * @param name of the TransportNodeProfile object to delete
     */
    @Override
    public void deleteByName(String name) {
        // A missing name yields null and no delete call, so deleting a profile that is not present
        // is a no-op.
        TransportNodeProfile transportNodeProfileToDelete = ComplexHelpers.findRecordIgnoreCaseOrElseNull("transport node profile with name", 
                name, TransportNodeProfile::getDisplayName, stream());
        if (Objects.nonNull(transportNodeProfileToDelete)) {
            delete(transportNodeProfileToDelete);
        }
    }
    
    /**
     * Update a Transport Node Profile in NSX-T. Provide additional ESX lifecycle features
     * which update eventual management network configuration on ESX by intermediate
     * step migrating management vmk to other network adapter.
     * 
     * @param newRecord is the object to update.
     * @param vmkIfDestination specifies the destination for the management vmk migration.
     * @param vmkIfId is the ESXi management vmk adapter ID to migrate.
     * @return the updated TransportNode Profile
     */
    public TransportNodeProfile updateWithQueryParameters(TransportNodeProfile newRecord, 
            String vmkIfDestination, String vmkIfId) {
        // The vmk migration options are added as query options on the same update request as the
        // profile body.
        return ComplexHelpers.invoke(transportNodeProfiles.update(newRecord.getId(), newRecord)
                .esxMgmtIfMigrationDest(vmkIfDestination)
                .ifId(vmkIfId));
    }

}
