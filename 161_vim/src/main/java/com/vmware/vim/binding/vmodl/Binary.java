package com.vmware.vim.binding.vmodl;

/**
 * Opaque binary content, sent on the wire as base64.
 */
public interface Binary {
   /**
    * Returns the raw bytes; base64 applies only on the wire.
    */
   byte[] getData();
}
