package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Helpers the telemetry providers share: the time format of the records, and the masking of
 * names from the inventory (domains, vCenters, ESXi hosts) in error messages before they are sent.
 */
@Component
public class LcmTelemetryUtil {

    /**
     * The mask has a fixed length, so the masked text does not show how long the name was.
     */
    static final String MASK = "*****";

    @Autowired
    private InventoryClient inventoryClient;

    /**
     * A new format per call, since SimpleDateFormat is not thread-safe: UTC, ISO 8601 to the second.
     */
    public SimpleDateFormat getSimpleDateFormat() {
        // The literal 'Z' is only true because the zone is set to UTC on the next line; epoch 0
        // formats as 1970-01-01T00:00:00Z.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf;
    }

    /**
     * The names and host names the inventory holds: domain names, vCenter host and appliance names,
     * ESXi host names.
     */
    public Set<String> getAllSensitiveData() {
        // Null collections are treated as empty. Blank values are left out, so whitespace is never
        // masked.
        Set<String> sensitive = new HashSet<>();
        Collection<Domain> domains = inventoryClient.getAllDomains();
        if (domains != null) {
            domains.forEach(domain -> addIfNotBlank(sensitive, domain.getDomainName()));
        }
        Collection<VCenter> vCenters = inventoryClient.getAllVCenters();
        if (vCenters != null) {
            for (VCenter vCenter : vCenters) {
                addIfNotBlank(sensitive, vCenter.getHostName());
                addIfNotBlank(sensitive, vCenter.getApplianceName());
            }
        }
        Collection<EsxHost> hosts = inventoryClient.getAllEsxHosts();
        if (hosts != null) {
            hosts.forEach(host -> addIfNotBlank(sensitive, host.getHostName()));
        }
        return sensitive;
    }

    /**
     * Replaces every occurrence of each sensitive value in the message with a mask; longer values
     * first, so a name that contains another is masked whole.
     */
    public String obfuscateMessage(String message, Set<String> sensitiveData) {
        if (StringUtils.isEmpty(message) || sensitiveData == null || sensitiveData.isEmpty()) {
            return message;
        }
        String result = message;
        for (String value : sensitiveData.stream()
                .sorted(Comparator.comparingInt(String::length).reversed()).toList()) {
            // Matching ignores case. Going longest first matters: with "vc" and "vc01", masking
            // "vc" first would turn "vc01" into "*****01".
            result = StringUtils.replaceIgnoreCase(result, value, MASK);
        }
        return result;
    }

    private static void addIfNotBlank(Set<String> set, String value) {
        if (StringUtils.isNotBlank(value)) {
            set.add(value);
        }
    }
}
