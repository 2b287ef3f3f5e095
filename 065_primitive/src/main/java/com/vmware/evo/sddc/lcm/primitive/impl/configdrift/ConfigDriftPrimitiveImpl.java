package com.vmware.evo.sddc.lcm.primitive.impl.configdrift;

import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VcfServiceErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.precheck.PrimitivePrecheckSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckResourceResult;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceType;
import com.vmware.evo.sddc.lcm.primitive.evo.util.spi.PrimitiveUtil;
import com.vmware.evo.sddc.lcm.primitive.model.ConfigDrift.ConfigDriftPrecheckTask;
import com.vmware.evo.sddc.lcm.primitive.model.ConfigDrift.PrecheckTaskName;
import com.vmware.evo.sddc.lcm.primitive.spi.ConfigDriftPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Primitive of config drift bundles. Its precheck checks, through PrimitiveUtil, that the domain the
 * drift is applied to (every domain when the spec names none) is active. The bundle precheck is the
 * one of Primitive; applying a drift is driven by the upgrade service, not by this primitive.
 */
@Component
@Profile("configdriftprimitive")
public class ConfigDriftPrimitiveImpl extends ConfigDriftPrimitive {

    private static final Logger logger = LcmLogger.getLogger(ConfigDriftPrimitiveImpl.class);

    /**
     * PrimitiveUtil.doConfigDriftPrecheckTask selects the check by the part of the task name after
     * the first underscore, so task names carry this prefix.
     */
    private static final String TASK_PREFIX = "ConfigDrift_";

    @Autowired
    private PrimitiveUtil primitiveUtil;

    @Override
    public PrimitiveUpgrade postUpgrade(PrimitiveSpec primitiveSpec) {
        // Starting a drift through the primitive always fails, so no upgrade is ever created here.
        throw new LcmException(VcfServiceErrorCode.UPGRADE_START_RESUME_EXCEPTION,
                "Config drifts are applied by the upgrade service, not by the primitive: {}",
                primitiveSpec.getResourceId());
    }

    @Override
    public PrimitiveUpgrade getUpgrade(String resourceType, String upgradeActionId) {
        // No upgrade is ever tracked by this primitive, so there is nothing to look up.
        return null;
    }

    @Override
    public Collection<PrimitiveUpgrade> getUpgrades() {
        // Empty for the same reason: this primitive starts no upgrades.
        return Collections.emptyList();
    }

    @Override
    public Boolean cancelUpgrade(String upgradeId, String resourceId) {
        // There is never an upgrade of this primitive to cancel.
        return false;
    }

    @Override
    public PrimitiveUpgrade resumeUpgrade(PrimitiveSpec primitiveSpec) {
        // Resuming fails for the same reason starting does.
        throw new LcmException(VcfServiceErrorCode.UPGRADE_START_RESUME_EXCEPTION,
                "Config drifts are applied by the upgrade service, not by the primitive: {}",
                primitiveSpec.getResourceId());
    }

    @Override
    public void precheck(PrimitivePrecheckSpec primitiveSpec, PrecheckResourceResult result) {
        // The resource's domain is optional. A null domain widens the precheck to every domain in
        // the inventory.
        String domainId = primitiveSpec.getResource().getDomainId();
        List<String> domainIds = new ArrayList<>();
        if (domainId != null) {
            domainIds.add(domainId);
        } else {
            // With no domain named and an empty inventory, no task runs: the result completes
            // GREEN with zero tasks added.
            inventoryClient.getAllDomains().forEach(domain -> domainIds.add(domain.getDomainId()));
        }
        logger.info("Starting config drift precheck for domains {}", domainIds);
        result.setPrecheckStatus(PrecheckStatus.INPROGRESS);
        result.setStartTime(System.currentTimeMillis());
        // Adds to the existing total rather than setting it, so tasks already counted on this
        // result are kept. For example, 3 domains with 2 tasks each add 6.
        result.setTotalTasks(result.getTotalTasks()
                + domainIds.size() * ConfigDriftPrecheckTask.getConfigDriftPrecheckTasks().size());
        // RED outranks YELLOW, which outranks GREEN. Once RED is set, a later YELLOW or GREEN task
        // never lowers it.
        ResourceHealth resourceHealth = ResourceHealth.GREEN;
        int completed = 0;
        for (String id : domainIds) {
            for (PrecheckTaskName taskName : ConfigDriftPrecheckTask.getConfigDriftPrecheckTasks()) {
                // Each check runs with the domain id as its resource id and BUNDLE as its resource
                // type; the prefix routes it to the config drift checks.
                PrecheckTask task = primitiveUtil.doPrecheckTask(TASK_PREFIX + taskName.name(),
                        LcmLocalizationTools.getLocalizedMessage(taskName.name()), ResourceType.BUNDLE.name(), id);
                if (task.getHealthStatus() == ResourceHealth.RED) {
                    resourceHealth = ResourceHealth.RED;
                } else if (task.getHealthStatus() == ResourceHealth.YELLOW && resourceHealth == ResourceHealth.GREEN) {
                    resourceHealth = ResourceHealth.YELLOW;
                }
                // The end time is taken after doPrecheckTask returns, so it covers the whole
                // check.
                task.setEndTime(System.currentTimeMillis());
                result.setTask(task);
                // Progress is reported after each task, so readers of the result see the count
                // grow during the loop.
                result.setCompletedTasks(++completed);
            }
        }
        // Status becomes COMPLETED only after every domain and task has run, whatever health they
        // gave.
        result.setEndTime(System.currentTimeMillis());
        result.setHealthStatus(resourceHealth);
        result.setPrecheckStatus(PrecheckStatus.COMPLETED);
    }
}
