/*
 * Wraps one file as a Downloadable. The payload is the file's bytes, the name is the file name,
 * the creation time is its last-modified time, and delete removes the file. Readers take the read
 * lock and delete takes the write lock, both through tryLock, so a call that finds the lock held
 * returns its fallback value at once instead of waiting. The fallbacks are null, "", -1 and false.
 * A method also returns its fallback when the file is null or does not exist.
 */
package com.vmware.vise.reporting.service.data;

import com.vmware.vise.reporting.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;

public class FileDownloadable implements Downloadable {
   private static Log _log = Logger.getLog(FileDownloadable.class);

   private final ReadWriteLock _readWriteLock = new ReentrantReadWriteLock();
   private final Lock _readLock = _readWriteLock.readLock();
   private final Lock _writeLock = _readWriteLock.writeLock();

   private File _file;

   public FileDownloadable(File file) {
      this._file = file;
   }

   @Override
   public byte[] getPayload(){

      // tryLock goes last, so the lock is only taken once the checks pass, and the unlock below
      // always releases it.
      if (_file != null && _file.exists() && _readLock.tryLock() ) {
         try {
            FileInputStream fis = null;
            byte payload[] = null;

            try {
               fis = new FileInputStream(_file);
               // The array is sized from the length at this moment, and a single read call fills
               // it.
               long size = _file.length();

               if( size > Integer.MAX_VALUE ) {
                  _log.error("File size beyond the limit: larger than 4GB.");
               }

               payload = new byte[(int)size];
               fis.read(payload);
            } catch (FileNotFoundException e) {
               _log.debug(e.toString());
            } catch (IOException e) {
               _log.debug(e.toString());
            } finally {
               if(fis != null) {
                  IOUtils.closeQuietly(fis);
               }
            }

            // If opening the file fails, null is returned; if reading fails after allocation, the
            // allocated array is returned, since errors are only logged at debug level.
            return payload;
         } finally {
            _readLock.unlock();
         }
      }

      return null;
   }

   @Override
   public String getMimeType() {

      if (_file != null && _file.exists() && _readLock.tryLock() ) {
         // The type does not depend on the file's contents or extension.
         String s = "text/csv";
         //always reported as CSV
         _readLock.unlock();
         return s;
      }

      return "";
   }

   @Override
   public String getName() {
      if (_file != null && _file.exists() && _readLock.tryLock() ) {
         try {
            return _file.getName();
         } finally {
            _readLock.unlock();
         }
      }

      return "";
   }

   @Override
   public long getCreationTime() {
      if (_file != null && _file.exists() && _readLock.tryLock() ) {
         try {
            // Because the modification time stands in for creation time, DownloadableObjectMap's
            // expiry age counts from the file's last write.
            return _file.lastModified();
         } finally {
            _readLock.unlock();
         }
      }

      return -1;
   }


   @Override
   public boolean delete() {
      // tryLock fails while any reader holds the read lock, and delete then returns false, so
      // DownloadableObjectMap keeps the entry for a later attempt.
      if (_file != null && _file.exists() && _writeLock.tryLock() ) {
         try {
            // Directories and non-writable files are refused, so only a writable regular file gets
            // removed.
            if(!_file.canWrite() || !_file.isFile()) {
               return false;
            }

            return _file.delete();
         } finally {
            _writeLock.unlock();
         }
      }

      return false;
   }


}
