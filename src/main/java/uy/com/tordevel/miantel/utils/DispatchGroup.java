package uy.com.tordevel.miantel.utils;

/**
 * Counts pending tasks: each enter is matched by one leave. The block given to notify runs once
 * the count is back at zero, at once if it already is.
 */
public class DispatchGroup {

    private int count;
    private Runnable runnable;

    public synchronized void enter() {
        count++;
    }

    public void leave() {
        Runnable toRun = null;
        synchronized (this) {
            count--;
            if (count <= 0 && runnable != null) {
                toRun = runnable;
                runnable = null;
            }
        }
        if (toRun != null) {
            toRun.run();
        }
    }

    public void notify(Runnable runnable) {
        synchronized (this) {
            if (count > 0) {
                this.runnable = runnable;
                return;
            }
        }
        runnable.run();
    }
}
