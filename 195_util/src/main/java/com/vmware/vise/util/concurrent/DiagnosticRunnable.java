package com.vmware.vise.util.concurrent;

/**
 * Marker interface for runnables used for diagnostic purposes.
 */
public interface DiagnosticRunnable extends Runnable {
}
