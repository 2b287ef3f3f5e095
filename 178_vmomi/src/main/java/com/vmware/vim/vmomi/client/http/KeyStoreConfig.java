package com.vmware.vim.vmomi.client.http;

/**
 * Where the client's key store and trust store files are and how to open them. Unset values mean
 * "not configured".
 */
public class KeyStoreConfig {
   /**
    * Every field starts null and no setter checks its value.
    */
   private String _keyStorePath;
   /**
    * Opens the key store file at the key store path.
    */
   private String _keyStorePassword;
   private String _keyStoreType;
   /**
    * Names the one entry to use when the key store holds several.
    */
   private String _keyAlias;
   /**
    * Opens the key entry itself, which may differ from the store password.
    */
   private String _keyPassword;
   /**
    * Trust store settings are independent of the key store settings.
    */
   private String _trustStorePath;
   private String _trustStorePassword;
   private String _trustStoreType;

   public String getKeyStorePath() {
      return _keyStorePath;
   }

   public void setKeyStorePath(String keyStorePath) {
      _keyStorePath = keyStorePath;
   }

   public String getKeyStorePassword() {
      return _keyStorePassword;
   }

   public void setKeyStorePassword(String keyStorePassword) {
      _keyStorePassword = keyStorePassword;
   }

   public String getKeyStoreType() {
      return _keyStoreType;
   }

   public void setKeyStoreType(String keyStoreType) {
      _keyStoreType = keyStoreType;
   }

   public String getKeyAlias() {
      return _keyAlias;
   }

   public void setKeyAlias(String keyAlias) {
      _keyAlias = keyAlias;
   }

   public String getKeyPassword() {
      return _keyPassword;
   }

   public void setKeyPassword(String keyPassword) {
      _keyPassword = keyPassword;
   }

   public String getTrustStorePath() {
      return _trustStorePath;
   }

   public void setTrustStorePath(String trustStorePath) {
      _trustStorePath = trustStorePath;
   }

   public String getTrustStorePassword() {
      return _trustStorePassword;
   }

   public void setTrustStorePassword(String trustStorePassword) {
      _trustStorePassword = trustStorePassword;
   }

   public String getTrustStoreType() {
      return _trustStoreType;
   }

   public void setTrustStoreType(String trustStoreType) {
      _trustStoreType = trustStoreType;
   }
}
