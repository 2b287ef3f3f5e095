/*
 * Jackson deserializer that turns each environment JSON value into a SupportedEnvironment, so an
 * unrecognized string becomes UNKNOWN rather than failing the whole manifest.
 */
package com.vmware.vise.plugin.manifest.model.requirement;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class SupportedEnvironmentDeserializer extends JsonDeserializer<SupportedEnvironment> {
   @Override
   public SupportedEnvironment deserialize(final JsonParser jsonParser,
         final DeserializationContext ctxt) throws IOException {
      // Mixed-case text like "onPrem" still matches ONPREM.
      return SupportedEnvironment.fromString(jsonParser.getValueAsString());
   }
}
