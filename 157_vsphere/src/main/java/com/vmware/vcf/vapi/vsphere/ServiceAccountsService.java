/*
 * Creates and deletes vCenter service accounts, and removes the permissions held by an account,
 * through vAPI stubs made once from the ApiClient passed to the constructor. The create methods
 * send a CreateSpec and return Credentials pairing the requested name with the password vCenter
 * returns in the OutputSpec. Calls on the stubs go through VcenterVapiHelper.invoke, except the
 * permission listing, which blocks on its future directly. The hostname is used only in log
 * messages. Deleting an account and deleting its permissions are separate calls; neither performs
 * the other.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.plugin.model.Credentials;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vcenter.authorization.Permissions;
import com.vmware.vcenter.authorization.PermissionsTypes;
import com.vmware.vcenter.svcaccountmgmt.ServiceAccount;
import com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes;

import java.util.concurrent.ExecutionException;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ServiceAccountsService {
    private final ServiceAccount serviceAccount;
    private final Permissions permissions;
    private final String vcenterHostname;

    /**
     * Both stubs are bound to the given client, so every call on this instance goes to the vCenter
     * that client connects to.
     */
    public ServiceAccountsService(ApiClient apiClient, String vcenterHostname) {
        this.serviceAccount = apiClient.createStub(ServiceAccount.class);
        this.permissions = apiClient.createStub(Permissions.class);
        this.vcenterHostname = vcenterHostname;
    }

    public boolean doesAccountExists(String accountName) {

        // No lookup is performed; the account is always reported as absent
        return false;
    }

    /**
     * Leaves passwordExpires unset, unlike createAccountWithPasswordNeverExpires. The returned
     * password exists only in this result, so the caller must store it.
     */
    public Credentials createAccount(String accountName) {

        log.info("Creating the service account {} in vCenter {}", accountName, this.vcenterHostname);
        ServiceAccountTypes.CreateSpec createSpec = new ServiceAccountTypes.CreateSpec();
        createSpec.setAccountName(accountName);

        ServiceAccountTypes.OutputSpec outputSpec = VcenterVapiHelper
                .invoke(this.serviceAccount.create(createSpec));

        log.debug("Created the service account in vCenter {}", this.vcenterHostname);

        return Credentials.builder()
                .username(accountName)
                .password(String.valueOf(outputSpec.getAccountPassword()))
                .build();
    }

    public Credentials createAccountWithPasswordNeverExpires(String accountName) {

        log.info("Creating the service account {} in vCenter {}", accountName, this.vcenterHostname);
        ServiceAccountTypes.CreateSpec createSpec = new ServiceAccountTypes.CreateSpec();
        createSpec.setAccountName(accountName);
        // This single setting is the only difference from createAccount.
        createSpec.setPasswordExpires(false);

        ServiceAccountTypes.OutputSpec outputSpec = VcenterVapiHelper
                .invoke(this.serviceAccount.create(createSpec));

        log.debug("Created the service account in vCenter {}", this.vcenterHostname);

        return Credentials.builder()
                .username(accountName)
                .password(String.valueOf(outputSpec.getAccountPassword()))
                .build();

    }

    /**
     * Leaves the account's permissions in place. Call deletePermissions to remove those.
     */
    public void deleteAccount(String accountName) {

        log.info("Deleting the service account {} in vcenter {}", accountName, this.vcenterHostname);

        ServiceAccountTypes.DeleteSpec deleteSpec = new ServiceAccountTypes.DeleteSpec();
        deleteSpec.setAccountName(accountName);
        VcenterVapiHelper
                .invoke(this.serviceAccount.delete(deleteSpec));

        log.debug("Deleted the service account in vcenter {}", this.vcenterHostname);
    }

    /**
     * Lists every permission in vCenter and blocks on the result, so ExecutionException and
     * InterruptedException reach the caller. The list is filtered by an exact, case-sensitive
     * principal name, and each match is deleted in list order. With no match nothing is deleted.
     * If one delete fails, the earlier ones stay deleted.
     */
    public void deletePermissions(String accountName) throws ExecutionException, InterruptedException {

        log.info("Deleting the permissions associated with the user account {} in vcenter {}", accountName, this.vcenterHostname);

        this.permissions.list()
                .invoke()
                .get()
                .getItems()
                .stream()
                .filter(p -> accountName.equals(p.getInfo().getPrincipal().getName()))
                .map(PermissionsTypes.ListItem::getPermission)
                .forEach(id -> VcenterVapiHelper.invoke(permissions.delete(id)));

    }
}
