package com.vmware.vise.mvc.telemetry;

/**
 * Provides the information for conditional telemetry creation.
 *
 */
public interface DataCollectionConfigurator {

   /**
    * Indicates whether Customer Experience Improvement Program (CEIP)
    * is enabled or disabled.
    */
   boolean isCeipEnabled();

   /**
    * Used to identify unique servers
    */
   byte[] getTelemetrySalt();
}
