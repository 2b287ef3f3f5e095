// Stand-in for the message bus bridge's settings: the STOMP destination prefixes under which bus channels are reached.
package com.vmware.bifrost.bridge.spring.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BifrostBridgeConfiguration {

   private final List<String> _prefixes = new ArrayList<>();

   public void addBifrostDestinationPrefixes(String... prefixes) {
      _prefixes.addAll(Arrays.asList(prefixes));
   }

   /** @return the prefix (with its trailing "/") of a destination that names a bus channel, or null */
   public String getTopicPrefix(String destination) {
      if (destination == null) {
         return null;
      }
      for (String prefix : _prefixes) {
         String p = prefix.endsWith("/") ? prefix : prefix + "/";
         if (destination.startsWith(p) && destination.length() > p.length()) {
            return p;
         }
      }
      return null;
   }
}
