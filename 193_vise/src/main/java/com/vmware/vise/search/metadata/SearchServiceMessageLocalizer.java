package com.vmware.vise.search.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

import org.apache.commons.lang3.StringUtils;

/**
 * Implementation of {@link MessageLocalizer} that uses the search service's
 * resources to look up message keys.
 */
public class SearchServiceMessageLocalizer implements MessageLocalizer
{
   private final ClassLoader _resourceClassLoader;
   private final String _resourceBundleName;


   /**
    * @param resourceClassLoader a {@link ClassLoader} instance to use to locate
    *                            the resource bundle properties file (optional)
    * @param resourceBundleName __extended usage__ name of the resource bundle to search for resource bundle properties file
    *                           (optional)
    */
   public SearchServiceMessageLocalizer(ClassLoader resourceClassLoader,
                                        String resourceBundleName) {
      // A null loader falls back to the loader of this class, so lookups always have a loader to
      // use.
      if (resourceClassLoader == null) {
         resourceClassLoader = getClass().getClassLoader();
      }
      _resourceClassLoader = resourceClassLoader;
      _resourceBundleName = resourceBundleName;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getMessage(String code) {
      String result = null;

      // getMessage will use the search service's resource bundle
      if (StringUtils.isEmpty(_resourceBundleName)) {
         result = MetadataUtil.getLocalizedString(code, _resourceClassLoader);
      } else {
         result = MetadataUtil.getLocalizedString(code, _resourceClassLoader, _resourceBundleName);
      }

      // A missing message yields the key itself, so callers never receive null from this method.
      if (result == null) {
         result = code;
      }

      return result;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getMessage(String code, String[] args) {
      String result = null;

      // Same bundle selection as the one-argument form, with the args passed on for formatting.
      if (StringUtils.isEmpty(_resourceBundleName)) {
         result = MetadataUtil.getLocalizedString(code, args, _resourceClassLoader);
      } else {
         result = MetadataUtil.getLocalizedString(code, args, _resourceClassLoader, _resourceBundleName);
      }

      // As above, an unresolved key is returned unformatted, without the args applied.
      if (result == null) {
         result = code;
      }

      return result;
   }
}
