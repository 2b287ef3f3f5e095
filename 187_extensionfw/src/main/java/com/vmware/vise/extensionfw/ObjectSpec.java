/*
 * Carries a class name, its plugin reference and an object XML string. className is bound as an
 * XML attribute, and ExtensionFilterSpec sets the uid through IUID.
 */
package com.vmware.vise.extensionfw;

import com.vmware.vise.util.IUID;

import javax.xml.bind.annotation.XmlAttribute;

public class ObjectSpec implements IUID {
   private String _uid;

   public PluginRef pluginRef;

   @XmlAttribute
   public String className;

   public String objectXml;

   public ObjectSpec() {

   }

   public String getUid() {
      return _uid;
   }

   public void setUid(String uid) {
      _uid = uid;
   }
}
