/*
 * A trigger holding only the "uri" read from JSON. With no setter, the uri cannot be changed after
 * parsing.
 */
package com.vmware.vise.plugin.manifest.model.object.menu;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Operation implements ActionTrigger {
   @JsonProperty("uri")
   private String uri;

   public final String getUri() {
      return uri;
   }
}
