/*
 * Common contract that lets callers insert or delete a stored PEM object without knowing its
 * concrete type.
 */
package com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects;

public interface PEMEncodedObject {
	public void insertPemObjectIntoLocalStore() throws Exception;
	public void deletePemObjectFromLocalStore() throws Exception;
}
