package com.vmware.vise.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Zip archive helpers: unpacking a package and telling a zip file from another file.
 */
public final class ZipUtil {
   /**
    * The local file header signature, read as the first four bytes in big-endian order.
    */
   private static final int ZIP_MAGIC = 0x504B0304;

   private ZipUtil() {
   }

   /**
    * Unpacks every entry of the zip into the target folder and closes the zip.
    * @throws IllegalArgumentException when an entry points outside the target folder
    */
   public static void unzip(ZipFile zip, File targetDir) throws IOException {
      Path root = targetDir.toPath().toAbsolutePath().normalize();
      // Closes the caller's zip on every path, including when an entry is rejected.
      try (ZipFile z = zip) {
         Enumeration<? extends ZipEntry> entries = z.entries();
         while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            // normalize() folds ".." segments, so an entry named "../x" resolves outside root and
            // is rejected below.
            Path target = root.resolve(entry.getName()).normalize();
            if (!target.startsWith(root)) {
               throw new IllegalArgumentException("Zip entry outside the target folder: " + entry.getName());
            }
            if (entry.isDirectory()) {
               Files.createDirectories(target);
            } else {
               // Creates parent folders even when the zip has no directory entries for them.
               Files.createDirectories(target.getParent());
               try (InputStream in = z.getInputStream(entry)) {
                  // An existing file at the target is overwritten.
                  Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
               }
            }
         }
      }
   }

   /** True when the file starts with the zip local file header signature. */
   public static boolean isZipFile(File file) {
      if (file == null || !file.isFile()) {
         return false;
      }
      try (InputStream in = new FileInputStream(file)) {
         // A file shorter than four bytes gives a shorter array and counts as not a zip.
         byte[] head = in.readNBytes(4);
         return head.length == 4 && ((head[0] & 0xff) << 24 | (head[1] & 0xff) << 16
               | (head[2] & 0xff) << 8 | (head[3] & 0xff)) == ZIP_MAGIC;
      } catch (IOException e) {
         return false;
      }
   }
}
