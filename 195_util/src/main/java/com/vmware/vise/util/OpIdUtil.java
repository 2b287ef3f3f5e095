package com.vmware.vise.util;

import com.vmware.vise.util.internal.Config;
import com.vmware.vise.util.logging.LogUtil;
import com.vmware.vise.util.session.SessionUtil;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nonnull;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class responsible for generating operation Ids (Op Ids for short).
 * Op Ids identify operations. This class maintains a counter
 * for the operations and prepends a prefix shared for several operations,
 * holding all the operations belonging to a specific request together.
 * If no prefix is bound to the current thread or request, a default prefix
 * (the radix 36 encoded system time at class initialization) is used.
 * The hashed request ID, if available, is appended to the op ID.
 */
public abstract class OpIdUtil {

   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

   private final static String DEFAULT_OP_ID_PREFIX;

   private final static String OP_ID_SUFFIX = "-h5";

   private static final AtomicLong _opCount = new AtomicLong();

   /* Thread-bound custom opId prefix.
    * Typically this should never be set, as {@link OpIdUtil#generateOpId} will
    * automatically retrieve the {@link HttpServletRequest} object from the current
    * {@link Thread} and will use the opId prefix, bound to it.
    * However, some thread may not be bound to an http request in some
    * scenarios and call to {@link OpIdUtil#generateOpId} method may happen
    * on that thread. We may, however, want to replicate the request object on
    * that thread by manually stuffing the opId prefix, bound to
    * the request we want to replicate. We can do that by calling
    * {@link OpIdUtil#setCustomOpIdPrefix}.
    */
   private static final ThreadLocal<String> _customOpIdPrefix = new ThreadLocal<String>();

   // Using radix 36 will give us the chance to use all the letters from the alphabet.
   private static final int OP_ID_RADIX = 36;

   static {
      // Calculate the default prefix. This we want to do only once.
      DEFAULT_OP_ID_PREFIX = generateDefaultOpIdPrefix();
      // The prefix is logged once at startup so that opIds in later logs can be matched to this
      // process run.
      _logger.info("Generated DEFAULT_OP_ID_PREFIX: " + DEFAULT_OP_ID_PREFIX);
   }

   /**
    * Generate a unique opId. Typically, the returned opId is directly associated
    * with the current {@link HttpServletRequest} object.
    * The returned opId consists of:<ul>
    * <li>the custom opId prefix of the current thread, or else the opId prefix of the
    * current {@link HttpServletRequest} obtained by calling {@link #getOpIdPrefixFromRequest()},
    * or else the default prefix</li>
    * <li>'-' char</li>
    * <li>operation counter, radix 36 encoded</li>
    * <li>the "-h5" suffix</li>
    * <li>':' followed by the hashed request ID, if there is one</li>
    * </ul>
    */
   public static String generateOpId() {
      // Use the custom prefix of the current thread, if set
      String opIdPrefix = _customOpIdPrefix.get();

      if (opIdPrefix == null) {
         // Do not generate automatically a request-based prefix. Return null.
         opIdPrefix = getOpIdPrefixFromRequest();
      }

      // The custom thread prefix wins over the request prefix, which wins over the default prefix.
      // Only a null value falls through, so an empty custom prefix is still used as it stands.
      if (opIdPrefix == null) {
         opIdPrefix = DEFAULT_OP_ID_PREFIX;
      }

      // The counter is shared by every thread and every prefix, so two opIds never get the same
      // number within one process run. Example: the 37th opId gets the count "11", since 37 in
      // radix 36 is 1*36+1.
      String opCountEncoded = Long.toString(_opCount.incrementAndGet(), OP_ID_RADIX);

      // opId prefix might be generated. Add manually separator chars
      StringBuilder sb = new StringBuilder().append(opIdPrefix).append('-').append(opCountEncoded).append(OP_ID_SUFFIX);

      // This runs after the suffix, so the ':' and hashed request ID always come last. A blank
      // hashed request ID leaves the opId without the ':' part.
      appendHashedRequestId(sb);

      return sb.toString();
   }

   /**
    * Generate an opId prefix for a request. This differs from generating a new
    * opId in that:<ul>
    * <li>The returned opId prefix is marked with word 'auto' (e.g. "H57XR5alXC-1-auto").
    * This allows distinguishing prefixes generated for a request from
    * op ids (see {@link #generateOpId()} method above).</li>
    * <li>The returned result is not auto-bound to the current
    * {@link HttpServletRequest} object.</li>
    * </ul>
    */
   public static String generateOpIdPrefixForRequest() {
      // Typically, we want to generate the opId prefix only once per request.
      StringBuilder sb = new StringBuilder().append(DEFAULT_OP_ID_PREFIX).append('-')
            .append(_opCount.incrementAndGet()).append("-auto");
      return sb.toString();
   }

   /**
    * Gets the request-specific opId prefix from the current {@link Thread}. The
    * prefix can be null, if one wasn't set before (see {@link #setOpIdPrefixIntoRequest}
    * method below) or if there is no current request.
    * @see #getOpIdPrefixFromRequest(HttpServletRequest)
    */
   public static String getOpIdPrefixFromRequest() {
      HttpServletRequest request = SessionUtil.getHttpRequest();
      // The one-argument overload fails on null through Validate.notNull, so a thread with no
      // request must stop here.
      if (request == null) {
         // It's possible to get a null back. Just return right away, because
         // getOpIdPrefixFromRequest(HttpServletRequest) asserts against that.
         return null;
      }

      return getOpIdPrefixFromRequest(request);
   }

   /**
    * Gets the request-specific opId prefix from the specified {@link HttpServletRequest} object.
    * The prefix can be null, if one wasn't set before (see {@link #setOpIdPrefixIntoRequest}
    * method below).
    */
   public static String getOpIdPrefixFromRequest(HttpServletRequest request) {
      Validate.notNull(request);

      try {
         // Any non-String value stored under "opId" throws ClassCastException on the cast below.
         // That exception is caught, logged, and treated as no prefix.
         Object mayBeOpId = request.getAttribute("opId");
         // We must have added a String object in there. Just cast!
         return (String) mayBeOpId;
      } catch (Exception e) {
         // Make sure errors inside this method are neither masked nor obfuscate the original error.
         _logger.error("Failed to retrieve opId prefix from the request. Will assume it's null.", e);
      }
      return null;
   }

   /**
    * Sets the specified opId into the specified request. It can be later retrieved
    * by calling {@link #getOpIdPrefixFromRequest}.
    * @param request  The request to set the opid into. Cannot be null.
    * @param opId the opId to set into the request.
    */
   public static void setOpIdPrefixIntoRequest(HttpServletRequest request, String opId) {
      Validate.notNull(request);

      // Store the opId prefix as a request attribute.
      request.setAttribute("opId", opId);
   }

   /**
    * Tries to retrieve an existing opId from the request. If it doesn't exist yet,
    * generates a new, request-specific one and sets it to the request object.
    */
   public static String getOrGenerateOpIdPrefix(HttpServletRequest request) {
      // If the same request is checked twice without synchronization, both calls may generate a
      // prefix, and the later set wins. Each call still returns a prefix that was stored.
      String opId = getOpIdPrefixFromRequest(request);
      if (opId == null) {
         // Generate a new op prefix, bound to the request
         opId = generateOpIdPrefixForRequest();

         // Set it now to the request...
         setOpIdPrefixIntoRequest(request, opId);
      }
      return opId;
   }

   // For the next two methods, see the comments above _customOpIdPrefix.
   /**
    * Sets the current opId prefix for the current thread.
    * From now on, any subsequent calls to {@link #generateOpId()} will use
    * the prefix associated with the current thread, ignoring the opId
    * prefix stored in the request.
    * @param prefix The prefix to set. The prefix can be null.
    */
   public static void setCustomOpIdPrefix(String prefix) {
      // Thread pools reuse threads, so a value set here stays until it is set to null again.
      // Passing null brings back the request or default prefix.
      _customOpIdPrefix.set(prefix);
   }

   /**
    * Gets the current opId prefix set on the current thread, or null, if
    * no prefix was set.
    * @see #setCustomOpIdPrefix(String)
    */
   public static String getCustomOpIdPrefix() {
      return _customOpIdPrefix.get();
   }

   /**
    * Takes the specified logger and method (<code>method</code>
    * parameters must be fully-qualified), and determines the active
    * logging level.
    *
    * @param logger the logger to fetch the logging level from.
    * @param method fully-qualified method.
    *
    * @return the determined logging level, taking the method
    * and the <code>logger</code>'s logging level into account.
    *
    */
   public static LogUtil.LogLevel determineLogLevelFor(Log logger, Method method) {
      // A null logger means logging is off, and the method is not checked, so a null method is
      // accepted in this case only.
      if (logger == null) {
         // Return early!
         return LogUtil.LogLevel.OFF;
      }

      Validate.notNull(method);
      // Determine if trace logging is enabled for a particular method
      // or if the user has just enabled regular debugging.
      String className = method.getDeclaringClass().getName();
      String methodName = method.getName();
      Pair<String, String> classNameMethodNamePair = new Pair<String, String>(className, methodName);
      // A method listed for trace logs only at TRACE. Debug being enabled does not turn logging on
      // for it.
      if (Config.OP_ID_LOGGING_METHODS_TRACE_LEVEL.contains(classNameMethodNamePair)) {
         if (logger.isTraceEnabled()) {
            return LogUtil.LogLevel.TRACE;
         }
         return LogUtil.LogLevel.OFF;
      }

      if (logger.isDebugEnabled()) {
         return LogUtil.LogLevel.DEBUG;
      }
      return LogUtil.LogLevel.OFF;
   }

   /**
    * Method determines if the method execution should be logged
    * in slow operations logging, i.e. if the method is not whitelisted.
    *
    * @param method fully-qualified method.
    *
    * @return true if slowops logging should occur.
    */
   public static boolean shouldSlowInvocationBeLogged(Method method) {
      Validate.notNull(method);

      String className = method.getDeclaringClass().getName();
      String methodName = method.getName();
      Pair<String, String> classNameMethodNamePair = new Pair<String, String>(className, methodName);

      // A method on the slow-operations whitelist is never logged. Every other method is.
      return !Config.OP_ID_LOGGING_METHODS_WHITELIST_SLOW.contains(classNameMethodNamePair);
   }

   private static void appendHashedRequestId(@Nonnull StringBuilder sb) {
      final String hashedRequestId = SessionUtil.getHashedRequestId();
      if (StringUtils.isNotBlank(hashedRequestId)) {
         sb.append(':').append(hashedRequestId);
      }
   }

   /*
    * Generate the default opId prefix from the current system time, so that it
    * can be used to generate opIds for several requests.
    */
   private static String generateDefaultOpIdPrefix() {

      // The prefix is the start time in radix 36. Two processes started in the same millisecond
      // get the same prefix.
      long currentMillis = System.currentTimeMillis();

      // The line below makes us susceptible of conflicts. But
      // the opId consists of several parts, so that is OK.
      return Long.toString(currentMillis, OP_ID_RADIX);

   }
}
