/*
 * Drives vSphere cluster configuration drafts over vAPI so that a cluster carries an NSX transport
 * node profile. Each configure or remediate call builds a fresh JSON-RPC client, picks the
 * cluster's first host, deletes the caller's own existing draft and imports a new draft from that
 * host. For configuration it rewrites the draft JSON and writes it back against the fetched
 * revision. It then checks compliance, prechecks, and either applies the draft or, when the draft
 * has no changes, applies the current cluster configuration. Every task is awaited through
 * VcenterTaskHelper.monitorTask with a configurable timeout, and a failed task becomes an
 * Exception carrying its error text; the desired profile can also be read back and deserialized
 * with a shared snake-case Jackson mapper.
 */
package com.vmware.vcf.vapi.vsphere;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vmware.cis.task.Info;
import com.vmware.cis.task.Status;
import com.vmware.esx.settings.clusters.Configuration;
import com.vmware.esx.settings.clusters.ConfigurationTypes;
import com.vmware.esx.settings.clusters.configuration.ClusterCompliance;
import com.vmware.esx.settings.clusters.configuration.ClusterPrecheckResult;
import com.vmware.esx.settings.clusters.configuration.DraftImportResult;
import com.vmware.esx.settings.clusters.configuration.Drafts;
import com.vmware.esx.settings.clusters.configuration.DraftsTypes;
import com.vmware.esx.settings.clusters.configuration.SolutionsInternal;
import com.vmware.esx.settings.clusters.configuration.SolutionsInternalTypes;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.common.plugin.model.TransportNodeProfile;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Task;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton with no per-call state beyond injected factories and timeouts, so its methods
 * can run for different clusters; every vAPI client is created inside the calling method and is
 * not kept.
 */
@Slf4j
@Component
public class VCPConfigurationHelper {
    /**
     * Builds a new JSON-RPC ApiClient from the endpoint's address, username and password on every
     * public entry point; the same client then serves all stubs and task monitoring within that
     * call.
     */
    @Autowired
    @Setter
    @Getter
    private VapiClientFactory vapiClientFactory;
    /**
     * Used only to look up host MoIDs; the manager it creates is closed by try-with-resources
     * right after the lookup.
     */
    @Autowired
    @Setter
    @Getter
    private VcManagerFactory vcManagerFactory;

    /**
     * JSON member names of the draft configuration document; together they address paths such as
     * profile.nsx.fabric.transport_node_profile and
     * profile.esx.syslog.global_settings.remote_host_max_msg_len.
     */
    private static final String NSX = "nsx";
    private static final String FABRIC = "fabric";
    private static final String PROFILE = "profile";
    /**
     * Name given to every draft imported from a host.
     */
    private static final String DRAFT_NAME = "tnp";
    private static final String TRANSPORT_NODE_PROFILE = "transport_node_profile";
    private static final String ENABLE_NSX_ON_DVPG = "enable_nsx_on_dvpg";
    private static final String POLICY_PATH = "policy_path";
    private static final String ESX = "esx";
    private static final String NETWORK = "network";
    private static final String ENABLED = "enabled";
    private static final String FIREWALL_RULE_SETS = "firewall_rule_sets";
    private static final String DVFILTER = "DVFilter";
    private static final String NAME = "name";
    private static final String SYSLOG = "syslog";
    private static final String GLOBAL_SETTINGS = "global_settings";
    private static final String REMOTE_HOST_MAX_MSG_LEN = "remote_host_max_msg_len";
    private static final String SUB_CLUSTER_ID = "sub_cluster_id";
    private static final String SUB_CONFIG_NAME = "sub_config_name";
    private static final String VDS_NAME = "vds_name";
    private static final String HOST_SWITCH_CONFIG_SOURCE = "host_switch_config_source";
    private static final String SUB_CLUSTERS = "sub_clusters";

    /**
     * Each timeout below defaults to 1800 when its property is unset and is handed unchanged to
     * monitorTask for the matching task.
     */
    @Value("${vcp.check.compliance.task.timeout:1800}")
    @Setter
    @Getter
    private int CHECK_COMPLIANCE_TIMEOUT;
    @Value("${vcp.import.draft.host.task.timeout:1800}")
    @Setter
    @Getter
    private int IMPORT_DRAFT_FROM_HOST_TIMEOUT;
    @Value("${vcp.precheck.task.timeout:1800}")
    @Setter
    @Getter
    private int PRECHECK_TIMEOUT;
    @Value("${vcp.apply.draft.task.timeout:1800}")
    @Setter
    @Getter
    private int APPLY_DRAFT_TIMEOUT;
    /**
     * Written into the draft only when the syslog global settings lack a max message length, so an
     * existing value in the draft is kept.
     */
    @Value("${vcp.syslog.msg.length:4096}")
    @Setter
    @Getter
    private int DEFAULT_SYSLOG_MSG_LENGTH;

    /**
     * Used both as the single id requested from the solutions API and as the key read from the
     * returned configurations map, so the two always match.
     */
    private final static String NSX_TRANSPORT_NODE_PROFILE_KEY = "nsx:fabric:transport_node_profile";
    /**
     * Shared by all threads; it is configured once in the static block below and only read
     * afterwards.
     */
    private final static ObjectMapper JSON_OBJECT_MAPPER = new ObjectMapper();

    static {
        // Snake case maps JSON names like policy_path to camelCase properties; unknown members are
        // ignored, empty strings become null objects and a lone value is accepted where a list is
        // expected.
        JSON_OBJECT_MAPPER.setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
        JSON_OBJECT_MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        JSON_OBJECT_MAPPER.configure(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true);
        JSON_OBJECT_MAPPER.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
    }

    /**
     * Opens its own client, so the compliance result does not depend on any draft work in
     * progress.
     */
    public boolean checkCompliance(RemoteEndpoint vcRemote, String clusterMoid) throws Exception {
        ApiClient vapiClient = vapiClientFactory.createJsonRpcClient(vcRemote.getAddress(), vcRemote.getUsername(), vcRemote.getPassword());
        return checkCompliance(vapiClient, clusterMoid);
    }

    /**
     * Returns true only when the task succeeded and the cluster status is COMPLIANT; a succeeded
     * task with any other status returns false, while a task that did not succeed throws with the
     * task's error messages. runPrecheckAndApplyDraft reuses this with its existing client.
     */
    private boolean checkCompliance(ApiClient vapiClient, String clusterMoid) throws Exception {
        log.info("Checking the compliance for cluster {}", clusterMoid);
        Configuration configuration = (Configuration) vapiClient.createStub(Configuration.class);
        Task<ClusterCompliance> clusterComplianceTask = VcenterVapiHelper
                .invoke((Invocable) configuration.checkCompliance(clusterMoid));
        Info clusterInfo = VcenterTaskHelper.monitorTask(vapiClient, clusterComplianceTask.getTaskId(),
                CHECK_COMPLIANCE_TIMEOUT);
        if (Status.SUCCEEDED.equals(clusterInfo.getStatus())) {
            ClusterCompliance clusterCompliance = VcenterTaskHelper
                    .typeConvertFromTaskId(clusterInfo, ClusterCompliance.class);
            log.debug("cluster {} compliance status {}", clusterMoid, clusterCompliance.getClusterStatus());
            if (ClusterCompliance.Status.COMPLIANT.equals(clusterCompliance.getClusterStatus())) {
                return true;
            }
            return false;
        } else {
            log.error("Failed to check VCP compliance for cluster {}", clusterMoid);
            throw new Exception(VcenterTaskHelper.getErrorMessagesFromFailedTask(clusterInfo));
        }
    }

    /**
     * Passes a null sub-cluster map, which selects the single-profile config builder.
     */
    public String configureVCPCluster(RemoteEndpoint vcRemote, String clusterMoid, String tnpPath) throws Exception {
        return configureVCPCluster(vcRemote, clusterMoid, tnpPath, null);
    }

    /**
     * Returns the id of the draft that was applied. The map's outer key is a sub-cluster id and
     * its inner map goes from sub TNP name to VDS name; a null map attaches only the policy path.
     * Any failure is logged with the cluster and rethrown unchanged.
     */
    public String configureVCPCluster(RemoteEndpoint vcRemote, String clusterMoid, String tnpPath,
                                      Map<String, Map<String, String>> subClusterIdsToVdsNameBySubTnpName) throws Exception {
        log.info("Configuring the TNP for cluster {}", clusterMoid);
        Validate.notNull(vcRemote, "VC endpoint cannot be null.");
        ApiClient vapiClient = vapiClientFactory.createJsonRpcClient(vcRemote.getAddress(), vcRemote.getUsername(), vcRemote.getPassword());

        try {
            // Runs before any draft call, so an empty cluster fails before a draft is deleted or
            // imported.
            String hostMoid = getFirstHostMoid(vcRemote, clusterMoid);
            Drafts drafts = (Drafts) vapiClient.createStub(Drafts.class);
            String draftId = importDraftFromHost(drafts, clusterMoid, hostMoid, vapiClient, vcRemote.getUsername());
            // Reads the imported draft back to get both its JSON config and its revision for the
            // update.
            DraftsTypes.Info draftInfo = VcenterVapiHelper.invoke((Invocable) drafts.get(clusterMoid, draftId));
            final String updatedConfig;
            if (subClusterIdsToVdsNameBySubTnpName == null) {
                updatedConfig = buildUpdatedConfig(draftInfo.getConfig(), tnpPath);
            } else {
                updatedConfig = buildUpdatedConfig(draftInfo.getConfig(), tnpPath, subClusterIdsToVdsNameBySubTnpName);
            }

            // Passing the revision read above ties the update to the draft as it was fetched.
            updateDraft(drafts, clusterMoid, draftId, updatedConfig, draftInfo.getMetadata().getRevision());
            runPrecheckAndApplyDraft(drafts, clusterMoid, draftId, vapiClient);
            return draftId;
        } catch (Exception e) {
            log.error("Failed to configure VCP for cluster {}", clusterMoid, e);
            throw e;
        }
    }
    /**
     * Same import and apply path as configuration but the imported draft is not edited, so the
     * host's own configuration becomes the desired state; runPrecheckAndApplyDraft then applies it
     * or, with no changes, re-applies the cluster configuration.
     */
    public String remediateVCPCluster(RemoteEndpoint vcRemote, String clusterMoid) throws Exception {
        log.info("Remediating the VCP for this cluster {}", clusterMoid);
        Validate.notNull(vcRemote, "vcEndpoint address cannot be null.", new Object[0]);
        ApiClient vapiClient = this.vapiClientFactory.createJsonRpcClient(vcRemote.getAddress(), vcRemote.getUsername(), vcRemote.getPassword());
        log.info("Initialized VAPI client for VC: {}", vcRemote.getAddress());

        try {
            String hostMoid = getFirstHostMoid(vcRemote, clusterMoid);
            Drafts drafts = (Drafts)vapiClient.createStub(Drafts.class);
            String draftId = importDraftFromHost(drafts, clusterMoid, hostMoid, vapiClient,vcRemote.getUsername());
            runPrecheckAndApplyDraft(drafts, clusterMoid, draftId, vapiClient);
            return draftId;
        } catch (Exception e) {
            log.error("Failed to create or apply VCP draft for this cluster {}.", clusterMoid, e);
            throw e;
        }
    }

    /**
     * Takes the first MoID in the order the manager returns them. A null or empty list raises
     * IllegalStateException, which the outer catch then wraps with every other failure into a
     * RuntimeException.
     */
    private String getFirstHostMoid(RemoteEndpoint vcRemote, String clusterMoid) {
        try {
            try (VcManagerBase vc = vcManagerFactory.createVcManager(vcRemote)) {
                List<String> hostMoids = vc.getHostMoidsForCluster(clusterMoid);
                if (hostMoids == null || hostMoids.isEmpty()) {
                    String message = String.format("No hosts found in cluster MoID: %s", clusterMoid);
                    log.error(message);
                    throw new IllegalStateException(message);
                }
                String hostMoid = hostMoids.get(0);
                log.info("Collected host MoID: {}", hostMoid);
                return hostMoid;
            }
        } catch (Exception e) {
            log.error("Failed to collect host MoIDs for this cluster {}", clusterMoid, e);
            throw new RuntimeException("Error while retrieving host MoIDs", e);
        }
    }

    /**
     * Looks only at drafts whose owner equals the username ignoring case; a null owner never
     * matches, and a null username throws NullPointerException. No match returns quietly, exactly
     * one is deleted, and two or more raise IllegalStateException without deleting any.
     */
    private void deleteActiveDraft(String clusterMoid, Drafts drafts,String username) {
        Map<String, DraftsTypes.Metadata> draftIdToMetadata =
                VcenterVapiHelper.invoke((Invocable) drafts.list(clusterMoid));

        // Only drafts owned by the given user are considered
        List<String> draftIds = draftIdToMetadata.entrySet().stream()
                .filter(entry -> username.equalsIgnoreCase(entry.getValue().getOwner()))
                .map(Map.Entry::getKey).toList();

        if (draftIds.isEmpty()) {
            log.info("No drafts found for this cluster {} ", clusterMoid);
            return;
        }

        if (draftIds.size() > 1) {
            throw new IllegalStateException(
                    "Multiple drafts found for user: " + username + ", found: " + draftIds);
        }

        String draftId = draftIds.get(0);
        log.info("Deleting the active draft {} for this cluster {}",draftId,clusterMoid);
        VcenterVapiHelper.invoke((Invocable) drafts.delete(clusterMoid, draftId));
    }

    /**
     * Clears the caller's existing draft before importing, then waits for the import task. On
     * success it returns the new draft id from the task result; otherwise it throws an Exception
     * naming the cluster but not the task's error messages.
     */
    private String importDraftFromHost(Drafts drafts, String clusterMoid, String hostMoid,
                                       ApiClient vapiClient,String username) throws Exception {
        this.deleteActiveDraft(clusterMoid, drafts, username);
        Task<DraftImportResult> task =
                VcenterVapiHelper.invoke((Invocable)drafts.importFromHost(clusterMoid, DRAFT_NAME, hostMoid));
        Info taskInfo =
                VcenterTaskHelper.monitorTask(vapiClient, task.getTaskId(), this.IMPORT_DRAFT_FROM_HOST_TIMEOUT);
        if (Status.SUCCEEDED.equals(taskInfo.getStatus())) {
            DraftImportResult result =
                    VcenterTaskHelper.typeConvertFromTaskId(taskInfo,
                            DraftImportResult.class);
            log.info("Imported draft ID: {} for this cluster {}", result.getDraft(), clusterMoid);
            return result.getDraft();
        } else {
            log.error("Import draft from host is failed for this cluster {}", clusterMoid);
            throw new Exception("Import draft from host is failed for this cluster " + clusterMoid);
        }
    }

    /**
     * Expects the draft JSON to be an object with a profile member. For tnpPath "/infra/tnp-1" the
     * result gains profile.nsx.fabric.transport_node_profile =
     * {"policy_path":"/infra/tnp-1","enable_nsx_on_dvpg":true}.
     */
    private String buildUpdatedConfig(String baseConfig, String tnpPath) {
        JsonObject vcp = JsonParser.parseString(baseConfig).getAsJsonObject();
        JsonObject profile = vcp.getAsJsonObject(PROFILE);
        JsonObject tnp = new JsonObject();
        tnp.addProperty(POLICY_PATH, tnpPath);
        tnp.addProperty(ENABLE_NSX_ON_DVPG, true);
        return getVcp(vcp, profile, tnp);
    }

    // Sets the NSX transport node profile and makes sure the DVFilter firewall rule set
    // and the syslog max message length are present in the ESX profile.
    private String getVcp(JsonObject vcp, JsonObject profile, JsonObject tnp) {
        JsonObject fabric = new JsonObject();
        fabric.add(TRANSPORT_NODE_PROFILE, tnp);
        JsonObject nsx = new JsonObject();
        nsx.add(FABRIC, fabric);
        // add replaces any existing nsx member whole, so other nsx content in the imported draft
        // is dropped.
        profile.add(NSX, nsx);
        // Requires profile.esx.network to exist; if esx or network is missing, getAsJsonObject
        // yields null and the next access throws NullPointerException.
        JsonObject network = profile.getAsJsonObject(ESX).getAsJsonObject(NETWORK);
        // A new array is attached to network only in the branch below that appends DVFilter.
        JsonArray fwArray = network.has(FIREWALL_RULE_SETS)
                ? network.getAsJsonArray(FIREWALL_RULE_SETS) : new JsonArray();
        // Only the first DVFilter match is enabled because the loop breaks on it.
        boolean dvfilterEnabled = false;
        for (JsonElement element : fwArray) {
            JsonObject rule = element.getAsJsonObject();
            // The has() check skips rules without a name instead of throwing; an existing DVFilter
            // rule set is enabled in place.
            if (rule.has(NAME) && DVFILTER.equalsIgnoreCase(rule.get(NAME).getAsString())) {
                rule.addProperty(ENABLED, true);
                dvfilterEnabled = true;
                break;
            }
        }
        // Reached when no rule set named DVFilter exists, including an empty or absent array; a
        // new enabled DVFilter entry is appended.
        if (!dvfilterEnabled) {
            JsonObject fwRuleSet = new JsonObject();
            fwRuleSet.addProperty(NAME, DVFILTER);
            fwRuleSet.addProperty(ENABLED, true);
            fwArray.add(fwRuleSet);
            network.add(FIREWALL_RULE_SETS, fwArray);
        }
        // Missing syslog or global_settings objects are created here but stay detached unless the
        // max length has to be added.
        JsonObject esx = profile.getAsJsonObject(ESX);
        JsonObject syslog = esx.has(SYSLOG) ? esx.getAsJsonObject(SYSLOG) : new JsonObject();
        JsonObject globalSettings = syslog.has(GLOBAL_SETTINGS) ?
                syslog.getAsJsonObject(GLOBAL_SETTINGS) : new JsonObject();
        // Example: a draft with remote_host_max_msg_len 8192 keeps 8192; a draft without it gets
        // DEFAULT_SYSLOG_MSG_LENGTH, 4096 by default.
        if (!globalSettings.has(REMOTE_HOST_MAX_MSG_LEN)) {
            globalSettings.addProperty(REMOTE_HOST_MAX_MSG_LEN, DEFAULT_SYSLOG_MSG_LENGTH);
            // Re-adding attaches freshly created objects; for objects that already existed, add
            // only puts the same instance back.
            syslog.add(GLOBAL_SETTINGS, globalSettings);
            esx.add(SYSLOG, syslog);
        }
        // The edited tree is serialized whole, so every other member of the imported draft is
        // carried over unchanged.
        return vcp.toString();
    }

    /**
     * Same as the single-profile builder plus a sub_clusters array. Example: {"sc-1": {"sub-a":
     * "vds-1"}} yields sub_clusters
     * [{"sub_cluster_id":"sc-1","host_switch_config_source":[{"sub_config_name":"sub-a","vds_name":"vds-1"}]}].
     * An empty map gives an empty array.
     */
    private String buildUpdatedConfig(String baseConfig, String tnpPath,
                                      Map<String, Map<String, String>> subClusterIdsToVdsNameBySubTnpName) {
        JsonObject vcp = JsonParser.parseString(baseConfig).getAsJsonObject();
        JsonObject profile = vcp.getAsJsonObject(PROFILE);
        JsonArray  subClusters = new JsonArray();
        // Array order follows the iteration order of the given maps.
        subClusterIdsToVdsNameBySubTnpName.forEach((subClusterId, mapping) -> {
            JsonObject subCluster = new JsonObject();
            subCluster.addProperty(SUB_CLUSTER_ID, subClusterId);
            JsonArray sources = new JsonArray();

            mapping.forEach((subTnp, vdsName) -> {
                JsonObject src = new JsonObject();
                src.addProperty(SUB_CONFIG_NAME, subTnp);
                src.addProperty(VDS_NAME, vdsName);
                sources.add(src);
            });

            subCluster.add(HOST_SWITCH_CONFIG_SOURCE, sources);
            subClusters.add(subCluster);
        });
        JsonObject tnp = new JsonObject();
        tnp.addProperty(POLICY_PATH, tnpPath);
        tnp.addProperty(ENABLE_NSX_ON_DVPG, true);
        tnp.add(SUB_CLUSTERS, subClusters);
        return getVcp(vcp, profile, tnp);
    }

    /**
     * Sends the whole rewritten config, with the expected revision, in one update call.
     */
    private void updateDraft(Drafts drafts, String clusterMoid, String draftId, String updatedConfig,
                             long revision) throws Exception {
        DraftsTypes.UpdateSpec updateSpec = new DraftsTypes.UpdateSpec();
        updateSpec.setConfig(updatedConfig);
        updateSpec.setExpectedRevision(revision);
        VcenterVapiHelper.invoke((Invocable) drafts.update(clusterMoid, draftId, updateSpec));
        // Logs the full update spec, including the config, only at debug level.
        log.debug("Updated draft {} with configuration {} for this cluster {}",
                new Object[]{
                        draftId,
                        updateSpec,
                        clusterMoid});
    }

    /**
     * Compliance is only logged here: a non-compliant cluster still goes on to precheck and apply.
     * A failed precheck throws with its task errors and nothing is applied.
     */
    private void runPrecheckAndApplyDraft(Drafts drafts, String clusterMoid, String draftId,
                                          ApiClient vapiClient) throws Exception {

        boolean isCompliant = checkCompliance(vapiClient, clusterMoid);
        if (!isCompliant) {
            log.warn("Cluster {} is out of compliance", clusterMoid);
        }
        Task<ClusterPrecheckResult> precheck = VcenterVapiHelper
                .invoke((Invocable) drafts.precheck(clusterMoid, draftId));
        Info preCheckTask = VcenterTaskHelper
                .monitorTask(vapiClient, precheck.getTaskId(), PRECHECK_TIMEOUT);

        // Placeholder; each branch below replaces it with the monitored apply task before its
        // status is read.
        Info applyTask = new Info();

        if (Status.SUCCEEDED.equals(preCheckTask.getStatus())) {
            // A null result, or one with empty adds, sets and deletes, counts as no changes and
            // leads to the configuration apply branch.
            DraftsTypes.ChangesResult result = VcenterVapiHelper.invoke((Invocable) drafts.showChanges(clusterMoid, draftId));
            // Apply the draft only if it has changes, otherwise remediate the current configuration
            if (result != null && (!CollectionUtils.isEmpty(result.getAdds()) || !CollectionUtils.isEmpty(result.getSets()) || !CollectionUtils.isEmpty(result.getDeletes()))) {
                log.info("Applying the draft {} for this cluster {}", draftId, clusterMoid);
                DraftsTypes.ApplyResult applyResult = VcenterVapiHelper.invoke((Invocable) drafts.apply(clusterMoid, draftId));
                applyTask = VcenterTaskHelper.monitorTask(vapiClient, applyResult.getApplyTask(), APPLY_DRAFT_TIMEOUT);
            } else {
                log.info("Remediating the VCP cluster {}", clusterMoid);
                Configuration configuration = (Configuration) vapiClient.createStub(Configuration.class);
                // An ApplySpec with no fields set is sent as the apply request.
                ConfigurationTypes.ApplySpec applySpec = new ConfigurationTypes.ApplySpec();
                Task<ConfigurationTypes.ApplyResult> applyResult = VcenterVapiHelper.invoke((Invocable) configuration.apply(clusterMoid, applySpec));
                applyTask = VcenterTaskHelper.monitorTask(vapiClient, applyResult.getTaskId(), APPLY_DRAFT_TIMEOUT);
            }
            // Either apply path must end in SUCCEEDED; any other status throws with that task's
            // error messages.
            if (!Status.SUCCEEDED.equals(applyTask.getStatus())) {
                throw new Exception(VcenterTaskHelper.getErrorMessagesFromFailedTask(applyTask));
            }
            log.info("Remediated or Draft applied successfully for this cluster {}.", clusterMoid);
        } else {
            throw new Exception(VcenterTaskHelper.getErrorMessagesFromFailedTask(preCheckTask));
        }
    }

    /**
     * Asks the solutions API for the key-based configuration of the NSX transport node profile key
     * and deserializes its cluster value. Blank cluster or null endpoint throw
     * IllegalArgumentException before the try; every later failure is wrapped in a
     * RuntimeException.
     */
    public TransportNodeProfile getTNPDesiredConfiguration(String clusterMor, RemoteEndpoint vcRemote) {
        if (StringUtils.isBlank(clusterMor)) {
            throw new IllegalArgumentException("Cluster MOR cannot be null or empty");
        }
        if (vcRemote == null) {
            throw new IllegalArgumentException("vCenter remote endpoint cannot be null");
        }
        if (StringUtils.isBlank(NSX_TRANSPORT_NODE_PROFILE_KEY)) {
            throw new IllegalArgumentException("Component group key cannot be null or empty");
        }
        try {
            log.debug("Getting desired configuration for cluster: {}, component: {}",
                    clusterMor, NSX_TRANSPORT_NODE_PROFILE_KEY);
            ApiClient vapiClient = this.vapiClientFactory.createJsonRpcClient(
                    vcRemote.getAddress(),
                    vcRemote.getUsername(),
                    vcRemote.getPassword()
            );
            SolutionsInternal solutionsInternalApi = (SolutionsInternal) vapiClient.createStub(SolutionsInternal.class);
            SolutionsInternalTypes.GetSpec component = new SolutionsInternalTypes.GetSpec();
            component.setFormat(SolutionsInternalTypes.ConfigurationFormat.KEY_BASED);
            component.setIds(Arrays.asList(NSX_TRANSPORT_NODE_PROFILE_KEY));
            SolutionsInternalTypes.Info info = VcenterVapiHelper.invoke((Invocable) solutionsInternalApi.getDesiredConfiguration(clusterMor,
                    component));
            // A null info or empty configurations map means the component has no desired
            // configuration.
            if (info == null || MapUtils.isEmpty(info.getConfigurations())) {
                throw new IllegalStateException("No configuration found for component: " + NSX_TRANSPORT_NODE_PROFILE_KEY);
            }
            // If the map holds other keys but not this one, get returns null and the chained call
            // throws NullPointerException, which the catch below wraps.
            SolutionsInternalTypes.KeyConfiguration clusterConfigurationString =
                    info.getConfigurations().get(NSX_TRANSPORT_NODE_PROFILE_KEY)
                            .getClusterConfiguration();

            // A missing cluster configuration or a blank object value is treated as empty.
            if (clusterConfigurationString == null ||
                    StringUtils.isBlank(clusterConfigurationString.getObjectValue())) {
                throw new IllegalStateException("Empty configuration found for component: " +
                        NSX_TRANSPORT_NODE_PROFILE_KEY);
            }
            TransportNodeProfile solutionConfigObject =
                    typeConvertFromSolutionConfig(clusterConfigurationString.getObjectValue());
            log.info("Successfully retrieved desired configuration for cluster {} and component {}",
                    clusterMor, NSX_TRANSPORT_NODE_PROFILE_KEY);
            return solutionConfigObject;
        } catch (Exception e) {
            // Also catches the IllegalStateExceptions thrown above, so callers see them only as
            // the cause of the RuntimeException.
            log.error("Failed to get desired configuration for cluster {} and component {}: {}",
                    clusterMor, NSX_TRANSPORT_NODE_PROFILE_KEY, e.getMessage(), e);
            throw new RuntimeException("Failed to get desired configuration", e);
        }
    }

    /**
     * Static so it can be used without the bean; it relies only on the shared mapper. Blank input
     * throws IllegalArgumentException outside the try, while parse failures and a null result are
     * wrapped in RuntimeException.
     */
    public static TransportNodeProfile typeConvertFromSolutionConfig(String solutionConfig) {
        if (StringUtils.isBlank(solutionConfig)) {
            throw new IllegalArgumentException("Solution config cannot be null or empty");
        }
        try {
            log.debug("Converting solution config to TransportNodeProfile, config length: {}", solutionConfig.length());
            TransportNodeProfile result = JSON_OBJECT_MAPPER.readValue(solutionConfig, TransportNodeProfile.class);
            // readValue returns null when the input is the JSON literal null, which this rejects.
            if (result == null) {
                throw new IllegalStateException("Deserialization resulted in null");
            }
            log.debug("Successfully converted solution config to TransportNodeProfile");
            return result;
        } catch (Exception e) {
            log.error("Failed to convert JSON solution config to TransportNodeProfile: {}", e.getMessage());
            // The raw JSON is logged only at debug, after the error message is logged.
            log.debug("Problematic JSON config: {}", solutionConfig);
            throw new RuntimeException("Failed to convert JSON to TransportNodeProfile", e);
        }
    }
}
