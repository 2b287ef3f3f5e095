/*
 * Declares a store of check set data keyed by generated UUIDs, with lookups by domain id and a
 * separate registry that maps query ids to check set types.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberData;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberState;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

/**
 * Service to manage check set data
 */
public interface CheckSetDataService {

    UUID generateUberId();

    Map<UUID, CheckSetUberData> getCheckSetsDataMap();

    void saveQueryCheckSetType(String queryId, String checkSetType);

    boolean isQueryIdPresent(String queryId);

    void invalidateQueryCheckSetType(String queryId);

    CheckSetUberData getCheckSetData(UUID uberId);

    /**
     * insert returns a UUID, while update and remove address entries by domain id.
     * findUberIdByDomainId maps a domain id back to its UUID and is empty when none is found.
     */
    UUID insert(CheckSetUberData checkSetUberData);

    void update(String domainId, CheckSetUberData checkSetUberData);

    void remove(String domainId);

    Optional<UUID> findUberIdByDomainId(String domainId);

    List<String> getAllDomainIds();

    String getRecentDomainId();

    CheckSetUberState getCheckSetUberState(CheckSetUberData checkSetUberData);
}
