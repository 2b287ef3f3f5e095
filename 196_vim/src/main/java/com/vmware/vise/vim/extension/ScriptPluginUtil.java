package com.vmware.vise.vim.extension;

import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.scriptPlugin.ScriptPluginService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ScriptPluginUtil {

   /**
    * Holds the DOM data and display text read for one inventory menu entry.
    */
   static public class InventoryMenuInfo {
      public Element element;
      public Node node;
      public String key;
      public String display;
   }
   
   
   /**
    * Holds the DOM data, identifiers and URL read for one action set entry.
    */
   static public class ActionSetInfo {
      public Element element;
      public Node node;
      public String uid;
      public String display;
      public String label;
      public String url;
   }
   
   private static final Log _logger = LogFactory.getLog(ScriptPluginUtil.class);
   
   public static void createExtensionToUrlMap(ScriptPluginService scriptPluginService, VcService vc,
			String mapKeyFormat, String url) {
		// The key is the given prefix followed by the vCenter service GUID, so each vCenter gets
		// its own URL entry.
		scriptPluginService.setProperty(mapKeyFormat + vc.getServiceGuid(), url);		
	}
	
	public static String generateUrl(String url, VcService vc) {
		if (url != null && ((url.length() > 7 && url.charAt(7) == '*')
				|| (url.length() > 8 && url.charAt(8) == '*'))) {
			String vcServiceUrl = vc.getServiceUrl();

			try {
				URL urlFromService = new URL(vcServiceUrl);

				String[] parts = url.split("://\\*");
				// Only parts[0] and parts[1] are used, so the placeholder is taken to appear once.
				// The port and path of the service URL are dropped; only its host is copied.
				url = parts[0] + "://" + urlFromService.getHost() + parts[1];
			} catch (MalformedURLException mue) {
				_logger.error("The url provided is malformed.");
				// A malformed service URL yields null rather than the unresolved placeholder URL.
				url = null;
			}
		}

		return url;
	}
	
    public static String replace(String inputString, String regex, String replacement) {
        String returnString = "";
        if (inputString != null && regex != null && replacement != null) {
            returnString = inputString.replace(regex, replacement);
        }
        // The original input is returned whenever any argument is null or no replacement text was
        // produced, so a null input comes back as null.
        return (returnString != null && returnString != "" ? returnString : inputString);
    }
    
   /**
    * @param doc
    * @param tagName
    * @return Get the first node of type tagName contained by the document. The method returns only 
    *         the text value of it, e.g. <name>help</name> will return "help" as a result.
    */
	 public static String getNodeFromDoc(Document doc, String tagName) {
       // take the first element contained by the document
       NodeList elements = doc.getElementsByTagName(tagName);
       if (elements == null || elements.getLength() == 0)
          return null;
       
       // Only the first match is read; if it has no child node, null is returned.
       Element title = (Element) elements.item(0);
       NodeList children = title.getChildNodes();
       if (children.getLength() == 0)
          return null;
       return children.item(0).getNodeValue();
    }
	 
	 /**
	  * Helper method for creating a unique key for accessing the tab configurations
	  * @param pluginId plugin identifier
	  * @param version plugin version
	  * @param name menu name
	  * @return unique key
	  */
	 public static String createUniqueKey(String pluginId, double version, String name) {
	    if(pluginId != null) {
	       // The version is appended via double-to-string conversion, so version 1 becomes "1.0",
	       // for example "myPlugin.tab.1.0".
	       return pluginId + "." + name + "." + version;
	    } else {
	       return name + "." + version;
	    }
	 }
    /**
     * 
     * This method should return locale specific text corresponding to the title
     * tag element specified
     * 
     * <title type="text" locale="en">Plugin Overview</title>
     * 
     * e.g. <title type="text" locale="fr">Plugin Overview</title>
     * 
     * @param element
     * @return localized title
     */
    public static String getTitle(Element element) {
       
       Locale currentLocale = ResourceUtil.getLocale();
       
       // A null locale falls back to the "en" title rather than failing.
       if(currentLocale == null) {
          // we didn't set the locale so return the english text
          return getEnglishTitle(element);
       }
       
       String title = null;
   
       NodeList titleElements = element.getElementsByTagName("title");
       if (titleElements == null || titleElements.getLength() == 0)
          return title;
      
       NodeList children = ((Element) titleElements.item(0)).getChildNodes();
      
      // Only the language part of the current locale is compared, so a locale "fr" matches a
      // current locale of French in France. The first matching title in document order wins.
      for (int i = 0; i < titleElements.getLength(); i++) {
         Element titleElem = (Element) titleElements.item(i);
         if (titleElem.hasAttribute("locale")) {
            String locale = titleElem.getAttributeNode("locale").getNodeValue();
            String currentLang = currentLocale.getLanguage();
            if(locale.equals(currentLang)) {
               // The title text is taken from the first child node, so a title element with no
               // children or leading non-text content will not give its text here.
               title = titleElem.getChildNodes().item(0).getNodeValue();
               return title;
            }
         }
      }
      
      
      // With no locale match, the text of the first title element is used, whatever its locale.
      title = children.item(0).getNodeValue();
      return title;
    }
 
  /**
    * Gets the english text for the corresponding title
    */
   public static String getEnglishTitle(Element element) {
     
      String title = null;

      NodeList titleElements = element.getElementsByTagName("title");
      if (titleElements == null || titleElements.getLength() == 0)
         return title;

      // Extract locale specific text from the '<title>' element if present
      NodeList children = ((Element) titleElements.item(0)).getChildNodes();

      // Only an exact "en" attribute value matches; variants such as "en_US" fall through to the
      // first title.
      String locale = "en";
      for (int i = 0; i < titleElements.getLength(); i++) {
         Element titleElem = (Element) titleElements.item(i);
         if (titleElem.hasAttribute("locale")) {
            String tmpLocale = titleElem.getAttributeNode("locale")
                  .getNodeValue();
            if (tmpLocale.equals(locale)) {
               title = titleElem.getChildNodes().item(0).getNodeValue();
               return title;
            }
         }
      }
      
      title = children.item(0).getNodeValue();
      return title;
   }

    /**
     * This method should return the node value of the child specified
     */
    public static String getNodeValue(Element parentElem,
                                      String childName) {
        
        // Null arguments return null instead of searching the element.
        if(parentElem == null || childName == null) {
            return null;
        }
        
        Element child = XMLUtil.getChildTag(parentElem,childName);
        
        return getNodeValue(child);
    }
    
/**
     * This helper method should return the node value of the specified element
     * 
     * @param n
     */
    public static String getNodeValue(Element n) {
        if (n == null) {
            return null;
        }
        return XMLUtil.getTagValue(n);
    }
    
    /**
     * This method should return the node attribute value of the specified child
     */
    public static String getNodeAttrValue(Element parentElem,
                                          String childName,
                                          String attrName) {
        // Null arguments or a missing child give null rather than an attribute value.
        if(parentElem == null || childName == null || attrName == null)
            return null;
        
        Element child = XMLUtil.getChildTag(parentElem, childName);
        if(child != null) {
            return XMLUtil.getAttribute(child, attrName);
        }
        
        return null;
    }
    
    /**
     * This method should log an Error invalid extension message
     */
    public static void logInvalidExtension(String extension, String pluginName) {
        _logger.error("Parent attribute '" + extension + 
            "' in script plugin " + pluginName + 
            " is not supported by vSphere Web Client!\n" +
            "The supported extension points are: HomeView, InventoryMenus " +
            "and InventoryView.<object> where <object> is Cluster, Host, VirtualMachine, etc.\n" +
            "See the vSphere Client 4.1 Script Plugins documentation at " +
            "https://docs.example/support/developer/vc-sdk/vcplugin/vSphere_Plugin_4_1_Technote.pdf");
    }

    

}
