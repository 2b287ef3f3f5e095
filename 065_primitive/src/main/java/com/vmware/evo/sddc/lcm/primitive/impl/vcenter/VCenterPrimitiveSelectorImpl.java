/*
 * Chooses which vCenter upgrade primitive carries out an upgrade, either by comparing the major
 * versions of the source and target or by an explicit upgrade-mechanism name, and also reports
 * whether an upgrade needs user input. The three primitive beans are injected once into this
 * singleton, so every call returns the same held instances. The two version-based paths parse
 * versions differently: getPrimitive uses VMwareProductVersion, while isUserInputRequired uses
 * vmwPrimitiveUtils and also requires a minor part.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils;
import com.vmware.evo.sddc.lcm.primitive.spi.Primitive;
import com.vmware.evo.sddc.lcm.primitive.spi.VCenterPrimitiveSelector;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "com.vmware.evo.sddc.lcm.primitive.impl.vcenter.VCenterPrimitiveSelectorImpl")
@Scope("singleton")
@Profile("vcenterprimitive")
public class VCenterPrimitiveSelectorImpl extends VCenterPrimitiveSelector {
    private static final Logger logger = LcmLogger.getLogger(VCenterPrimitiveSelectorImpl.class);

    @Autowired
    private VCenterPatchUpgradeImpl VCenterPatchUpgrade;

    @Autowired
    private VCenterUpgradeImpl vcCenterUpgradeImpl;

    @Autowired
    private VCenterRDUPrimitiveImpl vCenterRDUPrimitiveImpl;

    @Autowired
    VmwPrimitiveUtils vmwPrimitiveUtils;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Both versions are parsed before either is checked, so a null argument can fail while the
     * constructor runs. A null major version means the string could not be parsed; the previous
     * version is tested first, so when both are bad only PREVIOUS_VERSION_FORMAT_ERROR is raised.
     */
    @Override
    public Primitive getPrimitive(String previousVersion, String nextVersion) {
        // compare the major versions
        String majorPreviousVersion = new VMwareProductVersion(previousVersion).getMajorVersion();
        String majorNextVersion = new VMwareProductVersion(nextVersion).getMajorVersion();

        if (majorPreviousVersion == null) {
            throw new LcmException(VCenterErrorCode.PREVIOUS_VERSION_FORMAT_ERROR);
        }

        if (majorNextVersion == null) {
            throw new LcmException(VCenterErrorCode.NEXT_VERSION_FORMAT_ERROR);
        }

        logger.debug("Major Previous version : {}, Major Next Version: {}", majorPreviousVersion, majorNextVersion);
        // If the major version changes, we need to migrate to a new VC appliance
        // 6.7.x to 6.7.y will be a patch upgrade
        // 6.x to 7.x will be a migration upgrade

        if (! majorPreviousVersion.equals(majorNextVersion)) {
            return vcCenterUpgradeImpl;
        } else {
            return VCenterPatchUpgrade;
        }
    }

    /**
     * Every failure is caught and rewrapped, including the LcmException that getVersionPair throws
     * for a bad format, so callers always receive VCENTER_UPGRADE_USER_INPUT_FAILED_TO_CALCULATE
     * with the original exception as its cause, never the format error code directly.
     */
    public boolean isUserInputRequired(String previousVersion, String nextVersion) {
        logger.debug("Calculating if user input is required for vCenter upgrade from version {} to version {}",
                previousVersion, nextVersion);
        try {
            String majorPreviousVersion = getPreviousVersion(previousVersion).getLeft();
            String majorNextVersion     = getNextVersion(nextVersion).getLeft();
            // If the major version changes, we need to migrate to a new VC appliance
            // 6.7.x to 6.7.y will be a patch upgrade
            // 6.x to 7.x will be a migration upgrade => this upgrade needs user input
            if (!majorPreviousVersion.equals(majorNextVersion)) {
                logger.debug("vCenter upgrade is migration, user input is required");
                return true;
            } else {
                logger.debug("vCenter upgrade is patch/upgrade, no user input is required");
                return false;
            }
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.VCENTER_UPGRADE_USER_INPUT_FAILED_TO_CALCULATE, e);
        }
    }

    /**
     * Here the versions are only logged; the mechanism string alone selects the primitive.
     * Matching is exact and case-sensitive, so for example "inplace" ends in the exception.
     */
    public Primitive getPrimitive(String previousVersion, String nextVersion, String upgradeMechanism) {
        // A string switch on null would throw NullPointerException, so null and empty are both
        // turned into "NULL", which falls through to the exception and names itself in the error.
        if (upgradeMechanism == null || upgradeMechanism.isEmpty()) {
            upgradeMechanism = "NULL";
        }

        logger.debug("Previous vCenter Version: {}", previousVersion);
        logger.debug("Next vCenter Version: {}", nextVersion);
        logger.debug("Upgrade mechanism is {}", upgradeMechanism);
        switch (upgradeMechanism) {
            case "ReducedDowntimeMigration":
                return vCenterRDUPrimitiveImpl;
            case "InPlace":
                return VCenterPatchUpgrade;
            case "Migration":
                return vcCenterUpgradeImpl;
            default:
                throw new LcmException(LcmErrorCode.VCENTER_UPGRADE_INVALID_UPGRADE_MECHANISM, upgradeMechanism);
        }
    }

    private Pair<String, String> getPreviousVersion(String previousVersion) {
        return getVersionPair(previousVersion, VCenterErrorCode.PREVIOUS_VERSION_FORMAT_ERROR);
    }

    private Pair<String, String> getNextVersion(String nextVersion) {
        return getVersionPair(nextVersion, VCenterErrorCode.NEXT_VERSION_FORMAT_ERROR);
    }

    /**
     * Rejects the version when either the major or the minor half is null; the caller passes in
     * the error code that identifies which argument was malformed.
     */
    private Pair<String, String> getVersionPair(String version, ErrorCode errorCode) {
        Pair<String, String> versionPair = vmwPrimitiveUtils.getMajorMinorVersion(version);

        if (versionPair.getLeft() == null || versionPair.getRight() == null) {
            logger.error("Version {} not in expected format.", version);
            throw new LcmException(errorCode);
        }

        return versionPair;
    }
}
