package com.vmware.vise.mvc.model;

/**
 * The module, script and stylesheet lists the client loads at start-up.
 */
public class AppDependencies {
   /**
    * Array of JS modules to use for loading the app
    */
   public String[] angularModules;
   /**
    * Array of relative paths of javascript files that should be loaded in a async manner
    */
   public String[] jsDependencies;
   /**
    * Array of relative paths of CSS files that should be loaded
    */
   public String[] cssDependencies;
}
