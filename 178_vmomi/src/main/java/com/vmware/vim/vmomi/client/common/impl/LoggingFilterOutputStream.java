package com.vmware.vim.vmomi.client.common.impl;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Copies what is written to a stream into a log file as well (the request log switched on by a
 * system property).
 */
class LoggingFilterOutputStream extends FilterOutputStream {
   private final OutputStream _log;

   LoggingFilterOutputStream(OutputStream out, String logFile) throws IOException {
      super(out);
      // Appends to the file; if it cannot be opened, the constructor fails.
      _log = new FileOutputStream(logFile, true);
   }

   @Override
   public void write(int b) throws IOException {
      out.write(b);
      _log.write(b);
   }

   @Override
   public void write(byte[] b, int off, int len) throws IOException {
      // The real stream is written first, so bytes that fail to go out are not logged.
      out.write(b, off, len);
      _log.write(b, off, len);
   }

   /**
    * Closes only the log, not the wrapped stream; the newline separates requests in the file.
    */
   void closeLog() {
      try {
         _log.write('\n');
         _log.close();
      } catch (IOException e) {
         // the log is best effort
      }
   }
}
