package com.vmware.vcenter.host.hardware;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the hardware service stubs.
 */
public class HardwareFactory {

    private StubConfiguration stubConfig;
    private StubCreator stubCreator;

    /**
    * Don't allow public instantiation of the class.
    */
    private HardwareFactory() {
    }

    /**
     * Returns the factory that uses the provided {@link StubCreator} and
     * {@link StubConfiguration}.
     * @param stubFactory The stub factory used to create objects of the
     *         library classes
     * @param sConfig The stub configuration used to create objects of the
     *         library classes
     * @return The populated the library factory.
     */
    public static HardwareFactory getFactory(
            StubCreator stubFactory,
            StubConfiguration sConfig) {
        // The private constructor makes this the only way to build a factory. Nothing checks the
        // arguments, so a null stubCreator fails only when a service method is called.
        HardwareFactory instance = new HardwareFactory();
        instance.stubCreator = stubFactory;
        instance.stubConfig = sConfig;
        return instance;
    }

    
    /**
     * Each call asks stubCreator for a stub using the current configuration. Later updates do not
     * change stubs already returned.
     */
    public DataProcessingUnits dataProcessingUnitsService() {
        return 
            this.stubCreator.createStub(
                    DataProcessingUnits.class,
                    this.stubConfig);
    }
    
    public DirectPathDevices directPathDevicesService() {
        return 
            this.stubCreator.createStub(
                    DirectPathDevices.class,
                    this.stubConfig);
    }
    
    /**
     * Updates the stub factory and stub configuration instances used to create
     * objects of the library classes.
     * @param stubFactory The stub factory used to create objects of the
     *         library classes
     * @param sConfig The stub configuration used to create objects of the
     *         library classes
     */
    public void updateStubConfiguration(
            StubCreator stubFactory,
            StubConfiguration sConfig) {
        // Compares by reference, so an equal but distinct object still replaces the stored one.
        if(this.stubCreator == stubFactory &&
           this.stubConfig == sConfig) {
            //nothing changed...
            return;
        }
        this.stubCreator = stubFactory;
        this.stubConfig = sConfig;
    }
}
