package com.vmware.vise.search.metadata;

/**
 * Each enum value represents an attribute in the name metadata that can
 * be potentially used to turn on/off features in the consuming application
 */
public enum PropertyDescriptorOption {
   /**
    * toString returns the attribute key used in name metadata, e.g. "userSearchable", rather than
    * the constant name.
    */
   SEARCHABLE("userSearchable"), TEXT_SEARCH("textSearchTarget"), CASE_SENSITIVE("caseSensitive");

   private final String _key;

   private PropertyDescriptorOption(String key) {
      this._key = key;
   }

   @Override
   public String toString() {
      return _key;
   }
}
