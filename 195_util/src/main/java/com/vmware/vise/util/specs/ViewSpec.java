package com.vmware.vise.util.specs;

import com.vmware.vise.util.XMLUtil;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A bean representing a view in XML.
 *
 */
public class ViewSpec extends ComponentSpec {

   /**
    * The name of the view which will be displayed
    */
   public String name = "(missing name)";

   /**
    * The icon used for the view in the UI
    */
   public String iconStr;

   /**
    * The id of the category for the view spec
    */
   public String categoryUid;

   /**
    * Specifies whether this view should be activated by default or not.
    * This is an optional property; if not specified we interpret it as
    * {@code true}.
    */
   public boolean activateViewByDefault = true;

   /**
    * warning: for jaxb
    */
   public ViewSpec() {}

   public ViewSpec(String objectXml) throws IOException {
      Document doc = XMLUtil.parseXml(objectXml);

      // This repeats ComponentSpec(String) parsing, since that constructor would parse the
      // document a second time.
      super.parseComponentClass(doc);

      Element uidEle =
            XMLUtil.getChildTag(doc.getDocumentElement(), "uid");
      if(uidEle != null) {
         // The uid is written directly to _uid, so componentClass does not receive it.
         _uid = uidEle.getTextContent();
      }

      Element nameEle =
            XMLUtil.getChildTag(doc.getDocumentElement(), "name");
      if (nameEle != null) {
         // Without a name element the default "(missing name)" stays.
         name = nameEle.getTextContent();
      }

      Element iconEle =
            XMLUtil.getChildTag(doc.getDocumentElement(), "icon");
      if (iconEle != null) {
         iconStr = iconEle.getTextContent();
      }

      Element categoryEle =
            XMLUtil.getChildTag(doc.getDocumentElement(), "categoryUid");
      if (categoryEle != null) {
         categoryUid = categoryEle.getTextContent();
      }

      Element activateEle =
            XMLUtil.getChildTag(doc.getDocumentElement(), "activateViewByDefault");
      if (activateEle != null) {
         // Any text other than "true", in any case, turns the default off; leaving the element out
         // keeps it true.
         activateViewByDefault = Boolean.parseBoolean(activateEle.getTextContent());
      }
   }
}
