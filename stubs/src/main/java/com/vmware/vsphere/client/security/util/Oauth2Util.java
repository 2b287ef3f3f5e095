// Stand-in for the web client security library's com.vmware.vsphere.client.security.util.Oauth2Util: the external identity provider's domains kept in the HTTP session, and the default provider.
package com.vmware.vsphere.client.security.util;

import com.vmware.vcenter.identity.Providers;
import com.vmware.vcenter.identity.ProvidersTypes;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * OAuth2 sign-in helpers of the web client.
 */
public final class Oauth2Util {

   /** Session attribute holding the domain names of the external identity provider. */
   static final String EXTERNAL_IDP_DOMAINS = Oauth2Util.class.getName() + ".externalIdpDomains";

   private Oauth2Util() {
   }

   /**
    * The domain names of the external identity provider stored in the request's session; empty
    * when there is no session or none were stored.
    */
   @SuppressWarnings("unchecked")
   public static Set<String> getExternalIdpDomainsFromSession(HttpServletRequest request) {
      HttpSession session = request.getSession(false);
      Object domains = session == null ? null : session.getAttribute(EXTERNAL_IDP_DOMAINS);
      return domains == null ? Collections.<String>emptySet() : (Set<String>) domains;
   }

   /** Stores the domain names of the external identity provider in the request's session. */
   public static void setIdpDomainsInSession(HttpServletRequest request, Set<String> domains) {
      Set<String> copy = domains == null ? Collections.<String>emptySet()
            : Collections.unmodifiableSet(new LinkedHashSet<>(domains));
      request.getSession().setAttribute(EXTERNAL_IDP_DOMAINS, copy);
   }

   /** The full information of the default identity provider, or null if none is the default. */
   public static ProvidersTypes.Info findDefaultProvider(Providers providers) {
      for (ProvidersTypes.Summary summary : providers.list()) {
         if (summary.getIsDefault()) {
            return providers.get(summary.getProvider());
         }
      }
      return null;
   }
}
