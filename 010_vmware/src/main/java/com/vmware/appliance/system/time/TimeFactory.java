package com.vmware.appliance.system.time;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory class for creating {@link Timezone}.
 * <p>
 * <strong>Note:</strong> This class cannot be instantiated directly. The
 * factory instance is obtained by calling {@link #getFactory getFactory()}
 * and retrieving the corresponding service by calling methods on the factory
 * instance.
 * </p>
 */
public class TimeFactory {
    /**
     * StubCreator instance to be used for creating all the service stubs.
     */
    private StubCreator stubCreator;
    /**
     * StubConfiguration instance to be used for creating all service stubs.
     */
    private StubConfiguration stubConfig;

    /**
     * Construction of TimeFactory is only allowed through {@link #getFactory}.
     */
    private TimeFactory() {
    }

    /**
     * Returns a factory for creating TimeFactory.
     * 
     * @param stubCreator
     *     A StubCreator instance used to create service stubs.
     * @param stubConfig
     *     A StubConfiguration instance associated with all service stubs.
     *     Generated stub objects will share this stub configuration instance.
     * @return TimeFactory
     */
    public static TimeFactory getFactory(StubCreator stubCreator,
                                         StubConfiguration stubConfig) {
        // Neither argument is checked here. A null creator only fails later, when timezoneService
        // is called.
        TimeFactory factory = new TimeFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Returns service stub for managing timezone for VMware Appliance.
     * 
     * @return Timezone
     */
    public Timezone timezoneService(){
        // A new stub is created on every call from the current fields. The cast relies on
        // createStub returning an instance of the class passed in.
        return (Timezone) this.stubCreator.createStub( 
                Timezone.class, this.stubConfig);
    }

    /**
     * Updates the stub configuration associated with all service stubs.
     * 
     * @param stubCreator
     *     A StubCreator instance used to create service stubs.
     * @param stubConfig
     *     A StubConfiguration instance associated with all service stubs.
     *     Generated stub objects will share this stub configuration instance.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
                                        StubConfiguration stubConfig) {
        // The check compares instances, not equality, so only the exact same pair is a no-op.
        // Earlier stubs are not touched here; only stubs created after this call by
        // timezoneService use the new pair.
        if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
            return;
        }
        // Update all the fields for the current factory
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }
}
