package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.PluginRef;

import java.util.regex.Pattern;

/**
 * A validator for {@link PluginRef}s.
 */
public class RemotePluginRefValidator {
   /**
    * Accepts only ASCII letters, digits, underscore, dot and hyphen, with at least one character,
    * so an empty ID is rejected.
    */
   private static final Pattern ALLOWED_CHARACTERS_REGEX =
      Pattern.compile("^[a-zA-Z0-9_.-]+$");

   /**
    * Validates the specified <code>pluginRef</code>.
    *
    * @param pluginRef the plugin ref to validate. May not be {@code null}.
    * @throws InvalidPluginRefException if the validation fails
    */
   public static void validatePluginRef(final PluginRef pluginRef)
         throws InvalidPluginRefException {
      // The null checks come before the regex match, because matching a null ID would throw
      // NullPointerException instead of the documented exception.
      if (pluginRef == null) {
         throw new InvalidPluginRefException("Plugin ref is null.");
      }

      final String pluginId = pluginRef.id();
      if (pluginId == null) {
         throw new InvalidPluginRefException("Plugin id is null.");
      }

      if (!ALLOWED_CHARACTERS_REGEX.matcher(pluginId).matches()) {
         throw new InvalidPluginRefException(
            "Plugin ID " + pluginId + " is invalid. The id should match " +
                  "regular expression " + ALLOWED_CHARACTERS_REGEX);
      }
   }

   /**
    * Thrown when trying to validate an invalid {@link PluginRef}
    */
   public static class InvalidPluginRefException extends RuntimeException {
      private static final long serialVersionUID = 1L;

      InvalidPluginRefException(String errMsg) {
         super(errMsg);
      }
   }
}
