// Stand-in for the image mount library's activity contract: one unit of work against the management server, named by a URI.
package com.vmware.iso.impl;

import java.net.URI;

import standin.endpoint.ManagementServerApi;

public abstract class IsoActivity<T> {

   private final URI id;

   protected IsoActivity(URI id) {
      this.id = id;
   }

   public URI getId() {
      return id;
   }

   /** Does the work through the given management server connection and returns its result. */
   public abstract T execute(ManagementServerApi server);
}
