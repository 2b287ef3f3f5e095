package com.vmware.vise.search.util;

import com.vmware.vise.util.DocumentBuilderFactorySource;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.Validate;
import org.w3c.dom.Document;

/**
 * A collection of utility methods for loading resources.
 */
public class Resources {

   private Resources() {}

   /**
    * Loads a resource file, which must be in XML format, as an XML document.
    *
    * @param callingClass class, which resources location will be used
    * @param resourceNamespace resource namespace
    * @param resourceFileName name of file without extension
    * @return XML as an XML document
    */
   public static Document loadXmlResource(Class<?> callingClass, String resourceNamespace, String resourceFileName) {
      Validate.notNull(callingClass);
      // For example, namespace "meta" and file "types" give "meta/types.xml". A namespace without
      // a leading "/" resolves relative to the calling class's package.
      String resourceId = String.format("%1$s/%2$s.xml", resourceNamespace, resourceFileName);
      // This returns null for a missing resource, and the parse then fails; the failure surfaces
      // as a RuntimeException.
      InputStream inputStream = callingClass.getResourceAsStream(resourceId);
      Document document;
      try {
         DocumentBuilder documentBuilder = DocumentBuilderFactorySource.INSTANCE.createDocumentBuilder();
         document = documentBuilder.parse(inputStream);
      } catch (Exception exception) {
         throw new RuntimeException(exception);
      } finally {
         // The stream is closed whether parsing succeeds or fails; closeQuietly also accepts null.
         IOUtils.closeQuietly(inputStream);
      }
      return document;
   }

}
