/*
 * Pairs a broadcast receiver with its intent filter and a registered flag, which defaults to false
 * and is not set here. toString prints both the receiver and the filter.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

final class ReceiverRecord {

	final BroadcastReceiver receiver;
	final IntentFilter filter;
	boolean registered;

	ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
		super();
		this.filter = filter;
		this.receiver = receiver;
	}
	
	@Override
	public String toString() {
		// 128 is only an initial capacity; StringBuilder grows past it for long receiver or filter
		// strings.
		final StringBuilder builder = new StringBuilder(128);
		builder.append("Receiver{");
		builder.append(this.receiver);
		builder.append(" filter=");
		builder.append(this.filter);
		builder.append("}");
		return builder.toString();
	}
}
