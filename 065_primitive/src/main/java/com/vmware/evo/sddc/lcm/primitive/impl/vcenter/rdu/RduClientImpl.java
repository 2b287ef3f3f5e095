/*
 * Drives a remote appliance upgrade by turning the module's RduUpgradeSpec and OperationalSpec
 * models into REST and vAPI requests, and by reading status, specs and capacity advice back. A
 * full upgrade runs in this order: validate the input, optionally confirm the upgrade can be
 * resumed, update the lifecycle service to the target, initialize with an init spec, then apply
 * with an apply spec. set and apply expose the last two steps separately. Both treat a
 * NOT_ALLOWED_IN_CURRENT_STATE reply as already started or cancelling rather than as a failure, so
 * repeated or resumed calls can proceed. Other methods add version-gated capacity sizing,
 * switchover-time recommendations and readiness checks; each instance holds its own injected
 * connections and clients.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.util.PasswordMaskUtil;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.operations.RduCancel;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.operations.RduStatus;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks.ReadinessCheckContext;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.prechecks.ReadinessCheckExecutor;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.SpecUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.TypeUtils;
import com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu.utils.VapiUtils;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.Appliance;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.CancellationPolicy;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.Deployment;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.NetworkSettings;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.OperationalSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.OvaInfo;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.RduUpgradeSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.Repository;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.TargetVersionSpec;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.ApplianceSize;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.DeploymentSizeDetails;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.RecommendedCapacityInfo;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.configuration.StorageSize;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.LocalizableMessage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.RecommendationResult;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.StatusResult;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.TimeEstimates;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.ValidationResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vcenter.lcm.deployment.MigrationUpgrade;
import com.vmware.vcenter.lcm.deployment.MigrationUpgradeTypes;
import com.vmware.vcenter.lcm.deployment.common.Network;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.VcApplianceRestClient;
import com.vmware.vcf.vapi.vsphere.VcVlcmRestClient;
import com.vmware.vcf.vapi.vsphere.model.ApplySpec;
import com.vmware.vcf.vapi.vsphere.model.VcUpgradeInitSpec;
import com.vmware.vcf.vapi.vsphere.model.response.VcUpgradeErrors;
import com.vmware.vcf.vapi.vsphere.model.response.VersionInfo;

import java.io.IOException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;

/**
 * Prototype scope gives each lookup a fresh instance, so the connections, clients and certificate
 * injected through the constructor belong to one upgrade session and are never reassigned.
 */
@Component
@Scope("prototype")
@Profile("vcenterprimitive")
@Slf4j
public class RduClientImpl implements RduClient, AutoCloseable {

    /**
     * Passed to every buildUpgradeInitSpec call together with vcConnection; the init spec is built
     * from both connections.
     */
    private final VIMConnection managementVcConnection;
    private final VIMConnection vcConnection;
    /**
     * vAPI client used only to create service stubs, as getSpec does, and it is the only resource
     * released by close.
     */
    private final ApiClient rduApiClient;
    private final VcApplianceRestClient vcApplianceRestClient;
    private final VlcmUpgrader vlcmUpgrader;
    private final RduPrechecks rduPrechecks;
    private final SpecUtils specUtils;
    private final VapiUtils vapiUtils;
    private final FeatureRepository featureRepository;
    private final VlcmTargetVersionSetter vlcmTargetVersionSetter;
    private final RduStatus rduStatus;
    private final ReadinessCheckExecutor readinessCheckExecutor;
    /**
     * REST client for the upgrade endpoints: initialization (set), execution (apply), recommended
     * capacity and cancellation all go through this one shared object.
     */
    private final VcVlcmRestClient vlcmRestClient;
    /**
     * Handed to buildUpgradeInitSpec by upgrade and set; checkUpgrade uses the overload without
     * it.
     */
    private final String certificate;

    /**
     * Error type in an HTTP client-error body that initializeUpgrade and executeApply treat as a
     * possibly benign conflict, not an immediate failure.
     */
    private static final String NOT_ALLOWED_IN_CURRENT_STATE_ERROR_TYPE = "NOT_ALLOWED_IN_CURRENT_STATE";

    /**
     * Per-size amount subtracted from requiredStorage by updateStorageWithDelta; keys are the enum
     * names, so lookup relies on DeploymentSizeDetails.getSize().name() matching one of these five
     * names, otherwise get returns null and unboxing it throws NullPointerException.
     */
    private static final Map<String, Long> DELTA_STORAGE_SIZE = Map.of(
            ApplianceSize.TINY.name(), 0L,
            ApplianceSize.SMALL.name(), 0L,
            ApplianceSize.MEDIUM.name(), 0L,
            ApplianceSize.LARGE.name(), 0L,
            StorageSize.XLARGE.name(), 0L);

    /**
     * Only stores its arguments; no call is made here, so a bad connection or client fails later,
     * at first use.
     */
    @Autowired
    @VisibleForTesting
    public RduClientImpl(final VIMConnection managementVcConnection, final VIMConnection vcConnection,
                         final ApiClient rduApiClient, final VlcmUpgrader vlcmUpgrader,
                         final RduPrechecks rduPrechecks, final SpecUtils specUtils, final VapiUtils vapiUtils,
                         final VcVlcmRestClient vlcmRestClient, final ReadinessCheckExecutor readinessCheckExecutor,
                         final RduStatus rduStatus, final FeatureRepository featureRepository,
                         final VcApplianceRestClient vcApplianceRestClient,
                         final VlcmTargetVersionSetter vlcmTargetVersionSetter,
                         final String certificate) {
        this.managementVcConnection = managementVcConnection;
        this.vcConnection = vcConnection;
        this.rduApiClient = rduApiClient;
        this.vlcmUpgrader = vlcmUpgrader;
        this.rduPrechecks = rduPrechecks;
        this.specUtils = specUtils;
        this.vapiUtils = vapiUtils;
        this.vlcmRestClient = vlcmRestClient;
        this.readinessCheckExecutor = readinessCheckExecutor;
        this.rduStatus = rduStatus;
        this.vcApplianceRestClient = vcApplianceRestClient;
        this.featureRepository = featureRepository;
        this.vlcmTargetVersionSetter = vlcmTargetVersionSetter;
        this.certificate = certificate;
    }

    @Override
    public void close() {
        // The REST client is not touched here; upgrade closes it itself through its
        // try-with-resources block.
        if (rduApiClient != null) {
            try {
                log.info("Auto closing vapi client.");
                rduApiClient.close();
            } catch (IOException e) {
                // A failure to close is logged and swallowed so that closing in a
                // try-with-resources block never hides the caller's own exception.
                log.warn("Exception closing vAPI client for RDU. Suppressing.", e);
            }
        }
    }

    @Override
    public void setTargetVersion(Optional<TargetVersionSpec> targetVersionSpec) {
        // Delegates with this instance's own upgrader and REST clients, so the target is set on
        // the same servers the later calls talk to.
        vlcmTargetVersionSetter.setTargetVersion(targetVersionSpec, vlcmUpgrader, vcApplianceRestClient,
                vlcmRestClient);
    }

    @Override
    public ValidationResult checkUpgrade(final RduUpgradeSpec spec) {
        // Rejects a null spec, repository or rduRepo before anything is sent, so the builder below
        // can dereference them.
        validateRduUpgradeSpec(spec);

        // The target repository and version come straight from the caller's spec; the version
        // string is parsed into a VMwareProductVersion here, so a malformed one fails before any
        // remote call.
        TargetVersionSpec targetVersionSpec =
                TargetVersionSpec.builder()
                        .targetRepo(spec.getRepository().getRduRepo())
                        .targetVersion(new VMwareProductVersion(spec.getVersion()))
                        .build();

        // The target version must be set before the precheck runs, since the precheck is run
        // through the same vlcmRestClient.
        setTargetVersion(Optional.of(targetVersionSpec));

        // Uses the overload without the certificate, unlike upgrade and set.
        VcUpgradeInitSpec upgradeSpec = specUtils.buildUpgradeInitSpec(spec, managementVcConnection, vcConnection);
        // The precheck outcome is returned as a ValidationResult rather than thrown, so the caller
        // decides whether failures block the upgrade.
        ValidationResult rduPrecheckResult = rduPrechecks.runPreCheck(upgradeSpec, vlcmRestClient);
        log.info("RDU client validation result for RDU precheck is : {}", rduPrecheckResult);
        return rduPrecheckResult;
    }

    @Override
    public RduUpgradeSpec getSpec() {
        try {
            log.info("Fetching upgrade spec");
            // Reads the current init spec over vAPI rather than REST, through a stub made from
            // rduApiClient.
            final MigrationUpgrade migrationUpgrade = createRduStub(MigrationUpgrade.class);
            final MigrationUpgradeTypes.InitSpec initSpec =
                    vapiUtils.invoke(migrationUpgrade.get(), 2, 10000L);
            // network stays null when the remote spec has no network settings, and the returned
            // spec then carries null networkSettings.
            NetworkSettings network = null;
            if (Objects.nonNull(initSpec.getDeployment().getAppliance().getNetworkSettings())) {
                network = NetworkSettings.builder().build();
                Network networkSettings = initSpec.getDeployment().getAppliance().getNetworkSettings();
                if (Objects.nonNull(networkSettings.getMode())) {
                    // The remote and local enums are separate types, so modes are matched by their
                    // string form; a mode that is neither DHCP nor STATIC leaves an empty
                    // NetworkSettings.
                    if (Network.NetworkMode.DHCP.toString().equals(networkSettings.getMode().toString())) {
                        //Build network as DHCP mode
                        network.setMode(NetworkSettings.NetworkMode.DHCP);
                        // The DHCP branch always reports IPV4 and copies no addresses, whatever
                        // the remote record holds.
                        network.setIpFamily(NetworkSettings.IpType.IPV4);
                    } else if (Network.NetworkMode.STATIC.toString().equals(networkSettings.getMode().toString())) {
                        network.setMode(NetworkSettings.NetworkMode.STATIC);
                        // For STATIC mode the IP family is read without a null check; a missing
                        // family throws inside the try and becomes VC_RDU_GET_SPEC_FAILED.
                        if (Network.IpType.IPV4.toString().equals(networkSettings.getIpFamily().toString())) {
                            network.setIpFamily(NetworkSettings.IpType.IPV4);
                        } else if (Network.IpType.IPV6.toString().equals(networkSettings.getIpFamily().toString())) {
                            network.setIpFamily(NetworkSettings.IpType.IPV6);
                        }
                        //Build network as STATIC mode
                        network.setIp(networkSettings.getIp());
                        network.setDnsServers(networkSettings.getDnsServers());
                        network.setPrefix(networkSettings.getPrefix());
                        network.setGateway(networkSettings.getGateway());
                        network.setHostname(networkSettings.getHostname());
                    }
                }
            }

            CancellationPolicy cancellationPolicy = null;
            // Only the automatic-cancel flag is carried over; with no remote policy the field
            // stays null.
            if (Objects.nonNull(initSpec.getCancellationPolicy())) {
                cancellationPolicy = CancellationPolicy.builder().build();
                cancellationPolicy.setAutoCancel(initSpec.getCancellationPolicy().getAutomatic());
            }

            //@formatter:off
            return RduUpgradeSpec.builder()
                    .version(initSpec.getVersion())
                    .deployment(Deployment.builder()
                            .appliance(Appliance.builder()
                                    .name(initSpec.getDeployment().getAppliance().getName())
                                    .thinDiskMode(initSpec.getDeployment().getAppliance().getThinDiskMode())
                                    .networkSettings(network)
                                    .ovaInfo(OvaInfo.builder()
                                            .location(
                                                    initSpec.getDeployment().getAppliance().getOvaInfo().getLocation())
                                            .sslVerify(initSpec.getDeployment().getAppliance().getOvaInfo()
                                                    .getSslVerify())
                                            .build())
                                    .build())
                            .build())
                    .cancellationPolicy(cancellationPolicy)
                    .repository(Repository.builder().upgradeRepo(initSpec.getRepository().getAddress()).build())
                    .build();
            //@formatter:on
        } catch (Exception e) {
            // Every failure, from the vAPI call or from mapping, ends as a single LcmException
            // with VC_RDU_GET_SPEC_FAILED and the original cause.
            log.error("Failed to fetch the upgrade spec due to ", e);
            throw new LcmException(LcmErrorCode.VC_RDU_GET_SPEC_FAILED, e);
        }
    }

    @Override
    public void upgrade(final RduUpgradeSpec spec, final Optional<OperationalSpec> opSpec, boolean resume) {
        log.info("RduUpgradeSpec is: {}", spec);
        // Both inputs are validated before any remote side effect, so a bad spec or a past
        // switchover time leaves the target untouched.
        validateRduUpgradeSpec(spec);

        log.info("OperationalSpec is: {}", opSpec);
        validateOperationalSpec(opSpec);

        // With resume set, a status already in a terminal state makes the call return quietly; a
        // failure to read the status throws instead.
        if (resume) {
            if (!canResumeUpgrade()) {
                return;
            }
        }

        log.info("Updating vCenter VLCM");
        // The lifecycle service is updated to the target version before the init spec is built, so
        // initialization runs against the updated service.
        vlcmUpgrader.update(spec.getRepository().getRduRepo().toString(), spec.getVersion());
        log.info("vCenter VLCM is updated to the desired target version");

        // The try-with-resources block closes the shared vlcmRestClient field when it ends, after
        // both initialize and apply.
        try (VcVlcmRestClient vlcmRestClient = this.vlcmRestClient) {
            VcUpgradeInitSpec initSpec = specUtils.buildUpgradeInitSpec(spec, managementVcConnection, vcConnection,
                    certificate);
            // The init spec holds credentials, so it is logged only through the password mask.
            log.info("Upgrade Init Spec: {}", PasswordMaskUtil.maskJsonPasswordPretty(initSpec));

            // Null when opSpec is absent; executeApply then sends the apply request with a null
            // spec.
            ApplySpec applySpec = buildApplySpec(opSpec);
            log.info("Upgrade Apply Spec: {}", applySpec);

            // Initialization must come before apply; a conflict reply from initialization is
            // tolerated, so a resumed run can reach apply again.
            initializeUpgrade(initSpec);
            executeApply(applySpec);
        }
    }

    /**
     * Sends the init spec once. A client error whose body has type NOT_ALLOWED_IN_CURRENT_STATE is
     * read as initialization already running or done and returns normally; every other failure
     * becomes VC_RDU_UPGRADE_INITIALIZATION_FAILED.
     */
    private void initializeUpgrade(final VcUpgradeInitSpec initSpec) {
        log.info("Initializing the upgrade");
        try {
            vlcmRestClient.set(initSpec);
            log.info("Successfully started initializing the upgrade");
        } catch (Exception e) {
            // The HTTP error may be thrown directly or wrapped by the client, so both the
            // exception and its cause are checked.
            if (e instanceof HttpClientErrorException
                    || e.getCause() instanceof HttpClientErrorException) {
                // Both branches decode the response body into VcUpgradeErrors; a body that does
                // not decode gives null, and the request is treated as a real failure.
                VcUpgradeErrors error = e instanceof HttpClientErrorException httpClientError
                        ? httpClientError.getResponseBodyAs(VcUpgradeErrors.class)
                        : ((HttpClientErrorException) e.getCause()).getResponseBodyAs(VcUpgradeErrors.class);
                if (!Objects.isNull(error) && error.getErrorType().equals(NOT_ALLOWED_IN_CURRENT_STATE_ERROR_TYPE)) {
                    log.warn("Upgrade initialization is either in progress or finished already, "
                            + "proceeding with the execution of Upgrade, {}", error.getMessages());
                    return;
                }
            }
            log.error("Failed to initialize the upgrade due to ", e);
            throw new LcmException(LcmErrorCode.VC_RDU_UPGRADE_INITIALIZATION_FAILED, e);
        }
    }

    /**
     * Starts upgrade execution. Unlike initialization, a NOT_ALLOWED_IN_CURRENT_STATE reply is
     * accepted only when the status shows a cancellation under way; otherwise the original
     * exception is wrapped as VC_RDU_UPGRADE_EXECUTION_FAILED.
     */
    private void executeApply(final ApplySpec applySpec) {
        log.info("Executing the upgrade");
        try {
            vlcmRestClient.apply(applySpec);
            log.info("Successfully started executing the upgrade");
        } catch (Exception e) {
            if (e instanceof HttpClientErrorException
                    || e.getCause() instanceof HttpClientErrorException) {
                VcUpgradeErrors error = e instanceof HttpClientErrorException httpClientError
                        ? httpClientError.getResponseBodyAs(VcUpgradeErrors.class)
                        : ((HttpClientErrorException) e.getCause()).getResponseBodyAs(VcUpgradeErrors.class);
                if (!Objects.isNull(error) && error.getErrorType().equals(NOT_ALLOWED_IN_CURRENT_STATE_ERROR_TYPE)) {
                    log.warn("Upgrade execution is not allowed in current state, checking if the cancellation of "
                            + "Upgrade is ongoing, {}", error.getMessages());
                    // Returning here means apply was declined because the upgrade is cancelling;
                    // the caller gets no exception and no sign that execution did not start.
                    if (isUpgradeStateCancelling()) {
                        return;
                    }
                }
            }
            log.error("Failed to execute the upgrade due to ", e);
            throw new LcmException(LcmErrorCode.VC_RDU_UPGRADE_EXECUTION_FAILED, e);
        }
    }

    /**
     * Answers true only when currentState is CANCELING. A failure to read the status returns
     * false, so executeApply then throws its original error rather than a status error.
     */
    private boolean isUpgradeStateCancelling() {
        try {
            StatusResult status = rduStatus.getStatus();
            log.warn("Upgrade status {}, currentState {}, desiredState {}", status.getStatus(), status.getCurrentState(),
                    status.getDesiredState());
            return status.getCurrentState().equals(StatusResult.UpgradeState.CANCELING);
        } catch (Exception ex) {
            log.error("Failed to fetch the upgrade status due to ", ex);
            return false;
        }
    }

    /**
     * RUNNING-like states and anything else not in the terminal list below return true. Unlike
     * isUpgradeStateCancelling, a failure to fetch the status is rethrown as
     * VC_RDU_GET_STATUS_FAILED, so a resume never proceeds blind.
     */
    private boolean canResumeUpgrade() {
        try {
            StatusResult status = rduStatus.getStatus();

            // SUCCEEDED, CANCELED, FAILED and BLOCKED count as terminal; adding a status to the
            // model without listing it here makes it resumable.
            if (StatusResult.Status.SUCCEEDED.equals(status.getStatus())
                    || StatusResult.Status.CANCELED.equals(status.getStatus())
                    || StatusResult.Status.FAILED.equals(status.getStatus())
                    || StatusResult.Status.BLOCKED.equals(status.getStatus())) {
                log.info("Found RDU Status : {}.Upgrade cannot be resumed as it has reached terminal state", status);
                return false;
            }

            log.info("Found RDU Status : {}.Resuming the Upgrade", status.getStatus());
            return true;
        } catch (Exception e) {
            log.error("Failed to get RDU status due to ", e);
            throw new LcmException(LcmErrorCode.VC_RDU_GET_STATUS_FAILED, e);
        }
    }

    private void validateOperationalSpec(final Optional<OperationalSpec> opSpec) {
        // Both a null Optional and an empty one mean no operational constraints and pass.
        if (Objects.isNull(opSpec) || opSpec.isEmpty()) {
            return;
        }

        OperationalSpec operationalSpec = opSpec.get();
        ZonedDateTime startSwitchoverTime = operationalSpec.getStartSwitchover();
        if (Objects.nonNull(startSwitchoverTime)) {
            // isBefore compares instants, so taking "now" in the switchover's own zone changes
            // only the logged value, not the outcome; a time one second in the past is rejected.
            ZonedDateTime now = ZonedDateTime.now(startSwitchoverTime.getZone());
            if (startSwitchoverTime.isBefore(now)) {
                throw new LcmException(
                        LcmErrorCode.VC_RDU_UPGRADE_INVALID_HISTORIC_START_SWITCHOVER_TIME_IN_OPERATIONAL_SPEC
                                .withArgs(startSwitchoverTime));
            }
        }
    }

    private void validateRduUpgradeSpec(final RduUpgradeSpec spec) {
        // The RDU repository is required because checkUpgrade and upgrade dereference getRduRepo()
        // right after this check.
        if (Objects.isNull(spec) || Objects.isNull(spec.getRepository()) || Objects.isNull(spec.getRepository().getRduRepo())) {
            log.error("Invalid upgrade spec provided");
            throw new LcmException(LcmErrorCode.VC_RDU_INVALID_UPGRADE_SPEC);
        }
    }

    /**
     * Maps the operational spec to the REST apply body, or returns null when none is given.
     */
    private ApplySpec buildApplySpec(final Optional<OperationalSpec> opSpec) {
        if (Objects.isNull(opSpec) || opSpec.isEmpty()) {
            return null;
        }

        OperationalSpec operationalSpec = opSpec.get();

        //@formatter:off
        return ApplySpec.builder()
                .startSwitchover(operationalSpec.getStartSwitchover())
                .pause(operationalSpec.getPause() != null
                                ? ApplySpec.PausePolicy.valueOf(operationalSpec.getPause().name())
                                : null)
                .build();
        //@formatter:on
    }

    @Override
    public void cancel() {
        // A new RduCancel is built on each call around the shared REST client and status reader,
        // so no cancel state is kept between calls.
        new RduCancel(vlcmRestClient, rduStatus).cancel();
    }

    @Override
    public StatusResult getStatus() {
        return rduStatus.getStatus();
    }

    @Override
    public void set(RduUpgradeSpec rduUpgradeSpec, boolean resume) {
        // Only null is rejected here; the repository fields that validateRduUpgradeSpec checks are
        // not required on this path.
        if (Objects.isNull(rduUpgradeSpec)) {
            log.error("RDU Upgrade spec found to be null.");
            throw new LcmException(LcmErrorCode.VC_RDU_INVALID_UPGRADE_SPEC);
        }
        log.info("RDU Upgrade Spec is: {}. Resume flag : {}", rduUpgradeSpec, resume);

        if (resume) {
            if (!canResumeUpgrade()) {
                return;
            }
        }
        VcUpgradeInitSpec initSpec = specUtils.buildUpgradeInitSpec(rduUpgradeSpec,
                managementVcConnection, vcConnection, certificate);
        log.info("Upgrade Init Spec: {}", PasswordMaskUtil.maskJsonPasswordPretty(initSpec));
        // Shares initializeUpgrade with upgrade, so a repeated set on an already initialized
        // upgrade returns normally.
        initializeUpgrade(initSpec);
        log.info("Successfully started initializing the upgrade");
    }

    @Override
    public void apply(Optional<OperationalSpec> operationalSpec, boolean resume) {
        log.info("Invoking apply with operational spec:{}, resume flag: {}", operationalSpec, resume);
        if (resume) {
            if (!canResumeUpgrade()) {
                return;
            }
        }
        ApplySpec applySpec = buildApplySpec(operationalSpec);
        log.info("Apply Spec: {}", applySpec);
        executeApply(applySpec);
    }

    @Override
    public RecommendedCapacityInfo getRecommendedCapacity(final VMwareProductVersion targetVMwareProductVersion) {
        VersionInfo sourceVcVersionInfo;
        try {
            // Any failure reading the source version, including a null body dereferenced outside
            // this try, is mapped here only for the call itself; the LcmException carries the host
            // name and does not keep the cause.
            sourceVcVersionInfo = vcApplianceRestClient.getVersionInfo();
        } catch (Exception e) {
            log.error("Failed to get response from ApplianceManagement version API due to an unexpected error", e);
            throw new LcmException(
                    LcmErrorCode.VC_RDU_GET_VERSION_FAILED.withArgs(vcConnection.getHostname()));
        }

        VMwareProductVersion sourceVMwareProductVersion = new VMwareProductVersion(sourceVcVersionInfo.getVersion());

        if (sourceVMwareProductVersion.lenientCompareTo(new VMwareProductVersion("9.0.0.0")) < 0) {
            log.error("\"Unable to fetch recommended capacity as the API {} is not supported for "
                    + "the given vCenter: {} version {}. The minimum supported version for the API is {}",
                    "/recommendation/capacity", vcConnection.getHostname(),
                    sourceVcVersionInfo.getVersion(), "9.0.0.0");
            throw new LcmException(LcmErrorCode.VC_RDU_DEPLOYMENT_CONFIG_NOT_SUPPORTED
                    .withArgs(sourceVcVersionInfo.getVersion(), "9.0.0.0"));
        }

        // A target is rejected when it is not newer than the source or falls outside the range
        // isTargetVersionSupported allows; both cases give the same
        // VC_RDU_UNSUPPORTED_TARGET_VERSION error.
        if (isTargetVersionLessThanOrEqualToSource(sourceVMwareProductVersion, targetVMwareProductVersion,
                sourceVcVersionInfo)
                || !isTargetVersionSupported(targetVMwareProductVersion.get())) {
            log.error("Target vCenter Version is not supported {}", targetVMwareProductVersion.get());
            throw new LcmException(
                    LcmErrorCode.VC_RDU_UNSUPPORTED_TARGET_VERSION.withArgs(targetVMwareProductVersion.get()));
        }

        RecommendedCapacityInfo recommendedCapacityInfo = fetchRecommendedCapacityInfo();

        if (sourceVMwareProductVersion.lenientEquals(new VMwareProductVersion("9.0"))
                && targetVMwareProductVersion.lenientCompareTo(new VMwareProductVersion("9.1.0.0")) >= 0) {
            updateRecommendedCapacityWithStorageDelta(recommendedCapacityInfo);
        }

        return recommendedCapacityInfo;
    }

    /**
     * Fetches capacity info and converts the REST model to the output model; any failure,
     * conversion included, becomes VC_RDU_GET_RECOMMENDED_CAPACITY_FAILED with the host name and
     * cause.
     */
    private RecommendedCapacityInfo fetchRecommendedCapacityInfo() {
        try {
            com.vmware.vcf.vapi.vsphere.model.response.RecommendedCapacityInfo response
                    = vlcmRestClient.getRecommendedCapacityInfo();
            return TypeUtils.convertRestRecommendedCapacityInfoToOutputCapacityInfo(response);
        } catch (Exception e) {
            log.error("Failed to fetch recommended capacity info due to an unexpected error", e);
            throw new LcmException(
                    LcmErrorCode.VC_RDU_GET_RECOMMENDED_CAPACITY_FAILED.withArgs(vcConnection.getHostname()), e);
        }
    }

    /**
     * Changes the fetched object in place: each available size and the recommended size get their
     * delta subtracted, so a null list or null recommended size throws here.
     */
    private void updateRecommendedCapacityWithStorageDelta(RecommendedCapacityInfo recommendedCapacityInfo) {
        List<DeploymentSizeDetails> availableSizes = recommendedCapacityInfo.getAvailableSizes();
        availableSizes.forEach(this::updateStorageWithDelta);
        DeploymentSizeDetails recommendedSize = recommendedCapacityInfo.getRecommendedSize();
        updateStorageWithDelta(recommendedSize);
    }

    private void updateStorageWithDelta(DeploymentSizeDetails deploymentSizeDetails) {
        String size = deploymentSizeDetails.getSize().name();
        deploymentSizeDetails.setRequiredStorage(deploymentSizeDetails.getRequiredStorage()
                - DELTA_STORAGE_SIZE.get(size));
    }

    /**
     * Compares without build numbers first; only when those parts are equal are the builds
     * compared as integers. For example, equal versions with target build 100 and source build 200
     * give 100 <= 200, so true and the target is rejected.
     */
    private boolean isTargetVersionLessThanOrEqualToSource(final VMwareProductVersion sourceVersion,
                                                           final VMwareProductVersion targetVersion,
                                                           final VersionInfo versionInfo) {
        VMwareProductVersion targetVersionWithoutBuild =
                new VMwareProductVersion(targetVersion.getVersionWithoutBuild());
        VMwareProductVersion sourceVersionWithoutBuild =
                new VMwareProductVersion(sourceVersion.getVersionWithoutBuild());
        final int versionComparisonWithoutBuildResult = targetVersionWithoutBuild.compareTo(sourceVersionWithoutBuild);

        if (versionComparisonWithoutBuildResult < 0) {
            return true;
        } else if (versionComparisonWithoutBuildResult == 0) {
            String targetBuild = targetVersion.getBuild();
            // With equal versions but no target build the target is treated as newer, and this
            // returns false.
            if (StringUtils.isEmpty(targetBuild)) {
                log.error("Target build is needed to compare as versions are same");
                return false;
            }
            // The source build comes from the appliance's VersionInfo, not from sourceVersion.
            final String applianceSourceBuildNumber = versionInfo.getBuild();

            // Both builds must be plain decimal integers; a non-numeric or empty string throws
            // NumberFormatException, which getRecommendedCapacity does not catch.
            int targetBuildNumber = Integer.parseInt(targetBuild);
            int sourceBuildNumber = Integer.parseInt(applianceSourceBuildNumber);

            return targetBuildNumber <= sourceBuildNumber;
        }

        return false;
    }

    public static boolean isTargetVersionSupported(final String targetVersionString) {
        //minimum supported target vCenter threshold is 8.0.3.00300
        log.info("Check whether target version {} is compatible with minimum supported target version {}",
                targetVersionString, "8.0.3.00300");
        VMwareProductVersion minSupportedTargetVersion =
                new VMwareProductVersion("8.0.3.00300");
        VMwareProductVersion targetVersion = new VMwareProductVersion(targetVersionString);
        // A positive result means the minimum is greater than the target, so the target is too
        // old.
        final int targetVersionCompatibilityResult = minSupportedTargetVersion.compareTo(targetVersion);
        if (targetVersionCompatibilityResult > 0) {
            log.info("Provided target Version is not compatible with {}", "8.0.3.00300");
            return false;
        }

        //minimum unsupported target vCenter threshold is 9.2.0.0
        VMwareProductVersion minUnsupportedTargetVersion =
                new VMwareProductVersion("9.2.0.0");
        log.info("Check whether target version {} is less than {}.",
                targetVersion, minUnsupportedTargetVersion);
        if (targetVersion.compareTo(minUnsupportedTargetVersion) >= 0) {
            log.info("Target version {} must be less than {}.",
                    targetVersion, minUnsupportedTargetVersion);
            return false;
        }

        return true;
    }

    @Override
    public RecommendationResult getRecommendation(final ZonedDateTime startSwitchoverTime, final Optional<ZonedDateTime> startUpgradeTime) {
        RecommendationResult recommendationResult = RecommendationResult.builder()
                .timeEstimates(TimeEstimates.builder()
                        .switchoverDuration(Constants.SWITCHOVER_DURATION_SECONDS)
                        .preparationDuration(Constants.PREPARATION_DURATION_SECONDS)
                        .totalUpgradeDuration(Constants.TOTAL_UPGRADE_DURATION_SECONDS).build()).build();

        // start switchover time null check
        if (Objects.isNull(startSwitchoverTime)) {
            String defaultErrMsg = LcmLocalizationTools
                    .getMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_START_SWITCHOVER_TIME_NULL_ERR_MSG
                            .name());
            String localizedErrMsg = LcmLocalizationTools
                    .getLocalizedMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_START_SWITCHOVER_TIME_NULL_ERR_MSG
                            .name());
            String defaultErrRes = LcmLocalizationTools
                    .getMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_START_SWITCHOVER_TIME_NULL_ERR_RESOLUTION
                            .name());
            String localizedErrRes = LcmLocalizationTools
                    .getLocalizedMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_START_SWITCHOVER_TIME_NULL_ERR_RESOLUTION
                            .name());
            log.error(defaultErrMsg);
            recommendationResult.setNotifications(
                    buildErrorNotifications("vcenter.deployment.migration_upgrade.start_switchover_time_null",
                            buildLocalizableMessage(defaultErrMsg, localizedErrMsg),
                            buildLocalizableMessage(defaultErrRes, localizedErrRes)));
            return recommendationResult;
        }

        // check if the given start switchover time is in past
        ZonedDateTime now = getCurrentDateTimeForZone(startSwitchoverTime.getZone());
        if (startSwitchoverTime.isBefore(now)) {
            String defaultErrMsg = LcmLocalizationTools
                    .getMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_HISTORIC_START_SWITCHOVER_TIME_ERR_MSG
                            .name(), String.valueOf(startSwitchoverTime));
            String localizedErrMsg = LcmLocalizationTools
                    .getLocalizedMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_HISTORIC_START_SWITCHOVER_TIME_ERR_MSG
                            .name(), String.valueOf(startSwitchoverTime));
            String defaultErrRes = LcmLocalizationTools
                    .getMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_HISTORIC_START_SWITCHOVER_TIME_ERR_RESOLUTION
                            .name());
            String localizedErrRes = LcmLocalizationTools
                    .getLocalizedMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_HISTORIC_START_SWITCHOVER_TIME_ERR_RESOLUTION
                            .name());
            log.error("{} Current time: {} ", defaultErrMsg, now);
            recommendationResult.setNotifications(buildErrorNotifications(
                    "vcenter.deployment.migration_upgrade.historic_start_switchover_time",
                    buildLocalizableMessage(defaultErrMsg, localizedErrMsg),
                    buildLocalizableMessage(defaultErrRes, localizedErrRes)));
            return recommendationResult;
        }

        // With a caller-chosen start time, the switchover must be no earlier than that start minus
        // MAX_TOLERANCE_TIME_SECONDS; the caller's time is then returned as is.
        if (Objects.nonNull(startUpgradeTime) && startUpgradeTime.isPresent()) {
            ZonedDateTime extractedStartUpgradeTime = startUpgradeTime.get();

            //check if the given start switchover time is within acceptable limits
            if (startSwitchoverTime.isBefore(
                    extractedStartUpgradeTime.minusSeconds(Constants.MAX_TOLERANCE_TIME_SECONDS))) {
                String defaultErrMsg = LcmLocalizationTools
                        .getMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_INVALID_START_SWITCHOVER_TIME_ERR_MSG
                                .name(), String.valueOf(startSwitchoverTime));
                String localizedErrMsg = LcmLocalizationTools
                        .getLocalizedMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_INVALID_START_SWITCHOVER_TIME_ERR_MSG
                                .name(), String.valueOf(startSwitchoverTime));
                String defaultErrRes = LcmLocalizationTools
                        .getMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_INVALID_START_SWITCHOVER_TIME_ERR_RESOLUTION
                                .name(), Constants.MIN_START_SWITCHOVER_TIME_STR);
                String localizedErrRes = LcmLocalizationTools
                        .getLocalizedMessage(RduClientOperationCodes.VC_RDU_RECOMMENDATION_INVALID_START_SWITCHOVER_TIME_ERR_RESOLUTION
                                .name(), Constants.MIN_START_SWITCHOVER_TIME_STR);
                log.error("{} Given start upgrade time: {} ", defaultErrMsg, extractedStartUpgradeTime);
                recommendationResult.setNotifications(buildErrorNotifications(
                        "vcenter.deployment.migration_upgrade.invalid_start_switchover_time",
                        buildLocalizableMessage(defaultErrMsg, localizedErrMsg),
                        buildLocalizableMessage(defaultErrRes, localizedErrRes)));
                recommendationResult.setUpgradeFeasible(false);
                return recommendationResult;
            }
            log.info("Given start upgrade time {} and the start switchover time {} "
                            + "are within acceptable limits", extractedStartUpgradeTime,
                    startSwitchoverTime);
            recommendationResult.setRecommendedUpgradeStartTime(extractedStartUpgradeTime);
            recommendationResult.setUpgradeFeasible(true);
            return recommendationResult;
        }
        // calculate the recommended upgrade start time
        ZonedDateTime recommendedStartUpgradeTime =
                startSwitchoverTime.minusSeconds(Constants.PREPARATION_DURATION_SECONDS);

        // A start time in the past is clamped to now, so the result is still marked feasible even
        // when the preparation time cannot fully fit.
        if (recommendedStartUpgradeTime.isBefore(now)) {
            log.debug("Calculated recommended start upgrade time {} is historic, setting it to current time: {} ",
                    recommendedStartUpgradeTime, now);
            recommendedStartUpgradeTime = now;
        }

        log.info("Recommended upgrade start time for the given start switchover time {} is {}",
                startSwitchoverTime, recommendedStartUpgradeTime);
        recommendationResult.setRecommendedUpgradeStartTime(recommendedStartUpgradeTime);
        recommendationResult.setUpgradeFeasible(true);
        return recommendationResult;
    }

    /**
     * Wraps one error notification in a list; only the errors field is filled.
     */
    private Notifications buildErrorNotifications(final String id, final LocalizableMessage errMsg,
                                                  final LocalizableMessage errRes) {
        return Notifications.builder()
                .errors(List.of(buildNotification(id, errMsg, errRes)))
                .build();
    }

    private Notification buildNotification(final String id, final LocalizableMessage msg,
                                           final LocalizableMessage resolution) {
        return Notification.builder()
                .id(id)
                .message(msg)
                .resolution(resolution)
                .build();
    }

    /**
     * Holds the default-locale text and the localized text of the same message code side by side.
     */
    private LocalizableMessage buildLocalizableMessage(final String defaultMsg, final String localizedMsg) {
        return LocalizableMessage.builder()
                .defaultMessage(defaultMsg)
                .localized(localizedMsg)
                .build();
    }

    /**
     * The single source of the current time for getRecommendation, kept as a package-visible
     * instance method so it can be overridden.
     */
    ZonedDateTime getCurrentDateTimeForZone(final ZoneId zoneId) {
        return ZonedDateTime.now(zoneId);
    }

    /**
     * This method validates readiness of the vCenter by running the readiness checks.
     *
     * @param readinessCheckContext : readiness context required by readiness checks
     * @return validationResult
     */
    @Override
    public ValidationResult checkVcenterReadiness(final ReadinessCheckContext readinessCheckContext) {
        return readinessCheckExecutor.executeReadinessChecks(readinessCheckContext);
    }

    @Override
    public List<String> getStages() {
        // A new mutable list is returned on each call, so callers may change it without affecting
        // later results.
        return new ArrayList<>(Arrays.asList("precheck", "preparation", "switchover",
                "post_upgrade_tasks"));
    }

    /**
     * The first two entries of getStages, returned as an immutable list, so callers cannot add to
     * it.
     */
    public static List<String> getStagesForPreparation() {
        return List.of("precheck", "preparation");
    }

    /**
     * Stubs share rduApiClient's connection, so they stop working once close has been called on
     * this instance.
     */
    public <T extends Service> T createRduStub(final Class<T> stubClass) {
        return rduApiClient.createStub(stubClass);
    }
}
