import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * A job run on a thread of its own. Jobs that share one list run one at a time, in the order
 * they were started: each adds an entry to the list, waits until that entry is at the head, and
 * its finished() (on the event dispatch thread) removes the head.
 */
public abstract class SwingWorker {
	private final ArrayList proc;

	public SwingWorker(ArrayList proc) {
		this.proc = proc;
	}

	public ArrayList getProc() {
		return proc;
	}

	/**
	 * Its result is discarded.
	 */
	public abstract Object construct();

	/**
	 * A subclass must remove the head of proc here, or every later job waits forever.
	 */
	public void finished() {
	}

	public void start() {
		synchronized (proc) {
			// The entry is added on the caller's thread, so the order of the start() calls sets
			// the run order.
			proc.add(this);
		}
		new Thread() {
			public void run() {
				synchronized (proc) {
					while (proc.get(0) != SwingWorker.this) {
						try {
							// wait releases the lock. A job's finished() wakes the others so they
							// check the head again.
							proc.wait();
						} catch (InterruptedException e) {
							return;
						}
					}
				}
				// Runs outside the lock, so other jobs can queue meanwhile.
				construct();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						synchronized (proc) {
							finished();
							proc.notifyAll();
						}
					}
				});
			}
		}.start();
	}
}
