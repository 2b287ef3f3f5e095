// Stand-in for the reverse proxy endpoint configuration client (com.vmware.rhttpproxy.config.client.model): the endpoints of one configuration file.
package com.vmware.rhttpproxy.config.client.model;

import java.util.ArrayList;
import java.util.List;

/** The content of one endpoint configuration file of the proxy: its entries in order. */
public class EndpointConfig {
   private List<EndpointConfigEntry> fileContent = new ArrayList<>();

   public List<EndpointConfigEntry> getFileContent() {
      return fileContent;
   }

   public void setFileContent(List<EndpointConfigEntry> fileContent) {
      this.fileContent = fileContent;
   }

   @Override
   public String toString() {
      return "EndpointConfig" + fileContent;
   }
}
