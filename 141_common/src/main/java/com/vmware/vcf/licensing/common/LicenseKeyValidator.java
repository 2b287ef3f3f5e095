/*
 * Builds a validation report for one license key. getLicenseKeyValidationReport checks the input,
 * copies unit, key and total capacity into the report, and sums the capacity the given resources
 * need. It then runs validate, which reads those report values back. validate adds one error code
 * for each check that fails (status, features, major version, capacity) and sets the overall valid
 * flag. Required units depend on the key's capacity type: sockets, cores with a per-socket
 * minimum, storage rounded up to whole TiB, or a raw server count.
 */
package com.vmware.vcf.licensing.common;

import com.vmware.vcf.licensing.common.exception.InvalidParameterException;
import com.vmware.vcf.licensing.common.model.CapacityType;
import com.vmware.vcf.licensing.common.model.LicensableResource;
import com.vmware.vcf.licensing.common.model.LicenseKey;
import com.vmware.vcf.licensing.common.model.LicenseKeyValidationErrorCode;
import com.vmware.vcf.licensing.common.model.LicenseKeyValidationParam;
import com.vmware.vcf.licensing.common.model.LicenseKeyValidationReport;

import java.util.ArrayList;
import java.util.List;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Slf4j
@NoArgsConstructor
@Component
public class LicenseKeyValidator {

    /**
     * Splits versions on dots or hyphens, so only the text before the first of them counts as the
     * major version.
     */
    private static final String VERSION_SEPARATOR_REGEX = "[.\\-]";
    
    /**
     * Megabytes per tebibyte: 1024 × 1024 = 1,048,576.
     */
    private static final int MB_TO_TB_FACTOR = 1024 * 1024;
    
    /**
     * Throws only when the param or its key is null; other missing inputs still produce a report.
     * Required capacity is set only when a resource list is given, and an empty list sums to 0.
     */
    public LicenseKeyValidationReport getLicenseKeyValidationReport(
        final LicenseKeyValidationParam licenseKeyValidationParam) throws InvalidParameterException {

        this.validateInput(licenseKeyValidationParam);

        // generate report
        LicenseKeyValidationReport report = new LicenseKeyValidationReport();

        LicenseKey licenseKey = licenseKeyValidationParam.getLicenseKey();
        CapacityType capacityType = licenseKey.getCapacityType();
        report.setLicenseUnit(capacityType != null ? capacityType.name() : null);
        report.setLicenseKey(licenseKey.getKey());
        report.setTotalCapacity(licenseKey.getTotal());

        List<LicensableResource> licensableResources = licenseKeyValidationParam.getLicensableResources();
        if (licensableResources != null) {
            int requiredLicenseUnits = this.calculateLicenseUnits(licensableResources, licenseKey);
            report.setRequiredCapacity(requiredLicenseUnits);
        }

        // Must run after both capacities are stored, because validate compares them as read back
        // from the report.
        this.validate(licenseKeyValidationParam, report);

        return report;
    }

    /**
     * Rejects only the two values the report cannot be built without; features, version and
     * resources may be null.
     */
    private void validateInput(final LicenseKeyValidationParam licenseKeyValidationParam)
        throws InvalidParameterException {
        
        if (licenseKeyValidationParam == null) {
            throw new InvalidParameterException("LicenseKeyValidationParam is null");
        }
        if (licenseKeyValidationParam.getLicenseKey() == null) {
            throw new InvalidParameterException("LicenseKeyValidationParam.LicenseKey is null");
        }
    }

    private void validate(
        final LicenseKeyValidationParam licenseKeyValidationParam,
        final LicenseKeyValidationReport licenseKeyValidationReport) {
        
        LicenseKey licenseKey = licenseKeyValidationParam.getLicenseKey();
        List<LicenseKeyValidationErrorCode> licenseKeyValidationErrorCodes = new ArrayList<>();
        
        // Validate license status
        boolean isValid = licenseKey.isValid();
        if (!isValid) {
            // If invalid, the license is expired or not active.
            // Missing params(null) at this point will represent empty capability for the license, thus it is valid.
            licenseKeyValidationErrorCodes.add(LicenseKeyValidationErrorCode.VALIDATION_LICENSE_KEY_EXPIRED_OR_NOT_ACTIVE);
        }

        // validate against the params passed as dependent parameters to this method
        if (CollectionUtils.isNotEmpty(licenseKeyValidationParam.getFeatures())) {
            // hasFeatures needs every requested feature in the key's list: a key with [a, b]
            // passes a request for [a] but fails one for [a, c].
            isValid = isValid && licenseKey.hasFeatures(licenseKeyValidationParam.getFeatures());
            if (!isValid) {
                licenseKeyValidationErrorCodes.add(LicenseKeyValidationErrorCode.VALIDATION_FEATURE_MISSING);
            }
        }
        if (StringUtils.isNotEmpty(licenseKeyValidationParam.getVersion())) {
            // The key's version is passed first and the requested one second; compareMajorVersion
            // returns false when the key has no version, which counts as a mismatch.
            isValid = isValid && this.compareMajorVersion(licenseKey.getVersion(), licenseKeyValidationParam.getVersion());
            if (!isValid) {
                licenseKeyValidationErrorCodes.add(LicenseKeyValidationErrorCode.VALIDATION_VERSION_MISMATCH);
            }
        }
        // if the required capacity is higher than the total capacity, the license key is not valid
        if (licenseKeyValidationReport.getRequiredCapacity() > licenseKeyValidationReport.getTotalCapacity()) {
            isValid = false;
            licenseKeyValidationErrorCodes.add(LicenseKeyValidationErrorCode.VALIDATION_REQUIRED_CAPACITY_NOT_AVAILABLE);
        }

        // Several codes can be present at once, and the list is empty when every check passes.
        licenseKeyValidationReport.setLicenseKeyValidationErrorCodes(licenseKeyValidationErrorCodes);
        licenseKeyValidationReport.setValid(isValid);
    }

    /**
     * Sums units over every resource under the key's single capacity type; when that type is null
     * it only logs and returns 0.
     */
    protected int calculateLicenseUnits(final List<LicensableResource> licensableResources, final LicenseKey licenseKey) {
        CapacityType capacityType = licenseKey.getCapacityType();
        log.debug("Calculating license units required for resources: '{}' with capacityType '{}'",
            licensableResources, capacityType);

        int licenseUnits = 0;
        if (capacityType != null) {
            for (LicensableResource resource : licensableResources) {
                switch (capacityType) {
                    case CPUPACKAGE:
                        licenseUnits += resource.getCpuPackages();
                        break;
                    // A key that sets no minimum has minimumCores 0, which leaves the per-socket
                    // core count unchanged.
                    case CPUCORE:
                        // Before computing cpucores, we account for minimum capacity.
                        licenseUnits += this.computeLicenseWithMinimumCores(
                            licenseKey.getMinimumCores(), resource.getCpuCores(), resource.getCpuPackages());
                        break;
                    // Rounded up per resource: 1,572,864 MB is 1.5 TiB and counts as 2, while 0 MB
                    // counts as 0.
                    case TIB:
                        // input in MB, output in TiB, both in factor 1024
                        licenseUnits += (int) Math.ceil(resource.getStorageCapacityMB() / (double) MB_TO_TB_FACTOR);
                        break;
                    case SERVER:
                        // calculate required capacity as 'rawCount'.
                        licenseUnits += resource.getRawCount();
                        break;
                    default:
                        log.warn("Unknown license unit '{}' provided", capacityType);
                }
            }
        } else {
            log.warn("Cannot compute required license units as the capacity type missing");
        }   
        log.info("The given resources need {} licenses of {} to be available", licenseUnits, capacityType);
        
        return licenseUnits;
    }

    // Cores are divided evenly across the sockets (cpuPackages); each socket counts
    // at least minimumCores cores.
    protected int computeLicenseWithMinimumCores(final int minimumCores, final Integer cpuCores, final Integer cpuPackages) {
        
        // Integer division drops any remainder; 30 cores on 2 packages gives 15, raised to a
        // minimumCores of 16 below, so 2 × 16 = 32 units.
        int coresPerSocket = cpuCores / cpuPackages;
        return cpuPackages * Math.max(coresPerSocket, minimumCores);   
    }

    /**
     * Compares only the leading segments as text: 8.0.2 and 8-1 match, 8.0 and 9.0 do not, and 08
     * does not match 8.
     */
    private boolean compareMajorVersion(final String actualVersion, final String expectedVersion) {
        log.info("Provided version: {}, expected version: {}", actualVersion, expectedVersion);
        if (actualVersion == null || expectedVersion == null) {
            return false;
        }
        String actualMajorVersion = actualVersion.split(VERSION_SEPARATOR_REGEX)[0];
        String expectedMajorVersion = expectedVersion.split(VERSION_SEPARATOR_REGEX)[0];
        log.info("Major version comparison - provided version: {}, expected version: {}", 
            actualMajorVersion, expectedMajorVersion);
        return actualMajorVersion.equals(expectedMajorVersion);
    }
}
