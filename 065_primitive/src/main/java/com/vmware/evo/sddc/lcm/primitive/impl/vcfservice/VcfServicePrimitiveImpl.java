package com.vmware.evo.sddc.lcm.primitive.impl.vcfservice;

import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResource;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.evo.util.spi.PrimitiveUtil;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServiceCommonPrecheckTasks;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.VcfServicePrecheckErrorCodes;
import com.vmware.evo.sddc.lcm.primitive.spi.VcfServicePrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Primitive of the SDDC Manager's own services (LCM, common services, domain manager, operations
 * manager, solutions manager, the UI) and of its security configuration. Its precheck runs, through
 * PrimitiveUtil, the checks each service's checker handles (service availability, SDDC Manager disk
 * space, repository mount and space, NTP, inventory, credentials, depot, ...), and for the security
 * configuration the security checks that apply here. The services' upgrade is driven by the upgrade
 * service through the bundle's own upgrade manifest, not by this primitive.
 */
@Component
@Profile("vcfserviceprimitive")
public class VcfServicePrimitiveImpl extends VcfServicePrimitive {

    private static final Logger logger = LcmLogger.getLogger(VcfServicePrimitiveImpl.class);

    /**
     * Every one of these runs only if the security service reports it available. See
     * getPrecheckTasks.
     */
    private static final List<PrecheckTaskName> SECURITY_CONFIGURATION_TASKS = List.of(
            PrecheckTaskName.UNMANAGED_HOSTS_CHECK, PrecheckTaskName.MICROSOFT_CA_SERVER_CHECK,
            PrecheckTaskName.TRUSTSTORE_HEALTH_CHECK, PrecheckTaskName.KNOWN_HOSTS_HEALTH_CHECK);

    /**
     * List order is run order: precheck walks each list front to back. List.of makes these
     * immutable, and getPrecheckTasks hands them out directly.
     */
    private static final List<PrecheckTaskName> LCM_TASKS = List.of(
            PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK, PrecheckTaskName.LCM_BUNDLE_REPO_MOUNT_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK, PrecheckTaskName.DEPOT_USER_SETTING_CHECK,
            PrecheckTaskName.DEPOT_CONNECTION_CHECK, PrecheckTaskName.LCM_MANIFEST_OUT_OF_DATE_CHECK);

    /**
     * Shares the disk-space and repo-mount checks with LCM_TASKS. Each list is checked on its own,
     * so a shared check runs once per resource type.
     */
    private static final List<PrecheckTaskName> COMMON_SERVICES_TASKS = List.of(
            PrecheckTaskName.SERVICE_AVAILABILITY_CHECK, PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK,
            PrecheckTaskName.REPO_SPACE_CHECK, PrecheckTaskName.NTP_TIME_SYNC_CHECK,
            PrecheckTaskName.INVENTORY_STATUS_CHECK, PrecheckTaskName.CREDENTIAL_AVAILABILITY_CHECK,
            PrecheckTaskName.LCM_BUNDLE_REPO_MOUNT_CHECK, PrecheckTaskName.NGINX_HEALTH_CHECK,
            PrecheckTaskName.SDDC_MANAGER_PASSWORD_EXPIRY_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK);

    private static final List<PrecheckTaskName> SDDC_MANAGER_UI_TASKS = List.of(
            PrecheckTaskName.SERVICE_AVAILABILITY_CHECK, PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK,
            PrecheckTaskName.INVENTORY_STATUS_CHECK, PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK);

    /**
     * Domain manager, operations manager and solutions manager.
     */
    private static final List<PrecheckTaskName> MANAGER_TASKS = List.of(
            PrecheckTaskName.SERVICE_AVAILABILITY_CHECK, PrecheckTaskName.SDDC_MANAGER_VM_DISK_SPACE_CHECK,
            PrecheckTaskName.INVENTORY_STATUS_CHECK, PrecheckTaskName.SDDC_MANAGER_VM_DB_DATA_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_LOG_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.SDDC_MANAGER_VM_SYSTEM_DIR_DISK_SPACE_CHECK,
            PrecheckTaskName.COMMON_SERVICES_AVAILABILITY_CHECK);

    @Autowired
    private PrimitiveUtil primitiveUtil;

    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec primitiveSpec) {
        // Always throws. Callers must not expect a PrimitiveUpgrade from this primitive.
        throw new LcmException(VcfServiceErrorCode.UPGRADE_START_RESUME_EXCEPTION,
                "Service upgrades are run by the upgrade service, not by the primitive: {}",
                primitiveSpec.getResourceId());
    }

    @Override
    public PrimitiveUpgrade getUpgrade(String resourceType, String upgradeActionId) {
        // This primitive tracks no upgrades, so every lookup returns null.
        return null;
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        return Collections.emptyList();
    }

    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        // Nothing is ever running here, so nothing can be cancelled.
        return false;
    }

    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec primitiveSpec) {
        // Same as postUpgrade: resume always throws.
        throw new LcmException(VcfServiceErrorCode.UPGRADE_START_RESUME_EXCEPTION,
                "Service upgrades are run by the upgrade service, not by the primitive: {}",
                primitiveSpec.getResourceId());
    }

    @Override
    public void precheck(PrimitivePrecheckSpec primitiveSpec, PrecheckResourceResult result) {
        PrecheckResource resource = primitiveSpec.getResource();
        // A null type passes the log line but throws NullPointerException at the switch in
        // getPrecheckTasks.
        ResourceType resourceType = resource.getResourceType();
        logger.info("Starting service precheck for {} {}", resourceType, resource.getResourceId());
        List<PrecheckTaskName> tasks = getPrecheckTasks(resourceType);
        // An unknown type ends here with no start or end time and no task counts.
        if (tasks == null) {
            logger.error("Invalid resource type passed to service precheck {}", resourceType);
            result.setPrecheckStatus(PrecheckStatus.SKIPPED);
            result.setCanUpgrade(false);
            result.setHealthStatus(ResourceHealth.RED);
            result.setError(new PrecheckError(VcfServicePrecheckErrorCodes.INVALID_RESOURCE_TYPE.name(),
                    LcmLocalizationTools.getLocalizedMessage(VcfServicePrecheckErrorCodes.INVALID_RESOURCE_TYPE.name(),
                            resourceType), null));
            return;
        }
        result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
        result.setStartTime(System.currentTimeMillis());
        // Adds to any total already on the result instead of replacing it. An empty task list,
        // possible for the security configuration, leaves the total unchanged.
        result.setTotalTasks(result.getTotalTasks() + tasks.size());

        Map<PrecheckTaskName, String> commonDescriptions = VcfServiceCommonPrecheckTasks.getVcfServiceCommonPrecheckTasks();
        ResourceHealth resourceHealth = ResourceHealth.GREEN;
        // Counts only the tasks of this call.
        int completed = 0;
        for (PrecheckTaskName taskName : tasks) {
            // A description from the common map wins over the localized message keyed by the task
            // name.
            String description = commonDescriptions.containsKey(taskName) ? commonDescriptions.get(taskName)
                    : LcmLocalizationTools.getLocalizedMessage(taskName.name());
            logger.info("Doing precheck task {}", taskName);
            PrecheckTask task = primitiveUtil.doPrecheckTask(taskName.name(), description, resourceType.name(),
                    resource.getDomainId());
            // Keeps a start time the checker set itself and fills one in only when it is missing.
            if (task.getStartTime() == null) {
                task.setStartTime(System.currentTimeMillis());
            }
            // A task the checker left without a status passed.
            if (task.getHealthStatus() == null) {
                task.setHealthStatus(ResourceHealth.GREEN);
            }
            logger.info("Precheck task {} done. Status is {}", taskName, task.getHealthStatus());
            // The worst status wins: RED over YELLOW over GREEN. For example, tasks GREEN, YELLOW,
            // GREEN give YELLOW, and GREEN, YELLOW, RED give RED. Once RED, later tasks cannot
            // lower it.
            if (task.getHealthStatus() == ResourceHealth.RED) {
                resourceHealth = ResourceHealth.RED;
            } else if (task.getHealthStatus() == ResourceHealth.YELLOW && resourceHealth == ResourceHealth.GREEN) {
                resourceHealth = ResourceHealth.YELLOW;
            }
            // The end time is always overwritten, even if the checker set one.
            task.setEndTime(System.currentTimeMillis());
            result.setTask(task);
            // Updated after each task, so a reader of the result sees progress while the loop
            // runs.
            result.setCompletedTasks(++completed);
        }
        // With no tasks the loop is skipped, and the result is COMPLETED and GREEN.
        result.setEndTime(System.currentTimeMillis());
        result.setHealthStatus(resourceHealth);
        result.setPrecheckStatus(PrecheckStatus.COMPLETED);
    }

    /**
     * The tasks each service's checker handles; for the security configuration only those that
     * apply here (e.g. the unmanaged hosts check only when there are unmanaged hosts). Null for a
     * resource type that is no service of the SDDC Manager.
     */
    private List<PrecheckTaskName> getPrecheckTasks(ResourceType resourceType) {
        // Switching on a null enum throws NullPointerException before any case is tried.
        switch (resourceType) {
            case LCM:
                return LCM_TASKS;
            case COMMON_SERVICES:
                return COMMON_SERVICES_TASKS;
            case DOMAIN_MANAGER:
            case OPERATIONS_MANAGER:
            case SOLUTIONS_MANAGER:
                // The three manager services share one list and so run identical checks.
                return MANAGER_TASKS;
            case SDDC_MANAGER_UI:
                return SDDC_MANAGER_UI_TASKS;
            case SDDC_SECURITY_CONFIGURATION:
                // A fresh list on every call, in SECURITY_CONFIGURATION_TASKS order. It may be
                // empty if no check is available.
                List<PrecheckTaskName> tasks = new ArrayList<>();
                for (PrecheckTaskName task : SECURITY_CONFIGURATION_TASKS) {
                    if (lcmSecurityService.checkServiceAvailablity(task.name())) {
                        tasks.add(task);
                    }
                }
                return tasks;
            default:
                // Null, not an empty list. Precheck treats null as an invalid resource type and an
                // empty list as nothing to check.
                return null;
        }
    }

}
