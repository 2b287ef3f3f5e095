package com.vmware.vcf.downloadservice.model.v1.artifact.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * The {@link ArtifactComponent} defines a set of string constants that represent various artifact component types
 * related to VCF services and supervisor services.
 * This class serves as a centralized place for component names used for categorizing components
 * in the system.
 * <p>
 * The constants in this class are used to identify different types of components, such as supervisor components,
 * supervisor service components (VKS, LCI, ARGOCD, etc.), and various VCF services.
 * </p>
 *
 * <ul>
 * <li>{@link #SUPERVISOR}</li>
 * <li>{@link #SUPERVISOR_SERVICE_VKS}</li>
 * <li>{@link #SUPERVISOR_SERVICE_LCI}</li>
 * <li>{@link #SUPERVISOR_SERVICE_ARGOCD}</li>
 * <li>{@link #SUPERVISOR_SERVICE_CONTOUR}</li>
 * <li>{@link #SUPERVISOR_SERVICE_SUPERVISOR_MANAGEMENT_PROXY}</li>
 * <li>{@link #SUPERVISOR_SERVICE_METRICS_AGGREGATOR}</li>
 * <li>{@link #SUPERVISOR_SERVICE_CA_CLUSTERISSUER}</li>
 * <li>{@link #SUPERVISOR_SERVICE_EXTDNS}</li>
 * <li>{@link #SUPERVISOR_SERVICE_VELERO}</li>
 * <li>{@link #SUPERVISOR_SERVICE_HARBOR}</li>
 * <li>{@link #VKR}</li>
 * <li>{@link #VKS_STANDARD_PACKAGES}</li>
 * <li>{@link #VCF_SERVICE_HARBOR}</li>
 * <li>{@link #VCF_SERVICE_SECRET_STORE}</li>
 * <li>{@link #VCF_SERVICE_METRICS_AGGREGATOR}</li>
 * <li>{@link #VCF_SERVICE_DATA_SERVICES}</li>
 * <li>{@link #VCF_SERVICE_PROTECTION_AND_RECOVERY}</li>
 * <li>{@link #VCF_SERVICE_VKSM_AUTO_ATTACH}</li>
 * <li>{@link #VCF_SERVICE_CONFIGURATION}</li>
 * <li>{@link #VCF_SERVICE_ENCRYPTION_MANAGEMENT}</li>
 * <li>{@link #VCF_CONSUMPTION_CLI}</li>
 * <li>{@link #VCF_CONSUMPTION_CLI_PLUGINS}</li>
 * <li>{@link #UNKNOWN}</li>
 * </ul>
 *
 */
@ApiConstant
public class ArtifactComponent {

    /**
     * Each value equals its constant name, so the value and the identifier can be used
     * interchangeably when matching input.
     */
    public static final String SUPERVISOR = "SUPERVISOR";
    public static final String SUPERVISOR_SERVICE_VKS = "SUPERVISOR_SERVICE_VKS";
    public static final String SUPERVISOR_SERVICE_LCI = "SUPERVISOR_SERVICE_LCI";
    public static final String SUPERVISOR_SERVICE_ARGOCD = "SUPERVISOR_SERVICE_ARGOCD";
    public static final String SUPERVISOR_SERVICE_CONTOUR = "SUPERVISOR_SERVICE_CONTOUR";
    public static final String SUPERVISOR_SERVICE_SUPERVISOR_MANAGEMENT_PROXY = "SUPERVISOR_SERVICE_SUPERVISOR_MANAGEMENT_PROXY";
    public static final String SUPERVISOR_SERVICE_METRICS_AGGREGATOR = "SUPERVISOR_SERVICE_METRICS_AGGREGATOR";
    public static final String SUPERVISOR_SERVICE_CA_CLUSTERISSUER = "SUPERVISOR_SERVICE_CA_CLUSTERISSUER";
    public static final String SUPERVISOR_SERVICE_EXTDNS = "SUPERVISOR_SERVICE_EXTDNS";
    public static final String SUPERVISOR_SERVICE_VELERO = "SUPERVISOR_SERVICE_VELERO";
    public static final String SUPERVISOR_SERVICE_HARBOR = "SUPERVISOR_SERVICE_HARBOR";
    public static final String VKR = "VKR";
    public static final String VKS_STANDARD_PACKAGES = "VKS_STANDARD_PACKAGES";
    public static final String VCF_SERVICE_HARBOR = "VCF_SERVICE_HARBOR";
    public static final String VCF_SERVICE_SECRET_STORE = "VCF_SERVICE_SECRET_STORE";
    public static final String VCF_SERVICE_METRICS_AGGREGATOR = "VCF_SERVICE_METRICS_AGGREGATOR";
    public static final String VCF_SERVICE_DATA_SERVICES = "VCF_SERVICE_DATA_SERVICES";
    public static final String VCF_SERVICE_PROTECTION_AND_RECOVERY = "VCF_SERVICE_PROTECTION_AND_RECOVERY";
    public static final String VCF_SERVICE_VKSM_AUTO_ATTACH = "VCF_SERVICE_VKSM_AUTO_ATTACH";
    public static final String VCF_SERVICE_CONFIGURATION = "VCF_SERVICE_CONFIGURATION";
    public static final String VCF_SERVICE_ENCRYPTION_MANAGEMENT = "VCF_SERVICE_ENCRYPTION_MANAGEMENT";
    public static final String VCF_CONSUMPTION_CLI = "VCF_CONSUMPTION_CLI";
    public static final String VCF_CONSUMPTION_CLI_PLUGINS = "VCF_CONSUMPTION_CLI_PLUGINS";
    /**
     * UNKNOWN is not part of ARTIFACTS_CONSTANTS, so it never appears in the listed accepted
     * values.
     */
    public static final String UNKNOWN = "UNKNOWN";
    /**
     * This is built only from compile-time constants, so it is itself a constant and can be used
     * in annotation attributes. Entries follow declaration order and are joined by ", ", giving
     * "SUPERVISOR, SUPERVISOR_SERVICE_VKS, ..., VCF_CONSUMPTION_CLI_PLUGINS". A new component must
     * also be appended here, or it will be missing from this list.
     */
    public static final String ARTIFACTS_CONSTANTS = SUPERVISOR + ", " +
            SUPERVISOR_SERVICE_VKS + ", " +
            SUPERVISOR_SERVICE_LCI + ", " +
            SUPERVISOR_SERVICE_ARGOCD + ", " +
            SUPERVISOR_SERVICE_CONTOUR + ", " +
            SUPERVISOR_SERVICE_SUPERVISOR_MANAGEMENT_PROXY + ", " +
            SUPERVISOR_SERVICE_METRICS_AGGREGATOR + ", " +
            SUPERVISOR_SERVICE_CA_CLUSTERISSUER + ", " +
            SUPERVISOR_SERVICE_EXTDNS + ", " +
            SUPERVISOR_SERVICE_VELERO + ", " +
            SUPERVISOR_SERVICE_HARBOR + ", " +
            VKR + ", " +
            VKS_STANDARD_PACKAGES + ", " +
            VCF_SERVICE_HARBOR + ", " +
            VCF_SERVICE_SECRET_STORE + ", " +
            VCF_SERVICE_METRICS_AGGREGATOR + ", " +
            VCF_SERVICE_DATA_SERVICES + ", " +
            VCF_SERVICE_PROTECTION_AND_RECOVERY + ", " +
            VCF_SERVICE_VKSM_AUTO_ATTACH + ", " +
            VCF_SERVICE_CONFIGURATION + ", " +
            VCF_SERVICE_ENCRYPTION_MANAGEMENT + ", " +
            VCF_CONSUMPTION_CLI + ", " +
            VCF_CONSUMPTION_CLI_PLUGINS;

    /**
     * The private constructor blocks instantiation from outside. The AssertionError also stops
     * creation from inside the class or by reflection, so the class is only a holder for
     * constants.
     */
    private ArtifactComponent() {
        throw new AssertionError();
    }
}
