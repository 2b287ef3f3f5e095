package com.vmware.vise.messaging.amf.vim;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vim.binding.vim.KeyValue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

/**
 * The extended fault message of the proxy: each "[data.key]" token takes the value of the fault
 * data's pair with that key.
 */
class ThrowableProxyTest {

   @Test
   void tokensOneCharacterApartAreBothFilledIn() throws Exception {
      Method fill = ThrowableProxy.class.getDeclaredMethod("fillInExtendFaultData", String.class,
            KeyValue[].class);
      fill.setAccessible(true);
      KeyValue[] data = { new KeyValue("host", "hv01"), new KeyValue("port", "443") };
      assertEquals("hv01:443 down", fill.invoke(new ThrowableProxy(null), "[data.host]:[data.port] down", data));
   }
}
