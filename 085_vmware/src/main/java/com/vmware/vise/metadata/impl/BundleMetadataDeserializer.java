/*
 * Reads resource-info.xml from an OSGi bundle through Bundle.getEntry and unmarshals it into
 * BundleMetadata with one shared JAXB context. Each call creates its own Unmarshaller and attaches
 * a LoggingJaxbValidationEventHandler, so validation problems are logged with position, bundle
 * name and source URL while parsing goes on. Read or parse failures are logged and yield an empty
 * BundleMetadata, while a missing entry yields null.
 */
package com.vmware.vise.metadata.impl;

import com.vmware.vise.util.ExceptionUtil;

import java.io.IOException;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.Bundle;

/**
 * De-serializes the metadata for a particular bundle, instantiate it in
 * BundleMetadata, and return it.
 *
 */
public class BundleMetadataDeserializer {
   private static final Log _logger = LogFactory
         .getLog(BundleMetadataDeserializer.class);

   private static final String METADATA_FILE_NAME = "resource-info.xml";

   /**
    * Holder idiom: the JVM runs this static block once, on first access to INSTANCE, even when
    * callers arrive concurrently.
    */
   private static class JAXBContextHolder {
      public static final JAXBContext INSTANCE;

      // Initialize once
      static {
         try {
            INSTANCE = JAXBContext.newInstance(BundleMetadata.class);
         } catch (JAXBException e) {
            // If this throws, the holder class stays uninitialized and later accesses fail with
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
         }
      }
   }

   /**
    * Returns the BundleMetadata from the bundle
    * 
    * @param bundle
    *           The bundle to parse metadata from.
    * @return The fully initiated BundleMetadata from the bundle, or null if
    *         the bundle has no metadata file
    */
   public static BundleMetadata getBundleMetadata(Bundle bundle) {
      // Starts as an empty object rather than null, so when openStream or unmarshal throws, this
      // empty instance is returned; null means only that the entry is absent.
      BundleMetadata metadata = new BundleMetadata();

      try {
         URL metadataUrl = bundle.getEntry(METADATA_FILE_NAME);
         
         // Note: resources that do not have metadata are common.
         if (metadataUrl == null) {
            return null;
         }
         

         JAXBContext jaxbContext = JAXBContextHolder.INSTANCE;

         // Unmarshaller instances are not meant for concurrent use, so each call takes its own
         // from the shared context.
         Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
         
         unmarshaller.setEventHandler(
               new LoggingJaxbValidationEventHandler(bundle));
         
         metadata = (BundleMetadata) unmarshaller.unmarshal(metadataUrl
               .openStream());

      } catch (JAXBException e) {
         _logger.error(e);
      } catch (IOException e) {
         _logger.error(e);
      }

      return metadata;
   }
   
   /**
    * Logs the validation problems reported by JAXB and lets parsing go on.
    * 
    */
   static class LoggingJaxbValidationEventHandler
   implements ValidationEventHandler {
      private static final Log _logger =
            LogFactory.getLog(LoggingJaxbValidationEventHandler.class);
      
      private final Bundle _bundle;
      
      public LoggingJaxbValidationEventHandler(Bundle bundle) {
         if (bundle == null) {
            throw new IllegalArgumentException(
                  "The bundle shouldn't be null");
         }
         _bundle = bundle;
      }
      
      /**
       * Returning true asks JAXB to continue after every event; WARNING is logged at warn level,
       * every other severity at error level.
       */
      @Override
      public boolean handleEvent(ValidationEvent event) {
         int severity = event.getSeverity();
         String msg = buildMessage(event);
         if (severity == ValidationEvent.WARNING) {
            _logger.warn(msg);
         } else {
            _logger.error(msg);
         }
         return true;
      }

      private String buildMessage(ValidationEvent event) {
         StringBuilder msg = new StringBuilder(200);
         ValidationEventLocator locator = event.getLocator();
         if (locator.getLineNumber() >= 0) {
            msg.append("Line ").append(locator.getLineNumber());
         }
         if (locator.getColumnNumber() >= 0) {
            if (msg.length() > 0) {
               msg.append(", ");
            }
            msg.append("Column ").append(locator.getColumnNumber());
         }
         if (msg.length() > 0) {
            msg.append(": ");
         }
         
         msg.append("Problem while parsing the metadata in bundle ")
              .append(_bundle.getSymbolicName());
         URL xmlSourceUrl = locator.getURL();
         if (xmlSourceUrl != null) {
            msg.append(" from URL ").append(xmlSourceUrl);
         }
         msg.append(": ").append(event.getMessage());
         Throwable linkedException = event.getLinkedException();
         if (linkedException != null) {
            // The linked exception's full stack trace follows a newline, so the logged message
            // spans several lines.
            String stackTrace = ExceptionUtil.getStackTrace(linkedException);
            msg.append("\nLinked exception: ").append(stackTrace);
         }
         
         return msg.toString();
      }
   }
}
