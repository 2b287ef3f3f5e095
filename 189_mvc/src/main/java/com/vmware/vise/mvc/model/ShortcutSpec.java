package com.vmware.vise.mvc.model;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionSpec;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represent a Shortcut, an icon and a link to a target view.
 *
 */
@XmlRootElement(name = "object")
public class ShortcutSpec extends ExtensionSpec {

   /**
    * name of the shortcut, will be displayed on UI
    */
   public String name = "(missing name)";

   /**
    * icon id of the shortcut
    */
   @optional
   public String icon;

   /**
    * ID of the category that is the parent of the shortcut
    */
   public String categoryUid;

   /**
    * ID of the target view of the shortcut
    */
   public String targetViewUid;

   /**
    * Indicates whether this ShortcutSpec is added through a plugin or by a user
    */
   @optional
   public boolean isPluginShortcut = false;

}
