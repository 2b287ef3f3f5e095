/*
 * Common way for specs to list their child extension ids.
 */
package com.vmware.vise.mvc.model;

import java.util.List;

public interface RemotePluginExtensionContainer {
   List<String> getChildExtensionIds();
}
