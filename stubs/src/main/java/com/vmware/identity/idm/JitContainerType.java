// Stand-in for the identity manager library's kinds of just-in-time user containers.
package com.vmware.identity.idm;

public enum JitContainerType {
   VC_IDP
}
