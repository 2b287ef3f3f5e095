package com.vmware.vim.vmomi.core.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates daemon threads named by a prefix and a running number.
 */
public class DefaultThreadFactory implements ThreadFactory {
   private final String _prefix;
   private final AtomicInteger _count = new AtomicInteger();

   public DefaultThreadFactory(String prefix) {
      _prefix = prefix;
   }

   @Override
   public Thread newThread(Runnable r) {
      // Numbers start at 1 and no separator is added: prefix "io-" gives "io-1", "io-2".
      Thread t = new Thread(r, _prefix + _count.incrementAndGet());
      // Daemon threads do not keep the JVM running.
      t.setDaemon(true);
      return t;
   }
}
