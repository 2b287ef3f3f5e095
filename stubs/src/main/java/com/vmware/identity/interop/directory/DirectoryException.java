// Stand-in for the directory client library's error: the directory's error code of a failed call.
package com.vmware.identity.interop.directory;

public class DirectoryException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   private final int errorCode;

   public DirectoryException(int errorCode, String message) {
      super(message + " (directory error " + errorCode + ")");
      this.errorCode = errorCode;
   }

   public int getErrorCode() {
      return errorCode;
   }
}
