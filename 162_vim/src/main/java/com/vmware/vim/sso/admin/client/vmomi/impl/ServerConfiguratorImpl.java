/*
 * Adapts the ServerConfigurator interface onto a ConfigurationManagementService binding by
 * wrapping each service call in an anonymous VmomiClientCommand. Each interface method builds one
 * command whose actionCommand makes a single call on the stored service, converting arguments and
 * results between SDK types and binding types through SdkVmodlTypeConversions or
 * VmodlTypeConversions. The command is then run with either executeEnsuringNoDomainError or
 * executeEnsuringDomainErrorIs, which is given the exception classes that method may surface.
 * Setters and lookups check their inputs with ValidateUtil before the command is built. The only
 * shared state is the service reference fixed in the constructor, and the class needs no
 * particular order of calls between its methods.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.ConfigurationManagementService;
import com.vmware.vim.binding.sso.admin.fault.NoSuchRelyingPartyFault;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.sso.admin.AuthnPolicy;
import com.vmware.vim.sso.admin.IDPConfiguration;
import com.vmware.vim.sso.admin.PasswordExpirationConfig;
import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.TrustedSTSConfig;
import com.vmware.vim.sso.admin.exception.CertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.CertificateDeletionException;
import com.vmware.vim.sso.admin.exception.ExternalSTSCertChainInvalidTrustedPathException;
import com.vmware.vim.sso.admin.exception.ExternalSTSExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.ExtraneousCertsInCertChainException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NoSuchConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchExternalSTSConfigException;
import com.vmware.vim.sso.admin.exception.NoSuchRelyingPartyException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.security.PrivateKey;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;

/**
 * Package-private and final, so callers outside this package reach it only through the
 * ServerConfigurator interface.
 */
final class ServerConfiguratorImpl
      implements ServerConfigurator {


   /**
    * Binding stub that every command's actionCommand calls; it is set once in the constructor and
    * read by each anonymous command through the enclosing instance.
    */
   private final ConfigurationManagementService _vmomiService;


   /**
    * Stores the given service for later calls and does no remote work itself.
    */
   public ServerConfiguratorImpl(ConfigurationManagementService vmomiService) {
      // The assert runs only when assertions are enabled (for example with -ea). Otherwise a null
      // service is stored as is and fails only when the first command calls through it.
      assert vmomiService != null;

      _vmomiService = vmomiService;
   }


   @Override
   public long getClockTolerance() throws SystemException {
      // The command yields a boxed Long, and longValue() unboxes it for the primitive return type.
      // No domain exception classes are passed here, matching the throws clause, which declares
      // only SystemException.
      return (new VmomiClientCommand<Long>() {

                 @Override
                 public Long actionCommand()
                       throws ServiceFault, SystemException {
                    return _vmomiService.getClockTolerance();
                 }

      }).executeEnsuringNoDomainError().longValue();
   }


   @Override
   public int getDelegationCount()
         throws SystemException, NotAuthenticatedException {
      // The Integer result is auto-unboxed to int on return. NotAuthenticatedException is the one
      // domain error class handed to the executor, matching the declared throws clause.
      return (new VmomiClientCommand<Integer>() {

                 @Override
                 public Integer actionCommand()
                       throws ServiceFault, SystemException {
                    return _vmomiService.getDelegationCount();
                 }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public Set<CertPath> getKnownCertificateChains()
         throws SystemException {
      return (new VmomiClientCommand<Set<CertPath>>() {

                 @Override
                 public Set<CertPath> actionCommand()
                       throws ServiceFault, SystemException {
                    // The service returns the chains in binding form, and
                    // SdkVmodlTypeConversions.fromVmodl turns them into a Set of CertPath for the
                    // SDK caller.
                    return SdkVmodlTypeConversions.fromVmodl(_vmomiService.getKnownCertificateChains());
                 }

      }).executeEnsuringNoDomainError();
   }


   @Override
   public long getMaximumBearerTokenLifetime()
         throws SystemException, NotAuthenticatedException {
      // Same pattern as getDelegationCount, but the Long result is unboxed to a primitive long on
      // return.
      return (new VmomiClientCommand<Long>() {

                 @Override
                 public Long actionCommand()
                       throws ServiceFault, SystemException {
                    return _vmomiService.getMaximumBearerTokenLifetime();
                 }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public long getMaximumHoKTokenLifetime()
         throws SystemException, NotAuthenticatedException {
      // Mirrors getMaximumBearerTokenLifetime for holder-of-key tokens: one service call, Long
      // unboxed to long, and only NotAuthenticatedException named as a domain error.
      return (new VmomiClientCommand<Long>() {

                 @Override
                 public Long actionCommand()
                       throws ServiceFault, SystemException {
                    return _vmomiService.getMaximumHoKTokenLifetime();
                 }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public PasswordExpirationConfig getPasswordExpirationConfiguration()
         throws SystemException, NotAuthenticatedException {
      return (new VmomiClientCommand<PasswordExpirationConfig>() {

                 @Override
                 public PasswordExpirationConfig actionCommand()
                       throws ServiceFault, SystemException {
                    // VmodlTypeConversions.fromVmodl maps the binding configuration object to the
                    // SDK PasswordExpirationConfig before it leaves the command.
                    return VmodlTypeConversions.fromVmodl(_vmomiService.getPasswordExpirationConfiguration());
                 }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public int getRenewCount()
         throws SystemException, NotAuthenticatedException {
      return (new VmomiClientCommand<Integer>() {

                 @Override
                 public Integer actionCommand()
                       throws ServiceFault, SystemException {
                    // The Integer result is unboxed to int on return, so the method gives back a
                    // plain count.
                    return _vmomiService.getRenewCount();
                 }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   @Deprecated
   public Set<X509Certificate> getTrustedCertificates()
         throws SystemException {
      return (new VmomiClientCommand<Set<X509Certificate>>() {

                 @Override
                 public Set<X509Certificate> actionCommand()
                       throws ServiceFault, SystemException {
                    // The encoded certificates from the service are decoded into X509Certificate
                    // objects and copied into a HashSet. Duplicates collapse by equals and the
                    // server's order is lost: five returned certificates with two identical yield
                    // a set of four.
                    return new HashSet<X509Certificate>(Arrays.asList(CertificateUtil.decodeCertificates(_vmomiService.getTrustedCertificates())));
                 }

      }).executeEnsuringNoDomainError();
   }


   @Override
   public Set<X509Certificate> getIssuersCertificates() {
      return (new VmomiClientCommand<Set<X509Certificate>>() {

                 @Override
                 public Set<X509Certificate> actionCommand()
                       throws ServiceFault, SystemException {
                    // Decoded the same way as getTrustedCertificates, into an unordered HashSet.
                    // This method declares no checked exceptions, and no domain error classes are
                    // named to the executor.
                    return new HashSet<X509Certificate>(Arrays.asList(CertificateUtil.decodeCertificates(_vmomiService.getIssuersCertificates())));
                 }

      }).executeEnsuringNoDomainError();
   }


   @Override
   public Set<CertPath> getExternalIdpTrustedCertificateChains() {
      return (new VmomiClientCommand<Set<CertPath>>() {

                 @Override
                 public Set<CertPath> actionCommand()
                       throws ServiceFault, SystemException {
                    // Converts every external IdP trusted chain from binding form into a Set of
                    // CertPath through SdkVmodlTypeConversions.
                    return SdkVmodlTypeConversions.fromVmodl(_vmomiService.getExternalIdpTrustedCertificateChains());
                 }

      }).executeEnsuringNoDomainError();
   }


   @Override
   public boolean deleteTrustedCertificate(final String fingerprint)
         throws CertificateDeletionException, NotAuthenticatedException,
                NoPermissionException {
      // The fingerprint goes to the service without local validation, and the service's Boolean
      // answer is unboxed for the boolean return. Two domain error classes are passed to the
      // executor: CertificateDeletionException and NotAuthenticatedException.
      return (new VmomiClientCommand<Boolean>() {

                 @Override
                 public Boolean actionCommand()
                       throws ServiceFault, SystemException {
                    return _vmomiService.deleteTrustedCertificate(fingerprint);
                 }

      }).executeEnsuringDomainErrorIs(
            CertificateDeletionException.class, NotAuthenticatedException.class);
   }


   @Override
   public void setClockTolerance(final long milliseconds)
         throws SystemException, NotAuthenticatedException {
      // Validation runs before the command is built, so a value ValidateUtil rejects never reaches
      // the service. The label string names the argument for that check.
      ValidateUtil.validatePositiveNumber(milliseconds, "Milliseconds");

      (new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand()
               throws ServiceFault, SystemException {
            // The parameter is final so the anonymous command can capture it.
            _vmomiService.setClockTolerance(milliseconds);
            // Void has no instances, so null is the only value a Void-typed actionCommand can
            // return.
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public void setDelegationCount(final int delegationCount)
         throws SystemException, NotAuthenticatedException {
      // Checked before any remote call, the same way as setClockTolerance.
      ValidateUtil.validatePositiveNumber(delegationCount, "Delegation count");

      (new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setDelegationCount(delegationCount);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public void setMaximumBearerTokenLifetime(final long maxLifetime)
         throws SystemException, NotAuthenticatedException {
      // Validated locally before the service is asked to change the bearer token lifetime.
      ValidateUtil.validatePositiveNumber(maxLifetime, "Maximum bearer token lifetime");

      (new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setMaximumBearerTokenLifetime(maxLifetime);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public void setMaximumHoKTokenLifetime(final long maxLifetime)
         throws SystemException, NotAuthenticatedException {
      // Same local check as the bearer variant, with its own label for the holder-of-key lifetime.
      ValidateUtil.validatePositiveNumber(maxLifetime, "Maximum HOK token lifetime");

      (new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setMaximumHoKTokenLifetime(maxLifetime);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public void setNewSignerIdentity(
         final PrivateKey signingKey,
         final CertPath signingCertificateChain
   ) throws SystemException, NotAuthenticatedException {
      // Both the key and the chain are checked before either is converted, so neither conversion
      // receives a null argument.
      ValidateUtil.validateNotNull(signingKey, "Signing key");
      ValidateUtil.validateNotNull(signingCertificateChain, "Signing certificate chain");

      (new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            // The key and the chain are converted separately to their binding forms and sent
            // together in a single service call.
            _vmomiService.setNewSignerIdentity(
                  SdkVmodlTypeConversions.toVmodl(signingKey),
                  SdkVmodlTypeConversions.toVmodl(signingCertificateChain));
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public void setRenewCount(final int renewCount)
         throws SystemException, NotAuthenticatedException {
      // Validated locally before the command is built, like the other count setters.
      ValidateUtil.validatePositiveNumber(renewCount, "Renew count");

      (new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.setRenewCount(renewCount);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public void updatePasswordExpirationConfiguration(
         final PasswordExpirationConfig config)
         throws SystemException, NotAuthenticatedException {
      // The config is checked before VmodlTypeConversions.toVmodl is applied to it inside the
      // command.
      ValidateUtil.validateNotNull(config, "Password expiration config");

      (new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.updatePasswordExpirationConfiguration(VmodlTypeConversions.toVmodl(config));
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public void importSAMLMetadata(final Document samlConfigDoc)
         throws NotAuthenticatedException, NoPermissionException {
      ValidateUtil.validateNotNull(samlConfigDoc, "SAML configuration");

      (new VmomiClientCommand<Void>() {

         @Override
         public Void actionCommand()
               throws ServiceFault, SystemException {
            // The DOM document is serialized to a String because the service call takes text, not
            // a Document.
            String domStr;
            try {
               // domToVmodl can throw the checked TransformerException. actionCommand's throws
               // clause allows only ServiceFault and SystemException, so that exception is wrapped
               // in the unchecked IllegalStateException.
               domStr = VmodlTypeConversions.domToVmodl(samlConfigDoc);
            } catch (TransformerException e) {
               // Technically this should never be reached
               throw new IllegalStateException(e);
            }

            // Runs only after serialization succeeds, so a document that cannot be serialized
            // never reaches the service.
            _vmomiService.importSAMLMetadata(domStr);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }


   @Override
   public void deleteRelyingParty(final String relyingPartyName)
         throws NoSuchRelyingPartyException, NotAuthenticatedException,
                NoPermissionException {
      // The name must be non-empty before the command is built, so a blank name fails locally
      // without a remote call.
      ValidateUtil.validateNotEmpty(relyingPartyName, "Relying party name");

      (new VmomiClientCommand<Void>() {

         // This override declares the two specific binding faults thrown by deleteRelyingParty
         // rather than the broader ServiceFault. The executor is given the matching SDK classes
         // NoSuchRelyingPartyException and NotAuthenticatedException.
         @Override
         public Void actionCommand()
               throws NoSuchRelyingPartyFault, NotAuthenticated {
            _vmomiService.deleteRelyingParty(relyingPartyName);
            return null;
         }

      }).executeEnsuringDomainErrorIs(
         NoSuchRelyingPartyException.class, NotAuthenticatedException.class);

   }


   @Override
   public CertPath getExternalIdpTrustedCertificateChain(final String entityId) {
      return (new VmomiClientCommand<CertPath>() {

                 @Override
                 public CertPath actionCommand()
                       throws ServiceFault, SystemException {
                    // The entity ID goes to the service as given, and the single returned chain is
                    // converted to a CertPath.
                    return SdkVmodlTypeConversions.fromVmodl(_vmomiService.getExternalIdpTrustedCertificateChain(entityId));
                 }

      }).executeEnsuringNoDomainError();
   }


   @Override
   @Deprecated
   public void importTrustedSTSConfiguration(final TrustedSTSConfig stsConfig)
         throws NotAuthenticatedException, NoPermissionException,
         ExternalSTSCertChainInvalidTrustedPathException,
         ExternalSTSExtraneousCertsInCertChainException {
      // Reads the issuer name and cert path from the supplied config and requires both before the
      // import call.
      ValidateUtil.validateNotEmpty(stsConfig.getIssuerName(), "issuerName");
      ValidateUtil.validateNotNull(stsConfig.getCertPath(), "certPath");

      (new VmomiClientCommand<Void>() {
          @Override
          public Void actionCommand() throws ServiceFault, SystemException {
             // The whole STS config is converted to binding form in one step. Three domain error
             // classes are named for the executor, covering authentication and the two
             // certificate-chain checks.
             _vmomiService.importTrustedSTSConfiguration(VmodlTypeConversions.toVmodl(stsConfig));
             return null;
          }

       }).executeEnsuringDomainErrorIs(
             NotAuthenticatedException.class,
             ExternalSTSCertChainInvalidTrustedPathException.class,
             ExternalSTSExtraneousCertsInCertChainException.class);
   }


   @Override
   @Deprecated
   public void removeTrustedSTSConfiguration(final String issuerName)
         throws NotAuthenticatedException, NoPermissionException,
         NoSuchExternalSTSConfigException {
      // Requires a non-empty issuer name before the removal is sent.
      // NoSuchExternalSTSConfigException is one of the classes the executor may surface.
      ValidateUtil.validateNotEmpty(issuerName, "issuerName");

      (new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.removeTrustedSTSConfiguration(issuerName);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class,
            NoSuchExternalSTSConfigException.class);
   }

   @Override
   public void importExternalIDPConfiguration(final Document configDoc)
         throws NotAuthenticatedException, NoPermissionException,
               ExternalSTSCertChainInvalidTrustedPathException,
               ExternalSTSExtraneousCertsInCertChainException {
      // Checked for null before the command is built, because the document is serialized inside
      // it.
      ValidateUtil.validateNotNull(configDoc, "configDoc");

      (new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            String domStr;
            try {
               // Uses the same serialization and TransformerException wrapping as
               // importSAMLMetadata.
               domStr = VmodlTypeConversions.domToVmodl(configDoc);
            } catch (TransformerException e) {
               // Technically this should never be reached
               throw new IllegalStateException(e);
            }

            // The executor is given the same three domain error classes as
            // importTrustedSTSConfiguration.
            _vmomiService.importExternalIDPConfiguration(domStr);
            return null;
         }

         }).executeEnsuringDomainErrorIs(
                  NotAuthenticatedException.class,
                  ExternalSTSCertChainInvalidTrustedPathException.class,
                  ExternalSTSExtraneousCertsInCertChainException.class);
   }

   @Override
   public String getIssuerName() {
      // The String result is returned unchanged, with no domain error classes named.
      return (new VmomiClientCommand<String>() {

         @Override
         public String actionCommand() throws ServiceFault, SystemException {
            return _vmomiService.getIssuerName();
         }

      }).executeEnsuringNoDomainError();
   }

   @Override
   public void createExternalIDPConfiguration(final IDPConfiguration config) throws NotAuthenticatedException,
         NoPermissionException, CertChainInvalidTrustedPathException, ExtraneousCertsInCertChainException {

      // config is checked for null first, so the getter calls on the following lines do not
      // dereference null. The entity ID must then be non-empty, and the signing chain and both
      // service lists must be non-null.
      ValidateUtil.validateNotNull(config, "config");
      ValidateUtil.validateNotEmpty(config.getEntityID(), "entityID");
      ValidateUtil.validateNotNull(config.getSigningCertificateChain(), "signingCertificateChain");
      ValidateUtil.validateNotNull(config.getSsoServices(), "ssoServices");
      ValidateUtil.validateNotNull(config.getSloServices(), "sloServices");

      (new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            // The checked SDK config is converted to its binding form inside the command, after
            // every local check has passed.
            _vmomiService.createExternalIDPConfiguration(VmodlTypeConversions.toVmodl(config));
            return null;
         }

      }).executeEnsuringDomainErrorIs(
            NotAuthenticatedException.class,
            CertChainInvalidTrustedPathException.class,
            ExtraneousCertsInCertChainException.class);
   }

   @Override
   public IDPConfiguration getExternalIDPConfiguration(final String entityID) throws NotAuthenticatedException,
         NoPermissionException, NoSuchConfigException {
      // A blank entity ID is rejected locally before any lookup is sent.
      ValidateUtil.validateNotEmpty(entityID, "entityID");

      return (new VmomiClientCommand<IDPConfiguration>() {
         @Override
         public IDPConfiguration actionCommand() throws ServiceFault, SystemException {
            // Fully qualified because the imported name IDPConfiguration already refers to the SDK
            // type returned by this method.
            com.vmware.vim.binding.sso.admin.IDPConfiguration config =
                  _vmomiService.getExternalIDPConfiguration(entityID);

            // Converts the binding result back into the SDK IDPConfiguration.
            return VmodlTypeConversions.fromVmodl(config);
         }

         }).executeEnsuringDomainErrorIs(
                  NotAuthenticatedException.class,
                  NoSuchConfigException.class);
   }

   @Override
   public void setExternalIDPConfiguration(final IDPConfiguration config) throws NotAuthenticatedException,
         NoPermissionException, CertChainInvalidTrustedPathException,
         ExtraneousCertsInCertChainException {

      // The same five checks as createExternalIDPConfiguration run before the update is sent.
      ValidateUtil.validateNotNull(config, "config");
      ValidateUtil.validateNotEmpty(config.getEntityID(), "entityID");
      ValidateUtil.validateNotNull(config.getSigningCertificateChain(), "signingCertificateChain");
      ValidateUtil.validateNotNull(config.getSsoServices(), "ssoServices");
      ValidateUtil.validateNotNull(config.getSloServices(), "sloServices");

      (new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            // Sends the converted config, and the executor is given the same three domain error
            // classes as the create call.
            _vmomiService.setExternalIDPConfiguration(VmodlTypeConversions.toVmodl(config));
            return null;
         }

      }).executeEnsuringDomainErrorIs(
            NotAuthenticatedException.class,
            CertChainInvalidTrustedPathException.class,
            ExtraneousCertsInCertChainException.class);
   }

   @Override
   public void deleteExternalIDPConfiguration(final String entityID) throws NotAuthenticatedException,
         NoPermissionException, NoSuchConfigException {

      // The entity ID must be non-empty before the delete is sent. NoSuchConfigException is one of
      // the classes passed to the executor.
      ValidateUtil.validateNotEmpty(entityID, "entityID");

      (new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.deleteExternalIDPConfiguration(entityID);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class,
            NoSuchConfigException.class);
   }

   @Override
   public void deleteExternalIDPConfigurationAndUsers(final String entityID) throws NotAuthenticatedException,
         NoPermissionException, NoSuchConfigException {

      // Validated exactly like deleteExternalIDPConfiguration; only the service operation that is
      // called differs.
      ValidateUtil.validateNotEmpty(entityID, "entityID");

      (new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws ServiceFault, SystemException {
            _vmomiService.deleteExternalIDPConfigurationAndUsers(entityID);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class,
            NoSuchConfigException.class);
   }

   @Override
   public List<String> enumerateExternalIDPEntityIDs() throws NotAuthenticatedException, NoPermissionException {
      return (new VmomiClientCommand<List<String>>() {
          @Override
          public List<String> actionCommand() throws ServiceFault, SystemException {
            // The service returns a plain String array.
            String[] entityIDs = _vmomiService.enumerateExternalIDPEntityIDs();
            // A null array yields a null list, not an empty one. Arrays.asList gives a fixed-size
            // view of the array, so add or remove on the result throws
            // UnsupportedOperationException.
            return (entityIDs == null) ? null : Arrays.asList(entityIDs);
         }

      }).executeEnsuringNoDomainError();
   }

   @Override
   public boolean isExternalIDPJitEnabled(final String entityID) throws NotAuthenticatedException,
         NoPermissionException, NoSuchConfigException {

      // The entity ID must be non-empty before the query is sent.
      ValidateUtil.validateNotEmpty(entityID, "entityID");
      return (new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws ServiceFault, SystemException {
            // The service's Boolean is unboxed for the boolean return. NotAuthenticatedException
            // and NoSuchConfigException are the domain error classes passed to the executor.
            return _vmomiService.isExternalIDPJitEnabled(entityID);
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class, NoSuchConfigException.class);
   }

   @Override
   public void setExternalIDPJitAttribute(final String entityID, final boolean enableJit)
         throws NotAuthenticatedException, NoPermissionException {

      // Only the entity ID is validated here, since the primitive flag cannot be null.
      ValidateUtil.validateNotEmpty(entityID, "entityID");
      (new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws NotAuthenticated {
            // The flag is passed through as is, and this override declares only the
            // NotAuthenticated binding fault.
            _vmomiService.setExternalIDPJitAttribute(entityID, enableJit);
            return null;
         }

      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public void setAuthnPolicy(final AuthnPolicy anthnPolicy) throws NotAuthenticatedException,
         NoPermissionException {

      // The policy must be non-null before SdkVmodlTypeConversions.toVmodl converts it inside the
      // command.
      ValidateUtil.validateNotNull(anthnPolicy, "anthnPolicy");
      (new VmomiClientCommand<Void>() {
         @Override
         public Void actionCommand() throws NotAuthenticated {
            _vmomiService.setAuthnPolicy(SdkVmodlTypeConversions.toVmodl(anthnPolicy));
            return null;
         }
      }).executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }

   @Override
   public AuthnPolicy getAuthnPolicy() throws NotAuthenticatedException, NoPermissionException {

      // The command is built without surrounding parentheses; the anonymous class is created and
      // executed in a single expression all the same.
      return new VmomiClientCommand<AuthnPolicy>() {
         @Override
         public AuthnPolicy actionCommand() throws NotAuthenticated {
            // The binding policy from the service is converted back to the SDK AuthnPolicy before
            // it is returned.
            return SdkVmodlTypeConversions.fromVmodl(_vmomiService.getAuthnPolicy());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
}
