package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * A data structure intended to define user data to be stored and to be returned in queries.
 *
 * @see UserDataMetadata
 */
@data
public class UserData {

   /**
    * Supported content types.
    */
   public static enum ContentType {

   	/** XML string. */
   	CONTENT_TYPE_XML("application/xml"),

      /** Byte array. */
      CONTENT_TYPE_BINARY("application/octet-stream"),

      /** Bitmap file. */
      CONTENT_TYPE_BMP("image/bmp"),

      /** JPEG file. */
      CONTENT_TYPE_JPEG("image/jpeg"),

      /** GIF file. */
      CONTENT_TYPE_GIF("image/gif"),

      /** Plain text. */
      CONTENT_TYPE_TEXT("text/plain");

      /**
       * MIME string, also returned by toString.
       */
      private final String _type;

      private ContentType(String type) {
         this._type = type;
      }

      /**
       * @return MIME content type string
       */
      public String type() {
         return this._type;
      }

      @Override
      public String toString() {
         // Returns the MIME string rather than the constant name.
         return this._type;
      }
   }

   /** Object that describes user data */
   public UserDataMetadata metadata;

   /** User data value */
   public Object value;

   /** MIME content type. */
   public ContentType contentType;

   /**
    * Share permissions.
    */
   public Permission[] sharedPermissions;
}
