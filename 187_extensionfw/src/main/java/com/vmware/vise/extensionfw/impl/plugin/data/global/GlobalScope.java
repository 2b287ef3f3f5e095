package com.vmware.vise.extensionfw.impl.plugin.data.global;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents the global scope of a plugin manifest.
 */
public class GlobalScope {

   @JsonProperty("view")
   public GlobalView view;

   /**
    * Null when the manifest has no "view" under "global".
    */
   public final GlobalView getView() {
      return view;
   }
}
