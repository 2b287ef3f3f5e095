// Stand-in for the identity manager library's mapping of an identity store's object classes and attributes.
package com.vmware.identity.idm;

import java.util.Collections;
import java.util.Map;

public class IdentityStoreSchemaMapping {
   private final Map<String, String> attributes;

   public IdentityStoreSchemaMapping(Map<String, String> attributes) {
      this.attributes = attributes == null ? Collections.<String, String>emptyMap() : attributes;
   }

   public Map<String, String> getAttributes() {
      return attributes;
   }
}
