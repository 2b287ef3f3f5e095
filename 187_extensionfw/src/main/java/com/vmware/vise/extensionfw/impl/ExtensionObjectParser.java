package com.vmware.vise.extensionfw.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionManager;
import com.vmware.vise.extensionfw.ExtensionPointInfo;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.util.IUID;
import com.vmware.vise.util.i18n.I18nManager;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.service.ClassLoaderService;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class responsible for parsing the xml of the objects in each
 * extension point and unmarshalling them in objects.
 *
 */
public class ExtensionObjectParser {

   private static final Log _logger = LogFactory.getLog(ExtensionObjectParser.class);

   // cache for the JAXB context instances
   private static final LoadingCache<Class, JAXBContext> JAXB_CONTEXT_CACHE;
   static {
      // Separate cache from the metadata parser; invalidating one leaves the other intact.
      JAXB_CONTEXT_CACHE = CacheBuilder.newBuilder().softValues().build(
            new CacheLoader<Class, JAXBContext>() {
         @Override
         public JAXBContext load(Class clazz) throws JAXBException {
            return JAXBContext.newInstance(clazz);
         }
      });
   }

   /*
    * pattern to match resource approved for i18n
    */
   private static final Pattern RESOURCE_REG_EX =
         Pattern.compile("#\\{(\\w+)([\\.-]\\w+)*:?(\\w+)([\\.-]\\w+)*\\}");

   /*
    * pattern to match resource approved for i18n, but w/o bundle names
    */
   private static final Pattern RESOURCE_REG_EX_NO_BUNDLE_NAME =
         Pattern.compile("#\\{(\\w+)([\\.-]\\w+)*\\}");

   private static final String TOKEN_PREFIX = "#{";
   private static final String TOKEN_SUFFIX = "}";

   /**
    * Must be set before parsing with localize true, otherwise every token fails resolution and the
    * XML is left unresolved.
    */
   static I18nManager i18nManager;


   /**
    * Goes over the extension list and creates extension objects.
    * If {@code extensionObjectsById} is not {@code null} then it is used both as a cache of
    * the extension objects created by the extensions' id and as an output of the created
    * extension objects. Every already present entry in the map will not be parsed again and its
    * object will be used instead.
    *
    * @param em {@link ExtensionManager}
    * @param epInfo the extension point for which the objects are being parsed
    * @param eis extensions list
    * @param classLoaderService {@link ClassLoaderService}
    * @param extensionObjectsById map of the parsed extension objects by the extension id
    * where all new elements are added
    * @param localize localize the properties with localized resources.
    * @return the extension object list
    */
   public static <T> List<T> parse(ExtensionManager em,
                                   ExtensionPointInfo epInfo,
                                   ExtensionInfo[] eis,
                                   ClassLoaderService classLoaderService,
                                   ConcurrentHashMap<String, Object> extensionObjectsById,
                                   boolean localize) {
      List<T> extensionObjects = new ArrayList<>();

      Unmarshaller unmarshaller = null;
      String objectType = epInfo.getObjectType();

      for (ExtensionInfo ei : eis) {
         String extensionId = ei.getId();
         // A cached entry is reused without re-resolving or re-unmarshalling, so a change of
         // locale does not refresh it.
         if (extensionObjectsById != null && extensionObjectsById.containsKey(extensionId)) {
            // the extension object is already parsed
            extensionObjects.add((T)extensionObjectsById.get(extensionId));
            continue;
         }

         PluginRef pluginRef = ei.getPluginRef();
         // Extensions without a plugin reference or a known plugin are skipped and absent from the
         // result.
         if (pluginRef == null) {
            _logger.warn("Cannot parse extension '" + extensionId + "', pluginRef is null, extension object xml tag:\n" +
                         ei.getObjectXmlStr());
            continue;
         }

         PluginInfo pluginInfo = em.getPluginInfo(pluginRef);
         if (pluginInfo == null) {
            _logger.warn("Cannot parse extension '" + extensionId + "', pluginInfo is null, extension object xml tag:\n " +
                         ei.getObjectXmlStr());
            continue;
         }

         String objectXml = resolveObjectXml(ei, pluginInfo.getDefaultBundle(), localize);

         StringReader reader = null;
         try {
            reader = new StringReader(objectXml);

            // lazily create the unmarshaller
            if (unmarshaller == null) {
               // One unmarshaller serves every extension of this point, since all share the
               // point's object type.
               try {
                  Class<?> clazz = classLoaderService.loadClass(objectType);
                  JAXBContext context = JAXB_CONTEXT_CACHE.get(clazz);
                  unmarshaller = context.createUnmarshaller();
               } catch (Exception ex) {
                  _logger.error("Error when creating jaxb unmarshaller for type " + objectType, ex);
               }
               if (unmarshaller == null) {
                  // If the type cannot be loaded, the remaining extensions are abandoned and only
                  // objects gathered so far are returned.
                  return extensionObjects;
               }
            }

            // unmarshal stream and fill values
            T extensionObject = (T)unmarshaller.unmarshal(new StreamSource(reader));
            fillValues(extensionObject, ei);
            if (extensionObjectsById != null) {
               // store the extension object, but if it's already present keep the prev value
               Object existingValue = extensionObjectsById.putIfAbsent(extensionId, extensionObject);
               if (existingValue != null) {
                  extensionObject = (T)existingValue;
               }
            }

            extensionObjects.add(extensionObject);

         } catch (JAXBException e) {
            _logger.error("Error when unmarshalling extension object with id - " + extensionId, e);
         }
         finally
         {
            if (reader != null)
            {
               reader.close();
            }
         }
      }

      return extensionObjects;
   }


   /**
    * Removes all entries in the cache for the parsed JAXBContexts.
    */
   public static void invalidateCache() {
      JAXB_CONTEXT_CACHE.invalidateAll();
   }



   private static void fillValues(Object eo, ExtensionInfo ei) {
      if (!(eo instanceof IUID)) {
         // if the extension object does not implement the IUID interface
         // there's really nothing else left for us to do
         return;
      }

      IUID uidObject = (IUID)eo;
      uidObject.setUid(ei.getId());
   }

   private static String resolveObjectXml(ExtensionInfo ei, String defaultBundleName, boolean localize) {
      String xml = ei.getObjectXmlStr();

      try {
         Matcher matcher = localize ? RESOURCE_REG_EX.matcher(xml)
               : RESOURCE_REG_EX_NO_BUNDLE_NAME.matcher(xml);
         // A set so each distinct token is resolved once, as replace swaps every occurrence.
         Set<String> tokens = new HashSet<>();

         while (matcher.find()) {
            _logger.debug("Token matched - " + matcher.group());
            tokens.add(matcher.group());
         }

         for (String token : tokens) {
            // Without localize the token is rewritten, e.g. "#{key}" becomes "#{bundle:key}",
            // rather than looked up.
            String propValue = resolvePropertyName(token, defaultBundleName, localize);
            propValue = convertH5Icons(ei, defaultBundleName, propValue, token);
            // Empty or null results leave the token unchanged in the XML.
            if (StringUtils.isNotEmpty(propValue)) {
               // Escaped so resolved text containing '<' or '&' cannot break the XML structure.
               xml = xml.replace(token, StringEscapeUtils.escapeXml10(propValue));
            }
         }
      } catch (Exception ex) {
         _logger.error("Error when resolving xml for extension - " + ei.getId(), ex);
      }
      return xml;
   }

   /**
    * Converts icon tokens (in {@code <icon>} and {@code <dialogIcon>} tags) into the
    * format bundleName-resource-name, i.e. the bundle name is prepended when missing
    * and all ':' and '.' characters are replaced with '-'.
    */
   private static String convertH5Icons(ExtensionInfo ei,
                                        String bundleName,
                                        String propValue,
                                        String token) {
      String xml = ei.getObjectXmlStr();
      // Checks the original XML, so only tokens written directly after an icon opening tag are
      // converted.
      if ((xml.contains("<icon>" + token) || xml.contains("<dialogIcon>" + token))
            && token.startsWith(TOKEN_PREFIX)) {

         token = token.substring(TOKEN_PREFIX.length(), token.length() - TOKEN_SUFFIX.length());
         if (token.indexOf(':') < 0) {
            token = bundleName + ":" + token;
         }
         // E.g. "#{com.x:ico.big}" becomes "com-x-ico-big"; this replaces the resolved value.
         propValue = token.replace(":", "-").replace(".", "-");

         _logger.debug("Icon converted in " + ei.getId() + ": " + propValue);
      }
      return propValue;
   }

   private static String resolvePropertyName(String token, String defaultBundleName, boolean localize) {
      if (!localize) {
         int beginIndex = token.indexOf(TOKEN_PREFIX) + TOKEN_PREFIX.length();
         // Assumes no bundle name, since the no-bundle pattern was used; "#{a.b}" becomes
         // "#{bundle:a.b}".
         token = TOKEN_PREFIX + defaultBundleName + ":" + token.substring(beginIndex);
         return token;
      }

      if (token.startsWith(TOKEN_PREFIX)) {
         token = token.substring(TOKEN_PREFIX.length(), token.length() - TOKEN_SUFFIX.length());
      }
      String bundleName = defaultBundleName;
      String propName = null;
      int index = token.indexOf(':');
      if (index != -1) {
         // Splits at the first ':', e.g. "b:k" gives bundle "b" and key "k".
         bundleName = token.substring(0, index);
         propName = token.substring(index + 1);
      } else {
         propName = token;
      }

      if (i18nManager != null) {
         Locale locale = ResourceUtil.getLocale();
         //get resource map
         Map<String, Map<String, String>> resourceMapByBundle = i18nManager.getResourceMap(locale);
         // The bundle map takes no null key: a plug-in without a default bundle has no bundle here.
         Map<String, String> resourceMap =
               bundleName == null ? null : resourceMapByBundle.get(bundleName);
         if (resourceMap == null || resourceMap.isEmpty()) {

            _logger.warn("No or empty resource map is found for the bundle '" + bundleName + "'");

            //return the property name directly.
            return propName;
         }
         //resolve token
         return resourceMap.get(propName);
      } else {
         throw new IllegalStateException("No i18nManager setup.");
      }
   }
}
