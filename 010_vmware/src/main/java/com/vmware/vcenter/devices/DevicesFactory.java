package com.vmware.vcenter.devices;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubCreator;

public class DevicesFactory  {
   private StubCreator stubCreator;
   private StubConfiguration stubConfig;
   
   private DevicesFactory() {
   }
   /**
    * Each call builds a new, separate factory; no instance is cached or shared between callers.
    */
   public static DevicesFactory getFactory( StubCreator stubCreator, StubConfiguration stubConfig) {
      DevicesFactory instance = new DevicesFactory();
      
      instance.stubCreator = stubCreator;
      instance.stubConfig = stubConfig;
      
      return instance;
   }

   /**
    * A new stub is requested on every call, using whatever creator and configuration this factory
    * holds at that moment.
    */
   public DynamicDirectPathIoDevice dynamicDirectPathIoDeviceService() {
      return (DynamicDirectPathIoDevice) this.stubCreator.createStub(
         com.vmware.vcenter.devices.DynamicDirectPathIoDevice.class, this.stubConfig);
   }

   public GpuProfile gpuProfileService() {
      return (GpuProfile) this.stubCreator.createStub(
         com.vmware.vcenter.devices.GpuProfile.class, this.stubConfig);
   }


   /**
    * Update the stub creator and stub configuration of this factory
    * @param stubCreator stub creator to update with
    * @param stubConfig stub configuration to update with
    */
   public void updateStubConfiguration(
           StubCreator stubCreator, StubConfiguration stubConfig) {
      // Check if there is any update in stubCreator and stubConfig 
      if (this.stubCreator != stubCreator || this.stubConfig != stubConfig) {
         // The check above compares references, so an equal but distinct object still replaces the
         // stored one; null is stored without complaint.
         this.stubCreator = stubCreator;
         this.stubConfig = stubConfig;
      }
   }

}
