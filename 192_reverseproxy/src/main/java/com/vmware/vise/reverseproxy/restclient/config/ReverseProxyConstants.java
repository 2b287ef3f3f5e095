/*
 * Works out, once when the class loads, the reverse proxy's internal REST API port and its
 * external HTTPS port, and exposes them through two getters along with fixed Envoy listener and
 * virtual host names. The static block picks a config root from the OS, parses config.xml under
 * it, and lets each proxy element override the defaults of 549 and 443 through getTagIntValue. A
 * missing root, a missing file or a parse or IO error leaves the defaults in place and logs why.
 * Nothing is re-read later, so a change to the file needs a restart.
 */
package com.vmware.vise.reverseproxy.restclient.config;

import com.vmware.vise.util.DocumentBuilderFactorySource;
import com.vmware.vise.util.Optional;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;

import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reverse Proxy constants
 *
 */
public class ReverseProxyConstants {

   private static final Log _logger = LogFactory.getLog(ReverseProxyConstants.class);

   /**
    * The names of the envoy listeners serving HTTPS traffic
    */
   public static final List<String> ENVOY_CORE_HTTPS_LISTENERS = Arrays
         .asList(new String[]{"edge_https_v4", "edge_https_v6"});

   /**
    * The envoy default virtual host
    */
   public static final String ENVOY_DEFAULT_VIRTUAL_HOST = "local_service";

   private static final int RHTTPPROXY_HTTPS_PORT;

   private static final int RHTTPPROXY_REST_PORT;

   static {
      // default proxy internal port
      int rpxRestApiPort = 549;

      // default proxy external port
      int rpxHttpsListenerPort = 443;

      // reverse proxy cfg dir, unknown until the OS is checked
      String proxyCfgDirRoot = null;

      // On an OS that is neither Linux nor Windows, the root stays null and the defaults are used.
      if (SystemUtils.IS_OS_LINUX) {
         proxyCfgDirRoot = "/etc";
      }

      if (SystemUtils.IS_OS_WINDOWS) {
         // getenv returns null when the variable is unset, which leads to the warning branch
         // below.
         proxyCfgDirRoot = System.getenv("VMWARE_CFG_DIR");
      }

      if (proxyCfgDirRoot == null) {
         _logger.warn(
               "Couldn't determine the location of the reverse proxy configuration file. Will use defaults.");
      } else {
         try {
            Path reverseProxyCfgPath = Paths.get(proxyCfgDirRoot, "vmware-rhttpproxy", "config.xml");
            File proxyCfgFile = reverseProxyCfgPath.toFile();

            if (proxyCfgFile.exists()) {

               DocumentBuilder builder = DocumentBuilderFactorySource.INSTANCE.createDocumentBuilder();
               Document doc = builder.parse(proxyCfgFile);
               doc.getDocumentElement().normalize();

               NodeList list = doc.getElementsByTagName("proxy");
               // Every proxy element is applied in document order, so with several of them the
               // last one that has a parsable tag wins; a missing or bad tag keeps the value held
               // so far.
               for (int i = 0; i < list.getLength(); i++) {
                  Node node = list.item(i);
                  if (node.getNodeType() == Node.ELEMENT_NODE) {
                     Element el = (Element) node;
                     // Example: a restPort of 8089 gives 8089, while a restPort of abc yields
                     // empty and 549 is kept.
                     rpxRestApiPort = getTagIntValue(el, "restPort").orElse(rpxRestApiPort);
                     rpxHttpsListenerPort = getTagIntValue(el, "httpsPort").orElse(rpxHttpsListenerPort);
                  }
               }
            } else {
               _logger.error(String.format("Did not manage to find reverse proxy conf file at %s. "
                     + "Falling back to defaults.", reverseProxyCfgPath));
            }
         } catch (SAXException | IOException e) {
            _logger.error("An error occurred while processing reverse proxy conf file. "
                  + "Falling back to defaults.", e);
         }
      }

      // The finals are assigned here, after every branch, so each is set exactly once whatever
      // path was taken.
      RHTTPPROXY_REST_PORT = rpxRestApiPort;
      RHTTPPROXY_HTTPS_PORT = rpxHttpsListenerPort;
   }

   /**
    * Returns the external port over which the browser connects to Envoy.
    * 
    * @return the Envoy external proxy port
    */
   public static int getProxyHttpsPort() {
      return RHTTPPROXY_HTTPS_PORT;
   }

   /**
    * Returns the internal port of the Envoy REST API.
    * 
    * @return the Envoy internal proxy port
    */
   public static int getProxyRestApiPort() {
      return RHTTPPROXY_REST_PORT;
   }

   /**
    * Searches all descendants of el and reads only the first match. Integer.parseInt does not
    * trim, so text such as " 443 " throws and yields empty, as does a missing tag.
    */
   private static Optional<Integer> getTagIntValue(final Element el, final String tagName) {
      NodeList res = el.getElementsByTagName(tagName);
      if (res.getLength() <= 0) {
         _logger.warn(String.format("Cannot find tag '%s'.", tagName));
         return Optional.empty();
      }

      try {
         return Optional.of(Integer.parseInt(res.item(0).getTextContent()));
      } catch (NumberFormatException e) {
         _logger.error(String
               .format("Cannot parse value %s of tag %s to an int.", res.item(0).getTextContent(), tagName));
         return Optional.empty();
      }
   }

}
