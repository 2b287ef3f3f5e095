/*
 * Contract for turning an object into a string; this may fail with IOException.
 */
package com.vmware.vise.vim.messaging.marshall;

import java.io.IOException;

public interface Marshaller {
   String marshall(Object object)
         throws IOException;
}
