/*
 * Base class for upgrade primitives. Subclasses supply posting, resuming, querying, cancelling and
 * prechecking. The concrete helpers here store per-resource progress through Spring-injected
 * clients. Most helpers unpack the same four keys from a PrimitiveSpec (upgrade id, bundle element
 * order, resource type, resource id) and pass them to UpgradeClient, so stages, metadata, backup
 * info and end time all attach to one upgrade element. Common prechecks come from a service bean
 * looked up by name and called by reflection. bundlePrecheck fills in placeholder results for
 * bundle elements that have no dedicated check.
 */
package com.vmware.evo.sddc.lcm.primitive.spi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.dal.client.spi.BundleClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeActivityClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.task.Stage;
import com.vmware.evo.sddc.lcm.model.upgrade.BackupInfo;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.common.security.LcmSecurityService;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;

/**
 * Every client field is filled by Spring injection, so the helpers only work on instances the
 * container manages; an instance built with new has null clients and the helpers throw
 * NullPointerException.
 */
public abstract class Primitive {
    /**
     * Read from the property lcm.log.folder.location, which falls back to /tmp/lcm when the
     * property is absent.
     */
    @Value("${lcm.log.folder.location:/tmp/lcm}")
    protected String lcmLogLocation;
    /**
     * Read from server.address; when that property is unset, the same /tmp/lcm string is injected.
     */
    @Value("${server.address:/tmp/lcm}")
    protected String lcmHostAddress;
    /**
     * Used to serialize/deserialize json
     */
    protected final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    @Autowired
    protected InventoryClient inventoryClient;
    @Autowired
    protected UpgradeClient upgradeClient;
    @Autowired
    private UpgradeActivityClient upgradeActivityClient;
    @Autowired
    private ApplicationContext applicationContext;
    @Autowired
    private BundleClient bundleClient;
    @Autowired
    protected LcmSecurityService lcmSecurityService;
    /**
     * Name of the upgrade precheck service bean, looked up from the application context.
     */
    private final String upgradePrecheckServiceBeanName = "com.vmware.evo.sddc.lcm.services.impl.UpgradePrecheckServiceImpl";
    private static final Logger logger = LcmLogger.getLogger(Primitive.class);

    /**
     * Stores an opaque metadata string against this resource's upgrade element; retrieveMetadata
     * reads it back with the same four keys, so state saved in one call can be read in a later
     * one.
     */
    protected void saveMetadata(final PrimitiveSpec primitiveSpec, final String metaData) {
        upgradeClient.setPrimitiveMetadata(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), metaData);
    }

    protected String retrieveMetadata(final PrimitiveSpec primitiveSpec) {
        return upgradeClient.getPrimitiveMetadata(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId());
    }

    /**
     * Records a whole collection of stage names for the element, whereas recordUpgradeStage below
     * records a single name; getUpgradeStages can build such a collection from an enum.
     */
    protected void recordUpgradeStages(final PrimitiveSpec primitiveSpec, final Collection<String> upgradeStages) {
        upgradeClient.recordPrimitiveStages(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), upgradeStages);
    }

    @Deprecated
    protected Collection<String> retrieveAllUpgradeStages(final PrimitiveSpec primitiveSpec) {
        return upgradeClient.getAllPrimitiveStages(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId());
    }

    protected void recordUpgradeStage(final PrimitiveSpec primitiveSpec, final String upgradeStage) {
        upgradeClient.recordPrimitiveStage(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), upgradeStage);
    }

    @Deprecated
    protected Collection<String> retrieveUpgradeStages(final PrimitiveSpec primitiveSpec) {
        return upgradeClient.getPrimitiveStages(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId());
    }

    /**
     * Creates a Stage for subTaskUri at position order with the given start time;
     * updateUpgradeStage takes the same uri and order together with end time, status, error fields
     * and stage metadata.
     */
    protected Stage addUpgradeStage(final PrimitiveSpec primitiveSpec, final String subTaskUri, final Long startTime, final int order) {
        return upgradeClient.addUpgradeStage(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), subTaskUri, startTime, order);
    }

    protected Stage updateUpgradeStage(final PrimitiveSpec primitiveSpec, final String subTaskUri, final int order, final Long endTime,
                                       final UpgradeStatus status, final String errorCode, final String errorType, final String errorMessage,
                                       final String stageMetadata) {
        return upgradeClient.updateUpgradeStage(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), subTaskUri,
                order, endTime, status, errorCode, errorType, errorMessage, stageMetadata);
    }

    /**
     * Returns the Stage objects stored for the element, unlike the deprecated readers above, which
     * return plain strings.
     */
    protected Collection<Stage> getAllUpgradeStages(final PrimitiveSpec primitiveSpec) {
        return upgradeClient.getUpgradeStages(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId());
    }

    /**
     * Only the upgrade id is passed, unlike the other helpers, so the activity is not tied to a
     * bundle element or resource.
     */
    protected void recordActivity(final PrimitiveSpec primitiveSpec, final String activityName) {
        upgradeActivityClient.saveActivity(primitiveSpec.getUpgradeId(), activityName);
    }

    protected void updateBackupInfo(final PrimitiveSpec primitiveSpec, final BackupInfo backupInfo) {
        upgradeClient.updateBackupInfo(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), backupInfo);
    }

    /**
     * Picks the entry to drop by its backup type string, not by a BackupInfo object.
     */
    protected void removeBackupInfo(final PrimitiveSpec primitiveSpec, final String backupType) {
        upgradeClient.removeBackupInfo(primitiveSpec.getUpgradeId(), primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(), primitiveSpec.getResourceId(), backupType);
    }

    /**
     * Returns the constant names in array order, for example constants A then B give ["A", "B"];
     * an empty array gives an empty list.
     */
    protected Collection<String> getUpgradeStages(Enum<?>[] enums) {
        return Stream.of(enums).map(Enum::name).collect(Collectors.toList());
    }

    /**
     * Operations each concrete primitive must implement; they work on PrimitiveUpgrade views, not
     * on the stored Upgrade record.
     */
    public abstract PrimitiveUpgrade postUpgrade(PrimitiveSpec primitiveSpec);

    public abstract PrimitiveUpgrade getUpgrade(String resourceType, String upgradeActionId);

    public abstract Collection<PrimitiveUpgrade> getUpgrades();

    public abstract Boolean cancelUpgrade(String upgradeId, String resourceId);

    public abstract PrimitiveUpgrade resumeUpgrade(PrimitiveSpec primitiveSpec);

    /**
     * Reads the stored Upgrade record by id alone, unlike the abstract two-argument getUpgrade,
     * which also takes a resource type.
     */
    protected Upgrade getUpgrade(String upgradeActionId) {
        return upgradeClient.getUpgrade(upgradeActionId);
    }

    /**
     * Desc: Used to perform prechecks for the given spec.
     *
     * @param primitiveSpec spec for the upgrade
     */
    public abstract void precheck(PrimitivePrecheckSpec primitiveSpec, PrecheckResourceResult precheckResourceResult);

    /**
     * get all the common pre checks
     *
     * @return common pre checks
     */
    public Map<PrecheckTaskName, PrecheckTask> getCommonPrecheckTasks() {
        try {
            // The bean is resolved by its name string and the method is called by reflection, so
            // this module needs no compile-time type for the precheck service.
            Object upgradePrecheckServiceBean = applicationContext.getBean(upgradePrecheckServiceBeanName);
            Method method = upgradePrecheckServiceBean.getClass().getMethod("getCommonPrecheckTasks");
            Object retObject = method.invoke(upgradePrecheckServiceBean);
            // The cast to Map is checked at runtime, but its key and value types are not, so a
            // wrongly typed map fails only later, where its entries are used.
            return (Map<PrecheckTaskName, PrecheckTask>) retObject;
        } catch (Exception e) {
            // A missing bean, a missing method, an exception thrown inside the call or a non-Map
            // result all arrive here and are rethrown as one LcmException.
            throw new LcmException(LcmErrorCode.GET_COMMON_PRECHECK_TASK_API_ERROR.withArgs(e));
        }
    }

    /**
     * Add extra time to the end time of the upgrade element.
     * @param primitiveSpec spec for the upgrade
     * @param deltaEndTime - special time to add to the end time
     * @return - true if updated the end time success, false otherwise
     *
     */
    public boolean modifyEndTime(PrimitiveSpec primitiveSpec, long deltaEndTime) {
        try {
            Date prevDate = upgradeClient.getUpgradeElementEndTime(primitiveSpec.getUpgradeId(),
                    primitiveSpec.getBundleElementOrder(),
                    primitiveSpec.getResourceType(),
                    primitiveSpec.getResourceId()
            );
            // If the stored end time is null, this call throws and the catch below turns it into a
            // false result.
            long previousEndTime = prevDate.getTime();
            // The delta is in milliseconds and may be negative. For example, an end time of
            // 1,000,000 plus a delta of 600,000 gives 1,600,000, which is ten minutes later.
            Long endTime = previousEndTime + deltaEndTime;
            logger.info("Updating the upgrade end time from {} to {} ", new Date(previousEndTime).toString(), new Date(endTime).toString());
            logger.debug("Updating the upgrade end time from {} to {} unix epoch", previousEndTime, endTime);
            upgradeClient.updateUpgradeElementEndTime(
                    primitiveSpec.getUpgradeId(),
                    primitiveSpec.getBundleElementOrder(),
                    primitiveSpec.getResourceType(),
                    primitiveSpec.getResourceId(),
                    new Date(endTime)
            );
            return true;
        } catch (Exception ex) {
            logger.error("Exception encountered while modifying the end time of upgrade {} resource {}",
                    primitiveSpec.getUpgradeId(), primitiveSpec.getResourceId(), ex);
        }

        return false;
    }

    /**
     * Looks the bundle id up from the stored upgrade element, whereas PrimitivePrecheckSpec
     * carries its bundle id directly.
     */
    protected String getBundleIdOfUpgradeSpec(PrimitiveSpec primitiveSpec) {
        UpgradeElement result = upgradeClient.getUpgradeElement(primitiveSpec.getUpgradeId(),
                primitiveSpec.getBundleElementOrder(),
                primitiveSpec.getResourceType(),
                primitiveSpec.getResourceId());
        return result.getBundleId();
    }

    /**
     * Desc: Adds a "not implemented" precheck task for each element of the spec's bundle that has no bundle precheck.
     * Tasks are set on the given resource result.
     *
     * @param primitivePrecheckSpec: spec for the upgrade
     * @param precheckResourceResult: model object for resource, populated with details progressively
     */
    public List<PrecheckTask> bundlePrecheck(PrimitivePrecheckSpec primitivePrecheckSpec, PrecheckResourceResult precheckResourceResult) {
        String bundleId = primitivePrecheckSpec.getBundleId();
        Bundle bundle = bundleClient.getBundle(bundleId);
        List<PrecheckTask> precheckTasks = new ArrayList<>();
        int numberOfTasks = 0;
        Set<String> precheckTaskNames = new HashSet<>();
        // Names already on the result are collected first, so a second call does not add the same
        // placeholder task again.
        precheckResourceResult.getTasks().stream().forEach(precheckTask -> precheckTaskNames.add(precheckTask.getName()));
        // Iterate through the bundle elements and add a not-implemented task for each one not already present.
        for (BundleElement element : bundle.getBundleElements()) {
            // Do not execute bundle precheck for certain bundle software type
            if (element.getBundleSoftwareType().equals(BundleSoftwareType.ESX_HOST)
                    || element.getBundleSoftwareType().equals(BundleSoftwareType.VCENTER)
                    || (element.getBundleSoftwareType().equals(BundleSoftwareType.SDDC_MANAGER_VCF) && bundle.isDriftBundle())) {
                continue;
            }
            StringBuilder precheckTaskNameBuilder = new StringBuilder();
            // The name is built from the software type, for example
            // SDDC_MANAGER_VCF_Bundle_Precheck_NOT_IMPLEMENTED; this same string is what the
            // duplicate check compares against.
            precheckTaskNameBuilder.append(element.getBundleSoftwareType().name()).append("_Bundle_Precheck_").append(LcmErrorCode.NOT_IMPLEMENTED.name());
            String precheckTaskName = precheckTaskNameBuilder.toString();
            if (!precheckTaskNames.contains(precheckTaskName)) {
                PrecheckTask precheckTask = new PrecheckTask(
                        precheckTaskName, LcmLocalizationTools.getLocalizedMessage(LcmErrorCode.NOT_IMPLEMENTED.name()));
                precheckTask.setStartTime(System.currentTimeMillis());
                logger.error("Bundle precheck not implemented for the primitive: {}", element.getBundleSoftwareType().name());
                // Placeholder tasks are marked YELLOW and get start and end times taken moments
                // apart, so they appear as finished checks with a warning.
                precheckTask.setHealthStatus(ResourceHealth.YELLOW);
                precheckTask.setEndTime(System.currentTimeMillis());
                precheckResourceResult.setTask(precheckTask);
                numberOfTasks++;
                logger.info("num:{}", numberOfTasks);
                precheckTasks.add(precheckTask);
            }
        }
        // The totals are set to this call's count, not added to earlier values, and are left
        // untouched when no placeholder was added.
        if (numberOfTasks > 0) {
            precheckResourceResult.setTotalTasks(numberOfTasks);
            precheckResourceResult.setCompletedTasks(numberOfTasks);
        }
        // The returned list holds only the tasks added in this call.
        return precheckTasks;
    }

    /**
     * Routes to the abstract two-argument form using the spec's upgrade id and resource id.
     */
    public Boolean cancelUpgrade(PrimitiveSpec primitiveSpec) {
        return cancelUpgrade(primitiveSpec.getUpgradeId(), primitiveSpec.getResourceId());
    }
}
