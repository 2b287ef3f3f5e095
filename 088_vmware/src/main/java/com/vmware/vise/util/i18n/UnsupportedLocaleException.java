/*
 * Carries the rejected locale string with the exception, building a default message from that
 * locale when the caller supplies none.
 */
package com.vmware.vise.util.i18n;

/**
 * Thrown to indicate that the specified locale is unsupported by this
 * application.
 */
public class UnsupportedLocaleException extends RuntimeException {
   private static final long serialVersionUID = 1l;

   /**
    * Held apart from the message so callers can read the locale even when a custom message was
    * passed.
    */
   private final String _locale;

   public UnsupportedLocaleException(String locale) {
      this(getDefaultMessage(locale), locale);
   }

   public UnsupportedLocaleException(String message, String locale) {
      super(message);
      _locale = locale;
   }

   public UnsupportedLocaleException(String locale, Throwable cause) {
      this(getDefaultMessage(locale), locale, cause);
   }

   public UnsupportedLocaleException(String message, String locale,
         Throwable cause) {
      super(message, cause);
      _locale = locale;
   }

   /**
    * A null locale gives "Unsupported locale: null" through string concatenation.
    */
   private static String getDefaultMessage(String locale) {
      return "Unsupported locale: " + locale;
   }

   public String getLocale() {
      return _locale;
   }
}
