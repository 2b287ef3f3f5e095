package com.vmware.vise.mvc.serialize;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.binding.vim.KeyValue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

/**
 * The extended fault message of the serializer: each "[data.key]" placeholder takes the value of
 * the fault data's pair with that key.
 */
class ThrowableSerializerTest {

   @Test
   void adjacentPlaceholdersAreBothFilledIn() throws Exception {
      Method fill = ThrowableSerializer.class.getDeclaredMethod("fillInExtendFaultData", String.class,
            KeyValue[].class);
      fill.setAccessible(true);
      KeyValue[] data = { new KeyValue("host", "hv01"), new KeyValue("port", "443") };
      assertEquals("hv01443 down", fill.invoke(new ThrowableSerializer(), "[data.host][data.port] down", data));
   }
}
