package com.vmware.vise.mvc.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Serializes all information necessary for UI client to determine routing of group or
 * user URLs - which correlates with previous directoryservice behaviour of having a
 * caption and a value id, so the UI can prefix the value id for correct routing.
 */
public class SsoDomainSerializer extends StdSerializer<SsoDomain> {

   private static final Log _logger = LogFactory.getLog(SsoDomainSerializer.class);

   private static final long serialVersionUID = 1L;

   SsoDomainSerializer() {
      this(null);
   }

   SsoDomainSerializer(Class<SsoDomain> clazz) {
      super(clazz);
   }

   @Override
   public void serialize(SsoDomain ssoDomain, JsonGenerator jsonGenerator,
         SerializerProvider provider) throws IOException {

      // Computed once so the debug line and the "local" field always report the same value.
      boolean isLocal = SsoDomainHelper.isLocal(ssoDomain);
      if (_logger.isDebugEnabled()) {
         _logger.debug("Serializing SSO domain: " + ssoDomain + ";  local="
               + isLocal);
      }

      // Writes id, name, type and the computed local flag; the UI uses these to route group and
      // user URLs, so renaming a field breaks that routing.
      jsonGenerator.writeStartObject();
      jsonGenerator.writeStringField("id", ssoDomain.getId());
      jsonGenerator.writeStringField("name", ssoDomain.getName());
      jsonGenerator.writeStringField("type", ssoDomain.getType());
      jsonGenerator.writeBooleanField("local", isLocal);
      jsonGenerator.writeEndObject();
   }
}
