// Stand-in for the message bus bridge's Spring configuration: the bus, the bridge's subscription registry, its subscription service and its message controller.
package com.vmware.bifrost.bridge.spring.config;

import com.vmware.bifrost.bridge.spring.controllers.MessageController;
import com.vmware.bifrost.bridge.spring.services.BifrostBridgeSubscriptionRegistry;
import com.vmware.bifrost.bridge.spring.services.BifrostSubscriptionService;
import com.vmware.bifrost.bus.EventBus;
import com.vmware.bifrost.bus.EventBusImpl;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.messaging.simp.SimpMessagingTemplate;

@Configuration
public class BifrostBridgeSpringConfig {

   @Bean
   public EventBus eventBus() {
      return new EventBusImpl();
   }

   @Bean
   public BifrostBridgeSubscriptionRegistry bifrostBridgeSubscriptionRegistry(EventBus eventBus) {
      return new BifrostBridgeSubscriptionRegistry(eventBus);
   }

   @Bean
   public BifrostBridgeConfiguration bifrostBridgeConfiguration(List<BifrostBridgeConfigurer> configurers) {
      BifrostBridgeConfiguration configuration = new BifrostBridgeConfiguration();
      for (BifrostBridgeConfigurer configurer : configurers) {
         configurer.registerBifrostDestinationPrefixes(configuration);
      }
      return configuration;
   }

   @Bean
   public BifrostSubscriptionService bifrostSubscriptionService(EventBus eventBus,
         BifrostBridgeSubscriptionRegistry registry, BifrostBridgeConfiguration configuration,
         SimpMessagingTemplate messagingTemplate) {
      return new BifrostSubscriptionService(eventBus, registry, configuration, messagingTemplate);
   }

   @Bean
   public MessageController bifrostMessageController(EventBus eventBus) {
      return new MessageController(eventBus);
   }
}
