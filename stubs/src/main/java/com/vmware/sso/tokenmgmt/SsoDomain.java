// Stand-in for the sign-in token management library: a single sign-on domain (id, name, type), the same
// value as the API gateway's domain type that it extends.
package com.vmware.sso.tokenmgmt;

public class SsoDomain extends com.vmware.vcenter.apigw.api.sso.SsoDomain {

   public SsoDomain(String id, String name, String type) {
      super(id, name, type);
   }

   /** The domain of the given id, name and type. */
   public static SsoDomain valueOf(String id, String name, String type) {
      return new SsoDomain(id, name, type);
   }

   /** The domain of this node (as {@link SsoDomainHelper#getLocal()}). */
   public static SsoDomain getLocal() {
      return SsoDomainHelper.getLocal();
   }

   /** Whether this is the domain of this node. */
   public boolean isLocal() {
      return SsoDomainHelper.isLocal(this);
   }
}
