package com.vmware.appliance.networking.dns;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * The {@code DnsFactory} factory class provides factory methods for providing 
 * access to the services and structures in the package <code>com.vmware.appliance.networking.dns</code>.
 * The factory can be configured with a {@link StubConfiguration StubConfiguration}
 * instance which will be passed to the services created by the factory.
 * An instance of this factory class may be obtained using the method
 * {@link #getFactory(StubCreator, StubConfiguration) getFactory}.
 */
public class DnsFactory {

    /**
     * Both fields are replaced only together, by getFactory or updateStubConfiguration, and are
     * read again on every service call.
     */
    private StubCreator stubCreator;

    private StubConfiguration stubConfig;

    /**
     * Creates an instance of this factory class with the given StubCreator and StubConfiguration.
     * 
     * @return {@link com.vmware.appliance.networking.dns.DnsFactory DnsFactory} 
     *          instance configured with a {@link StubConfiguration StubConfiguration}
     */
    public static DnsFactory getFactory(
                StubCreator stubCreator, StubConfiguration stubConfig) {
        // There is no null check here, so a null stubCreator shows up only as a
        // NullPointerException when a service method is first called.
        DnsFactory instance = new DnsFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }
    
    /**
     * 
     * @return The service <code>com.vmware.appliance.networking.dns.domains</code>
     *         and an associated stub.
     */
    public Domains domainsService() {
        // Every call makes a new stub from the creator and configuration the factory holds at that
        // moment. Nothing is cached.
        return (Domains)
        this.stubCreator.createStub(Domains.class, (StubConfiguration) this.stubConfig);
    }
    /**
     * 
     * @return The service <code>com.vmware.appliance.networking.dns.hostname</code>
     *         and an associated stub.
     */
    public Hostname hostnameService() {
        return (Hostname)
        this.stubCreator.createStub(Hostname.class, (StubConfiguration) this.stubConfig);
    }
    /**
     * 
     * @return The service <code>com.vmware.appliance.networking.dns.servers</code>
     *         and an associated stub.
     */
    public Servers serversService() {
        return (Servers)
        this.stubCreator.createStub(Servers.class, (StubConfiguration) this.stubConfig);
    }
    /**
     * Updates the stub configuration used by stubs associated with this factory.
     * 
     * @param stubCreator to use when creating stubs
     * @param stubConfig to use when creating stubs
     */
    public void updateStubConfiguration(
                StubCreator stubCreator, StubConfiguration stubConfig) {
        // This is a reference comparison, not equals, so an equal but distinct configuration still
        // replaces the fields.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Only stubs created after this call see the new pair. Stubs already handed out are not
        // touched here.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

    
    /**
     * The constructor is private so that getFactory is the only way to obtain an instance.
     */
    private DnsFactory() {
    }
}
