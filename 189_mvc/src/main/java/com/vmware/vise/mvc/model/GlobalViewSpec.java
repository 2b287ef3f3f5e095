package com.vmware.vise.mvc.model;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The equivalent of view spec, but only used for registering and caching
 * global level views.
 *
 */
@XmlRootElement(name = "object")
public class GlobalViewSpec extends ViewSpecInternal {

   /**
    * Determines whether the default chrome is to be applied on the global view
    */
   public boolean applyDefaultChrome = true;

   /**
    * Determines whether the navigation tree should be visible when this is the current global view
    */
   public boolean navigationVisible = true;

}
