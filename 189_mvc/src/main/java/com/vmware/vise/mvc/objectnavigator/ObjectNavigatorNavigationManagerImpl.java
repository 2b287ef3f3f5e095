/*
 * Routes navigation requests to the interpreter services found in the service registry. A
 * listener, registered at the end of the constructor, rebuilds the cached interpreter list
 * whenever an interpreter service is added or removed. handleNavigationRequest tries the
 * interpreters in list order and returns the first non-null response. destroy unregisters the
 * listener, after which the list stops changing.
 */
package com.vmware.vise.mvc.objectnavigator;

import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.mvc.objectnavigator.interpreter.NavigationRequestInterpreter;
import com.vmware.vise.mvc.objectnavigator.model.NavigationRequest;
import com.vmware.vise.mvc.objectnavigator.model.NavigationResponse;
import com.vmware.vise.util.concurrent.annotation.GuardedBy;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implements the {@link ObjectNavigatorNavigationManager} API.
 */
public class ObjectNavigatorNavigationManagerImpl implements ObjectNavigatorNavigationManager {
   /**
    * Same key for registering and unregistering the listener, so both calls must use it to match.
    */
   private static final String INTERFACE_NAME =
         NavigationRequestInterpreter.class.getName();

   private final ServiceRegistry _serviceRegistry;
   private final ExtensionService _extensionService;

   /**
    * Replaced as a whole under LOCK by listener callbacks but read without a lock in
    * handleNavigationRequest; volatile makes each new list visible to readers. It stays null until
    * the first callback runs.
    */
   private volatile List<NavigationRequestInterpreter> _interpreters;

   private static final Log _logger = LogFactory.getLog(ObjectNavigatorNavigationManagerImpl.class);

   @GuardedBy("LOCK")
   private final Object LOCK = new Object();

   private final ServiceListener _serviceListener;

   /**
    * @param serviceRegistry to be provided by the framework
    */
   @Autowired
   public ObjectNavigatorNavigationManagerImpl(
         ServiceRegistry serviceRegistry,
         ExtensionService extensionService) {
      _serviceRegistry = serviceRegistry;
      _extensionService = extensionService;

      // Both callbacks ignore the service passed in and re-read every interpreter from the
      // registry, so an add and a remove are handled the same way.
      _serviceListener = new ServiceListener() {
         @Override
         public void serviceAdded(Object service) {
            synchronized (LOCK) {
               processNavRequestInterpreters();
            }
         }
         @Override
         public void serviceRemoved(Object service) {
            synchronized (LOCK) {
               processNavRequestInterpreters();
            }
         }
      };

      registerNavRequestInterpreters();
   }

   /** {@inheritDoc} */
   @Override
   public NavigationResponse handleNavigationRequest(
         String targetViewId,
         String context,
         String navigator,
         String prevNavigator) {

     // Fails fast when no add or remove callback has populated the list yet.
     if (_interpreters == null) {
        throw new IllegalStateException(
             "Interpreters have not been initialized");
     }

      NavigationResponse navResponse = null;

      // List order decides which interpreter wins. An exception from one interpreter is logged and
      // the next one is tried; navResponse is still null at that point because any non-null value
      // has already been returned.
      for (NavigationRequestInterpreter interpreter : _interpreters) {
         // Each interpreter gets a freshly built request, which repeats the extension host lookup.
         NavigationRequest navRequest = createNavigationRequest(
               targetViewId, context, navigator, prevNavigator);

         try {
            navResponse = interpreter.interpretNavigationRequest(navRequest);
         } catch (Exception e) {
            _logger.error("Error in interpreting request, interpreter="
                  + interpreter + " error: ", e);
         }
         if (navResponse != null) {
            // Got results
            return navResponse;
         }
      }
      _logger.info(new StringBuilder(200)
         .append("handleNavigationRequest(). ")
         .append("Could not interpret navigation request. targetID=")
         .append(targetViewId)
         .append(" " + ",context=")
         .append(context).toString());
      // Always null here: no interpreter produced a response.
      return navResponse;
   }

   public void destroy() {
      _serviceRegistry.unregisterServiceListener(INTERFACE_NAME, _serviceListener);
   }

   private NavigationRequest createNavigationRequest(String targetViewId, String objectId, String navigator, String prevNavigator) {
      NavigationRequest navRequest = new NavigationRequest();
      navRequest.targetViewId = targetViewId;
      navRequest.contextObject = objectId;
      navRequest.navigator = navigator;
      navRequest.prevNavigator = prevNavigator;
      // A failed host lookup is only logged; the request is still returned with extensionPaths
      // left unset.
      try {
         navRequest.extensionPaths = _extensionService.getExtensionHosts(targetViewId);
      } catch (Exception e) {
         _logger.error("Error in querying extension paths.", e);
      }
      return navRequest;
   }

   private void registerNavRequestInterpreters() {
      _serviceRegistry.registerServiceListener(INTERFACE_NAME, _serviceListener);
   }

   private void processNavRequestInterpreters() {
      List<NavigationRequestInterpreter> interpreters =  _serviceRegistry.getServices(
            NavigationRequestInterpreter.class.getName());
      // Copies the registry's result into a new list, so a loop in handleNavigationRequest keeps
      // iterating its own snapshot while a later rebuild swaps in another list.
      _interpreters = new ArrayList<NavigationRequestInterpreter>(interpreters);
   }
}
