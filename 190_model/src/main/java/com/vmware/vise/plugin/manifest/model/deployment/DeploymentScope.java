package com.vmware.vise.plugin.manifest.model.deployment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>
 * Defines {@code deployment} manifest schema part.
 * <pre>
 * "deployment": {
 *   view: {...}
 * }
 * </pre>
 */
public class DeploymentScope {

   /**
    * Null when the "deployment" block has no "view".
    */
   @JsonProperty("view")
   public DeploymentView view;

   public final DeploymentView getView() {
      return view;
   }
}
