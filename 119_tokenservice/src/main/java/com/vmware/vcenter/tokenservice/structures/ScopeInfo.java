/*
 * Groups a resource, an audience and a scope list; the list is kept by reference, not copied.
 */
package com.vmware.vcenter.tokenservice.structures;

import java.util.List;

public class ScopeInfo {

   public String resource;
   public String audience;
   public List<String> scopes;

   public ScopeInfo(String resource, String audience, List<String> scopes) {
      this.resource = resource;
      this.audience = audience;
      this.scopes = scopes;
   }
}
