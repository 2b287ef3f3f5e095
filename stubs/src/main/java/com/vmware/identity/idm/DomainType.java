// Stand-in for the identity manager library's domain kinds.
package com.vmware.identity.idm;

public enum DomainType {
   SYSTEM_DOMAIN, EXTERNAL_DOMAIN, JIT_DOMAIN
}
