// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client.model): a model type of its API,
// in the generated form of the API bindings, with the members its callers use.
package com.vmware.rhttpproxy.client.model;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * Binding type of the enumeration {@code com.vmware.rhttpproxy.client.model.connect_tunnel_action}.
 */
public final class ConnectTunnelAction extends ApiEnumeration<ConnectTunnelAction> {
    private static final long serialVersionUID = 1L;
    public static final ConnectTunnelAction ORIGIN_CONNECT = new ConnectTunnelAction("ORIGIN_CONNECT");
    private static final ConnectTunnelAction[] $VALUES = {ORIGIN_CONNECT};
    private static final Map<String, ConnectTunnelAction> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

    private ConnectTunnelAction(String name) {
        super(name);
    }

    public static ConnectTunnelAction[] values() {
        return $VALUES.clone();
    }

    public static ConnectTunnelAction valueOf(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        ConnectTunnelAction predefined = $NAME_TO_VALUE_MAP.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new ConnectTunnelAction(name);
    }

    public boolean isUnknown() {
        return getEnumValue() == Values._UNKNOWN;
    }

    public Values getEnumValue() {
        try {
            return Values.valueOf(name());
        } catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    private Object readResolve() {
        return valueOf(name());
    }

    public enum Values {
        ORIGIN_CONNECT, _UNKNOWN;
    }
}
