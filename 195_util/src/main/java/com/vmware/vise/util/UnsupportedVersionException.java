package com.vmware.vise.util;

/**
 * Runtime exception thrown when a feature is not supported in the current version.
 */
public class UnsupportedVersionException extends RuntimeException {

     /**
      * This type has only the default constructor, so it carries no message.
      */
     private static final long serialVersionUID = 1L;

}
