package com.vmware.vise.security.spring;

import com.vmware.vise.util.session.SessionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds helper methods for the purpose of changing the way the
 * authentication provider works.
 *
 */
public class Utils {

   private static final String AUTH_PROVIDER_KEY = DefaultAuthenticationProviderInternal.class.getName()
         + "_KEY";

   /**
    * Matched by exact class name, so subclasses or other adaptor classes are not unwrapped.
    */
   private static final String HTTP_SESSION_ADAPTOR_CLASS_NAME = "org.eclipse.equinox.http.servlet.internal.servlet." +
         "HttpSessionAdaptor";

   private static final String GET_SESSION_METHOD_NAME = "getSession";

   private static final Log _logger = LogFactory.getLog(Utils.class);

   public static DefaultAuthenticationProviderInternal getAuthenticationProvider(HttpSession session) {
      return (DefaultAuthenticationProviderInternal)SessionUtil.getData(AUTH_PROVIDER_KEY, session);
   }

   /**
    *
    * @param authProvider
    * @param session
    */
   static void setAuthenticationProvider(
         DefaultAuthenticationProviderInternal authProvider,
         HttpSession session) {

      // Logs the hashed session id before throwing, because the exception itself carries only the
      // argument name.
      if (authProvider == null) {
         String hashedSessionId = SessionUtil.getHashedSessionId(session);
         _logger.error("authProvider is null for session: " + hashedSessionId);

         // while this is an IllegalArgumentException, it will not provide
         // any details. These will be provided via the _logger.error call above.
         throw new IllegalArgumentException("authProvider");
      }

      if(_logger.isDebugEnabled()) {
         String hashedSessionId = SessionUtil.getHashedSessionId(session);
         _logger.debug("Utils - Setting authentication provider for session: " + hashedSessionId);
      }

      SessionUtil.setData(AUTH_PROVIDER_KEY, authProvider, session);

   }

   /**
    *
    * @param session
    */
   static DefaultAuthenticationProviderInternal removeAuthenticationProvider(HttpSession session) {

      // Returns the removed provider, or null if none was stored.
      return (DefaultAuthenticationProviderInternal)
             SessionUtil.removeData(AUTH_PROVIDER_KEY, session);

   }

   /**
    * Returns the session wrapped by an Equinox HttpSessionAdaptor, obtained
    * through its "getSession()" method. Any other session, or an adaptor
    * whose wrapped session cannot be obtained, is returned as it is.
    *
    * @param session
    */
   static HttpSession getWrappedSession(HttpSession session) {

      if (session != null && HTTP_SESSION_ADAPTOR_CLASS_NAME.equals(
            session.getClass().getName())) {
         try {
            Method getSessionMethod = session.getClass().
                  getMethod(GET_SESSION_METHOD_NAME);

            return (HttpSession) getSessionMethod.invoke(session, new Object[0]);

         } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
            // When reflection fails, the warning is logged and the adaptor itself is returned.
            _logger.warn(ex);
         }
      }

      return session;
   }
}
