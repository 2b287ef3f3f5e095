package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.admin.AboutInfoService;
import com.vmware.vim.sso.admin.ComputerManagement;
import com.vmware.vim.sso.admin.DeploymentInformation;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.LockoutPolicyConfigurator;
import com.vmware.vim.sso.admin.PasswordPolicyConfigurator;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.PrincipalManagement;
import com.vmware.vim.sso.admin.PrincipalSelfManagement;
import com.vmware.vim.sso.admin.Replication;
import com.vmware.vim.sso.admin.RoleManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.SmtpConfigurator;
import com.vmware.vim.sso.admin.SsoHealthManagement;
import com.vmware.vim.sso.admin.SystemManagement;

/**
 * A client of the sign-in service's administration interfaces.
 */
public interface AdminClient {

    /** Logs the client out and releases it. */
    void dispose();

    /**
     * Each getter gives the interface of one administration area of this client. The existing
     * comment says dispose logs the client out and releases it, so obtain and use these before
     * calling dispose.
     */
    PrincipalManagement getPrincipalManagement();

    PrincipalSelfManagement getPrincipalSelfManagement();

    PrincipalDiscovery getPrincipalDiscovery();

    ServerConfigurator getServerConfigurator();

    RoleManagement getRoleManagement();

    SmtpConfigurator getSmtpConfigurator();

    AboutInfoService getAboutInfoService();

    PasswordPolicyConfigurator getPasswordPolicyConfigurator();

    LockoutPolicyConfigurator getLockoutPolicyConfigurator();

    DomainManagement getDomainManagement();

    IdentitySourceManagement getIdentitySourceManagement();

    SystemManagement getSystemManagement();

    DeploymentInformation getDeploymentInformation();

    Replication getReplication();

    ComputerManagement getComputerManagement();

    SsoHealthManagement getSsoHealthManagement();
}
