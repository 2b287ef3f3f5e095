package com.vmware.vise.util.session;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.internal.Config;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.profiling.ExecutionProfiler;
import com.vmware.vise.util.profiling.ExecutionProfilerImpl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Session utilities that compensate the lack of thread-bound session and request.
 * Also there's utility to access request and session in static context.<br>
 *
 * It's recommended to avoid code that needs to access HttpSession/HttpRequest in a static way.
 */
public class SessionUtil {
   private static final ThreadLocal<ExecutionProfiler> _profiler = new ThreadLocal<ExecutionProfiler>();
   /**
    * These session ids are consecutive and used for short identification of the session.
    * The long session ids provided by the servlet container could be very long
    * and such long number will make it difficult to read and navigate the log.
    */
   private static final long INITIAL_HASHED_SESSION_ID = 100000;
   private static final AtomicLong HASHED_SESSION_ID_GENERATOR = new AtomicLong(INITIAL_HASHED_SESSION_ID);
   
   /**
    * Placeholder for a missing hashed session id.
    */
   public static final String PLACEHOLDER_HASHED_SESSION_ID = "######";
   
   /**
    * These are clientId-s in the same form and role as the session ids.
    */
   private static final long INITIAL_HASHED_CLIENT_ID = 200000;
   private static final AtomicLong HASHED_CLIENT_ID_GENERATOR = new AtomicLong(INITIAL_HASHED_CLIENT_ID);

   /**
    * Placeholder for a missing hashed client id.
    */
   public static final String PLACEHOLDER_HASHED_CLIENT_ID = PLACEHOLDER_HASHED_SESSION_ID;

   /**
    * These are request ids in the same form and role as the session ids.
    */
   private static final long INITIAL_HASHED_REQUEST_ID = 70000000;
   private static final AtomicLong HASHED_REQUEST_ID_GENERATOR = new AtomicLong(INITIAL_HASHED_REQUEST_ID);

   /**
    * Placeholder for a missing hashed request id.
    */
   public static final String PLACEHOLDER_HASHED_REQUEST_ID = "########";
   

   private static final Log _logger = LogFactory.getLog(SessionUtil.class);
   
   public static final String SECURITY_CONTEXT = "SECURITY_CONTEXT";
   public static final String WEB_CLIENT_SESSION_ID_KEY  =  "webClientSessionId"; 
   public static final String SSO_SERVER_HOST = "ssoServerHost";
   /**
    * Operation identifier key
    */
   public static final String OP_ID_KEY           = "opId";
   
   private static final String CLIENT_ID_ATTR_NAME = "#clientId#";
   private static final String HASHED_REQUEST_ID_ATTR_NAME = "#hashedRequestId#";
   private static final String HASHED_SESSION_ID_ATTR_NAME = "#hashedSessionId#";
   private static final String HASHED_CLIENT_ID_ATTR_NAME = "#hashedClientId#";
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
   
   private static final Object STATIC_CONTEXT_SYNC_OBJECT = new Object();
   
   private static final ThreadLocal<HttpServletRequest> _request = new ThreadLocal<HttpServletRequest>();
	private static final ThreadLocal<HttpSession> _session = new ThreadLocal<HttpSession>();
	private static final ConcurrentMap<String, ConcurrentMap<String, Object>> _sessionDataByClientId =
	    new ConcurrentHashMap<String, ConcurrentMap<String,Object>>();
	
	/**
	 * Keeps a bounded history of SessionData objects for removed clientIds.
	 * It's just informational and useful for troubleshooting. All synchronisation is taken care by the cache.
	 */
	private static final AtomicReference<Cache<String, SessionData>> _sessionHistoryRef =
	    new AtomicReference<Cache<String,SessionData>>(null);
	    	
	private static final String PROFILING_PARAM_NAME = "perf";
	
	private static class ExpirableData
	{
		private Date _expireOn;
		private Object _data;
		
		/**
		 * Creates an object that can expire if specific time has passed
		 * @param data the actual data object
		 * @param timeToLive value in milliseconds that this object is expected to be cached in the session,
		 *                   if passed this time the data will be removed
		 */
		public ExpirableData (Object data, int timeToLive)
		{
			_data = data;
			_expireOn = new Date();
			// timeToLive is an int of milliseconds, so at most about 24.8 days. A negative value
			// produces an entry that is already expired.
			_expireOn.setTime(_expireOn.getTime() + timeToLive);
		}
		
		private boolean hasExpired()
		{
			Date now = new Date();
			// Strictly after: at exactly the expiry instant the data is still returned.
			return now.after(_expireOn);
		}

		/**
		 * This method will return null if the stored data has expired
		 * @return The data if it hasn't expired and null otherwise
		 */
		public Object getData()
		{
			// Expiry is checked lazily on read. Once expired, the reference is dropped and the
			// entry keeps answering null from then on.
			if (_data != null && hasExpired())
			{
				// mark data for GC
				_data = null;
			}
			
			return _data;
		}

	}

	/**
	 * Calling this method installs the specified {@link HttpServletRequest} instance for the current thread,
	 * overriding any previously existing installed requests.
	 * 
	 * <p><B>Note:</B> This method should be invoked <u>only</u> by container classes
	 * managing the lifecycle of the request being processed in a thread.</p>
	 * @param request {@link HttpServletRequest} instance associated with the current thread
	 */
	public static void setHttpRequest(HttpServletRequest request) {
	   HttpServletRequest existingRequest = _request.get();
	   // The warning fires when a non-null request replaces a non-null one, meaning a previous set
	   // was not paired with a clear. The trace fires when null is set over null, meaning a clear
	   // was not paired with a set.
	   if (existingRequest != null && request != null) {
	      _logger.warn("Just clobbered an existing httpRequest");
	   }
	   if (existingRequest == null && request == null) {
	      _logger.trace("Existing httpRequest already null. Possible unbalanced clear.");
	   }
	   _request.set(request);
	}
	

	/**
	 * Calling this method installs the specified {@link HttpSession} instance for the current thread,
	 * overriding any previously existing installed sessions.
	 * 
	 * <p><B>Note:</B> This method should be invoked <u>only</u> by container classes
	 * managing the lifecycle of the request being processed in a thread.</p>
	 * 
	 * @param session {@link HttpSession} instance associated with the current thread
	 */
	public static void setHttpSession(HttpSession session) {
	   HttpSession existingSession = _session.get();
	   if (existingSession != null && session != null) {
	      _logger.warn("Just clobbered an existing httpSession");
	   }
	   if (existingSession == null && session == null) {
	      _logger.trace("Existing httpSession already null. Possible unbalanced clear.");
	   }
      _session.set(session);
	}

	/**
	 * Retrieves the current request associated with the thread. 
	 * @return current request
	 */
	public static HttpServletRequest getHttpRequest() {
	   HttpServletRequest request = null;
	   // Spring's request-bound attributes take precedence over the thread-local set through
	   // setHttpRequest. The thread-local is used only when Spring has no request or a null one.
	   RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
	   if (requestAttributes != null) {
	      // This cast assumes every RequestAttributes bound in this application is servlet based;
	      // any other implementation would throw ClassCastException here.
	      request = ((ServletRequestAttributes) requestAttributes).getRequest();
	   }
	   if (request == null) {
	      request = _request.get();
	   }
	   return request;
	}

	/**
	 * Retrieves the current session associated with the thread. If there is a current request and
	 * create is true, a new session is created if none exists.
	 * 
	 * @param create - if true it will create if the session doesn't exist
	 * 
	 * @return current session
	 */
	public static HttpSession getHttpSession(boolean create) {
	   HttpSession session = null;
	   HttpServletRequest request = getHttpRequest();
	   // With no request, the session installed by setHttpSession is returned as is, and create is
	   // ignored: no session can be created without a request.
	   if (request == null) {
         session = _session.get();
         if (session != null) {
            _logger.debug("Returning non-null threadlocal httpsession.");
         }
         return session;
	   }
      // With a request present, the thread-local session is never consulted.
      session = request.getSession(create);
	   
      return session;
	}
	
	public static HttpSession getHttpSession() {
	   return getHttpSession(true);
	}

	/**
	 * Retrieves the data associated with the given key for client id associated with the current session.
	 * By convention if the method is called from there are no protection from multiple requests coming for the same
	 * client id
	 * 
	 * @param key
	 *            the key associated with the data to retrieve
	 * @return data associated with the given key
	 */
	public static <T> T getData(String key) {
	   return getData(key, (HttpSession) null);
	}

	/**
	 * Implementation of getData(key)
	 */
	public static <T> T getData(String key, HttpSession session) {
	   return getData(key, session, false);
	}

	/**
	 * Implementation of getData(key, session)
	 * 
	 * @param required - if true it will throw an exception if it can't get the associated data container
	 */
	public static <T> T getData(String key, HttpSession session, boolean required) {
      if (session == null) {
         session = getHttpSession(false);
      }
      if (session == null) {
         if (required) {
            throw new IllegalStateException("Failed to retrieve the current HttpSession");
         }
         return null;
      }
      
      // getClientId with required=true throws SessionInvalidatedException for an invalidated
      // session and IllegalStateException when the session has no clientId.
      String clientId = getClientId(session, required);
      if (clientId == null) {
         return null;
      }
      
	   return getData(key, clientId, required);
	}

   /**
    * See getData(key, session)
    */
   @SuppressWarnings("unchecked")
   public static <T> T getData(String key, String clientId) {
      if (StringUtil.isNullOrEmpty(clientId)) {
         return null;
      }
      
      return (T) getData(key, clientId, false);
   }
   
   /**
    * Implementation of getData(key, clientId)
    * 
    * @param required - if true it will throw an exception if it can't get the associated data container
    */
	@SuppressWarnings("unchecked")
	private static <T> T getData(String key, String clientId, boolean required) {
      assert !StringUtil.isNullOrEmpty(clientId);
	   
      ConcurrentMap<String, Object> sessionDataContainer = getSessionDataContainer(clientId, required);
      if (sessionDataContainer == null) {
         return null;
      }
	   
      Object data = sessionDataContainer.get(key);

      // Expired wrappers read as null, but the entry stays in the container until it is
      // overwritten or removed.
      if (data instanceof SessionUtil.ExpirableData) {
         data = ((ExpirableData) data).getData();
      }

      return (T) data;
   }

   /**
    * Returns CountDownLatch associated with the session. 
    * It is used 1) when we need a way to guarantee that some code will run before anything else 
    * checking for some resource associated with this session and 2) the code for builing the resource
    * is too heavy to run multiple times 
    * 
    * @param session
    * @return the CountDownLatch associated with the session
    */
   public static CountDownLatch getSessionMonitor(HttpSession session) {
      // getData with no required flag, so a missing session or clientId yields null here, and
      // setDataIfAbsent below then throws.
      CountDownLatch sessionMonitor = getData(SESSION_MONITOR_KEY, session);
      if (sessionMonitor != null) {
         return sessionMonitor;
      }
      
      // try to set session monitor, it could be created by another thread at the same time
      CountDownLatch newSessionMonitor = new CountDownLatch(1);
      // putIfAbsent semantics: a non-null result means another thread installed its latch first,
      // and that latch must be shared instead of ours.
      sessionMonitor = (CountDownLatch) setDataIfAbsent(SESSION_MONITOR_KEY, newSessionMonitor, session);
      
      if (sessionMonitor != null) {
         return sessionMonitor;
      } 
      
      return newSessionMonitor;
   }
   
   /**
    * Returns CountDownLatch associated with the client id. 
    * 
    * @param clientId
    * @return the CountDownLatch associated with the clientId
    * 
    * @see #getSessionMonitor(HttpSession)
    */
   public static CountDownLatch getSessionMonitor(String clientId) {
      CountDownLatch sessionMonitor = getData(SESSION_MONITOR_KEY, clientId);
      if (sessionMonitor != null) {
         return sessionMonitor;
      }
      
      // try to set session monitor, it could be created by another thread at the same time
      CountDownLatch newSessionMonitor = new CountDownLatch(1);
      // As above: on a race, the latch stored first is the one returned.
      sessionMonitor = (CountDownLatch) setDataIfAbsent(SESSION_MONITOR_KEY, newSessionMonitor, clientId);
      
      if (sessionMonitor != null) {
         return sessionMonitor;
      } 
      
      return newSessionMonitor;
   }
   
   public static Object getSyncObject(String key, HttpSession session) {
      if (session == null) {
         session = getHttpSession();
      }
      // A null session, or one without a clientId, lands on a single global lock shared by every
      // such caller.
      String clientId = getClientId(session);
      if (clientId == null) {
         _logger.warn("clientId is null, probably means this is being called from a static context. "
               + "Please avoid abusing session utilities in this manner.");
         return STATIC_CONTEXT_SYNC_OBJECT;
      }
      
      Object syncObject = getData(key, clientId);
      if (syncObject == null) {
         syncObject = new Object();
         // Two threads may each create an object. Only the one stored first is returned to both,
         // so they lock the same monitor.
         Object previousSyncObject = setDataIfAbsent(key, syncObject, clientId);
         if (previousSyncObject != null) {
            // be sure to use the sync object placed into the session first
            syncObject = previousSyncObject;
         }
      }
      
      return syncObject;
   }

	/**
	 * Binds the given data to the given key for client id associated with the current session. This data
	 * will be flushed from the cache after given time
	 * By convention if the method is called from there are no protection from multiple requests coming for the same
	 * client id
	 * 
	 * @param key
	 *            the key to use
	 * @param value
	 *            the data to bind to the key
	 * @param timeToLive
	 *            value in milliseconds that this object is expected to be cached in the session,
	 *            if passed this time the data will be removed
	 *            
	 */
	public static void setExpirableData(String key, Object value, int timeToLive)
	{
		ExpirableData eD = new ExpirableData(value, timeToLive);
		setData(key, eD);
	}


	/**
	 * Binds the given data to the given key for client id associated with the current session.
	 * By convention if the method is called from there are no protection from multiple requests coming for the same
	 * client id thus it's overwriting any existing value for it
	 * 
	 * @param key
	 *            the key to use
	 * @param value
	 *            the data to bind to the key
	 */
	public static void setData(String key, Object value) {
	   setData(key, value, true);
	}


	/**
	 * Implementation of setData(key, value)
	 * 
	 * @param required - if true it will throw an exception if it can't get the associated data container
	 */
	public static void setData(String key, Object value, boolean required) {
	   setData(key, value, (HttpSession) null, required);
	}

	/**
	 * Implementation of setData(key, value)
	 */
	public static void setData(String key, Object value, HttpSession session) {
	   setData(key, value, session, true);
	}
	
	/**
	 * Implementation of setData(key, value)
	 * 
	 * @param required - if true it will throw an exception if it can't get the associated data container
	 */
   public static void setData(String key, Object value, HttpSession session, boolean required) {
      if (session == null) {
         // Unlike getData, setData calls getHttpSession(true), so with a current request it may
         // create a session.
         session = getHttpSession();
      }
      if (session == null) {
         if (required) {
            throw new IllegalStateException("Failed to retrieve the current HttpSession");
         }
         return;
      }
      
      // The non-throwing getClientId is used, so an invalidated session surfaces here as "There's
      // no clientId in the session" rather than SessionInvalidatedException.
      String clientId = getClientId(session);
      if (StringUtil.isNullOrEmpty(clientId)) {
         if (required) {
            throw new IllegalStateException("There's no clientId in the session"); 
         }
         return;
      }

      setData(key, value, clientId, required);
   }

	/**
    * Implementation of setData()
    */
   public static void setData(String key, Object data, String clientId) {
      setData(key, data, clientId, true);
   }
   
   /**
    * Implementation of setData()
    * 
    * @param required - if true it will throw an exception if it can't get the associated data container
    */
   public static void setData(String key, Object data, String clientId, boolean required) {
      if (StringUtil.isNullOrEmpty(clientId)) {
         if (required) {
            throw new IllegalArgumentException("clientId is null or empty");
         }
         return;
      }

      ConcurrentMap<String, Object> sessionDataContainer = getSessionDataContainer(clientId, required);
      if (sessionDataContainer != null) {
         sessionDataContainer.put(key, data);
      }
   }

	/**
	 * Binds the given data to the given key in the sessions associated with the client services if there 
	 * is no value binded to the key.
	 * If a data for key exists, it does nothing. 
	 * 
	 * @param key
	 *            the key to use
	 * @param value
	 *            the data to bind to the key if there's no such data already.
	 * @return the previous data binded to the key or null if there's no such.
	 */
	public static Object setDataIfAbsent(String key, Object value) {
	   return setDataIfAbsent(key, value, true);
	}

   /**
    * Implementation of setDataIfAbsent(key, value)
    * 
    * @param required - if true it will throw an exception if it can't get the associated data container
    */
	public static Object setDataIfAbsent(String key, Object value, boolean required) {
	   return setDataIfAbsent(key, value, (HttpSession) null, required);
	}

	/**
    * Implementation of setDataIfAbsent(key, value)
    */
   public static Object setDataIfAbsent(String key, Object value, HttpSession session) {
	   return setDataIfAbsent(key, value, session, true);
   }
   
   /**
    * Implementation of setDataIfAbsent(key, value)
    * 
    * @param required - if true it will throw an exception if it can't get the associated data container
    */
   public static Object setDataIfAbsent(String key, Object value, HttpSession session, boolean required) {
      if (session == null) {
         session = getHttpSession();
      }
      if (session == null) {
         if (required) {
            throw new IllegalStateException("Failed to retrieve the current HttpSession");
         }
         return null;
      }
      
      String clientId = getClientId(session);
      if (StringUtil.isNullOrEmpty(clientId)) {
         if (required) {
            throw new IllegalStateException("There's no clientId in the session"); 
         }
         return null;
      }
      
      return setDataIfAbsent(key, value, clientId, required);
   }

	/**
	 * Binds the given data to the given key in the sessions associated with the clientId if there 
	 * is no value binded to the key.
	 * If a data for key exists, it does nothing. 
	 * 
	 * @param key
	 *            the key to use
	 * @param data
	 *            the data to bind to the key if there's no such data already.
	 * @return the previous data associated with the key or null if there's no such key
	 */
   public static Object setDataIfAbsent(String key, Object data, String clientId) {
      return setDataIfAbsent(key, data, clientId, true);
   }

	/**
	 * Implementation of setDataIfAbsent(key, data, clientId)
	 * 
	 * @param required - if true it will throw an exception if it can't get the associated data container
	 */
	public static Object setDataIfAbsent(String key, Object data, String clientId, boolean required) {
      if (StringUtil.isNullOrEmpty(clientId)) {
         if (required) {
            throw new IllegalArgumentException("clientId is null or empty");
         }
         return null;
      }
      
      ConcurrentMap<String, Object> sessionDataContainer = getSessionDataContainer(clientId, required);
      if (sessionDataContainer == null) {
         return null;
      }
      
      return sessionDataContainer.putIfAbsent(key, data);
   }

   /**
    * Calls ConcurrentMap.replace() or ConcurrentMap.putIfAbsent() for the supplied data container.
    * This way the caller can apply atomic replacements without an external sync method.
    * NOTE: The clientId must be valid. Otherwise an exception will be thrown.
    * 
    * @param key - the key to use withing the data container
    * @param expected - the expected value
    * @param newValue - the new value
    * @param clientId - the clientId used to retrieve the data container
    *
    * @return true if expected was found and replaced, false otherwise
    */
   private static boolean replaceData(String key, Object expected, Object newValue, String clientId) {
      assert clientId != null;
      
      boolean replaced;
      // Throws if the container is gone, as the note above requires.
      ConcurrentMap<String, Object> sessions = getSessionDataContainer(clientId, true);
      if (expected == null) {
         // With no expected value, this acts as "set if absent".
         replaced = sessions.putIfAbsent(key, newValue) == null;
      } else {
         replaced = sessions.replace(key, expected, newValue);
      }
      return replaced;
   }

   /**
    * Generates a data container for the specified clientId.
    * 
    * @param clientId The client id for which the data will later be associated/accessed
    * @param throwIfExists - if true it will throw an exception if a container already exists for the clientId
    * @return The data container for the specified clientId
    */
   private static ConcurrentMap<String, Object> generateSessionDataContainer(String clientId, boolean throwIfExists) {
      assert !StringUtil.isNullOrEmpty(clientId);

      ConcurrentMap<String, Object> sessionData = new ConcurrentHashMap<String, Object>();
      // Draws a number even when the container already exists and this map is dropped. For
      // example, a generator at 200000 hands out 200001, and a racing second caller gets 200002,
      // which is never used.
      String localHashedClientId = generateHashedClientId(clientId);
      
      sessionData.put(getHashedClientIdAttrName(), localHashedClientId);

      // putIfAbsent makes the first container win when two threads create one for the same
      // clientId. The loser's map, and the hashed id it drew, are discarded, so the hashed client
      // ids can have gaps.
      ConcurrentMap<String, Object> existingSessionData = _sessionDataByClientId.putIfAbsent(clientId, sessionData);
      if (existingSessionData != null) {
         sessionData = existingSessionData;
         // With throwIfExists false the existing container is returned, so re-initialising a known
         // clientId is harmless and keeps its data.
         if (throwIfExists) {
            String realExistingHashedClientId = getHashedClientId(existingSessionData);
          
            throw new IllegalStateException("An attempt was made to generate a session data container for a clientId"
                  + " for which a container already exists: " + realExistingHashedClientId);
         }
      } else {
         int liveSessions = _sessionDataByClientId.size();
         if (_logger.isInfoEnabled()) {
            _logger.info("Added clientId " + localHashedClientId + ". Total clientIds so far (incl. the newly added one): " + liveSessions);
         }
      }
      
      return sessionData;
   }

   /**
    * Returns the data container for clientId.
    * 
    * @param clientId
    * @param required - if true it will throw an exception if it can't get the associated data container
    * @return The relevant data container for the specified clientId. Can return null.
    */
   private static ConcurrentMap<String, Object> getSessionDataContainer(String clientId, boolean required) {
      assert !StringUtil.isNullOrEmpty(clientId);
      
      // A missing container is normal after logout or expiry. With required=false the caller gets
      // null and must handle it.
      ConcurrentMap<String, Object> sessionData = _sessionDataByClientId.get(clientId);
      if (sessionData == null) {
         logHistoryData(clientId);
         if (required) {
            throw new SessionDataContainerMissingException(
                  "Session data container is missing. It must've been destroyed, probably due to logout.");
         }
      }
      
      return sessionData;
   }

	/**
	 * Removes the data associated with the given key in the session for client id associated with the current session.
	 * By convention if the method is called from there are no protection from multiple requests coming for the same
	 * client id
	 * 
	 * @param key
	 *            the key associated with the data to remove
	 * @return the data associated with the given key
	 */
	public static Object removeData(String key) {
	   return removeData(key, (HttpSession) null);
	}
	
	/**
	 * Implementation of removeData(key)
	 */
   public static Object removeData(String key, HttpSession session) {
      if (session == null) {
         session = getHttpSession();
      }
      if (session == null) {
         return null;
      }
      
      return removeData(key, getClientId(session));
   }

	public static Object removeData(String key, String clientId) {
      if (StringUtil.isNullOrEmpty(clientId)) {
         return null;
      }
      
      ConcurrentMap<String, Object> sessionDataContainer = _sessionDataByClientId.get(clientId);
      if (sessionDataContainer == null) {
         return null;
      }
      
      return sessionDataContainer.remove(key);
   }

	/**
	 * Removes all data associated with the clientId of the supplied session.
	 */
	public static void removeAll(HttpSession session) {
	   String clientId = getClientId(session);
	   if (clientId == null) {
	      return;
	   }
	   
	   SessionUtil.removeAll(clientId, session, getHashedSessionId(session));
	}

	/**
	 * Removes all data associated with the clientId.
	 * 
    * @param clientId
    *           usually associated with the supplied session
    * @param session
    *           the clientId is expected to be associated with this session
    * @param hashedSessionId
    *           that corresponds to the session parameter
    *           
    * @see #removeAll(HttpSession)
    */
   public static void removeAll(@Nullable String clientId, @Nullable HttpSession session,
         @Nullable String hashedSessionId) {
      if (clientId == null) {
         return;
      }
      // The hashed id must be read before the container is removed below, because it lives inside
      // that container.
      String hashedClientId = getHashedClientId(clientId);
      // The hashed session id is best-effort: an invalidated session throws IllegalStateException
      // on attribute access, and the removal still goes ahead.
      if (session != null && hashedSessionId == null) {
         try {
            hashedSessionId = getHashedSessionId(session);
         } catch (IllegalStateException e) {
            // the session may already be invalidated
         }
      }
	   // Removing the container here is the point of no return: every later getData or setData
	   // with required=true for this clientId throws SessionDataContainerMissingException. Other
	   // sessions sharing the clientId lose their data too.
	   ConcurrentMap<String, Object> sessionData = _sessionDataByClientId.remove(clientId);
      
      if (sessionData != null) {
         String contextPath = getContextPath(session);
         int liveSessions = _sessionDataByClientId.size();
         _logger.info("Removed clientId " + hashedClientId + " for sessionId " + hashedSessionId
               + " with context path " + contextPath + ". Total clientIds after the removal: " + liveSessions);
         
         // History is recorded only when this call actually removed the container, so a second
         // remover for the same clientId adds no entry.
         recordSessionHistory(session, hashedSessionId, clientId, hashedClientId, contextPath);

      } else {
         // the container was already removed, e.g. by another session associated with the same clientId
         _logger.info("sessionId " + hashedSessionId + " is associated with clientId " + hashedClientId
               + " which is already removed. Probably another related session expired and removed it.");
      }
   }
	
	private static class SessionData {
	   /**
	    * SimpleDateFormat is not thread-safe, and this one is shared by every SessionData.
	    * Concurrent toString calls can interleave on it.
	    */
	   private static final SimpleDateFormat _dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
	   
	   private final String _sessionId;
	   private final String _hashedSessionId;
	   private final String _clientId;
	   private final String _hashedClientId;
	   private final String _contextPath;
	   private final boolean _explicitLogout;
	   private final Date _timestamp;
	   private AtomicBoolean _alreadyLogged = new AtomicBoolean(false);
	   
	   public SessionData(String sessionId, String hashedSessionId, String clientId, String hashedClientId,
            String contextPath, boolean explicitLogout) {
         super();
         this._sessionId = sessionId;
         this._hashedSessionId = hashedSessionId;
         this._clientId = clientId;
         this._hashedClientId = hashedClientId;
         this._contextPath = contextPath;
         this._explicitLogout = explicitLogout;
         this._timestamp = new Date();
      }

	   public boolean compareAndSetAlreadyLogged(boolean expect, boolean update) {
	      return _alreadyLogged.compareAndSet(expect, update);
	   }
      
      @Override
	   public String toString() {
	      String time = _dateFormatter.format(_timestamp);
         return getClass().getSimpleName() + ": hashedClientId=" + _hashedClientId + ", clientId=" + _clientId
               + ", hashedSessionId=" + _hashedSessionId + ", sessionId=" + _sessionId + ", contextPath=" + _contextPath
               + ", explicitLogout=" + _explicitLogout + ", timestamp=" + time;
	   }

      public String toLimitedString() {
         String time = _dateFormatter.format(_timestamp);
         return getClass().getSimpleName() + ": hashedClientId=" + _hashedClientId + ", hashedSessionId=" + _hashedSessionId
               + ", contextPath=" + _contextPath + ", explicitLogout=" + _explicitLogout + ", timestamp=" + time;
      }
	}
	
	/**
	 * Maximum number of entries kept in the session history.
	 */
	private static final int MAX_SESSION_HISTORY_SIZE = 700;

	private static void recordSessionHistory(@Nullable HttpSession session, @Nullable String hashedSessionId,
	      @Nullable String clientId, @Nullable String hashedClientId, @Nullable String contextPath) {

	   // Creates the history cache lazily, once. If another thread wins the compare-and-set, its
	   // cache is used and this one is dropped, so every recorder writes into the same instance.
	   Cache<String, SessionData> history = _sessionHistoryRef.get();
      if (history == null) {
            history = CacheBuilder.newBuilder().maximumSize(MAX_SESSION_HISTORY_SIZE).build();
         // Nothing to do on success: the local history already points at the installed cache.
         if (_sessionHistoryRef.compareAndSet(null, history)) {

         } else {
            history = _sessionHistoryRef.get();
            if (history == null) {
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
         // These lookups can throw IllegalStateException on an invalidated session. Whatever was
         // filled in before the throw is kept, and the rest stay null.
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
            // the session may already be invalidated
         }
      }
      // Counts as an explicit logout only when the Spring Security LogoutFilter is on the current
      // call stack. Removals from expiry or listeners record false.
      boolean explicitLogout = isLogoutFilterInStackTrace();

      // Keyed by the raw clientId. A later removal of the same clientId replaces the entry, and
      // the cache keeps at most MAX_SESSION_HISTORY_SIZE entries, evicting older ones. clientId
      // may be null if the session was already invalidated.
      history.put(clientId, new SessionData(sessionId, hashedSessionId, clientId, hashedClientId, contextPath,
            explicitLogout));
   }

   private static boolean isLogoutFilterInStackTrace() {
      boolean explicitLogout = false;
       StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
       for (StackTraceElement element : stackTrace) {
          if (element.getClassName().contains("org.springframework.security.web.authentication.logout.LogoutFilter")) {
             explicitLogout = true;
             break;
          }
       }
      return explicitLogout;
   }

	private static void logLiveClientIds() {
	   try {
   	   Collection<ConcurrentMap<String, Object>> sessionDataValues = _sessionDataByClientId.values();
   	   List<ConcurrentMap<String, Object>> sessionDatas = new ArrayList<ConcurrentMap<String,Object>>(sessionDataValues);
   	   Collections.sort(sessionDatas, new Comparator<ConcurrentMap<String, Object>>() {
   	      @Override
            public int compare(ConcurrentMap<String, Object> sessionData1, ConcurrentMap<String, Object> sessionData2) {
   	         String hashedClientId1 = getHashedClientId(sessionData1);
   	         String hashedClientId2 = getHashedClientId(sessionData2);
   	         // Compares the hashed ids as strings. That matches numeric order only while all ids
   	         // have the same number of digits, as in 200001 to 999999.
   	         int compare = hashedClientId1.compareTo(hashedClientId2);
   	         return compare;
   	      }});
   	   
   	   List<String> hashedClientIds = new ArrayList<String>(sessionDatas.size());
   	   for (ConcurrentMap<String, Object> sessionData : sessionDatas) {
            String hashedClientId = getHashedClientId(sessionData);
   	      
   	      // For small containers, the key names are appended to the hashed id to show what they
   	      // hold. Larger ones are listed by hashed id only.
   	      if (sessionData.size() <= 5) {
   	         // few values available - print them
      	      Set<String> keys = sessionData.keySet();
   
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
	
	public static void dumpSessionAttributeNames(HttpSession session) {
		if (!_logger.isTraceEnabled()) {
			return;
		}
		String clientId = getClientId(session);
		if (clientId == null) {
			return;
		}
	    ConcurrentMap<String, Object> sessionData = _sessionDataByClientId.get(clientId);
	    if (sessionData == null) {
	       return;
	    }
	    Iterator<String> keys = sessionData.keySet().iterator();
	    //Prints out all keys of the client data container
	    while (keys.hasNext()) {
	    	_logger.trace("Session attribute name : " + keys.next());
	    }
	}
	
	public static RequestInfo getRequestInfo() {
	   RequestInfo info = new RequestInfo();
	   HttpServletRequest request = getHttpRequest();
	   // Assumes a current request. With none, this throws NullPointerException.
	   info.remoteAddr = request.getRemoteAddr();
	   info.userAgent = request.getHeader("user-agent");
	   return info;
	}
	
	public static String getHostName() {
	   try {
	      return InetAddress.getLocalHost().getHostName();
	   } catch (UnknownHostException e) {
	      _logger.error("Error getting host", e);
	      return null;
	   }
	}
	
	/**
	 * @return the site local, non-loopback addresses of the local host or null if they can't be determined
	 */
	public static String[] getHostIp() {
	   String hostName = getHostName();
	   if (hostName == null) {
	      return null;
	   }
	   try {
	      InetAddress[] addresses = InetAddress.getAllByName(hostName);
	      List<String> hostIps = new ArrayList<String>();
	      for (InetAddress address : addresses) {
	         // Keeps only private, site-local addresses. The result can be an empty array when the
	         // host has none.
	         if (!address.isLoopbackAddress() && address.isSiteLocalAddress()) {
	            hostIps.add(address.getHostAddress());
	         }
	      }
	      return hostIps.toArray(new String[hostIps.size()]);
	   } catch (UnknownHostException e) {
	      _logger.error("Error getting host ip", e);
	      return null;
	   }
	}
	
	private static class InternalSessionRequestWrapper extends HttpServletRequestWrapper {

	   private final HttpSession _session;
	   private final ConcurrentMap<String,Object> _attributes;
	   
	   public InternalSessionRequestWrapper(HttpServletRequest request) {
         super(request);
         
         // Forces the session to be created while the original request is still active. That lets
         // a thread that later holds this wrapper reach the session without calling into the
         // container request.
         _session = request.getSession();

         _attributes = new ConcurrentHashMap<String,Object>();
         // Request attributes are copied at construction. Later changes on either the wrapper or
         // the wrapped request are not seen by the other.
         for (Enumeration<String> enumeration = request.getAttributeNames(); enumeration.hasMoreElements();) {
            String attributeName = enumeration.nextElement();
            Object attributeValue = request.getAttribute(attributeName);
            _attributes.put(attributeName, attributeValue);
         }
      }

      @Override
      public HttpSession getSession() {
         // _session is normally non-null here, so the create flag is ignored and the captured
         // session is returned even if it was invalidated since.
         if (_session != null) {
            return _session;
         }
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
      public Object getAttribute(String attributeName) {
         if (attributeName == null) {
            throw new IllegalArgumentException("The attribute name is null");
         }
         return _attributes.get(attributeName);
      }
      
      @Override
      public void setAttribute(String attributeName, Object attributeValue) {
         if (attributeName == null) {
            throw new IllegalArgumentException("The attribute name is null");
         }
         // to avoid NPE
         if (attributeValue == null) {
            removeAttribute(attributeName);
         } else {
            _attributes.put(attributeName, attributeValue);
         }
      }
      @Override
      public void removeAttribute(String attributeName) {
         _attributes.remove(attributeName);
      }
      @SuppressWarnings("unchecked")
      @Override
      public Enumeration<String> getAttributeNames() {
        return new IteratorEnumeration(this, _attributes.keySet().iterator());
      }
	}

	private static enum LogoutState {
      LOGGING_OUT,
      LOGGED_OUT
   }

   /**
    * @param required - if true it will throw an exception if it can't get the associated data container
    * @throws SessionInvalidatedException
    */
   private static String getClientId(@Nonnull HttpSession session, boolean required) {
      // Attribute access on an invalidated session throws IllegalStateException. With
      // required=true it is rethrown as SessionInvalidatedException. Otherwise it is logged and
      // null is returned, with the stack trace only when debug is on.
      assert session != null;
      
      String clientId = null;
      try {
         clientId = (String) session.getAttribute(getClientIdAttrName());
      } catch (IllegalStateException e) {
         if (required) {
            throw new SessionInvalidatedException("Failed to retrieve the clientId from the session", e);
         }
         
         if (_logger.isDebugEnabled()) {
            _logger.warn("IllegalStateException in getClientId because session was already terminated.", e);
         } else {
            _logger.warn("IllegalStateException in getClientId because session was already terminated.");
         }
         return null;
      }

      if (!StringUtil.isNullOrEmpty(clientId)) {
         return clientId;
      }
      
      // An empty or absent clientId throws here only when required. Otherwise it reads as null,
      // the same as for an invalidated session.
      if (required) {
         throw new IllegalStateException("Failed to retrieve the clientId from the session");
      }      
      
      return null;
   }

	/**
	 * Retrieves the client identifier assigned to the given {@link HttpSession} object.
	 * 
	 * @param session in which the identifier is saved
	 * @return client identifier bound to the supplied session or null if there is none
	 */
	public static String getClientId(HttpSession session) {
      if(session == null) {
         return null;
      }
      return getClientId(session, false);
   }
	
   /**
    * @param session
    * @return AUTO-GENERATED clientId or the clientId associated with the session 
    */
	public static String generateAndSaveClientId(HttpSession session) {
      if(session == null) {
         return null;
      }
      
      String clientId = getClientId(session);
      // An existing clientId is reused only while its container is alive. A clientId whose
      // container was removed (for example after logout) gets a fresh UUID.
      if (!StringUtil.isNullOrEmpty(clientId) && getSessionDataContainer(clientId, false) != null) {
         return clientId;
      }
      
      clientId = UUID.randomUUID().toString();
      String hashedClientId = initClientDataContainerAndAssociateSessionWithClientId(session, clientId);
      _logger.info("ClientId " + hashedClientId + " was automatically generated");
      return clientId;
	}

   /**
    * Initializes a clientId data container if one doesn't exist and then associates the given session with that id.
    * Logs some meaningful info messages in the same fashion as generateAndSaveClientId
    * 
    * @param session
    *           It will become assigned with this clientId
    * @param clientId
    *           This clientId data container will be created
    * @return the hashed clientId - it could be used for building log messages
    */
	public static String initClientDataContainerAndAssociateSessionWithClientId(@Nonnull HttpSession session,
	      @Nonnull String clientId) {
      if (StringUtil.isNullOrWhitespace(clientId)) {
         throw new IllegalArgumentException("clientId is null or whitespace");
      }
      
      if (session == null) {
         throw new IllegalArgumentException("session is null");
      }
      
      
      // Only a log message: reassignment to a different clientId is allowed.
      if (_logger.isDebugEnabled()) {
         // if an existing client id is attempted to be replaced, mention this in the log
         String existingClientId = getClientId(session);
         if (existingClientId != null && !clientId.equals(existingClientId)) {
            String sessionId = getHashedSessionId(session);
            String hashedExistingClientId = getHashedClientId(existingClientId);
            _logger.debug("Session " + sessionId + " is already associated with another clientId - "
                  + hashedExistingClientId + " - reassigning nonetheless.");
         }
      }
      
      // Created before the association below, because associateSessionWithClientId rejects a
      // clientId whose container has no hashed id.
      generateSessionDataContainer(clientId, false);

      String hashedClientId = getHashedClientId(clientId);
      associateSessionWithClientId(session, clientId);

	   String sessionId = getHashedSessionId(session);
      String contextPath = getContextPath(session);
      _logger.info("Assigned clientId " + hashedClientId + " to session " + sessionId + " with context path: "
            + contextPath);

      return hashedClientId;
	}
	
   private static String getContextPath(HttpSession session) {
      String contextPath;
      if (session != null && session.getServletContext() != null) {
         try {
            contextPath = session.getServletContext().getContextPath();
         } catch (Exception e) {
            _logger.error("Failed to determine the context path", e);
            // "?" marks a context that threw, as distinct from null, which means there is no
            // session or servlet context.
            contextPath = "?";
         }
      } else {
         contextPath = null;
      }
      return contextPath;
   }

   /**
    * Marks session as logging out by setting corresponding attribute {@link #LOGOUT_STATE_ATTR_NAME} value to
    * {@link LogoutState#LOGGING_OUT}
    * 
    * <p>
    * <b>The setting will work as expected ONLY if the session <u>hasn't already completed logout</u>.</b>
    * </p>
    * 
    * @param session for whose clientId session container logout state is to be changed.
    * @return true if changing the status succeeded, false otherwise
    * 
    * @throws IllegalArgumentException if session is null
    * @throws SessionInvalidatedException if the session is invalidated
    * @throws IllegalStateException if there's no clientId in the session
    * 
    * @see SessionUtil#doMarkAsLoggingOut(String)
    */
   public static boolean markAsLoggingOut(@Nonnull HttpSession session) {
      if (session == null) {
         throw new IllegalArgumentException("The session is null");
      }
      
      String clientId = getClientId(session, true);
      return doMarkAsLoggingOut(clientId);
   }

   /**
    * @param clientId
    * @return see doMarkAsLoggingOut
    * 
    * @throws IllegalArgumentException if clientId is null
    *
    * @see SessionUtil#doMarkAsLoggingOut(String) 
    */
	public static boolean markAsLoggingOut(@Nonnull String clientId) {
	   if (clientId == null) {
	      throw new IllegalArgumentException("The clientId is null");
	   }
	   
	   return doMarkAsLoggingOut(clientId);
	}
   /**
    * Marks the clientId data container as {@link LogoutState#LOGGING_OUT} - only if no logout state is set yet.<br>
    * 
    * When the logout is complete the container is marked as {@link LogoutState#LOGGED_OUT}.<br>
    * 
    * @param clientId
    * @return true if the state was set, false if a logout state was already present
    */
   private static boolean doMarkAsLoggingOut(@Nonnull String clientId) {
      // Passing null as the expected value turns this into putIfAbsent, so only the first caller
      // moves a container from "no state" to LOGGING_OUT. A second call, or a call after
      // LOGGED_OUT, returns false and never moves the state back.
      boolean replaced = replaceData(LOGOUT_STATE_ATTR_NAME, null, LogoutState.LOGGING_OUT, clientId);

      if (replaced) {
         String localHashedClientId = getHashedClientId(clientId);
         _logger.info("Marked clientId " + localHashedClientId + " as logging out.");
      }

      return replaced;
	}

   /**
    * Marks logout as finished - only if current value is {@link LogoutState#LOGGING_OUT}
    * 
    * <p>
    * <b>Note:</b> The clientId/session data container must exist!
    * </p>
    * 
    * @param session for whose clientId session container logout state is to be changed.
    * @return true if changing the status succeeded, false otherwise
    * 
    * @throws IllegalArgumentException if session is null
    * @throws SessionInvalidatedException if the session is invalidated
    * @throws IllegalStateException if there's no clientId in the session
    * 
    * @see SessionUtil#doMarkAsLoggedOut(String)
    */
   public static boolean markAsLoggedOut(@Nonnull HttpSession session) {
      if (session == null) {
         throw new IllegalArgumentException("The session is null");
      }
      String clientId = getClientId(session, true);
      return doMarkAsLoggedOut(clientId);
   }

   /**
    * @param clientId
    * @return doMarkAsLoggedOut
    * 
    * @throws IllegalArgumentException if clientId is null
    *
    * @see SessionUtil#doMarkAsLoggedOut(String)
    */
   public static boolean markAsLoggedOut(@Nonnull String clientId) {
      if (clientId == null) {
         throw new IllegalArgumentException("clientId is null");
      }
      
      return doMarkAsLoggedOut(clientId);
   }
   /**
    * Marks session as logged out by changing corresponding attribute {@link #LOGOUT_STATE_ATTR_NAME} value from
    * {@link LogoutState#LOGGING_OUT} to {@link LogoutState#LOGGED_OUT}
    * 
    * @param clientId
    * @return true if changing the status succeeded, false otherwise
    * 
    * @throws SessionDataContainerMissingException if the specified clientId doesn't match any container
    */
   private static boolean doMarkAsLoggedOut(@Nonnull String clientId) {
	   // Uses the throwing lookup, so a missing container raises
	   // SessionDataContainerMissingException rather than reading as "not logging out".
	   LogoutState curValue = getData(LOGOUT_STATE_ATTR_NAME, clientId, true);
	   
	   // Also covers a null state: a logout that was never started cannot be marked finished.
	   if (curValue != LogoutState.LOGGING_OUT) {
	      return false;
	   }
	   
      // The compare-and-replace guards against a concurrent change between the read above and this
      // write. Only the thread that still sees LOGGING_OUT performs the transition to LOGGED_OUT.
      boolean replaced = replaceData(LOGOUT_STATE_ATTR_NAME, curValue, LogoutState.LOGGED_OUT, clientId);
	   
      if (replaced) {
         String localHashedClientId = getHashedClientId(clientId);
         _logger.info("Marked clientId " + localHashedClientId + " as logged out.");
      }

	   return replaced;
	}

   /**
    * @param session for which the verification is to be performed
    * @return true if the data container of the session's clientId is marked as {@link LogoutState#LOGGING_OUT}.
    * 
    * @throws IllegalArgumentException if session is null
    * @see SessionUtil#doIsLoggingOut(String clientId)
    */
   public static boolean isLoggingOut(@Nonnull HttpSession session) {
      if (session == null) {
         throw new IllegalArgumentException("The session is null");
      }
      
      // Does not throw for an invalidated session or a missing clientId: getClientId returns null,
      // and getData with a null clientId returns null, which reads as false.
      String clientId = getClientId(session);
      return doIsLoggingOut(clientId);
   }
	
   /**
    * @param clientId for which the verification is to be performed
    * @return see #doIsLoggingOut(clientId)
    *
    * @see SessionUtil#doIsLoggingOut(String clientId)
    */
   public static boolean isLoggingOut(@Nonnull String clientId) {
      if (clientId == null) {
         return false;
      }
      
      return doIsLoggingOut(clientId);
   }
   
   /**
    * Checks if the data container of the clientId is marked as logging out.
    * 
    * @param clientId
    */
	private static boolean doIsLoggingOut(@Nullable String clientId) {
	   boolean isLoggingOut = false;
	   
	   LogoutState curValue = getData(LOGOUT_STATE_ATTR_NAME, clientId);
	   if (curValue == LogoutState.LOGGING_OUT) {
	      isLoggingOut = true;	      
	   }
	   
	   return isLoggingOut;
	}

   /**
    * @param session for which the verification is to be performed
    * @return true if the data container of the session's clientId is marked as {@link LogoutState#LOGGED_OUT}.
    * 
    * @throws IllegalArgumentException if session is null
    * @see SessionUtil#doIsLoggedOut(String clientId)
    */
	public static boolean isLoggedOut(@Nonnull HttpSession session) {
	   if (session == null) {
         throw new IllegalArgumentException("The session is null");
	   }
	   
	   String clientId = getClientId(session);
	   return doIsLoggedOut(clientId);
	}
	
	/**
    * @param clientId for which the verification is to be performed
    * @return see #doIsLoggedOut(clientId)
    *
    * @see SessionUtil#doIsLoggedOut(String clientId)
    */
   public static boolean isLoggedOut(@Nonnull String clientId) {
      if (clientId == null) {
         return false;
      }
      
      return doIsLoggedOut(clientId);
   }
	
   private static boolean doIsLoggedOut(@Nullable String clientId) {
      boolean isLoggedOut = false;
      
      LogoutState curValue = getData(LOGOUT_STATE_ATTR_NAME, clientId);
      if (curValue == LogoutState.LOGGED_OUT) {
         isLoggedOut = true;
      }
      
      return isLoggedOut;
   }

   /**
    * 
    * @param session for which the verification is to be performed
    * @return true if the data container of the session's clientId is marked as {@link LogoutState#LOGGING_OUT}
    *         OR as {@link LogoutState#LOGGED_OUT}. 
    * 
    * @throws IllegalArgumentException if session is null
    * @see SessionUtil#doIsLoggingOut(String clientId)
    * @see SessionUtil#doIsLoggedOut(String clientId)
    */
   public static boolean isLogoutInitiated(@Nonnull HttpSession session) {
      if (session == null) {
         throw new IllegalArgumentException("The session is null");
      }
      String clientId = getClientId(session);
      return doIsLogoutInitiated(clientId);
   }
   
   /**
    * @param clientId for which the verification is to be performed
    * @return see #doIsLogoutInititeated
    * @see SessionUtil#doIsLoggingOut(String clientId)
    * @see SessionUtil#doIsLoggedOut(String clientId)
    */
   public static boolean isLogoutInitiated(@Nonnull String clientId) {
      if (clientId == null) {
         return false;
      }
      return doIsLogoutInitiated(clientId);
   }
   
   private static boolean doIsLogoutInitiated(@Nullable String clientId) {
	   LogoutState curValue = getData(LOGOUT_STATE_ATTR_NAME, clientId);
	   // Any stored state, LOGGING_OUT or LOGGED_OUT, counts as initiated.
	   if (curValue != null) {
		   return true;
	   }
	   
	   return false;
   } 
	
	public static void associateSessionWithClientId(HttpSession session, String newClientId)
	{
	   if (session == null) {
	      return;
	   }
	   
	   String newHashedClientId = getHashedClientId(newClientId);
	   
	   // A null hashed id means the clientId is null or has no container, because the hashed id is
	   // read from the container. The branch below only gathers diagnostics, then always throws.
	   if (newHashedClientId == null) {
	      // newClientId isn't a valid one - prepare an error message and log it out
	      boolean containerExists = false;
	      StringBuilder moreInfo = new StringBuilder();
	      moreInfo.append("(").append(getSessionInfo(session));
	      moreInfo.append(", the actual clientId is ");
	      if (newClientId == null) {
	         moreInfo.append("null");
	         moreInfo.append(", the new clientId is null");
	      } else {
            containerExists = _sessionDataByClientId.get(newClientId) != null;
	         moreInfo.append("not null");
	         moreInfo.append(", the new clientId ");
           if (containerExists) {
              moreInfo.append("exists");
           } else {
              moreInfo.append("doesn't exist").append(" (");
              // Try to obtain some info which can later explain the problem to the developer
              String historyInfo = getClientIdHistory(newClientId, false);
              if (historyInfo != null) {
                 moreInfo.append("history: ");
                 moreInfo.append(historyInfo);
              } else {
                 moreInfo.append("no history data available");
              }
              moreInfo.append(")");
           }
	         
	   }
	      
	      moreInfo.append(")");
	      _logger.error("Tried to associate a session to an invalid clientId. " + moreInfo);
	      
	      logHistoryData(newClientId);
	      
	      throw new IllegalArgumentException("Invalid clientId");
	   }
	   
      // Read before the attributes are overwritten, so the log can name the previous clientId.
      String previousHashedClientId = getHashedClientId(session);

      session.setAttribute(getClientIdAttrName(), newClientId);
      
      // this can be useful for logging / debugging or troubleshooting the problems
      session.setAttribute(getHashedClientIdAttrName(), newHashedClientId);

      populateLogContext(session);
      
	   boolean cleanup = false;
	   // Only sessions that carry the cleanup-listener attribute flag the container.
	   // isCleanupClientSessionAssociatedWith reports that flag.
	   if (session.getAttribute(getCleanupClientSessionListenerAttrName()) != null) {
         cleanup = true;
         // mark the client data container as one that can be destroyed by this session's cleanup listener
          setData(getCleanupClientSessionListenerAttrName(), Boolean.TRUE, newClientId);
	   }
	   
      String sessionId = getHashedSessionId(session);
      // Unlike getContextPath, this has no null guard on the servlet context.
      String contextPath = session.getServletContext().getContextPath();
      if (previousHashedClientId != null) {
         _logger.info("Associated sessionId " + sessionId + " with clientId " + newHashedClientId
               + ". It was previously associated with clientId " + previousHashedClientId + ". Context path: "
               + contextPath + (cleanup ? ". This session can destroy the client data container when it expires" : ""));
      } else {
         _logger.info("Associated sessionId " + sessionId + " with clientId " + newHashedClientId
               + ". Context path: " + contextPath
               + (cleanup ? ". This session can destroy the client data container when it expires" : ""));
      }
	}
	
   public static boolean isCleanupClientSessionAssociatedWith(String clientId) {
      Validate.notEmpty(clientId);
      return getData(getCleanupClientSessionListenerAttrName(), clientId) != null;
   }   

	/**
	 * 
	 * @param session
    * @return true if the session has a clientId whose data container doesn't exist (anymore).
	 */
   public static boolean isAssociatedWithInvalidClientId(HttpSession session) {
      ValidationUtil.paramsNotNull(session);
      String clientId = getClientId(session);

      if (clientId == null) {
         return false;
      }

      // check to see if the current session still has its client-container
      if (getSessionDataContainer(clientId, false) == null) {
         return true;
      }

      return false;
   }
   

   /**
    * @param clientId should have been currently registered
    * 
    * @return true if a data container exists for the supplied id. 
    * @throws IllegalArgumentException - if the clientId is null or whitespace
    */
	public static boolean isValidClientId(String clientId) {
	   if (StringUtil.isNullOrWhitespace(clientId)) {
	      throw new IllegalArgumentException("The clientId shouldn't be null or whitespace");
      }
	   
      return getSessionDataContainer(clientId, false) != null;
   }

   /**
     * Get both request and session info and populate them into the log context, only request info in a request thread,
     * and only sesison info in a pure sesison thread.
     */
	private static void populateLogContext(HttpSession session) {
      if (session == null) {
         LogUtil.removeSessionInfoFromLogContext();
      } else {
         HttpServletRequest request = getHttpRequest();
         // In a request thread, request info is refreshed. Session info is added only when there
         // is no request and the log context already holds request info. Otherwise it is left
         // unchanged.
         if (request != null) {
            LogUtil.putRequestInfoIntoLogContext(request);
         } else if (LogUtil.containsRequestInfo()) {
            // populate session in a request thread, such as session listeners
            LogUtil.putSessionInfoIntoLogContext(session);
         }
      }
	}
	
	public static ThreadContext getThreadContext() {
	   HttpServletRequest request = getHttpRequest();
 	   HttpSession session = getHttpSession(false);
 	   ExecutionProfiler profiler = _profiler.get();
 	   
 	   return new ThreadContext(request, session, profiler);
	}
	
	public static ThreadContext getThreadContext(boolean internalRequestWrapper) {
	   HttpServletRequest request = getHttpRequest();
	   // Never wraps twice, so nested capture keeps a single snapshot.
	   if (internalRequestWrapper && request != null && !(request instanceof InternalSessionRequestWrapper)) {
	      request = new InternalSessionRequestWrapper(request);
	   }
       HttpSession session = getHttpSession(false);
       ExecutionProfiler profiler = _profiler.get();
        
       return new ThreadContext(request, session, profiler);
    }
	
	public static void setThreadContext(ThreadContext context) {
	   // A null context clears this thread's request and session, but leaves the profiler in
	   // place.
	   if (context == null) {
         setHttpRequest(null);
         setHttpSession(null);
   	   LogUtil.removeRequestInfoFromLogContext();
	   } else {
         HttpServletRequest request = context.getHttpRequest();
         HttpSession session = context.getHttpSession();
         setHttpRequest(request);
         setHttpSession(session);
         setExecutionProfiler(context.getProfiler());
         // The log context follows what was installed: request info if there is a request, else
         // session info, else it is cleared.
         if (request != null) {
            LogUtil.putRequestInfoIntoLogContext(request);
         } else if (session != null){
            LogUtil.putSessionInfoIntoLogContext(session);
         } else {
            LogUtil.removeRequestInfoFromLogContext();
         }
	   }
	}
	
	public static class ThreadContext {
	   private final HttpServletRequest _request;
	   private final ExecutionProfiler _profiler;
	   private final HttpSession _session;
	   private ThreadContext (HttpServletRequest request, HttpSession session,
	         ExecutionProfiler profiler)
	   {
	      _request = request;
	      _profiler = profiler;
	      _session = session;
	   }
	   private HttpServletRequest getHttpRequest()
	   {
	      return _request;
	   }
	   private ExecutionProfiler getProfiler()
	   {
	      return _profiler;
	   }
	   private HttpSession getHttpSession()
	   {
	      return _session;
	   }
	}


   /**
    * FOR DEBUGGING PURPOSE ONLY!!!
    * 
    * @return the hashed clientId of the current session or null
    */
   public static String getHashedClientId() {
      return getHashedClientId(getHttpSession());
   }
   
   /**
    * A long random number could be very easy to miss/skip and difficult to associate one and the same session. 
    * A consecutive number is leveraged in order to distinguish between the clientIds.<br>
    * 
    * @param clientId - the clientId whose hashed id is stored in its data container
    * @return null or the value associated with the attribute {@link #HASHED_CLIENT_ID_ATTR_NAME}.
    *         Consumers should NOT panic if the returned value is NULL!
    */
   public static String getHashedClientId(String clientId) {
      try {
         if (StringUtil.isNullOrEmpty(clientId)) {
            return null;
         }
         
         String hashedClientId = getData(getHashedClientIdAttrName(), clientId);
         
         return hashedClientId;
      } catch (Exception e) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Failed to calculate hashedClientId", e);
         } else {
            _logger.error("Failed to calculate hashedClientId: " + e.getClass() + ": "
                  + e.getMessage());
         }
         return null;
      }
   }

   private static String getHashedClientId(ConcurrentMap<String, Object> sessionData) {
      assert sessionData != null;
          
      return (String) sessionData.get(getHashedClientIdAttrName());
   }

   /**
    * Returns the hashed clientId cached in the session or, if missing, looks it up in the data container of the
    * session's clientId and caches it in the session.
    * 
    * @param session - the session for which the hashed clientId is to be returned
    * @return the hashed clientId or null
    */
   public static String getHashedClientId(HttpSession session) {
      if (session == null) {
         return null;
      }
      
      try {
         String hashedClientId = (String) session.getAttribute(getHashedClientIdAttrName());
         // The cached session attribute is preferred, so the value survives removal of the
         // container, and different sessions of the same clientId each cache it.
         if (hashedClientId != null) {
            return hashedClientId;
         }
         
         String clientId = getClientId(session);
         if (clientId == null) {
            return null;
         } 

         // Note that the same clientId could be associated with more than one session! 
         hashedClientId = getHashedClientId(clientId);
         
         if (hashedClientId != null) {
            // Cached only when found, so a later call retries the container lookup.
            session.setAttribute(getHashedClientIdAttrName(), hashedClientId);
         }
         
         return hashedClientId;
      } catch (Exception e) {
         if (_logger.isDebugEnabled()) {
            _logger.debug("Failed to calculate hashedClientId", e);
         } else {
            _logger.error("Failed to calculate hashedClientId: " + e.getClass() + ": "
                  + e.getMessage());
         }
         return null;
      }
   }

   /**
    * A long random number could be very easy to miss/skip and difficult to associate one and the same client id. 
    * A consecutive number is leveraged in order to distinguish between the clientIds

    * @param clientId for which a hashed id is to be built
    * @return the next hashed client id
    */
   private static String generateHashedClientId(String clientId) {
      // Sequential ids from 200000 up, for example "200001". The clientId argument plays no part
      // in the value.
      return String.valueOf(Long.valueOf(HASHED_CLIENT_ID_GENERATOR.incrementAndGet()));
   }

   /**
    * FOR DEBUGGING PURPOSE ONLY!!!
    * It would be better to pass this as a parameter from the caller.
    * 
    * @return the hashed request id of the current request or null if there is no request
    */
   public static String getHashedRequestId() {
      HttpServletRequest request = getHttpRequest();
      if (request == null) {
         return null;
      }
      
      String hashedRequestId = getHashedRequestId(request);
      return hashedRequestId;
   }

   /**
    * A long random number could be very easy to miss/skip and difficult to associate one and the same request. 
    * A consecutive number is leveraged in order to distinguish between the requests.
    * 
    * @param request - the request for which a hashed id is to be built
    * @return the hashed request id stored in the request, generated if missing, or null if the request is null
    */
	public static String getHashedRequestId(HttpServletRequest request) {
	   if (request == null) {
	      return null;
	   }
	   
      String hashedRequestId = (String) request.getAttribute(HASHED_REQUEST_ID_ATTR_NAME);
      if (hashedRequestId != null) {
         return hashedRequestId;
      }
      
      // only one thread of the current request should be allowed to assign a new id
      synchronized (request) {
         // repeat the check once more because the previous one is before the lock
         hashedRequestId = (String) request.getAttribute(HASHED_REQUEST_ID_ATTR_NAME);
         if (hashedRequestId != null) {
            return hashedRequestId;
         }
         
         // generate new id
         hashedRequestId = String.valueOf(HASHED_REQUEST_ID_GENERATOR.incrementAndGet());
         
         request.setAttribute(HASHED_REQUEST_ID_ATTR_NAME, hashedRequestId);
      }
      
      return hashedRequestId;
   }

	/**
	 * FOR DEBUGGING PURPOSE ONLY!!!
	 * It would be better to pass this as a parameter from the caller.
	 * 
	 * @return the hashed session id of the current session or null
	 */
	public static String getHashedSessionId() {
      return getHashedSessionId(getHttpSession());
	}
	
	public static String getHashedSessionId(HttpSession session, boolean populateLog) {
	   try {
   	   if (session == null) {
   	      return null;
   	   }
   
   	   String ret = (String) session.getAttribute(HASHED_SESSION_ID_ATTR_NAME);
         if (ret != null) {
            return ret;
         }
         
         // Double-checked creation under the session monitor: two threads of one session can both
         // miss the attribute, but only the first inside the block draws a number; the second
         // finds it on the re-read. Without the re-read, the session would consume two ids and the
         // log would show two ids for one session.
         synchronized (session) {
            ret = (String) session.getAttribute(HASHED_SESSION_ID_ATTR_NAME);
            if (ret != null) {
               return ret;
            }

            // The numbers start after 100000, so the first session gets "100001". Six digits hold
            // until 999999, matching the six-character placeholder.
            ret = String.valueOf(Long.valueOf(HASHED_SESSION_ID_GENERATOR.incrementAndGet()));
            session.setAttribute(HASHED_SESSION_ID_ATTR_NAME, ret);
         }
         
      	if (_logger.isInfoEnabled()) {  
      	   _logger.info("Generated hashed session id: " + ret);
      	}
   
      	// Runs only the first time the id is generated, so the mapping line is logged once per
      	// session.
      	String hashedClientId = getHashedClientId(session);
    
      	/*
      	 *  Populate the new session Id to the log context. 
      	 */
      	if (populateLog) {
      	   populateLogContext(session);
      	}
      	
   		if (hashedClientId != null) {   		
   			_logger.info("Mapping: " + getContextPath(session) + ": sessionid to -> " + ret + " with clientId: " + hashedClientId);
   		}
   
   		return ret;
	   } catch (Exception e) {
	      if (_logger.isDebugEnabled()) {
	         _logger.debug("Failed to calculate hashedSessionId", e);
	      } else {
	         _logger.error("Failed to calculate hashedSessionId: " + e.getClass() + ": "
	               + e.getMessage());
	      }
	      return null;
	   }
	}

	/**
    * @param session - the session for which a hashed id is to be built in the session object. <br> 
    *           Note: The session or the hashed session id could be null
    * @return null or the value associated with the attribute {@link #HASHED_SESSION_ID_ATTR_NAME}.
    *         Consumers should NOT panic if the returned value is NULL!
    */
	public static String getHashedSessionId(HttpSession session) {
	   return getHashedSessionId(session, true);
	}
	
	public static String getSessionInfo()
	{
		return getSessionInfo(getHttpSession());
	}
	
   /**
	 * @param session - the session for which the session info string has to be generated. <br> 
	 *           Note: The session could be null<br>
    * @return a string describing the specified session
    * 
    * @see #getHashedSessionId(HttpSession)
    * @see SessionUtil#getHashedClientId(HttpSession)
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
	 * Returns an object whose {@link #toString()} returns that used by {@link #getSessionInfo(HttpSession)}.
	 * The info string is built only once, on the first call of {@link #toString()}.
	 * 
	 * @param session
	 * @return null or a holder of session info operations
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
	 * @return a string envelope for local and remote host, IP addresses, and port numbers
	 * 
   * @see #appendRequestAddr(StringBuilder, ServletRequest, String)
	 */
   public static String getRequestLocalAndRemoteAddr(ServletRequest request) {
      StringBuilder sb = new StringBuilder(300);
      appendRequestAddr(sb, request, null);
      return sb.toString();
   }

   /**
    * Appends request remote, server and local addresses, as enabled in {@link Config}, to the supplied
    * {@link StringBuilder} instance.
    * 
    * @param sb - The {@link StringBuilder} instance to which the request's adresses should be appended
    * @param request - source
    * @param msgPrefix - The prefix that will be used before the text containg the addresses
    * 
    * @see #getRequestLocalAndRemoteAddr(ServletRequest)
    */
   public static void appendRequestAddr(StringBuilder sb, ServletRequest request, String msgPrefix) {
      // Nothing at all is appended, not even the prefix, when all three address options are off.
      if (!Config.OP_ID__LOG_REMOTE_ADDR
            && !Config.OP_ID__LOG_LOCAL_ADDR
            && !Config.OP_ID__LOG_SERVER_ADDR) {
         return;
      }
      
      if (msgPrefix != null) {
         sb.append(msgPrefix);
      }
      
      boolean addCommaSeparator = false;
      
      if (Config.OP_ID__LOG_REMOTE_ADDR) {
         String remoteAddr = request.getRemoteAddr();
         String remoteHost = request.getRemoteHost();
         boolean printHostName = remoteHost != null && !remoteHost.equals(remoteAddr);
         int remotePort = request.getRemotePort();

         sb.append("Remote IP/port");
         
         if (printHostName) {
            sb.append("/host");
         }
         
         sb.append(':').append(remoteAddr).append('/').append(remotePort);
         
         if (printHostName) {
            sb.append('/').append(remoteHost);
         }

         addCommaSeparator = true;
      }

      if (Config.OP_ID__LOG_SERVER_ADDR) {
         if (addCommaSeparator) {
            sb.append(", ");
         }
         
         String serverName = request.getServerName();
         int serverPort = request.getServerPort();
         sb.append("Server name/port:").append(serverName).append('/').append(serverPort);

         addCommaSeparator = true;
      }
      
      if (Config.OP_ID__LOG_LOCAL_ADDR) {
         if (addCommaSeparator) {
            sb.append(", ");
         }
         
         String localAddr = request.getLocalAddr();
         String localName = request.getLocalName();
         boolean printHostName = localName != null && !localName.equals(localAddr);
         int localPort = request.getLocalPort();
         
         sb.append("Local IP/port");
         
         if (printHostName) {
            sb.append("/host");
         }
         
         sb.append(':').append(localAddr).append('/').append(localPort);
         
         if (printHostName) {
            sb.append('/').append(localName);
         }
      }
   }

   public static String getExtendedSessionInfo()
	{
		return getExtendedSessionInfo(getHttpSession());
	}
	
	public static String getExtendedSessionInfo(HttpSession session) {
	   if (session == null) {
	      return "No session info";
	   }
	   
	   String hashedSessionId = getHashedSessionId(session);
      String hashedClientId = getHashedClientId(session);
      String contextPath = session.getServletContext().getContextPath();
      // Through the non-throwing path, so an invalidated session or a missing container shows
      // logout_marker=false.
      boolean logoutInitiated = isLogoutInitiated(session);
		return "sessionId " + hashedSessionId + ", clientId " + hashedClientId
				+ ", contextPath=" + contextPath + ", logout_marker=" + logoutInitiated;
	}
	
	/**
	 * Always returns a valid instance of {@link ExecutionProfiler}
	 * @return never null.
	 * 
	 * @see #_profiler
	 */
	public static ExecutionProfiler getExecutionProfiler() {
	    ExecutionProfiler ep = _profiler.get();
	    // Falls back to a shared pass-through profiler when none is installed on this thread.
	    if (ep == null) { 
	        return ExecutionProfilerImpl.PASS_THROUGH_PROFILER;
	    }
	    return ep;
	}
	
	public static void enableProfiling() {
	    // Stored per clientId, so every request and session sharing that clientId is profiled. It
	    // throws when there is no session or clientId.
	    setData(PROFILING_PARAM_NAME, Boolean.TRUE);
	}
		
	/**
	 * Returns true if the profiling is enabled for all http requests belonging to the same session,
	 * i.e. if {@link #enableProfiling()} was called for the current session.
	 * 
	 * @return true if the profiling is enabled and false otherwise
	 */
	public static boolean isProfilingEnabled()
	{
	    
	    Boolean perfEnabled = getData(PROFILING_PARAM_NAME);
	    // Checked for null first, because unboxing a missing flag would throw.
	    if (perfEnabled != null && perfEnabled) {
	        return true;
	    }

	    return false;
	}

    public static void setExecutionProfiler(ExecutionProfiler executionProfiler) {
        _profiler.set(executionProfiler);
    }
    
    
    public static class SessionUtilMXBean {

       public int getSessionDataByIdSize() {
          return SessionUtil._sessionDataByClientId.size();
       }

       public String getClientIdHistoryByHashedClientId(String hashedClientId) {
         return SessionUtil.getClientIdHistoryByHashedClientId(hashedClientId);
      }
    }
    
   /**
    * @param verbose - if true the method returns all the history info associated with the clientId.
    * @return null or the history data recorded for the clientId when its data container was removed
    * 
    * @see #getClientIdHistoryByHashedClientId(String)
    *
    */
   public static @CheckForNull String getClientIdHistory(String clientId, boolean verbose) {
      if (StringUtil.isNullOrWhitespace(clientId)) {
         return null;
      }
      
      Cache<String, SessionData> history = _sessionHistoryRef.get();
      if (history == null) {
         return null;
      }
      
      SessionData sessionData = history.getIfPresent((String) clientId);
      if (sessionData == null) {
         return null;
      }
      
      if (verbose) {
         return sessionData.toString();
      }
      return sessionData.toLimitedString();
   }
   
   /**
    * @param hashedClientId - based on the clientId to which the hashedClientId corresponds.<br>
    *                         Searching within the entries for the corresponding hashedClientId.
    * @return null or the history data for the clientId which uses the specified hashedClientId  
    * 
    * @see #_sessionHistoryRef
    * @see #getClientIdHistory(String, boolean)
    */
	public static @CheckForNull String getClientIdHistoryByHashedClientId(@Nullable String hashedClientId) {
	   if (StringUtil.isNullOrWhitespace(hashedClientId)) {
	      return null;
      }
	   
      Cache<String, SessionData> history = _sessionHistoryRef.get();
      if (history == null) {
         return null;
      }

      // A linear scan over at most MAX_SESSION_HISTORY_SIZE entries. The first entry whose hashed
      // id matches is returned.
      for (Map.Entry<String, SessionData> entry : history.asMap().entrySet()) {
            SessionData sessionData = entry.getValue();
          if (hashedClientId.equals(sessionData._hashedClientId)) {
            return sessionData.toString();
         }
      }
      
      return null;
	}

	/**
    * Logs the history data recorded for the clientId at TRACE level, at most once per history entry.
    */
	private static void logHistoryData(String clientId) {
	   // Checked first so that the frequent missing-container path costs nothing when tracing is
	   // off.
	   if (!_logger.isTraceEnabled()) {
         return;
	   }

      Cache<String, SessionData> history = _sessionHistoryRef.get();
      if (history == null) {
         return;
      }
      
      SessionData sessionData = history.getIfPresent(clientId);
	   if (sessionData == null) {
	      return;
	   }
	   
	   // if the method is being called second time it will not log another message
	   if (!sessionData.compareAndSetAlreadyLogged(false, true)) {
	      return;
	   }
	   
      String sessionDataString = sessionData.toLimitedString();
	   
      _logger.trace(sessionDataString);
	}
	
	/**
	 * Holds the hashed session and client ids and builds the session info string only once.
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
	      // A benign race: two threads may both build the string. The strings are equal, and the
	      // volatile field publishes a complete value.
	      String sessionInfoString = _sessionInfoString;
	      if (sessionInfoString != null) {
	         return sessionInfoString;
	      }
	      sessionInfoString = SessionUtil.buildSessionInfoString(_hashedSessionId, _hashedClientId);
	      _sessionInfoString = sessionInfoString;
	      return sessionInfoString;
	   }
	}
	
}
