/*
 * Manages locale services under a Tier-1 gateway through two policy API stubs built once from the
 * shared connection's client. The local-infra stub serves create, list, stream, get, update and
 * delete, and the global-infra stub is used only by listGlobal. Name lookup walks the cursor-paged
 * stream, while name-based delete filters the result of one list call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.LocaleServices;
import com.vmware.nsx_policy.model.LocaleServicesListResult;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Service that handles operations on the Tier-1 locale services level.
 */
public class Tier1LocaleServicesOperations extends AbstractNsxtManagerOperations {
    private final com.vmware.nsx_policy.infra.tier_1s.LocaleServices tier1LocaleServices;
    /**
     * Only read, through listGlobal; nothing in this class writes to the global-infra side.
     */
    private final com.vmware.nsx_policy.global_infra.tier_1s.LocaleServices globalTier1LocaleServices;

    Tier1LocaleServicesOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        tier1LocaleServices = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.infra.tier_1s.LocaleServices.class);
        globalTier1LocaleServices = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.global_infra.tier_1s.LocaleServices.class);
    }

    /**
     * Creates a new tier1 LocaleServices based upon the supplied newRecord object, using its display name as the
     * ID.
     *
     * @param tier1Id ID of the Tier1 on which to create a locale services object
     * @param newRecord The new LocaleServices object to create
     * @return A tier1 LocaleServices object
     */
    public LocaleServices create(String tier1Id, LocaleServices newRecord) {
        // The display name doubles as the ID, so a second create with the same name writes to the
        // same locale service instead of adding another.
        return ComplexHelpers.invoke(tier1LocaleServices.update(tier1Id, newRecord.getDisplayName(), newRecord));
    }

    public Collection<LocaleServices> listGlobal(String tier1Id) {
        LocaleServicesListResult listResult = ComplexHelpers.invoke(globalTier1LocaleServices.list(tier1Id));
        return ComplexHelpers.transformResult(listResult, LocaleServicesListResult::getResultCount,
                LocaleServicesListResult::getResults);
    }

    public Collection<LocaleServices> list(String tier1Id) {
        LocaleServicesListResult listResult = ComplexHelpers.invoke(tier1LocaleServices.list(tier1Id));
        return ComplexHelpers.transformResult(listResult, LocaleServicesListResult::getResultCount,
                LocaleServicesListResult::getResults);
    }

    public Stream<LocaleServices> stream(String tier1Id) {
        // Each page is requested with the cursor from the previous response, and getByName
        // searches this stream.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(tier1LocaleServices.list(tier1Id).cursor(cursor)),
                LocaleServicesListResult::getResults, LocaleServicesListResult::getCursor);
    }

    public LocaleServices getById(String tier1Id, String localeServiceId) {
        return ComplexHelpers.invoke(tier1LocaleServices.get(tier1Id, localeServiceId));
    }

    public LocaleServices getByName(String tier1Id, String localeServiceName) {
        return ComplexHelpers.findRecord("tier1 locale service with name", localeServiceName,
                LocaleServices::getDisplayName, stream(tier1Id));
    }

    public LocaleServices update(String tier1Id, LocaleServices newRecord) {
        // Unlike create, the target is chosen by the record's ID, not its display name, so a
        // changed display name keeps the same object.
        return ComplexHelpers.invoke(tier1LocaleServices.update(tier1Id, newRecord.getId(), newRecord));
    }

    public void delete(String tier1Id, String localeServiceId) {
        ComplexHelpers.invoke(tier1LocaleServices.delete(tier1Id, localeServiceId));
    }

    public void deleteByName(String tier1Id, String localeServiceName) {
        // Deletes every entry in the list result whose display name equals the name; duplicates
        // are all removed, no match deletes nothing, and a null name throws NullPointerException
        // once an entry is checked.
        list(tier1Id).stream()
                .filter(rec -> localeServiceName.equals(rec.getDisplayName()))
                .forEach(rec -> delete(tier1Id, rec.getId()));
    }
}
