/*
 * A bean holding a uid (through IUID), a public label and an icon string; JAXB writes it under the
 * root element "object".
 */
package com.vmware.vise.util.specs;

import com.vmware.vise.util.IUID;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "object")
public class CategorySpec implements IUID{

   private String _uid;

   public String label;
   private String _iconStr;

   public String getUid() {
      return _uid;
   }

   public void setUid(String uid) {
      this._uid = uid;
   }

   /**
    * Serialized under the element name "icon", not "iconStr".
    */
   @XmlElement(name = "icon")
   public String getIconStr() {
      return _iconStr;
   }

   public void setIconStr(String iconStr) {
      this._iconStr = iconStr;
   }


}
