package com.vmware.evo.sddc.lcm.dal.client.upgrade;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.common.core.error.Notification;
import com.vmware.evo.sddc.lcm.common.utils.GsonUtil;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeScheduleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.dal.controller.bundle.BundleRepository;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.ChildUpgradeAndScopeRepository;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.UpgradeElementRepository;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.UpgradeRepository;
import com.vmware.evo.sddc.lcm.dal.controller.upgrade.UpgradeStageRepository;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.ChildUpgradeAndScope;
import com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeStage;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.Scope;
import com.vmware.evo.sddc.lcm.model.task.Stage;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.EsxClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeCommitSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSchedule;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.util.CollectionUtils;

/**
 * Client to the Upgrade Data Access Layer (DAL).
 *
 */
@Component
public class UpgradeClientImpl extends UpgradeClient {

    /**
     * Most public methods are synchronized on this bean, so reads and writes through this client
     * run one at a time within one instance. Internal calls to other synchronized methods re-enter
     * the same lock.
     */
    private final Logger logger = LcmLogger.getLogger(UpgradeClientImpl.class);
    private static final String SCHEDULED_SWITCHOVER = "SCHEDULED";

    final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    @Value("${lcm.hibernate.dialect}")
    private String hibernateDialect;

    private final BundleRepository bundleRepository;
    private final UpgradeRepository upgradeRepository;
    private final UpgradeElementRepository upgradeElementRepository;
    private final UpgradeStageRepository upgradeStageRepository;
    private final ChildUpgradeAndScopeRepository childUpgradeAndScopeRepository;
    private final UpgradeAssemblers upgradeAssemblers;
    private final UpgradeActivityClient upgradeActivityClient;
    private final EntityManager entityManager;
    private final PlatformTransactionManager transactionManager;
    private final BundleClient bundleClient;
    private final FeatureRepository featureRepository;
    private final CacheManager cacheManager;
    private final UpgradeScheduleClient upgradeScheduleClient;
    private final UpgradeSequenceClient upgradeSequenceClient;

    @Autowired
    public UpgradeClientImpl(BundleRepository bundleRepository, UpgradeRepository upgradeRepository,
            UpgradeElementRepository upgradeElementRepository, UpgradeStageRepository upgradeStageRepository,
            ChildUpgradeAndScopeRepository childUpgradeAndScopeRepository, UpgradeAssemblers upgradeAssemblers,
            UpgradeActivityClient upgradeActivityClient, EntityManager entityManager,
            PlatformTransactionManager transactionManager, BundleClient bundleClient,
            FeatureRepository featureRepository, CacheManager cacheManager,
            UpgradeScheduleClient upgradeScheduleClient, UpgradeSequenceClient upgradeSequenceClient) {
        this.bundleRepository = bundleRepository;
        this.upgradeRepository = upgradeRepository;
        this.upgradeElementRepository = upgradeElementRepository;
        this.upgradeStageRepository = upgradeStageRepository;
        this.childUpgradeAndScopeRepository = childUpgradeAndScopeRepository;
        this.upgradeAssemblers = upgradeAssemblers;
        this.upgradeActivityClient = upgradeActivityClient;
        this.entityManager = entityManager;
        this.transactionManager = transactionManager;
        this.bundleClient = bundleClient;
        this.featureRepository = featureRepository;
        this.cacheManager = cacheManager;
        this.upgradeScheduleClient = upgradeScheduleClient;
        this.upgradeSequenceClient = upgradeSequenceClient;
    }

    /**
     * <p>
     * Attach a bundle to a new upgrade.
     * Note that the bundle is extracted from the <code>UpgradeSpec</code> and
     * saved, searchable, as a separate bundle identifier and type.
     * </p>
     *
     * <p>
     * Note that the upgrade and elements are kept in different tables and units
     * of transactions.
     * </p>
     *
     * @param upgradeSpec
     *        the spec from the API call.
     * @param domainId
     *        the target domain ID.
     *
     * @return Upgrade created
     */
    @Override
    public synchronized Upgrade insertUpgrade(UpgradeSpec upgradeSpec, String domainId) {
        if (upgradeSpec == null) {
            throw new RuntimeException("Upgrade spec cannot be null");
        }

        String json = null;
        Integer upgradeSpecVersion = null;
        try {
            // A spec without a version is serialized with, and recorded as, version 1. The same
            // version value is stored in the row, so later reads can pick the matching Gson.
            upgradeSpecVersion = upgradeSpec.getVersion() != null ? upgradeSpec.getVersion() : 1;
            json = GsonUtil.getGsonForVersion(upgradeSpecVersion).toJson(upgradeSpec);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (json == null) {
            throw new RuntimeException("null json");
        }

        // Do not use the upgrade ID passed in. Always generate a new
        // one instead.
        String upgradeId = UUID.randomUUID().toString();
        Date scheduledTime = null;
        // A non-draft spec must carry a scheduled time; getScheduledTime is unboxed into the Date
        // constructor here. Drafts get no scheduled time and instead a start time of now.
        // updateUpgradeStatus clears that start time when the draft is committed.
        if (!upgradeSpec.getIsDraftMode()) {
            scheduledTime = new Date(upgradeSpec.getScheduledTime());
        }

        Date startTime = null;
        if (upgradeSpec.getIsDraftMode()) {
            startTime = new Date();
        }

        com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade = null;
        // The transaction is opened after serialization, so a serialization failure never leaves
        // an open transaction. The row and its activity entry commit or roll back together.
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        logger.debug("Creating upgrade {} in DRAFT mode - {}", upgradeId, upgradeSpec.getIsDraftMode());

        try {
            // An upgrade without a parent ID points at itself as its own parent, so parent lookups
            // always find at least the upgrade itself.
            dUpgrade = new com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade(upgradeId,
                StringUtils.isNotBlank(upgradeSpec.getParentId()) ? upgradeSpec.getParentId() : upgradeId, domainId,
                json, upgradeSpecVersion,
                upgradeSpec.getIsDraftMode() ? UpgradeStatus.DRAFT.name() : UpgradeStatus.SCHEDULED.name(),
                scheduledTime, upgradeSpec.getExpectedEndTime() == null ? null
                    : new Date(upgradeSpec.getExpectedEndTime()),
                bundleRepository.findById(upgradeSpec.getBundleId()).orElse(null), upgradeSpec.getBundleType().name(),
                upgradeSpec.getSlaType().name(), startTime, null, null, null, false);
            upgradeRepository.save(dUpgrade);
            upgradeActivityClient.saveActivity(upgradeId, "Upgrade scheduled");
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when inserting upgrade", e);
            transactionManager.rollback(status);
            throw e;
        }

        // The returned object is built without elements or stages, which is all a new upgrade has.
        return upgradeAssemblers.toUpgrade(dUpgrade, null);
    }

    @Override
    public void commitUpgrade(UpgradeCommitSpec upgradeCommitSpec) {
        Date scheduledTime = new Date(upgradeCommitSpec.getScheduledTime());
        // When the upgrade ID names a parent with child records, only the children are scheduled
        // and the parent row is left untouched. Otherwise the upgrade itself is scheduled. An
        // empty child list is treated like no children.
        List<String> childUpgradeIds = getChildUpgradeIds(upgradeCommitSpec.getUpgradeId());

        if (childUpgradeIds != null && !childUpgradeIds.isEmpty()) {
            logger.debug("Committing/Rescheduling child upgrades {} with schedule time {}",
                Arrays.toString(childUpgradeIds.toArray()), scheduledTime);
            for (String childUpgradeId : childUpgradeIds) {
                updateUpgradeStatus(childUpgradeId, UpgradeStatus.SCHEDULED, null, scheduledTime);
            }
        } else {
            logger.debug("Committing/Rescheduling upgrade {} with schedule time {}", upgradeCommitSpec.getUpgradeId(),
                scheduledTime);
            updateUpgradeStatus(upgradeCommitSpec.getUpgradeId(), UpgradeStatus.SCHEDULED, null, scheduledTime);
        }
    }

    /**
     * Import pre-existing upgrade in a cluster.
     *
     * @param upgrade
     *        the upgrade to import.
     */
    @Override
    public synchronized void importUpgrade(Upgrade upgrade, UpgradeSpec upgradeSpec, String domainId) {
        if (upgrade == null || upgradeSpec == null) {
            throw new RuntimeException("upgrade and upgradeSpec cannot be null");
        }
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());

        try {
            com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade = upgradeRepository
                .findById(upgrade.getUpgradeId()).orElse(null);
            if (dUpgrade != null) {
                logger.debug("Update existing upgrade with upgrade ID {} in database", upgrade.getUpgradeId());
                // An existing row is overwritten field by field with the imported values. A null
                // scheduled time leaves the stored one in place, while null end, start and
                // expected-end times clear the stored values.
                dUpgrade.setJson(gson.toJson(upgradeSpec));
                dUpgrade.setUpgradeSpecVersion(upgradeSpec.getVersion());
                dUpgrade.setUpgradeStatus(upgrade.getUpgradeStatus().name());
                if (upgrade.getScheduledTime() != null) {
                    dUpgrade.setScheduledTime(new Date(upgrade.getScheduledTime()));
                }
                dUpgrade.setExpectedEndTime(
                    upgrade.getExpectedEndTime() == null ? null : new Date(upgrade.getExpectedEndTime()));
                dUpgrade.setBundle(bundleRepository.findById(upgrade.getBundleId()).orElse(null));
                dUpgrade.setBundleType(upgrade.getBundleType().name());
                dUpgrade.setSlaType(upgrade.getSlaType() == null ? null : upgrade.getSlaType().name());
                dUpgrade.setStartTime(upgrade.getStartTime() == null ? null : new Date(upgrade.getStartTime()));
                dUpgrade.setEndTime(upgrade.getEndTime() == null ? null : new Date(upgrade.getEndTime()));
                dUpgrade.setAuditCompleted(upgrade.isAuditCompleted());
            } else {
                logger.debug("Save new upgrade with upgrade ID {} in database", upgrade.getUpgradeId());
                // A new imported row keeps the caller's upgrade ID, unlike insertUpgrade. It falls
                // back to that ID as parent when the spec has no parent.
                dUpgrade = new com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade(upgrade.getUpgradeId(),
                    StringUtils.isNotBlank(upgradeSpec.getParentId()) ? upgradeSpec.getParentId()
                        : upgrade.getUpgradeId(),
                    domainId, gson.toJson(upgradeSpec), upgradeSpec.getVersion(), upgrade.getUpgradeStatus().name(),
                    upgrade.getScheduledTime() == null ? null : new Date(upgrade.getScheduledTime()),
                    upgrade.getExpectedEndTime() == null ? null : new Date(upgrade.getExpectedEndTime()),
                    bundleRepository.findById(upgrade.getBundleId()).orElse(null),
                    upgrade.getBundleType().name(), upgrade.getSlaType() == null ? null : upgrade.getSlaType().name(),
                    upgrade.getStartTime() == null ? null : new Date(upgrade.getStartTime()),
                    upgrade.getEndTime() == null ? null : new Date(upgrade.getEndTime()),
                    null, null, upgrade.isAuditCompleted());
            }
            upgradeRepository.save(dUpgrade);

            // Elements are imported inside the same transaction as the upgrade. A failure on any
            // element rolls back the upgrade row as well.
            if (upgrade.getUpgradeElements() != null && !upgrade.getUpgradeElements().isEmpty()) {
                for (UpgradeElement upgradeElement : upgrade.getUpgradeElements()) {
                    importUpgradeElement(upgradeElement);
                }
            }
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when importing upgrade", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    @Override
    public synchronized void importUpgradeElement(UpgradeElement upgradeElement) {
        if (upgradeElement == null) {
            throw new RuntimeException("upgradeElement cannot be null");
        }
        // The parent upgrade must already exist. During importUpgrade it was saved earlier in the
        // same transaction.
        com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade = upgradeRepository
            .findById(upgradeElement.getUpgradeId()).orElse(null);
        if (dUpgrade == null) {
            throw new RuntimeException(String.format("Upgrade %s not found", upgradeElement.getUpgradeId()));
        }

        String errorType = null;
        String errorDetails = null;
        // The error type column stays null when the error has no type, while the full error is
        // still stored as JSON.
        if (upgradeElement.getUpgradeError() != null) {
            errorDetails = gson.toJson(upgradeElement.getUpgradeError());
            if (upgradeElement.getUpgradeError().getErrorType() != null) {
                errorType = upgradeElement.getUpgradeError().getErrorType().name();
            }
        }

        // Elements are matched on upgrade ID, bundle element order, resource type and resource ID.
        // Re-importing the same element therefore updates it instead of adding a duplicate.
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement = upgradeElementRepository
            .findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeElement.getUpgradeId(),
                upgradeElement.getBundleElementOrder(), upgradeElement.getResourceType().name(),
                upgradeElement.getResourceId());
        if (dUpgradeElement != null) {
            logger.debug("Update existing upgrade element with upgrade ID {}, resource type {}, resource ID {} "
                + "in database", upgradeElement.getUpgradeId(), upgradeElement.getResourceType().name(),
                upgradeElement.getResourceId());

            dUpgradeElement.setBundle(bundleRepository.findById(upgradeElement.getBundleId()).orElse(null));
            // The element's bundle type is always copied from the parent upgrade; any bundle type
            // on the element itself is ignored.
            dUpgradeElement.setBundleType(dUpgrade.getBundleType());
            dUpgradeElement.setBundleElementId(upgradeElement.getBundleElementId());
            dUpgradeElement.setStartTime(upgradeElement.getStartTime() == null ? null
                : new Date(upgradeElement.getStartTime()));
            dUpgradeElement.setEndTime(upgradeElement.getEndTime() == null ? null
                : new Date(upgradeElement.getEndTime()));
            dUpgradeElement.setUpgradeStatus(upgradeElement.getUpgradeStatus().name());
            dUpgradeElement.setErrorType(errorType);
            dUpgradeElement.setErrorDetails(errorDetails);
            dUpgradeElement.setNumRetriesLeft(upgradeElement.getNumRetriesLeft());
            dUpgradeElement.setPrimitiveStages(upgradeElement.getUpgradeStages());
            dUpgradeElement.setPrimitiveStage(upgradeElement.getUpgradeStage());
            dUpgradeElement.setPrimitiveMetadata(upgradeElement.getMetadata());
            dUpgradeElement.setBackupInfoList(upgradeElement.getBackupInfos() == null ? null
                : gson.toJson(upgradeElement.getBackupInfos()));
        } else {
            logger.debug("Save new upgrade element with upgrade ID {}, resource type {}, resource ID {} in database",
                upgradeElement.getUpgradeId(), upgradeElement.getResourceType().name(),
                upgradeElement.getResourceId());

            dUpgradeElement = new com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement(dUpgrade,
                upgradeElement.getBundleElementOrder(), upgradeElement.getResourceType().name(),
                upgradeElement.getResourceId(), bundleRepository.findById(upgradeElement.getBundleId()).orElse(null),
                dUpgrade.getBundleType(), upgradeElement.getBundleElementId(),
                upgradeElement.getStartTime() == null ? null : new Date(upgradeElement.getStartTime()),
                upgradeElement.getEndTime() == null ? null : new Date(upgradeElement.getEndTime()),
                upgradeElement.getUpgradeStatus().name(), errorType, errorDetails,
                upgradeElement.getNumRetriesLeft(), upgradeElement.getUpgradeStages(),
                upgradeElement.getUpgradeStage(), upgradeElement.getMetadata(),
                upgradeElement.getBackupInfos() == null ? null
                    : gson.toJson(upgradeElement.getBackupInfos()));
        }
        upgradeElementRepository.save(dUpgradeElement);
    }

    /**
     * Delete pre-existing upgrade in a cluster.
     *
     * @param upgrade
     *        the upgrade to delete.
     */
    @Override
    public synchronized void deleteUpgrade(Upgrade upgrade) {
        if (upgrade == null) {
            throw new RuntimeException("upgrade cannot be null");
        }
        // Deleting an upgrade that is not stored is a no-op, not an error.
        if (upgradeRepository.findById(upgrade.getUpgradeId()).orElse(null) != null) {
            upgradeRepository.deleteById(upgrade.getUpgradeId());
        }
    }

    /**
     * Get an upgrade record.
     *
     * @param upgradeId
     *        the upgrade ID.
     *
     * @return the upgrade object or null if not found.
     */
    @Override
    public synchronized Upgrade getUpgrade(String upgradeId) {
        com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade = upgradeRepository.findById(upgradeId).orElse(null);
        return getUpgrade(dUpgrade);
    }

    public synchronized Upgrade getUpgrade(com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade) {
        if (dUpgrade == null) {
            return null;
        }

        String upgradeId = dUpgrade.getUpgradeId();
        // Elements are ordered by database id and stages by stageId, so the assembled upgrade
        // lists them in insertion order.
        List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> dUpgradeElements = upgradeElementRepository
            .findByUpgradeId(upgradeId, Sort.by("id"));
        Map<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement,
                Collection<UpgradeStage>> map = Maps.newHashMap();
        for (com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement : dUpgradeElements) {
            List<UpgradeStage> dUpgradeStages = null;
            dUpgradeStages = upgradeStageRepository.findByUpgradeElementId(dUpgradeElement.getId(),
                Sort.by("stageId"));
            // A missing stage list becomes an empty one, so every element has a map entry.
            if (dUpgradeStages == null) {
                dUpgradeStages = Lists.newArrayList();
            }
            map.put(dUpgradeElement, dUpgradeStages);
        }

        return upgradeAssemblers.toUpgrade(dUpgrade, map);
    }

    /**
     * Get an upgrade spec.
     *
     * @param upgradeId
     *        the corresponding upgrade ID.
     *
     * @return upgrade spec or null if not found.
     */
    @Override
    public synchronized UpgradeSpec getUpgradeSpec(String upgradeId) {
        com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade = upgradeRepository.findById(upgradeId).orElse(null);
        // A missing row and a row without JSON both read as "no spec". The JSON is parsed with the
        // pretty-printing Gson, whatever version the spec was written with.
        if (dUpgrade == null || dUpgrade.getJson() == null) {
            return null;
        }
        return gson.fromJson(dUpgrade.getJson(), UpgradeSpec.class);
    }

    /**
     * Gets the vcenter upgrade mechanism for an upgrade
     * @param upgradeId
     *        the corresponding upgrade ID.
     *
     * @return upgrade mechanism or null if not found.
     *
     */
    @Override
    public synchronized String getVcenterUpgradeMechanism(String upgradeId) {
        String upgradeMechanism = null;
        UpgradeSpec upgradeSpec = getUpgradeSpec(upgradeId);
        // Only the first vCenter input spec is consulted. A null or empty list yields null.
        if (upgradeSpec != null
            && upgradeSpec.getVcenterUpgradeInputSpecs() != null
            && !upgradeSpec.getVcenterUpgradeInputSpecs().isEmpty()) {
            upgradeMechanism = upgradeSpec.getVcenterUpgradeInputSpecs().get(0).getUpgradeMechanism();
        }
        return upgradeMechanism;
    }

    /**
     * Get all upgrades that have been scheduled.
     *
     * @return a collection of upgrades
     */
    @Override
    public synchronized Collection<Upgrade> getScheduledUpgrades() {
        return getUpgradesByUpgradeStatus(UpgradeStatus.SCHEDULED);
    }

    /**
     * Get all upgrades that are scheduled before time <code>time</code>.
     *
     * @param time
     *        the start time.
     *
     * @return a collection of upgrades that are scheduled before time
     *         <code>time</code>
     */
    @Override
    public synchronized Collection<Upgrade> getScheduledUpgrades(Long time) {
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades = upgradeRepository
            .findByUpgradeStatusAndScheduledTimeBefore(
                UpgradeStatus.SCHEDULED.name(), new Date(time));

        return getUpgrades(dUpgrades);
    }

    /**
     * Retrieves all the clusters IDs that are marked for upgrade if
     * status is DRAFT, SCHEDULED, QUEUED OR INPROGRESS.
     *
     * @param clusterIds the cluster IDs for which we want to know if they are marked for upgrade.
     *
     * @return the subset of clusters IDs which are marked for upgrade.
     */
    @Override
    public synchronized Set<String> findClustersMarkedForUpgrade(List<String> clusterIds) {
        // An upgrade counts as marking its clusters while it is DRAFT, SCHEDULED, INPROGRESS or
        // QUEUED. CANCELLING and final states do not mark a cluster.
        List<String> upgradeStatuses = List.of(UpgradeStatus.DRAFT.name(), UpgradeStatus.SCHEDULED.name(),
                                               UpgradeStatus.INPROGRESS.name(), UpgradeStatus.QUEUED.name());

        return upgradeRepository.findClustersMarkedForUpgrade(upgradeStatuses, clusterIds);
    }

    /**
     * Get all upgrades that are in progress.
     *
     * @return a collection of in progress upgrades
     */
    @Override
    public synchronized Collection<Upgrade> getInProgressUpgrades() {
        // CANCELLING upgrades are counted as in progress. The result is sorted by scheduled time,
        // newest first. An upgrade without a scheduled time would make the comparator throw,
        // because Comparator.comparing does not accept null keys.
        Collection<Upgrade> inProgresUpgrades = getUpgradesByUpgradeStatus(UpgradeStatus.INPROGRESS);
        inProgresUpgrades.addAll(getUpgradesByUpgradeStatus(UpgradeStatus.CANCELLING));

        List<Upgrade> inProgressUpgradesList = new ArrayList<Upgrade>(inProgresUpgrades);
        Collections.sort(inProgressUpgradesList, Comparator.comparing(Upgrade::getScheduledTime).reversed());
        return inProgressUpgradesList;
    }

    /**
     * Get all upgrades that are in progress and queued.
     *
     * @return a collection of in progress and queued upgrades
     */
    @Override
    public synchronized Collection<Upgrade> getInProgressAndQueuedUpgrades() {
        // This merges the already sorted in-progress list with QUEUED upgrades and sorts the whole
        // list again by scheduled time, newest first.
        Collection<Upgrade> inProgresUpgrades = getInProgressUpgrades();
        inProgresUpgrades.addAll(getUpgradesByUpgradeStatus(UpgradeStatus.QUEUED));

        List<Upgrade> inProgressUpgradesList = new ArrayList<Upgrade>(inProgresUpgrades);
        Collections.sort(inProgressUpgradesList, Comparator.comparing(Upgrade::getScheduledTime).reversed());
        return inProgressUpgradesList;
    }

    /*
     * Link upgrade and its upgrade element by upgrade ID.
     */
    private synchronized List<Upgrade> getUpgrades(Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades) {
        /*
         * Get all the upgrades and upgrade elements first.
         */
        List<Upgrade> rUpgrades = Lists.newArrayList();
        // An empty input returns an empty list without touching the element or stage tables.
        // Returning early also keeps the IN-list queries below from receiving an empty ID list.
        if (dUpgrades == null || dUpgrades.isEmpty()) {
            return rUpgrades;
        }

        List<String> upgradeIds = Lists.newArrayList();
        Map<String, List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement>>
            upgradeIdToElements = Maps.newHashMap();
        List<Long> elementIds = Lists.newArrayList();
        List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> dElements = null;
        List<UpgradeStage> dStages = null;
        Map<Long, List<UpgradeStage>> elementIdToStages = Maps.newHashMap();

        for (com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade : dUpgrades) {
            upgradeIds.add(dUpgrade.getUpgradeId());
        }

        // Elements and stages for all upgrades are fetched in two batched queries, not one query
        // per upgrade. The results are then grouped in memory by upgrade ID and by element id.
        dElements = upgradeElementRepository.findByUpgradeIds(upgradeIds, Sort.by("id"));
        if (dElements != null) {
            for (com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dElement : dElements) {
                elementIds.add(dElement.getId());
                upgradeIdToElements
                    .computeIfAbsent(dElement.getUpgrade().getUpgradeId(), k -> new ArrayList<>())
                    .add(dElement);
            }

            // The stage query runs only when at least one element exists, so it never gets an
            // empty ID list.
            if (!dElements.isEmpty()) {
                dStages = upgradeStageRepository.findByUpgradeElementIds(elementIds, Sort.by("stageId"));
                for (UpgradeStage dStage : dStages) {
                    elementIdToStages.computeIfAbsent(dStage.getUpgradeElement().getId(), k -> new ArrayList<>())
                        .add(dStage);
                }
            }
        }

        /*
         * Link upgrades and upgrade elements.
         */
        for (com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade : dUpgrades) {
            Map<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement,
                    Collection<UpgradeStage>> map = Maps.newHashMap();

            // Are there any upgrade elements?
            List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> elements =
                upgradeIdToElements.get(dUpgrade.getUpgradeId());
            // Upgrades without elements are still returned, with an empty element map. Elements
            // without stages get an empty stage list.
            if (elements != null) {
                for (com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement element : elements) {
                    List<UpgradeStage> dStgs = null;
                    dStgs = elementIdToStages.get(element.getId());
                    if (dStgs == null) {
                        dStgs = Lists.newArrayList();
                    }
                    map.put(element, dStgs);
                }
            }

            // Result order follows the input order of dUpgrades. Callers that sort the database
            // rows beforehand rely on this.
            rUpgrades.add(upgradeAssemblers.toUpgrade(dUpgrade, map));
        }

        return rUpgrades;
    }

    /**
     * Get all upgrades for the specified state.
     *
     * @param upgradeStatus the upgrade status against which we retrieve the upgrades
     *
     * @return a collection of upgrades in that status
     */
    private Collection<Upgrade> getUpgradesByUpgradeStatus(UpgradeStatus upgradeStatus) {
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades = upgradeRepository
                .findByUpgradeStatus(upgradeStatus.name());

        return getUpgrades(dUpgrades);
    }

    /**
     * Get upgrades whose end time is before provided start time and with provided upgrade status.
     *
     * @param upgradeStatus List of upgrade status
     * @param retentionStartTime start time for upgrade clean up
     * @return List of Upgrade.
     */
    public Collection<Upgrade> findByUpgradeStatusAndBeforeEndTime(Collection<String> upgradeStatus,
            long retentionStartTime) {
        return getUpgrades(upgradeRepository.findByUpgradeStatusAndBeforeEndTime(upgradeStatus, retentionStartTime));
    }

    public Collection<Upgrade> filterUpgradesByBundleIdAndUpgradeStatusAndBundleType(String bundleId,
        String upgradeStatus, String bundleType) {

        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades;
        try {
            // No filter at all returns every upgrade through getAllUpgrades, which skips rows it
            // cannot assemble.
            if ((bundleId == null || bundleId.isEmpty()) && (upgradeStatus == null || upgradeStatus.isEmpty())
                && (bundleType == null || bundleType.isEmpty())) {
                return getAllUpgrades();
            }
            // This branch is taken when at least two of bundle ID, status and type are non-empty.
            // Inside it: all three use the three-way query; type with status, or type with bundle,
            // use the two-way queries; otherwise bundle with status is used.
            if (((bundleId != null && !bundleId.isEmpty()) || (bundleType != null && !bundleType.isEmpty()))
                && ((upgradeStatus != null && !upgradeStatus.isEmpty()) || (bundleType != null && !bundleType.isEmpty()))
                && ((bundleId != null && !bundleId.isEmpty()) || (upgradeStatus != null && !upgradeStatus.isEmpty()))) {
                if (bundleType != null && !bundleType.isEmpty()) {
                    if (upgradeStatus != null && !upgradeStatus.isEmpty()) {
                        if (bundleId != null && !bundleId.isEmpty()) {
                            dUpgrades = upgradeRepository
                            .findByBundleIdAndBundleTypeAndUpgradeStatus(bundleId, bundleType, upgradeStatus);
                        } else {
                            dUpgrades = upgradeRepository
                            .findByBundleTypeAndUpgradeStatus(bundleType, upgradeStatus);
                        }
                    } else {
                        dUpgrades = upgradeRepository.findByBundleIdAndBundleType(bundleId, bundleType);
                    }
                } else {
                    dUpgrades = upgradeRepository.findByBundleIdAndUpgradeStatus(bundleId, upgradeStatus);
                }
            } else if (((bundleId != null && !bundleId.isEmpty()) || (bundleType != null && !bundleType.isEmpty()))
                && ((upgradeStatus != null && !upgradeStatus.isEmpty()) || (bundleType != null && !bundleType.isEmpty()))) {
                dUpgrades = upgradeRepository.findByBundleType(bundleType);
            } else if ((bundleId != null && !bundleId.isEmpty()) || (bundleType != null && !bundleType.isEmpty())) {
                dUpgrades = upgradeRepository.findByBundleId(bundleId);
            } else {
                dUpgrades = upgradeRepository.findByUpgradeStatus(upgradeStatus);
            }

            return getUpgrades(dUpgrades);
        } catch (Exception e) {
            logger.error("Error {} occurred when filtering and retrieving upgrades by bundle id: {}, upgrade status: "
                + "{}, bundle type: {}", e, bundleId, upgradeStatus, bundleType);
            throw e;
        }

    }

    public int getSizeOfFilteredUpgradesByBundleIdsAndUpgradeStatus(Collection<String> bundleIds,
        String upgradeStatus) {
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades;
        try {
            // Both filters are mandatory here; unlike the method above there is no "match all"
            // fallback.
            if (bundleIds == null || bundleIds.isEmpty() || upgradeStatus == null || upgradeStatus.isEmpty()) {
                logger.error("Cannot filter upgrades if bundleId or upgradeStatus is null or empty.");
                throw new RuntimeException("Cannot filter upgrades if bundleId or upgradeStatus is null or empty");
            }
            dUpgrades = upgradeRepository
                .findByBundleIdsAndUpgradeStatus(bundleIds, upgradeStatus);

        } catch (Exception e) {
            logger.error("Error occurred when filtering and retrieving upgrades by bundle "
                + "ids: {}, upgrade status: {}", e, bundleIds, upgradeStatus);
            throw e;
        }

        return dUpgrades.size();
    }

    /**
     * <p>
     * Add a resource for later upgrade.
     * </p>
     *
     * <p>
     * The upgrade has to be in the SCHEDULED state; the new element is
     * added in the QUEUED state.
     * </p>
     *
     * @param upgradeElement
     *        element to be added to the inventory
     *
     * @return the upgrade that this element has been added to.
     */
    @Override
    public synchronized Upgrade addUpgradeElement(UpgradeElement upgradeElement) {
        Upgrade upgrade = getUpgrade(upgradeElement.getUpgradeId());
        if (upgrade == null) {
            throw new RuntimeException("Upgrade " + upgradeElement.getUpgradeId() + " not found");
        }

        // Elements can be added only while the upgrade is SCHEDULED, never once it is running.
        if (upgrade.getUpgradeStatus() != UpgradeStatus.SCHEDULED) {
            throw new RuntimeException("Invalid upgrade state for adding a new upgrade element");
        }

        /*
         * Sanity that the resource with the same type and ID is not re-added.
         */
        for (UpgradeElement element : upgrade.getUpgradeElements()) {
            // The duplicate check ignores case on both resource type and resource ID, and it
            // disregards bundle element order. The same resource cannot appear twice even at
            // different orders.
            if (element.getResourceType().name().equalsIgnoreCase(upgradeElement.getResourceType().name())
                && element.getResourceId().equalsIgnoreCase(upgradeElement.getResourceId())) {
                throw new RuntimeException("   Duplicate resource entry in the upgrade element upgradeId: "
                    + upgrade.getUpgradeId() + " resourceId: " + upgradeElement.getResourceId());
            }
        }

        // New elements always start QUEUED, with no times, no error, no stages and 2 retries left.
        // The element's bundle type is taken from the upgrade.
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement
            = new com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement(
                upgradeRepository.findById(upgradeElement.getUpgradeId()).orElse(null),
                upgradeElement.getBundleElementOrder(), upgradeElement.getResourceType().name(),
                upgradeElement.getResourceId(), bundleRepository.findById(upgradeElement.getBundleId()).orElse(null),
                upgrade.getBundleType().name(), upgradeElement.getBundleElementId(),
                null, null, UpgradeStatus.QUEUED.name(), null, null,
                2, null, null, upgradeElement.getMetadata(),
                upgradeElement.getBackupInfos() == null ? null
                    : gson.toJson(upgradeElement.getBackupInfos()));
        upgradeElementRepository.save(dUpgradeElement);

        // The upgrade is reloaded so that the returned copy includes the element just saved.
        return getUpgrade(upgradeElement.getUpgradeId());
    }

    /**
     * <p>
     * Mark an upgrade as new. that is, assigned to be InProgress, TimedOut,
     * Cancelled,
     * Complete (with success or failure)
     * </p>
     *
     * @param upgradeId
     *        upgrade ID.
     * @param status
     *        the new upgrade state.
     * @param error
     *        the error if any.
     *
     * @return the newly marked upgrade.
     */
    @Override
    public Upgrade updateUpgradeStatus(String upgradeId, UpgradeStatus status, UpgradeError error) {

        // Only this overload invalidates the upgradable-bundles cache, and only when the new
        // status is final. Calls that go straight to the four-argument overload, such as
        // commitUpgrade, never invalidate it.
        Upgrade upgrade = updateUpgradeStatus(upgradeId, status, error, null);
        if (status.isFinalState(status)) {
            Cache upgradablesCache = cacheManager.getCache("inventory_upgrade_bundles_cache");
            if (upgradablesCache != null) {
                upgradablesCache.invalidate();
            }
        }

        return upgrade;

    }

    @Override
    public synchronized Upgrade updateUpgradeStatus(String upgradeId, UpgradeStatus status, UpgradeError error,
        Date scheduledTime) {

        TransactionStatus transactionStatus = transactionManager.getTransaction(new DefaultTransactionDefinition());

        try {
            Upgrade upgrade = getUpgrade(upgradeId);
            if (upgrade == null) {
                throw new RuntimeException("Upgrade " + upgradeId + " not found");
            }

            UpgradeStatus currUpgradeStatus = upgrade.getUpgradeStatus();

            // Transitions follow getAcceptableUpgradeStatusesFromCurrent. A status with no entry
            // there, such as any final state, cannot be changed at all.
            Collection<UpgradeStatus> acceptableStatus = getAcceptableUpgradeStatusesFromCurrent(currUpgradeStatus);

            if (acceptableStatus.size() == 0 || !acceptableStatus.contains(status)) {
                String errorMessage = "Cannot modify the upgrade status in the current status "
                    + "upgradeId: " + upgradeId + " current UpgradeStatus: " + currUpgradeStatus.name()
                    + " new status: " + status.name();
                logger.error(errorMessage);
                throw new RuntimeException(errorMessage);
            }

            com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade savedUpgrade
                = upgradeRepository.findById(upgradeId).orElse(null);

            // The stored start time is kept by default. It is cleared when a DRAFT is given a
            // scheduled time, because insertUpgrade stamps drafts with a start time at creation.
            Date startTime = savedUpgrade.getStartTime();
            /*
             * a draft upgrade that is being given a scheduled time has not
             * been started yet, hence the start time is reset
             */
            if (startTime != null && currUpgradeStatus == UpgradeStatus.DRAFT && scheduledTime != null) {
                startTime = null;
            }
            // Start time is stamped the first time the upgrade enters INPROGRESS and is never
            // overwritten afterwards.
            if (startTime == null && status == UpgradeStatus.INPROGRESS) {
                startTime = new Date(System.currentTimeMillis());
            }

            // End time is stamped only once, at the first transition into one of these terminal
            // statuses. Later transitions keep the first stamp.
            Date endTime = savedUpgrade.getEndTime();
            if (endTime == null && (status == UpgradeStatus.CANCELLED || status == UpgradeStatus.TIMEDOUT
                || status == UpgradeStatus.COMPLETED_WITH_SUCCESS
                || status == UpgradeStatus.COMPLETED_WITH_FAILURE
                || status == UpgradeStatus.NOT_NEEDED || status == UpgradeStatus.COMPLETED_WITH_INVALID_DATA)) {
                endTime = new Date(System.currentTimeMillis());
            }

            // A new scheduled time is applied only while the upgrade is still DRAFT or SCHEDULED.
            // For a running upgrade it is ignored and the stored value is kept.
            Date targetScheduledTime = savedUpgrade.getScheduledTime();
            if (scheduledTime != null
                && (currUpgradeStatus == UpgradeStatus.DRAFT || currUpgradeStatus == UpgradeStatus.SCHEDULED)) {
                targetScheduledTime = scheduledTime;
            }

            savedUpgrade.setUpgradeStatus(status.name());
            savedUpgrade.setStartTime(startTime);
            savedUpgrade.setEndTime(endTime);
            savedUpgrade.setScheduledTime(targetScheduledTime);
            // A null error clears both error columns, so a status change without an error also
            // wipes any error recorded earlier. A non-null error must have a non-null error type
            // here.
            savedUpgrade.setErrorType(error == null ? null : error.getErrorType().name());
            savedUpgrade.setErrorDetails(error == null ? null : gson.toJson(error));

            // A failed upgrade is marked as not yet audited, so a later audit pass picks it up
            // again.
            if (status == UpgradeStatus.COMPLETED_WITH_FAILURE) {
                savedUpgrade.setAuditCompleted(Boolean.FALSE);
            }

            upgradeRepository.save(savedUpgrade);
            /*
             * record what the workflow operation was in the activity.
             */
            upgradeActivityClient.saveActivity(upgradeId, status.name());
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("Error occurred when updating upgrade status", e);
            transactionManager.rollback(transactionStatus);
            throw e;
        }

        return getUpgrade(upgradeId);
    }

    /**
     * Returns the list of acceptable upgrade element statuses that can be
     * transitioned to from the current specified status.
     *
     * @param currentStatus the current upgrade element status
     * @return the statuses the element may move to
     */
    private Collection<UpgradeStatus> getAcceptableUpgradeElementStatusesFromCurrent(UpgradeStatus
        currentStatus) {

        Collection<UpgradeStatus> acceptableStatus = new ArrayList<>();
        // Element transitions are narrower than upgrade transitions. A QUEUED element can be
        // skipped or cancelled but cannot fail directly, and nothing can move back to QUEUED.
        if (currentStatus == UpgradeStatus.QUEUED) {
            acceptableStatus.add(UpgradeStatus.INPROGRESS);
            acceptableStatus.add(UpgradeStatus.CANCELLED);
            acceptableStatus.add(UpgradeStatus.SKIPPED);
        } else if (currentStatus == UpgradeStatus.INPROGRESS) {
            acceptableStatus.add(UpgradeStatus.TIMEDOUT);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_SUCCESS);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_FAILURE);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_INVALID_DATA);
            acceptableStatus.add(UpgradeStatus.CANCELLING);
        } else if (currentStatus == UpgradeStatus.CANCELLING) {
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_SUCCESS);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_FAILURE);
            acceptableStatus.add(UpgradeStatus.TIMEDOUT);
            acceptableStatus.add(UpgradeStatus.CANCELLED);
        }

        return acceptableStatus;
    }

    /**
     * Returns the list of acceptable upgrade statuses that can be transitioned
     * to from the current specified status.
     */
    private Collection<UpgradeStatus> getAcceptableUpgradeStatusesFromCurrent(UpgradeStatus currUpgradeStatus) {

        Collection<UpgradeStatus> acceptableStatus = new ArrayList<>();
        if (currUpgradeStatus == UpgradeStatus.DRAFT) {
            acceptableStatus.add(UpgradeStatus.SCHEDULED);
            acceptableStatus.add(UpgradeStatus.CANCELLED);
        } else if (currUpgradeStatus == UpgradeStatus.SCHEDULED) {
            // SCHEDULED to SCHEDULED is allowed so that commitUpgrade can reschedule an already
            // committed upgrade.
            acceptableStatus.add(UpgradeStatus.SCHEDULED);
            acceptableStatus.add(UpgradeStatus.INPROGRESS);
            acceptableStatus.add(UpgradeStatus.CANCELLED);
            acceptableStatus.add(UpgradeStatus.NOT_NEEDED);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_FAILURE);
        } else if (currUpgradeStatus == UpgradeStatus.INPROGRESS) {
            acceptableStatus.add(UpgradeStatus.CANCELLING);
            acceptableStatus.add(UpgradeStatus.CANCELLED);
            acceptableStatus.add(UpgradeStatus.TIMEDOUT);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_SUCCESS);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_FAILURE);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_INVALID_DATA);
        } else if (currUpgradeStatus == UpgradeStatus.CANCELLING) {
            acceptableStatus.add(UpgradeStatus.CANCELLED);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_SUCCESS);
            acceptableStatus.add(UpgradeStatus.COMPLETED_WITH_FAILURE);
            acceptableStatus.add(UpgradeStatus.TIMEDOUT);
        }
        return acceptableStatus;
    }

    /**
     * <p>
     * Mark an upgrade element as new.
     * That is, assigned to be InProgress, Scheduled, Complete
     * </p>
     *
     * @param upgradeId
     *        upgrade ID.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        resource ID.
     * @param endTime
     *        end time of the upgrade element at which it is forecasted to
     *        finish. A value beyond current time is needed to update this
     *        value. @code null value is applicable during node by node flow
     * @param upgradeStatus
     *        the new upgrade state.
     * @param error
     *        the error if any.
     *
     * @return the newly marked upgrade element.
     */
    @Override
    public synchronized Upgrade updateUpgradeElementStatus(String upgradeId, int bundleElementOrder,
                                                           String resourceType,
                                                           String resourceId, Long endTime, UpgradeStatus upgradeStatus,
                                                           UpgradeError error) throws RuntimeException {

        TransactionStatus transactionStatus = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement
                = upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                    bundleElementOrder, resourceType, resourceId);
            if (savedUpgradeElement == null) {
                throw new RuntimeException("Upgrade element not found");
            }
            /*
            * if the status of the upgrade element is cancelling or cancelled
            * hence, resetting status to SCHEDULED is invalid. So checking
            * upgrade status(which is the parent) for the valid states.
            */
            Upgrade rUpgrade = getUpgrade(upgradeId);
            // The element may change only while the parent upgrade is INPROGRESS, CANCELLING or
            // CANCELLED. This also covers cancelUpgrade, which moves the parent to CANCELLING or
            // CANCELLED before it touches the elements.
            if (rUpgrade.getUpgradeStatus() != UpgradeStatus.INPROGRESS
                && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLED
                && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLING) {
                String errorMessage = "Cannot change the upgrade element status because it's upgrade status "
                    + rUpgrade.getUpgradeStatus() + " is not one of INPROGRESS, CANCELLING and CANCELLED";
                logger.error(errorMessage);
                throw new RuntimeException(errorMessage);
            }
            logger.debug("Upgrade {} status is {}. Therefore, continue with updating upgrade element status.",
                upgradeId, rUpgrade.getUpgradeStatus());

            // check if upgrade element status transition is legal
            UpgradeStatus currentUpgradeElementStatus = UpgradeStatus.valueOf(savedUpgradeElement.getUpgradeStatus());
            Collection<UpgradeStatus> acceptableStatus = getAcceptableUpgradeElementStatusesFromCurrent(
                currentUpgradeElementStatus);

            // An empty list means the current element status is terminal or unknown, so every move
            // away from it is refused.
            if (acceptableStatus.size() == 0 || !acceptableStatus.contains(upgradeStatus)) {
                String errorMessage = "Cannot modify the upgrade element status from current status "
                    + currentUpgradeElementStatus + " to " + upgradeStatus;
                logger.error(errorMessage);
                throw new RuntimeException(errorMessage);
            }

            Date startTime = savedUpgradeElement.getStartTime();
            if (startTime == null && upgradeStatus == UpgradeStatus.INPROGRESS) {
                startTime = new Date(System.currentTimeMillis());
            }

            Date endDateTime = savedUpgradeElement.getEndTime();
            // An INPROGRESS element always gets a forecast end time. A caller value is used only
            // if it lies in the future; otherwise the forecast is now plus 1800000 ms (30
            // minutes). For example, if now is 1,000,000 ms, the stored end time becomes 2,800,000
            // ms.
            if (upgradeStatus == UpgradeStatus.INPROGRESS) {
                if (endTime != null && endTime > System.currentTimeMillis()) {
                    endDateTime = new Date(endTime);
                } else {
                    // default forecast: 30 minutes from now
                    endTime = System.currentTimeMillis() + 1800000L;
                    endDateTime = new Date(endTime);
                }
                // For a vCenter switchover element the forecast is cleared to null when the domain
                // uses the optimized maintenance-window sequence, or when its schedule's
                // switchover type is anything other than "SCHEDULED". With no schedule and no
                // optimized sequence, the forecast is kept.
                if (BundleSoftwareType.VCENTER_SWITCHOVER.name().equals(resourceType)) {
                    UpgradeSchedule upgradeSchedule = upgradeScheduleClient.getUpgradeScheduleByUpgradeId(upgradeId);
                    String domainId = rUpgrade.getDomainId();
                    boolean isOptimisedSequence =
                        upgradeSequenceClient.isOptimizedMaintenanceWindowSequenceForDomain(domainId);
                    if (isOptimisedSequence || (upgradeSchedule != null
                        && !SCHEDULED_SWITCHOVER.equals(upgradeSchedule.getSwitchoverType()))) {
                        endDateTime = null;
                    }
                }
            }
            // For final element states the caller's endTime wins even if it is in the past; only a
            // null endTime falls back to now. This block runs after the INPROGRESS block, and the
            // two sets of states never overlap.
            if (upgradeStatus == UpgradeStatus.CANCELLED || upgradeStatus == UpgradeStatus.TIMEDOUT
                || upgradeStatus == UpgradeStatus.COMPLETED_WITH_SUCCESS
                || upgradeStatus == UpgradeStatus.COMPLETED_WITH_FAILURE
                || upgradeStatus == UpgradeStatus.COMPLETED_WITH_INVALID_DATA) {
                if (endTime == null) {
                    endDateTime = new Date(System.currentTimeMillis());
                } else {
                    endDateTime = new Date(endTime);
                }
            }

            savedUpgradeElement.setStartTime(startTime);
            savedUpgradeElement.setEndTime(endDateTime);
            savedUpgradeElement.setUpgradeStatus(upgradeStatus.name());
            savedUpgradeElement.setErrorType(
                error == null ? null : (error.getErrorType() == null ? null : error.getErrorType().name()));

            // When error details already exist they are merged rather than replaced. Notifications
            // already stored are kept and the new error's notifications are appended after them.
            // Every other field comes from the new error. So two calls that each carry one
            // notification leave two stored notifications.
            if (savedUpgradeElement.getErrorDetails() != null) {
                logger.debug("The error_details {} already exists in the upgrade_element table for upgradeId: {}, "
                        + "resourceId: {}, resourceType: {}. Appending additional details to it.",
                    savedUpgradeElement.getErrorDetails(), upgradeId, resourceId, resourceType);
                UpgradeError savedUpgradeError = gson.fromJson(savedUpgradeElement.getErrorDetails(),
                        UpgradeError.class);
                /* Extracting notifications also from existing error save */
                List<Notification> savedNotifications =
                        savedUpgradeError.getNotifications() != null
                                ? savedUpgradeError.getNotifications() : new ArrayList<>();
                if (error != null && error.getNotifications() != null) {
                    savedNotifications.addAll(error.getNotifications());
                }

                UpgradeError upgradeError =
                        UpgradeError.builder()
                                .fromUpgradeErrorWithoutNotifications(error)
                                .notifications(savedNotifications).build();
                savedUpgradeElement.setErrorDetails(gson.toJson(upgradeError));
            } else {
                // With no earlier details, a null error clears the column and a non-null error is
                // stored as its JSON.
                savedUpgradeElement.setErrorDetails(error == null ? null : gson.toJson(error));
            }
            upgradeElementRepository.save(savedUpgradeElement);

            upgradeActivityClient.saveActivity(upgradeId, "Upgrade element resourceType: "
                + resourceType + " resourceId: " + resourceId + " status changed to " + upgradeStatus.name());
            logger.trace("Upgrade element resourceType: "
                + resourceType + " resourceId: " + resourceId + " status changed to " + upgradeStatus.name());
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("Error occurred when updating UpgradeElement status ", e);
            transactionManager.rollback(transactionStatus);
            throw e;
        }

        return getUpgrade(upgradeId);
    }

    /**
     * <p>
     * Mark an upgrade element error only
     * <p/>
     *
     * @param upgradeId          upgrade ID.
     * @param bundleElementOrder order in which the upgrade element is present in bundle
     * @param resourceType       resource type
     * @param resourceId         resource ID.
     * @param upgradeError       the error if any.
     * @return the newly marked upgrade element.
     */
    @Override
    public synchronized Upgrade updateUpgradeElementError(String upgradeId, int bundleElementOrder,
                                                          String resourceType, String resourceId, UpgradeError upgradeError) {

        // A null error is refused here, so this method can never clear the error details.
        if (upgradeError == null) {
            throw new RuntimeException("Upgrade error is null");
        }

        TransactionStatus transactionStatus = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement
                    = upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                    bundleElementOrder, resourceType, resourceId);
            if (savedUpgradeElement == null) {
                throw new RuntimeException("Upgrade element not found");
            }

            // with scale support on, only this column is updated through a direct query
            if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                updateElementErrorDetails(savedUpgradeElement, gson.toJson(upgradeError));
            } else {
                savedUpgradeElement.setErrorDetails(gson.toJson(upgradeError));
                upgradeElementRepository.save(savedUpgradeElement);
            }

            logger.debug("Upgrade element resourceType: {} resourceId: {} error changed to: {}",
                resourceType, resourceId, upgradeError.getErrorDescription());
            transactionManager.commit(transactionStatus);
        } catch (Exception e) {
            logger.error("Error occurred when updating UpgradeElement status ", e);
            transactionManager.rollback(transactionStatus);
            throw e;
        }
        return getUpgrade(upgradeId);
    }

    /**
     * <p>
     * Record complete primitive stages in an upgrade task.
     * </p>
     *
     * @param upgradeId          upgrade ID.
     * @param bundleElementOrder order in which the upgrade element is present in bundle
     * @param resourceType       resource type
     * @param resourceId         resourceId resource ID.
     * @param stages             the list of completed stages represented in string format.
     */
    @Override
    public void recordCompletedPrimitiveStages(String upgradeId, int bundleElementOrder, String resourceType,
                                               String resourceId, Collection<String> stages) {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            Upgrade rUpgrade = getUpgrade(upgradeId);
            if (rUpgrade == null) {
                throw new RuntimeException("Cannot record the primitive stages, Upgrade not found, upgradeId="
                    + upgradeId);
            }
            /*
            * if the status of the upgrade element is cancelling or cancelled
            * hence, resetting status to SCHEDULED is invalid. So checking
            * upgrade status(which is the parent) for the valid states.
            */
            if (rUpgrade.getUpgradeStatus() != UpgradeStatus.INPROGRESS
                && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLING) {
                throw new RuntimeException("Cannot record the primitive stage; Upgrade invalid state");
            }
            com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
                upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                    bundleElementOrder, resourceType, resourceId);
            if (savedUpgradeElement == null) {
                throw new RuntimeException("Upgrade element not found");
            }
            // A QUEUED element may record completed stages, for example before its status is moved
            // to INPROGRESS.
            if (!savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.INPROGRESS.name())
                && !savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.CANCELLING.name())
                && !savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.QUEUED.name())) {
                throw new RuntimeException("Cannot record the primitive stages; Upgrade element invalid state");
            }
            // with scale support on, only this column is updated through a direct query
            if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                // This overwrites the whole completed-stage list with the given collection;
                // nothing already stored is merged.
                updateElementStage(savedUpgradeElement, gson.toJson(stages));
            } else {
                savedUpgradeElement.setPrimitiveStage(gson.toJson(stages));
                upgradeElementRepository.save(savedUpgradeElement);
            }
            upgradeActivityClient.saveActivity(upgradeId,
                "Upgrade element resourceType: " + resourceType + " resourceId: "
                    + resourceId + " recorded all completed stages " + gson.toJson(stages));
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when recording primitive upgrade stages", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /**
     * <p>
     * Record the complete next primitive step in an upgrade task.
     * The primitive stage consists of one and only string that describes the stage.
     * For example, the stage can be "STAGE-0".
     * </p>
     *
     * @param upgradeId          upgrade ID.
     * @param bundleElementOrder order in which the upgrade element is present in bundle
     * @param resourceType       resource type
     * @param resourceId         resource ID.
     * @param stage
     *        describing the stage that is completed (as opposed to what's
     *        in-progress).
     */
    @Override
    public synchronized void recordPrimitiveStage(String upgradeId, int bundleElementOrder,
                                                     String resourceType, String resourceId, String stage) {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            Upgrade rUpgrade = getUpgrade(upgradeId);
            /*
            * if the status of the upgrade element is cancelling or cancelled
            * hence, resetting status to SCHEDULED is invalid. So checking
            * upgrade status(which is the parent) for the valid states.
            */
            if (rUpgrade.getUpgradeStatus() != UpgradeStatus.INPROGRESS
                && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLED
                && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLING) {
                String errorMessage = "Cannot record the primitive stage " + stage
                    + "; Upgrade status " + rUpgrade.getUpgradeStatus() + " is not INPROGRESS, CANCELLING or CANCELLED";
                logger.error(errorMessage);
                throw new RuntimeException(errorMessage);
            }

            com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement
                = upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                bundleElementOrder, resourceType, resourceId);
            if (savedUpgradeElement == null) {
                throw new RuntimeException("Upgrade element not found");
            }
            if (!savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.INPROGRESS.name())
                && !savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.CANCELLING.name())) {
                String errorMessage = "Cannot record the primitive stage " + stage + "; Upgrade element status "
                    + savedUpgradeElement.getUpgradeStatus() + " is not INPROGRESS or CANCELLING state";
                logger.error(errorMessage);
                throw new RuntimeException(errorMessage);
            }

            Collection<String> stages = Lists.newArrayList();
            // An empty or null column is read as "no stages yet".
            if (!StringUtils.isEmpty(savedUpgradeElement.getPrimitiveStage())) {
                stages =  gson.fromJson(savedUpgradeElement.getPrimitiveStage(),
                    new TypeToken<ArrayList<String>>() {
                    }.getType());
            }
            // Recording a stage that is already present is idempotent: nothing is written and no
            // activity is logged, but the transaction still commits. The stored order is the order
            // stages were first recorded, e.g. ["STAGE-0","STAGE-1"].
            if (!stages.contains(stage)) {
                stages.add(stage);
                // with scale support on, only this column is updated through a direct query
                if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                    updateElementStage(savedUpgradeElement, gson.toJson(stages));
                } else {
                    savedUpgradeElement.setPrimitiveStage(gson.toJson(stages));
                    upgradeElementRepository.save(savedUpgradeElement);
                }
                upgradeActivityClient.saveActivity(upgradeId,
                    "Upgrade element resourceType: " + resourceType + " resourceId: "
                        + resourceId + " recorded stage " + stage);
            }
            transactionManager.commit(status);
            logger.debug("Successfully recorded the next stage");
        } catch (Exception e) {
            logger.error("Error occurred when recording primitive upgrade stage", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    private void updateElementErrorDetails(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement,
                                           String errorDetails) {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            // Updates one column by primary key and bypasses the entity's other fields. The count
            // logged is 0 if the row no longer exists.
            String jql = "UPDATE UpgradeElement u SET u.errorDetails = :errorDetails WHERE u.id = :id";

            Query query = entityManager.createQuery(jql);
            query.setParameter("errorDetails", errorDetails);
            query.setParameter("id", savedUpgradeElement.getId());

            int updated = query.executeUpdate();
            logger.info("updateElementErrorDetails: updated: {}, query: {} ", updated, query);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when updateElementErrorDetails {}. Exception ", savedUpgradeElement.getId(), e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    private void updateElementEndTime(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement
                                      savedUpgradeElement, Date endTime) {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            String jql = "UPDATE UpgradeElement u SET u.endTime = :endTime WHERE u.id = :id";

            Query query = entityManager.createQuery(jql);
            query.setParameter("endTime", endTime);
            query.setParameter("id", savedUpgradeElement.getId());

            int updated = query.executeUpdate();
            logger.info("updateElementEndTime: updated: {}, query: {} ", updated, query);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when updateElementEndTime {}. Exception ", savedUpgradeElement.getId(), e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    private void updateElementBackupInfos(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement
                                               savedUpgradeElement, String backupInfos) {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            String jql = "UPDATE UpgradeElement u SET u.backupInfoList = :backupInfoList WHERE u.id = :id";

            Query query = entityManager.createQuery(jql);
            query.setParameter("backupInfoList", backupInfos);
            query.setParameter("id", savedUpgradeElement.getId());

            int updated = query.executeUpdate();
            logger.info("updateElementBackupInfos: updated: {}, query: {} ", updated, query);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when updateElementBackupInfos {}. Exception ", savedUpgradeElement.getId(),
                    e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    private void updateElementStage(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement
                                                           savedUpgradeElement, String stages) {
        // Unlike the other direct-update helpers, this one opens no transaction itself.
        // executeUpdate needs an active transaction, so it must only be called from inside one;
        // both callers open one.
        String jql = "UPDATE UpgradeElement u SET u.primitiveStage = :primitiveStage WHERE u.id = :id";

        Query query = entityManager.createQuery(jql);
        query.setParameter("primitiveStage", stages);
        query.setParameter("id", savedUpgradeElement.getId());

        int updated = query.executeUpdate();
        logger.info("updateElementStage: updated: {}, query: {} ", updated, query);
    }

    private void updateElementMetadata(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement
                                         savedUpgradeElement, String metadata) {

        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            String jql = "UPDATE UpgradeElement u SET u.primitiveMetadata = :primitiveMetadata WHERE u.id = :id";

            Query query = entityManager.createQuery(jql);
            query.setParameter("primitiveMetadata", metadata);
            query.setParameter("id", savedUpgradeElement.getId());

            int updated = query.executeUpdate();
            logger.info("updateElementMetadata: updated: {}, query: {} ", updated, query);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when updateElementMetadata {}. Exception ", savedUpgradeElement.getId(), e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    private void updateElementStages(com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement
                                                      savedUpgradeElement, String stages) {
        // Like updateElementStage, this relies on the caller's transaction.
        String jql = "UPDATE UpgradeElement u SET u.primitiveStages = :primitiveStages WHERE u.id = :id";

        Query query = entityManager.createQuery(jql);
        query.setParameter("primitiveStages", stages);
        query.setParameter("id", savedUpgradeElement.getId());

        int updated = query.executeUpdate();
        logger.info("updateElementStages: updated: {}, query: {} ", updated, query);
    }

    /**
     * <p>
     * Get the completed primitive stages recorded for an upgrade element.
     * An empty collection is returned if no completed stage is recorded.
     * </p>
     *
     * @param upgradeId          upgrade ID.
     * @param bundleElementOrder order in which the upgrade element is present in bundle
     * @param resourceType       resource type
     * @param resourceId         resource ID.
     *
     * @return the recorded completed primitive stages in this session.
     */
    @Override
    public synchronized Collection<String> getPrimitiveStages(String upgradeId, int bundleElementOrder,
                                                              String resourceType, String resourceId) {
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
            upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }

        Collection<String> stages = Lists.newArrayList();
        if (!StringUtils.isEmpty(savedUpgradeElement.getPrimitiveStage())) {
            stages =  gson.fromJson(savedUpgradeElement.getPrimitiveStage(),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        }

        return stages;
    }

    /**
     * <p>
     * Save the metadata of the current session of this upgrade task.
     * </p>
     *
     * @param upgradeId          upgrade ID.
     * @param bundleElementOrder order in which the upgrade element is present in bundle
     * @param resourceType       resource type
     * @param resourceId         resource ID.
     * @param metadata
     *        metadata json of the overall retry information in the current session.
     */
    @Override
    public synchronized void setPrimitiveMetadata(String upgradeId, int bundleElementOrder, String resourceType, String resourceId, String metadata) {
        // No transaction is opened here; without the feature flag the element save runs in the
        // repository's own transaction.
        Upgrade rUpgrade = getUpgrade(upgradeId);
        // An NSX element of an upgrade that finished with failure may still have its metadata
        // saved. For every other case, both the upgrade and the element must be INPROGRESS or
        // CANCELLING.
        boolean isAFailedNsxUpgrade = isFailedNsxUpgrade(rUpgrade, resourceType);
        if (!isAFailedNsxUpgrade && (rUpgrade.getUpgradeStatus() != UpgradeStatus.INPROGRESS
            && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLING)) {
            String errorMessage = "Cannot save the primitive metadata; Upgrade status "
                + rUpgrade.getUpgradeStatus() + " is not INPROGRESS or CANCELLING";
            logger.error(errorMessage);
            throw new RuntimeException(errorMessage);
        }

        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
            upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }
        if (!isAFailedNsxUpgrade && (!savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.INPROGRESS.name())
            && !savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.CANCELLING.name()))) {
            String errorMessage = "Cannot save the primitive metadata; Upgrade element status "
                + savedUpgradeElement.getUpgradeStatus() + " is not INPROGRESS or CANCELLING";
            logger.error(errorMessage);
            throw new RuntimeException(errorMessage);
        }

        // with scale support on, only this column is updated through a direct query
        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
            updateElementMetadata(savedUpgradeElement, metadata);
        } else {
            savedUpgradeElement.setPrimitiveMetadata(metadata);
            upgradeElementRepository.save(savedUpgradeElement);
        }
    }

    private boolean isFailedNsxUpgrade(Upgrade upgrade,
                                       String resourceType) {
        // The match is on the "NSX" prefix of the resource type name, so every NSX-prefixed type
        // qualifies.
        return upgrade.getUpgradeStatus().equals(UpgradeStatus.COMPLETED_WITH_FAILURE)
            && resourceType.startsWith("NSX");
    }

    @Override
    public synchronized void updateBackupInfo(String upgradeId, int bundleElementOrder, String resourceType,
                                              String resourceId, BackupInfo backupInfo) {
        Upgrade rUpgrade = getUpgrade(upgradeId);

        if (rUpgrade == null) {
            throw new RuntimeException("Upgrade not found while updating the backup info");
        } else if (rUpgrade.getUpgradeStatus() != UpgradeStatus.INPROGRESS
            && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLED
            && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLING) {
            throw new RuntimeException("Cannot save the backup info; Upgrade invalid state");
        }

        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
            upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }

        // Backup infos are keyed by backup type: any existing entries of the same type are
        // removed, and the new one is appended at the end. For example, [A:full, B:config] updated
        // with C:full gives [B:config, C:full].
        Collection<BackupInfo> backupInfos = upgradeAssemblers.toBackupInfoList(savedUpgradeElement
            .getBackupInfoList());
        Iterator<BackupInfo> backupInfoIterator = backupInfos.iterator();
        Collection<BackupInfo> backupInfosToBeRemoved = new ArrayList<BackupInfo>();
        while (backupInfoIterator.hasNext()) {
            BackupInfo rBackupInfo = backupInfoIterator.next();
            if (rBackupInfo.getBackupType().equals(backupInfo.getBackupType())) {
                backupInfosToBeRemoved.add(rBackupInfo);
            }
        }
        backupInfos.removeAll(backupInfosToBeRemoved);
        backupInfos.add(backupInfo);

        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
            updateElementBackupInfos(savedUpgradeElement, gson.toJson(backupInfos));
        } else {
            savedUpgradeElement.setBackupInfoList(gson.toJson(backupInfos));
            upgradeElementRepository.save(savedUpgradeElement);
        }
    }

    @Override
    public synchronized void removeBackupInfo(String upgradeId, int bundleElementOrder, String resourceType,
                                              String resourceId, String backupType) {
        Upgrade rUpgrade = getUpgrade(upgradeId);

        if (rUpgrade == null) {
            throw new RuntimeException("Upgrade not found while removing the backup info");
        } else if (rUpgrade.getUpgradeStatus() != UpgradeStatus.INPROGRESS
            && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLED
            && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLING) {
            throw new RuntimeException("Cannot remove the backup info; Upgrade invalid state");
        }

        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
            upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }

        // Delete backupInfo with the given backup type.
        Collection<BackupInfo> backupInfos = upgradeAssemblers.toBackupInfoList(savedUpgradeElement
            .getBackupInfoList());
        Iterator<BackupInfo> backupInfoIterator = backupInfos.iterator();
        Collection<BackupInfo> backupInfosToBeRemoved = new ArrayList<BackupInfo>();
        while (backupInfoIterator.hasNext()) {
            BackupInfo rBackupInfo = backupInfoIterator.next();
            if (rBackupInfo.getBackupType().equals(backupType)) {
                backupInfosToBeRemoved.add(rBackupInfo);
            }
        }
        // Removing a type that is absent still rewrites the column with the unchanged list.
        backupInfos.removeAll(backupInfosToBeRemoved);

        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
            updateElementBackupInfos(savedUpgradeElement, gson.toJson(backupInfos));
        } else {
            savedUpgradeElement.setBackupInfoList(gson.toJson(backupInfos));
            upgradeElementRepository.save(savedUpgradeElement);
        }
    }

    /**
     * <p>
     * Get the metadata of the saved upgrade task element.
     * </p>
     *
     * @param upgradeId          upgrade ID.
     * @param bundleElementOrder order in which the upgrade element is present in bundle
     * @param resourceType       resource type
     * @param resourceId         resource ID.
     *
     * @return the metadata json recorded in previous session of this upgrade task
     */
    @Override
    public synchronized String getPrimitiveMetadata(String upgradeId, int bundleElementOrder,
                                                       String resourceType, String resourceId) {
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
            upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }
        return savedUpgradeElement.getPrimitiveMetadata();
    }

    /**
     * Get all scheduled upgrade tasks for the specified bundle type.
     *
     * @param type
     *        the bundle type.
     *
     * @return the filtered upgrade records.
     */
    @Override
    public synchronized Collection<Upgrade> getScheduledUpgrades(BundleType type) {
        // getUpgradesByTypeAndStatus never returns null, so the addAll calls below are safe
        // against a missing result.
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades
            = getUpgradesByTypeAndStatus(type.name(), UpgradeStatus.SCHEDULED.name());

        return getUpgrades(dUpgrades);
    }

    /**
     * Get all active upgrade tasks for the specified bundle type.
     *
     * An upgrade task is actively in operation.
     * The caller should pay attention to the marked in progress state.
     *
     * @param type
     *        the bundle type.
     *
     * @return the filtered upgrade records.
     */
    @Override
    public synchronized Collection<Upgrade> getInProgressUpgrades(BundleType type) {
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades
            = getUpgradesByTypeAndStatus(type.name(), UpgradeStatus.INPROGRESS.name());

        // The sort needs a non-null scheduled time on every upgrade in the list.
        dUpgrades.addAll(getUpgradesByTypeAndStatus(type.name(), UpgradeStatus.CANCELLING.name()));

        List<Upgrade> upgrades = getUpgrades(dUpgrades);
        Collections.sort(upgrades, Comparator.comparing(Upgrade::getScheduledTime).reversed());
        return upgrades;
    }

    /**
     * Get all pending upgrade tasks for the specified bundle type.
     *
     * It is either scheduled, draft, in progress or cancelling.
     *
     * @param type
     *        the bundle type.
     *
     * @return the filtered upgrade records.
     */
    @Override
    public synchronized Collection<Upgrade> getPendingUpgrades(BundleType type) {
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades
            = getUpgradesByTypeAndStatus(type.name(), UpgradeStatus.SCHEDULED.name());

        dUpgrades.addAll(getUpgradesByTypeAndStatus(type.name(), UpgradeStatus.DRAFT.name()));

        dUpgrades.addAll(getUpgradesByTypeAndStatus(type.name(), UpgradeStatus.INPROGRESS.name()));

        dUpgrades.addAll(getUpgradesByTypeAndStatus(type.name(), UpgradeStatus.CANCELLING.name()));

        // Statuses are queried one at a time and appended, so the result is grouped by status in
        // this order: SCHEDULED, DRAFT, INPROGRESS, CANCELLING.
        Collection<Upgrade> upgrades = getUpgrades(dUpgrades);
        Collection<String> upgradeIds = Lists.newArrayList();
        for (com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade : dUpgrades) {
            upgradeIds.add(dUpgrade.getUpgradeId());
        }
        if (upgradeIds.size() > 0) {
            logger.debug("Pending upgrades of type {}: {}", type, upgradeIds);
        }
        return upgrades;
    }

    @Override
    public synchronized Set<String> getAllClustersIdForUpgrade(BundleType bundleType,
                                                               UpgradeStatus upgradeStatus) {
        if (bundleType == null) {
            throw new IllegalArgumentException("Bundle Type cannot be null");
        }
        if (upgradeStatus == null) {
            throw new IllegalArgumentException("upgrade Status cannot be null");
        }
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades
            = upgradeRepository.findByBundleTypeAndUpgradeStatus(bundleType.name(), upgradeStatus.name());
        // Upgrades are assembled without elements because only the cluster IDs from the ESX
        // cluster specs are needed. The set removes clusters that appear in more than one upgrade.
        List<Upgrade> upgrades = new ArrayList<>();
        for (com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade upgrade: dUpgrades) {
            upgrades.add(upgradeAssemblers.toUpgrade(upgrade, null));
        }
        return upgrades.stream()
            .map(Upgrade::getEsxClusterUpgradeSpecs)
            .flatMap(Collection::stream)
            .map(EsxClusterUpgradeSpec::getClusterId)
            .collect(Collectors.toSet());
    }

    /**
     * Get the set of successfully completed upgrades for the bundle type.
     *
     * @param type
     *        the bundle type.
     *
     * @return collection of upgrades that successfully completed.
     */
    @Override
    public synchronized Collection<Upgrade> getSuccessfullyCompletedUpgrades(BundleType type) {
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades
            = getUpgradesByTypeAndStatus(type.name(), UpgradeStatus.COMPLETED_WITH_SUCCESS.name());

        Collection<Upgrade> upgrades = getUpgrades(dUpgrades);
        Collection<String> upgradeIds = Lists.newArrayList();
        for (com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade : dUpgrades) {
            upgradeIds.add(dUpgrade.getUpgradeId());
        }
        logger.debug("Successfully completed upgrades of type {}: {}", type, upgradeIds);
        return upgrades;
    }

    /**
     * Get the set of bundles which are already successfully applied on some
     * other domains
     * @param type
     *        bundle type
     * @return collection of bundle Id that are already applied successfully
     */
    @Override
    public synchronized Collection<String> getSuccessfullyAppliedBundles(BundleType type) {
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades
                = upgradeRepository.findByBundleTypeAndUpgradeStatus(type.name(),
                UpgradeStatus.COMPLETED_WITH_SUCCESS.name());

        // This gives distinct bundle IDs; several successful upgrades of one bundle collapse to a
        // single entry.
        return dUpgrades.stream()
                .map(upgrade -> upgrade.getBundle().getBundleId())
                .collect(Collectors.toSet());
    }

    /**
     * Get a upgrade records based on domain ID and vCenterId
     *
     * @param domainId the domain ID of upgrade task
     * @param vCenterId the vCenterId on which the upgrade element exists
     * @return the filtered upgrade records.
     *
     */
    @Override
    public synchronized Collection<Upgrade> getAllUpgradesByDomainAndVcenter(String domainId, String vCenterId) {

        List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> dUpgradeElements =
                upgradeElementRepository.findUpgradeElementsByVCenterID(vCenterId,
                        Sort.by("id"));
        // All stages in the system are loaded, even when filtering by vCenter; they are matched to
        // elements in memory later.
        List<UpgradeStage> dUpgradeAllStages = upgradeStageRepository.findAllUpgrades(Sort.by("stageId"));
        Iterable<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades
            = upgradeRepository.findUpgradesByVCenterId(vCenterId);

        return getAllUpgrades(dUpgradeElements, dUpgradeAllStages, dUpgrades);
    }

    /**
     * Get all upgrade tasks.
     *
     * @return the filtered upgrade records.
     */
    @Override
    public synchronized Collection<Upgrade> getAllUpgrades() {
        List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> dUpgradeElements =
                upgradeElementRepository.findUpgradeElements(Sort.by("id"));
        List<UpgradeStage> dUpgradeAllStages = upgradeStageRepository.findAllUpgrades(Sort.by("stageId"));
        Iterable<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades = upgradeRepository.findAll();

        return getAllUpgrades(dUpgradeElements, dUpgradeAllStages, dUpgrades);
    }

    private synchronized Collection<Upgrade> getAllUpgrades(
            List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> dUpgradeElements,
            List<UpgradeStage> dUpgradeAllStages,
            Iterable<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades) {
        Collection<Upgrade> rUpgrades = Lists.newArrayList();

        /*
         * Group the given upgrade elements by upgrade ID; the value is the
         * list of upgrade elements belonging to the upgrade ID.
         */
        Map<String, List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement>>
            upgradeElementListMap = Maps.newHashMap();
        // Groups the elements by upgrade ID so that each upgrade can look up its own elements in
        // one map access.
        for (final com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement : dUpgradeElements) {
            String upgradeId = dUpgradeElement.getUpgrade().getUpgradeId();
            List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> upgradeElementList
                    = upgradeElementListMap.get(upgradeId);
            if (upgradeElementList == null) {
                upgradeElementList = Lists.newArrayList();
                upgradeElementListMap.put(upgradeId, upgradeElementList);
            }
            upgradeElementList.add(dUpgradeElement);
        }

        logger.debug(
                "dUpgradeElements {} dUpgradeAllStages {} dUpgrades {} upgradeElementListMap {}",
                dUpgradeElements.size(),
                dUpgradeAllStages.size(),
                IterableUtils.size(dUpgrades),
                upgradeElementListMap.size());

        for (com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade : dUpgrades) {
            List<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> dUpgradeElementsForUpgrade =
                upgradeElementListMap.get(dUpgrade.getUpgradeId());

            Map<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement, Collection<UpgradeStage>> map =
                Maps.newHashMap();

            if (dUpgradeElementsForUpgrade == null) {
                dUpgradeElementsForUpgrade = Collections.emptyList();
            }

            for (com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement
                : dUpgradeElementsForUpgrade) {
                // Each element scans the full stage list, so the cost grows with elements times
                // stages. The filter keeps the stageId order.
                List<UpgradeStage> dUpgradeStages = dUpgradeAllStages.stream()
                    .filter(us -> us.getUpgradeElement().getId().equals(dUpgradeElement.getId()))
                    .collect(Collectors.toList());

                // Collectors.toList never yields null, so this branch is never taken.
                if (dUpgradeStages == null) {
                    dUpgradeStages = Lists.newArrayList();
                }
                map.put(dUpgradeElement, dUpgradeStages);
            }

            // An upgrade that cannot be assembled, for example because its JSON cannot be parsed,
            // is logged at debug level and left out. The remaining upgrades are still returned.
            try {
                rUpgrades.add(upgradeAssemblers.toUpgrade(dUpgrade, map));
            } catch (IllegalArgumentException ile) {
                logger.debug("Skip corrupt upgrade entry {}", dUpgrade.getUpgradeId(), ile);
            } catch (JsonSyntaxException je) {
                logger.debug("Skip invalid upgrade entry {}", dUpgrade.getUpgradeId(), je);
            } catch (Exception ex) {
                logger.debug("Skip unknown upgrade entry {} due to unexpected exception",
                        dUpgrade.getUpgradeId(), ex);
            }

        }

        return rUpgrades;
    }

    /**
     * Get all draft upgrade tasks.
     *
     * @return the draft upgrade records.
     */
    public Collection<Upgrade> getDraftUpgrades() {
        return getUpgradesByUpgradeStatus(UpgradeStatus.DRAFT);
    }

    private Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> getUpgradesByTypeAndStatus(String bundleType,
                                                                                                  String upgradeStatus) {
        if (bundleType == null) {
            throw new RuntimeException("bundleType cannot be null");
        }
        if (upgradeStatus == null) {
            throw new RuntimeException("upgradeStatus cannot be null");
        }
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades
            = upgradeRepository.findByBundleTypeAndUpgradeStatus(bundleType, upgradeStatus);
        // A null repository result is normalized to a mutable empty list, because callers add
        // further results to it.
        if (dUpgrades == null) {
            dUpgrades = Lists.newArrayList();
        }
        return dUpgrades;
    }

    /**
     * Get the list of upgrade elements that belong to the specified
     * resource type and id, skipping those in SKIPPED state.
     * If the resource type and resource id pair is not a primary key,
     * there can be zero, one or more than one upgrade elements that refer
     * to the array.
     *
     * @param resourceType
     *        resource type for the request.
     * @param resourceId
     *        the resource atom within this resource type.
     * @return the collection of upgrade elements.
     */
    @Override
    public synchronized Collection<UpgradeElement> getUpgradeElementsByResourceTypeAndId(
        BundleSoftwareType resourceType, String resourceId) {
        List<UpgradeElement> upgradeElements = Lists.newArrayList();

        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement> dUpgradeElements
            = upgradeElementRepository.findByResourceTypeAndResourceId(resourceType.name(), resourceId);
        if (!CollectionUtils.isEmpty(dUpgradeElements)) {
            for (com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement dUpgradeElement : dUpgradeElements) {
                // SKIPPED elements are left out. The rest are sorted by end time, newest first,
                // with elements that have no end time last.
                if (!UpgradeStatus.SKIPPED.name().equals(dUpgradeElement.getUpgradeStatus())) {
                    List<UpgradeStage> dUpgradeStages = null;
                    dUpgradeStages = upgradeStageRepository.findByUpgradeElementId(dUpgradeElement.getId(),
                        Sort.by("stageId"));
                    if (dUpgradeStages == null) {
                        dUpgradeStages = Lists.newArrayList();
                    }
                    upgradeElements.add(upgradeAssemblers.toUpgradeElement(dUpgradeElement, dUpgradeStages));
                }
            }
        }
        // latest end time first, null end times last
        Collections.sort(upgradeElements, UpgradeElementsByEndTimeDescComparator);
        return upgradeElements;
    }

    private synchronized UpgradeElement addUpgradeStagesToUpgradeElement(
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement upgradeElement
    ) {
        // A lookup that found nothing reaches here as null, so both getUpgradeElement variants
        // throw instead of returning null.
        if (upgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }
        List<UpgradeStage> dUpgradeStages = null;
        dUpgradeStages = upgradeStageRepository.findByUpgradeElementId(upgradeElement.getId(),
            Sort.by("stageId"));
        if (dUpgradeStages == null) {
            dUpgradeStages = Lists.newArrayList();
        }
        return upgradeAssemblers.toUpgradeElement(upgradeElement, dUpgradeStages);
    }


    /**
     * Get an upgrade element.
     *
     * @param upgradeId
     *        upgradeId to which this element belongs to.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        the resource ID on which upgradeservice operations to be performed
     *
     * @return the retrieved upgrade element.
     */
    @Override
    public synchronized UpgradeElement getUpgradeElement(String upgradeId,
        int bundleElementOrder, String resourceType, String resourceId) throws RuntimeException {

        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement upgradeElement =
            upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(
                upgradeId, bundleElementOrder, resourceType, resourceId);
        return addUpgradeStagesToUpgradeElement(upgradeElement);
    }

    /**
     * Get an upgrade element.
     *
     * @param upgradeId
     *        upgradeId to which this element belongs to.
     * @param resourceType
     *        resource type
     * @param resourceId
     *        the resource ID on which upgradeservice operations to be performed
     *
     * @return the retrieved upgrade element.
     */
    @Override
    public synchronized UpgradeElement getUpgradeElement(String upgradeId, String resourceType, String resourceId) {
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement upgradeElement =
            upgradeElementRepository.findUpgradeElementByUpgradeIdAndResourceTypeAndResourceId(
                upgradeId, resourceType, resourceId);
        return addUpgradeStagesToUpgradeElement(upgradeElement);
    }

    /**
     * Cancel upgrade with upgrade id 'upgradeId' if it is appropriate
     * Check if upgrade has reached its final state, if yes and return
     * If upgrade has not started yet mark as CANCELLED
     * If upgrade is in progress mark as CANCELLING
     * Walk through all upgrade elements for the upgrade and mark as cancelled if they are still QUEUED
     * Mark as CANCELLING if a particular element is progressing and can be cancelled
     *
     * @param upgradeId upgrade id to be cancelled
     * @param upgradeErrorDescription error descriptor
     * @param areProjectedUpgradeElementsPresent not used
     */
    @Override
    public synchronized void cancelUpgrade(
        String upgradeId,
        String upgradeErrorDescription,
        boolean areProjectedUpgradeElementsPresent
    ) {
        TransactionStatus status = null;
        try {
            status = transactionManager.getTransaction(
                new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NOT_SUPPORTED));

            Upgrade upgrade = getUpgrade(upgradeId);
            if (upgrade == null) {
                logger.error("Upgrade {} not found", upgradeId);
                throw new LcmException(LcmErrorCode.UPGRADE_NOT_FOUND.withArgs(upgradeId));
            }

            UpgradeStatus upgradeStatus = upgrade.getUpgradeStatus();
            // An upgrade already in a final state returns here, before any element is touched.
            if (upgradeStatus.isFinalState(upgradeStatus)) {
                logger.info("Upgrade {} has already reached final state {}. Therefore, there is no need to cancel.",
                    upgradeId,
                    upgradeStatus);
                return;
            }
            // Upgrades that have not started are cancelled outright. INPROGRESS upgrades go to
            // CANCELLING so that running work can stop. Any other status, such as CANCELLING, is
            // left as it is.
            if (upgrade.getUpgradeStatus().isNotStarted()) {
                logger.info("Upgrade status is {}, changing it to CANCELLED.",
                    upgrade.getUpgradeStatus());
                upgrade = updateUpgradeStatus(upgradeId, UpgradeStatus.CANCELLED, null);
            } else if (upgrade.getUpgradeStatus() == UpgradeStatus.INPROGRESS) {
                logger.info("Upgrade status is {}, changing it to CANCELLING.",
                    upgrade.getUpgradeStatus());
                upgrade = updateUpgradeStatus(upgradeId, UpgradeStatus.CANCELLING, null);
            }

            StringBuilder errorMessages = new StringBuilder();

            Boolean anyUpgradeElementCancelFailed = false;
            /* Now checking for all upgrade elements and marking them CANCELLING or CANCELLED
             * based on if they are already progressing or not. Other elements are left as they are.
             */
            for (UpgradeElement upgradeElement : upgrade.getUpgradeElements()) {
                // Each element is handled in its own try block, so one failure does not stop the
                // others. Failures are collected into one message.
                try {
                    // Running elements are moved to CANCELLING only for cancellable resource
                    // types. QUEUED elements are cancelled directly. Every other element keeps its
                    // status.
                    if (inProgressCancellableResources(upgradeElement)) {
                        updateUpgradeElementStatus(upgradeId,
                            upgradeElement.getBundleElementOrder(),
                            upgradeElement.getResourceType().name(),
                            upgradeElement.getResourceId(),
                            null,
                            UpgradeStatus.CANCELLING,
                            createUpgradeError(upgradeErrorDescription));
                        logger.debug("{} upgrade element status set to CANCELLING for upgradeId = {}, resourceId = {}",
                            upgradeElement.getResourceType(),
                            upgradeId,
                            upgradeElement.getResourceId());
                    } else if (upgradeElement.getUpgradeStatus() == UpgradeStatus.QUEUED) {
                        updateUpgradeElementStatus(upgradeId,
                            upgradeElement.getBundleElementOrder(),
                            upgradeElement.getResourceType().name(),
                            upgradeElement.getResourceId(),
                            null,
                            UpgradeStatus.CANCELLED,
                            createUpgradeError(upgradeErrorDescription));
                        logger.debug("Upgrade element status set to CANCELLED for upgradeId = {}, resourceId = {}",
                            upgradeId,
                            upgradeElement.getResourceId());
                    } else {
                        logger.debug("Upgrade element id: {} status is {}. Therefore, not changing it status",
                            upgradeElement.getId(),
                            upgradeElement.getUpgradeStatus());
                    }
                } catch (Exception e) {
                    logger.error("Error occurred when cancelling upgrade for "
                        + "upgrade element with upgrade ID {}, resource type {}, resource ID {}. Exception: ",
                        upgradeId,
                        upgradeElement.getResourceType().name(),
                        upgradeElement.getResourceId(),
                        e);
                    anyUpgradeElementCancelFailed = true;
                    String error = LcmErrorCode.UPGRADE_CANCEL_UPGRADE_ELEMENT_FAILED.withArgs(upgradeId,
                        upgradeElement.getResourceType().name(),
                        upgradeElement.getResourceId(),
                        e.getMessage()).buildDefaultMessage();
                    if (errorMessages.length() != 0) {
                        errorMessages.append(", ");
                    }
                    errorMessages.append(error);
                }
            }
            // The successful changes are committed before the collected failure is thrown.
            transactionManager.commit(status);
            if (anyUpgradeElementCancelFailed) {
                // This exception is caught by the outer handler, which skips the rollback of a
                // transaction that has already been committed.
                throw new LcmException(LcmErrorCode.UPGRADE_CANCEL_FAILED.withArgs(upgradeId, errorMessages));
            }
        } catch (Exception e) {
            logger.error("Error occurred when cancelling upgrade {}. Exception ", upgradeId, e);
            if (status != null && !status.isCompleted()) {
                transactionManager.rollback(status);
            }
            throw e;
        }
    }

    /**
     * Get the upgrade status of the upgrade element and if it is cancel check if the continuation should
     * be returned
     * @param upgradeElement upgrade element
     * @return if upgrade should be canceled and should halt to complete
     */
    public Boolean isCancelRequested(UpgradeElement upgradeElement) {
        if (upgradeElement == null) {
            return false;
        }
        logger.debug("Checking if status for upgrade element {} is cancelling, current status = {}",
            upgradeElement.getId(),
            upgradeElement.getUpgradeStatus());
        // Only CANCELLING counts as a pending request; CANCELLED elements return false.
        return upgradeElement.getUpgradeStatus() == UpgradeStatus.CANCELLING;
    }

    /**
     * Get the upgrade status of the upgrade element given resource id , resource type and upgrade id
     * and if it is cancel check if the continuation should be returned
     *
     * @param upgradeId upgrade id to be cancelled
     * @param resourceType for the requested upgrade element
     * @param resourceId on which upgrade element is to be executed
     * @return if upgrade should be canceled and should halt to complete
     */
    public Boolean isCancelRequested(String upgradeId,
        BundleSoftwareType resourceType,
        String resourceId) {
        // This lookup ignores bundle element order, and it throws when no element matches.
        UpgradeElement upgradeElement = getUpgradeElement(upgradeId, resourceType.name(), resourceId);
        return isCancelRequested(upgradeElement);
    }

    private UpgradeError createUpgradeError(String upgradeErrorDescription) {
        // Cancellation errors are always recorded as RECOVERABLE.
        return UpgradeError.builder()
            .errorType(UpgradeErrorType.RECOVERABLE)
            .errorDescription(upgradeErrorDescription)
            .build();
    }

    /**
     * Get upgrades that have been completed since time <code>time</code>.
     *
     * @param time
     *        the start time.
     *
     * @return a collection of upgrades that are completed since time
     *         <code>time</code> in descending order of their completion time
     */
    @Override
    public synchronized Collection<Upgrade> getCompletedUpgradesSince(Long time) {
        List<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades = Lists.newArrayList();

        List<String> upgradeCompletedStatuses = Lists.newArrayList();
        for (UpgradeStatus status : UpgradeStatus.values()) {
            if (status.isFinalState(status)) {
                upgradeCompletedStatuses.add(status.name());
            }
        }

        // Upgrades in any final state are selected. The sort by scheduled or end time, newest
        // first, is kept by getUpgrades.
        dUpgrades.addAll(upgradeRepository.findByUpgradeStatusAndScheduledTimeOrEndTimeAfter(
            upgradeCompletedStatuses,
            new Date(time)));
        Collections.sort(dUpgrades, UpgradeComparators.UpgradeByScheduledTimeEndTimeDescComparator);
        return getUpgrades(dUpgrades);
    }

    @Override
    public synchronized void deleteCompletedUpgradesBefore(Long time) {
        List<String> upgradeCompletedStatuses = Lists.newArrayList();
        for (UpgradeStatus status : UpgradeStatus.values()) {
            if (status.isFinalState(status)) {
                upgradeCompletedStatuses.add(status.name());
            }
        }
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            upgradeRepository.deleteCompletedUpgradesBeforeEndTime(upgradeCompletedStatuses, new Date(time));
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table image", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /**
     * Get upgrades of the bundle type that have reached a final state and
     * were scheduled after time <code>time</code>.
     *
     * @param bundleType
     *        the bundle type.
     * @param time
     *        the start time.
     *
     * @return a collection of upgrades in descending order of their scheduled time
     */
    @Override
    public synchronized Collection<Upgrade> getCompletedUpgradesSince(BundleType bundleType, Long time) {
        // Every status is checked through isFinalState. The receiver here only serves to call the
        // method; the result is the set of final statuses.
        Set<String> finalUpgradeStatuses = Arrays.stream(UpgradeStatus.values())
            .filter(upgradeStatus -> UpgradeStatus.COMPLETED_WITH_SUCCESS.isFinalState(upgradeStatus))
            .map(Enum::name)
            .collect(Collectors.toSet());

        List<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades = Lists.newArrayList();

        dUpgrades.addAll(upgradeRepository
            .findByBundleTypeAndUpgradeStatusAndScheduledTimeAfter(bundleType.name(),
                finalUpgradeStatuses,
                new Date(time)));

        // The list is sorted before assembly because getUpgrades keeps the input order.
        Collections.sort(dUpgrades, UpgradeComparators.UpgradeByScheduledTimeDescComparator);
        return getUpgrades(dUpgrades);
    }

    /**
     * Orders by end time, newest first, with null end times last. For example, end times 5, null,
     * 9 sort as 9, 5, null.
     */
    private static Comparator<UpgradeElement> UpgradeElementsByEndTimeDescComparator = new Comparator<UpgradeElement>() {
        @Override
        public int compare(UpgradeElement o1, UpgradeElement o2) {
            Long date1 = o1.getEndTime();
            Long date2 = o2.getEndTime();
            if (date1 == null && date2 == null) {
                return 0;
            }
            if (date1 == null) {
                // place null end times last
                return 1;
            }
            if (date2 == null) {
                // place null end times last
                return -1;
            }
            return date2.compareTo(date1);
        }
    };

    /**
     * Get the start time of the upgrade element.
     *
     * @param upgradeId
     *        for the corresponding upgrade ID.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        for the corresponding resource ID.
     *
     * @return the start time.
     */
    @Override
    public synchronized Date getUpgradeElementStartTime(String upgradeId, int bundleElementOrder,
                                                           String resourceType, String resourceId) {
        UpgradeElement savedUpgradeElement = getUpgradeElement(upgradeId,
            bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }
        // Both getters unbox the element's time into a Date, so an element without that time
        // cannot be read through them.
        return new Date(savedUpgradeElement.getStartTime());
    }

    /**
     * Get the end time of the upgrade element.
     *
     * @param upgradeId
     *        for the corresponding upgrade ID.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        for the corresponding resource ID.
     *
     * @return the end time.
     */
    @Override
    public synchronized Date getUpgradeElementEndTime(String upgradeId, int bundleElementOrder,
                                                         String resourceType, String resourceId) {
        UpgradeElement savedUpgradeElement = getUpgradeElement(upgradeId,
            bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }
        return new Date(savedUpgradeElement.getEndTime());
    }

    /**
     * Get the error_details of the upgrade element.
     *
     * @param upgradeId for the corresponding upgrade ID.
     * @param bundleElementOrder order in which the upgrade element is present in bundle
     * @param resourceType resource type
     * @param resourceId for the corresponding resource ID.
     *
     * @return the error details or null
     */
    @Override
    public String getUpgradeElementErrorDetails(String upgradeId, int bundleElementOrder,
            String resourceType, String resourceId) {
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
        upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(
        upgradeId, bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException(String.format("Upgrade element not found for upgradeId : %s, "
                    + "bundleElementOrder: %s, resourceType: %s, resourceId: %s", upgradeId, bundleElementOrder,
                    resourceType, resourceId));
        }
        return savedUpgradeElement.getErrorDetails();
    }
    /**
     * Update the end time of the upgrade element in database with the
     * passed in endTime. The endTime should not be before the current
     * end time of the upgrade element.
     *
     * @param upgradeId
     *        upgradeId of whose endTime is to be updated.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        type of the resource.
     * @param resourceId
     *        resource ID on which upgradeservice operations to be performed.
     * @param endTime
     *        new end time of the upgrade element.
     */
    @Override
    public synchronized void updateUpgradeElementEndTime(String upgradeId, int bundleElementOrder,
                                                             String resourceType, String resourceId, Date endTime) {
        Upgrade rUpgrade = getUpgrade(upgradeId);
        if (rUpgrade.getUpgradeStatus() != UpgradeStatus.INPROGRESS
            && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLED
            && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLING) {
            throw new RuntimeException("Cannot update endtime; Upgrade invalid state");
        }
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
            upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }

        // The new end time may equal the stored one but cannot move it earlier.
        if (endTime.before(savedUpgradeElement.getEndTime())) {
            throw new RuntimeException("endTime to be updated is less than current end time in upgrade element ");
        }

        if (!savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.INPROGRESS.name())
            && !savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.CANCELLING.name())) {
            throw new RuntimeException("Cannot update endtime; Upgrade element invalid state");
        }

        // with scale support on, only this column is updated through a direct query
        if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
            updateElementEndTime(savedUpgradeElement, endTime);
        } else {
            savedUpgradeElement.setEndTime(endTime);
            upgradeElementRepository.save(savedUpgradeElement);
        }
    }

    /**
     * Record multiple primitive stages for a particular upgrade element
     *
     * @param upgradeId
     *        upgradeId to which this element belongs to.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        the resource ID on which upgradeservice operations to be performed
     * @param stages
     *        the primitive stages to be recorded
     */
    @Override
    public synchronized void recordPrimitiveStages(String upgradeId, int bundleElementOrder,
                                                     String resourceType, String resourceId, Collection<String> stages) {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            Upgrade rUpgrade = getUpgrade(upgradeId);
            if (rUpgrade == null) {
                throw new RuntimeException("Cannot record the primitive stages, Upgrade not found, upgradeId="
                    + upgradeId);
            }
            if (rUpgrade.getUpgradeStatus() != UpgradeStatus.INPROGRESS
                && rUpgrade.getUpgradeStatus() != UpgradeStatus.CANCELLING) {
                throw new RuntimeException("Cannot record the primitive stage; Upgrade invalid state");
            }

            com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement
                = upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(
                upgradeId, bundleElementOrder, resourceType, resourceId);
            if (savedUpgradeElement == null) {
                throw new RuntimeException("Upgrade element not found");
            }
            if (!savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.INPROGRESS.name())
                && !savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.CANCELLING.name())
                && !savedUpgradeElement.getUpgradeStatus().equals(UpgradeStatus.QUEUED.name())) {
                throw new RuntimeException("Cannot record the primitive stages; Upgrade element invalid state");
            }
            // The planned stage list can be recorded only once per element, except for THIRD_PARTY
            // elements, which may overwrite it.
            if (!StringUtils.isEmpty(savedUpgradeElement.getPrimitiveStages())
                && !resourceType.equals(BundleSoftwareType.THIRD_PARTY.name())) {
                throw new RuntimeException("Cannot record the primitive stages; Stages were recorded previously");
            }

            // with scale support on, only this column is updated through a direct query
            if (featureRepository.isOn("feature.vcf.vgl-39762.scale.support")) {
                updateElementStages(savedUpgradeElement, gson.toJson(stages));
            } else {
                savedUpgradeElement.setPrimitiveStages(gson.toJson(stages));
                upgradeElementRepository.save(savedUpgradeElement);
            }

            upgradeActivityClient.saveActivity(upgradeId,
                "Upgrade element resourceType: " + resourceType + " resourceId: "
                    + resourceId + " recorded all stages " + gson.toJson(stages));
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when recording primitive upgrade stages", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /**
     * Returns the stages recorded for a particular element with
     * @link UpgradeClient.recordPrimitiveStages.
     *
     * @param upgradeId
     *        upgradeId to which this element belongs to.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        the resource ID on which upgradeservice operations to be performed
     * @return the recorded stages, or an empty collection if none
     */
    @Override
    public synchronized Collection<String> getAllPrimitiveStages(String upgradeId, int bundleElementOrder,
                                                                    String resourceType, String resourceId) {
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement =
            upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(upgradeId,
                bundleElementOrder, resourceType, resourceId);
        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }

        Collection<String> stages = Lists.newArrayList();
        if (!StringUtils.isEmpty(savedUpgradeElement.getPrimitiveStages())) {
            stages =  gson.fromJson(savedUpgradeElement.getPrimitiveStages(),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        }

        return stages;
    }

    /**
     * Update the audit status of the upgrade with given id.
     *
     * @param upgradeId ID of the upgrade whose audit status is to be updated.
     *
     * @return the upgrade whose audit status is updated
     */
    @Override
    public synchronized Upgrade updateUpgradeAuditStatus(String upgradeId) {
        // The upgrade is read twice: the first read only confirms that it exists. The audit flag
        // is saved without a transaction or status check, and the flag is only ever set to true
        // here.
        Upgrade upgrade = getUpgrade(upgradeId);
        if (upgrade == null) {
            throw new RuntimeException("Upgrade " + upgradeId + " not found");
        }

        com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade savedUpgrade = upgradeRepository.findById(upgradeId)
            .orElse(null);
        if (savedUpgrade == null) {
            throw new RuntimeException("Upgrade " + upgradeId + " not found");
        }
        savedUpgrade.setAuditCompleted(true);
        upgradeRepository.save(savedUpgrade);

        return getUpgrade(upgradeId);
    }

    /**
     * Truncate all entries from the upgrade table.
     */
    @Override
    public synchronized void truncateUpgrade() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            // The truncate query is chosen by matching "H2" in the configured dialect name; any
            // other dialect uses the Postgres query.
            if (hibernateDialect.contains("H2")) {
                upgradeRepository.truncateUpgradeForH2();
            } else {
                upgradeRepository.truncateUpgradeForPostgres();
            }
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table upgrade", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void truncateUpgradeByStatusAndScheduledTime() {
    }

    /**
     * Does nothing.
     */
    @Override
    public void truncateUpgradeByResourceTypeAndId() {
    }

    /**
     * Truncate all entries from the upgrade element table.
     */
    @Override
    public synchronized void truncateUpgradeElement() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            if (hibernateDialect.contains("H2")) {
                upgradeElementRepository.truncateUpgradeElementForH2();
            } else {
                upgradeElementRepository.truncateUpgradeElementForPostgres();
            }
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table upgrade_element", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /*
    * stage APIs
    */

    /**
     * Returns the stages within an upgrade element. The stages can be
     * completed, in progress, in cancelled state.
     *
     * @param upgradeId
     *        upgradeId to which this element belongs to.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        the resource ID on which upgradeservice operations to be performed
     *
     * @return the stages of the upgrade element.
     */
    @Override
    public synchronized Collection<Stage> getUpgradeStages(String upgradeId, int bundleElementOrder,
                                                              String resourceType, String resourceId) {
        UpgradeElement upgradeElement =
            getUpgradeElement(upgradeId, bundleElementOrder, resourceType, resourceId);
        List<UpgradeStage> dUpgradeStages =
            upgradeStageRepository.findByUpgradeElementId(Long.valueOf(upgradeElement.getId()),
                Sort.by("stageId"));
        Collection<Stage> stages = Lists.newArrayList();
        if (dUpgradeStages != null) {
            for (UpgradeStage dStage : dUpgradeStages) {
                stages.add(upgradeAssemblers.toUpgradeStage(dStage));
            }
        }

        return stages;
    }

    /**
     * Add a stage to an upgrade element.
     *
     * @param upgradeId
     *        upgradeId to which this element belongs to.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        the resource ID on which upgradeservice operations to be performed
     * @param name
     *        name of the stage. It has to be unique within the same upgrade
     *        element. It cannot be null or empty.
     * @param startTime
     *        start time of stage execution. If value is null, it is considered
     *        the stage has just been started in this call. It does not account
     *        for any time not attributed to the execution of the stage.
     * @param order
     *        The order in which the current task will be executed. It can have a
     *        range [0-n). It can be -1, in this case, it's set with the max
     *        order + 1.
     *
     * @return the newly added stage to the upgrade element.
     */
    @Override
    public synchronized Stage addUpgradeStage(String upgradeId, int bundleElementOrder, String resourceType, String resourceId, String name, Long startTime, int order) {
        if (StringUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Stage name cannot be null or, empty");
        }
        com.vmware.evo.sddc.lcm.dal.model.upgrade.UpgradeElement savedUpgradeElement
            = upgradeElementRepository.findByUpgradeIdAndBundleElementOrderAndResourceTypeAndResourceId(
                        upgradeId, bundleElementOrder, resourceType, resourceId);

        if (savedUpgradeElement == null) {
            throw new RuntimeException("Upgrade element not found");
        }

        List<UpgradeStage> stages = upgradeStageRepository.findByUpgradeElementIdAndName(savedUpgradeElement.getId(),
            name);
        // Stage names are unique per element. This check comes before the status check, so a
        // duplicate is reported even for an element that is not running.
        if (stages != null && stages.size() > 0) {
            throw new RuntimeException("Duplicate stage name " + name);
        }

        // stages is empty at this point, so the element is assembled only to read its status.
        UpgradeElement upgradeElement = upgradeAssemblers.toUpgradeElement(savedUpgradeElement, stages);
        UpgradeStatus upgradeStatus = upgradeElement.getUpgradeStatus();
        if (upgradeStatus != UpgradeStatus.INPROGRESS) {
            throw new RuntimeException("Cannot add an upgrade stage when element status is not in progress");
        }

        UpgradeStage dUpgradeStage = new UpgradeStage();
        dUpgradeStage.setName(name);
        dUpgradeStage.setUpgradeElement(savedUpgradeElement);
        if (startTime == null) {
            dUpgradeStage.setStartTime(new Date(System.currentTimeMillis()));
        } else {
            dUpgradeStage.setStartTime(new Date(startTime));
        }
        // With order -1 the stage is appended after the current highest order. Existing orders 0,
        // 1 and 3 give 4; with no stages the order is 0, because the maximum starts at -1.
        if (order == -1) {
            Collection<Stage> rStages = getUpgradeStages(
                upgradeId,
                bundleElementOrder,
                resourceType,
                resourceId);
            int rOrder = getMaxStageOrder(rStages);
            order = rOrder + 1;
        }
        dUpgradeStage.setExecutionOrder(order);
        dUpgradeStage.setUpgradeStatus(UpgradeStatus.INPROGRESS.toString());

        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            upgradeStageRepository.save(dUpgradeStage);
            upgradeActivityClient.saveActivity(upgradeId, "Upgrade stage " + name);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when inserting upgrade stage", e);
            transactionManager.rollback(status);
            throw e;
        }

        return upgradeAssemblers.toUpgradeStage(dUpgradeStage);
    }

    private int getMaxStageOrder(Collection<Stage> stages) {
        int maxOrder = -1;
        for (Stage stage : stages) {
            if (stage.getOrder() > maxOrder) {
                maxOrder = stage.getOrder();
            }
        }
        return maxOrder;
    }

    /**
     * Update an existing stage in an upgrade element.
     *
     * @param upgradeId
     *        upgradeId to which this element belongs to.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        on which upgradeservice operations to be performed
     * @param name
     *        name of the stage. It has to be unique within the same upgrade
     *        element. It cannot be null or empty.
     * @param order
     *        The order of the stage to be updated, or -1 to match by name only
     * @param endTime
     *        end time of stage execution. Note that endTime must not be less
     *        than start time of the stage. It cannot be null.
     * @param status
     *        the final status of the stage execution; it cannot be
     *        @link UpgradeStatus.INPROGRESS
     * @param errorCode
     *        the error code of the stage, if any
     * @param errorType
     *        the error type of the stage, if any
     * @param errorDetails
     *        the error details of the stage, if any
     * @param stageMetadata
     *        the metadata of the stage
     *
     * @return the updated stage in the upgrade element.
     */
    @Override
    public synchronized Stage updateUpgradeStage(String upgradeId, int bundleElementOrder, String resourceType,
                                                    String resourceId, String name, int order, Long endTime,
                                                    UpgradeStatus status, String errorCode,
                                                    String errorType, String errorDetails,
                                                    String stageMetadata) {
        UpgradeElement upgradeElement =
            getUpgradeElement(upgradeId, bundleElementOrder, resourceType, resourceId);

        UpgradeStatus upgradeStatus = upgradeElement.getUpgradeStatus();
        if (upgradeStatus != UpgradeStatus.INPROGRESS) {
            throw new RuntimeException("Cannot update an upgrade stage when element status is not in progress");
        }

        List<UpgradeStage> dUpgradeStages =
            upgradeStageRepository.findByUpgradeElementId(Long.valueOf(upgradeElement.getId()),
                Sort.by("stageId"));
        if (dUpgradeStages == null) {
            throw new RuntimeException("No upgrade stages are found");
        }

        UpgradeStage rUpgradeStage = null;
        // A stage must match by name. With order -1 the first match by stageId is taken; otherwise
        // the execution order must match as well.
        for (UpgradeStage dUpgradeStage : dUpgradeStages) {
            if (!dUpgradeStage.getName().equals(name)) {
                continue;
            }
            /*
             * If order is -1, disregard order.
             */
            if (order == -1) {
                rUpgradeStage = dUpgradeStage;
                break;
            } else {
                if (dUpgradeStage.getExecutionOrder() == order) {
                    rUpgradeStage = dUpgradeStage;
                    break;
                }
            }
        }

        if (rUpgradeStage == null) {
            throw new RuntimeException("Cannot find the upgrade stage specified by name" + name + " and order" + order);
        }

        if (status == null) {
            throw new RuntimeException("Upgrade status cannot be null");
        }
        // An end time is mandatory. It must not be before the stage start and cannot come with
        // INPROGRESS, so every update closes the stage.
        if (endTime != null) {
            if (endTime.compareTo(rUpgradeStage.getStartTime().getTime()) < 0) {
                throw new RuntimeException("End time cannot be less than start time");
            }
            if (status == UpgradeStatus.INPROGRESS) {
                throw new RuntimeException("End time cannot be set if the upgrade status is not final");
            }

            rUpgradeStage.setEndTime(new Date(endTime));
            rUpgradeStage.setUpgradeStatus(status.toString());
            rUpgradeStage.setErrorType(errorType);
            rUpgradeStage.setErrorCode(errorCode);
            rUpgradeStage.setErrorDetails(errorDetails);
            rUpgradeStage.setStageMetadata(stageMetadata);

            TransactionStatus txStatus = transactionManager.getTransaction(new DefaultTransactionDefinition());
            try {
                upgradeStageRepository.save(rUpgradeStage);
                upgradeActivityClient.saveActivity(upgradeId,
                    "Upgrade element resourceType: " + resourceType + " resourceId: "
                        + resourceId + " stage " + name + " updated with status" + status);
                transactionManager.commit(txStatus);
            } catch (Exception e) {
                logger.error("Error occurred when updating upgrade stage", e);
                transactionManager.rollback(txStatus);
                throw e;
            }
           return upgradeAssemblers.toUpgradeStage(rUpgradeStage);
        } else {
            throw new RuntimeException("End time cannot be null");
        }
    }

    /**
     * Remove a stage from an upgrade element.
     *
     * @param upgradeId
     *        upgradeId to which this element belongs to.
     * @param bundleElementOrder
     *        order in which the upgrade element is present in bundle
     * @param resourceType
     *        resource type
     * @param resourceId
     *        on which upgradeservice operations to be performed
     * @param name
     *        name of the stage. It has to be unique within the same upgrade
     *        element. It cannot be null or empty.
     * @param order
     *        The order of the stage to be removed
     */
    @Override
    public void removeUpgradeStage(String upgradeId, int bundleElementOrder, String resourceType,
                                      String resourceId, String name, int order) {
        throw new NotImplementedException("TODO");
    }

    /**
     * Truncate all entries from the upgrade stage table.
     */
    @Override
    public synchronized void truncateUpgradeStage() {
        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            upgradeStageRepository.truncateUpgradeStage();
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when truncating table upgrade_stage", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /*
    * ChildUpgradeAndScope APIs
    */

    /**
     * Insert childUpgradeAndScope record
     *
     * @param id
     *        will be a UUID
     * @param childUpgradeIdList
     *        a list of all ids of all child upgrades
     * @param upgradeScope
     *        the scope of the upgrade
     */
    @Override
    public void insertChildUpgradeAndScope(
        String id,
        List<String> childUpgradeIdList,
        Scope upgradeScope
    ) {
        // The list is copied into an array for storage; this fails on a null list.
        String[] childUpgradeIds = childUpgradeIdList.toArray(new String[childUpgradeIdList.size()]);
        ChildUpgradeAndScope dChildUpgradeAndScope = new ChildUpgradeAndScope(
            id,
            childUpgradeIds,
            upgradeScope);

        TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
        try {
            childUpgradeAndScopeRepository.save(dChildUpgradeAndScope);
            transactionManager.commit(status);
        } catch (Exception e) {
            logger.error("Error occurred when creating ChildUpgradeAndScope", e);
            transactionManager.rollback(status);
            throw e;
        }
    }

    /**
     * Get all childUpgradeIds of a parentUpgradeId
     *
     * @param parentUpgradeId
     *        the parent Upgrade ID
     *
     * @return a list of all child Upgrade Ids of the parent Upgrade Id
     *         or null if no childUpgradeIds are found
     */
    @Override
    public List<String> getChildUpgradeIds(String parentUpgradeId) {
        ChildUpgradeAndScope dChildUpgradeAndScope;
        try {
            dChildUpgradeAndScope =
                childUpgradeAndScopeRepository.findById(parentUpgradeId).orElse(null);
        } catch (Exception e) {
            logger.error("Error occurred when getting ChildUpgradeAndScope", e);
            throw e;
        }
        if (dChildUpgradeAndScope == null) {
            return null;
        }
        // Returns null, not an empty list, when the parent has no record; callers check for both.
        return Arrays.asList(dChildUpgradeAndScope.getChildUpgradeIds());
    }

    /**
     * Get scope for a parentUpgradeId
     *
     * @param parentUpgradeId
     *        the parent Upgrade ID
     *
     * @return the scope of a parent upgrade
     *         or null if the parentUpgradeId is not found (not a valid id)
     */
    @Override
    public Scope getScope(String parentUpgradeId) {
        ChildUpgradeAndScope dChildUpgradeAndScope;
        try {
            dChildUpgradeAndScope =
                childUpgradeAndScopeRepository.findById(parentUpgradeId).orElse(null);
        } catch (Exception e) {
            logger.error("Error occurred when getting ChildUpgradeAndScope", e);
            throw e;
        }
        if (dChildUpgradeAndScope == null) {
            return null;
        }
        return dChildUpgradeAndScope.getScope();
    }

    /**
     * Get all upgrades corresponding to a parentUpgradeId
     *
     * @param parentUpgradeId
     *        the parent Upgrade ID
     *
     * @return a list of all upgrades corresponding to a parentUpgradeId
     */
    @Override
    public Collection<Upgrade> getUpgradesByParentUpgradeId(String parentUpgradeId) {

        try {
            Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades =
                upgradeRepository.findUpgradesByParentUpgradeId(parentUpgradeId);
            return getUpgrades(dUpgrades);
        } catch (Exception e) {
            logger.error("Error occurred when getting upgrades by parentUpgradeId", e);
            throw e;
        }
    }

    /**
     * Delete parentId reference from Child Upgrades.
     *
     * @param upgradeId
     *        ID of the child upgrade.
     * @param parentUpgradeId
     *        the parent upgrade ID to be removed.
     */
    @SuppressWarnings("null")
    @Override
    public void deleteParentIdRefFromUpgrade(String upgradeId, String parentUpgradeId) {
        logger.info("Removing parentId {} reference from upgrade_spec_json for upgrade {}...",
            parentUpgradeId,
            upgradeId);
        com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade dUpgrade =
            upgradeRepository.findById(upgradeId).orElse(null);

        // The stored JSON is parsed as a tree.
        String json = dUpgrade.getJson();
        ObjectMapper objectMapper = new ObjectMapper();

        JsonNode jsonNode;
        try {
            jsonNode = objectMapper.readTree(json);
        } catch (JsonProcessingException e) {
            throw new RuntimeException("Unable to deserialize upgrade_spec_json (as tree).", e);
        }
        // The stored spec must be a JSON object, or this cast fails.
        ObjectNode object = (ObjectNode) jsonNode;
        JsonNode parentIdNode = object.get("parentId");
        if (parentIdNode == null) {
            logger.info("No parentId reference found for upgrade {}. No modification needed.", upgradeId);
            return;
        }
        // The parent ID is compared without regard to case. A different parent is left in place.
        if (!parentUpgradeId.equalsIgnoreCase(parentIdNode.asText())) {
            logger.info("Different parentId reference found for upgrade {}. No modification needed.", upgradeId);
            return;
        }

        logger.info("ParentId {} reference found for upgrade {}. Removing parentId ref...",
            parentUpgradeId,
            upgradeId);
        object.remove("parentId");
        String updatedJson;
        try {
            updatedJson = objectMapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new RuntimeException("Unable to serialize upgrade_spec_json after updating parentId field.", e);
        }
        // After removal the spec is written back through the Gson for its own version, with 1 as
        // the default, matching insertUpgrade.
        UpgradeSpec updatedUpgradeSpec = GsonUtil.toObject(updatedJson, UpgradeSpec.class);
        Integer upgradeSpecVersion = updatedUpgradeSpec.getVersion() != null
            ? updatedUpgradeSpec.getVersion() : 1;
        String dJson = GsonUtil.getGsonForVersion(upgradeSpecVersion).toJson(updatedUpgradeSpec);

        dUpgrade.setJson(dJson);
        upgradeRepository.save(dUpgrade);
        logger.info("Successfully removed parentUpgradeId {} ref from upgrade {}.", parentUpgradeId, upgradeId);
        dUpgrade = upgradeRepository.findById(upgradeId).orElse(null);
    }

    /**
     * Delete childUpgradeAndScope record by upgradeId
     *
     * @param upgradeId
     *        ID of the upgrade.
     */
    @Override
    public void deleteChildUpgradeAndScope(String upgradeId) {
        logger.info("Deleting childUpgradeAndScope record by upgradeId {}...", upgradeId);

        childUpgradeAndScopeRepository.deleteById(upgradeId);

        logger.info("Successfully deleted childUpgradeAndScope record by upgradeId {}.", upgradeId);
    }


    /**
     * Update upgrade record for parent and domain
     *
     * @param upgradeId
     *        ID of the upgrade.
     * @param parentId
     *        ID of the parent upgrade.
     * @param domainId
     *        unique id of the domain.
     */
    @Override
    public synchronized void updateParentDomainIds(String upgradeId, String parentId, String domainId) {
        logger.info("Updating upgrade record by upgradeId {} ", upgradeId);

        upgradeRepository.updateParentDomainIds(upgradeId, parentId, domainId);

        logger.debug("Updated upgrade record by upgradeId {}, parentId {}, domainId {}",
            upgradeId, parentId, domainId);
    }

    /**
     * Only INPROGRESS elements can be cancellable. With replanning enabled, the resource-type
     * whitelist alone decides. Otherwise, vCenter reduced-downtime work is cancellable when that
     * feature is on, and in all remaining cases only ESX cluster and HCX elements are.
     */
    private Boolean inProgressCancellableResources(UpgradeElement upgradeElement) {
        if (upgradeElement.getUpgradeStatus() == UpgradeStatus.INPROGRESS) {
            if (featureRepository.isOn("feature.vcf.VGL-30623.upgrade.replanning")) {
                boolean isResourceCancellable = BundleSoftwareType.cancellableResourceTypes.contains(
                    upgradeElement.getResourceType());
                logger.info("For upgrade element {}, upgrade id {}, resource type {}, isResourceCancellable {}",
                    upgradeElement.getId(),
                    upgradeElement.getUpgradeId(),
                    upgradeElement.getResourceType(),
                    isResourceCancellable);
                return isResourceCancellable;
            }

            if (featureRepository.isOn("feature.vcf.VGL-32761.lcm.rdu.integration")
                && isVcenterRDUUpgrade(upgradeElement.getUpgradeId(), upgradeElement.getResourceType())) {
                    return true;
            }

            logger.info("For upgrade element {}, "
                    + "upgrade id {} resource type {}, UPGRADE_REPLANNING feature flag is not enabled, ",
                upgradeElement.getId(),
                upgradeElement.getUpgradeId(),
                upgradeElement.getResourceType());
            return BundleSoftwareType.ESX_CLUSTER.equals(upgradeElement.getResourceType())
                || BundleSoftwareType.HCX.equals(upgradeElement.getResourceType());
        }
        return false;
    }

    private boolean isVcenterRDUUpgrade(String upgradeId, BundleSoftwareType resourceType) {
        // vCenter prepare and switchover always belong to the reduced-downtime flow. A plain
        // vCenter element qualifies only when its spec's mechanism is "ReducedDowntimeMigration".
        if (resourceType == BundleSoftwareType.VCENTER_PREPARE || resourceType == BundleSoftwareType.VCENTER_SWITCHOVER) {
            return true;
        }
        if (resourceType == BundleSoftwareType.VCENTER) {
            String upgradeMechanism = getVcenterUpgradeMechanism(upgradeId);
            return "ReducedDowntimeMigration".equals(upgradeMechanism);
        }
        return false;
    }

    @Override
    public void deleteUpgrades(Boolean upgradeCleanerDryRun, Long retentionStartTime) {

        Set<String> parentIds = new HashSet<>();

        List<String> upgradeCompletedStatuses = Lists.newArrayList();
        for (UpgradeStatus status : UpgradeStatus.values()) {
            if (status.isFinalState(status)) {
                upgradeCompletedStatuses.add(status.name());
            }
        }

        // Only upgrades in a final state whose end time is before the retention start are
        // candidates. upgradeMap also serves as the set of upgrades allowed for deletion.
        Collection<Upgrade> upgradeList = this
            .findByUpgradeStatusAndBeforeEndTime(upgradeCompletedStatuses, retentionStartTime);
        logger.debug("Upgrade list size {}", upgradeList.size());
        Map<String, Upgrade> upgradeMap = new HashMap<>(upgradeList.size());
        for (Upgrade upgrade : upgradeList) {
            upgradeMap.put(upgrade.getUpgradeId(), upgrade);
        }

        for (Upgrade upgrade : upgradeList) {

            if (upgrade.getParentId() != null) {
                // Each parent is handled once, through whichever of its children comes first; the
                // other children are skipped here.
                if (parentIds.contains(upgrade.getParentId())) { // already processed parent
                    continue;
                }

                List<String> childUpgradeIds = this.getChildUpgradeIds(upgrade.getParentId());
                // A parent ID without a child record is treated like a standalone upgrade, so this
                // upgrade alone is deleted.
                if (childUpgradeIds == null || childUpgradeIds.isEmpty()) {
                    logger.info("Cascade delete upgrade ID {}", upgrade.getUpgradeId());
                    if (!upgradeCleanerDryRun) {
                        this.deleteUpgrade(upgradeMap.get(upgrade.getUpgradeId()));
                    }
                } else { // Parent has children which have to be deleted
                    /* Checking if every child is in final state
                    * then only parent and child should be deleted
                    */
                    boolean isPartiallyUpgradedParent = false;

                    // A family is deleted only if every child is also a candidate. One child that
                    // is not final or still too recent keeps the whole family, and the parent is
                    // still marked as processed.
                    for (String id : childUpgradeIds) {
                        Upgrade childUpgrade = upgradeMap.get(id);
                        if (null == childUpgrade) {
                            logger.warn("Upgrade id {} is not final yet for parent upgrade {}", id, upgrade
                                .getParentId());
                            isPartiallyUpgradedParent = true;
                            break;
                        }
                    }

                    parentIds.add(upgrade.getParentId());

                    if (isPartiallyUpgradedParent) {
                        continue;
                    }

                    TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
                    try {
                        // Delete child upgrades first. Delete parents at the end
                        for (String id : childUpgradeIds) {
                            logger.info("Cascade delete the child upgrade ID {} for parent Upgrade ID {}",
                                id,
                                upgrade.getParentId());
                            if (!upgradeCleanerDryRun) {
                                deleteUpgrade(upgradeMap.get(id));
                            }
                        }
                        logger.info("Delete the parent upgrade ID {}", upgrade.getParentId());
                        if (!upgradeCleanerDryRun) {
                            this.deleteChildUpgradeAndScope(upgrade.getParentId()); // delete parent upgrades
                        }

                        transactionManager.commit(status);
                    } catch (Exception e) {
                        logger.error("Error occurred when deleting upgrade ID {}. Exception ", upgrade.getParentId(), e);
                        transactionManager.rollback(status);
                        throw e;
                    }
                }
            } else {
                logger.info("Cascade delete upgrade ID {}", upgrade.getUpgradeId());
                if (!upgradeCleanerDryRun) {
                    this.deleteUpgrade(upgradeMap.get(upgrade.getUpgradeId()));
                }
            }
        }
    }

    @Override
    public Collection<Upgrade> getUpgradesByDomainAndUpgradeStatus(String domainId, List<UpgradeStatus> upgradeStatuses) {
        List<String> statuses = upgradeStatuses.stream()
                .map(upgradeStatus -> upgradeStatus.name())
                .collect(Collectors.toList());

        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades = upgradeRepository
                .findByDomainAndUpgradeStatus(domainId, statuses);

        Collection<Upgrade> sUpgrades = getUpgrades(dUpgrades);

        List<Upgrade> result = new ArrayList<>(sUpgrades);
        // Sorted by scheduled time, newest first. Upgrades without a scheduled time, such as
        // drafts, go last instead of failing the sort.
        Collections.sort(result,
                Comparator.comparing(Upgrade::getScheduledTime,
                        Comparator.nullsLast(Comparator.reverseOrder())));
        return result;
    }

    @Override
    public Collection<Upgrade> getUpgradesByDomainAndNsxAssociatedDomainsAndUpgradeStatus(String domainId,
                                                                                          Collection<String> nsxAssociatedDomains,
                                                                                          List<UpgradeStatus> upgradeStatuses) {
        List<String> statuses = upgradeStatuses.stream()
                .map(upgradeStatus -> upgradeStatus.name())
                .collect(Collectors.toList());

        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades = upgradeRepository
                .findByDomainAndNsxAssociatedDomainsAndUpgradeStatus(domainId, nsxAssociatedDomains, statuses);

        Collection<Upgrade> sUpgrades = getUpgrades(dUpgrades);

        List<Upgrade> result = new ArrayList<>(sUpgrades);
        Collections.sort(result,
                Comparator.comparing(Upgrade::getScheduledTime,
                        Comparator.nullsLast(Comparator.reverseOrder())));
        return result;
    }


    @Override
    public Collection<Upgrade> getUpgradesByDomainAndStatusAndBundle(String domainId, String upgradeStatus,
                                                                     String bundleId, String bundleType) {

        // A comma-separated status string with two or more entries uses the multi-status query. A
        // single entry, or null, passes the raw string to the single-status query.
        List<String> statuses = (upgradeStatus == null) ? new ArrayList<>() :
                new ArrayList<>((Arrays.asList(upgradeStatus.split(","))));
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades;

        if(!statuses.isEmpty() && statuses.size()!=1) {
            dUpgrades = upgradeRepository
                    .findByDomainAndStatusesAndBundle(domainId, statuses, bundleId, bundleType);
        }else {
            dUpgrades = upgradeRepository.findByDomainAndStatusAndBundle(domainId, upgradeStatus, bundleId, bundleType);
        }

        Collection<Upgrade> sUpgrades = getUpgrades(dUpgrades);

        List<Upgrade> result = new ArrayList<>(sUpgrades);
        Collections.sort(result,
                Comparator.comparing(Upgrade::getScheduledTime,
                        Comparator.nullsLast(Comparator.reverseOrder())));
        return result;
    }

    @Override
    public Collection<Upgrade> getUpgradesByDomainAndNsxAssociatedDomainsAndStatusAndBundle(String domainId, Collection<String> nsxAssociatedDomains,
                                                                                            String upgradeStatus, String bundleId,
                                                                                            String bundleType) {

        List<String> statuses = (upgradeStatus == null) ? new ArrayList<>() :
                new ArrayList<>((Arrays.asList(upgradeStatus.split(","))));
        Collection<com.vmware.evo.sddc.lcm.dal.model.upgrade.Upgrade> dUpgrades;

        if(!statuses.isEmpty() && statuses.size()!=1) {
            dUpgrades = upgradeRepository
                    .findByDomainAndNsxAssociatedDomainsAndStatusesAndBundle(domainId, nsxAssociatedDomains,
                            statuses, bundleId, bundleType);
        }else {
            dUpgrades = upgradeRepository.findByDomainAndNsxAssociatedDomainsAndStatusAndBundle(domainId, nsxAssociatedDomains,
                    upgradeStatus, bundleId, bundleType);
        }

        Collection<Upgrade> sUpgrades = getUpgrades(dUpgrades);

        List<Upgrade> result = new ArrayList<>(sUpgrades);
        Collections.sort(result,
                Comparator.comparing(Upgrade::getScheduledTime,
                        Comparator.nullsLast(Comparator.reverseOrder())));
        return result;
    }


}
