package com.vmware.vcenter.apigw.session.backend.authenticator;

import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vcenter.apigw.session.backend.BackendSession;
import com.vmware.vcenter.apigw.session.backend.SessionManagerEndpoint;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * ServiceAuthenticator is responsible for authentication with particular types
 * of back-end endpoints.
 * <p>
 * Implementations of this interface must be thread-safe as ServiceAuthenticator
 * instances are shared across multiple BackendSessions.
 */
public interface ServiceAuthenticator {

   /**
    * Returns the corresponding SessionManagerEndpoint for which this
    * ServiceAuthenticator instance has been created.
    * 
    * @return The corresponding SessionManagerEndpoint.
    */
   @Nonnull
   SessionManagerEndpoint getSessionManagerEndpoint();

   /**
    * Initiates asynchronous login to the specified session manager endpoint
    * using the specified token provider and returns a session. The
    * implementation should use the locale from the OperationContext to set the
    * initial locale for the session, if applicable.
    * 
    * @param tokenProvider
    *           The token provider to be used for authenticating to the
    *           specified session manager endpoint.
    * @param opId
    *           The vAPI operation ID of the ongoing request that initiates
    *           login.
    * @return A CompletableFuture that provides the newly logged in back-end
    *         session when it completes normally, or an exception if the login
    *         fails.
    * @throws NullPointerException
    *            If any of the arguments is null.
    */
   @Nonnull
   CompletableFuture<BackendSession> login(@Nonnull TokenProvider tokenProvider, @Nonnull String opId);

   /**
    * Initiates asynchronous logout from the specified back-end session.
    * 
    * @param session
    *           The session to log out from.
    * @return A CompletableFuture that completes normally when the log out is
    *         done successfully or an exception if the log out fails.
    */
   @Nonnull
   CompletableFuture<Void> logout(@Nonnull BackendSession session);

   /**
    * Certain service endpoints need explicit update of the locale for each
    * request, while other service endpoints only accept an initial locale when
    * the session is created and ignore any subsequent locale settings. This
    * method provides means to update the locale of the provided session, if
    * applicable for the service endpoint. The implementation should use the
    * locale in the OperationContext to update the session locale. The
    * implementation may choose to do nothing if re-setting the same initial
    * locale is not necessary or is not supported.
    * <p>
    * In the former case, the implementation should ensure that the session
    * returned by the CompletableFuture has the requested locale. In the latter
    * case, the implementation should take care of reverting any locale
    * settings, if applicable.
    * <p>
    * Note that this method does NOT check whether the locale setting has
    * changed. The caller should check this before invoking setLocale.
    *
    * @param session
    *           The session whose locale should be set to the locale specified
    *           in the OperationContext.
    * @param opId
    *           The vAPI operation ID of the ongoing request. The locale is
    *           expected to be installed in the OperationContext of the
    *           operation.
    * @return A CompletableFuture that completes with a session that is logged
    *         in to the target service and has the updated locale, or an
    *         AuthenticationException if the login or the locale update fails.
    * @throws NullPointerException
    *            If the session argument is null.
    */
   @Nonnull
   CompletableFuture<BackendSession> setLocale(@Nonnull BackendSession session, @Nullable String opId);

   /**
    * A locale change typically results in setting the new locale through
    * setLocale call and/or a session re-login. This in turn, if the service is
    * stateful, results in the user having an unexpected behavior. Typically
    * when the 'session' was a dummy, this behavior can be implemented by
    * DO_NOTHING behavior
    */
   enum LocaleModificationBehavior {
      /**
       * The caller decides from this value alone whether to call setLocale, start a new session or
       * leave the session as it is; adding a constant means every switch on this enum must handle
       * it.
       */
      DO_NOTHING, // Indicates that this service does not need any
      // explicit locale change handling
      SET_LOCALE, // Indicates that this service needs an explicit
      // call to ServiceAuthenticator.setLocale()
      RELOGIN // Indicates that this may require that the service
      // session be invalidated on locale change.
   }

   /**
    * Returns the behavior that this service implements if the locale of the
    * invoking context is different from current locale of the service. For
    * instance, if the instance implements DO_NOTHING, then irrespective of
    * the locale of the invoking context,
    * {@link com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator#setLocale}
    * will not be invoked or any new session will not be created. On the other
    * hand, if it returns SET_LOCALE, the ServiceAuthenticator
    * implementation must implement setLocale() in the desired fashion.
    * Implementation must return one of the LocaleModificationBehavior enum
    * @return The LocaleModificationBehavior enum
    */
   @Nonnull
   LocaleModificationBehavior getBehaviorOnLocaleModification();

   /**
    * For services that have explicit locale manipulations supported, this
    * method expose the value of the locale that is currently set for that
    * service/application.
    *
    * @return Optional object wrapping the locale string. For a service that
    *         does not have explicit locale set at session level, this method
    *         returns Optional.empty()
    */
   @Nonnull
   Optional<String> getLocale();
}
