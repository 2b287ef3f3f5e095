package com.vmware.nsx_global_policy.licenses;

import com.vmware.nsx_global_policy.licenses.action.ActionFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The factory class for getting services related to
 * com.vmware.nsx_global_policy.licenses package
 *
 * This class is NOT thread-safe.
 */
public class LicensesFactory {

    /**
     * Instantiate a new factory class.
     *
     * Hide constructor
     */
    private LicensesFactory() {
        // Hide constructor for factory classes
    }

    /**
     * Get a factory instance.
     *
     * Referenced API wrapper objects will use the given stubCreator to create
     * individual stubs.
     *
     * @param stubCreator    StubCreator instance
     * @param stubConfig    StubConfiguration for the stubs
     *
     * @return              LicensesFactory instance
     */
    public static LicensesFactory getFactory(
            StubCreator stubCreator, StubConfiguration stubConfig) {
        // The private constructor is bypassed only here. Neither argument is checked, so a null
        // stubCreator fails only when a service method is first called.
        LicensesFactory factory = new LicensesFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     *
     * @return Returns {@link SecurityUsage} instance
     */
    public SecurityUsage securityUsageService() {
        // A new stub is built on every call and nothing is cached. Each stub therefore uses the
        // creator and config held at the time of the call.
        return (SecurityUsage) stubCreator.createStub(
                SecurityUsage.class, stubConfig);
    }

    /**
     *
     * @return Returns {@link VcfLicenses} instance
     */
    public VcfLicenses vcfLicensesService() {
        // A new stub is built per call, as for securityUsageService.
        return (VcfLicenses) stubCreator.createStub(
                VcfLicenses.class, stubConfig);
    }

    /**
     *
     * @return Returns ActionFactory instance for doing actions
     */
    public ActionFactory action() {
        // Only the current creator and config values are passed on. Replacing them later through
        // updateStubConfiguration does not change a factory already returned.
        return ActionFactory.getFactory(stubCreator, stubConfig);
    }

    /**
     * Notify the factory class that something from stubConfig has changed
     *
     * @param stubCreator    StubCreator instance
     * @param stubConfig    StubConfiguration instance
     */
    public void updateStubConfiguration(
            StubCreator stubCreator, StubConfiguration stubConfig) {

        // This compares references. An equal but distinct config object still counts as a change
        // and replaces the field.
        if (this.stubCreator == stubCreator &&
                this.stubConfig == stubConfig) {
            // Nothing to update
            return;
        }

        // Stubs and factories handed out earlier keep the old values; only later calls see these.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
}
