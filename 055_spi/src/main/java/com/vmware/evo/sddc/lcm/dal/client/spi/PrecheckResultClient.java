package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Interface describing Data Access methods regarding Precheck Results
 *
 */
@Component
public interface PrecheckResultClient {

    /**
     * Updates the precheck status of a resourceId. If a version number is provided, the check is performed
     * with optimistic locking.
     *
     * @param resourceType       The resource type for which the precheck status is to be updated.
     * @param expectedResourceId The resource ID for which the precheck status is to be updated
     * @param result             The new precheck result to be stored
     * @param version            The version number for optimistic locking. If null, no locking is performed.
     * @throws RuntimeException If a version number is provided, and there is a version mismatch.
     */
    void createOrUpdatePrecheckResult(final ResourceType resourceType,
                                      final String expectedResourceId,
                                      final PrecheckResult result,
                                      final Integer version);

    /**
     * Returns the Precheck Results for the given Expected Resource ID.
     *
     * @param expectedResourceId the ID of the Expected Resource for which to return the Precheck Result
     * @return the Precheck Results
     */
    List<PrecheckResult> getPrecheckResults(final String expectedResourceId);

    /**
     * Return the last Precheck Result (based on its ID) for the given Expected Resource ID.
     * Note that Precheck Results which have a Job ID are not retrieved, as they don't represent a Precheck
     *
     * @param expectedResourceId the ID of the Expected Resource for which to return the latest Precheck Result
     * @return the latest Precheck Result for the given Expected Resource
     */
    PrecheckResult getLastPrecheckResult(final String expectedResourceId);
}
