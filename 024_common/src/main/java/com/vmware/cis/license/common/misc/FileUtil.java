package com.vmware.cis.license.common.misc;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Utility class providing common functionality for operations on files
 * currently missing from the Java standard library.
 */
public class FileUtil {
   /**
    * Turns an array of file names into a File by resolving each name against
    * the previous result, starting at the given parent directory.
    *
    * @param parent
    *           directory
    * @param children
    *           array of file names
    *
    * @return File
    */
   public static File getFile(File parent, String[] children) {
      // These checks run only when assertions are enabled; otherwise a null parent or empty array
      // goes straight to the File constructor.
      assert parent != null;
      assert !Util.isNullOrEmpty(children);

      File file = parent;
      for (String child : children) {
         // Each name is resolved against the path built so far, so {"a","b"} under /x gives
         // /x/a/b.
         file = new File(file, child);
      }
      return file;
   }

   /**
    * Writes data to a file, creating the necessary directories based on its
    * path. Would corrupt the file in case of an IO failure.
    */
   public static void writeToFileCreateDirs(File file, String data,
      String encoding) throws IOException {
      assert file != null;

      // A null data value writes an empty file instead of failing.
      if (data == null) {
         data = "";
      }

      OutputStream out = null;
      try {
         createParentDirs(file);
         out = new FileOutputStream(file);
         // The target is truncated as soon as it is opened, so a failed write leaves it partly
         // written.
         out.write(data.getBytes(encoding));
      } finally {
         // Close errors are ignored, so a failure while flushing on close is not reported to the
         // caller.
         closeQuietly(out);
      }
   }

   /**
    * Writes data to a file, creating the necessary directories based on its
    * path. The operation is atomic, meaning that in case of a failure, the file
    * will never be corrupted.
    */
   public static void writeToFileAtomicCreateDirs(File file, String data,
         String encoding) throws IOException {
      Util.requireNonNull(file, "The destionation file must be specified.");
      if (data == null) {
         data = "";
      }
      writeToFileAtomicCreateDirs(file, data.getBytes(encoding));
   }

   public static void writeToFileAtomicCreateDirs(File file, byte[] data)
         throws IOException {
      Util.requireNonNull(file, "The destionation file must be specified.");
      if (data == null) {
         data = new byte[0];
      }
      OutputStream out = null;
      try {
         createParentDirs(file);
         // The bytes go to TempFileOutputStream for this file, and close is not quiet here, so its
         // errors are passed to the caller.
         out = new TempFileOutputStream(file);
         out.write(data);
      } finally {
         if (out != null) {
            out.close();
         }
      }
   }

   /**
    * Writes data to a file with UTF8 encoding, creating the necessary
    * directories based on its path. Would corrupt the file in case of an IO
    * failure.
    */
   public static void writeUtf8(File file, String contents) throws IOException {
      writeToFileCreateDirs(file, contents, "UTF-8");
   }

   /**
    * Writes data to a file with UTF8 encoding, creating the necessary
    * directories based on its path. The operation is atomic, meaning that in
    * case of a failure, the file will never be corrupted.
    */
   public static void writeUtf8Atomic(File file,
         String contents) throws IOException {
      writeToFileAtomicCreateDirs(file, contents, "UTF-8");
   }

   /**
    * Reads the contents of a file into a string with UTF-8 encoding.
    *
    * @param file
    *           File that will be read
    * @return The contents of the file as string.
    */
   public static String toUtf8String(File file) throws IOException {
      return toString(file, Util.UTF_8);
   }

   /**
    * Reads the contents of a file into a string with specified encoding.
    *
    * @param file
    *           File that will be read
    * @param encoding
    *           Character encoding
    * @return The contents of the file as string.
    */
   public static String toString(File file, Charset encoding)
         throws IOException {
      ByteArrayOutputStream outputStream =
            new ByteArrayOutputStream((int) file.length());
      // Opened before the try, so if the open fails there is nothing to close.
      FileInputStream inputStream = new FileInputStream(file);

      try {
         Util.copy(inputStream, outputStream);
      } finally {
         closeQuietly(inputStream);
         closeQuietly(outputStream);
      }

      return new String(outputStream.toByteArray(), encoding);
   }

   /**
    * Accepts null and swallows IOException from close.
    */
   public static void closeQuietly(Closeable closeable) {
      try {
         if (closeable != null) {
            closeable.close();
         }
      } catch (IOException ioe) {
         // ignore
      }
   }

   /**
    * Ensures that a file's parent directories exist.
    *
    * @param file
    *           the file
    *
    * @throws IOException
    *            if the directory could not be created
    */
   public static void createParentDirs(File file) throws IOException {
      assert file != null;
      File parent = file.getParentFile();
      if (parent == null) {
         // The file has no parent directory, so there is nothing to create
         return;
      }
      // If mkdirs fails, isDirectory is checked in case another thread or process created the
      // directory in the meantime; only a missing directory is an error.
      if (!parent.mkdirs() && !parent.isDirectory()) {
         // Check again to handle concurrent dir creates
         throw new IOException("Directory '" + parent + "' could not be created");
      }
   }
}
