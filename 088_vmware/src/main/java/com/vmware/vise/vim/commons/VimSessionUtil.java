/*
 * Finds the linked VC group registry kept in session data for a client and, through it, the
 * VcService with a given service id. A service lookup goes from the current or given session to
 * its client id, then to that client's registry, then to the group holding the service. Each
 * client gets its registry lazily on first lookup. Registry lookups throw NotAuthenticatedError
 * when no client id or session data can be found, while service lookups return null for a missing
 * session or client id. The remaining methods hand session data and SSO token requests on to
 * SessionUtil and AuthSessionUtil.
 */
package com.vmware.vise.vim.commons;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.session.SessionDataContainerMissingException;
import com.vmware.vise.util.session.SessionInvalidatedException;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.impl.LinkedVcGroupRegistryImpl;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.lang.invoke.MethodHandles;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VimSessionUtil {
   private static final Log _logger =
      LogFactory.getLog(MethodHandles.lookup().lookupClass());

   /**
    * Session data key for each client's registry; getLinkedVcGroupRegistryByClientId reads and
    * writes it and removeLinkedVcGroupRegistry removes it.
    */
   public static final String LINKED_VC_GROUP_REGISTRY = "LINKED_VC_GROUP_REGISTRY";

   public static final String SSO_TOKEN = "SSO_TOKEN";

   /**
    * Passing a null session makes the two-argument overload use the current thread's session
    * without creating one.
    */
   public static VcService getService(String serviceId) {
      return getService(serviceId, (HttpSession) null);
   }

   /**
    * A null clientId returns null without touching session data; otherwise the registry lookup can
    * still throw NotAuthenticatedError if the session data has gone.
    */
   public static VcService getServiceByClientId(String serviceId, String clientId) {
      if (clientId == null) {
         return null;
      }

      LinkedVcGroupRegistry linkedVcGroupRegistry = getLinkedVcGroupRegistryByClientId(clientId);
      if (linkedVcGroupRegistry == null) {
         return null;
      }

      LinkedVcGroup lvcGroup = linkedVcGroupRegistry.getLinkedGroupByServiceUuid(serviceId);

      // A null group means no group in this client's registry holds the service id, so the result
      // is null.
      if (lvcGroup != null) {
         return lvcGroup.getVcService(serviceId);
      }

      return null;
   }

   /**
    * The fallback passes create=false, so a lookup never starts a new session; with no session or
    * client id the result is null rather than an error.
    */
   public static VcService getService(String serviceId, HttpSession session) {
      if (session == null) {
         session = SessionUtil.getHttpSession(false);
      }

      if (session == null) {
         return null;
      }

      String clientId = SessionUtil.getClientId(session);
      if (clientId == null) {
         return null;
      }

      return getServiceByClientId(serviceId, clientId);
   }

   /**
    * A null clientId is replaced by the current session's client id when there is one, and the
    * registry stored under LINKED_VC_GROUP_REGISTRY for that client is created if absent. Missing
    * or invalidated session data, and an IllegalStateException, are turned into
    * NotAuthenticatedError.
    */
   public static LinkedVcGroupRegistry getLinkedVcGroupRegistryByClientId(String clientId) {
      try {
         if (clientId == null) {
            HttpSession session = SessionUtil.getHttpSession(false);

            if (session != null) {
               clientId = SessionUtil.getClientId(session);
            }
         }

         if (clientId != null) {
            LinkedVcGroupRegistry linkedVcGroupRegistry =
               SessionUtil.getData(LINKED_VC_GROUP_REGISTRY, clientId);

            if (linkedVcGroupRegistry == null) {
               linkedVcGroupRegistry = new LinkedVcGroupRegistryImpl();

               // another thread may have stored a registry in the meantime
               Object existingRegistry = SessionUtil.setDataIfAbsent(
                   LINKED_VC_GROUP_REGISTRY, linkedVcGroupRegistry, clientId, true);

               // A non-null result means a registry was already stored, so the new one is dropped
               // and all racing callers end up sharing the stored instance.
               if (existingRegistry != null) {
                  linkedVcGroupRegistry = (LinkedVcGroupRegistry) existingRegistry;
               }
            }

            return linkedVcGroupRegistry;
         }

         // Reached only when neither the argument nor a current session supplied a client id; the
         // stack trace shows which caller got here.
         _logger.error("The clientId is null:\n" +
            ExceptionUtil.getCurrentStackTrace());

         throw new NotAuthenticatedError();
      } catch (SessionDataContainerMissingException | SessionInvalidatedException | IllegalStateException ex) {
         // the session data is no longer available
         throw new NotAuthenticatedError(ex);
      }
   }

   /**
    * Unlike getService, a missing session or client id throws NotAuthenticatedError here instead
    * of returning null.
    */
   public static LinkedVcGroupRegistry getLinkedVcGroupRegistry(HttpSession session) {
      if (session == null) {
         session = SessionUtil.getHttpSession(false);
      }

      if (session == null) {
         _logger.error("The session is null:\n" +
            ExceptionUtil.getCurrentStackTrace());
         throw new NotAuthenticatedError();
      } else {
         String clientId = SessionUtil.getClientId(session);
         if (clientId == null) {
            _logger.error("The clientId is null:\n" +
               ExceptionUtil.getCurrentStackTrace());
            throw new NotAuthenticatedError();
         } else {
            return getLinkedVcGroupRegistryByClientId(clientId);
         }
      }
   }

   /**
    * A null client id makes the lookup derive it from the current thread's session, so this throws
    * NotAuthenticatedError outside a session.
    */
   public static LinkedVcGroupRegistry getLinkedVcGroupRegistry() {
      return getLinkedVcGroupRegistryByClientId(null);
   }

   /**
    * Returns whatever was stored under the registry key, cast to LinkedVcGroupRegistry.
    */
   public static LinkedVcGroupRegistry removeLinkedVcGroupRegistry(HttpSession session) {
      return (LinkedVcGroupRegistry) SessionUtil.removeData(LINKED_VC_GROUP_REGISTRY, session);
   }

   /**
    * Returns the HttpSession associated with the current thread.
    *
    * @param create passed on to SessionUtil
    * @return current session or null
    */
   public static HttpSession getHttpSession(boolean create) {
      return SessionUtil.getHttpSession(create);
   }

   public static HttpSession getHttpSession() {
      return SessionUtil.getHttpSession();
   }

   public static String getClientId(HttpSession session) {
      return SessionUtil.getClientId(session);
   }

   /**
    * T is inferred at the call site, so a stored value of another type only fails with
    * ClassCastException where the caller uses it.
    */
   public static <T> T getData(String key) {
      return SessionUtil.getData(key);
   }

   public static <T> T getData(String key, HttpSession session) {
      return SessionUtil.getData(key, session);
   }

   public static <T> T getData(String key, String sessionId) {
      return SessionUtil.getData(key, sessionId);
   }

   public static void setData(String key, Object data) {
      SessionUtil.setData(key, data);
   }

   public static void setData(String key, Object data,
                              boolean required) {
      SessionUtil.setData(key, data, required);
   }

   public static void setData(String key, Object data,
                              HttpSession session) {
      SessionUtil.setData(key, data, session);
   }

   public static void setData(String key, Object data,
                              HttpSession session, boolean required) {
      // The session argument is passed on together with the required flag.
      SessionUtil.setData(key, data, session, required);
   }

   public static void setData(String key, Object data, String sessionId) {
      SessionUtil.setData(key, data, sessionId);
   }

   public static void setData(String key, Object data,
                              String sessionId, boolean required) {
      SessionUtil.setData(key, data, sessionId, required);
   }

   /**
    * Retrieves the corresponding SSO token for the current session
    */
   public static SamlToken getSsoToken() {
      // The cast picks AuthSessionUtil's HttpSession overload; a bare null would be ambiguous with
      // the String overload used below.
      return AuthSessionUtil.getSsoToken((HttpSession) null);
   }

   /**
    * Retrieves the SSO token for the specified session.
    *
    * @param session the session, or null
    *
    * @return SSO token, or null if it was not found
    */
   public static SamlToken getSsoToken(HttpSession session) {
      return AuthSessionUtil.getSsoToken(session);
   }

   /**
    * Retrieves the SSO token from the HttpSession linked to the specified sessionId
    *
    * @param sessionId the id identifying the session
    */
   public static SamlToken getSsoToken(String sessionId) {
      return AuthSessionUtil.getSsoToken(sessionId);
   }
}
