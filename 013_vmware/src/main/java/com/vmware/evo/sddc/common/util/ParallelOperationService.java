package com.vmware.evo.sddc.common.util;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

@Slf4j
@Service
public class ParallelOperationService {

	// Re-throws the runtime cause of the first exception, or wraps the first exception.
	public void handleAsyncException(List<Throwable> exceptions) {
		// An empty list is a no-op; only the first exception is reported and the rest are dropped.
		if (!exceptions.isEmpty()) {
			Throwable throwable = exceptions.get(0);
			log.debug("Exception encountered {}. Re-throwing {}", exceptions.size(), throwable.toString());
			// Async wrappers usually carry the real error as the cause, so a runtime cause is
			// rethrown unwrapped to keep its type.
			if (throwable.getCause() instanceof RuntimeException) {
				throw (RuntimeException) throwable.getCause();
			}
			throw new RuntimeException(throwable);
		}
	}

}
