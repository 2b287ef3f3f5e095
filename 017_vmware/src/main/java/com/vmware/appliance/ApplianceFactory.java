/*
 * Entry point that hands out client objects for the appliance API, all built from one StubFactory
 * and StubConfiguration pair held in its two fields. The *Service methods ask stubFactory for a
 * stub of the named interface. The lowercase accessors create sub-factories for nested areas by
 * passing the same pair on. Instances come only from getFactory. updateStubConfiguration swaps the
 * pair so that stubs and sub-factories requested afterwards use the new values; this class does
 * not touch objects it handed out earlier.
 */
package com.vmware.appliance;

import com.vmware.appliance.access.AccessFactory;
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
import com.vmware.appliance.update.UpdateFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class ApplianceFactory {

    /**
     * Set only by getFactory or updateStubConfiguration. If either was given null, every *Service
     * call throws a NullPointerException when it dereferences this field.
     */
    private StubFactory stubFactory = null;
    private StubConfiguration stubConfig;

    /**
     * Private so that getFactory is the only way to obtain an instance.
     */
    private ApplianceFactory() {
    }

    /**
     * Neither argument is checked here. Both references are stored as given and read again on
     * every later accessor call.
     */
    public static ApplianceFactory getFactory(StubFactory stubFactory, StubConfiguration stubConfig) {
        ApplianceFactory factory = new ApplianceFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Each call goes to stubFactory.createStub with the fields' current values, so a stub
     * requested after updateStubConfiguration uses the new pair. The other *Service methods follow
     * the same pattern.
     */
    public Health healthService() {
        return stubFactory.createStub(Health.class, stubConfig);
    }

    public HealthCheckSettings healthCheckSettingsService() {
        return stubFactory.createStub(HealthCheckSettings.class, stubConfig);
    }

    public LocalAccounts localAccountsService() {
        return stubFactory.createStub(LocalAccounts.class, stubConfig);
    }

    public Monitoring monitoringService() {
        return stubFactory.createStub(Monitoring.class, stubConfig);
    }

    public Networking networkingService() {
        return stubFactory.createStub(Networking.class, stubConfig);
    }

    public Ntp ntpService() {
        return stubFactory.createStub(Ntp.class, stubConfig);
    }

    public Recovery recoveryService() {
        return stubFactory.createStub(Recovery.class, stubConfig);
    }

    public Services servicesService() {
        return stubFactory.createStub(Services.class, stubConfig);
    }

    public Shutdown shutdownService() {
        return stubFactory.createStub(Shutdown.class, stubConfig);
    }

    public SupportBundle supportBundleService() {
        return stubFactory.createStub(SupportBundle.class, stubConfig);
    }

    public Timesync timesyncService() {
        return stubFactory.createStub(Timesync.class, stubConfig);
    }

    public Update updateService() {
        return stubFactory.createStub(Update.class, stubConfig);
    }

    /**
     * Each accessor builds a fresh sub-factory from the fields' current values rather than caching
     * one.
     */
    public AccessFactory access() {
        return AccessFactory.getFactory(this.stubFactory, this.stubConfig); }

    public HealthFactory health() {
        return HealthFactory.getFactory(this.stubFactory, this.stubConfig); }

    public LocalAccountsFactory localAccounts() {
        return LocalAccountsFactory.getFactory(this.stubFactory, this.stubConfig); }

    /**
     * LocalaccountsFactory comes from package localaccounts and is a different class from
     * LocalAccountsFactory in package local_accounts. The supportbundle and support_bundle
     * accessors are split the same way.
     */
    public LocalaccountsFactory localaccounts() {
        return LocalaccountsFactory.getFactory(this.stubFactory, this.stubConfig); }

    public LoggingFactory logging() {
        return LoggingFactory.getFactory(this.stubFactory, this.stubConfig); }

    public MonitoringFactory monitoring() {
        return MonitoringFactory.getFactory(this.stubFactory, this.stubConfig); }

    public NetworkingFactory networking() {
        return NetworkingFactory.getFactory(this.stubFactory, this.stubConfig); }

    public NtpFactory ntp() {
        return NtpFactory.getFactory(this.stubFactory, this.stubConfig); }

    public ShutdownFactory shutdown() {
        return ShutdownFactory.getFactory(this.stubFactory, this.stubConfig); }

    public SupportBundleFactory supportBundle() {
        return SupportBundleFactory.getFactory(this.stubFactory, this.stubConfig); }

    public SupportbundleFactory supportbundle() {
        return SupportbundleFactory.getFactory(this.stubFactory, this.stubConfig); }

    public SystemFactory system() {
        return SystemFactory.getFactory(this.stubFactory, this.stubConfig); }

    public UpdateFactory update() {
        return UpdateFactory.getFactory(this.stubFactory, this.stubConfig); }

    public void updateStubConfiguration(StubFactory stubFactory, StubConfiguration stubConfig) {
        // Compares by reference with ==, so an equal but distinct StubFactory or StubConfiguration
        // still falls through and is stored. When both are the very same objects, the method
        // returns with nothing changed.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            return;
        }

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
