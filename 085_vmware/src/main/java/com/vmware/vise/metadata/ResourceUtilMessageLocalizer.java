package com.vmware.vise.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.Locale;

/**
 * An implementation of {@link MessageLocalizer} that uses the
 * {@link ResourceUtil} for accessing the bundled <code>.properties</code>
 * files.
 */
public class ResourceUtilMessageLocalizer implements MessageLocalizer {

   public static final String DEFAULT_RESOURCE_BUNDLE_DIR = "META-INF/ds";

   public static final String DEFAULT_RESOURCE_BUNDLE_BASENAME = DEFAULT_RESOURCE_BUNDLE_DIR
         + "/resource-info-messages";

   private final ClassLoader _classLoader;

   private final String _resourceBundleBasename;

   /**
    * Creates a new instance which will use the default resource bundle file
    * name pattern to configure localization.
    *
    * @param classLoader
    *           used for loading the resource bundle. Not
    *           <code>null</code>.
    *
    * @throws IllegalArgumentException
    *            if the classLoader is <code>null</code>
    */
   public ResourceUtilMessageLocalizer(ClassLoader classLoader) {
      // The String cast picks the two-argument constructor; a null basename there selects
      // DEFAULT_RESOURCE_BUNDLE_BASENAME.
      this(classLoader, (String) null);
   }

   /**
    * Creates a new instance which will use the given resource bundle file name
    * pattern to configure localization.
    *
    * @param classLoader
    *           used for loading the resource bundle. Not
    *           <code>null</code>.
    * @param resourceBundleBasename
    *           the resource bundle basename. If <code>null</code>, the default
    *           basename is used.
    *
    * @throws IllegalArgumentException
    *            if the given class loader is <code>null</code>
    */
   public ResourceUtilMessageLocalizer(final ClassLoader classLoader,
         final String resourceBundleBasename) {
      if (classLoader == null) {
         throw new IllegalArgumentException(
               "The classLoader should not be null.");
      }
      _classLoader = classLoader;
      // With no basename given, the result is "META-INF/ds/resource-info-messages".
      _resourceBundleBasename = (resourceBundleBasename != null)
            ? resourceBundleBasename : DEFAULT_RESOURCE_BUNDLE_BASENAME;
   }

   public Locale getLocale() {
      // The locale comes from ResourceUtil, not from this instance, so every instance reports the
      // same locale.
      return ResourceUtil.getLocale();
   }

   @Override
   public String getMessage(String code) {
      // Messages are looked up in the configured bundle through the class loader given at
      // construction, which lets each caller use its own bundled files.
      return ResourceUtil.getString(
            _resourceBundleBasename, code, _classLoader);
   }

   @Override
   public String getMessage(String code, String[] args) {
      return ResourceUtil.getString(
            _resourceBundleBasename, code, args, _classLoader);
   }
}
