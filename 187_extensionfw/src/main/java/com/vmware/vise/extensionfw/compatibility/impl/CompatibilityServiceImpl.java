/*
 * Answers compatibility queries for plugin packages using two in-memory matrices: a user matrix
 * read from a file in the config folder, and a system matrix read from a classpath resource. The
 * constructor loads both once through init, first creating the user file from a classpath template
 * if it is missing. A load failure is only logged and leaves that matrix null. Each public query
 * asks the user matrix first and falls back to the system matrix only when the user lookup gives
 * no answer (unknown or null), so user entries override system ones. Within a matrix, the first
 * entry in file order whose id and type match decides the answer.
 */
package com.vmware.vise.extensionfw.compatibility.impl;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.compatibility.CompatibilityReason;
import com.vmware.vise.extensionfw.compatibility.CompatibilityStatus;
import com.vmware.vise.extensionfw.compatibility.PluginPackageCompatibilityService;
import com.vmware.vise.extensionfw.compatibility.PluginType;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationLocator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CompatibilityServiceImpl implements PluginPackageCompatibilityService {

   private static final Log _logger = LogFactory.getLog(CompatibilityServiceImpl.class);

   private final ConfigurationLocator _configLocator;

   private final String _compatibilityMatrixUserFilename = "compatibility-matrix.xml";
   private final String _compatibilityMatrixUserTemplate;
   /**
    * Null when the user file could not be read or parsed; every lookup treats a null matrix as one
    * with no entries.
    */
   private Matrix _compatibilityMatrixUser;


   /**
    * A classpath resource name, not a file path; it is resolved through this class's class loader.
    */
   private final String _compatibilityMatrixSystemFilename;
   private Matrix _compatibilityMatrixSystem;

   public CompatibilityServiceImpl(ConfigurationLocator configLocator, String compatibilityMatrixUserTemplate,
         String compatibilityMatrixSystemFilename) {
      _configLocator = configLocator;
      _compatibilityMatrixUserTemplate = compatibilityMatrixUserTemplate;
      _compatibilityMatrixSystemFilename = compatibilityMatrixSystemFilename;
      // The matrices are loaded only here, so later edits to the user file are not seen by this
      // instance.
      init();
   }

   private void init() {
      SimpleXmlDeserializer deserializer = new SimpleXmlDeserializer(
            false, this.getClass().getPackage().getName());

      // load the system compatibility matrix into memory
      _logger.info("Initializing system compatibility matrix, filename = "
            + _compatibilityMatrixSystemFilename);
      try {
         // A missing resource yields null, and the StringReader built from null throws; the catch
         // below turns that into a warning and a null system matrix.
         String data = getResourceAsString(this.getClass().getClassLoader(),
               _compatibilityMatrixSystemFilename);
         _compatibilityMatrixSystem = (Matrix)deserializer.stringToObject(data);
      } catch (Exception e) {
         // if something goes wrong, log a warning, but don't throw
         _logger.warn("Processing system compatibility matrix was unsuccessful", e);
      }

      String filepath = getCompatibilityMatrixUserFilepath();

      // load the user compatibility matrix into memory
      _logger.info("Initializing user compatibility matrix, filepath = " + filepath);
      // Runs before the parse so that a first start reads a matrix copied from the template; if
      // creation fails, the parse below fails and is logged instead.
      createCompatibilityMatrixUserFileIfNeeded(filepath);
      try {
         // The root element's name chooses the class: with fully qualified names disallowed and
         // this package as the default namespace, a root element named Matrix resolves to the
         // Matrix class here.
         _compatibilityMatrixUser = (Matrix)deserializer.fileToObject(filepath);
      } catch (Exception e) {
         _logger.warn("Processing compatibility matrix was unsuccessful filepath = " + filepath, e);
         // no throwing from the non-interface method
      }
   }

   @Override
   public CompatibilityStatus getStatus(PluginPackageId pluginPackageRef, PluginType pluginType) {
      Validate.notNull(pluginType,
            "Required argument pluginType is not specified.");
      CompatibilityStatus result = getStatus(_compatibilityMatrixUser, pluginPackageRef, pluginType);
      // A user entry with a concrete status overrides the system matrix, while a user entry
      // without a status maps to unknown and so defers to it.
      if (CompatibilityStatus.unknown.equals(result)) {
         result = getStatus(_compatibilityMatrixSystem, pluginPackageRef, pluginType);
      }
      return result;
   }

   @Override
   public boolean isSPSupported(PluginPackageId pluginPackageRef, PluginType pluginType) {
      Validate.notNull(pluginType,
            "Required argument pluginType is not specified.");
      Boolean userOverride = isSPSupported(_compatibilityMatrixUser, pluginPackageRef, pluginType);
      // A matched user entry that omits spSupported still returns the field default false, not
      // null, so it overrides the system matrix; only a missing match (or an explicit null) falls
      // through.
      if (userOverride != null) {
         return userOverride;
      }
      Boolean result = isSPSupported(_compatibilityMatrixSystem, pluginPackageRef, pluginType);
      if (result != null) {
         return result;
      } else {
         //false is a fallback value
         return false;
      }
   }

   @Override
   public CompatibilityReason getReason(final PluginPackageInfo packageInfo) {
      // The null checks fall through when a matrix is absent or has no entry matching the name
      // and type.
      CompatibilityReason reason = getReason(_compatibilityMatrixUser, true, packageInfo);
      if (reason != null) {
         return reason;
      }
      // Passing false means an incompatible system entry with no reason reports not_supported
      // instead of denylisted.
      reason = getReason(_compatibilityMatrixSystem, false, packageInfo);
      if (reason != null) {
         return reason;
      }
      return CompatibilityReason.none;
   }

   @Override
   public boolean isIncompatible(final PluginPackageInfo packageInfo) {
      // The type is taken from the package info so that entries limited to local or remote plugins
      // filter correctly.
      PluginType pluginType = packageInfo.isRemotePluginPackage()
            ? PluginType.remote : PluginType.local;
      CompatibilityStatus status = getStatus(packageInfo.getPackageRef(), pluginType);
      return CompatibilityStatus.incompatible.equals(status);
   }


   private CompatibilityStatus getStatus(Matrix matrix, PluginPackageId pluginPackageRef, PluginType pluginType) {
      if (matrix == null || matrix.pluginsCompatibility == null) {
         //if no compatibility definition exists
         return CompatibilityStatus.unknown;
      }
      Version ppVersion = pluginPackageRef.version();
      for (PluginPackage plugin : matrix.pluginsCompatibility) {
         // plugin.id is a regular expression matched against the whole product name by
         // String.matches, e.g. "com\.example\..*" matches "com.example.foo", while a plain
         // "example" matches only the exact name "example".
         if (pluginPackageRef.product().name().matches(plugin.id) && matchPluginType(plugin.type, pluginType)) {
            // An entry whose version is null applies to every version of the matched plugin.
            if (plugin.version == null) {
               return toSafeStatus(plugin.status);
            }

            // An entry whose range excludes the version does not end the scan, so later entries
            // for the same id can cover other versions.
            if (plugin.version.contains(ppVersion)) {
               return toSafeStatus(plugin.status);
            }
         }
      }

      return CompatibilityStatus.unknown;
   }

   private Boolean isSPSupported(Matrix matrix, PluginPackageId pluginPackageRef, PluginType pluginType) {
      if (matrix == null || matrix.pluginsCompatibility == null) {
         //if no compatibility definition exists
         return null;
      }
      Version ppVersion = pluginPackageRef.version();
      for (PluginPackage plugin : matrix.pluginsCompatibility) {
         if (pluginPackageRef.product().name().matches(plugin.id) && matchPluginType(plugin.type, pluginType)) {
            if (plugin.version == null) {
               return plugin.spSupported;
            }

            if (plugin.version.contains(ppVersion)) {
               return plugin.spSupported;
            }
         }
      }

      return null;
   }

   private CompatibilityReason getReason(Matrix matrix, boolean isUserDefined, PluginPackageInfo packageInfo) {
      if (matrix == null || matrix.pluginsCompatibility == null) {
         //if no compatibility definition exists -- no reason
         return null;
      }
      PluginType pluginType = packageInfo.isRemotePluginPackage() ? PluginType.remote : PluginType.local;
      String pluginId = packageInfo.getPackageRef().product().name();
      for (PluginPackage plugin : matrix.pluginsCompatibility) {
         // Unlike the status lookups, version is not checked here: the first entry matching id and
         // type supplies the reason even if its range excludes the package's version.
         if (pluginId.matches(plugin.id) && matchPluginType(plugin.type, pluginType)) {
            if (plugin.reason == null) {
               return getDefaultReason(isUserDefined, plugin);
            }
            return plugin.reason;
         }
      }
      return null;
   }

   private CompatibilityReason getDefaultReason(boolean isUserDefined,
         PluginPackage plugin) {
      // E.g. an incompatible entry without a reason gives denylisted from the user matrix and
      // not_supported from the system matrix; any other status gives none.
      if (plugin.status == CompatibilityStatus.incompatible) {
         return isUserDefined ? CompatibilityReason.denylisted : CompatibilityReason.not_supported;
      }
      return CompatibilityReason.none;
   }

   private boolean matchPluginType(PluginType pluginTypeToMatch, PluginType actualPluginType) {
      boolean isMatchingPlugin = true;
      // A null type in an entry matches both local and remote plugins.
      if (pluginTypeToMatch == null) {
         //null value matches all plugin types
      } else if (!pluginTypeToMatch.equals(actualPluginType)) { //no match
         isMatchingPlugin = false;
      }
      return isMatchingPlugin;
   }

   // convert null to unknown, return the input if not null
   private static CompatibilityStatus toSafeStatus(CompatibilityStatus status) {
      // Keeps null statuses away from callers, which compare against unknown and incompatible with
      // equals.
      if (status == null) {
         return CompatibilityStatus.unknown;
      } else {
         return status;
      }
   }

   /**
    * Returns location of "user" compatibility matrix
    */
   private String getCompatibilityMatrixUserFilepath() {
      // Without a locator, the bare file name is resolved against the process working directory.
      if (_configLocator == null) {
         return _compatibilityMatrixUserFilename;
      }
      return _configLocator.getConfigFolder() + File.separator + _compatibilityMatrixUserFilename;
   }

   /**
    * Creates compatibility-matrix.xml file in the config folder
    * if it doesn't already exist
    */
   private void createCompatibilityMatrixUserFileIfNeeded(String filepath) {
      File file = new File(filepath);
      // An existing file is never overwritten, so user edits survive restarts.
      if (file.exists()) { // check if file already exists
         _logger.debug("compatibility-matrix.xml already exists");
         return;
      }

      try {
         // copy the template content into the new file
         String data = getResourceAsString(this.getClass().getClassLoader(),
               _compatibilityMatrixUserTemplate);
         // Any failure while reading the template or writing the file is caught below; init still
         // goes on to attempt the parse.
         FileUtil.writeTextFile(file, data);
      } catch (Exception e) {
         // if something goes wrong, log an error, but don't throw
         _logger.error("Not able to create default compatibility matrix, file = " + filepath, e);
         return;
      }
      _logger.debug("Done creating " + filepath);
   }


   /**
    * Returns null when the resource is absent; the stream is closed by try-with-resources in every
    * case.
    */
   private static String getResourceAsString(ClassLoader loader, String resourceFilename)
         throws IOException {
      // It is assumed that the encoding for all resources is UTF-8
      try (InputStream stream = loader.getResourceAsStream(resourceFilename) ){
         if (stream == null) {
            return null;
         }
         return IOUtils.toString(stream, Charsets.UTF_8);
      }
   }

}
