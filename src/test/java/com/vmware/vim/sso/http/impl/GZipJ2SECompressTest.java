package com.vmware.vim.sso.http.impl;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class GZipJ2SECompressTest {

   @Test
   void dataThatIsNotCompressedIsRejectedAsIllegalArgument() {
      byte[] plain = "not compressed".getBytes(StandardCharsets.UTF_8);
      assertThrows(IllegalArgumentException.class, () -> new GZipJ2SECompress().decompress(plain));
   }
}
