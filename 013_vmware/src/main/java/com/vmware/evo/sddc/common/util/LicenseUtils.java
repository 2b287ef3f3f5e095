package com.vmware.evo.sddc.common.util;

import com.google.common.annotations.VisibleForTesting;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * Tracks per-license reservations made by executions that have not deployed yet, so concurrent
 * workflows do not both count the same free capacity. The maps are static, so every instance
 * shares them; the synchronized methods lock on the instance, so they only exclude each other when
 * a single instance is used.
 */
@Service
public class LicenseUtils {

    public static final String DEFAULT_LICENSE_MASK_PATTERN = "XXXXX-XXXXX-XXXXX-#####-#####";
    private static final Logger logger = LoggerFactory.getLogger(LicenseUtils.class);
    /**
     * Matches five groups of exactly five characters of any kind joined by dashes, e.g.
     * "AAAAA-BBBBB-CCCCC-DDDDD-EEEEE". It is not anchored, so longer runs of text can also match.
     */
    private static final String LICENSE_KEY_REGEX = "((?:.{5}-){4}.{5})";
    private static final Pattern LICENSE_KEY_PATTERN = Pattern.compile(LICENSE_KEY_REGEX);
    /**
     * Map of execution groups using a new ESXi license key that haven't been deployed yet,
     * along with the number of required CPU packages.
     * The mapping is from licenseKey to the (executionId -> numCPUPackages).
     */
    @VisibleForTesting
    final static Map<String, Map<UUID, Integer>> blockedEsxiLicenseCpuPackages = new HashMap<>();
    /**
     * Same shape as the ESXi map: license key to (executionId -> CPU packages), kept apart so ESXi
     * and VSAN reservations on one key never add together.
     */
    final static Map<String, Map<UUID, Integer>> blockedVsanLicenseCpuPackages = new HashMap<>();
    /**
     * Map of execution groups using a new VC license key that haven't been deployed yet,
     * along with the number of required vCenter Server licenses.
     * The mapping is from licenseKey to the (executionId -> numVCLicenses).
     */
    final static Map<String, Map<UUID, Integer>> blockedVcServerLicenses = new HashMap<>();

    /**
     * Check whether the applied license matches the required license mask.
     *
     * @param appliedLicense license key value
     * @param requiredLicense license mask
     * @return true if the first and last groups of both licenses match
     */
    public static boolean verifyMaskedLicense(String appliedLicense, String requiredLicense) {
        Assert.hasText(appliedLicense, "Applied license cannot be blank");
        Assert.hasText(requiredLicense, "Required license cannot be blank");

        /* Convert character 'O' to number '0' in the required license key to avoid mismatch */
        if (requiredLicense.contains("O")) {
            // Only the required mask is normalized. An 'O' in the applied key stays as it is, and
            // the group compare below then fails.
            requiredLicense = requiredLicense.replace("O", "0");
        }

        String[] appliedLicenseArr = appliedLicense.split("-");
        String[] requiredLicenseArr = requiredLicense.split("-");
        // A non-blank value with no dash splits into one element, so this rejects values without
        // any group separator.
        Assert.isTrue(appliedLicenseArr.length > 1, "Applied license cannot be blank");
        Assert.isTrue(requiredLicenseArr.length > 1, "Required license cannot be blank");

        /*
         * If the applied and required licenses have the same format and if the value of
         * beginning and ending characters match we consider the licenses valid.
         */
        if (appliedLicenseArr.length == requiredLicenseArr.length
                && (appliedLicenseArr[0].equalsIgnoreCase(requiredLicenseArr[0])
                && appliedLicenseArr[appliedLicenseArr.length - 1]
                .equalsIgnoreCase(requiredLicenseArr[requiredLicenseArr.length - 1]))) {
            logger.debug("Applied license matches the required license");
            return true;
        }

        logger.warn("Applied license does not match the required license");
        return false;
    }

    /**
     * Characters under 'X' in the mask are hidden and all others are copied. Example: with the
     * default mask, "AAAAA-BBBBB-CCCCC-DDDDD-EEEEE" becomes "XXXXX-XXXXX-XXXXX-DDDDD-EEEEE". The
     * output length is the shorter of the two inputs.
     */
    public static String maskLicenseKey(String licenseKey, String maskPattern) {
        // If the license is shorter than the mask, only the part of the mask covering the license is used.
        if (licenseKey.length() < maskPattern.length()) {
            maskPattern = maskPattern.substring(0, licenseKey.length());
        }

        StringBuilder maskedValue = new StringBuilder();
        for (int i = 0; i < licenseKey.length(); i++) {
            // This index is valid because the mask was trimmed above to at most the key length,
            // and the break below stops the loop at the end of a shorter mask.
            char c = maskPattern.charAt(i);
            if (c == 'X') {
                maskedValue.append(c);
            } else {
                maskedValue.append(licenseKey.charAt(i));
            }

            // If the mask is shorter than the given license, we append only the letters covered by the mask
            // and we discard the rest.
            if (i == maskPattern.length() - 1) {
                break;
            }
        }

        return maskedValue.toString();
    }

    /**
     * Will find license keys in sentence and apply mask
     * @param sentence text message
     * @param maskPattern mask pattern
     * @return same text with all licenses having a mask pattern applied
     */
    public static String maskLicensesInSentence(String sentence, String maskPattern) {
        // Each matched key is replaced everywhere it occurs in the sentence. The matcher keeps
        // scanning the original text, so a repeated key is simply masked again with no change.
        Matcher matcher = LICENSE_KEY_PATTERN.matcher(sentence);
        while (matcher.find()) {
            String license = matcher.group(1);
            sentence = sentence.replace(license, maskLicenseKey(license, maskPattern));
        }
        return sentence;
    }

    /**
     * Get a license key from a file that has a single license key in it.
     * @param licenseKeyFile file to parse the license key from
     * @return license key in file
     */
    public String getFirstLicenseKey(Path licenseKeyFile) {
        Validate.notNull(licenseKeyFile);

        // Only the first line is read, so any further keys in the file are ignored.
        try (BufferedReader reader = Files.newBufferedReader(licenseKeyFile, Charset.defaultCharset())) {

            String licenseKey = reader.readLine();

            // This covers both an empty first line and an empty file, where readLine returns null.
            if (StringUtils.isEmpty(licenseKey)) {
                logger.error("Could not find default license key.");
                throw new RuntimeException();
            }

            return licenseKey;
        } catch (IOException e) {
            logger.error("Error while reading license from {}", licenseKeyFile, e);
            throw new RuntimeException("Error while reading license from " + licenseKeyFile, e);
        }
    }

    /**
     * Putting a value again for the same executionId overwrites the earlier count instead of
     * adding to it. A productType other than "ESXI" or "VSAN" reserves nothing, and productType
     * must not be null.
     */
    public synchronized void blockCpuPackages(UUID executionId, String licenseId, int cpuPackages, String productType) {
        logger.info("Going to reserve {} CPU packages for license {} for executionId {} for product type {}. Currently reserved CPU packages {}.",
                cpuPackages,
                LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN),
                executionId,
                productType,
                getBlockedCpuPackages(licenseId, productType)
        );

        Map<UUID, Integer> licenseCpuPackagesPerExecution = new HashMap<>();
        if(productType.equals("ESXI")) {
            if (blockedEsxiLicenseCpuPackages.containsKey(licenseId)) {
                // The stored inner map is changed in place. The put below only matters when the
                // map was newly created.
                licenseCpuPackagesPerExecution = blockedEsxiLicenseCpuPackages.get(licenseId);
            }
            // Add the number of CPU packages required by the new executionId for the license.
            licenseCpuPackagesPerExecution.put(executionId, cpuPackages);

            blockedEsxiLicenseCpuPackages.put(licenseId, licenseCpuPackagesPerExecution);
        } else if(productType.equals("VSAN")) {
            if (blockedVsanLicenseCpuPackages.containsKey(licenseId)) {
                licenseCpuPackagesPerExecution = blockedVsanLicenseCpuPackages.get(licenseId);
            }
            // Add the number of CPU packages required by the new executionId for the license.
            licenseCpuPackagesPerExecution.put(executionId, cpuPackages);

            blockedVsanLicenseCpuPackages.put(licenseId, licenseCpuPackagesPerExecution);
        }

        logger.info("After reserving additional {} CPU packages for license {} and product type {} for execution ID {}, the total number of reserved CPU packages is {}.",
                cpuPackages,
                LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN),
                productType,
                executionId,
                getBlockedCpuPackages(licenseId, productType)
        );
    }

    /**
     * Releases the whole reservation of the execution for this license and product type. Unknown
     * keys do nothing.
     */
    public synchronized void releaseCpuPackages(UUID executionId, String licenseId, String productType) {
        logger.info("Releasing reserved CPU packages for license {} for executionId {} and product type {}. Currently reserved CPU packages {}.",
                LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN),
                executionId,
                productType,
                getBlockedCpuPackages(licenseId, productType)
        );

        if(productType.equals("ESXI")) {
            releaseBlockedCpuPackages(blockedEsxiLicenseCpuPackages, licenseId, executionId);
        } else if(productType.equals("VSAN")) {
            releaseBlockedCpuPackages(blockedVsanLicenseCpuPackages, licenseId, executionId);
        }

        logger.info("After releasing reserved CPU packages for license {} and product type {} for execution ID {}, the total number of reserved CPU packages is {}.",
                LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN),
                productType,
                executionId,
                getBlockedCpuPackages(licenseId, productType)
        );
    }

    private void releaseBlockedCpuPackages(Map<String, Map<UUID, Integer>> blockedLicenseCpuPackages, String licenseId, UUID executionId) {
        // Nothing is reserved for this license.
        if (!blockedLicenseCpuPackages.containsKey(licenseId)) {
            logger.debug("There are no reserved CPU packages for license {}",
                    LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN));
            return;
        }

        Map<UUID, Integer> licenseCpuPackagesPerExecution = blockedLicenseCpuPackages.get(licenseId);
        // Nothing is reserved for this executionId.
        if (!licenseCpuPackagesPerExecution.containsKey(executionId)) {
            logger.debug("There are no reserved CPU packages for executionId {}", executionId);
            return;
        }

        // Removing an inner map once it is empty keeps the containsKey checks meaningful, so a
        // license with no reservations reads as absent.
        licenseCpuPackagesPerExecution.remove(executionId);
        if (licenseCpuPackagesPerExecution.isEmpty()) {
            blockedLicenseCpuPackages.remove(licenseId);
        }
    }

    /**
     * Sums every reservation except the caller's own, so an execution checking capacity does not
     * count itself twice. executionId must be non-null, because the filter calls equals on it.
     */
    public synchronized int getBlockedCpuPackagesWithExclusionOnExecutionId(String licenseKey, String productType, UUID executionId) {
        Map<UUID, Integer> executionIdsToBlockedCpuPackages = getExecutionIdsToBlockedCpuPackages(licenseKey, productType);
        return getNumberOfBlockedLicenses(getFilteredExecutionIdToBlockedLicenses(executionId, executionIdsToBlockedCpuPackages));
    }

    public synchronized int getBlockedCpuPackages(String licenseId, String productType) {
        return getNumberOfBlockedLicenses(getExecutionIdsToBlockedCpuPackages(licenseId, productType));
    }

    private Map<UUID, Integer> getExecutionIdsToBlockedCpuPackages(String licenseKey, String productType) {
        if ("ESXI".equals(productType) && blockedEsxiLicenseCpuPackages.containsKey(licenseKey)) {
            return blockedEsxiLicenseCpuPackages.get(licenseKey);
        } else if ("VSAN".equals(productType) && blockedVsanLicenseCpuPackages.containsKey(licenseKey)) {
            return blockedVsanLicenseCpuPackages.get(licenseKey);
        }

        // This is an immutable empty map, which is fine because callers only read from it.
        return Collections.emptyMap();
    }

    /**
     * Same overwrite-per-execution rule as blockCpuPackages: calling again with the same
     * executionId replaces its count.
     */
    public synchronized void blockVcServers(UUID executionId, String licenseId, int requiredVCLicenseCount) {
        logger.info("Reserving {} vCenter Server for license {} for execution ID {}. Currently reserved vCenter Servers {}",
                requiredVCLicenseCount,
                LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN),
                executionId,
                getBlockedVcServers(licenseId)
        );

        Map<UUID, Integer> licenseVcServersPerExecution = new HashMap<>();
        if(blockedVcServerLicenses.containsKey(licenseId)) {
            licenseVcServersPerExecution = blockedVcServerLicenses.get(licenseId);
        }

        // Add the number of vCenter Server licenses required by the new executionId for the license.
        licenseVcServersPerExecution.put(executionId, requiredVCLicenseCount);
        blockedVcServerLicenses.put(licenseId, licenseVcServersPerExecution);

        logger.info("After reserving additional {} vCenter Licenses for license {} for execution ID {}, the total number of reserved vCenter Server licenses is {}.",
                requiredVCLicenseCount,
                LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN),
                executionId,
                getBlockedVcServers(licenseId));
    }

    public synchronized void releaseVcServers(UUID executionId, String licenseId) {
        logger.info("Releasing reserved vCenter Server for license {} for executionId {}. Currently reserved vCenter Server {}",
                LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN),
                executionId,
                getBlockedVcServers(licenseId)
        );

        // Nothing is reserved for this license.
        if (!blockedVcServerLicenses.containsKey(licenseId)) {
            logger.debug("There are no reserved vCenter Servers for license {}",
                    LicenseUtils.maskLicenseKey(licenseId, LicenseUtils.DEFAULT_LICENSE_MASK_PATTERN));
            return;
        }

        Map<UUID, Integer> vcServersPerExecution = blockedVcServerLicenses.get(licenseId);
        // Nothing is reserved for this executionId.
        if (!vcServersPerExecution.containsKey(executionId)) {
            logger.debug("There are no reserved vCenter Servers for executionId {}", executionId);
            return;
        }

        vcServersPerExecution.remove(executionId);
        if (vcServersPerExecution.isEmpty()) {
            blockedVcServerLicenses.remove(licenseId);
        }
    }

    public synchronized int getBlockedVcServerLicensesWithExclusionOnExecutionId(String licenseKey, UUID executionId) {
        Map<UUID, Integer> executionIdsToBlockedVcLicenses = getExecutionIdsToBlockedVcLicenses(licenseKey);
        return getNumberOfBlockedLicenses(getFilteredExecutionIdToBlockedLicenses(executionId, executionIdsToBlockedVcLicenses));
    }

    /**
     * Builds a new map, so filtering never changes the shared reservations.
     */
    private Map<UUID, Integer> getFilteredExecutionIdToBlockedLicenses(UUID executionId, Map<UUID, Integer> executionIdsToBlockedLicenses) {
        return executionIdsToBlockedLicenses.entrySet().stream()
                .filter(entry -> !executionId.equals(entry.getKey()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    public synchronized int getBlockedVcServers(String licenseId) {
        int currentBlockedVcServers = 0;
        if(blockedVcServerLicenses.containsKey(licenseId)) {
            currentBlockedVcServers = blockedVcServerLicenses.get(licenseId).values().stream().reduce(0, Integer::sum);
        }
        return currentBlockedVcServers;
    }

    private Map<UUID, Integer> getExecutionIdsToBlockedVcLicenses(String licenseKey) {
        if (blockedVcServerLicenses.containsKey(licenseKey)) {
            return blockedVcServerLicenses.get(licenseKey);
        }

        return Collections.emptyMap();
    }

    private int getNumberOfBlockedLicenses(Map<UUID, Integer> executionIdToBlockedLicenses) {
        // The sum is an int and can overflow with very large counts. An empty map gives 0.
        return executionIdToBlockedLicenses.values().stream().reduce(0, Integer::sum);
    }

    /**
     * This returns the live shared map, not a copy. Changes made by the caller bypass the lock.
     */
    public synchronized Map<String, Map<UUID, Integer>> getBlockedEsxiLicenseCpuPackages() { return blockedEsxiLicenseCpuPackages; }
}
