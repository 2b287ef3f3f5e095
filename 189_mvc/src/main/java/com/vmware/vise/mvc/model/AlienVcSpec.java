package com.vmware.vise.mvc.model;

/**
 * Connection details for another vCenter Server; the password is held in plain text on this
 * object.
 */
public class AlienVcSpec {
   public String vcHostName;
   public long vcPortNumber;
   public String username;
   public String password;
   public String sslThumbprint;
   public String sslThumbprintDigestAlgorithm;
   public boolean isConnected;
   /**
    *  Determines whenever this session will be reusable for future connection attempts
    */
   public boolean reuseEnabled = true;
}
