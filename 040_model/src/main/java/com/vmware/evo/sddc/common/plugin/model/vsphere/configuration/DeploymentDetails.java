/*
 * Holds where and how an SDDC deployment was made and turns those details into a settings map
 * keyed by the "config.SDDC.Deployed.*" names. prepareSettings builds that map from plain strings,
 * and getKeys returns the same seven keys for callers that read or clear them. Instances also
 * carry the vCenter endpoints and a management-domain flag.
 */
package com.vmware.evo.sddc.common.plugin.model.vsphere.configuration;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DeploymentDetails {
    /**
     * Setting names used as map keys by prepareSettings and listed again by getKeys.
     */
    public static final String DEPLOYMENT_TYPE_KEY = "config.SDDC.Deployed.Type";
    public static final String DEPLOYMENT_FLAVOR_KEY = "config.SDDC.Deployed.Flavor";
    public static final String DEPLOYMENT_VERSION_KEY = "config.SDDC.Deployed.Version";
    public static final String DEPLOYMENT_METHOD_KEY = "config.SDDC.Deployed.Method";
    public static final String DEPLOYMENT_WORKLOAD_DOMAIN_KEY = "config.SDDC.Deployed.WorkloadDomain";
    public static final String DEPLOYMENT_INSTANCE_ID_KEY = "config.SDDC.Deployed.InstanceId";
    public static final String DEPLOYMENT_ALLOW_BROKER_CONFIG_KEY = "config.SDDC.Deployed.AllowBrokerConfiguration";

    /**
     * When the workload domain equals this value, prepareSettings writes no version entry.
     */
    public static final String VI_DOMAIN = "VirtualInfrastructure";
    public static final String MANAGEMENT_DOMAIN = "Management";

    public static final String STANDARD_DEPLOYMENT_FLAVOR = "Standard";
    public static final String CONSOLIDATED_DEPLOYMENT_FLAVOR = "Consolidated";

    public static final String AUTOMATION_DEPLOYMENT_METHOD = "Automation";

    public static final String VCF_DEPLOYMENT_TYPE = "VCF";

    private String type;
    private String flavor;
    private String version;
    private String method;
    private String workloadDomain;
    private String instanceId;
    private String allowBrokerConfiguration;

    private RemoteEndpoint vcenter;
    private RemoteEndpoint managementVcenter;

    private boolean createManagementDomain;

    /**
     * workloadDomain must not be null, because its stored value is compared with equals before the
     * version is added. Type, flavor and method are stored even when null, which HashMap permits,
     * so those keys are always present. Example: "VirtualInfrastructure" with a null instanceId
     * and a null broker flag gives four entries; "Management" with both set gives seven.
     */
    public static Map<String, Object> prepareSettings(
            final String type, final String flavor, final String version, final String method,
            final String workloadDomain, final String instanceId, final String allowBrokerConfiguration) {
        Map<String, Object> settings = new HashMap<>();

        settings.put(DEPLOYMENT_TYPE_KEY, type);
        settings.put(DEPLOYMENT_FLAVOR_KEY, flavor);
        settings.put(DEPLOYMENT_METHOD_KEY, method);
        settings.put(DEPLOYMENT_WORKLOAD_DOMAIN_KEY, workloadDomain);

        // The version is not recorded for VI domains
        if (!settings.get(DEPLOYMENT_WORKLOAD_DOMAIN_KEY).equals(VI_DOMAIN)) {
            settings.put(DEPLOYMENT_VERSION_KEY, version);
        }
        if (instanceId != null) {
            settings.put(DEPLOYMENT_INSTANCE_ID_KEY, instanceId);
        }
        if (allowBrokerConfiguration != null) {
            settings.put(DEPLOYMENT_ALLOW_BROKER_CONFIG_KEY, allowBrokerConfiguration);
        }

        return settings;
    }

    /**
     * Returns a fixed-size list of all seven keys, including the version key that prepareSettings
     * may omit.
     */
    public static List<String> getKeys() {
        return Arrays.asList(DEPLOYMENT_FLAVOR_KEY, DEPLOYMENT_METHOD_KEY, DEPLOYMENT_TYPE_KEY, DEPLOYMENT_VERSION_KEY,
                DEPLOYMENT_INSTANCE_ID_KEY, DEPLOYMENT_WORKLOAD_DOMAIN_KEY, DEPLOYMENT_ALLOW_BROKER_CONFIG_KEY);
    }
}
