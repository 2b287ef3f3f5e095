package com.vmware.evo.sddc.common.client.vmware.psc;

/**
 * API definition for PscService
 */
public interface PscService {

    /**
     * Re-points vCenter Server to a new SSO server.
     *
     * @param targetPscNode
     *     address of the PSC where vCenter Server should be repointed
     * @param targetHostUsername
     *     username for SSH session to modify vCenter Server
     * @param targetHostPassword
     *     password for SSH session to modify vCenter Server
     * @param ssoUsername
     *     target SSO username
     * @param ssoPassword
     *     target SSO password
     * @param vcenterAddress
     *     address of the vCenter Server
     *
     * @return true if operation was successful, false if otherwise
     */
    boolean repointVcToNewSso(
            String targetPscNode,
            String targetHostUsername,
            String targetHostPassword,
            String ssoUsername,
            String ssoPassword,
            String vcenterAddress);

    /**
     * Re-points vCenter Server to a new SSO server. With enable bash.
     *
     * @param targetPscNode
     *     address of the PSC where vCenter Server should be repointed
     * @param targetHostUsername
     *     username for SSH session to modify vCenter Server
     * @param targetHostPassword
     *     password for SSH session to modify vCenter Server
     * @param ssoUsername
     *     target SSO username
     * @param ssoPassword
     *     target SSO password
     * @param vcenterAddress
     *     address of the vCenter Server
     *
     * @return true if operation was successful, false if otherwise
     */
    boolean repointVcToNewSsoWithEnableBash(
            String targetPscNode,
            String targetHostUsername,
            String targetHostPassword,
            String ssoUsername,
            String ssoPassword,
            String vcenterAddress);

    /**
     * Clean up the PSC entries for old vCenter Server and bind vCenter to a
     * new PSC node.
     *
     * @param targetPscNode
     *     target PSC address
     * @param targetHostUsername
     *     target PSC user
     * @param targetHostPassword
     *     target PSC password
     * @param targetSsoUsername
     *     target SSO user
     * @param targetSsoPassword
     *     target SSO password
     * @param vcenterAddress
     *     address of the vCenter Server
     *
     * @return true if operation was successful, false if otherwise
     */
    boolean cleanupVcReferencesInPsc(
            String targetPscNode,
            String targetHostUsername,
            String targetHostPassword,
            String targetSsoUsername,
            String targetSsoPassword,
            String vcenterAddress);


    /**
     * Clean up the PSC entries for old vCenter Server and bind vCenter to a
     * new PSC node.
     * With enable bash
     * @param targetPscNode
     *     target PSC address
     * @param targetHostUsername
     *     target PSC user
     * @param targetHostPassword
     *     target PSC password
     * @param targetSsoUsername
     *     target SSO user
     * @param targetSsoPassword
     *     target SSO password
     * @param vcenterAddress
     *     address of the vCenter Server
     *
     * @return true if operation was successful, false if otherwise
     */
    boolean cleanupVcReferencesInPscWithEnableBash(
            String targetPscNode,
            String targetHostUsername,
            String targetHostPassword,
            String targetSsoUsername,
            String targetSsoPassword,
            String vcenterAddress);


}
