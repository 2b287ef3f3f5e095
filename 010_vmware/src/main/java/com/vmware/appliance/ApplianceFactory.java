package com.vmware.appliance;

import com.vmware.appliance.access.AccessFactory;
import com.vmware.appliance.certificates.CertificatesFactory;
import com.vmware.appliance.health.HealthFactory;
import com.vmware.appliance.local_accounts.LocalAccountsFactory;
import com.vmware.appliance.localaccounts.LocalaccountsFactory;
import com.vmware.appliance.logging.LoggingFactory;
import com.vmware.appliance.monitoring.MonitoringFactory;
import com.vmware.appliance.networking.NetworkingFactory;
import com.vmware.appliance.ntp.NtpFactory;
import com.vmware.appliance.shutdown.ShutdownFactory;
import com.vmware.appliance.support_bundle.SupportBundleFactory;
import com.vmware.appliance.supportbundle.SupportbundleFactory;
import com.vmware.appliance.system.SystemFactory;
import com.vmware.appliance.techpreview.TechpreviewFactory;
import com.vmware.appliance.tls.TlsFactory;
import com.vmware.appliance.update.UpdateFactory;

/**
 * Factory for the service stubs and sub-factories of the 'com.vmware.appliance' package.
 */
public class ApplianceFactory {

    /**
     * Assigned only by getFactory and updateStubConfiguration; every stub and sub-factory is built
     * from whatever pair is held at the moment of the call.
     */
    private com.vmware.vapi.bindings.StubCreator stubCreator;
    private com.vmware.vapi.bindings.StubConfiguration stubConfig;

    /**
     * Not allowed to create a new instance of the factory.
     */
    private ApplianceFactory() {
    }

    /**
     * Creates an instance of the factory.
     *
     * @param stubCreator the stub creator to be used by the <code>ApplianceFactory</code> instance and generated sub-factories.
     * @param stubConfig  the stub configuration to be used by the <code>ApplianceFactory</code> instance and generated sub-factories.
     * @return A new instance of the <code>ApplianceFactory</code>.
     */
    public static ApplianceFactory getFactory(com.vmware.vapi.bindings.StubCreator stubCreator,
                                              com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // The private constructor leaves both fields null, so they are set here before the
        // instance escapes. Null arguments are stored as given; a null stubCreator makes every
        // service method throw NullPointerException.
        ApplianceFactory stubFactory = new ApplianceFactory();
        stubFactory.stubCreator = stubCreator;
        stubFactory.stubConfig = stubConfig;
        return stubFactory;
    }

    public Environment environmentService() {
        // createStub is called again on each call; this factory caches nothing. The cast relies on
        // the creator returning an instance of the class it is given.
        return (Environment) this.stubCreator.createStub(Environment.class, stubConfig);
    }

    public Health healthService() {
        return (Health) this.stubCreator.createStub(Health.class, stubConfig);
    }

    public HealthCheckSettings healthCheckSettingsService() {
        return (HealthCheckSettings) this.stubCreator.createStub(HealthCheckSettings.class, stubConfig);
    }

    public LocalAccounts localAccountsService() {
        return (LocalAccounts) this.stubCreator.createStub(LocalAccounts.class, stubConfig);
    }

    public Monitoring monitoringService() {
        return (Monitoring) this.stubCreator.createStub(Monitoring.class, stubConfig);
    }

    public Networking networkingService() {
        return (Networking) this.stubCreator.createStub(Networking.class, stubConfig);
    }

    public Ntp ntpService() {
        return (Ntp) this.stubCreator.createStub(Ntp.class, stubConfig);
    }

    public Recovery recoveryService() {
        return (Recovery) this.stubCreator.createStub(Recovery.class, stubConfig);
    }

    public Services servicesService() {
        return (Services) this.stubCreator.createStub(Services.class, stubConfig);
    }

    public Shutdown shutdownService() {
        return (Shutdown) this.stubCreator.createStub(Shutdown.class, stubConfig);
    }

    public Cores coresService() {
        return (Cores) this.stubCreator.createStub(Cores.class, stubConfig);
    }

    public SupportBundle supportBundleService() {
        return (SupportBundle) this.stubCreator.createStub(SupportBundle.class, stubConfig);
    }

    public Timesync timesyncService() {
        return (Timesync) this.stubCreator.createStub(Timesync.class, stubConfig);
    }

    public Update updateService() {
        return (Update) this.stubCreator.createStub(Update.class, stubConfig);
    }

    public Watermark watermarkService() {
        return (Watermark) this.stubCreator.createStub(Watermark.class, stubConfig);
    }

    /**
     * Get {@link AccessFactory} class instance.
     */
    public AccessFactory access() {
        // Each call builds a new sub-factory from the fields as they are now; reassigning them
        // later only affects factories handed out afterwards.
        return AccessFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link CertificatesFactory} class instance.
     */
    public CertificatesFactory certificates() {
        return CertificatesFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link HealthFactory} class instance.
     */
    public HealthFactory health() {
        return HealthFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link LocalAccountsFactory} class instance.
     */
    public LocalAccountsFactory localAccounts() {
        // Distinct from localaccounts(): this factory comes from the local_accounts package and
        // both are kept side by side.
        return LocalAccountsFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link LocalaccountsFactory} class instance.
     */
    public LocalaccountsFactory localaccounts() {
        // Counterpart of localAccounts(), from the localaccounts package without the underscore.
        return LocalaccountsFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link LoggingFactory} class instance.
     */
    public LoggingFactory logging() {
        return LoggingFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link MonitoringFactory} class instance.
     */
    public MonitoringFactory monitoring() {
        return MonitoringFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link NetworkingFactory} class instance.
     */
    public NetworkingFactory networking() {
        return NetworkingFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link NtpFactory} class instance.
     */
    public NtpFactory ntp() {
        return NtpFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link ShutdownFactory} class instance.
     */
    public ShutdownFactory shutdown() {
        return ShutdownFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link SupportBundleFactory} class instance.
     */
    public SupportBundleFactory supportBundle() {
        // Distinct from supportbundle(): this factory comes from the support_bundle package.
        return SupportBundleFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link SupportbundleFactory} class instance.
     */
    public SupportbundleFactory supportbundle() {
        // Counterpart of supportBundle(), from the supportbundle package without the underscore.
        return SupportbundleFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link SystemFactory} class instance.
     */
    public SystemFactory system() {
        return SystemFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link TechpreviewFactory} class instance.
     */
    public TechpreviewFactory techpreview() {
        return TechpreviewFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link TlsFactory} class instance.
     */
    public TlsFactory tls() {
        return TlsFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Get {@link UpdateFactory} class instance.
     */
    public UpdateFactory update() {
        return UpdateFactory.getFactory(this.stubCreator, this.stubConfig);
    }

    /**
     * Updates the stub creator and configuration to be used for the <code>ApplianceFactory</code> instance and
     * the generated sub-factories.
     *
     * @param stubCreator the stub creator to be used by the <code>ApplianceFactory</code> instance
     *                    and generated sub-factories.
     * @param stubConfig  the stub configuration to be used by the <code>ApplianceFactory</code> instance
     *                    and generated sub-factories.
     */
    public void updateStubConfiguration(com.vmware.vapi.bindings.StubCreator stubCreator,
                                        com.vmware.vapi.bindings.StubConfiguration stubConfig) {
        // Compares references, not equality. When either differs, both fields are replaced
        // together, so the pair never mixes old and new values; null values are accepted.
        if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }

}
