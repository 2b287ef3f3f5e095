package com.vmware.vise.mvc.util.impl;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.mvc.util.I18nServiceHelper;
import com.vmware.vise.util.i18n.I18nManager;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Responsible to retrieve internationalized resources for the passed locale.
 */
public class I18nServiceHelperImpl implements I18nServiceHelper, ExtensionListener {

   private static final Log _logger = LogFactory.getLog(I18nServiceHelperImpl.class);

   private final I18nManager _i18nManager;
   /**
    * Static although it is set per instance, so each new instance resets the version for all
    * instances to the construction time.
    */
   private static AtomicLong _atomicLong;

   public I18nServiceHelperImpl(I18nManager i18nManager) {
      _i18nManager = i18nManager;
      _atomicLong = new AtomicLong(System.currentTimeMillis());
   }

   @Override
   public Map<String, Map<String, String>> getResources(String localeString) {
      Locale locale = null;
      if (StringUtils.isNotEmpty(localeString)) {
         try {
            locale = ResourceUtil.parseLocale(localeString);
         } catch (Exception ex) {
            _logger.warn("Invalid locale parameter: " + localeString + ", error: "
                         + ex.getMessage());
         }
      }

      // An empty or unparsable locale string falls back to the default locale rather than failing.
      if (locale == null) {
         // Locale information could not be retrieved from the locale string or
         // the string was empty.
         // Fall back to the default locale.
         locale = ResourceUtil.getLocale();
      }

      return _i18nManager.getResourceMap(locale);

   }

   @Override
   public long getInternalVersion() {
      return _atomicLong.get();
   }

   /**
    * Each successful deployment raises the version by one, so clients comparing getInternalVersion
    * see that resources may have changed.
    */
   public void handleEvent(PluginPackageEvent event) throws Exception {
      // only a successful deployment changes the resource version
      if (!event.isSuccessfulDeploymentEvent()) {
         return;
      }
      _atomicLong.incrementAndGet();
  }
}
