// Stand-in for the translation service client's factory: hands out the message and formatting
// helpers, one per class.
package com.vmware.vipclient.i18n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class I18nFactory {

    private static volatile I18nFactory instance;

    private final VIPCfg cfg;
    private final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    private I18nFactory(VIPCfg cfg) {
        this.cfg = cfg;
    }

    public static synchronized I18nFactory getInstance(VIPCfg cfg) {
        if (instance == null) {
            instance = new I18nFactory(cfg);
        }
        return instance;
    }

    public static I18nFactory getInstance() {
        return getInstance(VIPCfg.getInstance());
    }

    public Object getMessageInstance(Class<?> type) {
        return create(type);
    }

    public Object getFormattingInstance(Class<?> type) {
        return create(type);
    }

    private Object create(Class<?> type) {
        return instances.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + t.getName(), e);
            }
        });
    }
}
