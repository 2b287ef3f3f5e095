// Stand-in for the feature state switch library: the switches are read from a properties file named by
// the system property featurestate.file or the environment variable FEATURE_STATE_FILE (lines NAME=true),
// and from environment variables FSS_<NAME>=true; every switch is off unless set.
package com.vmware.vim.featurestateswitch;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public final class FeatureState {

    private static volatile Properties loaded;

    private static Boolean _featureStateARCTIC_VMWAREID_USER_ACCESS;
    private static Boolean _featureStateAUTH_CSP_VMC_COMMERCIAL;
    private static Boolean _featureStateAUTH_STS_CERT_REFRESH;
    private static Boolean _featureStateHybridVC_SyncaaS;
    private static Boolean _featureStateNativeKeyProvider;
    private static Boolean _featureStateTLSCertSubscription;
    private static Boolean _featureStateVCSA_CONTAINERS;
    private static Boolean _featureStateVCSA_WS1_INTEGRATION;
    private static Boolean _featureStateVC_FIPS_SIDECAR;
    private static Boolean _featureStateVC_HASH_MODERNIZATION;

    private FeatureState() {
    }

    /** Reads the switches again from the file and the environment. */
    public static synchronized void init() {
        Properties p = new Properties();
        String file = System.getProperty("featurestate.file");
        if (file == null || file.isEmpty()) {
            file = System.getenv("FEATURE_STATE_FILE");
        }
        if (file != null && !file.isEmpty() && Files.exists(Paths.get(file))) {
            try (InputStream in = Files.newInputStream(Paths.get(file))) {
                p.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the feature state file " + file, e);
            }
        }
        System.getenv().forEach((k, v) -> {
            if (k.startsWith("FSS_")) {
                p.setProperty(k.substring(4), v);
            }
        });
        loaded = p;
    }

    private static boolean state(String name, Boolean override) {
        if (override != null) {
            return override;
        }
        if (loaded == null) {
            init();
        }
        String v = loaded.getProperty(name);
        return v != null && (v.trim().equalsIgnoreCase("true") || v.trim().equalsIgnoreCase("enabled"));
    }

    public static boolean getARCTIC_VMWAREID_USER_ACCESS() {
        return state("ARCTIC_VMWAREID_USER_ACCESS", _featureStateARCTIC_VMWAREID_USER_ACCESS);
    }

    public static boolean getAUTH_CSP_VMC_COMMERCIAL() {
        return state("AUTH_CSP_VMC_COMMERCIAL", _featureStateAUTH_CSP_VMC_COMMERCIAL);
    }

    public static boolean getAUTH_STS_CERT_REFRESH() {
        return state("AUTH_STS_CERT_REFRESH", _featureStateAUTH_STS_CERT_REFRESH);
    }

    public static boolean getHybridVC_SyncaaS() {
        return state("HybridVC_SyncaaS", _featureStateHybridVC_SyncaaS);
    }

    public static boolean getNativeKeyProvider() {
        return state("NativeKeyProvider", _featureStateNativeKeyProvider);
    }

    public static boolean getTLSCertSubscription() {
        return state("TLSCertSubscription", _featureStateTLSCertSubscription);
    }

    public static boolean getVCSA_CONTAINERS() {
        return state("VCSA_CONTAINERS", _featureStateVCSA_CONTAINERS);
    }

    public static boolean getVCSA_WS1_INTEGRATION() {
        return state("VCSA_WS1_INTEGRATION", _featureStateVCSA_WS1_INTEGRATION);
    }

    public static boolean getVC_FIPS_SIDECAR() {
        return state("VC_FIPS_SIDECAR", _featureStateVC_FIPS_SIDECAR);
    }

    public static boolean getVC_HASH_MODERNIZATION() {
        return state("VC_HASH_MODERNIZATION", _featureStateVC_HASH_MODERNIZATION);
    }
}
