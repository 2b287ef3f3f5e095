// Stand-in for the sign-in service's admin client API: the deployment information interface of the service.
package com.vmware.vim.sso.admin;

public interface DeploymentInformation {
}
