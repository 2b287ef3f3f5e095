// Stand-in for the SOAP binding runtime's HTTP constants.
package com.vmware.vim.vmomi.core.http;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * HTTP header names the runtime sets itself.
 */
public final class Constants {
   private Constants() {
   }

   public static final class Header {
      public static final String SOAP_ACTION = "SOAPAction";
      public static final String CONTENT_TYPE = "Content-Type";

      /**
       * Headers (lower case) that a caller's headers provider may not set.
       */
      public static final Set<String> RESERVED_HEADERS = Collections.unmodifiableSet(new HashSet<>(
            Arrays.asList("soapaction", "content-type", "content-length", "content-encoding",
                  "accept-encoding", "cookie", "authorization", "host", "connection",
                  "transfer-encoding", "user-agent")));

      private Header() {
      }
   }
}
