/*
 * Holds the tool's settings in one Spring singleton bean: each field is filled from the property
 * key in its @Value, or from the default after the colon when the key is absent. Other beans read
 * the values through the Lombok getters. Only the download directory and the recovery flag have
 * setters, so they are the only values that can change after startup, and every holder of this
 * shared bean sees the change. SpEL splits the comma-separated keys into lists when the values are
 * injected.
 */
package com.vmware.evo.sddc.lcm.tools.asyncpatch;

import com.vmware.evo.sddc.lcm.tools.common.adapter.TokenDependent;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class AsyncPatchConfigProperties {
	@Value("${lcm.depot.adapter.remote.index.filename:index.v3}")
	@Getter
	public String onlineIndexFileName;

	@Value("${lcm.depot.adapter.remote.offline.index.filename:index.offline}")
	@Getter
	public String offlineIndexFileName;

	/**
	 * The default nests the user.home system property, so with no override the bundles go into an
	 * apToolBundles folder under the running user's home directory.
	 */
	@Value("${lcm.bundle.download.default.dir:${user.home}/apToolBundles}")
	@Getter
	@Setter
	private String defaultDownloadDir;

	@Value("${lcm.app.property.file.path:/opt/vmware/vcf/lcm/lcm-app/conf}")
	@Getter
	private String lcmAppConfDir;

	@Value("${lcm.app.prod.properties.file.name:application-prod.properties}")
	@Getter
	private String lcmApplicationProdPropertyFile;

	@Value("${lcm.app.properties.file.name:application.properties}")
	@Getter
	private String lcmApplicationPropertyFile;

	@Value("${lcm.feature.property.file.name:feature.properties}")
	@Getter
	private String lcmFeaturePropertyFile;

	@Value("${sddc.ui.feature.property.file.path:/opt/vmware/vcf/sddc-manager-ui-app/server/support/config.properties}")
	@Getter
	private String sddcUiFeaturePropertyFilePath;

	@Value("${sddc.ui.reset.feature.properties:enableVCFVersionBasedUpdate=false}")
	@Getter
	private String sddcUiFeaturePropertiesToReset;

	/**
	 * Unlike the list settings, this stays one comma-separated string, so callers must split it
	 * themselves.
	 */
	@Value("${enable.patch.support.bundle.element.type:ESX_HOST,NSX_T_MANAGER,VCENTER}")
	@Getter
	private String supportBundleSoftwareTypeString;

	/**
	 * The split makes one entry per comma-separated item, so the default gives [NSX_T_MANAGER,
	 * VCENTER]. Spaces next to the commas stay inside the entries.
	 */
	@Value("#{'${lcm.aptool.support.install:NSX_T_MANAGER,VCENTER}'.split(',')}")
	@Getter
	private List<String> supportedDayNSoftwareTypes;

	@Value("${lcm.bundle.manifest.signature.file.extension:manifest.sig}")
	@Getter
	private String manifestSignatureFileExtension;

	@Value("${lcm.bundle.manifest.file.extension:manifest}")
	@Getter
	private String manifestFileExtension;

	/**
	 * The classpath: prefix in the default points to a resource packaged with the application, not
	 * a filesystem path.
	 */
	@Value("${trusted.bundle.signature.file.path:classpath:lcm_bundle_trusted_sig.cert}")
	@Getter
	private String trustedBundleSignatureFilePath;

	@Value("${lcm.ignore.domainUpgradeStatus.errors:false}")
	@Getter
	private boolean ignoreUpgradeStatusErrors;

	@Value("${vcf.version.k2:4.2.0.0}")
	@Getter
	private String vcfVersionK2;

	@Value("${lcm.depot.adapter.lcmManifestFile:lcmManifest.json}")
	@Getter
	private String lcmManifestFile;

	@Value("${lcm.manifest.dirname:lcmManifests}")
	@Getter
	private String lcmManifestDirName;

	@Value("${lcm.depot.adapter.lcmManifestFile.v1:lcmManifest_v1.json}")
	@Getter
	private String lcmManifestFileK2V1;

	@Value("${lcm.depot.adapter.lcmManifestFile.k1:lcmManifest_k1.json}")
	@Getter
	private String lcmManifestFileK1;

	@Value("${lcm.depot.adapter.remote.k1.lcmManifestFile:/evo/vmw/lcmManifest/v1/lcmManifest.json}")
	@Getter
	private String lcmManifestFileK1RemotePath;

	@Value("${lcm.depot.adapter.remote.deltaFile:deltaFileDownloaded}")
	@Getter
	private String deltaFileName;

	@Value("${lcm.depot.adapter.remote.deltaMd5File:deltaFileDownloaded.md5}")
	@Getter
	private String deltaMd5FileName;

	/**
	 * Injected as an int, so a non-numeric value fails bean creation at startup. The default is 3.
	 */
	@Value("${bundle.download.thread.count:3}")
	@Getter
	private int bundleDownloadExecutorThreadCount;

	@Value("${lcm.rest.api.protocol:http}")
	@Getter
	private String lcmApiProtocol;

	@Value("${lcm.rest.api.host:localhost}")
	@Getter
	private String lcmApiHost;

	/**
	 * This is a boxed Boolean with an empty default, so it can be null when the key is unset.
	 * Callers must check for null before unboxing, or they get a NullPointerException.
	 */
	@Value("${aptool.telemetry.enabled:}")
	@Getter
	private Boolean telemetryEnabled;

	/**
	 * With the empty default, "".split(",") returns a one-element array holding the empty string.
	 * An unset key therefore yields a list of size one containing "", not an empty list. The same
	 * holds for each split list further down.
	 */
	@Value("#{'${sddc.services.ignore.nonImpactingWorkflows:}'.split(',')}")
	@Getter
	private List<String> ignoreNonImpactingWorkflows;

	@Value("#{'${lcm.aptool.precheck.skip.validations:}'.split(',')}")
	@Getter
	private List<String> skipValidations;

	@Value("${async.patch.version.file.path:version.txt}")
	@Getter
	private String versionFileName;

	@Value("#{'${skip.warning.banner.messages:}'.split(',')}")
	@Getter
	private List<String> skipWarningMessages;

	@Value("#{'${include.warning.banner.messages:}'.split(',')}")
	@Getter
	private List<String> addWarningMessages;

	@Value("${apTool.documentation.link:https://docs.vmware.com/en/VMware-Cloud-Foundation/services/ap-tool/GUID-49818DF1-94EA-4C85-8CB6-6EFFCE5F8060.html}")
	@Getter
	private String documentationLink;

	@Value("${apTool.compatibility.toggle.kb.link:https://kb.vmware.com/s/article/1234}")
	@Getter
	private String kbLinkForTogglingCompatChecks;

	@Value("${apTool.release.notes.link:https://docs.vmware.com/en/VMware-Cloud-Foundation/services/rn/async-patch-tool-release-notes/index.html}")
	@Getter
	private String apToolReleaseNotesLink;

	@Value("${lcm.aptool.recovery.bundle.image.type:}")
	@Getter
	private String recoveryBundleImageType;

	@Value("${apTool.minimum.supported.sddc.version:4.2.1.0-18016307}")
	@Getter
	private String minSupportedSddcVersion;

	/**
	 * Like telemetryEnabled, this can be null when unset. The setter lets code overwrite it at
	 * runtime on the shared bean.
	 */
	@Value("${lcm.aptool.recovery.include.vrealize:}")
	@Getter
	@Setter
	private Boolean includeVrealizeBundlesInRecovery;

	@Value("#{'${lcm.aptool.precheck.compatibility.validations:}'.split(',')}")
	@Getter
	private List<String> compatValidations;

	@Value("${apTool.check.sddc.version:true}")
	@Getter
	private boolean sddcManagerCheckEnabled;

	@Getter
	private String ssoUser;
	/**
	 * The transient modifier leaves the password out of Java serialization of this bean.
	 */
	@Getter
	private transient String ssoPassword;

	/**
	 * The field is injected by type, and because the injection is required, startup fails if the
	 * context has no TokenDependent bean.
	 */
	@Autowired
	@Getter
	private TokenDependent tokenDependent;

}
