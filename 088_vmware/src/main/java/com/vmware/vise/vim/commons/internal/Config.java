package com.vmware.vise.vim.commons.internal;

import com.vmware.vise.util.PropertyUtil;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds settings read once, when the class is first loaded. Each value comes from
 * vim-commons.properties on the class path, else a System property, else the default passed below.
 */
public class Config {
   private static final Log _logger = LogFactory.getLog(Config.class);
   
   private static final String CONFIG_FILE_NAME = "vim-commons.properties";

   // -------------------------------------------------------------------------------------------
   // Properties configured in vim-commons.properties file.
   // -------------------------------------------------------------------------------------------
   /* 
    * The maximum time threshold for the execution of VMOMI invocation.
    */
   public static final long VMOMI_INVOCATION_TIME_THRESHOLD_IN_MILLIS;
   
   // -------------------------------------------------------------------------------------------
   // VECS Properties configured in vim-commons.properties file.
   // -------------------------------------------------------------------------------------------
   /* 
    * This property allows to decide whether vc server should trust the internal crls
    */
   public static final boolean VECS_TRUSTED_ROOT_CRLS_ENABLED;
   
   // -------------------------------------------------------------------------------------------
   // Initializing properties from vim-commons.properties file OR with System properties
   // OR with default values.
   // -------------------------------------------------------------------------------------------
   static {
      // A null result is allowed here; the lookups below still run with null properties and fall
      // back to System properties or defaults.
      Properties properties = PropertyUtil.loadProperties(Config.class.getClassLoader(), CONFIG_FILE_NAME);
      if (properties == null) {
         _logger.warn("Properties file not found. Will use System properties"
               + " or, if they are not specified or not valid, will use defaults.");
      }
      // Init VMOMI_INVOCATION_TIME_THRESHOLD_IN_MILLIS
      VMOMI_INVOCATION_TIME_THRESHOLD_IN_MILLIS = 
            PropertyUtil.getLongProperty(properties,
                  "vim.commons.vmomi.vc.invocation.time.threshold", 10 * 1000 /*defaultValue=10sec*/);

      // Defaults to true, so internal CRLs are trusted unless the property is set to false.
      VECS_TRUSTED_ROOT_CRLS_ENABLED = PropertyUtil.getBooleanProperty(properties,
            "vim.commons.vecs.TRUSTED_ROOT_CRLS.enabled", true /*defaultValue=true*/);
   }

}
