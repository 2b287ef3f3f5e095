/*
 * Holds a category that JAXB reads from or writes to XML under the root element "object", with a
 * uid, a public label field and an icon string.
 */
package com.vmware.vise.util.specs;

import com.vmware.vise.util.IUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A bean representing a category in XML.
 */
@XmlRootElement(name="object")
public class CategorySpec implements IUID {

   private String _uid;

   public String label;

   private String _iconStr;


   @Override
   public String getUid() {
      return _uid;
   }

   @Override
   public void setUid(String value) {
      _uid = value;
   }

   /**
    * This getter binds the icon to an XML element named "icon" rather than "iconStr".
    */
   @XmlElement(name="icon")
   public String getIconStr() {
      return _iconStr;
   }

   public void setIconStr(String value) {
      _iconStr = value;
   }

}
