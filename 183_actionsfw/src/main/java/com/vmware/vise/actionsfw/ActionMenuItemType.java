package com.vmware.vise.actionsfw;

/**
 * The supported action menu item types.
 *
 */
public enum ActionMenuItemType {
   /**
    * Order matters if ordinal values are persisted or compared.
    */
   ACTION,
   SEPARATOR,
   MENU
}
