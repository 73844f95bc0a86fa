/*
 * Collects event log entries in a LinkedBlockingQueue capped at maxQueueSize, wrapping each entry
 * in a QueuedEvent.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class EventLogQueue {

    private static int maxQueueSize = 10000;
    private static int flushIntervalMs = 1000;
    private BlockingQueue<QueuedEvent> pending = new LinkedBlockingQueue<QueuedEvent>(maxQueueSize);

    /**
     * offer never blocks; when the queue is full it returns false, and that result is not checked
     * here.
     */
    public final void enqueue( String eventLogEntryJson, String packageStack, String tagStack ) {
        pending.offer( new QueuedEvent( this, eventLogEntryJson, packageStack, tagStack ) );
    }
}
