/*
 * Holds distinct Runnables in a set; execute runs each once, in no fixed order, then clears them
 * all.
 */
package com.talrera.net.im;

import java.util.HashSet;
import java.util.Set;

public class OnStreamOpenRunner {

	private Set<Runnable> pendingTask = new HashSet<Runnable>();

	public void addTask(Runnable runnable) {
		pendingTask.add(runnable);
	}

	public void execute() {
		for (Runnable runnable : pendingTask) {
			runnable.run();
		}
		pendingTask.clear();
	}

	public void removeTask(Runnable runnable) {
		pendingTask.remove(runnable);
	}
}
