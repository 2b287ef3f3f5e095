/*
 * Exposes an action menu item's child ids through the container interface.
 */
package com.vmware.vise.mvc.model;

import com.vmware.vise.actionsfw.ActionMenuItemSpec;
import com.vmware.vise.extensionfw.ExtensionSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RemotePluginActionMenuItemSpec  extends ActionMenuItemSpec
                                             implements RemotePluginExtensionContainer {
   @Override
   public List<String> getChildExtensionIds() {
      // A null children list yields a new empty list, so callers never get null; otherwise each
      // child's uid is taken in order.
      if (children == null) {
         return new ArrayList<>();
      }
      return children
            .stream()
            .map(ExtensionSpec::getUid)
            .collect(Collectors.toList());
   }
}
