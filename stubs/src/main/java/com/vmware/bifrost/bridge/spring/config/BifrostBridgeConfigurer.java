// Stand-in for the message bus bridge's configurer: the application gives the bridge its destination prefixes.
package com.vmware.bifrost.bridge.spring.config;

public interface BifrostBridgeConfigurer {

   void registerBifrostDestinationPrefixes(BifrostBridgeConfiguration configuration);
}
