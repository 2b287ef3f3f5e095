package com.vmware.vise.vim.commons.i18n;

import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.util.List;
import java.util.Map;

/**
 * Localized messages of the message catalogs that the web client knows (its own and those of
 * the services it talks to), in the locale of the current session.
 */
public interface CatalogManager {

   /** The message of a key formatted with the arguments, or the key itself when no catalog has it. */
   String getLocalizedMessage(String key, KeyAnyValue[] args);

   /**
    * As {@link #getLocalizedMessage(String, KeyAnyValue[])}; a non-zero value waits up to that
    * many milliseconds for a missing key to be loaded.
    */
   String getLocalizedMessage(String key, KeyAnyValue[] args, int timeoutIfKeyIsMissing);

   /** The messages of several keys, each formatted with its arguments. */
   Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args);

   /**
    * As the keys' version above; a non-zero timeout waits up to that many milliseconds for a
    * missing key.
    */
   Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args,
         int timeoutIfKeyIsMissing);

   /** Loads the catalogs that are not loaded yet. */
   void synchronizeCatalogs();
}
