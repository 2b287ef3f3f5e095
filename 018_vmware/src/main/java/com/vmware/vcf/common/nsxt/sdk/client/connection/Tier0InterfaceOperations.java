package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.Tier0Interface;
import com.vmware.nsx_policy.model.Tier0InterfaceListResult;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Service that handles operations on tier-0 interfaces.
 */
public class Tier0InterfaceOperations extends AbstractNsxtManagerOperations {
    private final com.vmware.nsx_policy.infra.tier_0s.locale_services.Interfaces tier0Interfaces;

    Tier0InterfaceOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        tier0Interfaces = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.infra.tier_0s.locale_services.Interfaces.class);
    }

    /**
     * Creates a tier 0 Interface based upon the supplied newRecord object, using its display name as the ID and
     * tagging it as created by VCF.
     *
     * @param tier0Id ID of the Tier0 that will have the interface created
     * @param localeServiceId ID of the Tier0 locale service that will have the interface created
     * @param newRecord The new Interface to create
     * @return The created tier 0 Interface object
     */
    public Tier0Interface create(String tier0Id, String localeServiceId, Tier0Interface newRecord) {
        // The created-by-VCF tag is added before the call so the object carries it from the moment
        // it exists on the manager.
        newRecord.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(newRecord.getTags()));
        // The display name is used as the interface ID, so two creates with the same name address
        // the same object and the second overwrites the first. override(false) is passed on every
        // write in this class.
        return ComplexHelpers.invoke(tier0Interfaces.update(tier0Id, localeServiceId, newRecord.getDisplayName(),
                newRecord).override(false));
    }

    /**
     * Returns the tier0 interfaces associated with the specified tier-0 gateway and locale service.
     *
     * @param tier0Id        The ID of the tier-0 gateway
     * @param localeServiceId ID of the tier0 locale service to get all interfaces for
     */
    public Collection<Tier0Interface> list(String tier0Id, String localeServiceId) {
        // Returns one page only; use stream() to see interfaces beyond the first page.
        Tier0InterfaceListResult listResult = ComplexHelpers.invoke(tier0Interfaces.list(tier0Id, localeServiceId));
        return ComplexHelpers.transformResult(listResult, Tier0InterfaceListResult::getResultCount,
                Tier0InterfaceListResult::getResults);
    }

    /**
     * Returns the tier0 interfaces associated with the specified tier-0 gateway and locale service.
     *
     * @param tier0Id        The ID of the tier-0 gateway
     * @param localeServiceId ID of the tier0 locale service to get all interfaces for
     * @param includeMarkForDeleteObjects Whether to include objects marked for deletion
     */
    public Collection<Tier0Interface> list(String tier0Id, String localeServiceId, Boolean includeMarkForDeleteObjects) {
        // Same single-page listing, with the mark-for-delete flag passed through to the request as
        // given.
        Tier0InterfaceListResult listResult = ComplexHelpers.invoke(tier0Interfaces.list(tier0Id, localeServiceId)
                .includeMarkForDeleteObjects(includeMarkForDeleteObjects));
        return ComplexHelpers.transformResult(listResult, Tier0InterfaceListResult::getResultCount,
                Tier0InterfaceListResult::getResults);
    }

    /**
     * Returns a stream of the tier0 interfaces associated with the specified tier-0 gateway and locale service.
     *
     * @param tier0Id        The ID of the tier-0 gateway
     * @param localeServiceId ID of the tier0 locale service to get all interfaces for
     */
    public Stream<Tier0Interface> stream(String tier0Id, String localeServiceId) {
        // Follows the cursor page by page, so a lookup by name sees every interface under the
        // locale service.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(tier0Interfaces.list(tier0Id, localeServiceId)
                .cursor(cursor)), Tier0InterfaceListResult::getResults, Tier0InterfaceListResult::getCursor);
    }

    /**
     * Returns a specific tier 0 Interface for the specified interfaceId
     *
     * @param tier0Id ID of the Tier0 that has the interface
     * @param localeServiceId ID of the Tier0 locale service associated with the requested interface
     * @param interfaceId ID of the tier 0 Interface to get
     * @return The requested Interface object
     */
    public Tier0Interface getById(String tier0Id, String localeServiceId, String interfaceId) {
        return ComplexHelpers.invoke(tier0Interfaces.get(tier0Id, localeServiceId, interfaceId));
    }

    /**
     * Returns a specific tier 0 Interface with the specified name
     *
     * @param tier0Id ID of the Tier0 that has the interface
     * @param localeServiceId ID of the Tier0 locale service that has the interface
     * @param name Name of the tier 0 Interface
     * @return The Interface object with a matching name
     */
    public Tier0Interface getByName(String tier0Id, String localeServiceId, String name) {
        return ComplexHelpers.findRecord("tier0 interface with name", name, Tier0Interface::getDisplayName,
                stream(tier0Id, localeServiceId));
    }

    /**
     * Updates the tier0 interface with the given newRecord object.
     *
     * @param tier0Id ID of the Tier0 that has the interface
     * @param localeServiceId ID of the Tier0 locale service that has the interface
     * @param newRecord The tier 0 Interface object to be updated
     * @return The updated version of the requested Interface object
     */
    public Tier0Interface update(String tier0Id, String localeServiceId, Tier0Interface newRecord) {
        // The ID is taken from newRecord, so the record must already carry the ID of an existing
        // interface.
        return ComplexHelpers.invoke(tier0Interfaces.update(tier0Id, localeServiceId, newRecord.getId(), newRecord)
                .override(false));
    }

    /**
     * Deletes the specified Interface from the system.
     *
     * @param tier0Id ID of the Tier0 that has the interface
     * @param localeServiceId ID of the Tier0 locale service that has the interface
     * @param id ID of the Tier0 Interface to be deleted
     */
    public void delete(String tier0Id, String localeServiceId, String id) {
        ComplexHelpers.invoke(tier0Interfaces.delete(tier0Id, localeServiceId, id).override(false));
    }

    /**
     * Delete all Tier0 Interfaces with the specified name from the system.
     *
     * @param tier0Id ID of the Tier0 that has the interfaces
     * @param localeServiceId ID of the Tier0 locale service that has the interfaces
     * @param name Name of the Tier0 Interfaces to be deleted
     */
    public void deleteByName(String tier0Id, String localeServiceId, String name) {
        // Display names are not unique, so every interface with this name is deleted, each by its
        // own ID. An unmatched name deletes nothing.
        stream(tier0Id, localeServiceId)
                .filter(rec -> name.equals(rec.getDisplayName()))
                .forEach(rec -> {
                    delete(tier0Id, localeServiceId, rec.getId());
                });

    }
}
