/*
 * Declares a lookup of validation results for one domain against a version reference.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;

public interface DomainUpgradeCompatibilityService {

    ValidationResults getValidationResultsForDomain(String domainId, String versionRefernce);
}
