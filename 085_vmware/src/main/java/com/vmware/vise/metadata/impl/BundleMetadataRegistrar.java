package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.ResourceUtilMessageLocalizer;
import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.util.i18n.MessageLocalizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * De-serializes the metadata for a particular bundle, instantiate it in
 * BundleMetadata, and register it.
 *
 */
public class BundleMetadataRegistrar {
   private static final Log _logger = LogFactory
         .getLog(BundleMetadataRegistrar.class);
   /**
    * Must be set before any registrar is constructed, because the constructor registers right away
    * and dereferences it.
    */
   public static MetadataServiceRegistryInternal metadataRegistry;

   private static class JAXBContextHolder {
      public static final JAXBContext INSTANCE;

      // Initialize once
      static {
         try {
            INSTANCE = JAXBContext.newInstance(BundleMetadata.class);
         } catch (JAXBException e) {
            throw new ExceptionInInitializerError(e);
         }
      }
   }

   /**
    * the path + the name of the XML file containing the metadata
    */
   private final String _resourceInfoFilename;
   
   /** The path + the name of the resource bundles
    */
   private final String _resourceInfoMessagesFilename;

   public BundleMetadataRegistrar(String resourceInfoFilename) {
      this(resourceInfoFilename, null);
   }
   
   public BundleMetadataRegistrar(String resourceInfoFilename,
         String resourceInfoMessagesFilename) {
      this(resourceInfoFilename, resourceInfoMessagesFilename, null);
   }

   /**
    * A null message file name or class loader is passed on; a null loader falls back to the thread
    * context class loader.
    */
   public BundleMetadataRegistrar(String resourceInfoFilename,
         String resourceInfoMessagesFilename, ClassLoader classLoader) {
      _resourceInfoFilename = resourceInfoFilename;
      _resourceInfoMessagesFilename = resourceInfoMessagesFilename;
      // Registration runs in the constructor, so creating a registrar publishes its metadata right
      // away.
      registerMetadata(classLoader);
   }

   private void registerMetadata(ClassLoader classLoader) {
      if (classLoader == null) {
         classLoader = Thread.currentThread().getContextClassLoader();
      }

      BundleMetadata bundleMetadata = getBundleMetadata(classLoader);

      // Note: resources that do not have metadata are common.
      if (bundleMetadata == null) {
         return;
      }
      
      _logger.info("Metadata Service is registering the metadata found in file '" + 
            _resourceInfoFilename + "'");
      
      MessageLocalizer msgLoc =
            new ResourceUtilMessageLocalizer(
            classLoader, _resourceInfoMessagesFilename);

      if (bundleMetadata.typeInfo != null) {
         processTypeInfo(bundleMetadata.typeInfo);
            
         // Types are tagged before they are registered, so the registry only ever sees them as not
         // user searchable.
         metadataRegistry.registerTypeMetadata(bundleMetadata.typeInfo, msgLoc);
      }

      if (bundleMetadata.propertyInfo != null) {
         metadataRegistry.registerPropertyMetadata(bundleMetadata.propertyInfo,
               msgLoc);
      }

   }
   
   /**
    * Tags the types defined in the bundle as not user searchable.
    */
   private void processTypeInfo(TypeDescriptorEx[] typeDescsEx) {
      // Overwrites any userSearchable tag from the XML; this assumes every entry has a non-null
      // type descriptor.
      for (TypeDescriptorEx tdx : typeDescsEx) {
         TypeDescriptor type = tdx.getTypeDescriptor();
         if (type.tags == null) {
            type.tags = new HashMap<>();
         }
         type.tags.put("userSearchable", "false");
      }
   }

   /**
    * Reads the metadata resource through the given class loader.
    *
    * @param resourceClassLoader
    *           The class loader used to find the metadata resource.
    * @return The fully initiated BundleMetadata, or null if the resource
    *         is missing
    */
   private BundleMetadata getBundleMetadata(ClassLoader resourceClassLoader) {
      // This default is returned if parsing or closing the stream fails, so errors give an empty
      // BundleMetadata and a missing resource gives null.
      BundleMetadata metadata = new BundleMetadata();

      // try-with-resources closes the stream; a null resource is allowed and skipped when closing.
      try (InputStream metadataStream = resourceClassLoader.getResourceAsStream(
            _resourceInfoFilename)) {

         if (metadataStream == null) {
            return null;
         }

         if (_logger.isDebugEnabled()) {
            _logger.debug("Found metadata stream for: " + _resourceInfoFilename);
         }

         JAXBContext jaxbContext = JAXBContextHolder.INSTANCE;
         Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
         metadata = (BundleMetadata) unmarshaller.unmarshal(metadataStream);
      } catch (JAXBException e) {
         _logger.error("Error while reading the resource metadata.", e);
      } catch (IOException ioe) {
         _logger.error("Error while opening resource input stream.", ioe);
      }
      
      return metadata;

   }

}
