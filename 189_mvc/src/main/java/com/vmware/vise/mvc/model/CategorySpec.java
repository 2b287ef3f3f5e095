/*
 * Extension spec for a category, serialized under the XML root element name object.
 */
package com.vmware.vise.mvc.model;

import com.vmware.vise.extensionfw.ExtensionSpec;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "object")
public class CategorySpec extends ExtensionSpec {

   /**
    * Label of the category
    */
   public String label;
}
