/*
 * Holds a fixed set of message identifiers grouped under the RDU warnings name and gives callers a
 * read-only view of it. The set is built once when the class loads and is not changed afterwards,
 * so every caller sees the same entries.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Only static members are declared, so callers use the class through getRduWarningsList without
 * creating an instance.
 */
public class RduWarnings {

    /**
     * Backed by a HashSet, so contains checks are constant time, but iteration order is not
     * defined and may differ from the order written here. A repeated key would be stored once, and
     * List.of would reject a null entry when the class is initialized.
     */
    private static final Set<String> rduWarningsList =
            new HashSet<>(List.of("com.vmware.autoupgrade_license.warning",
                    "com.vmware.autoupgrade_precheck.desc_limit.warning",
                    "com.vmware.autoupgrade_precheck.warning",
                    "com.vmware.precheck.warning",
                    "com.vmware.stranded_clusters.warning",
                    "upgrade.lookupsvc.precheck.certificate.expired.description",
                    "upgrade.lookupsvc.precheck.certificate.legacymismatch.description",
                    "upgrade.lookupsvc.precheck.certificate.mismatch.description",
                    "upgrade.lookupsvc.precheck.certificate.notyetvalid.description",
                    "upgrade.lookupsvc.precheck.certificate.unparseable.description",
                    "upgrade.lookupsvc.precheck.endpoint.duplicate.des",
                    "upgrade.vcIntegrity.warning.description",
                    "upgrade.vmidentity.precheck.smartcard.port.description",
                    "vcenter.deployment.migration_upgrade.cannot_check_storage_warning",
                    "vcenter.deployment.migration_upgrade.check.source.card_compatibility_skipped_warning",
                    "vcenter.deployment.migration_upgrade.check.source.dns_some_servers_unreachable_warning",
                    "vcenter.deployment.migration_upgrade.deployer.has_critical_alarms.warning",
                    "vcenter.deployment.migration_upgrade.elm_setup.warning",
                    "vcenter.deployment.migration_upgrade.failed_to_delete_target_error",
                    "vcenter.deployment.migration_upgrade.filesystem.validate",
                    "vcenter.deployment.migration_upgrade.missing_port_group_in_cluster.warning",
                    "vcenter.deployment.migration_upgrade.network.config_not_migrated.warning",
                    "vcenter.deployment.migration_upgrade.network.skipping_subnet_precheck",
                    "vcenter.deployment.migration_upgrade.network_validation.dns_exceeds_count_warning",
                    "vcenter.deployment.migration_upgrade.pnid_hostname_mismatch_warning",
                    "vcenter.deployment.migration_upgrade.resources_not_enough_cpu_available_warning",
                    "vcenter.deployment.migration_upgrade.resources_not_enough_memory_available_warning",
                    "vcenter.deployment.migration_upgrade.source_container.vcenter_vm_not_found_warning",
                    "vcenter.deployment.migration_upgrade.target_host_is_managed_by_vc.warning",
                    "vcenter.deployment.migration_upgrade.third_party_products.failed_discovery_warning",
                    "vcenter.deployment.migration_upgrade.third_party_products.found_unknown_products_warning",
                    "vcenter.deployment.migration_upgrade.unknown_size_ova_warning",
                    "vcenter.deployment.migration_upgrade.vlcm_validation.version_mismatch_warning",
                    "vcsa.fbbr.backup.invalid.text",
                    "vcsa.fbbr.backup.old.text",
                    "vcsa.fbbr.backup.recent.text",
                    "vcsa.fbbr.backup.warning.text",
                    "vlcm.upgrade.downgrade.warning.id",
                    "vmidentity.patch.externalidp.vecs.description",
                    "vsphere.ui.patch.warning.plugin.upgrade.description"));

    /**
     * Wraps the shared set in a new unmodifiable view on each call, so add or remove on the result
     * throws UnsupportedOperationException. Reads go straight through to the static set, so
     * contains("vcsa.fbbr.backup.old.text") on the result returns true.
     */
    public static Set<String> getRduWarningsList() {
        return Collections.unmodifiableSet(rduWarningsList);
    }
}
