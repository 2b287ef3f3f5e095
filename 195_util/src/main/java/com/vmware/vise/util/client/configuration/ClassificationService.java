package com.vmware.vise.util.client.configuration;

/**
 * Provides the classification level.
 */
public interface ClassificationService {
   /**
    * @return the classification level set for this environment.
    */
   ClassificationLevel getLevel();
}
