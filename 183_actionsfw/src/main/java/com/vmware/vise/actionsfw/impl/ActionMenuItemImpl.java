/*
 * Wraps an ActionMenuItemSpec as an ActionMenuItem. The constructor copies the label, icon,
 * feature and remote plugin context out of the spec once. The id and type are read from the spec
 * on every call, so only those two follow later changes to the spec. Because the fields are
 * package-private, other code in the package can set children and the extended point directly.
 */
package com.vmware.vise.actionsfw.impl;

import com.vmware.vise.actionsfw.ActionMenuItem;
import com.vmware.vise.actionsfw.ActionMenuItemSpec;
import com.vmware.vise.actionsfw.ActionMenuItemType;
import com.vmware.vise.extensionfw.RemotePluginExtensionContext;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ActionMenuItemImpl implements ActionMenuItem {

   private static final Log _logger = LogFactory.getLog(ActionMenuItemImpl.class);

   private ActionMenuItemSpec _spec;
   /**
    * Stays null when the single-argument constructor is used.
    */
   String                     extendedPoint;

   String                     label;
   String                     icon;
   String                     feature;
   /**
    * Never assigned in this class, so getChildren returns null until code in the package sets it.
    */
   List<ActionMenuItem>       children;
   RemotePluginExtensionContext remotePluginExtensionContext;

   public ActionMenuItemImpl(ActionMenuItemSpec spec) {
      if (spec == null)
         throw new NullPointerException("ActionMenuItem spec must not be null.");

      _spec = spec;

      label = _spec.label;
      icon = _spec.icon;
      feature = _spec.feature;
      remotePluginExtensionContext = _spec.remotePluginExtensionContext;
   }

   public ActionMenuItemImpl(ActionMenuItemSpec spec, String extendedPoint) {
      this(spec);
      this.extendedPoint = extendedPoint;
   }

   @Override
   public ActionMenuItemType getType() {
      // hosted points are exposed as menus
      if (_spec.type.equals("HOSTEDPOINT")) {
         return ActionMenuItemType.MENU;
      }

      ActionMenuItemType type;
      try {
         // The lookup uses the exact, case-sensitive constant name. Any other string lands in the
         // catch below and becomes ACTION, so the caller never sees the failure.
         type = Enum.valueOf( ActionMenuItemType.class, _spec.type );
      }
      catch (IllegalArgumentException ex) {
         _logger.error("Unknown action menu item type for item "+getId()+". Setting type to ACTION.",
               ex);

         type = ActionMenuItemType.ACTION;
      }
      return type;
   }

   @Override
   public String getId() {
      return _spec.getUid();
   }

   @Override
   public String getLabel() {
      return label;
   }

   @Override
   public String getIcon() {
      return icon;
   }

   @Override
   public String getFeature() {
      return feature;
   }

   @Override
   public List<ActionMenuItem> getChildren() {
      return children;
   }

   @Override
   public String getExtendedPoint() {
      return extendedPoint;
   }

   @Override
   public RemotePluginExtensionContext getRemotePluginExtensionContext() {
      return remotePluginExtensionContext;
   }
}
