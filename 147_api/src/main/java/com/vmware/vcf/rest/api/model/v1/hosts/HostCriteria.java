package com.vmware.vcf.rest.api.model.v1.hosts;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

/**
 * A collection of keywords that represents the criteria that is supported for
 * querying hosts
 */
public final class HostCriteria {

    /**
     * This class represents all the possible criteria arguments supported by host
     * module
     */
    public static final class Argument {
        /**
         * ID of the cluster
         */
        public static final String CLUSTER_ID = "clusterId";

        /**
         * Storage Type
         */
        public static final String STORAGE_TYPE = "storageType";

        /**
         * FQDN of the HCI Manager
         */
        public static final String HCI_MANAGER_FQDN = "hciManagerFqdn";

        /**
         * SSL Thumbprint of the HCI Manager
         */
        public static final String HCI_MANAGER_SSL_THUMBPRINT = "hciManagerSslThumbprint";

        /**
         * Management IP of the unmanaged host that is listed in HCI manager repos
         */
        public static final String UNMANAGED_HOST_MGMT_IP = "managementIp";

        /**
         * Password of the unmanaged host that is listed in HCI manager repos
         */
        public static final String UNMANAGED_HOST_ROOT_PWD = "rootPassword";

        /**
         * Only holds argument keys, so it cannot be instantiated.
         */
        private Argument() {}
    }

    // Parent criterion for manual discovery of unmanaged hosts.
    private static final HostCriterion UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY_PARENT_CRITERION = createCriterion(
            HostCriterionName.UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY,
            "Return all the unmanaged hosts discovered by HCI manager through manual discovery",
            new ImmutablePair<>(Argument.HCI_MANAGER_FQDN, "HCI Manager FQDN"),
            new ImmutablePair<>(Argument.HCI_MANAGER_SSL_THUMBPRINT, "HCI Manager SSL Thumbprint"));

    // Child criterion for manual discovery of unmanaged hosts.
    private static final HostCriterion UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY_CHILD_CRITERION = createCriterion(
            HostCriterionName.UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY,
            "Return all the unmanaged hosts discovered by HCI manager through manual discovery",
            new ImmutablePair<>(Argument.UNMANAGED_HOST_MGMT_IP, "Un-managed host management IP address"),
            new ImmutablePair<>(Argument.UNMANAGED_HOST_ROOT_PWD, "Un-managed host root password"));

    /**
     * Criteria to find unmanaged hosts discovered by HCI manager through auto
     * discovery
     */
    public static final HostCriterion UNMANAGED_HOSTS_IN_HCIMGR = createCriterion(
            HostCriterionName.UNMANAGED_HOSTS_IN_HCIMGR,
            "Return all the unmanaged hosts discovered by HCI manager through" + " auto discovery",
            new ImmutablePair<>(Argument.HCI_MANAGER_FQDN, "HCI Manager FQDN"),
            new ImmutablePair<>(Argument.HCI_MANAGER_SSL_THUMBPRINT, "HCI Manager SSL Thumbprint"));

    /**
     * Criteria to find unmanaged hosts from HCI manager for manual discovery
     */
    public static final HostCriterion UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY = HostCriterion.builder()
            .name(UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY_PARENT_CRITERION.getName())
            .arguments(UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY_PARENT_CRITERION.getArguments())
            .description(UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY_PARENT_CRITERION.getDescription())
            .subCriteria(Arrays.asList(UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY_CHILD_CRITERION)).build();

    /**
     * Criteria to only fetch hosts that are compatible with a given cluster.
     */
    public static final HostCriterion HOST_COMPATIBLE_WITH_CLUSTER_USING_PNICS = createCriterion(
            HostCriterionName.HOST_COMPATIBLE_WITH_CLUSTER_USING_PNICS,
            "Return all hosts that are compatible with a cluster", new ImmutablePair<>(Argument.CLUSTER_ID, "ID of the cluster"),
            new ImmutablePair<>(Argument.STORAGE_TYPE, "Storage type of host"));

    /**
     * This is a full list of every criterion available to host module
     */
    public static final List<HostCriterion> ALL_CRITERIA = Collections.unmodifiableList(
            Arrays.asList(HOST_COMPATIBLE_WITH_CLUSTER_USING_PNICS, UNMANAGED_HOSTS_IN_HCIMGR,
                    UNMANAGED_HOSTS_IN_HCIMGR_MANUAL_DISCOVERY));

    /**
     * Throwing here also stops instantiation through reflection or from inside this class, which a
     * private constructor alone does not.
     */
    private HostCriteria() {
        throw new AssertionError();
    }

    /**
     * Creates a criterion and returns that to the caller
     * @param criterionName Name of the criterion
     * @param description Description of the criterion
     * @param pairs Collection of supported arguments
     * @return Created criterion
     */
    @SafeVarargs
    private static HostCriterion createCriterion(final String criterionName, final String description,
            final Pair<String, String>... pairs) {
        // A HashMap keeps no argument order. If two pairs share a key, the later pair overwrites
        // the earlier one. With no pairs, the criterion gets an empty map.
        final Map<String, String> params = new HashMap<>();
        for (final Pair<String, String> pair : pairs) {
            params.put(pair.getKey(), pair.getValue());
        }
        // This runs while the static fields above are initialised, in declaration order. The
        // manual-discovery criterion reads the parent and child fields, so both must stay declared
        // before it, or it will read null and fail class initialisation.
        return HostCriterion.builder().name(criterionName).arguments(params).description(description).build();
    }

    /**
     * Finds the criterion whose name matches the given name, ignoring case
     *
     * @param criterionName Name of the criterion to be matched
     * @return Criterion that matches the name, or null if there is none
     */
    public static HostCriterion findCriterion(final String criterionName) {
        // Only the top-level entries of ALL_CRITERIA are searched. The child criterion shares its
        // name with the manual-discovery parent, so it is never returned here, and the parent is.
        // UNMANAGED_HOSTS_IN_VCENTER is not in ALL_CRITERIA, so it yields null. The comparison is
        // null-safe, and a null name also yields null because every listed criterion has a
        // non-null name.
        return ALL_CRITERIA.stream().filter(criteria -> Strings.CI.equals(criterionName, criteria.getName())).findFirst()
                .orElse(null);
    }
}
