package com.vmware.vcenter.spbm;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vcenter.spbm.authorization.AuthorizationFactory;
import com.vmware.vcenter.spbm.sms.SmsFactory;

/**
 * A factory class for namespaces, structures and exceptions in the
 * {@code com.vmware.vcenter.spbm} package.
 */
public class SpbmFactory {

    private StubFactory stubFactory;

    private StubConfiguration stubConfig;

    /**
     * Constructor to prevent instantiation outside this class.
     */
    private SpbmFactory() {
    }

    /**
     * Creates a factory for the {@code com.vmware.vcenter.spbm} package using
     * the given stub factory and configuration. All stubs created by the
     * factory will use the supplied stub configuration.
     *
     * @param stubFactory
     *     For creating the underlying stub classes for the services in this
     *     factory and its children
     * @param stubConfig
     *     Configuration to be used for the service invocations.
     */
    public static SpbmFactory getFactory(StubFactory stubFactory,
                                         StubConfiguration stubConfig) {
        // Fields are assigned after construction because the no-argument constructor is private.
        // Null arguments are stored as given and only fail when a child factory or stub is used.
        SpbmFactory factory = new SpbmFactory();
        factory.stubFactory = stubFactory;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns the authorization interface factory for creating
     * {@link com.vmware.vapi.bindings.Service} instances that describe
     * the service interface and client stub for
     * {@link com.vmware.vapi.bindings.Service}s in the
     * {@code com.vmware.vcenter.spbm.authorization} package.
     */
    public AuthorizationFactory authorization() {
        // A new AuthorizationFactory is built on every call, holding the stub factory and
        // configuration current at that moment. Children obtained earlier keep their old pair
        // after updateStubConfiguration.
        return AuthorizationFactory.getFactory(this.stubFactory, this.stubConfig);
    }

    /**
     * Returns the sms interface factory for creating
     * {@link com.vmware.vapi.bindings.Service} instances that describe the
     * service interface and client stub for
     * {@link com.vmware.vapi.bindings.Service}s in the
     * {@code com.vmware.vcenter.spbm.sms} package.
     */
    public SmsFactory sms() {
        // As with authorization(), every call yields a fresh SmsFactory bound to the current pair.
        return SmsFactory.getFactory(this.stubFactory, this.stubConfig);
    }

    /**
     * Replaces the stub factory and stub configuration used by this factory.
     *
     * @param stubFactory The new stub factory.
     * @param stubConfig The new stub configuration.
     */
    public void updateStubConfiguration(
            StubFactory stubFactory,
            StubConfiguration stubConfig) {
        // Fields are compared by reference, so passing the same two instances changes nothing.
        // Nothing is pushed down to child factories already handed out.
        if (this.stubFactory != stubFactory || this.stubConfig != stubConfig) {
            this.stubFactory = stubFactory;
            this.stubConfig = stubConfig;
        }
    }

}
