/*
 * Overwrites an ExtendedDescription's label and summary with catalog messages keyed by its
 * messageCatalogKeyPrefix plus .label or .summary and formatted with its messageArg; other objects
 * pass through unchanged.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

/**
 * ExtendedDescription's localization code: it gets the localized values for
 * extended description labels and summaries based on messageCatalogKeyPrefix
 * and messageArg.
 */
public class ExtendedDescriptionProxy extends DataObjectProxy {
   static final long serialVersionUID = 1658678480440064829L;

   public ExtendedDescriptionProxy() {
      this(null);
   }

   public ExtendedDescriptionProxy(Object defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public Object getInstanceToSerialize(Object instance) {
      if (instance instanceof ExtendedDescription) {
         ExtendedDescription description = (ExtendedDescription) instance;

         // Both fields take whatever the lookup returns, with no fallback to their previous
         // values; for example, prefix p gives keys p.label and p.summary.
         description.setLabel(LocalizationUtil.getLocalizedMessage(
               description.messageCatalogKeyPrefix + ".label",
               description.messageArg));
         description.setSummary(LocalizationUtil.getLocalizedMessage(
               description.messageCatalogKeyPrefix + ".summary",
               description.messageArg));

         return description;
      }
      return instance;
   }
}
