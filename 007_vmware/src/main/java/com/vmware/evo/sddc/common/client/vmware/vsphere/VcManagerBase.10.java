package com.vmware.evo.sddc.common.client.vmware.vsphere;
import static com.vmware.evo.sddc.common.core.error.CoreErrorCodes.VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;
import static java.lang.String.format;

import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.DesiredSoftwareSpec;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.stream.Stream;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private final String hostName;

    private volatile VsphereClient client;

    /**
     * Creates a new cluster under the specified data center, using the specified cluster name. is the provided cluster name has already
     * existing, this method does not create any cluster. If baseImageVersion is present, the method will use the specified ESXi base image
     * version to configure the cluster's Desired Software Spec, otherwise it won't configure the cluster Desired Software Spec.
     *
     * @param datacenterMoid The data center MOID.
     * @param clusterName    The cluster name.
     * @param baseImageVersion   ESXi base image version e.g. 6.7.0-8169922
     * @return The new vCenter Managed Object ID.
     * @throws IllegalArgumentException The provided datacenter does not exist in vCenter.
     * @throws VsphereOperationException The cluster creation failed.
     */
    public String createCluster(final String datacenterMoid, final String clusterName, final String baseImageVersion)
            throws IllegalArgumentException, VsphereOperationException {
        String typeName = ClusterComputeResource.class.getSimpleName();
        Optional<ManagedObjectReference> clusterMor;
        try (Stream<ManagedObjectReference> clusterMors = InventoryService.getInstance().streamMobByTypeAndName(client.getPropertyCollector(),
                client.getContainerView(typeName), typeName, clusterName)) {
            // Only the first match is used, so an existing cluster with this name anywhere under
            // the container view is returned as-is, even if it sits in another datacenter than
            // datacenterMoid.
            clusterMor = clusterMors.findFirst();
        }
        if (clusterMor.isPresent()) {
            log.warn("Cluster {} (MOR:{}) has already existed in vCenter {}, skipping creating a new one", clusterName, clusterMor.get().getValue(),
                    hostName);
            // Idempotent path: the MOID of the existing cluster is returned and none of the HA,
            // DRS, DPM or base image settings below are applied to it.
            return clusterMor.get().getValue();
        }

        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        if (datacenter == null) {
            // format is given only the MOID as its template, so the exception message is just the
            // MOID text.
            throw new IllegalArgumentException(format(datacenterMoid));
        }

        // The 10% CPU and memory failover reservation is stored with the policy even though HA and
        // admission control are disabled below, so it only takes effect if they are enabled later
        // without a new policy.
        FailoverResourcesAdmissionControlPolicy admissionControlPolicy = new FailoverResourcesAdmissionControlPolicy();
        admissionControlPolicy.setCpuFailoverResourcesPercent(10);
        admissionControlPolicy.setMemoryFailoverResourcesPercent(10);

        DasConfigInfo dasConfigInfo = new DasConfigInfo();
        dasConfigInfo.setEnabled(FALSE);
        dasConfigInfo.setAdmissionControlEnabled(FALSE);
        dasConfigInfo.setAdmissionControlPolicy(admissionControlPolicy);
        DpmConfigInfo dpmConfigInfo = new DpmConfigInfo();
        dpmConfigInfo.setEnabled(FALSE);
        DrsConfigInfo drsConfigInfo = new DrsConfigInfo();
        drsConfigInfo.setEnabled(FALSE);
        // DRS starts disabled in manual mode, with migration threshold 5 and per-VM overrides
        // allowed; enabling DRS later through enableClusterDrs replaces these with the spec from
        // getClusterDrsSettingsConfigSpec.
        drsConfigInfo.setDefaultVmBehavior(DrsConfigInfo.DrsBehavior.manual);
        drsConfigInfo.setVmotionRate(5);
        drsConfigInfo.setEnableVmBehaviorOverrides(TRUE);

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setDasConfig(dasConfigInfo);
        configSpecEx.setDpmConfig(dpmConfigInfo);
        configSpecEx.setDrsConfig(drsConfigInfo);

        // A null, empty or whitespace-only version leaves the Desired Software Spec unset, so the
        // cluster is created without an attached base image.
        if (StringUtils.isNotBlank(baseImageVersion)) {
            log.info("Setting Desired Software Base Image version to {}", baseImageVersion);
            DesiredSoftwareSpec desiredSoftwareSpec = new DesiredSoftwareSpec();
            DesiredSoftwareSpec.BaseImageSpec baseImageSpec = new DesiredSoftwareSpec.BaseImageSpec();
            baseImageSpec.setVersion(baseImageVersion);
            desiredSoftwareSpec.setBaseImageSpec(baseImageSpec);
            configSpecEx.setDesiredSoftwareSpec(desiredSoftwareSpec);
        }

        Future<ManagedObjectReference> future = new ClientFutureImpl<>();
        ManagedObjectReference hostFolderMor = datacenter.getHostFolder();
        Folder hostFolder = createStub(Folder.class, hostFolderMor);

        log.info("Creating vCenter cluster {}", clusterName);
        try {
            hostFolder.createClusterEx(clusterName, configSpecEx, future);
            // Blocks until vCenter finishes the create call; a failure there surfaces as
            // ExecutionException and is rethrown as VsphereOperationException.
            ManagedObjectReference newClusterMor = future.get();
            log.info("vCenter cluster {} (MOR:{}) is created successfully under data center {}", clusterName, newClusterMor.getValue(), datacenterMoid);
            return newClusterMor.getValue();
        } catch (InterruptedException | ExecutionException ex) {
            log.error(ex.getMessage(), ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * Creates a new cluster under the specified data center, using the specified cluster name. is the provided cluster name has already
     * existing, this method does not create any cluster. If DesiredSoftwareSpec is present, the cluster wiil be created by attaching
     * DesiredSoftwareSpec to configSpecEx of the cluster, it would help the later cluster iamge configuration operation.
     * <p>
     * For enabling cluster's life cycle management, the cluster must be initially configured to manage an installed software, and it is
     * done by attaching the desired software specification when the cluster is first created or by remediating the cluster.
     *
     * @param datacenterMoid    The data center MOID.
     * @param clusterName       The cluster name.
     * @param desiredSoftwareSpec The desired software specification to attach to the cluster.
     * @return The new vCenter Managed Object ID.
     * @throws IllegalArgumentException  The provided datacenter does not exist in vCenter.
     * @throws VsphereOperationException The cluster creation failed.
     */
    public String createClusterUsingDesiredSoftwareSpec(final String datacenterMoid, final String clusterName,
                                                        final DesiredSoftwareSpec desiredSoftwareSpec)
            throws IllegalArgumentException, VsphereOperationException {
        String typeName = ClusterComputeResource.class.getSimpleName();
        Optional<ManagedObjectReference> clusterMor;
        try (Stream<ManagedObjectReference> clusterMors = InventoryService.getInstance().streamMobByTypeAndName(client.getPropertyCollector(),
                client.getContainerView(typeName), typeName, clusterName)) {
            clusterMor = clusterMors.findFirst();
        }
        // Same idempotent lookup as createCluster: an existing cluster with this name is returned
        // unchanged, and the passed desiredSoftwareSpec is not attached to it.
        if (clusterMor.isPresent()) {
            log.warn("Cluster {} (MOR:{}) has already existed in vCenter {}, skipping creating a new one", clusterName, clusterMor.get().getValue(),
                    hostName);
            return clusterMor.get().getValue();
        }

        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        if (datacenter == null) {
            throw new IllegalArgumentException(format(datacenterMoid));
        }

        FailoverResourcesAdmissionControlPolicy admissionControlPolicy = new FailoverResourcesAdmissionControlPolicy();
        admissionControlPolicy.setCpuFailoverResourcesPercent(10);
        admissionControlPolicy.setMemoryFailoverResourcesPercent(10);

        DasConfigInfo dasConfigInfo = new DasConfigInfo();
        dasConfigInfo.setEnabled(FALSE);
        dasConfigInfo.setAdmissionControlEnabled(FALSE);
        dasConfigInfo.setAdmissionControlPolicy(admissionControlPolicy);
        DpmConfigInfo dpmConfigInfo = new DpmConfigInfo();
        dpmConfigInfo.setEnabled(FALSE);
        DrsConfigInfo drsConfigInfo = new DrsConfigInfo();
        drsConfigInfo.setEnabled(FALSE);
        drsConfigInfo.setDefaultVmBehavior(DrsConfigInfo.DrsBehavior.manual);
        drsConfigInfo.setVmotionRate(5);
        drsConfigInfo.setEnableVmBehaviorOverrides(TRUE);

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setDasConfig(dasConfigInfo);
        configSpecEx.setDpmConfig(dpmConfigInfo);
        configSpecEx.setDrsConfig(drsConfigInfo);

        // A null spec creates the cluster without software management settings; per the method
        // comment, attaching the spec at creation is what allows later image configuration.
        if (desiredSoftwareSpec != null) {
            configSpecEx.setDesiredSoftwareSpec(desiredSoftwareSpec);
        }

        Future<ManagedObjectReference> future = new ClientFutureImpl<>();
        ManagedObjectReference hostFolderMor = datacenter.getHostFolder();
        Folder hostFolder = createStub(Folder.class, hostFolderMor);

        log.info("Creating vCenter cluster {}", clusterName);
        try {
            hostFolder.createClusterEx(clusterName, configSpecEx, future);
            ManagedObjectReference newClusterMor = future.get();
            log.info("vCenter cluster {} (MOR:{}) is created successfully under data center {}", clusterName, newClusterMor.getValue(), datacenterMoid);
            return newClusterMor.getValue();
        } catch (InterruptedException | ExecutionException ex) {
            log.error(ex.getMessage(), ex);
            throw new VsphereOperationException(ex);
        }
    }

    /**
     * disableVsan is ignored; this always delegates with a null base image version, so no Desired
     * Software Spec is set.
     */
    public String createCluster(final String datacenterMoid, final String clusterName, final boolean disableVsan)
            throws IllegalArgumentException, VsphereOperationException {
        return createCluster(datacenterMoid, clusterName, null);
    }

    /**
     * Enable Cluster DRS feature to the given cluster, by using given DRS Mode
     *
     * @param clusterName the cluster name
     * @throws VsphereOperationException
     */
    public void enableClusterDrs(@NonNull final String clusterName, final DrsConfigInfo.DrsBehavior drsMode) throws VsphereOperationException {
        // The @NonNull check rejects null before this line, so this only catches empty or
        // whitespace-only names.
        if (StringUtils.isBlank(clusterName)) {
            throw new InvalidInputException(
                    VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(clusterName + " cannot be blank"));
        }

        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        enableClusterDrs(cluster, drsMode);
    }

    /**
     * Enable Cluster DRS feature to the given cluster, by using given DRS Mode
     *
     * @param clusterMoid the cluster MOID
     * @throws VsphereOperationException
     */
    public void enableClusterDrsByMoid(@NonNull final String clusterMoid, final DrsConfigInfo.DrsBehavior drsMode)
            throws VsphereOperationException {
        if (StringUtils.isBlank(clusterMoid)) {
            throw new InvalidInputException(
                    VCF_ERRORS_GENERIC_INPUT_PARAM_ERROR.withArgs(clusterMoid + " cannot be blank"));
        }

        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        enableClusterDrs(cluster, drsMode);
    }

    private void enableClusterDrs(@NonNull final ClusterComputeResource cluster, final DrsConfigInfo.DrsBehavior drsMode)
            throws VsphereOperationException {
        log.info("Enabling DRS feature on vCenter cluster {}.", cluster.getName());
        // The boolean true makes reconfigureEx modify the existing configuration, so only the DRS
        // settings in the spec change and other cluster settings keep their values.
        ManagedObjectReference taskRef = cluster.reconfigureEx(getClusterDrsSettingsConfigSpec(drsMode), true);
        waitForTask(taskRef);
        // This is logged after waitForTask returns, so it marks completion rather than the start
        // of the wait.
        log.info("Waiting for enabling DRS feature on vCenter cluster {} to complete.", cluster.getName());
    }

    /**
     * Updates default DRS behavior for virtual machines to given drs mode.
     *
     * @param clusterName The cluster name.
     * @param drsMode     The DRS mode.
     */
    public void updateDrsBehaviorForCluster(final String clusterName, final String drsMode) {
        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster Name cannot be empty");
        Assert.isTrue(StringUtils.isNotBlank(drsMode), "DRS Mode cannot be empty");
        log.debug("Update cluster-wide default DRS behavior for virtual machines to {} for cluster {}", drsMode, clusterName);

        // Check if default drsMode is same as current drsMode, if yes, dont reconfigure cluster again
        if (getDefaultDrsModeForCluster(clusterName).equalsIgnoreCase(drsMode)) {
            log.debug("Default DRS behavior for cluster {} already set to {}", clusterName, drsMode);
            return;
        }

        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        DrsConfigInfo drsConfigInfo = new DrsConfigInfo();
        // Only the default VM behavior is set; the modify flag on reconfigureEx leaves DRS enabled
        // state and other settings as they are.
        drsConfigInfo.setDefaultVmBehavior(DrsConfigInfo.DrsBehavior.valueOf(drsMode));

        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        configSpecEx.setDrsConfig(drsConfigInfo);

        log.debug("Reconfiguring cluster with name {} with spec {}", clusterName, GsonUtil.toJson(configSpecEx));
        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        waitForTask(taskRef);
    }

    /**
     * Returns the cluster-wide default DRS behavior for virtual machines.
     *
     * @param clusterName The cluster name.
     * @return The DRS mode for cluster-wide virtual machines.
     */
    public String getDefaultDrsModeForCluster(final String clusterName) {
        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster Name cannot be empty");
        ClusterComputeResource cluster = getClusterComputeResource(clusterName);

        // Shows a missing cluster arriving as null; the message is passed unformatted, so the
        // literal {} placeholder stays in the exception text.
        if (cluster == null) {
            log.error("Cluster with name {} not found", clusterName);
            throw new VsphereOperationException("Cluster with name {} not found");
        }

        DrsConfigInfo drsConfigInfo = getDrsConfigInfo(cluster);
        DrsConfigInfo.DrsBehavior defaultDrsBehavior = drsConfigInfo.getDefaultVmBehavior();
        // A configured DRS section without a default behavior is treated as an error, not as a
        // default mode.
        if (defaultDrsBehavior == null) {
            log.error("Failed to fetch default DRS behavior information for cluster {}", clusterName);
            throw new VsphereException("Failed to fetch default DRS behavior information for cluster : " + clusterName);
        }

        log.debug("Default DRS behavior for cluster {} is set to {}", clusterName, defaultDrsBehavior);
        return defaultDrsBehavior.toString();
    }

    /**
     * Disable HA feature to the given cluster
     *
     * @param clusterSourceId cluster Source Id
     */
    public void disableClusterHaFeature(final String clusterSourceId) {
        disableClusterHaFeature(getClusterByMoid(clusterSourceId));
    }

    /**
     * Disable HA feature to the given cluster
     *
     * @param cluster the cluster
     * @throws IllegalArgumentException  Illegal argument, missing data.
     * @throws VsphereOperationException General query error.
     */
    public void disableClusterHaFeature(final ClusterComputeResource cluster)
            throws IllegalArgumentException, VsphereOperationException {
        String clusterName = cluster.getName();
        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        log.info("Disable HA feature on cluster {}", clusterName);

        FailoverResourcesAdmissionControlPolicy admissionControlPolicy = new FailoverResourcesAdmissionControlPolicy();
        admissionControlPolicy.setCpuFailoverResourcesPercent(10);
        admissionControlPolicy.setMemoryFailoverResourcesPercent(10);

        DasConfigInfo dasConfigInfo = new DasConfigInfo();
        dasConfigInfo.setEnabled(FALSE);
        dasConfigInfo.setAdmissionControlEnabled(FALSE);
        dasConfigInfo.setAdmissionControlPolicy(admissionControlPolicy);
        // das.ignoreRedundantNetWarning is set to true and das.ignoreInsufficientHbDatastore to
        // false while HA is turned off.
        dasConfigInfo.setOption(new OptionValue[]{
                new OptionValue("das.ignoreRedundantNetWarning", Boolean.TRUE.toString()),
                new OptionValue("das.ignoreInsufficientHbDatastore", FALSE.toString())
        });

        configSpecEx.setDasConfig(dasConfigInfo);

        // Modify mode: only the HA section is replaced, and DRS and other cluster settings stay as
        // they are.
        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpecEx, true);
        waitForTask(taskRef);
        log.info("HA feature on cluster {} is disabled", clusterName);
    }

    /**
     * Get HA settings {@link DasConfigInfo} for the given cluster
     *
     * @param cluster cluster
     * @throws IllegalArgumentException  Illegal argument, missing data.
     * @throws VsphereOperationException General query error.
     */
    public DasConfigInfo getClusterDasConfig(final ClusterComputeResource cluster)
            throws IllegalArgumentException, VsphereOperationException {
        String clusterName = cluster.getName();
        log.trace("Retrieving DA settings for cluster  {}", clusterName);
        return cluster.getConfiguration().getDasConfig();
    }

    public boolean isFTComplianceOptionInDasConfig(final ClusterComputeResource cluster)
            throws IllegalArgumentException, VsphereOperationException {
        DasConfigInfo clusterDasConfig = getClusterDasConfig(cluster);
        // A missing HA config or an empty option list both count as "option not present", so this
        // returns false instead of throwing.
        if (clusterDasConfig != null && clusterDasConfig.getOption() != null) {
            return Arrays.stream(clusterDasConfig.getOption())
                    .anyMatch(o -> "das.includeFTcomplianceChecks".equals(o.getKey()));
        } else {
            log.warn("getClusterDasConfig returned unexpected null result.");
            return false;
        }
    }

    /**
     * Find cluster with specified cluster name.
     *
     * @param clusterName the cluster name
     * @return ClusterComputeResource
     */
    public ClusterComputeResource getClusterComputeResource(final String clusterName) {
        String clusterType = ClusterComputeResource.class.getSimpleName();
        ManagedObjectReference clusterMor =
                InventoryService.getInstance().getUniqueByName(
                        client.getPropertyCollector(),
                        client.getContainerView(clusterType),
                        clusterType, clusterName);
        // getUniqueByName decides how several clusters with the same name are handled; the
        // returned reference is turned into a stub with no null check here.
        return client.createStub(ClusterComputeResource.class, clusterMor);
    }

    public boolean isDrsEnabledOnClusterByMoid(final String clusterMoid) {
        return isDrsEnabledOnClusterByMoid(clusterMoid, null);
    }

    public boolean isDrsEnabledOnClusterByMoid(final String clusterMoid,
            final DrsConfigInfo.DrsBehavior drsMode) {
        return isDrsEnabledOnCluster(getClusterByMoid(clusterMoid), drsMode);
    }

    public boolean isDrsEnabledOnCluster(final ClusterComputeResource cluster,
            final DrsConfigInfo.DrsBehavior drsMode) {
        DrsConfigInfo drsConfigInfo;
        try {
            drsConfigInfo = getDrsConfigInfo(cluster);
        } catch (VsphereException e) {
            log.warn("Failed to fetch DRS Config Info: {}", e.getMessage(), e);
            return false;
        }

        // A null enabled flag counts as disabled.
        boolean isDrsEnabled = TRUE.equals(drsConfigInfo.getEnabled());
        log.info("DRS is enabled on the vCenter Cluster {}: {}", cluster.getName(), isDrsEnabled);

        // With no mode given, only the enabled flag decides the result; otherwise both the flag
        // and the default VM behavior must match.
        if (drsMode == null) {
            return isDrsEnabled;
        }

        boolean isExpected = drsConfigInfo.getDefaultVmBehavior() == drsMode;
        log.info("Provided DRS Mode matches the default VM behaviour: {}", isExpected);

        return isDrsEnabled && isExpected;
    }

    private DrsConfigInfo getDrsConfigInfo(final ClusterComputeResource cluster) {
        Assert.isTrue(cluster != null, "Cluster cannot be empty");
        String clusterName = cluster.getName();

        // getConfigurationEx returns the base ConfigInfo type, so the instanceof check guards the
        // cast; a plain ComputeResource config has no DRS section.
        ComputeResource.ConfigInfo configInfo = cluster.getConfigurationEx();
        if (!(configInfo instanceof ConfigInfoEx)) {
            log.warn("Config of cluster {} is not the subclass of ConfigInfoEx", clusterName);
            throw new VsphereException(
                    format("Config of cluster %s is not the subclass of ConfigInfoEx", clusterName));
        }

        ConfigInfoEx configInfoEx = (ConfigInfoEx) configInfo;
        DrsConfigInfo drsConfigInfo = configInfoEx.getDrsConfig();
        if (drsConfigInfo == null) {
            log.warn("DRS is not configured on cluster {}", clusterName);
            throw new VsphereException(format("DRS is not configured on cluster %s", clusterName));
        }

        return drsConfigInfo;
    }

    public boolean isVsanClientServerParallelUpgradeAllowed() {
        boolean allowedParallelUpgrade = false;

        ServiceInstanceContent sic = client.getServiceInstanceContent();
        OptionManager optionManager = client.createStub(OptionManager.class, sic.getSetting());
        try {
            final String VSAN_PARALLEL_UPGRADE_OPTION = "config.vpxd.vsan.health.allowParallelUpgrade";
            OptionValue[] result = optionManager.queryView(VSAN_PARALLEL_UPGRADE_OPTION);
            // A missing or empty result keeps the default of false, so parallel upgrade is allowed
            // only when the option explicitly says so.
            if (result != null && result.length > 0) {
                // Only the first returned value is read; the cast assumes vCenter stores the
                // option as a string.
                String value = (String) result[0].getValue();
                log.info("Found setting: {}, value : {}", VSAN_PARALLEL_UPGRADE_OPTION, value);
                // Accepts "true" in any case or "1"; any other value, including "yes", means not
                // allowed.
                allowedParallelUpgrade =
                        value != null && (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("1"));
            }
        } catch (InvalidName ex) {
            log.info("Unable to find setting: {}.", "config.vpxd.vsan.health.allowParallelUpgrade");
        }
        return allowedParallelUpgrade;
    }

    public boolean configureAntiAffinityRule(final String clusterName, final String ruleName, final String... vmNames) {
        if (vmNames == null || vmNames.length < 1) {
            log.warn("No VMs specified for anti-affinity rule {} creation in cluster {}", ruleName, clusterName);
            return false;
        }

        // The names are treated as prefixes, so one entry can match several VMs, possibly outside
        // the named cluster.
        ManagedObjectReference[] vmMors = listVmsWithPrefix(vmNames);
        if (vmMors == null || vmMors.length < 1) {
            log.warn("Cannot find specified VMs with name prefix {} in cluster {}", vmNames, clusterName);
            log.warn("VM-VM anti-affinity rule {} will not be created in cluster {}", ruleName, clusterName);
            return false;
        }

        ClusterComputeResource cluster = getClusterByName(clusterName);
        AntiAffinityRuleSpec antiAffinityRuleSpec = getClusterRuleByNameAndType(cluster, ruleName, AntiAffinityRuleSpec.class);
        // A rule with the same name and type already exists: its VM list is fully replaced by the
        // current matches, not merged, and the rule's enabled state is left as it is.
        if (antiAffinityRuleSpec != null) {
            antiAffinityRuleSpec.setVm(vmMors);

            updateClusterRuleByClusterComputeResource(cluster, antiAffinityRuleSpec, ArrayUpdateSpec.Operation.edit);
            log.info("VM-VM anti-affinity rule {} has been updated in cluster {} ", ruleName, clusterName);
            return true;
        }

        // A new rule starts enabled, and it is added only when no rule with this name exists, so
        // repeated calls edit the rule instead of duplicating it.
        antiAffinityRuleSpec = new AntiAffinityRuleSpec();
        antiAffinityRuleSpec.setName(ruleName);
        antiAffinityRuleSpec.setEnabled(Boolean.TRUE);
        antiAffinityRuleSpec.setVm(vmMors);

        updateClusterRuleByClusterComputeResource(cluster, antiAffinityRuleSpec, ArrayUpdateSpec.Operation.add);
        log.info("VM-VM anti-affinity rule {} created in cluster {}", ruleName, clusterName);
        return true;
    }

}
