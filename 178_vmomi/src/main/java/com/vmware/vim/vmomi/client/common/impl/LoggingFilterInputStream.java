package com.vmware.vim.vmomi.client.common.impl;

import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies what is read from a stream into a log file as well (the response log switched on by a
 * system property).
 */
class LoggingFilterInputStream extends FilterInputStream {
   private OutputStream _log;

   LoggingFilterInputStream(InputStream in, String logFile) {
      super(in);
      // A log file that cannot be opened only turns logging off; reading the stream goes on.
      try {
         _log = new FileOutputStream(logFile, true);
      } catch (IOException e) {
         _log = null;
      }
   }

   @Override
   public int read() throws IOException {
      int b = in.read();
      if (b >= 0 && _log != null) {
         _log.write(b);
      }
      return b;
   }

   @Override
   public int read(byte[] b, int off, int len) throws IOException {
      int n = in.read(b, off, len);
      // Only the n bytes actually read are logged; -1 at end of stream and 0 write nothing.
      if (n > 0 && _log != null) {
         _log.write(b, off, n);
      }
      return n;
   }

   @Override
   public void close() throws IOException {
      try {
         super.close();
      } finally {
         if (_log != null) {
            // The newline separates consecutive responses in the appended file.
            _log.write('\n');
            _log.close();
            // Cleared so that a second close neither writes to nor closes the log again.
            _log = null;
         }
      }
   }
}
