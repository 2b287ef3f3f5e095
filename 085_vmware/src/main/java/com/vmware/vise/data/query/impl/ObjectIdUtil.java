package com.vmware.vise.data.query.impl;

/**
 * Offers functionality for encoding/decoding an ObjectId, using a simple replacement
 * of a known delimiter within it, with another well-defined replacement.
 */
public class ObjectIdUtil {

   /**
    * Encoding turns "/" into the double-encoded "%252F", e.g. "a/b" becomes "a%252Fb".
    */
   private static final String ID_SEGMENT_DELIMITER = "/";
   private static final String ID_SEGMENT_DELIMITER_ENCODED1 = "%2F";
   private static final String ID_SEGMENT_DELIMITER_ENCODED2 = "%252F";

   public static String encodeObjectId(String objectId) {
      if (objectId != null) {
         objectId= objectId.replace(ID_SEGMENT_DELIMITER, ID_SEGMENT_DELIMITER_ENCODED2);
      }
      return objectId;
   }


   public static String decodeObjectId(String objectId) {
      if (objectId != null) {
         // Single-encoded "%2F" is replaced first, so after this only double-encoded forms remain
         // for the next step. Both forms decode to "/".
         objectId= objectId.replace(ID_SEGMENT_DELIMITER_ENCODED1, ID_SEGMENT_DELIMITER);
         objectId= objectId.replace(ID_SEGMENT_DELIMITER_ENCODED2, ID_SEGMENT_DELIMITER);
      }
      return objectId;
   }
}
