// Stand-in for the discovery engine's probe API: NewTargetListener, told of targets found while probing.
package com.fennerix.discovery.listeners;

import com.fennerix.discovery.Option;
import com.fennerix.discovery.PlatformTargetSpec;
import com.fennerix.discovery.Target;

public interface NewTargetListener {

	void newTarget(Target target, PlatformTargetSpec spec, Option<?>... options);
}
