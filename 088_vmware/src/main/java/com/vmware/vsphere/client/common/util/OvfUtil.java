/*
 * Styles OVF XML text by running it through an XSL stylesheet loaded as a classpath resource,
 * returning the transformed string.
 */
package com.vmware.vsphere.client.common.util;

import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.XMLUtil;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.transform.TransformerException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for OVF operations
 */
public class OvfUtil {

   private static final Log _logger = LogFactory.getLog(OvfUtil.class);

   /**
    * XSLT stylesheet for OVF structured information
    */
   private static final String OVF_STYLESHEET = "/ovfXmlStyle.xsl";

   /**
    * Applies XSL-formatted stylesheet to OVF structured XML
    */
   public static String styleOvfSection(String ovfXmlString) throws TransformerException,
                                                                    RuntimeException {
      // Null or empty input skips the transform and is returned as is, so null in gives null out.
      if (StringUtil.isNullOrEmpty(ovfXmlString)) {
         return ovfXmlString;
      }
      // The leading slash resolves from the classpath root; null means the resource is absent.
      InputStream stylesheet = OvfUtil.class.getResourceAsStream(OVF_STYLESHEET);
      if (stylesheet == null) {
         throw new RuntimeException("Unable to load stylesheet");
      }
      try {
         return XMLUtil.xslTransform(ovfXmlString, stylesheet);
      } finally {
         // Closing in finally runs even when the transform throws; a close failure is only logged,
         // so it never hides the result or the transform's exception.
         try {
            stylesheet.close();
         } catch (IOException ex) {
            _logger.debug("Exception trying to close XSL stream", ex);
         }
      }
   }
}
