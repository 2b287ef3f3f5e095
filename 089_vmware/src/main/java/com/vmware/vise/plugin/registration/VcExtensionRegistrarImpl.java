package com.vmware.vise.plugin.registration;

import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcServiceCompatibilityChecker;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the {@link VcExtensionRegistrar} that supports
 * registering one or more extensions to vCenter servers.
 */
public class VcExtensionRegistrarImpl implements VcExtensionRegistrar {

	private static final String NOT_A_VCENTER_EXCEPTION_MESSAGE =
         "The local vCenter was not found. " +
         "This might be because the vsphere-ui service is not running on a vCenter Server.";
	private static final Log _logger = LogFactory.getLog(VcExtensionRegistrarImpl.class);

	private final ServicePrincipal _servicePrincipal;
	private final VcSource _vcSource;
	private final VcServiceCompatibilityChecker _vcCompatibilityChecker;
	private final SSLConfigurationProvider _sslConfigurationProvider;
	private final SidecarUrlService _sidecarUrlService;
	private final ConfigurationService _configurationService;

	/**
	 * Creates a new instance of this VcExtensionRegistrarImpl.
	 *
	 * @param servicePrincipal the identity to use when invoking vCenter services
	 * @param vcSource a utility that can retrieve information about known vCenter server instances
	 * @param vcCompatibilityChecker a utility that can verify compatibility with vCenter server
	 * @param sslConfigurationProvider a utility that can provide SSL configuration
	 *                                 for communication with vCenter
	 * @param sidecarUrlService a utility that can provide coordinates
	 *                          to connect to a local vSphere UI service
	 * @param configurationService the service that provides configuration values
	 */
	public VcExtensionRegistrarImpl(
			final ServicePrincipal servicePrincipal,
			final VcSource vcSource,
			final VcServiceCompatibilityChecker vcCompatibilityChecker,
			final SSLConfigurationProvider sslConfigurationProvider,
			final SidecarUrlService sidecarUrlService,
			final ConfigurationService configurationService) {
		_servicePrincipal = (ServicePrincipal) Validate.notNull(servicePrincipal);
		_vcSource = vcSource;
		_vcCompatibilityChecker = vcCompatibilityChecker;
		_sslConfigurationProvider = sslConfigurationProvider;
		_sidecarUrlService = sidecarUrlService;
		_configurationService = configurationService;
	}

	/**
	 * All public entry points are synchronized on this instance, so only one register or
	 * unregister pass runs at a time.
	 */
	@Override
	public synchronized void registerExtensions(
			final List<String> vcGuids, final List<VcExtension> vcExtensions) {
	   _logger.info(String.format(
         "Registering extensions: '%s' in VCs: '%s'.",
         vcExtensions, vcGuids));

		// vCenters are processed in list order; a failure on one throws and leaves the later ones
		// untouched, while earlier ones stay registered.
		for (String vcGuid : vcGuids) {
		   registerExtensions(vcGuid, vcExtensions);
		}
	}

	@Override
	public synchronized void registerExtensions(
			final List<VcExtension> vcExtensions) {
		// An empty local GUID is taken to mean this service is not running on a vCenter.
		String localVcGuid = _vcSource.getServiceIdOfLocalVc();
		if (StringUtils.isEmpty(localVcGuid)) {
			throw new RuntimeException(NOT_A_VCENTER_EXCEPTION_MESSAGE);
		}

		registerExtensions(localVcGuid, vcExtensions);
	}

	private void registerExtensions(
			final String vcGuid, final List<VcExtension> vcExtensions) {
		Validate.notBlank(vcGuid);
		// Empty lists are rejected before any login, so a call with nothing to do fails instead of
		// silently succeeding.
		Validate.notEmpty(vcExtensions);
		VcService vcService = loginToTargetVc(vcGuid);
		try {
			List<VcExtension> registeredExtensions = new ArrayList<>();
			for (VcExtension vcExtension : vcExtensions) {
				try {
					boolean existed = isExtensionRegistered(vcService, vcExtension.extension.key);
					registerExtension(vcService, vcExtension);
					if (!existed) {
						registeredExtensions.add(vcExtension);
					}
				} catch (RuntimeException e) {
					_logger.error(
							"Failed to register extension " + vcExtension.extension.key + " with VC " + vcGuid,
							e);
					// Rolls back the extensions this call newly registered in this vCenter.
					// Extensions that already existed, including upgraded ones, are kept.
					unregisterExtensions(vcService, registeredExtensions);
					throw e;
				}
			}
		} finally {
			// Logout always happens, even after a failure; the cast needs the returned service to
			// be a VcServiceImpl.
			VcExtensionUtil.logoutFromVc((VcServiceImpl) vcService);
		}

	}

	@Override
	public synchronized void unregisterExtensions(
			final List<String> vcGuids, final List<String> vcExtensionIds) {
      _logger.info(String.format(
            "Unregistering extensions: '%s' from VCs: '%s'.",
            vcExtensionIds, vcGuids));

		for (String vcGuid : vcGuids) {
			unregisterExtensions(vcGuid, vcExtensionIds);
		}
	}

	@Override
	public synchronized void unregisterExtensions(final List<String> vcExtensionIds) {
		String localVcGuid = _vcSource.getServiceIdOfLocalVc();
		if(StringUtils.isEmpty(localVcGuid)) {
			throw new RuntimeException(NOT_A_VCENTER_EXCEPTION_MESSAGE);
		}

		unregisterExtensions(localVcGuid, vcExtensionIds);
	}

	private void unregisterExtensions(
			final String vcGuid, final List<String> vcExtensionIds) {
		Validate.notBlank(vcGuid);
		Validate.notEmpty(vcExtensionIds);
		VcService vcService = loginToTargetVc(vcGuid);
		try {
			List<VcExtension> extensionsToUnregister = new ArrayList<>();

			for (String extensionId : vcExtensionIds) {
				// Unregistering needs only the key, so a bare extension carrying just the key is
				// enough here.
				VcExtension vcExtension = new VcExtension();
				vcExtension.extension = new Extension();
				vcExtension.extension.setKey(extensionId);
				extensionsToUnregister.add(vcExtension);
			}

			try {
				unregisterExtensions(vcService, extensionsToUnregister);
			} catch (RuntimeException e) {
				_logger.error("Failed to unregister extensions.", e);
				throw e;
			}
		} finally {
			VcExtensionUtil.logoutFromVc((VcServiceImpl) vcService);
		}
	}

	/**
	 * Registers the extension with the given vCenter server.
	 *
	 * @param vcService service representing the vCenter server
	 * @param vcExtension the extension to register
	 */
	private void registerExtension(final VcService vcService, final VcExtension vcExtension) {
		Validate.notNull(vcService);
		Validate.notNull(vcExtension);

		String vcGuid = vcService.getServiceGuid();
		ServiceInstanceContent content = vcService.getServiceInstanceContent();
		ExtensionManager extensionManager =
            (ExtensionManager) vcService.getManagedObject(content.extensionManager);
		// If no heartbeat time is set, assume the extension is heard from
		// at the time of registration.
		if (vcExtension.extension.lastHeartbeatTime == null) {
			vcExtension.extension.lastHeartbeatTime = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		}

		Extension existingExtension = extensionManager.findExtension(vcExtension.extension.getKey());
		// The version is parsed before the existence check, so a malformed version fails even when
		// the extension is already present.
		Version newExtensionVersion = new Version(vcExtension.extension.getVersion());
		if (existingExtension == null) {
			_logger.info(String.format(
					"Registering extension '%s' version '%s' with VC %s.",
					vcExtension.extension.getKey(), newExtensionVersion, vcGuid));
			try {
				extensionManager.registerExtension(vcExtension.extension);
			} catch (RuntimeException e) {
				_logger.error(String.format(
						"Failed to register extension '%s' version '%s' with VC %s.",
						vcExtension.extension.getKey(), newExtensionVersion, vcGuid));
				throw e;
			}
			// The certificate is set only on first registration, not on upgrade or skip; a failure
			// here unregisters the new extension again.
			try {
				if (vcExtension.certificate != null) {
					extensionManager.setCertificate(vcExtension.extension.key, vcExtension.certificate);
				}
			} catch (NotFound | NoClientCertificate | RuntimeException e) {
				_logger.error(String.format(
						"Failed to set certificate for extension '%s' version '%s' on VC %s.",
						vcExtension.extension.getKey(), newExtensionVersion, vcGuid));
				unregisterExtension(vcService, vcExtension.extension.key);
				throw new RuntimeException(e);
			}
		} else {
			// existing extension
			Version existingExtensionVersion = new Version(existingExtension.getVersion());
			// Equal or lower versions are skipped without error.
			if (newExtensionVersion.compareTo(existingExtensionVersion) <= 0) {
				_logger.info(String.format(
						"Not upgrading extension '%s' since the new "
						+ "extension version '%s' is equal to or lower than the old extension version '%s'.",
						vcExtension.extension.key, newExtensionVersion, existingExtensionVersion));
			} else {
				// newExtensionVersion > existingExtensionVersion
				_logger.info(String.format(
						"Upgrading extension '%s' from version %s to version '%s' on VC %s.",
						vcExtension.extension.getKey(), existingExtensionVersion, newExtensionVersion, vcGuid));
				try {
					extensionManager.updateExtension(vcExtension.extension);
				} catch (NotFound | RuntimeException e) {
					_logger.error(String.format(
							"Failed to update extension '%s' to version '%s' on VC %s.",
							vcExtension.extension.getKey(), newExtensionVersion, vcGuid));
					throw new RuntimeException(e);
				}
			}
		}
	}

	/**
	 * Unregisters extensions with the given vCenter server.
	 *
	 * @param vcService service representing the vCenter server
	 * @param vcExtensions the extensions to unregister
	 */
	private void unregisterExtensions(
			final VcService vcService,
			final List<VcExtension> vcExtensions) {
		for (VcExtension vcExtension : vcExtensions) {
			unregisterExtension(vcService, vcExtension.extension.key);
		}
	}

	/**
	 * Returns whether the extension with the given key is registered with the vCenter server.
	 */
	private boolean isExtensionRegistered(final VcService vcService, final String vcExtensionKey) {
		ServiceInstanceContent content = vcService.getServiceInstanceContent();
		ExtensionManager extensionManager =
             (ExtensionManager) vcService.getManagedObject(content.extensionManager);
		return extensionManager.findExtension(vcExtensionKey) != null;
	}

	/**
	 * Unregisters the extension with the given vCenter server.
	 *
	 * @param vcService service representing the vCenter server
	 * @param vcExtensionKey the key of the extension to unregister
	 */
	private void unregisterExtension(final VcService vcService, final String vcExtensionKey) {
		ServiceInstanceContent content = vcService.getServiceInstanceContent();
		ExtensionManager extensionManager =
             (ExtensionManager) vcService.getManagedObject(content.extensionManager);

		// Failures are logged and swallowed so a rollback keeps going over the remaining keys; a
		// key vCenter does not know is skipped.
		try {
			Extension existingExtension = extensionManager.findExtension(vcExtensionKey);
			if (existingExtension != null) {
				extensionManager.unregisterExtension(vcExtensionKey);
			}
		} catch (NotFound | RuntimeException e) {
			_logger.error(String.format(
					"Failed to unregister extension '%s' from VC %s.", vcExtensionKey, vcService.getServiceGuid()), e);
		}
	}

	/**
	 * Connects to the vCenter server with the given guid.
	 *
	 * @param vcGuid guid of the vCenter to connect to
	 * @return {@link VcService} representing the given vCenter server
	 */
	private VcService loginToTargetVc(final String vcGuid) {
		// Only vCenters reported by the source can be targeted, matched on exact GUID equality.
		List<ServerInfoEx> vcServerInfos = VcExtensionUtil.getVcs(_vcSource);
		ServerInfoEx serverInfoForExtensionRegistration = null;
		for(ServerInfoEx serverInfo : vcServerInfos) {
			if (vcGuid.equals(serverInfo.serviceGuid)) {
				serverInfoForExtensionRegistration = serverInfo;
				break;
			}
		}
		if (serverInfoForExtensionRegistration == null) {
			throw new IllegalStateException(
					"The given VC " + vcGuid + " is not found in the current environment.");
		}
		VcService vcService = loginToVc(serverInfoForExtensionRegistration);

		// A null service is turned into an exception so callers always get a usable, logged-in
		// service.
		if(vcService == null) {
			throw new RuntimeException("Unable to log into VC: " + serverInfoForExtensionRegistration.serviceGuid);
		}

		return vcService;
	}

	/**
	 * Connects to the vCenter server.
	 *
	 * @param serverInfoForExtensionRegistration server info of the vCenter to connect to
	 * @return {@link VcService} representing the given vCenter server
	 */
	VcService loginToVc(final ServerInfoEx serverInfoForExtensionRegistration) {
		VcService vcService = VcExtensionUtil.loginToVc(
				_servicePrincipal,
				serverInfoForExtensionRegistration,
				_sslConfigurationProvider,
				_vcCompatibilityChecker,
				true,
				_sidecarUrlService,
				_configurationService);
		return vcService;
	}
}
