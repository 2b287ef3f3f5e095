package com.vmware.vise.vim.commons.i18n;

/**
 * A message argument could not be read or formatted.
 */
public class ParseException extends Exception {
   private static final long serialVersionUID = 1L;

   /**
    * Holds only a message; no cause is kept.
    */
   public ParseException(String message) {
      super(message);
   }
}
