/*
 * Declares, as an abstract class with no fields or concrete methods, the upgrade operations a
 * subclass must supply: validating and posting specs, scheduling, committing, cancelling and
 * updating upgrades, querying them by id, status, bundle or domain, and deriving cluster, host and
 * version details. Every behaviour, call order and treatment of null or unknown ids comes from the
 * subclass. Several methods declare checked exceptions, LcmException or plain Exception, which
 * callers must catch or rethrow.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.ProgressIndicator;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.task.Task;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainUpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeCommitSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElementUpdateSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtResources;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public abstract class UpgradeService {

    public abstract void validateUpgradeSpec(UpgradeSpec upgradeSpec);

    public abstract NsxtResources getNsxtUpgradableResources(String domainId, String bundleId);

    public abstract Upgrade postUpgrade(UpgradeSpec upgradeSpec);

    public abstract UpgradeSchedule insertUpgradeSchedule(String bundleId, UpgradeSpec upgradeSpec);

    public abstract Upgrade commitUpgrade(UpgradeCommitSpec upgradeCommitSpec);

    public abstract void cancelUpgrade(String upgradeId, String taskId);

    public abstract Upgrade getUpgrade(String upgradeId);

    public abstract VcenterUpgradeInputSpec getVcenterUpgradeInputSpec(Upgrade upgrade);

    public abstract Task getUpgradeTask(String type);

    public abstract Collection<Upgrade> getScheduledUpgrades();

    public abstract Collection<Upgrade> getInProgressUpgrades();

    /**
     * Takes its cutoff as a boxed Long, unlike deleteCompletedUpgradesBefore, so null compiles
     * here as an argument.
     */
    public abstract Collection<Upgrade> getCompletedUpgradesSince(Long since);

    public abstract void deleteCompletedUpgradesBefore(Long epochMillis);

    /**
     * Bundle id, bundle type and status are all plain Strings in that order, so swapped arguments
     * still compile; the domain-scoped variant below adds domainId in front of the same three.
     */
    public abstract Collection<Upgrade> filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(
            String bundleId,
            String bundleType,
            String status);

    public abstract Collection<Upgrade> filterUpgradesByDomainAndBundleIdAndUpgradeStatusAndBundleType(
            String domainId,
            String bundleId,
            String bundleType,
            String status);

    /**
     * Filters a collection the caller passes in, so it can take the result of queries such as
     * getScheduledUpgrades directly.
     */
    public abstract Collection<Upgrade> filterUpgradesByBundle(String bundleId, Collection<Upgrade> upgrades);

    public abstract Collection<Upgrade> getPendingEvoRackUpgrades();

    public abstract Collection<Upgrade> getSuccessfullyCompletedEvoRackUpgrades();

    public abstract Collection<Upgrade> getPendingVmwareSoftwareUpgrades();

    /**
     * Declares the broadest checked type, Exception, so callers cannot narrow their handling from
     * this signature.
     */
    public abstract ProgressIndicator getDomainStatusForUpgrade(String domainId, String productName) throws Exception;

    public abstract Collection<UpgradeElement> getUpgradesByResourceTypeAndId(String resourceType, String resourceId);

    public abstract List<String> getClusterOrStandaloneHostIdList(UpgradeSpec upgradeSpec);

    public abstract List<String> getClusterIdList(Upgrade upgrade);

    public abstract List<String> getStandaloneHostIdList(Upgrade upgrade);

    /**
     * The final modifier on parameters of an abstract method is not part of the signature, so
     * overriding methods need not repeat it.
     */
    public abstract void validateUserInputSpec(final UpgradeSpec upgradeSpec) throws LcmException;

    public abstract List<String> getUpgradeClusterIdList(Upgrade upgrade);

    /**
     * Returns a boxed Boolean, so a null result is possible and auto-unboxing it would throw a
     * NullPointerException.
     */
    public abstract Boolean getQuickBootValueRequestedForUpgrade(Upgrade upgrade, String clusterId);

    public abstract boolean isVlcmUpgradeSpec(Upgrade upgrade);

    public abstract boolean isEsxUpgradeSpec(Upgrade upgrade);

    public abstract void upgradeTaskRegistration(String workflow);

    public abstract Upgrade updateUpgrade(final String id, final UpgradeElementUpdateSpec upgradeElementUpdateSpec) throws LcmException;

    /**
     * Also a boxed Boolean, and it can throw LcmException as well.
     */
    public abstract Boolean isVersionSyncNeeded(String id, String type, String targetVcenterVersion) throws LcmException;

    public abstract DomainUpgradeStatus getUpgradeStatusByDomainAndStatus(final String domainId,
                                                                          final List<UpgradeStatus> upgradeStatuses,
                                                                          final String productName,
                                                                          boolean excludeBattery);

    /**
     * Result values are boxed Booleans keyed by String, so a caller reading an entry must allow
     * for absent keys and null values.
     */
    public abstract Map<String, Boolean> determineResourceVersionSyncStatus(final String domainId,
                                                                            final Map<String, String> typeMap,
                                                                            final String targetVcenterVersion) throws LcmException;

    /**
     * Signals absence through an Optional instead of a sentinel string.
     */
    public abstract Optional<String> getProductTargetVersion(String id, BundleSoftwareType type);
}
