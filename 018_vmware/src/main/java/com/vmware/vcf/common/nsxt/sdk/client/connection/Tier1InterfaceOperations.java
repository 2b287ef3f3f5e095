package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.Tier1Interface;
import com.vmware.nsx_policy.model.Tier1InterfaceListResult;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Service that handles operations on Tier-1 interfaces.
 */
public class Tier1InterfaceOperations extends AbstractNsxtManagerOperations {
    private final com.vmware.nsx_policy.infra.tier_1s.locale_services.Interfaces tier1Interfaces;
    /**
     * A second stub points reads at the global_infra interfaces next to the local ones.
     */
    private final com.vmware.nsx_policy.global_infra.tier_1s.locale_services.Interfaces globalTier1Interfaces;

    Tier1InterfaceOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        tier1Interfaces = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.infra.tier_1s.locale_services.Interfaces.class);
        globalTier1Interfaces = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.global_infra.tier_1s.locale_services.Interfaces.class);
    }

    /**
     * Creates a tier 1 Interface based upon the supplied newRecord object, using its display name as the ID.
     *
     * @param tier1Id ID of the Tier1 that will have the interface created
     * @param localeServiceId ID of the Tier1 locale service that will have the interface created
     * @param newRecord The new Interface to create
     * @return The created tier 1 Interface object
     */
    public Tier1Interface create(String tier1Id, String localeServiceId, Tier1Interface newRecord) {
        // The display name is used as the ID and no tag is added, unlike the Tier0 interface
        // create.
        return ComplexHelpers.invoke(tier1Interfaces.update(tier1Id, localeServiceId, newRecord.getDisplayName(),
                newRecord));
    }

    /**
     * Returns the global tier 1 interfaces associated with the specified tier-1 gateway.
     *
     * @param tier1Id        The ID of the tier-1 gateway
     * @param localeServiceId ID of the tier1 locale service
     */
    public Collection<Tier1Interface> listGlobal(String tier1Id, String localeServiceId) {
        // Global listing returns one page only; streamGlobal follows the cursor.
        Tier1InterfaceListResult listResult = ComplexHelpers.invoke(globalTier1Interfaces.list(tier1Id,
                localeServiceId));
        return ComplexHelpers.transformResult(listResult, Tier1InterfaceListResult::getResultCount,
                Tier1InterfaceListResult::getResults);
    }

    /**
     * Returns a stream of the global tier 1 interfaces associated with the specified tier-1 gateway.
     *
     * @param tier1Id        The ID of the tier-1 gateway
     * @param localeServiceId ID of the tier1 locale service
     */
    public Stream<Tier1Interface> streamGlobal(String tier1Id, String localeServiceId) {
        // Pages through the global interfaces using the cursor from each previous result.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(globalTier1Interfaces.list(tier1Id,
                localeServiceId).cursor(cursor)), Tier1InterfaceListResult::getResults,
                Tier1InterfaceListResult::getCursor);
    }

    /**
     * Returns the tier 1 interfaces associated with the specified tier-1 gateway.
     *
     * @param tier1Id        The ID of the tier-1 gateway
     * @param localeServiceId ID of the tier1 locale service
     */
    public Collection<Tier1Interface> list(String tier1Id, String localeServiceId) {
        // Returns one page only; stream() covers all pages.
        Tier1InterfaceListResult listResult = ComplexHelpers.invoke(tier1Interfaces.list(tier1Id, localeServiceId));
        return ComplexHelpers.transformResult(listResult, Tier1InterfaceListResult::getResultCount,
                Tier1InterfaceListResult::getResults);
    }

    /**
     * Returns a stream of the tier 1 interfaces associated with the specified tier-1 gateway.
     *
     * @param tier1Id        The ID of the tier-1 gateway
     * @param localeServiceId ID of the tier1 locale service
     */
    public Stream<Tier1Interface> stream(String tier1Id, String localeServiceId) {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(tier1Interfaces.list(tier1Id, localeServiceId)
                .cursor(cursor)), Tier1InterfaceListResult::getResults, Tier1InterfaceListResult::getCursor);
    }

    /**
     * Returns a specific tier 1 Interface for the specified interfaceId
     *
     * @param tier1Id ID of the Tier1 that has the interface
     * @param localeServiceId ID of the Tier1 locale service that has the interface
     * @param interfaceId ID of the tier 1 Interface to get
     * @return The requested Interface object
     */
    public Tier1Interface getById(String tier1Id, String localeServiceId, String interfaceId) {
        return ComplexHelpers.invoke(tier1Interfaces.get(tier1Id, localeServiceId, interfaceId));
    }

    /**
     * Returns a specific tier 1 Interface with the specified name
     *
     * @param tier1Id ID of the Tier1 that has the interface
     * @param localeServiceId ID of the Tier1 locale service that has the interface
     * @param name Name of the tier 1 Interface
     * @return The Interface object with a matching name
     */
    public Tier1Interface getByName(String tier1Id, String localeServiceId, String name) {
        return ComplexHelpers.findRecord("tier1 interface with name", name, Tier1Interface::getDisplayName,
                stream(tier1Id, localeServiceId));
    }

    /**
     * Updates the tier1 interface with the given newRecord object.
     *
     * @param tier1Id ID of the Tier1 that has the interface
     * @param localeServiceId ID of the Tier1 locale service that has the interface
     * @param newRecord The tier 1 Interface object to be updated
     * @return The updated version of the requested Interface object
     */
    public Tier1Interface update(String tier1Id, String localeServiceId, Tier1Interface newRecord) {
        // Targets newRecord's own ID, which must be set.
        return ComplexHelpers.invoke(tier1Interfaces.update(tier1Id, localeServiceId, newRecord.getId(), newRecord));
    }

    /**
     * Deletes the specified Interface from the system.
     *
     * @param tier1Id ID of the Tier1 that has the interface
     * @param localeServiceId ID of the Tier1 locale service that has the interface
     * @param id ID of the Tier1 Interface to be deleted
     */
    public void delete(String tier1Id, String localeServiceId, String id) {
        ComplexHelpers.invoke(tier1Interfaces.delete(tier1Id, localeServiceId, id));
    }

    /**
     * Delete all Tier1 Interfaces with the specified name from the system.
     *
     * @param tier1Id ID of the Tier1 that has the interfaces
     * @param localeServiceId ID of the Tier1 locale service that has the interfaces
     * @param name Name of the Tier1 Interfaces to be deleted
     */
    public void deleteByName(String tier1Id, String localeServiceId, String name) {
        // Matches only within the first page returned by list(), not the full paged stream, and
        // deletes every interface there with the name.
        list(tier1Id, localeServiceId).stream()
                .filter(rec -> name.equals(rec.getDisplayName()))
                .forEach(rec -> {
                    delete(tier1Id, localeServiceId, rec.getId());
                });

    }
}
