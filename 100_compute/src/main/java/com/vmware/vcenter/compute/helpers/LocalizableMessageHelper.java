package com.vmware.vcenter.compute.helpers;

import com.vmware.vapi.bindings.LocalizableMessageFactory;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.l10n.StringFormatTemplateFormatter;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.AlreadyExists;
import com.vmware.vapi.std.errors.InternalServerError;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vapi.std.errors.UnableToAllocateResource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Builds vAPI localizable messages and errors from the "ResourceBundle" bundle, choosing the
 * bundle from the request's accept-language header and caching one message factory per locale.
 */
public class LocalizableMessageHelper {
   private static final Locale _defaultLocale = Locale.ENGLISH;
   /**
    * Factory for the default locale. The capability name and description getters below use it
    * directly, so their messages never depend on a request's language.
    */
   private static final LocalizableMessageFactory messageFactory = new LocalizableMessageFactory(
      ResourceBundle.getBundle("ResourceBundle", _defaultLocale),
      new StringFormatTemplateFormatter());
   /**
    * Filled lazily from computePreferredLocale by any request thread. It is a plain HashMap with
    * no locking, and entries are never removed, so it grows by one entry for each distinct locale
    * that has a bundle.
    */
   private static Map<Locale, LocalizableMessageFactory> _msgFactoryMap = new HashMap<Locale, LocalizableMessageFactory>();
   private static final Logger _logger = Logger.getLogger(LocalizableMessageHelper.class);

   static {
      // Seeding the default locale means getMsgFactory always finds an entry for _defaultLocale,
      // which is the locale computePreferredLocale falls back to.
      _msgFactoryMap.put(_defaultLocale, messageFactory);
   }

   /*
    * Wrapper class around localizable messages to provide English-only and
    * Non-English formats
    */
   private static class Message {
      /**
       * Each Message keeps its request context, key and arguments so the same text can be rendered
       * twice: once in English for the log and once in the caller's locale for the error.
       */
      AsyncContext _asyncContext;
      String _msgId;
      String _args[];

      public Message(AsyncContext asyncContext, String msgId, String... args) {
         _asyncContext = asyncContext;
         _msgId = msgId;
         _args = args;
      }

      /*
       * Get this localizable message in english
       */
      public String getEnglishMessage() {
         // Always uses the English factory, so log lines are in English whatever language the
         // caller asked for.
         LocalizableMessageFactory msgFactory = _msgFactoryMap.get(_defaultLocale);
         LocalizableMessage msg = msgFactory.getLocalizableMessage(_msgId, _args);
         return msg.getDefaultMessage();
      }

      /*
       * Get localized message packed in a list
       */
      public List<LocalizableMessage> getLocalizableMsgAsList() {
         // Works out the locale from the request header on every call. A new locale with a
         // loadable bundle gets its factory cached here as a side effect.
         LocalizableMessageFactory msgFactory = getMsgFactory(_asyncContext);
         LocalizableMessage msg = msgFactory.getLocalizableMessage(_msgId, _args);
         return Collections.singletonList(msg);
      }

   }

   /***********************************************************************************************
    * The accept-languages header comes in the form of a comma-separated list
    * with each language prefixed by the q parameter; e.g.
    * "en-US,en;q=0.9,fr;q=0.8,de;q=0.7,*;q=0.5". We parse that string into an
    * ordered List of locales
    *
    * @param acceptLanguages
    */
   private static List<Locale> getAcceptLanguagesAsLocales(String acceptLanguages) {
      // Stays null if parsing fails, and a null list is treated the same as an empty header below.
      List<Locale.LanguageRange> ranges = null;
      try {
         ranges = Locale.LanguageRange.parse(acceptLanguages);
      } catch(IllegalArgumentException ex) {
         // This exception is thrown if the language range string does not
         // match the valid constraint; we log a debug message and otherwise
         // continue processing as if there were no languages specified in
         // the accept-language header.
         _logger.debug("Invalid accept-language passed, ignoring to fallback to default locale.");
      }


      // An empty result makes computePreferredLocale fall back to the default locale.
      if(ranges == null || ranges.isEmpty()) {
         return Collections.emptyList();
      }

      /*
       * Note that the language-range string is not verified to determine if
       * each item in the list is an actual locale.
       */
      List<Locale> locales = new ArrayList<Locale>();
      // The parse keeps ranges in descending q order, so the earlier entries in the returned list
      // are the ones the client prefers more.
      for(Locale.LanguageRange range: ranges) {
          /*
           * Ranges that cannot be turned into a usable locale are skipped
           */
         try {
             // Wildcard or malformed ranges such as "*" give a locale with an empty display name,
             // and the check below drops them.
             Locale l = Locale.forLanguageTag(range.getRange());
             if(l != null && l.getDisplayName() != null && !l.getDisplayName().isEmpty()) {
                 locales.add(l);
             }
        } catch(NullPointerException e) {
            continue;
        }
      }

      return locales;
   }

   /***********************************************************************************************
    * Validate and cache the provided locale if this is the first time it has
    * been requested. The result is the locale that we will use to send back
    * messages for this request; it is used as a key to retrieve the cached
    * Localizable message Factory to create Localizable messages
    *
    * @param acceptLanguages
    */
   private static Locale computePreferredLocale(String acceptLanguages) {
      //
      // Null or empty string for the accept-languages header means use the
      // default locale
      //
      if(acceptLanguages == null || acceptLanguages.isEmpty()) {
         return _defaultLocale;
      }

      //
      // Look for the first language in the accept-languages header that has
      // a cached or loadable resource bundle.
      //
      List<Locale> locales = getAcceptLanguagesAsLocales(acceptLanguages);
      // Stays null unless some locale is found in the cache or gets a bundle that loads.
      Locale locale = null;
      for(Locale l: locales) {
         // The first locale that is already cached wins, even if a later one would also have a
         // bundle.
         if(_msgFactoryMap.containsKey(l)) {
            locale = l;
            break;
         }

         //
         // The locale we retrieved was not previously cached, so the first
         // step is to attempt to derive a valid Localizable message Factory
         // from this locale
         //
         try {
            // Load the resource bundle that maps to exactly the requested
            // locale. Otherwise ResourceBundle.getBundle() might return a
            // resource bundle based on a "less specific" locale using the
            // fallback mechanism.
            ResourceBundle.Control rbc = ResourceBundle.Control
                  .getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT);
            // With the no-fallback control, "fr-CA" only succeeds if a bundle exists for exactly
            // that locale or for the root; it never falls back to "fr". A failure here leaves the
            // cache unchanged.
            LocalizableMessageFactory messageFactory = new LocalizableMessageFactory(
                  ResourceBundle.getBundle("ResourceBundle", l, rbc),
                  new StringFormatTemplateFormatter());
            // The factory is cached only after the bundle loads, so locales whose bundle is
            // missing are tried again on later requests.
            _msgFactoryMap.put(l, messageFactory);

            //
            // Return this as the current locale for this request
            //
            locale = l;

            break;
         } catch(MissingResourceException e) {
            //
            // No message file could be derived from this language range,
            // so we continue with the next one
            //
            continue;
         }
      }

      //
      // If we did not find a valid locale from the
      // language range, we need to use the default locale
      //
      if(locale == null) {
         locale = _defaultLocale;
      }

      return locale;
   }

   /**
    * The header is read from the request's application data under "accept-language". The returned
    * factory is never null, because the computed locale is either the default or a locale that was
    * just cached.
    */
   private static LocalizableMessageFactory getMsgFactory(AsyncContext asyncContext) {
      String acceptedLanguages = asyncContext.getInvocationContext().getExecutionContext()
            .retrieveApplicationData()
            .getProperty("accept-language");
      _logger.debug("Value of accept-language from request: " + acceptedLanguages);
      Locale locale = computePreferredLocale(acceptedLanguages);
      _logger.debug("Computed preferred locale: " + locale.toString());
      return _msgFactoryMap.get(locale);
   }

   /**
    * Logs the English message first, then throws NotFound with the message in the caller's locale.
    * The method never returns normally, and the other throw helpers below follow the same pattern.
    */
   public static void throwNotFound(String policy, AsyncContext asyncContext) {
      Message message = new Message(asyncContext, "com.vmware.vcenter.compute.PolicyNotFound", policy);
      _logger.info(message.getEnglishMessage());
      throw new NotFound(message.getLocalizableMsgAsList(), null);
   }

   public static void throwCapabilityNotFound(String capability, AsyncContext asyncContext) {
      Message message = new Message(asyncContext, "com.vmware.vcenter.compute.CapabilityNotFound", capability);
      _logger.info(message.getEnglishMessage());
      throw new NotFound(message.getLocalizableMsgAsList(), null);
   }

   /**
    * The message key is built as "com.vmware.vcenter.compute." plus errorType. For example,
    * errorType "Foo" gives "com.vmware.vcenter.compute.Foo". The method throws rather than
    * returning the error, even though it has a return type.
    */
   public static InternalServerError getInternalServerError(String errorType, AsyncContext asyncContext) {
      String msgKey = "com.vmware.vcenter.compute." + errorType;
      Message message = new Message(asyncContext, msgKey);
      _logger.info(message.getEnglishMessage());
      throw new InternalServerError(message.getLocalizableMsgAsList(), null);
   }

   /**
    * Throws rather than returning, even though it has a return type.
    */
   public static UnableToAllocateResource getUnableToAllocateResource(AsyncContext asyncContext) {
      Message message = new Message(asyncContext, "com.vmware.vcenter.compute.MaxNumberOfPoliciesExceeded");
      _logger.info(message.getEnglishMessage());
      throw new UnableToAllocateResource(message.getLocalizableMsgAsList(), null);
   }

   public static void throwInvalidArgumentError(String field, AsyncContext asyncContext) {
      Message message = new Message(asyncContext, "com.vmware.vcenter.compute.ErrorProcessingSpec", field);
      _logger.info(message.getEnglishMessage());
      throw new InvalidArgument(message.getLocalizableMsgAsList(), null);
   }

   public static void throwPolicyNameTooLongError(String name, AsyncContext asyncContext) {
      // The length limit, 80, is passed as the second message argument so the text can quote it.
      Message message = new Message(asyncContext, "com.vmware.vcenter.compute.PolicyNameTooLong", name,
                                    Integer.toString(80));
      _logger.info(message.getEnglishMessage());
      throw new InvalidArgument(message.getLocalizableMsgAsList(), null);
   }

   public static void throwPolicyDescriptionTooLongError(String description, AsyncContext asyncContext) {
      // The length limit, 256, is passed as the second message argument.
      Message message = new Message(asyncContext, "com.vmware.vcenter.compute.PolicyDescriptionTooLong", description,
                                    Integer.toString(256));
      _logger.info(message.getEnglishMessage());
      throw new InvalidArgument(message.getLocalizableMsgAsList(), null);
   }

   public static void throwAlreadyExistsError(String name, AsyncContext asyncContext) {
      Message message = new Message(asyncContext, "com.vmware.vcenter.compute.PolicyAlreadyExists", name);
      _logger.info(message.getEnglishMessage());
      throw new AlreadyExists(message.getLocalizableMsgAsList(), null);
   }

   //
   // capability name and description helpers; these are trusted key/value pairs and
   // are assumed to be present in the resource bundle
   //
   public static LocalizableMessage getCapabilityName(String nameKey, AsyncContext asyncContext) {
      // Unlike the fixed getters below, this resolves the key in the caller's preferred locale.
      Message message = new Message(asyncContext, nameKey);
      return message.getLocalizableMsgAsList().get(0);
   }

   public static LocalizableMessage getCapabilityDescription(String descriptionKey, AsyncContext asyncContext) {
      Message message = new Message(asyncContext, descriptionKey);
      return message.getLocalizableMsgAsList().get(0);
   }

   /*
    * VM Host affinity capability
    */

   public static LocalizableMessage getVmHostAffinityName() {
      // The fixed capability getters below all use the English default factory, not the request's
      // locale.
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmHostAffinity.name");
   }

   public static LocalizableMessage getVmHostAffinityDescription() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmHostAffinity.description");
   }

   public static LocalizableMessage getVmHostAffinityTagUsageDescription() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmHostAffinity.tag_usage.description");
   }

   /*
    * VM Host Anti-affinity capability
    */

   public static LocalizableMessage getVmHostAntiAffinityName() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmHostAntiAffinity.name");
   }

   public static LocalizableMessage getVmHostAntiAffinityDescription() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmHostAntiAffinity.description");
   }

   public static LocalizableMessage getVmHostAntiAffinityTagUsageDescription() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmHostAntiAffinity.tag_usage.description");
   }

   /*
    * VM VM Anti-affinity capability
    */

   public static LocalizableMessage getVmVmAntiAffinityName() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmVmAntiAffinity.name");
   }

   public static LocalizableMessage getVmVmAntiAffinityDescription() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmVmAntiAffinity.description");
   }

   public static LocalizableMessage getVmVmAntiAffinityTagUsageDescription() {
      return messageFactory.getLocalizableMessage(
            "com.vmware.vcenter.compute.policies.capabilities.VmVmAntiAffinity.tag_usage.description");
   }

   /*
    * Disable DRS vmotion capability
    */

   public static LocalizableMessage getDisableDrsVmotionName() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.DisableDrsVmotion.name");
   }

   public static LocalizableMessage getDisableDrsVmotionDescription() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.DisableDrsVmotion.description");
   }

   public static LocalizableMessage getDisableDrsVmotionTagUsageDescription() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.DisableDrsVmotion.tag_usage.description");
   }

   /*
    * VM VM Affinity capability
    */

   public static LocalizableMessage getVmVmAffinityName() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmVmAffinity.name");
   }

   public static LocalizableMessage getVmVmAffinityDescription() {
      return messageFactory
            .getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.VmVmAffinity.description");
   }

   public static LocalizableMessage getVmVmAffinityTagUsageDescription() {
      return messageFactory.getLocalizableMessage(
            "com.vmware.vcenter.compute.policies.capabilities.VmVmAffinity.tag_usage.description");
   }


   /*
    * ClusterScaleInIgnoreVmCapabilities capability
    */

   public static LocalizableMessage getClusterScaleInIgnoreVmCapabilitiesName() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.ClusterScaleInIgnoreVmCapabilities.name");
   }

   public static LocalizableMessage getClusterScaleInIgnoreVmCapabilitiesDescription() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.ClusterScaleInIgnoreVmCapabilities.description");
   }

   /*
    * VM Evacuation Vmotion capability
    */

   public static LocalizableMessage getVmEvacuationVmotionName() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.Vmotion.name");
   }

   public static LocalizableMessage getVmEvacuationVmotionDescription() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.Vmotion.description");
   }

   public static LocalizableMessage getVmEvacuationVmotionTagUsageDescription() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.vm.evacuation.Vmotion.tag_usage.description");
   }

   /*
    * Anti-affinity with vCLS capability
    */

   public static LocalizableMessage getAntiAffinityWithVclsName() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.vm.placement.AntiAffinityWithVcls.name");
   }

   public static LocalizableMessage getAntiAffinityWithVclsDescription() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.vm.placement.AntiAffinityWithVcls.description");
   }

   public static LocalizableMessage getAntiAffinityWithVclsTagUsageDescription() {
      return messageFactory.getLocalizableMessage("com.vmware.vcenter.compute.policies.capabilities.vm.placement.AntiAffinityWithVcls.tag_usage.description");
   }
}
