package com.vmware.vise.vim.commons.i18n;

import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A catalog manager that also gives messages in a locale other than the session's.
 */
public interface CatalogManagerAcceptingLocales {

   /**
    * As the catalog manager's method with the same arguments, but in the given locale instead of
    * the session's.
    */
   String getLocalizedMessage(String key, KeyAnyValue[] args, Locale locale);

   String getLocalizedMessage(String key, KeyAnyValue[] args, int timeoutIfKeyIsMissing,
         Locale locale);

   Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args,
         Locale locale);

   Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args,
         int timeoutIfKeyIsMissing, Locale locale);
}
