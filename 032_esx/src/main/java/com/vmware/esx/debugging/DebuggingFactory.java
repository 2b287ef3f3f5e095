package com.vmware.esx.debugging;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DebuggingFactory {

    private StubCreator stubCreator;
    private StubConfiguration stubConfig;


    /**
     * Factory method for {@link DebuggingFactory}
     * @param stubCreator Stub creator to be used for creating stub
     * @param stubConfig Stub configuration to be used to configure stub
     * @return DebuggingFactory
     */
    public static DebuggingFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        final DebuggingFactory result = new DebuggingFactory();
        result.stubCreator = stubCreator;
        result.stubConfig = stubConfig;

        return result;
    }

    /**
     * @return {@link Hostd}
     */
    public Hostd hostdService() {
        // Each call builds a new stub from the current creator and configuration. A later
        // updateStubConfiguration does not reach stubs already returned.
        return (Hostd) stubCreator.createStub(Hostd.class, stubConfig);
    }



    /*
     * Replace the stub creator and configuration used for stubs created afterwards
     */

    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // Reference comparison, not equals(): only the very same creator and configuration objects
        // count as unchanged.
        if(this.stubCreator == stubCreator && this.stubConfig == stubConfig){
            return;
        }
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

    private DebuggingFactory() {
    }
}
