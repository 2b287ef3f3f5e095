/*
 * Gathers the settings that lifecycle prechecks read and hands them out as one map keyed by
 * property name. Spring fills the constructor from configuration, using the default after each
 * placeholder's colon when a key is absent, and the values are kept in final fields.
 * getPrecheckProperties then copies those fields into a new HashMap under the same key strings. It
 * also adds a rules value read from the injected DRSRulesConfig and several entries computed from
 * FeatureRepository toggles on every call. Configured values are therefore fixed once the bean is
 * built, while the toggle-derived entries follow the repository's state at each call.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.impl.DRSRulesConfig;
import com.vmware.evo.sddc.lcm.services.spi.LcmPrecheckPropertiesExtractor;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class LcmPrecheckPropertiesExtractorImpl implements LcmPrecheckPropertiesExtractor {

    /**
     * Field injection happens after the constructor returns, so featureRepository is still null
     * while the constructor runs. Only getPrecheckProperties reads it, which is after injection
     * has completed.
     */
    @Autowired
    FeatureRepository featureRepository;

    /**
     * Each key plays two roles: it is the property name in the constructor's placeholder and the
     * map key in getPrecheckProperties. Renaming a constant therefore changes both which
     * configuration entry is read and which key consumers must look up.
     */
    private static final String KEY_PRECHECK_STATUS_POLLING_SLEEP_INTERVAL_SECONDS = "lcm.system.precheck.polling.interval";
    private static final String KEY_LCM_NTP_ACCEPTABLE_TIMEDIFFERENCE = "lcm.ntp.acceptable.timedifference";
    private static final String KEY_LCM_2_0_MANIFEST_OUT_OF_DATE_THRESHOLD_YELLOW = "lcm.2.0.manifest.out.of.date.threshold.yellow";
    private static final String KEY_LCM_2_0_MANIFEST_OUT_OF_DATE_THRESHOLD_RED = "lcm.2.0.manifest.out.of.date.threshold.red";
    private static final String KEY_ESXI_LICENSE_EXPIRATION_THRESHOLD = "lcm.precheck.esxi.license.expiration.threshold";
    private static final String KEY_VSAN_LICENSE_EXPIRATION_THRESHOLD = "lcm.precheck.vsan.license.expiration.threshold";
    private static final String KEY_NSXT_LICENSE_EXPIRATION_THRESHOLD = "lcm.precheck.nsxt.license.expiration.threshold";
    private static final String KEY_VCENTER_LICENSE_EXPIRATION_THRESHOLD = "lcm.precheck.vcenter.license.expiration.threshold";
    private static final String KEY_SDDC_MANAGER_ROOT_DIR_LOW_THRESHOLD_GB = "sddc.manager.controller.vm.root.dir.disk.space.low.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_ROOT_DIR_HIGH_THRESHOLD_GB = "sddc.manager.controller.vm.root.dir.disk.space.high.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_LOG_DIR_LOW_THRESHOLD_GB = "sddc.manager.controller.vm.log.dir.disk.space.low.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_LOG_DIR_HIGH_THRESHOLD_GB = "sddc.manager.controller.vm.log.dir.disk.space.high.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_SERVICES_DIR_LOW_THRESHOLD_GB = "sddc.manager.controller.vm.disk.space.lcm.low.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_SERVICES_DIR_HIGH_THRESHOLD_GB = "sddc.manager.controller.vm.disk.space.lcm.high.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_DATA_DIR_LOW_THRESHOLD_GB = "sddc.manager.controller.vm.data.dir.disk.space.low.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_DATA_DIR_HIGH_THRESHOLD_GB = "sddc.manager.controller.vm.data.dir.disk.space.high.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_NFS_REPO_DIR_LOW_THRESHOLD_GB = "sddc.manager.controller.vm.nfs.repo.disk.space.low.threshold.in.gb";
    private static final String KEY_SDDC_MANAGER_NFS_REPO_DIR_HIGH_THRESHOLD_GB = "sddc.manager.controller.vm.nfs.repo.disk.space.high.threshold.in.gb";
    private static final String KEY_SUPPRESS_DRY_RUN_EMM_FAILURES = "lcm.esx.suppress.dry.run.emm.check.failures";
    private static final String KEY_NSXT_SKIP_BACKUP = "lcm.nsxt.backup.skip";
    private static final String KEY_VMWARE_VENDOR_NAMES = "vcf.lcm.esx.vib.vmware.vendor.names";
    private static final String KEY_ENABLE_MINIMUM_TWO_HOST = "lcm.vlcm.minimumtwohost";
    private static final String KEY_DRS_RULES = "lcm.drs.rules";
    private static final String KEY_NSXT_UPGRADE_COORDINATOR_CHECKS_ENABLED = "lcm.nsxt.upgrade.coordinator.checks.enabled";
    private static final String KEY_NSXT_UPGRADE_COORDINATOR_CHECKS_SLEEP_INPROGRESS = "lcm.nsxt.upgrade.coordinator.checks.sleep.inprogress";

    /**
     * Unlike most keys, this one and the vCenter key are read from configuration, while the NSX
     * and SDDC bundle keys next to them get their map values only from feature toggles.
     */
    private static final String KEY_LCM_ESXI_BUNDLE_PRECHECK_DISABLED = "lcm.esxi.bundle.precheck.disabled";
    /**
     * No constructor parameter or field backs this key; getPrecheckProperties sets its value as
     * the negation of a toggle check.
     */
    private static final String KEY_LCM_NSX_BUNDLE_PRECHECK_DISABLED = "lcm.nsx.bundle.precheck.disabled";
    private static final String KEY_LCM_VCENTER_BUNDLE_PRECHECK_DISABLED = "lcm.vcenter.bundle.precheck.disabled";
    /**
     * Like the NSX key above, this has no configured value; its map entry is whatever the
     * repository's isOff check returns.
     */
    private static final String KEY_LCM_SDDC_BUNDLE_PRECHECK_DISABLED = "lcm.sddc.bundle.precheck.disabled";
    private static final String KEY_VCFOPS_VERSION_VALIDATOR_PRECHECK_DISABLED = "vcfops.version.validator.precheck.disabled";
    private static final String KEY_NFS_MOUNT_DIR ="nfs.mount.dir";
    /**
     * Uses underscores rather than dots, and its value comes only from a feature toggle, so it
     * cannot be set through configuration.
     */
    private static final String KEY_NSX_PRECHECK_WITH_UNIFIED_FRAMEWORK = "lcm_nsx_unified_precheck_enabled";
    /**
     * This key is both a configuration property and a map key, but the published value is the
     * property ANDed with a feature toggle.
     */
    private static final String KEY_COMMON_AGENT_PRECHECK_WITH_UNIFIED_FRAMEWORK = "lcm.upf.sddc.common.agent.enabled";

    /**
     * All fields are assigned once in the constructor and never change, so the map differs between
     * calls only in its toggle and rules entries.
     */
    private final int precheckStatusPollingSleepIntervalSeconds;
    private final long ntpAcceptableTimeDifference;
    private final int manifestOutOfDateThresholdYellowDays;
    private final int manifestOutOfDateThresholdRedDays;
    private final long esxiLicenseExpirationThreshold;
    private final long vsanLicenseExpirationThreshold;
    private final long nsxtLicenseExpirationThreshold;
    private final long vcenterLicenseExpirationThreshold;
    private final double sddcManagerRootDirLowThresholdGB;
    private final double sddcManagerRootDirHighThresholdGB;
    private final double sddcManagerLogDirLowThresholdGB;
    private final double sddcManagerLogDirHighThresholdGB;
    /**
     * These two are int while the other directory thresholds are double, so a fractional setting
     * such as 10.5 fails conversion here and stops bean creation, whereas the double thresholds
     * accept it.
     */
    private final int sddcManagerServicesDirLowThresholdGB;
    private final int sddcManagerServicesDirHighThresholdGB;
    private final double sddcManagerDataDirLowThresholdGB;
    private final double sddcManagerDataDirHighThresholdGB;
    private final double sddcManagerNfsRepoDirLowThresholdGB;
    private final double sddcManagerNfsRepoDirHighThresholdGB;
    private final boolean nsxtSkipBackup;
    /**
     * Built by splitting the configured string on commas, with no trimming. A setting of "A, B"
     * yields "A" and " B", the second with a leading space, and the default string yields two
     * entries.
     */
    private final List<String> vmwareVendorNames;
    private final boolean enableMinimumTwoHost;
    private final boolean suppressDryRunEmmCheckFailures;
    /**
     * A collaborator bean rather than a property; its rules are read on each getPrecheckProperties
     * call, not captured here.
     */
    private final DRSRulesConfig drsRulesConfig;
    private final boolean nsxtUCChecksEnabled;
    private final int nsxtUCChecksSleepTimeInMillis;
    private final boolean esxiBundlePrecheckDisabled;
    private final boolean vcenterBundlePrecheckDisabled;
    private final boolean vcfOpsVersionValidatorPrecheckDisabled;
    private final String nfsMountDir;
    /**
     * Holds only the configured half of the common-agent flag; the map value also requires the
     * unified-framework toggle to be on.
     */
    private final boolean commonAgentPrecheckWithUnifiedFramework;

    @Autowired
    public LcmPrecheckPropertiesExtractorImpl(
        @Value("${" + KEY_PRECHECK_STATUS_POLLING_SLEEP_INTERVAL_SECONDS + ":30}")
        int precheckStatusPollingSleepIntervalSeconds,
        @Value("${" + KEY_LCM_NTP_ACCEPTABLE_TIMEDIFFERENCE + ":45}")
        long ntpAcceptableTimeDifference,
        @Value("${" + KEY_LCM_2_0_MANIFEST_OUT_OF_DATE_THRESHOLD_YELLOW + ":180}")
        int manifestOutOfDateThresholdYellowDays,
        @Value("${" + KEY_LCM_2_0_MANIFEST_OUT_OF_DATE_THRESHOLD_RED + ":270}")
        int manifestOutOfDateThresholdRedDays,
        @Value("${" + KEY_ESXI_LICENSE_EXPIRATION_THRESHOLD + ":90}")
        long esxiLicenseExpirationThreshold,
        @Value("${" + KEY_VSAN_LICENSE_EXPIRATION_THRESHOLD + ":90}")
        long vsanLicenseExpirationThreshold,
        @Value("${" + KEY_NSXT_LICENSE_EXPIRATION_THRESHOLD + ":60}")
        long nsxtLicenseExpirationThreshold,
        @Value("${" + KEY_VCENTER_LICENSE_EXPIRATION_THRESHOLD + ":90}")
        long vcenterLicenseExpirationThreshold,
        @Value("${" + KEY_SDDC_MANAGER_ROOT_DIR_LOW_THRESHOLD_GB + ":3}")
        double sddcManagerRootDirLowThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_ROOT_DIR_HIGH_THRESHOLD_GB + ":6}")
        double sddcManagerRootDirHighThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_LOG_DIR_LOW_THRESHOLD_GB + ":10}")
        double sddcManagerLogDirLowThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_LOG_DIR_HIGH_THRESHOLD_GB + ":20}")
        double sddcManagerLogDirHighThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_SERVICES_DIR_LOW_THRESHOLD_GB + ":10}")
        int sddcManagerServicesDirLowThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_SERVICES_DIR_HIGH_THRESHOLD_GB + ":20}")
        int sddcManagerServicesDirHighThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_DATA_DIR_LOW_THRESHOLD_GB + ":1}")
        double sddcManagerDataDirLowThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_DATA_DIR_HIGH_THRESHOLD_GB + ":2}")
        double sddcManagerDataDirHighThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_NFS_REPO_DIR_LOW_THRESHOLD_GB + ":50}")
        double sddcManagerNfsRepoDirLowThresholdGB,
        @Value("${" + KEY_SDDC_MANAGER_NFS_REPO_DIR_HIGH_THRESHOLD_GB + ":110}")
        double sddcManagerNfsRepoDirHighThresholdGB,
        @Value("${" + KEY_NSXT_SKIP_BACKUP + ":false}")
        boolean nsxtSkipBackup,
        @Value("#{'${" + KEY_VMWARE_VENDOR_NAMES + ":VMware,VMW}'.split(',')}")
        List<String> vmwareVendorNames,
        @Value("${" + KEY_ENABLE_MINIMUM_TWO_HOST + ":false}")
        boolean enableMinimumTwoHost,
        @Value("${" + KEY_SUPPRESS_DRY_RUN_EMM_FAILURES + ":false}")
        boolean suppressDryRunEmmCheckFailures,
        DRSRulesConfig drsRulesConfig,
        @Value("${" + KEY_NSXT_UPGRADE_COORDINATOR_CHECKS_ENABLED + ":true}")
        boolean nsxtUCChecksEnabled,
        @Value("${" + KEY_NSXT_UPGRADE_COORDINATOR_CHECKS_SLEEP_INPROGRESS + ":15000}")
            int nsxtUCChecksSleepTimeInMillis,
        @Value("${" + KEY_LCM_ESXI_BUNDLE_PRECHECK_DISABLED + ":false}")
        boolean esxiBundlePrecheckDisabled,
        @Value("${" + KEY_LCM_VCENTER_BUNDLE_PRECHECK_DISABLED + ":false}")
        boolean vcenterBundlePrecheckDisabled,
        @Value("${" + KEY_VCFOPS_VERSION_VALIDATOR_PRECHECK_DISABLED + ":false}")
        boolean vcfOpsVersionValidatorPrecheckDisabled,
        @Value("${" + KEY_NFS_MOUNT_DIR + ":/nfs/vmware/vcf/nfs-mount}")
        String nfsMountDir,
        @Value("${" + KEY_COMMON_AGENT_PRECHECK_WITH_UNIFIED_FRAMEWORK + ":true}")
        boolean commonAgentPrecheckWithUnifiedFramework
    ) {
        // Values are stored exactly as resolved, with no range or ordering checks. For example, a
        // low threshold above its high threshold, or a yellow manifest threshold above the red
        // one, is kept as given.
        this.precheckStatusPollingSleepIntervalSeconds = precheckStatusPollingSleepIntervalSeconds;
        this.ntpAcceptableTimeDifference = ntpAcceptableTimeDifference;
        this.manifestOutOfDateThresholdYellowDays = manifestOutOfDateThresholdYellowDays;
        this.manifestOutOfDateThresholdRedDays = manifestOutOfDateThresholdRedDays;
        this.esxiLicenseExpirationThreshold = esxiLicenseExpirationThreshold;
        this.vsanLicenseExpirationThreshold = vsanLicenseExpirationThreshold;
        this.nsxtLicenseExpirationThreshold = nsxtLicenseExpirationThreshold;
        this.vcenterLicenseExpirationThreshold = vcenterLicenseExpirationThreshold;
        this.sddcManagerRootDirLowThresholdGB = sddcManagerRootDirLowThresholdGB;
        this.sddcManagerRootDirHighThresholdGB = sddcManagerRootDirHighThresholdGB;
        this.sddcManagerLogDirLowThresholdGB = sddcManagerLogDirLowThresholdGB;
        this.sddcManagerLogDirHighThresholdGB = sddcManagerLogDirHighThresholdGB;
        this.sddcManagerServicesDirLowThresholdGB = sddcManagerServicesDirLowThresholdGB;
        this.sddcManagerServicesDirHighThresholdGB = sddcManagerServicesDirHighThresholdGB;
        this.sddcManagerDataDirLowThresholdGB = sddcManagerDataDirLowThresholdGB;
        this.sddcManagerDataDirHighThresholdGB = sddcManagerDataDirHighThresholdGB;
        this.sddcManagerNfsRepoDirLowThresholdGB = sddcManagerNfsRepoDirLowThresholdGB;
        this.sddcManagerNfsRepoDirHighThresholdGB = sddcManagerNfsRepoDirHighThresholdGB;
        this.nsxtSkipBackup = nsxtSkipBackup;
        this.vmwareVendorNames = vmwareVendorNames;
        this.enableMinimumTwoHost = enableMinimumTwoHost;
        this.suppressDryRunEmmCheckFailures = suppressDryRunEmmCheckFailures;
        this.drsRulesConfig = drsRulesConfig;
        this.nsxtUCChecksEnabled = nsxtUCChecksEnabled;
        this.nsxtUCChecksSleepTimeInMillis = nsxtUCChecksSleepTimeInMillis;
        this.esxiBundlePrecheckDisabled = esxiBundlePrecheckDisabled;
        this.vcenterBundlePrecheckDisabled = vcenterBundlePrecheckDisabled;
        this.vcfOpsVersionValidatorPrecheckDisabled = vcfOpsVersionValidatorPrecheckDisabled;
        this.nfsMountDir = nfsMountDir;
        this.commonAgentPrecheckWithUnifiedFramework = commonAgentPrecheckWithUnifiedFramework;
    }

    /**
     * Returns a new map on every call, so one caller's changes to the map itself do not reach
     * another caller. The 33 entries are autoboxed to match the field types, and consumers must
     * cast to the matching wrapper. For example, the NTP difference is a Long even though its
     * default of 45 would fit an int, so casting it to Integer throws ClassCastException.
     */
    @Override
    public Map<String, Object> getPrecheckProperties() {
        // All key constants are distinct strings, so no put overwrites an earlier one and the map
        // ends with one entry per put.
        Map<String, Object> precheckProperties = new HashMap<>();
        precheckProperties.put(
            KEY_PRECHECK_STATUS_POLLING_SLEEP_INTERVAL_SECONDS,
            precheckStatusPollingSleepIntervalSeconds
        );
        // Stored as a Long because the field is long.
        precheckProperties.put(KEY_LCM_NTP_ACCEPTABLE_TIMEDIFFERENCE, ntpAcceptableTimeDifference);
        precheckProperties.put(
            KEY_LCM_2_0_MANIFEST_OUT_OF_DATE_THRESHOLD_YELLOW,
            manifestOutOfDateThresholdYellowDays
        );
        precheckProperties.put(
            KEY_LCM_2_0_MANIFEST_OUT_OF_DATE_THRESHOLD_RED,
            manifestOutOfDateThresholdRedDays
        );
        precheckProperties.put(
            KEY_ESXI_LICENSE_EXPIRATION_THRESHOLD,
            esxiLicenseExpirationThreshold
        );
        precheckProperties.put(
            KEY_VSAN_LICENSE_EXPIRATION_THRESHOLD,
            vsanLicenseExpirationThreshold
        );
        precheckProperties.put(
            KEY_NSXT_LICENSE_EXPIRATION_THRESHOLD,
            nsxtLicenseExpirationThreshold
        );
        precheckProperties.put(
            KEY_VCENTER_LICENSE_EXPIRATION_THRESHOLD,
            vcenterLicenseExpirationThreshold
        );
        // The root, log, data and NFS repository thresholds from here on are stored as Double.
        precheckProperties.put(
            KEY_SDDC_MANAGER_ROOT_DIR_LOW_THRESHOLD_GB,
            sddcManagerRootDirLowThresholdGB
        );
        precheckProperties.put(
            KEY_SDDC_MANAGER_ROOT_DIR_HIGH_THRESHOLD_GB,
            sddcManagerRootDirHighThresholdGB
        );
        precheckProperties.put(
            KEY_SDDC_MANAGER_LOG_DIR_LOW_THRESHOLD_GB,
            sddcManagerLogDirLowThresholdGB
        );
        precheckProperties.put(
            KEY_SDDC_MANAGER_LOG_DIR_HIGH_THRESHOLD_GB,
            sddcManagerLogDirHighThresholdGB
        );
        // Unlike the neighbouring thresholds, the services-directory pair is stored as Integer.
        precheckProperties.put(
            KEY_SDDC_MANAGER_SERVICES_DIR_LOW_THRESHOLD_GB,
            sddcManagerServicesDirLowThresholdGB
        );
        precheckProperties.put(
            KEY_SDDC_MANAGER_SERVICES_DIR_HIGH_THRESHOLD_GB,
            sddcManagerServicesDirHighThresholdGB
        );
        precheckProperties.put(
            KEY_SDDC_MANAGER_DATA_DIR_LOW_THRESHOLD_GB,
            sddcManagerDataDirLowThresholdGB
        );
        precheckProperties.put(
            KEY_SDDC_MANAGER_DATA_DIR_HIGH_THRESHOLD_GB,
            sddcManagerDataDirHighThresholdGB
        );
        precheckProperties.put(
            KEY_SDDC_MANAGER_NFS_REPO_DIR_LOW_THRESHOLD_GB,
            sddcManagerNfsRepoDirLowThresholdGB
        );
        precheckProperties.put(
            KEY_SDDC_MANAGER_NFS_REPO_DIR_HIGH_THRESHOLD_GB,
            sddcManagerNfsRepoDirHighThresholdGB
        );
        precheckProperties.put(
            KEY_NSXT_SKIP_BACKUP,
            nsxtSkipBackup
        );
        // The list object held in the field is put in directly, so every returned map refers to
        // that same list.
        precheckProperties.put(
            KEY_VMWARE_VENDOR_NAMES,
            vmwareVendorNames
        );
        precheckProperties.put(
            KEY_ENABLE_MINIMUM_TWO_HOST,
            enableMinimumTwoHost
        );
        precheckProperties.put(
            KEY_SUPPRESS_DRY_RUN_EMM_FAILURES,
            suppressDryRunEmmCheckFailures
        );
        // Read from the config bean at call time, so the entry reflects whatever that bean holds
        // when the map is built.
        precheckProperties.put(KEY_DRS_RULES, drsRulesConfig.getDrsRules());
        precheckProperties.put(KEY_NSXT_UPGRADE_COORDINATOR_CHECKS_ENABLED, nsxtUCChecksEnabled);
        // Stored as an Integer, and the constructor's default is 15000.
        precheckProperties.put(KEY_NSXT_UPGRADE_COORDINATOR_CHECKS_SLEEP_INPROGRESS, nsxtUCChecksSleepTimeInMillis);
        // These bundle prechecks are disabled while their feature toggles are off
        precheckProperties.put(KEY_LCM_NSX_BUNDLE_PRECHECK_DISABLED,
                !featureRepository.isOn("feature.vcf.vgl-19408.lcm.nsx.bundle.precheck"));

        // The value is true when the repository reports the toggle off. It uses isOff directly
        // rather than negating isOn as the NSX entry above does.
        precheckProperties.put(KEY_LCM_SDDC_BUNDLE_PRECHECK_DISABLED,
                featureRepository.isOff("feature.vcf.vgl-36199.lcm.bundle.precheck"));

        // These three disable flags come from configuration, with a default of false, so these
        // prechecks run unless a property turns them off.
        precheckProperties.put(KEY_LCM_ESXI_BUNDLE_PRECHECK_DISABLED, esxiBundlePrecheckDisabled);
        precheckProperties.put(KEY_LCM_VCENTER_BUNDLE_PRECHECK_DISABLED, vcenterBundlePrecheckDisabled);
        precheckProperties.put(KEY_VCFOPS_VERSION_VALIDATOR_PRECHECK_DISABLED, vcfOpsVersionValidatorPrecheckDisabled);
        // The default is the fixed mount path given in the constructor when nfs.mount.dir is
        // unset.
        precheckProperties.put(KEY_NFS_MOUNT_DIR, nfsMountDir);
        // The same unified-framework toggle is queried again for the common-agent entry below, by
        // a separate isOn call.
        precheckProperties.put(KEY_NSX_PRECHECK_WITH_UNIFIED_FRAMEWORK,
                featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework"));
        // Both parts must hold for a true value. With the property at its default of true and the
        // toggle off, the entry is false. With the property false, the && short-circuits and the
        // toggle is not consulted.
        precheckProperties.put(KEY_COMMON_AGENT_PRECHECK_WITH_UNIFIED_FRAMEWORK,
                commonAgentPrecheckWithUnifiedFramework &&
                        featureRepository.isOn("feature.vcf.vgl-31632.unified.precheck.framework"));
        // The caller receives the map directly; this class keeps no reference to it.
        return precheckProperties;
    }

}
