/*
 * Describes one stage or outcome of downloading, deploying or undeploying plugin packages as a
 * value that never changes after construction. A Type gives the stage and its message template,
 * and an optional Reason adds a severity, a user-facing explanation and possibly a compatibility
 * cause. The event also carries the affected package infos and an optional exception. Reason
 * constants are built through a chain of constructors that default the compatibility cause to null
 * and the internal flag to false. fromCompatibilityReason maps a compatibility cause back to its
 * Reason, and isSuccessfulDeploymentEvent checks the type against a fixed list of success types.
 */
package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.compatibility.CompatibilityReason;
import com.vmware.vise.extensionfw.impl.remote.PluginServerThumbprintAlgorithm;

import java.util.Arrays;
import java.util.List;

/**
 * Class that represents plugin package deployment event occurred during the add and/or edit of a plugin package.
 */
public class PluginPackageEvent {

   /**
    * Reason of the PluginPackageEvent.
    */
   public static enum Reason {

      /*
       * PluginPackageEvent triggered on download of plugin package. Error cases.
       */
      UNKNOWN_DOWNLOAD_ERROR(SeverityLevel.ERROR, "Download error. Make sure that the URL is reachable and "
            + "the thumbprint is correct."),
      DOWNLOAD_URL_UNREACHABLE_ERROR(SeverityLevel.ERROR, "URL is unreachable. Make sure that the URL is reachable."),
      DOWNLOAD_UNSECURE_ERROR(SeverityLevel.ERROR, "URL is not secure. The plugin package download was blocked because"
            + " the current webclient.properties configuration does not allow download over http."),
      /**
       * The annotation silences any deprecation warning raised by the argument expression; the
       * list of algorithms is concatenated into the message once, when the enum class is
       * initialized, so the text does not change afterwards.
       */
      @SuppressWarnings("deprecation")
      VALIDATION_ERROR_UNSUPPORTED_DIGEST_ALGORITHM(SeverityLevel.ERROR,
            "A plugin server is registered with an unsupported digest algorithm. The supported digest algorithms are: "
                  + PluginServerThumbprintAlgorithm.allAlgorithms()),
      PLUGIN_TIMEOUT(SeverityLevel.ERROR, "Plugin deployment has timed out. It is not cancelled and might still succeed but check for slow network connections."),
      PLUGIN_UNZIP_ERROR(SeverityLevel.ERROR, "Error expanding plugin .zip file. Make sure it is a valid .zip file"),
      PLUGIN_MOVE_ERROR(SeverityLevel.ERROR, "Error copying plugin package manifest file to vsphere-client-serenity cache folder. "
            + "Make sure the user running the service has write privileges for the directory."),
      MISSING_PLUGIN_DIRECTORY_ERROR(SeverityLevel.ERROR, "Missing plugin download directory. Make sure that the plugin "
            + "is present at the download location within vsphere-client-serenity cache folder."),
      EMTPY_PLUGIN_DIRECTORY_ERROR(SeverityLevel.ERROR, "Empty plugin download directory. Make sure that the plugin "
            + "downloaded to the temp folder is not corrupt."),
      MISSING_PLUGIN_MANIFEST_ERROR(SeverityLevel.ERROR, "Missing plugin manifest. Make sure that the manifest is "
            + "present at the plugin location."),
      MISSING_PLUGINS_FOLDER_ERROR(SeverityLevel.ERROR, "Missing plugins directory. Make sure that the 'plugins' directory is "
            + "present at the plugin location."),
      MISSING_PLUGIN_BUNDLES_ERROR(SeverityLevel.ERROR, "No plugin bundles found. Make sure that the 'plugins' directory "
            + "contains bundles to deploy."),
      /*
       * Compatibility can be declared on plugin package download.
       */
      INCOMPATIBLE_PLUGIN_VERSIONING(SeverityLevel.WARNING, "The plugin does not claim support for the current vSphere Client version."
            + "Check plugin's interoperability matrix."),
      /**
       * Reasons that carry a CompatibilityReason are the ones fromCompatibilityReason can return
       * for a non-null cause; each such cause appears on one constant here.
       */
      INCOMPATIBLE_DENYLISTED(SeverityLevel.WARNING, "The plugin package is listed as 'incompatible' in your vSphere Client's compatibility-matrix.xml.", CompatibilityReason.denylisted),
      INCOMPATIBLE_NOT_SUPPORTED(SeverityLevel.WARNING, "The plugin package is not supported by this vSphere Client version.", CompatibilityReason.not_supported),
      INCOMPATIBLE_FLASH_PLUGIN(SeverityLevel.INFO, 
            "This is a vSphere Web Client (Flash) only plugin indicated by the missing type=\"html\" plugin manifest attribute.", 
            CompatibilityReason.flash),
      /**
       * Only this constant and SKIPPED_ALREADY_PRESENT pass true for the internal flag; every
       * other constant gets false from the shorter constructors.
       */
      INCOMPATIBLE_CORE_FLASH_PLUGIN(SeverityLevel.INFO,
            "This is a core vSphere Web Client (Flash) plugin used only internally", 
            CompatibilityReason.flash_core,
            true),
      /*
       * PluginPackageEvent triggered on download of plugin package. Information cases.
       */
      SKIPPED_ALREADY_PRESENT(SeverityLevel.INFO, "Already present. The plugin package has already been deployed in the current vSphere Client.", null, true),
      /*
       * PluginPackageEvent triggered on deployment of plugin package. Error cases.
       */
      UNKNOWN_DEPLOYMENT_ERROR(SeverityLevel.ERROR, "Deployment error."),
      DEPLOYMENT_TIMEOUT(SeverityLevel.ERROR, "Plugin deployment has timed out."),
      MANIFEST_VALIDATION_FAILED(SeverityLevel.ERROR, "The validation of the plugin manifest file has failed."),
      REVERSE_PROXY_CONFIGURATION_ERROR(SeverityLevel.ERROR, "Plugin configuration with Reverse Proxy failed."),
      /*
       * PluginPackageEvent triggered on deployment of plugin package. Warn cases.
       */
      INCOMPATIBLE_VCENTER_SERVER(SeverityLevel.WARNING, "The plugin package does not support the vCenter Server it is registered with."),
      INCOMPATIBLE_VSPHERE_CLIENT(SeverityLevel.WARNING, "The plugin package does not support the current vSphere Client.");

      /**
       * Severity, message, optional compatibility cause and internal flag are fixed per constant
       * when the enum is initialized.
       */
      private final SeverityLevel _severityLevel;
      private final String _description;
      private final CompatibilityReason _compatReason;
      private final boolean _internal;

      /**
       * Full constructor; the two shorter ones below delegate here, filling in false for the
       * internal flag and null for the compatibility cause.
       */
      private Reason(SeverityLevel severityLevel, String description, CompatibilityReason compatReason, boolean internal) {
         _severityLevel = severityLevel;
         _description = description;
         _compatReason = compatReason;
         _internal = internal;
      }
      
      private Reason(SeverityLevel severityLevel, String description, CompatibilityReason compatReason) {
         this(severityLevel, description, compatReason, false);
      }

      private Reason(SeverityLevel severityLevel, String description) {
         this(severityLevel, description, null);
      }

      public final SeverityLevel getSeverityLevel() {
         return _severityLevel;
      }

      public final String getDescription() {
         return _description;
      }

      public final CompatibilityReason getCompatibilityReason() {
         return _compatReason;
      }

      public final boolean isInternal() {
         return _internal;
      }

      /**
       * Scans the constants in declaration order and returns the first whose cause is the same
       * reference; passing null therefore returns UNKNOWN_DOWNLOAD_ERROR, the first constant with
       * no cause, and a value carried by no constant yields null.
       */
      public static final Reason fromCompatibilityReason(CompatibilityReason compatReason) {
         for(Reason reason : values()) {
            if(reason.getCompatibilityReason() == compatReason) {
               return reason;
            }
         }

         return null;
      }
   }

   /**
    * Type of the PluginPackageEvent.
    */
   public static enum Type {

      /**
       * Templates hold one or two %s placeholders that callers fill in; the second one in the
       * DOWNLOAD* texts follows "from", naming where the package came from.
       */
      VALIDATION_FAILED("The validation of plugin package %s has failed."),
      DOWNLOADING("Downloading plugin package %s from %s ..."),
      DOWNLOADED("Downloaded plugin package %s from %s successfully."),
      DOWNLOAD_FAILED("Error downloading plugin package %s from %s."),
      DEPLOYING("Deploying plugin package %s ..."),
      DEPLOYED("Deployed plugin package %s successfully."),
      DEPLOYMENT_FAILED("Error deploying plugin package %s."),
      UNDEPLOYING("Undeploying plugin package %s ..."),
      UNDEPLOYED("Undeployed plugin package %s successfully."),
      UNDEPLOYMENT_FAILED("Error undeploying plugin package %s."),
      BUNDLE_DEPLOYED("Deployed plugin bundle %s successfully."),
      FAILED_REMOVED("Failed plugin package %s is removed."),
      INCOMPATIBLE("Plugin package %s is incompatible."),
      VISIBLE("Visible plugin package %s."),
      HIDDEN("Hidden plugin package %s.");

      /**
       * Enum static fields are initialized after all constants exist, so the constants can be
       * referenced here; Arrays.asList gives a fixed-size list.
       */
      private final static List<Type> FINAL_DEPLOYMENT_SUCCESS_TYPES = Arrays.asList(DEPLOYED, UNDEPLOYED, BUNDLE_DEPLOYED);

      /**
       * Package-private, so code in this package can read the raw template without the name prefix
       * that getDescription adds.
       */
      final String _description;

      private Type(final String description) {
         _description = description;
      }

      /**
       * Prefixes the constant name to the template, e.g. DEPLOYED gives "DEPLOYED: Deployed plugin
       * package %s successfully." with the placeholder still unfilled.
       */
      public final String getDescription() {
         return name() + ": " + _description;
      }
   }

   /**
    * Declared from least to most severe, so ordinal order ranks INFO below WARNING below ERROR.
    */
   public static enum SeverityLevel {
      INFO,
      WARNING,
      ERROR
   }

   /**
    * The array is stored as given and returned as the same reference, so changes made to it by a
    * caller are seen through this event.
    */
   private final PluginPackageInfo[] _packageInfos;
   private final Type _type;
   private final Reason _reason;
   private final Exception _error;

   /**
    * @param type
    *         Type of the PluginPackageEvent
    * @param reason
    *         Reason of the PluginPackageEvent
    * @param packageInfos
    *         Plugin package information.
    * @param error
    *         Exception thrown when error occurred. Available only for event of type DOWNLOAD_FAILED, DEPLOYMENT_FAILED,
    *         UNDEPLOYMENT_FAILED
    */
   public PluginPackageEvent(final Type type, final Reason reason, final PluginPackageInfo[] packageInfos,
         final Exception error) {
      // No argument is checked; reason and error are left null for event types that have none.
      _type = type;
      _reason = reason;
      _packageInfos = packageInfos;
      _error = error;
   }

   /**
    * Get the plugin package information.
    *
    * @return plugin package info.
    */
   public final PluginPackageInfo[] getPluginPackageInfos() {
      return _packageInfos;
   }

   /**
    * Get the type of the status.
    *
    * @link PluginPackageEvent.Type
    */
   public final Type getType() {
      return _type;
   }

   /**
    * Get the reason for the plugin package event.
    * Available only for DOWNLOAD_XYZ, DEPLOYMENT_XYZ and INCOMPATIBLE events.
    *
    * @link Reason
    */
   public final Reason getReason() {
      return _reason;
   }

   /**
    * Get the error of the status.
    * Available only for events of type DOWNLOAD_FAILED, DEPLOYMENT_FAILED, UNDEPLOYMENT_FAILED.
    *
    * @link Exception
    */
   public final Exception getError() {
      return _error;
   }

   /**
    * Whether the event signals successful deployment.
    * @return true for DEPLOYED, UNDEPLOYED and BUNDLE_DEPLOYED events.
    */
   public final boolean isSuccessfulDeploymentEvent() {
      // Only DEPLOYED, UNDEPLOYED and BUNDLE_DEPLOYED count, so DEPLOYING or DEPLOYMENT_FAILED
      // return false, and a null type also returns false because the list holds no nulls.
      return Type.FINAL_DEPLOYMENT_SUCCESS_TYPES.contains(_type);
   }
}
