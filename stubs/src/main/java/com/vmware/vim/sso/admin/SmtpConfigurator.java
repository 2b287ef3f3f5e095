// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SmtpConfigNotSetException;
import com.vmware.vim.sso.admin.exception.SystemException;

public interface SmtpConfigurator {

    SmtpConfig getSMTPConfiguration() throws SystemException, SmtpConfigNotSetException, NotAuthenticatedException;

    void sendMail(MailContent mail) throws SystemException, SmtpConfigNotSetException, NotAuthenticatedException;

    void updateSMTPConfiguration(SmtpConfig config) throws SystemException, NotAuthenticatedException;
}
