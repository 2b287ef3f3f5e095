package com.vmware.cis.license.common.misc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Writes to a temporary file next to the destination and moves it over the destination on close,
 * so readers never see a half-written file. The temporary file is removed if the move fails.
 */
public class TempFileOutputStream extends FilterOutputStream {

   private final File _destination;
   private final File _tempFile;
   private boolean _closed;

   public TempFileOutputStream(File destination) throws IOException {
      // The temp file sits in the destination's own directory, so the final move stays on one file
      // system and can be atomic.
      this(destination, File.createTempFile(destination.getName(), ".tmp",
            destination.getAbsoluteFile().getParentFile()));
   }

   private TempFileOutputStream(File destination, File tempFile) throws IOException {
      super(new FileOutputStream(tempFile));
      _destination = destination;
      _tempFile = tempFile;
   }

   @Override
   public void write(byte[] b, int off, int len) throws IOException {
      // Passes the whole range straight through, because FilterOutputStream's default writes one
      // byte at a time.
      out.write(b, off, len);
   }

   @Override
   public void close() throws IOException {
      // A second close must not move or delete anything again.
      if (_closed) {
         return;
      }
      _closed = true;
      try {
         // Closes the temp file before the move, so the moved file holds every written byte.
         super.close();
         try {
            Files.move(_tempFile.toPath(), _destination.toPath(), StandardCopyOption.REPLACE_EXISTING,
                  StandardCopyOption.ATOMIC_MOVE);
         } catch (java.nio.file.AtomicMoveNotSupportedException e) {
            // Fallback where the file system cannot move atomically; the destination is still
            // replaced.
            Files.move(_tempFile.toPath(), _destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
         }
      } finally {
         // After a successful move the temp path is gone, so this only removes the file when
         // closing or moving failed.
         Files.deleteIfExists(_tempFile.toPath());
      }
   }
}
