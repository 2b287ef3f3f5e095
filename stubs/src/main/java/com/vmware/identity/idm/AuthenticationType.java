// Stand-in for the identity manager library's authentication kinds of an identity store.
package com.vmware.identity.idm;

public enum AuthenticationType {
   PASSWORD
}
