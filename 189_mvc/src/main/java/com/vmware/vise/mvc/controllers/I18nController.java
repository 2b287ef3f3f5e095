/*
 * Serves two POST endpoints: one turns a list of LocalizableMessage objects into localized text
 * through the vAPI localization utility, and one switches the session locale. changeLocale first
 * updates the runtime locale for the current HTTP request. It then saves or removes the stored
 * locale preference according to the policy argument, clears the cached "resourceManager" session
 * entry and resynchronizes the catalog manager. Last, it asks the session manager of every
 * VcService in every linked group to set the locale asynchronously and waits for each call.
 * Failures of those remote calls are only logged, while a missing catalog manager, registry or
 * group array aborts with an exception.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vise.mvc.model.LocalizedMessages;
import com.vmware.vise.store.PersistenceService;
import com.vmware.vise.store.UserData;
import com.vmware.vise.store.UserDataMetadata;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.common.vapi.localization.VapiLocalizationUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.i18n.CatalogManager;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The I18nController localizes LocalizableMessage objects and changes
 * the locale of the current session.
 *
 */
@Controller
public class I18nController {
   /**
    * Holds the user's preferred-locale entry, which is always addressed by LOCALE_USER_DATA_UID.
    */
   private final PersistenceService _persistenceService;

   private static final String LOCALE_USER_DATA_UID = "com.vmware.usersettings.preferredLocale";

   /**
    * The request's "updateUserPreferencePolicy" string is matched against these names with equals,
    * so it must be exactly "SAVE" or "REMOVE", case included.
    */
   private enum UserPreferencePolicy {
      SAVE,
      REMOVE
   }

   public I18nController(PersistenceService persistenceService){
      _persistenceService = persistenceService;
   }


   private static final Log _logger = LogFactory.getLog(I18nController.class);

   /**
    * @param localizableMessages Messages to be localized.
    *
    * @return localizedMessages that have converted into return
    *         value for i18n.
    */
   @RequestMapping(value = "/localizeMessages", method = RequestMethod.POST)
   public @ResponseBody
   LocalizedMessages localizeMessages(@RequestBody List<LocalizableMessage> localizableMessages) {
      LocalizedMessages result = new LocalizedMessages();
      // The whole input list goes to the utility in one call, and the result is wrapped in a
      // LocalizedMessages holder for the JSON response.
      result.localizedMessages = VapiLocalizationUtil
            .getLocalizedMessages(localizableMessages);

      return result;
   }

   /**
    * Attempts to change the current locale of all vCenter servers.
    *
    * @param arguments is a map containing:
    *  1. "locale"                         : the locale to set as current.
    *  2. "updateUserPreferencePolicy": a policy according to which to update the
    *     user preferred locale.
    *
    *
    */
   @RequestMapping(value = "/changeLocale", method = RequestMethod.POST)
   public final @ResponseBody void changeLocale(@RequestBody Map<String, String> arguments) throws Exception {
      String localeKey = arguments.get("locale");
      // A missing "locale" key fails here, before any runtime, session or stored state has been
      // touched.
      if (localeKey == null) {
         throw new Exception("Passed locale is null");
      }

      // Update also the VISE runtime locale
      ResourceUtil.updateLocale(SessionUtil.getHttpRequest(), localeKey);

      String updateUserPreferencePolicy = arguments.get("updateUserPreferencePolicy");

      if (UserPreferencePolicy.SAVE.name().equals(updateUserPreferencePolicy)) {
         UserDataMetadata metadata = new UserDataMetadata();
         metadata.uid = LOCALE_USER_DATA_UID;
         // The uid is stored twice, once as the metadata uid and once under the "uid" key of
         // additionalData.
         metadata.additionalData = Collections.singletonMap("uid", LOCALE_USER_DATA_UID);

         UserData userData = new UserData();
         userData.metadata = metadata;
         userData.value = localeKey;

         _persistenceService.setUserData(userData, false, null);
      } else if (UserPreferencePolicy.REMOVE.name().equals(updateUserPreferencePolicy)) {
         // Removes only the preferred-locale entry, so the next login no longer has a saved locale
         // to apply.
         _persistenceService.removeUserData(new String[] { LOCALE_USER_DATA_UID }, null, null);
      } else {
         // An unknown or absent policy, for example "save" in lower case or null, is only logged,
         // and the locale change still goes ahead.
         _logger.error("Invalid user preference: " + updateUserPreferencePolicy);
      }

      SessionUtil.removeData("resourceManager");
      final CatalogManager catalogManager = LocalizationUtil.getCatalogManager();
      // By the time any of the following checks throws, the runtime locale and the stored
      // preference have already been changed, and the error does not undo them.
      if (catalogManager == null) {
         _logger.error("CatalogManager is not initialized.");
         throw new Exception("Couldn't change locale. Please check the logs details.");
      }

      catalogManager.synchronizeCatalogs();

      final LinkedVcGroupRegistry vcGroupRegistry = VimSessionUtil.getLinkedVcGroupRegistry();
      if (vcGroupRegistry == null) {
         _logger.error("Cannot change VC session locale because the LinkedVcGroupRegistry is null.");
         throw new Exception("Couldn't change locale. Please check the logs details.");
      }

      final LinkedVcGroup[] groups = vcGroupRegistry.getLinkedVcGroups();
      if (groups == null) {
         _logger.error("Cannot change VC session locale because the LinkedVcGroups are null.");
         throw new Exception("Couldn't change locale. Please check the logs details.");
      }

      // Each future is paired with its server URL so that a failed or timed-out call can be logged
      // per server.
      List<Pair<Future<Void>, String>> futures = new ArrayList<Pair<Future<Void>,String>>();
      for (LinkedVcGroup group : groups) {
         Collection<VcService> vcServices = group.getVcServices();
         if (vcServices == null) {
            continue;
         }
         for (VcService service : vcServices) {
            ManagedObjectReference sessionManagerRef =
                  service.getServiceInstanceContent().getSessionManager();
            SessionManager sessionManager =
                  (SessionManager) service.getManagedObject(sessionManagerRef);
            // Every setLocale call is started before any of them is waited on, so the remote calls
            // run side by side rather than one after another.
            Future<Void> future = new SetLocaleFuture(localeKey, service.getServiceUrl());
            sessionManager.setLocale(localeKey, future);
            futures.add(new Pair<Future<Void>,String>(future, service.getServiceUrl()));
         }
      }

      for (Pair<Future<Void>, String> pair : futures) {
         try {
            // The futures are waited on one at a time with a 10-second limit each. For example,
            // three servers that never answer can hold the request for about 30 seconds.
            pair.first.get(10, TimeUnit.SECONDS);
         } catch (Exception e) {
            // Any exception from get, including a timeout, is logged and the loop moves on, so
            // changeLocale still returns normally.
            _logger.error("Error getting SetLocaleFuture for " + pair.second, e);
         }
      }
   }

   /**
    * The locale and server URL are kept only so that setException can name them in its log
    * message.
    */
   private static class SetLocaleFuture extends BlockingFuture<Void> {
      private final String _locale;
      private final String _serverUrl;

      private SetLocaleFuture(String locale, String serverUrl) {
         super();
         _locale = locale;
         _serverUrl = serverUrl;
      }

      /**
       * Only logs the error; it is not passed on to the future.
       */
     @Override
      public void setException(Exception e) {
         _logger.error("Error setting locale to : " + _locale + " for VC: "
               + _serverUrl, e);
      }
   }
}
