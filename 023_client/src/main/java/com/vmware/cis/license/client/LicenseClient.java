/*
 * Declares a client connection to the license server: it hands out the asset and system management
 * service stubs, or any managed object by reference, and runs the session through login, logout
 * and close.
 */
package com.vmware.cis.license.client;

import com.vmware.vim.binding.cis.license.management.AssetManagementService;
import com.vmware.vim.binding.cis.license.management.SystemManagementService;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * The license client connects to the license server and manages licensing
 * assets.
 *
 * @see LicenseUtil
 *
 */
public interface LicenseClient {

   public AssetManagementService getAssetManagementService();

   public SystemManagementService getSystemManagementService();

   /**
    * Returns a stub for the given reference, typed as the requested ManagedObject subtype.
    */
   public <T extends ManagedObject> T getManagedObject(
                                         Class<T> mobType,
                                         ManagedObjectReference mobMoRef);

   public void login(SamlToken samlToken, PrivateKey privateKey);

   public void logout();

   public void close();

}
