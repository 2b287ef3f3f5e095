package com.vmware.vise.extensionfw.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.service.ClassLoaderService;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class responsible for parsing the metadata for extensions and unmarshalling
 * them in objects.
 *
 */
public class ExtensionMetadataParser {

   private static final Log _logger = LogFactory.getLog(ExtensionMetadataParser.class);

   // cache for the JAXB context instances
   private static final LoadingCache<Class, JAXBContext> JAXB_CONTEXT_CACHE;
   static {
      // Soft values let the GC drop contexts under memory pressure; they are rebuilt on the next
      // lookup.
      JAXB_CONTEXT_CACHE = CacheBuilder.newBuilder().softValues().build(
            new CacheLoader<Class, JAXBContext>() {
         @Override
         public JAXBContext load(Class clazz) throws JAXBException {
            return JAXBContext.newInstance(clazz);
         }
      });
   }

   /**
    * Goes over the extension list and parses the metadata of those
    * that have not been parsed already.
    *
    * @param classloaderSvc {@link ClassLoaderService}
    * @param eis extensions list
    * @param filterProperties map of filter properties by name
    */
   public static void parse(ClassLoaderService classloaderSvc, ExtensionInfo[] eis, Map<String, PropertyInfo> filterProperties) {
      for (ExtensionInfo ei : eis) {
         // Extensions already holding metadata, or with no metadata XML, are skipped, so repeated
         // calls parse each extension once.
         if (ei.getMetadata() == null && !StringUtils.isEmpty(ei.getMetadataXmlStr())) {
            parse(classloaderSvc, ei, filterProperties);
         }
      }
   }

   /**
    * Removes all entries in the cache for the parsed JAXBContexts.
    */
   public static void invalidateCache() {
      // Drops cached contexts, e.g. so classes from reloaded bundles are not kept reachable
      // through them.
      JAXB_CONTEXT_CACHE.invalidateAll();
   }

   private static void parse(ClassLoaderService classloaderSvc,
                             ExtensionInfo ei,
                             Map<String, PropertyInfo> filterProperties) {
      Map<String, Object> metadata = new HashMap<String, Object>();
      Document metadataDocument = XMLUtil.parseXml(ei.getMetadataXmlStr());
      NodeList children = metadataDocument.getDocumentElement().getChildNodes();
      for (int i = 0, n = children.getLength(); i < n; i++) {
         Node childNode = children.item(i);
         // Only direct element children become entries; text, comments and nested structure below
         // them are not walked.
         if (childNode.getNodeType() == Node.ELEMENT_NODE) {
            Element child = (Element) childNode;
            String propName = child.getNodeName();
            String propValue = childNode.getTextContent();
            Object value = propValue;

            /*
             * Deserialize metadata into in-built types like Boolean, Integer & String and
             * any other object by deserializing from TextContent or markup.
             */
            if(filterProperties.containsKey(propName)){
               PropertyInfo pi = filterProperties.get(propName);

               // Boolean
               if (pi.type.equals(Boolean.class.getName())) {
                  // Any text other than "true" (case-insensitive) becomes false.
                  value = Boolean.parseBoolean(propValue);
                  metadata.put(propName, value);
               } else if (pi.type.equals(String.class.getName())){
                  // String
                  // Do nothing
               } else if (pi.type.equals(Integer.class.getName())) {
                  // Integer
                  try {
                     value = Integer.parseInt(propValue.trim());
                  } catch (NumberFormatException e) {
                     _logger.error("Invalid metadata value for " + propName + " of extension id - " + ei.getId(), e);
                  }
                  metadata.put(propName, value);
               } else if (pi.type.equals(Long.class.getName())) {
                  // Long
                  try {
                     value = Long.parseLong(propValue.trim());
                  } catch (NumberFormatException e) {
                     _logger.error("Invalid metadata value for " + propName + " of extension id - " + ei.getId(), e);
                  }
                  metadata.put(propName, value);
               } else if (pi.type.equals(Float.class.getName())) {
                  //Float
                  try {
                     value = Float.parseFloat(propValue);
                  } catch (NumberFormatException e) {
                     _logger.error("Invalid metadata value for " + propName + " of extension id - " + ei.getId(), e);
                  }
                  metadata.put(propName, value);
               } else if (pi.type.equals(Double.class.getName())) {
                  //Double
                  try {
                     value = Double.parseDouble(propValue);
                  } catch (NumberFormatException e) {
                     _logger.error("Invalid metadata value for " + propName + " of extension id - " + ei.getId(), e);
                  }
                  metadata.put(propName, value);
               } else {
                  // The rest are deserialized from markup.
                  String pTag = "<" + pi.name + ">";
                  String pCloseTag = "</" + pi.name + ">";
                  // Takes the first occurrence of the tag in the whole metadata string; e.g.
                  // "<a><x/></a>" with name "a" yields "<x/>".
                  // If no plain open/close tag pair is found, the element's text content is used.
                  int startIndex = ei.getMetadataXmlStr().indexOf(pTag);
                  int endIndex = ei.getMetadataXmlStr().indexOf(pCloseTag);
                  if (startIndex >= 0 && endIndex >= startIndex + pTag.length()) {
                     propValue = ei.getMetadataXmlStr().substring(startIndex + pTag.length(), endIndex);
                  }
                  value = deserializeComplexMetadata(classloaderSvc, ei, pi, propValue);
               }
            }
            // Also re-stores typed values put above; for String types the raw text is kept.
            metadata.put(propName, value);
         }
      }

      ei.setMetadata(metadata);
   }

   private static Object deserializeComplexMetadata(ClassLoaderService classloaderSvc,
         ExtensionInfo ei, PropertyInfo pi, String xml) {
      StringReader reader = null;
      try {
         reader = new StringReader(xml);
         Class<?> clazz = classloaderSvc.loadClass(pi.type);
         JAXBContext context = JAXB_CONTEXT_CACHE.get(clazz);
         Unmarshaller unmarshaller = context.createUnmarshaller();

         return unmarshaller.unmarshal(new StreamSource(reader));
      } catch (Exception e) {
         // fall back to the raw xml
         _logger.error("Error when unmarshalling metadata for extension id - " + ei.getId(), e);
      } finally {
         if (reader != null) {
            reader.close();
         }
      }
      return xml;
   }
}
