package com.vmware.vise.util.i18n;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * ResourceInfo class defines the data that is unmarshalled from the resource
 * manifest file.
 */
@XmlRootElement (name = "resources")
public class ResourceInfo {
   /**
    * The optional baseUrl attribute of the resources element.
    */
   @XmlAttribute
   public String baseUrl;

   // Each repeated resource element becomes one entry here, in document order.
   @XmlElement (name = "resource")
   public String[] resourceBundleNames;
}
