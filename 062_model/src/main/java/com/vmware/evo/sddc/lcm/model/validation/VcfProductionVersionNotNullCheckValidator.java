/*
 * Bean Validation check on partner bundle metadata. It passes whenever a VCF product version is
 * set. When that version is absent, it passes only for the partner bundle versions in a fixed
 * allow list.
 */
package com.vmware.evo.sddc.lcm.model.validation;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.PartnerBundleMetadata;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.Arrays;
import java.util.List;

public class VcfProductionVersionNotNullCheckValidator implements ConstraintValidator<VcfProductionVersionNotNullCheck, PartnerBundleMetadata> {
    //For partner bundle versions not defining a vcf production version
    private static final List<String> allowVcfProductVersionNullList = Arrays.asList("4.7.111-13048812", "7.0.010-26590399");

    @Override
    public boolean isValid(PartnerBundleMetadata partnerBundleMetadata, ConstraintValidatorContext context) {
        boolean isValid = true;
        String partnerBundleVersion = partnerBundleMetadata.getPartnerBundleVersion();
        VMwareProductVersion vcfProductVersion = partnerBundleMetadata.getVcfProductVersion();
        if (vcfProductVersion == null) {
            // This is an exact string match. A null bundle version matches nothing, so a bundle
            // that lacks both values fails.
            isValid = allowVcfProductVersionNullList.contains(partnerBundleVersion);
        }
        return isValid;
    }
}
