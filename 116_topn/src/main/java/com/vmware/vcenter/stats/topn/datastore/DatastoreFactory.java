package com.vmware.vcenter.stats.topn.datastore;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Class representing an Factory class for the service package
 */
public class DatastoreFactory {

   private StubFactory stubFactory;
   private StubConfiguration stubConfig;

   /**
    * Private, so getFactory is the only way to obtain an instance.
    */
   private DatastoreFactory() {

   }

   /**
    * Create an instance of the corresponding factory class.
    *
    * @param stubFactory A reference to a StubFactory instance that will be used to create all
                given services.
    * @param stubConfig A reference to StubConfiguration instance that will be used to construct a request context
               for every service request.
    */
   public static DatastoreFactory getFactory(StubFactory stubFactory,
         StubConfiguration stubConfig) {
      DatastoreFactory factory = new DatastoreFactory();
      factory.stubFactory = stubFactory;
      factory.stubConfig = stubConfig;
      return factory;
   }

   /**
    * Return an instance of the ByDatacenter class that can be used to access
    * services in com.vmware.vcenter.stats.topn.datastore.by_datacenter
    * package
    */
   public ByDatacenter byDatacenterService() {
      // Each call creates a new stub from the current factory and configuration. Nothing is
      // cached.
      return ((ByDatacenter) stubFactory.createStub(
            ByDatacenter.class, stubConfig));

   }
   /**
    * Return an instance of the ByStoragePod class that can be used to access
    * services in com.vmware.vcenter.stats.topn.datastore.by_storage_pod
    * package
    */
   public ByStoragePod byStoragePodService() {
      return ((ByStoragePod) stubFactory.createStub(
            ByStoragePod.class, stubConfig));

   }
   
   /**
    * Stubs returned before this call were given the old objects and are not handed the new ones.
    * Only later service calls use the replacements.
    */
   public void updateStubConfiguration(StubFactory factory,
            StubConfiguration config) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if ((this.stubFactory != factory) || (this.stubConfig != config)) {
            this.stubFactory = factory;
            this.stubConfig = config;
        }
    }
}
