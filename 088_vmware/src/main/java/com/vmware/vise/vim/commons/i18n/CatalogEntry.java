package com.vmware.vise.vim.commons.i18n;

/**
 * One message of a catalog: its text with the placeholders of its arguments.
 */
public class CatalogEntry {
   /**
    * Kept as read; the placeholders are not filled in here.
    */
   private final String _value;

   public CatalogEntry(String value) {
      _value = value;
   }

   public String getValue() {
      return _value;
   }
}
