package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Structure for User specific information.
 */
@data
public class UserData {

   /**
    * Metadata describing the {@code UserData::value} field.
    */
   public UserDataMetadata metadata;

   /**
    * Content of the user data, it could be a structured data object(POJO)
    * or an object supported by the persistence store.
    */
   public Object value;

   /**
    * Embedded permissions set on the user data.
    */
   public Permission[] sharedPermissions;

   /**
    * Content Type of the persistence data.
    */
   public ContentType contentType;

   /**
    * Supported content types for basic types.
    */
   public static enum ContentType {

      /** XML Content **/
      CONTENT_TYPE_XML ("application/xml"),

      /** Binary Content **/
      CONTENT_TYPE_BINARY ("application/octet-stream"),

      /** Bitmap Image Content **/
      CONTENT_TYPE_BMP ("image/bmp"),

      /** JPEG Image Content **/
      CONTENT_TYPE_JPEG ("image/jpeg"),

      /** GIF Image Content **/
      CONTENT_TYPE_GIF ("image/gif"),

      /** Text Content **/
      CONTENT_TYPE_TEXT ("text/plain");

      /**
       * The MIME string is what toString and type() return, so code that serializes a ContentType
       * through toString stores the MIME type, not the constant name.
       */
      private final String _type;

      ContentType(String type) {
         _type = type;
      }

      public String type() {
         return _type;
      }

      @Override
      public String toString() {
         // Overridden so string conversion yields the MIME type, for example "text/plain" rather
         // than CONTENT_TYPE_TEXT.
         return type();
      }
   }
}
