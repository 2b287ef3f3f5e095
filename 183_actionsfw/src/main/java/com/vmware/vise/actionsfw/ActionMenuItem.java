/*
 * Read-only view of one node in an action menu tree, giving its type, id, display text, icon,
 * feature, extended point, remote plugin context and nested child items.
 */
package com.vmware.vise.actionsfw;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.extensionfw.RemotePluginExtensionContext;

import java.util.List;

/**
 * Represents a menu item of action menu.
 *
 */
@Dto
public interface ActionMenuItem {

   ActionMenuItemType getType();
   String getId();

   String getLabel();
   String getIcon();

   String getFeature();

   List<ActionMenuItem> getChildren();

   String getExtendedPoint();

    RemotePluginExtensionContext getRemotePluginExtensionContext();
}
