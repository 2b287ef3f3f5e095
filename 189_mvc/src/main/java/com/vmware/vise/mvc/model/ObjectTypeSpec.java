package com.vmware.vise.mvc.model;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionSpec;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Model class that represents an object type extension
 */
@XmlRootElement(name = "object")
public class ObjectTypeSpec extends ExtensionSpec {

   /**
    * model types
    */
   public String[] types;

   /**
    * display name
    */
   public String label;

   /**
    * icon id
    */
   public String icon;

   /**
    * plural display name
    */
   public String labelPlural;

   /**
    * the listViewPoint extension id for the listView
    */
   @optional
   public String listViewId;

   /**
    * The namespace of the extension.
    * This is the part of the extension ID before the last period.
    */
   public String getNamespace() {
      // The extension id comes from the ExtensionSpec uid.
      String extensionId = super.getUid();
      if (extensionId != null) {
         // Returns everything before the last dot, so "a.b.c" gives "a.b"; an id with no dot makes
         // lastIndexOf return -1 and substring throws StringIndexOutOfBoundsException.
         return extensionId.substring(0, extensionId.lastIndexOf('.'));
      }
      return null;
   }
}
