/*
 * Holds the VECS keystore type names, store names and entry aliases, plus the list of other stores
 * that the backup and rollback code walks through.
 */
package com.vmware.certificatemanagement.impl.utils.vecs;

public final class KeyStoreAttributes {
	/**
	 * Keystore type names passed to KeyStore.getInstance.
	 */
	public static final String VECS_KEYSTORE_TYPE1 = "VKS";
	public static final String VECS_KEYSTORE_TYPE2 = "VKS2";
	public static final String TLS_STORE = "MACHINE_SSL_CERT";
	public static final String TLS_CERT_ALIAS = "__MACHINE_CERT";
	public static final String TEMP_CSR_ALIAS = "__MACHINE_CSR";
	public static final String BACKUP_STORE="BACKUP_STORE";
	public static final String TRUSTED_ROOTS="TRUSTED_ROOTS";
	/**
	 * Object identifier of the X.509 basic constraints extension.
	 */
	public static final String BASIC_CONSTRAINTS_IDENTIFIER = "2.5.29.19";
	public static final String VPXD_EXTENSION_STORE="vpxd-extension";
	public static final String VPXD_STORE="vpxd";
	public static final String MACHINE_STORE="machine";
	public static final String VSPHERE_CLIENT_STORE="vsphere-webclient";
	public static final String HVC_STORE="hvc";
	/**
	 * backupallcerts and rollbackAllCerts use each name both as the store and as its entry alias;
	 * the machine TLS store is handled separately.
	 */
	public static final String[] stores = new String[] {MACHINE_STORE, VPXD_STORE, VSPHERE_CLIENT_STORE, HVC_STORE,VPXD_EXTENSION_STORE};
}
