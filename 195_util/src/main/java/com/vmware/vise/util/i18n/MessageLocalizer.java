package com.vmware.vise.util.i18n;

/**
 * Interface for localizing messages e.g. coming from the server.
 */
public interface MessageLocalizer {

   /**
    * Given a message key, returns its localized value.
    *
    * @param msgKey
    *           the message key (not null)
    * @return the localized value or {@code null} if not found
    */
   String getMessage(final String msgKey);

   /**
    * Given a message key, returns its localized value interpolated with the passed {@code args}.
    *
    * @param msgKey
    *           the message key (not null)
    * @param args
    *           message arguments or null if there aren't any
    * @return the localized value or {@code null} if not found
    */
   String getMessage(final String msgKey, final String[] args);
}
