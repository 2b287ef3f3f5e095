package com.vmware.nsx.transport_nodes.action;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
* Factory class for module : action
*/
public class ActionFactory {

    /**
     * Both fields are replaced by updateStubConfiguration, and every stub created afterwards uses
     * whatever pair they hold at that moment.
     */
    private StubCreator stubCreator;
    private StubConfiguration stubConfig;

    /**
     * Private constructor; use {@link #getFactory(StubCreator, StubConfiguration)}.
     */
    private ActionFactory() {
    }

    /**
     * Get the factory instance
     * @param stubCreator StubCreator implementation to use
     * @param stubConfig StubConfiguration to use
     * @return  Factory instance with the required configuration
     */
    public static ActionFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
        ActionFactory instance = new ActionFactory();
        instance.stubCreator = stubCreator;
        instance.stubConfig = stubConfig;
        return instance;
    }

    /**
     * Method to get the service for com.vmware.nsx.transport_nodes.action.clean_stale_entries
     *
     * @return The com.vmware.nsx.transport_nodes.action.CleanStaleEntries service instance
     */
    public CleanStaleEntries cleanStaleEntriesService() {
        // A new stub is requested on every call. The cast relies on the creator returning an
        // implementation of CleanStaleEntries for this class.
        return (CleanStaleEntries) stubCreator.createStub(
                CleanStaleEntries.class, stubConfig);
    }


    /**
     * This method allows updating of stub configuration being used.
     *
     * @param stubCreator StubCreator implementation to use
     * @param stubConfig Stub configuration to use
     */
    public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
        // This compares by identity, so an equal but distinct creator or configuration still
        // replaces the stored one.
        if ((this.stubCreator == stubCreator) && (this.stubConfig == stubConfig)) {
            return;
        }
        // Stubs handed out earlier keep the pair they were created with. Only calls made after
        // this point see the new values.
        this.stubCreator = stubCreator;
        this.stubConfig = stubConfig;
    }

}
