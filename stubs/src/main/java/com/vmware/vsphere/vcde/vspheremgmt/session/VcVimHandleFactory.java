// Stand-in for the shared vSphere management library's factory of management-server session handles: each handle signs in at the SOAP address with the service's account.
package com.vmware.vsphere.vcde.vspheremgmt.session;

import standin.endpoint.ManagementServerSoap;

public class VcVimHandleFactory {

   private final String sdkUrl;
   private final String user;
   private final String password;

   public VcVimHandleFactory(String sdkUrl, String user, String password) {
      this.sdkUrl = sdkUrl;
      this.user = user;
      this.password = password;
   }

   /** A new signed-in session; the caller closes it. */
   public VcVimHandle borrow() {
      return new VcVimHandle(new ManagementServerSoap(sdkUrl, user, password));
   }
}
