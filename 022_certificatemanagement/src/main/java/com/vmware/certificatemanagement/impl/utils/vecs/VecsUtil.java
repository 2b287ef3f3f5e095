package com.vmware.certificatemanagement.impl.utils.vecs;

import static com.vmware.certificatemanagement.impl.utils.vecs.KeyStoreAttributes.*;

import com.vmware.af.VmAfClient;
import com.vmware.certificate.VMCAAdapter2;
import com.vmware.certificate.VMCAServerContext;
import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.rootfetch.RootFetch;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.identity.vecs.AlreadyExistsException;
import com.vmware.identity.vecs.VecsStoreFactory;
import com.vmware.provider.VecsException;
import com.vmware.provider.VecsLoadStoreParameter;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for VECS operations.
 */
public class VecsUtil {

  private static final Logger _log = LoggerFactory.getLogger(VecsUtil.class);
  private static final Log _eventlog = LogFactory.getLog("SyncProvider.AuditLog");

  public static final VecsStoreFactory _factory = VecsStoreFactory.getVecsStoreFactoryViaIPC();

  /**
   * Get certs from Vecs.
   * @return - Certificate from Vecs
   * @throws Exception
   */
  public static X509Certificate getTlsCert() throws Exception {
    try {
      KeyStore ks = KeyStore.getInstance(VECS_KEYSTORE_TYPE2);
      ks.load(new VecsLoadStoreParameter(TLS_STORE));
      X509Certificate vecscert = (X509Certificate) ks.getCertificate(TLS_CERT_ALIAS);
      // A missing TLS certificate is reported as NotFoundException, so callers never receive null.
      if (vecscert == null) {
        throw new NotFoundException("No cert found in store:" + TLS_STORE);
      }
      return vecscert;
    } catch (Exception e) {
      _log.error("Get certificate from store " + TLS_STORE + " alias : " + TLS_CERT_ALIAS
          + " from Vecs failed.  Caught exception :" + e.getMessage());
      throw e;
    }
  }
  /**
   * Function to get the machine certificate as PEM format
   * @return
   * @throws Exception
   */
  public static String getTlsCertAsPEM() throws Exception {
    X509Certificate cert = getTlsCert();
    return CertUtil.formatCertificateToPEM(cert);
  }

  /**
   * Get key from Vecs.
   * @return - PrivateKey from Vecs
   * @throws Exception
   */
  public static Key getKeyFromVecs(String storeInstance, String storeName, String storeAlias)
      throws Exception {
    try {
      Key pkey = null;
      KeyStore ks = loadKeystore(storeInstance, storeName);
      // loadKeystore has already loaded this store, so this second load reads the same store
      // again.
      ks.load(new VecsLoadStoreParameter(storeName));
      // An alias that is missing returns null, not an exception.
      pkey = (PrivateKey) ks.getKey(storeAlias, null);
      return pkey;
    } catch (Exception e) {
      _log.error("Get key from Vecs failed for store " + storeName + " alias: " + storeAlias
          + " !! Caught exception : " + e.getMessage());
      throw e;
    }
  }
  /**
   * check the key exists in store alias
   * @param storeInstance
   * @param storeName
   * @param storeAlias
   * @return
   * @throws Exception
   */
  public static boolean isKeyExists(String storeInstance, String storeName, String storeAlias)
      throws Exception {
    try {
      KeyStore ks = loadKeystore(storeInstance, storeName);
      return ks.isKeyEntry(storeAlias);
    } catch (Exception e) {
      _log.error("key exists check failed for certificate " + storeName + " alias: " + storeAlias
          + " !! Caught exception : " + e.getMessage());
      throw e;
    }
  }

  /**
   * Get certificate from Vecs.
   * @param storeInstance: the type of the key store -- VECS_KEYSTORE_TYPE1/2
   * @param storeName: store name
   * @param storeAlias: certificate alias in the store
   * @return Certificate[] from Vecs
   * @throws Exception
   */
  public static Certificate[] getCertificateFromVecs(String storeInstance, String storeName, String storeAlias)
      throws Exception {
    try {
      KeyStore ks = loadKeystore(storeInstance, storeName);
      ks.load(new VecsLoadStoreParameter(storeName));
      // The result is null when the alias has no chain. Callers such as rollbackAllCerts index
      // into it without checking for null.
      return (X509Certificate[]) ks.getCertificateChain(storeAlias);
    } catch (Exception e) {
      _log.error("Generate certificate chain failed for store " + storeName + " alias: "
          + storeAlias + " !! Caught exception : " + e.getMessage());
      throw e;
    }
  }

  /**
   * Delete entry from Vecs.
   * @throws Exception
   */
  public static void deleteEntryFromVecs(String storeInstance, String storeName, String storeAlias) throws Exception {
    try {
      KeyStore ks = loadKeystore(storeInstance, storeName);
      // A missing alias is not an error, and nothing is deleted or logged.
      if (ks.containsAlias(storeAlias)) {
        ks.deleteEntry(storeAlias);
        _log.info("Deleted the entry " + storeAlias + " from VECS store " + storeName);
      }
    } catch (Exception e) {
      _log.error("Delete entry failed for store " + storeName + " alias: " + storeAlias
          + " !! Caught exception : " + e.getMessage());
      throw e;
    }

  }

  public static void convertTypesAndSetEntryToVecs(String storeInstance, String storeName, String storeAlias, String cert, String pkey)
          throws Exception {
    try {
      X509Certificate[] certArray = new X509Certificate[1];
      PrivateKey key = null;
      X509Certificate xCert = CertUtil.convertPemtoX509(cert);
      certArray[0] = xCert;
      // Convert pKey string to Private key
      key = CertUtil.convertToPrivateKey(pkey);

      setEntryIntoVecs(storeInstance, storeName, storeAlias, certArray, key);

    } catch (Exception e) {
      _log.error("failed to set certificate for store " + storeName + " alias: " + storeAlias
          + " !! Caught exception : " + e.getMessage());
      throw e;
    }
  }

  /**
   *  Add the new ssl cert to VECS
   * @param storeName: store name
   * @param storeAlias: certificate alias in the store
   * @throws Exception
   */
  public static void setEntryIntoVecs(String storeInstance, String storeName, String storeAlias, Certificate[] certArray, Key pkey) throws Exception {
    try {
      KeyStore ks = loadKeystore(storeInstance, storeName);
      // A key that is null or not a PrivateKey writes nothing, and the existing entry is kept.
      // No error is raised.
      if(pkey instanceof PrivateKey) {
        if(ks.containsAlias(storeAlias)) {
          ks.deleteEntry(storeAlias);
        }
        ks.setKeyEntry(storeAlias, pkey, null, certArray);
        _log.info("Added new entry " + storeAlias + " to VECS store " + storeName);
      }

    } catch (VecsException ve) {
      // VECS reports a key that does not match the certificate with error code 90018. Only that
      // code gets the mismatch message, and any other VecsException is rethrown with a generic
      // message.
      if (ve.getErrorCode() == 90018) { // Private key and certificate mismatch
        throw new Exception("Certificate and Private Key mismatch. Caught exception" + ve.getMessage());
      }
      throw new Exception("VecsException ouccured. Caught exception" + ve.getMessage());
    } catch (Exception e) {
      _log.error("failed to set entry to store " + storeName + " alias: " + storeAlias
          + " !! Caught exception : " + e.getMessage());
      throw e;
    }
  }

  /**
   * Update new_cert in Vecs
   * @param tlsCertificate
   * @param tlsKey
   * @throws Exception
   */
  public static boolean updateVecsStore(X509Certificate tlsCertificate, PrivateKey tlsKey)
      throws KeyStoreException, Exception {
    boolean isCertChanged = false;
    try {
      X509Certificate[] xCertarray = new X509Certificate[1];
      xCertarray[0] = tlsCertificate;
      KeyStore ks = KeyStore.getInstance(VECS_KEYSTORE_TYPE1);
      ks.load(new VecsLoadStoreParameter(TLS_STORE));
      if (ks.containsAlias(TLS_CERT_ALIAS)) {
        ks.deleteEntry(TLS_CERT_ALIAS);
      }
      // Validating TLS_CERT is deleted from VECS or not
      if (!ks.isCertificateEntry(TLS_CERT_ALIAS) && !ks.isKeyEntry(TLS_CERT_ALIAS)) {
        _log.info("TLS certificate from VECS store deleted successfully");
        ks.setKeyEntry(TLS_CERT_ALIAS, tlsKey, null, xCertarray);
        // The result is true only if the alias is present after the write, so the caller can tell
        // that a new certificate was stored.
        isCertChanged = ks.containsAlias(TLS_CERT_ALIAS);
      } else {
        _log.info("Failed to delete existing TLS certificate or key from VECS store");
      }
    } catch (Exception e) {
      _log.error("updateVecsStore failed for store " + TLS_STORE + " alias: " + TLS_CERT_ALIAS
          + " !! Caught exception : " + e.getMessage());
      throw e;
    }
    return isCertChanged;
  }

  /**
   * Function to Backup the certificate to backup store
   * @param storeName
   * @param storeAlias
   * @param certArray
   * @param key
   * @throws Exception
   */
  public static void backupCert(String storeName, String storeAlias, Certificate[] certArray, Key key)
      throws AlreadyExistsException, Exception {
    try {
      // Creating the backup store throws AlreadyExistsException when the store already exists.
      // That case is expected and falls through to the same write, so an existing backup alias is
      // replaced.
      _factory.createCertStore(storeName);
      setEntryIntoVecs(VECS_KEYSTORE_TYPE1, storeName, storeAlias, certArray, key);
    } catch (AlreadyExistsException e) {
      setEntryIntoVecs(VECS_KEYSTORE_TYPE1, storeName, storeAlias, certArray, key);
    } catch (Exception e) {
      _log.error("Caught exception: " + e.getMessage());
      // Every failure other than an existing store is wrapped in a plain Exception, so callers
      // lose the original exception type.
      throw new Exception("Set entry into VECS failed. Caught exception" + e.getMessage());
    }
  }

  /**
   * Function to do vecsrefresh. This will refresh the VECS store in memory.
   */
  public static void vecsRefresh() {
    // This asks the local VMware Authentication Framework (VmAf) service to force a VECS refresh.
    VmAfClient afClient = new VmAfClient("localhost");
    afClient.vecsForceRefresh();

  }

  /**
   * Method to invoke root fetch.
   * @param isSyncRequired true if trusted Roots need to sync between VECS store and VMCA.
   * @throws Exception
   */
  public static void doRootFetch(boolean isSyncRequired) throws Exception {
    try {
      RootFetch rootFetch = new RootFetch();
      rootFetch.doRootFetch(isSyncRequired);
    } catch (Exception e) {
      _log.error("Root fetch process failed. Caught exception : " + e.getMessage());
      throw e;
    }
  }

  /**
   * Method to rollback machine_ssl_certificate.
   * @throws Exception
   */
  public static void rollbackMachineSSLCert() throws Exception {

    try {
      _log.info("Rolling back machine ssl certificate.");
      // This reads the backup that backupallcerts wrote under the alias TLS_STORE in BACKUP_STORE
      // and restores it under TLS_CERT_ALIAS in the TLS store.
      Key key = getKeyFromVecs(VECS_KEYSTORE_TYPE1, BACKUP_STORE, TLS_STORE);
      Certificate[] certArray = getCertificateFromVecs(VECS_KEYSTORE_TYPE1, BACKUP_STORE, TLS_STORE);
      setEntryIntoVecs(VECS_KEYSTORE_TYPE1, TLS_STORE, TLS_CERT_ALIAS, certArray, key);
    } catch (Exception e) {
      _log.error("Caught exception: " + e.getMessage());
      throw new Exception("Error occurred in rollback. " + e.getMessage());
    }

  }

  /**
   * Method to backup all machine and solution user certificates to backup store
   * @throws Exception
   */
  public static void backupallcerts() throws Exception {
    try {
      _log.info("Taking backup of machine ssl cert.");
      Key key = getKeyFromVecs(VECS_KEYSTORE_TYPE1, TLS_STORE, TLS_CERT_ALIAS );
      Certificate[] certArray = getCertificateFromVecs(VECS_KEYSTORE_TYPE1, TLS_STORE, TLS_CERT_ALIAS );
      backupCert(BACKUP_STORE, TLS_STORE, certArray, key);
      _log.info("Taking backup of soln user cert.");
      // Each solution user entry is read from the store under the alias equal to its store name
      // and backed up under that same name. A failure on one store aborts the whole backup, so
      // stores later in the list are not backed up.
      for(String store: KeyStoreAttributes.stores) {
        key = getKeyFromVecs(VECS_KEYSTORE_TYPE1, store, store);
        certArray = getCertificateFromVecs(VECS_KEYSTORE_TYPE1, store, store);
        backupCert(BACKUP_STORE, store, certArray, key);
      }

    } catch (Exception e) {
      _log.error("Caught exception: " + e.getMessage());
      throw new Exception("Error occurred in backup. " + e.getMessage());
    }
  }
  /**
   * Returns all certs from trusted root store
   * @return
   * @throws Exception
   */
  public static List<X509Certificate> getCertsFromTrustedRootStore() throws Exception {
    _log.info("Getting certificates from VECS store : " + TRUSTED_ROOTS);
    List<X509Certificate> certs = new ArrayList<X509Certificate>();
    try {
      KeyStore trustStore = loadKeystore(VECS_KEYSTORE_TYPE2, TRUSTED_ROOTS);
      Enumeration<String> aliases = trustStore.aliases();
      while (aliases.hasMoreElements()) {
        String alias = aliases.nextElement();
        KeyStore.Entry entry = trustStore.getEntry(alias, null);
        // Every entry in TRUSTED_ROOTS is assumed to be a trusted certificate entry. Any other
        // kind fails the cast and aborts the read.
        X509Certificate cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry)
            .getTrustedCertificate();
        if (certs.add(cert)) {
          _log.info("Retrieved certificate " + alias + " from store " + TRUSTED_ROOTS);
        }
      }
    } catch (Exception e) {
      _log.error("getCertsFromTrustedRootStore failed for store " + TRUSTED_ROOTS
          + " !! Caught exception : " + e.getMessage());
      throw e;
    }
    return certs;
  }

  public static KeyStore loadKeyStore(String storeName) throws Exception {
    try {
      KeyStore keyStore = KeyStore.getInstance(KeyStoreAttributes.VECS_KEYSTORE_TYPE1);
      keyStore.load(new VecsLoadStoreParameter(storeName));
      return keyStore;
    } catch (Exception e) {
      _log.error("Error loading the keystore from VECS", e);
      throw e;
    }
  }

  /**
   * Loads VECS keystore
   * @param storename
   * @return
   * @throws Exception
   */
  public static KeyStore loadKeystore(String instance, String storename) throws Exception {
    try {
      KeyStore ks = KeyStore.getInstance(instance);
      ks.load(new VecsLoadStoreParameter(storename));
      return ks;
    } catch (Exception e) {
      _log.error("Error loading the keystore from VECS", e);
      throw e;
    }
  }

  /**
   * Get certificates from given store
   *
   * @param storeName
   * @return
   * @throws Exception
   */
  public static X509Certificate[] getCertsFromStore(String storeName) throws Exception {
    _log.debug("Getting certs from store: " + storeName);
    List<X509Certificate> certs = new ArrayList<X509Certificate>();
    KeyStore.ProtectionParameter pass = null;
    try {
      KeyStore trustStore = loadKeyStore(storeName);
      // The trusted root store is read with no protection parameter. Other stores need an empty
      // password so that their private key entries can be read.
      if (storeName.equals(KeyStoreAttributes.TRUSTED_ROOTS)) {
        pass = null;
      } else {
        pass = new KeyStore.PasswordProtection("".toCharArray());
      }
      Enumeration<String> aliases = trustStore.aliases();
      while (aliases.hasMoreElements()) {
        String alias = aliases.nextElement();
        KeyStore.Entry entry = trustStore.getEntry(alias, pass);
        X509Certificate cert = null;
        if (entry instanceof KeyStore.TrustedCertificateEntry) {
          cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry)
              .getTrustedCertificate();
        } else if (entry instanceof KeyStore.PrivateKeyEntry) {
          cert = (X509Certificate) ((KeyStore.PrivateKeyEntry) entry).getCertificate();
        } else {
          // Any entry that is neither a trusted certificate nor a private key entry stops the
          // whole read, and no partial array is returned.
          throw new Exception(
              "Entry is neither TrustedCertificate not PrivateKey. It is: " + entry.getClass());
        }
        if (certs.add(cert)) {
          _log.debug("Retrieved certificate " + alias + " from store " + storeName);
        }
      }
    } catch (Exception e) {
      _log.error("getCertsFromStore failed for store " + storeName + " !! Caught exception : "
          + e.getMessage());
      throw e;
    }
    return certs.toArray(new X509Certificate[certs.size()]);
  }

  public static PrivateKey getPrivateKey(String storeName) throws Exception {
    KeyStore.PrivateKeyEntry pk;
    try {
      long startTime = TimeUtility.now();
      KeyStore store = loadKeyStore(storeName);
      KeyStore.ProtectionParameter pass = new KeyStore.PasswordProtection("".toCharArray());
      // The private key entry is looked up under the alias equal to the store name. The cast fails
      // if that entry is not a private key entry.
      pk = (KeyStore.PrivateKeyEntry) store.getEntry(storeName, pass);
      _eventlog.debug("Getting private key took " + TimeUtility.timeTakenForOp(startTime));
    } catch (Exception e) {
      _log.error("getPrivateKey failed for store " + storeName + " !! Caught exception : "
          + e.getMessage());
      throw e;
    }
    return pk.getPrivateKey();
  }

  /**
   * Method to rollback all the certificates.
   *
   * @throws Exception
   */
  public static void rollbackAllCerts(VMCAServerContext context) throws Exception {
    try {
      // The root certificate is rolled back first, then the machine SSL certificate, then each
      // solution user store. An exception at any step stops the steps after it.
      VMCAAdapter2.rollbackRootCertificate(context);
      rollbackMachineSSLCert();
      _log.info("Rolling back Solution User certificate.");
      for (String store : KeyStoreAttributes.stores) {
        Key key = getKeyFromVecs(VECS_KEYSTORE_TYPE1, BACKUP_STORE, store);
        Certificate[] certArray = getCertificateFromVecs(VECS_KEYSTORE_TYPE1, BACKUP_STORE, store);
        // Only the first certificate of the backed-up chain is restored, so any intermediates are
        // dropped. The entry passes through PEM and string form before it is written back.
        convertTypesAndSetEntryToVecs(VECS_KEYSTORE_TYPE1, store, store,
                CertUtil.formatCertificateToPEM(certArray[0]), CertUtil.convertKeyToString(key));
      }
    } catch (Exception e) {
      _log.error("Error occurred in rollback." + e.getMessage());
      throw e;
    }
  }

  /**
   * Method to backup old tls  and update the VECS with new TLS
   *
   * @param certificate
   * @param privateKey
   * @throws Exception
   */
  public static void backupAndUpdateTlsInVecs(String certificate, String privateKey)
      throws Exception {
    Key oldKey = getKeyFromVecs(VECS_KEYSTORE_TYPE2, TLS_STORE, TLS_CERT_ALIAS);
    Certificate[] certArray = getCertificateFromVecs(VECS_KEYSTORE_TYPE2, TLS_STORE, TLS_CERT_ALIAS);
    // The old entry is backed up under TLS_STORE, the alias that rollbackMachineSSLCert reads.
    // The old entry is read with the type-2 keystore and the new one is written with type 1.
    backupCert(BACKUP_STORE, TLS_STORE, certArray, oldKey);
    convertTypesAndSetEntryToVecs(VECS_KEYSTORE_TYPE1, TLS_STORE, TLS_CERT_ALIAS, certificate, privateKey);
  }

  /**
   * Method to backup old tls and update the VECS with the given certificate chain and key
   * @param newCert
   * @param newKey
   * @throws Exception
   */
  public static void backupAndUpdateTlsInVecs(Certificate[] newCert, Key newKey)
      throws Exception {
    Key key = getKeyFromVecs(VECS_KEYSTORE_TYPE2, TLS_STORE, TLS_CERT_ALIAS);
    Certificate[] certArray = getCertificateFromVecs(VECS_KEYSTORE_TYPE2, TLS_STORE, TLS_CERT_ALIAS);
    // This backs up under TLS_STORE, the same as the String overload above, and the new chain
    // and key replace the current entry only after the backup succeeds.
    backupCert(BACKUP_STORE, TLS_STORE, certArray, key);
    setEntryIntoVecs(VECS_KEYSTORE_TYPE1, TLS_STORE, TLS_CERT_ALIAS, newCert, newKey);
  }
}
