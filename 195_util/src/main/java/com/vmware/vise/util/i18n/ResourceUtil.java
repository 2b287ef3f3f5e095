package com.vmware.vise.util.i18n;

import com.vmware.vise.util.DocumentBuilderFactorySource;
import com.vmware.vise.util.session.SessionUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * ResourceUtil is a utility class that provides helper functions for loading i18n resources.
 */
public class ResourceUtil {

   /**
    * Session data keys shared with SessionUtil; renaming them orphans values already stored in
    * live sessions.
    */
   public static final String RESOURCE_MANAGER_KEY = "resourceManager";
   public static final String APPLICATION_LOCALE_KEY = "applicationLocale";
   private static final String LOCALE_QUERY_PARAM = "locale";

   public static final Locale DEFAULT_LOCALE = new Locale("en", "US");

   // The name of the manifest file with list of supported locales
   private static final String RESOURCE_MANIFEST_URI = "config/resources.xml";

   // Message keys in localizable strings take the form ${key}
   private static final String LOCALIZATION_KEY_PREFIX = "${";
   private static final String LOCALIZATION_KEY_SUFFIX = "}";

   private static final Log _logger = LogFactory.getLog(ResourceUtil.class);
   private static final DocumentBuilderFactorySource _builderFactorySource = DocumentBuilderFactorySource.INSTANCE;

   /**
    * The cache of the parsed resource manifest document.
    */
   private static final AtomicReference<Document> cachedDoc = new AtomicReference<Document>(null);

   /**
    * Returns the resource string.
    *
    * @param bundleName
    *           - the name of resource bundle
    * @param resourceKey
    *           - the resource key of the string to be returned.
    * @param classLoader
    *           - the class loader to be used. If the class loader is not set, the class loader
    *           of ResourceManager is used,
    *
    * @return the resource string specified by resourceKey.
    */
   public static String getString(String bundleName, String resourceKey, ClassLoader classLoader) {
      ResourceManager resourceManager = getResourceManager();
      return resourceManager.getString(bundleName, resourceKey, classLoader);
   }

   /**
    * Returns the resource string.
    *
    * @param bundleName
    *           - the name of resource bundle
    * @param resourceKey
    *           - the resource key of the string to be returned.
    *
    * @return the resource string specified by resourceKey.
    */
   public static String getString(String bundleName, String resourceKey) {
      ResourceManager resourceManager = getResourceManager();
      return resourceManager.getString(bundleName, resourceKey, null);
   }

   /**
    * Returns the resource string.
    *
    * @param bundleName
    *           - the name of resource bundle
    * @param resourceKey
    *           - the resource key of the string to be returned.
    * @param parameters
    *           - the parameters for the resource string. it can be null
    * @param classLoader
    *           - the class loader to be used. If the class loader is not set, the class loader
    *           of ResourceManager is used,
    *
    * @return the resource string specified by resourceKey.
    */
   public static String getString(String bundleName, String resourceKey, String[] parameters,
                                  ClassLoader classLoader) {
      ResourceManager resourceManager = getResourceManager();
      return resourceManager.getString(bundleName, resourceKey, parameters, classLoader);
   }

   /**
    * Extracts the application's locale from the request.
    * The locale is extracted from the request query parmeter or from the http session.
    *
    * @param request
    *           the client's request.
    *
    * @return The best matching locale for the client
    */
   public static Locale getLocale(HttpServletRequest request) {
      // If the locale query parameter is specified in the URL it will be used over the
      // current locale in the session (user settings)
      String localeParam = request.getParameter(LOCALE_QUERY_PARAM);
      // An empty "locale" parameter counts as absent and falls through to the session.
      if (localeParam != null && !localeParam.isEmpty()) {
         // The parameter is not checked against the supported locales here; getVerifiedAppLocale
         // does that step.
         return parseLocale(localeParam);
      }
      // retrieve the locale from the session
      Locale locale = getLocale(request.getSession());
      if (locale != null) {
         return locale;
      }

      // no locale was found for the session - retrieve the locale from the http request
      locale = request.getLocale();
      return locale;
   }

   /**
    * Extracts the application's locale from the current http session..
    * returns the default locale if it is not set yet.
    *
    * @return The best matching locale for the client
    */
   public static Locale getLocale() {
      // A null session tells SessionUtil to use the session bound to the current thread, if any.
      Locale locale = getLocale((HttpSession)null);
      if (locale != null) {
         return locale;
      } else {
         // no locale was found for the session - return the default locale
         return DEFAULT_LOCALE;
      }

   }

   /**
    * Extracts the application's locale saved for the current http session.
    *
    * @param session
    *           the http session, or null to use the current one
    *
    * @return The locale in the current session or null if no locale is found
    */
   private static Locale getLocale(HttpSession session) {
      // try to get it from ThreadLocal data first
      Locale locale = (Locale) SessionUtil.getData(APPLICATION_LOCALE_KEY, session);
      if (locale != null) {
         return locale;
      }

      // Try to get locale from the session
      if (session == null) {
         // After the ThreadLocal misses, the current thread's session is tried.
         session = SessionUtil.getHttpSession();
      }

      if (session != null) {
         try {
            locale = (Locale) session.getAttribute(APPLICATION_LOCALE_KEY);
         } catch (IllegalStateException ex) {
            // The HttpSession may already have been invalidated; this is tolerated.
            if (_logger.isDebugEnabled()) {
               // The warning is logged only when debug is on, so invalidated sessions stay quiet
               // in normal operation.
               _logger.warn("IllegalStateException in getAttribute because session was already "
                     + "invalidated.", ex);
            }
         }
         if (locale != null) {
            // The locale is saved in the httpsession. Restore it into ThreadLocal data.
            SessionUtil.setData(APPLICATION_LOCALE_KEY, locale, session, false);
         }
      }

      return locale;
   }

   /**
    * Extracts the application's locale from the request and saves the locale into the session. If
    * the locale is already set in the session, the locale will not be reset. If the locale needs to
    * be set in the session update method must be used.
    *
    * @param request
    *           the client's request.
    */
   public static void extractAndSaveLocale(HttpServletRequest request) {
      extractAndSaveLocale(request, false);
   }

   /**
    * Extracts the application's locale from the request and saves the locale into the session.
    *
    * @param request
    *           the client's request.
    * @param forceSet
    *           if this parameter is set, the existing locale, if any, will always be overwritten
    */
   public static void extractAndSaveLocale(HttpServletRequest request, boolean forceSet) {
      // The value stored is always a verified locale, or en_US, never the raw request value.
      Locale locale = getVerifiedAppLocale(request);
      HttpSession session = request.getSession();
      if (forceSet) {
         setSessionLocale(locale, session);
      } else {
         // Without force, an existing ThreadLocal value is kept, but the session attribute below
         // is always overwritten, so the two stores can disagree.
         SessionUtil.setDataIfAbsent(APPLICATION_LOCALE_KEY, locale, session, false);
      }
      // The session attribute is written on every request, so it keeps the verified value and
      // outlasts ThreadLocal data.
      session.setAttribute(APPLICATION_LOCALE_KEY, locale);
   }

   /**
    * Updates the application's locale in the session and ThreadLocal data.
    *
    * @param request
    *           the client's request
    * @param localeKey
    *           the value that corresponds to a locale
    */
   public static void updateLocale(HttpServletRequest request, String localeKey) {
      // The key is stored without checking it against the manifest, unlike extractAndSaveLocale.
      Locale locale = parseLocale(localeKey);
      HttpSession session = request.getSession();
      setSessionLocale(locale, session);
      session.setAttribute(APPLICATION_LOCALE_KEY, locale);
   }

   /**
    * Returns the locale that matches a supported locale. For example, if the input is en, and there
    * are no locale listed for en, the default supported locale is returned.
    *
    * @param request
    *           the client's request
    * @return The verified locale or the default locale if the application locale (located in the
    *         context of the HTTP session) doesn't match any of the supported locales extracted from
    *         the resource manifest file
    */
   public static Locale getVerifiedAppLocale(HttpServletRequest request) {
      Locale retval = null;
      // The request parameter wins over the session, so a ?locale= query can switch the match for
      // this request.
      Locale applicationLocale = getLocale(request);
      try {
         // Failures here, including a missing manifest, are logged below and end with
         // DEFAULT_LOCALE.
         Document doc = getLocaleDocument(request);

         NodeList localesList = doc.getElementsByTagName("locales");
         // Note: there should be exactly one locales element, but do not make assumption and loop
         // over
         // all potential candidates.
         for (int i = 0; i < localesList.getLength(); i++) {
            Node item = localesList.item(i);
            if (item == null) {
               continue;
            }
            NodeList localeList = item.getChildNodes();
            for (int j = 0; j < localeList.getLength(); j++) {
               Node locale = localeList.item(j);
               if (locale == null || locale.getNodeType() != Node.ELEMENT_NODE) {
                  continue;
               }

               // We should try to match on the full locale value, and save it aside in case a
               // full match is not detected.
               String supportedLocale = locale.getTextContent().trim();
               if (supportedLocale.isEmpty()) {
                  continue;
               }

               // Matching uses Locale.toString form, so only underscore entries like "en_US" can
               // match exactly; "en-US" falls to the language check.
               if (applicationLocale.toString().equals(supportedLocale)) {
                  retval = applicationLocale;
                  // We've found a full match; no need to continue.
                  break;
               }

               // The first entry with the same language is kept as a candidate until an exact
               // match replaces it, so manifest order decides among partial matches.
               if (retval == null) {
                  // Should attempt to calculate the target locale's language.
                  String supportedLanguage = null;
                  Node languageAttribute = null;
                  // A lang attribute overrides the language parsed from the text, e.g. lang="zh"
                  // on an entry "zh_CN".
                  if (locale.hasAttributes()
                      && (languageAttribute =
                         locale.getAttributes().getNamedItem("lang")) != null) {
                     supportedLanguage = languageAttribute.getTextContent().trim();
                  } else {
                     Locale supportedLocaleObj = parseLocale(supportedLocale);
                     supportedLanguage = supportedLocaleObj.getLanguage();
                  }

                  if (supportedLanguage != null
                      && supportedLanguage.equals(applicationLocale.getLanguage())) {
                     // We have a match - use the found supported locale.
                     retval = parseLocale(supportedLocale);
                  }
               }
            }
         }
      } catch (Exception e) {
         _logger.error(e.getMessage(), e);
      }

      // If the application locale set on the session doesn't match any of the supported locales,
      // the default one is returned
      if (retval == null) {
         // No match and any failure both end here, so callers never receive null.
         retval = DEFAULT_LOCALE;
      }
      return retval;
   }

   /**
    * Returns the resource document.
    *
    * @param request
    *           HttpServletRequest request is needed for accessing the file assuming that the URI
    *           location is relative to the servlet's resource directory.
    * @return resource manifest XML document
    * @throws IOException
    *            if an I/O error occurs while reading the resources.xml file.
    * @throws SAXException
    *            in case of any SAX parsing exception.
    */
   private static Document getLocaleDocument(HttpServletRequest request)
                                                                        throws SAXException,
                                                                        IOException {
      // The manifest is parsed once per JVM and then reused; changes to the file need a restart to
      // show.
      Document doc = cachedDoc.get();
      if (doc == null) {
         DocumentBuilder docBuilder = _builderFactorySource.createDocumentBuilder();
         // getResourceAsStream returns null when the manifest is missing, and parse then throws,
         // which the caller handles.
         doc =
               docBuilder.parse(request.getServletContext().getResourceAsStream(
                     RESOURCE_MANIFEST_URI));
         // compareAndSet lets concurrent first callers all parse; only the first result is kept,
         // while each caller uses its own copy for this call.
         cachedDoc.compareAndSet(null, doc);
      }
      return doc;
   }

   /**
    * Returns the resource manager.
    *
    * @return resource manager
    */
   private static ResourceManager getResourceManager() {
      // The manager is cached per session, so a locale changed later does not affect strings until
      // this entry is replaced.
      ResourceManager resourceManager =
            (ResourceManager) SessionUtil.getData(RESOURCE_MANAGER_KEY);

      if (resourceManager == null) {
         // getLocale() never returns null, so newResourceManager always builds a chain for a real
         // locale here.
         Locale locale = getLocale();
         resourceManager = I18nFactory.newResourceManager(locale);

         // attach the resource manager to the current session, potentially
         // outside a request-thread.
         SessionUtil.setData(RESOURCE_MANAGER_KEY, resourceManager, false);
      }

      return resourceManager;
   }

   /**
    * Localizes a given string replacing all message placeholders within '${}' with their localized
    * values.
    *
    * @param message
    *           string containing message placeholders
    * @param msgLocalizer
    *           the messageLocalizer; if {@code null} the message is returned unchanged
    * @return resolved string
    * @throws ParseException
    *            if a message key is left unclosed or is empty
    */
   public static String localizeString(String message, MessageLocalizer msgLocalizer)
                                                                                    throws ParseException {
      if (message == null) {
         return null;
      }
      if (msgLocalizer == null) {
         return message;
      }

      int len = message.length();
      int currPos = 0;
      int startPos = 0;
      int endPos = 0;
      // Leave some extra room for the localized messages to reduce re-allocations
      StringBuilder sb = new StringBuilder(len + 50);

      while (currPos < len) {
         startPos = message.indexOf(LOCALIZATION_KEY_PREFIX, currPos);
         // Only a found "${" opens a key; a lone "}" elsewhere is copied as is.
         if (startPos >= 0) {
            int msgKeyPos = startPos + LOCALIZATION_KEY_PREFIX.length();
            endPos = message.indexOf(LOCALIZATION_KEY_SUFFIX, msgKeyPos);
            // endPos is searched from after "${", so it is at least 2 whenever found; "> 0" works
            // the same as ">= 0".
            if (endPos > 0) {
               if (endPos == msgKeyPos) {
                  // "${}" is rejected; the reported position counts from 1 while the exception
                  // offset counts from 0.
                  throw new ParseException("Empty key detected at position " + (startPos + 1)
                        + " in: " + message, startPos);
               }
               String msgKey = message.substring(msgKeyPos, endPos);
               String msg = msgLocalizer.getMessage(msgKey);
               if (msg == null) {
                  // An unknown key is dropped from the output, e.g. "a ${x} b" with no x gives "a
                  // b".
                  msg = "";
               }
               sb.append(message.substring(currPos, startPos)).append(msg);
               currPos = endPos + LOCALIZATION_KEY_SUFFIX.length();
            } else {
               throw new ParseException(
                     "Non-terminated message key detected at position " + (startPos + 1)
                           + " in: " + message, startPos);
            }
         } else if (currPos == 0) {
            // no replacement has been done; just return the same string
            return message;
         } else {
            // last replacement is done and the rest of the string has to be concatenated
            sb.append(message.substring(currPos));
            break;
         }
      }

      return sb.toString();
   }

   /**
    * Wrap the given string into the correct localizable message tags
    * so that it can be resolved correctly in the localizeString function
    *
    * @param str
    *           the string to wrap
    * @return result of wrapping
    */
   public static String wrapIntoLocalizableTags(String str) {
      // Null and "" are returned unwrapped, because "${}" would fail in localizeString.
      if (StringUtils.isEmpty(str)) {
         return str;
      }
      return LOCALIZATION_KEY_PREFIX + str + LOCALIZATION_KEY_SUFFIX;
   }

   /**
    * Parses the str to a locale object. It supports locales like en_US, en-US and en
    *
    * @param localeString
    *           the locale string to parse
    * @return Locale object
    */
   public static Locale parseLocale(String localeString) {
      // replace _ with - in the locale string before splitting it to language and country
      localeString = localeString.replace('_', '-');

      // "en_US" gives [en, US] and becomes Locale("en","US"); inputs with 1 or 3 or more parts are
      // passed whole as the language.
      String[] localeParts = localeString.split("-");
      Locale locale = null;
      if (localeParts.length == 2) {
         locale = new Locale(localeParts[0], localeParts[1]);
      } else {
         locale = new Locale(localeString);
      }

      return locale;
   }

   private static void setSessionLocale(Locale locale, HttpSession session) {
      try {
         // A failure while writing is logged and not thrown, so the caller still sets the session
         // attribute.
         SessionUtil.setData(APPLICATION_LOCALE_KEY, locale, session, true);
      } catch (Exception e) {
         _logger.warn("Couldn't set the application locale", e);
      }
   }
}
