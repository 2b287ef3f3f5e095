package com.vmware.vise.util.client.configuration;

import java.util.Map;

/**
 * Provides capabilities to adapt UI.
 */
public class ClientCapabilitiesSpec {
   /**
    * Map of flags provided by service.
    */
   public Map<String, Boolean> capabilityFlags;

   /**
    * Classification level of the data.
    */
   public ClassificationLevel classification;
}
