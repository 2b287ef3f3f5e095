/*
 * Adapts a client id to ApiGwSession by keeping per-session values in SessionUtil data under that
 * id. The locale is read once when the wrapper is built. Values live in one concurrent map held by
 * SessionUtil, so separate wrappers for the same client id share them.
 */
package com.vmware.vcenter.dsgw.session;

import com.vmware.vise.util.session.SessionUtil;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SessionUtilApiGwSession implements ApiGwSession {

    static final String API_GW_SESSION_KEY = "API_GW_SESSION_KEY";

    private final String _clientId;
    private final Locale _locale;

    public SessionUtilApiGwSession(String clientId) {
        assert (clientId != null);
        _clientId = clientId;

        // Falls back to Locale.US when no applicationLocale entry is stored; later changes to that
        // entry are not seen by this wrapper.
        final Locale locale = (Locale) SessionUtil.getData("applicationLocale", _clientId);
        _locale = (locale == null) ? Locale.US : locale;
    }

    @Override
    public String getId() {
        return _clientId;
    }

    @Override
    public String getShortId() {
        return SessionUtil.getHashedClientId(_clientId);
    }

    @Override
    public Locale getLocale() {
        return _locale;
    }

    @Override
    public <V extends AutoCloseable> V putIfAbsent(String key, V value) {
        assert (key != null);
        final ConcurrentMap<String, Object> valueMap = getValueMap();

        @SuppressWarnings("unchecked")
        V oldValue = (V) valueMap.putIfAbsent(key, value);
        return oldValue;
    }

    @Override
    public String toString() {
        // Built from the hashed id, so the text is "client-" followed by the value of
        // getShortId().
        return "client-" + getShortId();
    }

    @SuppressWarnings("unchecked")
    private ConcurrentMap<String, Object> getValueMap() {
        final ConcurrentMap<String, Object> existing = (ConcurrentMap<String, Object>)
            SessionUtil.getData(API_GW_SESSION_KEY, _clientId);
        if (existing != null) {
            return existing;
        }
        // Two threads can both miss above; setDataIfAbsent lets only one map be stored, and the
        // other thread returns that stored map, so no put lands in a discarded map.
        final ConcurrentMap<String, Object> created = new ConcurrentHashMap<String, Object>();
        final ConcurrentMap<String, Object> older = (ConcurrentMap<String, Object>)
            SessionUtil.setDataIfAbsent(API_GW_SESSION_KEY, created, _clientId);
        if (older != null) {
            return older;
        }
        return created;
    }
}
