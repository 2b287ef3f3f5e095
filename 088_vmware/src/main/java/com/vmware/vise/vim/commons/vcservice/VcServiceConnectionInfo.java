package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vim.binding.vim.UserSession;

/**
 * Aggregates information about the back-end services connection status:
 *    - state
 *    - associated user session
 *    - session cookie
 *    - error code
 *
 */
public final class VcServiceConnectionInfo {
   /**
    * Immutable snapshot; a connection state change needs a new instance.
    */
   private final UserSession _userSession;
   private final String _errorCode;
   private final boolean _isAuthenticated;
   private final String _sessionCookie;

   public VcServiceConnectionInfo(
         UserSession userSession,
         String errorCode,
         boolean isAuthenticated,
         String sessionCookie) {
      _userSession = userSession;
      _errorCode = errorCode;
      _isAuthenticated = isAuthenticated;
      _sessionCookie = sessionCookie;
   }

   /**
    * Returns {@code true} if user is authenticated
    */
   public boolean getConnectionState() {
      return _isAuthenticated;
   }

   /**
    * Returns error code if any was set during last operation or {@code null} otherwise
    */
   public String getErrorCode() {
      return _errorCode;
   }

   /**
    * Returns the {@link UserSession}
    */
   public UserSession getUserSession() {
      return _userSession;
   }

   /**
    * Returns the session cookie
    */
   public String getSessionCookie() {
      return _sessionCookie;
   }
}
