// Stand-in for the translation service client's configuration: holds the settings read from a
// classpath properties file; this stand-in talks to no translation service.
package com.vmware.vipclient.i18n;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class VIPCfg {

    private static final VIPCfg INSTANCE = new VIPCfg();

    private final Properties properties = new Properties();
    private Class<?> formattingCacheClass;
    private Class<?> translationCacheClass;

    public static VIPCfg getInstance() {
        return INSTANCE;
    }

    /**
     * Loads "cfgName.properties" from the classpath; fails when there is no such file.
     */
    public synchronized void initialize(String cfgName) {
        String resource = cfgName.endsWith(".properties") ? cfgName : cfgName + ".properties";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("Configuration " + resource + " not found on the classpath");
            }
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read configuration " + resource, e);
        }
    }

    /**
     * The remote service is not used: translations come from the local bundles.
     */
    public void initializeVIPService() {
    }

    public void createFormattingCache(Class<?> cacheClass) {
        this.formattingCacheClass = cacheClass;
    }

    public void createTranslationCache(Class<?> cacheClass) {
        this.translationCacheClass = cacheClass;
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }
}
