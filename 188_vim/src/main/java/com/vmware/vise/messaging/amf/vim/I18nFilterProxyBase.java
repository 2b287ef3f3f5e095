package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

/**
 * This class provides localized values for the label and summary of
 * Description objects such as TypeDescription and ElementDescription
 */
public abstract class I18nFilterProxyBase extends DataObjectProxy {

   /**
    * The "#cname" property name, which means "class name"
    */
   public static final String CLASSNAME = "#cname";

   /**
    * The "#qname" property name, which means "qualified name"
    */
   public static final String QNAME = "#qname";
   /**
    * These suffixes are appended to a resource prefix to form catalog keys for the description
    * label and summary.
    */
   public static final String RES_DESC_LABEL = ".label";
   public static final String RES_DESC_SUMMARY = ".summary";
   public static final String RES_PKG_NAME = "vim.";
   public static final String GENERIC_STR_FORMAT = "%s%s%s";

   /**
    * Style used to return class name
    */
   enum NameStyle {
      /**
       * Simple name style. i.e: Inner1
       */
      SIMPLE,
      /**
       * Fully qualified name. i,e: com.vmware.MyClass.Inner1
       */
      QNAME
   }

   private static final long serialVersionUID = -113935172442883046L;

   public I18nFilterProxyBase() {
      this(null);
   }

   public I18nFilterProxyBase(Object defaultInstance) {
      super(defaultInstance);
   }

   /**
    * Fill description (localized name and summary) for each TypeDescription
    *
    * @param resPrefix
    *           the resource key will be used with resPrefix. For example,
    *           resourcePrefix is vim.ExtensionEventDescription.DescriptionItem
    *           then resource label key is
    *           vim.ExtensionEventDescription.DescriptionItem.label and resource
    *           summary key is
    *           vim.ExtensionEventDescription.DescriptionItem.summary
    * @param arr
    *           TypeDescription array
    */
   protected void fillTypeDescription(String resPrefix, TypeDescription[] arr) {
      // Each entry's key name is joined to resPrefix with exactly one dot. For example, "vim.X" or
      // "vim.X." with "Item" both give "vim.X.Item", and an empty prefix gives "Item". Null
      // entries and a null array are skipped.
      if (arr != null) {
         for (TypeDescription description : arr) {
            if (description != null) {
               String pref = resPrefix;
               String key = description.getKey().getName();
               // resPrefix must not be null, since length() is called on it.
               if (pref.length() == 0) {
                  pref = key;
               } else if (!pref.endsWith(".")) {
                  pref = String.format(GENERIC_STR_FORMAT, pref, ".", key);
               } else {
                  pref = pref.concat(key);
               }

               fillDescription(pref, description);
            }
         }
      }
   }

   /**
    * Fill description (localized name and summary) for each
    * ElementDescription
    *
    * @param resPrefix
    *           the resource key will be used with resPrefix. For example,
    *           resourcePrefix is vim.PropertyDescription.element, then resource
    *           label key is vim.PropertyDescription.element.label and resource
    *           summary key is vim.PropertyDescription.element.summary
    * @param arr ElementDescription array
    */
   protected void fillElementDescription(String resPrefix,
         ElementDescription[] arr) {
      // This uses the same joining rule as fillTypeDescription, with the element's string key.
      if (arr != null) {
         for (ElementDescription description : arr) {
            if (description != null) {
               String pref = resPrefix;
               String key = description.getKey();
               if (pref.length() == 0) {
                  pref = key;
               } else if (!pref.endsWith(".")) {
                  pref = String.format(GENERIC_STR_FORMAT, pref, ".", key);
               } else {
                  pref = pref.concat(key);
               }

               fillDescription(pref, description);
            }
         }
      }
   }

   /**
    * Fill description (localized name and summary)
    *
    * @param pref
    *           resource key prefix
    * @param description The description instance
    */
   protected void fillDescription(String pref, Description description) {
      if (description == null) {
         return;
      }
      // The existing label and summary serve as fallbacks, so entries with no catalog text keep
      // their server-provided values.
      description.setLabel(getMessage(pref.concat(RES_DESC_LABEL),
            description.getLabel()));
      description.setSummary(getMessage(pref.concat(RES_DESC_SUMMARY),
            description.getSummary()));
   }

   /**
    * Get the localized value according to the key. If there is no value
    * corresponding to the key, the defaultValue will be returned
    *
    * @param key localized properties key
    * @param defaultValue the default value
    * @return the local value if there is or the defaultValue
    */
   protected String getMessage(String key, String defaultValue) {
      return getMessage(key, null, defaultValue);
   }

   /**
    * Get the localized value according to the key. If there is no value
    * corresponding to the key, the defaultValue will be returned
    *
    * @param key localized properties key
    * @param args Named format arguments. Can be null
    * @param defaultValue the default value
    * @return the local value if there is or the defaultValue
    */
   protected String getMessage(String key, KeyAnyValue[] args,
         String defaultValue) {
      String value = LocalizationUtil.getLocalizedMessage(key, args);
      // A lookup that echoes the key back is treated as missing, the same as null, so the raw key
      // is never shown as a label.
      if (value == null || value.equals(key)) {
         value = defaultValue;
      }
      return value;
   }

   /**
    * Get the name of obj's class according to the given NameStyle
    *
    * @param obj Instance
    * @param nameStyle NameStyle
    * @return name of obj's class according to the given NameStyle
    */
   public String getClassName(Object obj, NameStyle nameStyle) {
      // obj must not be null.
      Class<?> clazz = obj.getClass();
      String className = clazz.getSimpleName();
      if (nameStyle == NameStyle.QNAME) {
         className = clazz.getName();
      }
      // With QNAME, nested classes appear as "pkg.Outer.Inner" instead of "pkg.Outer$Inner".
      // getSimpleName has no '$' for a nested class, so SIMPLE gives "Inner".
      className = className.replace("$", ".");
      return className;
   }
}
