// Stand-in for the sign-in token management library: the single sign-on domain of this node, as the
// sign-in stand-in's node settings name it (standin.directory.LocalNode: domain.id, domain.name).
package com.vmware.sso.tokenmgmt;

import standin.directory.LocalNode;

public final class SsoDomainHelper {

   /** The domain type of a cloud domain (a domain of a cloud service rather than of a node). */
   private static final String CLOUD_TYPE = "cloud";

   private SsoDomainHelper() {
   }

   /** The domain of this node. */
   public static SsoDomain getLocal() {
      return new SsoDomain(LocalNode.setting("domain.id", null), LocalNode.setting("domain.name", null),
            LocalNode.setting("domain.type", null));
   }

   /** Whether the domain is the domain of this node (same id). */
   public static boolean isLocal(com.vmware.vcenter.apigw.api.sso.SsoDomain domain) {
      return domain != null && getLocal().getId().equals(domain.getId());
   }

   /** Whether the domain is a cloud domain (by its type). */
   public static boolean isCloud(com.vmware.vcenter.apigw.api.sso.SsoDomain domain) {
      return domain != null && CLOUD_TYPE.equalsIgnoreCase(domain.getType());
   }
}
