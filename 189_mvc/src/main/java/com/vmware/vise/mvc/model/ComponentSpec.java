package com.vmware.vise.mvc.model;

import com.vmware.vise.extensionfw.ExtensionSpec;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * An extension spec that only wraps an ObjectSpec for its content.
 */
@XmlRootElement(name = "object")
public class ComponentSpec extends ExtensionSpec{

   /**
    * The raw spec for an object that the view can use
    */
  public ObjectSpec contentSpec;

}
