/*
 * Serves HTTP endpoints under /alienvc that list, look up, add and remove additional VC servers
 * through VcListService. Requests carry an AlienVcSpec, which buildAlienVcDescriptor turns into a
 * descriptor holding a host:port URL, optional credentials, the keystore's trust store and a
 * thumbprint. A set of service GUIDs, shared by every request to this instance, marks which added
 * VCs are offered again. addAlienVc puts a GUID into it when reuse is asked for, the saved-specs
 * endpoint drops GUIDs that are no longer in the current user's list, and removeAlienVc takes one
 * out.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vise.mvc.model.AlienVcSpec;
import com.vmware.vise.usersession.ServerInfo;
import com.vmware.vise.vim.commons.AlienVcDescriptor;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.security.AuthData;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vcservice.VcListService;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

//
// The controller to access and manage alien VCs.
//
@Controller
@RequestMapping(AlienVcController.CONTROLLER_PATH)
public class AlienVcController {

   public static final String CONTROLLER_PATH = "/alienvc";
   public static final String FETCH_ALIEN_VC_PATH = "/fetch";
   public static final String FETCH_ALIEN_VC_SPECS_PATH = "/fetch-vc-specs";
   public static final String ADD_ALIEN_VC_PATH = "/add";
   public static final String REMOVE_ALIEN_VC_PATH = "/remove";

   /**
    * Used whenever a spec's port is zero or negative.
    */
   private static final long DEFAULT_VC_PORT = 443L;

   private static final Log _logger = LogFactory.getLog(AlienVcController.class);

   /**
    * When null, descriptors are built with no trust store.
    */
   @Nullable
   private final KeystoreService _keystoreService;
   private final VcListService _vcListService;

   /**
    * Holds GUIDs of VCs added with reuse enabled. A copy-on-write set lets getSavedAlienVcSpecs
    * remove entries while it iterates, since the iterator walks a snapshot and never throws
    * ConcurrentModificationException.
    */
   private final Set<String> _savedVcsForReuse = new CopyOnWriteArraySet<>();

   public AlienVcController(@Nullable final KeystoreService keystoreService,
         final VcListService vcListService) {
      // Only the list service is required, so a missing one fails at construction.
      Validate.notNull(vcListService);

      _keystoreService = keystoreService;
      _vcListService = vcListService;
   }

   /**
    * Prunes first: reuse GUIDs missing from the current user's list are dropped. It then returns
    * specs only for VCs that are in both the list and the reuse set, in the list's order.
    */
   @RequestMapping(value = FETCH_ALIEN_VC_SPECS_PATH, method = RequestMethod.GET)
   public @ResponseBody
   List<AlienVcSpec> getSavedAlienVcSpecs() throws Exception {
      List<AlienVcSpec> result = new ArrayList<>();

      List<AlienVcDescriptor> vcDescriptors = _vcListService.currentUserVcsList();

      List<String> vcDescriptorGuids = new ArrayList<>();
      for (AlienVcDescriptor vcDescriptor : vcDescriptors) {
         // Gathering all vcDescriptors guids
         vcDescriptorGuids.add(vcDescriptor.getGuid());
      }

      for (String savedVc : _savedVcsForReuse) {
         if (!vcDescriptorGuids.contains(savedVc)) {
            // If the user has removed one of these vcs, it should be removed from _savedVcsForReuse
            _savedVcsForReuse.remove(savedVc);
         }
      }

      for (AlienVcDescriptor vcDesc : vcDescriptors) {
         if (!_savedVcsForReuse.contains(vcDesc.getGuid())) {
            // Only alien vcs saved for reuse are returned
            continue;
         }

         AlienVcSpec vcSpec = new AlienVcSpec();
         // A malformed descriptor URL throws and fails the whole request. getPort gives -1 when
         // the URL names no explicit port, so the spec then carries -1.
         URL vcUrl = new URL(vcDesc.getUrl());
         vcSpec.vcHostName = vcUrl.getHost();
         vcSpec.vcPortNumber = vcUrl.getPort();
         vcSpec.isConnected = vcDesc.isConnected();

         if (!vcDesc.isConnected() && vcDesc.getAuthData() != null) {
            // The alien vc is not connected - pass the username so it can be
            // pre-populated within the alien vc login dialog.
            vcSpec.username = vcDesc.getAuthData().getUserName();
         }
         result.add(vcSpec);
      }
      return result;
   }

   /**
    * Only the host is set, so the port and digest algorithm take the defaults from
    * buildAlienVcDescriptor; for example, host vc1 gives the URL vc1:443. A blank host fails
    * validation before the try block runs.
    */
   @RequestMapping(value = FETCH_ALIEN_VC_PATH, method = RequestMethod.GET)
   public @ResponseBody
   ServerInfo getAlienVc(@RequestParam("vcHostName") final String vcHostName) throws Exception {
      AlienVcSpec vcSpec = new AlienVcSpec();
      vcSpec.vcHostName = vcHostName;

      // Create the alien VC descriptor
      AlienVcDescriptor descriptor = buildAlienVcDescriptor(vcSpec, null /* authData */);
      try {
         VcService vc = _vcListService.findRegisteredVc(descriptor);
         // With @ResponseBody, a null result is written as an empty body rather than as an error.
         if (vc == null) {
            // No alien VC found - return null
            return null;
         }
         ServerInfo retVal = VcServiceUtil.toServerInfoEx(vc);
         // Blanked so the JSON response carries no session cookie value; addAlienVc does the same.
         retVal.sessionCookie = "";
         return retVal;
      } catch (Exception ex) {
         _logger.error("Failed to fetch alien VC by URL.", ex);
         // Logged and then rethrown, so Spring's exception handling decides the response status.
         throw ex;
      }
   }

   /**
    * Failures never leave this method as exceptions. They come back as a JSON map, with 200 OK for
    * a certificate problem and 500 for everything else.
    */
   @RequestMapping(value = ADD_ALIEN_VC_PATH, method = RequestMethod.POST)
   public @ResponseBody
   ResponseEntity<?> addAlienVc(@RequestBody final AlienVcSpec vcSpec) {

      // Create authentication data object that holds user name and password
      AuthData authData = new AuthData(vcSpec.username, vcSpec.password);

      // Create the alien VC descriptor - the VC URL as well as the auth data needed to
      // authenticate to the VC server.
      AlienVcDescriptor descriptor = buildAlienVcDescriptor(vcSpec, authData);
      try {
         VcService vc = _vcListService.addAlienVc(descriptor);

         // Success - fill up server info and return OK
         ServerInfo retVal = VcServiceUtil.toServerInfoEx(vc);
         retVal.sessionCookie = "";

         if (vcSpec.reuseEnabled) {
            // The GUID comes from the service returned by a successful add, so nothing is recorded
            // when the add fails.
            _savedVcsForReuse.add(vc.getServiceGuid());
         }

         return ResponseEntity.ok(retVal);
      } catch (Exception ex) {

         Map<String, String> messages = new HashMap<>();

         // Check if the exception is caused by not-trusted certificate
         if (ex.getCause() instanceof CertificateValidationException) {
            CertificateValidationException exceptionCause =
                  (CertificateValidationException) ex.getCause();
            // Only the direct cause is checked, and only when it carries a thumbprint. A
            // certificate exception without one falls through to the generic 500 reply.
            if (exceptionCause.getThumbprint() != null) {
               messages.put("error", "certificate exception");
               messages.put("message", "Certificate exception occurred while "
                     + "adding alien VC -" + descriptor);
               messages.put("thumbprint", exceptionCause.getThumbprint());
               _logger.error(messages, ex);
               // Sent with 200 OK, so callers tell this case apart by the "certificate exception"
               // error value and read the server's thumbprint from the map.
               return ResponseEntity.ok(messages);
            }
         }

         messages.put("error", "Failed to add to DS alien VC -" + descriptor);
         messages.put("message", ex.getMessage());
         _logger.error(messages, ex);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(messages);
      }
   }

   /**
    * The body is a managed object reference string whose server GUID identifies the VC. A blank
    * GUID throws before anything changes.
    */
   @RequestMapping(value = REMOVE_ALIEN_VC_PATH, method = RequestMethod.POST)
   public @ResponseBody
   void removeAlienVc(@RequestBody final String vcObjectId) throws Exception {
      ManagedObjectReference vcMoref = ManagedObjectUtil.stringToMoref(vcObjectId);
      String vcGuid = vcMoref.getServerGuid();
      Validate.notBlank(vcGuid, "Need an alienVc server-guid to be removed from DS");
      try {
         // Removed from the reuse set first, so the GUID is dropped even if the service call below
         // fails. Any failure there is only logged, and the request still completes normally.
         _savedVcsForReuse.remove(vcGuid);
         _vcListService.removeAlienVcByGuid(vcGuid);
      } catch (Exception ex) {
         _logger.error("Failed to remove from DS alien VC with GUID: " + vcGuid, ex);
      }
   }

   /**
    * Writes the defaults back into the given spec, then builds the URL from the trimmed host and
    * the port. For example, host " vc1 " with port 0 gives "vc1:443". authData may be null, as in
    * lookups.
    */
   private AlienVcDescriptor buildAlienVcDescriptor(final AlienVcSpec vcSpec,
         final AuthData authData) {

      // Check that the VC's host name is given
      Validate.notBlank(vcSpec.vcHostName, "Need a FQDN or IP address of the VC to add to DS");

      // A blank digest algorithm falls back to SHA-1 for the thumbprint.
      if (StringUtils.isBlank(vcSpec.sslThumbprintDigestAlgorithm)) {
         vcSpec.sslThumbprintDigestAlgorithm = "SHA-1";
      }

      if (vcSpec.vcPortNumber <= 0L) {
         // Use the default port number if the given one is not a positive
         vcSpec.vcPortNumber = DEFAULT_VC_PORT;
      }

      // Build the VC URL with the port number
      String vcUrlWithPortNumber =
            vcSpec.vcHostName.trim() + ":" + Long.toString(vcSpec.vcPortNumber);

      // Create the alien VC descriptor
      AlienVcDescriptor descriptor =
            AlienVcDescriptor
                  .newBuilder(vcUrlWithPortNumber, authData)
                  .trustStore(_keystoreService != null ? _keystoreService.getKeyStore() : null)
                  .thumbprintAndDigestAlgorithm(vcSpec.sslThumbprint,
                        vcSpec.sslThumbprintDigestAlgorithm).build();
      return descriptor;
   }
}
