/*
 * Keeps one HTTP cookie store per depot type in a static map keyed by the enum name. The map is
 * shared by every caller in the JVM. getDepotCookies creates a store on first use and purges
 * expired cookies on each call. updateDepotCookies replaces a store, and clearDepotCookies empties
 * the current one.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.utils;

import com.vmware.evo.sddc.lcm.model.depot.DepotType;

import java.time.Instant;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.cookie.BasicCookieStore;
import org.apache.hc.client5.http.cookie.CookieStore;

@Slf4j
public class CookieUtils {

    private static final Map<String, CookieStore> cookies = new ConcurrentHashMap<>();

    /**
     * Returns null for a null type instead of throwing. Callers must check before using the store.
     */
    public static synchronized CookieStore getDepotCookies(DepotType depotType) {
        if (depotType == null) {
            return null;
        }
        CookieStore cookieStore = cookies.get(depotType.name());
        // The store is created and then read back inside the synchronized method, so two first
        // calls for the same type cannot end up with different stores.
        if (cookieStore == null) {
            cookies.put(depotType.name(), new BasicCookieStore());
            cookieStore = cookies.get(depotType.name());
        }
        // Expired cookies are removed on each read, so callers never receive cookies already past
        // their expiry.
        cookieStore.clearExpired(Instant.now());
        log.debug("{} Depot Http Cookies: {}", depotType, cookieStore.getCookies());
        return cookieStore;
    }

    public static synchronized void updateDepotCookies(DepotType depotType, CookieStore cookieStore) {
        // Replaces any existing store for the type. A null type throws NullPointerException from
        // name().
        cookies.put(depotType.name(), cookieStore);
    }

    /**
     * This method is not synchronized itself, but it goes through the synchronized getter.
     * Clearing a type that has never been used therefore creates an empty store first.
     */
    public static void clearDepotCookies(DepotType depotType) {
        if (depotType != null) {
            CookieStore cookieStore = getDepotCookies(depotType);
            cookieStore.clear();
        }
    }

}
