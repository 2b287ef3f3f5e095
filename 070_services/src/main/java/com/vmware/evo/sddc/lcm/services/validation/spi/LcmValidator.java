/*
 * Contract for one named check that turns a ValidationInput into ValidationResults.
 */
package com.vmware.evo.sddc.lcm.services.validation.spi;

import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationInput;
import com.vmware.evo.sddc.lcm.services.validation.model.ValidationResults;

public interface LcmValidator {
    ValidationName getName();

    ValidationResults validate(ValidationInput validationInput);

    /**
     * Implementations that don't override this report the VSAN SKU type.
     */
    default SkuType getSkuType() {
        return SkuType.VSAN;
    }
}
