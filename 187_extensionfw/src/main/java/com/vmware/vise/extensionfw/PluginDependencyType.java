package com.vmware.vise.extensionfw;

/**
 * Represents various plugin dependency types.
 */
public enum PluginDependencyType {
   /** Code module dependency type*/
   FLASH_MODULE("module"),
   /** JavaScript dependency type*/
   JAVA_SCRIPT("js"),
   /** CSS dependency type*/
   CSS("css");

   private final String _rawValue;

   /**
    * The raw value is the manifest token that fromString compares against.
    */
   PluginDependencyType(final String rawValue) {
      _rawValue = rawValue;
   }

   /**
    * Get the enum field of the string raw value
    * @param rawValue string raw value of the type
    * @return enumeration value
    */
   public static PluginDependencyType fromString(final String rawValue) {
      // Gives null, not an exception, for both null input and unknown tokens. Matching ignores
      // case, so "JS" resolves to JAVA_SCRIPT.
      if(rawValue == null) {
         return null;
      }

      for(PluginDependencyType type : PluginDependencyType.values()) {
         if(type._rawValue.equalsIgnoreCase(rawValue)) {
            return type;
         }
      }
      return null;
   }
}
