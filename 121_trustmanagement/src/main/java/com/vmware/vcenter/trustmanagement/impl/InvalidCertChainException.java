package com.vmware.vcenter.trustmanagement.impl;

/**
 * Signals that the certificate chain has some problems
 */
public class InvalidCertChainException extends Exception {

   public InvalidCertChainException(String errorMessage) {
      super(errorMessage);
   }

   public InvalidCertChainException(String errorMessage, Exception innerException) {
      super(errorMessage, innerException);
   }
}
