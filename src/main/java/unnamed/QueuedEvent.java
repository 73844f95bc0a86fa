/*
 * Holds one event for EventLogQueue: its owner, a tag, and a name built as package + "." + class,
 * so "a" and "B" give "a.B".
 */
package unnamed;

final class QueuedEvent {
	final EventLogQueue owner;
	public final String tag;
	public final String qualifiedClassName;

	public QueuedEvent( EventLogQueue eventLogQueue, String tag, String packageName, String className ) {
		owner = eventLogQueue;
		this.tag = tag;
		qualifiedClassName = packageName + "." + className;
	}
}
