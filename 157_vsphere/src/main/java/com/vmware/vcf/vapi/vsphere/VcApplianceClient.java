/*
 * Wraps one vAPI ApiClient connection to a vCenter appliance behind methods that each create a
 * fresh service stub from that client, pass the stub's call through VcenterVapiHelper.invoke, and
 * return the result or part of it. The client, the endpoint and the feature repository are fixed
 * at construction and shared by every method, and close releases the client once the caller is
 * done. Most methods are a single remote call. setAppliancePolicyCustomUrl chains a policy read
 * into a policy write, and enableSshAndRun wraps a caller's work between SSH state changes that
 * depend on a feature toggle and the appliance version.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.appliance.LocalAccounts;
import com.vmware.appliance.LocalAccountsTypes;
import com.vmware.appliance.Ntp;
import com.vmware.appliance.Services;
import com.vmware.appliance.ServicesTypes;
import com.vmware.appliance.Shutdown;
import com.vmware.appliance.Update;
import com.vmware.appliance.UpdateTypes;
import com.vmware.appliance.access.Ssh;
import com.vmware.appliance.health.Applmgmt;
import com.vmware.appliance.logging.Forwarding;
import com.vmware.appliance.logging.ForwardingTypes;
import com.vmware.appliance.networking.Interfaces;
import com.vmware.appliance.networking.InterfacesTypes;
import com.vmware.appliance.networking.dns.Domains;
import com.vmware.appliance.networking.dns.Servers;
import com.vmware.appliance.recovery.backup.job.Details;
import com.vmware.appliance.recovery.backup.job.DetailsTypes;
import com.vmware.appliance.system.Time;
import com.vmware.appliance.system.TimeTypes;
import com.vmware.appliance.system.Version;
import com.vmware.appliance.system.VersionTypes;
import com.vmware.appliance.system.security.GlobalFips;
import com.vmware.appliance.system.security.GlobalFipsTypes;
import com.vmware.appliance.update.Pending;
import com.vmware.appliance.update.PendingTypes;
import com.vmware.appliance.update.Policy;
import com.vmware.appliance.update.PolicyTypes;
import com.vmware.appliance.update.Staged;
import com.vmware.appliance.update.StagedTypes;
import com.vmware.appliance.update.Summary;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.VersionComparator;
import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.StubCreator;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.NotAllowedInCurrentState;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vapi.std.errors.Unauthorized;
import com.vmware.vcenter.Deployment;
import com.vmware.vcenter.DeploymentTypes;
import com.vmware.vcenter.certificate_authority.GetRoot;
import com.vmware.vcenter.services.Service;
import com.vmware.vcenter.services.ServiceTypes;
import com.vmware.vcenter.system_config.Ceip;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * A client for making API calls to vCenter appliance.
 */
@Slf4j
@NoArgsConstructor(force = true)
public class VcApplianceClient implements StubCreator, AutoCloseable {

    public static final String STATUS_GREEN = "GREEN";
    /**
     * Version threshold used only in enableSshAndRun's cleanup: on appliances that compare below
     * it, SSH that was already on before the call is left on.
     */
    private static final String VCENTER_8 = "8.0.0.00000";

    /**
     * Every method builds its stub from this client on each call rather than caching stubs;
     * close() releases it.
     */
    private final ApiClient vapiClient;
    /**
     * Endpoint address cached at construction and used only in log messages.
     */
    private final String vCenter;
    private final RemoteEndpoint vcEndpoint;
    /**
     * Consulted only by enableSshAndRun to decide whether SSH is turned off afterwards.
     */
    private final FeatureRepository featureRepo;

    /**
     * Constructs the appliance client.
     *
     * @param vcEndpoint
     * @param apiClient
     * @param featureRepo
     */
    public VcApplianceClient(RemoteEndpoint vcEndpoint, ApiClient apiClient,
            FeatureRepository featureRepo) {
        this.vcEndpoint = vcEndpoint;
        this.vapiClient = apiClient;
        this.featureRepo = featureRepo;
        // The endpoint is dereferenced here, so passing a null endpoint fails at construction.
        vCenter = vcEndpoint.getAddress();
    }

    @Override
    public void close() {
        // The Lombok no-args constructor forces final fields to null, so a client built that way
        // has no vAPI client to close.
        if (vapiClient != null) {
            // Close failures are logged and swallowed, so close() never throws and cannot hide an
            // exception from a try-with-resources body.
            try {
                vapiClient.close();
            } catch (Exception e) {
                log.warn("Exception closing vAPI client. Suppressing.", e);
            }
        }
    }

    public PendingTypes.PrecheckResult applianceUpdatePrecheck(String version) {
        log.info("Fetching PrecheckResult by performing a precheck using the version {}", version);
        Pending applianceUpdatePending = vapiClient.createStub(Pending.class);
        // The version string is passed through unchanged and the precheck result comes back as
        // returned by the appliance.
        PendingTypes.PrecheckResult precheckResult = VcenterVapiHelper.invoke(applianceUpdatePending.precheck(version));
        return precheckResult;
    }

    public void stageBundle(String version) {
        log.info("Start staging the bundle using the version {}", version);
        Pending applianceUpdatePending = vapiClient.createStub(Pending.class);
        VcenterVapiHelper.invoke(applianceUpdatePending.stage(version));
    }

    /**
     * Issues the same Staged.delete call as deleteStagedUpdate; both remove whatever bundle is
     * currently staged.
     */
    public void unstageBundle() {
        log.info("Start unstaging the existing bundle on VCENTER appliance");
        final Staged applianceUpdateBundleStaged = vapiClient.createStub(Staged.class);
        VcenterVapiHelper.invoke(applianceUpdateBundleStaged.delete());
    }

    public StagedTypes.Info getStagedBundle() throws NotAllowedInCurrentState, Unauthenticated,
            Unauthorized {
        log.info("Get the current status of the staged bundle on the appliance");
        final Staged applianceUpdateBundleStaged = vapiClient.createStub(Staged.class);
        StagedTypes.Info info = VcenterVapiHelper.invoke(applianceUpdateBundleStaged.get());
        return info;
    }

    public UpdateTypes.Info getUpdateStatus() throws Unauthenticated, Unauthorized {
        log.info("Get the current status of the appliance update");
        final Update applianceUpdateInfo = vapiClient.createStub(Update.class);
        UpdateTypes.Info info = VcenterVapiHelper.invoke(applianceUpdateInfo.get());
        return info;
    }

    public void setLogForwardingConfig(List<ForwardingTypes.Config> configs)
            throws Unauthenticated, Unauthorized {
        log.info("Update the forwarding ");
        final Forwarding forwarding = vapiClient.createStub(Forwarding.class);
        VcenterVapiHelper.invoke(forwarding.set(configs));
    }

    public void setCeipStatus(boolean status) throws Unauthenticated, Unauthorized {
        log.info("Update the status of ceip as {}", status);
        final Ceip applianceCeipInfo = vapiClient.createStub(Ceip.class);
        VcenterVapiHelper.invoke(applianceCeipInfo.set(status));
    }

    public TimeTypes.SystemTimeStruct getCurrentSystemTime() throws InternalServerError {
        log.info("Get the current system time of the appliance");
        final Time currentSystemTime = vapiClient.createStub(Time.class);
        TimeTypes.SystemTimeStruct systemTime = VcenterVapiHelper.invoke(currentSystemTime.get());
        log.info("Current system time of the appliance: {}", systemTime);
        return systemTime;
    }

    public void setApplianceUpdatePolicy(PolicyTypes.Config config) {
        log.info("Set the automatic update checking and staging policy");
        final Policy applianceUpdatePolicy = vapiClient.createStub(Policy.class);
        VcenterVapiHelper.invoke(applianceUpdatePolicy.set(config));
    }

    /**
     * Only the custom URL changes. The other policy fields are copied from the current policy
     * because a Config sent without them would carry them unset.
     */
    public void setAppliancePolicyCustomUrl(String customUrl) {
        log.debug("Set the customUrl as {}", customUrl);

        // This read must come before the write so the certificate check, auto-stage and schedule
        // values can be carried over.
        PolicyTypes.Info existingPolicyInfo = getApplianceUpdatePolicy();
        log.debug("Existing policy: {}", existingPolicyInfo);
        PolicyTypes.Config config = new PolicyTypes.Config();
        config.setCustomURL(customUrl);
        config.setCertificateCheck(existingPolicyInfo.getCertificateCheck());
        config.setAutoStage(existingPolicyInfo.getAutoStage());
        config.setCheckSchedule(existingPolicyInfo.getCheckSchedule());

        log.debug("Updating the policy with config: {}", config);
        setApplianceUpdatePolicy(config);
    }

    public PolicyTypes.Info getApplianceUpdatePolicy() {
        log.info("Get the automatic update checking and staging policy");
        final Policy applianceUpdatePolicy = vapiClient.createStub(Policy.class);
        return VcenterVapiHelper.invoke(applianceUpdatePolicy.get());
    }

    public List<Summary> getApplianceCheckUpdateAvailability(PendingTypes.SourceType sourceType,
            String url) {
        log.info("Checks if new updates are available with the source type {} and url {}",
                sourceType, url);
        final Pending applianceUpdatePending = vapiClient.createStub(Pending.class);
        // The source type selects the list call and the URL is attached to it before invoking;
        // setRepository issues this exact call.
        return VcenterVapiHelper.invoke(applianceUpdatePending.list(sourceType).url(url));
    }

    public PendingTypes.Info getPendingUpdateInfo(String version) {
        log.info("Get the update information for the version {}", version);
        final Pending applianceUpdatePending = vapiClient.createStub(Pending.class);
        return VcenterVapiHelper.invoke(applianceUpdatePending.get(version));
    }

    public VersionTypes.VersionStruct getVersion() {
        log.info("Get the current appliance system version");
        final Version applianceSystemVersion = vapiClient.createStub(Version.class);
        return VcenterVapiHelper.invoke(applianceSystemVersion.get());
    }

    public String getVersionString() {
        VersionTypes.VersionStruct version = getVersion();
        // Returns null instead of failing when the appliance returns no version struct.
        return (version != null) ? version.getVersion() : null;
    }

    public void deleteStagedUpdate() {
        log.info("Deletes the staged update");
        final Staged staged = vapiClient.createStub(Staged.class);
        VcenterVapiHelper.invoke(staged.delete());
    }

    public List<InterfacesTypes.InterfaceInfo> listApplianceNetworkInterfaces() {
        final Interfaces nwInterfaces = vapiClient.createStub(Interfaces.class);
        return VcenterVapiHelper.invoke(nwInterfaces.list());
    }

    public List<String> getDnsSearchPaths() {
        Domains stub = vapiClient.createStub(Domains.class);
        return VcenterVapiHelper.invoke(stub.list());
    }

    public List<String> getDnsServers() {
        Servers stub = vapiClient.createStub(Servers.class);
        // Only the server list is returned from the DNS servers info; other fields of that info
        // are dropped.
        return VcenterVapiHelper.invoke(stub.get()).getServers();
    }

    public List<String> getNtpServers() {
        Ntp stub = vapiClient.createStub(Ntp.class);
        return VcenterVapiHelper.invoke(stub.get());
    }

    public String getHealthStatus() {
        log.info("Gets the health status of the appliance");
        final Applmgmt applmgmt = vapiClient.createStub(Applmgmt.class);
        return VcenterVapiHelper.invoke(applmgmt.get());
    }

    public Map<String, DetailsTypes.Info> getBackupJobDetails() {
        log.info("Gets the backup job details of the appliance");
        final Details details = vapiClient.createStub(Details.class);
        return VcenterVapiHelper.invoke(details.list());
    }

    public List<Summary> setRepository(PendingTypes.SourceType sourceType, String url) {
        log.info("Sets the respository where update is available");
        final Pending applianceUpdatePending = vapiClient.createStub(Pending.class);
        return VcenterVapiHelper.invoke(applianceUpdatePending.list(sourceType).url(url));
    }

    public void installUpdate(String version, Map<String, String> userData) {
        log.info("Starts operation of installing the appliance update.");
        final Pending applianceUpdatePending = vapiClient.createStub(Pending.class);
        VcenterVapiHelper.invoke(applianceUpdatePending.install(version, userData));
    }

    public boolean getGlobalFips() {
        GlobalFips globalFips = vapiClient.createStub(GlobalFips.class);
        // Reads just the enabled flag from the FIPS info and logs it against the endpoint address.
        boolean globalFipsValue = VcenterVapiHelper.invoke(globalFips.get()).getEnabled();
        log.info("Found FIPS value {} for {}", globalFipsValue, vcEndpoint.getAddress());
        return globalFipsValue;
    }

    public void setGlobalFips(boolean value) {
        GlobalFipsTypes.UpdateSpec updateSpec = new GlobalFipsTypes.UpdateSpec();
        // Only the enabled flag is set in the spec before the update is sent.
        updateSpec.setEnabled(value);
        GlobalFips globalFips = vapiClient.createStub(GlobalFips.class);
        VcenterVapiHelper.invoke(globalFips.update(updateSpec));
        log.info("Updated FIPS to {} for {}", value, vcEndpoint.getAddress());
    }

    public DeploymentTypes.Info getDeploymentInfo() {
        log.info("Gets the deployment details the appliance");
        Deployment deployment = vapiClient.createStub(Deployment.class);
        return VcenterVapiHelper.invoke(deployment.get());
    }

    public Map<String, ServiceTypes.Info> getServicesList() {
        log.info("Getting list of all vCenter services");
        final Service services = vapiClient.createStub(Service.class);
        return VcenterVapiHelper.invoke(services.listDetails());
    }

    public boolean isSshLoginEnabled() {
        Ssh ssh = vapiClient.createStub(Ssh.class);
        return VcenterVapiHelper.invoke(ssh.get());
    }

    /**
     * Reads the SSH state once, turns SSH on if it was off, runs the supplier and returns its
     * value; the finally block then decides whether to turn SSH off, and it runs whether the
     * supplier returns or throws.
     */
    public <T> T enableSshAndRun(Supplier<T> supplier) {
        Ssh ssh = vapiClient.createStub(Ssh.class);
        // This initial state is kept in enabled and reused in the finally block, so later changes
        // by others are not seen.
        boolean enabled = VcenterVapiHelper.invoke(ssh.get());
        try {
            if (enabled) {
                log.info("Skipped enabling SSH on {} since the SSH is already enabled", vCenter);
            } else {
                VcenterVapiHelper.invoke(ssh.set(true));
                // The logged status comes from a second get call, so the log shows what the
                // appliance reports after the set.
                log.info("Enabled SSH on {}. SSH status is {} ", vCenter,
                        VcenterVapiHelper.invoke(ssh.get()));
            }
            // The supplier's value is computed before the finally block runs, so the caller's work
            // always happens while SSH is on.
            return supplier.get();
        } finally {

            // With the toggle off, nothing is turned back off, so SSH enabled by this method stays
            // enabled.
            if (featureRepo.isOn("feature.vcf.vcenter.ssh.disable")) {
                Version version = vapiClient.createStub(Version.class);
                // The version is fetched in the cleanup itself, so each call adds this extra
                // remote call when the toggle is on.
                String ver = VcenterVapiHelper.invoke(version.get()).getVersion();
                // SSH is kept on only when both hold: version older than 8.0.0.00000 and SSH
                // already on at entry. For example, an older version with SSH on at entry skips
                // the disable; an 8.0 or later version with SSH on at entry still has SSH turned
                // off; SSH off at entry is always turned off again.
                if (new VersionComparator().compare(ver, VCENTER_8) < 0 && enabled) {
                    log.info("Skipped disabling SSH on {} ({}) since the SSH was already enabled",
                                    vCenter, ver);
                } else {
                    VcenterVapiHelper.invoke(ssh.set(false));
                    log.info("Disabled SSH on {} ({}). SSH status is {} ", vCenter, ver,
                                    VcenterVapiHelper.invoke(ssh.get()));
                }
            } else {
                log.debug("Skipped disabling SSH on {} as {} is turned off", vCenter,
                                "feature.vcf.vcenter.ssh.disable");
            }

        }
    }

    /**
     * Returns a raw stub so callers can make any local-account call themselves.
     */
    public LocalAccounts getLocalAccounts() {
        return vapiClient.createStub(LocalAccounts.class);
    }

    /**
     * Get expiry days of the password for the given user
     *
     * @param username
     *
     * @return Days left to expire password.
     */
    public int getLocalAccountPasswordExpiryInDays(String username) {

        // Returned when the account has no recorded last change or no maximum age, so callers see
        // a very large remaining count instead of an expiry.
        final int DEFAULT_EXPIRY = 99999;
        LocalAccountsTypes.Info info;
        try {
            info = VcenterVapiHelper
                    .invoke(vapiClient.createStub(LocalAccounts.class).get(username));
            log.info("{} LocalAccount: {}", vCenter, info);
        } catch (Exception e) {
            log.error("{}: Unable to get local account for {}", vCenter, username, e);
            throw e;
        }

        ZonedDateTime zonedDateTime = info.getLastPasswordChange();
        if (zonedDateTime == null) {
            return DEFAULT_EXPIRY;
        }

        Long maxDaysBetweenPasswordChange = info.getMaxDaysBetweenPasswordChange();
        // Minus one is treated the same as a missing maximum: no expiry is computed.
        if (maxDaysBetweenPasswordChange == null || maxDaysBetweenPasswordChange == -1) {
            return DEFAULT_EXPIRY;
        }

        // Both the last-change date and today are taken in the timestamp's own zone, so day
        // boundaries line up.
        ZoneId zoneId = zonedDateTime.getZone();
        LocalDate lastPasswordChangeDate =
                LocalDateTime.ofInstant(zonedDateTime.toInstant(), zoneId).toLocalDate();
        // For example, a last change ten days ago with a maximum of 90 days gives an expiry date
        // 80 days from today.
        LocalDate passwordExpiryDate =
                lastPasswordChangeDate.plusDays(maxDaysBetweenPasswordChange.intValue());
        // Counts whole calendar days from today to the expiry date. In the example that is 80;
        // once the expiry date has passed the result is negative.
        return (int) ChronoUnit.DAYS.between(LocalDate.now(zoneId), passwordExpiryDate);
    }

    public String getVmcaRootCert() {
        // Returns the root certificate of the vCenter certificate authority exactly as the getRoot
        // call hands it back.
        return VcenterVapiHelper.invoke(vapiClient.createStub(GetRoot.class).getRoot());
    }

    /**
     * Wrapper around vApi createStub(Class<T> stubClass) method.
     *
     * @param stubClass
     * @param <T>
     */
    public <T extends com.vmware.vapi.bindings.Service> T createStub(Class<T> stubClass) {
        // Delegates directly to the wrapped client for stub types this class has no method for.
        return vapiClient.createStub(stubClass);
    }

    /**
     * Wrapper around vApi createStub(Class<T> stubClass, StubConfigurationBase stubConfigurationBase)
     * method.
     *
     * @param stubClass
     * @param stubConfigurationBase
     * @param <T>
     */
    public <T extends com.vmware.vapi.bindings.Service> T createStub(Class<T> stubClass,
            StubConfigurationBase stubConfigurationBase) {
        // The configuration is passed as given to the wrapped client's createStub.
        return vapiClient.createStub(stubClass, stubConfigurationBase);
    }

    public ServicesTypes.State getApplianceServiceState(String serviceName) {
        log.info("Fetching appliance service state for service {}", serviceName);
        final Services applianceServices = vapiClient.createStub(Services.class);
        // Only the state is kept from the service info returned for the named service.
        return VcenterVapiHelper.invoke(applianceServices.get(serviceName)).getState();
    }

    public void reboot(int delay, String reason) {
        // The delay and reason go to the shutdown reboot call unchanged.
        VcenterVapiHelper.invoke(vapiClient.createStub(Shutdown.class).reboot(delay, reason));
    }

    public com.vmware.vcenter.lcm.depot.ServicesTypes.Info getServicesInfo() {
        log.info("Get the service details the Vcenter");
        // Fully qualified because the simple name Services is already taken by the appliance
        // services import; this stub targets the vCenter lcm depot services.
        final com.vmware.vcenter.lcm.depot.Services services =
                vapiClient.createStub(com.vmware.vcenter.lcm.depot.Services.class);
        return VcenterVapiHelper.invoke(services.get());
    }

    public void setServicesInfo(com.vmware.vcenter.lcm.depot.ServicesTypes.SetSpec serviceSpec) {
        log.info("Set the service details the Vcenter {}", serviceSpec);
        final com.vmware.vcenter.lcm.depot.Services services =
                vapiClient.createStub(com.vmware.vcenter.lcm.depot.Services.class);
        // Sends the spec as given; nothing is read back or merged first.
        VcenterVapiHelper.invoke(services.set(serviceSpec));
    }
}
