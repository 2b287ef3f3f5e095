/*
 * Wraps any object as the payload of a new Message, leaving its type null, and serializes that
 * envelope to a string with the injected ObjectSerializer, passing on its IOException.
 */
package com.vmware.vise.vim.messaging.marshall;

import com.vmware.vise.util.serialization.ObjectSerializer;
import com.vmware.vise.vim.messaging.model.Message;

import java.io.IOException;

public class JSONMarshaller implements Marshaller {

   private final ObjectSerializer _objectSerializer ;

   public JSONMarshaller(ObjectSerializer objectSerializer) {
      _objectSerializer = objectSerializer;
   }

   /**
    * @see Marshaller#marshall(Object)
    */
   @Override
   public String marshall(Object object) throws IOException {
      Message message = new Message();

      message.payload = object;

      return _objectSerializer.writeValueAsString(message);
   }
}
