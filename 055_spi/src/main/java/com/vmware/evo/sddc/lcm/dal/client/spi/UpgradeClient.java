/*
 * Declares the storage operations for upgrades as an abstract class with no fields or method
 * bodies, so every behaviour comes from a subclass. Upgrades are written by insertUpgrade or
 * importUpgrade, gain elements, have their UpgradeStatus changed, and are queried by status,
 * bundle type, domain, cluster or time. Elements inside an upgrade are located by upgrade id and
 * resource type and id, mostly with an int index as well. Each element carries stages, primitive
 * stage lists, a metadata string, backup info and start and end times. Upgrades can be linked as
 * parent and children with a Scope.
 */
package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.image.Scope;
import com.vmware.evo.sddc.lcm.model.task.Stage;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeCommitSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

public abstract class UpgradeClient {
    abstract public Upgrade insertUpgrade(UpgradeSpec upgradeSpec, String userId);

    abstract public void commitUpgrade(UpgradeCommitSpec upgradeCommitSpec);

    abstract public void importUpgrade(Upgrade upgrade, UpgradeSpec upgradeSpec, String userId);

    abstract public void deleteUpgrade(Upgrade upgrade);

    abstract public Upgrade addUpgradeElement(UpgradeElement upgradeElement);

    abstract public void importUpgradeElement(UpgradeElement upgradeElement);

    abstract public void cancelUpgrade(String upgradeId, String userId, boolean rollbackOnCancel);

    /**
     * The result is the wrapper Boolean, so an implementation may return null, and unboxing it
     * straight into a boolean would then throw NullPointerException.
     */
    abstract public Boolean isCancelRequested(String upgradeId, BundleSoftwareType upgradeItemType, String upgradeItemId);

    abstract public Upgrade getUpgrade(String upgradeId);

    /**
     * This overload has no element index; the one further down adds an int index for the same
     * lookup.
     */
    abstract public UpgradeElement getUpgradeElement(String upgradeId, String resourceType, String resourceId);

    abstract public UpgradeSpec getUpgradeSpec(String upgradeId);

    abstract public String getVcenterUpgradeMechanism(String upgradeId);

    abstract public Collection<Upgrade> getScheduledUpgrades();

    /**
     * The time is a boxed Long, unlike the primitive long of findByUpgradeStatusAndBeforeEndTime,
     * so null can be passed here.
     */
    abstract public Collection<Upgrade> getScheduledUpgrades(Long time);

    abstract public Set<String> findClustersMarkedForUpgrade(List<String> clusterIds);

    abstract public Collection<Upgrade> getInProgressUpgrades();

    abstract public Collection<Upgrade> getCompletedUpgradesSince(Long time);

    abstract public void deleteCompletedUpgradesBefore(Long time);

    abstract public Collection<Upgrade> getCompletedUpgradesSince(BundleType bundleType, Long time);

    abstract public Collection<Upgrade> getScheduledUpgrades(BundleType bundleType);

    abstract public Collection<Upgrade> getInProgressUpgrades(BundleType bundleType);

    abstract public Collection<Upgrade> getPendingUpgrades(BundleType bundleType);

    abstract public Set<String> getAllClustersIdForUpgrade(BundleType bundleType, UpgradeStatus upgradeStatus);

    abstract public Collection<Upgrade> getSuccessfullyCompletedUpgrades(BundleType bundleType);

    /**
     * Statuses are given as name strings rather than UpgradeStatus values, so they must match the
     * names the implementation stores.
     */
    abstract public Collection<Upgrade> findByUpgradeStatusAndBeforeEndTime(Collection<String> upgradeStatusNames,
            long time);

    abstract public Collection<String> getSuccessfullyAppliedBundles(BundleType bundleType);

    abstract public Collection<Upgrade> getAllUpgrades();

    abstract public Collection<Upgrade> getAllUpgradesByDomainAndVcenter(String domainId, String clusterId);

    abstract public Collection<Upgrade> getDraftUpgrades();

    abstract public Collection<Upgrade> filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(String bundleId, String upgradeStatus, String bundleType);

    /**
     * Returns only a count across several bundle ids and does not load the matching upgrades.
     */
    abstract public int getSizeOfFilteredUpgradesByBundleIdsAndUpgradeStatus(Collection<String> bundleIds, String upgradeStatus);

    abstract public Upgrade updateUpgradeStatus(String upgradeId, UpgradeStatus upgradeStatus, UpgradeError upgradeError);

    /**
     * Same as the previous overload but also sets an end time on the upgrade.
     */
    abstract public Upgrade updateUpgradeStatus(String upgradeId, UpgradeStatus upgradeStatus, UpgradeError upgradeError, Date endTime);

    /**
     * Takes both an int index and a Long elementIndex besides resource type and id; the two are
     * separate parameters and neither is derived from the other here.
     */
    abstract public Upgrade updateUpgradeElementStatus(String upgradeId, int index, String resourceType, String resourceId, Long elementIndex, UpgradeStatus upgradeStatus, UpgradeError upgradeError);

    /**
     * Stores a whole collection of stage names at once; recordPrimitiveStage below adds a single
     * one for the same element key.
     */
    abstract public void recordPrimitiveStages(String upgradeId, int elementIndex, String resourceType, String resourceId, Collection<String> primitivesToLocalize);

    /**
     * Completed primitives are recorded apart from the planned ones, so progress can be compared
     * with getAllPrimitiveStages.
     */
    abstract public void recordCompletedPrimitiveStages(String upgradeId, int elementIndex, String resourceType, String resourceId, Collection<String> completedPrimitives);

    abstract public Collection<String> getAllPrimitiveStages(String upgradeId, int elementIndex, String resourceType, String resourceId);

    abstract public void recordPrimitiveStage(String upgradeId, int elementIndex, String resourceType, String resourceId, String stageToLocalizeAndPersist);

    abstract public Collection<String> getPrimitiveStages(String upgradeId, int elementIndex, String resourceType, String resourceId);

    /**
     * The metadata is one plain string per element, read back by getPrimitiveMetadata with the
     * same four-part key.
     */
    abstract public void setPrimitiveMetadata(String upgradeId, int elementIndex, String resourceType, String resourceId, String prePrimitiveStageRemainingSuccesses);

    abstract public String getPrimitiveMetadata(String upgradeId, int elementIndex, String resourceType, String resourceId);

    abstract public void updateBackupInfo(String upgradeId, int elementIndex, String resourceType, String resourceId, BackupInfo backupInfo);

    /**
     * Removal is by backupResourceId within the element, not by passing the BackupInfo object.
     */
    abstract public void removeBackupInfo(String upgradeId, int elementIndex, String resourceType, String resourceId, String backupResourceId);

    abstract public Collection<UpgradeElement> getUpgradeElementsByResourceTypeAndId(BundleSoftwareType resourceType, String upgradeElementResourceId);

    abstract public UpgradeElement getUpgradeElement(String upgradeId, int index, String resourceType, String resourceId);

    abstract public Date getUpgradeElementStartTime(String upgradeId, int upgradeElementIndex, String resourceType, String resourceId);

    abstract public Date getUpgradeElementEndTime(String upgradeId, int index, String resourceType, String resourceId);

    abstract public String getUpgradeElementErrorDetails(String upgradeId, int index, String resourceType, String resourceId);

    abstract public void updateUpgradeElementEndTime(String upgradeId, int index, String resourceType, String resourceId, Date endTime);

    abstract public Collection<Stage> getUpgradeStages(String upgradeId, int index, String resourceType, String resourceId);

    /**
     * Stages are keyed by stageKey plus sequenceNumber within an element. Here interval comes
     * before sequenceNumber, while updateUpgradeStage takes sequenceNumber before interval, so the
     * order of arguments differs between the two calls.
     */
    abstract public Stage addUpgradeStage(String upgradeId, int index, String resourceType, String resourceId, String stageKey, Long interval, int sequenceNumber);

    /**
     * Besides the status, it takes error details as separate strings (JSON, code, link, code)
     * rather than an UpgradeError.
     */
    abstract public Stage updateUpgradeStage(String upgradeId, int index, String resourceType, String resourceId, String stageKey, int sequenceNumber, Long interval, UpgradeStatus upgradeStatus, String errorJson, String errorCode, String link, String code);

    abstract public void removeUpgradeStage(String upgradeId, int index, String resourceType, String resourceId, String stageKey, int sequenceNumber);

    abstract public Upgrade updateUpgradeAuditStatus(String upgradeId);

    /**
     * The truncate methods take no arguments, and each one targets a separate store named in its
     * method name.
     */
    abstract public void truncateUpgrade();

    abstract public void truncateUpgradeByStatusAndScheduledTime();

    abstract public void truncateUpgradeByResourceTypeAndId();

    abstract public void truncateUpgradeElement();

    abstract public void truncateUpgradeStage();

    /**
     * A single call records the child upgrades for the given domain ids under one parent, together
     * with the Scope that getScope reads back.
     */
    abstract public void insertChildUpgradeAndScope(String parentId, List<String> childUpgradeDomainIds, Scope scope);

    abstract public List<String> getChildUpgradeIds(String upgradeId);

    abstract public Scope getScope(String upgradeId);

    abstract public Collection<Upgrade> getInProgressAndQueuedUpgrades();

    abstract public Collection<Upgrade> getUpgradesByParentUpgradeId(String parentUpgradeId);

    /**
     * Unlinks one child from its parent; deleteChildUpgradeAndScope removes the links and the
     * scope for an upgrade.
     */
    abstract public void deleteParentIdRefFromUpgrade(String childUpgradeId, String parentId);

    abstract public void deleteChildUpgradeAndScope(String upgradeId);

    abstract public void updateParentDomainIds(String parentUpgradeId, String domainId, String parentDomainId);

    abstract public Upgrade updateUpgradeElementError(String upgradeId, int index, String resourceType, String resourceId, UpgradeError upgradeError);

    /**
     * Both parameters are boxed, so null is a possible argument; the signature alone does not show
     * how null is treated.
     */
    abstract public void deleteUpgrades(Boolean isCompleted, Long timestamp);

    /**
     * Status, bundle type and bundle id are plain strings here, whereas
     * getUpgradesByDomainAndUpgradeStatus takes UpgradeStatus values.
     */
    abstract public Collection<Upgrade> getUpgradesByDomainAndStatusAndBundle(
        String domainId,
        String upgradeStatus,
        String bundleType,
        String bundleId);

    /**
     * Same filter as the previous method, plus a collection of clusters that widens the match
     * beyond the single domain.
     */
    abstract public Collection<Upgrade> getUpgradesByDomainAndNsxAssociatedDomainsAndStatusAndBundle(
        String domainId,
        Collection<String> clusters,
        String upgradeStatus,
        String bundleType,
        String bundleId);

    abstract public Collection<Upgrade> getUpgradesByDomainAndUpgradeStatus(String domainId, List<UpgradeStatus> upgradeStatus);

    /**
     * Combines the cluster widening with a list of UpgradeStatus values.
     */
    abstract public Collection<Upgrade> getUpgradesByDomainAndNsxAssociatedDomainsAndUpgradeStatus(String domainId, Collection<String> clusters, List<UpgradeStatus> upgradeStatus);
}
