package com.vmware.vise.mvc.model;

import com.vmware.vise.util.BuildProperties;

/**
 * Constants to be used during the start of the HTML client
 */
public class AppStartConstants {
   /**
    * Computed once when the class loads, so changes to the resources folder after that are not
    * picked up.
    */
   public static final String BASE_RESOURCE_PATH =
      BuildProperties.getStaticResourcesFolder() + "/ui/";

   /**
    * Name of the page served as the client entry point.
    */
   public static final String INDEX_PAGE = "index.html";

   /**
    * A prefix on a view name that makes Spring MVC forward the request on the server instead of
    * redirecting.
    */
   public static final String FORWARD_URL_PREFIX = "forward:";

   /**
    * Name of the language resource used at start-up.
    */
   public static final String LANGUAGE_RESOURCE = "languageResource";
}
