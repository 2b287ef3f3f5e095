package com.vmware.vise.vim.messaging.context.support;

import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.messaging.util.WebUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpSessionEvent;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.config.Scope;

/**
 * Defines a session scoped object. Note that the scope object is mapped to the
 * current client id (webClientSessionId) rather than directly to the http
 * session. The registered destruction callbacks are run when the user session
 * ends.
 */
public class ClientSessionScope
      implements Scope, UserSessionListener {
   /**
    * represents the application reference to the client session scope object
    */
   private static final String REFERENCE_CLIENT_SESSION = "client_session";
   /**
    * represents the key to use in order to access the contextual object, from
    * an http session
    */
   private static final String CONTEXTUAL_OBJECT_KEY =
         "CONTEXTUAL_OBJECT_KEY";
   /**
    * represents the key to use in order to access the list with all
    * destruction callbacks
    */
   private static final String DESTRUCTION_CALLBACK_LIST_KEY =
         "DESTRUCTION_CALLBACK_LIST_KEY";

   @Override
   public Object get(final String name, final ObjectFactory<?> objectFactory) {
      // The map is looked up per client id on every call, so a bean created here lives as long as
      // that client's session data, not the calling thread.
      final Map<String, Object> objectMap = getOrCreateContextualObject();

      // containsKey rather than a null check, so a factory that returned null is stored and not
      // called again.
      synchronized (objectMap) {
         if (!objectMap.containsKey(name)) {
            objectMap.put(name, objectFactory.getObject());
         }

         return objectMap.get(name);
      }
   }

   @Override
   public Object remove(final String name) {
      return getOrCreateContextualObject().remove(name);
   }

   @Override
   public void
         registerDestructionCallback(final String name, Runnable callback) {
      // Callbacks are kept inside the same map as the scoped beans, under a reserved key, so a
      // bean name equal to that key would collide with the list.
      final List<Runnable> destructionCallbacks =
            getOrCreateDestructionCallbackList(getOrCreateContextualObject());
      destructionCallbacks.add(callback);
   }

   @Override
   public Object resolveContextualObject(final String key) {
      Object result = null;

      if (REFERENCE_CLIENT_SESSION.equals(key)) {
         result = getOrCreateContextualObject();
      }

      return result;
   }

   @Override
   public String getConversationId() {
      // No conversation id is exposed for this scope.
      return null;
   }

   @Override
   public void sessionStarted(final HttpSessionEvent event,
         final Locale locale) {
      // nothing to be done on session create
   }

   @SuppressWarnings("unchecked")
   @Override
   public void sessionEnded(final HttpSessionEvent event) {
      // Looked up by the ending http session, not by client id, because no request is bound to the
      // thread when the session ends.
      final Map<String, Object> contextualObject =
            (Map<String, Object>) SessionUtil.getData(CONTEXTUAL_OBJECT_KEY,
                  event.getSession());
      // With no scope map for this session an empty list is returned and nothing runs.
      final List<Runnable> callbacks =
            getOrCreateDestructionCallbackList(contextualObject);

      // Callbacks run in registration order; an exception from one stops the rest.
      for (Runnable callback : callbacks) {
         callback.run();
      }
   }

   @SuppressWarnings("unchecked")
   private List<Runnable> getOrCreateDestructionCallbackList(
         final Map<String, Object> contextualObject) {
      // Returned unattached when the map is null, so additions to it are lost.
      List<Runnable> destructionCallbackList = new ArrayList<Runnable>();

      if (contextualObject != null) {
         destructionCallbackList =
               (List<Runnable>) contextualObject.get(DESTRUCTION_CALLBACK_LIST_KEY);

         if (destructionCallbackList == null) {
            destructionCallbackList = new ArrayList<Runnable>();
            contextualObject.put(DESTRUCTION_CALLBACK_LIST_KEY,
                  destructionCallbackList);
         }
      }

      return destructionCallbackList;
   }

   /**
    * gets the contextual(scope object), if it doesn't exist it will be created
    * based on the current web client session
    * 
    * @return the contextual object map
    */
   @SuppressWarnings("unchecked")
   private Map<String, Object> getOrCreateContextualObject() {
      // Throws IllegalStateException when no client id can be found for the current thread.
      final String clientId = WebUtils.getCurrentClientId();
      synchronized (this) {
         Map<String, Object> contextualObject =
               (Map<String, Object>) SessionUtil.getData(CONTEXTUAL_OBJECT_KEY,
                     clientId);

         if (contextualObject == null) {
            contextualObject =
                  Collections.synchronizedMap(new HashMap<String, Object>());

            SessionUtil.setData(CONTEXTUAL_OBJECT_KEY, contextualObject, clientId);
         }

         return contextualObject;
      }
   }
}
