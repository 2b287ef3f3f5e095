package com.vmware.vcenter.nsx.edge_clusters;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

/**
 * A factory class for all services in com.vmware.vcenter.nsx.edge_clusters package.
 */
public class EdgeClustersFactory {

   private StubCreator stubCreator;
   private StubConfiguration stubConfig;


   /**
    * Constructor for EdgeClustersFactory.java
    */
   private EdgeClustersFactory() {
   }

   /**
    * Get an instance of the EdgeClustersFactory.java
    * 
    * @param stubCreator Stub Creator for the current stub configuration. All the child services will inherit the stubCreator.
    * @param stubConfig Stub Configuration for this factory and the services instantiated from this factory. 
    *
    * @return Instance of EdgeClustersFactory.java
    */
   public static EdgeClustersFactory getFactory(StubCreator stubCreator, StubConfiguration stubConfig) {
       // Stores both values exactly as given. Nothing is checked until a service is requested.
       EdgeClustersFactory nsxFactory = new EdgeClustersFactory();
       nsxFactory.stubCreator = stubCreator;
       nsxFactory.stubConfig = stubConfig;
       return nsxFactory;
   }
   /**
    * Creates an instance of the service {@link Configuration}.
    * 
    * @return The stub to the service
    */
   public Configuration configurationService() {
      // Every call creates a new stub from the current creator and configuration. Stubs created
      // earlier do not change after a later updateStubConfiguration.
      return (Configuration) stubCreator.createStub(com.vmware.vcenter.nsx.edge_clusters.Configuration.class, stubConfig);
   }

   /**
    * Creates an instance of the service {@link Status}.
    * 
    * @return The stub to the service
    */
   public Status statusService() {
      // A new stub on each call, built from whatever creator and configuration are stored at that
      // moment.
      return (Status) stubCreator.createStub(com.vmware.vcenter.nsx.edge_clusters.Status.class, stubConfig);
   }

   /**
    * Replaces the stub creator and stub configuration used for services created by this factory.
    * 
    * If the stubCreator and stubConfig passed to this method are the same as the ones already stored in this factory's instance,
    * then this method returns without doing anything. Otherwise the given stubCreator and stubConfig are stored in this factory's instance.
    * 
    * @param stubCreator New Stub Creator
    * @param stubConfig {@link StubConfiguration} New Stub Configuration
    *
    */
   public void updateStubConfiguration(StubCreator stubCreator, StubConfiguration stubConfig) {
      // Compares by identity. An equal but distinct configuration object still replaces the stored
      // one.
      if (this.stubCreator == stubCreator && this.stubConfig == stubConfig) {
         return;
      }
      this.stubCreator = stubCreator;
      this.stubConfig = stubConfig;
   } 


}
