package com.vmware.vcenter.common.util;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.convert.ConverterException;
import com.vmware.vapi.std.errors.Error;
import com.vmware.vapi.std.errors.InvalidArgument;

import java.net.URI;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Utility class for common operations used in VAPI services.
 */
public class VapiUtil {

   static final Logger logger = Logger.getLogger(VapiUtil.class);

   /**
    * Extract the struct into an object of the specified class.
    * @param <T> extending <code>Structure</code> class
    * @param struct structure object
    * @param clazz Class of the object to be extracted
    * @return null if <code>struct</code> is null, or cannot be converted to <code>clazz</code>.
    *         Otherwise returns the converted object.
    */
   public static <T extends Structure> T getObjectFromStructure(final Structure struct, final Class<T> clazz) {
      if(struct == null)
         return null;

      try {
         // The cast is unchecked; a ConverterException gives null instead of an exception.
         return (T) struct._convertTo(clazz);
      }
      catch (ConverterException e) {
         // The guard avoids building the string when trace logging is off.
         if(logger.isTraceEnabled()) {
            logger.trace("Failed to convert " + struct._getCanonicalName()+ " to " + clazz);
         }
         return null;
      }
   }

  /**
   * Generate a new random client token
   * @return {@link String} representation of the new token
   */
  public static String newClientToken() {
    final UUID clientToken = UUID.randomUUID();
    return clientToken.toString();
  }

  /**
   * Validates the client token specified. This will parse the client token to see if it
   * represents a valid <code>UUID</code>.
   * <p>
   * See also {@link #newClientToken()}
   *
   * @param clientToken client token to validate
   * @return null if client token is valid, otherwise an Error
   */
  public static Error validateClientToken(String clientToken) {
     try {
        // A null token makes UUID.fromString throw NullPointerException, which is not caught here;
        // only a malformed string returns an Error.
        UUID.fromString(clientToken);
        return null;

     } catch (IllegalArgumentException e) {
        logger.error("Client token " + clientToken + " is not a valid UUID");
        // The message id here is literal text with a {0} placeholder, so the id is only a key when
        // it exists in the bundle.
        return VapiErrorBuilder.build(InvalidArgument.class, "Client token {0} is not a valid UUID", clientToken);
     }

  }

   /**
    * Generate a new random handle
    * @return handle
    */
   public static URI newHandle() {
      final UUID handle = UUID.randomUUID();
      // A UUID string has no scheme, so this is a relative URI, for example
      // "123e4567-e89b-12d3-a456-426614174000".
      return URI.create(handle.toString());
   }

   /**
    * Generate a new random entityId
    * @return entityId
    */
   public static URI newEntityId() {
      final UUID entityId = UUID.randomUUID();
      return URI.create(entityId.toString());
   }

}
