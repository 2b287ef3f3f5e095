package com.vmware.vim.sso.http;

/**
 * The supported hash algorithms in the token signing process.
 */
public enum SignatureAlgorithm {

   /**
    * RSA-SHA256 signature algorithm.
    */
   RSA_SHA256 {
      @Override 
      public String digestAlgo() { return "SHA-256"; }
      
      @Override
      public String signatureAlgo() { return "SHA256withRSA"; }
      
      // This is the name pickup() matches against, so changing it changes which names are
      // accepted.
      @Override
      public String toString() { return "RSA-SHA256"; }
   },
   
   /**
    * RSA-SHA384 signature algorithm.
    */
   RSA_SHA384 {
      @Override 
      public String digestAlgo() { return "SHA-384"; }
      
      @Override
      public String signatureAlgo() { return "SHA384withRSA"; }
      
      @Override
      public String toString() { return "RSA-SHA384"; }
   },
   
   /**
    * RSA-SHA512 signature algorithm.
    */
   RSA_SHA512 {
      @Override 
      public String digestAlgo() { return "SHA-512"; }
      
      @Override
      public String signatureAlgo() { return "SHA512withRSA"; }
      
      @Override
      public String toString() { return "RSA-SHA512"; }
   };
   
   /**
    * @return the JCE digest algorithm name.
    */
   public abstract String digestAlgo();
   
   /**
    * @return the JCE signature algorithm name.
    */
   public abstract String signatureAlgo();
   
   /**
    * Matches on toString(), e.g. "RSA-SHA256", not on the constant name RSA_SHA256. An unknown or
    * null name returns null instead of throwing.
    */
   public static SignatureAlgorithm pickup(String algoName) {
      SignatureAlgorithm result = null;
      for (SignatureAlgorithm algo : values()) {
         if (algo.toString().equals(algoName)) {
            result = algo;
            break;
         }
      }
      
      return result;
   }
}
