package com.vmware.vcf.licensing.common.model;

import com.vmware.licensecheck.DLFException;
import com.vmware.licensecheck.LicenseAttributes;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@NoArgsConstructor
@Data
public class LicenseKey {
    
    private static final String CAPACITY_TYPE = "capacityType";
    
    private int total;
    private CapacityType capacityType;
    private String key;
    private String version;
    private List<String> features;
    private Status status;
    // minimum cpu cores to accomodate for license calculation of cpu cores per host
    private int minimumCores; // example: 8

    /**
     * Missing enabled features become an empty list. A missing capacityType leaves the type null
     * and minimumCores 0.
     */
    public static LicenseKey from(final LicenseAttributes licenseAttributes) throws DLFException {
        LicenseKey licenseKey = new LicenseKey();
        // total count of the key
        licenseKey.setTotal(licenseAttributes.getCount());
        // key serial
        licenseKey.setKey(licenseAttributes.getSerial());
        // product version
        licenseKey.setVersion(licenseAttributes.getLicenseVersion());
        // set list of supported product features in current key
        String[] enabledFeatures = licenseAttributes.getEnabledFeatures();
        licenseKey.setFeatures(enabledFeatures != null ? List.of(enabledFeatures) : List.of());
        // set the status
        Calendar expirationDate = licenseAttributes.getExpirationDate();
        licenseKey.setStatus(Status.from(expirationDate));

        // capacity type and minimum cores are read from the extended attributes
        HashMap<String, String> extendedAttributes = licenseAttributes.getExtendedAttributes();
        if (extendedAttributes != null) {
            String capacityType = extendedAttributes.get(CAPACITY_TYPE);
            if (capacityType != null) {
                // Upper-cased so that the CPUCORE prefix check in parseMinimumCores also matches
                // lower-case input.
                capacityType = capacityType.toUpperCase();  
                licenseKey.setCapacityType(CapacityType.from(capacityType));
                licenseKey.setMinimumCores(LicenseKey.parseMinimumCores(capacityType));
            } else {
                log.warn("Capacity Type is not set. Unable to determine license unit.");
            }
        } else {
            log.warn("Extended Attributes table is empty. Unable to determine license unit.");
        }

        return licenseKey;
    }

    public boolean isValid() {
        boolean isValid = false;
        if (this.status != null) {
            // Only ACTIVE and NEVER_EXPIRES keys are valid.
            isValid = this.status.equals(Status.ACTIVE) || this.status.equals(Status.NEVER_EXPIRES);
        }
        return isValid;
    }

    // Returns true if all the required features are present in one key
    public boolean hasFeatures(final List<String> expectedFeatures) {
        List<String> enabledFeatures = this.getFeatures();
        boolean hasFeatures = false;
        if (enabledFeatures != null) {
            HashSet<String> features = new HashSet<>(enabledFeatures);
            // Checks whether all the elements of one collection(for e.g. LicenseKeyValidationParam.features) 
            // are contained in another collection(LicenseKey.features).
            hasFeatures = features.containsAll(expectedFeatures);
        }
        return hasFeatures;
    }

    // Parses the minimum cores from a capacity type such as CPUCORE:minCpuCores=8;
    // returns 0 if none is given.
    private static int parseMinimumCores(final String capacityType) {
        log.info("Parsing the capacity type '{}'", capacityType);
        int minimumCores = 0;
        if (capacityType != null
                && capacityType.startsWith(CapacityType.CPUCORE.name())
                && capacityType.contains(":")) {
            
            String[] capacityTypeData = capacityType.split(":");
            if (capacityTypeData.length > 1) {
                // Every non-digit is removed, so "MINCPUCORES=8" becomes "8"; an empty result
                // makes parseInt throw NumberFormatException.
                String minCpuCoreString = capacityTypeData[1].replaceAll("\\D+", "");
                log.info("Parsed minimum cpu cores are '{}'", minCpuCoreString);
                minimumCores = Integer.parseInt(minCpuCoreString);
            }
        }
        return minimumCores;
    }

}
