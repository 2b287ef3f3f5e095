package com.vmware.vise.util;

import com.google.common.base.Preconditions;
import com.vmware.vise.util.io.StreamUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Properties;

import javax.annotation.Nonnull;
import javax.annotation.WillClose;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.FileSystemUtils;

/**
 * Performs operations on files in a disk on the machine the 
 * code runs.
 */
public class FileUtil {
   private static final Log _logger = LogFactory.getLog(FileUtil.class);

   /**
    * Size of the buffer used to read the data
    */
   private static final int COPY_BUFFER_SIZE = 16 * 1024;

   /**
    * Checks whether a give {@link URI} is a valid file-based URI
    * determined by - the URI shouldn't have an authority and be absolute
    * and shouldn't have a query or fragment part. It should have a scheme 
    * 'file' and non-empty path
    * 
    * @param uri
    * @return true if uri is valid file-based URI
    */
   public static boolean isValidFileUri(URI uri) {
      if (uri == null) {
         return false;
      }

      // isAbsolute means a scheme is present. Requiring the scheme-specific part to start with "/"
      // rejects opaque forms like file:foo, for which getPath would be null.
      if (!uri.isAbsolute() || !uri.getSchemeSpecificPart().startsWith("/")) {
         return false;
      }

      if (!"file".equals(uri.getScheme())) {
         return false;
      }

      if (StringUtil.isNullOrEmpty(uri.getPath())) {
         return false;
      }

      if (uri.getAuthority() != null) {
         return false;
      }

      if (uri.getQuery() != null) {
         return false;
      }

      if (uri.getFragment() != null) {
         return false;
      }

      return true;
   }

   /**
    * Writes the contents of an {@link InputStream} to {@link File}.
    * Closes the passed in input stream
    * 
    * @param in {@link InputStream} to write to the file
    * @param targetFile destination {@link File}, must not be <code>null</code>
    * @throws IOException
    */
   public static void writeFile(@WillClose InputStream in, File targetFile)
         throws IOException {
      writeFile(in, targetFile, true);
   }

   public static void writeFile(@WillClose InputStream in, File targetFile,
         boolean createNonExistingDirectories)
         throws IOException {
      BufferedInputStream bufferedInputStream = null;
      FileOutputStream fos = null;
      BufferedOutputStream bufferedOutputStream = null;

      try {
         File dstParentDir = targetFile.getParentFile();

         // The mkdirs result is ignored. If creation fails, the error surfaces when
         // FileOutputStream opens the target.
         if (createNonExistingDirectories && dstParentDir != null && !dstParentDir.exists()) {
            dstParentDir.mkdirs();
         }

         bufferedInputStream = new BufferedInputStream(in, COPY_BUFFER_SIZE);
         fos = new FileOutputStream(targetFile);
         bufferedOutputStream = new BufferedOutputStream(fos, COPY_BUFFER_SIZE);

         int nextChar;
         // Copies one byte at a time. The buffers on both sides keep this from hitting the streams
         // per byte. read returns -1 at end.
         while((nextChar = bufferedInputStream.read()) >= 0) {
            bufferedOutputStream.write(nextChar);
         }

      } finally {
         // close all streams
         StreamUtil.close(in);
         StreamUtil.close(bufferedInputStream);
         // The buffered output must be closed before fos so its pending bytes are flushed. Closing
         // fos again afterwards, and in twice, is redundant but harmless.
         StreamUtil.close(bufferedOutputStream);
         StreamUtil.close(fos);
      }
   }

   private static void createParentDirsIfNecessary(@Nonnull File targetFile)
         throws IOException {
      // Only checked when assertions are enabled.
      assert targetFile != null;

      File parent = targetFile.getParentFile();
      if (parent == null || parent.exists()) {
         // no need to create the dirs, they exist
         return;
      }

      // Unlike the InputStream writeFile, a failed mkdirs is reported here as IOException.
      if (!parent.mkdirs()) {
         throw new IOException(
               "Could not create the parent directories for file: " + targetFile.getAbsolutePath());
      }
   }

   /**
    * Copies a {@link File} to another {@link File}. The destination is always
    * overwritten if another {@link File} exists with the same name in
    * the directory. If the dstFile is in a non-existent directory, the directory 
    * is created
    * 
    * @param srcFile source {@link File}, must be a valid {@link File}
    * @param dstFile destination {@link File}, file will be always 
    * overwritten if it already exists
    * 
    * @throws IOException
    * @return true if the destination is a regular file after the copy,
    * false otherwise
    * 
    * @throws IllegalArgumentException if srcFile is not a file
    */
   public static boolean copyFile(final File srcFile, final File dstFile)
         throws IOException {
      // Also rejects a source that does not exist.
      if (!srcFile.isFile()) {
         throw (new IllegalArgumentException(
               "Can't copy file. Source is not a file: " + srcFile.getAbsolutePath()));
      }

      createParentDirsIfNecessary(dstFile);

      final Path srcPath = srcFile.toPath();
      final Path targetPath = dstFile.toPath();

      // Overwrites an existing file. A non-empty directory at the target makes Files.copy throw
      // instead.
      Files.copy(srcPath, targetPath, StandardCopyOption.REPLACE_EXISTING);

      return Files.isRegularFile(targetPath);
   }

   public static boolean copyFileUsingTempDir(
         final File srcFile, final File dstFile, final File tmpDir)
         throws IOException {
      // The temp copy takes the source's name, so a file with that name in tmpDir is overwritten.
      File tmpDstFile = new File(tmpDir, srcFile.getName());

      if (!copyFile(srcFile, tmpDstFile)) {
         return false;
      }

      // Whether renameTo works, for example across file systems, is platform dependent. On false,
      // the temp copy stays in tmpDir.
      return tmpDstFile.renameTo(dstFile);
   }

   /**
    * Writes an array of the bytes to file. The destination
    * {@link File} is always overwritten if another {@link File} 
    * exists with the same name in the directory. If non-existing 
    * parent directories are specified, attempts to initialize
    * them
    * 
    * @param contents array of the bytes to be written to file
    * @param targetFile destination {@link File}, must not be 
    * <code>null</code>
    * @throws IOException
    */
   public static void writeFile(byte[] contents, File targetFile)
         throws IOException {
      createParentDirsIfNecessary(targetFile);

      // CREATE plus TRUNCATE_EXISTING replaces any previous content. An empty array yields an
      // empty file.
      Files.write(
         targetFile.toPath(), contents,
         StandardOpenOption.CREATE,
         StandardOpenOption.TRUNCATE_EXISTING);
   }


   /**
    * Copies the contents of a resource pointed to by the given 
    * {@link URL} to a target {@link File}.
    * The destination {@link File} is always overwritten if another 
    * {@link File} exists with the same name in the directory. If 
    * non-existing parent directories are specified, attempts to 
    * initialize them
    * 
    * @param url refers to source resource
    * @param targetFile destination {@link File}, must not be 
    * <code>null</code>
    *
    * @throws IOException
    */
   public static void writeFile(URL url, File targetFile)
         throws IOException {
      // The opened stream is closed by writeFile, which also creates missing parent directories.
      writeFile(url.openStream(), targetFile);
   }

   /**
    * Write text content into {@link File}.
    * The destination {@link File} is always overwritten if another 
    * {@link File} exists with the same name in the directory. If 
    * non-existing parent directories are specified, attempts to 
    * initialize them
    * 
    * @param targetFile the {@link File} we write content into
    * @param content the actual content we want to write
    * 
    * @throws IOException if any IO related exception occurs
    */
   public static void writeTextFile(File targetFile, String content)
         throws IOException {
      // Uses the platform default charset, as readTextFile does, so both must run under the same
      // default to round-trip.
      writeFile(content.getBytes(), targetFile);
   }

   /**
    * Deletes a directory and all its contents. If a file cannot be deleted,
    * the deletion process will stop
    * 
    * @param dir directory to remove
    * @return true if and only if the file or directory is successfully deleted,
    * false otherwise
    */
   public static boolean deleteDir(File dir) {
      // listFiles is null when dir is not a directory or cannot be listed. Then nothing is deleted
      // and true is returned.
      File[] contents = dir.listFiles();
      if (contents == null) {
         return true;
      }
      for (File f : contents) {
         boolean success;
         if (f.isDirectory()) {
            // Stops at the first failure and leaves the remaining entries and dir in place.
            success = deleteDir(f);
         } else {
            success = f.delete();
         }

         if (!success) {
            return false;
         }
      }

      return dir.delete();
   }

   /**
    * Cleanup the specified directories.
    * 
    * @param directories the directories we want to cleanup
    * @return true if cleanup of all directories is successful,
    * false otherwise.
    */
   public static boolean cleanupDirs(File... directories) {
      boolean cleanedUp = true;

      for (File dir : directories) {
         // Non-short-circuit &= ensures every directory is attempted even after an earlier one
         // fails.
         cleanedUp &= cleanupDir(dir);
      }

      return cleanedUp;
   }

   /**
    * Cleanup all files and directories inside the specified directory. The
    * operation is trying to perform a cleanup in best effort. It means that
    * even if a single file or subdirectory cannot be deleted, it will carry on
    * with the cleanup and will handle all remaining files and directories.
    *
    * @param directory the directory we want to clean
    * @return true if all operations performed successfully, false otherwise
    */
   public static boolean cleanupDir(File directory) {
      // A null or non-directory argument is logged and reported as failure rather than thrown.
      if(directory == null) {
         _logger.warn("param folder is null");
         return false;

      } else if(!directory.isDirectory()) {
         _logger.warn("param folder is not a directory: " + directory);
         return false;
      }

      File[] fileList =  directory.listFiles();
      // Unlike the checks above, a directory that cannot be listed is reported as success.
      if (fileList == null) {
         return true;
      }

      boolean result = true;

      // The directory itself is kept; only its entries are removed. Each failure is logged and the
      // loop continues.
      for(File fileObj: fileList) {
         try {
            if(fileObj.isDirectory()) {
               // deleteRecursively will return false if delete of any file inside failed.
               if (!FileSystemUtils.deleteRecursively(fileObj)) {
                  result = false;
                  _logger.warn(String.format("Unable to delete folder: %s", fileObj));
               }
            } else {
               if (!fileObj.delete()) {
                  result = false;
                  _logger.warn(String.format("Unable to delete file: %s", fileObj));
               }
            }
         } catch (Exception ex) {
            _logger.error("Could not delete file: " + fileObj, ex);

            result = false;
         }
      }
      return result;
   }

   /**
    * Get the content of a passed in file as array of bytes
    * 
    * @param file the {@link File} we read content from
    * @return array of bytes representing the content of the
    * <code>file</code>
    * @throws IOException
    */
   public static byte[] readFile(File file)
         throws IOException {
      Preconditions.checkNotNull(file, "file is null");

      Path path = file.toPath();

      try {
         // Any failure, runtime exceptions included, is rethrown as IOException carrying the
         // absolute path.
         return Files.readAllBytes(path);
      } catch (Exception e) {
         throw new IOException("Failed to read from file: " + file.getAbsolutePath(), e);
      }
   }

   /**
    * Get the content of the specified text file as {@link String}
    * 
    * @param textFile the passed in file we read text content from
    * 
    * @return {@link String} representing the text content of the textFile
    * @throws IOException if anything goes wrong with open or read from {@link File}
    */
   public static String readTextFile(File textFile)
         throws IOException {
      byte[] fileContent = readFile(textFile);

      return new String(fileContent);
   }

   /**
    * Load properties using a properties file path
    *
    * @param propertiesFilePath
    * @return {@link Properties} representing the properties in the given file
    * @throws IllegalArgumentException if the properties path is null or empty
    * @throws IOException if the path doesn't point to an existing file or
    * if anything goes wrong with open or read from {@link File}
    */
   public static Properties loadProperties(String propertiesFilePath)
         throws IOException {
      if (StringUtil.isNullOrEmpty(propertiesFilePath)) {
         throw new IllegalArgumentException(
               "The properties file path shouldn't be null or empty");
      }

      File propertiesFile = new File(propertiesFilePath);

      // Separate checks give a missing path and a path to a directory different messages.
      if (!propertiesFile.exists()) {
         throw new IOException("The properties file does not exist: " +
               propertiesFile.getAbsolutePath());
      }
      if (!propertiesFile.isFile()) {
         throw new IOException("The properties file path doesn't point to a file: " +
               propertiesFile.getAbsolutePath());
      }
      FileInputStream in = null;
      try {
         in = new FileInputStream(propertiesFile);
         // The stream is closed inside loadProperties(InputStream) as well, so the close below is
         // a second, harmless close.
         return loadProperties(in);
      } finally {
         StreamUtil.close(in);
      }
   }

   /**
    * Utility method that loads a set of properties from an InputStream
    *
    * @param in InputStream from where the properties will be read
    * @return {@link Properties} representing the properties in the given stream
    * @throws IOException if anything goes wrong with open or read from {@code in} stream
    */
   public static Properties loadProperties(InputStream in)
         throws IOException {
      BufferedInputStream bis = null;
      try {
         // Closing bis also closes in, so the caller's stream is always closed on return or
         // failure.
         bis = new BufferedInputStream(in);

         Properties properties = new Properties();
         properties.load(bis);
         return properties;
      } finally {
         StreamUtil.close(bis);
      }
   }

   /**
    * Locate directory at the given path
    * @param dirPath - the path to the directory
    * @return File representing the directory, null if there is none
    */
   public static File locateDirectory(String dirPath) {
      // A null or empty path is logged and yields null, the same as a path that is not a
      // directory.
      if(StringUtil.isNullOrEmpty(dirPath)) {
         String exceptionMsg = String.format(
               "Could not locate the directory at the given path: %s", dirPath);
         _logger.warn(exceptionMsg);
         return null;
      }
      File res = new File(dirPath);
      if(!res.isDirectory()) {
         String exceptionMsg = String.format(
               "Could not locate the directory at the given path: %s", dirPath);
         _logger.warn(exceptionMsg);
         return null;
      }
      return res;
   }
   
   /**
    * Checks whether the specified path corresponds to a directory.
    */
   public static boolean isDirectory(String dirPath) {
      return locateDirectory(dirPath) != null;
   }

   /**
    * Checks whether the directory at the specified path is not empty.
    * @param directory - the directory path to be checked
    * @return <code>true</code> if the directory contains at least one file or directory, <code>false</code> otherwise
    */
   public static boolean isNonEmptyDirectory(@Nonnull File directory) {
      ValidationUtil.notNull(directory, "'directory' is null");

      try {
         try (DirectoryStream<Path> directoryStream = Files.newDirectoryStream(directory.toPath())) {
            // Only the first entry is needed, and try-with-resources releases the directory
            // handle.
            return directoryStream.iterator().hasNext();
         }
      } catch (IOException e) {
         // a directory that cannot be read is reported as empty
         return false;
      }
   }
}
