package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.events.NsxFinalizeCompletedEvent;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtError;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxFinalizeCompletion;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.util.UpgradeNotificationUtils;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeCoordinatorOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {

  private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

  @Value("${lcm.nsxt.upgrade.plan.settings.sleep:15000}")
  private int sleepTimeInMillisForUpgradePlanSettings;

  @Autowired
  protected InventoryClient inventoryClient;

  @Autowired
  private UpgradeClient upgradeClient;

  @Autowired
  protected FeatureRepository featureRepository;

  @Autowired
  protected UpgradeNotificationUtils upgradeNotificationUtils;

  @Autowired
  private ApplicationEventPublisher eventPublisher;

  public void performNsxComponentSyncOnAllNsxMpNodes(NsxtCluster nsxtCluster, NsxtManagerConnection nsxManagerConnection) {
    try {
      Map<String, String> nsxManagerIpsFqdnMap = nsxtCluster.getManagerIpsFqdnMap();
      // With no per-node map, the sync runs once over the given connection instead of once per
      // manager node.
      if (MapUtils.isEmpty(nsxManagerIpsFqdnMap)) {
        logger.warn("NSX MP nodes map is empty for {}, proceeding with NSX component sync on vip", nsxtCluster.getResourceId());
        performNsxComponentSync(nsxManagerConnection);
        return;
      }
      for (String nsxMpNodeFqdn : nsxManagerIpsFqdnMap.values()) {
        // Each node gets its own connection, opened by FQDN and closed by try-with-resources after
        // its sync, whether the sync succeeds or fails.
        try (NsxtManagerConnection nsxMpNodeConnection = inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), nsxMpNodeFqdn)) {
          performNsxComponentSync(nsxMpNodeConnection);
        } catch (Exception ex) {
          logger.error("Exception occurred while performing component sync on NSX node {} for {}",
              nsxMpNodeFqdn, nsxtCluster.getResourceId(), ex);
        }
      }
    } catch (Exception ex) {
      logger.error("Exception occurred while performing sync on all NSX MP nodes for {}. Some nodes might not be synced",
          nsxtCluster.getResourceId(), ex);
      // With this feature on, a failure outside the per-node loop (such as reading the node map or
      // syncing on the VIP) propagates to the caller. With it off, the failure is only logged and
      // the method returns normally.
      if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
        throw ex;
      }
    }
  }

  public void createServiceAccount(NsxtCluster nsxtCluster, String nsxVersion, Boolean[] fromAudit) {
    try {
      boolean isInProgress = isInProgressUpgrades(nsxtCluster);
      // fromAudit works as an optional flag: an empty array means false. The event is published
      // only for an audit-triggered call, with no in-progress upgrade touching this cluster's
      // domains, and with the inventory version already equal to nsxVersion. Despite the method
      // name, no account is created here.
      if (fromAudit.length > 0 && fromAudit[0] && !isInProgress && isNsxVersionUpdated(nsxtCluster.getResourceId(), nsxVersion)) {
        publishNsxFinalizeCompletedEvent(nsxtCluster, nsxVersion);
      }
    } catch (Exception ex) {
      logger.warn("Exception during publishNsxFinalizeCompletedEvent ", ex);
    }
  }

  /**
   * Returns true as soon as any in-progress software upgrade targets a vCenter whose domain
   * belongs to this NSX cluster. A vCenter lookup returning null would fail on getDomainId.
   */
  private boolean isInProgressUpgrades(NsxtCluster nsxtCluster) {
    logger.debug("checking if there are any in-progress upgrades");
    Collection<String> domainIds = nsxtCluster.getDomainIds();
    Collection<Upgrade> inProgressUpgrades = upgradeClient.getInProgressUpgrades(BundleType.VMWARE_SOFTWARE);
    for (Upgrade upgrade : inProgressUpgrades) {
      Collection<String> vcenterIdsFromUpgrade = upgrade.getVcenterIds();
      for (String vcenterId : vcenterIdsFromUpgrade) {
        VCenter vCenter = inventoryClient.getVCenter(vcenterId);
        if (domainIds.contains(vCenter.getDomainId())) {
          logger.debug("Found an in-progress upgrade {}", upgrade.getUpgradeId());
          return true;
        }
      }
    }
    logger.debug("There are no in-progress upgrades");
    return false;
  }

  /**
   * Returns true only when targetNsxVersion is non-null and compares equal to the inventory
   * version. A null target, or a null inventory version, gives false. Lookup or parse failures are
   * rethrown as a RuntimeException.
   */
  public Boolean isNsxVersionUpdated(String nsxResourceId, String targetNsxVersion) {
    try {
      VMwareProductVersion nsxVersionFromInventory = null;
      if (targetNsxVersion != null) {
        logger.debug("NSX target version is {}", targetNsxVersion);
        logger.debug("NSX ResourceId is {}", nsxResourceId);
        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxResourceId);
        nsxVersionFromInventory = nsxtClusterFromInventory.getVersion();
        logger.debug("nsxVersionFromInventory is {}", nsxVersionFromInventory);
        VMwareProductVersion nsxTargetVersion = new VMwareProductVersion(targetNsxVersion);
        logger.debug("nsxTargetVersion is {}", nsxTargetVersion);
        if (nsxVersionFromInventory != null && nsxVersionFromInventory.compareTo(nsxTargetVersion) == 0) {
          logger.debug("nsxVersionFromInventory matches the nsxTargetVersion");
          return true;
        }
      }
    } catch (Exception ex) {
      logger.error("NSX version comparison failed with exception", ex);
      throw new RuntimeException("NSX version comparison failed with exception", ex);
    }
    return false;
  }

  private void publishNsxFinalizeCompletedEvent(NsxtCluster nsxtCluster, String nsxVersion) {
    logger.debug("Publishing NSX-FINALIZE completed event for resource id {}", nsxtCluster.getVcfId());
    // Any one of the cluster's domain ids is used when it has several
    String domainId = nsxtCluster.getDomainIds().stream().findAny().get();
    NsxFinalizeCompletion nsxFinalizeCompletion = NsxFinalizeCompletion.builder()
        .nsxId(nsxtCluster.getVcfId())
        .domainId(domainId)
        .targetVersion(nsxVersion)
        .build();
    eventPublisher.publishEvent(new NsxFinalizeCompletedEvent(nsxFinalizeCompletion));
  }

  /**
   * Every entry of the upgrade-bundles cache is evicted, because applicable bundles depend on the
   * recorded NSX version. The annotation only takes effect when the call goes through the Spring
   * proxy, not from inside this class.
   */
  @CacheEvict(value = "inventory_upgrade_bundles_cache", allEntries = true)
  void updateNsxManagerVersion(String nsxResourceId, String nsxVersion) throws Exception {
    // A blank resource id is logged and skipped without throwing, so callers get no failure signal
    // in that case.
    if (StringUtils.isBlank(nsxResourceId)) {
      logger.error("Cannot update version for NSX Manager with invalid resourceId: {}", nsxResourceId);
      return;
    }
    logger.info("Updating version to {} for NSX Manager {}", nsxVersion, nsxResourceId);
    try {
      inventoryClient.updateNsxtManagerVersion(nsxResourceId, nsxVersion);
    } catch (Exception e) {
      throw new Exception("Updating NSX Version Failed with exception for " + nsxResourceId, e);
    }
  }

  /**
   * Upgrade is treated as not pending while the overall NSX upgrade is NOT_STARTED, whatever the
   * component status says. Once started, any component status other than SUCCESS, including null,
   * counts as pending.
   */
  public boolean isNsxComponentUpgradePending(NsxtManagerConnection nsxtManagerConnection,
      UpgradeUnitGroupOperations.UpgradeUnitType upgradeUnitType) {
    logger.debug("Evaluating if {} upgrade is pending", upgradeUnitType.name());
    try {
      String overallNsxUpgradeStatus = getOverallNsxUpgradeStatus(nsxtManagerConnection);
      if ("NOT_STARTED".equals(overallNsxUpgradeStatus)) {
        logger.debug("Returning isNsxComponentUpgradePending for upgradeUnitType {} as false as overallNsxUpgradeStatus is {}",
            upgradeUnitType, overallNsxUpgradeStatus);
        return false;
      }
      String componentUpgradeStatus = getComponentGroupUpgradeStatus(nsxtManagerConnection, upgradeUnitType);
      boolean isNsxComponentUpgradePending = !"SUCCESS".equals(componentUpgradeStatus);
      logger.debug(
          "Returning isNsxComponentUpgradePending for upgradeUnitType {} componentUpgradeStatus {} overallNsxUpgradeStatus {} as {}",
          upgradeUnitType, componentUpgradeStatus, overallNsxUpgradeStatus, isNsxComponentUpgradePending);
      return isNsxComponentUpgradePending;
    } catch (Exception ex) {
      logger.error("Encountered exception while checking NSX component upgrade pending", ex);
      // Checked exceptions from the status calls are wrapped, so callers see only unchecked
      // exceptions.
      throw new RuntimeException(ex);
    }
  }

  public String getOverallNsxUpgradeStatus(NsxtManagerConnection nsxManagerConnection) throws Exception {
    try {
      UpgradeOperations upgradeOperations = nsxManagerConnection.getUpgradeOperations();
      // Fetches the summary for all component types. The returned overall status may be null if
      // NSX leaves it unset.
      UpgradeStatus upgradeStatusSummary = upgradeOperations.getStatusSummary(null, "ALL", false);
      logger.debug("upgradeStatusSummary : {}", GsonUtil.toJson(upgradeStatusSummary));
      return upgradeStatusSummary.getOverallUpgradeStatus();
    } catch (Exception ex) {
      logger.error("Failed to fetch overall upgrade summary ", ex);
      throw ex;
    }
  }

  /**
   * The feature toggle selects which NSX call triggers the component sync: a HOST group
   * aggregate-info call with sync, or the upgrade-unit stats call with sync.
   */
  public void performNsxComponentSync(NsxtManagerConnection nsxManagerConnection) {
    logger.debug("performing NSX component sync for {}", nsxManagerConnection.getHostName());
    if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
      nsxManagerConnection.getUpgradeUnitGroupOperations()
          .getUpgradeUnitGroupAggregateInfoWithSync(UpgradeUnitGroupOperations.UpgradeUnitType.HOST);
    } else {
      UpgradeOperations upgradeOperations = nsxManagerConnection.getUpgradeOperations();
      upgradeOperations.getUpgradeUnitStatsWithSync();
    }
  }

  public NsxtUpgradeStatus initiateNsxFinalizeUpgrade(NsxtManagerConnection nsxManagerConnection) throws Exception {
    UpgradeCoordinatorOperations upgradeCoordinatorOperations =
        nsxManagerConnection.getUpgradeCoordinatorOperations();
    // Finalize is started with the FINALIZE_UPGRADE group name and the FALSE flag.
    upgradeCoordinatorOperations.continueUpgrade(UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE.name(), Boolean.FALSE);
    // The pause is set by lcm.nsxt.upgrade.plan.settings.sleep and defaults to 15000 ms. It runs
    // before polling begins, so the first status read comes after NSX has had time to act on the
    // continue request.
    Thread.sleep(sleepTimeInMillisForUpgradePlanSettings);
    return waitForNsxtFinalizeUpgradeToComplete(nsxManagerConnection);
  }

  public void setUpgradeNotificationWithCustomDescription(PrimitiveSpec spec, NsxtUpgradeStage stage,
      NsxtUpgradeStatus lcmErrorCode, String errorDescription) {
    if (spec == null) {
      logger.error("Primitive spec is set to null. Skipping the addition of upgrade notification for stage:{}", stage.toString());
      return;
    }
    // A null status code becomes an empty error code, and in that case the remediation text is
    // empty too.
    String errorCode = lcmErrorCode != null ? lcmErrorCode.getErrorCode() : "";
    // A caller-supplied description overrides the localized message for the error code. An empty
    // or null description falls back to that message.
    errorDescription = StringUtils.isEmpty(errorDescription) ? LcmLocalizationTools.getMessage(errorCode) : errorDescription;
    // Remediation parameters are re-keyed by enum name so the localized remediation template can
    // refer to them as plain strings.
    Map<String, String> remediationAttributes = new HashMap<>();
    Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
    for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
      remediationAttributes.put(entry.getKey().name(), entry.getValue());
    }
    String remediation = lcmErrorCode != null ? LcmLocalizationTools.getLocalizedMessage(getRemediateMessageKey(errorCode), remediationAttributes) : "";
    logger.debug("Setting Upgrade Error Notification for stage {}, error description {}, remediation {}", stage.toString(), errorDescription,
        remediation);
    // The same text is passed in both description slots and both remediation slots.
    upgradeNotificationUtils.addNotification(spec, Notification.Severity.ERROR,
        errorCode, errorDescription, errorDescription, getRemediateMessageKey(errorCode), remediation, remediation,
        LcmOriginator.VCF_LCM, stage.toString());
  }

  public void setUpgradeNotification(PrimitiveSpec spec, NsxtUpgradeStage stage, NsxtUpgradeStatus lcmErrorCode) {
    if (spec == null) {
      logger.error("Primitive spec is set to null. Skipping the addition of upgrade notification for stage:{}", stage.toString());
      return;
    }
    String errorCode = lcmErrorCode != null ? lcmErrorCode.getErrorCode() : "";
    String errorDescription = LcmLocalizationTools.getMessage(errorCode);
    Map<String, String> remediationAttributes = new HashMap<>();
    Map<RemediateActions.Keys, String> remediationParams = getRemediationParameters();
    for (Map.Entry<RemediateActions.Keys, String> entry : remediationParams.entrySet()) {
      remediationAttributes.put(entry.getKey().name(), entry.getValue());
    }
    String remediation = lcmErrorCode != null ? LcmLocalizationTools.getLocalizedMessage(getRemediateMessageKey(errorCode), remediationAttributes) : "";
    logger.debug("Setting Upgrade Error Notification for stage {}, error description {}, remediation {}", stage.toString(), errorDescription,
        remediation);
    upgradeNotificationUtils.addNotification(spec, Notification.Severity.ERROR,
        errorCode, errorDescription, errorDescription, getRemediateMessageKey(errorCode), remediation, remediation,
        LcmOriginator.VCF_LCM, stage.toString());
  }

  /**
   * A null nsxtError adds no notification at all.
   */
  public void setUpgradeNotificationFromNsxtError(PrimitiveSpec spec, NsxtUpgradeStage stage, NsxtError nsxtError,
      NsxtUpgradeStatus lcmErrorCode) {
    if (spec == null) {
      logger.error("Primitive spec is set to null. Skipping the addition of upgrade notification for stage:{}", stage.toString());
      return;
    }
    if (nsxtError != null) {
      // An NSX error code of 0 is treated as no NSX-specific code, so the notification is built
      // from the LCM code instead. Any other code is reported with NSX as originator and no
      // remediation.
      if (nsxtError.getErrorCode() == 0L) {
        setUpgradeNotification(spec, stage, lcmErrorCode);
      } else {
        String errorCode = String.valueOf(nsxtError.getErrorCode());
        String errorDescription = "NsxtHttpStatus: " + nsxtError.getHttpStatus()
           + " message: " + nsxtError.getErrorMessage();
        upgradeNotificationUtils.addNotification(spec, Notification.Severity.ERROR,
            errorCode, errorDescription, errorDescription, "", "", "", LcmOriginator.NSX,
            stage.toString());
      }
    }
  }

  /**
   * A missing component list or a missing FINALIZE_UPGRADE entry counts as pending, so finalize is
   * retried rather than skipped. Finalize also counts as pending when its status is SUCCESS but
   * the NSX target version differs from the bundle version. A null status summary throws
   * NullPointerException.
   */
  public boolean isNsxtFinalizeUpgradePending(NsxtCluster nsxtCluster, String bundleTargetVersion) {
    UpgradeStatus nsxUpgradeStatusSummary = nsxtCluster.getNsxUpgradeStatusSummary();
    List<ComponentUpgradeStatus> upgradeStatusList = nsxUpgradeStatusSummary.getComponentStatus();
    if (CollectionUtils.isEmpty(upgradeStatusList)) {
      logger.error("During isNsxtFinalizeUpgradePending, found empty NSX upgrade status summary");
      return true;
    }
    List<ComponentUpgradeStatus> finalizeUpgradeStatusList = upgradeStatusList.stream()
      .filter(upgradeStatus -> UpgradeUnitGroupOperations.UpgradeUnitType.FINALIZE_UPGRADE.name().equals(upgradeStatus.getComponentType()))
      .collect(Collectors.toList());
    if (CollectionUtils.isEmpty(finalizeUpgradeStatusList)) {
      logger.error("During isNsxtFinalizeUpgradePending, no FINALIZE_UPGRADE component was found in NSX upgrade status summary");
      return true;
    }
    // Only the first FINALIZE_UPGRADE entry is considered if several are present.
    String finalizeUpgradeStatus = finalizeUpgradeStatusList.get(0).getStatus();
    boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
    boolean isFinalizeUpgradeNotComplete = !"SUCCESS".equals(finalizeUpgradeStatus)
        || !isTargetVersionMatching;
    logger.debug("isFinalizeUpgradeNotComplete is {} for NSX cluster {} with finalizeUpgradeStatus as {} and isTargetVersionMatching {}",
        isFinalizeUpgradeNotComplete, nsxtCluster.getResourceId(), finalizeUpgradeStatus, isTargetVersionMatching);
    return isFinalizeUpgradeNotComplete;
  }

  /**
   * A missing bundle version, upgrade summary or summary target version is treated as a match.
   * Only two present versions that differ give false.
   */
  public boolean isTargetVersionMatching(NsxtCluster nsxtCluster, String bundleTargetVersion) {
    if (StringUtils.isEmpty(bundleTargetVersion)) {
      logger.debug("Bundle Target Version is not provided for matching.");
      return true;
    }

    if (nsxtCluster.getNsxUpgradeSummary() == null) {
      logger.debug("UpgradeSummary is empty while target version matching.");
      return true;
    }

    String nsxTargetVersion = nsxtCluster.getNsxUpgradeSummary().getTargetVersion();
    if (StringUtils.isEmpty(nsxTargetVersion)) {
      logger.debug("UpgradeSummary  Target Version is empty while matching.");
      return true;
    }

    VMwareProductVersion bundleVMwareVersion = new VMwareProductVersion(bundleTargetVersion);
    VMwareProductVersion currentVMwareVersion = new VMwareProductVersion(nsxTargetVersion);

    logger.debug("Bundle TargetVerison {}, UpgradeSummary  Target Version {}",
        bundleVMwareVersion, currentVMwareVersion);

    // Versions are compared as parsed VMwareProductVersion values rather than as raw strings.
    return bundleVMwareVersion.equals(currentVMwareVersion);
  }

  /**
   * Returns a list holding only the cluster's resource id, or an empty list. The MP is left out
   * only when a partial upgrade is marked as done, the MP status is SUCCESS or absent, and the
   * target versions match. A missing MP entry leaves isMpUpgradeNotComplete false.
   */
  public List<String> getNsxMpResourceIdIfApplicableForUpgrade(NsxtCluster nsxtCluster, String bundleTargetVersion) {
    List<String> mpResourceIdAsList = new ArrayList<>();
    logger.debug("Retrieving whether MP needs to be added as upgrade element.");
    UpgradeStatus nsxUpgradeStatusSummary = nsxtCluster.getNsxUpgradeStatusSummary();
    List<ComponentUpgradeStatus> upgradeStatusList = nsxUpgradeStatusSummary.getComponentStatus();
    boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
    boolean isMpUpgradeNotComplete = false;
    if (!CollectionUtils.isEmpty(upgradeStatusList)) {
      List<ComponentUpgradeStatus> mpUpgradeStatusList = upgradeStatusList.stream()
          .filter(upgradeStatus -> UpgradeUnitGroupOperations.UpgradeUnitType.MP.name().equals(upgradeStatus.getComponentType()))
          .collect(Collectors.toList());
      if (!CollectionUtils.isEmpty(mpUpgradeStatusList)) {
        String mpUpgradeStatus = mpUpgradeStatusList.get(0).getStatus();
        isMpUpgradeNotComplete = !"SUCCESS".equals(mpUpgradeStatus);
        logger.debug("isMpUpgradeNotComplete is {} for NSX cluster {} with mpUpgradeStatus as {}",
            isMpUpgradeNotComplete, nsxtCluster.getResourceId(), mpUpgradeStatus);
      }
    }
    // getUpgradeAvailable is unboxed here, so a null value throws NullPointerException.
    boolean isPartialUpgradeDone = nsxtCluster.getUpgradeAvailable();
    logger.debug("NSX cluster {} found to have isPartialUpgradeDone as {} during getNsxMpResourceIdIfApplicableForUpgrade",
        nsxtCluster.getResourceId(), isPartialUpgradeDone);
    String mpResourceId = nsxtCluster.getResourceId();
    if (isPartialUpgradeDone && !isMpUpgradeNotComplete && isTargetVersionMatching) {
      logger.debug("Not adding MP {} to upgarde element resource IDs", mpResourceId);
    } else {
      logger.debug("Adding MP {} to upgarde element resource IDs", mpResourceId);
      mpResourceIdAsList.add(mpResourceId);
    }
    return mpResourceIdAsList;
  }
}
