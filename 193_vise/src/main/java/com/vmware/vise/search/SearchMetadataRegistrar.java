package com.vmware.vise.search;

import com.vmware.vise.util.XMLUtil;

import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * All work happens in the constructor: building an instance loads the XML and registers it at
 * once, and the object keeps no state afterwards.
 */
public class SearchMetadataRegistrar {
   private static final Logger _logger = LoggerFactory.getLogger(SearchMetadataRegistrar.class);

   /**
    * Constructor.
    *
    * @param searchRegistry {@link SearchServiceExtensionRegistry}.
    * @param searchMetadataFileName Name of the file containing the search
    * metadata.
    */
   public SearchMetadataRegistrar(SearchServiceExtensionRegistry searchRegistry,
         String searchMetadataFileName) {
      this(searchRegistry, searchMetadataFileName, null);
   }

   /**
    * Constructor.
    *
    * @param searchRegistry {@link SearchServiceExtensionRegistry}.
    * @param searchMetadataFileName Name of the file containing the search metadata.
    * @param resourceBundleName Name of the resource bundle which is associated
    * with the metadata.
    */
   public SearchMetadataRegistrar(SearchServiceExtensionRegistry searchRegistry,
         String searchMetadataFileName, String resourceBundleName) {
      this(searchRegistry, searchMetadataFileName, resourceBundleName, null);
   }

   /**
    * Constructor.
    *
    * @param searchRegistry {@link SearchServiceExtensionRegistry}.
    * @param searchMetadataFileName Name of the file containing the search metadata.
    * @param resourceBundleName Name of the resource bundle which is associated
    * with the metadata.
    * @param classLoader The class loader which has the source of metadata.
    */
   public SearchMetadataRegistrar(SearchServiceExtensionRegistry searchRegistry,
         String searchMetadataFileName, String resourceBundleName, ClassLoader classLoader) {
      registerSearchMetadata(searchRegistry, searchMetadataFileName, resourceBundleName, classLoader);
   }

   /**
    * Register the search metadata from XML file.
    *
    * @param searchRegistry {@link SearchServiceExtensionRegistry}.
    * @param searchMetadataFileName Name of the file containing the search metadata.
    * @param resourceBundleName Name of the resource bundle which is associated
    * with the metadata. The value may be {@code null}.
    * @param classLoader The class loader which has the source of metadata; if
    * {@code null}, the thread's context class loader is used.
    */
   private void registerSearchMetadata(SearchServiceExtensionRegistry searchRegistry,
         String searchMetadataFileName, String resourceBundleName, ClassLoader classLoader) {
      // A null loader falls back to the thread's context loader. That loader is also passed on for
      // resource bundle loading.
      if (classLoader == null) {
         classLoader = Thread.currentThread().getContextClassLoader();
      }

      Document metadataDocNode = null;
      try {
         // getResourceAsStream returns null for a missing resource; any failure in loading is
         // caught and logged below, so a bad file never makes construction fail.
         InputStream metadataStream = classLoader.getResourceAsStream(searchMetadataFileName);
         metadataDocNode = XMLUtil.loadXmlFile(metadataStream);
      } catch (Exception e) {
         _logger.error("Error loading xml file from location: " + searchMetadataFileName, e);
      }

      // Missing or unparsable metadata is skipped silently after the error log, and nothing is
      // registered.
      if (metadataDocNode == null) {
         return;
      }

      _logger.info("Start registering metadata from file: {}", searchMetadataFileName);

      String sourceId = getSourceId(searchMetadataFileName);
      searchRegistry.registerMetadata(sourceId, metadataDocNode, classLoader, resourceBundleName);

      _logger.info("Metadata have been registered from file: {}", searchMetadataFileName);
   }

   /**
    * The name of the file can be in different format, so trying to assign a
    * meaningful and valid xml ID requires to trim the unnecessary parts and
    * only keep the base part.
    * <li>/metadata/descriptors/object-manager-search-metadata
    * <li>/metadata/descriptors/event-service-search-metadata.xml
    */
   private String getSourceId(String searchMetadataFileName) {
      // lastIndexOf gives -1 when there is no slash, so +1 starts at 0. Example:
      // "/metadata/descriptors/event-service-search-metadata.xml" gives
      // "event-service-search-metadata".
      int slashIndex = searchMetadataFileName.lastIndexOf("/") + 1;
      int dotIndex = searchMetadataFileName.lastIndexOf(".");
      // With no dot, the whole tail is kept. A dot inside a directory name but not in the file
      // name would make the end index smaller than the start and throw.
      dotIndex = (dotIndex < 0) ? searchMetadataFileName.length() : dotIndex;
      return searchMetadataFileName.substring(slashIndex, dotIndex);
   }
}
