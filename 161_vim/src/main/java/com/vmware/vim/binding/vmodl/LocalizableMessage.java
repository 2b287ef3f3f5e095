package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version1;

/**
 * Provides a key for localizing a message.
 *
 */
@versionClass(version1.class)
@wsdlName("LocalizableMessage")
@data
@propertyOrder({"key", "arg", "message"})
public interface LocalizableMessage extends DynamicData {
   /**
    * Key of the message.
    */
   @versionClass(version1.class)
   String getKey();

   /**
    * Key of the message.
    */
   @versionClass(version1.class)
   void setKey(String key);

   /**
    * List of arguments of the message.
    */
   @versionClass(version1.class)
   @optional
   @map
   KeyAnyValue[] getArg();

   /**
    * List of arguments of the message.
    */
   @versionClass(version1.class)
   @optional
   @map
   void setArg(KeyAnyValue[] arg);


   /**
    * Localized message.
    */
   @versionClass(version1.class)
   @optional
   String getMessage();

   /**
    * Localized message.
    */
   @versionClass(version1.class)
   @optional
   void setMessage(String message);
}
