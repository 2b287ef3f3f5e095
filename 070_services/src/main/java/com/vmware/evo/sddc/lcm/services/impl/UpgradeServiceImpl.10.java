package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.ProgressIndicator;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.BundleInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainUpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.SupportedUpgradeMechanisms;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputElement;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;
import com.vmware.evo.sddc.lcm.primitive.common.UserInputLabel;
import com.vmware.evo.sddc.lcm.services.UpgradeMechanismService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope("singleton")
public class UpgradeServiceImpl extends UpgradeService {

    private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);

    @Autowired
    private UpgradeMechanismService upgradeMechanismService;

    private final UpgradeClient upgradeClient;

    private final InventoryClient inventoryClient;

    @Autowired
    private BundleClient bundleClient;

    private Upgrade generateUpgradeWithLocalizedMessages(final Upgrade upgrade,
            final Upgrade.UpgradeBuilder localizedUpgradeBuilder) {
        final Collection<UpgradeElement> localizedUpgradeElement = new ArrayList<>();
        upgrade.getUpgradeElements().stream().forEach(upgradeElement -> {
            final UpgradeElement.UpgradeElementBuilder localizedUpgradeElementBuilder = UpgradeElement.builder()
                    .fromUpgradeElementWithoutUpgradeError(upgradeElement);

            final UpgradeError upgradeError = upgradeElement.getUpgradeError();
            if (upgradeError != null) {

                final UpgradeError.UpgradeErrorBuilder localizedUpgradeErrorBuilder = UpgradeError.builder()
                        .fromUpgradeErrorWithoutErrorDescriptionAndMetaData(upgradeError);

                if (upgradeError.getErrorDescriptionCodes() != null && CollectionUtils
                        .isNotEmpty(upgradeError.getErrorDescriptionCodes())) {
                    final StringBuilder localizedErrorDescription = new StringBuilder();
                    for (final String errorCodeKey : upgradeError.getErrorDescriptionCodes()) {
                        localizedErrorDescription.append(LcmLocalizationTools.getLocalizedMessage(
                                errorCodeKey,
                                upgradeError.getErrorDescriptionAttributes()));
                    }
                    localizedUpgradeErrorBuilder.errorDescription(localizedErrorDescription.toString());
                } else {
                    localizedUpgradeErrorBuilder.errorDescription(upgradeError.getErrorDescription());
                }

                if (upgradeError.getMetadataCodes() != null && CollectionUtils
                        .isNotEmpty(upgradeError.getMetadataCodes())) {
                    final StringBuilder localizedErrorMetaDataDescription = new StringBuilder();
                    for (final String errorCodeKey : upgradeError.getMetadataCodes()) {
                        localizedErrorMetaDataDescription.append(LcmLocalizationTools.getLocalizedMessage(
                                errorCodeKey,
                                upgradeError.getMetadataAttributes()));
                        localizedErrorMetaDataDescription.append(" ");
                    }
                    localizedUpgradeErrorBuilder.metadata(localizedErrorMetaDataDescription.toString());
                } else {
                    localizedUpgradeErrorBuilder.metadata(upgradeError.getMetadata());
                }
                localizedUpgradeErrorBuilder.notifications(upgradeError.getNotifications());
                localizedUpgradeElementBuilder.upgradeError(localizedUpgradeErrorBuilder.build());
            } else {
                localizedUpgradeElementBuilder.upgradeError(null);
            }
            localizedUpgradeElement.add(localizedUpgradeElementBuilder.build());
        });

        if (!localizedUpgradeElement.isEmpty()) {
            localizedUpgradeBuilder.upgradeElements(localizedUpgradeElement);
        } else {
            localizedUpgradeBuilder.upgradeElements(null);
        }
        return localizedUpgradeBuilder.build();
    }

    private boolean isVcenterUserInputRequired(final UpgradeSpec upgradeSpec,
            final Bundle bundle) {
        if (!bundle.getBundleElementSoftwares().contains(BundleSoftwareType.VCENTER.toString())) {
            return false;
        }

        final String vcenterId = upgradeSpec.getVcenterIds().iterator().next();
        final String vcVersion = inventoryClient.getVCenter(vcenterId).getVersion();
        logger.debug("vcenterId: {}, vcVersion: {}", vcenterId, vcVersion);
        final Predicate<BundleElement> predicate = this.getVCenterUserInputRequiredPredicate(upgradeSpec, vcVersion);
        return bundle.getBundleElements().stream().filter(element -> BundleSoftwareType.VCENTER == element
                .getBundleSoftwareType()).anyMatch(predicate);
    }

    /**
     * User input is required for migration based vCenter upgrades; in-place upgrades need none.
     */
    private Predicate<BundleElement> getVCenterUserInputRequiredPredicate(final UpgradeSpec upgradeSpec,
            final String vcVersion) {
        return bundleElement -> {
            if (upgradeSpec.getVcenterUpgradeInputSpecs() == null) {
                return false;
            }
            final String upgradeMechanism = upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getUpgradeMechanism();
            if ("InPlace".equals(upgradeMechanism)) {
                return false;
            }

            if (upgradeSpec.getUserInputSpec() == null) {
                logger.debug("UserInputSpec is required for UR and RDU upgrade paths.");
                return true;
            }

            final Optional<UserInput> userInput = upgradeSpec.getUserInputSpec().getUserInputs().stream()
                    .filter((u) -> BundleSoftwareType.VCENTER.name().equals(u.getBundleElementSoftwareType()))
                    .findFirst();

            if (!userInput.isPresent()) {
                logger.error("No element with bundle software type Vcenter, hence user input validation failed");
                return true;
            }

            userInput.get().getUserInputElements().stream().filter(
                    userInputElement -> userInputElement.getLabel()
                            .equals(UserInputLabel.NETWORK_MODE.getLabel())).map(UserInputElement::getValue)
                    .findFirst();

            return upgradeMechanism.equals("Migration") ||
                    upgradeMechanism.equals("ReducedDowntimeMigration");
        };
    }

    @VisibleForTesting
    void validateVcenterUpgradeMechanismIsSupported(final String upgradeMechanism, final String resourceId,
            final String targetVersion) {
        final SupportedUpgradeMechanisms supportedUpgradeMechanisms = upgradeMechanismService
                .getUpgradeMechanisms(resourceId, targetVersion);

        final boolean isSupported = supportedUpgradeMechanisms.getTargetVersionUpgradeMechanisms().stream()
                .anyMatch(targetVersionUpgradeMechanism
                        -> CollectionUtils.isNotEmpty(targetVersionUpgradeMechanism.getUpgradeMechanisms()) &&
                        targetVersionUpgradeMechanism.getUpgradeMechanisms().contains(upgradeMechanism));
        if (!isSupported) {
            logger.error("Upgrade mechanism {} is not supported for vCenter upgrade to {}",
                    upgradeMechanism, targetVersion);
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_VC_UPGRADE_MECHANISM_UNSUPPORTED
                    .withArgs(upgradeMechanism, targetVersion));
        }
    }

    private Optional<BundleElement> getVcenterBundleElement(final Bundle bundle) {
        final Optional<BundleElement> vcenterBundleElement = bundle.getBundleElements().stream()
                .filter(bundleElement -> BundleSoftwareType.VCENTER == bundleElement.getBundleSoftwareType())
                .findFirst();
        return vcenterBundleElement;
    }

    @Override
    public DomainUpgradeStatus getUpgradeStatusByDomainAndStatus(final String domainId,
            final List<UpgradeStatus> upgradeStatuses, final String upgradeStatusForDomain,
            final boolean includeUpgradeInfo) throws LcmException {
        try {
            final Collection<Upgrade> upgrades = getUpgradesByDomainAndStatus(domainId, upgradeStatuses);
            if (CollectionUtils.isEmpty(upgrades)) {
                return null;
            }
            return DomainUpgradeStatus.builder()
                    .domainId(domainId)
                    .upgradeStatus(upgradeStatusForDomain)
                    .upgradeInfo(includeUpgradeInfo ? getUpgradeInfo(upgrades, domainId) : null)
                    .bundleInfo(getBundleInfo(upgrades))
                    .build();
        } catch (final LcmException e) {
            logger.error("Exception occurred while getting upgrade status for domain {}", domainId, e);
            throw e;
        } catch (final Exception e) {
            logger.error("Exception occurred while getting upgrade status for domain {}", domainId, e);
            throw new LcmException(LcmErrorCode.GET_DOMAIN_UPGRADE_STATUS_FAILED.withArgs(domainId, e));
        }
    }

    private Collection<Upgrade> getUpgradesByDomainAndStatus(final String domainId,
            final List<UpgradeStatus> upgradeStatuses) {

        final Collection<String> nsxAssociatedDomainIds = inventoryClient.getDomainIdsAssociatedWithNsxDomain(domainId);

        if (nsxAssociatedDomainIds != null && nsxAssociatedDomainIds.size() > 1) {
            return upgradeClient.getUpgradesByDomainAndNsxAssociatedDomainsAndUpgradeStatus(
                    domainId, nsxAssociatedDomainIds, upgradeStatuses);
        }
        return upgradeClient.getUpgradesByDomainAndUpgradeStatus(domainId, upgradeStatuses);
    }

    private List<UpgradeInfo> getUpgradeInfo(final Collection<Upgrade> upgrades, final String domainId) throws Exception {

        final List<UpgradeInfo> upgradeInfoList = new ArrayList<UpgradeInfo>();
        final Iterator<Upgrade> iterator = upgrades.iterator();
        while (iterator.hasNext()) {
            final Upgrade upgrade = iterator.next();
            if (!UpgradeStatus.isRunning(upgrade.getUpgradeStatus())) {
                upgradeInfoList.add(UpgradeInfo.builder()
                        .upgradeId(upgrade.getUpgradeId())
                        .build());
                continue;
            }
            final ProgressIndicator progressIndicator = getDomainStatusForUpgrade(upgrade.getUpgradeId(), domainId);
            upgradeInfoList.add(UpgradeInfo.builder()
                    .upgradeId(upgrade.getUpgradeId())
                    .completedResources(progressIndicator.getCompleted())
                    .totalResources(progressIndicator.getTotal())
                    .build());
        }
        return upgradeInfoList;
    }

    private BundleInfo getBundleInfo(final Collection<Upgrade> upgrades) {
        final Upgrade upgrade = upgrades.iterator().next();
        final Bundle bundle = bundleClient.getBundle(upgrade.getBundleId());
        return BundleInfo.builder()
                .bundleId(bundle.getBundleId())
                .softwareType(bundle.getBundleElementSoftwares().get(0))
                .targetVersion(bundle.getBundleVersion().toString())
                .downloadStatus(bundle.getDownloadStatus().name())
                .build();
    }
}
