/*
 * Serializes AuthorizationManager.Privilege objects with a localized name and an added description
 * property, both looked up in the message catalog by privilege id. getPropertyNames advertises the
 * added description property. getValue answers name and description from the catalog, and every
 * other property falls through to the superclass.
 */
package com.vmware.vise.messaging.amf.vim;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vise.messaging.amf.DataObjectProxy;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.List;

/**
 * This class will deal with Privilege object serialization in remote query way
 */
public class PrivilegeProxy extends DataObjectProxy {
   static final long serialVersionUID = -1545875812111346189L;
   static final String PROPERTY_PRIVILEGE_NAME = "name";
   static final String PROPERTY_PRIVILEGE_DESCRIPTION = "description";

   public PrivilegeProxy() {
      this(null);
   }

   public PrivilegeProxy(Object defaultInstance) {
      super(defaultInstance);
   }

   @Override
   public List getPropertyNames(Object instance) {
      List names = super.getPropertyNames(instance);
      if (instance instanceof AuthorizationManager.Privilege) {
         // The check keeps the property from appearing twice if the superclass list already holds
         // it.
         if (!names.contains(PROPERTY_PRIVILEGE_DESCRIPTION)) {
            names.add(PROPERTY_PRIVILEGE_DESCRIPTION);
         }
      }
      return names;
   }

   @Override
   public Object getValue(Object object, String property) {
      if (object instanceof AuthorizationManager.Privilege) {
         if (PROPERTY_PRIVILEGE_NAME.equals(property)) {
            AuthorizationManager.Privilege privilege = (AuthorizationManager.Privilege) object;
            // For a privilege id X.Y, the name key is privilege.X.Y.label and the description key
            // is privilege.X.Y.summary; the privilege's own name field is never read.
            String nameKey = String.format("privilege.%s.label",
                  privilege.getPrivId());
            return LocalizationUtil.getLocalizedMessage(nameKey, null);

         } else if (PROPERTY_PRIVILEGE_DESCRIPTION.equals(property)) {
            AuthorizationManager.Privilege privilege = (AuthorizationManager.Privilege) object;
            String descriptionKey = String.format("privilege.%s.summary",
                  privilege.getPrivId());
            return LocalizationUtil.getLocalizedMessage(descriptionKey, null);
         }
      }
      // Handles non-privilege objects and all other privilege properties.
      return super.getValue(object, property);
   }
}
