package com.vmware.vise.util.serialization;

import java.io.IOException;

/**
 * Component which takes care for serialization and deserialization of the
 * objects. By default a <code>JsonObjectMapper</code> object is created and
 * used for (de)serialization.
 *
 */
public interface ObjectSerializer {
   /**
    * JsonObjectMapper meets this through ObjectMapper's inherited methods with matching
    * signatures.
    */
   String writeValueAsString(Object value) throws IOException;

   <T> T readValue(String content, Class<T> type) throws IOException;
}
