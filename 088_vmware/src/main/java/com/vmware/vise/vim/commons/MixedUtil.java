package com.vmware.vise.vim.commons;

import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.sso.AuthSessionUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.PeerVcConnectionError;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.HttpHostConnectException;

public class MixedUtil {
   public static String CLIENT_NAME = I18nUtil.getLocalizedString("client.productName");

   public static String IPV6_SCOPE_ID_SEPARATOR = "%";

   public static final String ATTR_NAME_INVOCATION_START  = "#invocation.start#";

   public static final String ATTR_NAME_INVOCATION_END = "#invocation.end#";

   private static Log _logger = LogFactory.getLog(MixedUtil.class);

   /**
    * Translates an exception to MethodFault
    *
    * @param fault the exception to translate, or null
    * @return the corresponding MethodFault, or null if the input is null
    */
   public static MethodFault getMethodFault(Throwable fault) {
      if (fault == null) {
         return null;
      }

      if (fault instanceof MethodFault) {
         return (MethodFault) fault;
      }

      // An InvocationTargetException whose cause is not a MethodFault comes back unwrapped, so the
      // message and cause below are those of the real fault.
      Throwable vimException = getVimException(fault);

      // Every non-MethodFault input gets a fresh wrapper; only a RuntimeFault also becomes the
      // fault cause.
      MethodFault mFault = new MethodFault();
      mFault.setMessage(vimException.getMessage());
      mFault.initCause(vimException);
      if (vimException instanceof RuntimeFault) {
         mFault.setFaultCause((RuntimeFault) vimException);
      }

      return mFault;
   }


   /**
    * Transform an exception to an exception that net-infra can handle.If the
    * specified exception is of type <code>InvocationTargetException</code> then
    * retrieves the cause of that.<br/> As a consequence of calling through
    * reflection, if we want to wrap an exception in a MethodFault, and link it
    * to a call, we have to wrap it in a MethodFault, not in a RuntimeFault. For
    * this we need to check it's not already a MethodFault, link it to the fault
    * cause RuntimeFault. The method transforms particular exception that can
    * target via reflection to vim like exceptions that can be easily handled by
    * net-infra.
    *
    * @param fault input exception instance
    *
    * @return correspondign vim exception giving a vim like fault
    * @see #getMethodFault(Throwable)
    */
   public static Exception getVimException(Throwable fault) {

      if (fault == null) {
         return null;
      }

      // Reflective calls wrap the real fault, so the cause is examined instead; a MethodFault
      // cause is returned as is, skipping the connection and authentication checks.
      if (fault instanceof InvocationTargetException) {
         fault = fault.getCause();
         if (fault instanceof MethodFault) {
            return (MethodFault) fault;
         }
      }

      // Verify if we have a vim SDK exception that unwraps to a
      // HttpHostConnectException for an invalid linked VC
      Throwable pvcException = newVcConnectionError(fault);
      if (pvcException != null) {
         fault = pvcException;
      }

      // An authentication failure nested one level deep is surfaced so callers can react to it
      // directly.
      if (fault.getCause() instanceof NotAuthenticatedError) {
         fault = fault.getCause();
      }

      // Errors and other non-Exception throwables are wrapped so the cast below cannot fail.
      if ((fault != null) && (!(fault instanceof Exception))) {
         _logger.warn("Not an instance of Exception. Will wrap in Exception.", fault);
         fault = new Exception(fault.getMessage(), fault);
      }

      return (Exception) fault;
   }


   /**
    * Generates a vim like exception to point out that the argument of a method
    * invocation is not OK for the target.
    *
    * @return method fault giving the arguments of a method invocation
    */
   public static MethodFault getInvalidEntityFault() {
      String errorMessage = I18nUtil.getLocalizedString("error.invalidEntityArgument");
      return getMethodFault(new IllegalArgumentException(errorMessage));
   }

   public static RuntimeFault getRuntimeFault(Exception t) {
      RuntimeFault err = new RuntimeFault();
      err.setMessage(t.getMessage());
      err.initCause(t);
      err.setFaultCause(t);
      return err;
   }

   public static RuntimeFault getRuntimeFault(String message) {
      RuntimeFault err = new RuntimeFault();
      err.setMessage(message);
      return err;
   }

   /**
    * Returns null rather than an empty composite for a null or empty list; each entry is converted
    * with getMethodFault, so no element is null.
    */
   public static CompositeException constructCompositeException(List<Exception> issues) {
      if (issues == null || issues.size() == 0) {
         return null;
      }

      List<Exception> issuesAsMethodFaults = new ArrayList<>();
      for (Exception e : issues) {
         issuesAsMethodFaults.add(getMethodFault(e));
      }
      return new CompositeException(issuesAsMethodFaults);
   }

   /**
    * Adds the input exceptions to the issues, by skipping the vim issues
    *
    * @param issue        the issue that needs to be added to the composite
    * @param nonVimIssues peer service unavailable exception
    *
    * @return a composite issue for a peer service
    */
   public static CompositeException addToCompositeException(Exception issue,
                                                           List<Exception> nonVimIssues) {
      // Entries of an incoming composite are added as they stand, without conversion; only the
      // items in nonVimIssues are turned into MethodFaults, and nonVimIssues must not be null.
      List<Exception> issues = new ArrayList<>();
      if (issue instanceof CompositeException) {
         CompositeException ex = (CompositeException) issue;
         for (Exception exception : ex.getExceptions()) {
            issues.add(exception);
         }
      } else if (issue != null) {
         issues.add(issue);
      }
      for (Exception e : nonVimIssues) {
         issues.add(MixedUtil.getMethodFault(e));
      }

      return new CompositeException(issues);
   }
   /**
    * Throws NotAuthenticatedError if the ClientSession is not authenticated
    */
   public static void throwIfSessionNotAuthenticated() {
      // An SSO token alone is enough; without one, startup linked VC groups are the only accepted
      // proof of authentication.
      if (AuthSessionUtil.getSsoToken() != null) {
         // session is authenticated
         return;
      }

      LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
      LinkedVcGroup[] startupGroups = null;
      if (registry != null) {
         startupGroups = registry.getUtils().getStartupLinkedVcGroups();
      }

      if (startupGroups == null || startupGroups.length == 0) {
         // session should be authenticated -
         // either the SSO token should be available, or there should be startup groups
         _logger.warn("Session not authenticated: " + SessionUtil.getHashedSessionId());
         throw new NotAuthenticatedError();
      }
      // else - startup groups are a sign of a successful authentication
   }

   /**
    * throws a new NotAuthenticatedError with the specified cause
    * @param t the cause, or null
    */
   public static void throwNotAuthenticatedError(Throwable t) {
      throw newNotAuthenticatedError(t);
   }

   /**
    * Logs the full stack trace at creation, so every call leaves an error entry even if the caller
    * catches the error.
    */
   public static NotAuthenticatedError newNotAuthenticatedError(Throwable t) {
      NotAuthenticatedError na = t != null ? new NotAuthenticatedError(t) :
         new NotAuthenticatedError();
      _logger.error(getStackTrace(na));
      return na;
   }

   /**
    * Returns a string representation of the stack trace of the given throwable.
    * Utility method for logging purposes.
    *
    * @return a string formatted representation of the throwable's stack trace
    */
   public static String getStackTrace(Throwable t) {
      ByteArrayOutputStream content = null;
      PrintStream out = null;
      try {
         content = new ByteArrayOutputStream();
         out = new PrintStream(content);
         t.printStackTrace(out);
         out.flush();
         return content.toString();
      } finally {
         // Both streams are in-memory; failures while closing them are ignored because the text
         // has already been produced.
         try {
            if (content != null) {
               content.close();
            }

            if (out != null) {
               out.close();
            }
         } catch (Exception e) {
            // do nothing
         }
      }
   }

   /**
    * Get the CustomFieldsManager managed object from a VC, for a given
    * server guid.
    *
    * @param serverRef a MoRef on the target server, or null
    * @return the CustomFieldsManager managed object, or null
    */
   public static CustomFieldsManager getCustomFieldManager(ManagedObjectReference serverRef) {
      // A null reference or one without a server GUID is passed on as a null service id; the
      // lookup may then find no service, and this method returns null.
      String serverGuid = serverRef == null ? null : serverRef.getServerGuid();
      VcService vcService = VimSessionUtil.getService(serverGuid);
      if (vcService == null) {
         return null;
      }

      CustomFieldsManager customFieldsMgr = null;
      // Lookup failures are logged and turned into a null result, so callers must handle null
      // rather than an exception.
      try {
         ServiceInstanceContent serviceInstanceContent = vcService.getServiceInstanceContent();
         if (serviceInstanceContent != null) {
            ManagedObjectReference customFieldsMgrMref = serviceInstanceContent.customFieldsManager;
            if (customFieldsMgrMref != null) {
               customFieldsMgr = ManagedObjectUtil.getManagedObject(customFieldsMgrMref);
            }
         }
      } catch (Exception e) {
         _logger.error("Error when try to get the custom fields manager object", e);
      }
      return customFieldsMgr;
   }

   /**
    * Escaps Vim Entity names for the few special characters
    *
    * Escapes for '/' '\' '%'
    *
    * @param str the entity name or null
    * @return the entity name with escaped special characters or null
    */
   public static String escapeVimEntityNameSpecialChars(String str) {
      // '%' is escaped first so the "%" produced by the later replacements is not escaped again.
      // Example: "a/b%" becomes "a%2fb%25".
      if (str == null) return str;
      return str.replaceAll("%", "%25").replaceAll("/", "%2f").replaceAll("\\\\", "%5c");
   }

   /**
    * Unescape Vim Entity names for the few special characters
    *
    * Unescape for '/' '\' '%'
    *
    * @param str the escaped entity name or null
    * @return the entity name with unescaped special characters or null
    */
   public static String unescapeVimEntityNameSpecialChars(String str) {
      if (str == null) return str;
      // "%25" is decoded last so a decoded '%' cannot join with following text into a new escape;
      // both hex cases are accepted, though escaping only ever writes lower case.
      return str.replaceAll("%2f", "/").replaceAll("%2F", "/")
                .replaceAll("%5c", "\\\\").replaceAll("%5C", "\\\\")
                .replaceAll("%25", "%");
   }

   /**
    * Checks whether the host name is the local host.
    * Returns true if hostName equals "127.0.0.1","0:0:0:0:0:0:0:1", "::1" or
    * "localhost", otherwise returns false.
    *
    * @param hostName IP address that will be checked
    */
   public static boolean isLocalhost(String hostName) {
      return hostName.equals("127.0.0.1") || hostName.equals("0:0:0:0:0:0:0:1")
         || hostName.equals("::1") || hostName.equals("localhost");
   }

   /**
    * Resolves corresponding IPv4/IPv6 address from a host.
    *
    * @param host name or IP address
    * @return resolved IP address, or empty string in case resolving is not
    *         possible
    */
   public static String resolveIpForHost(String host) {

      String ip = "";
      try {
         // If the host cannot be resolved, the local machine's address is used instead.
         ip = InetAddress.getByName(host).getHostAddress();
      } catch (Exception e) {
         _logger.info("Host IP not resolvable by name. " + e.getMessage());
         try {
            // fall back to the local host's IP
            ip = InetAddress.getLocalHost().getHostAddress();
         } catch (Exception e1) {
            _logger.info("Localhost IP not resolvable. " + e1.getMessage());
            ip = "";
         }
      }

      // check if we have a loopback IP here
      if (isLocalhost(ip)) {
         _logger.info("Loopback address detected for localhost");
         ip = "";
      }

      return ip;
   }

   /**
    * Collects all local IPv4 and IPv6 addresses from all local network interfaces
    *
    * @return list of all local IP addresses
    * @throws SocketException
    */
   public static List<String> getAllLocalIPAddresses() throws SocketException {
      return getAllLocalIPAddresses(false);
   }

   /**
    * Collects all local IPv4 and IPv6 addresses from all local network interfaces
    *
    * @param includeUnscopedIpv6 whether to include IPv6 addresses without their scope ID
    * @return list of all local IP addresses
    * @throws SocketException
    */
   public static List<String> getAllLocalIPAddresses(boolean includeUnscopedIpv6) throws SocketException {
      List<String> allLocalIPs = new ArrayList<>();
      Enumeration<NetworkInterface> networinterfaces = NetworkInterface.getNetworkInterfaces();
      while (networinterfaces.hasMoreElements()) {
         NetworkInterface networkInterface = networinterfaces.nextElement();
         Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
         while (inetAddresses.hasMoreElements()) {
            InetAddress inetAddress = inetAddresses.nextElement();
            String hostAddress = inetAddress.getHostAddress();
            // The full address, including any IPv6 scope ID, is always added; the unscoped form is
            // an extra entry, so one IPv6 address may appear twice.
            allLocalIPs.add(hostAddress);

            if (!includeUnscopedIpv6 || !(inetAddress instanceof Inet6Address)) {
               continue;
            }

            // Current IP address is IPv6, so we will add the same IP address, but
            // without the scope ID

            // Example:
            // fe80::bcd4:3097:790:da5%3 -> fe80::bcd4:3097:790:da5
            // fe80::882f:3871:810:9dee%4 -> fe80::882f:3871:810:9dee

            // if the scope ID separator is not found we won't add the IP
            // again, as it doesn't have a scope ID
            // in that case IPv6 address will be added only once
            int separatorIndex = hostAddress.indexOf(IPV6_SCOPE_ID_SEPARATOR);
            if (separatorIndex != -1) {
               allLocalIPs.add(hostAddress.substring(0, separatorIndex));
            }
         }
      }

      return allLocalIPs;
   }

   private static Exception newVcConnectionError(Throwable t) {
      // Only socket or HTTP connect failures, thrown directly or as the immediate cause, are
      // considered; deeper causes are ignored.
      if (!(t instanceof SocketException)
         && !(t instanceof HttpHostConnectException)
         && (t.getCause() == null
             || !(t.getCause() instanceof SocketException)
                && !(t.getCause() instanceof  HttpHostConnectException)
         )
      ) {
         // It's not something we care about
         return null;
      }

      if (SessionUtil.getHttpSession() == null) {
         _logger.debug("No session; cannot determine if this is a VC connection error", t);
         return null;
      }

      String errorMessage = t.getMessage();
      // The failing service is identified by finding its URL inside the exception message, so a
      // message without text cannot be matched.
      if (StringUtil.isNullOrWhitespace(errorMessage)) {
         _logger.warn("The exception contains no error message, therefore we can't extract the service URL", t);
         return null;
      }

      LinkedVcGroupRegistry vcGroupRegistry = VimSessionUtil.getLinkedVcGroupRegistry();
      // The registry lookup throws NotAuthenticatedError rather than returning null when no client
      // id exists, so this branch is reached only if it does return null.
      if (vcGroupRegistry == null) {
         // Caller will get NotAuthenticatedError only
         return new NotAuthenticatedError(t);
      }

      LinkedVcGroup vcGroups[] = vcGroupRegistry.getLinkedVcGroups();
      if (vcGroups == null || vcGroups.length == 0) {
         return null;
      }

      for (LinkedVcGroup vcGroup : vcGroups) {
         for (VcService vcService : vcGroup.getVcServices()) {
            String vcServiceURL = VcServiceUtil.getServiceUrl(vcService);
            // The first VC service whose URL appears in the message wins, in the order of groups
            // and then services.
            if (errorMessage.contains(vcServiceURL)) {
               return new PeerVcConnectionError(vcServiceURL, t);
            }
         }
      }

      return null;
   }
}
