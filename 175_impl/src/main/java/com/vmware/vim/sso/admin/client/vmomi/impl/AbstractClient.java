/*
 * Holds the session and server-info logic shared by the SSO client implementations. Subclasses
 * supply the session manager stub and the client shutdown. login signs a single request with the
 * holder-of-key key and token, and logout ends the session only if that login succeeded. dispose
 * runs logout and then shuts the client down in every case. populateAboutInfo stores the converted
 * server info and logs a warning when the remote API revision differs from the local one, without
 * stopping the client.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.SessionManager;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.AboutInfo;
import com.vmware.vim.sso.admin.client.ClientConfiguration;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;
import com.vmware.vim.sso.admin.util.LocalAboutInfoAccess;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Common functionality for the SSO clients.
 */
@SuppressWarnings("synthetic-access")
abstract class AbstractClient {

   private static final String WARNING_MESSAGE_HEADER =
      "******* WARNING ****** WARNING ****** WARNING *******";

   private static final String LOGOUT_ERROR_MSG = "Client was unable to logout from the server";

   private final Log           _log             = LogFactory.getLog(AbstractClient.class);

   private AboutInfo           _aboutInfo;
   /**
    * Set only after the remote login call returns without throwing, so a failed login leaves it
    * false. While it is false, logout makes no remote call.
    */
   private boolean             _isAuthenticated = false;

   /**
    * Returns about info object.
    *
    * @return about info object
    */
   public final AboutInfo getAboutInfo() {
      // Null until a subclass calls populateAboutInfo.
      return this._aboutInfo;
   }

   public final void dispose() {
      // A SystemException from logout is only logged, so shutdown still runs. Other exception
      // types propagate, but only after the finally block has shut the client down.
      try {
         logout();
      } catch (final SystemException e) {
         this._log.warn(LOGOUT_ERROR_MSG, e);
      } finally {
         shutdownClient();
      }
   }

   protected abstract void shutdownClient();

   protected abstract SessionManager getSessionManager();

   /**
    * Logs in to the service with provided authentication data.
    *
    * @param authData
    *           authentication data.
    *
    * @throws SystemException
    */
   protected final void login(final ClientConfiguration.AuthenticationData authData) throws SystemException {
      assert authData != null;
      final SignInfo signInfo = new SignInfoImpl(authData.getHokKey(), authData.getAuthToken());
      // The context carries the key and token. It is attached to the session manager stub only for
      // the login request.
      final RequestContextImpl signedContext = new RequestContextImpl();
      signedContext.setSignInfo(signInfo);
      final SessionManager sessionManager = getSessionManager();
      ((Stub) sessionManager)._setRequestContext(signedContext);
      new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            try {
               // The finally block clears the stub's request context even when login fails, so
               // later calls on this shared stub are sent without the signing info.
               sessionManager.login();
            } finally {
               ((Stub) sessionManager)._setRequestContext(null);
            }
            return null;
         }
      }.executeEnsuringNoDomainError();
      // Reached only if the command returned normally.
      this._isAuthenticated = true;
   }

   /**
    * Closes existing session.
    *
    * @throws SystemException
    */
   protected final void logout() throws SystemException {
      // False for a client built without authentication data, so disposing it makes no remote
      // call. The flag is not cleared afterwards, so a second logout call contacts the server
      // again.
      if (this._isAuthenticated) {
         new VmomiClientCommand<Void>() {

            @Override
            public Void actionCommand() throws ServiceFault, SystemException {
               getSessionManager().logout();
               return null;
            }
         }.executeEnsuringNoDomainError();
      }
   }

   protected final void populateAboutInfo(final com.vmware.vim.binding.sso.AboutInfo aboutInfoDto) {
      this._aboutInfo = VmodlTypeConversions.fromVmodl(aboutInfoDto);
      // The revision is read from the converted object. A null remote revision counts as a
      // mismatch, because equals is called on the local value.
      checkApiRevision(this._aboutInfo.getApiRevision());
   }

   private void checkApiRevision(final String remoteApiRevision) {
      if (!LocalAboutInfoAccess.LOCAL_ABOUT_INFO.getApiRevision().equals(
            remoteApiRevision)) {
         // Only a warning. The caller continues after an API revision mismatch.
         this._log.warn(WARNING_MESSAGE_HEADER + "Possible remote API mismatch detected. "
               + "Operation will continue, but errors are likely." + WARNING_MESSAGE_HEADER);
      }
   }
}
