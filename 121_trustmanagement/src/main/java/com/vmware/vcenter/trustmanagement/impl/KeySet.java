package com.vmware.vcenter.trustmanagement.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;
import com.vmware.vapi.bindings.DynamicStructureImpl;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vcenter.identity.provider.KeySetTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The key set (the JSON web keys) of an identity provider. Each key is kept in the provider's
 * "KeySet" container as an attribute map entry: key id and the key as JSON.
 */
public class KeySet {

    static final String CONTAINER_KEY_SET = "KeySet";
    static final String KEYS = "keys";
    static final String KEY_ID = "kid";
    private static final String KEYSET_TYPE = "com.vmware.vcenter.identity.provider.key_set.keyset";
    private static final String KEY_TYPE = "com.vmware.vcenter.identity.provider.key_set.key";

    private final Gson gson = new Gson();

    /** The key set of a provider; a provider without keys has an empty list of keys. */
    public KeySetTypes.Info get(String provider) throws Exception {
        VcIdentityProviders idps = new VcIdentityProviders();
        ILdapConnection conn = TrustUtil.buildLdapConnection();
        try {
            String idpDn = checkProvider(idps, conn, provider);
            ListValue keys = new ListValue();
            String keySetDn = TrustUtil.getChildDn(CONTAINER_KEY_SET, idpDn);
            if (LdapUtil.entryExists(conn, keySetDn, "Container")) {
                for (LdapEntry e : LdapUtil.getChildEntries(conn, keySetDn, LdapScope.SCOPE_ONE_LEVEL)) {
                    LdapValue[] v = e.getAttributeValues(VcIdentityProviders.ATTR_MAP_VAL);
                    if (v != null && v.length > 0) {
                        keys.add(toStruct(gson.fromJson(v[0].getString(), JsonObject.class)));
                    }
                }
            }
            StructValue keyset = new StructValue(KEYSET_TYPE);
            keyset.setField(KEYS, keys);
            KeySetTypes.Info info = new KeySetTypes.Info();
            info.setKeyset(new DynamicStructureImpl(keyset));
            return info;
        } finally {
            conn.close();
        }
    }

    /** Replaces the key set of a provider; every key needs its key id. */
    public void set(String provider, KeySetTypes.SetSpec spec) throws Exception {
        List<JsonObject> keys = keysOf(spec.getKeyset());
        VcIdentityProviders idps = new VcIdentityProviders();
        ILdapConnection conn = TrustUtil.buildLdapConnection();
        try {
            String idpDn = checkProvider(idps, conn, provider);
            String keySetDn = TrustUtil.getChildDn(CONTAINER_KEY_SET, idpDn);
            if (LdapUtil.entryExists(conn, keySetDn, "Container")) {
                conn.deleteObjectTree(keySetDn);
            }
            LdapUtil.ensureEntryExists(conn, idpDn, "Container", VcIdentityProviders.ATTR_CN, CONTAINER_KEY_SET);
            int i = 0;
            for (JsonObject key : keys) {
                List<com.vmware.identity.interop.ldap.LdapMod> attrs = new ArrayList<>();
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_MAP_KEY,
                        key.get(KEY_ID).getAsString());
                LdapUtil.addAttribute(attrs, LdapUtil.AttributePresence.MANDATORY, true, VcIdentityProviders.ATTR_MAP_VAL,
                        gson.toJson(key));
                LdapUtil.createEntry(conn, keySetDn, VcIdentityProviders.OBJECT_CLASS_MAP, VcIdentityProviders.ATTR_CN,
                        "key" + i++, attrs);
            }
        } finally {
            conn.close();
        }
    }

    private static String checkProvider(VcIdentityProviders idps, ILdapConnection conn, String provider)
            throws NotFoundException {
        String idpDn = idps.getIdpDn(provider);
        if (!LdapUtil.entryExists(conn, idpDn, VcIdentityProviders.OBJECT_CLASS_IDENTITY_PROVIDER)) {
            throw new NotFoundException("Identity provider " + provider + " does not exist");
        }
        return idpDn;
    }

    private List<JsonObject> keysOf(Structure keyset) throws InvalidArgumentException {
        if (keyset == null) {
            throw new InvalidArgumentException("The key set is missing");
        }
        StructValue sv = keyset._getDataValue();
        if (!sv.hasField(KEYS)) {
            throw new InvalidArgumentException("The key set has no keys field");
        }
        List<JsonObject> keys = new ArrayList<>();
        for (DataValue v : sv.getList(KEYS)) {
            if (!(v instanceof StructValue)) {
                throw new InvalidArgumentException("A key of the key set is not a structure");
            }
            JsonObject key = new JsonObject();
            for (Map.Entry<String, DataValue> f : ((StructValue) v).getFields().entrySet()) {
                DataValue fv = f.getValue() instanceof OptionalValue ? ((OptionalValue) f.getValue()).getValue() : f.getValue();
                if (fv instanceof StringValue) {
                    key.addProperty(f.getKey(), ((StringValue) fv).getValue());
                } else if (fv instanceof ListValue) {
                    com.google.gson.JsonArray arr = new com.google.gson.JsonArray();
                    for (DataValue item : (ListValue) fv) {
                        if (item instanceof StringValue) {
                            arr.add(((StringValue) item).getValue());
                        }
                    }
                    key.add(f.getKey(), arr);
                }
            }
            if (!key.has(KEY_ID)) {
                throw new InvalidArgumentException("A key of the key set has no key id (kid)");
            }
            keys.add(key);
        }
        return keys;
    }

    private static StructValue toStruct(JsonObject key) {
        StructValue sv = new StructValue(KEY_TYPE);
        for (Map.Entry<String, JsonElement> f : key.entrySet()) {
            if (f.getValue().isJsonArray()) {
                ListValue l = new ListValue();
                f.getValue().getAsJsonArray().forEach(x -> l.add(x.getAsString()));
                sv.setField(f.getKey(), l);
            } else {
                sv.setField(f.getKey(), f.getValue().getAsString());
            }
        }
        return sv;
    }
}
