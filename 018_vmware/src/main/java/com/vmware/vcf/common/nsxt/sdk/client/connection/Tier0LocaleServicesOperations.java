package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.LocaleServices;
import com.vmware.nsx_policy.model.LocaleServicesListResult;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Service that handles operations on the Tier-0 locale services level.
 */
public class Tier0LocaleServicesOperations extends AbstractNsxtManagerOperations {
    /**
     * Uses the infra (local) package, so only locally created Tier-0 locale services are reached.
     */
    private final com.vmware.nsx_policy.infra.tier_0s.LocaleServices tier0LocaleServices;

    Tier0LocaleServicesOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        tier0LocaleServices = this.apiConnection.getApiClient()
                .createStub(com.vmware.nsx_policy.infra.tier_0s.LocaleServices.class);
    }

    /**
     * Creates a new tier 0 LocaleServices based upon the supplied newRecord object, using its display name as the
     * ID.
     *
     * @param tier0Id ID of the Tier0 on which to create a locale services object
     * @param newRecord The new LocaleServices object to create
     * @return A tier 0 LocaleServices object
     */
    public LocaleServices create(String tier0Id, LocaleServices newRecord) {
        // The display name becomes the ID, so creating twice with the same name writes the same
        // locale services object.
        return ComplexHelpers.invoke(tier0LocaleServices.update(tier0Id, newRecord.getDisplayName(), newRecord));
    }

    public Collection<LocaleServices> list(String tier0Id) {
        // Returns one page only; stream() covers all pages.
        LocaleServicesListResult listResult = ComplexHelpers.invoke(tier0LocaleServices.list(tier0Id));
        return ComplexHelpers.transformResult(listResult, LocaleServicesListResult::getResultCount,
                LocaleServicesListResult::getResults);
    }

    public Stream<LocaleServices> stream(String tier0Id) {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(tier0LocaleServices.list(tier0Id).cursor(cursor)),
                LocaleServicesListResult::getResults, LocaleServicesListResult::getCursor);
    }

    public LocaleServices getById(String tier0Id, String localeServiceId) {
        return ComplexHelpers.invoke(tier0LocaleServices.get(tier0Id, localeServiceId));
    }

    public LocaleServices getByName(String tier0Id, String localeServiceName) {
        // Scans every page of the Tier0's locale services, matching on display name.
        return ComplexHelpers.findRecord("tier0 locale service with name", localeServiceName,
                LocaleServices::getDisplayName, stream(tier0Id));
    }

    public LocaleServices update(String tier0Id, LocaleServices newRecord) {
        // Uses newRecord's own ID, which must be set to target the existing object.
        return ComplexHelpers.invoke(tier0LocaleServices.update(tier0Id, newRecord.getId(), newRecord));
    }

    public void delete(String tier0Id, String localeServiceId) {
        ComplexHelpers.invoke(tier0LocaleServices.delete(tier0Id, localeServiceId));
    }

    public void deleteByName(String tier0Id, String localeServiceName) {
        // Deletes every locale service whose display name matches; an unmatched name does nothing.
        stream(tier0Id)
                .filter(rec -> localeServiceName.equals(rec.getDisplayName()))
                .forEach(rec -> delete(tier0Id, rec.getId()));
    }
}
