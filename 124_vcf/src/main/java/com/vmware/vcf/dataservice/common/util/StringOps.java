/*
 * Wraps a string in one symbol on each side, e.g. "ab" with '*' gives "*ab*"; a null string yields
 * "*null*".
 */
package com.vmware.vcf.dataservice.common.util;

public final class StringOps {

    public static String surroundWith(String str, char symbol) {
        StringBuilder sb = new StringBuilder();
        sb.append(symbol).append(str).append(symbol);
        return sb.toString();
    }
}
