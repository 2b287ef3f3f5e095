package com.vmware.vise.vim.vapi;

import com.vmware.vapi.bindings.Service;
import com.vmware.vise.security.UserSessionListener;

/**
 * Manages vAPI connection managers.
 */
public interface VapiConnectionManagerRegistry<EndpointIdentifierType>
      extends UserSessionListener {

   /**
    * Returns a service-component of the specified type for the specified
    * endpoint.
    *
    * @param <C>
    *           The specified service component type.
    *
    * @param serviceClass
    *           The type of service component to retrieve.
    *
    * @param endpointId
    *           Semantic identifier of the service.
    *
    * @return The service-component.
    */
   <C extends Service> C getService(Class<C> serviceClass,
         EndpointIdentifierType endpointId);

   /**
    * Returns the specified connection manager.
    *
    * @param endpointId
    *           Semantic identifier of the connection manager.
    *
    * @return The connection manager identified by the specified endpoint.
    */
   VapiConnectionManager getConnectionManager(
         EndpointIdentifierType endpointId);

   /**
    * Creates control objects for connection managers, based on endpoint metadata.
    */
   public interface ControlFactory<EndpointIdentifierType> {


      /**
       * Creates a new VapiConnectionControl to allow management of vAPI connections
       * made to the specified endpoint.
       *
       * @param endpointId
       *    Semantic identifier of the service.
       *
       * @return
       *    The control instance.
       */
      VapiConnectionControl getControlForEndpoint(EndpointIdentifierType endpointId);
   }

}
