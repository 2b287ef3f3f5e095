// Stand-in for the translation service client's message cache (named as the cache type only).
package com.vmware.vipclient.i18n.base.cache;

public class MessageCache {
}
