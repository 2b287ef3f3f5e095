/*
 * Loads the lock-acquisition retry settings from a classpath properties file and exposes them
 * through generated getters to the client implementation.
 */
package com.vmware.vcf.resource.lock.manager.client.helper;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource("classpath:resource-lock-manager-client.properties")
@Getter
public class ResourceLockManagerClientProperties {
   
   /**
    * When the keys are missing, tries default to 3 and the wait to 10 seconds.
    */
   @Value("${acquire.lock.max.tries:3}")
   private Integer acquireLockMaxTries;
   
   @Value("${acquire.lock.retry.wait.time:10}")
   private Integer acquireLockRetryWaitTimeInSec;
}
