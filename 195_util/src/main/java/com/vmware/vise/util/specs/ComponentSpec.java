package com.vmware.vise.util.specs;

import com.vmware.vise.util.IPluginRef;
import com.vmware.vise.util.IUID;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.XMLUtil;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Represents a component whose class is specified in the componentClass node.
 */
public class ComponentSpec implements IUID, IPluginRef{

   /**
    * Uid used to associate the resource in the component spec with the spec itself.
    */
   protected String _uid;

   /**
    * A single component from a plugin.  This node will contain the class name of the
    * component and optionally the xml of the object describing it.
    */
   public ObjectSpec componentClass;

   @Override
   public String getUid() {
      return _uid;
   }

   @Override
   public void setUid(String uid) {
     _uid = uid;
     // The uid is also copied to componentClass when present, so both keep the same uid; setting
     // it before componentClass exists reaches only this spec.
     if (componentClass != null) {
        componentClass.setUid(uid);
     }

   }

   @Override
   public void setPluginRef(IdVersionPair val) {
      // Without a componentClass the plugin reference is dropped.
      if (componentClass != null) {
         componentClass.pluginRef = val;
      }
   }

   /**
    * warning: for jaxb
    */
   public ComponentSpec() {}

   public ComponentSpec(String objectXml) throws IOException {
      Document doc = XMLUtil.parseXml(objectXml);

      // Parses componentClass before reading the uid; the uid is stored only on this spec and is
      // not copied to componentClass here.
      parseComponentClass(doc);

      Element uidEle =
            XMLUtil.getChildTag(doc.getDocumentElement(), "uid");
      if(uidEle != null) {
         _uid = uidEle.getTextContent();
      }
   }

   /**
    * Parse the componentClass member
    *
    * @param doc the document built from the xml string
    * @throws IOException exception of reading componentClass string
    */
   protected void parseComponentClass(Document doc)
         throws IOException {
      // A fresh ObjectSpec is always created, replacing any earlier componentClass and its uid and
      // pluginRef.
      componentClass = new ObjectSpec();

      Element componentClassEle =
            XMLUtil.getChildTag(doc.getDocumentElement(), "componentClass");

      // The class name is given either as a className child tag (new format)
      // or as a className attribute (old format); both are supported.
      Element classNameEle = XMLUtil.getChildTag(componentClassEle, "className");
      if (classNameEle != null ) {
         // The child tag wins over the attribute and is trimmed; the attribute value is used as
         // returned.
         componentClass.className = classNameEle.getTextContent().trim();
      } else {
         componentClass.className =
               XMLUtil.getAttribute(componentClassEle, "className");
      }
      // don't check className is null since it can be null when defining
      // bean

      Element objectElem = XMLUtil.getChildTag(componentClassEle, "object");
      // objectXml stays null unless an object element holds a root child.
      if (objectElem != null) {
         // for our serialized xml the object should have a single
         // inner element called root
         objectElem = XMLUtil.getChildTag(objectElem, "root");
         if (objectElem != null) {
            // keep the content of the root element as its own xml string:
            // <root>
            // // object spec here
            // </root>
            componentClass.objectXml = XMLUtil.xmlToString(objectElem);
         }
      }
   }
}
