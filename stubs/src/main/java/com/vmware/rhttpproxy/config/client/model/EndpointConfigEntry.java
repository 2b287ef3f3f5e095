// Stand-in for the reverse proxy endpoint configuration client (com.vmware.rhttpproxy.config.client.model): an entry of an endpoint configuration.
package com.vmware.rhttpproxy.config.client.model;

import java.util.Objects;

/** One entry of an endpoint configuration: the endpoint it proxies. */
public class EndpointConfigEntry {
   private EndpointSpec endpoint;

   public EndpointConfigEntry endpoint(EndpointSpec endpoint) {
      this.endpoint = endpoint;
      return this;
   }

   public EndpointSpec getEndpoint() {
      return endpoint;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof EndpointConfigEntry && Objects.equals(endpoint, ((EndpointConfigEntry) o).endpoint);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(endpoint);
   }

   @Override
   public String toString() {
      return "EndpointConfigEntry[" + endpoint + "]";
   }
}
