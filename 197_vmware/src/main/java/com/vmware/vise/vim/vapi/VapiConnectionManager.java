package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vise.security.session.UserSessionListener;

/**
 * Abstracts VAPI endpoint connection mechanism. It is responsible for
 * security context creation (Connection-wise).
 *
 * Exposes the implemented logic through {@link #createServiceStub(Class)}.
 *
 */
public interface VapiConnectionManager extends UserSessionListener {

   /**
    * Implementations need to determine the desired authentication method and
    * create the service stub for the current user, using
    * {@link VapiConnectionAuthenticationStrategy#createSecurityContext(String, com.vmware.vapi.bindings.StubFactory)}.
    *
    * NOTE: {@link #createServiceStub(Class)} does not need to be thread safe.
    * It should be expected to be called strictly from a servlet thread because
    * of how VAPI authentication works.
    *
    * @return The newly created/obtained for current user service stub.
    */
   Service createServiceStub(final Class<? extends Service> serviceClass);

   /**
    * Closes the {@link VapiConnectionManager}.
    */
   void close();

   /**
    * Will return {@link ApiProvider} configured with the connection associated
    * with the current authenticated user(session).
    *
    * @return a valid {@link ApiProvider} implementation
    */
   @Deprecated
   public ApiProvider getApiProvider();

   /**
    * @return get the stub configuration returned by the {@link #getApiProvider()} method.
    */
   @Deprecated
   public StubConfiguration getStubConfig();

}
