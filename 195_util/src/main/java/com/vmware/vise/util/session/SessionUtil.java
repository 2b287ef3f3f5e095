package com.vmware.vise.util.session;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vim.vmomi.core.tracing.GlobalTracer;
import com.vmware.vim.vmomi.core.tracing.TracingFeature;
import com.vmware.vise.util.http.StubHttpSession;
import com.vmware.vise.util.internal.Config;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.profiling.ExecutionProfiler;
import com.vmware.vise.util.profiling.ExecutionProfilerImpl;

import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.Tracer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * This is the central class that manages the Session Data. Almost all APIs provided to access session
 * are supported via this class.
 * Basically this class stores Session data in a {@link ConcurrentMap}.
 * A given instance of a browser session ({@link HttpSession}) is internally mapped to a clientId (unique UUID)
 * which represents the active browser client session.
 * Though the active session in the server can be a new instance of {@link HttpSession} but it will be
 * associated with the OLD client Id and the all data in the map remain the same. This is how we are letting
 * the server to get a new instance of the session (from the container) but associate the new instance
 * with oldClientId so existing session data can be retrieved. This is how we support session data across
 * multiple session restarts without requiring our APIs to save and restore the data.
 */
public class SessionUtil {
   
   /**
    * Name of the HTTP request attribute holding a preexisting span that has to be restored as active on this thread.
    * If present but not a {@link Span}, it is ignored.
    */
    public static final String SPAN_ATTR_ID = "SPAN";

    /**
    * ThreadLocal variable holding a reference to the Execution profiler helping
    * to trace how much time is spent in certain methods.
    */
   private static final ThreadLocal<ExecutionProfiler> _profiler =
      new ThreadLocal<ExecutionProfiler>();

   // The session id generator, by which an integer identifying a session is maintained.
   // The number that the session id starts out with
   private static final long INITIAL_HASHED_SESSION_ID = 100000L;
   /**
    * Counters are global to the class loader, so ids restart at their initial values after a
    * restart.
    */
   private static final AtomicLong HASHED_SESSION_ID_GENERATOR = new AtomicLong(INITIAL_HASHED_SESSION_ID);
   // a placeholder when no real value is yet available
   public static final String PLACEHOLDER_HASHED_SESSION_ID = "######";

   // The client id generator, by which an integer identifying a client is maintained.
   // The number that the client id starts out with
   private static final long INITIAL_HASHED_CLIENT_ID = 500000L;
   private static final AtomicLong HASHED_CLIENT_ID_GENERATOR = new AtomicLong(INITIAL_HASHED_CLIENT_ID);
   // a placeholder when no real value is yet available
   public static final String PLACEHOLDER_HASHED_CLIENT_ID = "######";

   // The request id generator, by which an integer identifying requests is maintained
   // The number that the request id starts out with
   private static final long INITIAL_HASHED_REQUEST_ID = 70000000L;
   private static final AtomicLong HASHED_REQUEST_ID_GENERATOR = new AtomicLong(INITIAL_HASHED_REQUEST_ID);
   // a placeholder when no real value is yet available
   public static final String PLACEHOLDER_HASHED_REQUEST_ID = "########";

   private static final Log _logger = LogFactory.getLog(SessionUtil.class);

   public static final String WEB_CLIENT_SESSION_ID_KEY = "webClientSessionId";
   public static final String SESSION_ALREADY_INVALIDATED_KEY = "SESSION_ALREADY_INVALIDATED";
   public static final String SSO_SERVER_HOST = "ssoServerHost";
   public static final String OP_ID_KEY = "opId";
   public static final String CLIENT_ID_ATTR_NAME = "#clientId#";
   public static final String PROLONGED_SCOPES_COUNT = "#prolongedScopesCount#";
   public static final String HASHED_REQUEST_ID_ATTR_NAME = "#hashedRequestId#";
   private static final String HASHED_SESSION_ID_ATTR_NAME = "#hashedSessionId#";
   public static final String HASHED_CLIENT_ID_ATTR_NAME = "#hashedClientId#";
   private static final String LOGOUT_STATE_ATTR_NAME = "#LOGOUT_STATE#";
   public static final String CLEANUP_CLIENT_SESSION_LISTENER_ATTR_NAME = "#VMWARE_CLEANUP_CLIENT_SESSION_LISTENER#";
   private static final String SESSION_MONITOR_KEY = "sessionMonitor";

   private static String getClientIdAttrName() {
      return CLIENT_ID_ATTR_NAME;
   }

   private static String getHashedClientIdAttrName() {
      return HASHED_CLIENT_ID_ATTR_NAME;
   }

   private static String getCleanupClientSessionListenerAttrName() {
      return CLEANUP_CLIENT_SESSION_LISTENER_ATTR_NAME;
   }


   /**
    * {@code _sessionDataById} is mapping from {@code clientId} to its associated session data.<br>
    * <ul>
    *    <li> {@code clientId} is a UUID that represents a unique browser session.<br>
    *    <li> A HTTP session ( {@link HttpSession} ) is always associated with a clientId representing a browser session.
    *       One active tab associated with a HTTP session. A HTTP session can always be associated with one clientId. <br>
    *    <li> The data of the entire browser session is {@link ConcurrentMap}<String,Object>. The keys and values in the
    *       session data can be accessed with {@link #setData} and {@link #getData}.
    * </ul>
    */
   private static final ConcurrentMap<String, ConcurrentMap<String, Object>> _sessionDataById;

   /**
    * The reference is null until the first removal is recorded, and is never reset once set.
    */
   private static final AtomicReference<Cache<String, SessionData>> _sessionHistoryRef =
      new AtomicReference<Cache<String,SessionData>>(null);


   // static init
   static {
      _sessionDataById = new ConcurrentHashMap<String, ConcurrentMap<String, Object>>();
   }


   /**
    * internal class to provide adding expire functionality
    * to any candidate objects
    */
   private static class ExpirableData {

      // keep track of actual data
      private Object _data;

      // the timestamp to expire this data
      private Date _expireOn;

      /**
       * constructor
       *
       * @param data
       *
       * @param milliseconds
       *    milliseconds to expire the given data
       */
      public ExpirableData( Object data, int milliseconds ) {
         this._data = data;
         _expireOn = new Date();
         // The expiry time is set at construction: for example, 5000 ms at time T expires at
         // T+5000. A negative value makes the data read as expired right away.
         _expireOn.setTime( _expireOn.getTime() + milliseconds );
      }

      /**
       * check if given data object has expired
       *
       * @return return true if has expire, other wise false
       */
      private boolean hasExpired() {
         Date now = new Date();
         // after() is strict, so data read at exactly the expiry instant is still returned.
         return now.after( _expireOn );
      }

      /**
       * return data object given at construction time and if
       * not expired, otherwise will return null;
       *
       * @return search data object or null
       */
      public Object getData() {
         // Expiry is checked lazily on read. Once expired, the reference is dropped, but the
         // wrapper stays in the session map until it is removed or replaced.
         if ( (null != _data) && hasExpired() ) {
            _data = null;
         }
         return _data;
      }
   }


   /**
    * set the current httpRequest on the current thread
    * rem:in threads belonging to thread pools the request will not be available
    *
    * @param request
    */
   public static void setHttpRequest( HttpServletRequest request ) {
      HttpServletRequest currentRequest = _request.get();
      if (null != currentRequest && null != request && _logger.isDebugEnabled()) {
         _logger.debug("Just clobbered an existing httpRequest");
      }

      if (null == currentRequest && null == request) {
         _logger.trace("Existing httpRequest already null. Possible unbalanced clear.");
      }

      // The thread-local request is set before any tracing work, so it is updated even when
      // tracing is disabled.
      _request.set(request);

      // All span and scope handling below is skipped when tracing is off.
      if (!TracingFeature.ON)  {
         return;
      }

      Tracer tracer = GlobalTracer.get();
      // A null request is the clear path. The scope this class opened on the thread is closed and
      // forgotten, but a span activated elsewhere is left as it is.
      if (null == request) {
         Scope scope = _scope.get();
         Span currentActiveSpan = tracer.activeSpan();

         if (_logger.isTraceEnabled()) {
            // With trace logging on, the method returns early when there is nothing to close. Both
            // the early return and the close path leave the thread-local state consistent.
            boolean nothingToClear = (scope == null) && (currentActiveSpan == null);
            if (nothingToClear) {
               return;
            }
            String message =
                  "Closing scope: " + (scope != null ? scope.hashCode() : 0) + " and "
                        + "clear span: " + (currentActiveSpan != null ? currentActiveSpan.hashCode() : 0) + " "
                        + "in thread: " + Thread.currentThread().getName();
            _logger.trace(message);
         }

         if (null != scope) {
            scope.close();
            _scope.remove();

            if (null != currentActiveSpan && _logger.isDebugEnabled()) {
               // debug the case that spans come from differnt threads
               currentActiveSpan.log("Span is cleared from thread: " + Thread.currentThread().getName());
            }
         }

         return;
      }

      Span currentActiveSpan = tracer.activeSpan();
      // A span is taken from the request attribute only when no span is already active, so an
      // existing thread span is never replaced.
      if (null == currentActiveSpan) {
         // Not each request may come with an span attached.
         Object spanAttributeValue = request.getAttribute(SPAN_ATTR_ID);
         // A missing attribute, or a value that is not a Span, is ignored. Such requests run
         // without tracing context.
         if ((null == spanAttributeValue) || !(spanAttributeValue instanceof Span)) {
            return;
         }
         currentActiveSpan = (Span)spanAttributeValue;

         // A request might be processed by multiple threads.
         // If there is a span open that we can reuse in this new thread then
         // we need to replace the old scope with a new scope holding our active span.
         Scope scope = _scope.get();
         // A scope left over from earlier work on a pooled thread is closed before the new one is
         // activated, so scopes do not pile up on the thread.
         if (null != scope) {
            _logger.info("Closing scope: " + scope.hashCode() + " in thread: " + Thread.currentThread().getName());
            scope.close();
         }

         // Attach current active span for the current thread.
         scope = tracer.activateSpan(currentActiveSpan);
         if (_logger.isTraceEnabled()) {
            String message =
                  "Activating scope: " + scope.hashCode() + " with span: " + currentActiveSpan.hashCode() + " "
                        + "in thread: " + Thread.currentThread().getName();
            _logger.trace(message);
         }

         // The scope is remembered so that the next setHttpRequest(null) on this thread can close
         // it.
         _scope.set(scope);

         if (_logger.isDebugEnabled()) {
            // debug the case that spans come from differnt threads
            currentActiveSpan.log("Pass span to thread: " + Thread.currentThread().getName());
         }
      } else {
         if (_logger.isTraceEnabled()) {
            String message =
                  "Span: " + currentActiveSpan.hashCode() + " is already active for thread: " + Thread.currentThread().getName();
            _logger.trace(message);
         }
      }
   }


   /**
    * set the current httpSession - rem:this could stay null if the session
    * object is not present by the time setThreadContext is called
    *
    * @param session
    */
   public static void setHttpSession( HttpSession session ) {

      HttpSession currentSession = _session.get();
      if( null != currentSession && null != session && _logger.isDebugEnabled() ) {
         _logger.debug("Just clobbered an existing httpSession");
      }

      if( null == currentSession && null == session ) {
         _logger.trace("Existing httpSession already null. Possible unbalanced clear.");
      }

      _session.set( session );
   }


   /**
    * set the current clientId - rem:this is the clientId of the current active session
    *
    * @param clientId
    */
   public static void setClientId( String clientId ) {
      _clientId.set( clientId );
   }


   // The current HttpServeltRequest for the thread
   private static final ThreadLocal<HttpServletRequest> _request = new ThreadLocal<HttpServletRequest>();
   // The current Scope for the thread
   private static final ThreadLocal<Scope> _scope = new ThreadLocal<Scope>();
   // The current HttpSession for the thread if available
   private static final ThreadLocal<HttpSession> _session = new ThreadLocal<HttpSession>();
   // The current clientId if available
   private static final ThreadLocal<String> _clientId = new ThreadLocal<String>();

   /**
    * retrieve the current httpRequest
    *
    * @return the HttpServeltRequest or null
    */
   public static HttpServletRequest getHttpRequest() {
      HttpServletRequest request = null;
      // Retrieve the request bound to the current thread, if any
      RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
      if ( null != requestAttributes ) {
         // This cast assumes the Spring holder is bound to servlet request attributes. Any other
         // RequestAttributes implementation throws ClassCastException.
         ServletRequestAttributes sra = ( ServletRequestAttributes ) requestAttributes;
         // The holder may hold a request of another servlet API than this class uses; then the thread-local applies.
         request = sra.getRequest() instanceof HttpServletRequest holderRequest ? holderRequest : null;
      }

      // Use the request from the thread local in case you are on another thread
      if ( null == request ) {
         // The thread-local is only a fallback, so a Spring-bound request takes precedence over
         // one set through setHttpRequest.
         request = _request.get();
      }

      // the value may still be null
      return request;
   }


   /**
    * return the current HttpSession and if the session doesn't exist and createIfMissing is true,
    * the method will create a new session
    *
    * @param createIfMissing
    *
    * @return current HttpSession
    */
   public static HttpSession getHttpSession( boolean createIfMissing ) {

      HttpServletRequest request = getHttpRequest();

      // Without a request, no session can be created, so createIfMissing is ignored and only the
      // thread-bound session, possibly null, is returned.
      if ( null == request ) {
         //no HttpServletRequest available, it might be that this method is called from non servlet thread
         HttpSession session = _session.get();

         if ( null != session ) {
            _logger.debug("Returning non-null threadlocal httpsession.");
         }

         return session;
      }

      return request.getSession( createIfMissing );
   }


   /**
    * retrieve the current httpSession if exists or create a fresh one
    *
    * @return the current HttpSession or null
    */
   public static HttpSession getHttpSession() {

      return getHttpSession( true );
   }


   /**
    * Returns the number of active clients.
    *
    * @return number of active clients.
    */
   public static int getClientCount() {
      return _sessionDataById.size();
   }


   /**
    * Retrieve the the data object from the current active session which has
    * been previously stored
    *
    * @param <T>
    *    the generic type of the target object
    *
    * @param name
    *    name of the object to return
    *
    * @return data object with the given name
    */
   public static <T> T getData( String name ) {
      return getData(name, (HttpSession) null);
   }


   /**
    * Retrieve the the data object from the given session which has
    * been previously stored
    *
    * @param <T>
    *    the generic type of the target object to be returned
    *
    * @param name
    *    name of the object to return
    *
    * @param session
    *    the session to get the object from
    *
    * @return data object with the given name
    */
   public static <T> T getData( String name, HttpSession session ) {

      return getData(name, session, false);
   }


   /**
    * Retrieve the the data object from the given session which has
    * been previously stored
    *
    * @param <T>
    *    the generic type of the target object to be returned
    *
    * @param name
    *    name of the object to return
    *
    * @param session
    *    the session to get the object from
    *
    * @param throwExceptionIfmissingSessionContainer
    *    If true (and if a session data container doesn't exist for the <code>session</code> / the <code>session</code> isn't associated with a valid clientId), exception will be thrown. Else, <code>null</code> will be returned in such cases.
    *
    * @return data object with the given name
    */
   public static <T> T getData(String name, HttpSession session, boolean throwExceptionIfmissingSessionContainer) {
      if (session == null) {
         session = getHttpSession(false);
      }
      if (session == null) {
         if (throwExceptionIfmissingSessionContainer) {
            throw new IllegalStateException("Failed to retrieve the current HttpSession");
         } else {
            return null;
         }
      }

      // The throw flag is passed on, so a session that cannot produce a clientId either throws or
      // yields null, consistently with the container lookup.
      String clientId = getClientId(session, throwExceptionIfmissingSessionContainer);

      if (clientId == null) {
         return null;
      }

      return getData(name, clientId, throwExceptionIfmissingSessionContainer);
   }


   /**
    * Retrieve the the data object from the client session which has
    * been previously stored
    *
    * @param <T>
    *    the generic type of the target object to be returned
    *
    * @param name
    *    name of the object to return
    *
    * @param clientId
    *    the id of the client session to get the object from
    *
    * @return data object with the given name
    */
   public static <T> T getData(String name, String clientId) {
      // An empty clientId yields null here, which keeps the private overload's non-empty
      // precondition.
      if(StringUtils.isEmpty(clientId)) {
         return null;
      }
      return getData(name, clientId, false);
   }


   /**
    * Retrieve the the data object from the client session which has
    * been previously stored
    *
    * @param <T>
    *    the generic type of the target object to be returned
    *
    * @param name
    *    name of the object to return
    *
    * @param clientId
    *    the id of the client session to get the object from
    *
    * @param throwExceptionIfmissingSessionContainer
    *    If true (and if a session data container doesn't exist for the <code>clientId</code>), exception will be thrown. Else, <code>null</code> will be returned in such cases.
    *
    * @return data object with the given name
    */
   private static <T> T getData(String name, String clientId, boolean throwExceptionIfmissingSessionContainer) {
      // Callers must screen out empty ids; with assertions disabled, an empty id simply misses the
      // map.
      assert StringUtils.isNotEmpty(clientId);

      ConcurrentMap<String, Object> sessionDataContainer = getSessionDataContainer(clientId, throwExceptionIfmissingSessionContainer);
      if (sessionDataContainer == null) {
         return null;
      }

      //we found the session
      Object data = sessionDataContainer.get(name);

      // check expiration
      if ( data instanceof ExpirableData ) {
         ExpirableData expData = ( ExpirableData ) data;
         data = expData.getData();
      }

      // The cast is unchecked. A type mismatch surfaces as ClassCastException at the caller's
      // assignment, not here.
      return (T) data;
   }


   /**
    * get "sessionMonitor" CountDownLatch instance associated with the session.
    * method is thread safe, solving the case when 2 parallel tab are opened at the same time and in addition in their
    * startup calls are made at the same time, so they both miss the CountDownLatch in the session and each
    * generates its own
    *
    * If no such CountDownLatch instance exists in the current session, a new one is created with count=1.
    *
    * This should be called by first tab to put count to 0
    * then all other sessions call await exactly once and continue when the count is 0
    *
    * @param  session the {@link HttpSession} to retrieve the {@link CountDownLatch} instance from
    *
    * @return return the found or created CountDownLatch instance associated with the session
    */
   public static CountDownLatch getSessionMonitor(HttpSession session) {

      CountDownLatch latch = getData(SESSION_MONITOR_KEY, session);

      if (null != latch) {
         return latch;
      }

      CountDownLatch newLatch = new CountDownLatch(1);
      // Two tabs that miss the latch at the same time each create one; putIfAbsent keeps only the
      // first. The loser gets the stored latch back, so everyone waits on the same instance.
      latch = (CountDownLatch) setDataIfAbsent(SESSION_MONITOR_KEY, newLatch, session);
      if ( null != latch ) {
         return latch;
      }

      // A null from putIfAbsent means this thread's latch was stored. It is also null when no
      // container exists, because the throw flag defaults to true only on the session path.
      return newLatch;
   }

   public static CountDownLatch getSessionMonitor(String clientId) {

      CountDownLatch latch = getData(SESSION_MONITOR_KEY, clientId);

      if (null != latch) {
         return latch;
      }

      CountDownLatch newLatch = new CountDownLatch(1);
      // The clientId path goes through the throwing variant, so a missing container raises an
      // exception instead of returning an unshared latch.
      latch = (CountDownLatch) setDataIfAbsent(SESSION_MONITOR_KEY, newLatch, clientId);
      if ( null != latch ) {
         return latch;
      }

      return newLatch;
   }


   /**
    * Return a thread safe sync session object retrieved
    * with getData method described above. If no object is
    * returned from the session, a new one is created and set
    * in the given session and 'name' is used to
    * name this object
    * 
    * NOTE: the implementation and usage of the method is thread safe. However, if there are 
    *    race conditions AFTER the method has returned the object, like adding/removing properties, 
    *    then the caller must add its own synchronization. In other words, be careful. 
    *
    * @param name
    *    the unique id to be used as name for newly created sync object
    *
    * @param session
    *    the session to get the object from; if null, the current session is used
    *
    * @return a (newly created) unique sync object in the current
    *    threadSession
    */
   public static Object getSyncObject( String name, HttpSession session ) {

      if (session == null) {
         // getHttpSession() creates a session when none exists, so this call can start a new HTTP
         // session as a side effect.
         session = getHttpSession();
      }

      String clientId = getClientId(session);

      return getSyncObjectByClientId(name, clientId);
   }


   private static final Object STATIC_CONTEXT_SYNC_OBJECT = new Object();

   /**
    * behaves the same as {@link #getSyncObject(String, HttpSession)} but is useful when the method is called from a static context
    * when there is no {@link HttpSession} but the clientId is available.
    *
    * @param name
    *    the unique id to be used as name for newly created sync object
    *
    * @param clientId
    *    the clientId associated with the session, if known. For accurate behavior, this must be passed if the method
    *    is being called from a static context, e.g. async job
    *
    * @return a (newly created) unique sync object in the corresponding
    *    session specified by clientId parameter
    */
   public static Object getSyncObjectByClientId(String name, String clientId) {

      if (clientId == null) {
         String msg = "clientId is null, probably means this is being called from a static context. " +
            "Please avoid abusing session utilities in this manner.";
         _logger.warn(msg);
         // Every caller without a clientId shares one global monitor object, so locking on it
         // serializes across all such callers.
         return STATIC_CONTEXT_SYNC_OBJECT;
      }

      Object sync = getData(name, clientId);
      if (sync == null) {
         sync = new Object();
         // A non-null preexisting value means another thread stored its sync object first. That
         // object is returned so all threads lock the same monitor.
         Object preexistingValue = setDataIfAbsent(name, sync, clientId);
         if (preexistingValue != null) {
            //some other thread must've set it just recently:
            return preexistingValue;
         }
      }
      return sync;
   }


   /**
    * Set an object into a MAP which will be associated with current user session
    * once it is terminated ( session.invalidate ), the entire object will be
    * garbage collected. The keyName should be chosen in a way to avoid name conflict
    * (use naming convention to avoid conflict. e.g. prepend module name)
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param milliseconds
    *    milliseconds to expire the given data
    */
   public static void setExpirableData( String name, Object data, int milliseconds ) {

      // The int type caps the lifetime at about 24.8 days (Integer.MAX_VALUE milliseconds).
      ExpirableData newData = new ExpirableData(data, milliseconds);

      /*
       * wrap new data in expirable data object to
       * hold the timestamp for expiration
       */
      setData(name, newData);
   }


   /**
    * Within the current active homegrown session, persist the object using
    * the name that is provided. An exception is thrown if the session data container is missing.
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    */
   public static void setData( String name, Object data ) {
      setData(name, data, true);
   }

   /**
    * Within the current active homegrown session, persist the object using
    * the name that is provided.
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *    
    * @param throwExceptionIfMissingSessionContainer
    *    If true (and if a session data container doesn't exist for the <code>session</code> / the <code>session</code> isn't associated with a valid clientId), exception will be thrown. Else, nothing is stored in such cases.
    *
    */
   public static void setData(String name, Object data, boolean throwExceptionIfMissingSessionContainer) {
      setData(name, data, (HttpSession) null, throwExceptionIfMissingSessionContainer);
   }


   /**
    * Within the given session, persist the object using
    * the name that is provided
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param session
    *    the session to store the object to
    */
   public static void setData( String name, Object data, HttpSession session ) {
      setData(name, data, session, true);
   }

   /**
    * Within the given session, persist the object using
    * the name that is provided
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param session
    *    the session to store the object to
    *
    * @param throwExceptionIfMissingSessionContainer
    *    If true (and if a session data container doesn't exist for the <code>session</code> / the <code>session</code> isn't associated with a valid clientId), exception will be thrown. Else, nothing is stored in such cases.
    */
   public static void setData(String name, Object data, HttpSession session, boolean throwExceptionIfMissingSessionContainer) {
      if (session == null) {
         // The no-argument lookup creates a session if needed, unlike the read path, which never
         // creates one.
         session = getHttpSession();
      }
      if (session == null) {
         if (throwExceptionIfMissingSessionContainer) {
            throw new IllegalStateException("Failed to retrieve the current HttpSession");
         } else {
            return;
         }
      }

      /*
       * get the clientId for the given session and if that session is a
       * valid one then retrieve the sessionData content to perform the
       * save operation
       */
      String clientId = getClientId( session );
      // A new session has no clientId until one is generated and associated, so writes to such a
      // session fail here.
      if( StringUtils.isEmpty(clientId)) {
         if (throwExceptionIfMissingSessionContainer) {
            throw new IllegalStateException("There's no clientId in the session");
         } else {
            return;
         }
      }

      setData(name, data, clientId, throwExceptionIfMissingSessionContainer);
   }


   /**
    * Within given session, persist the object using
    * the name that is provided
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param clientId
    *    the id of the client to store the object to
    */
   public static void setData(String name, Object data, String clientId) {
      setData(name, data, clientId, true);
   }

   /**
    * Within given session, persist the object using
    * the name that is provided
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param clientId
    *    the id of the client to store the object to
    *
    * @param throwExceptionIfMissingSessionContainer
    *    If true (and if a session data container doesn't exist for the <code>clientId</code>), exception will be thrown. Else, nothing is stored in such cases.
    *
    */
   public static void setData(String name, Object data, String clientId, boolean throwExceptionIfMissingSessionContainer) {
      if (StringUtils.isEmpty(clientId)) {
         if (throwExceptionIfMissingSessionContainer) {
            throw new IllegalArgumentException("clientId is null or empty");
         } else {
            return;
         }
      }

      ConcurrentMap<String, Object> sessionDataContainer = getSessionDataContainer(clientId, throwExceptionIfMissingSessionContainer);
      if (sessionDataContainer != null) {
         // ConcurrentHashMap rejects null keys and values, so storing null data throws
         // NullPointerException instead of removing the entry.
         sessionDataContainer.put(name, data);
      }
   }


   /**
    * Within the current active session, persist the object using the name provided.
    * Unlike {@link #setData(String, Object)}, this method will NOT add the new object if
    * another value is already present and will instead return that value.
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @return the preexisting value or {@code null} if there was none
    */
   public static Object setDataIfAbsent(String name, Object data) {
      return setDataIfAbsent(name, data, true);
   }

   /**
    * Within the current active session, persist the object using the name provided.
    * Unlike {@link #setData(String, Object)}, this method will NOT add the new object if
    * another value is already present and will instead return that value.
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param throwExceptionIfMissingSessionContainer
    *    If true (and if a session data container doesn't exist for the <code>session</code> / the <code>session</code> isn't associated with a valid clientId), exception will be thrown. Else, <code>null</code> will be returned in such cases.
    *
    * @return the preexisting value or {@code null} if there was none
    */
   public static Object setDataIfAbsent(String name, Object data, boolean throwExceptionIfMissingSessionContainer) {
      return setDataIfAbsent(name, data, (HttpSession) null, throwExceptionIfMissingSessionContainer);
   }


   /**
    * Within given session, persist the object using the name provided.
    * Unlike {@link #setData(String, Object, HttpSession)}, this method will NOT add the new object if
    * another value is already present and will instead return that value.
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param session
    *    the session to store the object to
    *
    * @return the preexisting value or {@code null} if there was none
    */
   public static Object setDataIfAbsent(String name, Object data, HttpSession session) {
      return setDataIfAbsent(name, data, session, true);
   }

   /**
    * Within given session, persist the object using the name provided.
    * Unlike {@link #setData(String, Object, HttpSession)}, this method will NOT add the new object if
    * another value is already present and will instead return that value.
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param session
    *    the session to store the object to
    *
    * @param throwExceptionIfMissingSessionContainer
    *    If true (and if a session data container doesn't exist for the <code>session</code> / the <code>session</code> isn't associated with a valid clientId), exception will be thrown. Else, <code>null</code> will be returned in such cases.
    *
    *
    * @return the preexisting value or {@code null} if there was none
    */
   public static Object setDataIfAbsent(String name, Object data, HttpSession session, boolean throwExceptionIfMissingSessionContainer) {
      if (session == null) {
         session = getHttpSession();
      }
      if (session == null) {
         if (throwExceptionIfMissingSessionContainer) {
            throw new IllegalStateException("Failed to retrieve the current HttpSession");
         } else {
            return null;
         }
      }

      /*
       * get the clientId for the given session and if that session is a
       * valid one then retrieve the sessionData content to perform the
       * save operation
       */
      String clientId = getClientId( session );
      if (StringUtils.isEmpty(clientId)) {
         if (throwExceptionIfMissingSessionContainer) {
            throw new IllegalStateException("There's no clientId in the session");
         } else {
            return null;
         }
      }

      return setDataIfAbsent(name, data, clientId, throwExceptionIfMissingSessionContainer);
   }


   /**
    * Within given session, persist the object using the name provided.
    * Unlike {@link #setData(String, Object, String)}, this method will NOT add the new object if
    * another value is already present and will instead return that value.
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param clientId
    *    the id of the client to store the object to
    *
    * @return the preexisting value or {@code null} if there was none
    */
   public static Object setDataIfAbsent(String name, Object data, String clientId) {
      return setDataIfAbsent(name, data, clientId, true);
   }

   /**
    * Within given session, persist the object using the name provided.
    * Unlike {@link #setData(String, Object, String)}, this method will NOT add the new object if
    * another value is already present and will instead return that value.
    *
    * @param name
    *    the name of the object to save
    *
    * @param data
    *    the object to store
    *
    * @param clientId
    *    the id of the client to store the object to
    *
    * @param throwExceptionIfMissingSessionContainer
    *    If true (and if a session data container doesn't exist for the <code>clientId</code>), exception will be thrown. Else, <code>null</code> will be returned in such cases.
    *
    * @return the preexisting value or {@code null} if there was none
    */
   public static Object setDataIfAbsent(String name, Object data, String clientId, boolean throwExceptionIfMissingSessionContainer) {
      if (StringUtils.isEmpty(clientId)) {
         if (throwExceptionIfMissingSessionContainer) {
            throw new IllegalArgumentException("clientId is null or empty");
         } else {
            return null;
         }
      }

      ConcurrentMap<String, Object> sessionDataContainer = getSessionDataContainer(clientId, throwExceptionIfMissingSessionContainer);
      if (sessionDataContainer == null) {
         return null;
      }

      // putIfAbsent returns null when this value was stored and the existing value otherwise,
      // which is how callers detect a lost race.
      return sessionDataContainer.putIfAbsent(name, data);
   }


   /**
    * Replace data in given session, using the name (and old data) provided.
    * This method behaves the same as {@link ConcurrentMap#replace(Object, Object, Object)}.
    *
    * @param name
    *    the name of the object to save
    *
    * @param oldData
    *    the old data that must be present under the same key
    *
    * @param newData
    *    the new data to replace the old data with
    *
    * @param clientId
    *    the id of the client to store the object to
    *
    * @return {@code true} if the data was replaced, {@code false} otherwise
    */
   public static boolean replaceData(String name, Object oldData, Object newData, String clientId) {
      assert clientId != null;

      //we want to ensure that the session data exists:
      boolean throwExceptionIfMissingSessionContainer = true;
      // Because the flag is true, a missing container throws rather than returning null. That is
      // why the dereferences below need no null check.
      ConcurrentMap<String, Object> sessionDataContainer = getSessionDataContainer(clientId, throwExceptionIfMissingSessionContainer);
      // A null oldData means "insert only if absent", since ConcurrentMap.replace does not accept
      // null values.
      if (oldData == null) {
         Object preexistingValue = sessionDataContainer.putIfAbsent(name, newData);
         return (preexistingValue == null);
      } else {
         // replace compares with equals, so the swap happens only when the current value still
         // equals oldData.
         return sessionDataContainer.replace(name, oldData, newData);
      }
   }


   /**
    * Generates a map ({@link ConcurrentHashMap}) and hashedClientId for the specified clientId.
    *
    * @param throwExceptionIfClientIdExists
    *    If true and if a map already exists for the specified clientId, an exception will be thrown.
    *    Otherwise, the existing map will be returned.
    *
    * @return the newly generated map or the pre-existing data container for the specified clientId
    */
   private static ConcurrentMap<String, Object> generateSessionDataContainer(@Nonnull String clientId,
         @Nullable String hashedClientId, boolean throwExceptionIfClientIdExists) {
      assert StringUtils.isNotEmpty(clientId);

      ConcurrentMap<String, Object> sessionDataContainer = new ConcurrentHashMap<String, Object>();

      if (StringUtils.isBlank(hashedClientId)) {
         hashedClientId = generateHashedClientId(clientId);
      }

      //store hashedClientId with the container for easier tracking in some places below
      sessionDataContainer.put(HASHED_CLIENT_ID_ATTR_NAME, hashedClientId);

      // putIfAbsent makes container creation atomic: when two threads race for the same clientId,
      // only one map is installed and the loser either throws or adopts the winner's map.
      ConcurrentMap<String, Object> existingContainer = _sessionDataById.putIfAbsent(clientId, sessionDataContainer);
      if (existingContainer != null) {
         if (throwExceptionIfClientIdExists) {
            hashedClientId = getHashedClientId(existingContainer);
            throw new IllegalStateException("An attempt was made to generate a session data container for a clientId for which a container already exists: " + hashedClientId);
         }
         // The caller gets the existing map, so a container that is already live is never replaced
         // and its data stays intact.
         sessionDataContainer = existingContainer;
      } else {
         // The size is read after the insert, so the logged count includes the new clientId. It
         // can include concurrent inserts as well.
         int clientIdCount = _sessionDataById.size();
         _logger.info("Added clientId " + hashedClientId
               + ". Total clientIds so far (incl. the newly added one): " + clientIdCount);
      }

      return sessionDataContainer;
   }


   /**
    * Returns the session data container for the specified clientId.
    *
    * @param clientId
    *    the clientId to retrieve the session data container for
    *
    * @param throwExceptionIfMissing
    *    If true (and if a session data container doesn't exist for <code>clientId</code>), exception will be thrown. Else, <code>null</code> will be returned in such cases.
    *
    * @return the session data container.
    */
   private static ConcurrentMap<String, Object> getSessionDataContainer(String clientId, boolean throwExceptionIfMissing) {
      assert StringUtils.isNotEmpty(clientId);

      ConcurrentMap<String, Object> sessionDataContainer = _sessionDataById.get(clientId);
      // A miss is traced against the session history before any exception is thrown, so the log
      // shows when and how the container was removed.
      if (sessionDataContainer == null) {
         logHistoryData(clientId);
         if (throwExceptionIfMissing) {
            // The throwing path uses SessionDataContainerMissingException, which lets callers tell
            // a destroyed container apart from a session that has no clientId.
            throw new SessionDataContainerMissingException(
                  "Session data container is missing. It must've been destroyed, probably due to logout.");
         }
      }
      return sessionDataContainer;
   }


   /**
    * Remove the given object from the current active session
    *
    * @param name
    *    the unique name of the object to remove
    *
    * @return the removed object or null if an object with such
    *    name is no longer present
    */
   public static Object removeData( String name ) {
      return removeData( name, ( HttpSession ) null );

   }


   /**
    * Remove the given object from the the given session
    *
    * @param name
    *    the unique name of the object to remove
    *
    * @param session
    *    the session to get the object from
    *
    * @return the removed object or null if an object with such
    *    name is no longer present
    */
   public static Object removeData( String name, HttpSession session ) {
      if ( null == session ) {
         // Removal through a session can create one when none exists; the new session has no
         // clientId, so nothing is removed.
         session = getHttpSession();
      }//end if

      if ( null == session ) {
         return null;
      }

      String clientId = getClientId( session );

      return removeData(name, clientId);

   }


   /**
    * Remove the given object from the the given session
    *
    * @param name
    *    the unique name of the object to remove
    *
    * @param clientId
    *    the id of the client to get the object from
    *
    * @return the removed object or null if an object with such
    *    name is no longer present
    */
   public static Object removeData(String name, String clientId) {
      // An empty id, or a clientId whose container is already gone, is treated as nothing to
      // remove, not as an error.
      if (StringUtils.isEmpty(clientId)) {
         return null;
      }

      ConcurrentMap<String, Object> sessionDataContainer = _sessionDataById.get(clientId);
      if (sessionDataContainer == null) {
         return null;
      }

      return sessionDataContainer.remove(name);
   }


   /**
    * Removes all data from the session
    *
    * @param session
    */
   public static void removeAll(HttpSession session) {
      String clientId = getClientId(session);
      if (clientId == null) {
         return;
      }

      String hashedSessionId = getHashedSessionId(session);

      SessionUtil.removeAll(clientId, session, hashedSessionId);
   }

   /**
    * Removes all data from the session with the specified <code>clientId</code>
    * @param clientId
    *    specifies the session data container that's to be removed. If <code>null</code> nothing will be done.
    * @param session
    *    is only used for gathering session information for logging. May be <code>null</code>.
    * @param hashedSessionId
    *    is only used for gathering session information for logging. May be <code>null</code>.
    */
   public static void removeAll(@Nullable String clientId, @Nullable HttpSession session, @Nullable String hashedSessionId) {
      if (clientId == null) {
         return;
      }

      // The hashed id is read before removal, because after remove the container, and with it the
      // hashed id, is gone.
      String hashedClientId = getHashedClientId(clientId);

      if (session != null && hashedSessionId == null) {
         // The session may already be invalidated at this point; the hashed id is only used in log
         // text, so failing to get it is ignored.
         try {
            hashedSessionId = getHashedSessionId(session);
         } catch (IllegalStateException e) {
            // swallow, this shouldn't happen in general
         }
      }

      String contextPath = null;

      // The container is removed atomically. When two sessions share a clientId, only the first
      // removal logs it as removed and records history; the second goes to the else branch.
      ConcurrentMap<String, Object> removedContainer = _sessionDataById.remove(clientId);
      if (removedContainer != null) {
         // The context path is looked up only when a container was actually removed, since only
         // that branch logs it and records it in the history.
         contextPath = getContextPath(session);
         int clientIdCount = _sessionDataById.size();
         _logger.info("Removed clientId " + hashedClientId + " for sessionId " + hashedSessionId + " with context path " + contextPath
               + ". Total clientIds after the removal: " + clientIdCount);

         recordSessionHistory(session, hashedSessionId, clientId, hashedClientId, contextPath);
      } else {
         _logger.info("sessionId " + hashedSessionId + " is associated with clientId " + hashedClientId
               + " which is already removed. Probably another related session expired and removed it.");
      }
   }


   private static void recordSessionHistory(@Nullable HttpSession session, @Nullable String hashedSessionId, @Nullable String clientId, @Nullable String hashedClientId, @Nullable String contextPath) {
      // Record the history of clientId, sessionId, etc. so that it can be looked up later
      /*
       * Time, sessionId, hashedSessionId, clientId, (hashedClientId), contextPath, explicitlogout(yes/no)
       */
      Cache<String, SessionData> sessionHistory = _sessionHistoryRef.get();
      if (sessionHistory == null) {
         // The history keeps at most 700 entries, keyed by clientId; older entries are evicted
         // once that size is reached.
         sessionHistory = CacheBuilder.newBuilder()
            .maximumSize(700)
            .build();
         // Only the thread that wins the compare-and-set installs its cache; a loser drops its own
         // instance and rereads the reference, so every caller records into the same cache.
         boolean success = _sessionHistoryRef.compareAndSet(null, sessionHistory);
         if (!success) {
            //some other thread created it.
            //get it instead (we may get any instance if we used the non-atomic operations (set(null, sessionHistory))
            sessionHistory = _sessionHistoryRef.get();
            if (sessionHistory == null) {
               _logger.error("The history map was created and should have never been destroyed afterwards.");
               return;
            }
         }
      }

      String sessionId = null;
      if (session != null) {
         sessionId = session.getId();
         if (contextPath == null) {
            contextPath = getContextPath(session);
         }
         // Values passed in by the caller are kept; the session is consulted only to fill the ones
         // that are null.
         try {
            if (hashedSessionId == null) {
               hashedSessionId = getHashedSessionId(session);
            }
            if (clientId == null) {
               clientId = getClientId(session);
            }
            if (hashedClientId == null) {
               hashedClientId = getHashedClientId(clientId);
            }
         } catch (IllegalStateException e) {
            //swallow, this shouldn't happen in general
         }
      }

      // last resort: the logout is considered explicit when the LogoutFilter is in the stack trace
      boolean explicitLogout = isLogoutFilterInStackTrace();

      SessionData sessionData = new SessionData(sessionId, hashedSessionId, clientId, hashedClientId, contextPath, explicitLogout);
      // The entry is keyed by clientId, so a later removal for the same clientId replaces the
      // earlier record.
      sessionHistory.put(clientId, sessionData);
   }

   private static boolean isLogoutFilterInStackTrace() {
      // Logout is classified by scanning the current stack for the class name of Spring Security's
      // LogoutFilter. A logout run on another thread, or outside that filter, is recorded as not
      // explicit.
      StackTraceElement[] stackElems = Thread.currentThread().getStackTrace();
      for (StackTraceElement stackElem : stackElems) {
         if (stackElem.getClassName().contains("org.springframework.security.web.authentication.logout.LogoutFilter")) {
            return true;
         }
      }
      return false;
   }


   private static void logLiveClientIds() {
      try {
         Collection<ConcurrentMap<String, Object>> setOfSessionContainers = _sessionDataById.values();
         List<ConcurrentMap<String, Object>> sessionContainers = new ArrayList<ConcurrentMap<String,Object>>(setOfSessionContainers);
         Collections.sort(sessionContainers, new Comparator<ConcurrentMap<String,Object>>() {
            @Override
            public int compare(ConcurrentMap<String, Object> container1, ConcurrentMap<String, Object> container2) {
               String hashedClientId1 = getHashedClientId(container1);
               String hashedClientId2 = getHashedClientId(container2);
               // The comparison is lexicographic, so "500010" sorts before "500002"; a container
               // without a hashed id would make compareTo throw, and the catch below logs that.
               return hashedClientId1.compareTo(hashedClientId2);
            }
         });
         List<String> hashedClientIds = new ArrayList<String>(sessionContainers.size());
         for (ConcurrentMap<String, Object> sessionContainer : sessionContainers) {
            String hashedClientId = getHashedClientId(sessionContainer);
            //add the keys of all small session data containers
            int size = sessionContainer.size();
            // Containers with five entries or fewer get their keys appended to the log line, so
            // small, possibly half-initialized containers can be spotted.
            if (size <= 5 /*arbitrary threshold*/) {
               Set<String> keys = sessionContainer.keySet();
               if (keys != null) {
                  StringBuilder sb = new StringBuilder(50);
                  sb.append(hashedClientId).append(' ');
                  sb.append(keys.toString());
                  hashedClientId = sb.toString();
               }
            }

            hashedClientIds.add(hashedClientId);
         }

         _logger.trace("Live clientIds: " + hashedClientIds);
      } catch (Exception e) {
         _logger.error("Failed to print the live clientIds", e);
      }
   }


   /**
    * utility method to simply log the content of the session attrib when
    * level of logs is set to trace
    *
    * @param session
    */
   public static void dumpSessionAttributeNames( HttpSession session ) {
      if ( !_logger.isTraceEnabled() ) {
         return;
      }//end if

      //get all attrib name from the session
      String clientId = getClientId(session);
      if (clientId == null) {
         return;
      }

      ConcurrentMap<String, Object> sessionDataContainer = _sessionDataById.get(clientId);
      if (sessionDataContainer == null) {
         return;
      }//end if

      //loop over and dump name of each attrib
      Iterator<String> attribNames = sessionDataContainer.keySet().iterator();

      while ( attribNames.hasNext() ) {
         _logger.trace( "Session attribute name : " + attribNames.next() );
      }//end while

   }


   /**
    * Uniquely identifies current client browser session. i.e. current active tabs of a user will all have one
    * browser session. This id will be retained for the life time of a browser session. When all tabs of current
    * session are closed, it is lost. All new tabs will get a new id.
    *
    * @param session
    * @return
    */
   public static String getClientId( HttpSession session ) {
   
      if ( null == session ) {
         return null;
      }
   
      return getClientId( session, false );
   }
   
   
   /**
    * Uniquely identifies current client browser session. i.e. current active tabs of a user will all have one
    * browser session. This id will be retained for the life time of a browser session. When all tabs of current
    * session are closed, it is lost. All new tabs will get a new id.
    *
    * @param session
    *
    * @return
    */
   private static String getClientId(@Nonnull HttpSession session, boolean throwExceptionIfMissing) {

      //attempt to retrieve the clientId from the http session
      assert session != null;

      String clientId = null;
      try {
         // A ClassCastException is thrown here if something other than a String is stored under
         // this attribute name.
         clientId = ( String ) session.getAttribute( CLIENT_ID_ATTR_NAME );
      } catch ( IllegalStateException ex ) {
         if (throwExceptionIfMissing) {
            throw new SessionInvalidatedException("Failed to retrieve the clientId from the session", ex);
         }
         if ( _logger.isDebugEnabled() ) {
            // The stack trace is attached only when debug is enabled. The level stays at warn
            // either way.
            _logger.warn( "IllegalStateException in getClientId because session was already terminated.", ex );
         } else {
            _logger.warn( "IllegalStateException in getClientId because session was already terminated." );
         }
         return null;
      }

      // An empty stored id is treated like a missing one, and the attribute-name scan is tried as
      // a fallback.
      if ( StringUtils.isEmpty( clientId ) ) {
         clientId = tryExtractClientIdFromHttpSessionUsingContains( session );
      }//end if

      if ( StringUtils.isNotEmpty( clientId ) ) {
         /*
          * return non empty client id
          */
         return clientId;
      }//end if

      if (throwExceptionIfMissing) {
         throw new IllegalStateException("Failed to retrieve the clientId from the session");
      }

      return null;
   }


   /**
    * Utility method to extract attibute names from HttpSession if contains the following string: "#clientId#"
    *
    * @param session
    *
    * @return valid clientId or null if not present
    */
   private static String tryExtractClientIdFromHttpSessionUsingContains( HttpSession session ) {

      if ( null == session ) {
         /*
          * no valid session object found - cannot continue
          */
         return null;
      }//end if

      //get all attrib name from the session
      Enumeration attributeNames = session.getAttributeNames();
      if ( null == attributeNames ) {
         return null;
      }//end if

      while ( attributeNames.hasMoreElements() ) {
         String currentAttribute = ( String ) attributeNames.nextElement();
         // This is a substring match, so any attribute name that contains the clientId marker is
         // accepted. The first match in enumeration order wins.
         if ( StringUtils.isNotEmpty( currentAttribute ) && currentAttribute.contains( CLIENT_ID_ATTR_NAME ) ) {
            /*
             * Attribute contains the required string,
             * return current value
             */
            return session.getAttribute( currentAttribute ).toString();
         }//end if
      }//end while

      /*
       * should not happen, and should be ignored if it does !
       */
      return null;

   }


   /**
    * if the given session doesn't already have associated session data object associated with it
    * a new ConcurrentHashMap<String, Object> is created, otherwise , the current ClientId for the given session
    * is used and returned
    *
    * @param session
    *    if null, null is returned
    *
    * @return the clientId associated with the given httpSession
    */
   public static String generateAndSaveClientId( HttpSession session ) {

      if ( null == session ) {
         return null;
      }

      //check if we have already valid client id for the given session
      String clientId = getClientId( session );
      if ( StringUtils.isNotEmpty( clientId ) ) {
         //check if the data session already exists for given clientId
         Object container = getSessionDataContainer(clientId, false);
         if ( null != container ) {
            return clientId;
         }
      }

      // every session shall have a unique id
      clientId = UUID.randomUUID().toString();

      String hashedClientId = initClientDataContainerAndAssociateSessionWithClientId(session, clientId);

      _logger.info( "ClientId " + hashedClientId + " was automatically generated" );

      return clientId;
   }


   /**
    * generates a new ConcurrentHashMap for storage and stores it in
    * memory along with clientId provided as parameter
    * <b>rem:this shall be invoked durin login initialization only</b>
    *
    * @param session
    *
    * @param clientId
    *
    * @return the hashedClientId associated with the specified clientId
    */
   public static String initClientDataContainerAndAssociateSessionWithClientId(@Nonnull HttpSession session, @Nonnull String clientId) {
      return initClientDataContainerAndAssociateSessionWithClientId(session, clientId, null);
   }


   /**
    * generates a new ConcurrentHashMap for storage and stores it in
    * memory along with clientId provided as parameter
    * <b>rem:this shall be invoked durin login initialization only</b>
    *
    * @param clientId
    *
    * @param session
    *
    * @param hashedClientId if this parameter is {@code blank}, a new one will be generated and returned. Otherwise, this instance will be used and returned.
    *
    * @return the hashedClientId associated with the specified clientId
    */
   public static String initClientDataContainerAndAssociateSessionWithClientId(@Nonnull HttpSession session, @Nonnull String clientId, @Nullable String hashedClientId) {
      // A blank id is rejected here. The later generate step asserts non-empty and would otherwise
      // create a container under an unusable key.
      if (StringUtils.isBlank(clientId)) {
         throw new IllegalArgumentException("clientId is null or whitespace");
      }

      if (session == null) {
         throw new IllegalArgumentException("session is null");
      }

      /*
       * FOR DEBUGGING PURPOSES
       */
      if (_logger.isDebugEnabled()) {
         /*
          * The session may already be associated with another clientId; it gets reassigned nonetheless.
          */
         String preExistingClientId = getClientId(session);
         if ((preExistingClientId != null) && !clientId.equals(preExistingClientId)) {
            String hashedSessionId = getHashedSessionId(session);
            String exHashedClientId = getHashedClientId(preExistingClientId);
            _logger.debug("Session " + hashedSessionId + " is already associated with another clientId - " + exHashedClientId + " - reassigning nonetheless.");
         }
      }


      /*
       * create a new sessionData container which will store
       * all http session data associated with the given clientId
       */
      generateSessionDataContainer(clientId, hashedClientId, false);
      // The hashed id is reread from the container rather than taken from the argument. If a
      // container already existed, its original hashed id wins over the one passed in.
      hashedClientId = getHashedClientId(clientId);

      /*
       * set the attribute CLIENT_ID_ATTR_NAME in the session to have the
       * given clientId recorded in it
       */
      associateSessionWithClientId(session, clientId);

      String hashedSessionId = getHashedSessionId(session);
      String contextPath = getContextPath(session);

      _logger.info( "Assigned clientId " + hashedClientId + " to session " + hashedSessionId + " with context path: " + contextPath );

      return hashedClientId;
   }


   private static String getContextPath(HttpSession session) {
      String contextPath = null; // pass null if the current one isn't discoverable (for some reason)
      // Null means the context could not be reached at all; the "?" value below means the lookup
      // failed with an exception.
      if (session != null && session.getServletContext() != null) {
         try {
            contextPath = session.getServletContext().getContextPath();
         } catch (Exception e) {
            //there's no need to throw an exception from here, or retry.
            _logger.error("Failed to determine the context path", e);
            // this ? is to distinguish between the case when the context path wasn't successfully discovered. Simple null is used when there's session or session.getServletContext() is null
            contextPath = "?";
         }
      }
      return contextPath;
   }


   /**
    * Associates the {@code clientId} parameter with the specified {@link HttpSession}. A {@code _logger} message will be logged.
    *
    * @param session
    *      Must be a valid {@link HttpSession}.
    *
    * @param clientId
    *      Must != {@code null} and represent a UUID.
    *
    * @throws IllegalArgumentException
    *      If a session data container doesn't exist for the <code>clientId</code> parameter.
    */
   public static void associateSessionWithClientId(HttpSession session, String clientId) {
      if (session == null) {
         return;
      }

      // get the hashedClientId and make sure it's valid
      String hashedClientId = getHashedClientId(clientId); // this call will determine if a session data container is associated with clientId
      // A null hashed id means either the clientId is null or no container exists for it. The
      // branches below only build the error message; the call always ends in an exception.
      if (hashedClientId == null) {
         boolean exists = false;
         if (clientId != null) {
            ConcurrentMap<String, Object> container = _sessionDataById.get(clientId);
            exists = (container != null);
         }
         String clientIdInfo;
         if (clientId == null) {
            clientIdInfo = "is null";
         } else if (exists) {
            clientIdInfo = "exists";
         } else {
            String history = getClientIdHistory(clientId, false);
            clientIdInfo = "doesn't exist (" + (history != null ? "history: " + history : "no history data available") + ")";
         }
         _logger.error("Tried to associate a session to an invalid clientId. (" + getSessionInfo(session) + ", the actual clientId is "
            + (clientId != null ? "not " : "") + "null, the new clientId " + clientIdInfo + ")");
         logHistoryData(clientId);

         throw new IllegalArgumentException("Invalid clientId");
      }

      // The previous hashed id is read before the attributes are overwritten, so the log can show
      // which clientId the session moved away from.
      String previousHashedClientId = getHashedClientId(session);

      //associate the clientId with the session and also set hashedClientId (in session) for easy reference
      session.setAttribute( CLIENT_ID_ATTR_NAME, clientId );
      session.setAttribute(HASHED_CLIENT_ID_ATTR_NAME, hashedClientId);

      populateLogContext(session);

      /*
       * this flag marks that this session can remove the associated session data
       * container when it expires
       */
      boolean isCleanupClientSession = false;
      // Only a session that carries the cleanup-listener attribute marks the client container.
      // isCleanupClientSessionAssociatedWith later reads that mark.
      if (session.getAttribute(CLEANUP_CLIENT_SESSION_LISTENER_ATTR_NAME) != null) {
         isCleanupClientSession = true;
         setData(CLEANUP_CLIENT_SESSION_LISTENER_ATTR_NAME, Boolean.TRUE, clientId);
      }

      String hashedSessionId = getHashedSessionId(session);
      // Unlike getContextPath, this reads the servlet context directly and is not guarded.
      String contextPath = session.getServletContext().getContextPath();

      _logger.info( "Associated sessionId " + hashedSessionId
            + " with clientId " + hashedClientId
            + ((previousHashedClientId != null) ? ". It was previously associated with clientId " + previousHashedClientId : "")
            + ". Context path: " + contextPath + ((isCleanupClientSession) ? ". This session can destroy the client data container when it expires" : "") );
   }


   public static boolean isCleanupClientSessionAssociatedWith(String clientId) {
      Validate.notEmpty(clientId);
      Object obj = getData(CLEANUP_CLIENT_SESSION_LISTENER_ATTR_NAME, clientId);
      return (obj != null);
   }

   /**
    * Returns true if the client data container is not found for the session (clientId) that is associated with it.
    * Return false in other cases, e.g. if the session doesn't have a clientId or if there's a data container associated
    * with the clientId.
    */
   public static boolean isAssociatedWithInvalidClientId(HttpSession session) {
      Validate.notNull(session);

      String clientId = getClientId(session);
      if (clientId == null) {
         return false;
      }

      boolean throwIfContainerIsMissing = false;
      ConcurrentMap<String,Object> container = getSessionDataContainer(clientId, throwIfContainerIsMissing);
      if (container == null) {
         return true;
      }

      return false;
   }

   /**
    * Valid client id = a client id for which a client session data container is created
    *
    */
   public static boolean isValidClientId(String clientId) {
      if (StringUtils.isBlank(clientId)) {
         throw new IllegalArgumentException("The clientId shouldn't be null or whitespace");
      }

      boolean throwIfContainerIsMissing = false;
      ConcurrentMap<String, Object> container = getSessionDataContainer(clientId, throwIfContainerIsMissing);
      return (container != null);
   }


   /**
    * Populate/update the log context with the given session.
    *
    * @param session If {@code null}, the log context's session info will be removed.
    */
   private static void populateLogContext(HttpSession session) {
      if (session == null) {
         LogUtil.removeSessionInfoFromLogContext();
      } else {
         HttpServletRequest request = getHttpRequest();
         // Request info is preferred. Session info is written only when the log context already
         // holds request info that needs refreshing.
         if (request != null) {
            LogUtil.putRequestInfoIntoLogContext(request);
         } else if (LogUtil.containsRequestInfo()) {
            LogUtil.putSessionInfoIntoLogContext(session);
         }
      }
   }


   public static ThreadContext getThreadContext() {
      return getThreadContext(false);
   }

   public static ThreadContext getThreadContext(boolean useWrapper) {
      HttpServletRequest req = getHttpRequest();
      HttpSession session = null;

      // Wrapping snapshots the request attributes and puts a stub in front of the session. Code
      // run later on another thread then works on that copy, not on the container's request
      // object.
      if (useWrapper && req != null && !(req instanceof InternalSessionRequestWrapper)) {
         req = new InternalSessionRequestWrapper(req);
         session = req.getSession();
      }

      if (session == null) {
         session = getHttpSession(false);
         // When the request cannot be wrapped, the thread session is still wrapped in a stub so
         // the context does not hand out the live session.
         if (useWrapper && session != null) {
            session = new StubHttpSession(session);
         }
      }

      ExecutionProfiler profiler = _profiler.get();
      return new ThreadContext(req, session, profiler);
   }

   /**
    * @param context
    */
   public static void setThreadContext(ThreadContext context) {
      if (context == null) {
         // Clearing the request also closes the tracing scope this thread opened, through the null
         // path in setHttpRequest.
         setHttpRequest(null);
         setHttpSession(null);
         setClientId(null);

         LogUtil.removeRequestInfoFromLogContext();
      } else {
         HttpServletRequest request = context.getHttpRequest();
         HttpSession session = context.getHttpSession();
         String clientId = context.getClientId();

         setHttpRequest(request);
         setHttpSession(session);
         setClientId(clientId);
         // The profiler is replaced only on the non-null path; clearing the context leaves the
         // thread's profiler as it was.
         setExecutionProfiler(context.getProfiler());

         if (request != null) {
            LogUtil.putRequestInfoIntoLogContext(request);
         } else if (session != null) {
            LogUtil.putSessionInfoIntoLogContext(session);
         } else {
            LogUtil.removeRequestInfoFromLogContext();
         }
      }
   }

   /**
    * A simple class holding information about the {@link HttpServletRequest request}, {@link HttpSession session} and other
    * thread-bound data.
    *
    * Objects of this class can be used to pass the reference of the {@code ThreadContext} between threads.
    */
   public static class ThreadContext {
      private final HttpServletRequest _request;
      private final ExecutionProfiler _profiler;
      private final HttpSession _session;
      @Nullable
      private final String _clientId;


      /**
       * nothing more
       *
       * @param request
       *
       * @param session
       *
       * @param profiler
       */
      private ThreadContext(HttpServletRequest request, HttpSession session, ExecutionProfiler profiler) {
         _request = request;
         _profiler = profiler;
         _session = session;
         // The clientId is captured when the context is built, so it survives even if the session
         // is unbound from its clientId later.
         _clientId = SessionUtil.getClientId(session);
      }


      /**
       * return the http request
       *
       * @return
       */
      private HttpServletRequest getHttpRequest() {
         return _request;
      }


      /**
       * return the execution profiler
       *
       * @return
       */
      private ExecutionProfiler getProfiler() {
         return _profiler;
      }


      /**
       * return the HttpSession
       *
       * @return
       */
      private HttpSession getHttpSession() {
         return _session;
      }


      /**
       * return the ClientId
       *
       * @return
       */
      @Nullable
      private String getClientId() {
         return _clientId;
      }
   }

   /**
    *
    * The scope of the thread context associated with current thread executing a request
    *
    */
   public static class ThreadContextScope implements AutoCloseable {
      private final ThreadContext _oldContext;


      public ThreadContextScope(final ThreadContext ctx) {
         // The current context is captured before the new one is installed, so close() restores
         // what was there before, including a null request.
         _oldContext = getThreadContext();
         setThreadContext(ctx);
      }

      @Override
      public void close() throws Exception {
         setThreadContext(_oldContext);
      }
   }


   /**
    * replace the current thread context and the request scope attributes for duration of the try block
    *
    */
   public static class ThreadContextProlongedScope implements AutoCloseable {
      final private ThreadContext _prevContext;
      /**
       * This field initializer runs before the constructor body, so it records the Spring
       * attributes before they are cleared below.
       */
      private final RequestAttributes _prevAttributes = RequestContextHolder.getRequestAttributes();
      private final boolean _restoreOnClose;

      public ThreadContextProlongedScope(ThreadContext desiredThreadContext, boolean restoreOnClose) {
         _prevContext = getThreadContext();
         _restoreOnClose = restoreOnClose;

         // the thread context can be null if the thread belongs to a pool and no request had ever been set on this
         // thread
         ThreadContext ctx = ((desiredThreadContext != null) ? desiredThreadContext : getThreadContext(true));
         SessionUtil.setThreadContext(ctx);
         // The Spring holder is cleared so that getHttpRequest falls back to the thread-local
         // request installed above.
         RequestContextHolder.setRequestAttributes(null);

         // get the prolonged scopes count if exists or set it to 1 so this is the first one
         // we use int notation since depending on timing there could be more than one prolonged scopes open
         AtomicInteger prolongedScopesCount = getData(PROLONGED_SCOPES_COUNT);
         if (null == prolongedScopesCount) {
            // A fresh counter starts at 1 and the increment below brings it to 2. When a counter
            // already exists, the increment is applied to it instead.
            prolongedScopesCount = (AtomicInteger) setDataIfAbsent(PROLONGED_SCOPES_COUNT, new AtomicInteger(1), false);
         }
         // A null result means this thread's counter was stored, or that there is no container.
         // Once stored, the counter is read back and incremented on the next call.
         if (null != prolongedScopesCount) {
            // The count is shared by all threads of the client container, not kept per thread.
            prolongedScopesCount.incrementAndGet();
         }
      }


      @Override
      public void close() {
         // decrease prolongedScope counter if exists
         AtomicInteger prolongedScopesCount = getData(PROLONGED_SCOPES_COUNT);
         if (null != prolongedScopesCount) {
            prolongedScopesCount.decrementAndGet();
         }

         // restore the previous context only if requested
         if (_restoreOnClose) {
            SessionUtil.setThreadContext(_prevContext);
            RequestContextHolder.setRequestAttributes(_prevAttributes);
         }
      }
   }


   /**
    * Returns the hashedClientId associated with the current session.
    *
    */
   public static String getHashedClientId() {
      HttpSession session = getHttpSession();
      return getHashedClientId(session);
   }


   /**
    * Returns the hashedId associated with the specified clientId.
    *
    * @param clientId
    *
    * @return
    */
   public static String getHashedClientId(String clientId) {
      try {
         if (StringUtils.isEmpty(clientId)) {
            return null;
         }
         //this call will ensure that the clientId is valid
         return getData(HASHED_CLIENT_ID_ATTR_NAME, clientId);
      } catch (Exception e) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Failed to calculate hashedClientId", e);
         } else {
            _logger.error("Failed to calculate hashedClientId: " + e.getClass() + ": " + e.getMessage());
         }
         return null;
      }
   }


   /**
    * Returns the hashedId associated with the specified sessionData.
    *
    * @param sessionData
    *
    * @return
    */
   private static String getHashedClientId(ConcurrentMap<String, Object> sessionData) {
      assert sessionData != null;

      return (String) sessionData.get(HASHED_CLIENT_ID_ATTR_NAME);
   }


   /**
    * Returns the hashedClientId associated with the specified session.
    *
    * @param session
    *
    * @return
    */
   public static String getHashedClientId(HttpSession session) {
      if (session == null) {
         return null;
      }

      try {
         // The hashed id cached in the session attribute is returned first. It can differ from the
         // container's value if the session was later rebound without this attribute being
         // updated.
         String hashedId = (String) session.getAttribute(HASHED_CLIENT_ID_ATTR_NAME);
         if (hashedId != null) {
            return hashedId;
         }

         String clientId = getClientId(session);
         if (clientId == null) {
            return null;
         }

         //retrieve some cached data from the container
         hashedId = getHashedClientId(clientId);
         if (hashedId != null) {
            //cache it for faster access
            session.setAttribute(HASHED_CLIENT_ID_ATTR_NAME, hashedId);
         }

         return hashedId;
      } catch (Exception e) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Failed to calculate hashedClientId", e);
         } else {
            _logger.error("Failed to calculate hashedClientId: " + e.getClass() + ": " + e.getMessage());
         }
         return null;
      }
   }


   private static String generateHashedClientId(String clientId) {
      // The clientId argument is not used. Hashed client ids come from a global counter that
      // starts at 500001.
      Long generatedId = HASHED_CLIENT_ID_GENERATOR.incrementAndGet();
      return String.valueOf(generatedId);
   }


   /**
    * Return the hashedRequestId associated with current {@code HttpServletRequest}.
    *
    */
   public static String getHashedRequestId() {
      HttpServletRequest request = getHttpRequest();
      if (request == null) {
         return null;
      }
      return getHashedRequestId(request);
   }


   /**
    * Return the hashedRequestId associated with the specified {@code HttpServletRequest}.
    *
    * @param  request
    *
    * @return
    */
   public static String getHashedRequestId(HttpServletRequest request) {
      if (request == null) {
         return null;
      }

      String hashedRequestId = (String) request.getAttribute(HASHED_REQUEST_ID_ATTR_NAME);
      if (hashedRequestId != null) {
         return hashedRequestId;
      }

      // synchronize double check
      synchronized(request) {
         // is set ?
         hashedRequestId = (String) request.getAttribute(HASHED_REQUEST_ID_ATTR_NAME);
         if (hashedRequestId != null) {
            return hashedRequestId;  // yes, use that
         }

         // not set - generate a new one and set it
         hashedRequestId = String.valueOf(HASHED_REQUEST_ID_GENERATOR.incrementAndGet());
         request.setAttribute(HASHED_REQUEST_ID_ATTR_NAME, hashedRequestId);
      }

      return hashedRequestId;
   }


   /**
    * Returns the hashedSessionId associated with the current session.
    *
    */
   public static String getHashedSessionId() {
      HttpSession session = getHttpSession();
      return getHashedSessionId(session);
   }


   /**
    * Return the hashedSessionId associated with the given session as seen, for instance, in the log.
    * It is a monotonically increasing integer that is assigned to a session the first time it is requested.
    * @param populateLogContextIfIdGetsGeneratedNow
    *    If true (by default) and a hashedSessionId is discovered for the first time, the log context will be populated with the session info (including the hashedSessionId
    * @return
    */
   public static String getHashedSessionId(HttpSession session, boolean populateLogContextIfIdGetsGeneratedNow) {
      try {
         if (session == null) {
            return null;
         }

         String hashedId = (String) session.getAttribute(HASHED_SESSION_ID_ATTR_NAME);
         if (hashedId != null) {
            return hashedId;
         }

         // Locking on the session object together with the second read below makes sure only one
         // id is drawn from the generator per session, even when requests for it arrive
         // concurrently.
         synchronized (session) {
            //double check
            hashedId = (String) session.getAttribute(HASHED_SESSION_ID_ATTR_NAME);
            if (hashedId != null) {
               return hashedId;
            }

            //build a new id
            Long sessionId = HASHED_SESSION_ID_GENERATOR.incrementAndGet();
            hashedId = String.valueOf(sessionId);
            session.setAttribute(HASHED_SESSION_ID_ATTR_NAME, hashedId);
         }
         // Only the thread that generated the id gets past the second check to this point, so the
         // log line and the log-context update happen once per session.
         _logger.info("Generated hashed session id: " + hashedId);
         String hashedClientId = getHashedClientId(session);
         if (populateLogContextIfIdGetsGeneratedNow) {
            populateLogContext(session);
         }
         if (hashedClientId != null) {
            _logger.info("Mapping: " + getContextPath(session) + ": sessionid to -> " + hashedId + " with clientId: " + hashedClientId);
         }

         return hashedId;
      } catch (Exception e) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Failed to calculate hashedSessionId", e);
         } else {
            _logger.error("Failed to calculate hashedSessionId: " + e.getClass() + ": " + e.getMessage());
         }
         return null;
      }
   }


   /**
    * Return the hashedSessionId associated with the specified session.
    *
    * @param session
    *
    * @return
    */
   public static String getHashedSessionId(HttpSession session) {
      return getHashedSessionId(session, true);
   }


   /**
    * Returns a string representing the current session (information) that can be attached to log messages.
    *
    * @return
    */
   public static String getSessionInfo() {
      HttpSession session = getHttpSession();
      return getSessionInfo(session);
   }


   /**
    * Returns a string representing the given session (information) that can be attached to log messages.
    *
    * @param session
    *
    * @return
    */
   public static String getSessionInfo(HttpSession session) {
      if (session == null) {
         return "No session info";
      }

      String hashedSessionId = getHashedSessionId(session);
      String hashedClientId = getHashedClientId(session);

      return buildSessionInfoString(hashedSessionId, hashedClientId);
   }

   /**
    * Get session info object of the session
    * @param session
    * @return
    */
   public static HashedSessionInfo getSessionInfoObject(HttpSession session) {
      if (session == null) {
         return null;
      }

      String hashedSessionId = getHashedSessionId(session);
      String hashedClientId = getHashedClientId(session);

      return new HashedSessionInfo(hashedSessionId, hashedClientId);
   }

   private static String buildSessionInfoString(String hashedSessionId, String hashedClientId) {
      return "sessionId " + hashedSessionId + ", clientId " + hashedClientId;
   }

   /**
    * Append client request address-related info
    * @param sb StringBuilder to write data to
    * @param request ServletRequest
    * @param prefix (so caller can include request info at the beginning if necessary)
    */
   public static void appendRequestAddr(StringBuilder sb, ServletRequest request, String prefix) {
      // Nothing is appended, not even the prefix, unless at least one address category is enabled.
      if (!Config.OP_ID__LOG_REMOTE_ADDR
            && !Config.OP_ID__LOG_LOCAL_ADDR
            && !Config.OP_ID__LOG_SERVER_ADDR) {
         return;
      }

      if (prefix != null) {
         sb.append(prefix);
      }
      boolean shouldAddComma = false;
      if (Config.OP_ID__LOG_REMOTE_ADDR) {
         String remoteIp = request.getRemoteAddr();
         String remoteHost = request.getRemoteHost();
         boolean includeRemoteHost = (remoteHost != null) && !remoteHost.equals(remoteIp);
         int remotePort = request.getRemotePort();

         sb.append("Remote IP/port");
         if (includeRemoteHost) {
            sb.append("/host");
         }
         sb
            .append(':').append(remoteIp)
            .append('/').append(remotePort);
         if (includeRemoteHost) {
            sb.append('/').append(remoteHost);
         }

         shouldAddComma = true;
      }

      //server address
      if (Config.OP_ID__LOG_SERVER_ADDR) {
         if (shouldAddComma) {
            sb.append(", ");
         }
         String serverName = request.getServerName();
         int serverPort = request.getServerPort();

         sb.append("Server name/port:").append(serverName)
         .append('/').append(serverPort);
         shouldAddComma = true;
      }

      //local address
      if (Config.OP_ID__LOG_LOCAL_ADDR) {
         if (shouldAddComma) {
            sb.append(", ");
         }
         String localIp = request.getLocalAddr();
         String localName = request.getLocalName();
         boolean includeLocalName = (localName != null) && !localName.equals(localIp);
         int localPort = request.getLocalPort();

         sb.append("Local IP/port");
         if (includeLocalName) {
            sb.append("/host");
         }
         sb
            .append(':').append(localIp)
            .append('/').append(localPort);
         if (includeLocalName) {
            sb.append('/').append(localName);
         }
      }
   }


   public static String getExtendedSessionInfo(HttpSession session) {
      if (session == null) {
         return "No session info";
      }

      String hashedSessionId = getHashedSessionId(session);
      String hashedClientId = getHashedClientId(session);

      String contextPath = session.getServletContext().getContextPath();
      boolean logoutInitiated = isLogoutInitiated(session);
      return "sessionId " + hashedSessionId + ", clientId " + hashedClientId
         + ", contextPath=" + contextPath + ", logout_marker=" + logoutInitiated;
   }


   /**
    * returns the profiler that can be used to trace where time is spent in certain parts of
    * the code
    *
    * @return the profiler object helping in code performance assessment
    */
   public static ExecutionProfiler getExecutionProfiler() {
      ExecutionProfiler profiler = _profiler.get();
      // A pass-through profiler is returned instead of null, so callers can always call it without
      // a null check.
      if (null == profiler) {
         return ExecutionProfilerImpl.PASS_THROUGH_PROFILER;
      }

      return profiler;
   }


   /**
    * static parameter name used to track whether profiling is active for given request
    */
   private static final String PROFILING_PARAM_NAME = "perf";


   /**
    * mark that the current session should produce profiling results
    */
   public static void enableProfiling() {
      setData( PROFILING_PARAM_NAME, Boolean.TRUE );
   }


   /**
    * return true if given context supports profiling
    *
    * @return the context
    */
   public static boolean isProfilingEnabled() {
      Boolean profilingOn = getData( PROFILING_PARAM_NAME );
      // A missing flag, or a lookup without a session, reads as profiling disabled.
      return ((null != profilingOn) && profilingOn);
   }


   /**
    * set executionProfiler for current thread
    *
    * @param profiler
    */
   public static void setExecutionProfiler( ExecutionProfiler profiler ) {
      _profiler.set( profiler );
   }


   /**
    * Returns the number of active client sessions
    *
    * @return
    */
   public static int getSessionCount() {
      return _sessionDataById.size();
   }


   /**
    * Returns some historical data for the client session specified by the {@code clientId} parameter.
    *
    * @param clientId
    * @param allInfo
    *
    * @return
    */
   @CheckForNull
   public static String getClientIdHistory(String clientId, boolean allInfo) {
      if (StringUtils.isBlank(clientId)) {
         return null;
      }
      Cache<String,SessionData> sessionHistory = _sessionHistoryRef.get();
      if (sessionHistory == null) {
         return null;
      }

      SessionData sessionData = sessionHistory.getIfPresent(clientId);
      if (sessionData == null) {
         return null;
      }

      if (allInfo) {
         return sessionData.toString();
      } else {
         return sessionData.toLimitedString();
      }
   }


   private static void logHistoryData(String clientId) {
      if (!_logger.isTraceEnabled()) {
         return;
      }
      Cache<String,SessionData> sessionHistory = _sessionHistoryRef.get();
      if (sessionHistory == null) {
         return;
      }

      SessionData sessionData = sessionHistory.getIfPresent(clientId);
      // The compare-and-set on the already-logged flag means each history entry is traced at most
      // once, however many lookups miss the same clientId.
      if ((sessionData != null) && sessionData.compareAndSetAlreadyLogged(false, true)) {
         String msg = sessionData.toString();
         _logger.trace(msg);
      }
   }


   /**
    * Represents a summary of important session-related data
    */
   private static class SessionData {

      /**
       * A single formatter instance is shared by every SessionData.
       */
      final private static SimpleDateFormat _dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

      final private String _sessionId;
      final private String _hashedSessionId;
      final private String _clientId;
      final private String _hashedClientId;
      final private String _contextPath;
      final private boolean _explicitLogout;
      final private Date _timestamp;

      // guards against logging the same data more than once
      private AtomicBoolean _alreadyLogged = new AtomicBoolean(false);


      public SessionData(String sessionId, String hashedSessionId, String clientId, String hashedClientId, String contextPath, boolean explicitLogout) {
         _sessionId = sessionId;
         _hashedSessionId = hashedSessionId;
         _clientId = clientId;
         _hashedClientId = hashedClientId;
         _contextPath = contextPath;
         _explicitLogout = explicitLogout;
         _timestamp = new Date();
      }


      /**
       * Like {@link AtomicBoolean#compareAndSet(boolean, boolean)}.
       * @param expectedValue
       * @param updatedValue
       * @return
       */
      public boolean compareAndSetAlreadyLogged(boolean expectedValue, boolean updatedValue) {
         return _alreadyLogged.compareAndSet(expectedValue, updatedValue);
      }


      @Override
      public String toString() {
         String sTimestamp = _dateFormatter.format(_timestamp);
         return getClass().getSimpleName() +
            ": hashedClientId=" + _hashedClientId +
            ", clientId=" + _clientId +
            ", hashedSessionId=" + _hashedSessionId +
            ", sessionId=" + _sessionId +
            ", contextPath=" + _contextPath +
            ", explicitLogout=" + _explicitLogout +
            ", timestamp=" + sTimestamp;
      }

      public String toLimitedString() {
         String sTimestamp = _dateFormatter.format(_timestamp);

         return getClass().getSimpleName() +
               ": hashedClientId=" + _hashedClientId +
               ", hashedSessionId=" + _hashedSessionId +
               ", contextPath=" + _contextPath +
               ", explicitLogout=" + _explicitLogout +
               ", timestamp=" + sTimestamp;
      }
   }


   private static class InternalSessionRequestWrapper extends HttpServletRequestWrapper {

      final private HttpSession _session;
      private final ConcurrentMap<String, Object> _attributes;


      public InternalSessionRequestWrapper(HttpServletRequest request) {
         super(request);

         HttpSession session = null;

         try {
            session = request.getSession();
         } catch (IllegalStateException e) {
            _logger.error("Couldn't get the current session associated with this request", e);
         }

         // If the request has no session, the thread-bound session is used; it is wrapped in a
         // stub like the request's own session.
         if (session == null) {
            //the request may not have a session, so attempt to get the session associated with the current thread
            session = SessionUtil._session.get();
         }

         _session = (session != null ? new StubHttpSession(session) : null);

         if (_session == null) {
            _logger.warn("The request wrapper couldn't find a session");
         }

         _attributes = new ConcurrentHashMap<String, Object>();

         //copy the existing attributes
         Enumeration<String> attrNames = request.getAttributeNames();
         // Null names and null values are skipped because ConcurrentHashMap rejects nulls.
         while (attrNames.hasMoreElements()) {
            String attrName = attrNames.nextElement();
            Object attrValue = request.getAttribute(attrName);
            if ((attrName != null) && (attrValue != null)) {
               _attributes.put(attrName, attrValue);
            }
         }
      }


      @Override
      public HttpSession getSession() {
         if (_session != null) {
            return _session;
         }

         // The container is consulted only when no session could be captured at construction time.
         return super.getSession();
      }


      @Override
      public HttpSession getSession(boolean create) {
         if (_session != null) {
            return _session;
         }

         return super.getSession(create);
      }


      @Override
      public Object getAttribute(String name) {
         if (name == null) {
            throw new IllegalArgumentException("The attribute name is null");
         }

         // Attributes are served only from the snapshot, so changes made to the wrapped request
         // afterwards are not visible here.
         return _attributes.get(name);
      }


      @Override
      public void setAttribute(String name, Object value) {
         if (name == null) {
            throw new IllegalArgumentException("The attribute name is null");
         }
         if (value == null) {
            // A null value removes the attribute, following the servlet setAttribute contract,
            // since the map cannot hold nulls.
            removeAttribute(name);
         } else {
            _attributes.put(name, value);
         }
      }


      @Override
      public void removeAttribute(String name) {
         _attributes.remove(name);
      }


      @Override
      public Enumeration<String> getAttributeNames() {
         // The enumeration is backed by a live weakly consistent iterator over the map, so
         // concurrent changes do not throw ConcurrentModificationException.
         IteratorEnumeration<String> enumeration = new IteratorEnumeration<String>(_attributes.keySet().iterator());
         return enumeration;
      }


      private class IteratorEnumeration<E> implements Enumeration<E> {
         final private Iterator<E> _iterator;


         public IteratorEnumeration(Iterator<E> iterator) {
            _iterator = iterator;
         }


         @Override
         public E nextElement() {
            return _iterator.next();
         }


         @Override
         public boolean hasMoreElements() {
            return _iterator.hasNext();
         }
      }
   }


   private enum LogoutState {
      LOGGING_OUT,
      LOGGED_OUT;
   }


   /**
    * Like {@link #markAsLoggedOut(String)} but marks the client session (specified by {@code clientId})
    * as logging out.
    *
    * @param  clientId
    *
    * @return {@code true} if the state was set, {@code false} otherwise.
    */
   public static boolean markAsLoggingOut(@Nonnull String clientId) {
      if (clientId == null) {
         throw new IllegalArgumentException("The clientId is null");
      }

      return doMarkAsLoggingOut(clientId);
   }


   private static boolean doMarkAsLoggingOut(@Nonnull String clientId) {
      // Passing null as the old value makes this a put-if-absent. Only the first caller for a
      // clientId moves it into LOGGING_OUT; every later call returns false.
      boolean replaced = replaceData(SessionUtil.LOGOUT_STATE_ATTR_NAME, null, LogoutState.LOGGING_OUT, clientId);
      if (replaced) {
         String hashedClientId = getHashedClientId(clientId);
         _logger.info("Marked clientId " + hashedClientId + " as logging out.");
      }
      return replaced;
   }


   /**
    * Sets an attribute to indicate when the client session (specified by {@code clientId}) is considered logged out.
    * The client session must have been marked as logging out before.
    *
    * @param  clientId
    *
    * @return true if the state of the client was changed to logged out, false otherwise
    *
    * @throws IllegalStateException
    *    whenever the {@code clientId} is not associated with a client session container
    */
   public static boolean markAsLoggedOut(@Nonnull String clientId) {
      if (clientId == null) {
         throw new IllegalArgumentException("clientId is null");
      }

      return doMarkAsLoggedOut(clientId);
   }


   private static boolean doMarkAsLoggedOut(@Nonnull String clientId) {
      // With the throw flag set, a missing container raises SessionDataContainerMissingException
      // here instead of reading as "not logging out".
      LogoutState state = (LogoutState) getData(SessionUtil.LOGOUT_STATE_ATTR_NAME, clientId, true);
      // The only allowed transition is LOGGING_OUT to LOGGED_OUT. A client that never started
      // logging out, or is already logged out, is left unchanged.
      if (state != LogoutState.LOGGING_OUT) {
         return false;
      }
      // The conditional replace keeps this transition atomic, so concurrent callers cannot both
      // report success.
      boolean replaced = replaceData(SessionUtil.LOGOUT_STATE_ATTR_NAME, state, LogoutState.LOGGED_OUT, clientId);
      if (replaced) {
         String hashedClientId = getHashedClientId(clientId);
         _logger.info("Marked clientId " + hashedClientId + " as logged out.");
      }
      return replaced;
   }


   /**
    * Determine if the client session (specified by {@code clientId}) is considered as logging out.
    *
    * @return
    *    true if the state of the client is logging out, false otherwise
    *
    * @param clientId
    */
   public static boolean isLoggingOut(@Nonnull String clientId) {
      if (clientId == null) {
         return false;
      }

      return doIsLoggingOut(clientId);
   }


   private static boolean doIsLoggingOut(@Nullable String clientId) {
      // getData returns null for an empty clientId, so an empty id reads as not logging out.
      Object attrValue = getData(SessionUtil.LOGOUT_STATE_ATTR_NAME, clientId);
      return attrValue == LogoutState.LOGGING_OUT;
   }

   /**
    * Determine if the client session associated with the given {@code session} is considered logged out.
    *
    * @param  session
    *
    * @return true if the state of the client is logged out, false otherwise
    */
   public static boolean isLoggedOut(@Nonnull HttpSession session) {
      if (session == null) {
         throw new IllegalArgumentException("The session is null");
      }

      String clientId = getClientId(session);
      // A session without a clientId gives a null id; getData then returns null and the result is
      // false.
      return doIsLoggedOut(clientId);
   }


   public static boolean isLoggedOut(@Nonnull String clientId) {
      if (clientId == null) {
         return false;
      }

      return doIsLoggedOut(clientId);
   }


   private static boolean doIsLoggedOut(@Nullable String clientId) {
      Object attrValue = getData(SessionUtil.LOGOUT_STATE_ATTR_NAME, clientId);
      return (attrValue == LogoutState.LOGGED_OUT);
   }


   /**
    * Returns whether the process of logging out the user has already started.
    *
    * @param  session non-{@code null} {@code HttpSession}, supposedly created with {@code true} param,
    *                 identifying the web client session.
    *
    * @return
    */
   public static boolean isLogoutInitiated(@Nonnull HttpSession session) {
      if (session == null) {
         throw new IllegalArgumentException("The session is null");
      }

      String clientId = getClientId(session);
      return doIsLogoutInitiated(clientId);
   }


   public static boolean isLogoutInitiated(@Nonnull String clientId) {
      if (clientId == null) {
         return false;
      }

      return doIsLogoutInitiated(clientId);
   }


   private static boolean doIsLogoutInitiated(@Nullable String clientId) {
      Object attrValue = getData(SessionUtil.LOGOUT_STATE_ATTR_NAME, clientId);
      // Either logout state counts as initiated, because the attribute is only ever set to
      // LOGGING_OUT or LOGGED_OUT.
      return (attrValue != null);
   }


   /**
    * An object of {@code HashedSessionInfo} should be used to hold information about the current/associated hashedSessionId and hashedClientId and
    * <b>should never be cached</b> as it really is only useful for the lifecycle of the request for which it is retrieved.
    */
   public static class HashedSessionInfo {
      private final String _hashedSessionId;
      private final String _hashedClientId;

      private volatile String _sessionInfoString;


      public HashedSessionInfo(@Nullable String hashedSessionId, @Nullable String hashedClientId) {
         _hashedSessionId = hashedSessionId;
         _hashedClientId = hashedClientId;
      }


      public String getHashedSessionId() {
         return _hashedSessionId;
      }


      public String getHashedClientId() {
         return _hashedClientId;
      }


      @Override
      public String toString() {
         // The string is built lazily. Racing threads may each build it, but they produce equal
         // strings, so the volatile write is harmless.
         String sessionInfoString = _sessionInfoString;
         if (sessionInfoString != null) {
            return sessionInfoString;
         }
         sessionInfoString = buildSessionInfoString(_hashedSessionId, _hashedClientId);
         _sessionInfoString = sessionInfoString;
         return sessionInfoString;
      }
   }
}
