package com.vmware.evo.sddc.common.client.vmware.vsphere;

/**
 * Vsphere Utils out of generated bindings. Classes/methods that dont depend on api/vmodl generated bindings
 */
public interface VsphereUtils {

    /**
     * Enable bash shell
     *
     * @param ipAddress host name/Ip
     * @param username  user
     * @param password  password
     * @return true if enabled
     */
    boolean enableBashShellOnVM(String ipAddress, String username, String password);
    
    /**
     * Disable Bash shell
     *
     * @param ipAddress host name/Ip
     * @param username  user
     * @param password  password
     * @return true if bash shell successfully disabled
     */
    boolean disableBashShellOnVM(String ipAddress, String username, String password);


    /**
     * Check if bash shell is disabled
     *
     * @param ipAddress host name/Ip
     * @param username  user
     * @param password  password
     * @return true if bash shell is disabled
     */
    boolean checkIfBashDisabled(String ipAddress, String username, String password);
    
    /**
     * Set SSO password to never expire
     * 
     * @param ipAddress host name/Ip
     * @param username  user
     * @param password  password
     */
    void setPasswordToNeverExpire(String ipAddress, String username, String password, String ssoTargetUsername, String ssoAdministratorPassword);
}
