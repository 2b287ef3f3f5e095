package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.vcf.rest.api.model.v1.validations.Validation;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Service that provides APIs for storing, retrieving and validating the target state of a domain
 */
public interface DomainVersionService {

    /**
     * Return the target release view locator entity of a domain including all its nested wrapper object
     *
     * @param domainId the domain id
     * @return target release view if it exists
     */
    Optional<DomainReleaseView> getDomainReleaseView(String domainId);

    /**
     * Return a list of the target release view objects of all the domains
     *
     * @return domain release view
     */
    List<DomainReleaseView> getAllDomainsReleaseView();

    /**
     * Stores a domain's target version which can later be used for pre-checks
     *
     * @param domainReleaseView input domain release view to be saved
     */
    void saveDomainVersion(DomainReleaseView domainReleaseView);

    /**
     * Removes a domain's target version
     *
     * @param domainId the domain id
     */
    void deleteDomainVersion(String domainId);

    /**
     * Stores a domain's target version which can later be used for pre-checks with validation bypass
     *
     * @param domainReleaseView
     */
    void saveDomainVersion(DomainReleaseView domainReleaseView, Set<ValidationName> skipValidations);

    /**
     * Validates a chosen target version for consistency.
     * If the target version is part of a release, then this release can be provided to validate
     * the release sequence.
     *
     * @param domainReleaseView chosen input domain release view for a domain
     * @return
     */
    Validation validateDomainReleaseView(DomainReleaseView domainReleaseView, Set<ValidationName> skipValidations);

    /**
     * Uses the domain's target state to validate the target state against target state validations
     *
     * @param domainId
     * @return
     */
    Validation getDomainTargetStateValidation(String domainId);
}
