package com.vmware.content.library.item.downloadsession;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * Factory for the services in the
 * "com.vmware.content.library.item.downloadsession" package.
 *
 */
 public class DownloadsessionFactory  {

    /**
     * Only the static getFactory sets these fields, since the constructor is private; both may be
     * null if the caller passes null.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;
    
    /**
     * Return an instance of the {@link DownloadsessionFactory}.
     * 
     * @param  stubCreator the {@link StubCreator} to be used by the factory to
     *         create services.
     * @param  stubConfig the {@link StubConfiguration} to be associated with
     *         newly created service stubs.
     * @return initialized factory that provides the services of this package.
     */
    public static DownloadsessionFactory getFactory(
            StubCreator stubCreator,
            StubConfiguration stubConfig) {
        DownloadsessionFactory factory = new DownloadsessionFactory();
        factory.stubCreator = stubCreator;
        factory.stubConfig = stubConfig;
        return factory;
    }

    /**
     * Private so every instance comes from getFactory with both fields assigned.
     */
    private DownloadsessionFactory() {

    }
    

    /**
     * Returns an instance of this service class with this factory's stub
     * creator and stub configuration.
     * 
     * @return The<code>file</code> service.
     */
    public File fileService() {
        // A new stub is created on each call, so a later updateStubConfiguration does not change
        // stubs already handed out.
        return (File) this.stubCreator.createStub(File.class, 
                this.stubConfig);
    }
    
    
    /**
     * Update the stub creator and stub configuration for this factory
     * instance.
     * 
     * @param stubCreator the {@link StubCreator} to be used by the factory to
     *        create services.
     * @param stubConfig the {@link StubConfiguration} to be associated with
     *        newly created service stubs.
     */
    public void updateStubConfiguration(StubCreator stubCreator,
            StubConfiguration stubConfig) {
        // Fields are replaced only when at least one argument is a different reference; equal but
        // distinct objects still cause replacement.
        if (!(this.stubCreator == stubCreator && this.stubConfig == stubConfig)) {
            this.stubCreator = stubCreator;
            this.stubConfig = stubConfig;
        }
    }
}
