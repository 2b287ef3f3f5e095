/*
 * Rewrites a requested filename by two flag-driven rules: dev mode moves a leading resources/
 * prefix under static/resources/, and debug mode strips .min so the unminified file is served.
 */
package com.vmware.vise.mvc.util;

/**
 * Translates minified filenames to their non minified equivalent if needed.
 *
 */
public class FilenameHelper {
   
   private Boolean _debug;
   private Boolean _devMode;

   public FilenameHelper(Boolean debug, Boolean devMode) {
      this._debug = debug;
      this._devMode = devMode; 
   }
   
   public String getFilename(String originalFilename) {
      
      String resultFilename = originalFilename;
      

      // The Boolean flags are unboxed here, so a null flag throws NullPointerException.
      if (_devMode && resultFilename.startsWith("resources/")) {
         resultFilename = resultFilename.replaceFirst("resources/",
            "static/resources/");
      }
      
      // With both flags on, resources/app.min.js becomes static/resources/app.js; replace removes
      // every .min in the name, not just the one before the extension.
      if (_debug) {
          //Modify the endings: remove the ".min"
          resultFilename =resultFilename.replace(".min", "");
      }
            
      
      return resultFilename;
   }
   
   public Boolean isDebugMode() {
      return _debug;
   }
}
