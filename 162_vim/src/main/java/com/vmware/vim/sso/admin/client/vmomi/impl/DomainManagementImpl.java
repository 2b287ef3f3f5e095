/*
 * Translates the SDK identity-source API onto a remote VMOMI DomainManagementService. Methods that
 * take arguments mostly check them locally, then wrap one service call in an anonymous
 * VmomiClientCommand. The command's actionCommand converts SDK values: enums become their name()
 * strings, and details, credentials and certificates go through the conversion helpers. Results
 * come back the same way, with returned arrays turned into lists or sets. The class also holds a
 * CertificateManagement that it only hands out and never calls. Validation must run before the
 * command is built, because the action bodies dereference arguments such as enum types without
 * null checks.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.DomainManagementService;
import com.vmware.vim.binding.sso.admin.fault.DirectoryServiceConnectionFault;
import com.vmware.vim.binding.sso.admin.fault.DomainNotFoundFault;
import com.vmware.vim.binding.sso.admin.fault.DuplicateDomainNameFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.CertificateManagement;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.Domains;
import com.vmware.vim.sso.admin.ExternalDomain;
import com.vmware.vim.sso.admin.ExternalDomainDetails;
import com.vmware.vim.sso.admin.exception.DirectoryServiceConnectionException;
import com.vmware.vim.sso.admin.exception.DomainNotFoundException;
import com.vmware.vim.sso.admin.exception.DuplicateDomainNameException;
import com.vmware.vim.sso.admin.exception.LocalOSDomainRegistrationException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.net.URI;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the identity source management {@link DomainManagement}
 * interface on top of the VMOMI {@link DomainManagementService} and the
 * {@link CertificateManagement} interfaces.
 */
final class DomainManagementImpl implements DomainManagement
{
    /**
     * Prefix of the IllegalArgumentException message thrown by validateAuthTypeAndCredentials; the
     * rejected type's toString() is appended directly after the trailing space.
     */
    private static final String  AUTH_CRED_NULL_ERR_MGS =
                                            "Authentication credentials should be NULL for authentication type ";

    /**
     * Remote endpoint for every domain, banner, UPN suffix, default-domain and probe call below;
     * it is final and set only in the constructor.
     */
    private final DomainManagementService _service;

    /**
     * Used only as the return value of getSslCertificateManagement; no other method in this class
     * touches it.
     */
    private final CertificateManagement   _certificateManagement;

    /**
     * Constructor, sets the field values to the supplied parameters.
     *
     * @param service A VMOMI DomainManagementService
     * @param certificateManagement The SSL certificate management
     */
    public DomainManagementImpl(
            DomainManagementService service,
            CertificateManagement certificateManagement)
    {
        // These checks run only under -ea. Without assertions, null values are stored unchecked,
        // and a null service fails only when an action first calls it.
        assert service != null;
        assert certificateManagement != null;

        _service = service;
        _certificateManagement = certificateManagement;
    }

   /**
    * Every argument is checked before any remote call, so serverType.name() and
    * authenticationType.name() inside the action cannot meet null. The rule pairing credentials
    * with the auth type lives in validateAuthTypeAndCredentials.
    */
   @Override
   public void addExternalDomain(final ExternalDomain.Type serverType, final String domainName,
                                  final String domainAlias,
                                  final ExternalDomainDetails details,
                                  final ExternalDomain.AuthenticationType authenticationType,
                                  final AuthenticationCredentails authnCredentials)
                     throws DirectoryServiceConnectionException, DuplicateDomainNameException,
                            NotAuthenticatedException, NoPermissionException
   {
      ValidateUtil.validateNotNull(serverType, "Server type");
      ValidateUtil.validateNotEmpty(domainName, "Domain name");
      // The alias is optional: null is forwarded to the service as is, but a supplied alias must
      // not be empty.
      if (domainAlias != null)
      {
         ValidateUtil.validateNotEmpty(domainAlias, "Domain alias");
      }
      ValidateUtil.validateNotNull(details, "Domain details");
      validateAuthTypeAndCredentials(authenticationType, authnCredentials);

      // The classes passed to executeEnsuringDomainErrorIs are the checked exceptions this method
      // declares, except NoPermissionException. The same pattern holds for the other commands in
      // this class.
      new VmomiClientCommand<Void>() {
         public Void actionCommand()
                               throws DirectoryServiceConnectionFault, DuplicateDomainNameFault,
                                      NotAuthenticated
         {
            // Enums cross the wire as their constant names; for example,
            // AuthenticationType.password is sent as the string "password". Credentials may be
            // null here for any type other than password or reuseSession, and they go through the
            // SDK-side converter, while details use the shared one.
            _service.addExternalDomain(serverType.name(), domainName, domainAlias,
                                       VmodlTypeConversions.toVmodl(details),
                                       authenticationType.name(),
                                       SdkVmodlTypeConversions.toVmodl(authnCredentials));
            return null;
         }
      }.executeEnsuringDomainErrorIs(DirectoryServiceConnectionException.class,
                                     DuplicateDomainNameException.class,
                                     NotAuthenticatedException.class);
   }

   @Override
   public void registerLocalOSDomain(final String domainName)
                     throws DuplicateDomainNameException, NotAuthenticatedException,
                            NoPermissionException, LocalOSDomainRegistrationException
   {
      // Fails fast on an empty name before any remote call. Duplicate names are detected only by
      // the service.
      ValidateUtil.validateNotEmpty(domainName, "Domain Name");

      new VmomiClientCommand<Void>() {
         public Void actionCommand() throws DuplicateDomainNameFault, NotAuthenticated
         {
            _service.registerLocalOSDomain(domainName);
            return null;
         }
      }.executeEnsuringDomainErrorIs(DuplicateDomainNameException.class,
                                     NotAuthenticatedException.class);
   }

    @Override
    public void deleteDomain(final String name)
            throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException {

        // The name is checked locally. Whether the domain exists is decided remotely, and that
        // outcome is surfaced as DomainNotFoundException among the listed types.
        ValidateUtil.validateNotEmpty(name, "Domain name");

        new VmomiClientCommand<Void>() {
            public Void actionCommand() throws DomainNotFoundFault, NotAuthenticated {
                _service.deleteDomain(name);
                return null;
            }
        }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                       NotAuthenticatedException.class);
    }

    @Override
    public ExternalDomain findExternalDomain(final String filter)
            throws NotAuthenticatedException, NoPermissionException {
        
        // The search filter must be non-empty. The service's match is converted to an SDK
        // ExternalDomain by the SDK-side converter.
        ValidateUtil.validateNotEmpty(filter, "Search filter");

        return new VmomiClientCommand<ExternalDomain>() {
            public ExternalDomain actionCommand() throws NotAuthenticated {
                return SdkVmodlTypeConversions.fromVmodl(_service.findExternalDomain(filter));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * No local validation is done: the brand name, including null or empty, is forwarded to the
     * service unchanged.
     */
    @Override
    public void setBrandName(final String brandName) throws NotAuthenticatedException, NoPermissionException {
        new VmomiClientCommand<Void>() {
            public Void actionCommand() throws NotAuthenticated {
                _service.setBrandName(brandName);
                return null;
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    @Override
    public String getBrandName() throws NotAuthenticatedException, NoPermissionException {
        return new VmomiClientCommand<String>() {
            @Override
            public String actionCommand() throws NotAuthenticated {
                return _service.getBrandName();
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Like the other banner setters below, this forwards its value unchecked. Title, content,
     * checkbox flag and the disabled state are each separate service calls, so updating all of
     * them costs one round trip apiece.
     */
    @Override
    public void setLogonBanner(final String logonBanner) throws NotAuthenticatedException, NoPermissionException {
        new VmomiClientCommand<Void>() {
            @Override
            public Void actionCommand() throws NotAuthenticated {
                _service.setLogonBanner(logonBanner);
                return null;
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    @Override
    public String getLogonBanner() throws NotAuthenticatedException, NoPermissionException {
        return new VmomiClientCommand<String>() {
            @Override
            public String actionCommand() throws NotAuthenticated {
                return _service.getLogonBanner();
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    @Override
    public void setLogonBannerTitle(final String logonBannerTitle) throws NotAuthenticatedException, NoPermissionException {
       new VmomiClientCommand<Void>() {
          @Override
          public Void actionCommand() throws NotAuthenticated {
             _service.setLogonBannerTitle(logonBannerTitle);
             return null;
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    @Override
    public String getLogonBannerTitle() throws NotAuthenticatedException, NoPermissionException {
       return new VmomiClientCommand<String>() {
          @Override
          public String actionCommand() throws NotAuthenticated {
             return _service.getLogonBannerTitle();
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    @Override
    public void setLogonBannerContent(final String logonBannerContent) throws NotAuthenticatedException, NoPermissionException {
       new VmomiClientCommand<Void>() {
          @Override
          public Void actionCommand() throws NotAuthenticated {
             _service.setLogonBannerContent(logonBannerContent);
             return null;
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    @Override
    public String getLogonBannerContent() throws NotAuthenticatedException, NoPermissionException {
       return new VmomiClientCommand<String>() {
          @Override
          public String actionCommand() throws NotAuthenticated {
             return _service.getLogonBannerContent();
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    @Override
    public void setLogonBannerCheckboxFlag(final boolean enableLogonBannerCheckbox) throws NotAuthenticatedException, NoPermissionException {
       new VmomiClientCommand<Void>() {
          @Override
          public Void actionCommand() throws NotAuthenticated {
             _service.setLogonBannerCheckboxFlag(enableLogonBannerCheckbox);
             return null;
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * The service's Boolean result is auto-unboxed to the primitive boolean this method returns.
     */
    @Override
    public boolean getLogonBannerCheckboxFlag() throws NotAuthenticatedException, NoPermissionException {
       return new VmomiClientCommand<Boolean>() {
          @Override
          public Boolean actionCommand() throws NotAuthenticated {
             return _service.getLogonBannerCheckboxFlag();
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Disabling is its own parameterless service call rather than a flag passed to a setter.
     */
    @Override
    public void disableLogonBanner() throws NotAuthenticatedException, NoPermissionException {
       new VmomiClientCommand<Void>() {
          @Override
          public Void actionCommand() throws NotAuthenticated {
             _service.disableLogonBanner();
             return null;
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    @Override
    public boolean isLogonBannerDisabled() throws NotAuthenticatedException, NoPermissionException {
       return new VmomiClientCommand<Boolean>() {
          @Override
          public Boolean actionCommand() throws NotAuthenticated {
             return _service.isLogonBannerDisabled();
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * The whole domain listing is fetched in one call and converted to the SDK Domains type by the
     * SDK-side converter.
     */
    @Override
    public Domains getDomains() throws NotAuthenticatedException, NoPermissionException {
       return new VmomiClientCommand<Domains>()
       {
          @Override
          public Domains actionCommand() throws NotAuthenticated
          {
             return SdkVmodlTypeConversions.fromVmodl(_service.getDomains());
          }
       }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

    /**
     * Returns the instance given to the constructor without any remote call, so unlike its
     * neighbours it throws no checked exceptions.
     */
    @Override
    public CertificateManagement getSslCertificateManagement() {
       return _certificateManagement; 
    }

    /**
     * Declares no checked exceptions, so it uses executeEnsuringNoDomainError, which takes no
     * exception classes; the action itself declares no faults.
     */
    @Override
    public String getSystemDomainName() {
        return new VmomiClientCommand<String>() {
            @Override
            public String actionCommand() {
                return _service.getSystemDomainName();
            }
        }.executeEnsuringNoDomainError();
    }

   @Override
   public String getLocalOSDomainName()
                  throws NotAuthenticatedException, NoPermissionException
   {
      return new VmomiClientCommand<String>()
      {
         @Override
         public String actionCommand() throws NotAuthenticated
         {
            return _service.getLocalOSDomainName();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public void probeConnectivity(final URI serviceUri, final ExternalDomain.AuthenticationType authenticationType,
                                 final AuthenticationCredentails authenticationCredentials)
          throws DirectoryServiceConnectionException, NotAuthenticatedException,
                 NoPermissionException
   {
      // Convenience overload that delegates with a null certificate collection, leaving the
      // handling of null to certificatesToVmodl in the four-argument version.
      probeConnectivity(serviceUri, authenticationType, authenticationCredentials, null);
   }

   @Override
   public void probeConnectivity(final URI serviceUri, final ExternalDomain.AuthenticationType authenticationType,
                                 final AuthenticationCredentails authenticationCredentials,
                                 final Collection<X509Certificate> certificates)
          throws DirectoryServiceConnectionException, NotAuthenticatedException,
                 NoPermissionException
   {
      // Only the URI and the auth type and credentials pair are validated. Certificates may be
      // null, as the three-argument overload passes.
      ValidateUtil.validateNotNull(serviceUri, "Service URI");
      validateAuthTypeAndCredentials(authenticationType, authenticationCredentials);

      new VmomiClientCommand<Void>()
      {
         @Override
         public Void actionCommand() throws DirectoryServiceConnectionFault, NotAuthenticated
         {
            // The URI goes to the service unconverted, while the enum, credentials and
            // certificates are each converted to their wire form.
            _service.probeConnectivity(serviceUri, authenticationType.name(),
                                      SdkVmodlTypeConversions.toVmodl(authenticationCredentials),
                                      VmodlTypeConversions.certificatesToVmodl(certificates));
            return null;
         }
      }.executeEnsuringDomainErrorIs(DirectoryServiceConnectionException.class,
                                     NotAuthenticatedException.class);
   }

   @Override
   public void updateExternalDomainAuthnType(final String name, final ExternalDomain.AuthenticationType authnType,
                                             final AuthenticationCredentails authnCredentials)
                     throws DomainNotFoundException, NotAuthenticatedException,
                            NoPermissionException, DirectoryServiceConnectionException
   {

      ValidateUtil.validateNotEmpty(name, "External domain name");
      // Applies the same auth type and credentials rule as addExternalDomain, enforced before
      // authnType.name() runs inside the action.
      validateAuthTypeAndCredentials(authnType, authnCredentials);

      new VmomiClientCommand<Void>()
      {
         @Override
         public Void actionCommand() throws DomainNotFoundFault, NotAuthenticated
         {
            _service.updateExternalDomainAuthnType(name, authnType.name(),
                                                   SdkVmodlTypeConversions.toVmodl(authnCredentials));
            return null;
         }
      }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                     NotAuthenticatedException.class,
                                     DirectoryServiceConnectionException.class);
   }

   @Override
   public void updateExternalDomainDetails(final String name, final ExternalDomainDetails details)
            throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException
   {
      ValidateUtil.validateNotEmpty(name, "External domain name");
      // Both the name and the details must be present before the details are converted with the
      // shared VMODL helper.
      ValidateUtil.validateNotNull(details, "External domain details");

      new VmomiClientCommand<Void>()
      {
         @Override
         public Void actionCommand() throws DomainNotFoundFault, NotAuthenticated
         {
            _service.updateExternalDomainDetails(name, VmodlTypeConversions.toVmodl(details));
            return null;
         }
      }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                     NotAuthenticatedException.class);
   }

   @Override
   public List<String> getDefaultDomains() throws NoPermissionException, NotAuthenticatedException
   {
      // The raw array is fetched first and normalised after the command returns, outside
      // actionCommand.
      String[] domains = new VmomiClientCommand<String[]>()
      {
         @Override
         public String[] actionCommand() throws NotAuthenticated
         {
            return _service.getDefaultDomains();
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);

      // Null and zero-length results both become an immutable empty list. Otherwise Arrays.asList
      // gives a fixed-size view over the returned array; for example, {"a","b"} becomes [a, b],
      // and calling add() on that list throws UnsupportedOperationException.
      return (domains == null || domains.length == 0) ? Collections.<String> emptyList()
                                                      : Arrays.asList(domains);
   }

   @Override
   public void setDefaultDomains(final List<String> domainNames)
          throws DomainNotFoundException, DuplicateDomainNameException,
                 NotAuthenticatedException, NoPermissionException
   {
      new VmomiClientCommand<Void>()
      {
         @Override
         public Void actionCommand() throws DomainNotFoundFault, DuplicateDomainNameFault,
                                            NotAuthenticated
         {
            // Normalisation happens inside the action: a null or empty list is sent as a
            // zero-length array, never null. A non-empty list keeps its order; for example,
            // ["d1","d2"] is sent as {"d1","d2"}.
            String[] arrStr = domainNames == null || domainNames.isEmpty() ? new String[0]
                  : domainNames.toArray(new String[domainNames.size()]);
            _service.setDefaultDomains(arrStr);
            return null;
         }
      }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                     DuplicateDomainNameException.class,
                                     NotAuthenticatedException.class);
   }

    @Override
    public CertPath getSslIdentity(final String host, final int port)
            throws DirectoryServiceConnectionException, NotAuthenticatedException,
            NoPermissionException {
        // Host and port are not validated locally and go straight to the service; the returned
        // chain is converted into a java.security CertPath.
        return new VmomiClientCommand<CertPath>() {
            public CertPath actionCommand() throws DomainNotFoundFault, DirectoryServiceConnectionFault, NotAuthenticated {

                return SdkVmodlTypeConversions.fromVmodl(_service.getSslIdentity(host, port));
            }
        }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
    }

   @Override
   public boolean registerUpnSuffix(final String domainName, final String upnSuffix)
         throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException
   {
      // Both the domain name and the suffix must be non-empty. The service's Boolean result is
      // unboxed to the return value, and unRegisterUpnSuffix below follows the same shape.
      ValidateUtil.validateNotEmpty(domainName, "Domain name");
      ValidateUtil.validateNotEmpty(upnSuffix, "UPN suffix");

      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws DomainNotFoundFault, NotAuthenticated {
            return _service.registerUpnSuffix(domainName, upnSuffix);
         }
      }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                     NotAuthenticatedException.class);
   }

   @Override
   public boolean unRegisterUpnSuffix(final String domainName, final String upnSuffix)
         throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException
   {
      ValidateUtil.validateNotEmpty(domainName, "Domain name");
      ValidateUtil.validateNotEmpty(upnSuffix, "UPN suffix");

      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws DomainNotFoundFault, NotAuthenticated {
            return _service.unRegisterUpnSuffix(domainName, upnSuffix);
         }
      }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                     NotAuthenticatedException.class);
   }

   @Override
   public Set<String> getUpnSuffixes(final String domainName)
         throws DomainNotFoundException, NotAuthenticatedException, NoPermissionException
   {
      ValidateUtil.validateNotEmpty(domainName, "Domain name");

      String[] result = new VmomiClientCommand<String[]>() {
         @Override
         public String[] actionCommand() throws DomainNotFoundFault, NotAuthenticated {
            return _service.getUpnSuffixes(domainName);
         }
      }.executeEnsuringDomainErrorIs(DomainNotFoundException.class,
                                     NotAuthenticatedException.class);

      // A null array is returned as null here, unlike getDefaultDomains, which turns it into an
      // empty list, so callers of this method must check for null.
      if (null == result)
      {
         return null;
      }

      // Duplicates collapse and order is lost in the HashSet; for example,
      // {"a.com","b.com","a.com"} yields a two-element set. The wrapper makes the set read-only.
      return Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(result)));
   }

   @Override
   public String getSystemTenantName()
   {
      // Like getSystemDomainName, this declares no checked exceptions and runs through
      // executeEnsuringNoDomainError.
      return new VmomiClientCommand<String>()
      {
         @Override
         public String actionCommand()
         {
            return _service.getSystemTenantName();
         }
      }.executeEnsuringNoDomainError();
   }

   /**
    * Verifies supplied values: password-based and session-reuse authentication
    * require credentials, all other authentication types must have none.
    * 
    * @param authType        Authentication type.
    * @param authCredentials Credentials for the authentication type
    */
   private void validateAuthTypeAndCredentials(
           ExternalDomain.AuthenticationType authType, AuthenticationCredentails authCredentials) {

       // A null type is rejected first, so the equals calls below, and the name() calls in the
       // callers' actions, never run on null.
       ValidateUtil.validateNotNull(authType, "Authentication type");

       // This branch covers every type other than password and reuseSession, which must come with
       // null credentials. For example, passing any non-null credentials with such a type throws
       // IllegalArgumentException with the prefix message plus the type's toString().
       if (!authType.equals(ExternalDomain.AuthenticationType.password)
               && !authType.equals(ExternalDomain.AuthenticationType.reuseSession)) {
           if (authCredentials != null) {
               throw new IllegalArgumentException(AUTH_CRED_NULL_ERR_MGS + authType.toString());
           }
       }
       else {
           // Password and reuseSession are the only types that require credentials, and for them
           // null is rejected here.
           ValidateUtil.validateNotNull(authCredentials, "Authentication credentials");
       }
   }
}
