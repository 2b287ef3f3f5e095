/*
 * Writes a vAPI LocalizableMessage as a JSON object with "id", "defaultMessage" and "args" fields.
 * The default message is first replaced with the localized text from VapiLocalizationUtil. Jackson
 * calls serialize, which runs getInstanceToSerialize and then emits the fields in this fixed
 * order.
 */
package com.vmware.vise.mvc.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vise.vim.common.vapi.localization.VapiLocalizationUtil;

import java.io.IOException;
import java.util.List;

/**
 * Custom Jackson JSON serializer for vAPI LocalizableMessage
 * 
 */
public class VapiLocalizableMessageSerializer extends StdSerializer<LocalizableMessage> {

   protected static final String ID_FIELD_NAME = "id";
   protected static final String DEFAULT_MESSAGE_FIELD_NAME = "defaultMessage";
   protected static final String ARGS_FIELD_NAME = "args";

   /**
    * The no-argument constructor hands StdSerializer a null handled type.
    */
   VapiLocalizableMessageSerializer() {
      this(null);
   }

   VapiLocalizableMessageSerializer(Class<LocalizableMessage> type) {
      super(type);
   }

   @Override
   public void serialize(final LocalizableMessage localizedMessage,
         JsonGenerator jsonGenerator, final SerializerProvider serializerProvider)
         throws IOException {
      final LocalizableMessage instance = getInstanceToSerialize(localizedMessage);
      jsonGenerator.writeStartObject();
      jsonGenerator.writeStringField(ID_FIELD_NAME, instance.getId());
      jsonGenerator.writeStringField(DEFAULT_MESSAGE_FIELD_NAME,
            instance.getDefaultMessage());
      // The "args" array is always written, so a null argument list comes out as an empty array
      // "args": [].
      jsonGenerator.writeArrayFieldStart(ARGS_FIELD_NAME);
      final List<String> args = instance.getArgs();
      if (args != null) {
         for (String arg : args) {
            jsonGenerator.writeString(arg);
         }
      }
      jsonGenerator.writeEndArray();
      jsonGenerator.writeEndObject();
   }

   /**
    * Stores the localized text back into the given message through setDefaultMessage and returns
    * that same object, so serializing changes the caller's instance.
    */
   private LocalizableMessage getInstanceToSerialize(LocalizableMessage instance) {
      final String localizedMessage = VapiLocalizationUtil
            .getLocalizedMessage(instance);
      instance.setDefaultMessage(localizedMessage);
      return instance;
   }
}
