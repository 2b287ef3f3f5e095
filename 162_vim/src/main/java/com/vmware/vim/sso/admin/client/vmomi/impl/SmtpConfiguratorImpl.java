/*
 * Exposes SMTP configuration and mail sending by delegating to a vmomi SmtpManagementService
 * binding. Each public method wraps a single remote call in an anonymous VmomiClientCommand. It
 * converts arguments or results between the SDK types and the vmodl types, then runs the call
 * through executeEnsuringDomainErrorIs with the domain exception classes named in its own throws
 * clause. The binding is the only state: it is set once in the constructor and shared by all three
 * operations.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.SmtpManagementService;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.admin.MailContent;
import com.vmware.vim.sso.admin.SmtpConfig;
import com.vmware.vim.sso.admin.SmtpConfigurator;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SmtpConfigNotSetException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

/**
 * {@inheritDoc}
 *
 */
final class SmtpConfiguratorImpl implements SmtpConfigurator {
    // =========================================================================
    // Fields
    // =========================================================================

    /** Vmomi binding of the SmtpManagementService interface. */
    private final SmtpManagementService _vmomiService;

    // =========================================================================
    // Constructors
    // =========================================================================

    /**
     * Constructor.
     *
     * @param vmomiService
     *            The vmomi binding implementation of the
     *            {@link SmtpManagementService} interface. Must not be
     *            <code>null</code>.
     */
    public SmtpConfiguratorImpl(SmtpManagementService vmomiService) {
        // Checked only when the JVM runs with assertions enabled; otherwise the non-null rule
        // rests on the caller.
        assert vmomiService != null;
        _vmomiService = vmomiService;
    }

    // =========================================================================
    // Public methods
    // =========================================================================

    /**
     * {@inheritDoc}
     */
    @Override
    public SmtpConfig getSMTPConfiguration() throws SystemException,
        SmtpConfigNotSetException, NotAuthenticatedException {
        // The two classes handed to executeEnsuringDomainErrorIs are the domain exceptions this
        // method declares besides SystemException.
        return new VmomiClientCommand<SmtpConfig>() {
            @Override
            public SmtpConfig actionCommand() throws ServiceFault,
                SystemException {
                // Fetches the server's vmodl configuration and converts it into the SDK SmtpConfig
                // handed back to the caller.
                return VmodlTypeConversions.fromVmodl(_vmomiService.getSmtpConfiguration());
            }
        }.executeEnsuringDomainErrorIs(
            SmtpConfigNotSetException.class, NotAuthenticatedException.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void sendMail(final MailContent mail) throws SystemException,
        SmtpConfigNotSetException, NotAuthenticatedException {
        // Rejects a null mail locally, so that case never reaches the server.
        ValidateUtil.validateNotNull(mail, "Mail content");

        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws ServiceFault,
                SystemException {
                // The mail is converted with SdkVmodlTypeConversions, whereas the other two
                // operations use VmodlTypeConversions.
                _vmomiService.sendMail(SdkVmodlTypeConversions.toVmodl(mail));
                // A Void command has to return null to satisfy its generic return type.
                return null;
            }
        }.executeEnsuringDomainErrorIs(SmtpConfigNotSetException.class,
                                       NotAuthenticatedException.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateSMTPConfiguration(final SmtpConfig config)
        throws SystemException, NotAuthenticatedException {
        // Same local null check as sendMail, done before any remote call.
        ValidateUtil.validateNotNull(config, "SMTP config");

        // Only NotAuthenticatedException is passed here, which matches a throws clause that,
        // unlike the other two methods, leaves out SmtpConfigNotSetException.
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws ServiceFault,
                SystemException {
                _vmomiService.updateSmtpConfiguration(VmodlTypeConversions.toVmodl(config));
                return null;
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }
}
