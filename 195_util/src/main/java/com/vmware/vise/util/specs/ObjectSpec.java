package com.vmware.vise.util.specs;

import com.vmware.vise.util.IUID;
import com.vmware.vise.util.IdVersionPair;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * A specification used on the server to hold data about an object: the class
 * handling it and the xml content describing it.
 *
 */
public class ObjectSpec implements IUID {

   /**
    * The uid is not annotated, unlike className, which is written as an XML attribute.
    */
   private String _uid;

   /**
    * The reference to the plugin
    */
   public IdVersionPair pluginRef;

   /**
    * The class that will handle the object
    */
   @XmlAttribute
   public String className;

   /**
    * The xml content that represents the object spec
    */
   public String objectXml;

   @Override
   public String getUid() {
      return _uid;
   }

   @Override
   public void setUid(String uid) {
      _uid = uid;

   }
}
