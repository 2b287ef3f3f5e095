package com.vmware.vise.metadata.impl;

import java.io.IOException;
import java.net.URL;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.osgi.framework.Bundle;

/**
 * Utility class for bundle metadata deserialization.
 *
 */
public class BundleMetadataDeserializer {

   private static final Log _logger = LogFactory.getLog(BundleMetadataDeserializer.class);

   private static final String METADATA_FILE_NAME = "resource-info.xml";


   /**
    * Gets the bundle metadata by looking for an XML file with metadata in the provided bundle.
    * @param bundle
    */
   public static BundleMetadata getBundleMetadata(Bundle bundle) {
      // Returned unchanged, with default field values, when unmarshalling fails with one of the
      // caught exceptions.
      BundleMetadata metadata = new BundleMetadata();
      try {
         URL xmlLocation = bundle.getEntry(METADATA_FILE_NAME);
         if (xmlLocation == null) {
            // No metadata file in the bundle gives null, unlike a parse failure, which gives an
            // empty BundleMetadata.
            return null;
         }

         // Create an unmarshaller from the shared JAXB context
         Unmarshaller unmarshaller = JAXBContextHolder.INSTANCE.createUnmarshaller();

         // Set a custom validation event handler.
         unmarshaller.setEventHandler(new LoggingJaxbValidationEventHandler(bundle));

         // Read the document without DTD processing or external entity resolution
         XMLInputFactory inputFactory = XMLInputFactory.newInstance();
         // These two settings keep the parser from reading DTDs or external entities named inside
         // the bundle's XML.
         inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
         inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);

         // unmarshal the document into the bundle metadata object
         metadata = (BundleMetadata) unmarshaller.unmarshal(
               inputFactory.createXMLStreamReader(xmlLocation.openStream()));

      } catch (JAXBException je) {

         _logger.error(je);

      } catch (IOException e) {

         _logger.error(e);

      } catch (XMLStreamException e) {

         _logger.error(e);
      }

      return metadata;
   }
}
