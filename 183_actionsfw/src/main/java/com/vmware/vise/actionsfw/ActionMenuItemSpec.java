package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.optional;
import com.vmware.vise.extensionfw.ExtensionSpec;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a client-side spec of an action menu item.
 * <p>
 * Each action menu item is either of one of:
 * <ul>
 * <li>{@link ActionMenuItemType#SEPARATOR} - separator used for grouping menu
 * items.</li>
 * <li>{@link ActionMenuItemType#ACTION} - leaf-node menu item that executes an
 * {@link ActionSpec}.</li>
 * <li>{@link ActionMenuItemType#MENU} - container for other menu items - either
 * a separator, an action or another menu.</li>
 * </ul>
 *
 */
@XmlRootElement(name = "object")
public class ActionMenuItemSpec extends ExtensionSpec {

   /**
    * Type value for an item that hosts other menus, in addition to the ActionMenuItemType names.
    */
   public static final String HOSTED_POINT_TYPE = "HOSTEDPOINT";

   /**
    * Expected to name one of the types listed above; it is kept as a string, so nothing checks it
    * at bind time.
    */
   public String type;

   @optional
   public String label;

   @optional
   public String icon;

   @optional
   public String feature;

   /**
    * Nested items bind as "object" elements inside a "children" wrapper, the same element name as
    * the root.
    */
   @optional
   @XmlElementWrapper(name = "children")
   @XmlElement(name = "object")
   public List<ActionMenuItemSpec> children;

}
