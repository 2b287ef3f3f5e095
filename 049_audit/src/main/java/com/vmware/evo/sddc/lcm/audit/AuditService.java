/*
 * Runs audits on vCenter, PSC and ESX hosts and records successful results in inventory and in the
 * upgrade record. A map keyed "type:id" tracks audits in progress; every access goes through
 * synchronized methods. The scheduler reads this map through getAudit before calling the
 * asynchronous doAudit, and doAudit adds the spec on entry and removes it in finally. doAudit
 * picks an audit from the vCenter or ESX selector and passes the response to processResponse.
 * isAuditCompleted lets the scheduler skip upgrades whose audit is already recorded.
 */
package com.vmware.evo.sddc.lcm.audit;

import com.google.common.collect.Maps;
import com.vmware.evo.sddc.common.core.logging.patterns.VcfMdcCloseable;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.audit.spi.Audit;
import com.vmware.evo.sddc.lcm.audit.spi.EsxAuditSelector;
import com.vmware.evo.sddc.lcm.audit.spi.VCenterAuditSelector;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.audit.AuditStatus;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditResponse;
import com.vmware.evo.sddc.lcm.model.internal.audit.PrimitiveAuditSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;

import java.util.Map;

import org.apache.commons.lang3.NotImplementedException;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.audit.AuditService")
@Scope("singleton")
public class AuditService {

    /**
     * Key format is "resourceType:resourceId", e.g. "ESX_HOST:h1"; a plain HashMap, so access must
     * stay within the synchronized methods below.
     */
    private Map<String, PrimitiveAuditSpec> currAudits = Maps.newHashMap();

    /**
     * Returns false and keeps the existing spec when the key is already present; only the first
     * spec for a resource is stored.
     */
    public synchronized boolean addToAuditMap(PrimitiveAuditSpec spec) {
        String key = spec.getResourceType() + ":" + spec.getResourceId();
        if (currAudits.get(key) != null) {
            return false;
        } else {
            currAudits.put(key, spec);
            return true;
        }
    }

    public synchronized PrimitiveAuditSpec getAudit(String resourceType, String resourceId) {
        return currAudits.get(resourceType + ":" + resourceId);
    }

    public synchronized void removeAudit(String resourceType, String resourceId) {
        currAudits.remove(resourceType + ":" + resourceId);
    }

    private static final Logger logger = LcmLogger.getLogger(AuditService.class);

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private VCenterAuditSelector vcenterAuditSelector;

    @Autowired
    private EsxAuditSelector esxAuditSelector;

    @Autowired
    private LcmUpgradeRecoveredEventGenerator lcmUpgradeRecoveredEventGenerator;

    @Autowired
    private UpgradeClient upgradeClient;

    @Async
    public void doAudit(PrimitiveAuditSpec spec) {
        // A false result is only logged; the audit still runs.
        if (!addToAuditMap(spec)) {
            logger.warn("Audit is in-progress on resource type: {} id: {}", spec.getResourceType(), spec.getResourceId());
        }
        logger.info("Start audit auditId: {} resourceType: {} resourceId: {}",
                spec.getAuditId(), spec.getResourceType(), spec.getResourceId());
        // The MDC entries apply to all logging inside this block and are closed when it ends, even
        // on exceptions.
        try (VcfMdcCloseable ignored = getExtraMdcContext(spec)) {
            BundleSoftwareType softwareType = BundleSoftwareType.valueOf(spec.getResourceType());
            // PSC is audited through the vCenter selector, the same path as VCENTER.
            if (softwareType == BundleSoftwareType.VCENTER || softwareType == BundleSoftwareType.PSC) {
                Audit vcenterAudit = vcenterAuditSelector.getAudit(spec);
                processResponse(vcenterAudit.doAudit(spec));
            } else if (softwareType == BundleSoftwareType.ESX_HOST) {
                Audit esxAudit = esxAuditSelector.getAudit(spec);
                processResponse(esxAudit.doAudit(spec));
            } else {
                throw new NotImplementedException("TODO");
            }
        } finally {
            // Clearing the entry lets a later scheduler pass start a new audit for this resource.
            removeAudit(spec.getResourceType(), spec.getResourceId());
        }
    }

    /**
     * On SUCCESS the resource is set to AVAILABLE in inventory before the upgrade record is
     * updated; any other status is only logged, so nothing changes and the resource can be picked
     * up again on a later pass.
     */
    private void processResponse(PrimitiveAuditResponse response) {
        if (response == null) {
            return;
        }
        BundleSoftwareType softwareType = BundleSoftwareType.valueOf(response.getResourceType());
        logger.info("Audit returned status : {} for audit id {}, resource type {}", response.getAuditStatus().toString(), response.getAuditId(), softwareType);
        final UpgradeElement latestUpgradeElement = lcmUpgradeRecoveredEventGenerator.getLatestUpgradeElement(softwareType, response.getResourceId());
        if (softwareType == BundleSoftwareType.VCENTER || softwareType == BundleSoftwareType.PSC) {
            VCenter vcenter = inventoryClient.getVCenter(response.getResourceId());
            // A resource missing from inventory is logged and left unchanged.
            if (vcenter == null) {
                logger.error("VCenter {} NOT found in inventory", response.getResourceId());
                return;
            }
            if (response.getAuditStatus() == AuditStatus.SUCCESS) {
                inventoryClient.updateStatus(response.getResourceType(), response.getResourceId(), ResourceStatus.AVAILABLE);
                logger.info("vCenter Version in inventory is {} and from audit is {}", vcenter.getVersion(), response.getVersion());
                upgradeClient.updateUpgradeAuditStatus(latestUpgradeElement.getUpgradeId());
            } else {
                logger.error("Audit Failed Status: {}", response.getAuditStatus().toString());
            }
        } else if (softwareType == BundleSoftwareType.ESX_HOST) {
            EsxHost esx = inventoryClient.getEsxHost(response.getResourceId());
            if (esx == null) {
                logger.error("ESX {} NOT found in inventory", response.getResourceId());
                return;
            }
            if (response.getAuditStatus() == AuditStatus.SUCCESS) {
                inventoryClient.updateStatus(response.getResourceType(), response.getResourceId(), ResourceStatus.AVAILABLE);
                logger.info("ESXi Version in inventory is {} and from audit is {} (ignoring patch information)", esx.getVersion(), response.getVersion());
                upgradeClient.updateUpgradeAuditStatus(latestUpgradeElement.getUpgradeId());
            } else {
                logger.error("Audit Failed Status: {}", response.getAuditStatus().toString());
            }
        } else {
            // Unknown resource type, nothing we can do
            logger.error("Unknown resource type in audit response {}", response.getResourceType());
        }
    }

    /**
     * Puts auditId, resourceType and resourceId into the logging MDC as one closeable that the
     * caller must close.
     */
    private VcfMdcCloseable getExtraMdcContext(PrimitiveAuditSpec spec) {
        return VcfMdcCloseable.aggregate(
                "auditId", spec.getAuditId(),
                "resourceType", spec.getResourceType(),
                "resourceId", spec.getResourceId());
    }

    /**
     * Defaults to true, so a missing upgrade or a null flag counts as complete; only an explicit
     * false returns false.
     */
    public boolean isAuditCompleted(String upgradeId) {
        boolean isAuditCompleted = true;
        Upgrade upgrade = upgradeClient.getUpgrade(upgradeId);
        if (upgrade != null && upgrade.isAuditCompleted() != null) {
            isAuditCompleted = upgrade.isAuditCompleted();
        }
        return isAuditCompleted;
    }
}
