package com.vmware.vise.extensionfw.impl.plugin;

import com.vmware.vise.util.IdVersionPair;

import org.apache.commons.lang.StringUtils;

/**
 * Creates and utilizes namespaced extension identifiers.
 *
 *
 * The format of the namespaced IDs is well-defined, as follows:
 * <extension-id> :=
 *       <plugin-namespace><raw-extension-id>
 *
 * <plugin-namespace> :=
 *       <plugin-id><separator>[<plugin-version><separator>]
 *
 * The constants below specify the actual values used in the namespacing.
 */
public class ExtensionNamespacer {

   /**
    * The same separator divides plugin id, version and the raw id parts, so an id or version that
    * itself contains "~" makes the namespaced id ambiguous.
    */
   private static String SEPARATOR = "~";

   private static final String ANY_PLUGIN_VERSION_NAMESPACE_TEMPLATE = "%s" + SEPARATOR;

   private static final String SPECIFIC_PLUGIN_VERSION_NAMESPACE_TEMPLATE = "%s" + SEPARATOR + "%s" + SEPARATOR;

   /**
    * Creates a namespace for the specified plugin, which can then be prepended to extension identifiers.
    *
    * @param pluginRef a referense to the plugin for which a namespace is sought
    * @return the namespace prefix of the extension identifiers that are hosted by the specified plugin
    */
   public static String getPluginNamespace(IdVersionPair pluginRef) {
      // A null version gives "id~", valid for any version; otherwise "id~version~". For example,
      // plugin "p" with version "1.0" gives "p~1.0~".
      if (pluginRef.getVersion() == null) {
         return String.format(ANY_PLUGIN_VERSION_NAMESPACE_TEMPLATE, pluginRef.getId());
      }

      return String.format(SPECIFIC_PLUGIN_VERSION_NAMESPACE_TEMPLATE, pluginRef.getId(), pluginRef.getVersion());
   }

   /**
    * Creates a namespaced extension identifier from the specified parameters. Refer to the class documentation
    * for the format of the namespaced identifiers.
    *
    * @param pluginRef indicates the plugin that is (or will be) hosting the extension
    * @param extensionIdParts the raw parts of the extension identifier
    * @return the namespaced extension identifier
    */
   public static String createNamespacedId(IdVersionPair pluginRef, String... extensionIdParts) {
      return createNamespacedId(new NamespacingData(pluginRef, extensionIdParts));
   }

   /**
    * Creates a namespaced any plugin version extension identifier from the specified parameters.
    * Refer to the class documentation for the format of the namespaced identifiers.
    *
    * @param pluginId indicates the plugin that is (or will be) hosting the extension
    * @param extensionIdParts the raw parts of the extension identifier
    * @return the namespaced extension identifier
    */
   public static String createNamespacedId(String pluginId, String... extensionIdParts) {
      // With a null version the result is the any-version form, e.g. "p~" followed by the joined
      // parts.
      IdVersionPair pluginRef = new IdVersionPair(pluginId, null); // the version is necessary but null can be passed
      return createNamespacedId(pluginRef, extensionIdParts);
   }

   /**
    * Creates a namespaced extension identifier from the specified parameters. Refer to  class documentation
    * for the format of the namespaced identifiers.
    *
    * @param data a {@link NamespacingData} instance that contains the info needed for the namespacing
    * @return the extension identifier, prepended by the namespacing prefix
    */
   public static String createNamespacedId(NamespacingData data) {
      // The namespace already ends with the separator, so no extra separator is inserted: plugin
      // "p" version "2" with parts {"a","b"} gives "p~2~a~b".
      return getPluginNamespace(data.pluginRef) + data.extensionId;
   }

   /**
    * Represents the info a caller has to provide in order to create a namespaced
    * extension identifier. Refer to the class documentation for the format.
    */
   public static class NamespacingData {
      public final IdVersionPair pluginRef;
      public final String extensionId;

      /**
       * Creates a new namespacing data container.
       *
       * @param pluginRef the plugin for which the data will be created
       * @param extensionIdParts the individual parts of the extension title (e.g. { "vcops", "navigation" }) to
       * concatenate together
       */
      public NamespacingData(IdVersionPair pluginRef, String... extensionIdParts) {
         this.pluginRef = pluginRef;
         // The parts are joined with "~": {"vcops","navigation"} becomes "vcops~navigation"; a
         // null array leaves extensionId null, which the concatenation in createNamespacedId
         // renders as "null".
         this.extensionId = StringUtils.join(extensionIdParts, SEPARATOR);
      }
   }
}
