package com.vmware.evo.sddc.lcm.model.upgrade.vcenter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.util.List;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.jupiter.api.Test;

class VCenterBundleMetadataTest {

    @Test
    void missingQuickPatchSourceVersionsIsReported() {
        Validator validator = Validation.byDefaultProvider().configure()
                .messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();
        VCenterBundleMetadata metadata = new VCenterBundleMetadata("9.0.0.0", null, List.of());

        assertEquals(1, validator.validate(metadata).size());
    }
}
