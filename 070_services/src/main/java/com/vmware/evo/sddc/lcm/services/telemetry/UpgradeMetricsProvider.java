/*
 * Produces telemetry rows for component upgrades, one row per upgrade element of each upgrade
 * completed since the given time. getMetrics loads the upgrades, refreshes the sensitive-data set
 * that error messages are later passed through, and hands each upgrade to getUpgradeRecord. That
 * method builds each element's row through getUpgradeElementRecord, which joins domain, version,
 * sequence and error data. It then adds the overall upgrade status and, under a feature toggle,
 * whether the element's cluster is stretched. Any failure is logged, and the rows already gathered
 * are returned.
 */
package com.vmware.evo.sddc.lcm.services.telemetry;

import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.domainmanager.services.clients.DomainManagerClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeSequenceClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.evo.sddc.lcm.services.util.LcmTelemetryUtil;
import com.vmware.evo.sddc.lcm.services.util.PrimitiveSpecDeserializer;
import com.vmware.evo.sddc.lcm.services.util.UpgradeSequencerUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Telemetry(service = "lcm", vertical = "lcm", tablename = "vcf_domain_component_upgrades")
@Component
@Slf4j
public class UpgradeMetricsProvider implements TelemetryProvider {

    /**
     * The flag is kept as a string and compared with equalsIgnoreCase, so "true" in any letter
     * case turns on the test instance id.
     */
    @Value("${telemetry.metrics.instance.id.autogenerate:false}")
    private String autoGenerateInstanceId;

    /**
     * This is the name of the map key under which the test instance id is written.
     */
    @Value("${telemetry.metrics.instance.id.key:vcf_instance_id}")
    private String instance_id;

    /**
     * This set is shared across calls: getMetrics refreshes it only when there are upgrades, and
     * every element row of that run then reads it.
     */
    private Set<String> sensitiveDataset;

    @Autowired
    private LcmTelemetryUtil lcmTelemetryUtil;

    @Autowired
    private UpgradeService upgradeService;

    @Autowired
    private UpgradeServiceHelper upgradeServiceHelper;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private DomainManagerClient domainManagerClient;

    @Autowired
    private UpgradeSequenceClient upgradeSequenceClient;

    @Override
    public List<Map<String, Object>> getMetrics(ZonedDateTime date) {
        var records = new ArrayList<Map<String, Object>>();
        try {
            log.debug("Fetching upgrade records since {}", date.toString());

            // Seconds times 1000 turns the cutoff into epoch milliseconds and drops any fraction
            // of a second.
            var upgrades = this.upgradeService.getCompletedUpgradesSince(date.toEpochSecond() * 1000L);

            if (upgrades == null || upgrades.isEmpty()) {
                log.info("No new upgrade record found since {}", date.toString());
            } else {
                this.sensitiveDataset = this.lcmTelemetryUtil.getAllSensitiveData();
                for (Upgrade upgrade : upgrades) {
                    log.debug("Fetching records for upgradeId {}", upgrade.getUpgradeId());
                    records.addAll(getUpgradeRecord(upgrade));
                }
            }
        } catch (Exception e) {
            log.error("Failed to get records", e);
        }
        return records;
    }

    private Collection<Map<String, Object>> getUpgradeRecord(Upgrade upgrade) {
        var records = new ArrayList<Map<String, Object>>();
        for (var element : upgrade.getUpgradeElements()) {
            var map = this.getUpgradeElementRecord(element, upgrade);
            // Each element row carries the status of its whole upgrade, next to its own element
            // status.
            map.put("upgrade_status", upgrade.getUpgradeStatus().toString());

            if (this.featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade")) {
                // The flag stays false when there are no cluster specs or when no spec has a
                // cluster id equal to this element's resource id.
                boolean isStretched = false;
                var esxClusterUpgradeSpecs = upgrade.getEsxClusterUpgradeSpecs();
                if (esxClusterUpgradeSpecs != null) {
                    // Because of findFirst, only the first spec whose cluster id matches the
                    // element is checked.
                    var esxClusterUpgradeSpec = upgrade.getEsxClusterUpgradeSpecs()
                            .stream()
                            .filter(s -> s.getClusterId().equals(element.getResourceId()))
                            .findFirst();
                    if(esxClusterUpgradeSpec.isPresent()) {
                        String clusterId = esxClusterUpgradeSpec.get().getClusterId();
                        isStretched = this.inventoryClient.getIsStretchedClusterFromVcenter(clusterId,true);
                    }
                }
                map.put("is_stretched", isStretched);
            }
            records.add(map);
        }
        return records;
    }

    private Map<String, Object> getUpgradeElementRecord(UpgradeElement element, Upgrade upgrade) {
        var dataMap = new HashMap<String, Object>();
        dataMap.put("deployment_type", "VCF");
        dataMap.put("upgrade_id", element.getUpgradeId());
        dataMap.put("bundle_id", element.getBundleId());
        dataMap.put("bundle_element_id", element.getBundleElementId());
        // The domain id may be null when the lookup fails or finds nothing. In that case domain_id
        // is left out, and the null also flows into the vCenter and upgrade-order lookups below.
        String domainId = getDomainIdForUpgradeElement(element);
        if (domainId != null) {
            dataMap.put("domain_id", domainId);
        }

        if (element.getResourceType() != null) {
            dataMap.put("resource_type", element.getResourceType().toString());
        }

        // Only report resource ids that are UUIDs; anything else is masked
        try {
            // UUID.fromString throws IllegalArgumentException for malformed text and
            // NullPointerException for null, and the catch turns both into the mask; the parsed
            // value itself is discarded.
            UUID.fromString(element.getResourceId());
            dataMap.put("resource_id", element.getResourceId());
        } catch (IllegalArgumentException | NullPointerException exception) {
            dataMap.put("resource_id", "*****");
        }

        if (BundleSoftwareType.VCENTER.equals(element.getResourceType())) {
            // If the lookup below throws, this stays empty and resource_instance_id is left out.
            String vcUUID = "";
            try {
                // Only the first vCenter listed for the domain is used.
                vcUUID = domainManagerClient.getDomainsApi().getDomain(domainId).getVcenters().get(0).getVcInstanceId();
            } catch (Exception e) {
                log.error("Failed to get vCenter uuid for the domain id {}", domainId);
            }
            if(!vcUUID.isBlank()){
                dataMap.put("resource_instance_id", vcUUID);
            }
        }

        // A null time becomes an empty string rather than a missing key; other times go through
        // the helper's shared date format.
        dataMap.put("start_time", element.getStartTime() == null ? "" : lcmTelemetryUtil.getSimpleDateFormat()
                .format(new Date(element.getStartTime())));
        dataMap.put("end_time", element.getEndTime() == null ? "" : lcmTelemetryUtil.getSimpleDateFormat()
                .format(new Date(element.getEndTime())));
        dataMap.put("upgrade_element_status", element.getUpgradeStatus().toString());
        dataMap.put("domain_current_version", upgrade.getDomainCurrentVersion());
        dataMap.put("domain_target_version", upgrade.getDomainTargetVersion());
        dataMap.put("target_sddc_manager_version", upgrade.getTargetSddcManagerVersion());
        dataMap.put("target_vcenter_version", upgrade.getTargetVcenterVersion());
        dataMap.put("target_esx_version", upgrade.getTargetEsxVersion());
        dataMap.put("target_nsxt_version", upgrade.getTargetNsxVersion());
        if (this.featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")) {
            log.debug("Seeding HCX telemetry with target version {}", upgrade.getTargetHcxVersion());
            dataMap.put("target_hcx_version", upgrade.getTargetHcxVersion());
        }
        if (this.featureRepository.isOn("feature.vcf.vgl-21009.rdu.nsx.optimized.upgrade")) {
            // The optimized window is added only when a sequence exists for the upgrade's own
            // domain id, not for the domain id resolved for this element.
            var upgradeSequence = upgradeSequenceClient.getUpgradeSequenceByDomain(upgrade.getDomainId());
            if (upgradeSequence.isPresent()) {
                dataMap.put("optimized_maintenance_window", upgradeSequence.get().getOptimizedMaintenanceWindow());
            }
        }
        dataMap.put("upgrade_order", UpgradeSequencerUtil.getUpgradeOrder(domainId));
        var targetVersionSelectionTime = upgrade.getDomainTargetVersionSelectionTime();
        dataMap.put("domain_target_version_selection_time",
                targetVersionSelectionTime == null ? "" : lcmTelemetryUtil.getSimpleDateFormat().format(targetVersionSelectionTime));
        // A new Gson instance is built for each element, with the custom adapter registered for
        // PrimitiveSpec.
        var gson = new GsonBuilder().registerTypeAdapter(PrimitiveSpec.class, new PrimitiveSpecDeserializer()).create();
        // Gson returns null for null metadata, so the spec check below also covers elements that
        // have no metadata.
        var spec = gson.fromJson(element.getMetadata(), PrimitiveSpec.class);
        if (spec != null && spec.getPatchElement() != null) {
            PatchElement patchElement = spec.getPatchElement();
            // A missing current or target patch version is written as an empty string.
            dataMap.put("previous_version", patchElement.getCurrentVersion() != null ? patchElement.getCurrentVersion() : "");
            dataMap.put("to_version", patchElement.getVersion() != null ? patchElement.getVersion() : "");
        }

        if (element.getUpgradeError() != null) {
            // A null error code becomes an empty string, so the error key is always present
            // whenever the element has an error.
            dataMap.put("error", element.getUpgradeError().getErrorCode() == null ? "" : element.getUpgradeError().getErrorCode());
            String errorDescription = element.getUpgradeError().getErrorDescription();
            if (StringUtils.isBlank(errorDescription)) {
                errorDescription = element.getUpgradeError().getMetadata();
            }
            dataMap.put("error_message", this.lcmTelemetryUtil.obfuscateMessage(errorDescription, this.sensitiveDataset));
        }
        // This writes the fixed value "vcf-test-instance" under the configured key, which is
        // vcf_instance_id by default.
        if(autoGenerateInstanceId.equalsIgnoreCase("true"))
        {
            dataMap.put(instance_id, "vcf-test-instance");
        }
        return dataMap;
    }

    private String getDomainIdForUpgradeElement(UpgradeElement element) {
        try {
            // The domain is resolved from the resource type, the resource id and the element. A
            // thrown exception is logged and becomes null, as does a null domain.
            var domain = this.upgradeServiceHelper.getDomainForResource(element.getResourceType(), element.getResourceId(), element);
            if (domain == null) {
                return null;
            }
            return domain.getDomainId();
        } catch (Exception e) {
            log.error("Error fetching domain for element");
        }
        return null;
    }
}
